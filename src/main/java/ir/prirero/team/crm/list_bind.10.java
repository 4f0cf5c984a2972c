package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

/**
 * Builds the row layouts for two list types by adding views to a caller-supplied panel. Each
 * method sizes the panel first, because every later position is derived from the panel or card
 * size read back after AddView.
 */
public class list_bind {
	/**
	 * A static instance used only to reach the style helper from these static methods.
	 */
	private static list_bind mostCurrent = new list_bind();

	/**
	 * Lays out one festival-user row: a white rounded card with a 60dip cover on the right, two
	 * single-line labels to its left, a star chip, a points chip and a full-card click overlay.
	 * Labels start with placeholder text. The method always returns an empty string.
	 */
	public static String _create_festival_user_item(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.PanelWrapper _panel,
			int _index,
			float _designwidth,
			float _designheight)throws Exception{
		anywheresoftware.b4a.objects.ImageViewWrapper _cover_image_big = null;
		ir.cardview.Mellalix_CardView _cover_holder = null;
		ir.cardview.Mellalix_CardView _point_holder = null;
		anywheresoftware.b4a.objects.LabelWrapper _overlay = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_content = null;
		anywheresoftware.b4a.objects.LabelWrapper _icon_star = null;
		anywheresoftware.b4a.objects.LabelWrapper _point = null;
		ir.cardview.Mellalix_CardView _points = null;
		anywheresoftware.b4a.objects.LabelWrapper _points_icon = null;
		anywheresoftware.b4a.objects.LabelWrapper _points_value = null;
		ir.cardview.Mellalix_CardView _card = null;
		// The panel must take its design size before the card is added, since the card copies the
		// panel's width and height.
		_panel.setHeight((int) (_designheight));
		_panel.setWidth((int) (_designwidth));
		_card = new ir.cardview.Mellalix_CardView();
		_card.Initialize(_ba,"");
		_card.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
		_card.setElevation((float) (0));
		// Radius 12dip here matches the card radius on line 30, so the drawn background follows
		// the card's rounded corners.
		_card.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
		_cover_holder = new ir.cardview.Mellalix_CardView();
		_cover_holder.Initialize(_ba,"");
		_cover_holder.setElevation((float) (0));
		// The gray placeholder stays visible behind the cover image until an image is set.
		_cover_holder.setBackground(mostCurrent._stylehelper._gray_placeholder(_ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject());
		_cover_image_big = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_cover_image_big.Initialize(_ba,"");
		// FILL stretches the bitmap to the holder's bounds, so the cover ignores the image's
		// aspect ratio.
		_cover_image_big.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
		_cover_image_big.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_title.Initialize(_ba,"");
		_lbl_title.setTextColor(mostCurrent._stylehelper._black_color);
		_lbl_title.setTextSize((float) (13.8));
		_lbl_title.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		// Padding is left, top, right, bottom. The 6dip on the right keeps right-aligned text off
		// the cover, and the 10dip on the left keeps it off the card edge.
		_lbl_title.setPadding(new int[]{(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (0)});
		_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_lbl_title.setEllipsize("END");
		_lbl_content = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_content.Initialize(_ba,"");
		_lbl_content.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		_lbl_content.setTextSize((float) (13));
		_lbl_content.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_lbl_content.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(_ba).getObject()));
		_lbl_content.setPadding(new int[]{(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (0)});
		_lbl_content.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_lbl_content.setEllipsize("END");
		_point_holder = new ir.cardview.Mellalix_CardView();
		_point_holder.Initialize(_ba,"");
		_point_holder.setElevation((float) (0));
		_point_holder.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_alpha(_ba,mostCurrent._stylehelper._orange_color,(int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0)).getObject());
		_icon_star = new anywheresoftware.b4a.objects.LabelWrapper();
		_icon_star.Initialize(_ba,"");
		_icon_star.setTextSize((float) (18));
		_icon_star.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_icon_star.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		_icon_star.setTextColor(mostCurrent._stylehelper._orange_color);
		// A glyph code in the Material Icons font. It only renders as an icon because the typeface
		// on line 67 is set.
		_icon_star.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe838))));
		_icon_star.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_point = new anywheresoftware.b4a.objects.LabelWrapper();
		_point.Initialize(_ba,"");
		_point.setTextColor(mostCurrent._stylehelper._orange_color);
		_point.setTextSize((float) (12.2));
		_point.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
		_point.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_point.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_point.setEllipsize("END");
		_point.setText(BA.ObjectToCharSequence("0 امتیاز"));
		_point.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_points = new ir.cardview.Mellalix_CardView();
		_points.Initialize(_ba,"");
		_points.setElevation((float) (0));
		// Alpha 0 makes this chip's background fully transparent, so only its text and icon show.
		_points.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_alpha(_ba,mostCurrent._stylehelper._theme_color(_ba),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0)).getObject());
		_points_icon = new anywheresoftware.b4a.objects.LabelWrapper();
		_points_icon.Initialize(_ba,"");
		_points_icon.setTextSize((float) (12));
		_points_icon.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_points_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		_points_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		_points_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8cc))));
		_points_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_points_value = new anywheresoftware.b4a.objects.LabelWrapper();
		_points_value.Initialize(_ba,"");
		_points_value.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		_points_value.setTextSize((float) (12));
		_points_value.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_points_value.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(_ba).getObject()));
		_points_value.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_points_value.setEllipsize("END");
		_points_value.setText(BA.ObjectToCharSequence("0"));
		// The 22dip right padding keeps the value text clear of the 30dip icon placed at the
		// chip's right end on line 116.
		_points_value.setPadding(new int[]{(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))),(int) (0)});
		_overlay = new anywheresoftware.b4a.objects.LabelWrapper();
		_overlay.Initialize(_ba,"");
		// The click effect is set before the overlay is added. The overlay is added after every
		// other child, so it draws on top and receives touches for the whole card.
		mostCurrent._stylehelper._set_click_effect(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_overlay.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		_panel.AddView((android.view.View)(_card.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
		// The cover is first placed flush with the card's right edge, 10dip from the top.
		_card.getPanel().AddView((android.view.View)(_cover_holder.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
		// The cover is then moved 7dip further left. With a 300dip card it spans 233 to 293dip,
		// leaving a 7dip right margin. This must run before line 110, which reads the new left.
		_cover_holder.setLeft((int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
		_cover_holder.getPanel().AddView((android.view.View)(_cover_image_big.getObject()),(int) (0),(int) (0),_cover_holder.getWidth(),_cover_holder.getHeight());
		// The title runs from the card's left edge up to the cover's left and shares the cover's
		// top, so its width equals the cover's left. In the example above that is 233dip.
		_card.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),_cover_holder.getTop(),_cover_holder.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
		// The content label starts 5dip above the title's bottom. With the cover at 10dip the top
		// is 10 + 35 - 5 = 40dip, and it takes the title's width.
		_card.getPanel().AddView((android.view.View)(_lbl_content.getObject()),(int) (0),(int) (mostCurrent._stylehelper._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),_lbl_title.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		// This centres the 30dip star chip vertically. For a 100dip card its top is 50 - 15 =
		// 35dip.
		_card.getPanel().AddView((android.view.View)(_point_holder.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_card.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		_point_holder.getPanel().AddView((android.view.View)(_icon_star.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_point_holder.getHeight());
		// The score label fills the whole 30dip holder, so it is stacked over the star icon rather
		// than placed beside it.
		_point_holder.getPanel().AddView((android.view.View)(_point.getObject()),(int) (0),(int) (0),_point_holder.getWidth(),_point_holder.getHeight());
		// The points chip is right-aligned inside the content label's span and shares its top.
		// With a 233dip content width its left is 133dip.
		_card.getPanel().AddView((android.view.View)(_points.getObject()),(int) (_lbl_content.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),_lbl_content.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		_points.getPanel().AddView((android.view.View)(_points_icon.getObject()),(int) (_points.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_points.getHeight());
		_points.getPanel().AddView((android.view.View)(_points_value.getObject()),(int) (0),(int) (0),_points.getWidth(),_points.getHeight());
		// The overlay covers the whole card and carries the click effect
		_card.getPanel().AddView((android.view.View)(_overlay.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
		return "";
	}
	/**
	 * Lays out one follow-up row: an elevated card with a three-line title, a message-type tag, an
	 * icon and content line, a time line, a tappable status icon with a status-text chip, and a
	 * theme-coloured bar on the right edge. Text fields start empty or with default values. The
	 * method always returns an empty string.
	 */
	public static String _create_followuplist_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _index,float _designwidth,float _designheight) throws Exception{
		ir.cardview.Mellalix_CardView _card = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
		anywheresoftware.b4a.objects.LabelWrapper _icon_left = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_content = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
		anywheresoftware.b4a.objects.PanelWrapper _status_tag = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_tag = null;
		ir.cardview.Mellalix_CardView _status_holder = null;
		anywheresoftware.b4a.objects.LabelWrapper _status_icon = null;
		ir.cardview.Mellalix_CardView _statues_holder_text = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl_status = null;
		anywheresoftware.b4a.objects.LabelWrapper _green_line = null;
		_panel.setWidth((int) (_designwidth));
		_panel.setHeight((int) (_designheight));
		_card = new ir.cardview.Mellalix_CardView();
		_card.Initialize(_ba,"");
		_card.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
		_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
		_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_title.Initialize(_ba,"");
		_lbl_title.setTextColor(mostCurrent._stylehelper._black_color);
		_lbl_title.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_lbl_title.setText(BA.ObjectToCharSequence(""));
		_lbl_title.setTextSize((float) (13.6));
		_lbl_title.setPadding(new int[]{(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (0)});
		_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
		// The title can wrap to at most three lines inside its fixed 56dip height.
		mostCurrent._stylehelper._set_max_lines(_ba,_lbl_title,(int) (3));
		_icon_left = new anywheresoftware.b4a.objects.LabelWrapper();
		_icon_left.Initialize(_ba,"");
		_icon_left.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
		_icon_left.setTextColor(mostCurrent._stylehelper._black_color);
		_icon_left.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		_icon_left.setTextSize((float) (17));
		_icon_left.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe878))));
		_icon_left.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_icon_left.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_lbl_content = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_content.Initialize(_ba,"");
		_lbl_content.setTextColor(mostCurrent._stylehelper._black_color);
		_lbl_content.setTextSize((float) (12.4));
		_lbl_content.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_lbl_content.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_lbl_content.setPadding(new int[]{(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))),(int) (0)});
		_lbl_content.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_lbl_content.setEllipsize("END");
		_lbl_content.setText(BA.ObjectToCharSequence(""));
		_lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_time.Initialize(_ba,"");
		_lbl_time.setTextColor(mostCurrent._stylehelper._gray_color);
		_lbl_time.setTextSize((float) (10.2));
		_lbl_time.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_lbl_time.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(_ba).getObject()));
		_lbl_time.setPadding(new int[]{(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),(int) (0)});
		_lbl_time.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_lbl_time.setEllipsize("END");
		_lbl_time.setText(BA.ObjectToCharSequence(""));
		_status_tag = new anywheresoftware.b4a.objects.PanelWrapper();
		_status_tag.Initialize(_ba,"");
		_status_tag.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (0),(int) (0)).getObject());
		_lbl_tag = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_tag.Initialize(_ba,"");
		_lbl_tag.setTextColor(mostCurrent._stylehelper._theme_color(_ba));
		_lbl_tag.setTextSize((float) (11));
		_lbl_tag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_lbl_tag.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_lbl_tag.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_lbl_tag.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_lbl_tag.setEllipsize("END");
		_lbl_tag.setText(BA.ObjectToCharSequence("پیامک"));
		_status_holder = new ir.cardview.Mellalix_CardView();
		_status_holder.Initialize(_ba,"");
		_status_holder.setElevation((float) (0));
		_status_holder.setRadius((float) (0));
		_status_icon = new anywheresoftware.b4a.objects.LabelWrapper();
		// This is the only view in either method given an event name. Taps on the status icon are
		// therefore the ones routed to handlers under that name; the other views raise no events.
		_status_icon.Initialize(_ba,"lbl_Set_FollowupStatus");
		_status_icon.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
		_status_icon.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		_status_icon.setTextSize((float) (22));
		_status_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_status_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		mostCurrent._stylehelper._set_click_effect(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_status_icon.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		_statues_holder_text = new ir.cardview.Mellalix_CardView();
		_statues_holder_text.Initialize(_ba,"");
		_statues_holder_text.setElevation((float) (0));
		_statues_holder_text.setRadius((float) (0));
		_lbl_status = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl_status.Initialize(_ba,"");
		_lbl_status.setTextSize((float) (11.5));
		_lbl_status.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_lbl_status.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_lbl_status.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_lbl_status.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_lbl_status.setEllipsize("END");
		// These defaults show a green icon beside an orange status label. Both tints use alpha 25
		// over the solid colour.
		_status_holder.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_alpha(_ba,mostCurrent._stylehelper._green_color,(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
		_statues_holder_text.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_alpha(_ba,mostCurrent._stylehelper._orange_color,(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
		_lbl_status.setTextColor(mostCurrent._stylehelper._orange_color);
		_lbl_status.setText(BA.ObjectToCharSequence("انجام نشده"));
		// A glyph code in the Material Icons font set on line 199.
		_status_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5ca))));
		_status_icon.setTextColor(mostCurrent._stylehelper._green_color);
		_green_line = new anywheresoftware.b4a.objects.LabelWrapper();
		_green_line.Initialize(_ba,"");
		// Alpha 255 with radius 0 gives an opaque, square-cornered bar in the theme colour.
		_green_line.setBackground(mostCurrent._stylehelper._rounded_drawable(_ba,mostCurrent._stylehelper._color_alpha(_ba,mostCurrent._stylehelper._theme_color(_ba),(int) (255)),(int) (0),(int) (0),(int) (0)).getObject());
		// The card is inset 2dip on every side, leaving room for its 2dip elevation shadow. A
		// 360dip-wide panel gives a card 356dip wide at (2, 2).
		_panel.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_designheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
		_card.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),(int) (0),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
		// The icon starts 24dip below the title, at 56 + 24 = 80dip. It is 44dip wide but placed
		// 40dip from the right, so 4dip lies past the card's width.
		_card.getPanel().AddView((android.view.View)(_icon_left.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (mostCurrent._stylehelper._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
		// The content line shares the icon's row. Its 34dip right padding keeps text clear of the
		// icon, and its 85dip left padding reserves the left side of the row.
		_card.getPanel().AddView((android.view.View)(_lbl_content.getObject()),(int) (0),_icon_left.getTop(),_card.getWidth(),_icon_left.getHeight());
		// The time line starts 15dip above the icon's bottom: 80 + 42 - 15 = 107dip. It therefore
		// overlaps the lower part of the content row.
		_card.getPanel().AddView((android.view.View)(_lbl_time.getObject()),(int) (0),(int) (mostCurrent._stylehelper._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_icon_left.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),_card.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
		_card.getPanel().AddView((android.view.View)(_status_tag.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
		_status_tag.AddView((android.view.View)(_lbl_tag.getObject()),(int) (0),(int) (0),_status_tag.getWidth(),_status_tag.getHeight());
		// The status holder sits 55dip above the card bottom. Being 46dip tall, it leaves a 9dip
		// gap below it.
		_card.getPanel().AddView((android.view.View)(_status_holder.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
		_status_holder.getPanel().AddView((android.view.View)(_status_icon.getObject()),(int) (0),(int) (0),_status_holder.getWidth(),_status_holder.getHeight());
		// The text chip starts 6dip right of the status holder and 8dip lower, so the 30dip chip
		// is vertically centred on the 46dip holder (8 + 30 + 8).
		_card.getPanel().AddView((android.view.View)(_statues_holder_text.getObject()),(int) (mostCurrent._stylehelper._view_right(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_status_holder.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)))),_status_holder.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		_statues_holder_text.getPanel().AddView((android.view.View)(_lbl_status.getObject()),(int) (0),(int) (0),_statues_holder_text.getWidth(),_statues_holder_text.getHeight());
		// Shrink the status chip to fit its text
		_lbl_status.setWidth((int) (mostCurrent._stylehelper._text_width(_ba,_lbl_status)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
		// The holder copies the label's new width, so the label must be resized first. This way
		// the rounded background hugs the text instead of keeping the 100dip width it was added
		// with.
		_statues_holder_text.setWidth(_lbl_status.getWidth());
		// The bar is 10dip wide but starts 5dip from the card's right edge, so only 5dip of it
		// falls within the card's width.
		_card.getPanel().AddView((android.view.View)(_green_line.getObject()),(int) (_card.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_card.getHeight());
		// The panel is set back to the design size after all children are added, matching the size
		// given at the start.
		_panel.setHeight((int) (_designheight));
		_panel.setWidth((int) (_designwidth));
		return "";
	}
}

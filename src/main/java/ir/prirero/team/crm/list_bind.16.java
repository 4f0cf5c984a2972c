package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

/**
 * builds the rows of two recycler lists in code. each call creates every view anew inside the
 * given panel.
 */
public class list_bind  {
	/**
	 * both methods reach the style helper through this one shared instance.
	 */
	private static list_bind mostCurrent = new list_bind();
	
	/**
	 * builds one item row. it always returns an empty string.
	 */
	public static String  _create_list_of_item_recycleritem (BA _ba, anywheresoftware.b4a.objects.PanelWrapper _target_panel,int _position,float _target_width,float _target_height) throws Exception{
		ir.cardview.Mellalix_CardView _background_crd = null;
		ir.cardview.Mellalix_CardView _image_crd = null;
		anywheresoftware.b4a.objects.LabelWrapper _text_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _date_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _summary_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _more_icon_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _call_icon_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _backup_lbl = null;
		anywheresoftware.b4a.objects.PanelWrapper _backup_lbl_pnl = null;
		anywheresoftware.b4a.objects.LabelWrapper _backup_icon_lbl = null;
		int _more_pnl_width = 0;
		int _avatar_t = 0;
		// the panel is sized first because the card and everything inside it take their sizes from
		// the panel's width and height.
		_target_panel.setHeight((int) (_target_height));
		_target_panel.setWidth((int) (_target_width));
		_background_crd = new ir.cardview.Mellalix_CardView();
		_background_crd.Initialize(_ba,"");
		_background_crd.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
		_background_crd.setElevation((float) (0));
		_background_crd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._createroundeddrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
		_image_crd = new ir.cardview.Mellalix_CardView();
		_image_crd.Initialize(_ba,"");
		_image_crd.setElevation((float) (0));
		// the 55 dip corner radius is larger than the 45 dip square the avatar card is given.
		_image_crd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._createroundeddrawable(_ba,mostCurrent._stylehelper._adjustalpha(_ba,mostCurrent._stylehelper._primarycolor(_ba),(int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (0),(int) (0)).getObject()));
		_text_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_text_lbl.Initialize(_ba,"");
		_text_lbl.setTextColor(mostCurrent._stylehelper._textprimarycolor(_ba));
		_text_lbl.setTextSize((float) (20));
		_text_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_text_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_bold(_ba).getObject()));
		_text_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_text_lbl.setEllipsize("END");
		// the avatar text always starts as "1"; nothing in this method changes it.
		_text_lbl.setText(BA.ObjectToCharSequence("1"));
		_text_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_summary_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_summary_lbl.Initialize(_ba,"");
		_summary_lbl.setTextColor(mostCurrent._stylehelper._black_color);
		_summary_lbl.setTextSize((float) (13.8));
		_summary_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_summary_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_summary_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
		_summary_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_summary_lbl.setEllipsize("END");
		_date_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_date_lbl.Initialize(_ba,"");
		_date_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		_date_lbl.setTextSize((float) (13));
		_date_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_date_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(_ba).getObject()));
		_date_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
		_date_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_date_lbl.setEllipsize("END");
		_more_icon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		// a view created with an event name raises its events to subs with that prefix. every
		// row's icon shares the same prefix, so one handler serves all rows.
		_more_icon_lbl.Initialize(_ba,"lbl_more_list_icon");
		_more_icon_lbl.setTextColor(mostCurrent._stylehelper._textprimarycolor(_ba));
		_more_icon_lbl.setTextSize((float) (20));
		_more_icon_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_more_icon_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
		// the code point is drawn by the icon font set above, so changing the typeface changes
		// what is shown.
		_more_icon_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4))));
		_more_icon_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_more_icon_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		_call_icon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_call_icon_lbl.Initialize(_ba,"lbl_item_call");
		_call_icon_lbl.setTextSize((float) (20));
		_call_icon_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		// this icon takes the platform's material icons typeface, not the style helper's icon font
		// that the other icons use.
		_call_icon_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		_call_icon_lbl.setTextColor(mostCurrent._stylehelper._textprimarycolor(_ba));
		_call_icon_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0b0))));
		_call_icon_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_call_icon_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_call_icon_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		_backup_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_backup_lbl.Initialize(_ba,"");
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_backup_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		_backup_lbl_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
		_backup_lbl_pnl.Initialize(_ba,"");
		_backup_icon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_backup_icon_lbl.Initialize(_ba,"lbl_expand_panel");
		_backup_icon_lbl.setTextColor(mostCurrent._stylehelper._accentcolor(_ba));
		_backup_icon_lbl.setTextSize((float) (20));
		_backup_icon_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_backup_icon_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
		_backup_icon_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
		_backup_icon_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_backup_icon_lbl.setEllipsize("END");
		_backup_icon_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe313))));
		// this icon passes False to the clickable helper, unlike the more and call icons.
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_backup_icon_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
		// layout: the card fills the item panel, the avatar card sits at its right edge
		_target_panel.AddView((android.view.View)(_background_crd.getObject()),(int) (0),(int) (0),_target_panel.getWidth(),_target_panel.getHeight());
		_more_pnl_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
		// vertical positions from here on use the card height set by the AddView above, which
		// equals the target height. the card is resized only at the end, so the avatar centres on
		// the original height. with 1 dip = 1 px and a 120 px card: 60 - 22.5 - 3 = 34.5, which
		// the int cast truncates to 34.
		_avatar_t = (int) ((_background_crd.getHeight()/(double)2)-(_more_pnl_width/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
		_background_crd.getPanel().AddView((android.view.View)(_image_crd.getObject()),(int) (_background_crd.getWidth()-_more_pnl_width),_avatar_t,_more_pnl_width,_more_pnl_width);
		// the avatar is added flush with the card's right edge and then moved 10 dip left. with a
		// 360 px card and 1 dip = 1 px it lands at left 305, leaving a 10 px gap.
		_image_crd.setLeft((int) (_background_crd.getWidth()-_more_pnl_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
		// the avatar's width and height are read after it was added, so the label fills the 45 dip
		// square.
		_image_crd.getPanel().AddView((android.view.View)(_text_lbl.getObject()),(int) (0),(int) (0),_image_crd.getWidth(),_image_crd.getHeight());
		// the summary spans from the card's left edge to the avatar's left, so right gravity puts
		// its text beside the avatar. it must come after the avatar is moved, because it reads the
		// avatar's final left and top.
		_background_crd.getPanel().AddView((android.view.View)(_summary_lbl.getObject()),(int) (0),(int) (_image_crd.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_image_crd.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
		// the date top is 10 dip above the summary's bottom, so the two labels overlap. with a
		// summary top of 29 and height 35 (1 dip = 1 px), the summary ends at 64 and the date
		// starts at 54.
		_background_crd.getPanel().AddView((android.view.View)(_date_lbl.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_summary_lbl.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_summary_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		// a 30 dip tall icon placed at half height minus 15 dip is centred on the card's height at
		// this point.
		_background_crd.getPanel().AddView((android.view.View)(_more_icon_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_background_crd.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		// the call icon starts 5 dip right of the more icon. it is laid out here but stays hidden
		// from creation.
		_background_crd.getPanel().AddView((android.view.View)(_call_icon_lbl.getObject()),(int) (mostCurrent._stylehelper._getviewright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_more_icon_lbl.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_background_crd.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		// the backup panel is zero tall and takes no space; the expand icon below starts at the
		// same top.
		_background_crd.getPanel().AddView((android.view.View)(_backup_lbl_pnl.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_date_lbl.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_background_crd.getWidth(),(int) (0));
		_background_crd.getPanel().AddView((android.view.View)(_backup_icon_lbl.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_date_lbl.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_background_crd.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
		// the card ends at the bottom of the expand icon
		_background_crd.setHeight((int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_backup_icon_lbl.getObject()))))));
		return "";
	}
	/**
	 * builds one person row. it follows the item row's layout down to the date, then puts an
	 * actions strip where the backup area was and adds a hidden delete icon to the panel itself.
	 * it always returns an empty string.
	 */
	public static String  _create_list_of_person_recycleritem (BA _ba, anywheresoftware.b4a.objects.PanelWrapper _target_panel,int _position,float _target_width,float _target_height) throws Exception{
		ir.cardview.Mellalix_CardView _background_crd = null;
		ir.cardview.Mellalix_CardView _image_crd = null;
		anywheresoftware.b4a.objects.LabelWrapper _text_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _date_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _summary_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _more_icon_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _call_icon_lbl = null;
		anywheresoftware.b4a.objects.PanelWrapper _actions_pnl = null;
		anywheresoftware.b4a.objects.LabelWrapper _action_lbl = null;
		anywheresoftware.b4a.objects.LabelWrapper _delete_icon_lbl = null;
		int _more_pnl_width = 0;
		int _avatar_t = 0;
		_target_panel.setHeight((int) (_target_height));
		_target_panel.setWidth((int) (_target_width));
		_background_crd = new ir.cardview.Mellalix_CardView();
		_background_crd.Initialize(_ba,"");
		_background_crd.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
		_background_crd.setElevation((float) (0));
		_background_crd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._createroundeddrawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
		_image_crd = new ir.cardview.Mellalix_CardView();
		_image_crd.Initialize(_ba,"");
		_image_crd.setElevation((float) (0));
		_image_crd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._createroundeddrawable(_ba,mostCurrent._stylehelper._adjustalpha(_ba,mostCurrent._stylehelper._primarycolor(_ba),(int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (0),(int) (0)).getObject()));
		_text_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_text_lbl.Initialize(_ba,"");
		_text_lbl.setTextColor(mostCurrent._stylehelper._textprimarycolor(_ba));
		_text_lbl.setTextSize((float) (20));
		_text_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_text_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_bold(_ba).getObject()));
		_text_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_text_lbl.setEllipsize("END");
		_text_lbl.setText(BA.ObjectToCharSequence("1"));
		_text_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_summary_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_summary_lbl.Initialize(_ba,"");
		_summary_lbl.setTextColor(mostCurrent._stylehelper._black_color);
		_summary_lbl.setTextSize((float) (13));
		_summary_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_summary_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		_summary_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
		_summary_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_summary_lbl.setEllipsize("END");
		_date_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_date_lbl.Initialize(_ba,"");
		_date_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
		_date_lbl.setTextSize((float) (13));
		_date_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
		_date_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(_ba).getObject()));
		_date_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
		_date_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_date_lbl.setEllipsize("END");
		_more_icon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_more_icon_lbl.Initialize(_ba,"lbl_more_list_icon");
		_more_icon_lbl.setTextSize((float) (20));
		_more_icon_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_more_icon_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
		_more_icon_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4))));
		_more_icon_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_more_icon_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		_call_icon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_call_icon_lbl.Initialize(_ba,"lbl_item_call");
		_call_icon_lbl.setTextSize((float) (18));
		_call_icon_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_call_icon_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
		_call_icon_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0b0))));
		_call_icon_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_call_icon_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_call_icon_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
		// both icon colours are set only after creation, as the accent colour passed through the
		// alpha helper with 100.
		_more_icon_lbl.setTextColor(mostCurrent._stylehelper._adjustalpha(_ba,mostCurrent._stylehelper._accentcolor(_ba),(int) (100)));
		_call_icon_lbl.setTextColor(mostCurrent._stylehelper._adjustalpha(_ba,mostCurrent._stylehelper._accentcolor(_ba),(int) (100)));
		_actions_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
		_actions_pnl.Initialize(_ba,"");
		_action_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_action_lbl.Initialize(_ba,"lbl_main_person_action");
		_action_lbl.setTextSize((float) (13));
		_action_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_action_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(_ba).getObject()));
		// the 10 dip bottom padding matches the 10 dip of the strip that lies below the card's
		// final height, so the text centres in the part above it.
		_action_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
		_action_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		_action_lbl.setEllipsize("END");
		_action_lbl.setText(BA.ObjectToCharSequence("\u2022"));
		mostCurrent._stylehelper._setclickable(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_action_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.False);
		_actions_pnl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._createroundeddrawable(_ba,mostCurrent._stylehelper._adjustalpha(_ba,mostCurrent._stylehelper._accentcolor(_ba),(int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
		_action_lbl.setTextColor(mostCurrent._stylehelper._accentcolor(_ba));
		_delete_icon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_delete_icon_lbl.Initialize(_ba,"");
		_delete_icon_lbl.setTextColor(mostCurrent._stylehelper._accentcolor(_ba));
		_delete_icon_lbl.setTextSize((float) (22));
		_delete_icon_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_delete_icon_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._material_icon(_ba).getObject()));
		_delete_icon_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe39e))));
		_delete_icon_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
		_delete_icon_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
		// layout: the card fills the item panel, the avatar card sits at its right edge
		_target_panel.AddView((android.view.View)(_background_crd.getObject()),(int) (0),(int) (0),_target_panel.getWidth(),_target_panel.getHeight());
		_more_pnl_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
		_avatar_t = (int) ((_background_crd.getHeight()/(double)2)-(_more_pnl_width/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
		_background_crd.getPanel().AddView((android.view.View)(_image_crd.getObject()),(int) (_background_crd.getWidth()-_more_pnl_width),_avatar_t,_more_pnl_width,_more_pnl_width);
		_image_crd.setLeft((int) (_background_crd.getWidth()-_more_pnl_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
		_image_crd.getPanel().AddView((android.view.View)(_text_lbl.getObject()),(int) (0),(int) (0),_image_crd.getWidth(),_image_crd.getHeight());
		// here the summary is 40 dip tall, 5 more than in the item row, so the date below it
		// starts 5 dip lower.
		_background_crd.getPanel().AddView((android.view.View)(_summary_lbl.getObject()),(int) (0),(int) (_image_crd.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_image_crd.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
		_background_crd.getPanel().AddView((android.view.View)(_date_lbl.getObject()),(int) (0),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_summary_lbl.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_summary_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
		// unlike the item row, the more icon sits at a fixed 8 dip, 14 dip offset instead of
		// centring on the card height.
		_background_crd.getPanel().AddView((android.view.View)(_more_icon_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
		// the call icon shares the more icon's top, so the two stay on one line.
		_background_crd.getPanel().AddView((android.view.View)(_call_icon_lbl.getObject()),(int) (mostCurrent._stylehelper._getviewright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_more_icon_lbl.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_more_icon_lbl.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
		// the actions strip is wider than the card so its rounded sides stay hidden
		_background_crd.getPanel().AddView((android.view.View)(_actions_pnl.getObject()),-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_date_lbl.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_background_crd.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
		// the strip's size is read after it was added, so the label covers the whole widened
		// strip.
		_actions_pnl.AddView((android.view.View)(_action_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_actions_pnl.getWidth(),_actions_pnl.getHeight());
		// the card ends 10 dip above the strip's bottom. with the date bottom at 94 and 1 dip = 1
		// px, the strip runs from 109 to 169 and the card becomes 159 tall.
		_background_crd.setHeight((int) (mostCurrent._stylehelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_actions_pnl.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
		// the delete icon goes on the target panel, not on the card. it is a 25 dip square at the
		// right edge, centred on the panel's height, which is still the target height rather than
		// the card's new height.
		_target_panel.AddView((android.view.View)(_delete_icon_lbl.getObject()),(int) (_target_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (_target_panel.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
		return "";
	}
}

package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

/**
 * Static builders that lay out list items by adding views to a given panel at explicit pixel
 * positions.
 */
public class list_bind {
	
	/**
	 * This single instance lets the static builders reach _vtheme.
	 */
	private static list_bind mostCurrent = new list_bind();
	
	/**
	 * Builds one plan calendar day cell inside ldesign. A card fills the cell, a title label fills
	 * the card, and weekday and day strips sit at its lower edge, with a hidden indicator bar near
	 * the bottom. All labels start with empty text. The icon is a square of card width / 1.7: a
	 * 170px card gives a 100px icon at x 70, so its right edge meets the card's. Returns "".
	 */
	public static String  _create_plancalender_days_list_item(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper ldesign,int index,float width,float height) throws Exception{
ldesign.setHeight((int) (height));
ldesign.setWidth((int) (width));
ir.cardview.Mellalix_CardView _card_main = new ir.cardview.Mellalix_CardView();
_card_main.Initialize(ba,"");
_card_main.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
// The background uses the same 12dip value as the card radius set above.
_card_main.setBackground(mostCurrent._vtheme._rounded_background(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_card_main.setElevation((float) (0));
_card_main.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title.Initialize(ba,"");
_lbl_title.setTextColor(mostCurrent._vtheme._black_color);
_lbl_title.setTextSize((float) (18));
_lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_bold(ba).getObject()));
// With centre gravity, the 17dip bottom padding centres the text in the height minus 17dip. Its
// centre therefore sits 8.5dip above the card's centre, clear of the strips along the bottom.
_lbl_title.setPadding(new int[]{(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))});
_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_title.setEllipsize("END");
_lbl_title.setText(BA.ObjectToCharSequence(""));
mostCurrent._vtheme._settouchable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject()))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.LabelWrapper _lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon.Initialize(ba,"");
_lblicon.setTextSize((float) (15));
_lblicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblicon.setTextColor(mostCurrent._vtheme._black_color);
_lblicon.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.objects.LabelWrapper _lbl_day = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_day.Initialize(ba,"");
_lbl_day.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Alpha 200 of 255 gives about 78% opacity.
_lbl_day.setTextColor(mostCurrent._vtheme.WithAlpha(ba,mostCurrent._vtheme._black_color,200));
_lbl_day.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_light(ba).getObject()));
_lbl_day.setText(BA.ObjectToCharSequence(""));
_lbl_day.setTextSize((float) (8));
_lbl_day.setPadding(new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (0),(int) (0)});
anywheresoftware.b4a.objects.LabelWrapper _lbl_dow = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_dow.Initialize(ba,"");
_lbl_dow.setTextColor(mostCurrent._vtheme._black_color);
_lbl_dow.setTextSize((float) (11));
_lbl_dow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_dow.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_light(ba).getObject()));
_lbl_dow.setPadding(new int[]{(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))});
_lbl_dow.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.objects.LabelWrapper _indicator = new anywheresoftware.b4a.objects.LabelWrapper();
_indicator.Initialize(ba,"");
_indicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_indicator.setBackground(mostCurrent._vtheme._rounded_background(ba,mostCurrent._vtheme._gray_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
// ldesign was resized first because the card copies ldesign.getWidth() and getHeight() here. The
// card then fills the whole cell.
ldesign.AddView((android.view.View)(_card_main.getObject()), (int) (0), (int) (0), ldesign.getWidth(), ldesign.getHeight());
_card_main.getPanel().AddView((android.view.View)(_lbl_title.getObject()), (int) (0), (int) (0), _card_main.getWidth(), _card_main.getHeight());
// The icon is sized relative to the card width and placed above the title's bottom edge.
_card_main.getPanel().AddView((android.view.View)(_lblicon.getObject()), (int) ((_card_main.getWidth())-(_card_main.getWidth()/(double)1.7)), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject()))))-(_card_main.getWidth()/(double)1.7)), (int) (_card_main.getWidth()/(double)1.7), (int) (_card_main.getWidth()/(double)1.7));
// The weekday strip is 35dip high and starts 35dip above the card's getViewY value, so its bottom
// edge lands on that value.
_card_main.getPanel().AddView((android.view.View)(_lbl_dow.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card_main.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))), _card_main.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The same rule applies with 30dip, so the day label covers the lower 30dip of the weekday strip.
// The day's 4dip top padding and the weekday's 4dip bottom padding keep their texts apart.
_card_main.getPanel().AddView((android.view.View)(_lbl_day.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card_main.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))), _card_main.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The indicator bar is 3dip high and starts 8dip above the card bottom, leaving a 5dip gap, with a
// 10dip inset on both sides. At density 1 a 100 x 120 card gives a bar at (10, 112) sized 80 x 3.
// It is hidden when created.
_card_main.getPanel().AddView((android.view.View)(_indicator.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)), (int) (_card_main.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))), (int) (_card_main.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
return "";
}
/**
 * Builds one post card inside alayout. afeatured picks the layout: featured puts a 90dip square
 * image on the right with the text to its left, and the other layout puts a wide image above the
 * text. All positions are pixels from DipToCurrent. Returns "".
 */
public static String  _create_post_item(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper alayout, int apos, float alayoutwidth, float alayoutheight,boolean afeatured) throws Exception{
ir.cardview.Mellalix_CardView _cardview = new ir.cardview.Mellalix_CardView();
_cardview.Initialize(ba,"");
_cardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_cardview.setElevation((float) (0));
_cardview.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
ir.cardview.Mellalix_CardView _imagecardview = new ir.cardview.Mellalix_CardView();
_imagecardview.Initialize(ba,"");
_imagecardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_imagecardview.setElevation((float) (0));
_imagecardview.setBackground(mostCurrent._vtheme._gray_placeholder(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).getObject());
anywheresoftware.b4a.objects.ImageViewWrapper _iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_iv.setColor(mostCurrent._vtheme._light_gray_color);
anywheresoftware.b4a.objects.LabelWrapper _txtposttitle = new anywheresoftware.b4a.objects.LabelWrapper();
_txtposttitle.Initialize(ba,"");
_txtposttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_txtposttitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtposttitle.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_bold(ba).getObject()));
_txtposttitle.setText(BA.ObjectToCharSequence(""));
_txtposttitle.setTextSize((float) (14));
_txtposttitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))});
mostCurrent._vtheme._setmaxlines(ba,_txtposttitle,(int) (2));
mostCurrent._vtheme._setlinespacing(ba,_txtposttitle,1.1f);
anywheresoftware.b4a.objects.LabelWrapper _txtdate = new anywheresoftware.b4a.objects.LabelWrapper();
_txtdate.Initialize(ba,"");
_txtdate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_txtdate.setTextSize((float) (11.8));
_txtdate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtdate.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_regular(ba).getObject()));
_txtdate.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_txtdate.setText(BA.ObjectToCharSequence(""));
_txtdate.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.LabelWrapper _txtlikeicon = new anywheresoftware.b4a.objects.LabelWrapper();
_txtlikeicon.Initialize(ba,"");
_txtlikeicon.setTextColor(mostCurrent._vtheme._getsecondarycolor(ba));
_txtlikeicon.setTextSize((float) (14));
_txtlikeicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_txtlikeicon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_txtlikeicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_txtlikeicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87d))));
anywheresoftware.b4a.objects.LabelWrapper _txtlikes = new anywheresoftware.b4a.objects.LabelWrapper();
_txtlikes.Initialize(ba,"");
_txtlikes.setTextColor(mostCurrent._vtheme._getsecondarycolor(ba));
_txtlikes.setTextSize((float) (12));
_txtlikes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtlikes.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_light(ba).getObject()));
_txtlikes.setText(BA.ObjectToCharSequence("0"));
_txtlikes.setEllipsize("END");
_txtlikes.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.LabelWrapper _txtcommenticon = new anywheresoftware.b4a.objects.LabelWrapper();
_txtcommenticon.Initialize(ba,"");
_txtcommenticon.setTextColor(mostCurrent._vtheme._getsecondarycolor(ba));
_txtcommenticon.setTextSize((float) (14));
_txtcommenticon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_txtcommenticon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_txtcommenticon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_txtcommenticon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe417))));
anywheresoftware.b4a.objects.LabelWrapper _txtcomments = new anywheresoftware.b4a.objects.LabelWrapper();
_txtcomments.Initialize(ba,"");
_txtcomments.setTextColor(mostCurrent._vtheme._getsecondarycolor(ba));
_txtcomments.setTextSize((float) (12));
_txtcomments.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtcomments.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_light(ba).getObject()));
_txtcomments.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Rnd((int) (100),(int) (1000))));
_txtcomments.setEllipsize("END");
_txtcomments.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The likes label starts at x 0, the same as its icon, so the 26dip left padding keeps the count
// clear of the icon. The comments label gets the same padding.
_txtlikes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),(int) (0),(int) (0),(int) (0)});
_txtcomments.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)),(int) (0),(int) (0),(int) (0)});
anywheresoftware.b4a.objects.LabelWrapper _txtextra = new anywheresoftware.b4a.objects.LabelWrapper();
_txtextra.Initialize(ba,"");
_txtextra.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_txtextra.setTextSize((float) (10));
_txtextra.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_txtextra.setTypeface((android.graphics.Typeface)(mostCurrent._vtheme._font_light(ba).getObject()));
_txtextra.setText(BA.ObjectToCharSequence(""));
_txtextra.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_txtextra.setEllipsize("END");
_txtextra.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// Hidden by default; only the regular layout makes it visible.
_txtextra.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.LabelWrapper _div1 = new anywheresoftware.b4a.objects.LabelWrapper();
_div1.Initialize(ba,"");
_div1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_div1.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
anywheresoftware.b4a.objects.LabelWrapper _div2 = new anywheresoftware.b4a.objects.LabelWrapper();
_div2.Initialize(ba,"");
_div2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_div2.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// These calls run after the secondary-colour calls above, so the accent colour is the one that
// shows. Moving them earlier would let the secondary colour win.
_txtlikeicon.setTextColor(mostCurrent._vtheme._getaccentcolor(ba));
_txtlikes.setTextColor(mostCurrent._vtheme._getaccentcolor(ba));
_txtcommenticon.setTextColor(mostCurrent._vtheme._getaccentcolor(ba));
_txtcomments.setTextColor(mostCurrent._vtheme._getaccentcolor(ba));
_txtextra.setTextColor(mostCurrent._vtheme._getaccentcolor(ba));
_div2.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_div1.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The card must be added with its size before the branch below, because every child position reads
// _cardview.getWidth(). It is inset 2dip on each side: at density 1 a 320px row gives a 316px card
// at x 2.
alayout.AddView((android.view.View)(_cardview.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)), (int) (alayoutwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))), (int) (alayoutheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
if (afeatured) { 
 // Featured posts: square image on the right, text beside it.
_txtposttitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
int _imgsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
// Worked example at density 1 with a 316px card: imagex = 316 - 90 - 8 = 218, so the image spans
// 218 to 308 and leaves an 8px right margin. Title, date and the counter row use imagex as their
// width, so they stop where the image begins.
int _imagex = (int) (_cardview.getWidth()-_imgsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_cardview.getPanel().AddView((android.view.View)(_imagecardview.getObject()), _imagex, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)), _imgsize, _imgsize);
_imagecardview.getPanel().AddView((android.view.View)(_iv.getObject()), (int) (0), (int) (0), _imagecardview.getWidth(), _imagecardview.getHeight());
_cardview.getPanel().AddView((android.view.View)(_txtposttitle.getObject()), (int) (0), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)), _imagex, anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_cardview.getPanel().AddView((android.view.View)(_txtdate.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtposttitle.getObject()))))), _imagex, (int) (0));
_cardview.getPanel().AddView((android.view.View)(_txtlikeicon.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtposttitle.getObject()))))), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Likes take the left half of the text column and comments the right half. With imagex 218 each
// half is 109px, comments start at 109, and the comment icon sits at 218 - 25 = 193. This reads
// _txtlikeicon.getTop(), so the like icon must be added first.
_cardview.getPanel().AddView((android.view.View)(_txtlikes.getObject()), (int) (0), _txtlikeicon.getTop(), (int) (_imagex/(double)2), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_cardview.getPanel().AddView((android.view.View)(_txtcommenticon.getObject()), (int) (_imagex-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))), _txtlikeicon.getTop(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_cardview.getPanel().AddView((android.view.View)(_txtcomments.getObject()), (int) (_imagex/(double)2), _txtlikeicon.getTop(), (int) (_imagex/(double)2), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// In the featured layout this label is added with zero size and stays hidden.
_cardview.getPanel().AddView((android.view.View)(_txtextra.getObject()), (int) (_imagex/(double)2), _txtlikeicon.getTop(), (int) (0), (int) (0));
_txtextra.setVisible(anywheresoftware.b4a.keywords.Common.False);
_div2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 // Regular posts: wide image on top, text below it.
int _imageheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250));
// Image height is 250dip - 110dip = 140dip, and its width is the card less 4dip on each side. A
// 316px card at density 1 gets a 308 x 140 image at (4, 4).
_cardview.getPanel().AddView((android.view.View)(_imagecardview.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)), (int) (_cardview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))), (int) (_imageheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
_imagecardview.getPanel().AddView((android.view.View)(_iv.getObject()), (int) (0), (int) (0), _imagecardview.getWidth(), _imagecardview.getHeight());
_cardview.getPanel().AddView((android.view.View)(_txtposttitle.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imagecardview.getObject()))))), _cardview.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
// The date starts 5dip above the title's getViewY value and takes the title's width.
_cardview.getPanel().AddView((android.view.View)(_txtdate.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtposttitle.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))), _txtposttitle.getWidth(), (int) (0));
_cardview.getPanel().AddView((android.view.View)(_txtlikeicon.getObject()), (int) (0), (int) (mostCurrent._vtheme.getViewY(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtdate.getObject()))))), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_cardview.getPanel().AddView((android.view.View)(_txtlikes.getObject()), (int) (0), _txtlikeicon.getTop(), _cardview.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_cardview.getPanel().AddView((android.view.View)(_txtcommenticon.getObject()), (int) (_cardview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))), _txtlikeicon.getTop(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_cardview.getPanel().AddView((android.view.View)(_txtcomments.getObject()), (int) (_cardview.getWidth()/(double)2), _txtlikeicon.getTop(), (int) (_cardview.getWidth()/(double)2), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// This reads _txtcomments.getTop(), so it must follow the line that adds the comments label. The
// extra text shares that row across the full card width.
_cardview.getPanel().AddView((android.view.View)(_txtextra.getObject()), (int) (0), _txtcomments.getTop(), _cardview.getWidth(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// This replaces the centred gravity and zero padding given at creation. The featured branch keeps
// those and leaves the label hidden.
_txtextra.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtextra.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
_txtextra.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Both dividers take _div1's size; the two are created with the same 1 x 12dip size.
_cardview.getPanel().AddView((android.view.View)(_div1.getObject()), -anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)), (int) (0), _div1.getWidth(), _div1.getHeight());
_cardview.getPanel().AddView((android.view.View)(_div2.getObject()), -anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)), (int) (0), _div1.getWidth(), _div1.getHeight());
// Transparent overlay on top of the whole card.
anywheresoftware.b4a.objects.LabelWrapper _overlay = new anywheresoftware.b4a.objects.LabelWrapper();
_overlay.Initialize(ba,"");
// Added last, so it is drawn above every other child of the card and Android offers touches to it
// before the views underneath. Keep this as the final AddView and keep it sized to the whole card,
// or taps will reach the labels instead.
mostCurrent._vtheme._settouchable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_overlay.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_cardview.getPanel().AddView((android.view.View)(_overlay.getObject()), (int) (0), (int) (0), _cardview.getWidth(), _cardview.getHeight());
// The row is sized last from the arguments. The children were already placed from alayoutwidth and
// alayoutheight, not from alayout's own size.
alayout.setHeight((int) (alayoutheight));
alayout.setWidth((int) (alayoutwidth));
return "";
}
}

package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

/**
 * Static builders that fill a caller-supplied panel with the views of one list row. The String
 * result is always empty; the output is the views added to pnl and pnl's new size.
 */
public class list_bind 
{
     
	/**
	 * This single shared instance is how every static builder reaches styleHelper for its colors,
	 * fonts, backgrounds and position helpers.
	 */
	private static list_bind mostCurrent = new list_bind();

/**
 * Builds a user row inside pnl. It is a white rounded card with an icon holder on the right, the
 * title and desc1 on one line, and desc2 below them.
 */
public static String _create_usersimple_item(BA ba,PanelWrapper pnl,int FontSize,float itemwidth,float height) throws Exception{
pnl.setHeight((int) (height));
pnl.setWidth((int) (itemwidth));
Mellalix_CardView _card = new Mellalix_CardView();
Mellalix_CardView _pnl_icon = new Mellalix_CardView();
ImageViewWrapper _img = new ImageViewWrapper();
LabelWrapper _lbl_title = new LabelWrapper();
LabelWrapper _lbl_desc1 = new LabelWrapper();
LabelWrapper _lbl_desc2 = new LabelWrapper();
_card.Initialize(ba,"");
_card.setRadius(Common.DipToCurrent((int) (12)));
_card.setElevation((float) (Common.DipToCurrent((int) (1))));
_card.setBackground(mostCurrent.styleHelper._rounded_background(ba,Common.Colors.White,Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_pnl_icon.Initialize(ba,"");
_pnl_icon.setElevation((float) (0));
_pnl_icon.setBackground(mostCurrent.styleHelper._gray_placeholder(ba,Common.DipToCurrent((int) (50))).getObject());
_img.Initialize(ba,"");
_img.setGravity(Common.Gravity.FILL);
_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_title.Initialize(ba,"");
_lbl_title.setTextColor(mostCurrent.styleHelper._black_color);
_lbl_title.setTextSize((float) (13));
_lbl_title.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbl_title.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_lbl_title.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_title.setEllipsize("END");
_lbl_desc1.Initialize(ba,"");
_lbl_desc1.setTextColor(mostCurrent.styleHelper._with_alpha(ba,mostCurrent.styleHelper._gray_color,(int) (120)));
_lbl_desc1.setTextSize((float) (14));
_lbl_desc1.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
_lbl_desc1.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_lbl_desc1.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
_lbl_desc1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_desc1.setEllipsize("END");
_lbl_desc2.Initialize(ba,"");
_lbl_desc2.setTextColor(Common.Colors.DarkGray);
_lbl_desc2.setTextSize((float) (10));
_lbl_desc2.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbl_desc2.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
_lbl_desc2.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
_lbl_desc2.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
pnl.AddView((android.view.View)(_card.getObject()),(int) (0),(int) (0),pnl.getWidth(),pnl.getHeight());
int _icon_size = 0;
_icon_size = Common.DipToCurrent((int) (50));
// card.getWidth() comes from the bounds the card got when it was added to pnl, so the card has to
// be added first.
_card.getPanel().AddView((android.view.View)(_pnl_icon.getObject()),_card.getWidth()-_icon_size,Common.DipToCurrent((int) (10)),_icon_size,_icon_size);
// Moves the icon 10dip in from the right edge. At density 1 with a 300px card, it is added at 250
// and moved to 240, so it ends 10px short of the edge.
_pnl_icon.setLeft(_card.getWidth()-_icon_size-Common.DipToCurrent((int) (10)));
_pnl_icon.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_pnl_icon.getWidth(),_pnl_icon.getHeight());
// The title starts at the icon's top and ends at the icon's left, so it must be added after the
// icon has moved. In the 300px example its width is 240.
_card.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),_pnl_icon.getTop(),_pnl_icon.getLeft(),Common.DipToCurrent((int) (35)));
// desc1 takes exactly the title's bounds. The title is right-aligned and desc1 left-aligned, so
// the two texts share one row from opposite ends.
_card.getPanel().AddView((android.view.View)(_lbl_desc1.getObject()),(int) (0),_lbl_title.getTop(),_lbl_title.getWidth(),_lbl_title.getHeight());
// desc2 starts 5dip above the title's bottom. It is the only label in this row not forced to a
// single line, within its 40dip height.
_card.getPanel().AddView((android.view.View)(_lbl_desc2.getObject()),(int) (0),(int) (mostCurrent.styleHelper._bottom_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject())))-Common.DipToCurrent((int) (5))),_lbl_title.getWidth(),Common.DipToCurrent((int) (40)));
// Fit the card to its content, then the item panel to the card
_card.setHeight((int) (mostCurrent.styleHelper._bottom_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_desc2.getObject())))+Common.DipToCurrent((int) (8))));
// The height argument only sizes the card until this refit, so the final row height follows the
// content. Worked at density 1, taking _bottom_of as top plus height: title 10..45, desc2 40..80,
// card 88, pnl 93.
pnl.setHeight((int) (mostCurrent.styleHelper._bottom_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card.getObject())))+Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Builds a work-list row with a fixed height of 90dip and a width of 100%x less 15dip.
 */
public static String _create_userworklist_item(BA ba,PanelWrapper pnl,int FontSize) throws Exception{
pnl.setHeight(Common.DipToCurrent((int) (90)));
pnl.setWidth(Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (15)));
Mellalix_CardView _card = new Mellalix_CardView();
LabelWrapper _lbl_icon = new LabelWrapper();
LabelWrapper _lbl_title = new LabelWrapper();
LabelWrapper _lbl_desc2 = new LabelWrapper();
LabelWrapper _lbl_work_more_icon = new LabelWrapper();
_card.Initialize(ba,"");
_card.setRadius(Common.DipToCurrent((int) (10)));
_card.setElevation((float) (0));
_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_icon.Initialize(ba,"");
_lbl_icon.setBackground(mostCurrent.styleHelper._rounded_background(ba,mostCurrent.styleHelper._white_smook_color,Common.DipToCurrent((int) (50)),(int) (0),(int) (0)).getObject());
_lbl_title.Initialize(ba,"");
_lbl_title.setTextSize((float) (13));
_lbl_title.setTypeface(mostCurrent.styleHelper._font_bold(ba).getObject());
_lbl_title.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbl_title.setTextColor(mostCurrent.styleHelper._black_color);
_lbl_title.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (12)),(int) (0)});
_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_title.setEllipsize("END");
_lbl_desc2.Initialize(ba,"");
_lbl_desc2.setTextColor(Common.Colors.DarkGray);
_lbl_desc2.setTextSize((float) (12));
_lbl_desc2.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbl_desc2.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_lbl_desc2.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (12)),(int) (0)});
_lbl_desc2.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl_desc2.setText(BA.ObjectToCharSequence(""));
// This event name sends this label's events to subs named with the lbl_work_more_icon prefix.
_lbl_work_more_icon.Initialize(ba,"lbl_work_more_icon");
_lbl_work_more_icon.setTextColor(Common.Colors.LightGray);
_lbl_work_more_icon.setTextSize((float) (18));
_lbl_work_more_icon.setGravity(Common.Gravity.CENTER);
_lbl_work_more_icon.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
_lbl_work_more_icon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5d4))));
_lbl_work_more_icon.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_work_more_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The card is inset 2dip on every side, so it is 4dip smaller than pnl each way: 86dip tall here.
pnl.AddView((android.view.View)(_card.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),pnl.getWidth()-Common.DipToCurrent((int) (4)),pnl.getHeight()-Common.DipToCurrent((int) (4)));
int _icon_size = 0;
_icon_size = Common.DipToCurrent((int) (40));
_card.getPanel().AddView((android.view.View)(_lbl_icon.getObject()),_card.getWidth()-_icon_size,(int) (0),_icon_size,_icon_size);
_lbl_icon.setLeft(_card.getWidth()-_icon_size-Common.DipToCurrent((int) (10)));
// Centers the 40dip icon vertically. At density 1 that is (86 - 40) / 2 = 23 from the card's top.
_lbl_icon.setTop((int) (_card.getHeight()/(double)2-_icon_size/(double)2));
// The title fills the card's full height and everything left of the icon.
_card.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),(int) (0),_lbl_icon.getLeft(),_card.getHeight());
_card.getPanel().AddView((android.view.View)(_lbl_desc2.getObject()),Common.DipToCurrent((int) (32)),(int) (mostCurrent.styleHelper._bottom_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject())))),_lbl_title.getWidth()-Common.DipToCurrent((int) (35)),(int) (0));
// The more icon sits 10dip from the card's left edge over the full card height, inside the span
// the title also covers.
_card.getPanel().AddView((android.view.View)(_lbl_work_more_icon.getObject()),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (40)),_card.getHeight());
return "";
}
/**
 * Builds a period row of exactly itemwidth by height. Unlike the user row, nothing is refit
 * afterwards, so height must leave room for the content laid out around the vertical center.
 */
public static String _create_vertical_period_list_item(BA ba,PanelWrapper pnl,int FontSize,float itemwidth,float height) throws Exception{
pnl.setHeight((int) (height));
pnl.setWidth((int) (itemwidth));
Mellalix_CardView _card = new Mellalix_CardView();
Mellalix_CardView _pnl_icon = new Mellalix_CardView();
LabelWrapper _lbl_icon = new LabelWrapper();
LabelWrapper _lbl_title = new LabelWrapper();
LabelWrapper _lbl_desc2 = new LabelWrapper();
LabelWrapper _lbl_more_list_icon = new LabelWrapper();
Mellalix_CardView _pnl_num = new Mellalix_CardView();
LabelWrapper _lbl_num = new LabelWrapper();
LabelWrapper _lbl_add_icon = new LabelWrapper();
_card.Initialize(ba,"");
_card.setRadius(Common.DipToCurrent((int) (12)));
_card.setElevation((float) (0));
_card.setBackground(mostCurrent.styleHelper._rounded_background(ba,Common.Colors.White,Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_pnl_icon.Initialize(ba,"");
_pnl_icon.setElevation((float) (0));
_pnl_icon.setBackground(mostCurrent.styleHelper._gray_placeholder(ba,Common.DipToCurrent((int) (50))).getObject());
_lbl_icon.Initialize(ba,"");
_lbl_icon.setTextColor(mostCurrent.styleHelper._primary_color(ba));
_lbl_icon.setTextSize((float) (20));
_lbl_icon.setGravity(Common.Gravity.CENTER);
_lbl_icon.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
_lbl_icon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe422))));
_lbl_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_title.Initialize(ba,"");
_lbl_title.setTextColor(mostCurrent.styleHelper._black_color);
_lbl_title.setTextSize((float) (13.8));
_lbl_title.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbl_title.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_lbl_title.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_title.setEllipsize("END");
_lbl_desc2.Initialize(ba,"");
_lbl_desc2.setTextColor(Common.Colors.DarkGray);
_lbl_desc2.setTextSize((float) (13));
_lbl_desc2.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbl_desc2.setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
_lbl_desc2.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
_lbl_desc2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_desc2.setEllipsize("END");
_lbl_more_list_icon.Initialize(ba,"lbl_more_list_icon");
_lbl_more_list_icon.setTextColor(Common.Colors.DarkGray);
_lbl_more_list_icon.setTextSize((float) (18));
_lbl_more_list_icon.setGravity(Common.Gravity.CENTER);
_lbl_more_list_icon.setTypeface(mostCurrent.styleHelper._material_icon(ba).getObject());
_lbl_more_list_icon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5d4))));
_lbl_more_list_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent.styleHelper._set_mirrored(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_more_list_icon.getObject())),anywheresoftware.b4a.keywords.Common.True);
_pnl_num.Initialize(ba,"");
_pnl_num.setElevation((float) (0));
_pnl_num.setBackground(mostCurrent.styleHelper._rounded_background(ba,mostCurrent.styleHelper._with_alpha(ba,mostCurrent.styleHelper._black_color,(int) (15)),Common.DipToCurrent((int) (25)),(int) (0),(int) (0)).getObject());
_lbl_num.Initialize(ba,"");
_lbl_num.setTextColor(mostCurrent.styleHelper._black_color);
_lbl_num.setTextSize((float) (11));
_lbl_num.setGravity(Common.Gravity.CENTER);
_lbl_num.setTypeface(mostCurrent.styleHelper._font_regular(ba).getObject());
_lbl_num.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_num.setEllipsize("END");
// Shows "-" until a caller replaces the number text.
_lbl_num.setText(BA.ObjectToCharSequence("-"));
_lbl_num.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_add_icon.Initialize(ba,"");
mostCurrent.styleHelper._set_mirrored(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_add_icon.getObject())),anywheresoftware.b4a.keywords.Common.True);
pnl.AddView((android.view.View)(_card.getObject()),(int) (0),(int) (0),pnl.getWidth(),pnl.getHeight());
int _icon_size = 0;
_icon_size = Common.DipToCurrent((int) (45));
// Vertically centers the 45dip icon. At density 1 with height 70 this is 35 - 22.5 = 12.5, which
// the cast truncates to 12.
_card.getPanel().AddView((android.view.View)(_pnl_icon.getObject()),_card.getWidth()-_icon_size,(int) (_card.getHeight()/(double)2-_icon_size/(double)2),_icon_size,_icon_size);
_pnl_icon.setLeft(_card.getWidth()-_icon_size-Common.DipToCurrent((int) (12)));
_pnl_icon.getPanel().AddView((android.view.View)(_lbl_icon.getObject()),(int) (0),(int) (0),_pnl_icon.getWidth(),_pnl_icon.getHeight());
// The title starts 5dip above the icon's top and ends at the icon's left. In the 70px example it
// covers 7..42.
_card.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),_pnl_icon.getTop()-Common.DipToCurrent((int) (5)),_pnl_icon.getLeft(),Common.DipToCurrent((int) (35)));
// desc2 overlaps the title's bottom by 10dip. In the example it covers 32..62, which stays inside
// the 70px card.
_card.getPanel().AddView((android.view.View)(_lbl_desc2.getObject()),(int) (0),(int) (mostCurrent.styleHelper._bottom_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject())))-Common.DipToCurrent((int) (10))),_lbl_title.getWidth(),Common.DipToCurrent((int) (30)));
// The more icon and the number badge are both 30dip tall and start at half the card height minus
// 15dip, so they share the card's vertical center.
_card.getPanel().AddView((android.view.View)(_lbl_more_list_icon.getObject()),Common.DipToCurrent((int) (4)),(int) (_card.getHeight()/(double)2-Common.DipToCurrent((int) (15))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (30)));
// The badge starts 5dip right of the more icon's right edge as reported by _right_of.
_card.getPanel().AddView((android.view.View)(_pnl_num.getObject()),(int) (mostCurrent.styleHelper._right_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_more_list_icon.getObject())))+Common.DipToCurrent((int) (5))),(int) (_card.getHeight()/(double)2-Common.DipToCurrent((int) (15))),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
_pnl_num.getPanel().AddView((android.view.View)(_lbl_num.getObject()),(int) (0),(int) (0),_pnl_num.getWidth(),_pnl_num.getHeight());
// Added last, so it is drawn above every other child of the card and covers the whole card.
_card.getPanel().AddView((android.view.View)(_lbl_add_icon.getObject()),(int) (0),(int) (0),_card.getWidth(),_card.getHeight());
return "";
}
/**
 * Returns a new panel holding the weekday labels. Only its height is set here; its width comes
 * from where the caller adds it. StripWidth is used only for the label widths.
 */
public static PanelWrapper _create_weekday_strip(BA ba,int StripWidth,int StripHeight) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _strip = null;
anywheresoftware.b4a.objects.LabelWrapper[] _week_days_labels = null;
String[] _week_days = null;
int _i = 0;
int _left = 0;
_strip = new anywheresoftware.b4a.objects.PanelWrapper();
_strip.Initialize(ba,"");
_strip.setHeight(StripHeight);
_strip.setBackground(mostCurrent.styleHelper._gradiant_drawable(ba,"TOP_BOTTOM",mostCurrent.styleHelper._with_alpha(ba,Common.Colors.White,(int) (120)),Common.Colors.Transparent,Common.DipToCurrent((int) (12))).getObject());
// Eight wrappers are created. The loop below initializes and adds only indices 0 to 6, one per
// entry in _week_days.
_week_days_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = _week_days_labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_week_days_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_week_days = new String[]{"\u0634\u0646\u0628\u0647","\u06cc\u06a9\u0634\u0646\u0628\u0647","\u062f\u0648\u0634\u0646\u0628\u0647","\u0633\u0647\u200c\u0634\u0646\u0628\u0647","\u0686\u0647\u0627\u0631\u200c\u0634\u0646\u0628\u0647","\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647","\u062c\u0645\u0639\u0647"};
_left = (int) (0);
// Lay the day labels out side by side from the left edge
{
final int step13 = 1;
// The limit is inclusive, so 6 gives seven passes. It must not exceed the last index of
// _week_days.
final int limit13 = (int) (6);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_week_days_labels[_i].Initialize(ba,"");
_week_days_labels[_i].setText(BA.ObjectToCharSequence(_week_days[_i]));
_week_days_labels[_i].setTextSize((float) (9.5));
_week_days_labels[_i].setTypeface(mostCurrent.styleHelper._font_light(ba).getObject());
_week_days_labels[_i].setGravity(Common.Gravity.CENTER);
_week_days_labels[_i].setTextColor(mostCurrent.styleHelper._black_color);
_week_days_labels[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_week_days_labels[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_strip.AddView((android.view.View)(_week_days_labels[_i].getObject()),_left,(int) (0),(int) (StripWidth-Common.DipToCurrent((int) (3))),StripHeight);
// Each next label starts where the previous one ends, using the width that label got from AddView.
_left = (int) (_left+_week_days_labels[_i].getWidth());
 }
};
return _strip;
}
}

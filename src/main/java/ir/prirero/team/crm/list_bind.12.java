package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import ir.cardview.Mellalix_CardView;

public class list_bind {
	private static list_bind mostCurrent = new list_bind();

	/**
	 * Builds one item in listItem, sized to width by height (truncated to int). Every later
	 * position is derived from earlier views, so the order in which views are added below matters.
	 */
	public static String _create_genology_item_item(BA ba, anywheresoftware.b4a.objects.PanelWrapper listItem, int index, float width, float height) throws Exception{
listItem.setHeight((int) (height));
listItem.setWidth((int) (width));
Mellalix_CardView _cd = new Mellalix_CardView();
_cd.Initialize(ba,"");
_cd.setRadius(Common.DipToCurrent((int) (12)));
// Elevation 0 means no shadow is drawn. The card's look comes only from the style helper
// background, whose 12dip radius matches the card's.
_cd.setElevation((float) (0));
_cd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper.cardBackground(ba,Common.Colors.White,Common.DipToCurrent((int) (12)),0,0).getObject()));
Mellalix_CardView _cdi = new Mellalix_CardView();
_cdi.Initialize(ba,"");
_cdi.setElevation((float) (0));
_cdi.setBackground((android.graphics.drawable.Drawable)(mostCurrent._stylehelper._gray_placeholder(ba,Common.DipToCurrent((int) (50))).getObject()));
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0))});
LabelWrapper _lbl_title = new LabelWrapper();
_lbl_title.Initialize(ba,"");
_lbl_title.setTextColor(mostCurrent._stylehelper._black_color);
_lbl_title.setTextSize((float) (13));
_lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_regular(ba).getObject()));
_lbl_title.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (0))});
_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_title.setEllipsize("END");
LabelWrapper _lbl_subtitle = new LabelWrapper();
_lbl_subtitle.Initialize(ba,"");
_lbl_subtitle.setTextColor(Common.Colors.DarkGray);
_lbl_subtitle.setTextSize((float) (12));
_lbl_subtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl_subtitle.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(ba).getObject()));
_lbl_subtitle.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (0))});
_lbl_subtitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_subtitle.setEllipsize("END");
LabelWrapper _lbl_icon = new LabelWrapper();
_lbl_icon.Initialize(ba,"");
_lbl_icon.setTextSize((float) (18));
_lbl_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl_icon.setTextColor(mostCurrent._stylehelper.iconColor(ba));
// This is a glyph from the Material Icons font set on the line above.
_lbl_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe417))));
_lbl_icon.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0))});
LabelWrapper _l_line = new LabelWrapper();
_l_line.Initialize(ba,"");
_l_line.setColor(mostCurrent._stylehelper._white_smook_color);
LabelWrapper _lbl_date = new LabelWrapper();
_lbl_date.Initialize(ba,"");
_lbl_date.setTextColor(Common.Colors.DarkGray);
_lbl_date.setTextSize((float) (12));
_lbl_date.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_date.setTypeface((android.graphics.Typeface)(mostCurrent._stylehelper._font_light(ba).getObject()));
_lbl_date.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0))});
_lbl_date.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_date.setEllipsize("END");
// Overlay covering the whole card so the item shows a ripple when touched
LabelWrapper _ccbutton = new LabelWrapper();
_ccbutton.Initialize(ba,"");
mostCurrent._stylehelper.setViewRippleEnabled(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ccbutton.getObject()))),anywheresoftware.b4a.keywords.Common.True);
listItem.AddView((android.view.View)(_cd.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),listItem.getWidth(),listItem.getHeight());
int _si = Common.DipToCurrent((int) (50));
// The image box is first placed flush with the card's right edge and then moved 7dip left. For
// example, with a 300px card at density 1, its left goes from 250 to 243.
_cd.getPanel().AddView((android.view.View)(_cdi.getObject()),(int) (_cd.getWidth()-_si),Common.DipToCurrent((int) (15)),_si,_si);
_cdi.setLeft((int) (_cd.getWidth()-_si-Common.DipToCurrent((int) (7))));
_cdi.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_cdi.getWidth(),_cdi.getHeight());
// The title spans from the card's left edge up to the image box and shares its top. Its bottom is
// 15+35 = 50dip.
_cd.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),_cdi.getTop(),_cdi.getLeft(),Common.DipToCurrent((int) (35)));
// The subtitle starts 5dip above the title's bottom, at 45dip, so the two labels overlap. It ends
// at 75dip.
_cd.getPanel().AddView((android.view.View)(_lbl_subtitle.getObject()),(int) (0),(int) (mostCurrent._stylehelper.getViewBottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_title.getObject()))))-Common.DipToCurrent((int) (5))),_lbl_title.getWidth(),Common.DipToCurrent((int) (30)));
// The icon sits 15dip above the subtitle's top, at 30dip, and 7dip in from the left. Moving the
// subtitle moves the icon too.
_cd.getPanel().AddView((android.view.View)(_lbl_icon.getObject()),Common.DipToCurrent((int) (7)),(int) (_lbl_subtitle.getTop()-Common.DipToCurrent((int) (15))),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
// The divider sits 10dip below the image box, at 15+50+10 = 75dip. It leaves a 2dip margin on each
// side.
_cd.getPanel().AddView((android.view.View)(_l_line.getObject()),Common.DipToCurrent((int) (2)),(int) (mostCurrent._stylehelper.getViewBottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cdi.getObject()))))+Common.DipToCurrent((int) (10))),(int) (_cd.getWidth()-Common.DipToCurrent((int) (4))),Common.DipToCurrent((int) (1)));
// The date starts right under the 1dip divider, at 76dip, and ends at 111dip.
_cd.getPanel().AddView((android.view.View)(_lbl_date.getObject()),(int) (0),(int) (mostCurrent._stylehelper.getViewBottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_line.getObject()))))),_cd.getWidth(),Common.DipToCurrent((int) (35)));
// The ripple overlay is added last, so it is drawn above every other view and gets touches first.
_cd.getPanel().AddView((android.view.View)(_ccbutton.getObject()),(int) (0),(int) (0),_cd.getWidth(),_cd.getHeight());
return "";
}
}

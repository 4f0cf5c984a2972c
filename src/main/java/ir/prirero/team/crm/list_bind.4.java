package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

import ir.cardview.Mellalix_CardView;

/**
 * Builds list-row views in code. Each method fills the given parent panel, sizes it and returns an
 * empty string. All sizes are pixels converted from dip.
 */
public class list_bind extends Object{
private static list_bind mostCurrent = new list_bind();

/**
 * Builds one catalog row: a rounded card with a 75dip image on the right, name, alert and detail
 * labels to its left, and two action buttons below. _height only sets the starting size, because
 * the card's final height comes from the action row.
 */
public static String  _create_catalog_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _index,float _width,float _height,String _data) throws Exception{
Mellalix_CardView _panel = null;
Mellalix_CardView _imgcard = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldetail = null;
anywheresoftware.b4a.objects.LabelWrapper _lblalert = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcount = null;
Mellalix_CardView _actioncardleft = null;
Mellalix_CardView _actioncardright = null;
anywheresoftware.b4a.objects.LabelWrapper[] _lblactionico = null;
anywheresoftware.b4a.objects.LabelWrapper[] _lblactiontitle = null;
int _i = 0;
String _tag = "";
int _img_w = 0;
int _img_left = 0;

// The parent is sized first. The card's width comes from _width, and later positions read back
// sizes that AddView has set.
_parent.setHeight((int) (_height));
_parent.setWidth((int) (_width));
_panel = new Mellalix_CardView();
_panel.Initialize(_ba,"");
_panel.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_panel.setElevation((float) (0));
_panel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_panel.setBackground(mostCurrent.styleHelper._roundedbackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),0,mostCurrent.styleHelper._hint_edittext_color(_ba)).getObject());
_imgcard = new Mellalix_CardView();
_imgcard.Initialize(_ba,"");
_imgcard.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_imgcard.setElevation((float) (0));
_imgcard.setBackground(mostCurrent.styleHelper._roundedbackground(_ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_img.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(_ba,"");
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lblname.setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
_lblname.setText(BA.ObjectToCharSequence(""));
_lblname.setTextSize((float) (13.2));
_lblname.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),0});
mostCurrent.styleHelper._settextrole(_ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblname),(int) (2));
mostCurrent.styleHelper._settextopacity(_ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblname),(float) (1));
_lbldetail = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldetail.Initialize(_ba,"");
_lbldetail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbldetail.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldetail.setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_lbldetail.setText(BA.ObjectToCharSequence(""));
_lbldetail.setTextSize((float) (11));
_lbldetail.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_lblalert = new anywheresoftware.b4a.objects.LabelWrapper();
_lblalert.Initialize(_ba,"");
_lblalert.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblalert.setTextSize((float) (13));
_lblalert.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_lblalert.setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
_lblalert.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_lblalert.setText(BA.ObjectToCharSequence(""));
mostCurrent.styleHelper._settextrole(_ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblalert),(int) (2));
mostCurrent.styleHelper._settextopacity(_ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lblalert),(float) (0.6));
_lblcount = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcount.Initialize(_ba,"");
_lblcount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcount.setTextSize((float) (11.8));
_lblcount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcount.setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_lblcount.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_lblcount.setBackground(mostCurrent.styleHelper._roundedbackground(_ba,mostCurrent.styleHelper._withalpha(_ba,mostCurrent.styleHelper._white_smook_color,(int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_actioncardleft = new Mellalix_CardView();
_actioncardright = new Mellalix_CardView();
_actioncardleft.Initialize(_ba,"");
_actioncardleft.setElevation((float) (0));
_actioncardleft.setBackground(mostCurrent.styleHelper._roundedbackground(_ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_actioncardright.Initialize(_ba,"");
_actioncardright.setElevation((float) (0));
_actioncardright.setBackground(mostCurrent.styleHelper._roundedbackground(_ba,mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
// The loop below indexes the icon and title arrays together, so both must keep the same length.
_lblactionico = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = _lblactionico.length;
for (int i0 = 0;i0 < d0;i0++) {
_lblactionico[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_lblactiontitle = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = _lblactiontitle.length;
for (int i0 = 0;i0 < d0;i0++) {
_lblactiontitle[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step127 = 1;
final int limit127 = (int) (_lblactionico.length-1);
 // Runs for i = 0 and 1, because the limit is length - 1 inclusive.
 for (_i = (int) (0); (step127 > 0 && _i <= limit127) || (step127 < 0 && _i >= limit127); _i = ((int)(0 + _i + step127))) {
// The icon and the title of one action get the same name, so a tap on either reaches the same
// handler. The index and _data make the names distinct per action and per item.
_tag = "lbl_Action_Title_"+BA.NumberToString(_i)+"_"+_data;
_lblactionico[_i].Initialize(_ba,_tag);
_lblactionico[_i].setTextSize((float) (15));
_lblactionico[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblactionico[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// This red colour and icon are defaults. The lines after the loop overwrite colour and text for
// both indices.
_lblactionico[_i].setTextColor(mostCurrent.styleHelper._red_color);
_lblactionico[_i].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
_lblactionico[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblactiontitle[_i].Initialize(_ba,_tag);
_lblactiontitle[_i].setTextColor(mostCurrent.styleHelper._red_color);
_lblactiontitle[_i].setTextSize((float) (12.5));
_lblactiontitle[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblactiontitle[_i].setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
_lblactiontitle[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblactiontitle[_i].setEllipsize("END");
_lblactiontitle[_i].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
 }
};
_lblactionico[(int) (0)].setTextColor(mostCurrent.styleHelper._accentcolor(_ba));
_lblactionico[(int) (0)].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
_lblactiontitle[(int) (0)].setTextColor(mostCurrent.styleHelper._accentcolor(_ba));
_lblactiontitle[(int) (0)].setText(BA.ObjectToCharSequence("نمایش"));
mostCurrent.styleHelper._setviewshadow(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblactiontitle[(int) (0)].getObject()))),anywheresoftware.b4a.keywords.Common.False);
_lblactionico[(int) (1)].setTextColor(mostCurrent.styleHelper._accentcolor(_ba));
_lblactionico[(int) (1)].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
_lblactiontitle[(int) (1)].setTextColor(mostCurrent.styleHelper._accentcolor(_ba));
// Both actions get the same title text; only the icon differs.
_lblactiontitle[(int) (1)].setText(BA.ObjectToCharSequence("نمایش"));
// The card is inset by 2dip on every side. For a _width of 360dip it is 356dip wide at x = 2dip.
_parent.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Example of the image position: with a 356dip card, 356 - 75 - 10 gives an image left edge of
// 271dip. That is also the width of the name, alert and detail labels.
_img_w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
// The image sits at the right edge; the text labels fill the space to its left.
_img_left = (int) (_panel.getWidth()-_img_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_panel.getPanel().AddView((android.view.View)(_imgcard.getObject()),_img_left,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_img_w,_img_w);
// The children read the image card's size, so the card has to be added to the panel before them.
_imgcard.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_imgcard.getWidth(),_imgcard.getHeight());
// The count label covers the image's bottom 25dip and reaches 10dip below the card. Its 10dip
// bottom padding keeps the text inside the visible part.
_imgcard.getPanel().AddView((android.view.View)(_lblcount.getObject()),(int) (0),(int) (_imgcard.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_imgcard.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_panel.getPanel().AddView((android.view.View)(_lblname.getObject()),(int) (0),(int) (0),_img_left,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
// Starts 4dip above the name label's bottom, so the two labels overlap slightly.
_panel.getPanel().AddView((android.view.View)(_lblalert.getObject()),(int) (0),(int) (mostCurrent.styleHelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblname.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_img_left,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
// Uses the same box as the alert label, moved down 5dip. The two differ in gravity, so their texts
// sit at opposite sides.
_panel.getPanel().AddView((android.view.View)(_lbldetail.getObject()),(int) (0),(int) (_lblalert.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_lblalert.getWidth(),_lblalert.getHeight());
// The action row starts 10dip under the image, at 10 + 75 + 10 = 95dip from the top. The left
// button is 80x45dip.
_panel.getPanel().AddView((android.view.View)(_actioncardleft.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent.styleHelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imgcard.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_actioncardleft.getPanel().AddView((android.view.View)(_lblactionico[(int) (0)].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_actioncardleft.getHeight());
_actioncardleft.getPanel().AddView((android.view.View)(_lblactiontitle[(int) (0)].getObject()),(int) (0),(int) (0),_actioncardleft.getWidth(),_actioncardleft.getHeight());
// The right button starts 7dip after the left one, at 97dip, and is the card width minus 110dip
// wide. For a 356dip card that is 246dip, ending 13dip before the edge.
_panel.getPanel().AddView((android.view.View)(_actioncardright.getObject()),(int) (mostCurrent.styleHelper._getviewright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_actioncardleft.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),_actioncardleft.getTop(),(int) (_panel.getWidth()-_actioncardleft.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),_actioncardleft.getHeight());
// The icon width is read from the left icon, which is 30dip, so the left card must be filled
// first.
_actioncardright.getPanel().AddView((android.view.View)(_lblactionico[(int) (1)].getObject()),(int) (0),(int) (0),_lblactionico[(int) (0)].getWidth(),_actioncardright.getHeight());
_actioncardright.getPanel().AddView((android.view.View)(_lblactiontitle[(int) (1)].getObject()),(int) (0),(int) (0),_actioncardright.getWidth(),_actioncardright.getHeight());
// The card grows or shrinks to the action row plus a 10dip margin: 95 + 45 + 10 = 150dip.
_panel.setHeight((int) (mostCurrent.styleHelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_actioncardright.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Builds one checklist row: a check icon on a gradient strip at the left, a bold title beside it,
 * and several hidden or zero-sized views. The parent ends up as tall as the title area, whatever
 * _height was.
 */
public static String  _create_checklistitem_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _index,float _width,float _height) throws Exception{
Mellalix_CardView _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _leftplh = null;
anywheresoftware.b4a.objects.LabelWrapper _checkiconlbl = null;
anywheresoftware.b4a.objects.PanelWrapper _phindden = null;
anywheresoftware.b4a.objects.PanelWrapper _pprojid = null;
anywheresoftware.b4a.objects.LabelWrapper _lprojid = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblguide = null;
anywheresoftware.b4a.objects.PanelWrapper _pnote = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnote = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltool = null;

_parent.setHeight((int) (_height));
_parent.setWidth((int) (_width));
_panel = new Mellalix_CardView();
_panel.Initialize(_ba,"");
_panel.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_panel.setElevation((float) (0));
// The 3dip border uses the same colour the strip fades from.
_panel.setBackground(mostCurrent.styleHelper._roundedbackground(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),mostCurrent.styleHelper._white_smook_color).getObject());
_leftplh = new anywheresoftware.b4a.objects.PanelWrapper();
_leftplh.Initialize(_ba,"");
_leftplh.setBackground(mostCurrent.styleHelper._gradiant_drawable(_ba,"LEFT_RIGHT",mostCurrent.styleHelper._white_smook_color,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).getObject());
_checkiconlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_checkiconlbl.Initialize(_ba,"CheckIconLbl");
_checkiconlbl.setTextSize((float) (25));
_checkiconlbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0)});
_checkiconlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_checkiconlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe836))));
_checkiconlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_checkiconlbl.setTextColor(mostCurrent.styleHelper._accentcolor(_ba));
mostCurrent.styleHelper._setviewshadow(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_checkiconlbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_phindden = new anywheresoftware.b4a.objects.PanelWrapper();
_phindden.Initialize(_ba,"");
_phindden.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pprojid = new anywheresoftware.b4a.objects.PanelWrapper();
_pprojid.Initialize(_ba,"");
_lprojid = new anywheresoftware.b4a.objects.LabelWrapper();
_lprojid.Initialize(_ba,"");
_lprojid.setTextColor(mostCurrent.styleHelper._withalpha(_ba,mostCurrent.styleHelper._accentcolor(_ba),(int) (200)));
_lprojid.setTextSize((float) (10));
_lprojid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lprojid.setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_lprojid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(_ba,"");
_lbltitle.setTextColor(mostCurrent.styleHelper._black_color);
_lbltitle.setTextSize((float) (12));
_lbltitle.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle.setTypeface(mostCurrent.styleHelper._font_bold(_ba).getObject());
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
_lbltitle.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.styleHelper._settextrole(_ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lbltitle),(int) (2));
mostCurrent.styleHelper._settextopacity(_ba,(anywheresoftware.b4a.objects.LabelWrapper)(_lbltitle),(float) (0.8));
_lblguide = new anywheresoftware.b4a.objects.LabelWrapper();
_lblguide.Initialize(_ba,"lbl_Guide");
_lblguide.setTextColor(mostCurrent.styleHelper._black_color);
_lblguide.setTextSize((float) (11));
_lblguide.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lblguide.setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_lblguide.setPadding(_lbltitle.getPadding());
_lblguide.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_pnote = new anywheresoftware.b4a.objects.PanelWrapper();
_pnote.Initialize(_ba,"");
_lblnote = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnote.Initialize(_ba,"note_icon");
_lblnote.setTextColor(mostCurrent.styleHelper._withalpha(_ba,mostCurrent.styleHelper._accentcolor(_ba),(int) (120)));
_lblnote.setTextSize((float) (15));
_lblnote.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblnote.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblnote.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblnote.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe560))));
_lblnote.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbltool = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltool.Initialize(_ba,"");
_lbltool.setColor(mostCurrent.styleHelper._white_smook_color);
// The width comes from the parent, which was just set to _width.
_parent.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The strip starts 5dip above and left of the card, so its gradient reaches under the rounded
// corner. It is 65dip wide, and 60dip of that lies inside the card.
_panel.getPanel().AddView((android.view.View)(_leftplh.getObject()),-(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),-(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),_panel.getHeight());
_leftplh.AddView((android.view.View)(_checkiconlbl.getObject()),(int) (0),(int) (0),_leftplh.getWidth(),_leftplh.getHeight());
// The title begins where the strip ends, at 60dip, and is the card width minus 65dip wide, leaving
// 5dip on the right. For a 356dip card it spans 60 to 351dip.
_panel.getPanel().AddView((android.view.View)(_lbltitle.getObject()),(int) (mostCurrent.styleHelper._getviewright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_leftplh.getObject())))),(int) (0),_panel.getWidth()-_leftplh.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The guide label is added with zero height, so it takes no space below the title until it is
// resized. It copies the title's padding, so both texts line up.
_panel.getPanel().AddView((android.view.View)(_lblguide.getObject()),_lbltitle.getLeft(), (int) (mostCurrent.styleHelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))),_lbltitle.getWidth(),(int) (0));
// This panel is invisible. Its inner panel starts with zero width.
_panel.getPanel().AddView((android.view.View)(_phindden.getObject()),_lbltitle.getLeft(),(int) (0),_lbltitle.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_phindden.AddView((android.view.View)(_pprojid.getObject()),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// Draws a 1dip line across the top of the title area.
_panel.getPanel().AddView((android.view.View)(_lbltool.getObject()),_lbltitle.getLeft(),(int) (0),_lbltitle.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Added with zero width and zero height, so it takes no space.
_panel.getPanel().AddView((android.view.View)(_pnote.getObject()),_lbltool.getLeft(),(int) (0),_panel.getWidth(),(int) (0));
_panel.getPanel().AddView((android.view.View)(_lblnote.getObject()),(int) (_pnote.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
// The height is measured from the title only, so zero-height or hidden views add nothing: 0 + 48 +
// 5 = 53dip.
_panel.setHeight((int) (mostCurrent.styleHelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The parent gets 5dip more than the card's bottom: 2 + 53 + 5 = 60dip.
_parent.setHeight((int) (mostCurrent.styleHelper._getviewbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
}

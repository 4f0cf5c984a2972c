package ir.prirero.team.crm;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.cardview.Mellalix_CardView;

public class list_bind {
private static list_bind mostCurrent = new list_bind();
    public static String _create_message_list_item(BA ba, PanelWrapper parent , int index ,float i_width,float i_height) throws Exception {

// The size is applied first because every child below is placed from
// parent.getWidth()/getHeight(). Adding views before this would place them using the old size.
parent.setHeight((int) (i_height));
parent.setWidth((int) (i_width));
// Outer card holding the whole item
Mellalix_CardView _holder_card = new Mellalix_CardView();
_holder_card.Initialize(ba,"");
_holder_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_holder_card.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_holder_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_holder_card.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Rounded background behind the message icon
Mellalix_CardView _image_bg_card = new Mellalix_CardView();
_image_bg_card.Initialize(ba,"");
_image_bg_card.setElevation((float) (0));
_image_bg_card.setBackground((mostCurrent._stylehelper._rounded_drawable(ba,mostCurrent._stylehelper._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0))).getObject());
// Icon glyph
LabelWrapper _imagelabel = new LabelWrapper();
_imagelabel.Initialize(ba,"");
_imagelabel.setTypeface((mostCurrent._stylehelper._material_icon(ba)).getObject());
_imagelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_imagelabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0be))));
_imagelabel.setTextColor(mostCurrent._stylehelper._icon_color(ba));
_imagelabel.setTextSize((float) (25));
_imagelabel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Title
LabelWrapper _txttitle = new LabelWrapper();
_txttitle.Initialize(ba,"");
_txttitle.setTextColor(mostCurrent._stylehelper._black_color);
_txttitle.setTextSize((float) (13.5));
_txttitle.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txttitle.setTypeface((mostCurrent._stylehelper._font_bold(ba)).getObject());
_txttitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txttitle.setEllipsize("END");
// Message body
LabelWrapper _txtmessage = new LabelWrapper();
_txtmessage.Initialize(ba,"");
_txtmessage.setTextColor(mostCurrent._stylehelper._black_color);
_txtmessage.setTextSize((float) (12.2));
_txtmessage.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txtmessage.setTypeface((mostCurrent._stylehelper._font_regular(ba)).getObject());
_txtmessage.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
// Time
LabelWrapper _txttime = new LabelWrapper();
_txttime.Initialize(ba,"");
_txttime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_txttime.setTextSize((float) (11));
_txttime.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txttime.setTypeface((mostCurrent._stylehelper._font_light(ba)).getObject());
_txttime.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_txttime.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txttime.setEllipsize("END");
// "More" action button
LabelWrapper _btn_buy = new LabelWrapper();
_btn_buy.Initialize(ba,"lbl_action_btn");
_btn_buy.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0)});
_btn_buy.setTextSize((float) (13));
_btn_buy.setTextColor(mostCurrent._stylehelper._action_text_color(ba));
_btn_buy.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_btn_buy.setTypeface((mostCurrent._stylehelper._font_regular(ba)).getObject());
_btn_buy.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_btn_buy.setEllipsize("END");
_btn_buy.setText(BA.ObjectToCharSequence("بیشتر"));
// Hidden "new" badge
LabelWrapper _txtnew = new LabelWrapper();
_txtnew.Initialize(ba,"");
_txtnew.setTypeface((mostCurrent._stylehelper._font_regular(ba)).getObject());
_txtnew.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_txtnew.setTextSize((float) (12));
_txtnew.setBackground((mostCurrent._stylehelper._rounded_drawable(ba,mostCurrent._stylehelper._red_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0))).getObject());
_txtnew.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_txtnew.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_txtnew.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The card is inset 2dip on every side, so it is 4dip narrower and shorter than the parent. With
// i_width = 360dip, the card is 356dip wide.
parent.AddView((android.view.View)(_holder_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (parent.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_txttitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_txtmessage.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
int _image_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
// Text area spans everything left of the icon
int _text_width = (int) (_holder_card.getWidth()-_image_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The icon background is a 45dip square, 8dip from the top of the card.
_holder_card.getPanel().AddView((android.view.View)(_image_bg_card.getObject()),_text_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_image_width,_image_width);
// The glyph fills its background, which gets its size from the AddView just before. Running this
// line earlier would read a zero size.
_image_bg_card.getPanel().AddView((android.view.View)(_imagelabel.getObject()),(int) (0),(int) (0),_image_bg_card.getWidth(),_image_bg_card.getHeight());
// Badge sits at the icon's top right corner
_holder_card.getPanel().AddView((android.view.View)(_txtnew.getObject()),(int) (mostCurrent._stylehelper._view_right(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_image_bg_card.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_image_bg_card.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_holder_card.getPanel().AddView((android.view.View)(_txttitle.getObject()),(int) (0),(int) (0),_text_width,_image_bg_card.getHeight());
// The message starts 10dip above the title's bottom, so the two rows overlap by 10dip. It takes
// the title's width, so the title must be added first.
_holder_card.getPanel().AddView((android.view.View)(_txtmessage.getObject()),(int) (0),(int) (mostCurrent._stylehelper._view_bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_txttitle.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_txttitle.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Bottom row: action button on the left half, time on the right half
PanelWrapper _line_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_line_panel.Initialize(ba,"");
// The bottom row starts where the message ends. The title is 45dip tall (it matches the icon's
// height), the message starts at 45 - 10 = 35 and is 45dip tall, so this row spans 80 to 120dip. A
// card shorter than 120dip, meaning i_height under 124dip, cuts off part of this row.
_holder_card.getPanel().AddView((android.view.View)(_line_panel.getObject()),(int) (0),(int) (mostCurrent._stylehelper._view_bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_txtmessage.getObject())))),_text_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The width is halved through a double and truncated, so on an odd width the two halves can leave
// a one pixel gap.
_line_panel.AddView((android.view.View)(_txttime.getObject()),(int) (_line_panel.getWidth()/(double)2),(int) (0),(int) (_line_panel.getWidth()/(double)2),_line_panel.getHeight());
// Initialize with "lbl_action_btn" routes this label's events to subs with that prefix. Views
// initialized with "" raise no events.
_line_panel.AddView((android.view.View)(_btn_buy.getObject()),(int) (0),(int) (0),(int) (_line_panel.getWidth()/(double)2),_line_panel.getHeight());
return "";
}
public static String _create_notnowlistperson_recycleritem(BA ba, PanelWrapper parent , int index ,float i_width,float i_height) throws Exception {

// Set before any AddView, because the card below fills the parent's current size.
parent.setHeight((int) (i_height));
parent.setWidth((int) (i_width));
// Outer card holding the whole item
Mellalix_CardView _holder_card = new Mellalix_CardView();
_holder_card.Initialize(ba,"");
_holder_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_holder_card.setElevation((float) (0));
_holder_card.setBackground((mostCurrent._stylehelper._rounded_drawable(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0))).getObject());
// Avatar container with placeholder background
Mellalix_CardView _c_view_card = new Mellalix_CardView();
_c_view_card.Initialize(ba,"");
_c_view_card.setElevation((float) (0));
_c_view_card.setBackground((mostCurrent._stylehelper._gray_placeholder(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))).getObject());
ImageViewWrapper _image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image1.Initialize(ba,"");
_image1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_image1.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
LabelWrapper _countlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_countlabel.Initialize(ba,"");
_countlabel.setTextColor(mostCurrent._stylehelper._black_color);
_countlabel.setTextSize((float) (13.8));
_countlabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_countlabel.setTypeface((mostCurrent._stylehelper._font_regular(ba)).getObject());
_countlabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
_countlabel.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_countlabel.setEllipsize("END");
// Secondary line under the first label
LabelWrapper _detaillabel = new anywheresoftware.b4a.objects.LabelWrapper();
_detaillabel.Initialize(ba,"");
_detaillabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_detaillabel.setTextSize((float) (13));
_detaillabel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_detaillabel.setTypeface((mostCurrent._stylehelper._font_light(ba)).getObject());
_detaillabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
_detaillabel.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_detaillabel.setEllipsize("END");
// "More" icon button
LabelWrapper _more_btn = new anywheresoftware.b4a.objects.LabelWrapper();
// Events from this label go to subs prefixed "lbl_more_list_icon".
_more_btn.Initialize(ba,"lbl_more_list_icon");
_more_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_more_btn.setTextSize((float) (18));
_more_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_more_btn.setTypeface((mostCurrent._stylehelper._material_icon(ba)).getObject());
_more_btn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5d4))));
_more_btn.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._stylehelper._apply_touch_effect(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_more_btn.getObject())),anywheresoftware.b4a.keywords.Common.True);
// Round button with a translucent black background
Mellalix_CardView _click_btn = new ir.cardview.Mellalix_CardView();
_click_btn.Initialize(ba,"");
_click_btn.setElevation((float) (0));
_click_btn.setBackground((mostCurrent._stylehelper._rounded_drawable(ba,mostCurrent._stylehelper._color_with_alpha(ba,mostCurrent._stylehelper._black_color,(int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),(int) (0))).getObject());
LabelWrapper _popup_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_popup_icon.Initialize(ba,"");
_popup_icon.setTextSize((float) (18));
_popup_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_popup_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_popup_icon.setTextColor(mostCurrent._stylehelper._black_color);
_popup_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe889))));
_popup_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
LabelWrapper _label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(ba,"");
_label2.setTextColor(mostCurrent._stylehelper._black_color);
_label2.setTextSize((float) (11));
_label2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label2.setTypeface((mostCurrent._stylehelper._font_regular(ba)).getObject());
_label2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_label2.setEllipsize("END");
_label2.setText(BA.ObjectToCharSequence("-"));
_label2.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Empty label laid over the whole card for the touch effect
LabelWrapper _overlay_label = new anywheresoftware.b4a.objects.LabelWrapper();
_overlay_label.Initialize(ba,"");
mostCurrent._stylehelper._apply_touch_effect(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_overlay_label.getObject())),anywheresoftware.b4a.keywords.Common.True);
// This card fills the parent exactly, with no inset, unlike the message item.
parent.AddView((android.view.View)(_holder_card.getObject()),(int) (0),(int) (0),parent.getWidth(),parent.getHeight());
int _image_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
// The avatar is first placed flush right and centred vertically at height/2 - 22.5dip, truncated
// to an int.
_holder_card.getPanel().AddView((android.view.View)(_c_view_card.getObject()),(int) (_holder_card.getWidth()-_image_width),(int) (_holder_card.getHeight()/(double)2-_image_width/(double)2),_image_width,_image_width);
// Then it is moved 12dip in from the right edge. With a 360dip card, left = 360 - 45 - 12 =
// 303dip. The vertical position from the line above is kept.
_c_view_card.setLeft(_holder_card.getWidth()-_image_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
// The image fills the avatar card. It reads the card's size, which exists only after the AddView
// above.
_c_view_card.getPanel().AddView((android.view.View)(_image1.getObject()),(int) (0),(int) (0),_c_view_card.getWidth(),_c_view_card.getHeight());
// The width equals the avatar's left edge, so text stops where the avatar begins; it is 303dip in
// the example above. This reads getLeft after the setLeft call, so swapping the two steps would
// let the text run under the avatar.
_holder_card.getPanel().AddView((android.view.View)(_countlabel.getObject()),(int) (0),(int) (_c_view_card.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_c_view_card.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The second line starts 10dip above the first line's bottom (it overlaps) and copies its width.
_holder_card.getPanel().AddView((android.view.View)(_detaillabel.getObject()),(int) (0),(int) (mostCurrent._stylehelper._view_bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_countlabel.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_countlabel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The more icon sits 4dip from the left, in a 40x30dip box centred vertically.
_holder_card.getPanel().AddView((android.view.View)(_more_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_holder_card.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Round button placed just right of the "more" icon
_holder_card.getPanel().AddView((android.view.View)(_click_btn.getObject()),(int) (mostCurrent._stylehelper._view_right(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_more_btn.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_holder_card.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The icon's width is fixed at 30dip, while its height comes from the button as sized by the
// AddView above.
_click_btn.getPanel().AddView((android.view.View)(_popup_icon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_click_btn.getHeight());
// This label covers the same area as the icon and is added after it, so it is drawn on top of the
// icon.
_click_btn.getPanel().AddView((android.view.View)(_label2.getObject()),(int) (0),(int) (0),_click_btn.getWidth(),_click_btn.getHeight());
// The overlay is added last so it sits above every other child and its touch effect covers the
// whole card. Adding any view after it would put that view above the overlay.
_holder_card.getPanel().AddView((android.view.View)(_overlay_label.getObject()),(int) (0),(int) (0),_holder_card.getWidth(),_holder_card.getHeight());
return "";
}
}

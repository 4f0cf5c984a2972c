package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.volleyplus.JK_JSONArray;

/**
 * Static binders that fill an already inflated list item panel from one list entry. Child views
 * are found by their position in the layout, so reordering the layout's children breaks the casts
 * below.
 */
public class list_bind {
 private static list_bind mostCurrent = new list_bind();
public static JK_Glide _imageloader = null;

/**
 * Initialize sets id to 0 and every string to empty, so no field is null once an entry is
 * initialized.
 */
public static class _mycustomsms{
public boolean IsInitialized;
public int id;
public String title;
public String sms_text_final;
public String sms_text_array;
public String parent_id;
public String parent_sms_text;
public String parent_sms_text_array;
public void Initialize() {
IsInitialized = true;
id = 0;
title = "";
sms_text_final = "";
sms_text_array = "";
parent_id = "";
parent_sms_text = "";
parent_sms_text_array = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Fills the item at _index_item and resizes _panel to fit its content, so the final height can
 * differ from _height. Always returns "". Any exception, such as a bad index or a child of the
 * wrong type, is logged rather than rethrown, and the item is left partly bound.
 */
public static String  _onbind_coachuser_item(BA ba,PanelWrapper _panel,int _index_item,List _items_list,float _width,float _height,boolean _is_decs) throws Exception{
Mellalix_CardView _card_root = null;
Mellalix_CardView _card_user = null;
ImageViewWrapper _img_user = null;
LabelWrapper _lbl_inst = null;
LabelWrapper _lbl_name_family = null;
LabelWrapper _lbl_user_code = null;
LabelWrapper _lbl_action_btn = null;
PanelWrapper _panel_connection_date = null;
LabelWrapper _lbl_connection_date = null;
LabelWrapper _lbl_group_name = null;
LabelWrapper _lbl_progress_right_text = null;
PanelWrapper _panel_progress = null;
HorizontalScrollViewWrapper _hs_tags = null;
_coachuserlist_model _item = null;
JK_GlideRequestOptions _options = null;
JK_JSONArray _jitems = null;
int _lff = 0;
int _i = 0;
LabelWrapper _lbl = null;
try {
_panel.setWidth((int) (_width));
_panel.setHeight((int) (_height));
_card_root = new Mellalix_CardView();
// Index 0 of the item panel must be the root card. Its panel holds the user card at 0 and the
// labels and panels at 1 to 8.
_card_root = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_panel.GetView((int) (0)).getObject())));
_card_user = new Mellalix_CardView();
_card_user = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_card_root.getPanel().GetView((int) (0)).getObject())));
_img_user = new ImageViewWrapper();
_img_user = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_card_user.getPanel().GetView((int) (0)).getObject())));
_lbl_inst = new LabelWrapper();
_lbl_inst = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_user.getPanel().GetView((int) (1)).getObject())));
_lbl_name_family = new LabelWrapper();
_lbl_name_family = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_root.getPanel().GetView((int) (1)).getObject())));
_lbl_user_code = new LabelWrapper();
_lbl_user_code = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_root.getPanel().GetView((int) (2)).getObject())));
_lbl_action_btn = new LabelWrapper();
_lbl_action_btn = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_root.getPanel().GetView((int) (3)).getObject())));
_panel_connection_date = new PanelWrapper();
_panel_connection_date = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_card_root.getPanel().GetView((int) (4)).getObject())));
_lbl_connection_date = new LabelWrapper();
_lbl_connection_date = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel_connection_date.GetView((int) (0)).getObject())));
_lbl_group_name = new LabelWrapper();
_lbl_group_name = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_root.getPanel().GetView((int) (5)).getObject())));
_lbl_progress_right_text = new LabelWrapper();
_lbl_progress_right_text = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_root.getPanel().GetView((int) (6)).getObject())));
_panel_progress = new PanelWrapper();
_panel_progress = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_card_root.getPanel().GetView((int) (7)).getObject())));
_hs_tags = new HorizontalScrollViewWrapper();
_hs_tags = (HorizontalScrollViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new HorizontalScrollViewWrapper(), (HorizontalScrollView)(_card_root.getPanel().GetView((int) (8)).getObject())));
// Entries in _items_list must be _coachuserlist_model; any other type throws and is logged.
_item = (_coachuserlist_model)(_items_list.Get(_index_item));
_options = new JK_GlideRequestOptions();
_imageloader.Load(_item.user_image).Apply(_options.CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(ba,"user").getObject())).Into(_img_user);
_lbl_name_family.setText(BA.ObjectToCharSequence(_item.name_family));
_lbl_user_code.setText(BA.ObjectToCharSequence(_item.user_code));
_lbl_group_name.setText(BA.ObjectToCharSequence(_item.connection_date));
_lbl_progress_right_text.setText(BA.ObjectToCharSequence(_item.subtitle));
// a tag of -1 marks the item as not clickable
_lbl_action_btn.setTag((Object)(_is_decs ? Integer.valueOf(-1) : Integer.valueOf(_index_item)));
_lbl_inst.setTag((Object)(_is_decs ? Integer.valueOf(-1) : Integer.valueOf(_index_item)));
_panel_connection_date.setTag((Object)(_is_decs ? Integer.valueOf(-1) : Integer.valueOf(_index_item)));
_lbl_action_btn.setVisible(Common.Not(_is_decs));
// The date panel shows only when notes_access is exactly 1. Its label colour is set only while it
// is visible, so a hidden panel keeps whatever colour it had before.
_panel_connection_date.setVisible(BA.ObjectToBoolean(_item.notes_access==1 ? (Object)(Common.True) : (Object)(Common.False)));
if (_panel_connection_date.getVisible()) {
if (_item.is_shake_note==1) {
mostCurrent._codes._shakeview(ba,_lbl_connection_date,mostCurrent._codes._greencolor(ba));
} else {
_lbl_connection_date.setTextColor(mostCurrent._codes._greencolor(ba));
}
}
// With the action button hidden, the date panel is moved to 10dip from the left. Its left is not
// changed when the button is shown.
if (Common.Not(_lbl_action_btn.getVisible())) {
_panel_connection_date.setLeft(Common.DipToCurrent((int) (10)));
}
// progress_percent is cast to int, so a value of 99.7 is passed as 99.
mostCurrent._codes._setprogress(ba,_panel_progress,(int)(_item.progress_percent),_item.progress_right_text,_item.progress_color,"%",Common.DipToCurrent((int) (24)));
// The float is compared exactly, so this label shows only at exactly 100, and never when _is_decs
// is true.
_lbl_inst.setVisible(BA.ObjectToBoolean(_item.progress_percent==100f && _is_decs==Common.False ? (Object)(Common.True) : (Object)(Common.False)));
// The card outline colour follows the item's progress colour, passed through _coloralpha with 30.
_card_root.setBackground(mostCurrent._codes._roundedbackground(ba,Colors.White,Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (2)),mostCurrent._codes._coloralpha(ba,mostCurrent._codes._progresscolor(ba,_item.progress_color,(int) (_item.progress_percent)),(int) (30))).getObject());
// Old tag labels are cleared first, so binding the same panel again does not stack new labels on
// old ones.
_hs_tags.getPanel().RemoveAllViews();
// A string of 5 characters or fewer, such as "[]" or "null", counts as having no tags.
if (_item.some_items.length()>5 && _item.some_items.equals("null")==Common.False) {
_jitems = new JK_JSONArray();
_jitems.Initialize2(_item.some_items);
_hs_tags.setVisible(Common.True);
_hs_tags.setHeight(Common.DipToCurrent((int) (30)));
// x position of the next tag label
_lff = Common.DipToCurrent((int) (10));
// An empty array runs no iterations, which leaves the tag panel width at 10dip.
final int limit = (int) (_jitems.getLength()-1);
for (_i = 0; _i <= limit; _i++) {
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setGravity(Gravity.CENTER);
_lbl.setTypeface(mostCurrent._codes._font_regular(ba).getObject());
_lbl.setText(BA.ObjectToCharSequence(""));
_lbl.setSingleLine(Common.True);
_lbl.setEllipsize("END");
_lbl.setTextSize((float) (10.5));
_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl.setTextColor(mostCurrent._codes._black_color);
_lbl.setBackground(mostCurrent._codes._roundedbackground(ba,mostCurrent._codes._coloralpha(ba,mostCurrent._codes._white_smook_color,(int) (180)),Common.DipToCurrent((int) (24)),(int) (0),(int) (0)).getObject());
_lbl.setText(BA.ObjectToCharSequence(_jitems.GetString(_i)));
// Each tag is its text width plus 15dip, and the next one starts 5dip after it. For example, a
// first tag 40dip wide at 10dip puts the second at 55dip.
_lbl.setWidth((int) (mostCurrent._codes._textwidth(ba,_lbl)+Common.DipToCurrent((int) (15))));
_lbl.setHeight(_hs_tags.getHeight());
_hs_tags.getPanel().AddView((View)(_lbl.getObject()),_lff,(int) (0),_lbl.getWidth(),_lbl.getHeight());
_lff = _lff+_lbl.getWidth()+Common.DipToCurrent((int) (5));
}
// The panel width is the right edge of the last tag plus 5dip. This lets the scroll view scroll
// over all the tags.
_hs_tags.getPanel().setWidth(_lff);
} else {
_hs_tags.setVisible(Common.False);
// A height of 0 makes the tag row's bottom equal its top, so the card below ends just after the
// progress area.
_hs_tags.setHeight((int) (0));
}
// This must run after the tag row is sized. The card ends 15dip below the tag row, and the panel
// ends 8dip below the card.
_card_root.setHeight((int) (mostCurrent._codes._viewbottom(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_hs_tags.getObject()))))+Common.DipToCurrent((int) (15))));
_panel.setHeight((int) (mostCurrent._codes._viewbottom(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_card_root.getObject()))))+Common.DipToCurrent((int) (8))));
// centre the card inside the item panel
_card_root.setLeft((int) (_panel.getWidth()/(double)2-(_card_root.getWidth()/(double)2)));
_card_root.setTop((int) (_panel.getHeight()/(double)2-(_card_root.getHeight()/(double)2)));
return "";
} catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("335913826",BA.ObjectToString(Common.LastException(ba)),0);
}
return "";
}
/**
 * Child 1 of the card panel is never read. Entries must be _mycustomsms.
 */
public static String  _onbind_custom_sms_item(BA ba,PanelWrapper _panel,int _index_item,List _items_list,float _width,float _height) throws Exception{
Mellalix_CardView _card_view = null;
LabelWrapper _lbl_title = null;
LabelWrapper _lbl_sms_text = null;
LabelWrapper _lbl_action_btn = null;
_mycustomsms _item = null;
try {
_card_view = new Mellalix_CardView();
_card_view = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_panel.GetView((int) (0)).getObject())));
_lbl_title = new LabelWrapper();
_lbl_title = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_view.getPanel().GetView((int) (0)).getObject())));
_lbl_sms_text = new LabelWrapper();
_lbl_sms_text = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_view.getPanel().GetView((int) (2)).getObject())));
_lbl_action_btn = new LabelWrapper();
_lbl_action_btn = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card_view.getPanel().GetView((int) (3)).getObject())));
_panel.setHeight((int) (_height));
_panel.setWidth((int) (_width));
_item = (_mycustomsms)(_items_list.Get(_index_item));
_lbl_title.setText(BA.ObjectToCharSequence(_item.title));
_lbl_sms_text.setText(BA.ObjectToCharSequence(_item.sms_text_final));
// The text label is placed under the title and given its measured text height plus 10dip. This
// comes before the card height, because the card ends at the text label's bottom.
_lbl_sms_text.setTop((int) (mostCurrent._codes._viewbottom(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_title.getObject()))))));
_lbl_sms_text.setHeight((int) (mostCurrent._codes._get_heigh_textview(ba,_lbl_sms_text)+Common.DipToCurrent((int) (10))));
_card_view.setHeight((int) (mostCurrent._codes._viewbottom(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_sms_text.getObject()))))));
// The panel ends 12dip below the card.
_panel.setHeight((int) (mostCurrent._codes._viewbottom(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_card_view.getObject()))))+Common.DipToCurrent((int) (12))));
// The action label is stretched to the full card height.
_lbl_action_btn.setHeight(_card_view.getHeight());
// centre the card inside the item panel
_card_view.setLeft((int) (_panel.getWidth()/(double)2-(_card_view.getWidth()/(double)2)));
_card_view.setTop((int) (_panel.getHeight()/(double)2-(_card_view.getHeight()/(double)2)));
return "";
} catch (Exception e) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("328442648",BA.ObjectToString(Common.LastException(ba)),0);
}
return "";
}
}

package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import assistant.linkify.assistant_linkify;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;

/*
 * Binds the row views of the inbox and person lists and defines the list models they read.
 */
public class list_bind {
private static list_bind mostCurrent = new list_bind();
/**
 * Person row model. Initialize sets every string to "" and every int to 0.
 */
public static class _list_of_person_model{
		public boolean IsInitialized;
		public String create_at;
		public int focus_type;
		public String id;
		public int is_different;
		public int is_expand;
		public String list_number;
		public String list_of_item;
		public String list_type;
		public String name;
		public String phone;
		public String user_id;
	
	public void Initialize() {
			IsInitialized = true;
			id = "";
			user_id = "";
			name = "";
			phone = "";
			list_type = "";
			list_number = "";
			create_at = "";
			list_of_item = "";
			focus_type = 0;
			is_expand = 0;
			is_different = 0;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One entry of a person's list_of_item JSON array, built per row while binding.
 */
public static class _list_of_item_model{
		public boolean IsInitialized;
		public String id;
		public String key;
		public String text_hint;
		public String text_input_type;
		public String text_length;
		public String title;
		public String value;
	
	public void Initialize() {
			IsInitialized = true;
			id = "";
			title = "";
			key = "";
			value = "";
			text_input_type = "";
			text_length = "";
			text_hint = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Binds one inbox row from main._inbox_message_model at _position. It grows the panel to the card
 * height plus 15dip and centers the card.
 */
public static String  _onbind_inbox_list_item(BA _ba,PanelWrapper _panelview,int _position,List _value,float _width,float _height) throws Exception{
main._inbox_message_model _item = null;
LabelWrapper _label_status = null;
LabelWrapper _label_title = null;
LabelWrapper _label_new = null;
LabelWrapper _label_description = null;
PanelWrapper _panel_footer = null;
LabelWrapper _label_date = null;
LabelWrapper _label_expand = null;
Mellalix_CardView _pancard = null;
Mellalix_CardView _pan_stack = null;
float _h_description = 0f;
int _y = 0;
int _x = 0;
try {
_panelview.setWidth((int) (_width));
_panelview.setHeight((int) (_height));
// Children are found by fixed index. The row layout must keep this order, or a cast fails and the
// row stays half bound.
_pancard = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _panelview.GetView(0).getObject());
_pan_stack = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _pancard.getPanel().GetView(0).getObject());
_label_status = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan_stack.getPanel().GetView(0).getObject());
_label_new = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(1).getObject());
_label_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(2).getObject());
_label_description = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(3).getObject());
_panel_footer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pancard.getPanel().GetView(4).getObject());
_label_date = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel_footer.GetView(0).getObject());
_label_expand = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel_footer.GetView(1).getObject());
_item = (main._inbox_message_model)(_value.Get(_position));
_label_title.setText(BA.ObjectToCharSequence(_item.title));
_label_description.setText(BA.ObjectToCharSequence(_item.description));
_label_date.setText(BA.ObjectToCharSequence(_item.created_at));
new assistant_linkify().link(_label_description.getObject());
// Compares against the text "null". Any other value shows the expand label.
if (!_item.action_type.equals("null")) { 
_label_expand.setVisible(true);
 }else {
_label_expand.setVisible(false);
 };
// The expand label carries the whole message model, while the person list stores only the
// position.
_label_expand.setTag(_item);
if (_item.is_read==0) { 
_label_new.setVisible(true);
_label_status.setTextColor(mostCurrent.styleHelper.primaryColor(_ba));
_label_expand.setTextColor(mostCurrent.styleHelper.accentColor(_ba));
 }else {
_label_new.setVisible(false);
_label_status.setTextColor(mostCurrent.styleHelper._gray_color);
_label_expand.setTextColor(Colors.LightGray);
 };
// Description height follows its text, with a minimum height for short texts
_h_description = mostCurrent.styleHelper._get_heigh_textview(_ba,_label_description)+Common.DipToCurrent(10);
// Measured height plus 10dip below 40dip jumps to 45dip. For example, 25+10=35 becomes 45, while
// 32+10=42 is kept as 42.
_label_description.setHeight((int) (_h_description<Common.DipToCurrent(40) ? Common.DipToCurrent(45) : _h_description));
// The order matters. The description height is set first, then the footer is placed under it, then
// the card is sized to the footer.
_panel_footer.setTop((int) mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label_description.getObject())));
_pancard.setHeight((int) mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panel_footer.getObject())));
_panelview.setHeight(_pancard.getHeight()+Common.DipToCurrent(15));
// This centers the card. With a 360 wide panel and a 340 wide card, x = 10. Since the panel is
// card+15, y = 7.5 and is cut to 7.
_x = (int) (_panelview.getWidth()/(double)2-_pancard.getWidth()/(double)2);
_pancard.setLeft(_x);
_y = (int) (_panelview.getHeight()/(double)2-_pancard.getHeight()/(double)2);
_pancard.setTop(_y);
return "";
} 
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("329360189",BA.ObjectToString(Common.LastException(_ba)),0);
}
return "";
}
/**
 * Binds one person row. Item rows are built only when is_expand is 1 and list_of_item holds at
 * least one entry.
 */
public static String  _onbind_list_of_item_recycleritem(BA _ba,PanelWrapper _panelview,int _position,List _value,float _width,float _height) throws Exception{
_list_of_person_model _item = null;
LabelWrapper _label_number = null;
LabelWrapper _label_name = null;
LabelWrapper _label_phone = null;
LabelWrapper _label_options = null;
LabelWrapper _label_call = null;
LabelWrapper _label_expand = null;
PanelWrapper _panel_item_list = null;
JK_JSONArray _arr_list = null;
Mellalix_CardView _pancard = null;
Mellalix_CardView _pan_stack = null;
int _top_collapsed = 0;
int _top_row = 0;
int _y = 0;
int _x = 0;
try {
_panelview.setWidth((int) (_width));
_panelview.setHeight((int) (_height));
_pancard = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _panelview.GetView(0).getObject());
_pan_stack = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _pancard.getPanel().GetView(0).getObject());
_label_number = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pan_stack.getPanel().GetView(0).getObject());
_label_name = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(1).getObject());
_label_phone = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(2).getObject());
_label_options = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(3).getObject());
_label_call = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(4).getObject());
_panel_item_list = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pancard.getPanel().GetView(5).getObject());
_label_expand = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pancard.getPanel().GetView(6).getObject());
_item = (_list_of_person_model)(_value.Get(_position));
// These tags hold the row position, not the model.
_label_options.setTag(_position);
_label_expand.setTag(_position);
_label_number.setText(BA.ObjectToCharSequence(_item.list_number));
_label_name.setText(BA.ObjectToCharSequence(_item.name));
// Only a numeric phone becomes the call label's tag. Otherwise the tag is Null and the label is
// hidden.
if (Common.IsNumber(_item.phone)) { 
_label_phone.setText(BA.ObjectToCharSequence(_item.phone));
_label_call.setTag(_item.phone);
_label_call.setVisible(true);
 }else {
_label_phone.setText(BA.ObjectToCharSequence("\u062a\u0644\u0641\u0646 \u062b\u0628\u062a \u0646\u0634\u062f\u0647"));
_label_call.setTextColor(mostCurrent.styleHelper.secondaryColor(_ba));
_label_call.setVisible(false);
_label_call.setTag(Common.Null);
 };
_arr_list = new JK_JSONArray();
_arr_list.Initialize2(_item.list_of_item);
_top_collapsed = (int) (mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label_phone.getObject()))+Common.DipToCurrent(10));
// Accent color marks rows that have items to expand, and light gray marks rows with none.
if (_arr_list.getLength()>0) { 
_label_expand.setTextColor(mostCurrent.styleHelper.accentColor(_ba));
 }else {
_label_expand.setTextColor(Colors.LightGray);
 };
if (_item.is_expand==1) { 
if (_arr_list.getLength()!=0) { 
// Recycled panels keep the rows from an earlier bind, so they are cleared first to stop rows from
// piling up.
_panel_item_list.RemoveAllViews();
// Stack one rounded row (title above value) per item
final int limit = _arr_list.getLength()-1;
_top_row = 0;
for (int _j = 0; _j <= limit; _j++) {
JK_JSONObject _js_item_model = _arr_list.GetJSONObject(_j);
_list_of_item_model _item_model = new _list_of_item_model();
// The item id is its index in the JSON array, as text.
_item_model.id = BA.NumberToString(_j);
_item_model.key = _js_item_model.GetString("key");
_item_model.title = _js_item_model.GetString("title");
_item_model.value = _js_item_model.GetString("value");
_item_model.text_input_type = _js_item_model.GetString("text_input_type");
_item_model.text_length = _js_item_model.GetString("text_length");
_item_model.text_hint = _js_item_model.GetString("text_hint");
PanelWrapper _panel_row = new PanelWrapper();
_panel_row.Initialize(_ba,"");
_panel_row.setBackground(mostCurrent.styleHelper.roundedBackground(_ba,mostCurrent.styleHelper.colorWithAlpha(_ba,mostCurrent.styleHelper.primaryColor(_ba),30),Common.DipToCurrent(12),0,0).getObject());
LabelWrapper _lbl_1 = new LabelWrapper();
_lbl_1.Initialize(_ba,"");
_lbl_1.setTypeface(mostCurrent.styleHelper._font_light(_ba).getObject());
_lbl_1.setTextSize(11.0F);
_lbl_1.setTextColor(Colors.DarkGray);
_lbl_1.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lbl_1.setPadding(new int[]{Common.DipToCurrent(10),0,Common.DipToCurrent(10),0});
LabelWrapper _lbl_2 = new LabelWrapper();
_lbl_2.Initialize(_ba,"");
_lbl_2.setTypeface(mostCurrent.styleHelper._font_regular(_ba).getObject());
_lbl_2.setTextSize(12.2F);
_lbl_2.setTextColor(Colors.DarkGray);
_lbl_2.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lbl_2.setPadding(new int[]{Common.DipToCurrent(10),0,Common.DipToCurrent(10),0});
_lbl_1.setText(BA.ObjectToCharSequence(_item_model.title));
_lbl_2.setText(BA.ObjectToCharSequence(_item_model.value));
// The row must be added before its labels, because they take their width from
// _panel_row.getWidth(), which AddView has just set.
_panel_item_list.AddView(_panel_row.getObject(),Common.DipToCurrent(15),_top_row,_panel_item_list.getWidth()-Common.DipToCurrent(30),Common.DipToCurrent(70));
_panel_row.AddView(_lbl_1.getObject(),0,0,_panel_row.getWidth(),Common.DipToCurrent(35));
View _value_view = _lbl_2.getObject();
// The value label starts 14dip above the title's bottom, so with a 35dip title it sits at 21dip
// and overlaps the title.
_panel_row.AddView(_value_view,0,(int) (mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_1.getObject()))-Common.DipToCurrent(14)),_panel_row.getWidth(),Common.DipToCurrent(35));
// Row heights chain together. A 20dip text gives a value height of 30, bottom 51, row 56, and the
// next row's top advances by 61.
_lbl_2.setHeight((int) (mostCurrent.styleHelper._get_heigh_textview(_ba,_lbl_2)+Common.DipToCurrent(10)));
_panel_row.setHeight((int) (mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_2.getObject()))+Common.DipToCurrent(5)));
_top_row = _top_row+_panel_row.getHeight()+Common.DipToCurrent(5);
 }
// The list height is the sum of every row plus its 5dip gap.
_panel_item_list.setHeight(_top_row);
_label_expand.setTop((int) mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panel_item_list.getObject())));
_label_expand.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58134))));
 };
 }else {
// When collapsed, the item list keeps its place under the phone but has zero height, so the expand
// label sits at the same top.
_label_expand.setTop(_top_collapsed);
_panel_item_list.setTop(_top_collapsed);
_panel_item_list.setHeight(0);
_label_expand.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
 };
// Card height ends at the expand label, whether the row is expanded or collapsed. The outer panel
// then adds a 15dip margin.
_pancard.setHeight((int) mostCurrent.styleHelper.viewBottom(_ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label_expand.getObject())));
_panelview.setHeight(_pancard.getHeight()+Common.DipToCurrent(15));
_x = (int) (_panelview.getWidth()/(double)2-_pancard.getWidth()/(double)2);
_pancard.setLeft(_x);
_y = (int) (_panelview.getHeight()/(double)2-_pancard.getHeight()/(double)2);
_pancard.setTop(_y);
return "";
} 
catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("332243838",BA.ObjectToString(Common.LastException(_ba)),0);
}
return "";
}
}

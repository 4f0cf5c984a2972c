package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import assistant.linkify.assistant_linkify;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind {
/**
 * Static instance used only to reach the helper methods for placeholder, price format, text width
 * and view metrics.
 */
private static list_bind mostCurrent = new list_bind();
public static JK_Glide imageLoader = null;
/**
 * Holds one credit row. Initialize creates an empty nested customer_data, so binding can read
 * customer_data fields without a null check; a model built without Initialize has null fields and
 * IsInitialized false.
 */
public static class _customer_credit_model{
public boolean IsInitialized;
public String credit_value;
public String credit_value_score;
public String update_at;
public String customer_id;
public _customerdata_model customer_data;
public void Initialize() {
IsInitialized = true;
credit_value = "";
credit_value_score = "";
update_at = "";
customer_id = "";
customer_data = new _customerdata_model();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static class _customerdata_model{
public boolean IsInitialized;
public int id;
public int user_id;
public int buy_count;
public int order_count;
public String c_number;
public String phone;
public String img_url;
public String name_family;
public String age;
public String gender;
public String job_title;
public String product_score;
public String city_title;
public String total_amount;
public String total_remain_amount;
public String credit_amount;
public _customer_type_model costomer_type_data;
/**
 * Sets every string to "" and every count to 0, so a model that was only initialized binds as
 * blank text rather than throwing.
 */
public void Initialize() {
IsInitialized = true;
id = 0;
user_id = 0;
buy_count = 0;
order_count = 0;
c_number = "";
phone = "";
img_url = "";
name_family = "";
age = "";
gender = "";
job_title = "";
product_score = "";
city_title = "";
total_amount = "";
total_remain_amount = "";
credit_amount = "";
costomer_type_data = new _customer_type_model();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static class _customer_subset_list{
public boolean IsInitialized;
public String id;
public String customer_id;
public String name;
public String phone;
public String code;
public String create_at;
public String sub_count;
public String parent_id;
public String main_level;
public String credit_value;
public String order_count;
public void Initialize() {
IsInitialized = true;
id = "";
customer_id = "";
name = "";
phone = "";
code = "";
create_at = "";
sub_count = "";
parent_id = "";
main_level = "";
credit_value = "";
order_count = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The try/catch swallows every failure: it records the exception, logs it, and returns "" anyway,
 * so the caller cannot tell a half-bound row from a good one.
 */
public static String  _onbind_customer_credit_list_item(final BA ba,PanelWrapper _item_pnl,int _position_index,List _items,float _width,float _height) throws Exception{
try {
_item_pnl.setWidth((int) (_width));
_item_pnl.setHeight((int) (_height));
Mellalix_CardView _base = new Mellalix_CardView();
Mellalix_CardView _content = new Mellalix_CardView();
ImageViewWrapper _img_customer = new ImageViewWrapper();
LabelWrapper _lbl_fullname = new LabelWrapper();
LabelWrapper _lbl_customercode = new LabelWrapper();
Mellalix_CardView _pnl_credit = new Mellalix_CardView();
LabelWrapper _lbl_credittitle = new LabelWrapper();
LabelWrapper _lbl_creditvalue = new LabelWrapper();
_customer_credit_model _dataset = null;
JK_GlideRequestOptions _imgld = null;
// The child indexes below must match the item layout exactly. If a view is moved or a type
// changes, the cast throws and the row stays unbound.
_base = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_item_pnl.GetView((int) (0)).getObject()));
_content = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_base.getPanel().GetView((int) (0)).getObject()));
_img_customer = new ImageViewWrapper();
_img_customer.setObject((ImageView)(_content.getPanel().GetView((int) (0)).getObject()));
_lbl_fullname = new LabelWrapper();
_lbl_fullname.setObject((TextView)(_base.getPanel().GetView((int) (1)).getObject()));
_lbl_customercode = new LabelWrapper();
_lbl_customercode.setObject((TextView)(_base.getPanel().GetView((int) (2)).getObject()));
_pnl_credit = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_base.getPanel().GetView((int) (3)).getObject()));
_lbl_credittitle = new LabelWrapper();
_lbl_credittitle.setObject((TextView)(_pnl_credit.getPanel().GetView((int) (0)).getObject()));
_lbl_creditvalue = new LabelWrapper();
_lbl_creditvalue.setObject((TextView)(_pnl_credit.getPanel().GetView((int) (1)).getObject()));
// The list must hold a _customer_credit_model at this index, or the cast throws.
_dataset = (_customer_credit_model)(_items.Get(_position_index));
_imgld = new JK_GlideRequestOptions();
// imageLoader must be set before any bind. While it is null, this line throws and the labels below
// are never filled.
imageLoader.Load(_dataset.customer_data.img_url).Apply(_imgld.CenterCrop().Placeholder(mostCurrent._styehelper._get_placeholder(ba,"user").getObject())).Into(_img_customer);
_lbl_fullname.setText(BA.ObjectToCharSequence(_dataset.customer_data.name_family));
_lbl_customercode.setText(BA.ObjectToCharSequence("\u06a9\u062f "+_dataset.customer_data.c_number));
_lbl_creditvalue.setText(BA.ObjectToCharSequence(mostCurrent._styehelper._number_to_priceformat(ba,_dataset.credit_value)+" \u062a\u0648\u0645\u0627\u0646"));
_pnl_credit.setLeft(Common.DipToCurrent((int) (10)));
// The value label is sized to its own text first, because the panel width and the name padding
// below both depend on it.
_lbl_creditvalue.setWidth((int) (mostCurrent._styehelper._get_text_width(ba,_lbl_creditvalue)+Common.DipToCurrent((int) (12))));
// Example at 1 px per dip: title 60, text 80 gives value width 92 at left 60, panel width 152,
// name left padding 157.
_lbl_creditvalue.setLeft(_lbl_credittitle.getWidth());
_pnl_credit.setWidth(_lbl_credittitle.getWidth()+_lbl_creditvalue.getWidth());
// The left padding keeps the name text from running under the credit badge.
_lbl_fullname.setPadding(new int[]{(int) (_pnl_credit.getWidth()+Common.DipToCurrent((int) (5))),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
// center the card inside the item panel
_base.setLeft((int) (_item_pnl.getWidth()/(double)2-_base.getWidth()/(double)2));
// If the card is wider or taller than the item, this offset goes negative.
_base.setTop((int) (_item_pnl.getHeight()/(double)2-_base.getHeight()/(double)2));
 } 
       catch (Exception e26) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e26);Common.LogImpl("330670886",BA.ObjectToString(Common.LastException(ba)),0);};
return "";
}
public static String  _onbind_customer_item(final BA ba,PanelWrapper _item_pnl,int _position_index,List _items,float _width,float _height) throws Exception{
try {
_item_pnl.setWidth((int) (_width));
_item_pnl.setHeight((int) (_height));
PanelWrapper _pnl_base = new PanelWrapper();
Mellalix_CardView _content = new Mellalix_CardView();
ImageViewWrapper _img_customer = new ImageViewWrapper();
LabelWrapper _lbl_fullname = new LabelWrapper();
LabelWrapper _lbl_city = new LabelWrapper();
Mellalix_CardView _lbl_typecolor = new Mellalix_CardView();
LabelWrapper _lbl_colorbox = new LabelWrapper();
LabelWrapper _lbl_typename = new LabelWrapper();
_customerdata_model _dataset = null;
JK_GlideRequestOptions _imgld = null;
_pnl_base = new PanelWrapper();
// The base panel is child 1 here, not child 0 as in the other item layouts.
_pnl_base.setObject((ViewGroup)(_item_pnl.GetView((int) (1)).getObject()));
_content = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_pnl_base.GetView((int) (0)).getObject()));
_img_customer = new ImageViewWrapper();
_img_customer.setObject((ImageView)(_content.getPanel().GetView((int) (0)).getObject()));
_lbl_fullname = new LabelWrapper();
_lbl_fullname.setObject((TextView)(_pnl_base.GetView((int) (1)).getObject()));
_lbl_city = new LabelWrapper();
_lbl_city.setObject((TextView)(_pnl_base.GetView((int) (2)).getObject()));
_lbl_typecolor = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_pnl_base.GetView((int) (3)).getObject()));
_lbl_colorbox = new LabelWrapper();
_lbl_colorbox.setObject((TextView)(_lbl_typecolor.getPanel().GetView((int) (0)).getObject()));
_lbl_typename = new LabelWrapper();
_lbl_typename.setObject((TextView)(_lbl_typecolor.getPanel().GetView((int) (1)).getObject()));
_dataset = (_customerdata_model)(_items.Get(_position_index));
_imgld = new JK_GlideRequestOptions();
imageLoader.Load(_dataset.img_url).Apply(_imgld.CenterCrop().Placeholder(mostCurrent._styehelper._get_placeholder(ba,"user").getObject())).Into(_img_customer);
_lbl_fullname.setText(BA.ObjectToCharSequence(_dataset.name_family));
// This only catches the text "null". A Java null city_title throws here and ends the bind.
if ((_dataset.city_title).equals("null") == false) { 
_lbl_city.setText(BA.ObjectToCharSequence(_dataset.phone+"\u060c "+_dataset.city_title));
 }else {
_lbl_city.setText(BA.ObjectToCharSequence(_dataset.phone));
 };
_lbl_typename.setText(BA.ObjectToCharSequence(_dataset.costomer_type_data.title));
// The colour goes through text and Double.parseDouble before the int cast. Text that does not
// parse throws NumberFormatException, which the catch absorbs.
_lbl_typecolor.setBackground(mostCurrent._styehelper._create_rounded_drawable(ba,(int) (Double.parseDouble(mostCurrent._styehelper._color_to_number(ba,_dataset.costomer_type_data.color))),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_lbl_typecolor.setLeft(Common.DipToCurrent((int) (16)));
// Same order as the credit badge: size the type name first, then the badge, then the name padding.
_lbl_typename.setWidth((int) (mostCurrent._styehelper._get_text_width(ba,_lbl_typename)+Common.DipToCurrent((int) (15))));
_lbl_typename.setLeft(_lbl_colorbox.getWidth());
_lbl_typecolor.setWidth(_lbl_colorbox.getWidth()+_lbl_typename.getWidth());
_lbl_fullname.setPadding(new int[]{(int) (_lbl_typecolor.getWidth()+Common.DipToCurrent((int) (8))),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
// center the base panel inside the item panel
_pnl_base.setLeft((int) (_item_pnl.getWidth()/(double)2-_pnl_base.getWidth()/(double)2));
_pnl_base.setTop((int) (_item_pnl.getHeight()/(double)2-_pnl_base.getHeight()/(double)2));
 } 
       catch (Exception e26) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e26);Common.LogImpl("327394099",BA.ObjectToString(Common.LastException(ba)),0);};
return "";
}
public static String  _onbind_customer_subset_list_item(final BA ba,PanelWrapper _item_pnl,int _position_index,List _items,float _width,float _height) throws Exception{
try {
Mellalix_CardView _base = new Mellalix_CardView();
LabelWrapper _lbl_name = new LabelWrapper();
LabelWrapper _lbl_phone = new LabelWrapper();
_customer_subset_list _dataset = null;
_base = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_item_pnl.GetView((int) (0)).getObject()));
_lbl_name = new LabelWrapper();
_lbl_name.setObject((TextView)(_base.getPanel().GetView((int) (0)).getObject()));
_lbl_phone = new LabelWrapper();
// Only children 0 and 2 are bound; child 1 is left as laid out.
_lbl_phone.setObject((TextView)(_base.getPanel().GetView((int) (2)).getObject()));
// Sizing comes after the lookups but before centering, which reads these sizes.
_item_pnl.setHeight((int) (_height));
_item_pnl.setWidth((int) (_width));
_dataset = (_customer_subset_list)(_items.Get(_position_index));
_lbl_name.setText(BA.ObjectToCharSequence(_dataset.name));
_lbl_phone.setText(BA.ObjectToCharSequence(_dataset.phone));
// center the card inside the item panel
_base.setLeft((int) (_item_pnl.getWidth()/(double)2-_base.getWidth()/(double)2));
_base.setTop((int) (_item_pnl.getHeight()/(double)2-_base.getHeight()/(double)2));
 } 
       catch (Exception e17) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e17);Common.LogImpl("331064089",BA.ObjectToString(Common.LastException(ba)),0);};
return "";
}
public static String  _onbind_customercomment_list_item(final BA ba,PanelWrapper _item_pnl,int _position_index,List _items,float _width,float _height) throws Exception{
try {
Mellalix_CardView _base = new Mellalix_CardView();
LabelWrapper _lbl_date = new LabelWrapper();
PanelWrapper _header = new PanelWrapper();
LabelWrapper _lbl_comment = new LabelWrapper();
customer_comment._comment_item_model _dataset = null;
float _heigh =0f;
assistant_linkify _link = null;
_item_pnl.setWidth((int) (_width));
_item_pnl.setHeight((int) (_height));
_base = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_item_pnl.GetView((int) (0)).getObject()));
_lbl_comment = new LabelWrapper();
_lbl_comment.setObject((TextView)(_base.getPanel().GetView((int) (1)).getObject()));
_header = new PanelWrapper();
_header.setObject((ViewGroup)(_base.getPanel().GetView((int) (2)).getObject()));
_lbl_date = new LabelWrapper();
_lbl_date.setObject((TextView)(_header.GetView((int) (0)).getObject()));
_dataset = (customer_comment._comment_item_model)(_items.Get(_position_index));
_lbl_comment.setText(BA.ObjectToCharSequence(_dataset.comment_text));
_lbl_date.setText(BA.ObjectToCharSequence(_dataset.create_at));
_link = new assistant_linkify();
// Linkify runs before the height is measured, so the measured height is that of the linked text.
_link.link(_lbl_comment.getObject());
// The height is the text height plus 20dip, with a floor. Text of 15dip gives 35, which is below
// 40 and becomes 45. Text of 30dip gives 50.
_heigh = (float) (mostCurrent._styehelper._get_heigh_textview(ba,_lbl_comment)+Common.DipToCurrent((int) (20)));
if (_heigh<Common.DipToCurrent((int) (40))) { 
_heigh = (float) (Common.DipToCurrent((int) (40))+Common.DipToCurrent((int) (5)));
 };
_lbl_comment.setHeight((int) (_heigh));
// the header sits right below the comment, and the card ends at the header's bottom
_header.setTop((int) (mostCurrent._styehelper._get_view_bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_comment.getObject())))));
_base.setHeight((int) (mostCurrent._styehelper._get_view_bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_header.getObject())))));
// This replaces the height set from _height at the top; the row grows with the comment. The extra
// 5dip leaves 2.5dip above and below the centred card.
_item_pnl.setHeight((int) (_base.getHeight()+Common.DipToCurrent((int) (5))));
_base.setLeft((int) (_item_pnl.getWidth()/(double)2-_base.getWidth()/(double)2));
_base.setTop((int) (_item_pnl.getHeight()/(double)2-_base.getHeight()/(double)2));
 } 
       catch (Exception e32) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e32);Common.LogImpl("333292329",BA.ObjectToString(Common.LastException(ba)),0);};
return "";
}
}

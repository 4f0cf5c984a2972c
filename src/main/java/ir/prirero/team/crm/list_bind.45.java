package ir.prirero.team.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.card.CustomCardView;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.glide.JK_GlideRequestOptions;

public class list_bind  {
	private static list_bind mostCurrent = new list_bind();
	public static JK_Glide imageLoader = null;


	/**
	 * All fields are strings, and Initialize sets each to "" and raises the flag.
	 */
	public static class _not_now_person_list {
		public boolean IsInitialized;
		public String id;
		public String user_id;
		public String name;
		public String phone;
		public String is_customer_id;
		public String create_at;
		public String user_img_url;
		public String person_item_count;
		public String person_status_title;
		public void Initialize() {
			IsInitialized = true;
			id = "";
			user_id = "";
			name = "";
			phone = "";
			is_customer_id = "";
			create_at = "";
			user_img_url = "";
			person_item_count = "";
			person_status_title = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Counts and ids are ints, but the amounts are strings that are parsed or formatted later.
	 */
	public static class _orderdata_model {
		public boolean IsInitialized;
		public int id;
		public int checkout_status;
		public int customer_id;
		public int co_number;
		public int product_count;
		public int followup_count;
		public String followup_status_title;
		public String checkout_status_title;
		public String create_at;
		public String total_amount;
		public String payment_amount;
		public String remaining_amount;
		public String subset_code;
		public String customer_sub_name;
		public void Initialize() {
			IsInitialized = true;
			id = 0;
			checkout_status = 0;
			customer_id = 0;
			co_number = 0;
			product_count = 0;
			followup_count = 0;
			followup_status_title = "";
			checkout_status_title = "";
			create_at = "";
			total_amount = "";
			payment_amount = "";
			remaining_amount = "";
			subset_code = "";
			customer_sub_name = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Binds one person row into a reused item panel. Failures are stored as the last exception and
 * logged, and "" is returned either way, so callers cannot tell a failed bind from a good one.
 */
public static String _onbind_notnowlistperson_recycleritem(BA ba, PanelWrapper _itempn, int _position, List _data,float _itemwidth, float _itemheight) throws Exception{
Mellalix_CardView _cd_order = null;
Mellalix_CardView _cd_icon = null;
ImageViewWrapper _img_user = null;
LabelWrapper _lbl_name = null;
LabelWrapper _lbl_phone = null;
LabelWrapper _lbl_itemcount = null;
Mellalix_CardView _cd_statuse = null;
LabelWrapper _lbl_persone_stats_n = null;
LabelWrapper _lbl_persone_stats = null;
_not_now_person_list _datalist = null;
try {
// The panel is sized first because the centring at the end reads these dimensions.
_itempn.setWidth((int) (_itemwidth));
_itempn.setHeight((int) (_itemheight));
// Every lookup below is by child index, so the layout's child order and view types must match
// exactly. A reordered or retyped child fails the cast and ends in the catch.
_cd_order = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_itempn.GetView((int) (0)).getObject())));
_cd_icon = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_cd_order.getPanel().GetView((int) (0)).getObject())));
_img_user = new ImageViewWrapper();
_img_user = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_cd_icon.getPanel().GetView((int) (0)).getObject())));
_lbl_name = new LabelWrapper();
_lbl_name = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (1)).getObject())));
_lbl_phone = new LabelWrapper();
_lbl_phone = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (2)).getObject())));
_lbl_itemcount = new LabelWrapper();
_lbl_itemcount = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (3)).getObject())));
_cd_statuse = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_cd_order.getPanel().GetView((int) (4)).getObject())));
_lbl_persone_stats_n = new LabelWrapper();
_lbl_persone_stats_n = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_statuse.getPanel().GetView((int) (0)).getObject())));
_lbl_persone_stats = new LabelWrapper();
_lbl_persone_stats = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_statuse.getPanel().GetView((int) (1)).getObject())));
// The position must be inside the list, and the entry must be a _not_now_person_list; anything
// else throws and is only logged.
_datalist = (_not_now_person_list)(_data.Get(_position));
// The label carries the row position, so a handler on it can find the row without the data.
_lbl_itemcount.setTag((Object)(_position));
JK_GlideRequestOptions _options = new JK_GlideRequestOptions();
// imageLoader starts as null and must be assigned before any bind; otherwise this throws, and the
// row is left with its labels unfilled.
JK_GlideRequestBuilder _builder = imageLoader.Load(_datalist.user_img_url);
JK_GlideRequestOptions _cropped = _options.CenterCrop();
_builder.Apply(_cropped.Placeholder(mostCurrent._styleli._get_placeholder(ba,"user").getObject())).Into(_img_user);
_lbl_name.setText(BA.ObjectToCharSequence(_datalist.name));
_lbl_phone.setText(BA.ObjectToCharSequence(_datalist.phone));
_lbl_persone_stats.setText(BA.ObjectToCharSequence(_datalist.person_status_title));
// the status card starts just before the right edge of the item count label
_cd_statuse.setLeft((int) (mostCurrent._styleli._right_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_itemcount.getObject())))-Common.DipToCurrent(5)));
// These four steps depend on each other's results and must stay in this order. For example, with
// the first status label 40px wide, text 60px and 12dip = 24px at density 2, the second label is
// 84px wide at left 40. The card is then 124px wide, and the name gets 134px of left padding.
_lbl_persone_stats.setWidth((int) (mostCurrent._styleli._text_width(ba,_lbl_persone_stats)+Common.DipToCurrent(12)));
_lbl_persone_stats.setLeft(_lbl_persone_stats_n.getWidth());
_cd_statuse.setWidth((int) (_lbl_persone_stats_n.getWidth()+_lbl_persone_stats.getWidth()));
_lbl_name.setPadding(new int[]{(int) (_cd_statuse.getWidth()+Common.DipToCurrent(5)),(int) (0),(int) (Common.DipToCurrent(6)),(int) (0)});
// centre the card inside the item panel
_cd_order.setLeft((int) ((_itempn.getWidth()/(double)2)-(_cd_order.getWidth()/(double)2)));
_cd_order.setTop((int) ((_itempn.getHeight()/(double)2)-(_cd_order.getHeight()/(double)2)));
return "";
}
       catch (Exception e23) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e23);
Common.LogImpl("331457321",BA.ObjectToString(Common.LastException(ba)),0);
return "";
}
}
/**
 * Binds one order row, then resizes the item panel to fit its content. The item height passed in
 * is therefore only a starting value.
 */
public static String _onbind_oderlist_item(BA ba, PanelWrapper _itempn, int _position, List _datalist,float _itemwidth, float _itemheight) throws Exception{
Mellalix_CardView _cd_order = null;
PanelWrapper _item_panel = null;
PanelWrapper _footer_panel = null;
PanelWrapper _header_panel = null;
PanelWrapper _header_olvco = null;
LabelWrapper _lbl_co_title = null;
LabelWrapper _lbl_co_date = null;
LabelWrapper _lbl_co_total = null;
LabelWrapper _lbl_co_pduct_count = null;
LabelWrapper _lbl_cd_ms = null;
LabelWrapper _lbl_co_remaining = null;
Mellalix_CardView _cd_rel_customer = null;
Mellalix_CardView _cd_co_info = null;
LabelWrapper _lbl_co_id = null;
LabelWrapper _lbl_co_number = null;
LabelWrapper _lbl_co_status = null;
LabelWrapper _lbl_follouw_status = null;
LabelWrapper _lbl_followup_count = null;
LabelWrapper _lbl_co_tag = null;
PanelWrapper _pnl_customer_tag = null;
LabelWrapper _lbl_co_customer_tag_name = null;
_orderdata_model _active_item = null;
try {
_itempn.setWidth((int) (_itemwidth));
_itempn.setHeight((int) (_itemheight));
_cd_order = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_itempn.GetView((int) (0)).getObject())));
_item_panel = new PanelWrapper();
_item_panel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cd_order.getPanel().GetView((int) (0)).getObject())));
_footer_panel = new PanelWrapper();
_footer_panel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cd_order.getPanel().GetView((int) (1)).getObject())));
_header_panel = new PanelWrapper();
_header_panel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cd_order.getPanel().GetView((int) (2)).getObject())));
_header_olvco = new PanelWrapper();
_header_olvco = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cd_order.getPanel().GetView((int) (3)).getObject())));
_lbl_co_title = new LabelWrapper();
_lbl_co_title = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (4)).getObject())));
_lbl_co_date = new LabelWrapper();
_lbl_co_date = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (5)).getObject())));
_lbl_co_total = new LabelWrapper();
_lbl_co_total = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (7)).getObject())));
_lbl_co_pduct_count = new LabelWrapper();
_lbl_co_pduct_count = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (9)).getObject())));
_lbl_cd_ms = new LabelWrapper();
_lbl_cd_ms = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (10)).getObject())));
_lbl_co_remaining = new LabelWrapper();
_lbl_co_remaining = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (11)).getObject())));
_cd_rel_customer = new Mellalix_CardView();
_cd_rel_customer = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_cd_order.getPanel().GetView((int) (12)).getObject())));
_cd_co_info = new Mellalix_CardView();
_cd_co_info = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_cd_order.getPanel().GetView((int) (13)).getObject())));
_lbl_co_id = new LabelWrapper();
_lbl_co_id = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_rel_customer.getPanel().GetView((int) (1)).getObject())));
_lbl_co_number = new LabelWrapper();
_lbl_co_number = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_header_olvco.GetView((int) (0)).getObject())));
_lbl_co_status = new LabelWrapper();
_lbl_co_status = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_item_panel.GetView((int) (0)).getObject())));
_lbl_follouw_status = new LabelWrapper();
_lbl_follouw_status = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_footer_panel.GetView((int) (0)).getObject())));
_lbl_followup_count = new LabelWrapper();
_lbl_followup_count = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_header_panel.GetView((int) (0)).getObject())));
_lbl_co_tag = new LabelWrapper();
_lbl_co_tag = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cd_order.getPanel().GetView((int) (14)).getObject())));
_pnl_customer_tag = new PanelWrapper();
_pnl_customer_tag = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_cd_order.getPanel().GetView((int) (15)).getObject())));
_lbl_co_customer_tag_name = new LabelWrapper();
_lbl_co_customer_tag_name = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl_customer_tag.GetView((int) (0)).getObject())));
// The entry at this position must be an _orderdata_model; another type fails the cast here.
_active_item = (_orderdata_model)(_datalist.Get(_position));
_lbl_co_number.setText(BA.ObjectToCharSequence(_active_item.co_number));
// The field is compared with the text "null", which is taken as "no subset". A Java null here
// would throw inside equals and end in the catch.
if ((_active_item.subset_code).equals("null") == false) { 
_lbl_co_tag.setBackground(mostCurrent._styleli._rounded_background(ba,mostCurrent._styleli._orange_color,Common.DipToCurrent((int) (8)),0,(int) (0)).getObject());
 }else {
_lbl_co_tag.setBackground(mostCurrent._styleli._rounded_background(ba,Colors.Transparent,Common.DipToCurrent((int) (8)),0,(int) (0)).getObject());
 };
if ((_active_item.customer_sub_name).equals("null") == false) { 
_pnl_customer_tag.setVisible(true);
_lbl_co_customer_tag_name.setText(BA.ObjectToCharSequence(_active_item.customer_sub_name));
// tag width follows its text, capped at 120dip
int _tag_width = (int) (mostCurrent._styleli._text_width(ba,_lbl_co_customer_tag_name)+Common.DipToCurrent((int) (30)));
// Example at density 1: text 100px plus 30dip gives 130, so the width is capped at 120px.
_lbl_co_customer_tag_name.setWidth(_tag_width>Common.DipToCurrent((int) (120)) ? Common.DipToCurrent((int) (120)) : _tag_width);
 }else {
_pnl_customer_tag.setVisible(false);
_lbl_co_customer_tag_name.setText(BA.ObjectToCharSequence(""));
 };
// In the hidden branch the label width is not reset, so the panel takes whatever width the label
// last had.
_pnl_customer_tag.setWidth(_lbl_co_customer_tag_name.getWidth());
// The order number is shown in Persian digits after the word for "purchase".
_lbl_co_title.setText(BA.ObjectToCharSequence("خرید "+mostCurrent._styleli._return_persianletternumber(ba,BA.NumberToString(_active_item.co_number))));
_lbl_co_date.setText(BA.ObjectToCharSequence(_active_item.create_at));
_lbl_co_status.setText(BA.ObjectToCharSequence(_active_item.checkout_status_title));
// Only status 1 gets the green tint with alpha 15. Every other value, including 0, gets red with
// alpha 30.
if (_active_item.checkout_status==1) { 
_item_panel.setBackground(mostCurrent._styleli._rounded_background(ba,mostCurrent._styleli._color_with_alpha(ba,mostCurrent._styleli._green_color,(int) (15)),Common.DipToCurrent((int) (8)),0,(int) (0)).getObject());
_lbl_co_status.setTextColor(mostCurrent._styleli._green_color);
 }else {
_item_panel.setBackground(mostCurrent._styleli._rounded_background(ba,mostCurrent._styleli._color_with_alpha(ba,mostCurrent._styleli._red_color,(int) (30)),Common.DipToCurrent((int) (8)),0,(int) (0)).getObject());
_lbl_co_status.setTextColor(mostCurrent._styleli._red_color);
 };
_lbl_follouw_status.setText(BA.ObjectToCharSequence(_active_item.followup_status_title));
// When the count is zero only the header is hidden; its label keeps its previous text.
if (_active_item.followup_count>0) { 
_lbl_followup_count.setText(BA.ObjectToCharSequence(BA.NumberToString(_active_item.followup_count)+" پیگیری"));
_header_panel.setVisible(true);
 }else {
_header_panel.setVisible(false);
 };
_lbl_co_total.setText(BA.ObjectToCharSequence(mostCurrent._styleli._number_to_priceformat(ba,_active_item.total_amount)+" تومان"));
_lbl_co_pduct_count.setText(BA.ObjectToCharSequence(BA.NumberToString(_active_item.product_count)+" محصول"));
// Total, product count and remaining are stacked: each top is the bottom of the one above. Moving
// a line reads a stale bottom.
_lbl_co_pduct_count.setTop((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_co_total.getObject())))));
_lbl_co_remaining.setTop((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_co_pduct_count.getObject())))));
// Double.parseDouble throws on the empty string that Initialize leaves in remaining_amount, and on
// any non-numeric text. The catch then logs it and the rest of the row stays unbound, keeping
// values from the view's previous use. Zero lands in the last branch and hides both remaining
// labels.
if (Double.parseDouble(_active_item.remaining_amount)>0.0) { 
_lbl_cd_ms.setVisible(true);
_lbl_co_remaining.setVisible(true);
// Placed 15dip below the remaining label when it is shown; when hidden, the last branch uses 20dip
// below the product count instead.
_cd_rel_customer.setTop((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_co_remaining.getObject())))+Common.DipToCurrent((int) (15))));
_lbl_co_remaining.setText(BA.ObjectToCharSequence(mostCurrent._styleli._number_to_priceformat(ba,_active_item.remaining_amount)+" تومان مانده"));
 }else if (Double.parseDouble(_active_item.remaining_amount)<0.0) { 
_lbl_cd_ms.setVisible(true);
_lbl_co_remaining.setVisible(true);
_cd_rel_customer.setTop((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_co_remaining.getObject())))+Common.DipToCurrent((int) (15))));
_lbl_co_remaining.setText(BA.ObjectToCharSequence(mostCurrent._styleli._number_to_priceformat(ba,_active_item.remaining_amount)+" تومان اضافه پرداختی"));
_lbl_co_remaining.setTextColor(mostCurrent._styleli._black_color);
 }else {
_lbl_cd_ms.setVisible(false);
_lbl_co_remaining.setVisible(false);
_cd_rel_customer.setTop((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_co_pduct_count.getObject())))+Common.DipToCurrent((int) (20))));
 };
// The tag panel sits 27dip above the related-customer card, so it must follow the branch that sets
// that card's top.
_pnl_customer_tag.setTop(_cd_rel_customer.getTop()-Common.DipToCurrent((int) (27)));
_cd_co_info.setTop(_cd_rel_customer.getTop());
// The card's height is derived from the bottom of the info card plus 15dip, and the item panel's
// height is derived from the card's bottom plus 3dip. Both replace the height set at the start, so
// this must run after every top above it is final.
_cd_order.setHeight((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cd_co_info.getObject())))+Common.DipToCurrent((int) (15))));
_itempn.setHeight((int) (mostCurrent._styleli._bottom_of(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cd_order.getObject())))+Common.DipToCurrent((int) (3))));
// The whole model object rides on this label's tag, not a copy of its fields.
_lbl_co_id.setTag((Object)(_active_item));
_lbl_co_tag.setHeight(_cd_order.getHeight());
// centre the card inside the item panel
_cd_order.setLeft((int) ((_itempn.getWidth()/(double)2)-(_cd_order.getWidth()/(double)2)));
// This reads the heights computed just above. Since the item height is the card bottom plus 3dip,
// the card shifts so the spare space is split evenly above and below it.
_cd_order.setTop((int) ((_itempn.getHeight()/(double)2)-(_cd_order.getHeight()/(double)2)));
return "";
}
       catch (Exception e71) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e71);
Common.LogImpl("327525255",BA.ObjectToString(Common.LastException(ba)),0);
return "";
}
}
}

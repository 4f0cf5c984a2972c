package ir.prirero.team.crm;

import anywheresoftware.b4a.BA;

import ir.telvirix.glide.JK_Glide;

public class list_bind {
private static list_bind mostCurrent = new list_bind();
public static JK_Glide _imageloader = null;
public static String _api_address = "";
public static String _support_telephone = "";
public static String _support_email = "";
public static String _developer_email = "";
public static de.amberhome.objects.preferenceactivity.PreferenceManager _prefmanager = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.activity.StartActivity2 _startactivity = null;
public b4a.example.dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
public ir.prirero.team.crm.act_category_list _act_category_list = null;
public ir.prirero.team.crm.act_product_list _act_product_list = null;
public ir.prirero.team.crm.add_custom_sms _add_custom_sms = null;
public ir.prirero.team.crm.add_customer _add_customer = null;
public ir.prirero.team.crm.add_festival _add_festival = null;
public ir.prirero.team.crm.add_goal _add_goal = null;
public ir.prirero.team.crm.check_list_act _check_list_act = null;
public ir.prirero.team.crm.checklist_date_note _checklist_date_note = null;
public ir.prirero.team.crm.checklist_note_list _checklist_note_list = null;
public ir.prirero.team.crm.checklist_user_act _checklist_user_act = null;
public ir.prirero.team.crm.choose_city _choose_city = null;
public ir.prirero.team.crm.club _club = null;
public ir.prirero.team.crm.codes _codes = null;
public ir.prirero.team.crm.ctc_request _ctc_request = null;
public ir.prirero.team.crm.customer_comment _customer_comment = null;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info = null;
public ir.prirero.team.crm.customer_orderlist _customer_orderlist = null;
public ir.prirero.team.crm.customer_subset _customer_subset = null;
public ir.prirero.team.crm.deeplink _deeplink = null;
public ir.prirero.team.crm.festival_info _festival_info = null;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging = null;
public ir.prirero.team.crm.form_edit _form_edit = null;
public ir.prirero.team.crm.form_inbox _form_inbox = null;
public ir.prirero.team.crm.form_list _form_list = null;
public ir.prirero.team.crm.habit_set _habit_set = null;
public ir.prirero.team.crm.inbox_message _inbox_message = null;
public ir.prirero.team.crm.list_of_person _list_of_person = null;
public ir.prirero.team.crm.login _login = null;
public ir.prirero.team.crm.mainpage _mainpage = null;
public ir.prirero.team.crm.mainpage_old _mainpage_old = null;
public ir.prirero.team.crm.media_previewer _media_previewer = null;
public ir.prirero.team.crm.monthly_group_sale _monthly_group_sale = null;
public ir.prirero.team.crm.my_custom_sms _my_custom_sms = null;
public ir.prirero.team.crm.notnow_person_item _notnow_person_item = null;
public ir.prirero.team.crm.plan_calneder _plan_calneder = null;
public ir.prirero.team.crm.plan_day _plan_day = null;
public ir.prirero.team.crm.post_act _post_act = null;
public ir.prirero.team.crm.push_notification _push_notification = null;
public ir.prirero.team.crm.record_voice _record_voice = null;
public ir.prirero.team.crm.search_customer _search_customer = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
public ir.prirero.team.crm.starter _starter = null;
public ir.prirero.team.crm.sub_customer_orders _sub_customer_orders = null;
public ir.prirero.team.crm.subscription_act _subscription_act = null;
public ir.prirero.team.crm.upload_center_simple _upload_center_simple = null;
public ir.prirero.team.crm.user_account _user_account = null;
public ir.prirero.team.crm.user_change_pass _user_change_pass = null;
public ir.prirero.team.crm.user_duty_act _user_duty_act = null;
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Styles the label as an icon in the Material Icons font, in the black colour from codes, at size
 * 20, centred with no padding. Always returns an empty string.
 */
public static String  _backicon_attrbt(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lbl.setTextColor(mostCurrent._codes._black_color);
_lbl.setTextSize((float) (20));
// The glyph is picked by its code point in the icon font, so it shows only while the typeface set
// above is kept.
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
return "";
}
/**
 * Binds one card to a name and an optional image link. The parent's panel must hold a TextView at
 * index 0, a TextView at 1 and a CustomCardView at 2, whose own first child is an ImageView. A
 * wrong layout throws a cast error; the catch below only records and logs it, so the card stays
 * partly set up and the method still returns an empty string.
 */
public static String  _bindcardview(anywheresoftware.b4a.BA _ba,ir.cardview.Mellalix_CardView _parent,String _link,ir.telvirix.glide.JK_Glide _glide,String _name,boolean _isoptional,int _usestatus) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_image = null;
ir.cardview.Mellalix_CardView _card_image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv_image = null;
ir.telvirix.glide.JK_GlideRequestOptions _gro = null;
ir.telvirix.glide.JK_GlideRequestBuilder _grb = null;
try { 
// The parent card holds the name label, the icon label and the image card, in that order.
_lbl_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_image = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_name.setObject((android.widget.TextView)(_parent.getPanel().GetView((int) (0)).getObject()));
_lbl_image.setObject((android.widget.TextView)(_parent.getPanel().GetView((int) (1)).getObject()));
_card_image = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (com.card.CustomCardView)(_parent.getPanel().GetView((int) (2)).getObject()));
_iv_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv_image.setObject((android.widget.ImageView)(_card_image.getPanel().GetView((int) (0)).getObject()));
// With a link that check_link accepts, the image is shown. The name is 50dip tall, the 210dip
// image card sits right under it, and the parent ends 10dip below the image card.
if (mostCurrent._codes._check_link(_ba,_link)) { 
_gro = new ir.telvirix.glide.JK_GlideRequestOptions();
_grb = _glide.Load(_link);
_grb.Apply(_gro.CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(_ba,"camera").getObject())).Into(_iv_image);
_card_image.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)));
_card_image.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_name.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl_image.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe15c))));
_lbl_name.setText(BA.ObjectToCharSequence(_name));
// The top must be set after the name height, because it is computed from the name's bottom.
_card_image.setTop((int) (mostCurrent._codes._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_name.getObject()))))));
_parent.setHeight((int) (mostCurrent._codes._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card_image.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
// The parent is first set to 58dip only so the next line can copy that height to the name label.
// The parent is then shrunk to end exactly at the name's bottom, which is the name's top plus
// 58dip.
_parent.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
_card_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_name.setHeight(_parent.getHeight());
_parent.setHeight((int) (mostCurrent._codes._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_name.getObject()))))));
_lbl_image.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe2bc))));
// The optional suffix is only added when there is no image.
if (_isoptional) { 
_lbl_name.setText(BA.ObjectToCharSequence(_name+" (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)"));}
else {
_lbl_name.setText(BA.ObjectToCharSequence(_name));};
 };
// This runs after both branches and replaces the whole text, so a status of 0 shows the bare name
// plus this suffix, and any optional suffix is dropped.
if (_usestatus==0) { 
_lbl_name.setText(BA.ObjectToCharSequence(_name+" (\u063a\u06cc\u0631\u0641\u0639\u0627\u0644)"));};
// The image view is sized to the card in both branches, including when the card is hidden.
_iv_image.setWidth(_card_image.getWidth());
_iv_image.setHeight(_card_image.getHeight());
// The icon label copies the final name height, which is 50dip with an image and 58dip without.
_lbl_image.setHeight(_lbl_name.getHeight());
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("337093415",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
return "";
}
/**
 * Returns true only when the message text contains "action_response" and its JSON "message" equals
 * one of the three keys below. In that case it also shows a dialog. Any other text, or an unknown
 * key, returns false and shows nothing. A null message fails on contains. JSON errors are not
 * caught here and reach the caller.
 */
public static boolean  _checkactionresponsemessage_locksection(anywheresoftware.b4a.BA _ba,String _msg) throws Exception{
boolean _locksection = false;
String _menumsg = "";
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp_null = null;
ir.telvirix.volleyplus.JK_JSONObject _jo = null;
_locksection = anywheresoftware.b4a.keywords.Common.False;
_menumsg = "";
// This is a plain substring test on the raw text, not a check for a JSON key.
if (_msg.contains("action_response")) { 
_bmp_null = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_jo = new ir.telvirix.volleyplus.JK_JSONObject();
_jo.Initialize2(_msg);
switch (BA.switchObjectToInt(_jo.Get("message"),"this_feature_is_disabled","this_feature_is_lock_for_you","cant_access_this_page_contact_support")) {
case 0: {
_menumsg = "\u0627\u06cc\u0646 \u0628\u062e\u0634 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f!";
_locksection = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
_menumsg = "در حال حاضر امکان استفاده از این بخش برای شما وجود ندارد!";
_locksection = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
_menumsg = "\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f\u060c \u062c\u0647\u062a \u0627\u0637\u0644\u0627\u0639 \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
_locksection = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// The dialog is shown once, after the switch, with the text picked by the matching case.
if (_locksection) { 
mostCurrent._codes._show_materialdialog(_ba,"response_dialog","",_menumsg,"متوجه شدم","","",_bmp_null,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._black_color,(int) (0),(int) (0));};
 };
return _locksection;
}
/**
 * Fills the given panel with one cart row sized w by h. The row is a rounded card with a square
 * image on the right, a name and price on the left, and a quantity control. The quantity starts at
 * "1"; the name and price start empty.
 */
public static String  _create_cart_product_item(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _item,int _index,float _w,float _h) throws Exception{
ir.cardview.Mellalix_CardView _item_cardview = null;
ir.cardview.Mellalix_CardView _item_cardimage = null;
anywheresoftware.b4a.objects.ImageViewWrapper _item_image = null;
anywheresoftware.b4a.objects.LabelWrapper _item_btn_add = null;
anywheresoftware.b4a.objects.LabelWrapper _item_btn_remove = null;
anywheresoftware.b4a.objects.LabelWrapper _item_qty = null;
anywheresoftware.b4a.objects.PanelWrapper _item_qty_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _item_name = null;
anywheresoftware.b4a.objects.LabelWrapper _item_price = null;
anywheresoftware.b4a.objects.LabelWrapper _item_badge = null;
int _image_w = 0;
int _image_x = 0;
_item.setHeight((int) (_h));
_item.setWidth((int) (_w));
_item_cardview = new ir.cardview.Mellalix_CardView();
_item_cardview.Initialize(_ba,"");
_item_cardview.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_item_cardview.setElevation((float) (0));
_item_cardview.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_item_cardview.setBackground(mostCurrent._codes._rounded_drawable(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._codes._white_smook_color).getObject());
_item_cardimage = new ir.cardview.Mellalix_CardView();
_item_cardimage.Initialize(_ba,"");
_item_cardimage.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_item_cardimage.setElevation((float) (0));
_item_cardimage.setBackground(mostCurrent._codes._rounded_drawable(_ba,mostCurrent._codes._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
_item_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_item_image.Initialize(_ba,"");
_item_image.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL));
_item_image.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_item_btn_add = new anywheresoftware.b4a.objects.LabelWrapper();
_item_btn_remove = new anywheresoftware.b4a.objects.LabelWrapper();
_item_btn_add.Initialize(_ba,"");
_item_btn_add.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_bold(_ba).getObject()));
_item_btn_add.setTextColor(mostCurrent._codes._accent_color(_ba));
_item_btn_add.setTextSize((float) (18));
_item_btn_add.setText(BA.ObjectToCharSequence("+"));
_item_btn_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_item_btn_add.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_item_btn_remove.Initialize(_ba,"");
_item_btn_remove.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_bold(_ba).getObject()));
_item_btn_remove.setTextColor(mostCurrent._codes._accent_color(_ba));
_item_btn_remove.setTextSize((float) (18));
_item_btn_remove.setText(BA.ObjectToCharSequence("-"));
_item_btn_remove.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_item_btn_remove.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_item_qty = new anywheresoftware.b4a.objects.LabelWrapper();
_item_qty.Initialize(_ba,"Qty_lbl");
_item_qty.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(_ba).getObject()));
_item_qty.setTextColor(mostCurrent._codes._black_color);
_item_qty.setTextSize((float) (13));
_item_qty.setText(BA.ObjectToCharSequence("1"));
_item_qty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_item_qty_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_item_qty_panel.Initialize(_ba,"Change_Qty_item_View");
_item_qty_panel.setBackground(mostCurrent._codes._rounded_drawable(_ba,mostCurrent._codes._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_item_name = new anywheresoftware.b4a.objects.LabelWrapper();
_item_price = new anywheresoftware.b4a.objects.LabelWrapper();
_item_name.Initialize(_ba,"");
_item_name.setTextColor(mostCurrent._codes._black_color);
_item_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_item_name.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(_ba).getObject()));
_item_name.setText(BA.ObjectToCharSequence(""));
_item_name.setTextSize((float) (13.5));
_item_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_item_name.setSingleLine(true);
_item_name.setEllipsize("END");
_item_price.Initialize(_ba,"");
_item_price.setTextColor(mostCurrent._codes._black_color);
_item_price.setTextSize((float) (12.5));
_item_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_item_price.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(_ba).getObject()));
_item_price.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_item_price.setText(BA.ObjectToCharSequence(""));
_item_price.setSingleLine(true);
_item_price.setEllipsize("END");
// The 25dip side padding matches the width of the minus and plus labels, so the number stays clear
// of them.
_item_qty.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0)});
// The colours set below come after the style call, so they are the ones kept. They replace the
// accent and black colours set earlier.
mostCurrent._codes._apply_view_style(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item_qty.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_item_qty.setTextColor(mostCurrent._codes._highlight_color(_ba));
_item_btn_add.setTextColor(mostCurrent._codes._highlight_color(_ba));
_item_btn_remove.setTextColor(mostCurrent._codes._highlight_color(_ba));
_item_badge = new anywheresoftware.b4a.objects.LabelWrapper();
_item_badge.Initialize(_ba,"");
_item_badge.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_item_badge.setTextSize((float) (10.5));
_item_badge.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_item_badge.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(_ba).getObject()));
// The 10dip bottom padding matches how far the badge extends past the image card: it is 35dip tall
// but starts 25dip above the card's bottom. Its text is therefore centred in the visible 25dip.
_item_badge.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_item_badge.setBackground(mostCurrent._codes._rounded_drawable(_ba,mostCurrent._codes._color_with_alpha(_ba,mostCurrent._codes._white_smook_color,(int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
// The card is inset 2dip on every side, so it is 4dip smaller than the row in each direction.
_item.AddView((android.view.View)(_item_cardview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The image is an 82dip square placed 8dip in from the card's right and top edges. For example, at
// a density of 1 with w = 300, the card is 296 wide and image_x = 296 - 82 - 8 = 206. The name and
// price then span the 206 pixels to its left.
_image_w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (82));
// The card's width is only known here because it was added to the row on the line above.
_image_x = (int) ((_item_cardview.getWidth()-_image_w)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_item_cardview.getPanel().AddView((android.view.View)(_item_cardimage.getObject()),_image_x,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_image_w,_image_w);
// The image card's width and height are read after its own AddView, so the image and badge fill
// the 82dip square.
_item_cardimage.getPanel().AddView((android.view.View)(_item_image.getObject()),(int) (0),(int) (0),_item_cardimage.getWidth(),_item_cardimage.getHeight());
_item_cardimage.getPanel().AddView((android.view.View)(_item_badge.getObject()),(int) (0),_item_cardimage.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_item_cardimage.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The name lines up with the top of the image and is 48dip tall. The price and the quantity panel
// both start at its bottom.
_item_cardview.getPanel().AddView((android.view.View)(_item_name.getObject()),(int) (0),_item_cardimage.getTop(),_image_x,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_item_cardview.getPanel().AddView((android.view.View)(_item_price.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item_name.getObject()))))),_image_x,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_item_cardview.getPanel().AddView((android.view.View)(_item_qty_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (mostCurrent._codes._view_bottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item_name.getObject()))))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)));
// The minus label takes the left 25dip, the quantity label spans the whole panel, and the plus
// label takes the right 25dip. The panel's size comes from the AddView above.
_item_qty_panel.AddView((android.view.View)(_item_btn_remove.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_item_qty_panel.getHeight());
_item_qty_panel.AddView((android.view.View)(_item_qty.getObject()),(int) (0),(int) (0),_item_qty_panel.getWidth(),_item_qty_panel.getHeight());
_item_qty_panel.AddView((android.view.View)(_item_btn_add.getObject()),(int) (_item_qty_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_item_qty_panel.getHeight());
return "";
}
}

package ir.prirero.team.crm;

public class list_bind {
private static list_bind mostCurrent = new list_bind();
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
        }}
/**
 * Builds a bordered card with a right-aligned caption, a 40dip remove icon at the left edge and an
 * image area below the caption. The card's final height is recalculated at the end, so callers
 * should read crd's height after this returns rather than relying on _defheight.
 */
public static String _createtitledcard(anywheresoftware.b4a.BA _bac,String _baseid,ir.cardview.Mellalix_CardView _crd,int _defwidth,int _defheight,String _titletext) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title_lbl = null;
ir.cardview.Mellalix_CardView _icon_arr_crd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon_img = null;
anywheresoftware.b4a.objects.LabelWrapper _bgicon_lbl = null;
_title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_icon_arr_crd = new ir.cardview.Mellalix_CardView();
_icon_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bgicon_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_crd.setWidth(_defwidth);
_crd.setHeight(_defheight);
_crd.setRadius((float) (0));
_crd.setElevation((float) (0));
_crd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._roundedbackground(_bac,mostCurrent._codes._edittextselectboxbg_color /*int*/ ,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
// Event names are derived from _baseid, so the caption raises events under _baseid + "_title_Lbl",
// the remove icon under _baseid + "_remove_lbl", and the image under _baseid itself.
_title_lbl.Initialize(_bac,_baseid+"_title_Lbl");
_title_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(_bac).getObject()));
_title_lbl.setTextColor(mostCurrent._codes._hint_edittext_color(_bac));
_title_lbl.setTextSize((float) (13.5));
_title_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_title_lbl.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
// An empty caption falls back to a fixed placeholder text instead of leaving the label blank.
if ((_titletext).equals("") == false) { 
_title_lbl.setText(anywheresoftware.b4a.BA.ObjectToCharSequence((_titletext)));
 }else {
_title_lbl.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(("تصویر (اختیاری)")));
 };
mostCurrent._codes._applyviewstyle(_bac,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title_lbl.getObject())),anywheresoftware.b4a.keywords.Common.True);
_bgicon_lbl.Initialize(_bac,_baseid+"_remove_lbl");
_backicon_attrbt(_bac,_bgicon_lbl);
_bgicon_lbl.setTextSize((float) (18));
 // icon-font glyph of the remove button
_bgicon_lbl.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(58356))));
_bgicon_lbl.setTextColor(mostCurrent._codes._hint_edittext_color(_bac));
mostCurrent._codes._applyviewstyle(_bac,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgicon_lbl.getObject())),anywheresoftware.b4a.keywords.Common.True);
// The empty event name means this inner card raises no events of its own.
_icon_arr_crd.Initialize(_bac,"");
_icon_arr_crd.setRadius((float) (0));
_icon_arr_crd.setElevation((float) (0));
_icon_arr_crd.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._roundedbackground(_bac,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
_icon_img.Initialize(_bac,_baseid);
_icon_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The caption covers the whole card at this point. Its right padding and right gravity keep the
// text clear of the 40dip remove icon, which sits on top of it at x = 0.
_crd.getPanel().AddView((android.view.View)(_title_lbl.getObject()),(int) (0),(int) (0),_crd.getWidth(),_crd.getHeight());
_crd.getPanel().AddView((android.view.View)(_bgicon_lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_crd.getHeight());
 // the image card is placed right below the title label
_crd.getPanel().AddView((android.view.View)(_icon_arr_crd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._codes._viewbottom(_bac,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title_lbl.getObject())))),_crd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_crd.getHeight()-_title_lbl.getHeight());
// The image takes the inner card's size as it is at this moment, so a later resize of the inner
// card does not stretch it.
_icon_arr_crd.getPanel().AddView((android.view.View)(_icon_img.getObject()),(int) (0),(int) (0),_icon_arr_crd.getWidth(),_icon_arr_crd.getHeight());
// Grows or shrinks the outer card so it ends exactly at the bottom of the image card.
_crd.setHeight((int) (mostCurrent._codes._viewbottom(_bac,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_icon_arr_crd.getObject())))));
return "";
}
/**
 * Like the other navigation helpers that use StartActivity, this writes the target activity's
 * shared static fields first and then starts it. The target reads them when it starts, and any
 * field not written here keeps the value from an earlier call.
 */
public static String _go_to_act_category(anywheresoftware.b4a.BA _bas,String _cat_type,boolean _is_open) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._act_category_list._is_open /*boolean*/  = _is_open;
mostCurrent._act_category_list._cat_type /*String*/  = _cat_type;
_ref = _bas;
// StartActivity gets the process-level BA when the caller's BA has one, so the call works from
// both activity and service contexts. The same fallback appears in every helper below.
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._act_category_list.getObject()));
return "";
}
/**
 * This helper does not set static fields. It passes an initialized payload object through
 * startactivity2 together with the target's name string, and that name must match the target
 * module.
 */
public static String _go_to_credit_info_act(anywheresoftware.b4a.BA _bac,int _customer_id,int _is_subset_customer) throws Exception{
ir.prirero.team.crm.customer_credit_info._act_customercreditinfo_class _act_info = null;
_act_info = new ir.prirero.team.crm.customer_credit_info._act_customercreditinfo_class();
_act_info.Initialize();
_act_info.customer_id /*int*/  = _customer_id;
_act_info.is_subset_customer /*int*/  = _is_subset_customer;
mostCurrent._startactivity2.Activity(_bac,"customer_credit_info",(Object)(_act_info));
return "";
}
public static String _go_to_fastival_info_act(anywheresoftware.b4a.BA _bas,int _festival_id) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._festival_info._festival_id /*int*/  = _festival_id;
// The list-refresh flag is reset on every entry so the target does not act on a refresh request
// left over from a previous visit.
mostCurrent._festival_info._update_list /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._festival_info.getObject()));
return "";
}
public static String _go_to_forminbox_act(anywheresoftware.b4a.BA _bac,String _formkey,String _formtitle) throws Exception{
ir.prirero.team.crm.form_inbox._act_forminbox_class _act_info = null;
_act_info = new ir.prirero.team.crm.form_inbox._act_forminbox_class();
_act_info.Initialize();
_act_info.form_title /*String*/  = _formtitle;
_act_info.form_key /*String*/  = _formkey;
mostCurrent._startactivity2.Activity(_bac,"form_inbox",(Object)(_act_info));
return "";
}
public static String _go_to_genology_act(anywheresoftware.b4a.BA _bac,int _customer_id,int _is_search,String _searchtitle) throws Exception{
ir.prirero.team.crm.genology_act._act_genology_class _act_info = null;
_act_info = new ir.prirero.team.crm.genology_act._act_genology_class();
_act_info.Initialize();
_act_info.user_id /*int*/  = _customer_id;
_act_info.isSearch /*int*/  = _is_search;
_act_info.SerachTitle /*String*/  = _searchtitle;
mostCurrent._startactivity2.Activity(_bac,"genology_act",(Object)(_act_info));
return "";
}
public static String _go_to_plan_calneder(anywheresoftware.b4a.BA _bas) throws Exception{
anywheresoftware.b4a.BA _ref;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._plan_calneder.getObject()));
return "";
}
public static String _go_to_planday_act(anywheresoftware.b4a.BA _bac,String _persiandatestring,int _is_from_notification,String _notification_hour_at,int _to_share_plan_strubg) throws Exception{
ir.prirero.team.crm.plan_day._act_planday_class _act_info = null;
_act_info = new ir.prirero.team.crm.plan_day._act_planday_class();
_act_info.Initialize();
_act_info.PersianDate /*String*/  = _persiandatestring;
_act_info.is_from_notification /*int*/  = _is_from_notification;
_act_info.notification_hour_at /*String*/  = _notification_hour_at;
_act_info.to_share_plan /*int*/  = _to_share_plan_strubg;
mostCurrent._startactivity2.Activity(_bac,"plan_day",(Object)(_act_info));
return "";
}
public static String _go_to_post_act(anywheresoftware.b4a.BA _bas,int _id) throws Exception{
ir.prirero.team.crm.post_act._act_post_class _act_info = null;
_act_info = new ir.prirero.team.crm.post_act._act_post_class();
_act_info.Initialize();
_act_info.id /*int*/  = _id;
mostCurrent._startactivity2.Activity(_bas,"post_act",(Object)(_act_info));
return "";
}
public static String _go_to_post_list(anywheresoftware.b4a.BA _bas,String _id,String _title,boolean _is_search) throws Exception{
anywheresoftware.b4a.BA _ref;
ir.prirero.team.crm.video_post_list._act_postlist_class _act_info = null;
_act_info = new ir.prirero.team.crm.video_post_list._act_postlist_class();
_act_info.Initialize();
_act_info.value /*String*/  = _id;
_act_info.Title /*String*/  = _title;
_act_info.is_search /*boolean*/  = _is_search;
// The payload object is stored by reference in the target's static field and is not copied.
mostCurrent._video_post_list._act_tags /*ir.prirero.team.crm.video_post_list._act_postlist_class*/  = _act_info;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._video_post_list.getObject()));
return "";
}
public static String _go_to_product_list(anywheresoftware.b4a.BA _bas,String _id,String _title,boolean _is_search) throws Exception{
anywheresoftware.b4a.BA _ref;
ir.prirero.team.crm.act_product_list._act_productlist_class _act_info = null;
_act_info = new ir.prirero.team.crm.act_product_list._act_productlist_class();
_act_info.Initialize();
_act_info.value /*String*/  = _id;
_act_info.Title /*String*/  = _title;
_act_info.is_search /*boolean*/  = _is_search;
mostCurrent._act_product_list._act_tags /*ir.prirero.team.crm.act_product_list._act_productlist_class*/  = _act_info;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._act_product_list.getObject()));
return "";
}
public static String _go_to_subcustomerorder_act(anywheresoftware.b4a.BA _bas,int _customer_id) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._sub_customer_orders._customer_id /*int*/  = _customer_id;
mostCurrent._sub_customer_orders._update_list /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._sub_customer_orders.getObject()));
return "";
}
public static String _go_tovideoplayer_act(anywheresoftware.b4a.BA _bas,String _videotitle,String _videourl,String _videothumb) throws Exception{
anywheresoftware.b4a.BA _ref;
ir.prirero.team.crm.video_player._actvideoplayer _act_info = null;
_act_info = new ir.prirero.team.crm.video_player._actvideoplayer();
_act_info.Initialize();
_act_info.VideoTitle /*String*/  = _videotitle;
_act_info.VideoUrl /*String*/  = _videourl;
_act_info.VideoThumb /*String*/  = _videothumb;
mostCurrent._video_player._act_videoplayer /*ir.prirero.team.crm.video_player._actvideoplayer*/  = _act_info;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._video_player.getObject()));
return "";
}
/**
 * _sms_item is handed over as-is. In update mode the target edits this same instance, so changes
 * made there are visible to whoever still holds it.
 */
public static String _goto_add_custom_sms(anywheresoftware.b4a.BA _bas,boolean _is_update,ir.prirero.team.crm.list_bind._mycustomsms _sms_item,String _item_list_string) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._add_custom_sms._is_update /*boolean*/  = _is_update;
mostCurrent._add_custom_sms._static_item_list_string /*String*/  = _item_list_string;
mostCurrent._add_custom_sms._item_data /*ir.prirero.team.crm.list_bind._mycustomsms*/  = _sms_item;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._add_custom_sms.getObject()));
return "";
}
public static String _goto_customer_info(anywheresoftware.b4a.BA _bas,int _cus_id) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._add_customer._customer_id /*int*/  = _cus_id;
// Opening customer info always uses update mode for the given id. Creating a customer has to go
// through a different path.
mostCurrent._add_customer._is_update /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._add_customer.getObject()));
return "";
}
public static String _goto_customer_orderlist(anywheresoftware.b4a.BA _bas,int _customer_id) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._customer_orderlist._customer_id /*int*/  = _customer_id;
mostCurrent._customer_orderlist._update_list /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._customer_orderlist.getObject()));
return "";
}
public static String _goto_customer_subsetact(anywheresoftware.b4a.BA _bac,boolean _is_update,int _main_cus_id,String _main_cus_name) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._customer_subset._is_update_mode /*boolean*/  = _is_update;
mostCurrent._customer_subset._is_selected /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._customer_subset._main_customerid /*int*/  = _main_cus_id;
mostCurrent._customer_subset._main_customername /*String*/  = _main_cus_name;
_ref = _bac;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._customer_subset.getObject()));
return "";
}
public static String _goto_getfilepickertoupload(anywheresoftware.b4a.BA _bas,String _uploadpath,String _filetype) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._select_filepicker._upload_path /*String*/  = _uploadpath;
// The previous upload result is cleared so that a URL from an earlier pick is never mistaken for
// the result of this one.
mostCurrent._select_filepicker._is_uploded /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._select_filepicker._uploaded_url /*String*/  = "";
mostCurrent._select_filepicker._file_type /*String*/  = _filetype;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._select_filepicker.getObject()));
return "";
}
public static String _goto_media_preview(anywheresoftware.b4a.BA _bac,String _title,String _bottom_title,anywheresoftware.b4a.objects.collections.List _image_list,int _def_index) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._media_previewer._previewstate.Title /*String*/  = _title;
mostCurrent._media_previewer._previewstate.SubTitle /*String*/  = _bottom_title;
// The list itself is shared with the previewer. Changing it afterwards changes what the previewer
// shows.
mostCurrent._media_previewer._previewstate.image_list /*anywheresoftware.b4a.objects.collections.List*/  = _image_list;
mostCurrent._media_previewer._previewstate.Default_index /*int*/  = _def_index;
_ref = _bac;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._media_previewer.getObject()));
return "";
}
public static String _goto_mycustomsms(anywheresoftware.b4a.BA _bas,boolean _isselectmode) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._my_custom_sms.isSelectMode /*boolean*/  = _isselectmode;
// Both flags are cleared so that results from a previous visit are not read as a new selection or
// a refresh request.
mostCurrent._my_custom_sms._is_selected /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._my_custom_sms._refresh_list /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._my_custom_sms.getObject()));
return "";
}
/**
 * Only the fields that match the flags are filled in. When _set_is_update is false, order_id and
 * order_total_amount keep their Initialize defaults, and the same applies to subcustomer_id when
 * _set_subcustomer is false, whatever values were passed.
 */
public static String _goto_order_act(anywheresoftware.b4a.BA _bas,int _customer_id,int _order_id,String _order_total_amount,boolean _set_is_update,boolean _set_subcustomer,int _subcustomer_id,String _is_from) throws Exception{
ir.prirero.team.crm.new_order._act_order_info_class _stu_aevt_info = null;
_stu_aevt_info = new ir.prirero.team.crm.new_order._act_order_info_class();
_stu_aevt_info.Initialize();
_stu_aevt_info.Is_update /*boolean*/  = _set_is_update;
if (_set_is_update) { 
_stu_aevt_info.order_id /*int*/  = _order_id;
_stu_aevt_info.order_total_amount /*String*/  = _order_total_amount;
 };
_stu_aevt_info.set_subcustomer /*boolean*/  = _set_subcustomer;
if (_set_subcustomer) { 
_stu_aevt_info.subcustomer_id /*int*/  = _subcustomer_id;
 };
_stu_aevt_info.Customer_id /*int*/  = _customer_id;
_stu_aevt_info.is_from /*String*/  = _is_from;
// The target is looked up by the name "New_Order", with that exact capitalisation.
mostCurrent._startactivity2.Activity(_bas,"New_Order",(Object)(_stu_aevt_info));
return "";
}
public static String _gotochecklistact(anywheresoftware.b4a.BA _bas,int _checklist_id,String _checklist_name) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._check_list_act._checklist_id /*int*/  = _checklist_id;
mostCurrent._check_list_act._checklist_name /*String*/  = _checklist_name;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._check_list_act.getObject()));
return "";
}
public static String _gotouserdutyact(anywheresoftware.b4a.BA _bas,int _user_id) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._user_duty_act._targetuserid /*int*/  = _user_id;
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._user_duty_act.getObject()));
return "";
}
public static String _gotouserworklist(anywheresoftware.b4a.BA _bas,boolean _is_update) throws Exception{
anywheresoftware.b4a.BA _ref;
mostCurrent._user_work_list._is_update_mode /*boolean*/  = _is_update;
// The selection flag is cleared only in update mode. Otherwise it keeps whatever an earlier visit
// left there.
if (_is_update) { 
mostCurrent._user_work_list._is_selected /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
_ref = _bas;
if (_ref.processBA!= null) { 
_ref = _ref.processBA;};
anywheresoftware.b4a.keywords.Common.StartActivity(_ref,(Object)(mostCurrent._user_work_list.getObject()));
return "";
}
 // width of one column when the full screen width is split into the given number of columns
public static int _getcolumnwidth(anywheresoftware.b4a.BA _bac,int _number_of_columns) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_bac)/(double)_number_of_columns)));
}
/**
 * Attaches a material-style pull-to-refresh indicator to _items. Refresh events are raised under
 * _eventname.
 */
public static String _initrefreshlayout(anywheresoftware.b4a.BA _bas,com.sylavio.rvplugins.Amir_RVRefreshLayout _refresh,com.sylavio.rv.Amir_RecyclerView _items,String _eventname) throws Exception{
com.sylavio.rvplugins.Amir_RVRefreshLayout.MaterialViewBulder _builder = null;
// The process-level BA is used when one exists, for the same reason as in the navigation helpers.
_builder = _refresh.Initializer(_bas.processBA == null ? _bas : _bas.processBA,_eventname,_items.getObject()).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// With AutoReset enabled, the indicator returns to its idle state without the caller having to
// reset it.
_builder.Color(mostCurrent._codes._themecolor(_bas)).AutoReset(true).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))).ShadowElevation(0).MaxArcDegree(280).StrokeWidth(3).Build();
_refresh.setStyle(1);
return "";
}
}

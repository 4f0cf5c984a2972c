/*
 * Stores an owner object and event prefix, then shows a target overlay styled from the given text,
 * colours and flags. Because the overlay is shown under the event name Target, its clicks reach
 * _target_click, which builds the owner's sub name from the stored prefix. Call order matters:
 * _initialize first resets all globals through innerInitialize and only then stores the owner and
 * prefix, so a click before _initialize finishes would use defaults. _designercreateview and
 * _getpanel only store and return a designer panel, which is separate from the overlay.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.sylavio.activity.StartActivity2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shows a Mellalix_TargetView highlight over one view and forwards its click to an owner-supplied
 * sub.
 */
public class target_on_view extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub table shared by every instance of the class; the first innerInitialize fills it, and later
 * BA objects receive it.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _event_prefix = "";
public Object _event_target = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
public mellalix.Mellalix_TargetView _mellalix_target = null;
public StartActivity2 _startactivity = null;
public b4a.example.dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
public ir.prirero.team.crm.list_bind _list_bind = null;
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
/**
 * Creates this instance's BA only once, and only the first instance in the process loads the
 * static sub table.
 */
private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.target_on_view");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
  }
  // class_globals runs on every call and replaces _event_prefix, _event_target, _pan and
  // _mellalix_target with fresh values.
  if (BA.isShellModeRuntimeCheck(ba)) {
    this.getClass().getMethod("_class_globals", target_on_view.class).invoke(this, new Object[] {null});
  } else {
    ba.raiseEvent2(null, true, "class_globals", false);
  }
}
/**
 * Default values; _initialize overwrites _event_prefix and _event_target immediately afterward,
 * while _pan stays an uninitialized wrapper unless _designercreateview replaces it.
 */
public String  _class_globals() throws Exception{
_event_prefix = "";
_event_target = new Object();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_mellalix_target = new mellalix.Mellalix_TargetView();
return "";
}
/**
 * Keeps the designer's base panel for _getpanel; the label and the property map are ignored, and
 * the overlay does not use this panel.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_pan = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _pan;
}
/**
 * Returns this for chaining. _bg_color feeds three settings: the outer circle uses it as given,
 * while codes._color_with_alpha with 100 and 50 derives the dim colour and the target-circle
 * colour.
 */
public ir.prirero.team.crm.target_on_view  _initialize(anywheresoftware.b4a.BA _ba,Object _event,String _prefix,anywheresoftware.b4a.objects.ConcreteViewWrapper _target,String _title,String _desc,boolean _cancelable,int _bg_color,int _title_color) throws Exception{
innerInitialize(_ba);
_event_prefix = _prefix;
_event_target = _event;
// Show("Target") sets the overlay's event name, which is why its click is handled by
// _target_click.
_mellalix_target.Initialize(ba,_target.getObject(),_title,_desc).TextColor(_title_color).TextSize((int)(18)).DimColor(codes._color_with_alpha(ba,_bg_color,(int)(100))).TargetCircleColor(codes._color_with_alpha(ba,_bg_color,(int)(50))).TargetRadius(20).TransparentTarget(__c.True).Cancelable(_cancelable).TintTarget(__c.True).DrawShadow(__c.False).OuterCircleColor(_bg_color).Typeface(codes._font_light(ba)).Show("Target");
return this;
}
/**
 * The sub name is built by plain concatenation, so a prefix of tv calls the owner's tv_onClick,
 * and an empty prefix calls _onClick.
 */
public String  _target_click() throws Exception{
// Forwards the click to the owner's <prefix>_onClick sub.
__c.CallSubNew(ba,_event_target,_event_prefix+"_onClick");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

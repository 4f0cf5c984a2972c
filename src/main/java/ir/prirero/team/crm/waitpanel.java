/*
 * Shows and hides a full-size overlay on a parent panel that plays an animation from the assets
 * folder above a short text label, either as a loading indicator or as a coded status or error
 * screen. Initialize must run first: it builds the main panel, a click-blocking overlay panel, the
 * animation view and the label, and attaches them to the parent. ShowMessage, ShowStatus and
 * Error_Custom then make these views visible and set the text and animation. Hide fades them out.
 * The error-click flag and the label tag are shared state, set by the show methods and read by the
 * click handlers when the user taps a shown error.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class waitpanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance. The static sub table is filled by reflection
     * on the first instance and then reused by all later ones. Both branches then run
     * Class_Globals, either by reflection in shell mode or as a raised event, to reset every
     * field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.prirero.team.crm.waitpanel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", waitpanel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Resets all state to its starting values: empty strings, new unattached view wrappers, no
 * error-click, and is_loading true.
 */
public String  _class_globals() throws Exception{
_errorclicksub = "";
_eventname = "";
_callbackmodule = new Object();
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_for_unableclick = new anywheresoftware.b4a.objects.PanelWrapper();
_b4a_label = new anywheresoftware.b4a.objects.LabelWrapper();
_is_error_click = 0;
_is_loading = true;
_lottieview = new ir.lorlaren.lottie.Mellalix_LottieAnimationView();
_loading_file = "";
return "";
}
/**
 * Must be called before any other method, because every other method uses the views created here.
 * A background colour of 0 is treated as "use transparent". The main panel and the overlay are
 * sized to the parent's width and height at this moment and start hidden. The overlay is added
 * after the main panel, so it sits above it in the parent. The event names "Panel", "LottieView"
 * and "Label" route taps to Panel_Click, LottieView_Click and Label_Click.
 */
public waitpanel  _initialize(anywheresoftware.b4a.BA _ba,String _eventname,Object _callbackmodule,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,int _backgroundcolor) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callbackmodule = _callbackmodule;
_mainpanel.Initialize(ba,_eventname);
if (_backgroundcolor==0) { 
_mainpanel.setColor(__c.Colors.Transparent);
 }else {
_mainpanel.setColor(_backgroundcolor);
 };
_mainpanel.setVisible(__c.False);
_parentpanel.AddView((android.view.View)(_mainpanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
 // transparent overlay that swallows clicks on the parent while the panel is shown
_panel_for_unableclick.Initialize(ba,"Panel");
_panel_for_unableclick.setVisible(__c.False);
_parentpanel.AddView((android.view.View)(_panel_for_unableclick.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
_lottieview.Initialize(ba,"LottieView");
_codes._set_repeat_lottie(ba,_lottieview.getObject(),(int) (-1));
_lottieview.EnableMergePathsForKitKatAndAbove(__c.True);
_lottieview.setSpeed((float) (1.5));
_b4a_label.Initialize(ba,"Label");
_b4a_label.setTypeface((android.graphics.Typeface)(_codes._font_regular(ba).getObject()));
// Gravity flags are bit values, so CENTER and TOP are combined with Or.
_b4a_label.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.TOP));
_b4a_label.setTextColor(__c.Colors.DarkGray);
_b4a_label.setTextSize((float) (12.5));
_b4a_label.setText(BA.ObjectToCharSequence("در حال بارگذاری..."));
_b4a_label.setTag(__c.Null);
_b4a_label.setPadding(new int[]{__c.DipToCurrent((int) (30)),(int) (0),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (6))});
_codes._set_line_spacing(ba,_b4a_label,(float) (1.1));
int _height = __c.DipToCurrent((int) (130));
// The main panel was just sized to the parent, so the animation spans the full width, 130 dip tall
// and starting 50 dip from the top.
_mainpanel.AddView((android.view.View)(_lottieview.getObject()),(int) (0),__c.DipToCurrent((int) (50)),_mainpanel.getWidth(),_height);
 // the label sits just below the animation
_mainpanel.AddView((android.view.View)(_b4a_label.getObject()),(int) (0),(int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lottieview.getObject())))+__c.DipToCurrent((int) (5))),_mainpanel.getWidth(),__c.DipToCurrent((int) (30)));
return this;
}
public boolean  _is_showing() throws Exception{
return _mainpanel.getVisible();
}
/**
 * Clears the error-click flag, so taps no longer fire the error callback until a show method sets
 * it again. Returns whether the panel is in loading mode.
 */
public boolean  _consumeloading() throws Exception{
_is_error_click = (int) (0);
return _is_loading;
}
/**
 * Starts from ShowMessage("Null"), which shows the views with empty text and the loading
 * animation. It then replaces the text, animation and flags with the caller's values. Only a
 * status of 1 makes later taps act in Label_Click. The literal string "null" as the route means no
 * animation: the current one is paused and cancelled and the tag is cleared. Any other route must
 * contain ".json", because the tag is taken as the text before its last ".json". For example,
 * "renew.json" becomes the tag "renew", which sends taps to the subscription screen.
 */
public waitpanel  _error_custom(int _status,String _message,String _asset_route) throws Exception{
_showmessage("Null");
_is_error_click = _status;
_b4a_label.setText(BA.ObjectToCharSequence(_message));
// The label height is the helper's measured text height plus 20 dip, which is 5 dip more than
// ShowMessage and ShowStatus use.
_b4a_label.setHeight((int) (_codes._get_heigh_textview(ba,_b4a_label)+__c.DipToCurrent((int) (20))));
_mainpanel.setVisible(__c.True);
_lottieview.setVisible(__c.True);
_panel_for_unableclick.setVisible(__c.True);
_is_loading = __c.False;
if ((_asset_route).equals("null") == false) { 
_b4a_label.setTag((Object)(_asset_route.substring((int) (0),_asset_route.lastIndexOf(".json"))));
 }else {
_b4a_label.setTag(__c.Null);
 };
// A missing or unreadable asset is caught and logged, so the panel stays visible with its text but
// without the new animation.
try { if ((_asset_route).equals("null") == false) { 
_lottieview.SetAnimation(__c.File.OpenInput(__c.File.getDirAssets(),_asset_route).getObject(),_asset_route);
_lottieview.PlayAnimation();
 }else {
_lottieview.PauseAnimation();
_lottieview.CancelAnimation();
 };
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
__c.LogImpl("3190316569",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return this;
}
public String  _get_label_tag() throws Exception{
// The tag is compared by reference, so both a null tag and the empty-string literal give "". Any
// other tag is returned as a string.
if (_b4a_label.getTag()==(Object)(__c.Null) || _b4a_label.getTag()==(Object)("")) { 
return "";
 }else {
return BA.ObjectToString(_b4a_label.getTag());
 }
}
/**
 * Does nothing unless the main panel is visible. Both panels fade out over 250 ms. Both flags are
 * cleared first, so a tap during the fade no longer counts as an error click.
 */
public String  _hide() throws Exception{
try { if (_mainpanel.getVisible()==__c.True) { 
_is_error_click = (int) (0);
_is_loading = __c.False;
_mainpanel.SetVisibleAnimated((int) (250),__c.False);
_panel_for_unableclick.SetVisibleAnimated((int) (250),__c.False);
 };
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("3190185491",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Acts only while the error-click flag is 1. The tag "renew" comes from renew.json, which
 * ShowStatus(5) loads, and opens the subscription activity. Any other tag calls the sub named
 * after the event name on the callback module. For example, the event name "Wait" calls
 * "Wait_ErrorClick".
 */
public String  _label_click() throws Exception{
if (_is_error_click==1) { 
if ((_get_label_tag()).equals("renew")) { 
__c.StartActivity(ba,(Object)(_subscription_act.getObject()));
 }else {
_errorclicksub = _eventname+"_ErrorClick";
__c.CallSubNew(ba,_callbackmodule,_errorclicksub);
 };
 };
return "";
}
/**
 * Only records the asset name. The next ShowMessage plays it, and ShowStatus restores it after
 * showing its own animation. Returns this so calls can be chained.
 */
public waitpanel  _load_animation(String _asset_route) throws Exception{
_loading_file = _asset_route;
return this;
}
/**
 * Forwards every tap without checking anything, because Label_Click checks the error-click flag
 * itself.
 */
public String  _lottieview_click() throws Exception{
_label_click();
return "";
}
public String  _panel_click() throws Exception{
if (_is_error_click==1) { 
_label_click();
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _panel_view() throws Exception{
return _mainpanel;
}
public String  _penel_bg_color(int _color) throws Exception{
_mainpanel.setColor(_color);
return "";
}
/**
 * If the helpers report top+height and left+width, a panel at top 0 with height 800 given top 100
 * ends with height 700 at top 100. Its bottom stays at 800, and the left edge works the same way.
 */
public String  _set_panel_padding(int _left,int _top) throws Exception{
// The height is derived before the new top is set, and the width before the new left.
_mainpanel.setHeight((int) (_codes._view_bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mainpanel.getObject())))-_top));
_mainpanel.setTop(_top);
_mainpanel.setWidth((int) (_codes._right_of(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mainpanel.getObject())))-_left));
_mainpanel.setLeft(_left);
 // keep the click-blocking overlay aligned with the main panel
_panel_for_unableclick.setTop(_mainpanel.getTop());
_panel_for_unableclick.setHeight(_mainpanel.getHeight());
_panel_for_unableclick.setLeft(_mainpanel.getLeft());
_panel_for_unableclick.setWidth(_mainpanel.getWidth());
return "";
}
/**
 * The literal "Null" clears the text instead of showing it. Sets loading mode, with is_loading
 * true and no error-click, and shows all three views before the animation is loaded. If the asset
 * fails to open, the failure is only logged and the views stay visible.
 */
public waitpanel  _showmessage(String _message) throws Exception{
try { if ((_message).equals("Null")) { 
_b4a_label.setText(BA.ObjectToCharSequence(""));
 }else {
_b4a_label.setText(BA.ObjectToCharSequence(_message));
 };
_b4a_label.setHeight((int) (_codes._get_heigh_textview(ba,_b4a_label)+__c.DipToCurrent((int) (15))));
_is_error_click = (int) (0);
_is_loading = __c.True;
_mainpanel.setVisible(__c.True);
_lottieview.setVisible(__c.True);
_panel_for_unableclick.setVisible(__c.True);
// This falls back to loading.json only when Load_Animation set no file. ShowStatus leaves the
// file as it was, so a later ShowMessage plays the loading animation again.
if ((_loading_file).equals("")) { 
_loading_file = "loading.json";
 };
_lottieview.SetAnimation(__c.File.OpenInput(__c.File.getDirAssets(),_loading_file).getObject(),_loading_file);
_lottieview.PlayAnimation();
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
__c.LogImpl("3190119961",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return this;
}
/**
 * Maps a status code to fixed text and an asset animation. Codes 0, 1, 2 and 5 set the error-click
 * flag, so taps act. Codes 3, 4 and 6 to 9 do not. Any other code shows the generic error text
 * with error-red.json and does not set the flag. The loading-animation name is saved at entry and
 * put back after the animation plays.
 */
public waitpanel  _showstatus(int _status) throws Exception{
String _message_file = _loading_file;
try { _is_loading = __c.False;
_mainpanel.setVisible(__c.True);
_lottieview.setVisible(__c.True);
_panel_for_unableclick.setVisible(__c.True);
// Initializes the animation view here if it is not yet initialized, so SetAnimation below has a
// view to load into.
if (_lottieview.IsInitialized()==__c.False) { 
_lottieview.Initialize(ba,"LAV");
 };
_is_error_click = (int) (0);
switch (_status) {
case 1: {
_is_error_click = (int) (1);
_b4a_label.setText(BA.ObjectToCharSequence("خطا در برقراری ارتباط"));
_loading_file = "error.json";
 break; }
case 2: {
_is_error_click = (int) (1);
_b4a_label.setText(BA.ObjectToCharSequence("خطا در دریافت اطلاعات"));
_loading_file = "error-red.json";
 break; }
case 0: {
_is_error_click = (int) (1);
_b4a_label.setText(BA.ObjectToCharSequence("خطا در دسترسی به اینترنت"));
_loading_file = "no_connection.json";
 break; }
case 3: {
_b4a_label.setText(BA.ObjectToCharSequence("مشتری یافت نشد"));
_loading_file = "users.json";
 break; }
case 4: {
_b4a_label.setText(BA.ObjectToCharSequence("اطلاعاتی یافت نشد"));
_loading_file = "no_data.json";
 break; }
case 5: {
_is_error_click = (int) (1);
// The text is built in two parts: a styled span from the helper with size 13, the primary colour
// and the regular font, followed by plain appended text.
_b4a_label.setText(BA.ObjectToCharSequence(_codes._csbulider_text(ba,"برای دسترسی به امکانات نیاز به تمدید یا تهیه اشتراک دارید\n","لطفا اینجا",(int) (13),_codes._primary_color(ba),_codes._font_regular(ba),(int) (0)).Append(BA.ObjectToCharSequence(" را لمس کنید")).getObject()));
_loading_file = "renew.json";
 break; }
case 6: {
_b4a_label.setText(BA.ObjectToCharSequence("موردی یافت نشد"));
_loading_file = "no_data.json";
 break; }
case 7: {
_b4a_label.setText(BA.ObjectToCharSequence("محصولی یافت نشد"));
_loading_file = "no_data.json";
 break; }
case 8: {
_b4a_label.setText(BA.ObjectToCharSequence("دسترسی به این بخش امکانپذیر نمی\u200cباشد"));
_loading_file = "no_data.json";
 break; }
case 9: {
_b4a_label.setText(BA.ObjectToCharSequence("پستی یافت نشد"));
_loading_file = "no_data.json";
 break; }
default: {
_b4a_label.setText(BA.ObjectToCharSequence("خطای نامعلومی رخ داده ، لطفا عملیات را دوباره انجام دهید"));
_loading_file = "error-red.json";
 break; }
}
;
 // the tag holds the animation name, used by Label_Click to detect "renew"
if ((_loading_file).equals("null") == false) { 
// The tag is the asset name without ".json". For example, "no_connection.json" gives
// "no_connection", and status 5 gives "renew".
_b4a_label.setTag((Object)(_loading_file.substring((int) (0),_loading_file.lastIndexOf(".json"))));
 };
_b4a_label.setHeight((int) (_codes._get_heigh_textview(ba,_b4a_label)+__c.DipToCurrent((int) (15))));
_lottieview.SetAnimation(__c.File.OpenInput(__c.File.getDirAssets(),_loading_file).getObject(),_loading_file);
_lottieview.PlayAnimation();
_loading_file = _message_file;
 } 
       catch (Exception e31) {
			ba.setLastException(e31);
__c.LogImpl("3190251087",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
return this;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _errorclicksub = "";
public String _eventname = "";
public Object _callbackmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_for_unableclick = null;
public anywheresoftware.b4a.objects.LabelWrapper _b4a_label = null;
/**
 * A value of 1 makes taps on the label, animation or overlay run Label_Click's action. 0 means
 * taps are ignored.
 */
public int _is_error_click = 0;
public boolean _is_loading = false;
public ir.lorlaren.lottie.Mellalix_LottieAnimationView _lottieview = null;
/**
 * An empty value makes ShowMessage fall back to loading.json.
 */
public String _loading_file = "";
public com.sylavio.activity.StartActivity2 _startactivity = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public catalog_pages _catalog_pages = null;
public new_order _new_order = null;
public notnow_list _notnow_list = null;
public genology_act _genology_act = null;
public list_bind _list_bind = null;
public act_category_list _act_category_list = null;
public act_product_list _act_product_list = null;
public add_custom_sms _add_custom_sms = null;
public add_customer _add_customer = null;
public add_festival _add_festival = null;
public add_goal _add_goal = null;
public check_list_act _check_list_act = null;
public checklist_date_note _checklist_date_note = null;
public checklist_note_list _checklist_note_list = null;
public checklist_user_act _checklist_user_act = null;
public choose_city _choose_city = null;
public club _club = null;
public codes _codes = null;
public ctc_request _ctc_request = null;
public customer_comment _customer_comment = null;
public customer_credit_info _customer_credit_info = null;
public customer_orderlist _customer_orderlist = null;
public customer_subset _customer_subset = null;
public deeplink _deeplink = null;
public festival_info _festival_info = null;
public firebasemessaging _firebasemessaging = null;
public form_edit _form_edit = null;
public form_inbox _form_inbox = null;
public form_list _form_list = null;
public habit_set _habit_set = null;
public inbox_message _inbox_message = null;
public list_of_person _list_of_person = null;
public login _login = null;
public mainpage _mainpage = null;
public mainpage_old _mainpage_old = null;
public media_previewer _media_previewer = null;
public monthly_group_sale _monthly_group_sale = null;
public my_custom_sms _my_custom_sms = null;
public notnow_person_item _notnow_person_item = null;
public plan_calneder _plan_calneder = null;
public plan_day _plan_day = null;
public post_act _post_act = null;
public push_notification _push_notification = null;
public record_voice _record_voice = null;
public search_customer _search_customer = null;
public select_filepicker _select_filepicker = null;
public starter _starter = null;
public sub_customer_orders _sub_customer_orders = null;
public subscription_act _subscription_act = null;
public upload_center_simple _upload_center_simple = null;
public user_account _user_account = null;
public user_change_pass _user_change_pass = null;
public user_duty_act _user_duty_act = null;
public user_goals _user_goals = null;
public user_setting _user_setting = null;
public user_work_list _user_work_list = null;
public users_list _users_list = null;
public video_player _video_player = null;
public video_post_list _video_post_list = null;

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

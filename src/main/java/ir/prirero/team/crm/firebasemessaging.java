/*
 * Receives broadcasts for Firebase Cloud Messaging and turns incoming data messages into local
 * notifications. The first onReceive builds the static processBA, runs the main class's
 * process-global setup and raises receiver_receive. On the first receive, that handler initializes
 * the static _fcmwrapper with event prefix "fm", polls until it has a token and stores the token
 * in preferences. Every receive then passes the broadcast intent to the wrapper. Arriving messages
 * reach _fm_messagearrived, which starts the ResumableSub_MessageArrived state machine to parse
 * the payload, download images and post the notification. Static helpers subscribe to or
 * unsubscribe from topics and stamp preference JSON with a time.
 */
package ir.prirero.team.crm;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;

import de.amberhome.objects.preferenceactivity.PreferenceManager;

import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;
import ir.telvirix.volleyplus.JK_JSONObject;

/**
 * Static members hold the shared process state, so every static handler below works only after
 * onReceive has run at least once in the process.
 */
public class firebasemessaging extends android.content.BroadcastReceiver {
    /**
     * Reassigned on every onReceive; the static handlers reach _codes and _push_notification
     * through this reference, so they use whichever instance received most recently.
     */
    static firebasemessaging mostCurrent;
    /**
     * Stays true until the first receive event has been raised; receiver_receive uses it to run
     * the token setup once per process.
     */
    private static boolean firstTime = true;
	/**
	 * Created lazily by the first onReceive and never replaced afterwards; events, waits, sleeps
	 * and last-exception tracking all go through it.
	 */
	public static BA processBA;
    public dateutils _dateutils = null;
/**
 * Created in _process_globals and initialized in the first receiver_receive; the token, topic and
 * message-arrived code all share this one instance.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fcmwrapper;
public ReceiverHelper _receiverhelper = null;
public StartActivity2 _startactivity = null;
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

public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Replaced with a new helper wrapping this instance on every receive.
	 */
	private anywheresoftware.b4a.objects.ReceiverHelper _receiver = null;

@Override
	public void onReceive(Context context, Intent intent) {
		mostCurrent = this;
        // The null check confines BA creation, the main-class global initialization and loadHtSubs
        // to the first broadcast of the process; later broadcasts reuse processBA.
        if (processBA == null) {
            if (BA.isShellModeRuntimeCheck(processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "ir.prirero.team.crm.firebasemessaging"))) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Looks up the main class by package name plus ".main" and invokes its static
				// initializeProcessGlobals reflectively; any failure is rethrown unchecked, which
				// aborts this receive before any event is raised.
				final Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
        }
        _receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		// Marks the receiver as active before the receive event is dispatched.
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + ((firstTime) ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
        // Dispatches the event whose name matches _receiver_receive, passing the first-time flag
        // and the wrapped intent.
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        // Cleared only after the event has been raised, so the first handler call still sees true.
        if (firstTime)
            firstTime = false;

	}

    /**
     * Copies the message's data map into a JSON object and hands it to processMessage. Any
     * exception is recorded and logged rather than rethrown, and the method always returns an
     * empty string. The state machine returns at its first image wait, so downloads and posting
     * can finish after this method has returned.
     */
    public static String _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper m) throws Exception{
try {
            JK_JSONObject js = new JK_JSONObject();
            js.Initialize3(m.GetData());
            
            processMessage(js);
		} 
catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("3113508361", BA.ObjectToString(Common.LastException(processBA)), 0);
		}
return "";
}
/**
 * Stores the wrapper's current token under the preference key fcm_token. The token value comes
 * from _fcmwrapper.getToken() rather than from the argument.
 */
public static String _fm_tokenrefresh(String token) throws Exception{
PreferenceManager _pm = new PreferenceManager();
_pm.SetString("fcm_token",firebasemessaging._fcmwrapper.getToken());
return "";
}

    // Builds and shows a notification from the message's custom data.
    public static void processMessage(JK_JSONObject json_data) throws Exception {

        // Starts a new state machine with no parent; a null result and the initial state 0 begin
        // the parse from the top.
        new ResumableSub_MessageArrived(null, json_data).resume(processBA, null);

    }

/**
 * Runs as a resumable state machine. Each case sets the next state, the loop continues until state
 * -1, and a wait stores a resume state and returns. On an exception, catchState chooses the state
 * to jump to; a catchState of 0 rethrows. Nested JSON strings are read in order: custom_data, then
 * notification_data, then action_data.
 */
public static class ResumableSub_MessageArrived extends BA.ResumableSub {
public ResumableSub_MessageArrived(ir.prirero.team.crm.firebasemessaging parent,JK_JSONObject _json_data) {
this.parent = parent;
this._json_data = _json_data;
}
ir.prirero.team.crm.firebasemessaging parent;
JK_JSONObject _json_data;
JK_JSONObject _jo_custom_data = null;
JK_JSONObject _jo_notification_show_data = null;
String _default_icon = "";
String _icon_link = "";
String _big_picture_link = "";
String _title = "";
String _desc = "";
String _subtext = "";
boolean _autocancel = false;
boolean _is_sound = false;
boolean _ongoingevent = false;
boolean _insistent = false;
boolean _is_vibrate = false;
boolean _is_light = false;
long _show_time = 0L;
/**
 * Taken from notification_id when present, otherwise random; a fixed id lets later messages reuse
 * the same id.
 */
int _notification_id = 0;
String _importance_string = "";
/**
 * Numeric level from the payload, mapped to _importance_string in states 29 to 39.
 */
int _importance_level = 0;
JK_JSONObject _jo_action_data = null;
String _not_tag = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _circle_right_icon = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bigbmp = null;
JK_Glide _glide = null;
JK_GlideRequestOptions _ro = null;
JK_GlideTransformation _rt = null;
Object _tag = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
JK_GlideRequestOptions _ro1 = null;
JK_GlideTransformation _rt1 = null;
nb6 _notification = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd_res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Opens the outer guarded block: any exception goes to state 123 to be logged, and the normal end
// is state 124.
this.state = 124;
this.catchState = 123;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 123;
break;

case 4:
this.state = 121;
// Without a custom_data key, the machine falls through states 121 and 124 and posts nothing.
if (_json_data.Has("custom_data")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_jo_custom_data = new JK_JSONObject();
// custom_data holds a JSON document as a string, so it is parsed a second time into its own
// object.
_jo_custom_data.Initialize2(_json_data.GetString("custom_data"));
break;

case 7:
this.state = 120;
if (_jo_custom_data.Has("is_notification")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 119;
// Only the value 1 builds a notification; any other value passes through state 118 and ends
// without posting.
if (_jo_custom_data.GetInt("is_notification")==1) { 
this.state = 12;
}else {
this.state = 118;
}
break;

case 12:
this.state = 13;
_jo_notification_show_data = new JK_JSONObject();
// notification_data is another nested JSON string. The fields below are reset to their defaults on
// each run before the optional keys are read.
_jo_notification_show_data.Initialize2(_jo_custom_data.GetString("notification_data"));
_default_icon = "icon";
_icon_link = "";
_big_picture_link = "";
_subtext = "";
_autocancel = false;
_is_sound = false;
_ongoingevent = false;
_insistent = false;
_is_vibrate = false;
_is_light = false;
_show_time = (long) (0);
_notification_id = (int) (0);
_title = "";
_desc = "";
_importance_string = "DEFAULT";
// Title and body are read directly, without the "null" text check that guards the optional keys
// below.
_title = _jo_notification_show_data.GetString("title");
_desc = _jo_notification_show_data.GetString("body");
break;

case 13:
this.state = 16;
// Each optional key follows this pattern: if its text equals the string "null", the default set in
// state 12 is kept. For example, a subtext of "null" leaves _subtext empty and skips setSubText
// later.
if ((_jo_notification_show_data.GetString("subtext")).equals("null") == false) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_subtext = _jo_notification_show_data.GetString("subtext");
break;

case 16:
this.state = 19;
// Replaces the default icon name "icon"; the chosen name is resolved later in states 81 to 85.
if ((_jo_notification_show_data.GetString("icon_name")).equals("null") == false) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_default_icon = _jo_notification_show_data.GetString("icon_name");
break;

case 19:
this.state = 22;
if ((_jo_notification_show_data.GetString("icon_link")).equals("null") == false) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_icon_link = _jo_notification_show_data.GetString("icon_link");
break;

case 22:
this.state = 25;
if ((_jo_notification_show_data.GetString("big_picture_link")).equals("null") == false) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
_big_picture_link = _jo_notification_show_data.GetString("big_picture_link");
break;

case 25:
this.state = 26;
// Default level 3 maps to DEFAULT when importance_level is absent.
_importance_level = (int) (3);
break;

case 26:
this.state = 41;
if ((_jo_notification_show_data.GetString("importance_level")).equals("null") == false) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
_importance_level = _jo_notification_show_data.GetInt("importance_level");
break;

case 29:
this.state = 40;
// Maps 1 to MIN, 2 to LOW, 3 to DEFAULT and 4 to HIGH; any other value, such as 0 or 5, falls back
// to DEFAULT.
switch (_importance_level) {
case 1:
this.state = 31;
break;
case 2:
this.state = 33;
break;
case 3:
this.state = 35;
break;
case 4:
this.state = 37;
break;
default:
this.state = 39;
break;
}
break;

case 31:
this.state = 40;
_importance_string = "MIN";
break;

case 33:
this.state = 40;
_importance_string = "LOW";
break;

case 35:
this.state = 40;
_importance_string = "DEFAULT";
break;

case 37:
this.state = 40;
_importance_string = "HIGH";
break;

case 39:
this.state = 40;
_importance_string = "DEFAULT";
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 44;
if ((_jo_notification_show_data.GetString("auto_cancel")).equals("null") == false) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
_autocancel = _jo_notification_show_data.GetBoolean("auto_cancel");
break;

case 44:
this.state = 47;
if ((_jo_notification_show_data.GetString("is_sound")).equals("null") == false) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
_is_sound = _jo_notification_show_data.GetBoolean("is_sound");
break;

case 47:
this.state = 50;
if ((_jo_notification_show_data.GetString("on_going_event")).equals("null") == false) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
_ongoingevent = _jo_notification_show_data.GetBoolean("on_going_event");
break;

case 50:
this.state = 53;
if ((_jo_notification_show_data.GetString("is_insistent")).equals("null") == false) { 
this.state = 52;
}
break;

case 52:
this.state = 53;
_insistent = _jo_notification_show_data.GetBoolean("is_insistent");
break;

case 53:
this.state = 56;
if ((_jo_notification_show_data.GetString("is_vibrate")).equals("null") == false) { 
this.state = 55;
}
break;

case 55:
this.state = 56;
_is_vibrate = _jo_notification_show_data.GetBoolean("is_vibrate");
break;

case 56:
this.state = 59;
if ((_jo_notification_show_data.GetString("is_light")).equals("null") == false) { 
this.state = 58;
}
break;

case 58:
this.state = 59;
_is_light = _jo_notification_show_data.GetBoolean("is_light");
break;

case 59:
this.state = 64;
// An explicit notification_id is used as given; otherwise state 63 draws a random id.
if ((_jo_notification_show_data.GetString("notification_id")).equals("null") == false) { 
this.state = 61;
}else {
this.state = 63;
}
break;

case 61:
this.state = 64;
_notification_id = _jo_notification_show_data.GetInt("notification_id");
break;

case 63:
this.state = 64;
// Random id from Rnd(1, 999); two messages without ids can get the same value.
_notification_id = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (999));
break;

case 64:
this.state = 67;
if ((_jo_notification_show_data.GetString("show_time")).equals("null") == false) { 
this.state = 66;
}
break;

case 66:
this.state = 67;
// Read as a long; its meaning is decided in state 110.
_show_time = _jo_notification_show_data.GetLong("show_time");
break;

case 67:
this.state = 68;
_jo_action_data = new JK_JSONObject();
// action_data is a third nested JSON string; its serialized text becomes the tag passed to
// buildNotification in state 116.
_jo_action_data.Initialize2(_jo_custom_data.GetString("action_data"));
_not_tag = _jo_action_data.ToString();
_circle_right_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bigbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Default images: the circle icon starts as the app icon, and the big picture as a 10-dip mutable
// placeholder. A successful download replaces each one in state 125 or 126.
_circle_right_icon.Initialize3(anywheresoftware.b4a.keywords.Common.Application.getIcon().getObject());
_bigbmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_glide = new JK_Glide();
break;

case 68:
this.state = 71;
// The icon download runs only when icon_link was supplied; otherwise execution goes straight to
// the big picture check.
if ((_icon_link).equals("") == false) { 
this.state = 70;
}
break;

case 70:
this.state = 71;
_ro = new JK_GlideRequestOptions();
_rt = new JK_GlideTransformation();
// Loads the icon with no disk cache, skips the memory cache and applies a circle crop, then
// delivers the bitmap through the "glide" event prefix with the tag "glideTag".
_glide.asBitmap().LoadURL(_icon_link).Apply((_ro.DiskCacheStrategy("NONE").SkipMemoryCache(anywheresoftware.b4a.keywords.Common.True)).Transform(_rt.CircleCrop())).Into2(firebasemessaging.processBA, "glide", "glideTag");
// Suspends until glide_ongetbitmap fires; state 125 is the resume point, and there result holds
// the tag and the bitmap.
anywheresoftware.b4a.keywords.Common.WaitFor("glide_ongetbitmap", firebasemessaging.processBA, this, (Object)(null));
this.state = 125;
return;

case 71:
this.state = 74;
if ((_big_picture_link).equals("") == false) { 
this.state = 73;
}
break;

case 73:
this.state = 74;
_ro1 = new JK_GlideRequestOptions();
_rt1 = new JK_GlideTransformation();
// Same pattern as the icon load, but with FitCenter and the "glidebig" prefix; the machine resumes
// at state 126.
_glide.asBitmap().LoadURL(_big_picture_link).Apply((_ro1.DiskCacheStrategy("NONE").SkipMemoryCache(anywheresoftware.b4a.keywords.Common.True)).Transform(_rt1.FitCenter())).Into2(firebasemessaging.processBA, "glidebig", "glideTag");
anywheresoftware.b4a.keywords.Common.WaitFor("glidebig_ongetbitmap", firebasemessaging.processBA, this, (Object)(null));
this.state = 126;
return;

case 74:
this.state = 75;
_notification = new nb6();
// Creates the builder with the importance string and applies auto-cancel and the app icon before
// any custom icon is tried.
_notification._initialize(firebasemessaging.processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getPackageName(),_importance_string).setAutoCancel(_autocancel).setIconBitmap(anywheresoftware.b4a.keywords.Common.Application.getIcon());
break;

case 75:
this.state = 101;
// Inner guarded block: a failure while setting icons or styles jumps to state 100. State 100 logs
// it and continues at state 101, so the notification is still posted, possibly with the app icon
// and no style.
this.catchState = 100;
this.state = 77;
break;

case 77:
this.state = 78;
this.catchState = 100;
break;

case 78:
this.state = 87;
if ((_default_icon).equals("") == false) { 
this.state = 80;
}
break;

case 80:
this.state = 81;
_bd_res = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
break;

case 81:
this.state = 86;
// Names starting with "Chr(" are drawn by _codes._icon_bitmap at size 20 with the color from
// _geticoncolor; any other name is resolved by _codes._get_xml_drawable.
if ((_default_icon).startsWith("Chr(")) { 
this.state = 83;
}else {
this.state = 85;
}
break;

case 83:
this.state = 86;
_bd_res.Initialize((firebasemessaging.mostCurrent._codes._icon_bitmap(firebasemessaging.processBA,_default_icon,(float) (20),firebasemessaging.mostCurrent._codes._geticoncolor(firebasemessaging.processBA),(int) (0))).getObject());
break;

case 85:
this.state = 86;
_bd_res = firebasemessaging.mostCurrent._codes._get_xml_drawable(firebasemessaging.processBA,_default_icon);
break;

case 86:
this.state = 87;
// Replaces the app icon set in state 74 with the resolved drawable's bitmap.
_notification.setIconBitmap((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bd_res.getBitmap()));
break;

case 87:
this.state = 92;
// The circle icon is attached only when an icon link was given, so the app-icon default from state
// 67 is never attached on its own.
if ((_icon_link).equals("") == false) { 
this.state = 89;
}
break;

case 89:
this.state = 92;
_notification.setCircleIcon(_circle_right_icon);
break;

case 92:
this.state = 93;
break;

case 93:
this.state = 98;
// A big picture link selects the big-picture style, with _bigbmp passed in both bitmap slots;
// otherwise the text style is used with an empty middle argument.
if ((_big_picture_link).equals("") == false) { 
this.state = 95;
}else {
this.state = 97;
}
break;

case 95:
this.state = 98;
_notification.setBigPicture(_bigbmp,_bigbmp,_title,_desc);
break;

case 97:
this.state = 98;
_notification.setTextStyle(_title,"",_desc);
break;

case 98:
this.state = 101;
break;

case 100:
this.state = 101;
// Restores the outer handler so later failures reach state 123.
this.catchState = 123;
anywheresoftware.b4a.keywords.Common.LogImpl("3113574053",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(firebasemessaging.processBA)),0);
break;

case 101:
this.state = 106;
this.catchState = 123;
// An empty subtext, the default, leaves the subtext unset.
if ((_subtext).equals("") == false) { 
this.state = 103;
}
break;

case 103:
this.state = 106;
_notification.setSubText(_subtext);
break;

case 106:
this.state = 107;
// Applied again after the icon steps, together with the insistent, ongoing and sound, light and
// vibrate flags read from the payload.
_notification.setAutoCancel(_autocancel);
_notification.setInsistent(_insistent);
_notification.setOngoing(_ongoingevent);
_notification.setDefaults(_is_sound,_is_light,_is_vibrate);
break;

case 107:
this.state = 116;
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_show_time))) { 
this.state = 109;
}
break;

case 109:
this.state = 110;
break;

case 110:
this.state = 115;
// A show_time of 1, or the default 0, means "now". Any other value is used directly as the
// timestamp in milliseconds.
if (_show_time==1 || _show_time==0) { 
this.state = 112;
}else {
this.state = 114;
}
break;

case 112:
this.state = 115;
_notification.setWhen(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
break;

case 114:
this.state = 115;
// Any value other than 0 or 1 is passed unchanged as the time; for example, a show_time of
// 1700000000000 is used as given.
_notification.setWhen(_show_time);
break;

case 115:
this.state = 116;
break;

case 116:
this.state = 119;
// Posts the notification with the title, body, action tag and the push_notification module as
// target, under _notification_id. This depends on mostCurrent._push_notification being set.
_notification.buildNotification(_title,_desc,_not_tag,firebasemessaging.mostCurrent._push_notification.getObject()).Notify(_notification_id);
break;

case 118:
this.state = 119;
break;

case 119:
this.state = 120;
break;

case 120:
this.state = 121;
break;

case 121:
this.state = 124;
break;

case 123:
this.state = 124;
this.catchState = 0;
// Any exception outside the inner block is logged here and the machine ends without posting.
anywheresoftware.b4a.keywords.Common.LogImpl("3113574079",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(firebasemessaging.processBA)),0);
break;

case 124:
this.state = -1;
this.catchState = 0;
break;

// Result of the icon download.
case 125:
// After the icon result is stored, the machine returns to the big picture check at state 71.
this.state = 71;
_tag = result[0];
_circle_right_icon = _bitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) result[1];
break;

// Result of the big picture download.
case 126:
// After the big picture result is stored, the machine moves on to building the notification at
// state 74.
this.state = 74;
_tag = result[0];
_bigbmp = _bitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) result[1];
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            firebasemessaging.processBA.setLastException(e);
        }
        }
    }
}

    public static void  _glide_ongetbitmap (Object tag,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap) throws Exception{
}
public static void  _glidebig_ongetbitmap (Object tag,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap) throws Exception{
}

    /**
     * Creates the shared wrapper; it must exist before receiver_receive calls Initialize on it.
     */
    public static String _process_globals() throws Exception{
_fcmwrapper  = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}

public static void _receiver_receive(boolean _firsttime, IntentWrapper _startingintent) throws Exception{
// Starts the receive state machine; it returns at its first Sleep and continues later from
// processBA's message loop.
new ResumableSub_Receiver_Receive(null, _firsttime, _startingintent).resume(processBA, null);
}

public static class ResumableSub_Receiver_Receive extends BA.ResumableSub {
public ResumableSub_Receiver_Receive(ir.prirero.team.crm.firebasemessaging parent,boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._firsttime = _firsttime;
this._startingintent = _startingintent;
}
ir.prirero.team.crm.firebasemessaging parent;
boolean _firsttime;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;
PreferenceManager _pm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 21;
// Token setup runs only on the first receive of the process; later receives skip to the intent
// handling at state 21.
if (_firsttime) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 20;
this.catchState = 19;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 19;
// The prefix "fm" ties the wrapper's events to _fm_messagearrived and _fm_tokenrefresh by name.
_fcmwrapper.Initialize(firebasemessaging.processBA,"fm");
break;

// Wait until a token is available.
case 7:
this.state = 10;
// Polling loop: while the token is empty, state 9 sleeps and resumes through state 33 back here.
if (_fcmwrapper.getToken().equals("")) {
this.state = 9;
}
break;

case 9:
this.state = 7;
// Sleeps 200 ms and returns; the resume at state 33 sends control back to state 7 to check the
// token again.
anywheresoftware.b4a.keywords.Common.Sleep(firebasemessaging.processBA,this,(int) (200));
this.state = 33;
return;

case 33:
this.state = 7;
break;

case 10:
this.state = 11;
_pm = new PreferenceManager();
break;

case 11:
this.state = 14;
// Saves the token under fcm_token, the same key that _fm_tokenrefresh writes.
if (_fcmwrapper.IsInitialized()) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_pm.SetString("fcm_token",_fcmwrapper.getToken());
break;

case 14:
this.state = 17;
if ((_fcmwrapper.getToken()).equals("")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646\u200c\u0647\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0645\u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u0628\u0627\u0634\u062f!"),anywheresoftware.b4a.keywords.Common.True);
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
// A setup failure is logged, and control still reaches the intent handling at state 21.
anywheresoftware.b4a.keywords.Common.LogImpl("3113180690",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(firebasemessaging.processBA)),0);
break;

case 20:
this.state = 21;
this.catchState = 0;
break;

case 21:
this.state = 32;
// This second guarded block runs on every receive, first or not.
this.catchState = 31;
this.state = 23;
break;

case 23:
this.state = 24;
this.catchState = 31;
break;

case 24:
this.state = 29;
// Passes the broadcast's intent to the wrapper only when the intent wrapper is initialized.
if (_startingintent.IsInitialized()) { 
this.state = 26;
}
break;

case 26:
this.state = 29;
_fcmwrapper.HandleIntent(_startingintent.getObject());
break;

case 29:
this.state = 32;
break;

case 31:
this.state = 32;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("3113180699",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(firebasemessaging.processBA)),0);
break;

case 32:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            firebasemessaging.processBA.setLastException(e);
        }
        }
    }
}

    /**
     * Subscribes to each topic in list order; an empty list gives a limit of -1 and no iterations.
     * The first failure ends the loop, so earlier topics stay subscribed and later ones are
     * skipped. The failure is logged and a toast is shown through _codes._show_toast.
     */
    public static String  _subscribetotopics(anywheresoftware.b4a.objects.collections.List _topic) throws Exception{
int _i = 0;
String _t = "";
try {
{
final int step1 = 1;
final int limit1 = (int) (_topic.getSize()-1);
_i = 0 ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_t = BA.ObjectToString(_topic.Get(_i));
_fcmwrapper.SubscribeToTopic(_t);
anywheresoftware.b4a.keywords.Common.LogImpl("3113246212",_t+" = > Subscribed",anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3113246216",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(firebasemessaging.processBA)),0);
mostCurrent._codes._show_toast(processBA,"\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646",anywheresoftware.b4a.keywords.Common.False,(int) (3));
 };
return "";
}
/**
 * Keeps a JSON object of first-seen times in the preference named by _key. Stored text containing
 * "{" is parsed; anything else starts an empty object. The field gets the current time only if it
 * is missing, and the result is written back. For example, an empty preference becomes an object
 * with that one field set to now. A parse failure propagates to the caller, because this method
 * has no try block.
 */
public static String  _setTimestampIfMissing(String _key,String _field) throws Exception{
PreferenceManager _pm = null;
String _previous = "";
JK_JSONObject _jo = null;
_pm = new PreferenceManager();
_previous = _pm.GetString(_key);
_jo = new JK_JSONObject();
_jo.Initialize();
if (_previous.contains("{")) { 
_jo.Initialize2(_previous);};
// An existing field is left untouched, so repeated calls keep the first timestamp.
if (_jo.Has(_field)) { 
 }else {
_jo.PutOpt(_field,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
_pm.SetString(_key,_jo.ToString());
anywheresoftware.b4a.keywords.Common.LogImpl("3113377292",_key+" : "+_pm.GetString(_key),0);
return "";
}
/**
 * Mirror of _subscribetotopics: unsubscribes in list order, and the first failure stops the loop,
 * is logged and shows a toast.
 */
public static String  _unsubscribetotopics(anywheresoftware.b4a.objects.collections.List _topic) throws Exception{
int _i = 0;
String _t = "";
try {
{
final int step1 = 1;
final int limit1 = (int) (_topic.getSize()-1);
_i = 0 ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_t = BA.ObjectToString(_topic.Get(_i));
_fcmwrapper.UnsubscribeFromTopic(_t);
anywheresoftware.b4a.keywords.Common.LogImpl("3113311748",_t+" = > Unsubscribe",anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3113311752",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(firebasemessaging.processBA)),0);
mostCurrent._codes._show_toast(processBA,"\u062e\u0637\u0627 \u062f\u0631 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646",anywheresoftware.b4a.keywords.Common.False,(int) (3));
 };
return "";
}
}

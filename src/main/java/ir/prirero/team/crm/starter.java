/*
 * Acts as the process's starter service. A broadcast receiver forwards intents to it, and on the
 * first creation in the process onCreate builds the single shared BA runtime. Android lifecycle
 * callbacks then become named events (service_create, service_start, service_taskremoved,
 * service_timeout), which the runtime dispatches to the static underscore subs at the bottom of
 * the class. processBA and mostCurrent are static and are shared by later instances and by
 * _application_error. On creation the service queues a subscription to the general topic, on start
 * it stops automatic foreground mode, and uncaught application errors are appended as JSON to an
 * internal file.
 */
package ir.prirero.team.crm;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import com.sylavio.activity.StartActivity2;

import ir.telvirix.volleyplus.JK_JSONObject;

public class starter extends  android.app.Service{
	/**
	 * Receiver that starts this service: it wraps any non-null received intent as an extra under
	 * b4a_internal_intent and asks StarterHelper to start the service from the receiver's context.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// A null intent adds no extra, so the service then receives an intent without
			// b4a_internal_intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Instance most recently created; _service_start reads its _service through this static, so
     * onCreate must have set it before any start event is raised.
     */
    static starter mostCurrent;
	/**
	 * Process-wide runtime kept across service instances; the static subs below raise events and
	 * store exceptions through it, so they depend on onCreate having run first.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the runtime, runs the main module's process
        // globals and loads the sub table; later instances reuse all three.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection; a
                // missing class or method, or an exception it throws, aborts creation as a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods; handleStart later looks up
            // service_start in that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Set on every creation so the shared runtime points at the live instance rather than an
        // earlier one.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service logs and stops itself, even though
        // service_create has already been raised by that point.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Legacy start callback, routed to onStartCommand with zero flags and a zero id so both
        // entry points share one handler.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper.onStartCommand returns true, the runnable has been handed to it and
        // the empty if branch does nothing more. Otherwise the start is queued as a
        // wait-for-layout runnable, which raises service_create again before handleStart and then
        // removes the wait.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}));
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not restart the service after killing the process
		// unless start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}
    /**
     * Raises service_start only if a sub of that name was loaded. A sub that takes a parameter
     * gets the intent as wrapped by StarterHelper, and one without parameters is called with none.
     * _service_start takes one, so the first branch is the one that runs here.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
        // Wraps startId in a Map under the key StartId, and the map is the only argument passed
        // with service_timeout.
        anywheresoftware.b4a.objects.collections.Map args = new anywheresoftware.b4a.objects.collections.Map();
        args.Initialize();
        args.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", args);
    }
	@Override
	public void onDestroy() {
        // Only logs; no service_destroy event is raised from here.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Builds a JSON object whose ERROR key holds the stack trace and writes it to App_Last_Error.txt
 * in internal storage. Any failure while reading or writing is logged instead of rethrown, and
 * true is returned either way.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
 try {
JK_JSONObject _js = new JK_JSONObject ();
_js.Initialize();
_js.Put((Object)("ERROR"),(Object)(_stacktrace));
String _dt = "";
_dt = _js.ToString();
// Keep earlier errors by prepending the saved log.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"App_Last_Error.txt")) { 
_dt = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"App_Last_Error.txt")+"\n"+_dt;};
// The file is overwritten with the combined text. For example, if it held {"ERROR":"A"} and trace
// B arrives, it becomes {"ERROR":"A"}, a newline, then {"ERROR":"B"}.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"App_Last_Error.txt",_dt);
 } 
       catch (Exception e) {
			// Stores e so LastException can return it for the log line; this requires processBA to
			// exist already.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3166985739",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return true;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reached through the service_create event from onCreate or from the delayed-start runnable.
 * CallSubDelayed2 queues SubscribeToTopics on the firebasemessaging module with a one-item list,
 * so the subscription runs after this sub returns rather than during creation. Any error while
 * building or queuing the list is logged.
 */
public static String  _service_create() throws Exception{
try {
List _topics = new List();
_topics.Initialize();
_topics.Add((Object)("general"));
Common.CallSubDelayed2(processBA,firebasemessaging.getObject(),"SubscribeToTopics",_topics);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3166789126",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Goes through mostCurrent, so it relies on onCreate having set the static; it turns off automatic
// foreground mode on that instance's helper.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}

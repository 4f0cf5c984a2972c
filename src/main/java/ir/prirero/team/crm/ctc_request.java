/*
 * Runs a screen where the user asks for a subscription to be activated by sending the image of a
 * card-to-card transaction and an optional description to the server. Android lifecycle callbacks
 * are forwarded to processBA, which raises events by name, such as activity_create,
 * activity_resume and upload_btn_onclick, that reach the matching static underscore subs. On
 * create the screen builds an action bar and a scrolling form and then posts a "check_status"
 * action. The server's JSON "message" picks the form state through _setuploadenabled. Images are
 * picked on another screen, and the uploaded URL is read back on resume into _image_url, which
 * submitting requires. The static fields _image_url, _sub_id, _cant_upload and _subscriptionmodel
 * are shared by all instances, and the static subs reach views only through mostCurrent.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;

import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.volleyplus.JK_VolleyError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that bridges Android callbacks to the event-driven static subs below. Most overrides
 * call processBA.runHook first, and several return early when the hook or the event handler
 * consumes the call.
 */
public class ctc_request extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs touch. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Several callbacks compare it with this to ignore a stale
	 * instance.
	 */
	public static ctc_request mostCurrent;
	/**
	 * Set only by WaitForLayout once the root has a measured width, and reset to false in each
	 * onCreate so that every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It is passed as
	 * the firstTime argument and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate that finds it null and then reused by later
	 * instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It is null until the first layout, and onResume
	 * relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. A null list means onCreateOptionsMenu reports no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent
     * untouched.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Always the inverse of the last _setuploadenabled argument. While true, tapping the image area
 * only shows a toast instead of opening the picker.
 */
public static boolean _cant_upload = false;
public ir.prirero.team.crm.codes _codes = null;
/**
 * Subscription the request is for. _activity_create copies its title into the read-only field and
 * its id into _sub_id when it is not null.
 */
public static ir.prirero.team.crm.list_bind._subscription_model _subscriptionmodel = null;
/**
 * String form of the subscription id, sent with "send_request". _globals resets it to "" for each
 * new instance.
 */
public static String _sub_id = "";
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
public ir.prirero.team.crm.waitpanel _waitpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public ir.prirero.team.crm.selectbox_cu _subscription_status_selecbox = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _upload_scrollview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _upload_imgview = null;
public ir.cardview.Mellalix_CardView _upload_cardvie_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _upload_textlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _upload_change_icon = null;
public ir.prirero.team.crm.edittext_cu _upload_subtitle_edittext = null;
public ir.prirero.team.crm.edittext_cu _upload_title_edittext = null;
public ir.prirero.team.crm.button_cu _upload_btn = null;
/**
 * URL of the uploaded transaction image. An empty string means no image has been chosen, and
 * _upload_btn_onclick refuses to submit in that case.
 */
public static String _image_url = "";
public ir.prirero.team.crm.list_bind _list_bind = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public ir.telvirix.glide.JK_Glide _glide = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public StartActivity2 _startactivity2 = null;
public dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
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
 * Finds the main class from the package name and calls its static initializeProcessGlobals by
 * reflection. Any failure, such as the method being absent, is rethrown unchecked, so activity
 * creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Cached result of subExists("activity_keypress"). Null means it has not been looked up yet, so
 * the lookup runs only once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The first instance in the process creates processBA, loads its subs and records the screen
    // density. Later instances reuse it and instead finish any stale previous instance.
    if (processBA == null) {
        processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.ctc_request");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (ctc_request).");
			p.finish();
		}
    }
    // Stays marked paused until afterFirstLayout raises the first resume event.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // requestFeature has to run before setContentView, so this must stay above the layout setup.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    // Drops the shared reference to any older activity BA until afterFirstLayout installs this
    // instance's BA.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    // The poll is posted here only when startFromActivity returns true. Otherwise it is left to
    // that helper, which receives wl.
    WaitForLayout wl = new WaitForLayout();
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the root layout has a non-zero width, then fixes its size and runs
 * afterFirstLayout. It does nothing once afterFirstLayout is set or when no instance is current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means the root has not been measured yet, so the check is posted again
		// rather than building views against a zero size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params as fixed pixel values before any views
		// are added.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the per-instance BA and activity wrapper, raises "globals" and then activity_create, and
 * finally raises activity_resume itself, because onResume skips that while activityBA is still
 * null.
 */
private void afterFirstLayout() {
    // Another instance may have become current while the layout was being polled. In that case
    // this one does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.ctc_request");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views created by this instance.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.ctc_request", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Globals must be initialized before activity_create, because _globals creates the view
    // objects that _activity_create and _builduploadlayout go on to initialize.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (ctc_request) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event, so later instances pass false as firstTime.
		isFirst = false;
		// The create handler may have started another instance, so the current instance is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (ctc_request) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Asks for the options menu to be rebuilt, so that items added during activity_create are
    // shown. The method is called by reflection and any failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				// Passes 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM, for items flagged addToBar.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		// The event name is lowercased, so clicks raise "<name>_click" in lowercase.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is android.R.id.home, the action bar's home/up item.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
 /**
  * Turns a menu click into the "<eventName>_click" event, with the item title as the sender. It
  * always reports the click as handled.
  */
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
}
}
    /**
     * Class object passed to the custom views as the owner of their events.
     */
    public static Class<?> getObject() {
		return ctc_request.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress sub for one key code. kc holds the code when the class is posted
	 * instead of called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        /**
         * A null or true result consumes the key. A false result for back finishes the activity,
         * for example a handler that returns false on back closes the screen. A false result for
         * any other key returns false so the default handling runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}
    @Override
     public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached once per instance, like onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ctc_request) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ctc_request) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept as previousOne, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne unconditionally, even if it held another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes over as current before the resume message is posted, so ResumeMessage can match
        // it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns and is dropped if a different instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred activity_resume that holds its activity weakly. It raises the event only while that
     * activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ctc_request) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Raises the "globals" event, which runs _globals and builds fresh view objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The action bar's right button closes the screen.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds a full-width action bar 68dip high at the top, registers keyboard height changes, builds
 * the form and fills in the selected subscription. It then sends "check_status" so the server's
 * reply sets the initial form state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",ctc_request.getObject(),(int) (5),Common.Chr((int) (0)),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_title("درخواست فعالسازی اشتراک");
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._primary_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_builduploadlayout();
// When a model is present, its title is shown and its id is kept for "send_request". For example,
// id 7 gives _sub_id "7".
if (_subscriptionmodel!= null) { 
mostCurrent._upload_subtitle_edittext._setedittext(_subscriptionmodel.title /*String*/ );
_sub_id = BA.NumberToString(_subscriptionmodel.id /*int*/ );
 };
_sendaction("check_status");
return "";
}
/**
 * Resets the scroll view to the height it has with the keyboard closed, so the form does not stay
 * shrunk after returning.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_ime_heightchanged(Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Picks up a finished upload from the file-picker screen. The URL is shown, stored and the form
 * enabled, and then the picker's flag is cleared so the same upload is not applied again. An empty
 * URL leaves the flag set.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._select_filepicker._is_uploded /*boolean*/ ) { 
if ((mostCurrent._select_filepicker._uploaded_url /*String*/ ).equals("") == false) { 
_image_url = mostCurrent._select_filepicker._uploaded_url /*String*/ ;
_set_imageview_image(_image_url);
_setuploadenabled(Common.True);
mostCurrent._select_filepicker._is_uploded /*boolean*/  = Common.False;
 };
 };
return "";
}
/**
 * Error callback for requests queued under the "cart_transaction_act" event prefix. It shows a
 * retry toast and removes the wait panel so the form can be used again.
 */
public static String  _cart_transaction_act_onerrorresponse(JK_VolleyError _error,String _headers) throws Exception{
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطای سرور ، مجددا تلاش کنید",Common.True,(int) (3));
mostCurrent._waitpanel._hide();
return "";
}
/**
 * Parses only bodies that contain "action_response". Other bodies just hide the wait panel. The
 * "message" value picks the case, and the colour chosen defaults to gray and is applied to the
 * status box after the switch.
 */
public static String  _cart_transaction_act_onresponse(String _response,String _headers) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _json = null;
int _color = 0;
mostCurrent._waitpanel._hide();
if (_response.contains("action_response")) { 
_json = new ir.telvirix.volleyplus.JK_JSONObject();
_json.Initialize2(_response);
_color = mostCurrent._codes._gray_color /*int*/ ;
// The cases follow this list by position. For example, "pending_request" is index 5, which sets an
// orange status and locks the form, while an unknown message falls to the default case and shows
// an error toast.
switch (BA.switchObjectToInt(_json.Get("message"),"request_sended","subscription_is_ok","request_exsist","request_not_send","request_was_approved","pending_request","rejected_request","you_can_send_request")) {
case 0:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"با تشکر ، درخواست شما بزودی بررسی خواهد شد!",Common.False,(int) (1));
// A sent request clears the local form before closing. An existing active subscription (case 1)
// closes without clearing.
_clear_upload_form();
mostCurrent._activity.Finish();
 break;
case 1:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شما دارای اشتراک فعال میباشید!",Common.False,(int) (0));
mostCurrent._activity.Finish();
 break;
case 2:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"درخواست شما قبلا ارسال شده!",Common.False,(int) (2));
 break;
case 3:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"درخواست ارسال نشد!",Common.False,(int) (2));
 break;
case 4:
// Approved, pending and rejected states (cases 4 to 6) all lock the form and clear the preview.
// Only "you_can_send_request" (case 7) re-enables it.
mostCurrent._codes._show_toast(mostCurrent.activityBA,"درخواست شما تایید گردیده ، برنامه را ریستارت کنید!",Common.True,(int) (1));
_color = mostCurrent._codes._green_color /*int*/ ;
mostCurrent._upload_textlbl.setText(BA.ObjectToCharSequence("اطلاعات تراکنش کارت به کارت شما تایید گردیده"));
_setuploadenabled(Common.False);
_set_imageview_image("");
 break;
case 5:
mostCurrent._subscription_status_selecbox._set_value_text("در انتظار تایید");
_color = mostCurrent._codes._orange_color /*int*/ ;
mostCurrent._upload_textlbl.setText(BA.ObjectToCharSequence("یک درخواست در انتظار بررسی دارید"));
_setuploadenabled(Common.False);
_set_imageview_image("");
 break;
case 6:
mostCurrent._subscription_status_selecbox._set_value_text("تایید نشده");
_color = mostCurrent._codes._red_color /*int*/ ;
mostCurrent._upload_textlbl.setText(BA.ObjectToCharSequence("اطلاعات تراکنش ارسالی شما رد شده ، با پشتیبانی تماس بگیرید"));
_setuploadenabled(Common.False);
_set_imageview_image("");
 break;
case 7:
mostCurrent._subscription_status_selecbox._set_value_text("ارسال نشده");
_color = mostCurrent._codes._gray_color /*int*/ ;
mostCurrent._upload_textlbl.setText(BA.ObjectToCharSequence("اطلاعات و تصویر تراکنش کارت به کارت خود را با فرم زیر برای ما ارسال نمایید"));
_setuploadenabled(Common.True);
 break;
default:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا، مجدد تلاش کنید",Common.True,(int) (2));
 break;
}
;
mostCurrent._subscription_status_selecbox._button_style(Common.Colors.White,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (4)),_color);
 };
return "";
}
public static String  _sendaction(String _act) throws Exception{
// Sends one "cart_transaction_act" request carrying the given act together with the user id and
// token. "send_request" also sends the description, _image_url and _sub_id. When the device is
// offline, only a toast is shown and the wait panel is hidden.
anywheresoftware.b4a.objects.collections.Map _map = null;
ir.telvirix.volleyplus.JK_Request _req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._waitpanel._showmessage("Null");
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("action"),(Object)("cart_transaction_act"));
_map.Put((Object)("act"),(Object)(_act));
_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
if (_act.equals("send_request")) { 
_map.Put((Object)("description"),(Object)(mostCurrent._upload_title_edittext._gettext()));
_map.Put((Object)("image_url"),(Object)(_image_url));
_map.Put((Object)("sub_id"),(Object)(_sub_id));
 };
// Extra common parameters are added to the same map before it is attached to the request.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map);
// Re-initializing with this name on every call sends the replies to
// _cart_transaction_act_onresponse and _cart_transaction_act_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"cart_transaction_act");
_req = new ir.telvirix.volleyplus.JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address /*String*/ );
_req.SetParams(_map);
_req.SetShouldCache(Common.False);
// The request is not cached and uses the retry values 15000, 1 and 1.
_req.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",Common.True,(int) (2));
mostCurrent._waitpanel._hide();
 };
return "";
}
/**
 * Returns the form to its empty, editable state after a successful send. It clears the image URL
 * and description, re-enables uploading and clears the preview.
 */
public static String  _clear_upload_form() throws Exception{
_image_url = "";
mostCurrent._upload_title_edittext._cleartext();
_setuploadenabled(Common.True);
_set_imageview_image("");
return "";
}
/**
 * Creates fresh view and helper objects for each new instance. It also resets the static image
 * URL, sub id and lock flag, so a new screen starts with no image and with uploading unlocked.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._waitpanel = new ir.prirero.team.crm.waitpanel();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._subscription_status_selecbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._upload_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._upload_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._upload_cardvie_img = new ir.cardview.Mellalix_CardView();
mostCurrent._upload_textlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._upload_change_icon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._upload_subtitle_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._upload_title_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._upload_btn = new ir.prirero.team.crm.button_cu();
_image_url = "";
_cant_upload = Common.False;
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._glide = new ir.telvirix.glide.JK_Glide();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_sub_id = "";
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// The scroll view gets the space left above the keyboard minus the action bar. For example, a new
// height of 1200 px with a 180 px bar gives 1020 px.
mostCurrent._upload_scrollview.setHeight((int) (_newheight-mostCurrent._actionbar._getrootpanel().getHeight()));
return "";
}
/**
 * Gives _subscriptionmodel a new instance, so the null check in _activity_create passes after this
 * has run.
 */
public static String  _process_globals() throws Exception{
_subscriptionmodel = new ir.prirero.team.crm.list_bind._subscription_model();
return "";
}
/**
 * Loads the URL into the preview with centre-crop and the shared "images" placeholder. Callers
 * pass an empty URL when clearing or locking the form.
 */
public static String  _set_imageview_image(String _url) throws Exception{
ir.telvirix.glide.JK_GlideRequestOptions _options = null;
JK_GlideRequestBuilder _builder = null;
_options = new ir.telvirix.glide.JK_GlideRequestOptions();
_builder = mostCurrent._glide.Load(_url);
_options = _options.CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA,"images").getObject());
_builder.Apply(_options).Into(mostCurrent._upload_imgview);
return "";
}
/**
 * Refuses to submit until an image URL is set. Otherwise it hides the keyboard first and then
 * sends "send_request".
 */
public static String  _upload_btn_onclick() throws Exception{
if ((_image_url).equals("")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"فایلی وارد نشده",Common.True,(int) (2));
if (true) return "";
 };
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_sendaction("send_request");
return "";
}
/**
 * Handles taps on the card, the image view and the "choose from gallery" label, which all share
 * this event name. While the form is locked, it shows a toast instead of opening the picker, and
 * any result is picked up in _activity_resume.
 */
public static String  _upload_change_icon_click() throws Exception{
if (_cant_upload) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"نمیتوان فایل آپلود شده را تغییر داد!",Common.True,(int) (2));
 }else {
mostCurrent._list_bind._goto_getfilepickertoupload(mostCurrent.activityBA,"card_transaction","IMAGE");
 };
return "";
}
public static String  _setuploadenabled(boolean _value) throws Exception{
// Acts as the single switch between the editable form and the locked form. _cant_upload is set to
// the opposite of the argument.
mostCurrent._upload_btn._enable(_value);
_cant_upload = Common.Not(_value);
// Enabling shows the image card, button and both fields and gives the button the normal colour.
// Disabling hides them and greys the button. The subscription field stays read-only in both
// states.
if (_value) { 
mostCurrent._upload_title_edittext._editsetenable(Common.True);
mostCurrent._upload_cardvie_img.setVisible(Common.True);
mostCurrent._upload_btn._getbasepanel().setVisible(Common.True);
mostCurrent._upload_title_edittext._getbasepanel().setVisible(Common.True);
mostCurrent._upload_subtitle_edittext._getbasepanel().setVisible(Common.True);
mostCurrent._upload_btn._button_style(Common.False,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._upload_btn._settextcolor(Common.Colors.White);
 }else {
mostCurrent._upload_title_edittext._editsetenable(Common.False);
mostCurrent._upload_cardvie_img.setVisible(Common.False);
mostCurrent._upload_btn._getbasepanel().setVisible(Common.False);
mostCurrent._upload_title_edittext._getbasepanel().setVisible(Common.False);
mostCurrent._upload_subtitle_edittext._getbasepanel().setVisible(Common.False);
mostCurrent._upload_btn._button_style(Common.False,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (48)),mostCurrent._codes._white_smook_color /*int*/ );
mostCurrent._upload_btn._settextcolor(Common.Colors.White);
 };
return "";
}
/**
 * Stacks the form inside a scroll view below the action bar. Each view is placed at the bottom of
 * the previous one plus a gap, so the views must be added in this order, and the inner panel's
 * height is then set from the last view.
 */
public static String  _builduploadlayout() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwrapper = null;
anywheresoftware.b4a.objects.LabelWrapper _psdlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _lightgraylabel = null;
int _iconsize = 0;
_viewwrapper = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The inner panel starts at full screen height and is resized to fit its content at the end of
// this method.
mostCurrent._upload_scrollview.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._codes._set_show_scrollbar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_scrollview.getObject()))),Common.False,Common.False);
mostCurrent._codes._set_scrollbar_overmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_scrollview.getObject()))),(int) (2));
// The scroll view starts below the action bar and takes the remaining activity height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._upload_scrollview.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// This empty panel is added after the scroll view with the same bounds, so it sits on top of the
// form and serves as the parent for the wait panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._upload_scrollview.getTop(),mostCurrent._upload_scrollview.getWidth(),mostCurrent._upload_scrollview.getHeight());
mostCurrent._subscription_status_selecbox._initialize(mostCurrent.activityBA,"",ctc_request.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (30))),Common.DipToCurrent((int) (64)));
mostCurrent._subscription_status_selecbox._set_title_text("وضعیت :");
mostCurrent._subscription_status_selecbox._set_value_text("ارسال نشده");
mostCurrent._subscription_status_selecbox._button_style(Common.Colors.White,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (4)),mostCurrent._codes._gray_color /*int*/ );
mostCurrent._subscription_status_selecbox._set_typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._subscription_status_selecbox._set_left_icon(Common.Chr((int) (0xe88e)),(int) (1));
mostCurrent._upload_textlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._upload_textlbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._upload_textlbl.setTextSize((float) (12.5));
mostCurrent._upload_textlbl.setTextColor(mostCurrent._codes._black_color /*int*/ );
mostCurrent._upload_textlbl.setGravity(Common.Gravity.TOP+Common.Gravity.RIGHT);
mostCurrent._upload_textlbl.setText(BA.ObjectToCharSequence("اطلاعات و تصویر تراکنش کارت به کارت خود را با فرم زیر برای ما ارسال نمایید"));
mostCurrent._upload_textlbl.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
// The card, the image view and the label below all use "Upload_Change_icon", so a tap on any of
// them opens the picker through _upload_change_icon_click.
mostCurrent._upload_cardvie_img.Initialize(mostCurrent.activityBA,"Upload_Change_icon");
mostCurrent._upload_cardvie_img.setRadius(Common.DipToCurrent((int) (12)));
mostCurrent._upload_cardvie_img.setElevation((float) (0));
mostCurrent._upload_cardvie_img.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._white_smook_color /*int*/ ,Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
// icon label shown inside the card behind the selected image
_psdlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_psdlabel.Initialize(mostCurrent.activityBA,"");
_psdlabel.setGravity(Common.Gravity.CENTER);
_psdlabel.setTypeface((android.graphics.Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
_psdlabel.setTextSize((float) (30));
_psdlabel.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe145)))));
_psdlabel.setTextColor(mostCurrent._codes._light_gray_color /*int*/ );
_psdlabel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(_psdlabel.getObject()))),Common.False);
mostCurrent._upload_imgview.Initialize(mostCurrent.activityBA,"Upload_Change_icon");
mostCurrent._upload_imgview.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
mostCurrent._upload_imgview.setPadding(new int[]{(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (0))});
mostCurrent._upload_change_icon.Initialize(mostCurrent.activityBA,"Upload_Change_icon");
mostCurrent._upload_change_icon.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._upload_change_icon.setTextSize((float) (12));
mostCurrent._upload_change_icon.setTextColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
mostCurrent._upload_change_icon.setGravity(Common.Gravity.CENTER);
mostCurrent._upload_change_icon.setText(BA.ObjectToCharSequence("انتخاب از گالری"));
mostCurrent._upload_change_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._upload_subtitle_edittext._initialize(mostCurrent.activityBA,"Upload_SubTitle_EditText",getObject(),(int) (1),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._upload_subtitle_edittext._initstyle();
mostCurrent._upload_subtitle_edittext._setviewshint("نوع اشتراک",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._upload_subtitle_edittext._set_floattext("اشتراک انتخابی");
mostCurrent._upload_subtitle_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._upload_subtitle_edittext._set_typeface(mostCurrent._codes._font_light(mostCurrent.activityBA));
// Read-only because its text comes from the subscription model, not from the user.
mostCurrent._upload_subtitle_edittext._editsetenable(Common.False);
mostCurrent._upload_title_edittext._initialize(mostCurrent.activityBA,"Upload_Title_EditText",getObject(),(int) (1),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._upload_title_edittext._initstyle();
mostCurrent._upload_title_edittext._setviewshint("توضیحات - اختیاری",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._upload_title_edittext._set_floattext("توضیحات");
mostCurrent._upload_title_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._upload_title_edittext._set_typeface(mostCurrent._codes._font_light(mostCurrent.activityBA));
// The optional description is limited to 50 characters, and the counter is shown.
mostCurrent._upload_title_edittext._setxlength((int) (50));
mostCurrent._upload_title_edittext._setshowmaxlength(Common.True);
mostCurrent._upload_btn._initialize(mostCurrent.activityBA,"Upload_Btn",ctc_request.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (58)));
mostCurrent._upload_btn._text_button("ثبت درخواست");
mostCurrent._upload_btn._button_style(Common.False,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._upload_btn._settextcolor(Common.Colors.White);
_lightgraylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_lightgraylabel.Initialize(mostCurrent.activityBA,"");
_lightgraylabel.setColor(mostCurrent._codes._white_smook_color /*int*/ );
// Size of the square image card, 130dip on each side.
_iconsize = Common.DipToCurrent((int) (130));
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(mostCurrent._subscription_status_selecbox._getrootpanel().getObject()),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (20)),mostCurrent._subscription_status_selecbox._getrootpanel().getWidth(),mostCurrent._subscription_status_selecbox._getrootpanel().getHeight());
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(mostCurrent._upload_textlbl.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._subscription_status_selecbox._getrootpanel().getObject()))))+Common.DipToCurrent((int) (5))),mostCurrent._upload_scrollview.getWidth(),Common.DipToCurrent((int) (50)));
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(_lightgraylabel.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_textlbl.getObject()))))+Common.DipToCurrent((int) (5))),(int) (mostCurrent._upload_scrollview.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (1)));
// Centres the card horizontally at x = width/2 - size/2. For example, at density 3 a 1080 px width
// and a 390 px card give x = 540 - 195 = 345.
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(mostCurrent._upload_cardvie_img.getObject()),(int) (mostCurrent._upload_scrollview.getWidth()/(double)2-_iconsize/(double)2),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(_lightgraylabel.getObject()))))+Common.DipToCurrent((int) (20))),_iconsize,_iconsize);
mostCurrent._upload_cardvie_img.getPanel().AddView((android.view.View)(_psdlabel.getObject()),(int) (0),(int) (0),mostCurrent._upload_cardvie_img.getWidth(),mostCurrent._upload_cardvie_img.getHeight());
// The image view is added after the icon label and fills the same card, so a loaded image covers
// the icon.
mostCurrent._upload_cardvie_img.getPanel().AddView((android.view.View)(mostCurrent._upload_imgview.getObject()),(int) (0),(int) (0),mostCurrent._upload_cardvie_img.getWidth(),mostCurrent._upload_cardvie_img.getHeight());
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(mostCurrent._upload_subtitle_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (30)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_cardvie_img.getObject()))))+Common.DipToCurrent((int) (15))),mostCurrent._upload_subtitle_edittext._getbasepanel().getWidth(),mostCurrent._upload_subtitle_edittext._getbasepanel().getHeight());
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(mostCurrent._upload_title_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (30)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_subtitle_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._upload_title_edittext._getbasepanel().getWidth(),mostCurrent._upload_title_edittext._getbasepanel().getHeight());
mostCurrent._upload_scrollview.getPanel().AddView((android.view.View)(mostCurrent._upload_btn._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_title_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (15))),mostCurrent._upload_btn._getbasepanel().getWidth(),mostCurrent._upload_btn._getbasepanel().getHeight());
// The inner panel ends 15dip below the button, which gives the scroll view the full form height to
// scroll.
mostCurrent._upload_scrollview.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_viewwrapper, (android.view.View)(mostCurrent._upload_btn._getbasepanel().getObject()))))+Common.DipToCurrent((int) (15))));
// The wait panel is attached to the overlay panel, which covers the scroll area but not the action
// bar.
mostCurrent._waitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",ctc_request.getObject(),mostCurrent._panel_on_recycler,Common.Colors.White);
return "";
}
}

/*
 * An Android activity, run by the B4A runtime, that shows a settings screen with one of two
 * sections picked by the static _setting_type: daily work hours when it is 1, and three
 * purchase-credit shares with a worked sample for any other value. The lifecycle methods create
 * one process-wide BA, wait for the first layout pass, and then raise globals, activity_create and
 * activity_resume. The runtime resolves these to the underscore-prefixed static subs further down.
 * Those subs reach views through mostCurrent and keep the chosen values in static fields, so they
 * need a current instance. On create the screen posts a get_user_setting request and fills the
 * form from the reply. The send button posts change_user_setting with every value, and a
 * setting_updated reply closes the screen.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items and route lifecycle events here.
 * Most state is held in static fields, which keep their values when a new instance replaces an old
 * one.
 */
public class user_setting extends Activity implements B4AActivity{
	/**
	 * The instance that every static sub works on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so static subs must only run while it is non-null.
	 */
	public static user_setting mostCurrent;
	/**
	 * Set once WaitForLayout has handled the first layout pass. Each onCreate resets it to false,
	 * so every new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. That event receives it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only by the first onCreate and reused by later instances. Events for
	 * the static subs are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout and built in afterFirstLayout. It stays null until then,
	 * which lets onResume tell that a creation is still in progress.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem before the options menu is built. Null means none were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps the activity marked as running
     * and leaves mostCurrent set.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must be assigned before the layout wait starts, because WaitForLayout and
        // afterFirstLayout compare against it.
        mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the sub table of this
		// class. That table is how an event name such as activity_create finds _activity_create.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.user_setting");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_setting).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, which comes a
        // few lines below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        
		// Cleared until afterFirstLayout publishes the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs its body for this instance. The wait is posted only
		// when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * pins the layout params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A run after the layout was already handled returns at once, as does a run when no
			// instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is written into the layout params before any view is added
			// to the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA, then raises process globals, globals, activity_create and
	 * activity_resume in that order. The wrappers that _globals creates must exist before
	 * _activity_create uses them.
	 */
	private void afterFirstLayout() {
        // An instance that a newer one has already replaced skips the whole setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.user_setting");
        
        // Publishes the new activityBA to the shared process BA through a weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the ViewWrapper id counter before this layout adds its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events hand the BAs and wrapper to the shell, and
        // _activity is then rebound to activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.user_setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the main class by reflection and run before this screen's own
        // globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_setting) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed before the next line clears it, so only the first creation in the
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs screen code that may replace mostCurrent. In that case this
		// instance skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later. This
        // rebuilds the menu after the create sub has had the chance to add items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Keeps items in call order; onCreateOptionsMenu adds them to the menu in that same order.
	 */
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
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no registered items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so addToBar items move into the
						// action bar when there is room.
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's locale, and the listener appends
            // "_click". An item with event "Save" therefore raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick. Every other item falls back to the
    // platform handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored here, and the menu is always shown.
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
       // The focus event is raised only when the screen defines a sub for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. The static subs pass it to the custom views as the target of their
     * events.
     */
    public static Class<?> getObject() {
		return user_setting.class;
	}
    /**
     * A Boolean rather than a boolean, so that null means the sub has not been looked up yet. The
     * lookup result is cached after the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or later, the back key is handled on a later handler turn and reported as
			// consumed right away. Other keys run synchronously, so the sub's answer decides
			// whether the platform also sees them.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity, and false on any other key lets the platform handle it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The same lazy, cached lookup as for keypress, here for activity_keyup; a null or true
		// result consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has built _activity, or for an
        // instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (user_setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // The instance is remembered only when it is not finishing, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that no later creation tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored first, so the static subs can reach views again.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of raised directly, so the resume event runs after this lifecycle
        	// callback returns. While the first creation is still in progress, afterFirstLayout
        	// raises resume instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A pause in between clears or changes mostCurrent, and the
     * message then does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            user_setting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (user_setting) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first; the hook receives only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and recreates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with a granted flag. 0 is
        // PackageManager.PERMISSION_GRANTED, so a denied result of -1 gives false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or invoke the method is rethrown unchecked, which aborts
            // afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Key of the credit select box that opened the popup: "MyCustomers", "SubCustomers" or
 * "LevelUpCustomer". _show_selectbox sets it and the popup click handler reads it.
 */
public static String _credit_selected = "";
/**
 * Work hours stored as "start>end", for example "9>17". It stays empty when the server reported no
 * work time and none was picked, and it is sent empty in that case.
 */
public static String _worktime_selected = "";
/**
 * Chooses the section: 1 shows work hours and any other value shows credits. Only _process_globals
 * resets it, so a value set before the screen opens survives _globals.
 */
public static int _setting_type = 0;
/**
 * Whole hours of the chosen work time. _setworktime always stores the matching minutes as 0.
 */
public static int _hourstart_default = 0;
public static int _hourend_default = 0;
public static int _minstart_default = 0;
public static int _minend_default = 0;
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public static int _last_view_bottom = 0;
/**
 * Index 0 holds the work-time title and description, and index 1 the credit ones. _globals gives
 * both arrays two entries.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _title_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _des_lbl = null;
/**
 * Credit shares stored as fractions of a purchase, where 0.05 means 5%. These are the values the
 * server sends and receives.
 */
public static float _credit_percent_mycustomers_value = 0f;
public static float _credit_percent_subcustomers_value = 0f;
public static float _credit_percent_levelupcustomer_value = 0f;
/**
 * Eleven choices from 0 to 0.1 in steps of 0.01, kept as strings. A popup item's id is its index
 * in this array.
 */
public static String[] _credit_percent_values = null;
public ir.prirero.team.crm.selectbox_cu _credit_of_mycustomers_value_selectbox = null;
public ir.prirero.team.crm.selectbox_cu _credit_of_subcustomers_value_selectbox = null;
public ir.prirero.team.crm.selectbox_cu _credit_of_levelupcustomer_value_selectbox = null;
public anywheresoftware.b4a.objects.LabelWrapper _credit_sample_lbl = null;
public ir.prirero.team.crm.selectbox_cu _startwork_hout_selectbox = null;
public ir.prirero.team.crm.datepicker_cu _datepicker_time = null;
public ir.prirero.team.crm.button_cu _send_btn = null;
public ir.prirero.team.crm.waitpanel _waitpanel = null;
/**
 * Shared by both requests. Each Initialize call sets the event prefix, so replies reach either the
 * get_user_setting handlers or the change_user_setting handlers.
 */
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public com.sylavio.activity.StartActivity2 _startactivity = null;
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
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;
/**
 * The right action bar button closes the screen without sending anything.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the screen from the top down. The action bar comes first, then the scroll view below it,
 * then an overlay panel on the scroll view's bounds for the wait panel. The full-screen picker is
 * added last so it draws above everything, and finally the settings are requested.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
// Keyboard height changes reach _ime_heightchanged, which resizes the scroll view.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setColor(codes._activity_bgcolor);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",user_setting.getObject(),(int) (5),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (58824)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),codes._primary_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
if (_setting_type==1) { 
mostCurrent._actionbar._set_title("تنظیمات تقویم کاری من");
 }else {
mostCurrent._actionbar._set_title("تنظیمات پاداش خرید");
 };
// The 100%y height given here is replaced when the view is added below the action bar.
mostCurrent._mainscrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
codes._set_show_scrollbar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mainscrollview.getObject()))),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
codes._set_scrollbar_overmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mainscrollview.getObject()))),(int) (2));
// The top is the action bar's bottom and the height is the activity height minus the bar height.
// On a 1920 px screen with a 200 px bar, the scroll view gets 1720 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainscrollview.getObject()),(int) (0),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
// Must run after the scroll view is added, because it reads the scroll view's width for the
// labels.
_panel_item_views();
// The overlay uses the scroll view's exact bounds, and the wait panel is built on it next.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._mainscrollview.getTop(),mostCurrent._mainscrollview.getWidth(),mostCurrent._mainscrollview.getHeight());
mostCurrent._waitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",user_setting.getObject(),mostCurrent._panel_on_recycler,codes._activity_bgcolor);
// Shown with an empty message so the form stays covered until a reply hides it.
mostCurrent._waitpanel._showmessage("");
mostCurrent._datepicker_time._initialize(mostCurrent.activityBA,"DatePicker_Time",user_setting.getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// Allows years from two before the current year up to the current year.
mostCurrent._datepicker_time.setYearRange(BA.NumberToString(DateTime.GetYear(DateTime.getNow())-2),BA.NumberToString(DateTime.GetYear(DateTime.getNow())),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._datepicker_time.SetTitle("ساعت کاری");
mostCurrent._datepicker_time.Hours_SetTitleText("از ساعت");
mostCurrent._datepicker_time.HoursEndTime_SetTitleText("تا ساعت");
mostCurrent._datepicker_time.SetDescription("");
mostCurrent._datepicker_time.SetPositiveText("تایید");
mostCurrent._datepicker_time.SetPositiveTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._datepicker_time.SetPositiveButtonColor(codes._accent_color(mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._datepicker_time.getBase().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Started last, once every view that the reply handlers update exists.
_loadusersetting();
return "";
}
/**
 * Only the back key is handled. switchObjectToInt gives 0 on a match and -1 otherwise, so every
 * other key returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// While the picker is open, back closes only the picker, and the True result keeps the activity
// running.
if (mostCurrent._datepicker_time._is_show()) { 
mostCurrent._datepicker_time.Hide();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 break;
}
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// On pause the scroll view height is set to the activity height below its top, the same way a
// keyboard height change would set it.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends all five values whichever section is shown, so the hidden section goes back with the
 * values loaded from the server. It sends only when connected; otherwise it shows a toast and
 * stops the progress.
 */
public static String  _add_update_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _rqmap = null;
ir.telvirix.volleyplus.JK_Request _jk_rq = null;
if (codes._is_connected(mostCurrent.activityBA)) { 
// The progress stays visible until one of the change_user_setting handlers hides it.
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.True);
_rqmap = new anywheresoftware.b4a.objects.collections.Map();
_rqmap.Initialize();
_rqmap.Put((Object)("action"),(Object)("profile_act"));
_rqmap.Put((Object)("act"),(Object)("change_user_setting"));
_rqmap.Put((Object)("credit_percent_main_customer"),(Object)(_credit_percent_mycustomers_value));
_rqmap.Put((Object)("credit_percent_subset_customer"),(Object)(_credit_percent_subcustomers_value));
_rqmap.Put((Object)("credit_percent_parent_customer"),(Object)(_credit_percent_levelupcustomer_value));
_rqmap.Put((Object)("work_time"),(Object)(_worktime_selected));
_rqmap.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_rqmap.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
// codes adds its common parameters to the map before the request is queued.
codes._add_request_params(mostCurrent.activityBA,_rqmap);
// The prefix "change_user_setting" routes replies to the two handlers that follow.
mostCurrent._volleyplus.Initialize(processBA,"change_user_setting");
_jk_rq = new ir.telvirix.volleyplus.JK_Request();
_jk_rq = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,list_bind._api_address);
_jk_rq.SetParams(_rqmap);
// Caching is off, so each save reaches the server.
_jk_rq.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_jk_rq.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_jk_rq);
 }else {
codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Stops the progress and shows the error message in a toast. The edited values stay in place, so
 * the user can send again.
 */
public static String  _change_user_setting_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _requid) throws Exception{
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
return "";
}
/**
 * Closes the screen only when the reply contains "action_response" and its message field equals
 * "setting_updated". Any other reply just stops the progress and leaves the form open. Parse
 * failures are logged and not shown to the user.
 */
public static String  _change_user_setting_onresponse(String _response,String _requid) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _json = null;
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
try {
if (_response.contains("action_response")) { 
_json = new ir.telvirix.volleyplus.JK_JSONObject();
_json.Initialize2(_response);
switch (BA.switchObjectToInt(_json.Get((Object)("message")),(Object)("setting_updated"))) {
case 0: {
mostCurrent._activity.Finish();
 break;
}
}
;
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("3184287244",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * The three credit select boxes share _show_selectbox and differ only in the key they store.
 */
public static String  _credit_of_levelupcustomer_value_selectbox_onclick() throws Exception{
_show_selectbox("LevelUpCustomer");
return "";
}
public static String  _credit_of_mycustomers_value_selectbox_onclick() throws Exception{
_show_selectbox("MyCustomers");
return "";
}
public static String  _credit_of_subcustomers_value_selectbox_onclick() throws Exception{
_show_selectbox("SubCustomers");
return "";
}
// Fills the sample label with the credits a 2,500,000 purchase would give, then re-lays out the views below it.
public static String  _credit_sample_calcute() throws Exception{
String _pricemycustomer = "";
String _pricesubcustomer = "";
String _pricelevelupcustomer = "";
try {
// A share of 0.05 gives a product of about 125000 before price formatting. The same 2500000 base
// is used for all three shares and for the total shown in the text.
_pricemycustomer = codes._number_to_priceformat(mostCurrent.activityBA,BA.NumberToString(_credit_percent_mycustomers_value*2500000));
_pricesubcustomer = codes._number_to_priceformat(mostCurrent.activityBA,BA.NumberToString(_credit_percent_subcustomers_value*2500000));
_pricelevelupcustomer = codes._number_to_priceformat(mostCurrent.activityBA,BA.NumberToString(_credit_percent_levelupcustomer_value*2500000));
mostCurrent._credit_sample_lbl.setText(BA.ObjectToCharSequence("مثال: خریدی با مبلغ کل "+codes._number_to_priceformat(mostCurrent.activityBA,BA.NumberToString(2500000))+" تومان برای رضا مشتری سطح اول شما"+anywheresoftware.b4a.keywords.Common.CRLF+"مقدار "+_pricemycustomer+" تومان اعتبار به رضا اختصاص داده خواهد شد"+anywheresoftware.b4a.keywords.Common.CRLF+"* در صورت خرید یکی از زیرمجموعه های رضا (مثلا آرش زیر مجموعه رضا)"+anywheresoftware.b4a.keywords.Common.CRLF+"اعتبار آرش: "+_pricesubcustomer+" تومان و اعتبار معرف ایشان یعنی رضا نیز "+_pricelevelupcustomer+" تومان خواهد بود"));
// The label height follows its wrapped text plus 10dip. Because of that, the label, then the send
// button, then the scroll content height are moved in that order, each from the previous view's
// bottom.
mostCurrent._credit_sample_lbl.setHeight((int) (codes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._credit_sample_lbl)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._credit_sample_lbl.setTop((int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_levelupcustomer_value_selectbox._getrootpanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._send_btn._getbasepanel().setTop((int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_sample_lbl.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// The scroll content ends 20dip below the button, matching the layout _panel_item_views builds.
mostCurrent._mainscrollview.getPanel().setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._send_btn._getbasepanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("3184680468",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Reads _credit_selected to know which share the chosen item sets. Item id 5 picks "0.05", which
 * is parsed and stored as 0.05f.
 */
public static String  _credit_vlaue_popupmenu_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_credit_selected,"MyCustomers","SubCustomers","LevelUpCustomer")) {
case 0: {
_credit_percent_mycustomers_value = (float) (Double.parseDouble(_credit_percent_values[_item.getId()]));
 break;
}
case 1: {
_credit_percent_subcustomers_value = (float) (Double.parseDouble(_credit_percent_values[_item.getId()]));
 break;
}
case 2: {
_credit_percent_levelupcustomer_value = (float) (Double.parseDouble(_credit_percent_values[_item.getId()]));
 break;
}
}
;
// The labels and the sample text are refreshed after every pick.
_updatecreditlabels();
_credit_sample_calcute();
return "";
}
public static String  _csvselectbox_onclick() throws Exception{
return "";
}
/**
 * Only the "WorkTime" tag, which is set when the picker is opened, updates the hours. The picker's
 * start and end hours are passed on as number strings.
 */
public static String  _datepicker_time_onselected(String _grouptag) throws Exception{
switch (BA.switchObjectToInt(_grouptag,"WorkTime")) {
case 0: {
_setworktime(BA.NumberToString(mostCurrent._datepicker_time._selected_hour),BA.NumberToString(mostCurrent._datepicker_time._selected_hour_endtime));
 break;
}
}
;
return "";
}
/**
 * Puts the wait panel into status 1 and keeps the form covered. An error click on the panel
 * reloads the settings.
 */
public static String  _get_user_setting_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _requid) throws Exception{
mostCurrent._waitpanel._showstatus((int) (1));
return "";
}
/**
 * Parses setting_data, sets the three shares, redraws the labels and the sample, sets the work
 * hours when present, and then hides the wait panel. Both sections are filled whatever
 * _setting_type is.
 */
public static String  _get_user_setting_onresponse(String _response,String _requid) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _json = null;
ir.telvirix.volleyplus.JK_JSONObject _setting_json = null;
ir.telvirix.volleyplus.JK_JSONObject _jsonwork = null;
// A reply without "setting_data" changes nothing, so the wait panel stays up.
if (_response.contains("setting_data")) { 
try {
_json = new ir.telvirix.volleyplus.JK_JSONObject();
_json.Initialize2(_response);
_setting_json = new ir.telvirix.volleyplus.JK_JSONObject();
_setting_json = _json.GetJSONObject("setting_data");
_credit_percent_mycustomers_value = (float) (Double.parseDouble(_setting_json.GetString("credit_percent_main_customer")));
_credit_percent_subcustomers_value = (float) (Double.parseDouble(_setting_json.GetString("credit_percent_subset_customer")));
_credit_percent_levelupcustomer_value = (float) (Double.parseDouble(_setting_json.GetString("credit_percent_parent_customer")));
_updatecreditlabels();
_credit_sample_calcute();
// an empty work time section comes back as "[]"
if ((_setting_json.GetString("work_time_section")).equals("[]") == false) { 
_jsonwork = new ir.telvirix.volleyplus.JK_JSONObject();
// The work section is read as an object, and its start_H and end_H strings go to _setworktime.
_jsonwork = _setting_json.GetJSONObject("work_time_section");
_setworktime(_jsonwork.GetString("start_H"),_jsonwork.GetString("end_H"));
 };
mostCurrent._waitpanel._hide();
 } 
       catch (Exception e14) {
			// A failure anywhere while parsing skips _hide, so the panel stays over the form while
			// the toast shows.
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("3184549402",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 };
 };
return "";
}
/**
 * Runs on every activity creation through the globals event. It replaces every view wrapper and
 * resets the shares, hours and work-time string, but leaves _setting_type alone.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_last_view_bottom = 0;
mostCurrent._title_lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._title_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._title_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._des_lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._des_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._des_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._credit_of_mycustomers_value_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._credit_of_subcustomers_value_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._credit_of_levelupcustomer_value_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._credit_sample_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_credit_percent_mycustomers_value = 0f;
_credit_percent_subcustomers_value = 0f;
_credit_percent_levelupcustomer_value = 0f;
// Entry i holds i/100, so index 0 is 0 and index 10 is 0.1.
_credit_percent_values = new String[]{BA.NumberToString(0),BA.NumberToString(0.01),BA.NumberToString(0.02),BA.NumberToString(0.03),BA.NumberToString(0.04),BA.NumberToString(0.05),BA.NumberToString(0.06),BA.NumberToString(0.07),BA.NumberToString(0.08),BA.NumberToString(0.09),BA.NumberToString(0.1)};
_credit_selected = "";
mostCurrent._startwork_hout_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._datepicker_time = new ir.prirero.team.crm.datepicker_cu();
_hourstart_default = 0;
_hourend_default = 0;
_minstart_default = 0;
_minend_default = 0;
_worktime_selected = "";
mostCurrent._send_btn = new ir.prirero.team.crm.button_cu();
mostCurrent._waitpanel = new ir.prirero.team.crm.waitpanel();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
return "";
}
/**
 * The scroll view fills the space from its top down to the new visible height. A new height of
 * 1200 with a top of 200 gives 1000; the old height is not used.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._mainscrollview.setHeight(_newheight-mostCurrent._mainscrollview.getTop());
return "";
}
/**
 * Sends get_user_setting when connected; otherwise it puts the wait panel into status 0 without a
 * request. A retry comes through _loadingwaitpanel_errorclick.
 */
public static String  _loadusersetting() throws Exception{
anywheresoftware.b4a.objects.collections.Map _rqmap = null;
ir.telvirix.volleyplus.JK_Request _jk_rq = null;
if (codes._is_connected(mostCurrent.activityBA)) { 
_rqmap = new anywheresoftware.b4a.objects.collections.Map();
_rqmap.Initialize();
_rqmap.Put((Object)("action"),(Object)("profile_act"));
_rqmap.Put((Object)("act"),(Object)("get_user_setting"));
_rqmap.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_rqmap.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
codes._add_request_params(mostCurrent.activityBA,_rqmap);
mostCurrent._volleyplus.Initialize(processBA,"get_user_setting");
_jk_rq = new ir.telvirix.volleyplus.JK_Request();
_jk_rq = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,list_bind._api_address);
_jk_rq.SetParams(_rqmap);
_jk_rq.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
_jk_rq.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volleyplus.RequestQueue(_jk_rq);
 }else {
mostCurrent._waitpanel._showstatus((int) (0));
 };
return "";
}
/**
 * Tapping the wait panel's error state starts the load again.
 */
public static String  _loadingwaitpanel_errorclick() throws Exception{
_loadusersetting();
return "";
}
/**
 * Builds both label pairs and every select box, but adds only one section to the scroll panel.
 * Each view is stacked from the previous view's bottom, and _lastview carries the last bottom down
 * to the send button.
 */
public static String  _panel_item_views() throws Exception{
String[] _title = null;
String[] _desc = null;
int _vb = 0;
float _lastview = 0f;
_title = new String[]{"زمان کاری روزانه","میزان اعتبار خرید مشتریان"};
_desc = new String[]{"ساعت کار روزانه من برای تقویم برنامه ریزی","تسهیم درصد اعتبار از مبلغ کل یک خرید مشتری"};
{
final int step14 = 1;
// The loop runs from 0 to length-1, which covers indexes 0 and 1 of both label arrays.
final int limit14 = (int) (mostCurrent._title_lbl.length-1);
_vb = (int) (0) ;
for (;_vb <= limit14 ;_vb = _vb + step14 ) {
mostCurrent._title_lbl[_vb].Initialize(mostCurrent.activityBA,"");
mostCurrent._title_lbl[_vb].setTextColor(codes._black_color);
mostCurrent._title_lbl[_vb].setTextSize((float) (14));
mostCurrent._title_lbl[_vb].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._title_lbl[_vb].setTypeface(codes._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._title_lbl[_vb].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._title_lbl[_vb].setEllipsize("END");
mostCurrent._title_lbl[_vb].setText(BA.ObjectToCharSequence(_title[_vb]));
mostCurrent._title_lbl[_vb].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0)});
mostCurrent._des_lbl[_vb].Initialize(mostCurrent.activityBA,"");
mostCurrent._des_lbl[_vb].setTypeface(codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._des_lbl[_vb].setTextSize((float) (11));
mostCurrent._des_lbl[_vb].setTextColor(codes._black_color);
mostCurrent._des_lbl[_vb].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._des_lbl[_vb].setText(BA.ObjectToCharSequence(_desc[_vb]));
mostCurrent._des_lbl[_vb].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0)});
 }
};
// Each box is 100%x minus 50dip wide. Placed at left 25dip, it leaves 25dip on each side.
mostCurrent._startwork_hout_selectbox._initialize(mostCurrent.activityBA,"StartWork_Hout_SelectBox",user_setting.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._startwork_hout_selectbox._set_title_text("ساعت کاری");
mostCurrent._startwork_hout_selectbox._set_defaultstyle();
mostCurrent._startwork_hout_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._startwork_hout_selectbox._texts_size((int) (13));
mostCurrent._credit_of_mycustomers_value_selectbox._initialize(mostCurrent.activityBA,"Credit_of_MyCustomers_Value_SelectBox",user_setting.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._credit_of_mycustomers_value_selectbox._set_title_text("سهم مشتری من");
mostCurrent._credit_of_mycustomers_value_selectbox._set_defaultstyle();
mostCurrent._credit_of_mycustomers_value_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._credit_of_mycustomers_value_selectbox._texts_size((int) (13));
mostCurrent._credit_of_subcustomers_value_selectbox._initialize(mostCurrent.activityBA,"Credit_of_SubCustomers_Value_SelectBox",user_setting.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._credit_of_subcustomers_value_selectbox._set_title_text("سهم مشتری زیرمجموعه");
mostCurrent._credit_of_subcustomers_value_selectbox._set_defaultstyle();
mostCurrent._credit_of_subcustomers_value_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._credit_of_subcustomers_value_selectbox._texts_size((int) (13));
mostCurrent._credit_of_levelupcustomer_value_selectbox._initialize(mostCurrent.activityBA,"Credit_of_LevelUpCustomer_Value_SelectBox",user_setting.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._credit_of_levelupcustomer_value_selectbox._set_title_text("سهم معرف مشتری زیرمجموعه");
mostCurrent._credit_of_levelupcustomer_value_selectbox._set_defaultstyle();
mostCurrent._credit_of_levelupcustomer_value_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._credit_of_levelupcustomer_value_selectbox._texts_size((int) (13));
mostCurrent._credit_sample_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._credit_sample_lbl.setTypeface(codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._credit_sample_lbl.setTextSize((float) (12));
mostCurrent._credit_sample_lbl.setTextColor(codes._black_color);
mostCurrent._credit_sample_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._credit_sample_lbl.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._credit_sample_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),(int) (0)});
mostCurrent._send_btn._initialize(mostCurrent.activityBA,"Send_Btn",user_setting.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._send_btn._text_button("اعمال تغییرات");
mostCurrent._send_btn._button_style(anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),codes._accent_color(mostCurrent.activityBA));
mostCurrent._send_btn._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The first title starts 20dip below the top of the scroll content.
_lastview = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// setting type 1 shows the work time section, anything else the credit section
if (_setting_type==1) { 
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._title_lbl[(int) (0)].getObject()),(int) (0),(int) (_lastview),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The description starts 10dip above the title's bottom so the two read as one block. Its height
// then grows to its text height plus 12dip.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._des_lbl[(int) (0)].getObject()),(int) (0),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._title_lbl[(int) (0)].getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._des_lbl[(int) (0)].setHeight((int) (codes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._des_lbl[(int) (0)])+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
// The work select box sits 5dip below the description, and its bottom becomes _lastview.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._startwork_hout_selectbox._getrootpanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._des_lbl[(int) (0)].getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._startwork_hout_selectbox._getrootpanel().getWidth(),mostCurrent._startwork_hout_selectbox._getrootpanel().getHeight());
_lastview = codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._startwork_hout_selectbox._getrootpanel().getObject()))));
 }else {
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._title_lbl[(int) (1)].getObject()),(int) (0),(int) (_lastview),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._des_lbl[(int) (1)].getObject()),(int) (0),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._title_lbl[(int) (1)].getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._des_lbl[(int) (1)].setHeight((int) (codes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._des_lbl[(int) (1)])+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._credit_of_mycustomers_value_selectbox._getrootpanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._des_lbl[(int) (1)].getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._credit_of_mycustomers_value_selectbox._getrootpanel().getWidth(),mostCurrent._credit_of_mycustomers_value_selectbox._getrootpanel().getHeight());
// Credit boxes are spaced 10dip apart, and the sample label follows 15dip below the last box.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._credit_of_subcustomers_value_selectbox._getrootpanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_mycustomers_value_selectbox._getrootpanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._credit_of_subcustomers_value_selectbox._getrootpanel().getWidth(),mostCurrent._credit_of_subcustomers_value_selectbox._getrootpanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._credit_of_levelupcustomer_value_selectbox._getrootpanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_subcustomers_value_selectbox._getrootpanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._credit_of_levelupcustomer_value_selectbox._getrootpanel().getWidth(),mostCurrent._credit_of_levelupcustomer_value_selectbox._getrootpanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._credit_sample_lbl.getObject()),(int) (0),(int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_levelupcustomer_value_selectbox._getrootpanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_lastview = codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_sample_lbl.getObject()))));
 };
// The button sits 25dip below _lastview, and the scroll content height becomes its bottom plus
// 20dip.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._send_btn._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (_lastview)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),mostCurrent._send_btn._getbasepanel().getWidth(),mostCurrent._send_btn._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._send_btn._getbasepanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// All three shares start at entry 0 until the server reply replaces them. The labels and the
// sample are drawn now so the form is not blank while loading.
_credit_percent_mycustomers_value = (float) (Double.parseDouble(_credit_percent_values[(int) (0)]));
_credit_percent_subcustomers_value = (float) (Double.parseDouble(_credit_percent_values[(int) (0)]));
_credit_percent_levelupcustomer_value = (float) (Double.parseDouble(_credit_percent_values[(int) (0)]));
_updatecreditlabels();
_credit_sample_calcute();
return "";
}
/**
 * Runs once per process, so this is the only place _setting_type goes back to 0.
 */
public static String  _process_globals() throws Exception{
_setting_type = (int) (0);
return "";
}
public static String  _score_value_popupmenu_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper _item) throws Exception{
return "";
}
/**
 * In work-time mode, a start hour after the end hour is rejected, and so is a span under 2 hours.
 * For example, 9 to 10 fails, 9 to 11 passes, and the initial 0 to 0 fails with a span of 0.
 * Credit mode sends without checks.
 */
public static String  _send_btn_onclick() throws Exception{
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
if (_setting_type==1) { 
if (_hourstart_default>_hourend_default) { 
codes._show_toast(mostCurrent.activityBA,"ساعت کاری بدرستی تنظیم نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
return "";
 }else {
if (_hourend_default-_hourstart_default<2) { 
codes._show_toast(mostCurrent.activityBA,"ساعت کاری حداقل باید 2 ساعت باشد",anywheresoftware.b4a.keywords.Common.False,(int) (0));
return "";
 };
 };
 };
_add_update_data();
return "";
}
public static String  _updatecreditlabels() throws Exception{
// Round2 keeps two decimals, so a float such as 0.07f shows as 7 and not its binary expansion.
// The value shown is the fraction multiplied by 100.
mostCurrent._credit_of_mycustomers_value_selectbox._set_value_text(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_credit_percent_mycustomers_value*100,(int) (2)))+" درصد");
mostCurrent._credit_of_subcustomers_value_selectbox._set_value_text(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_credit_percent_subcustomers_value*100,(int) (2)))+" درصد");
mostCurrent._credit_of_levelupcustomer_value_selectbox._set_value_text(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_credit_percent_levelupcustomer_value*100,(int) (2)))+" درصد");
return "";
}
/**
 * Records which share is being edited, anchors a popup on that share's select box, and lists every
 * entry of _credit_percent_values as a percentage.
 */
public static String  _show_selectbox(String _where) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _selectbox = null;
String _des = "";
com.telvirix.appcompat.wrapper.PopupMenuWrapper _credit_vlaue_popupmenu = null;
int _vb = 0;
_credit_selected = _where;
_selectbox = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
switch (BA.switchObjectToInt(_where,"MyCustomers","SubCustomers","LevelUpCustomer")) {
case 0: {
_selectbox = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_mycustomers_value_selectbox._getrootpanel().getObject())));
 break;
}
case 1: {
_selectbox = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_subcustomers_value_selectbox._getrootpanel().getObject())));
 break;
}
case 2: {
_selectbox = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._credit_of_levelupcustomer_value_selectbox._getrootpanel().getObject())));
 break;
}
}
;
_credit_vlaue_popupmenu = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
_credit_vlaue_popupmenu.Initialize(mostCurrent.activityBA,"Credit_Vlaue_popupmenu",(android.view.View)(_selectbox.getObject()));
{
final int step15 = 1;
final int limit15 = (int) (_credit_percent_values.length-1);
_vb = (int) (0) ;
for (;_vb <= limit15 ;_vb = _vb + step15 ) {
_des = "";
// The first entry gets a "none" suffix, the second a "lowest" suffix and the last a "highest"
// suffix. With eleven entries, indexes 2 to 9 get no suffix.
if (_vb==0) { 
_des = " (هیچ) ";}
else if (_vb==1) { 
_des = " (کمترین مقدار) ";}
else if (_vb==_credit_percent_values.length-1) { 
_des = " (بیشترین مقدار) ";};
// the item id is the index into credit_percent_values
_credit_vlaue_popupmenu.AddMenuItem(_vb,BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_credit_percent_values[_vb])*100,(int) (2)))+"%"+_des),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
_credit_vlaue_popupmenu.ColorAndTypeface((android.graphics.Typeface)(codes._font_light(mostCurrent.activityBA).getObject()),codes._black_color);
_credit_vlaue_popupmenu.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_credit_vlaue_popupmenu.Show();
return "";
}
/**
 * Presets the picker to the current hours with minutes, so hours 9 and 17 with minutes 0 give
 * "9:0:00" and "17:0:00". It then shows the picker under the tag "WorkTime", which the selection
 * handler checks.
 */
public static String  _startwork_hout_selectbox_onclick() throws Exception{
mostCurrent._datepicker_time._setcustomhour(BA.NumberToString(_hourstart_default)+":"+BA.NumberToString(_minstart_default)+":00");
mostCurrent._datepicker_time._setcustomhour_endtime(BA.NumberToString(_hourend_default)+":"+BA.NumberToString(_minend_default)+":00");
mostCurrent._datepicker_time.Show("WorkTime");
return "";
}
// Shows the start and end hours in the select box and stores them as "start>end".
public static String  _setworktime(String _starthour,String _endhour) throws Exception{
String _str = "";
// Both values must be numeric; otherwise nothing changes, and the shown and stored hours stay as
// they were.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_starthour) && anywheresoftware.b4a.keywords.Common.IsNumber(_endhour)) { 
// setTimeFormat changes the format DateTime.Time uses for the whole process, not only in this sub.
DateTime.setTimeFormat("HH");
_str = DateTime.Time((long) (DateTime.TimeParse(_starthour)))+" → "+DateTime.Time((long) (DateTime.TimeParse(_endhour)));
mostCurrent._startwork_hout_selectbox._set_value_text(_str);
// Hours are parsed as doubles and truncated, so "9" gives 9 and "9.5" also gives 9.
_hourstart_default = (int) (Double.parseDouble(_starthour));
_minstart_default = (int) (0);
_hourend_default = (int) (Double.parseDouble(_endhour));
_minend_default = (int) (0);
// "9" and "17" give "9>17", which _add_update_data sends as work_time.
_worktime_selected = _starthour+">"+_endhour;
 };
return "";
}
}

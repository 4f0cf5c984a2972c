/*
 * Provides a screen that creates a new festival or edits an existing one. The form holds a title,
 * a minimum score, start and end dates, a lottery switch, a lottery date and a winner count, and
 * all of it is sent to the server in one POST request. The Android lifecycle methods wait for the
 * first layout, then run _globals and _activity_create through the shared process BA. Static
 * fields such as _is_update and _festival_data, which only _process_globals resets, choose between
 * new and edit mode and supply the prefilled values. Date picker and popup handlers overwrite
 * static value fields, _send_btn_onclick validates them in a fixed order, _add_update_festival
 * posts them, and the AddUpdate response handler closes the screen on success.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is treated as live at a time. mostCurrent points at it, and every handler
 * below is static and reaches the views through mostCurrent.
 */
public class add_festival extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler dereferences it, so handlers must run only while an instance is current.
	 */
	public static add_festival mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances, so events are raised on
	 * the same object when the activity is recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the BA paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cache for the subExists lookup. It stays null until the first key event, so the lookup
     * happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public add_festival() {
}
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
mostCurrent = this;
// The first creation in the process builds the process BA and sets the device scale. Later
// creations skip that and instead finish the previous paused instance, if one is remembered.
if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.add_festival");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (add_festival).");
			p.finish();
		}
    }
    // The BA stays marked paused until afterFirstLayout, so no events are delivered to an activity
    // that has no views yet.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        // requestFeature must run before setContentView further down, because Android rejects
        // window features requested after content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // Cleared so that no activity BA from an earlier instance is reachable until afterFirstLayout
    // installs the new one.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms post of the layout poller happens only when startFromActivity returns true. The
        // same runnable is also passed to that call as an argument.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, copies its measured size into
	 * its layout params, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet. For example, on the first
			// poll right after setContentView the runnable re-posts itself and returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs global initialization, and raises activity_create
	 * followed by activity_resume. The mostCurrent checks drop this work if a newer instance has
	 * replaced this one, both on entry and after activity_create returns.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.add_festival");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Reset so that views created for this instance get ids counted from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE receives the objects
        // the shell needs, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.add_festival", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main class first, then this screen's globals. Both must
        // run before activity_create, because _globals creates every view object that
        // _activity_create initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (add_festival) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused this instance to be replaced; in that case the resume
		// steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (add_festival) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 and above. Any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Items are collected before the options menu exists; onCreateOptionsMenu later turns each one
	 * into a platform MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A hook that returns true takes over menu creation. With no collected items the method
		// returns false, so no menu is shown.
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to
				        // items flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises the lower-case name
			// followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button id is routed to activity_actionbarhomeclick; every other item goes to the
    // platform default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is displayed.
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
	 * Raises the item's click event with the item title as sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return add_festival.class;
	}
    /**
     * Runs activity_keypress for one key code. A null or true result counts as handled. A false
     * result for the back key finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
               "activity_keypress", false, keyCode);
			// A null result is treated like true, so a handler that returns no value consumes the
			// key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed immediately, and the keypress event
			// runs later from the handler queue, so the event's result cannot change the value
			// returned here.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, run synchronously. Only a true result
				// consumes them; otherwise the platform default handles the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for keypress: a null or true result consumes the key-up event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// After this call getIntent returns the newest intent rather than the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has created the wrapper, or when a
        // different instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause) {
			BA.LogInfo("** Activity (add_festival) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (add_festival) Pause event (activity is not paused). **");
        }
        // activity_pause receives isFinishing as its user-closed flag. It is true when the
        // activity is finishing, false when it is only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers the resume event until after onResume has returned and the hook below
        	// has run.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Carries the resume event posted from onResume. The event is dropped if, by the time it
      * runs, its activity is no longer the current one.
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
            BA.LogInfo("** Activity (add_festival) Resume **");
		    if (mostCurrent != null) {
        	   processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        	}
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA receives the full result first; hooks get only the request and result codes,
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates fresh view and helper objects for the current
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult event. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the main class in the application package by reflection.
     * Any failure is rethrown as a RuntimeException, which aborts activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Date strings come from the date picker or from the loaded festival. Validation treats both the
 * empty string and the literal "null" as unset.
 */
public static String _end_date = "";
public static String _lottery_date = "";
public static String _start_date = "";
/**
 * 1 means the festival has a lottery, any other value that it does not. The lottery popup's item
 * ids 0 and 1 are stored here directly.
 */
public static int _with_lottery = 0;
/**
 * Stored as a string because it comes from a popup item id or from the loaded festival. It is
 * checked with IsNumber before use.
 */
public static String _winner_count = "";
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
/**
 * Bottom in pixels of the last view placed by _set_panels_top_bottom. Only that method's start and
 * _setscrollview_heigh write it.
 */
public static int _last_view_bottom = 0;
public PanelWrapper _panel_on_recycler = null;
public ScrollViewWrapper _scrollpanel = null;
public ir.prirero.team.crm.edittext_cu _title_edittext = null;
public ir.prirero.team.crm.edittext_cu _minscore_edittext = null;
public LabelWrapper _min_score_desc_lbl = null;
public ir.prirero.team.crm.selectbox_cu _start_date_selectbox = null;
public ir.prirero.team.crm.selectbox_cu _end_date_selectbox = null;
public ir.prirero.team.crm.selectbox_cu _is_with_lottery_selectbox = null;
public ir.prirero.team.crm.selectbox_cu _lottery_date_selectbox = null;
public ir.prirero.team.crm.selectbox_cu _winner_count_selectbox = null;
public ir.prirero.team.crm.button_cu _send_btn = null;
public ir.prirero.team.crm.waitpanel _waitpanel = null;
public ir.prirero.team.crm.datepicker_cu _datepicker = null;
public JK_VolleyPlus _volleyplus = null;
/**
 * Selects edit mode in _activity_create and adds is_update and festival_id to the request. Only
 * _process_globals resets it, so it keeps its value across activity instances.
 */
public static boolean _is_update = false;
/**
 * Source of the prefilled values in edit mode: its id, title, min_score, dates, lottery flag and
 * winner count are read in _activity_create.
 */
public static ir.prirero.team.crm.list_bind._festival_model _festival_data = null;
public static int _festival_id = 0;
/**
 * Becomes true only when the server reports that a new festival was created.
 */
public static boolean _is_added_new = false;
public IME _ime = null;
public StartActivity2 _extend = null;
public dateutils _dateutils = null;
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
 * The action bar's right button only closes the screen. The back key also reaches this method when
 * no date picker is open.
 */
public static String _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the resumable sub with a null parent, so all view access inside it goes through
 * mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for activity creation. State 0 builds the views, state 1 picks edit mode (3) or
 * new mode (38), the edit path fills the fields and sleeps 400 ms, and state 39 hides the wait
 * panel. State -1 ends the machine.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.prirero.team.crm.add_festival parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.prirero.team.crm.add_festival parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks, so the loop keeps running cases until a return.
    // Apart from state -1, the only return is the one after Sleep.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Keyboard height changes are delivered to _ime_heightchanged, which resizes the scroll area.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setColor(codes._activity_bgcolor);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",add_festival.getObject(),5,Common.Chr(0),Common.Chr(58824),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(68),false);
mostCurrent._actionbar._set_cardview_style(0,0,codes._get_card_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
// The action bar sits at the top of the screen, sized by its own root panel.
mostCurrent._activity.AddView(mostCurrent._actionbar._getrootpanel().getObject(),0,0,mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._scrollpanel.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
codes._set_show_scrollbar(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scrollpanel.getObject()),false,false);
codes._set_scrollbar_overmode(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._scrollpanel.getObject()),2);
// the scroll area starts below the action bar and fills the rest of the screen
mostCurrent._activity.AddView(mostCurrent._scrollpanel.getObject(),0,(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._actionbar._getrootpanel().getObject()))),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight());
// Fills the scroll panel with the form, so the scroll panel must already be initialized and added
// at this point.
_panel_item_views();
// An overlay with the same bounds as the scroll area hosts the wait panel, hiding the form until
// state 39.
mostCurrent._activity.AddView(mostCurrent._panel_on_recycler.getObject(),0,mostCurrent._scrollpanel.getTop(),mostCurrent._scrollpanel.getWidth(),mostCurrent._scrollpanel.getHeight());
mostCurrent._waitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",add_festival.getObject(),mostCurrent._panel_on_recycler,codes._activity_bgcolor);
// The loading panel stays visible until the end of creation, including the 400 ms sleep in edit
// mode.
mostCurrent._waitpanel._showmessage("");
mostCurrent._datepicker._initialize(mostCurrent.activityBA,"DatePicker",add_festival.getObject(),true,true,false,false);
// The picker allows two years on either side of the current one. For a year Y from
// DateTime.GetYear, the range is Y-2 to Y+2.
mostCurrent._datepicker.setYearRange(BA.NumberToString(DateTime.GetYear(DateTime.getNow())-2),BA.NumberToString(DateTime.GetYear(DateTime.getNow())+2),true,true);
mostCurrent._datepicker.SetTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e");
mostCurrent._datepicker.SetDescription("");
mostCurrent._datepicker.SetPositiveTextColor(Common.Colors.White);
mostCurrent._datepicker.SetPositiveButtonColor(codes._primary_color(mostCurrent.activityBA));
// Added last and at full screen size, so when shown the picker lies above every other view.
mostCurrent._activity.AddView(mostCurrent._datepicker.getBase().getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
break;

case 1:
// The default next state, 39, is replaced by both branches.
this.state = 39;
if (_is_update) { 
this.state = 3;
}else {
this.state = 38;
}
break;

case 3:
this.state = 4;
// In edit mode the action bar title and button text change, and the static fields are filled from
// _festival_data so that validation and the request read the loaded values.
mostCurrent._actionbar._set_title("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062c\u0634\u0646\u0648\u0627\u0631\u0647");
mostCurrent._send_btn._text_button("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
_festival_id = _festival_data.id;
_start_date = _festival_data.start_date_fa;
_end_date = _festival_data.end_date_fa;
_lottery_date = _festival_data.lottery_date_fa;
_with_lottery = _festival_data.with_lottery;
_winner_count = _festival_data.winner_count;
mostCurrent._title_edittext._setedittext(_festival_data.title);
break;

case 4:
this.state = 7;
// The min score field is filled only when the string form of min_score passes IsNumber.
if (Common.IsNumber(BA.NumberToString(_festival_data.min_score))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._minscore_edittext._setedittext(BA.NumberToString(_festival_data.min_score));
break;

case 7:
this.state = 12;
// Only the value 1 shows the with-lottery label; any other value shows the label used for popup id
// 0.
if (_with_lottery==1) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// This is the same text as lottery popup item id 1.
mostCurrent._is_with_lottery_selectbox._set_value_text("\u0628\u0644\u0647");
break;

case 11:
this.state = 12;
// This is the same text as lottery popup item id 0.
mostCurrent._is_with_lottery_selectbox._set_value_text("\u062e\u06cc\u0631");
break;

case 12:
this.state = 15;
// A non-numeric winner count leaves the select box showing its placeholder.
if (Common.IsNumber(_winner_count)) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
mostCurrent._winner_count_selectbox._set_value_text(_winner_count+" \u0646\u0641\u0631");
break;

case 15:
this.state = 22;
// The date is shown only if it is not the literal "null" and the picker accepts it as a Persian
// date. Otherwise the box keeps its placeholder, while _start_date still holds the loaded value.
// The end and lottery dates follow the same pattern.
if (_start_date.equals("null") == false) { 
this.state = 17;
}
break;

case 17:
// States 17, 21, 24, 28, 31 and 35 do nothing but advance to the next state.
this.state = 18;
break;

case 18:
this.state = 21;
if (mostCurrent._datepicker.isPersianDate(_start_date)) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
mostCurrent._start_date_selectbox._set_value_text(_start_date);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 29;
if (_end_date.equals("null") == false) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 28;
if (mostCurrent._datepicker.isPersianDate(_end_date)) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
mostCurrent._end_date_selectbox._set_value_text(_end_date);
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 36;
if (_lottery_date.equals("null") == false) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 35;
if (mostCurrent._datepicker.isPersianDate(_lottery_date)) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
mostCurrent._lottery_date_selectbox._set_value_text(_lottery_date);
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
// Collapses or expands the lottery fields according to the loaded flag before the sleep.
_with_lottery_change_views();
// Sleep schedules this sub to resume after 400 ms. The return leaves the loop, and the resume
// continues at state 40, which leads to 39.
Common.Sleep(mostCurrent.activityBA,this,400);
this.state = 40;
return;

case 38:
this.state = 39;
mostCurrent._actionbar._set_title("\u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u062c\u062f\u06cc\u062f");
// New mode starts with a lottery, so the lottery date and winner count boxes stay visible and
// required.
_with_lottery = 1;
break;

case 39:
this.state = -1;
// Both paths end here. In new mode this runs immediately after state 0, with no sleep.
mostCurrent._waitpanel._hide();
break;

case 40:
this.state = 39;
break;

default:
break;
            }
        }
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// BA.switchObjectToInt returns 0 when the key code equals KEYCODE_BACK. An open date picker that
// closes on outside touch is hidden, and true consumes the key.
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK)) {
case 0:
if (mostCurrent._datepicker._is_show() && mostCurrent._datepicker.closeOnOutsideTouch) { 
mostCurrent._datepicker.Hide();
return true;
 }
// With no open picker, back closes the screen and false is returned. Every other key also returns
// false.
_actionbar_on_rightbutton_click();
 break;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// When pausing, the scroll area goes back to the 100%y height below its top, as if the keyboard had
// closed.
_ime_heightchanged(Common.PerYToCurrent(100.0F,mostCurrent.activityBA),0);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _add_update_festival() throws Exception{
// The form is sent only when codes reports a connection. Otherwise a toast is shown and the
// button's progress is switched off.
if (codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._send_btn._show_progress(true);
Map _m = new Map();
_m.Initialize();
_m.Put("action","festival_act");
// Both modes send act add_festival. Update mode differs only by is_update=1 and the festival_id.
if (!_is_update) { 
_m.Put("act","add_festival");
 }else {
_m.Put("act","add_festival");
_m.Put("is_update",1);
_m.Put("festival_id",_festival_id);
 }
_m.Put("title",mostCurrent._title_edittext._gettext());
// The title and min score are read from the edit texts rather than from _festival_data, so edits
// are what gets sent.
_m.Put("min_score",mostCurrent._minscore_edittext._gettext());
_m.Put("winner_count",_winner_count);
_m.Put("with_lottery",_with_lottery);
_m.Put("start_date",_start_date);
_m.Put("end_date",_end_date);
_m.Put("lottery_date",_lottery_date);
_m.Put("user_id",list_bind._return_user_id(mostCurrent.activityBA));
_m.Put("token",list_bind._return_user_token(mostCurrent.activityBA));
// codes._add_request_params receives the map only after every field has been put.
codes._add_request_params(mostCurrent.activityBA,_m);
// The event name AddUpdate matches the handlers _addupdate_onresponse and
// _addupdate_onerrorresponse below.
mostCurrent._volleyplus.Initialize(processBA,"AddUpdate");
JK_Request _r = new JK_Request();
_r = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,list_bind._api_address);
_r.SetParams(_m);
// Caching is disabled so that every submit reaches the server.
_r.SetShouldCache(false);
_r.SetRetryPolicy(15000,1,1.0F);
mostCurrent._volleyplus.RequestQueue(_r);
 }else {
codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",true,2);
mostCurrent._send_btn._show_progress(false);
 }
return "";
}
/**
 * On a network failure the progress stops and the error's message is appended to a toast. The
 * screen stays open so the user can submit again.
 */
public static String  _addupdate_onerrorresponse(JK_VolleyError _error,String _message) throws Exception{
mostCurrent._send_btn._show_progress(false);
codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n"+_error.getMessage(),false,3);
return "";
}
/**
 * A reply without the text action_response is ignored apart from stopping the progress. Otherwise
 * the message field picks the case: 0 created (also sets _is_added_new), 1 updated, 2 subscription
 * needed (screen stays open), 3 cannot update (screen closes), and anything else shows an error
 * toast.
 */
public static String  _addupdate_onresponse(String _message,String _url) throws Exception{
JK_JSONObject _jk_json = null;
mostCurrent._send_btn._show_progress(false);
try {
if (_message.contains("action_response")) { 
_jk_json = new JK_JSONObject();
_jk_json.Initialize2(_message);
switch (BA.switchObjectToInt(_jk_json.Get("message"),"festival_created","item_update","cant_access_subscription_need","cant_update_festival")) {
case 0:
codes._show_toast(mostCurrent.activityBA,"\u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f",false,1);
festival_info._update_list = true;
_is_added_new = true;
mostCurrent._activity.Finish();
 break;
case 1:
codes._show_toast(mostCurrent.activityBA,"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06af\u0631\u062f\u06cc\u062f",false,1);
festival_info._update_list = true;
mostCurrent._activity.Finish();
 break;
case 2:
codes._show_toast(mostCurrent.activityBA,"\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",false,0);
 break;
case 3:
codes._show_toast(mostCurrent.activityBA,"\u0646\u0645\u06cc\u062a\u0648\u0627\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u0631\u0627 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0631\u062f",false,1);
mostCurrent._activity.Finish();
 break;
default:
codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",true,2);
 break;
}
 }
 } 
       catch (Exception e32) {
			// JSON parsing or field errors are stored as the last exception, logged, and reported
			// with a toast.
			processBA.setLastException(e32);
Common.LogImpl("351249182",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",true,2);
 }
return "";
}
/**
 * Moves the inner panel's height and _last_view_bottom to the view's bottom, but only once the
 * view has a nonzero height.
 */
public static String  _check_heigh_view_set_space_item(ConcreteViewWrapper _v1) throws Exception{
if (_v1.getHeight()!=0) { 
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,_v1)));
 }
return "";
}
public static String  _datepicker_onselected(String _tag) throws Exception{
// The tag given to Show tells which date field the chosen date belongs to. An unknown tag changes
// nothing.
if ((_tag).equals("start_date")) { 
_start_date = mostCurrent._datepicker._date_selected();
mostCurrent._start_date_selectbox._set_value_text(_start_date);
 }else if((_tag).equals("end_date")) { 
_end_date = mostCurrent._datepicker._date_selected();
mostCurrent._end_date_selectbox._set_value_text(_end_date);
 }else if((_tag).equals("lottery_date")) { 
_lottery_date = mostCurrent._datepicker._date_selected();
mostCurrent._lottery_date_selectbox._set_value_text(_lottery_date);
 }
return "";
}
public static String  _end_date_selectbox_onclick() throws Exception{
// The picker opens on the box's current value, using "/" as the separator, only when that value is
// a valid Persian date. Otherwise it opens without a preset date.
if (mostCurrent._datepicker.isPersianDate(mostCurrent._end_date_selectbox._value_text())) { 
mostCurrent._datepicker._setcustomdate(mostCurrent._end_date_selectbox._value_text(),"/");
 }
mostCurrent._datepicker.SetTitle("\u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647");
mostCurrent._datepicker.Show("end_date");
return "";
}
public static String  _globals() throws Exception{
// Creates new view and helper objects for each activity instance and clears the form values.
// _is_update, _festival_data and _is_added_new are not touched here.
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._scrollpanel = new ScrollViewWrapper();
_last_view_bottom = 0;
mostCurrent._title_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._minscore_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._min_score_desc_lbl = new LabelWrapper();
mostCurrent._start_date_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._end_date_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._is_with_lottery_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._lottery_date_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._winner_count_selectbox = new ir.prirero.team.crm.selectbox_cu();
mostCurrent._send_btn = new ir.prirero.team.crm.button_cu();
mostCurrent._waitpanel = new ir.prirero.team.crm.waitpanel();
mostCurrent._datepicker = new ir.prirero.team.crm.datepicker_cu();
_start_date = "";
_end_date = "";
_lottery_date = "";
_winner_count = "";
_with_lottery = 0;
mostCurrent._volleyplus = new JK_VolleyPlus();
_festival_id = 0;
mostCurrent._ime = new IME();
return "";
}
/**
 * The scroll area height follows the space left below its top when the keyboard opens or closes.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// Example: if the keyboard leaves 1200 px visible and the scroll area's top is at 150 px, the
// scroll area gets 1050 px.
mostCurrent._scrollpanel.setHeight((int) (_newheight-mostCurrent._scrollpanel.getTop()));
return "";
}
public static String  _is_with_lottery_selectbox_onclick() throws Exception{
// The popup offers ids 0 and 1. The chosen id reaches _with_lottery through
// _lottery_status_popup_itemclicked.
PopupMenuWrapper _lottery_status_popup = new PopupMenuWrapper();
_lottery_status_popup.Initialize(mostCurrent.activityBA,"Lottery_Status_popup",mostCurrent._is_with_lottery_selectbox._getrootpanel().getObject());
_lottery_status_popup.AddMenuItem(0,BA.ObjectToCharSequence("\u062e\u06cc\u0631"),(Drawable) (Common.Null));
_lottery_status_popup.AddMenuItem(1,BA.ObjectToCharSequence("\u0628\u0644\u0647"),(Drawable) (Common.Null));
_lottery_status_popup.ColorAndTypeface(codes._font_light(mostCurrent.activityBA).getObject(),codes._black_color);
_lottery_status_popup.setGravity(Common.Gravity.LEFT);
_lottery_status_popup.Show();
return "";
}
public static String  _lottery_date_selectbox_onclick() throws Exception{
// Like the start and end boxes, this preloads the current value when it is a valid date, then
// shows the picker with the lottery_date tag.
if (mostCurrent._datepicker.isPersianDate(mostCurrent._lottery_date_selectbox._value_text())) { 
mostCurrent._datepicker._setcustomdate(mostCurrent._lottery_date_selectbox._value_text(),"/");
 }
mostCurrent._datepicker.SetTitle("\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062c\u0627\u0645 \u0642\u0631\u0639\u0647\u200c\u06a9\u0634\u06cc");
mostCurrent._datepicker.SetDescription("\u067e\u06cc\u0634\u200c\u0641\u0631\u0636 : \u06cc\u06a9 \u0631\u0648\u0632 \u067e\u0633 \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647");
mostCurrent._datepicker.Show("lottery_date");
return "";
}
public static String  _lottery_status_popup_itemclicked(MenuItemWrapper _item) throws Exception{
// The id is 0 or 1, the only ids the lottery popup adds. Changing it collapses or expands the
// lottery fields straight away.
_with_lottery = _item.getId();
_with_lottery_change_views();
return "";
}
public static String  _panel_item_views() throws Exception{
// Builds every form view and adds it to the scroll panel's inner panel. The tops used here are
// provisional; _set_panels_top_bottom at the end recomputes all of them.
mostCurrent._title_edittext._initialize(mostCurrent.activityBA,"Title_EditText",add_festival.getObject(),1,Common.Gravity.CENTER,Common.Chr(0),Common.Chr(0),true,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58),true,codes._font_regular(mostCurrent.activityBA));
mostCurrent._title_edittext._initstyle();
mostCurrent._title_edittext._setviewshint("\u0639\u0646\u0648\u0627\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u0645\u062b\u0644\u0627 \u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u0639\u06cc\u062f\u0627\u0646\u0647",codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._title_edittext._set_floattext("\u0639\u0646\u0648\u0627\u0646");
mostCurrent._title_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._title_edittext._setxlength(50);
mostCurrent._minscore_edittext._initialize(mostCurrent.activityBA,"MinScore_EditText",add_festival.getObject(),2,Common.Gravity.CENTER,Common.Chr(0),Common.Chr(0),true,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58),true,codes._font_regular(mostCurrent.activityBA));
mostCurrent._minscore_edittext._initstyle();
mostCurrent._minscore_edittext._setviewshint("\u062d\u062f\u0627\u0642\u0644 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u062c\u0634\u0646\u0648\u0627\u0631\u0647",codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._minscore_edittext._set_floattext("\u062d\u062f\u0627\u0642\u0644 \u0627\u0645\u062a\u06cc\u0627\u0632");
mostCurrent._minscore_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._minscore_edittext._setxlength(5);
mostCurrent._min_score_desc_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._min_score_desc_lbl.setTypeface(codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._min_score_desc_lbl.setTextSize(11.0F);
mostCurrent._min_score_desc_lbl.setTextColor(codes._black_color);
// 21 is Gravity.RIGHT (5) combined with Gravity.CENTER_VERTICAL (16).
mostCurrent._min_score_desc_lbl.setGravity(21);
mostCurrent._min_score_desc_lbl.setText(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u0627\u0645\u062a\u06cc\u0627\u0632\u06cc \u06a9\u0647 \u0645\u0634\u062a\u0631\u06cc \u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0633\u0628 \u0646\u0645\u0627\u06cc\u062f \u062a\u0627 \u0628\u062a\u0648\u0627\u0646\u062f \u0628\u0647 \u0627\u06cc\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u062f\n\u0627\u06cc\u0646 \u0639\u062f\u062f \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0645\u062a\u06cc\u0627\u0632\u0627\u062a \u062e\u0631\u06cc\u062f \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0634\u0645\u0627 \u0645\u062d\u0627\u0633\u0628\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"));
mostCurrent._min_score_desc_lbl.setPadding(new int[]{Common.DipToCurrent(25),0,Common.DipToCurrent(25),0});
mostCurrent._start_date_selectbox._initialize(mostCurrent.activityBA,"Start_Date_SelectBox",add_festival.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58));
mostCurrent._start_date_selectbox._set_title_text("\u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639");
mostCurrent._start_date_selectbox._set_value_text("\u0627\u0646\u062a\u062e\u0627\u0628");
mostCurrent._start_date_selectbox._set_defaultstyle();
mostCurrent._start_date_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._end_date_selectbox._initialize(mostCurrent.activityBA,"End_Date_SelectBox",add_festival.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58));
mostCurrent._end_date_selectbox._set_title_text("\u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646");
mostCurrent._end_date_selectbox._set_value_text("\u0627\u0646\u062a\u062e\u0627\u0628");
mostCurrent._end_date_selectbox._set_defaultstyle();
mostCurrent._end_date_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._is_with_lottery_selectbox._initialize(mostCurrent.activityBA,"is_With_Lottery_SelectBox",add_festival.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58));
mostCurrent._is_with_lottery_selectbox._set_title_text("\u062f\u0627\u0631\u0627\u06cc \u0642\u0631\u0639\u0647\u200c\u06a9\u0634\u06cc");
mostCurrent._is_with_lottery_selectbox._set_value_text("\u0628\u0644\u0647");
mostCurrent._is_with_lottery_selectbox._set_defaultstyle();
mostCurrent._is_with_lottery_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._lottery_date_selectbox._initialize(mostCurrent.activityBA,"Lottery_Date_SelectBox",add_festival.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58));
mostCurrent._lottery_date_selectbox._set_title_text("\u062a\u0627\u0631\u06cc\u062e \u0642\u0631\u0639\u0647\u200c\u06a9\u0634\u06cc");
mostCurrent._lottery_date_selectbox._set_value_text("\u0627\u0646\u062a\u062e\u0627\u0628");
mostCurrent._lottery_date_selectbox._set_defaultstyle();
mostCurrent._lottery_date_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._winner_count_selectbox._initialize(mostCurrent.activityBA,"Winner_Count_SelectBox",add_festival.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58));
mostCurrent._winner_count_selectbox._set_title_text("\u062a\u0639\u062f\u0627\u062f \u0628\u0631\u0646\u062f\u06af\u0627\u0646");
mostCurrent._winner_count_selectbox._set_value_text("\u0627\u0646\u062a\u062e\u0627\u0628");
mostCurrent._winner_count_selectbox._set_defaultstyle();
mostCurrent._winner_count_selectbox._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._send_btn._initialize(mostCurrent.activityBA,"Send_Btn",add_festival.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(58));
mostCurrent._send_btn._text_button("\u0627\u06cc\u062c\u0627\u062f \u062c\u0634\u0646\u0648\u0627\u0631\u0647");
mostCurrent._send_btn._button_style(false,0,0,0,Common.DipToCurrent(48),codes._primary_color(mostCurrent.activityBA));
mostCurrent._send_btn._settextcolor(Common.Colors.White);
// Both boxes stay visible. Collapsing them is done through height 0 in _with_lottery_change_views,
// not through visibility.
mostCurrent._winner_count_selectbox._getrootpanel().setVisible(true);
mostCurrent._lottery_date_selectbox._getrootpanel().setVisible(true);
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._title_edittext._getbasepanel().getObject(),Common.DipToCurrent(25),Common.DipToCurrent(20),mostCurrent._title_edittext._getbasepanel().getWidth(),mostCurrent._title_edittext._getbasepanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._minscore_edittext._getbasepanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._minscore_edittext._getbasepanel().getObject()))+Common.DipToCurrent(10)),mostCurrent._minscore_edittext._getbasepanel().getWidth(),mostCurrent._minscore_edittext._getbasepanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._min_score_desc_lbl.getObject(),0,(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._minscore_edittext._getbasepanel().getObject()))),mostCurrent._scrollpanel.getWidth(),mostCurrent._minscore_edittext._getbasepanel().getHeight());
// The label's height is measured from its text after it has been added with its width, then padded
// by 8 dip.
mostCurrent._min_score_desc_lbl.setHeight((int) (codes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._min_score_desc_lbl)+Common.DipToCurrent(8)));
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._start_date_selectbox._getrootpanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._min_score_desc_lbl.getObject()))+Common.DipToCurrent(10)),mostCurrent._start_date_selectbox._getrootpanel().getWidth(),mostCurrent._start_date_selectbox._getrootpanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._end_date_selectbox._getrootpanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._start_date_selectbox._getrootpanel().getObject()))+Common.DipToCurrent(10)),mostCurrent._end_date_selectbox._getrootpanel().getWidth(),mostCurrent._end_date_selectbox._getrootpanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._is_with_lottery_selectbox._getrootpanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._end_date_selectbox._getrootpanel().getObject()))+Common.DipToCurrent(10)),mostCurrent._is_with_lottery_selectbox._getrootpanel().getWidth(),mostCurrent._is_with_lottery_selectbox._getrootpanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._lottery_date_selectbox._getrootpanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._is_with_lottery_selectbox._getrootpanel().getObject()))+Common.DipToCurrent(10)),mostCurrent._lottery_date_selectbox._getrootpanel().getWidth(),mostCurrent._lottery_date_selectbox._getrootpanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._winner_count_selectbox._getrootpanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lottery_date_selectbox._getrootpanel().getObject()))+Common.DipToCurrent(10)),mostCurrent._winner_count_selectbox._getrootpanel().getWidth(),mostCurrent._winner_count_selectbox._getrootpanel().getHeight());
mostCurrent._scrollpanel.getPanel().AddView(mostCurrent._send_btn._getbasepanel().getObject(),Common.DipToCurrent(25),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lottery_date_selectbox._getrootpanel().getObject()))+Common.DipToCurrent(15)),mostCurrent._send_btn._getbasepanel().getWidth(),mostCurrent._send_btn._getbasepanel().getHeight());
_set_panels_top_bottom();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process and leaves edit mode off, no new festival recorded, and an empty festival
// model.
_is_update = false;
_is_added_new = false;
_festival_data = new ir.prirero.team.crm.list_bind._festival_model();
return "";
}
public static String  _send_btn_onclick() throws Exception{
// Checks the fields in order and stops at the first bad one, showing a toast and opening that
// field's keyboard, picker or popup. Only a full pass calls _add_update_festival.
mostCurrent._send_btn._show_progress(false);
if (mostCurrent._title_edittext._gettext().equals("") || mostCurrent._title_edittext._gettext().startsWith(" ")) { 
codes._show_toast(mostCurrent.activityBA,"\u0639\u0646\u0648\u0627\u0646 \u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",false,0);
mostCurrent._title_edittext._show_keyboard_on_view();
 }else {
// A leading "0" is rejected, so "0" and "05" both fail while "50" passes.
if (mostCurrent._minscore_edittext._gettext().equals("") || mostCurrent._minscore_edittext._gettext().startsWith(" ") || mostCurrent._minscore_edittext._gettext().startsWith("0")) { 
codes._show_toast(mostCurrent.activityBA,"\u062d\u062f\u0627\u0642\u0644 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",false,0);
mostCurrent._minscore_edittext._show_keyboard_on_view();
 }else {
// "null" counts as unset just like the empty string, matching the literal that loaded dates are
// compared against in _activity_create.
if ((_start_date).equals("") || (_start_date).equals("null")) { 
codes._show_toast(mostCurrent.activityBA,"\u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647",false,0);
_start_date_selectbox_onclick();
 }else {
if ((_end_date).equals("") || (_end_date).equals("null")) { 
codes._show_toast(mostCurrent.activityBA,"\u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647",false,0);
_end_date_selectbox_onclick();
 }else {
if (!Common.IsNumber(BA.NumberToString(_with_lottery))) { 
_is_with_lottery_selectbox_onclick();
 }else {
// Without a lottery, the lottery date and winner count checks are skipped, so whatever values
// those fields hold are still sent.
if (_with_lottery==1) { 
if ((_lottery_date).equals("") || (_lottery_date).equals("null")) { 
codes._show_toast(mostCurrent.activityBA,"\u062a\u0627\u0631\u06cc\u062e \u0642\u0631\u0639\u0647 \u06a9\u0634\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647",false,0);
_lottery_date_selectbox_onclick();
 }else {
if (!Common.IsNumber(_winner_count)) { 
codes._show_toast(mostCurrent.activityBA,"\u062a\u0639\u062f\u0627\u062f \u0628\u0631\u0646\u062f\u06af\u0627\u0646 \u0646\u0634\u062f\u0647",false,0);
_winner_count_selectbox_onclick();
 }else {
_add_update_festival();
 }
 }
 }else {
_add_update_festival();
 }
 }
 }
 }
 }
 }
return "";
}
public static String  _set_panels_top_bottom() throws Exception{
// Stacks the views top to bottom with 10 dip gaps, starting 20 dip down. At density 1 with 58 px
// fields: title 20 to 78, min score 88 to 146, label from 143, and each later box 10 px below the
// previous bottom.
int _space_item = 0;
_space_item = Common.DipToCurrent(10);
_last_view_bottom = Common.DipToCurrent(20);
// each view is placed below the previous one; _setscrollview_heigh updates _last_view_bottom
mostCurrent._title_edittext._getbasepanel().setTop(_last_view_bottom);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._title_edittext._getbasepanel().getObject()))));
mostCurrent._minscore_edittext._getbasepanel().setTop(_last_view_bottom+_space_item);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._minscore_edittext._getbasepanel().getObject()))));
// The description label starts 3 dip above the min score field's bottom, so the two overlap
// slightly.
mostCurrent._min_score_desc_lbl.setTop(_last_view_bottom-Common.DipToCurrent(3));
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._min_score_desc_lbl.getObject()))));
mostCurrent._start_date_selectbox._getrootpanel().setTop(_last_view_bottom+_space_item);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._start_date_selectbox._getrootpanel().getObject()))));
mostCurrent._end_date_selectbox._getrootpanel().setTop(_last_view_bottom+_space_item);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._end_date_selectbox._getrootpanel().getObject()))));
mostCurrent._is_with_lottery_selectbox._getrootpanel().setTop(_last_view_bottom+_space_item);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._is_with_lottery_selectbox._getrootpanel().getObject()))));
mostCurrent._lottery_date_selectbox._getrootpanel().setTop(_last_view_bottom+_space_item);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lottery_date_selectbox._getrootpanel().getObject()))));
mostCurrent._winner_count_selectbox._getrootpanel().setTop(_last_view_bottom+_space_item);
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._winner_count_selectbox._getrootpanel().getObject()))));
// The send button gets twice the usual gap, 20 dip at density 1.
mostCurrent._send_btn._getbasepanel().setTop(_last_view_bottom+(2*_space_item));
_setscrollview_heigh((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._send_btn._getbasepanel().getObject()))));
return "";
}
public static String  _setscrollview_heigh(int _newheight) throws Exception{
// Keeps the inner panel ending at the last placed view's bottom, so the scroll range covers
// exactly the placed content.
mostCurrent._scrollpanel.getPanel().setHeight(_newheight);
_last_view_bottom = _newheight;
return "";
}
public static String  _start_date_selectbox_onclick() throws Exception{
if (mostCurrent._datepicker.isPersianDate(mostCurrent._start_date_selectbox._value_text())) { 
mostCurrent._datepicker._setcustomdate(mostCurrent._start_date_selectbox._value_text(),"/");
 }
mostCurrent._datepicker.SetTitle("\u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639 \u062c\u0634\u0646\u0648\u0627\u0631\u0647");
mostCurrent._datepicker.Show("start_date");
return "";
}
public static String  _winner_count_popup_itemclicked(MenuItemWrapper _item) throws Exception{
// The id is the count itself, 1 to 20, stored as a string, while the box shows the item's title
// text.
_winner_count = BA.NumberToString(_item.getId());
mostCurrent._winner_count_selectbox._set_value_text(_item.getTitle());
return "";
}
public static String  _winner_count_selectbox_onclick() throws Exception{
PopupMenuWrapper _winner_count_popup = new PopupMenuWrapper();
_winner_count_popup.Initialize(mostCurrent.activityBA,"Winner_Count_popup",mostCurrent._winner_count_selectbox._getrootpanel().getObject());
// Adds 20 items whose id equals the winner count they offer.
for (int _i = 1; _i <= 20; _i++) {
_winner_count_popup.AddMenuItem(_i,BA.ObjectToCharSequence(BA.NumberToString(_i)+" \u0646\u0641\u0631"),(Drawable) (Common.Null));
 }
_winner_count_popup.ColorAndTypeface(codes._font_light(mostCurrent.activityBA).getObject(),codes._black_color);
_winner_count_popup.setGravity(Common.Gravity.LEFT);
_winner_count_popup.Show();
return "";
}
public static String  _with_lottery_change_views() throws Exception{
// the lottery fields are collapsed to zero height when the festival has no lottery
if (_with_lottery==1) { 
mostCurrent._winner_count_selectbox._getrootpanel().setHeight(Common.DipToCurrent(58));
mostCurrent._lottery_date_selectbox._getrootpanel().setHeight(Common.DipToCurrent(58));
mostCurrent._is_with_lottery_selectbox._set_value_text("\u0628\u0644\u0647");
 }else {
mostCurrent._is_with_lottery_selectbox._set_value_text("\u062e\u06cc\u0631");
mostCurrent._winner_count_selectbox._getrootpanel().setHeight(0);
mostCurrent._lottery_date_selectbox._getrootpanel().setHeight(0);
 }
// Re-stacks the form after the height change. At density 1, with the lottery box ending at B:
// collapsed, the two lottery boxes sit at B+10 and B+20 with zero height and the button starts at
// B+40; expanded, they span B+10 to B+68 and B+78 to B+136 and the button starts at B+156.
_set_panels_top_bottom();
return "";
}
}

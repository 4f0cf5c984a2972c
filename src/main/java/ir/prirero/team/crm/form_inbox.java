/*
 * Shows a paged, pull-to-refresh list of inbox entries for one form, loaded by POST requests to a
 * server. Rows can be filtered by read state, opened as a link with a tap, or deleted after
 * confirmation with a long press. Android lifecycle callbacks create a process-wide BA and a
 * per-instance BA, wait for the first layout, then raise named events such as "globals",
 * "activity_create" and "activity_resume". Those events reach the static underscore methods, which
 * share state through the static mostCurrent instance and static fields. _act_tags must hold the
 * form's title and key before _activity_create runs, because the title and every list request read
 * it.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: onCreate finishes any earlier instance still
 * held in previousOne, and all static event methods act on mostCurrent.
 */
public class form_inbox extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so event code
	 * that dereferences it between a pause and the next resume would fail.
	 */
	public static form_inbox mostCurrent;
	/**
	 * Keeps WaitForLayout from running the create sequence twice; onCreate resets it to false for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firstTime argument of activity_create and cleared right after that event, so
	 * only the first creation in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; a later onCreate finishes it, and onDestroy
     * drops the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Static, so it is built only by the first onCreate in the process and reused by every later
     * instance to look up and raise events.
     */
    public static BA processBA;
    /**
     * Bound to this instance's layout and built only in afterFirstLayout; it is null until then,
     * which onResume relies on.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists; null means the lookup has not been done
     * yet, so it runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	
/**
 * Tag object passed in by the activity manager; Initialize sets both strings to empty, and until
 * it is called they are null.
 */
public static class _act_forminbox_class{
public boolean IsInitialized;
public String form_title;
public String form_key;
public void Initialize() {
IsInitialized = true;
form_title = "";
form_key = "";
}
@Override
		public String toString() {
			// Delegates to BA.TypeToString, which renders the fields of this object.
			return BA.TypeToString(this, false);
		}}
/**
 * Static, so the form's title and key survive when the activity is recreated; replaced by
 * _process_globals and by the manager callbacks.
 */
public static _act_forminbox_class _act_tags = null;
public actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public com.sylavio.activity.Amir_ActivityManager _activitymanager = null;
public anywheresoftware.b4a.objects.PanelWrapper _header_panel = null;
public com.sylavio.rvplugins.Amir_RVHeader _recyclerheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _header_count_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _header_orderby_status_lbl = null;
public com.sylavio.rv.Amir_RecyclerView _recyclerview = null;
public ir.prirero.team.crm.waitpanel _waitpanel_recycler = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _rvrefreshlayout = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
/**
 * Backing list of row models; its size is the row count the adapter reports, each page response
 * appends to it and _load_for_frist empties it.
 */
public anywheresoftware.b4a.objects.collections.List _data_list = null;
/**
 * Offset sent with each list request; reset to 0 by _load_for_frist and raised by 20 for each
 * further page in _recyclerview_onbindviewholder.
 */
public static int _all_list_offset = 0;
/**
 * Set by tapping an unread row; the next activity_resume then reloads the list from its first
 * page.
 */
public static boolean _reloadonresume = false;
/**
 * Row picked by a long press; the delete confirmation reads its id.
 */
public ir.prirero.team.crm.list_bind._forminboxlist_model _selected_item = null;
public de.torviro.MaterialDialogBuilder _dialog_loading = null;
public ir.telvirix.customtabsbrowser.wrapper _customtabs = null;
/**
 * True only after a non-empty page arrives; it is cleared on reset and before each follow-up page
 * request, so one page response allows at most one more request.
 */
public static boolean _hasmoreitems = false;
/**
 * Current filter value, sent as is_read; always one entry of _status_orderby__value.
 */
public static String _status_orderby__type = "";
public com.telvirix.appcompat.wrapper.PopupMenuWrapper _status_orderby__popupmenu = null;
/**
 * Parallel to _status_orderby__title; a popup menu item's id is the index into both arrays.
 */
public static String[] _status_orderby__value = null;
public static String[] _status_orderby__title = null;
public com.sylavio.activity.StartActivity2 _starthelper = null;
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
 * Calls main's static initializeProcessGlobals by reflection, using the application's package
 * name; any failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Assigned before anything else so WaitForLayout and the events it raises act on this
        // instance.
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its event subs and sets
		// the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.form_inbox");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previousActivity = previousOne.get();
			if (previousActivity != null && previousActivity != this) {
                BA.LogInfo("Killing previous instance (form_inbox).");
				previousActivity.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout has run the create event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared reference stays empty until afterFirstLayout builds this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout runs the create sequence for this new instance.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper; when the call returns true it is also
        // posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes its size and runs
	 * afterFirstLayout once; it stops early if that already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so views added during create are placed
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs in a fixed order: new activity BA, shell events when in shell mode, process globals,
	 * globals, activity_create, then the first resume; globals must come first because
	 * _activity_create uses the objects _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.form_inbox");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for this layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.form_inbox", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (form_inbox) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create, passing isFirst as its firstTime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this activity, so resume is raised only if this is
		// still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (form_inbox) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the options menu is rebuilt from items added during
				// create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
/**
 * The list is created on first use, and items appear in the menu in the order they were added.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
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
		// Returning false with no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked, by reflection, to show in the action
                    // bar.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}@Override
 	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This one fixed item id raises activity_actionbarhomeclick; every other item goes to the
        // default handling.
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
    // Always returns true, so the menu is shown after the hook has had a chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, with hasFocus as its single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always consumes the
	 * click.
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
     * Returned class is passed to custom views in _activity_create, which use it as the target of
     * their events.
     */
    public static Class<?> getObject() {
		return form_inbox.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook gets the first chance; then, when activity_keypress exists, Back on API 18 or
        // later is posted to the handler and reported as consumed at once, while other keys are
        // handled on the spot.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
		 * A null or true result consumes the key; false for Back finishes the activity.
		 * _activity_keypress here always returns false, so Back ends in finish() and other keys
		 * fall through to the system.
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
		// Same pattern as onKeyDown: a handler result of null or true consumes the key release.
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
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means create has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (form_inbox) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (form_inbox) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its userClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // After this, mostCurrent is null until onResume, so no static event method may run in
        // between.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	
	@Override
	 public void onResume() {
        super.onResume();
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and only once create has built
        	// activityBA; the first resume is raised by afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds the activity weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            form_inbox mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (form_inbox) Resume **");
		    // Checked again after logging, so a newer instance that became current meanwhile does
		    // not receive this resume.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA, which hands them to whatever waits for them; the hook gets only
		// the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Reaches _globals, which creates the per-instance objects.
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant code of 0
        // (PERMISSION_GRANTED) maps to true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Closes the screen; the back key reaches this too through _activity_keypress.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the screen in order: action bar, header and footer panels, list wrapped with the header
 * adapter, filter and count labels, filter popup, positions, wait overlay and refresh layout. It
 * then picks the first filter and requests the first page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _footer_panel = null;
int _i = 0;
mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
mostCurrent._data_list.Initialize();
// The action bar spans the full width and is 68 dip tall.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",form_inbox.getObject(),Common.Gravity.RIGHT,Common.Chr((int) (0)),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._actionbar_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
// The title is a fixed prefix followed by form_title from _act_tags.
mostCurrent._actionbar._set_title("\u0635\u0646\u062f\u0648\u0642 \u062f\u0631\u06cc\u0627\u0641\u062a \u0647\u0627 | "+_act_tags.form_title);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._header_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_panel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_footer_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_footer_panel.Initialize(mostCurrent.activityBA,"");
_footer_panel.setHeight(Common.DipToCurrent((int) (100)));
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"RecyclerView").ListView().Build();
// the header wrapper sits around the list's own adapter and is then set as the list's adapter
mostCurrent._recyclerheader.Initialize((RecyclerView.Adapter)(mostCurrent._recyclerview.DefaultAdapter().getObject()));
// Every header slot is 130 dip tall; the header panel's own height is set later from its labels.
mostCurrent._recyclerheader.SetAllHeadersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (130)));
// The footer slot takes the 100 dip height of the footer panel, which leaves blank space after the
// last row.
mostCurrent._recyclerheader.SetAllFootersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_footer_panel.getHeight());
mostCurrent._recyclerheader.AddHeader((android.view.View)(mostCurrent._header_panel.getObject()));
mostCurrent._recyclerheader.AddFooter((android.view.View)(_footer_panel.getObject()));
mostCurrent._recyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent._recyclerheader.getObject()));
mostCurrent._header_orderby_status_lbl.Initialize(mostCurrent.activityBA,"Header_OrderBY_status_lbl");
mostCurrent._codes._clickeable_label_attrabiute(mostCurrent.activityBA,mostCurrent._header_orderby_status_lbl,Common.Gravity.LEFT,mostCurrent._codes._font_regular(mostCurrent.activityBA));
// The label text starts with the title of filter index 0 plus an icon glyph, matching the filter
// chosen before the first request.
mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_status_orderby__title[(int) (0)],BA.ObjectToString(Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._accent_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Common.DipToCurrent((int) (6))).getObject()));
mostCurrent._header_orderby_status_lbl.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),(int) (0),(int) (0)});
mostCurrent._header_count_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_count_lbl.setTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._header_count_lbl.setTextSize((float) (12));
mostCurrent._header_count_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._header_count_lbl.setGravity((int) (Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL));
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(""));
// The 100 dip left padding keeps the right-aligned count text clear of the filter label, which
// takes the left half of the header.
mostCurrent._header_count_lbl.setPadding(new int[]{Common.DipToCurrent((int) (100)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
// The popup is anchored to the filter label, whose click opens it.
mostCurrent._status_orderby__popupmenu.Initialize(mostCurrent.activityBA,"Status_OrderBy_PopupMenu",(android.view.View)(mostCurrent._header_orderby_status_lbl.getObject()));
mostCurrent._status_orderby__popupmenu.setGravity(Common.Gravity.LEFT);
{
final int step171 = 1;
final int limit171 = (int) (_status_orderby__value.length-1);
// Item ids equal array indexes, so _status_orderby_popupmenu_itemclicked maps getId straight back
// to a value; with two values the ids are 0 and 1, and only item 0 starts with the check icon.
for (_i = (int) (0); (step171 > 0 && _i <= limit171) || (step171 < 0 && _i >= limit171); _i = ((int)(0 + _i + step171)) ) {
if (_i==0) { 
mostCurrent._status_orderby__popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_status_orderby__title[_i]),mostCurrent._codes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
 }else {
mostCurrent._status_orderby__popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_status_orderby__title[_i]),(android.graphics.drawable.Drawable)(Common.Null));
 };
 }
};
mostCurrent._status_orderby__popupmenu.ColorAndTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject(),Common.Colors.Black);
// The filter label takes the left half of the header and is 55 dip tall.
mostCurrent._header_panel.AddView((android.view.View)(mostCurrent._header_orderby_status_lbl.getObject()),(int) (0),(int) (0),(int) (mostCurrent._header_panel.getWidth()/(double)2),Common.DipToCurrent((int) (55)));
// The count label uses the same top and spans the full width, so both labels share one 55 dip row.
mostCurrent._header_panel.AddView((android.view.View)(mostCurrent._header_count_lbl.getObject()),(int) (0),mostCurrent._header_orderby_status_lbl.getTop(),mostCurrent._header_panel.getWidth(),Common.DipToCurrent((int) (55)));
// The header panel becomes as tall as the count label's bottom edge, that is 55 dip.
mostCurrent._header_panel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._header_count_lbl.getObject())))));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The list fills the space under the action bar; for example, an activity 1000 px tall with the
// bar's bottom at 136 px gives a list 864 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recyclerview.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))));
// The overlay panel covers the list exactly and hosts the wait panel, so status views sit over the
// rows.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recyclerview.getTop(),mostCurrent._recyclerview.getWidth(),mostCurrent._recyclerview.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",form_inbox.getObject(),mostCurrent._panel_on_recycler,mostCurrent._codes._activity_bgcolor);
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._rvrefreshlayout,mostCurrent._recyclerview,"RVRefreshLayout");
mostCurrent._waitpanel_recycler._set_panel_padding((int) (0),Common.DipToCurrent((int) (55)));
mostCurrent._waitpanel_recycler._showmessage("Null");
mostCurrent._codes._createcustumurltab_initialize(mostCurrent.activityBA,mostCurrent._customtabs,Common.True,Common.True);
// Must be set before _load_list_data, because the request sends it as is_read.
_status_orderby__type = _status_orderby__value[(int) (0)];
_load_list_data();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back maps to case 0 and closes the screen; false is returned in every case, so HandleKeyDelayed
// also runs finish() for Back.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK)) {
case 0: {
_actionbar_on_rightbutton_click();
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The flag is cleared before reloading, so one unread tap causes a single reload.
if (_reloadonresume) { 
_reloadonresume = false;
_load_for_frist();
 };
return "";
}
/**
 * When online, opens a confirmation dialog with the event prefix "deletesmsdialog", whose positive
 * button reaches _deletesmsdialog_onpositive; the sender's name is placed inside the question.
 * Offline it only shows a toast.
 */
public static String  _delete_item(String _sendername) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deletesmsdialog","","\u0641\u0631\u0645 \u0627\u0631\u0633\u0627\u0644\u06cc \u0627\u0632 "+_sendername+"\n \u062d\u0630\u0641 \u0634\u0648\u062f\u061f\u061f","\u062d\u0630\u0641 \u062f\u0627\u0626\u0645\u06cc","\u0627\u0646\u0635\u0631\u0627\u0641","",(anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null))),Common.True,Common.True,mostCurrent._codes._red_color,(int) (0),(int) (0));
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",Common.True,(int) (2));
 };
return "";
}
public static String  _delete_sms_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
// Shows the error's message in a toast and closes the loading dialog opened by
// _deletesmsdialog_onpositive.
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n"+_error.getMessage(),Common.False,(int) (3));
mostCurrent._dialog_loading.hide();
return "";
}
public static String  _delete_sms_onresponse(String _response,String _tag) throws Exception{
String _message = "";
ir.telvirix.volleyplus.JK_JSONObject _data = null;
// Closing the dialog first means it closes for every response, even one that fails to parse.
mostCurrent._dialog_loading.hide();
try {
// Responses without the "action_response" marker are ignored after the dialog closes.
if (_response.contains("action_response")) { 
_message = "";
_data = new ir.telvirix.volleyplus.JK_JSONObject();
_data.Initialize2(_response);
_message = _data.GetString("message");
// "delete_ok" maps to case 0 and "cant_delete" to case 1; any other message falls to the default
// toast.
switch (BA.switchObjectToInt(_message,"delete_ok","cant_delete")) {
case 0: {
// After a successful delete the list restarts from its first page, so the removed row disappears.
_load_for_frist();
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f!",Common.False,(int) (0));
 break; }
case 1: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062d\u0630\u0641 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u06cc\u0633\u062a",Common.True,(int) (3));
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062d\u0630\u0641",Common.True,(int) (3));
 break; }
}
;
 };
 } 
       catch (Exception e22) {
			// Parse failures are recorded as the last exception, logged, and shown as a toast
			// instead of propagating.
			processBA.setLastException(e22);
Common.LogImpl("3116981777",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",Common.True,(int) (3));
 };
return "";
}
/**
 * When online, shows a loading dialog and posts a delete request carrying the id of _selected_item
 * with the user's id and token; otherwise shows a toast.
 */
public static String  _deletesmsdialog_onpositive(String _tag) throws Exception{
ir.telvirix.volleyplus.JK_Request _req = null;
anywheresoftware.b4a.objects.collections.Map _data_request = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
mostCurrent._dialog_loading.progressType(Common.True,(int) (100));
mostCurrent._dialog_loading.content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641..."));
mostCurrent._dialog_loading.contentColor(Common.Colors.Black);
mostCurrent._dialog_loading.cancelable(Common.True);
mostCurrent._dialog_loading.canceledOnTouchOutside(Common.False);
mostCurrent._dialog_loading.progressIndeterminateStyle(Common.False);
mostCurrent._dialog_loading.widgetColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
mostCurrent._dialog_loading.typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._dialog_loading.backgroundColor(Common.Colors.White);
// build() must follow all the setters, because show() acts on the dialog built from them.
mostCurrent._dialog_loading.build().show();
_data_request = new anywheresoftware.b4a.objects.collections.Map();
_data_request.Initialize();
_data_request.Put((Object)("action"),(Object)("form_act"));
_data_request.Put((Object)("act"),(Object)("delete_inbox_item"));
_data_request.Put((Object)("item_id"),(Object)(mostCurrent._selected_item.id));
_data_request.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_data_request.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// Extra parameters from the shared codes module are added after this request's own keys.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_data_request);
// The shared request object is re-initialized with the "delete_sms" prefix, so this response
// reaches _delete_sms_onresponse or _delete_sms_onerrorresponse; _load_list_data sets "getlist" in
// the same way.
mostCurrent._volleyplus.Initialize(processBA,"delete_sms");
_req = new ir.telvirix.volleyplus.JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_data_request);
_req.SetShouldCache(Common.False);
_req.SetRetryPolicy((int) (15*1000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",Common.True,(int) (2));
 };
return "";
}
public static String  _getlist_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
// A failed page shows status 1 on the wait panel and stops the refresh spinner; _hasmoreitems
// stays false, so scrolling requests no more pages.
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
return "";
}
/**
 * Handles only responses that contain "item_list": it sets the count label, appends each item to
 * _data_list, refreshes the adapter and updates the wait panel. Other responses change nothing,
 * not even the spinner.
 */
public static String  _getlist_onresponse(String _response,String _tag) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _data = null;
ir.telvirix.volleyplus.JK_JSONArray _item_list = null;
int _i = 0;
if (_response.contains("item_list")) { 
try {
_data = new ir.telvirix.volleyplus.JK_JSONObject();
_data.Initialize2(_response);
// item_count is the server's total; zero shows a fixed message, anything else is shown as the
// number followed by a suffix.
if (_data.GetInt("item_count")==0) { 
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647!"));
 }else {
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_data.GetInt("item_count"))+" \u0627\u0631\u0633\u0627\u0644"));
 };
_item_list = new ir.telvirix.volleyplus.JK_JSONArray();
_item_list = _data.GetJSONArray("item_list");
{
final int step166 = 1;
final int limit166 = (int) (_item_list.getLength()-1);
// Items are appended after the existing rows; a 20-item page on top of 20 rows leaves 40, with the
// new ones at indexes 20 to 39.
for (_i = (int) (0); (step166 > 0 && _i <= limit166) || (step166 < 0 && _i >= limit166); _i = ((int)(0 + _i + step166)) ) {
mostCurrent._list_bind._set_form_inbox_json_list_item(mostCurrent.activityBA,mostCurrent._data_list,(ir.telvirix.volleyplus.JK_JSONObject) _item_list.GetJSONObject(_i));
 }
};
// A non-empty page allows one more page request; an empty page ends paging until the next reset.
_hasmoreitems = true;
if (_item_list.getLength()==0) { 
_hasmoreitems = false;};
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
// Checks the whole list, not this page, so an empty later page still hides the wait panel when
// rows exist.
if (mostCurrent._data_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (6));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
 } 
       catch (Exception e29) {
			// A parse failure is logged and shown like a network error, with status 1 and the
			// spinner stopped.
			processBA.setLastException(e29);
Common.LogImpl("3116260898",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation through the "globals" event, giving each instance fresh view and helper
// objects and resetting paging and the reload flag.
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._activitymanager = new com.sylavio.activity.Amir_ActivityManager();
mostCurrent._header_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recyclerheader = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent._header_count_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._header_orderby_status_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._recyclerview = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._rvrefreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._data_list = new anywheresoftware.b4a.objects.collections.List();
_all_list_offset = (int) (0);
_reloadonresume = false;
mostCurrent._selected_item = new ir.prirero.team.crm.list_bind._forminboxlist_model();
mostCurrent._dialog_loading = new de.torviro.MaterialDialogBuilder();
mostCurrent._customtabs = new ir.telvirix.customtabsbrowser.wrapper();
_hasmoreitems = false;
_status_orderby__type = "";
mostCurrent._status_orderby__popupmenu = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
// The values are the strings "0" and "1", sent as is_read; the titles at the same indexes are
// shown in the popup and the label.
_status_orderby__value = new String[]{BA.NumberToString(0),BA.NumberToString(1)};
_status_orderby__title = new String[]{"\u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0634\u062f\u0647 - \u062c\u062f\u06cc\u062f","\u0645\u0634\u0627\u0647\u062f\u0647 \u0634\u062f\u0647\u200c"};
return "";
}
public static String  _header_orderby_status_lbl_click() throws Exception{
mostCurrent._status_orderby__popupmenu.Show();
return "";
}
/**
 * Only an update that is not a new intent replaces the manager and the tag; the cast fails if the
 * tag is not an _act_forminbox_class.
 */
public static String  _intent_updated(com.sylavio.activity.Amir_ActivityManager _manager,Object _tag,boolean _newintent) throws Exception{
if (!_newintent) { 
mostCurrent._activitymanager = _manager;
_act_tags = (_act_forminbox_class)(_tag);
 };
return "";
}
/**
 * Clears paging and the list and refreshes the adapter before requesting, so old rows vanish at
 * once and the first page loads at offset 0.
 */
public static String  _load_for_frist() throws Exception{
_all_list_offset = (int) (0);
_hasmoreitems = false;
mostCurrent._data_list.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * When online, posts a page request with the form key, offset, user id, token and is_read filter
 * under the "getlist" prefix. Offline, it shows status 0 and stops the spinner without changing
 * paging state.
 */
public static String  _load_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data_request = null;
ir.telvirix.volleyplus.JK_Request _req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_data_request = new anywheresoftware.b4a.objects.collections.Map();
_data_request.Initialize();
_data_request.Put((Object)("action"),(Object)("form_act"));
_data_request.Put((Object)("act"),(Object)("form_inbox_list"));
_data_request.Put((Object)("key"),(Object)(_act_tags.form_key));
_data_request.Put((Object)("offset"),(Object)(_all_list_offset));
_data_request.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_data_request.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
_data_request.Put((Object)("is_read"),(Object)(_status_orderby__type));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_data_request);
mostCurrent._volleyplus.Initialize(processBA,"getlist");
_req = new ir.telvirix.volleyplus.JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_data_request);
_req.SetShouldCache(Common.False);
_req.SetRetryPolicy((int) (15*1000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._waitpanel_recycler._showstatus((int) (0));
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
 };
return "";
}
public static String  _manager_created(com.sylavio.activity.Amir_ActivityManager _manager,Object _tag) throws Exception{
// Stores the manager and casts the tag; a tag of another type throws here.
mostCurrent._activitymanager = _manager;
_act_tags = (_act_forminbox_class)(_tag);
return "";
}
public static String  _process_globals() throws Exception{
// Creates an empty tag once per process; its strings stay null until the manager supplies a filled
// tag.
_act_tags = new _act_forminbox_class();
return "";
}
public static int  _recyclerview_getitemcount() throws Exception{
// Counts only data rows; the header wrapper adds its header and footer around them.
return mostCurrent._data_list.getSize();
}
/**
 * Row drawing is delegated to list_bind using the row's position in _data_list; after 20 rows have
 * loaded, binding position 18 requests the page at offset 20. Lists of 18 rows or fewer never
 * page.
 */
public static String  _recyclerview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
mostCurrent._list_bind._onbind_forminbox_item_item(mostCurrent.activityBA,_itemview,_position,mostCurrent._data_list,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (128)));
// load the next page once the list is close to its end
if (_position==mostCurrent._data_list.getSize()-2 && mostCurrent._data_list.getSize()>18) { 
// _hasmoreitems stays false after a reset, an empty page or while a page request is pending, so
// binding near the end does nothing until a non-empty page arrives.
if (_hasmoreitems) { 
// Cleared before the request, so binding the same position again cannot send a second request
// before the response arrives.
_hasmoreitems = false;
_all_list_offset = (int) (_all_list_offset+20);
_load_list_data();
 }else {
_all_list_offset = _all_list_offset;
 };
 };
return "";
}
/**
 * New rows are laid out 30 dip narrower than the screen and 118 dip tall.
 */
public static String  _recyclerview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
mostCurrent._list_bind._create_forminbox_item(mostCurrent.activityBA,_itemview,_viewtype,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (118)));
return "";
}
public static String  _recyclerview_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
ir.prirero.team.crm.list_bind._forminboxlist_model _item = null;
try {
_item = (ir.prirero.team.crm.list_bind._forminboxlist_model)(mostCurrent._data_list.Get(_position));
// Tapping an unread row (is_read 0) makes the next resume reload the list, so its read state can
// change; tapping a read row cancels a pending reload.
if (_item.is_read==0) { 
_reloadonresume = true;
 }else {
_reloadonresume = false;
 };
// The link opens in a custom tab only when _check_link accepts it; otherwise the tap does nothing
// beyond setting the flag.
if (mostCurrent._codes._check_link(mostCurrent.activityBA,_item.url_link)) { 
mostCurrent._customtabs.CreateNewTab(_item.url_link);
 };
 } 
       catch (Exception e10) {
			// Errors, such as a position past the list end, are only recorded and logged.
			processBA.setLastException(e10);
Common.LogImpl("3116719628",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _recyclerview_onitemlongclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
ir.prirero.team.crm.list_bind._forminboxlist_model _item = null;
// Unlike the tap handler this has no try block, so a bad position throws out of the event.
_item = (ir.prirero.team.crm.list_bind._forminboxlist_model)(mostCurrent._data_list.Get(_position));
mostCurrent._selected_item = _item;
_delete_item(_item.sender_name);
return "";
}
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
// A pull-to-refresh discards loaded rows and starts again from the first page.
_load_for_frist();
return "";
}
public static String  _status_orderby_popupmenu_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper _item) throws Exception{
int _i = 0;
// The menu id indexes the value array, for example id 1 gives "1", and the list reloads with that
// filter at once.
_status_orderby__type = _status_orderby__value[_item.getId()];
_load_for_frist();
{
final int step216 = 1;
final int limit216 = (int) (mostCurrent._status_orderby__popupmenu.GetMenu().Size()-1);
// Every icon is cleared first, so only the chosen item keeps the check mark.
for (_i = (int) (0); (step216 > 0 && _i <= limit216) || (step216 < 0 && _i >= limit216); _i = ((int)(0 + _i + step216)) ) {
mostCurrent._status_orderby__popupmenu.GetMenu().GetItem(_i).setIcon((android.graphics.drawable.Drawable)(Common.Null));
 }
};
_item.setIcon((android.graphics.drawable.Drawable)((mostCurrent._codes._return_menu_checked_icon(mostCurrent.activityBA)).getObject()));
// The label is rebuilt from the chosen item's title with the same glyph and size used in
// _activity_create.
mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_item.getTitle(),BA.ObjectToString(Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._accent_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Common.DipToCurrent((int) (6))).getObject()));
return "";
}
public static String  _waitpanel_recycler_errorclick() throws Exception{
// Retries at the current offset without clearing rows, so a failed later page is requested again
// and appended to the existing list.
_load_list_data();
return "";
}
}

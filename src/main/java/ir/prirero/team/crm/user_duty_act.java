/*
 * Shows the monthly duties of the user whose id is in _targetuserid, loads them from the server,
 * and lets the viewer change each duty's period and target value and the month's start day. The
 * Android lifecycle methods at the top drive the BA runtime. onCreate waits for the first layout,
 * then afterFirstLayout builds activityBA, runs _globals and raises activity_create, which builds
 * the views and calls _load_data. Server replies come back as events named after the request tag:
 * "all_search" fills the header and _item_list, and "users_action" reloads after a successful
 * update. Most handlers are static and reach the live instance through mostCurrent, and the static
 * fields _readonly, _year_month, _itemkey, _periodkey and _dutyvalue carry state between the click
 * handlers, the dialogs and _sendaction.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.sylavio.rv.Amir_RVAdapter;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_VolleyError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

public class user_duty_act extends Activity implements B4AActivity{
	/**
	 * The instance that the static handlers work on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Lifecycle code compares it with this, so an instance that
	 * is no longer current does no further work.
	 */
	public static user_duty_act mostCurrent;
	/**
	 * Set to true once WaitForLayout has handed control to afterFirstLayout. Each onCreate resets
	 * it, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as the
	 * firsttime argument and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide runtime that every instance of this activity shares. The first onCreate
	 * creates it and later instances reuse it, so event subs and static state survive when the
	 * activity is recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Sent as target_user_id in every request from _load_data and _sendaction. _process_globals
     * resets it to 0.
     */
    public static int _targetuserid;
    /**
     * Taken from the server's read_only flag on each successful load. When it is true, the
     * start-day, period-type and value-set click handlers return at once, and the row binder
     * receives it too.
     */
    public static boolean _readonly;
		
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and sets the device scale. Later
		// instances skip that branch and instead finish any earlier instance still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.user_duty_act");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_duty_act).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout or a ResumeMessage unpauses it, so
        // the creation steps are not treated as a running activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Drops the link to the previous instance's activity-level BA. The new one is only
		// attached in afterFirstLayout, once the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // the starter service may run first; it posts the layout check itself in that case
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once, when the root layout first has a size. It builds activityBA on that layout,
	 * creates the activity wrapper, runs process and activity globals, and raises activity_create
	 * and then activity_resume. Both mostCurrent checks make it stop if a newer instance has taken
	 * over, for example when another onCreate ran while this one waited for layout.
	 */
	private void  afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.user_duty_act");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime also gets SHELL (first time only) and CREATE events, and the
        // activity wrapper is rebound, before the normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.user_duty_act", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals have to exist before this activity's globals, and _globals must allocate
        // every view wrapper before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_duty_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may hand over to another instance. In that case the resume steps below
		// belong to that instance and are skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_duty_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so menu items added
        // during activity_create are shown. A failure is only printed.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Errors from the reflective calls are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // If a hook builds the menu, its result is used and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		// Each collected item becomes a platform item with its title and optional icon. Items
		// marked addToBar are passed to setShowAsAction by reflection.
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // A click on an item raises eventName_click. The name is lower-cased with BA.cul, so
            // it matches the runtime's lower-case sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is turned into the activity_actionbarhomeclick event. Any other id goes to
        // the platform's default handling.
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
       // Focus changes are passed on only when a matching sub exists, so no event is raised that
       // nothing handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return user_duty_act.class;
	}
	/**
	 * Caches of the subExists lookups for activity_keypress and activity_keyup. They are null
	 * until the first key event, then reused for the life of the instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks see the key first. If a hook handles it, the event goes no further.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is reported as consumed at once and handled on a
			// later turn of the main handler. Other keys are handled synchronously and count as
			// consumed only when runDirectly says so.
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
	/**
	 * Holds the key code in kc for the posted back-key case. onKeyDown also calls runDirectly
	 * straight away for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The Boolean from activity_keypress decides the outcome. Null or true means consumed.
			// False for the back key finishes the activity and still counts as consumed. False for
			// any other key returns false, so for example a volume key falls through to
			// super.onKeyDown.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same rule as key presses: a null or true result from activity_keyup
			// consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause work is skipped if this instance never reached afterFirstLayout (no wrapper yet)
        // or if another instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (user_duty_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_duty_act) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its UserClosed argument. Here _activity_pause does
        // nothing with it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime pauses and mostCurrent becomes null. Static
        // handlers and any pending ResumeMessage then see no current instance until onResume runs.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Keeps a weak link to an instance that paused without finishing, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must no longer be finished by a later onCreate, so the link is
		// cleared.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after this lifecycle
        	// call returns. ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its instance weakly. run unpauses the runtime and raises activity_resume only while
     * that same instance is still mostCurrent.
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
            BA.LogInfo("** Activity (user_duty_act) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the full result, including the data intent. Hooks get only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, _globals, which allocates fresh wrappers for this instance and
		// resets the static per-screen values.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The flag is true when that
        // grant result is 0, the platform's granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The fields from here down are per-instance wrappers. _globals replaces each with a new object
 * before activity_create fills them in.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
/**
 * Duty models from the last load, in recycler row order. Row labels carry these indexes as tags,
 * so every clear or rebuild is followed by NotifyDataSetChanged.
 */
public anywheresoftware.b4a.objects.collections.List _item_list = null;
public com.sylavio.rv.Amir_RecyclerView _recycler_items = null;
public com.sylavio.rvplugins.Amir_RVHeader _item_headeradapter = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_panel_header = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _item_rvrefreshlayout = null;
/**
 * Status overlay placed on _panel_on_recycler. It shows the loading message or a numbered status
 * over the list and is hidden once rows are shown.
 */
public ir.prirero.team.crm.waitpanel _waitpanel_itemss = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.LabelWrapper _monthnamelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _changedateicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _changedatelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _createdatlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _namelabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _profileimage = null;
public ir.telvirix.glide.JK_Glide _glide = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public de.torviro.MaterialDialogBuilder _materialdialogbuilder = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _dialog_edittext = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * The duty whose row label was last clicked. Its item_key and title feed the period popup, the
 * value dialog and _sendaction.
 */
public ir.prirero.team.crm.list_bind._duty_model _selectedduty = null;
/**
 * The month key from the last successful load. It is sent with every _sendaction request and is
 * empty until a load succeeds.
 */
public static String _year_month = "";
/**
 * Period models built by the last _showperiodmenu call. Popup item ids and the value-set loop
 * index into this list.
 */
public anywheresoftware.b4a.objects.collections.List _periodtemp_list = null;
/**
 * The entered value, held between _input_value_dialog_onany reading the text and _sendaction
 * posting it.
 */
public static String _dutyvalue = "";
/**
 * Set by _showvaluedialog. _input_value_dialog_onany checks that it is not empty before sending.
 */
public static String _periodkey = "";
/**
 * Item key of the selected duty, copied by _showvaluedialog for use when the dialog is confirmed.
 */
public static String _itemkey = "";
/**
 * Day picker used for the month's start day. activity_create builds it and _all_search_onresponse
 * narrows its range.
 */
public ir.prirero.team.crm.addtocart_cu _qtyselector = null;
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
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;

/**
 * Shows the start-date guide under the key "appguide_duty_start_date", anchored to the given view
 * and titled with the action bar's current title. _all_search_onresponse calls it after each load
 * that returns rows.
 */
public static String  _showappguide_changestartday(ConcreteViewWrapper _view) throws Exception{
String _title = mostCurrent._actionbar._title_ui_text_as_string();
mostCurrent._codes._show_app_guide(mostCurrent.activityBA,"appguide_duty_start_date",user_duty_act.getObject(),"target_activity",_view,_title,"\u0628\u0627 \u0644\u0645\u0633 \u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639 \u0648 \u067e\u0627\u06cc\u0627\u0646 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0631\u0648\u0632 \u0634\u0631\u0648\u0639 \u0627\u0642\u062f\u0627\u0645\u0627\u062a \u0645\u0627\u0647 \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f");
return "";
}
/**
 * The action bar's right button closes the activity. The back key also ends here when the day
 * picker is not open.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Posts one change under the request name "users_action", so the reply lands in
 * _users_action_onresponse or _users_action_onerrorresponse. For act "update_start_day" only
 * start_day is sent; any other act sends item_key, period_type and value. Every request also
 * carries year_month from the last load, the target user and the caller's id and token. With no
 * connection, only a toast is shown.
 */
public static String  _sendaction(String _act,String _itemkey,String _periodtype,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
ir.telvirix.volleyplus.JK_Request _api = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
// The wait panel covers the list until a users_action reply, success or error, hides it.
mostCurrent._waitpanel_itemss._showmessage("Null");
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("action"),(Object)("monthly_duty_section"));
_map1.Put((Object)("act"),(Object)(_act));
if ((_act).equals("update_start_day")) { 
_map1.Put((Object)("start_day"),(Object)(_value));
 }else {
_map1.Put((Object)("item_key"),(Object)(_itemkey));
_map1.Put((Object)("period_type"),(Object)(_periodtype));
_map1.Put((Object)("value"),(Object)(_value));
 };
_map1.Put((Object)("year_month"),(Object)(_year_month));
_map1.Put((Object)("target_user_id"),(Object)(_targetuserid));
_map1.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map1.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map1);
// The tag given to Initialize selects the handler subs. _load_data initializes the same object
// again with "all_search".
mostCurrent._volleyplus.Initialize(processBA,"users_action");
_api = new ir.telvirix.volleyplus.JK_Request();
_api = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_api.SetParams(_map1);
_api.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// Timeout of 15000 ms with one retry and a backoff multiplier of 1. _load_data uses 10000 ms.
_api.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_api);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * Builds the whole screen in code, in this order: action bar at the top, a header panel sized from
 * its stacked children, the list below the action bar, an overlay panel over the list, then the
 * first load, the value dialog and the day picker. The header must be fully laid out before its
 * height is given to the header adapter.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _footerpanel = null;
Amir_RVAdapter _adapter = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Both lists must exist before load replies or _showperiodmenu clear and fill them.
mostCurrent._item_list.Initialize();
mostCurrent._periodtemp_list.Initialize();
mostCurrent._ime.Initialize("IME");
// The action bar's events use the prefix "ActionBar", which sends its right button to
// _actionbar_on_rightbutton_click.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",getObject(),(int) (5),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("\u0631\u06cc\u0644 \u067e\u06cc\u0634\u0631\u0641\u062a");
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._theme_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._item_panel_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._item_panel_header.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
_footerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_footerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._namelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._namelabel.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._namelabel.setTextSize((float) (13.5));
mostCurrent._namelabel.setTextColor(mostCurrent._codes._black_color);
mostCurrent._namelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._namelabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._namelabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._profileimage.Initialize(mostCurrent.activityBA,"");
mostCurrent._profileimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._profileimage.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0)});
mostCurrent._monthnamelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._monthnamelabel.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._monthnamelabel.setTextSize((float) (13));
mostCurrent._monthnamelabel.setTextColor(mostCurrent._codes._black_color);
mostCurrent._monthnamelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._monthnamelabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._monthnamelabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
// The change-date label and the icon below share the event name "UserLeftChangeDate", so tapping
// either runs _userleftchangedate_click.
mostCurrent._changedatelabel.Initialize(mostCurrent.activityBA,"UserLeftChangeDate");
mostCurrent._changedatelabel.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._changedatelabel.setTextSize((float) (12.5));
mostCurrent._changedatelabel.setTextColor(mostCurrent._codes._black_color);
mostCurrent._changedatelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._changedatelabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._changedatelabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._changedatelabel.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._changedatelabel.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._white_smook_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (0)).getObject());
mostCurrent._createdatlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._createdatlabel.setTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._createdatlabel.setTextSize((float) (11));
mostCurrent._createdatlabel.setTextColor(mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._black_color,(int) (100)));
mostCurrent._createdatlabel.setGravity((int) (97));
mostCurrent._createdatlabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._createdatlabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._createdatlabel.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._changedateicon.Initialize(mostCurrent.activityBA,"UserLeftChangeDate");
mostCurrent._changedateicon.setTextSize((float) (20));
mostCurrent._changedateicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._changedateicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._changedateicon.setTextColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
mostCurrent._changedateicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe568))));
mostCurrent._changedateicon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0)});
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._changedateicon.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// header: avatar, name, month, change-date button and creation date stacked vertically
mostCurrent._item_panel_header.AddView((android.view.View)(mostCurrent._profileimage.getObject()),(int) (mostCurrent._item_panel_header.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
// Each following label is placed at the bottom edge of the one above, as given by _view_bottom.
// The month and creation-date rows get an extra 5dip gap.
mostCurrent._item_panel_header.AddView((android.view.View)(mostCurrent._namelabel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._profileimage.getObject()))))),mostCurrent._item_panel_header.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._item_panel_header.AddView((android.view.View)(mostCurrent._monthnamelabel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._namelabel.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._item_panel_header.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
mostCurrent._item_panel_header.AddView((android.view.View)(mostCurrent._changedatelabel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._monthnamelabel.getObject()))))),mostCurrent._item_panel_header.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// The left edge comes from the change-date label at this moment, which was just added at 0. Later
// recentring in _all_search_onresponse moves only the change-date label.
mostCurrent._item_panel_header.AddView((android.view.View)(mostCurrent._createdatlabel.getObject()),mostCurrent._changedatelabel.getLeft(),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._changedatelabel.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._item_panel_header.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Header height is the bottom of the creation-date label plus 15dip. At density 3, taking
// _view_bottom as top plus height, that is 45+270=315, 435, 450+114=564, 669, 684+90=774, so the
// header is 819 px.
mostCurrent._item_panel_header.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._createdatlabel.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._recycler_items.Initializer(mostCurrent.activityBA,"Recycler_Items").ListView().Vertical().Build();
mostCurrent._recycler_items.DividerHorizontal().Color(mostCurrent._codes._light_gray_color).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))).Size((int) (1)).Build();
_adapter = new Amir_RVAdapter();
// The adapter raises its events under "Recycler_Items", which reach _recycler_items_getitemcount,
// _oncreateviewholder and _onbindviewholder.
_adapter.Initialize(processBA,"Recycler_Items",_adapter.LOOP_NEVER);
// The header/footer wrapper sits between the list and the adapter. The header gets the measured
// panel height and the footer a blank 60dip panel.
mostCurrent._item_headeradapter.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._item_headeradapter.SetAllHeadersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._item_panel_header.getHeight());
mostCurrent._item_headeradapter.SetAllFootersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._item_headeradapter.AddHeader((android.view.View)(mostCurrent._item_panel_header.getObject()));
mostCurrent._item_headeradapter.AddFooter((android.view.View)(_footerpanel.getObject()));
mostCurrent._recycler_items.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._item_headeradapter.getObject()));
// The list fills the activity below the action bar. The overlay panel copies its bounds, so the
// wait panel covers only the list area.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler_items.getObject()),(int) (0),(int) (mostCurrent._actionbar._getrootpanel().getHeight()),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recycler_items.getTop(),mostCurrent._recycler_items.getWidth(),mostCurrent._recycler_items.getHeight());
mostCurrent._waitpanel_itemss._initialize(mostCurrent.activityBA,"WaitPanel_Itemss",getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._waitpanel_itemss._showmessage("Null");
// Pull-to-refresh is wired under "Item_RVRefreshLayout", so starting a refresh runs
// _item_rvrefreshlayout_onrefreshstart.
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._item_rvrefreshlayout,mostCurrent._recycler_items,"Item_RVRefreshLayout");
// The first request goes out while the wait panel shows its loading message. The reply fills the
// header and list.
_load_data();
// The dialog's button events use "input_value_dialog", and the edit text's events use
// "Dialog_EditText", which leads to _dialog_edittext_textchanged.
mostCurrent._materialdialogbuilder.Initialize(mostCurrent.activityBA,"input_value_dialog");
mostCurrent._dialog_edittext.Initialize(mostCurrent.activityBA,"Dialog_EditText");
mostCurrent._dialog_edittext.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._dialog_edittext.setTextSize((float) (17));
mostCurrent._dialog_edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dialog_edittext.setGravity((int) (53));
mostCurrent._dialog_edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._dialog_edittext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialog_edittext.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._dialog_edittext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))});
mostCurrent._dialog_edittext.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
mostCurrent._dialog_edittext.setWidth((int) (-1));
mostCurrent._qtyselector._initialize(mostCurrent.activityBA,"QtySelector",getObject(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
// The picker starts with days 1 to 31 and today's day of the month as its default. A load with
// numeric days_in_month and current_day replaces both. Its confirm button raises
// _qtyselector_onpositive.
mostCurrent._qtyselector._select_listcount_range(1,(int) (31));
mostCurrent._qtyselector._setcardbackgroundcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._qtyselector._setpositivetextcolor(mostCurrent._codes._secondary_color(mostCurrent.activityBA));
mostCurrent._qtyselector._setnegativetextcolor(mostCurrent._codes._secondary_color(mostCurrent.activityBA));
mostCurrent._qtyselector._setdefault_position(DateTime.GetDayOfMonth(DateTime.getNow()));
mostCurrent._qtyselector._setpositivetext("\u062a\u0627\u06cc\u06cc\u062f");
// The picker's root covers the whole activity and is added last, so it sits above the list and the
// action bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._qtyselector._getrootpanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Handles only the back key; any other key returns false. Back with the day picker open hides it
 * and returns true. Otherwise it closes the activity and returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// back closes the day selector first, otherwise the activity
if (mostCurrent._qtyselector._is_show() && mostCurrent._qtyselector._is_show()) { 
mostCurrent._qtyselector._hide();
return true;
 };
_actionbar_on_rightbutton_click();
 break; }
}
;
return false;
}
/**
 * Nothing happens on pause or resume. Data is reloaded only on create, pull-to-refresh, a
 * wait-panel error tap and after a successful update.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A failed "all_search" request shows status 1 on the wait panel and stops the refresh spinner.
 * _item_list is not touched here.
 */
public static String  _all_search_onerrorresponse(JK_VolleyError _error,String _requestname) throws Exception{
mostCurrent._waitpanel_itemss._showstatus((int) (1));
mostCurrent._item_rvrefreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles the get_monthly_duties reply, checking in order. A locked section shows status 8. An
 * action_response shows its message as a toast. A duties_list fills the header, the day picker and
 * the list. A body that matches none of these changes nothing, and the wait panel stays as it was.
 */
public static String  _all_search_onresponse(String _response,String _requestname) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _jresp = null;
ir.telvirix.volleyplus.JK_JSONObject _user = null;
ir.telvirix.glide.JK_GlideRequestOptions _options = null;
ir.telvirix.glide.JK_GlideRequestBuilder _b = null;
ir.telvirix.volleyplus.JK_JSONObject _data = null;
int _i = 0;
ir.telvirix.volleyplus.JK_JSONArray _jsonverb = null;
if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA,_response)) { 
mostCurrent._waitpanel_itemss._showstatus((int) (8));
return "";
 };
// This test runs before the duties_list test, so a body with both markers is treated as a message
// only.
if (_response.contains("action_response")) { 
_jresp = new ir.telvirix.volleyplus.JK_JSONObject();
_jresp.Initialize2(_response);
// "user_not_found" gets a fixed toast. Any other message text is shown exactly as the server sent
// it.
switch (BA.switchObjectToInt(_jresp.Get("message"),"user_not_found")) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,BA.ObjectToString(_jresp.Get("message")),anywheresoftware.b4a.keywords.Common.True,(int) (2));
 break; }
}
;
return "";
 };
if (_response.contains("duties_list")) { 
 try {
_jresp = new ir.telvirix.volleyplus.JK_JSONObject();
_jresp.Initialize2(_response);
// Without user_data the wait panel shows status 4 and the header and list keep their old contents.
if (_jresp.Has("user_data")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._waitpanel_itemss._showstatus((int) (4));
return "";
 };
_user = new ir.telvirix.volleyplus.JK_JSONObject();
_user = _jresp.GetJSONObject("user_data");
mostCurrent._namelabel.setText(BA.ObjectToCharSequence(_user.GetString("name_family")));
_options = new ir.telvirix.glide.JK_GlideRequestOptions();
_b = mostCurrent._glide.Load(_user.GetString("img_profile_url"));
_b.Apply(_options.CenterCrop().CircleCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA,"user").getObject())).Into(mostCurrent._profileimage);
// _readonly is refreshed on every load. The click handlers check it, and the row binder receives
// it.
_readonly = _jresp.GetBoolean("read_only");
mostCurrent._monthnamelabel.setText(BA.ObjectToCharSequence(_jresp.GetString("month_name")));
mostCurrent._createdatlabel.setText(BA.ObjectToCharSequence(_jresp.GetString("user_created_at")));
mostCurrent._changedatelabel.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_jresp.GetString("month_subtitle")+" ",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8df))),(int) (20),mostCurrent._codes._theme_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).getObject()));
// The label is as wide as its measured text plus 45dip, which covers its two 20dip side paddings
// and 5dip more. It is then centred on the activity: with a 1080 px activity and a 450 px label,
// left = 540 - 225 = 315.
mostCurrent._changedatelabel.setWidth((int) (mostCurrent._codes._text_width(mostCurrent.activityBA,mostCurrent._changedatelabel)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
mostCurrent._changedatelabel.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-(mostCurrent._changedatelabel.getWidth()/(double)2)));
// Kept for _sendaction, which sends it with every later change.
_year_month = _jresp.GetString("year_month");
// Range and default change only when the strings are numeric. Otherwise the picker keeps its
// earlier values, which at first are days 1 to 31 and today.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_jresp.GetString("days_in_month"))) { 
mostCurrent._qtyselector._select_listcount_range(1,_jresp.GetInt("days_in_month"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_jresp.GetString("current_day"))) { 
mostCurrent._qtyselector._setdefault_position(_jresp.GetInt("current_day"));
 };
// The list is emptied and rebuilt from duties_list, one model per JSON entry via
// _set_usertargetduty_json_list_item, then the adapter is notified once. An empty array adds
// nothing.
mostCurrent._item_list.Clear();
_jsonverb = new ir.telvirix.volleyplus.JK_JSONArray();
_jsonverb = _jresp.GetJSONArray("duties_list");
{
final int limit = (int) (_jsonverb.getLength()-1);
for (_i = 0; _i <= limit; _i++) {
mostCurrent._list_bind._set_usertargetduty_json_list_item(mostCurrent.activityBA,mostCurrent._item_list,_jsonverb.GetJSONObject(_i));
 }
};
mostCurrent._recycler_items.getAdapter2().NotifyDataSetChanged();
mostCurrent._item_rvrefreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// When present, other_data is passed as a string to _response_fcm_topic.
if (_jresp.Has("other_data")) { 
_data = new ir.telvirix.volleyplus.JK_JSONObject();
_data = _jresp.GetJSONObject("other_data");
mostCurrent._codes._response_fcm_topic(mostCurrent.activityBA,_data.ToString());
 };
// An empty list shows status 6 on the wait panel, and the start-date guide is not shown.
if (mostCurrent._item_list.getSize()==0) { 
mostCurrent._waitpanel_itemss._showstatus((int) (6));
return "";
 };
mostCurrent._waitpanel_itemss._hide();
_showappguide_changestartday((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._changedatelabel.getObject()));
return "";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3177733720",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _dialog_edittext_textchanged(String _oldtext,String _newtext) throws Exception{
double _n = 0;
// reformat the entered number with thousands separators
if (_newtext.length()>0 && _oldtext.replace(",","").equals(_newtext.replace(",",""))==anywheresoftware.b4a.keywords.Common.False) { 
try {
_n = 0;
// Text that is not a number, such as a lone "-" or letters the filter allows, throws. The error is
// logged and the field keeps what was typed.
_n = (double)(Double.parseDouble(mostCurrent._dialog_edittext.getText().replace(",","")));
mostCurrent._dialog_edittext.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_n,(int) (0),(int) (0))));
// Reformatting changes the text length, so the cursor is moved back to the end.
mostCurrent._dialog_edittext.setSelectionStart(mostCurrent._dialog_edittext.getText().length());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3178716678",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Rebuilds periodtemp_list from the JSON of period types and adds one popup item per entry. Input
 * that is "[]" or has no "title" leaves periodtemp_list empty and builds no popup. With
 * showmenu false the list is filled but nothing is shown; the value-set path relies on this.
 */
public static String  _showperiodmenu(String _periodtypes,String _selectiontype,boolean _showmenu,ConcreteViewWrapper _anchor) throws Exception{
JK_JSONArray _jarr = null;
PopupMenuWrapper _popup = null;
int _i = 0;
JK_JSONObject _jitem = null;
ir.prirero.team.crm.list_bind._duty_period_model _model = null;
mostCurrent._periodtemp_list.Clear();
if (_periodtypes.equals("[]")==anywheresoftware.b4a.keywords.Common.False && _periodtypes.contains("title")) { 
_jarr = new JK_JSONArray();
_jarr.Initialize2(_periodtypes);
mostCurrent._periodtemp_list.Clear();
_popup = new PopupMenuWrapper();
// Clicks go to _popupmenu_periodtype_itemclicked, and the menu is anchored to the view that was
// tapped.
_popup.Initialize(mostCurrent.activityBA,"PopupMenu_PeriodType",_anchor.getObject());
_popup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
{
final int limit = (int) (_jarr.getLength()-1);
for (_i = 0; _i <= limit; _i++) {
_jitem = (JK_JSONObject) AbsObjectWrapper.ConvertToWrapper(new JK_JSONObject(), (JSONObject) _jarr.Get(_i));
_model = new ir.prirero.team.crm.list_bind._duty_period_model();
_model.selection_type = _jitem.GetString("selection_type");
_model.title = _jitem.GetString("title");
_model.key = _jitem.GetString("key");
// The input fields (default flag, input type, hint, max length) are read only for selection type
// "TEXT". _showvaluedialog relies on them.
if (_selectiontype.equals("TEXT")) { 
_model.is_default = _jitem.GetInt("default");
_model.input_type = _jitem.GetInt("input_type");
_model.input_hint_text = _jitem.GetString("input_hint_text");
_model.input_max_len = _jitem.GetString("input_max_len");
 };
// Only "opt" periods carry a fixed value, which _popupmenu_periodtype_itemclicked sends without
// opening the dialog.
if (_model.selection_type.equals("opt")) { 
_model.value = _jitem.GetString("value");
 };
mostCurrent._periodtemp_list.Add(_model);
// the menu item id is the index into periodtemp_list
_popup.AddMenuItem(_i,BA.ObjectToCharSequence(_model.title),(Drawable) Common.Null);
 }
};
// Font, colour and the optional Show apply only when at least one item was added.
if (_popup.GetMenu().Size()>0) { 
_popup.ColorAndTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_showmenu) { 
_popup.Show();
 };
 };
 };
return "";
}
/**
 * Runs before each activity_create. It gives every per-instance wrapper a fresh object and resets
 * the static _readonly, _year_month, _dutyvalue, _periodkey and _itemkey. _targetuserid is not
 * touched here.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._item_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recycler_items = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._item_headeradapter = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent._item_panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_rvrefreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
mostCurrent._waitpanel_itemss = new ir.prirero.team.crm.waitpanel();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._monthnamelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._changedateicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._changedatelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._createdatlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._namelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._profileimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._glide = new ir.telvirix.glide.JK_Glide();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
_readonly = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._materialdialogbuilder = new de.torviro.MaterialDialogBuilder();
mostCurrent._dialog_edittext = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._selectedduty = new ir.prirero.team.crm.list_bind._duty_model();
_year_month = "";
mostCurrent._periodtemp_list = new anywheresoftware.b4a.objects.collections.List();
_dutyvalue = "";
_periodkey = "";
_itemkey = "";
mostCurrent._qtyselector = new ir.prirero.team.crm.addtocart_cu();
return "";
}
/**
 * Only the POSITIVE button does anything. Empty text and text that _price_to_number cannot make
 * numeric each give a toast and keep the dialog's values. Otherwise, once _showvaluedialog has set
 * the item and period keys, the keyboard is hidden and update_duty_target is sent.
 */
public static String  _input_value_dialog_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0: {
if (mostCurrent._dialog_edittext.getText().trim().equals("")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0645\u0642\u062f\u0627\u0631\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",anywheresoftware.b4a.keywords.Common.False,(int) (0));
return "";
 };
_dutyvalue = mostCurrent._codes._price_to_number(mostCurrent.activityBA,mostCurrent._dialog_edittext.getText());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_dutyvalue)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0645\u0642\u062f\u0627\u0631 \u0645\u0639\u062a\u0628\u0631\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",anywheresoftware.b4a.keywords.Common.False,(int) (0));
return "";
 };
// If any of the three values is empty, nothing is sent and no message is shown.
if (_dutyvalue.equals("")==anywheresoftware.b4a.keywords.Common.False && _itemkey.equals("")==anywheresoftware.b4a.keywords.Common.False && _periodkey.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_sendaction("update_duty_target",_itemkey,_periodkey,_dutyvalue);
 };
 break; }
}
;
return "";
}
/**
 * Pull-to-refresh reloads from scratch. The spinner stops in the reply handlers or in _load_data
 * when there is no connection.
 */
public static String  _item_rvrefreshlayout_onrefreshstart() throws Exception{
_load_for_frist_itemss();
return "";
}
/**
 * Requests get_monthly_duties for _targetuserid under the tag "all_search", so the reply reaches
 * _all_search_onresponse or _all_search_onerrorresponse. The timeout is 10000 ms with one retry.
 */
public static String  _load_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
ir.telvirix.volleyplus.JK_Request _api = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("action"),(Object)("monthly_duty_section"));
_map1.Put((Object)("act"),(Object)("get_monthly_duties"));
_map1.Put((Object)("target_user_id"),(Object)(_targetuserid));
_map1.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map1.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map1);
mostCurrent._volleyplus.Initialize(processBA,"all_search");
_api = new ir.telvirix.volleyplus.JK_Request();
_api = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_api.SetParams(_map1);
_api.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_api.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_api);
 }else {
// With no connection the wait panel shows state 0, the pull-to-refresh spinner stops and no
// request is made.
mostCurrent._waitpanel_itemss._showstatus((int) (0));
mostCurrent._item_rvrefreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the loading message and empties the list, notifying the adapter before the request, so old
 * rows disappear while the new ones load.
 */
public static String  _load_for_frist_itemss() throws Exception{
mostCurrent._waitpanel_itemss._showmessage("Null");
mostCurrent._item_list.Clear();
mostCurrent._recycler_items.getAdapter2().NotifyDataSetChanged();
_load_data();
return "";
}
/**
 * The clicked item's id is the index _showperiodmenu gave it, so it picks the matching model from
 * _periodtemp_list. An "opt" period sends its key and value for _selectedduty, but only when both
 * are non-empty. Any other period opens the value dialog. Errors are only logged.
 */
public static String  _popupmenu_periodtype_itemclicked(MenuItemWrapper _item) throws Exception{
ir.prirero.team.crm.list_bind._duty_period_model _data = null;
try {
_data = (ir.prirero.team.crm.list_bind._duty_period_model)(mostCurrent._periodtemp_list.Get(_item.getId()));
if (_data.selection_type.equals("opt")) { 
if (_data.key.equals("") == false && _data.value.equals("") == false) { 
_sendaction("update_duty_target",mostCurrent._selectedduty.item_key,_data.key,_data.value);
 };
 }else {
_showvaluedialog(_data,_data.key);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3178520075",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Resets the process-level target user id to 0.
 */
public static String  _process_globals() throws Exception{
_targetuserid = 0;
return "";
}
/**
 * Sends the picked day as the new start day. Item key and period type go in empty because
 * _sendaction ignores them for "update_start_day". Picking 10 sends start_day "10".
 */
public static String  _qtyselector_onpositive(String _rdid) throws Exception{
_sendaction("update_start_day","","",BA.NumberToString(mostCurrent._qtyselector._getselectedcount()));
return "";
}
/**
 * The adapter's row count is the number of duty models.
 */
public static int  _recycler_items_getitemcount() throws Exception{
return mostCurrent._item_list.getSize();
}
/**
 * Binding is delegated to list_bind with the full screen width, a 355dip height and _readonly,
 * which it receives for each row.
 */
public static String  _recycler_items_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
mostCurrent._list_bind._onbind_duty_item(mostCurrent.activityBA,_p,_position,mostCurrent._item_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (355)),_readonly);
return "";
}
/**
 * Row views are created by list_bind at the screen width minus 30dip and 350dip high.
 */
public static String  _recycler_items_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _viewtype) throws Exception{
mostCurrent._list_bind._create_duty_item(mostCurrent.activityBA,_p,_viewtype,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))), anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Taps on a whole row do nothing. Row actions come through _targettypelbl_click and
 * _targetvaluesetlbl_click.
 */
public static String  _recycler_items_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
return "";
}
/**
 * Saves the item and period keys for _input_value_dialog_onany, clears the field, then applies the
 * period's rules. The max length is parsed from input_max_len and truncated: "12" gives 12, while
 * an empty or non-numeric string throws, and the dialog is not shown. A custom filter is set from
 * input_type with a fixed set of allowed characters.
 */
public static String  _showvaluedialog(ir.prirero.team.crm.list_bind._duty_period_model _data,String _periodkey1) throws Exception{
_itemkey = mostCurrent._selectedduty.item_key;
_periodkey = _periodkey1;
mostCurrent._dialog_edittext.setText(BA.ObjectToCharSequence(""));
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._dialog_edittext.getObject()),(int) (Double.parseDouble(_data.input_max_len)));
mostCurrent._ime.SetCustomFilter((android.widget.EditText)(mostCurrent._dialog_edittext.getObject()),_data.input_type,"ABCDEFGHIJKLMNOPQRSTVUWXYZ0123456789");
mostCurrent._dialog_edittext.setHint(_data.input_hint_text);
// The dialog is titled with the selected duty and has one positive button. Its text is empty, and
// it closes on a tap outside.
mostCurrent._materialdialogbuilder.title(BA.ObjectToCharSequence(mostCurrent._selectedduty.title)).titleGravity((int) (0)).titleColor(mostCurrent._codes._black_color).customView((android.view.View)(mostCurrent._dialog_edittext.getObject()),anywheresoftware.b4a.keywords.Common.False).positiveText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u06a9\u0631\u062f\u0646")).positiveColor(mostCurrent._codes._accent_color(mostCurrent.activityBA)).negativeText(BA.ObjectToCharSequence("")).negativeColor(mostCurrent._codes._black_color).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).forceStacking(anywheresoftware.b4a.keywords.Common.True).typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
return "";
}
/**
 * Period-type label tap, ignored in read-only mode. The label's tag is its row index in
 * _item_list. The duty is remembered and its period popup is shown, anchored to the label. A bad
 * tag or index is caught and logged.
 */
public static String  _targettypelbl_click() throws Exception{
LabelWrapper _lbl = null;
int _position = 0;
ir.prirero.team.crm.list_bind._duty_model _items = null;
try {
if (_readonly) { 
return "";
 };
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_position = (int) (BA.ObjectToNumber(_lbl.getTag()));
_items = (ir.prirero.team.crm.list_bind._duty_model)(mostCurrent._item_list.Get(_position));
mostCurrent._selectedduty = _items;
_showperiodmenu(_items.period_types,_items.item_selection_type,anywheresoftware.b4a.keywords.Common.True,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3178389006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the resumable sub with no parent. The sub uses only static members and mostCurrent.
 */
public static void  _targetvaluesetlbl_click() throws Exception{
new ResumableSub_targetValueSetLbl_Click(null).resume(processBA, null);
}
public static String  _userleftchangedate_click() throws Exception{
// In read-only mode the start day cannot be changed.
if (_readonly==anywheresoftware.b4a.keywords.Common.True) { 
return "";};
// The picker title is a fixed prefix followed by the month label's current text. Confirming runs
// _qtyselector_onpositive.
mostCurrent._qtyselector._settitle("\u0631\u0648\u0632 \u0634\u0631\u0648\u0639 \u0627\u0642\u062f\u0627\u0645 \u062a\u0639\u0647\u062f "+mostCurrent._monthnamelabel.getText());
mostCurrent._qtyselector._setdescription("\u0686\u0646\u062f\u0645 \u0645\u0627\u0647 \u061f");
mostCurrent._qtyselector._show("");
return "";
}
/**
 * A failed update shows the error message and hides the wait panel. The list stays as it was.
 */
public static String  _users_action_onerrorresponse(JK_VolleyError _error,String _requestname) throws Exception{
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n"+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
mostCurrent._waitpanel_itemss._hide();
return "";
}
/**
 * Hides the wait panel and logs the raw reply. "insert_ok" or "update_ok" reloads the list, which
 * shows the wait panel again; any other message gives a failure toast. A reply without
 * action_response is only logged. A parse error is logged and gives an error toast.
 */
public static String  _users_action_onresponse(String _response,String _requestname) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _resp = null;
mostCurrent._waitpanel_itemss._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("3178913282",_response,0);
try {
if (_response.contains("action_response")) { 
_resp = new ir.telvirix.volleyplus.JK_JSONObject();
_resp.Initialize2(_response);
switch (BA.switchObjectToInt(_resp.GetString("message"),"insert_ok","update_ok")) {
case 0: 
case 1: {
_load_for_frist_itemss();
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062b\u0628\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u060c \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 break; }
}
;
// Every action_response reply, success or not, is passed to _response_fcm_topic.
mostCurrent._codes._response_fcm_topic(mostCurrent.activityBA,_resp.ToString());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3178913305",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 };
return "";
}
/**
 * Tapping the wait panel's error retries the load without clearing the list first.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_data();
return "";
}

    /**
     * Checks every 5 ms on the main handler until the root layout has a non-zero width. It then
     * pins the layout params to the measured size and calls afterFirstLayout. It stops early if
     * that has already happened or if no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
    	
        }
    }
/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such as a
 * missing class or method or an exception inside it, is rethrown as a RuntimeException and stops
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
// state machine for TargetValueSetLbl_Click, which waits (Sleep) before opening the value dialog
public static class ResumableSub_targetValueSetLbl_Click extends BA.ResumableSub {
public ResumableSub_targetValueSetLbl_Click(user_duty_act parent) {
this.parent = parent;
}
user_duty_act parent;
/**
 * The locals live in fields so they survive the return at Sleep and the later resume call.
 */
LabelWrapper _lbl = null;
int _position = 0;
ir.prirero.team.crm.list_bind._duty_model _items = null;
int limit;
int step;
int _i = 0;
ir.prirero.team.crm.list_bind._duty_period_model _itemp = null;

/**
 * Each call steps through states until a case returns. State -1 means done. While catchState is
 * 27, a thrown exception moves to state 27, which logs it; with catchState 0 the exception is
 * rethrown.
 */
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

// Enters the try region. From here until state 27 or 28, any error is logged instead of thrown.
case 1:
this.state = 28;
this.catchState = 27;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 27;
break;

case 4:
this.state = 7;
// In read-only mode state 6 returns without scheduling a resume, so nothing more runs.
if (_readonly) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
// The tapped label, its row index from the tag and the duty model are taken before the Sleep in
// state 12 and kept in fields.
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_position = (int)(BA.ObjectToNumber(_lbl.getTag()));
_items = (ir.prirero.team.crm.list_bind._duty_model)(mostCurrent._item_list.Get(_position));
mostCurrent._selectedduty = _items;
break;

case 8:
this.state = 25;
// "OPTIONS" duties open the period popup directly in state 10. Any other type fills
// _periodtemp_list without showing the popup, waits 100 ms, then looks for the current period.
if (_items.item_selection_type.equals("OPTIONS")) { 
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 25;
_showperiodmenu(_items.period_types,_items.item_selection_type,anywheresoftware.b4a.keywords.Common.True,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl.getObject()));
break;

case 12:
this.state = 13;
_showperiodmenu(_items.period_types,_items.item_selection_type,anywheresoftware.b4a.keywords.Common.False,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl.getObject()));
// Sleep resumes this sub about 100 ms later in state 29, which continues at state 13.
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 29;
return;

case 29:
this.state = 13;
break;

case 13:
this.state = 24;
// If the period JSON produced no models, the sub goes to the end and opens no dialog.
if (mostCurrent._periodtemp_list.getSize()>0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 23;
// A loop over indexes 0 to size-1 in steps of 1. State 30 tests the bound and state 31 moves to
// the next index.
step = 1;
limit = (int) (mostCurrent._periodtemp_list.getSize()-1);
_i = 0;
this.state = 30;
break;

case 30:
this.state = 23;
if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
this.state = 18;
}
break;

case 18:
this.state = 19;
_itemp = (ir.prirero.team.crm.list_bind._duty_period_model)(mostCurrent._periodtemp_list.Get(_i));
break;

case 19:
this.state = 22;
// The period whose key equals the duty's current_period_type opens the value dialog with that key.
// With keys [a, b] and current b, index 0 does not match and index 1 opens the dialog. If no key
// matches, the loop ends silently.
if (_itemp.key.equals(_items.current_period_type)) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_showvaluedialog(_itemp,mostCurrent._selectedduty.current_period_type);
// leave the loop after the first matching period
this.state = 23;
break;

case 22:
this.state = 31;
break;

case 31:
this.state = 30;
_i += step;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 28;
break;

// The catch target. It logs the last exception and then finishes through state 28.
case 27:
this.state = 28;
this.catchState = 0;
Common.LogImpl("3178585631",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

// Ends the sub. The next pass of the loop reaches case -1 and returns.
case 28:
this.state = -1;
this.catchState = 0;
break;

default:
break;
}
        } catch (Exception e) {
            // Outside the try region catchState is 0, so the error goes to the caller of resume.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}
}

/*
 * Shows the user's list of ready follow-up SMS templates, loaded page by page from a server, and
 * lets the user add, edit, delete or pick one. Android lifecycle callbacks are passed to a shared
 * BA event runtime. onCreate waits for the first layout pass, then raises globals, activity_create
 * and activity_resume, which build the action bar, recycler list, wait panel and add button. List
 * requests go out through _load_list_data and come back to _getlist_onresponse, which appends to
 * _data_list, the list the recycler callbacks read. Static flags such as _isselectmode and
 * _refresh_list are read on create and resume, and select mode returns the chosen id through
 * _selected_id and _is_selected.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is active at a time. mostCurrent points at it, and an older instance that is still
 * alive can be finished by a newer one in onCreate.
 */
public class my_custom_sms extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * event handler below reaches views and modules through it, so those handlers need a live
	 * instance.
	 */
	public static my_custom_sms mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width. It stops setup from running
	 * twice when several layout checks are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by later instances. It
	 * dispatches every named event and hook in this file.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the runtime
     * marked as resumed.
     */
    public static boolean dontPause;
    /**
     * When true the screen works as a picker: clicking an item stores its id in _selected_id, sets
     * _is_selected and closes the screen.
     */
    public static boolean _isselectmode=false;
    public static boolean _is_selected = false;
    /**
     * Checked in activity_resume. When true the list is reloaded from offset 0 and the flag is
     * cleared, so only one reload happens per request.
     */
    public static boolean _refresh_list=false;
    public static int _selected_id=0;
    /**
     * The item last clicked or long-clicked. The edit path passes it on, and the delete path reads
     * its id and title.
     */
    public static list_bind._mycustomsms _selected_item;

    public Common __c = null;
public com.sylavio.activity.Amir_ActivityManager _activitymanager = null;
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public com.sylavio.rv.Amir_RecyclerView _recyclerview = null;
public ir.prirero.team.crm.waitpanel _waitpanel_recycler = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refreshlayout = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyrequests = null;
/**
 * Backing list for the recycler. Click handlers read elements from it with Get(index) and cast
 * them to the bound item type.
 */
public anywheresoftware.b4a.objects.collections.List _data_list = null;
/**
 * Server offset of the next page. It grows by 20 each time paging triggers and goes back to 0 on a
 * full reload.
 */
public static int _all_list_offset = 0;
/**
 * True after a non-empty page arrives. It becomes false after an empty page or as soon as a
 * next-page request is sent, so binding the same trigger row again sends nothing until the
 * response arrives.
 */
public static boolean _hasmoreitems = false;
/**
 * Text from the sms_static_data_list field of the list response. While it is empty, the add button
 * does nothing and scrolling does not show or hide it. Once filled, it is handed to the editor
 * screen.
 */
public static String _static_data_list_string = "";
public ir.prirero.team.crm.fab_cu _fab_card = null;
public de.torviro.MaterialDialogBuilder _dialog_loading = null;
public com.sylavio.activity.StartActivity2 _starteractivity = null;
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
 * Runs the process-globals setup of the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

    /**
     * Creates the runtime once per process and sets the layout scale from display density. On
     * later creations it finishes a still-alive earlier instance instead. The content view starts
     * as an empty layout, and the real setup waits for WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.my_custom_sms");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (my_custom_sms).");
				p.finish();
			}
		}
        // Marked paused so that no resume-dependent event runs before afterFirstLayout has built
        // the activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is false, so the title bar is removed. requestFeature has to come before
        // setContentView below, or the window rejects it.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }

		// Drops the weak link to the previous activity runtime until afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // the starter service may have to run first; it posts the layout check itself in that case
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
    
	/**
	 * Checks every 5 ms until the root layout has a real width, then fixes its measured size into
	 * the layout params and continues with afterFirstLayout. It stops quietly if setup has already
	 * run or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			
			if (mostCurrent == null)
				return;

			// A width of 0 means the first layout pass has not happened yet. A check that sees 0
			// is simply posted again 5 ms later.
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
	 * Builds the per-activity runtime and raises the script events in order: globals creates the
	 * view objects, activity_create builds the screen from them, then activity_resume runs. It
	 * does nothing if another instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.my_custom_sms");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The extra SHELL and CREATE events are raised only in shell mode, and the wrapper is
        // rebuilt after them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.my_custom_sms", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be set before activity_create, because that event reads the fields that
        // _globals assigns.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (my_custom_sms) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have closed or replaced this instance. In that case no resume
		// follows.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (my_custom_sms) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                e.printStackTrace();
             } 
        }
    }
    /**
     * Collects items to be added later in onCreateOptionsMenu. The list is created on first use.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	/**
	 * Turns on the action-bar home button only when an activity_actionbarhomeclick handler exists.
	 * If a hook returns true it takes over the menu, and with no items the menu is not shown. Each
	 * item gets its title, its icon if any, action-bar placement when addToBar is set, and a
	 * listener that raises eventName_click in lower case.
	 */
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one handled as the action-bar home button, matching the
    // activity_actionbarhomeclick event raised for it. Other items go to the default handling.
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
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender, and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return my_custom_sms.class;
	}
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Each is
     * looked up on the first key event of its kind.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. When a keypress handler exists, the back key on API 18 and
	 * up is posted to run after this call returns and is reported handled at once. Other keys are
	 * handled right away, and reach the default handling only when the handler returns false and
	 * the key is not back.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed h = new HandleKeyDelayed();
				if (h.runDirectly(keyCode) == true)
					return true; 
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key, and a false result on the
	 * back key finishes the activity. Any other false result lets the system handle the key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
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

	/**
	 * Same pattern for key-up, without the back-key special case: a null or true result from
	 * activity_keyup consumes the event.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it instead of the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished setup or are no longer current. It closes open message
     * boxes and raises activity_pause with the finishing flag. Unless dontPause is set, it also
     * marks the runtime paused and clears mostCurrent.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (my_custom_sms) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (my_custom_sms) Pause event (activity is not paused). **");
        if (my_custom_sms.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing is remembered, so the onCreate of a replacement instance can
        // finish this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On a first creation activityBA is still null, and afterFirstLayout raises resume itself.
     * Otherwise the resume event is posted through ResumeMessage.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance that resumed. The event is raised only if that
     * instance is still current when the message runs, so a quick pause or replacement drops it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            my_custom_sms current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (my_custom_sms) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go first to the runtime, which routes them to the call that started the other
	 * activity. The hook then receives only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which maps to _globals below and creates the view and request
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, passing true when its grant code is 0, the
 * value of PackageManager.PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * The action bar's right button only closes the screen. The back key is routed here too.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Lays the screen out from top to bottom: the action bar at full width and 68 dip high, the list
 * filling the rest, a panel over the list that holds the wait indicator, and the add button near
 * the bottom. It then shows the wait state and requests the first page. In select mode only the
 * title differs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
com.sylavio.rv.Amir_RVAdapter _rvadapter = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._data_list.Initialize();
// Cleared so the add button stays inactive until a list response supplies the editor data.
mostCurrent._static_data_list_string = "";
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",my_custom_sms.getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int)(0)),anywheresoftware.b4a.keywords.Common.Chr((int)(0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._theme_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._actionbar._set_title("پیام های پیگیری\u200c آماده");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
// The list and its adapter use the event prefix RecyclerView, so item count, view creation,
// binding, clicks and scrolling call the _recyclerview_* handlers below.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"RecyclerView").ListView().Build();
_rvadapter = new com.sylavio.rv.Amir_RVAdapter();
_rvadapter.Initialize(processBA,"RecyclerView",_rvadapter.LOOP_NEVER);
mostCurrent._recyclerview.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_rvadapter.getObject()));
mostCurrent._recyclerview.DividerHorizontal().Color(mostCurrent._codes._light_gray_color).Margin2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// the list starts right below the action bar and fills the rest of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recyclerview.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))));
// The overlay panel gets the list's exact bounds. The wait panel built on it therefore covers only
// the list area and leaves the action bar usable.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recyclerview.getTop(),mostCurrent._recyclerview.getWidth(),mostCurrent._recyclerview.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",my_custom_sms.getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.White);
// Wraps the list in the pull-to-refresh layout. A pull raises the RVRefreshLayout refresh event,
// which reloads from offset 0.
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recyclerview,"RVRefreshLayout");
mostCurrent._fab_card._initialize(mostCurrent.activityBA,"FAB_Card",my_custom_sms.getObject(),(int) ((mostCurrent._activity.getWidth()/2.0)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._fab_card._set_title("افزودن پیام");
mostCurrent._fab_card._set_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe145)),(int) (1));
// Added 15 dip from the left and 75 dip above the bottom edge. On a 640-pixel-high screen at
// density 1, its top is at 565.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_card.getRootPanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),mostCurrent._fab_card.getRootPanel().getWidth(),mostCurrent._fab_card.getRootPanel().getHeight());
if (_isselectmode) { 
mostCurrent._actionbar._set_title("انتخاب کنید");
 };
// The wait panel shows its loading state before the request goes out. The response handlers later
// replace it with a status or hide it.
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * Back goes to the same close action as the action bar button. Every key returns False, so
 * HandleKeyDelayed then takes its back-key branch and calls finish as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_actionbar_on_rightbutton_click();
 break;
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * A true _refresh_list causes one full reload from offset 0 here. The flag is then cleared so
 * later resumes keep the list as it is.
 */
public static String  _activity_resume() throws Exception{
if (_refresh_list) { 
_rvrefreshlayout_onrefreshstart();
_refresh_list = false;};
return "";
}
/**
 * Asks for confirmation only when online. The dialog's event prefix, deletesmsdialog, sends a
 * positive answer to _deletesmsdialog_onpositive. The message shows the item title on its own line
 * before the question.
 */
public static String  _delete_item(String _title) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deletesmsdialog","",_title+anywheresoftware.b4a.keywords.Common.CRLF+"حذف شود؟؟","حذف پیام","انصراف","",(anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._red_color,(int) (0),(int) (0));
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * Shows the error text from the request and closes the progress dialog opened when the delete
 * started.
 */
public static String  _delete_sms_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _action) throws Exception{
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
mostCurrent._dialog_loading.hide();
return "";
}
/**
 * The loading dialog is hidden first so it closes on every path. Only responses containing
 * action_response are parsed, and the message field picks the outcome: delete_successfull reloads
 * from offset 0 and shows a success toast, cant_delete and delete_error show error toasts, and any
 * other value does nothing. A parse failure is logged and reported with a toast.
 */
public static String  _delete_sms_onresponse(String _strresponse,String _action) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _json = null;
mostCurrent._dialog_loading.hide();
try {
if (_strresponse.contains("action_response")) { 
_json = new ir.telvirix.volleyplus.JK_JSONObject();
_json.Initialize2(_strresponse);
switch (BA.switchObjectToInt((Object)(_json.GetString("message")),(Object)("delete_successfull"),(Object)("cant_delete"),(Object)("delete_error"))) {
case 0:
_load_for_frist();
mostCurrent._codes._show_toast(mostCurrent.activityBA,"پیام حذف گردید!",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 break;
case 1:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا ، ممکن است در پیگیری استفاده شده باشد",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 break;
case 2:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در حذف پیام",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 break;
}
;
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("3147718161",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 };
return "";
}
/**
 * Checks the connection again, shows a cancellable progress dialog and posts a delete request. The
 * request carries the selected item's id plus the user's id and token, and its responses come back
 * to the delete_sms handlers.
 */
public static String  _deletesmsdialog_onpositive(String _action) throws Exception{
de.torviro.MaterialDialogBuilder _dialog = null;
ir.telvirix.volleyplus.JK_Request _objreq = null;
anywheresoftware.b4a.objects.collections.Map _data_params = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
_dialog = mostCurrent._dialog_loading.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("در حال حذف پیام...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._codes._theme_color(mostCurrent.activityBA)).typeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_dialog.build().show();
_data_params = new anywheresoftware.b4a.objects.collections.Map();
_data_params.Initialize();
_data_params.Put((Object)("action"),(Object)("custom_sms_act"));
_data_params.Put((Object)("act"),(Object)("delete"));
_data_params.Put((Object)("sms_id"),(Object)(_selected_item.id));
_data_params.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_data_params.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// The shared helper adds its own extra parameters to the same map before the map is attached to
// the request.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_data_params);
mostCurrent._volleyrequests.Initialize(processBA,"delete_sms");
_objreq = new ir.telvirix.volleyplus.JK_Request();
_objreq = mostCurrent._volleyrequests.StringRequest(mostCurrent._volleyrequests.POST,mostCurrent._list_bind._api_address);
_objreq.SetParams(_data_params);
// Responses to this request are not cached.
_objreq.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_objreq.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyrequests.RequestQueue(_objreq);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * Opens the editor in add mode with no item. It does nothing until a list response has filled
 * _static_data_list_string.
 */
public static String  _fab_card_onclick() throws Exception{
if ((_static_data_list_string).equals("") == false) { 
mostCurrent._list_bind._goto_add_custom_sms(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,(ir.prirero.team.crm.list_bind._mycustomsms)(anywheresoftware.b4a.keywords.Common.Null),_static_data_list_string);
 };
return "";
}
/**
 * A failed list request shows status 1, the same status used for parse failures, and stops the
 * refresh spinner.
 */
public static String  _getlist_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _action) throws Exception{
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Parses the list_item array and appends each object to _data_list through the binding module.
 * Pages therefore build up until _load_for_frist clears the list. A response without list_item
 * leaves the list and spinner as they are.
 */
public static String  _getlist_onresponse(String _strresponse,String _action) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _json = null;
ir.telvirix.volleyplus.JK_JSONArray _sms_list = null;
int _i = 0;
if (_strresponse.contains("list_item")) { 
try {
_json = new ir.telvirix.volleyplus.JK_JSONObject();
_json.Initialize2(_strresponse);
_sms_list = new ir.telvirix.volleyplus.JK_JSONArray();
_sms_list = _json.GetJSONArray("list_item");
{
final int step18 = 1;
final int limit18 = (int) (_sms_list.getLength()-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
mostCurrent._list_bind._set_custom_sms_list_json_item(mostCurrent.activityBA,mostCurrent._data_list,_sms_list.GetJSONObject(_i));
 }
};
// Any non-empty page allows another page request, and an empty one ends paging. For example, a
// page of 7 items sets it true, the next trigger gets 0 items, and that sets it false.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.True;
if (_sms_list.getLength()==0) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
// Status 6 is shown when nothing at all has loaded. Otherwise the overlay is hidden so the list is
// visible.
if (mostCurrent._data_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (6));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// Editor data is kept only when the field is present, so a response without it keeps the earlier
// value.
if (_json.Has("sms_static_data_list")) { 
_static_data_list_string = _json.GetString("sms_static_data_list");
 };
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("3146735134",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Runs once per activity creation through initializeGlobals, before activity_create. Each new
 * instance gets fresh view and request objects, and paging starts again at offset 0.
 */
public static String  _globals() throws Exception{
mostCurrent._activitymanager = new com.sylavio.activity.Amir_ActivityManager();
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recyclerview = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._refreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
mostCurrent._volleyrequests = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._data_list = new anywheresoftware.b4a.objects.collections.List();
_all_list_offset = 0;
_hasmoreitems = false;
mostCurrent._static_data_list_string = "";
// _selected_item is static and is also reset by _process_globals.
_selected_item = new ir.prirero.team.crm.list_bind._mycustomsms();
mostCurrent._fab_card = new ir.prirero.team.crm.fab_cu();
mostCurrent._dialog_loading = new de.torviro.MaterialDialogBuilder();
return "";
}
/**
 * Opens the editor in edit mode for _selected_item, again only after editor data has arrived.
 */
public static String  _goto_custom_sms() throws Exception{
if ((_static_data_list_string).equals("") == false) { 
mostCurrent._list_bind._goto_add_custom_sms(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,_selected_item,_static_data_list_string);
 };
return "";
}
/**
 * Full reload: resets paging, empties the list and refreshes the adapter before showing the wait
 * state and requesting offset 0. Old rows are never mixed with the new first page.
 */
public static String  _load_for_frist() throws Exception{
_all_list_offset = (int) (0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._data_list.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * Posts a list request for the current _all_list_offset with the user's id and token, and its
 * response arrives at the getlist handlers. When offline it shows status 0 and stops the refresh
 * spinner instead.
 */
public static String  _load_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data_params = null;
ir.telvirix.volleyplus.JK_Request _objreq = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_data_params = new anywheresoftware.b4a.objects.collections.Map();
_data_params.Initialize();
_data_params.Put((Object)("action"),(Object)("custom_sms_act"));
_data_params.Put((Object)("act"),(Object)("list"));
_data_params.Put((Object)("offset"),(Object)(_all_list_offset));
_data_params.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_data_params.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_data_params);
mostCurrent._volleyrequests.Initialize(processBA,"getlist");
_objreq = new ir.telvirix.volleyplus.JK_Request();
_objreq = mostCurrent._volleyrequests.StringRequest(mostCurrent._volleyrequests.POST,mostCurrent._list_bind._api_address);
_objreq.SetParams(_data_params);
_objreq.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_objreq.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyrequests.RequestQueue(_objreq);
 }else {
mostCurrent._waitpanel_recycler._showstatus((int) (0));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets the static picker state and selected item. It runs once per process rather than once per
 * instance.
 */
public static String  _process_globals() throws Exception{
_isselectmode = false;
_is_selected = false;
_refresh_list = false;
_selected_id = (int) (0);
_selected_item = new ir.prirero.team.crm.list_bind._mycustomsms();
return "";
}
/**
 * The count is the size of _data_list, so the adapter must be notified after every change to that
 * list.
 */
public static int  _recyclerview_getitemcount() throws Exception{
return mostCurrent._data_list.getSize();
}
/**
 * Fills row index from _data_list at full width and 75 dip high.
 */
public static String  _recyclerview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
mostCurrent._list_bind._onbind_custom_sms_item(mostCurrent.activityBA,_itemview,_index,mostCurrent._data_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
// load the next page when the second to last item is shown
if (_index==mostCurrent._data_list.getSize()-2 && mostCurrent._data_list.getSize()>18) { 
// Paging needs at least 19 loaded rows and fires when row size-2 is bound. With 20 rows, binding
// row 18 moves the offset from 0 to 20 and clears _hasmoreitems, so binding row 18 again sends
// nothing, then requests the next page.
if (_hasmoreitems) { 
_all_list_offset = (int) (_all_list_offset+20);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_load_list_data();
 }else {
_all_list_offset = _all_list_offset;
 };
 };
return "";
}
/**
 * Creates an empty row view at full width and 70 dip high. _recyclerview_onbindviewholder fills it
 * later.
 */
public static String  _recyclerview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
mostCurrent._list_bind._create_custom_sms_item(mostCurrent.activityBA,_itemview,_index,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
return "";
}
/**
 * In select mode a click returns the item's id to the caller through the static fields and closes
 * the screen. Otherwise it opens the item for editing.
 */
public static String  _recyclerview_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
_selected_item = (ir.prirero.team.crm.list_bind._mycustomsms)(mostCurrent._data_list.Get(_index));
if (_isselectmode) { 
_selected_id = _selected_item.id;
_is_selected = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
_goto_custom_sms();
 };
return "";
}
/**
 * A long click does the other action: in select mode it opens the item for editing, otherwise it
 * asks to delete it.
 */
public static String  _recyclerview_onitemlongclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
_selected_item = (ir.prirero.team.crm.list_bind._mycustomsms)(mostCurrent._data_list.Get(_index));
if (_isselectmode) { 
_goto_custom_sms();
 }else {
_delete_item(_selected_item.title);
 };
return "";
}
/**
 * Scrolling up or standing still (dy 0 or less) fades the add button in over 300 ms, and scrolling
 * down fades it out over 150 ms. Both are skipped while no editor data has arrived.
 */
public static String  _recyclerview_onscrolled(int _dx,int _dy) throws Exception{
if (_dy<=0) { 
if ((_static_data_list_string).equals("") == false) { 
mostCurrent._fab_card.getRootPanel().SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);};
 }else {
if ((_static_data_list_string).equals("") == false) { 
mostCurrent._fab_card.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
/**
 * Pull-to-refresh and a return with _refresh_list set both come here for a full reload.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_for_frist();
return "";
}
/**
 * A retry from the wait panel repeats the request for the current offset without clearing the rows
 * already listed.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list_data();
return "";
}
}

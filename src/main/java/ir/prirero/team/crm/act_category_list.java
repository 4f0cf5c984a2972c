/*
 * Runs an Android screen that browses categories on two levels. Top-level categories show in a
 * three-column grid under an action bar, with a search field in the grid's header; tapping one
 * that has children slides in a panel listing its subcategories, and a childless item opens a post
 * or product list. Both levels load 20-item pages through one POST request builder and one
 * response handler, which routes items by whether the sub panel is visible. The lifecycle methods
 * build the root layout, wait for its first measurement, then raise events by lower-case name
 * through processBA; `_activity_create`, `_globals`, `_activity_keypress` and the `_recycler_*`
 * and `_category_list_*` statics carry those names. All statics reach views through `mostCurrent`,
 * so they rely on it pointing at the live instance.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Handles Android callbacks itself and forwards most of them as hooks or named events, so
 * behaviour sits in the static underscore-prefixed methods further down.
 */
public class act_category_list extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause (unless dontPause), so the static
	 * handlers read fields of whichever instance is in front.
	 */
	public static act_category_list mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout first sees a nonzero width, which keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed on as its
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process; later instances reuse it, and that null
	 * check is how onCreate tells a first launch from a re-creation.
	 */
	public static BA processBA;
	
     /**
      * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
      * the activity paused.
      */
     public static boolean dontPause;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
	/**
	 * Null from onCreate until afterFirstLayout builds it; onResume uses that null to skip posting
	 * a resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle false, onCreate requests a window without a title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;


	/**
	 * Null means processBA has not yet been asked whether activity_keypress exists; the answer is
	 * cached on the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	/**
	 * Sets up the root layout and defers the rest of creation until that layout has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Per-process setup runs only once; after that, a still-alive earlier instance is finished
        // so only one copy stays on screen.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.act_category_list");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// A weak reference that points at this instance or was already collected is left
			// alone.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_category_list).");
				p.finish();
			}
		}
        // Keeps the activity flagged as paused until afterFirstLayout clears it once the create
        // and resume events have been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView below, which Android
		// requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the activity link so nothing reaches an old instance's context before
		// afterFirstLayout installs a new weak reference.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created for this instance is not stopped by the flag left
		// over from an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity; only when that call returns true is wl also posted
        // here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured width
	 * and height into its layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null if the activity paused before its first layout, and polling
			// stops there.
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
	 * Creation order matters: activity context, globals, then activity_create, then resume;
	 * _globals builds the wrappers that _activity_create initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.act_category_list");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode a SHELL event (first time only) and a CREATE event carry the contexts, and
        // the activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.act_category_list", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process-wide globals come before this activity's globals, so per-activity fields can
        // rely on process state being ready.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_category_list) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event, so later re-creations report FirstTime as
		// false.
		isFirst = false;
		// mostCurrent can change while activity_create runs; in that case no resume is raised for
		// this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_category_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and up, so menu items added
        // during create are rebuilt into the menu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Stores items in order; onCreateOptionsMenu turns each into a real menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick handler exists; a hook
	 * returning true takes over the menu completely.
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
		// Returning false when nothing was added tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar get show-as-action value 1, the framework's
                    // show-if-room flag, set by reflection because the method exists only from API
                    // 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises `<name>_click` with its title as sender, the name lower-cased to
			// match the other event names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 /**
	  * 16908332 is the value of android.R.id.home, the action bar home button, which is turned
	  * into activity_actionbarhomeclick.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        /**
         * Returns true whatever the hook does, so the menu is shown after each prepare.
         */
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
	/**
	 * Focus changes are raised only when a handler for them exists.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one lower-cased event name per menu item and consumes every click it receives.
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
     * Passed as the event target class to the custom views' _initialize calls in _activity_create
     * and _panel_level1_view.
     */
    public static Class<?> getObject() {
		return act_category_list.class;
	}
    
	/**
	 * Hooks run first; then, if activity_keypress exists, Back on API 18 and up is consumed at
	 * once and handled in a later posted message, while other keys are handled inline and go to
	 * super only when the handler declines.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance and reused for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// A false result lets the key continue to the default Android handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either inline (runDirectly) or from a posted message (run), using the
	 * same result rules.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as consumed; an explicit false for Back finishes the
			// activity, and false for any other key is passed back to onKeyDown.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the deferred Back path.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	 * setIntent makes later getIntent calls return this newest intent instead of the launching
	 * one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Raises activity_pause with UserClosed taken from isFinishing, marks the process paused, and
     * records this instance for the next onCreate to finish.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout, so there is nothing
        // to pause yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (act_category_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (act_category_list) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays pointing here and the activity is not marked
        // paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again later.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The first resume is raised from afterFirstLayout; later resumes are posted as ResumeMessage
     * so they run after the current callback returns.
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
     * Raises activity_resume later, but only if the instance it was made for is still mostCurrent
     * when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a replaced activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_category_list current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_category_list) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards the result to processBA first; the hook receives only the two codes, not the
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, matching `_globals`, which rebuilds every per-activity field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with whether the
     * result equals 0 (PackageManager.PERMISSION_GRANTED); two permissions give two events.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Offset of the next top-level page; it grows by 20 per page, so the second page asks for offset
 * 20.
 */
public static int _all_list_offset = 0;
/**
 * "POST" selects the post endpoint, titles and hints; any other value selects products.
 * `_process_globals` resets it to "".
 */
public static String _cat_type = "";
/**
 * Whether the subcategory list may request another page; true only after a subs response that
 * returned items.
 */
public static boolean _getnewitem_subs = false;
/**
 * Column count of the top-level grid, set to 3 in `_activity_create`.
 */
public static int _grid_span_count = 0;
/**
 * True from `_activity_create` until `_finish_act`.
 */
public static boolean _is_open = false;
/**
 * Id of the category whose subcategories are open; the parent_id for subs requests and their
 * paging.
 */
public static int _parent_id_selected = 0;
public static int _subs_offset = 0;
public com.sylavio.activity.StartActivity2 _startactivityhelper = null;
public b4a.example.dateutils _dateutils = null;
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _headerpanel = null;
public com.sylavio.rvplugins.Amir_RVHeader _categoryheader = null;
public ir.prirero.team.crm.edittext_cu _search_edittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _search_btn_lbl = null;
public ir.prirero.team.crm.codes _codes = null;
/**
 * Backing list for the top-level grid; `_category_list_onresponse` appends to it and the
 * `_recycler_category_*` handlers read it.
 */
public anywheresoftware.b4a.objects.collections.List _parent_list = null;
/**
 * Backing list for the subcategory panel; cleared each time a category is opened.
 */
public anywheresoftware.b4a.objects.collections.List _subs_list = null;
public anywheresoftware.b4a.objects.collections.List _search_list = null;
public anywheresoftware.b4a.objects.collections.List _main_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public com.sylavio.rv.Amir_RecyclerView _categoryrecycler = null;
public ir.prirero.team.crm.waitpanel _waitpanel_recycler = null;
public anywheresoftware.b4a.objects.PanelWrapper _subparent_panel = null;
public com.sylavio.rv.Amir_RecyclerView _recycler_subs = null;
public ir.prirero.team.crm.waitpanel _wait_panel_subs = null;
public ir.prirero.team.crm.list_bind _list_bind = null;
/**
 * Top-level parent id kept as text; each use parses it with Double.parseDouble and casts it to
 * int, so "0" gives 0.
 */
public static String _parent_id_load = "";
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.starter _starter = null;
public ir.prirero.team.crm.mainpage _mainpage = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
public ir.prirero.team.crm.user_account _user_account = null;
public ir.prirero.team.crm.act_product_list _act_product_list = null;
public ir.prirero.team.crm.add_custom_sms _add_custom_sms = null;
public ir.prirero.team.crm.add_customer _add_customer = null;
public ir.prirero.team.crm.add_festival _add_festival = null;
public ir.prirero.team.crm.add_goal _add_goal = null;
public ir.prirero.team.crm.checklist_date_note _checklist_date_note = null;
public ir.prirero.team.crm.checklist_note_list _checklist_note_list = null;
public ir.prirero.team.crm.checklist_user_act _checklist_user_act = null;
public ir.prirero.team.crm.choose_city _choose_city = null;
public ir.prirero.team.crm.club _club = null;
public ir.prirero.team.crm.ctc_request _ctc_request = null;
public ir.prirero.team.crm.customer_comment _customer_comment = null;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info = null;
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
public ir.prirero.team.crm.customer_orderlist _customer_orderlist = null;
public ir.prirero.team.crm.sub_customer_orders _sub_customer_orders = null;
public ir.prirero.team.crm.subscription_act _subscription_act = null;
public ir.prirero.team.crm.upload_center_simple _upload_center_simple = null;
public ir.prirero.team.crm.user_change_pass _user_change_pass = null;
public ir.prirero.team.crm.user_duty_act _user_duty_act = null;
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;
public ir.prirero.team.crm.check_list_act _check_list_act = null;
/**
 * Whether another top-level page may be requested; cleared while a page is in flight and set again
 * only by a non-empty response.
 */
public static boolean _hasmoreitems = false;

/**
 * Calls initializeProcessGlobals on the app's main class by reflection; any failure is rethrown
 * unchecked, so activity creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        
       }
/**
 * Acts as a back button: an open sub panel is hidden over 200 ms and the title restored, otherwise
 * the activity finishes.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
if (mostCurrent._subparent_panel.getVisible() == true) { 
mostCurrent._subparent_panel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("انتخاب دسته\u200cبندی");
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the screen top to bottom: action bar, header with search field and button, grid recycler,
 * an overlay panel holding the wait panel, then the hidden sub panel, and finally requests the
 * first top-level page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._parent_list.Initialize();
mostCurrent._search_list.Initialize();
mostCurrent._subs_list.Initialize();
mostCurrent._main_list.Initialize();
_is_open = anywheresoftware.b4a.keywords.Common.True;
// The action bar spans the full screen width and is 68 dip tall.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (58824)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._main_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
_grid_span_count = (int) (3);
// Top-level items use a staggered grid with `_grid_span_count` (3) columns.
mostCurrent._categoryrecycler.Initializer(mostCurrent.activityBA,"Recycler_Category").StaggeredGridView(_grid_span_count).Build();
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headerpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The header adapter wraps the recycler's default adapter and is set back as its adapter, so the
// 100 dip header panel shows above the grid items.
mostCurrent._categoryheader.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._categoryrecycler.DefaultAdapter().getObject()));
mostCurrent._categoryheader.SetAllHeadersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._categoryheader.AddHeader((android.view.View)(mostCurrent._headerpanel.getObject()));
mostCurrent._categoryrecycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._categoryheader.getObject()));
mostCurrent._categoryrecycler.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
// The search field is the screen width minus 60 dip wide and 58 dip tall.
mostCurrent._search_edittext._initialize(mostCurrent.activityBA,"Search_EditText",getObject(),(int) (1),(int) (17),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._search_edittext._make_underline_transparent();
if ((_cat_type).equals("POST")) { 
mostCurrent._search_edittext._setviewshint("جستجو در مطالب...",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._actionbar._set_title("رسانه تیم");
 }else {
mostCurrent._search_edittext._setviewshint("جستجوی محصول...",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._actionbar._set_title("دسته\u200cبندی محصولات");
 };
mostCurrent._search_edittext._set_floattext("");
mostCurrent._search_edittext._set_gravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._search_edittext._set_padding_left_right((int) (30));
mostCurrent._search_btn_lbl.Initialize(mostCurrent.activityBA,"Search_Btn_lbl");
mostCurrent._search_btn_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._search_btn_lbl.setTextColor(mostCurrent._codes._main_color(mostCurrent.activityBA));
mostCurrent._search_btn_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._search_btn_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59574))));
mostCurrent._search_btn_lbl.setTextSize((float) (24));
mostCurrent._search_btn_lbl.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._main_color(mostCurrent.activityBA),(int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
mostCurrent._headerpanel.AddView((android.view.View)(mostCurrent._search_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),mostCurrent._search_edittext._getbasepanel().getWidth(),mostCurrent._search_edittext._getbasepanel().getHeight());
// The search button sits 37 dip from the left, 7 dip below the field's top and 14 dip shorter than
// it; with a 58 dip field that is 44 dip tall.
mostCurrent._headerpanel.AddView((android.view.View)(mostCurrent._search_btn_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)),mostCurrent._search_edittext._getbasepanel().getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),mostCurrent._search_edittext._getbasepanel().getHeight(),mostCurrent._search_edittext._getbasepanel().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
// Width is set equal to height to make the button square, e.g. 58 dip wide becomes 44 dip.
mostCurrent._search_btn_lbl.setWidth(mostCurrent._search_btn_lbl.getHeight());
// the recycler fills the space below the action bar
mostCurrent._activity.AddView((android.view.View)(mostCurrent._categoryrecycler.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))));
// The overlay panel covers exactly the recycler's bounds, so the wait panel inside it hides the
// grid while loading.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),(int) (mostCurrent._categoryrecycler.getTop()),mostCurrent._categoryrecycler.getWidth(),mostCurrent._categoryrecycler.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._waitpanel_recycler._showmessage("Null");
// Must come after the recycler is placed, because the sub panel copies its top, width and height.
_panel_level1_view();
_all_list_offset = (int) (0);
// "0" marks the top level.
mostCurrent._parent_id_load = BA.NumberToString(0);
// The first request goes out with parent id 0 and offset 0.
_load_list((int)(Double.parseDouble(mostCurrent._parent_id_load)));
return "";
}
/**
 * Back with the sub panel open hides it and consumes the key; otherwise
 * `_actionbar_on_rightbutton_click` runs and False is returned, so the caller's Back handling also
 * applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives 0 when the key matches KEYCODE_BACK; other keys skip the switch and
// return False.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._subparent_panel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._subparent_panel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("انتخاب دسته\u200cبندی");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
_actionbar_on_rightbutton_click();
 };
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A failed request shows status 1 on the wait panel of whichever level is visible.
 */
public static String  _category_list_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _requesttag) throws Exception{
if (mostCurrent._subparent_panel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._waitpanel_recycler._showstatus((int) (1));
 }else {
mostCurrent._wait_panel_subs._showstatus((int) (1));
 };
return "";
}
/**
 * Parses the list_item array only when the response text contains that key; other responses change
 * nothing.
 */
public static String  _category_list_onresponse(String _response,String _requesttag) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _joen = null;
ir.telvirix.volleyplus.JK_JSONArray _items = null;
int _i = 0;
// The target list depends on the sub panel's visibility when the response arrives, not when the
// request was sent.
if (_response.contains("list_item")) { 
try {
_joen = new ir.telvirix.volleyplus.JK_JSONObject();
_joen.Initialize2(_response);
_items = new ir.telvirix.volleyplus.JK_JSONArray();
_items = _joen.GetJSONArray("list_item");
// the visible level decides which list receives the items
if (mostCurrent._subparent_panel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
{
// Counts from 0 to length - 1, so an empty array appends nothing; each JSON object is turned into
// a category item by list_bind.
final int step7 = 1;
final int limit7 = (int) (_items.getLength()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
mostCurrent._list_bind._set_paroduct_category_json_item(mostCurrent.activityBA,mostCurrent._parent_list,_items.GetJSONObject(_i),_cat_type);
 }
};
 }else {
{
final int step13 = 1;
final int limit13 = (int) (_items.getLength()-1);
for (_i = (int) (0); (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))) {
mostCurrent._list_bind._set_paroduct_category_json_item(mostCurrent.activityBA,mostCurrent._subs_list,_items.GetJSONObject(_i),_cat_type);
 }
};
 };
// Paging stays open after a non-empty page: 20 items leave the flag true, 0 items turn it off and
// stop further requests for that level.
if (mostCurrent._subparent_panel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.True;
if (_items.getLength()==0) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._categoryrecycler.getAdapter2().NotifyDataSetChanged();
// A list that is still empty after a response shows status 6; otherwise the wait panel is hidden.
if (mostCurrent._parent_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (6));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
 }else {
_getnewitem_subs = anywheresoftware.b4a.keywords.Common.True;
if (_items.getLength()==0) { 
_getnewitem_subs = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._recycler_subs.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._subs_list.getSize()==0) { 
mostCurrent._wait_panel_subs._showstatus((int) (6));
 }else {
mostCurrent._wait_panel_subs._hide();
 };
 };
 } 
       catch (Exception e34) {
			// Parse failures are recorded and logged; items appended before the failure stay in
			// the list.
			processBA.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("339125039",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
return "";
}
/**
 * Finishes the activity and marks the screen as not open.
 */
public static String  _finish_act() throws Exception{
mostCurrent._activity.Finish();
_is_open = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Gives each activity instance fresh view wrappers and lists and resets paging state; the grid
 * span is set again in `_activity_create`.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._headerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._categoryheader = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent._search_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._search_btn_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._parent_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._subs_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._search_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._main_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._parent_id_load = "";
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._categoryrecycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._subparent_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recycler_subs = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._wait_panel_subs = new ir.prirero.team.crm.waitpanel();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
_parent_id_selected = (int) (0);
_all_list_offset = (int) (0);
_subs_offset = (int) (0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_getnewitem_subs = anywheresoftware.b4a.keywords.Common.False;
_grid_span_count = (int) (0);
return "";
}
/**
 * Sends one POST for a page of categories when connected; parent id 0 uses the top-level offset
 * and any other id uses `_subs_offset`.
 */
public static String  _load_list(int _parent_id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
ir.telvirix.volleyplus.JK_Request _request = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The action parameter picks the post or product API from `_cat_type`.
if ((_cat_type).equals("POST")) { 
_params.Put((Object)("action"),(Object)("post_act"));
 }else {
_params.Put((Object)("action"),(Object)("product_act"));
 };
_params.Put((Object)("act"),(Object)("category_list"));
_params.Put((Object)("parent_id"),(Object)(_parent_id));
// Top-level page two sends parent_id 0 and offset 20; the first subs page of category 7 sends
// parent_id 7 and offset 0.
if (_parent_id==0) { 
_params.Put((Object)("offset"),(Object)(_all_list_offset));
 }else {
_params.Put((Object)("offset"),(Object)(_subs_offset));
 };
_params.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_params.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_params);
// The "category_list" event name ties the replies to `_category_list_onresponse` and
// `_category_list_onerrorresponse`.
mostCurrent._volleyplus.Initialize(processBA,"category_list");
_request = new ir.telvirix.volleyplus.JK_Request();
_request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_request.SetParams(_params);
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// Responses are not cached; a request has a 15000 ms timeout and one retry with backoff multiplier
// 1.0.
_request.SetRetryPolicy((int) (15000),(int) (1),(float) (1.0));
mostCurrent._volleyplus.RequestQueue(_request);
 }else {
// no connection: show the offline status on the visible level
if (mostCurrent._subparent_panel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._waitpanel_recycler._showstatus((int) (0));
 }else {
mostCurrent._wait_panel_subs._showstatus((int) (0));
 };
 };
return "";
}
/**
 * Opens the sub panel for a category and starts its subcategory list from offset 0.
 */
public static String  _load_subs_list(ir.prirero.team.crm.list_bind._categoryproduct_model _item) throws Exception{
// The panel is made visible before loading, which routes this request's response and errors to the
// subs list and wait panel.
mostCurrent._subparent_panel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_parent_id_selected = _item.id;
_subs_offset = (int) (0);
_getnewitem_subs = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._recycler_subs.ScrollToPosition((int) (0));
mostCurrent._actionbar._set_title(_item.title);
// Clearing and notifying before the request keeps the previous category's children from showing
// while the new page loads.
mostCurrent._subs_list.Clear();
mostCurrent._recycler_subs.getAdapter2().NotifyDataSetChanged();
mostCurrent._wait_panel_subs._showmessage("Null");
_load_list(_parent_id_selected);
return "";
}
/**
 * Builds the hidden white sub panel over the recycler's area, with a ripple list, 1 px dividers
 * inset 15 dip on each side, and its own wait panel.
 */
public static String  _panel_level1_view() throws Exception{
mostCurrent._subparent_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._subparent_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._subparent_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._recycler_subs.Initializer(mostCurrent.activityBA,"Recycler_Subs").ListView().Build();
mostCurrent._recycler_subs.DefaultAdapter().Ripple().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Overlay(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2)).Build();
mostCurrent._recycler_subs.DividerHorizontal().Color(mostCurrent._codes._light_gray_color).Margin2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).Size((int) (1)).Build();
mostCurrent._recycler_subs.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
// Reads the recycler's top and size, so it needs the recycler already added to the activity.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._subparent_panel.getObject()),(int) (0),(int) (mostCurrent._categoryrecycler.getTop()),mostCurrent._categoryrecycler.getWidth(),mostCurrent._categoryrecycler.getHeight());
mostCurrent._subparent_panel.AddView((android.view.View)(mostCurrent._recycler_subs.getObject()),(int) (0),(int) (0),mostCurrent._subparent_panel.getWidth(),mostCurrent._subparent_panel.getHeight());
mostCurrent._wait_panel_subs._initialize(mostCurrent.activityBA,"wait_panel_subs",getObject(),mostCurrent._subparent_panel,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Resets the process-wide flag and category type.
 */
public static String  _process_globals() throws Exception{
_is_open = false;
_cat_type = "";
return "";
}
/**
 * Shows the divider only after the last item; with 5 items only position 4 returns true.
 */
public static boolean  _recycler_category_dividervisibility(int _position) throws Exception{
if (_position==mostCurrent._parent_list.getSize()-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static int  _recycler_category_getitemcount() throws Exception{
if (true) return mostCurrent._parent_list.getSize();
return 0;
}
/**
 * Uses each item's sub_count as its view type, so `_recycler_category_oncreateviewholder` receives
 * that count.
 */
public static int  _recycler_category_getitemviewtype(int _position) throws Exception{
if (true) return (int) (((ir.prirero.team.crm.list_bind._categoryproduct_model)(mostCurrent._parent_list.Get(_position))).sub_count);
return 0;
}
/**
 * Binds a grid cell and, when the second-to-last item binds in a list of more than 18 items,
 * requests the next page.
 */
public static String  _recycler_category_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
mostCurrent._list_bind._onbind_product_category_item(mostCurrent.activityBA,_itemview,_position,mostCurrent._parent_list,anywheresoftware.b4a.keywords.Common.True);
// load the next page when the second to last item is bound
if (_position==mostCurrent._parent_list.getSize()-2 && mostCurrent._parent_list.getSize()>18) { 
if (_hasmoreitems==anywheresoftware.b4a.keywords.Common.True) { 
// With 20 items, binding position 18 moves the offset from 0 to 20 and clears the flag until a
// non-empty response sets it again.
_all_list_offset = (int) (_all_list_offset+20);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_load_list((int)(Double.parseDouble(mostCurrent._parent_id_load)));
 }else {
_all_list_offset = _all_list_offset;
 };
 };
return "";
}
/**
 * True builds top-level (grid) cells, while the subs recycler passes false.
 */
public static String  _recycler_category_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
mostCurrent._list_bind._create_product_category_item(mostCurrent.activityBA,_holder,_viewtype,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Categories with children open the sub panel; childless ones open a post or product list by the
 * item's own CAT_TYPE.
 */
public static String  _recycler_category_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
ir.prirero.team.crm.list_bind._categoryproduct_model _item = null;
_item = (ir.prirero.team.crm.list_bind._categoryproduct_model)(mostCurrent._parent_list.Get(_position));
if (_item.sub_count>0) { 
_load_subs_list(_item);
 }else {
if (_item.CAT_TYPE.equals("POST")) { 
mostCurrent._list_bind._go_to_post_list(mostCurrent.activityBA,BA.NumberToString(_item.id),_item.title,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._list_bind._go_to_product_list(mostCurrent.activityBA,BA.NumberToString(_item.id),_item.title,anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static int  _recycler_subs_getitemcount() throws Exception{
if (true) return mostCurrent._subs_list.getSize();
return 0;
}
public static String  _recycler_subs_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
mostCurrent._list_bind._onbind_product_category_item(mostCurrent.activityBA,_itemview,_position,mostCurrent._subs_list,anywheresoftware.b4a.keywords.Common.False);
// load the next page when the second to last item is bound
if (_position==mostCurrent._subs_list.getSize()-2 && mostCurrent._subs_list.getSize()>18) { 
if (_getnewitem_subs==anywheresoftware.b4a.keywords.Common.True) { 
_subs_offset = (int) (_subs_offset+20);
_getnewitem_subs = anywheresoftware.b4a.keywords.Common.False;
_load_list(_parent_id_selected);
 }else {
_subs_offset = _subs_offset;
 };
 };
return "";
}
public static String  _recycler_subs_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
mostCurrent._list_bind._create_product_category_item(mostCurrent.activityBA,_holder,_viewtype,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only childless subcategories navigate; a subcategory that has children does nothing on tap.
 */
public static String  _recycler_subs_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
ir.prirero.team.crm.list_bind._categoryproduct_model _item = null;
_item = (ir.prirero.team.crm.list_bind._categoryproduct_model)(mostCurrent._subs_list.Get(_position));
// The category id is passed as text together with its title.
if (_item.sub_count==0) { 
if (_item.CAT_TYPE.equals("POST")) { 
mostCurrent._list_bind._go_to_post_list(mostCurrent.activityBA,BA.NumberToString(_item.id),_item.title,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._list_bind._go_to_product_list(mostCurrent.activityBA,BA.NumberToString(_item.id),_item.title,anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Empty text shows a toast, focuses the field and opens the keyboard without searching; otherwise
 * the text is passed in the id slot with a prefixed title.
 */
public static String  _search_btn_lbl_click() throws Exception{
if (mostCurrent._search_edittext._gettext().equals("")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"مقداری برای جستجو وارد نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._search_edittext._getedittext().RequestFocus();
mostCurrent._search_edittext._show_keyboard_on_view();
if (true) return "";
 };
if ((_cat_type).equals("POST")) { 
mostCurrent._list_bind._go_to_post_list(mostCurrent.activityBA,mostCurrent._search_edittext._gettext(),("جستجوی "+mostCurrent._search_edittext._gettext()),anywheresoftware.b4a.keywords.Common.True);
 }else {
// The product branch finishes this screen before opening the product list; the post branch leaves
// it open.
mostCurrent._activity.Finish();
mostCurrent._list_bind._go_to_product_list(mostCurrent.activityBA,mostCurrent._search_edittext._gettext(),("جستجوی "+mostCurrent._search_edittext._gettext()),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Enter in the search field behaves exactly like pressing the search button.
 */
public static String  _search_edittext_on_enterpressed() throws Exception{
_search_btn_lbl_click();
return "";
}
/**
 * Retries the top-level request with the stored parent id and the current top-level offset.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list((int)(Double.parseDouble(mostCurrent._parent_id_load)));
return "";
}
}

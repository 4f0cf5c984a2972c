/*
 * Shows a month grid of planned days loaded from the server, inside an Android activity run by an
 * event-dispatching runtime. The lifecycle half creates one process-wide BA, waits for the first
 * real layout, then raises the globals, activity_create and activity_resume events, which the
 * runtime routes to the static underscore methods below; those methods reach the live instance
 * through mostCurrent. _activity_create builds the header, footer and seven-column day grid inside
 * a scroll view, then calls _load_main_page_from_zero, which clears _days_list and posts a
 * request. _main_page_onresponse fills the list, sizes the grid and stores the neighbouring months
 * on the arrow labels. Arrow clicks, retries, refreshes and resumes all reload through
 * _load_main_page_from_zero, using the shared _selcted_year and _selcted_month statics.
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;

import ir.telvirix.customtabsbrowser.wrapper;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class plan_calneder extends Activity implements B4AActivity{
	/**
	 * The instance that the static event handlers act on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so code that runs between a pause and the next
	 * resume finds null here.
	 */
	public static plan_calneder mostCurrent;
	/**
	 * Shared by all instances. It becomes true once WaitForLayout has handed the measured layout
	 * to afterFirstLayout, and onCreate resets it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, so the firstTime
	 * argument of the create handler is true once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide runtime context. The first onCreate builds it and later instances reuse it;
	 * event lookups, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing. The next onCreate finishes that
     * instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
        BA activityBA;
        ActivityWrapper _activity;
    /**
     * Lazily cached answers to whether the activity_keypress and activity_keyup handlers exist;
     * null means the runtime has not been asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds the shared BA, loads its handler table from
		// this class and records the display density used for dip conversion. Later instances skip
		// this and finish a stale earlier instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.plan_calneder");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps the instance being created from finishing itself.
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (plan_calneder).");
               p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout unpauses it after the create event.
        processBA.setActivityPaused(true);
        // Hooks get a chance at every lifecycle call. In the key and menu callbacks, a true result
        // from runHook ends the call early.
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, because the window
		// rejects feature requests once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Cleared here and filled by afterFirstLayout with the new instance's activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to startFromActivity, and the 5 ms layout poll is posted here only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a nonzero width, then pins the measured width
	 * and height into the layout params and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // After a pause mostCurrent is null, and polling stops without creating anything.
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
	 * Builds the per-instance BA and activity wrapper, creates globals, raises activity_create and
	 * then activity_resume. This is the first point at which the static handlers can touch views.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; in that case this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.plan_calneder");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the new instance numbers its views from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is first told about SHELL (first create only) and CREATE, and
        // the wrapper is reinitialised afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.plan_calneder", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main module before this module's globals are built.
        // _globals runs on every create and replaces every view wrapper with a new one.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (plan_calneder) Create " + (isFirst ? "(first time)" : "") + " **");
        // Runs _activity_create with isFirst. The flag is cleared afterwards, so later instances
        // receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished or replaced this instance, so resume is raised only
		// while it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (plan_calneder) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called reflectively so items added during
        // create show up; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items in the order they are added; onCreateOptionsMenu later turns each one into a
	 * platform menu entry.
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
            // handler exists. Reflection is used, so a platform without ActionBar just prints the
            // exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items the menu is not shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the show-if-room flag of setShowAsAction, applied only to items
				        // marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale to match the handler table. A
			// click raises <name>_click with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises its own event instead of going to the default handling.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title becomes the sender that the click handler can read.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class token passed to the action bar, wait panels and floating button when they are
     * initialised, so their events come back to this module.
     */
    public static Class<?> getObject() {
		return plan_calneder.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that consumes the key stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is reported as consumed at once and handled on a
            // later turn of the message loop. The posted handler then decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled synchronously so that a false result can fall through to
                // the platform's default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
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
		public boolean runDirectly(int keyCode) {
			// A null result (handler with no return) or true counts as handled. False on the back
			// key finishes the activity; false on any other key returns false, so onKeyDown passes
			// the key on.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The same lazy lookup as onKeyDown, for activity_keyup; a null or true result consumes
		// the key.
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
		// Replaces the stored intent so later calls to getIntent see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if create never finished (there is no wrapper yet) or if another instance
        // is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is taken from isFinishing: true when the activity is finishing, false when it
        // only goes to the background.
        if (!dontPause) {
            BA.LogInfo("** Activity (plan_calneder) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");        
    		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
			BA.LogInfo("** Activity (plan_calneder) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        // Only a real pause marks the runtime paused and drops mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when not finishing, so a later new instance can finish this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Makes this instance current again before any resume work runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns. On the first resume activityBA is still null, and afterFirstLayout raises
        	// resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to the BA first, which dispatches it to whatever started the request;
         // the hook receives only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Holds the instance weakly. If no instance, or a different one, is current when it runs, the
     * resume event is dropped.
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
            BA.LogInfo("** Activity (plan_calneder) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	    @Override
	    public void onRequestPermissionsResult(int requestCode, String[] permissions, 
	            int[] grantResults) {
            // Raises one activity_permissionresult event per permission, carrying the name and
            // whether its grant result equals 0, the platform's granted value.
            for (int i = 0;i < permissions.length;i++) {
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
            
        }
    /**
     * Process globals live in the app's main class, located by package name. Any reflection
     * failure is rethrown unchecked and aborts the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.activity.StartActivity2 _startactivity = null;
/**
 * Date string of the last tapped day cell, copied from its model before the day plan opens.
 */
public static String _persiandate_selected = "";
/**
 * Month and year used for reloads. _globals sets both to 0, and each successful response
 * overwrites them with the server's current_month and current_year.
 */
public static int _selcted_month;
public static int _selcted_year;
/**
 * The month share link from the last response's other_data. It is emptied at the start of each
 * other_data parse, and the footer icon and caption both share it.
 */
public static String _share_link = "";
/**
 * Process-wide flag: when it is true at resume, the calendar reloads once and the flag is cleared.
 * _globals does not reset it.
 */
public static boolean _reloadonresume;
/**
 * Pixel width and height of one day cell, one seventh of the activity width; _initdaysrecycler
 * sets it.
 */
public static int dayDimension;
/**
 * Number of grid columns derived from dayDimension. It is used as the span count and to turn the
 * item count into a row count.
 */
public static int dayColumns;
public actionbar_cu actionBar = null;
public LabelWrapper _sharelink_lbl = null;
public PanelWrapper bodyPanel = null;
/**
 * Six labels: 0 year, 1 month name, 2 share caption, 3 days_with_plan text, 4 fixed heading, 5
 * desc_of_planing text.
 */
public LabelWrapper[] _date_lbl = null;
/**
 * Two month arrows sharing one click event. After a response, index 0 carries the previous month's
 * JSON tag and index 1 the next month's.
 */
public LabelWrapper[] _montharrow_lbl = null;
public LabelWrapper _yearsubtitle_lbl = null;
public PanelWrapper _header_panel_days = null;
public PanelWrapper _footer_panel = null;
public ScrollViewWrapper scrollView = null;
/**
 * Transparent overlay laid over the grid; it hosts daysWaitPanel.
 */
public PanelWrapper _panel_on_recycler = null;
public PanelWrapper headerContainer = null;
public Amir_RVHeader daysHeader = null;
public Amir_RecyclerView daysRecycler = null;
/**
 * Covers only the grid area, while loadingPanel covers the whole screen below the action bar.
 */
public waitpanel daysWaitPanel = null;
public waitpanel loadingPanel = null;
/**
 * Holds list_bind._plancalendermodel entries, in the order the recycler shows them.
 */
public anywheresoftware.b4a.objects.collections.List _days_list = null;
public IME ime = null;
/**
 * Reinitialised with the event prefix main_page before each request, so results arrive in
 * _main_page_onresponse and _main_page_onerrorresponse.
 */
public JK_VolleyPlus volleyPlus = null;
public wrapper customTabs = null;
public fab_cu _fab_worklist = null;
public dateutils _dateutils = null;
public main mainActivity = null;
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
public codes appCodes = null;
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
/**
 * Opens a one-item popup under the action bar's left icon; choosing the item runs
 * _setting_popup_itemclicked.
 */
public static String _actionbar_on_leftbutton_click() throws Exception{
BitmapDrawable _mydrawable = null;
com.telvirix.appcompat.wrapper.PopupMenuWrapper _popupmenu1 = null;
_mydrawable = new BitmapDrawable();
// Icon for the single menu entry: a glyph drawn at size 20 in the black colour.
_mydrawable.Initialize(mostCurrent.appCodes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe192))),(float) (20),mostCurrent.appCodes._black_color,(int) (0)).getObject());
_popupmenu1 = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
// The event prefix setting_popup ties item clicks to _setting_popup_itemclicked.
_popupmenu1.Initialize(mostCurrent.activityBA,"setting_popup",(android.view.View)(mostCurrent.actionBar._left_icon_view().getObject()));
_popupmenu1.setGravity(Common.Gravity.LEFT);
// Item id 0; the click handler ignores the id, so any item opens the settings screen.
_popupmenu1.AddMenuItem((int) (0),BA.ObjectToCharSequence("تنظیم ساعت کاری"),_mydrawable.getObject());
_popupmenu1.ColorAndTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject()),mostCurrent.appCodes._black_color);
_popupmenu1.Show();
return "";
}
/**
 * Closes the calendar, and also starts main when its _activityready flag is false.
 */
public static String _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (mostCurrent.mainActivity._activityready==Common.False) { 
Common.StartActivity(processBA,(Object)(mostCurrent.mainActivity.getObject()));};
return "";
}

/**
 * Builds the whole screen once per instance, then starts the first load with firstload true, so no
 * month is sent and the server's current month is shown.
 */
public static String _activity_create(boolean _firstime) throws Exception{
PanelWrapper _recyclerscrollpanel = null;
mostCurrent._activity.setColor(mostCurrent.appCodes._activity_bgcolor);
mostCurrent.ime.Initialize("IME");
mostCurrent._days_list.Initialize();
// The action bar spans the full width and is 68dip tall, with its buttons laid out to the right
// gravity.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",plan_calneder.getObject(),Common.Gravity.RIGHT,Common.Chr(0),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent.actionBar._set_title("تقویم برنامه\u200cریزی من");
mostCurrent.actionBar._set_cardview_style((int) (0),(int) (0),mostCurrent.appCodes._theme_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
// The scroll view's inner panel starts at 100%y; the response later sets it to the grid's bottom.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.appCodes._set_show_scrollbar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject()))),Common.False,Common.False);
mostCurrent.appCodes._set_scrollbar_overmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject()))),(int) (2));
// the scroll view fills the activity below the action bar
mostCurrent._activity.AddView((android.view.View)(mostCurrent.scrollView.getObject()),(int) (0),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()))))));
// Order matters here. The header must be in the scroll panel before the weekday strip is placed
// below its bottom, and the footer must exist before _initdaysrecycler reads its height for the
// footer slot.
_initheader();
_initfooter();
_initdaysrecycler();
// Full-screen overlay, 100dip taller than the scroll view, on which loadingPanel draws its states.
// It is added after the scroll view and action bar, so it covers them, and the floating button
// added later stays above it.
_recyclerscrollpanel = new PanelWrapper();
_recyclerscrollpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_recyclerscrollpanel.getObject()),(int) (0),(int) (0),mostCurrent.scrollView.getWidth(),(int) (mostCurrent.scrollView.getHeight()+Common.DipToCurrent((int) (100))));
mostCurrent.loadingPanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",plan_calneder.getObject(),_recyclerscrollpanel,mostCurrent.appCodes._activity_bgcolor);
mostCurrent.loadingPanel._showmessage("Null");
// Prepares the custom tabs browser wrapper through the shared helper.
mostCurrent.appCodes._createcustumurltab_initialize(mostCurrent.activityBA,mostCurrent.customTabs,Common.True,Common.True);
// The floating button's initial position is centred: half the activity width minus 36dip.
mostCurrent._fab_worklist._initialize(mostCurrent.activityBA,"Fab_WorkList",plan_calneder.getObject(),(int) ((mostCurrent._activity.getWidth()/(double)2)-Common.DipToCurrent((int) (36))),Common.DipToCurrent((int) (65)));
mostCurrent._fab_worklist._set_title("کارهای من");
mostCurrent._fab_worklist._set_icon(Common.Chr((int) (0xe41d)),(int) (1));
mostCurrent._fab_worklist._set_backgroundcolor(Common.Colors.White);
mostCurrent._fab_worklist._settextcolor(mostCurrent.appCodes._fab_icon_color(mostCurrent.activityBA));
// Re-added 15dip from the left and 80dip above the bottom edge, on top of everything added before
// it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_worklist.getRootPanel().getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (80))),mostCurrent._fab_worklist.getRootPanel().getWidth(),mostCurrent._fab_worklist.getRootPanel().getHeight());
_load_main_page_from_zero(Common.True);
return "";
}
/**
 * Back runs the same code as the right action bar button. Returning false makes the key handler
 * treat back as unhandled, which also calls finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_actionbar_on_rightbutton_click();
 break; }
}
;
return false;
}
/**
 * Only a user close clears main's started flag; going to the background leaves it set.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
main._plan_calneder_started = Common.False;
}
return "";
}
/**
 * Marks the calendar as started in main and runs a pending reload, if one was requested, with the
 * current month.
 */
public static String  _activity_resume() throws Exception{
main._plan_calneder_started = Common.True;
if (_reloadonresume==Common.True) { 
_load_main_page_from_zero(Common.False);
_reloadonresume = Common.False;
 };
return "";
}

/**
 * Tapping the share caption does the same as tapping the share icon.
 */
public static String _date_lbl_2_click() throws Exception{
_sharelink_lbl_click();
return "";
}
/**
 * The recycler's item count is the list size; the footer added through daysHeader is counted
 * separately.
 */
public static int  _daysrecyclerview_getitemcount() throws Exception{
return mostCurrent._days_list.getSize();
}
/**
 * The view type is the model's isEmpty value, so cells with different isEmpty values get separate
 * view holders.
 */
public static int  _daysrecyclerview_getitemviewtype(int _position) throws Exception{
return ((list_bind._plancalendermodel) mostCurrent._days_list.Get(_position)).isEmpty;
}
public static String  _daysrecyclerview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
// Binds each cell with a square size of dayDimension and a fixed caption string.
mostCurrent._list_bind._onbind_plancalender_days_list_item(mostCurrent.activityBA,_itemview,_position,mostCurrent._days_list,plan_calneder.dayDimension,plan_calneder.dayDimension,"برنامه");
return "";
}
public static String  _daysrecyclerview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
// Created items are 5dip smaller than the cell in each direction; for example a 154px cell with
// 5dip at density 3 gives a 139px item.
mostCurrent._list_bind._create_plancalender_days_list_item(mostCurrent.activityBA,_itemview,_viewtype,(int) (plan_calneder.dayDimension-Common.DipToCurrent((int) (5))),(int) (plan_calneder.dayDimension-Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Stores the tapped day's date and opens the day plan for it. A bad position or model cast is
 * logged and the tap is ignored.
 */
public static String  _daysrecyclerview_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
String _scroll_to_date = "";
try {
_scroll_to_date = ((list_bind._plancalendermodel) mostCurrent._days_list.Get(_position)).date;
_persiandate_selected = _scroll_to_date;
mostCurrent._list_bind._go_to_planday_act(mostCurrent.activityBA,_scroll_to_date,(int) (0),"",(int) (0));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("3152633350",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Shares the day's own link when check_link accepts it; otherwise a toast is shown. Errors are
 * logged.
 */
public static String  _daysrecyclerview_onitemlongclick(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
list_bind._plancalendermodel _tmptag = null;
try {
_tmptag = (list_bind._plancalendermodel) mostCurrent._days_list.Get(_position);
if (mostCurrent.appCodes._check_link(mostCurrent.activityBA,_tmptag.shareLink)) { 
mostCurrent.appCodes._sharetext_intent(mostCurrent.activityBA,_tmptag.shareLink);
 }else {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"لینک یا برنامه ای یافت نشد!",Common.True,(int) (0));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("3152698889",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}

public static String  _fab_worklist_onclick() throws Exception{
mostCurrent._list_bind._gotouserworklist(mostCurrent.activityBA,Common.False);
return "";
}
/**
 * Builds the footer that sits after the day items: share icon and caption, a days-with-plan line,
 * a 1dip spacer, a heading and a multi-line description. Its final height follows the description
 * label.
 */
public static String  _initfooter() throws Exception{
LabelWrapper _spacer = null;
mostCurrent._footer_panel.Initialize(mostCurrent.activityBA,"");
// Width is 100%x minus 20dip, matching the grid's 10dip inset on each side.
mostCurrent._footer_panel.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))));
mostCurrent._sharelink_lbl.Initialize(mostCurrent.activityBA,"ShareLink_lbl");
mostCurrent._sharelink_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._sharelink_lbl.setTextColor(mostCurrent.appCodes._black_color);
mostCurrent._sharelink_lbl.setTextSize((float) (18));
mostCurrent._sharelink_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe80d))));
mostCurrent._sharelink_lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._sharelink_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// A white rounded background with a 16dip radius behind the share icon.
mostCurrent._sharelink_lbl.setBackground(mostCurrent.appCodes._rounded_drawable(mostCurrent.activityBA,Common.Colors.White,Common.DipToCurrent((int) (16)),(int) (0),(int) (0)).getObject());
mostCurrent._date_lbl[(int) (2)].setText(BA.ObjectToCharSequence("اشتراک گذاری برنامه این ماه"));
mostCurrent._date_lbl[(int) (2)].setTextSize((float) (12.5));
// 45dip of left padding keeps the caption clear of the icon: the icon spans 10 to 50dip, and the
// caption, placed at 10dip, starts its text at 55dip.
mostCurrent._date_lbl[(int) (2)].setPadding(new int[]{Common.DipToCurrent((int) (45)),(int) (0),(int) (0),(int) (0)});
mostCurrent._date_lbl[(int) (2)].setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
mostCurrent._date_lbl[(int) (2)].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_regular(mostCurrent.activityBA).getObject()));
// A zero-width non-joiner keeps the label non-empty until days_with_plan arrives.
mostCurrent._date_lbl[(int) (3)].setText(BA.ObjectToCharSequence("\u200c"));
mostCurrent._date_lbl[(int) (3)].setTextSize((float) (11));
mostCurrent._date_lbl[(int) (3)].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._date_lbl[(int) (4)].setText(BA.ObjectToCharSequence("راهنما\u200c"));
mostCurrent._date_lbl[(int) (5)].setText(BA.ObjectToCharSequence("---"));
mostCurrent._date_lbl[(int) (5)].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._date_lbl[(int) (5)].setTextColor(Common.Colors.DarkGray);
// The description wraps over several lines, so its height is measured rather than fixed.
mostCurrent._date_lbl[(int) (5)].setSingleLine(Common.False);
mostCurrent._date_lbl[(int) (5)].setTextSize((float) (11));
_spacer = new LabelWrapper();
_spacer.Initialize(mostCurrent.activityBA,"");
_spacer.setColor(Common.Colors.Transparent);
// Click feedback only on the caption, which forwards clicks to the share handler.
mostCurrent.appCodes._set_click_effect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (2)].getObject()))),Common.True);
mostCurrent._footer_panel.AddView((android.view.View)(mostCurrent._sharelink_lbl.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
mostCurrent._footer_panel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (2)].getObject()),Common.DipToCurrent((int) (10)),mostCurrent._sharelink_lbl.getTop(),mostCurrent._footer_panel.getWidth(),mostCurrent._sharelink_lbl.getHeight());
// Label 3 starts 3dip above the icon row, at 12dip when the icon is at 15dip, so with 40dip height
// its bottom is 52dip.
mostCurrent._footer_panel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (3)].getObject()),(int) (0),(int) (mostCurrent._sharelink_lbl.getTop()-Common.DipToCurrent((int) (3))),mostCurrent._footer_panel.getWidth(),mostCurrent._sharelink_lbl.getHeight());
mostCurrent._footer_panel.AddView((android.view.View)(_spacer.getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (3)].getObject()))))+Common.DipToCurrent((int) (20))),(int) (mostCurrent._footer_panel.getWidth()-Common.DipToCurrent((int) (30))),Common.DipToCurrent((int) (1)));
// Label 4 starts at the spacer's bottom: 73dip, ending at 113dip.
mostCurrent._footer_panel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (4)].getObject()),(int) (0),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_spacer.getObject()))))),mostCurrent._footer_panel.getWidth(),Common.DipToCurrent((int) (40)));
// Label 5 overlaps label 4 by 10dip, starting at 103dip in the example.
mostCurrent._footer_panel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (5)].getObject()),(int) (0),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (4)].getObject()))))-Common.DipToCurrent((int) (10))),mostCurrent._footer_panel.getWidth(),Common.DipToCurrent((int) (40)));
// Label 5 gets its measured text height plus 5dip, and the footer then ends 5dip below it. The
// response repeats this with 15dip once the real text is known.
mostCurrent._date_lbl[(int) (5)].setHeight((int) (mostCurrent.appCodes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._date_lbl[(int) (5)])+Common.DipToCurrent((int) (5))));
mostCurrent._footer_panel.setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (5)].getObject()))))+Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Runs on each create and builds new wrappers, so this instance does not touch the views of an
 * earlier one. It resets month, year, cell size and share link, but not _reloadonresume.
 */
public static String  _globals() throws Exception{
mostCurrent.actionBar = new actionbar_cu();
mostCurrent._sharelink_lbl = new LabelWrapper();
mostCurrent.bodyPanel = new PanelWrapper();
// A new array holds nulls, so each slot is filled before any label is initialised.
mostCurrent._date_lbl = new LabelWrapper[(int) (6)];
 {
int d0 = mostCurrent._date_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._date_lbl[i0] = new LabelWrapper();
}
}
;
mostCurrent._montharrow_lbl = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._montharrow_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._montharrow_lbl[i0] = new LabelWrapper();
}
}
;
mostCurrent._yearsubtitle_lbl = new LabelWrapper();
mostCurrent._header_panel_days = new PanelWrapper();
mostCurrent._footer_panel = new PanelWrapper();
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent.headerContainer = new PanelWrapper();
mostCurrent.daysHeader = new Amir_RVHeader();
mostCurrent.daysRecycler = new Amir_RecyclerView();
mostCurrent.daysWaitPanel = new waitpanel();
mostCurrent.loadingPanel = new waitpanel();
mostCurrent._days_list = new anywheresoftware.b4a.objects.collections.List();
_persiandate_selected = "";
_share_link = "";
plan_calneder.dayDimension = 0;
plan_calneder.dayColumns = 0;
mostCurrent.ime = new IME();
mostCurrent.volleyPlus = new ir.telvirix.volleyplus.JK_VolleyPlus();
_selcted_year = 0;
_selcted_month = 0;
mostCurrent.customTabs = new wrapper();
mostCurrent._fab_worklist = new fab_cu();
return "";
}

/**
 * Builds the header: a title panel with the year, a year subtitle and a month selector with two
 * arrows, placed at the top of the scroll panel. The container then shrinks to its content.
 */
public static String  _initheader() throws Exception{
PanelWrapper _datetitlepanel = null;
int _i = 0;
mostCurrent.headerContainer.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerContainer.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Added with a placeholder height of 100dip; the last line of this method sets the real height.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent.headerContainer.getObject()),(int) (0),(int) (0),mostCurrent.headerContainer.getWidth(),Common.DipToCurrent((int) (100)));
mostCurrent._header_panel_days.Initialize(mostCurrent.activityBA,"");
{
final int step40 = 1;
final int limit40 = (int) (mostCurrent._date_lbl.length-1);
_i = (int) (0) ;
for (;_i <= limit40 ;_i = _i + step40 ) {
// Each label gets the event prefix Date_Lbl_0 to Date_Lbl_5; of those, this module handles only
// the click of label 2.
mostCurrent._date_lbl[_i].Initialize(mostCurrent.activityBA,"Date_Lbl_"+BA.NumberToString(_i));
mostCurrent._date_lbl[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._date_lbl[_i].setTextSize((float) (14));
mostCurrent._date_lbl[_i].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._date_lbl[_i].setGravity((int) (Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL));
mostCurrent._date_lbl[_i].setTextColor(mostCurrent.appCodes._black_color);
mostCurrent._date_lbl[_i].setPadding(new int[]{Common.DipToCurrent((int) (12)),(int) (0),Common.DipToCurrent((int) (12)),(int) (0)});
mostCurrent._date_lbl[_i].setSingleLine(Common.True);
 }
};
// A placeholder year from the device clock until the response sets the server's year.
mostCurrent._date_lbl[(int) (0)].setText(BA.ObjectToCharSequence(DateTime.GetYear(DateTime.getNow())));
mostCurrent._date_lbl[(int) (0)].setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
// 170dip of right padding equals the month selector's width, so the year text never runs under it.
mostCurrent._date_lbl[(int) (0)].setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (170)),(int) (0)});
mostCurrent._date_lbl[(int) (0)].setTextSize((float) (19));
mostCurrent._date_lbl[(int) (0)].setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._date_lbl[(int) (1)].setText(BA.ObjectToCharSequence("..."));
mostCurrent._date_lbl[(int) (1)].setGravity(Common.Gravity.CENTER);
mostCurrent._date_lbl[(int) (1)].setPadding(new int[]{Common.DipToCurrent((int) (35)),(int) (0),Common.DipToCurrent((int) (35)),(int) (0)});
mostCurrent._date_lbl[(int) (1)].setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._date_lbl[(int) (1)].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._yearsubtitle_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._yearsubtitle_lbl.setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
mostCurrent._yearsubtitle_lbl.setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._yearsubtitle_lbl.setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._yearsubtitle_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._yearsubtitle_lbl.setTextSize((float) (9));
mostCurrent._yearsubtitle_lbl.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (170)),(int) (0)});
_datetitlepanel = new PanelWrapper();
_datetitlepanel.Initialize(mostCurrent.activityBA,"");
_datetitlepanel.setBackground(mostCurrent.appCodes._gradiant_drawable(mostCurrent.activityBA,"LEFT_RIGHT",Common.Colors.Transparent,Common.Colors.White,Common.DipToCurrent((int) (12))).getObject());
mostCurrent.bodyPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.bodyPanel.setBackground(mostCurrent.appCodes._rounded_drawable(mostCurrent.activityBA,mostCurrent.appCodes._activity_bgcolor,Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
// The month selector is 170dip wide; the header padding of labels 0 and the subtitle depends on
// this width.
mostCurrent.bodyPanel.setWidth(Common.DipToCurrent((int) (170)));
{
final int step59 = 1;
final int limit59 = (int) (mostCurrent._montharrow_lbl.length-1);
_i = (int) (0) ;
for (;_i <= limit59 ;_i = _i + step59 ) {
// Both arrows share one event name, and the click handler tells them apart through Sender and its
// tag.
mostCurrent._montharrow_lbl[_i].Initialize(mostCurrent.activityBA,"MonthArrow_lbl");
mostCurrent._montharrow_lbl[_i].setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe314))));
mostCurrent._montharrow_lbl[_i].setTextSize((float) (22));
mostCurrent._montharrow_lbl[_i].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._material_icon(mostCurrent.activityBA).getObject()));
mostCurrent._montharrow_lbl[_i].setGravity(Common.Gravity.CENTER);
mostCurrent._montharrow_lbl[_i].setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._montharrow_lbl[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// A round background in the theme colour at alpha 25, with a 60dip radius.
mostCurrent._montharrow_lbl[_i].setBackground(mostCurrent.appCodes._rounded_drawable(mostCurrent.activityBA,mostCurrent.appCodes._color_with_alpha(mostCurrent.activityBA,mostCurrent.appCodes._theme_color(mostCurrent.activityBA),(int) (25)),Common.DipToCurrent((int) (60)),(int) (0),(int) (0)).getObject());
mostCurrent.appCodes._set_click_effect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._montharrow_lbl[_i].getObject()))),Common.True);
 }
};
// The second arrow gets a different glyph from the first.
mostCurrent._montharrow_lbl[(int) (1)].setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe315))));
mostCurrent.headerContainer.AddView((android.view.View)(mostCurrent._header_panel_days.getObject()),(int) (0),Common.DipToCurrent((int) (5)),mostCurrent.headerContainer.getWidth(),Common.DipToCurrent((int) (45)));
// The title panel is inset 10dip on each side and is 55dip tall.
mostCurrent._header_panel_days.AddView((android.view.View)(_datetitlepanel.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),(int) (mostCurrent._header_panel_days.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (55)));
_datetitlepanel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (0)].getObject()),(int) (0),(int) (0),_datetitlepanel.getWidth(),_datetitlepanel.getHeight());
// The subtitle sits in the lower 25dip of the title: top = 55dip − 25dip = 30dip.
_datetitlepanel.AddView((android.view.View)(mostCurrent._yearsubtitle_lbl.getObject()),(int) (0),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (0)].getObject()))))-Common.DipToCurrent((int) (25))),_datetitlepanel.getWidth(),Common.DipToCurrent((int) (25)));
// month selector on the right side of the title panel
_datetitlepanel.AddView((android.view.View)(mostCurrent.bodyPanel.getObject()),(int) (_datetitlepanel.getWidth()-mostCurrent.bodyPanel.getWidth()-Common.DipToCurrent((int) (4))),Common.DipToCurrent((int) (4)),mostCurrent.bodyPanel.getWidth(),(int) (_datetitlepanel.getHeight()-Common.DipToCurrent((int) (8))));
// The month name fills the selector; its 35dip padding keeps the text off the 35dip arrows.
mostCurrent.bodyPanel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (1)].getObject()),(int) (0),(int) (0),mostCurrent.bodyPanel.getWidth(),mostCurrent.bodyPanel.getHeight());
mostCurrent.bodyPanel.AddView((android.view.View)(mostCurrent._montharrow_lbl[(int) (0)].getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
mostCurrent.bodyPanel.AddView((android.view.View)(mostCurrent._montharrow_lbl[(int) (1)].getObject()),(int) (mostCurrent.bodyPanel.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
// Centres the arrows vertically: 47/2 − 35/2 gives a top of 6dip, and the second arrow copies it.
mostCurrent._montharrow_lbl[(int) (0)].setTop((int) ((mostCurrent.bodyPanel.getHeight()/(double)2)-(mostCurrent._montharrow_lbl[(int) (0)].getHeight()/(double)2)));
mostCurrent._montharrow_lbl[(int) (1)].setTop(mostCurrent._montharrow_lbl[(int) (0)].getTop());
// The days panel ends 10dip below the title panel: 10 + 55 + 10 = 75dip.
mostCurrent._header_panel_days.setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_datetitlepanel.getObject()))))+Common.DipToCurrent((int) (10))));
// The container ends at the days panel's bottom, 5 + 75 = 80dip, and the weekday strip is later
// placed 5dip below it.
mostCurrent.headerContainer.setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._header_panel_days.getObject()))))));
return "";
}
/**
 * Empties the grid and shows both wait panels before requesting, so stale days are not shown while
 * the new month loads.
 */
public static String  _load_main_page_from_zero(boolean _firstload) throws Exception{
mostCurrent._days_list.Clear();
mostCurrent.loadingPanel._showmessage("Null");
mostCurrent.daysWaitPanel._showmessage("Null");
// The adapter has to be told about the cleared list, or it would keep binding old positions.
mostCurrent.daysRecycler.getAdapter2().NotifyDataSetChanged();
// Scrolls the outer view back to the top.
mostCurrent.scrollView.FullScroll(Common.False);
_requestcalendar(_firstload);
return "";
}
public static String  _loadingwaitpanel_errorclick() throws Exception{
_load_main_page_from_zero(Common.False);
return "";
}
/**
 * Posts the calendar request when connected; otherwise it only switches the loading panel to
 * status 0.
 */
public static String  _requestcalendar(boolean _firstload) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
ir.telvirix.volleyplus.JK_Request _exmple = null;
if (mostCurrent.appCodes._is_connected(mostCurrent.activityBA)) { 
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("action"),(Object)("day_planing_act"));
_data.Put((Object)("act"),(Object)("load_calender"));
// the first load lets the server pick the current month
if (_firstload==Common.False) { 
// Later loads send the selected month. On a retry before any success, both values are still the 0s
// set by _globals.
_data.Put((Object)("year"),(Object)(_selcted_year));
_data.Put((Object)("month"),(Object)(_selcted_month));
 };
// The offset is fixed at 0.
_data.Put((Object)("offset"),(Object)(0));
_data.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_data.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
_data.Put((Object)("fcm_token"),(Object)(mostCurrent.appCodes._return_fcm_token(mostCurrent.activityBA)));
// The shared helper adds the app-wide request parameters to the same map.
mostCurrent.appCodes._add_request_params(mostCurrent.activityBA,_data);
// Reinitialised on each call, under the main_page prefix that names the response handlers.
mostCurrent.volleyPlus.Initialize(processBA,"main_page");
_exmple = new ir.telvirix.volleyplus.JK_Request();
_exmple = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._list_bind._api_address);
_exmple.SetParams(_data);
// A 15 s timeout with one retry and backoff multiplier 1.0, so the retry waits the same 15 s
// before the error event fires.
_exmple.SetRetryPolicy((int) (15*1000),(int) (1),(float) (1.0));
_exmple.SetShouldCache(Common.False);
mostCurrent.volleyPlus.RequestQueue(_exmple);
 }else {
mostCurrent.loadingPanel._showstatus((int) (0));
 };
return "";
}
/**
 * Stores the month to show and reloads with firstload false, so that month is sent.
 */
public static String  _setmonthandload(int _year,int _month) throws Exception{
_selcted_year = _year;
_selcted_month = _month;
_load_main_page_from_zero(Common.False);
return "";
}
/**
 * Any network or server error switches the loading panel to status 1; the panel's error click then
 * calls _loadingwaitpanel_errorclick to retry.
 */
public static String  _main_page_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _data) throws Exception{
mostCurrent.loadingPanel._showstatus((int) (1));
return "";
}
/**
 * Parses one calendar response. The lock check comes first, then an action_response error, then
 * calender_data; a body containing none of them changes nothing.
 */
public static String  _main_page_onresponse(String _response,String _url) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _jo = null;
ir.telvirix.volleyplus.JK_JSONObject _calender_data_object = null;
ir.telvirix.volleyplus.JK_JSONArray _calender_list_jarray = null;
int _i = 0;
int _responseheight = 0;
ir.telvirix.volleyplus.JK_JSONObject _other_data_object = null;
ir.telvirix.volleyplus.JK_JSONObject _prev_month_obj = null;
ir.telvirix.volleyplus.JK_JSONObject _next_month_obj = null;
// A locked section shows status 8 and skips all parsing.
if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA,_response)) { 
mostCurrent.loadingPanel._showstatus((int) (8));
return "";
 };
// Plain substring checks on the raw body; a body containing action_response is handled as an error
// even if it also contains calender_data.
if (_response.contains("action_response")) { 
_jo = new ir.telvirix.volleyplus.JK_JSONObject();
_jo.Initialize2(_response);
// Messages map to indices 0–3: 0 shows status 5, 1 and 2 share status 1, 3 shows status 3.
switch (BA.switchObjectToInt(_jo.Get((Object)("message")),"cant_access_subscription_need","invalid_token","user_authorization_failed","user_not_found")) {
case 0: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"عدم دسترسی ، اشتراک خود را بررسی نمایید",Common.False,(int) (0));
mostCurrent.loadingPanel._showstatus((int) (5));
 break; }
case 1: 
case 2: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"خطا ، دوباره به حساب خود وارد شوید",Common.True,(int) (3));
mostCurrent.loadingPanel._showstatus((int) (1));
 break; }
case 3: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"اطلاعات کاربری یافت نشد",Common.True,(int) (3));
mostCurrent.loadingPanel._showstatus((int) (3));
 break; }
// An unknown message only shows a toast and leaves the loading panel as it was.
default: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"اطلاعات ارسالی را بررسی نمایید",Common.True,(int) (2));
 break; }
}
;
 }else if(_response.contains("calender_data")) { 
try {
_jo = new ir.telvirix.volleyplus.JK_JSONObject();
_jo.Initialize2(_response);
// A body that matched the substring but lacks the key returns without changes, leaving the loading
// panel shown.
if (Common.Not(_jo.Has("calender_data"))) { 
return "";};
_calender_data_object = new ir.telvirix.volleyplus.JK_JSONObject();
_calender_data_object = _jo.GetJSONObject("calender_data");
// Values are read as strings, parsed as doubles and truncated: "7" gives 7.0 then 7, and "7.0" is
// also accepted. A non-numeric value throws into the catch below.
_selcted_year = (int) (Double.parseDouble(_calender_data_object.GetString("current_year")));
_selcted_month = (int) (Double.parseDouble(_calender_data_object.GetString("current_month")));
mostCurrent._date_lbl[(int) (0)].setText(BA.ObjectToCharSequence(_selcted_year));
mostCurrent._date_lbl[(int) (1)].setText(BA.ObjectToCharSequence(_calender_data_object.GetString("month_name")));
mostCurrent._yearsubtitle_lbl.setText(BA.ObjectToCharSequence(_calender_data_object.GetString("year_subtitle")));
// The caption is built from the month label text just set.
mostCurrent._date_lbl[(int) (2)].setText(BA.ObjectToCharSequence("اشتراک گذاری برنامه "+mostCurrent._date_lbl[(int) (1)].getText()+" ماه"));
if (_calender_data_object.Has("start_day")) { 
if (_calender_data_object.GetInt("start_day")>0) { 
// Runs only for a positive start_day and before the day items are appended, so whatever it adds
// comes first in the list.
mostCurrent._list_bind.loadCalendarDays(mostCurrent.activityBA,_calender_data_object.GetInt("start_day"),mostCurrent._days_list,"plan");
 };
 };
_calender_list_jarray = new ir.telvirix.volleyplus.JK_JSONArray();
_calender_list_jarray = _calender_data_object.GetJSONArray("calender");
{
final int step89 = 1;
final int limit89 = (int) (_calender_list_jarray.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit89 ;_i = _i + step89 ) {
// Appends each calendar JSON item to _days_list in array order.
mostCurrent._list_bind._set_calender_days_json_item(mostCurrent.activityBA,mostCurrent._days_list,_calender_list_jarray.GetJSONObject(_i),Common.False,"plan");
 }
};
// An empty list switches the grid's wait panel to an error view with no_data.json instead of
// hiding it.
if (mostCurrent._days_list.getSize()!=0) { 
mostCurrent.daysWaitPanel._hide();
 }else {
mostCurrent.daysWaitPanel._error_custom((int) (1),"","no_data.json");
 };
// Cleared first, so a response without other_data leaves sharing with an empty link.
_share_link = "";
if (_jo.Has("other_data")) { 
_other_data_object = new ir.telvirix.volleyplus.JK_JSONObject();
_other_data_object = _jo.GetJSONObject("other_data");
_share_link = _other_data_object.GetString("month_share_link");
// An empty string or the literal "null" counts as no link. Only the colour changes; clicks still
// go through check_link.
if (_share_link.equals("") || _share_link.equals("null")) { 
mostCurrent._sharelink_lbl.setTextColor(mostCurrent.appCodes._black_color);
mostCurrent._date_lbl[(int) (2)].setTextColor(mostCurrent.appCodes._black_color);
 }else {
mostCurrent._date_lbl[(int) (2)].setTextColor(mostCurrent.appCodes._link_color(mostCurrent.activityBA));
mostCurrent._sharelink_lbl.setTextColor(mostCurrent.appCodes._link_color(mostCurrent.activityBA));
 };
mostCurrent._date_lbl[(int) (3)].setText(BA.ObjectToCharSequence(_other_data_object.GetString("days_with_plan")));
// When days_with_plan is empty or "null" the plain text stays; otherwise the text is prefixed with
// a green bullet.
if ((_other_data_object.GetString("days_with_plan")).equals("") || (_other_data_object.GetString("days_with_plan")).equals("null")) { 
 }else {
mostCurrent._date_lbl[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent.appCodes._csbulider_appendtext(mostCurrent.activityBA,"\u25cf ",(int) (20),mostCurrent.appCodes._green_color,mostCurrent.appCodes._font_light(mostCurrent.activityBA),mostCurrent._date_lbl[(int) (3)].getText(),(int) (12),mostCurrent.appCodes._black_color,mostCurrent.appCodes._font_light(mostCurrent.activityBA)).getObject()));
 };
mostCurrent._date_lbl[(int) (5)].setText(BA.ObjectToCharSequence(_other_data_object.GetString("desc_of_planing")));
// The footer height is recomputed from the new description, with 15dip extra this time.
mostCurrent._date_lbl[(int) (5)].setHeight((int) (mostCurrent.appCodes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._date_lbl[(int) (5)])+Common.DipToCurrent((int) (15))));
mostCurrent._footer_panel.setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (5)].getObject()))))));
// The whole other_data object is passed on as a string to the messaging-topic helper.
mostCurrent.appCodes._response_fcm_topic(mostCurrent.activityBA,_other_data_object.ToString());
 };
if (_jo.Has("previus_month_data")) { 
_prev_month_obj = new ir.telvirix.volleyplus.JK_JSONObject();
_prev_month_obj = _jo.GetJSONObject("previus_month_data");
// The neighbouring month is stored as a JSON string in the arrow's tag; _montharrow_lbl_click
// reads it back.
mostCurrent._montharrow_lbl[(int) (0)].setTag(_prev_month_obj.ToString());
 };
if (_jo.Has("next_month_data")) { 
_next_month_obj = new ir.telvirix.volleyplus.JK_JSONObject();
_next_month_obj = _jo.GetJSONObject("next_month_data");
mostCurrent._montharrow_lbl[(int) (1)].setTag(_next_month_obj.ToString());
 };
// rows needed for all days, times the height of one day cell
_responseheight = (int) (Common.Ceil(mostCurrent._days_list.getSize()/(double)plan_calneder.dayColumns)*plan_calneder.dayDimension);
// The grid's height includes its footer item plus 100dip, because the recycler does not scroll by
// itself and the outer scroll view must fit all of it.
mostCurrent.daysRecycler.setHeight((int) (_responseheight+mostCurrent._footer_panel.getHeight()+Common.DipToCurrent((int) (100))));
// The scroll content ends 5dip below the grid.
mostCurrent.scrollView.getPanel().setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.daysRecycler.getObject()))))+Common.DipToCurrent((int) (5))));
// The adapter is notified only after the grid is resized, so all rows can be laid out.
mostCurrent.daysRecycler.getAdapter2().NotifyDataSetChanged();
mostCurrent.loadingPanel._hide();
// The left action bar icon, which opens the settings popup, is set only after a successful parse.
mostCurrent.actionBar._set_left_icon(Common.Chr((int) (0xe5d4)),(int) (1),Common.Colors.White);
} 
       catch (Exception e79) {
			processBA.setLastException(e79);
Common.LogImpl("3153026674",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",Common.True,(int) (3));
 };
};
return "";
}
/**
 * Loads the month stored in the clicked arrow's tag. A missing tag, or one without "year", does
 * nothing; a malformed tag is logged.
 */
public static String  _montharrow_lbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tlabel = null;
String _tag_data = "";
ir.telvirix.volleyplus.JK_JSONObject _jserrordata = null;
try {
_tlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tlabel.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
if (_tlabel.getTag()!= null) { 
_tag_data = BA.ObjectToString(_tlabel.getTag());
if (_tag_data.contains("year")) { 
_jserrordata = new ir.telvirix.volleyplus.JK_JSONObject();
_jserrordata.Initialize2(_tag_data);
_setmonthandload(_jserrordata.GetInt("year"),_jserrordata.GetInt("month"));
 };
 };
} 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("3153157645",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Runs once per process, before the first create.
 */
public static String  _process_globals() throws Exception{
_reloadonresume = false;
return "";
}
/**
 * Sizes the day cells and builds the grid: a weekday strip, then a staggered grid whose adapter is
 * wrapped by daysHeader to append the footer. It also adds the action bar to the activity.
 */
public static String  _initdaysrecycler() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _datapanel = null;
Amir_RVAdapter _daysadapter = null;
// seven days per row
plan_calneder.dayDimension = (int) ((mostCurrent._activity.getWidth()/(double)7));
// For 1080px, 1080/7 = 154.28 gives 154, and floor(1080/154) = floor(7.01) = 7 columns.
plan_calneder.dayColumns = (int) (Common.Floor(mostCurrent._activity.getWidth()/(double)plan_calneder.dayDimension));
_datapanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The weekday strip is 30dip tall, and each day name is one cell wide.
_datapanel = mostCurrent._list_bind._create_weekday_strip(mostCurrent.activityBA,plan_calneder.dayDimension,Common.DipToCurrent((int) (30)));
// Span count is dayColumns, so each row holds that many cells.
mostCurrent.daysRecycler.Initializer(mostCurrent.activityBA,"DaysRecyclerView").StaggeredGridView(plan_calneder.dayColumns).Build();
// Nested scrolling is off, so the outer scroll view alone handles vertical scrolling.
mostCurrent.daysRecycler.setNestedScrollingEnabled(Common.False);
mostCurrent.daysRecycler.getScrollSettings().setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
_daysadapter = new Amir_RVAdapter();
// Its events use the same DaysRecyclerView prefix as the callbacks above.
_daysadapter.Initialize(processBA,"DaysRecyclerView",_daysadapter.LOOP_NEVER);
mostCurrent.daysHeader.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_daysadapter.getObject()));
// The footer slot uses the footer height measured now; the response later changes the footer's own
// height.
mostCurrent.daysHeader.SetAllFootersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._footer_panel.getHeight());
mostCurrent.daysHeader.AddFooter(mostCurrent._footer_panel.getObject());
// The recycler's adapter is the header wrapper, so the footer comes after the last day item.
mostCurrent.daysRecycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent.daysHeader.getObject()));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The action bar is added here, after the scroll view, so it draws above it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
// The strip sits 5dip below the header and is inset 10dip on each side.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(_datapanel.getObject()),Common.DipToCurrent((int) (10)),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.headerContainer.getObject()))))+Common.DipToCurrent((int) (5))),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (20))),_datapanel.getHeight());
// The grid starts right below the strip at 300dip; the response resizes it to its content.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent.daysRecycler.getObject()),Common.DipToCurrent((int) (10)),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_datapanel.getObject()))))),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (300)));
// The overlay takes the grid's position and size as they are now.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent.daysRecycler.getTop(),mostCurrent.daysRecycler.getWidth(),mostCurrent.daysRecycler.getHeight());
mostCurrent.daysWaitPanel._initialize(mostCurrent.activityBA,"DaysWaitPanel",plan_calneder.getObject(),mostCurrent._panel_on_recycler,Common.Colors.Transparent);
mostCurrent.daysWaitPanel._showmessage("Null");
return "";
}
/**
 * Pull-to-refresh reloads the currently selected month.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_main_page_from_zero(Common.False);
return "";
}
/**
 * Sets settings type 1 on the settings module before starting it, whichever item was chosen.
 */
public static String  _setting_popup_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper _item) throws Exception{
mostCurrent._user_setting._setting_type = (int) (1);
Common.StartActivity(processBA,(Object)(mostCurrent._user_setting.getObject()));
return "";
}
/**
 * Shares the month link when check_link accepts it; otherwise a toast says sharing is unavailable.
 */
public static String  _sharelink_lbl_click() throws Exception{
if (mostCurrent.appCodes._check_link(mostCurrent.activityBA,_share_link)) { 
mostCurrent.appCodes._sharetext_intent(mostCurrent.activityBA,_share_link);
 }else {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"امکان اشتراک گذاری غیرفعال است!",Common.True,(int) (0));
 };
return "";
}
}

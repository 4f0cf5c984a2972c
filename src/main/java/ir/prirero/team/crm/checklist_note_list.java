/*
 * Shows one target user's checklist notes for one date, loaded from a server, and lets the user
 * tick items, edit their text or delete them. onCreate sets up the shared runtime and polls,
 * through WaitForLayout, until the layout has a size; afterFirstLayout then raises "globals" and
 * activity_create, which builds the action bar, the recycler list with its footer, the wait panel
 * and the note editor before starting the first load. _load_list_data posts a request whose reply
 * arrives in _comment_list_onresponse, and each row action calls _selectitem and then
 * _send_request, whose reply arrives in _add_update_item_onresponse. The static handlers all reach
 * the screen through mostCurrent and share _selected_item and _selected_position, so a row must be
 * selected before any request about it is sent.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.MaterialEditTextWrapper;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;

import de.torviro.MaterialDialogBuilder;

import ir.telvirix.customtabsbrowser.wrapper;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class checklist_note_list extends Activity implements B4AActivity{
	/**
	 * The instance that static handlers work on; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set.
	 */
	public static checklist_note_list mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so the poll stops and
	 * afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after that event, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by every later instance and by
	 * all static handlers.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing, so the next onCreate can find that older
     * instance and finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance builds the process runtime, loads its handler table and records the
        // screen density used for later dip sizes.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.checklist_note_list");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (checklist_note_list).");
                previous.finish();
            }
        }
        // The runtime counts as paused until afterFirstLayout has run activity_create, so events
        // are not raised against half-built views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window.FEATURE_NO_TITLE
        this.getWindow().requestFeature(1);
        // The old activity runtime reference is dropped here and replaced with a new one in
        // afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Views can only be sized after the first layout pass, so creation goes on in
        // WaitForLayout rather than here.
        WaitForLayout waitForLayout = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll scheduled here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

/**
 * Sent as on_date with every list load and action request; nothing in this class assigns it except
 * the reset in _process_globals.
 */
public static String _date_en = "";
/**
 * Row index recorded by _selectitem; the action response patches this row, and a list load scrolls
 * back to it when it is above zero. -1 means no row is pending.
 */
public static int _selected_position = 0;
/**
 * Sent as target_user_id; like _date_en, only _process_globals assigns it here.
 */
public static int _usrer_id = 0;
/**
 * Filled from the list response; while true, long clicks, check toggles and description edits
 * return at once.
 */
public static boolean _read_only = false;
/**
 * Taken from the list response and shown after the user's name in the action bar title.
 */
public static String _date_fa = "";
public static int _pending_count = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public Amir_ActivityManager _ams = null;
public actionbar_cu _actionbar = null;
public wrapper _customtabs = null;
public anywheresoftware.b4a.objects.collections.List _comment_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public com.sylavio.rv.Amir_RecyclerView _recycler_message = null;
public com.sylavio.rvplugins.Amir_RVHeader _item_headeradapter = null;
public waitpanel _waitpanel_recycler = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refreshlayout = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public fab_cu _fab_add_item = null;
public MaterialDialogBuilder _md_input_dialog = null;
public MaterialDialogBuilder _dialog_loading = null;
/**
 * Row chosen by the last _selectitem; _send_request reads its id and note_id.
 */
public list_bind._checklist_notelist_item _selected_item = null;
/**
 * Single editor reused by every edit dialog; it is styled once in activity_create and only its
 * text changes in _showeditdialog.
 */
public MaterialEditTextWrapper _add_notedialog_edittext = null;
public StartActivity2 _startactivity = null;
public dateutils _dateutils = null;
public main _main = null;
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
public checklist_user_act _checklist_user_act = null;
public choose_city _choose_city = null;
public club _club = null;
public codes _codes = null;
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
public plan_calneder _plan_calneder = null;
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
 * Runs main's process globals by reflection, so this screen works even when it is the first one
 * opened; any lookup or call failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Re-posts itself every 5 ms while the layout width is still 0, then pins the layout params to the
 * measured size and hands over to afterFirstLayout.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
        // mostCurrent is null after a pause, and in that case the pending poll just stops.
        if (mostCurrent == null)
            return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the params to the measured size makes later width and height reads return real
		// pixels, which activity_create uses to place its panels.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity runtime on the laid-out root, raises globals and activity_create, then
 * resumes; a call that arrives for a superseded instance does nothing.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.checklist_note_list");
    
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views created for this instance get ids counted from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: the create event is sent to the shell runtime, and the activity wrapper
        // is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.checklist_note_list", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checklist_note_list) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may itself have replaced this instance as mostCurrent, so the resume
		// step is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checklist_note_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The call goes through reflection because invalidateOptionsMenu exists only from API 11;
        // a failure is printed and ignored.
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
		// With no stored items it returns false, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are placed in the action bar through reflection,
				        // only on API 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture so the handler lookup
			// matches, and a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
     @Override
     public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // Taps on the home id are turned into activity_actionbarhomeclick and consumed; any other
         // item goes to the default handling.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread with the item title as the sender; returning true marks
			// the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object stands for this module when other modules start it or register handlers
     * with it, as activity_create does for the action bar and wait panel.
     */
    public static Class<?> getObject() {
		return checklist_note_list.class;
	}
	/**
	 * Cached results of the handler lookups, filled on the first key event so later keys skip the
	 * lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress; a null or true result consumes the key, and a false result for
		 * Back finishes the activity.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    // Key-up follows the same order as key-down: hook first, then activity_keyup when it
	    // exists, where null or true consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it rather than the one that
		// first started the screen.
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
            BA.LogInfo("** Activity (checklist_note_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (checklist_note_list) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a screen that is not finishing is kept as previousOne, so that a later onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing is left to close once this instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds the activity only weakly so a pending message does not keep it in memory, and raises
     * activity_resume only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            checklist_note_list current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (checklist_note_list) Resume **");
		    // Logging could run other code in theory, so the instance is checked again before the
		    // event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime delivers the result to its waiting caller; the hook receives only the
		// request and result codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and rebuilds this instance's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
/**
 * Finishes the screen, and when main is not ready it starts main so the user does not leave the
 * app with nothing open.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
 if (!main._activityready) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));};
return "";
}
/**
 * Builds the whole screen in order: action bar, main panel below it, recycler with footer, wait
 * panel, pull-to-refresh and the note editor; it then starts the first load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(Colors.White);
mostCurrent._md_input_dialog.Initialize(mostCurrent.activityBA,"guide_dialog");
mostCurrent._comment_list.Initialize();
// Action bar at full screen width and 68 dip high; 58824 is passed as the character for one of its
// buttons.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",getObject(),Gravity.RIGHT,Common.Chr((int) (0)),Common.Chr((int) (58824)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_title("چک لیست کوچینگ");
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),codes._primary_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()), (int) (0), (int) (0), mostCurrent._actionbar._getrootpanel().getWidth(), mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA, "");
// The panel starts at the bar's bottom edge and fills the rest: with a 1920 px screen and a 204 px
// bar (68 dip at density 3) it is 1716 px high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()), (int) (0), (int) (codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))), mostCurrent._activity.getWidth(), (int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
// Empty 80 dip footer, added after the last row so the list ends with blank space.
anywheresoftware.b4a.objects.PanelWrapper _footer = new anywheresoftware.b4a.objects.PanelWrapper();
_footer.Initialize(mostCurrent.activityBA,"");
_footer.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_footer.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._recycler_message.Initializer(mostCurrent.activityBA, "Recycler_Message").ListView().Build();
com.sylavio.rv.Amir_RVAdapter _item_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The item adapter raises the Recycler_Message_* events below to ask for counts, view types and
// row views.
_item_adapter.Initialize(processBA,"Recycler_Message",_item_adapter.LOOP_NEVER);
// The header adapter wraps the item adapter, and the recycler gets the wrapper, so the footer is
// shown after the rows.
mostCurrent._item_headeradapter.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_item_adapter.getObject()));
mostCurrent._item_headeradapter.SetAllFootersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA), _footer.getHeight());
mostCurrent._item_headeradapter.AddFooter((android.view.View)(_footer.getObject()));
mostCurrent._recycler_message.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._item_headeradapter.getObject()));
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._recycler_message.getObject()), (int) (0), (int) (0), mostCurrent._mainpanel.getWidth(), mostCurrent._mainpanel.getHeight());
// The wait panel covers the main panel; its error clicks arrive in _waitpanel_recycler_errorclick.
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",getObject(),mostCurrent._mainpanel,Colors.White);
mostCurrent._waitpanel_recycler._showmessage("Null");
// Pull-to-refresh raises RVRefreshLayout events, which reach _rvrefreshlayout_onrefreshstart.
list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recycler_message,"RVRefreshLayout");
codes._createcustumurltab_initialize(mostCurrent.activityBA,mostCurrent._customtabs,Common.True,Common.True);
mostCurrent._add_notedialog_edittext.Initialize(mostCurrent.activityBA,"");
mostCurrent._add_notedialog_edittext.setTypeface((android.graphics.Typeface)(codes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._add_notedialog_edittext.setTextSize((float) (13));
mostCurrent._add_notedialog_edittext.setTextColor(Colors.Black);
mostCurrent._add_notedialog_edittext.setGravity(Gravity.TOP+Gravity.RIGHT);
mostCurrent._add_notedialog_edittext.setColor(Colors.Transparent);
mostCurrent._add_notedialog_edittext.setHint("یادداشت خود را وارد نمایید..");
mostCurrent._add_notedialog_edittext.setHintColor(Colors.LightGray);
mostCurrent._add_notedialog_edittext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._add_notedialog_edittext.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
// The editor is 50 dip narrower than the screen so it fits inside the dialog.
mostCurrent._add_notedialog_edittext.setWidth((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._add_notedialog_edittext.setBackground((android.graphics.drawable.Drawable)(codes._rounded_drawable(mostCurrent.activityBA,codes._white_smook_color,Common.DipToCurrent((int) (0)),(int) (0),codes._primary_color(mostCurrent.activityBA)).getObject()));
anywheresoftware.b4a.objects.IME _ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("IME");
// The input method filter limits a note to 1000 characters.
_ime.SetLengthFilter((android.widget.EditText)(mostCurrent._add_notedialog_edittext.getObject()), (int) (1000));
_load_for_frist_data();
return "";
}
/**
 * Back runs the right-button handler, which finishes the screen; the method then returns false, so
 * runDirectly finishes the activity for Back as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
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
return "";
}
public static String  _waitpanel_recycler_errorclick() throws Exception{
// A retry from the error view loads again without clearing the list first.
_load_list_data();
return "";
}
public static boolean  _recycler_message_dividervisibility(int _position) throws Exception{
// Only row 0 asks for a divider.
return _position==0;
}
public static int  _recycler_message_getitemcount() throws Exception{
return mostCurrent._comment_list.getSize();
}
public static int  _recycler_message_getitemviewtype(int _index) throws Exception{
// Each index is its own view type, so every row gets a view holder made for that index.
return _index;
}
public static String  _recycler_message_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _index) throws Exception{
// Each row is bound at full screen width with a 154 dip height, from the same list that
// _selectitem reads.
list_bind._onbind_checklistnotelist_item(mostCurrent.activityBA,_parent,_index,mostCurrent._comment_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (154)));
return "";
}
public static String  _recycler_message_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _index) throws Exception{
// Rows are created 30 dip narrower than the screen and 148 dip high; with a 1080 px screen at
// density 3 that is 990 px wide.
list_bind._create_checklistnotelist_item(mostCurrent.activityBA,_parent,_index,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (148)));
return "";
}
public static String  _recycler_message_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _index) throws Exception{
return "";
}
public static String  _recycler_message_onitemlongclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _index) throws Exception{
com.telvirix.appcompat.wrapper.PopupMenuWrapper _popup = null;
// Section headers and a read-only list get no menu. The popup's only entry, id 1, deletes the note of
// the row picked here (_popupmenu_more_group_itemclicked).
if (_read_only || _selectitem(_index).item_type.equals("TITLE_HEAD")) { 
return "";};
// The popup is anchored to the long-pressed row, and its choices arrive in
// _popupmenu_more_group_itemclicked.
_popup = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
_popup.Initialize(mostCurrent.activityBA,"PopupMenu_More_Group",_parent.getObject());
_popup.AddMenuItem((int) (1),BA.ObjectToCharSequence("حذف"),(android.graphics.drawable.Drawable)(Common.Null));
_popup.ColorAndTypeface((android.graphics.Typeface)(codes._font_light(mostCurrent.activityBA).getObject()),Colors.Black);
_popup.Show();
return "";
}
public static String  _recycler_message_onscrolled(int _dx,int _dy) throws Exception{
return "";
}
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
// A pull-to-refresh clears the list and loads it again from the server.
_load_for_frist_data();
return "";
}
/**
 * Reads the row at position and records it in _selected_item and _selected_position, the state
 * that _send_request and the action response use; an index that is not in the list makes Get
 * throw, and the calling click handlers catch that.
 */
public static list_bind._checklist_notelist_item  _selectitem(int _position) throws Exception{
list_bind._checklist_notelist_item _item = null;
_item = (list_bind._checklist_notelist_item)(mostCurrent._comment_list.Get(_position));
mostCurrent._selected_item = _item;
_selected_position = _position;
return _item;
}
public static String  _add_update_item_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
// Closes the loading dialog that _send_request opened, then shows the error message in a toast.
mostCurrent._dialog_loading.hide();
codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :\n"+_error.getMessage(),Common.False,3);
return "";
}
/**
 * Handles replies to _send_request: add, update and delete replies reload the list, check and
 * note-text replies patch the selected row in place, and a refusal or an unknown message only
 * shows a toast.
 */
public static String  _add_update_item_onresponse(String _result,String _tag) throws Exception{
JK_JSONObject _response = null;
String _note_id = "";
JK_JSONObject _extradata = null;
int _action = 0;
boolean _reload = false;
String _update_note_text = "";
boolean _update_note_check = false;
boolean _notify_date_note = false;
list_bind._checklist_notelist_item _item = null;
mostCurrent._dialog_loading.hide();
try { 
// Replies without "action_response" are not parsed at all and only close the loading dialog.
if (_result.contains("action_response")) { 
_response = new JK_JSONObject();
_response.Initialize2(_result);
_note_id = "";
_action = (int) (0);
_reload = Common.False;
_update_note_text = "";
_update_note_check = Common.False;
// the date note screen is told about the change unless the request was refused
_notify_date_note = Common.True;
// switchObjectToInt gives the index of the matching message or -1, and -1 goes to the default
// branch; for example "delete_ok" is case 2.
switch (BA.switchObjectToInt(_response.Get("message"),"note_added","update_ok","delete_ok","check_done","check_removed","note_updated","cant_access_subscription_need")) {
case 0: {
codes._show_toast(mostCurrent.activityBA,"یادداشت ثبت شد",Common.False,1);
_reload = Common.True;
 break; }
case 1: {
codes._show_toast(mostCurrent.activityBA,"ویرایش انجام شد",Common.False,1);
_reload = Common.True;
 break; }
case 2: {
codes._show_toast(mostCurrent.activityBA,"یادداشت حذف شد",Common.False,1);
_reload = Common.True;
 break; }
case 3: {
// The new note id is read from extra_data only when the reply contains item_id; otherwise it stays
// empty and the row keeps its old id.
if (_response.Has("extra_data") && _response.ToString().contains("item_id")) { 
_extradata = new JK_JSONObject();
_extradata.Initialize2(_response.GetString("extra_data"));
_note_id = BA.ObjectToString(_extradata.Get("item_id"));
 };
_action = (int) (1);
_update_note_check = Common.True;
 break; }
case 4: {
_update_note_check = Common.False;
_action = (int) (1);
 break; }
case 5: {
// The new text is read from extra_data only when the reply contains note_text.
if (_response.Has("extra_data") && _response.ToString().contains("note_text")) { 
_extradata = new JK_JSONObject();
_extradata.Initialize2(_response.GetString("extra_data"));
_update_note_text = BA.ObjectToString(_extradata.Get("note_text"));
 };
_action = (int) (1);
_update_note_check = Common.True;
 break; }
case 6: {
codes._show_toast(mostCurrent.activityBA,"عدم دسترسی ، اشتراک خود را بررسی نمایید",Common.False,0);
_notify_date_note = Common.False;
 break; }
default: {
codes._show_toast(mostCurrent.activityBA,"خطا در ثبت اطلاعات",Common.True,2);
_notify_date_note = Common.False;
 break; }
}
;
if (_reload) { 
_load_for_frist_data();};
// A positive _action means the row at _selected_position, as recorded by the last _selectitem, is
// patched without reloading the list.
if (_action>0) { 
_item = (list_bind._checklist_notelist_item)(mostCurrent._comment_list.Get(_selected_position));
_item.is_done = _update_note_check;
_item.text = _update_note_text;
// The id is replaced only with a numeric value, so an empty _note_id leaves the row's id as it is.
if (Common.IsNumber(_note_id)) { 
_item.note_id = _note_id;
 };
// The row's time label is set locally instead of waiting for a reload.
_item.created_at = "لحظاتی پیش";
mostCurrent._comment_list.Set(_selected_position,(Object)(_item));
mostCurrent._recycler_message.getAdapter2().NotifyDataSetChanged();
// Set to -1 so a later list load does not scroll back to this row.
_selected_position = (int) (-1);
 };
// Tells the date note screen to reload after any accepted change; a refusal or an unknown message
// leaves the flag false.
checklist_date_note._need_reload = _notify_date_note;
};
 } 
       catch (Exception e324) {
			// A parse failure is logged and shown as a toast and does not leave this screen.
			processBA.setLastException(e324);
anywheresoftware.b4a.keywords.Common.LogImpl("362455896",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",Common.True,2);
 };
return "";
}
/**
 * Toggles the tapped row's check: the label's tag holds the row index as text, and the request
 * sends 1 when the row is not done and 0 when it is.
 */
public static String  _checkiconlbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
list_bind._checklist_notelist_item _item = null;
Object _result_65 = null;
try { 
if (_read_only==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
// The tag is parsed as a double before the cast, so a tag such as "3.0" still selects row 3.
_item = _selectitem((int)(Double.parseDouble(BA.ObjectToString(_lbl.getTag()))));
if (anywheresoftware.b4a.keywords.Common.Not(_item.item_type.equals("TITLE_HEAD"))) { 
_result_65 = (Object)(_item.is_done);
// is_done is boxed and compared with False, so false maps to 1 and true to 0.
if ((_result_65).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
_result_65 = (Object)(1);}
else {
_result_65 = (Object)(0);};
_send_request("set_unset_checklist",BA.NumberToString((int) BA.ObjectToNumber(_result_65)));
};
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("362717967",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Opens the edit dialog for the tapped row with the item title and its current text; section
 * headers are skipped.
 */
public static String  _lbl_description_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
list_bind._checklist_notelist_item _item = null;
try { 
if (_read_only==Common.True) { 
return "";};
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbl, Common.Sender(mostCurrent.activityBA));
_item = _selectitem((int)(Double.parseDouble(BA.ObjectToString(_lbl.getTag()))));
if (Common.Not(_item.item_type.equals("TITLE_HEAD"))) { 
// Empty text and the literal text "null" both open the editor with an empty field.
_showeditdialog(_item.item_title,BA.ObjectToString(!_item.text.equals("") && !_item.text.equals("null") ? _item.text : ""));
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("362128143",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A failed list load shows status 1 in the wait panel and stops the refresh spinner.
 */
public static String  _comment_list_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Appends each element of item_list to the list, reads read_only, the name and the Persian date,
 * then shows either the rows or the empty-state view; the list is not cleared here, since
 * _load_for_frist_data clears it before loading.
 */
public static String  _comment_list_onresponse(String _result,String _tag) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _response = null;
ir.telvirix.volleyplus.JK_JSONArray _itemlist = null;
int _i = 0;
ir.telvirix.volleyplus.JK_JSONObject _user_data = null;
// A body without item_list changes nothing except stopping the spinner.
if (_result.contains("item_list")) { 
try { 
_response = new ir.telvirix.volleyplus.JK_JSONObject();
_itemlist = new ir.telvirix.volleyplus.JK_JSONArray();
_response.Initialize2(_result);
_itemlist = _response.GetJSONArray("item_list");
{
final int step9 = 1;
final int limit9 = (int) (_itemlist.getLength()-1);
// Counts from 0 to length-1 in steps of 1; an empty array gives limit -1, so the body never runs.
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
list_bind._set_checklistnotes_json_items(mostCurrent.activityBA,mostCurrent._comment_list,(ir.telvirix.volleyplus.JK_JSONObject)(_itemlist.GetJSONObject(_i)));
 }
};
if (_response.Has("user_data")) { 
_read_only = _response.GetBoolean("read_only");
 };
if (_response.Has("user_data")) { 
_user_data = new ir.telvirix.volleyplus.JK_JSONObject();
_user_data = _response.GetJSONObject("user_data");
_date_fa = _response.GetString("date_fa");
// The title becomes the user's name and the Persian date, joined by a separator.
mostCurrent._actionbar._set_title(_user_data.GetString("name_family")+"  |   "+_date_fa);
 };
// An empty list shows the custom empty message with the no_data.json animation instead of the
// recycler.
if (mostCurrent._comment_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._error_custom((int) (1),"موردی ثبت شده!","no_data.json");
 }else {
mostCurrent._waitpanel_recycler._hide();
mostCurrent._recycler_message.getAdapter2().NotifyDataSetChanged();
 };
// After a reload that followed an action, the list scrolls back to the row that was being edited.
if (_selected_position>0) { 
if (_selected_position>0) { 
mostCurrent._recycler_message.SmoothScrollToPosition(_selected_position);
_selected_position = (int) (-1);
 };
 };
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("361407270",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// The spinner is stopped on every path, including parse failures.
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks for confirmation only while online; the yes button reaches _deletegroupdialog_onpositive,
 * and the request there takes the note from _selected_item.
 */
public static String  _delete_item(String _item_id) throws Exception{
if (codes._is_connected(mostCurrent.activityBA)) { 
codes._show_materialdialog(mostCurrent.activityBA,"deletegroupdialog","","یادداشت حذف شود؟","بله حذف کن","انصراف","",(BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,codes._red_color,(int) (0),(int) (0));
 }else {
codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",Common.True,2);
 };
return "";
}
public static String  _deletegroupdialog_onpositive(String _tag) throws Exception{
// Deletion sends the note_id of the row selected before the popup opened.
_send_request("delete_user_note","");
return "";
}
/**
 * Creates fresh view and helper objects for each activity instance and resets the per-screen
 * state; _usrer_id and _date_en are process globals and stay as they are.
 */
public static String  _globals() throws Exception{
mostCurrent._ams = new Amir_ActivityManager();
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._customtabs = new wrapper();
mostCurrent._comment_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recycler_message = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._item_headeradapter = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent._waitpanel_recycler = new waitpanel();
mostCurrent._refreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._fab_add_item = new fab_cu();
mostCurrent._md_input_dialog = new MaterialDialogBuilder();
mostCurrent._dialog_loading = new MaterialDialogBuilder();
_date_fa = "";
_read_only = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._selected_item = new list_bind._checklist_notelist_item();
_selected_position = 0;
mostCurrent._add_notedialog_edittext = new MaterialEditTextWrapper();
_pending_count = (int) (0);
return "";
}
/**
 * Only the POSITIVE button sends the edited text; every other button just closes the dialog.
 */
public static String  _guide_dialog_onany(String _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,"POSITIVE")) {
case 0: {
_send_request("update_note_text",mostCurrent._add_notedialog_edittext.getText());
 break; }
}
;
return "";
}
/**
 * The list is cleared and the adapter told so before the request, so old rows are not shown while
 * the new ones load.
 */
public static String  _load_for_frist_data() throws Exception{
mostCurrent._comment_list.Clear();
mostCurrent._recycler_message.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * Posts the list request for _usrer_id and _date_en with the user id and token; the "Comment_List"
 * event prefix sends the reply to _comment_list_onresponse or _comment_list_onerrorresponse.
 */
public static String  _load_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
ir.telvirix.volleyplus.JK_Request _jr = null;
if (codes._is_connected(mostCurrent.activityBA)) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("action"),(Object)("checklist_section"));
_params.Put((Object)("act"),(Object)("note_check_list"));
_params.Put((Object)("target_user_id"),(Object)(_usrer_id));
_params.Put((Object)("on_date"),(Object)(_date_en));
_params.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_params.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
// Common request fields are added by codes before the map is attached to the request.
codes._add_request_params(mostCurrent.activityBA,_params);
mostCurrent._volleyplus.Initialize(processBA,"Comment_List");
_jr = new ir.telvirix.volleyplus.JK_Request();
_jr = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,list_bind._api_address);
_jr.SetParams(_params);
_jr.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// 15000 ms timeout, one retry and a backoff multiplier of 1, so a slow request waits at most about
// 30 seconds.
_jr.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_jr);
 }else {
// When offline it shows status 0 in the wait panel and stops the spinner without sending anything.
mostCurrent._waitpanel_recycler._showstatus((int) (0));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _popupmenu_more_group_itemclicked(MenuItemWrapper _item) throws Exception{
// Id 1 is the only entry added in _recycler_message_onitemlongclick.
switch (BA.switchObjectToInt(_item.getId(),(int) (1))) {
case 0: {
_delete_item(BA.NumberToString(mostCurrent._selected_item.id));
 break; }
}
;
return "";
}
/**
 * Defaults for the process globals: target user 0 and an empty date.
 */
public static String  _process_globals() throws Exception{
_usrer_id = 0;
_date_en = "";
return "";
}
/**
 * Sends one row action for _selected_item: delete, text update or check toggle, chosen by _act,
 * with _action carrying the new text or the 0/1 done value; the reply goes to
 * _add_update_item_onresponse.
 */
public static String  _send_request(String _act,String _action) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
JK_Request _jr = null;
if (codes._is_connected(mostCurrent.activityBA)) { 
// The loading dialog can be cancelled with Back but not by touching outside; both response
// handlers close it.
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
mostCurrent._dialog_loading.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("چند لحظه...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(codes._accent_color(mostCurrent.activityBA)).typeface((android.graphics.Typeface)(codes._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(codes._font_light(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("action"),(Object)("checklist_section"));
_params.Put((Object)("act"),(Object)(_act));
// Delete and text update send the note's note_id as item_id, the toggle sends only is_done, and
// any other act adds no extra field.
switch (BA.switchObjectToInt(_act,"delete_user_note","update_note_text","set_unset_checklist")) {
case 0: {
_params.Put((Object)("item_id"),(Object)(mostCurrent._selected_item.note_id));
 break; }
case 1: {
_params.Put((Object)("text"),(Object)(_action));
_params.Put((Object)("item_id"),(Object)(mostCurrent._selected_item.note_id));
 break; }
case 2: {
_params.Put((Object)("is_done"),(Object)(_action));
 break; }
}
;
// Every action also sends the row's main id, the target user and the date, so the server can find
// the note within that day's checklist.
_params.Put((Object)("main_note_id"),(Object)(mostCurrent._selected_item.id));
_params.Put((Object)("target_user_id"),(Object)(_usrer_id));
_params.Put((Object)("on_date"),(Object)(_date_en));
_params.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_params.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
codes._add_request_params(mostCurrent.activityBA,_params);
// The same request object is given the add_update_item prefix, which routes this reply to the
// action handlers.
mostCurrent._volleyplus.Initialize(processBA,"add_update_item");
_jr = new JK_Request();
_jr = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,list_bind._api_address);
_jr.SetParams(_params);
_jr.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_jr.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_jr);
 }else {
codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",Common.True,2);
 };
return "";
}
/**
 * Puts the current text into the shared editor and shows it in a dialog built on the builder set
 * up with the guide_dialog prefix in activity_create, so its buttons reach _guide_dialog_onany.
 */
public static String  _showeditdialog(String _title,String _des) throws Exception{
mostCurrent._add_notedialog_edittext.setText(BA.ObjectToCharSequence(_des));
// The editor is passed as the dialog's custom view; the dialog can be cancelled with Back but not
// by touching outside.
mostCurrent._md_input_dialog.title(BA.ObjectToCharSequence(_title)).customView((android.view.View)(mostCurrent._add_notedialog_edittext.getObject()),anywheresoftware.b4a.keywords.Common.False).positiveText(BA.ObjectToCharSequence("تایید")).positiveColor(codes._button_color(mostCurrent.activityBA)).negativeText(BA.ObjectToCharSequence("انصراف")).negativeColor(codes._black_color).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).typeface((android.graphics.Typeface)(codes._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(codes._font_light(mostCurrent.activityBA).getObject())).buttonRippleColor(Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
return "";
}
}

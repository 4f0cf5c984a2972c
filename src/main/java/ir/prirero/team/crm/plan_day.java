/*
 * Shows one day's work plan. An action bar sits on top, and below it a recycler list of hour rows
 * with a footer that holds the date and previous/next-day buttons; the day is fetched from the
 * server with a POST request, and the user can add, annotate, tick, remind or delete planned
 * works. Android lifecycle callbacks forward into the static processBA, which raises events by
 * name such as "activity_create" or "globals", and these reach the matching lowercase static subs.
 * The subs share state through static fields and the views held by mostCurrent. Creation waits for
 * the first layout before raising globals and then activity_create, so views sized from the
 * activity's width and height are only built once that size is known. Day data flows from
 * _load_list_data through the "load_day" callbacks into _hour_list, which the recycler reads; user
 * actions go out through _send_work_action and come back through the "work_action" callbacks,
 * which reload the list.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.afollestad.materialdialogs.GravityEnum;
import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.utils.DividerH;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import de.amberhome.objects.preferenceactivity.PreferenceManager;
import de.torviro.MaterialDialogBuilder;

import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class plan_day extends Activity implements B4AActivity{
	/**
	 * The instance the static subs work on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set, so subs that run while no instance is current would dereference
	 * null.
	 */
	public static plan_day mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so each new
	 * instance waits for its own layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as that
	 * event's firstTime argument and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher. It is built only when still null, so later instances reuse it, and
	 * every event, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout, which is
	 * what onResume tests to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem; onCreateOptionsMenu turns them into real menu entries, and
     * null means no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that one plan_day remains; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public Common __c = null;
    public Amir_ActivityManager _activitymanager = null;
/**
 * Launch parameters of the screen, replaced by _manager_created or _intent_updated. PersianDate is
 * sent as the request date and is overwritten when the user moves to another day.
 */
public static _act_planday_class _act_tags = null;
public actionbar_cu _actionbar = null;
public JK_VolleyPlus _volleyplus = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
/**
 * Backing rows of the recycler. It is cleared before each load and refilled from the response's
 * hour_list array.
 */
public anywheresoftware.b4a.objects.collections.List _hour_list = null;
public com.sylavio.rv.Amir_RecyclerView _mainrecycler = null;
public com.sylavio.rvplugins.Amir_RVHeader _recyclerheader = null;
public waitpanel _waitpanel_recycler = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _rvrefreshlayout = null;
/**
 * Row to scroll to after a load. Clicked rows and a positive server to_position set it, and a load
 * with keepPosition false resets it to 0.
 */
public static int _last_position = 0;
public list_bind._planhourlist _item_selected = null;
/**
 * Together with the next three fields this builds up an add_work_plan request in steps. The popup
 * choice sets the hour and time, returning from user_work_list sets the work id, and the note
 * dialog sets the note; _send_work_action then reads all four.
 */
public static String _add_work_hour_at = "";
public static String _add_work_workid = "";
public static String _add_work_note = "";
public static int _add_work_time = 0;
/**
 * Filled from main_data.share_link; the share button and the left action-bar button pass it
 * through codes._check_link before sharing.
 */
public static String _sharelink = "";
/**
 * Work whose more icon was tapped last. Its id becomes item_id for every action except done_plan,
 * and its title and note prefill the update-note dialog.
 */
public list_bind._planworkmodel _work_selected_item = null;
/**
 * Models behind the add-work popup, in menu order, so a menu item's id is its index in this list.
 */
public anywheresoftware.b4a.objects.collections.List _left_list_temp_list = null;
public list_bind._planleftlistmodel _work_time_selected_item = null;
public fab_cu _fab_nextday = null;
public fab_cu _fab_pastday = null;
/**
 * These two flags are recomputed on every successful load and decide whether the next-day and
 * past-day buttons are shown.
 */
public static boolean _hasnextday = false;
public static boolean _haspastday = false;
public anywheresoftware.b4a.objects.LabelWrapper _datelabel = null;
public fab_cu _fab_shareday = null;
public de.torviro.MaterialDialogBuilder _dialog_loading = null;
public de.torviro.MaterialDialogBuilder _md_input_dialog = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public com.sylavio.activity.StartActivity2 _starter = null;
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
public ir.prirero.team.crm.post_act _post_act = null;
public ir.prirero.team.crm.push_notification _push_notification = null;
public ir.prirero.team.crm.record_voice _record_voice = null;
public ir.prirero.team.crm.search_customer _search_customer = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
public ir.prirero.team.crm.starter _starter_service = null;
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
 * Holds the screen's input. Initialize gives empty strings and zeros. When to_share_plan is 1, the
 * footer is taller, the share button is shown and the day buttons are hidden. The two notification
 * fields are only forwarded to the server.
 */
public static class _act_planday_class{
public boolean IsInitialized;
public String PersianDate;
public String notification_hour_at;
public int is_from_notification;
public int to_share_plan;
public void Initialize() {
IsInitialized = true;
PersianDate = "";
notification_hour_at = "";
is_from_notification = 0;
to_share_plan = 0;
}
@Override
 public String toString() {
			return BA.TypeToString(this, false);}}

	@Override
	@SuppressWarnings({"unchecked", "RestrictedApi"})
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static and outlives instances, so loading the subs and setting the device
		// scale happen once per process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.plan_day");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// The check against this keeps a recreated instance from finishing itself when
			// previousOne still points at it.
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (plan_day).");
				previous.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout calls setActivityPaused(false)
        // after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the old instance's activity dispatcher; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted directly only when startFromActivity returns true; the same
        // runnable is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then writes the measured height
	 * and width into the layout params, so the layout keeps exactly that size, and runs
	 * afterFirstLayout once. It stops early when the work is already done or no instance is
	 * current.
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
	 * Runs once per instance after measurement. It creates the activity BA and wrapper, raises
	 * shell events when in shell mode, runs the process globals and then the globals, raises
	 * activity_create and finally the first resume. The resume is skipped if another instance
	 * became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.plan_day");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.plan_day", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must come before activity_create, because _activity_create dereferences the
        // wrappers that _globals creates; swapping the order would throw NullPointerException.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (plan_day) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may open another screen and replace mostCurrent; in that case no resume
		// is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (plan_day) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // activity_create get built; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Lazily creates the list and keeps insertion order, which becomes the order of the menu
	 * entries.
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
        // This id raises activity_actionbarhomeclick and consumes the selection; every other id
        // gets the default handling.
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
        // Lets a hook adjust the menu, then returns true so the menu is always displayed.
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
       // The event is raised only when a handler sub exists, so the focus change costs nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, so one handler can tell the entries
			// apart.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return plan_day.class;
	}
	/**
	 * Cached results of subExists; null means the sub has not been looked up yet for this
	 * instance.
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
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Only an explicit false lets the key reach super; a null result from the event counts
            // as consumed.
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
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
            BA.LogInfo("** Activity (plan_day) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (plan_day) Pause event (activity is not paused). **");
        // mostCurrent still points at this instance here, because it is only cleared further down.
        if (plan_day.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
     * Delivers a posted resume only if the same instance is still current when it runs; a stale
     * message is dropped. The weak reference keeps a pending message from holding a finished
     * activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            plan_day current = plan_day.mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (plan_day) Resume **");
		    if (current != plan_day.mostCurrent)
                return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the full result first; the hook gets only the request and result
		// codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and gives this instance fresh wrappers and
		// reset statics.
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission with its name and whether its grant result equals 0.
        // grantResults is read at the same index, so both arrays must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main's initializeProcessGlobals through reflection, using the package name. Any failure is
 * rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
       try {
           Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
	}

public static String _actionbar_on_leftbutton_click() throws Exception{
// The link is shared only when codes._check_link accepts it; otherwise a toast appears. An empty
// _sharelink from before the first load goes through the same check.
if (codes._check_link(mostCurrent.activityBA, _sharelink)) {
 codes._sharetext_intent(mostCurrent.activityBA, _sharelink);
} else {
 codes._show_toast(mostCurrent.activityBA, "\u0644\u06cc\u0646\u06a9 \u0646\u0627\u0645\u0639\u062a\u0628\u0631!", true, 0);
}
return "";
}
public static String _actionbar_on_rightbutton_click() throws Exception{
// Closes this screen and starts plan_calneder only when main's flag says it is not already
// started, so leaving lands on the calendar.
mostCurrent._activity.Finish();
if (!main._plan_calneder_started) {
 Common.StartActivity(processBA, plan_calneder.getObject());
}
return "";
}
/**
 * Builds the whole view tree in order: the action bar, a footer, the recycler with a divider and a
 * footer wrapper, the wait overlay and refresh layout, then the day buttons inside the footer and
 * the share button. It ends by showing the wait panel and loading the day with the position reset.
 * Activity width and height are usable here because creation waited for layout.
 */
public static String _activity_create(boolean firstTime) throws Exception{
mostCurrent._activity.setColor(codes._activity_bgcolor);
// These objects are only constructed in _globals and must be initialized before any use.
mostCurrent._hour_list.Initialize();
mostCurrent._left_list_temp_list.Initialize();
mostCurrent._work_time_selected_item.Initialize();
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA, "ActionBar", getObject(), 5, Common.Chr(0), Common.Chr(58824),
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(68), false);
mostCurrent._actionbar._set_cardview_style(0, 0, codes._actionbar_color(mostCurrent.activityBA), -1, -1, -1);
mostCurrent._activity.AddView(mostCurrent._actionbar._getrootpanel().getObject(), 0, 0,
        mostCurrent._actionbar._getrootpanel().getWidth(), mostCurrent._actionbar._getrootpanel().getHeight());
// The launch date is shown first; a successful load replaces the title with the server's
// current_date_fa.
mostCurrent._actionbar._set_title(_act_tags.PersianDate);
// footer under the list holding the date label and the previous / next day buttons
PanelWrapper footer = new PanelWrapper();
footer.Initialize(mostCurrent.activityBA, "");
footer.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
// The extra height in share mode (160 dip instead of 100) leaves room under the list for the share
// button placed near the bottom of the activity.
footer.setHeight((int) BA.ObjectToNumber(Common.DipToCurrent(_act_tags.to_share_plan == 1 ? 160 : 100)));
mostCurrent._mainrecycler.Initializer(mostCurrent.activityBA, "MainRecycler").ListView().Build();
mostCurrent._mainrecycler.DefaultAdapter();
DividerH divider = mostCurrent._mainrecycler.DividerHorizontal()
        .Margin2(0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(90))
        .Size(Common.DipToCurrent(1));
divider.Drawable(codes._rounded_drawable(mostCurrent.activityBA, codes._white_smook_color, Common.DipToCurrent(20), 0, 0)
        .getObject()).Build();
mostCurrent._mainrecycler.setColor(-1);
mostCurrent._mainrecycler.ComputeScrollOffset(false);
// The header adapter wraps the default adapter and appends the footer after the hour rows; the
// recycler must then be given the wrapper, or the footer would not appear.
mostCurrent._recyclerheader.Initialize((RecyclerView.Adapter) mostCurrent._mainrecycler.DefaultAdapter().getObject());
mostCurrent._recyclerheader.SetAllFootersSize(Common.PerXToCurrent(100.0F, mostCurrent.activityBA), footer.getHeight());
mostCurrent._recyclerheader.AddFooter(footer.getObject());
mostCurrent._mainrecycler.setAdapter((RecyclerView.Adapter) mostCurrent._recyclerheader.getObject());
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA, "");
// The recycler starts at the action bar's bottom and fills the rest of the height. For example, an
// activity 1200 px tall with the bar ending at 180 px gives top 180 and height 1020.
mostCurrent._activity.AddView(mostCurrent._mainrecycler.getObject(), 0,
        (int) codes._view_bottom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._actionbar._getrootpanel().getObject())),
        mostCurrent._activity.getWidth(),
        (int) ((float) mostCurrent._activity.getHeight() - codes._view_bottom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._actionbar._getrootpanel().getObject()))));
// The overlay panel copies the recycler's bounds, so the wait panel created on it covers exactly
// the list area.
mostCurrent._activity.AddView(mostCurrent._panel_on_recycler.getObject(), 0, mostCurrent._mainrecycler.getTop(),
        mostCurrent._mainrecycler.getWidth(), mostCurrent._mainrecycler.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA, "WaitPanel_recycler", getObject(),
        mostCurrent._panel_on_recycler, -1);
// The refresh layout is attached to the recycler under the name RVRefreshLayout, which routes a
// pull gesture to _rvrefreshlayout_onrefreshstart.
list_bind._initrefreshlayout(mostCurrent.activityBA, mostCurrent._rvrefreshlayout, mostCurrent._mainrecycler,
        "RVRefreshLayout");
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA, "WaitPanel_recycler", getObject(),
        mostCurrent._panel_on_recycler, -1);
// The action bar was added first, so it is raised again to stay above the recycler and overlay
// added after it.
mostCurrent._actionbar._getrootpanel().BringToFront();
mostCurrent._fab_nextday._initialize(mostCurrent.activityBA, "Fab_NextDay", getObject(), Common.DipToCurrent(90),
        Common.DipToCurrent(60));
mostCurrent._fab_nextday._set_title("");
mostCurrent._fab_nextday._set_icon(Common.Chr(58824), 1);
mostCurrent._fab_nextday._set_backgroundcolor(codes._white_smook_color);
mostCurrent._fab_nextday._settextcolor(codes._black_color);
mostCurrent._fab_nextday._setcardelevation(0);
mostCurrent._fab_pastday._initialize(mostCurrent.activityBA, "Fab_PastDay", getObject(), Common.DipToCurrent(90),
        Common.DipToCurrent(60));
mostCurrent._fab_pastday._set_title("");
mostCurrent._fab_pastday._set_icon(Common.Chr(58820), 1);
mostCurrent._fab_pastday._set_backgroundcolor(codes._white_smook_color);
mostCurrent._fab_pastday._settextcolor(codes._black_color);
mostCurrent._fab_pastday._setcardelevation(0);
mostCurrent._datelabel.Initialize(mostCurrent.activityBA, "");
mostCurrent._datelabel.setTextSize(15.0F);
mostCurrent._datelabel.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._datelabel.setGravity(17);
mostCurrent._datelabel.setTextColor(codes._black_color);
mostCurrent._datelabel.setPadding(new int[]{Common.DipToCurrent(50), 0, Common.DipToCurrent(50), 0});
footer.AddView(mostCurrent._datelabel.getObject(), 0, Common.DipToCurrent(15), footer.getWidth(), Common.DipToCurrent(60));
// The next-day button sits 45 dip from the footer's right edge, with its top at the date label's
// top (15 dip); the past-day button goes 15 dip from the left edge at that same top.
footer.AddView(mostCurrent._fab_nextday.getRootPanel().getObject(),
        footer.getWidth() - mostCurrent._fab_nextday.getRootPanel().getWidth() - Common.DipToCurrent(45),
        mostCurrent._datelabel.getTop(), mostCurrent._fab_nextday.getRootPanel().getWidth(),
        mostCurrent._fab_nextday.getRootPanel().getHeight());
footer.AddView(mostCurrent._fab_pastday.getRootPanel().getObject(), Common.DipToCurrent(15),
        mostCurrent._fab_nextday.getRootPanel().getTop(), mostCurrent._fab_pastday.getRootPanel().getWidth(),
        mostCurrent._fab_pastday.getRootPanel().getHeight());
mostCurrent._fab_shareday._initialize(mostCurrent.activityBA, "FAB_ShareDay", getObject(), Common.DipToCurrent(140),
        Common.DipToCurrent(65));
mostCurrent._fab_shareday._set_title("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647");
mostCurrent._fab_shareday._set_icon(Common.Chr(59405), 1);
mostCurrent._fab_shareday.getRootPanel().setVisible(false);
// The share button is placed 80 dip above the activity's bottom and stays hidden until a response
// arrives in share mode.
mostCurrent._activity.AddView(mostCurrent._fab_shareday.getRootPanel().getObject(), Common.DipToCurrent(15),
        mostCurrent._activity.getHeight() - Common.DipToCurrent(80), mostCurrent._fab_shareday.getRootPanel().getWidth(),
        mostCurrent._fab_shareday.getRootPanel().getHeight());
// Both day buttons stay hidden until a response reports an adjacent day.
mostCurrent._fab_nextday.getRootPanel().setVisible(false);
mostCurrent._fab_pastday.getRootPanel().setVisible(false);
// The wait panel shows before the request, so the empty list is covered while loading.
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_frist_current_list(false);
return "";
}
public static boolean _activity_keypress(int keyCode) throws Exception{
// 4 = back key
if (BA.switchObjectToInt(keyCode, Integer.valueOf(4)) == 0) {
 _actionbar_on_rightbutton_click();
}
// Always returning false means that, after the right-button handler, HandleKeyDelayed also calls
// finish for the back key.
return false;
}
public static String _activity_pause(boolean userClosed) throws Exception{
// Reports the keyboard as closed by passing the full screen height as the new height.
_ime_heightchanged(Common.PerYToCurrent(100.0F, mostCurrent.activityBA), 0);
return "";
}
public static String _activity_resume() throws Exception{
// user_work_list sets these fields when the user returns from picking a work. A work id of 0 means
// nothing was chosen. The flag is cleared in both cases, so a later resume does not open the note
// dialog again.
if (user_work_list._is_selected) {
 if (user_work_list._work_id_selected != 0) {
  _add_work_workid = BA.NumberToString(user_work_list._work_id_selected);
  _show_note_dialog("new_item_note", user_work_list._work_title_selected, "");
 }
 user_work_list._is_selected = false;
}
return "";
}
/**
 * The tapped label's tag holds the row index, for example "3", which sets _last_position to 3 and
 * reads row 3 of _hour_list. A popup is built from that row's left_list JSON: a disabled header
 * with id -1, then one entry per slot whose id is its index in _left_list_temp_list. A non-numeric
 * tag does nothing, and a left_list of exactly "[]" leaves the popup with no entries.
 */
public static String _add_works_item_lbl_click() throws Exception{
try {
 LabelWrapper lbl = new LabelWrapper();
 lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
         (TextView) Common.Sender(mostCurrent.activityBA));
 String tag = BA.ObjectToString(lbl.getTag());
 if (Common.IsNumber(tag)) {
  _last_position = (int) Double.parseDouble(tag);
  list_bind._planhourlist hourItem = (list_bind._planhourlist) mostCurrent._hour_list.Get((int) Double.parseDouble(tag));
  PopupMenuWrapper popup = new PopupMenuWrapper();
  popup.Initialize(mostCurrent.activityBA, "PopupMenu_AddWork", lbl.getObject());
  popup.setGravity(5);
  BitmapDrawable icon = new BitmapDrawable();
  icon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(57746)), 16.0F, -16777216, 0)
          .getObject());
  // Cleared first so the menu ids line up with the list indexes for this popup only.
  mostCurrent._left_list_temp_list.Clear();
  String leftList = hourItem.left_list;
  if (!leftList.equals("[]")) {
   JK_JSONArray array = new JK_JSONArray();
   array.Initialize2(leftList);
   popup.AddMenuItem(-1,
           BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645 \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc"),
           (Drawable) Common.Null).setEnabled(false);
   int last = array.getLength() - 1;
   for (int index = 0; index <= last; index++) {
    JK_JSONObject item = new JK_JSONObject();
    item = array.GetJSONObject(index);
    list_bind._planleftlistmodel model = new list_bind._planleftlistmodel();
    model.Initialize();
    model.title = item.GetString("title");
    model.hour_at = item.GetString("hour_at");
    model.time = item.GetInt("time");
    popup.AddMenuItem(index, BA.ObjectToCharSequence(model.title), icon.getObject());
    mostCurrent._left_list_temp_list.Add(model);
   }
  }
  Typeface font = codes._font_light(mostCurrent.activityBA).getObject();
  popup.ColorAndTypeface(font, -16777216);
  popup.Show();
 }
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3155451435", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String _fab_nextday_onclick() throws Exception{
try {
 // The button's tag holds the date set from the last response's past_date or next_date;
 // _load_day_by_date ignores a value without "/".
 _load_day_by_date(((fab_cu) Common.Sender(mostCurrent.activityBA))._gettag());
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3156303366", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String _fab_pastday_onclick() throws Exception{
try {
 _load_day_by_date(((fab_cu) Common.Sender(mostCurrent.activityBA))._gettag());
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3156237830", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String _fab_shareday_onclick() throws Exception{
// Shares the same way as the left action-bar button.
_actionbar_on_leftbutton_click();
return "";
}
/**
 * Runs before activity_create for every new instance. It builds new wrappers on mostCurrent and
 * resets the static add-work, share and navigation state, so nothing from an earlier instance's
 * views is reused.
 */
public static String _globals() throws Exception{
mostCurrent._activitymanager = new Amir_ActivityManager();
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._hour_list = new List();
mostCurrent._mainrecycler = new Amir_RecyclerView();
mostCurrent._recyclerheader = new Amir_RVHeader();
mostCurrent._waitpanel_recycler = new waitpanel();
mostCurrent._rvrefreshlayout = new Amir_RVRefreshLayout();
_last_position = 0;
mostCurrent._item_selected = new list_bind._planhourlist();
_add_work_hour_at = "";
_add_work_workid = "";
_add_work_note = "";
_add_work_time = 0;
_sharelink = "";
mostCurrent._work_selected_item = new list_bind._planworkmodel();
mostCurrent._left_list_temp_list = new List();
mostCurrent._work_time_selected_item = new list_bind._planleftlistmodel();
mostCurrent._fab_nextday = new fab_cu();
mostCurrent._fab_pastday = new fab_cu();
_hasnextday = false;
_haspastday = false;
mostCurrent._datelabel = new LabelWrapper();
mostCurrent._fab_shareday = new fab_cu();
mostCurrent._dialog_loading = new MaterialDialogBuilder();
mostCurrent._md_input_dialog = new MaterialDialogBuilder();
mostCurrent._ime = new IME();
return "";
}
public static String _ime_heightchanged(int newHeight, int oldHeight) throws Exception{
return "";
}
public static String _intent_updated(Amir_ActivityManager manager, Object tags, boolean isOld) throws Exception{
// Only a new intent replaces the manager and the tags; an old one is ignored.
if (!isOld) {
 mostCurrent._activitymanager = manager;
 _act_tags = (_act_planday_class) tags;
}
return "";
}
public static String _load_day_onerrorresponse(JK_VolleyError error, String tag) throws Exception{
// Shows the error state on the wait panel and stops the pull-to-refresh spinner; the list stays as
// it was cleared.
mostCurrent._waitpanel_recycler._showstatus(1);
mostCurrent._rvrefreshlayout.setRefreshing(false);
return "";
}
/**
 * A lock-section reply stops at a status screen. Replies without "hour_list" change nothing.
 * Otherwise it resets the day flags, reads past and next days into the buttons, reads main_data
 * for the label, title, FCM topics and share link, scrolls, appends every hour row, refreshes the
 * adapter and stops the spinner. It then sets button visibility, applies share mode and chooses
 * between the empty status and hiding the wait panel.
 */
public static String _load_day_onresponse(String response, String tag) throws Exception{
if (list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA, response)) {
 mostCurrent._waitpanel_recycler._showstatus(8);
 return "";
}
if (response.contains("hour_list")) {
 try {
  JK_JSONObject json = new JK_JSONObject();
  json.Initialize2(response);
  _haspastday = false;
  _hasnextday = false;
  // The server sends "[]" instead of an object when there is no adjacent day; in that case the
  // button keeps its previous tag and stays hidden.
  if (json.Has("past_date") && !json.GetString("past_date").equals("[]")) {
   JK_JSONObject pastDate = new JK_JSONObject();
   pastDate = json.GetJSONObject("past_date");
   mostCurrent._fab_pastday._settag(pastDate.GetString("date"));
   mostCurrent._fab_pastday._set_title(pastDate.GetString("day"));
   _haspastday = true;
  }
  if (json.Has("next_date") && !json.GetString("next_date").equals("[]")) {
   JK_JSONObject nextDate = new JK_JSONObject();
   nextDate = json.GetJSONObject("next_date");
   mostCurrent._fab_nextday._settag(nextDate.GetString("date"));
   mostCurrent._fab_nextday._set_title(nextDate.GetString("day"));
   _hasnextday = true;
  }
  mostCurrent._fab_nextday.alignTextRight();
  if (json.Has("main_data")) {
   JK_JSONObject mainData = new JK_JSONObject();
   mainData = json.GetJSONObject("main_data");
   mostCurrent._datelabel.setText(BA.ObjectToCharSequence(mainData.GetString("current_date_fa")));
   // Only a positive to_position overrides; 0 keeps the row chosen locally, such as the row of a
   // ticked work.
   if (mainData.GetInt("to_position") > 0) {
    _last_position = mainData.GetInt("to_position");
   }
   mostCurrent._actionbar._set_title(mainData.GetString("current_date_fa"));
   mostCurrent._actionbar._set_left_icon(Common.Chr(59405), 1, -1);
   codes._response_fcm_topic(mostCurrent.activityBA, mainData.ToString());
   // Finding a share link also starts the share guide, which can chain into the check-plan guide.
   if (mainData.Has("share_link")) {
    _sharelink = mainData.GetString("share_link");
    _show_share_day_guide();
   }
  }
  mostCurrent._mainrecycler.SmoothScrollToPosition(_last_position);
  JK_JSONArray hours = new JK_JSONArray();
  hours = json.GetJSONArray("hour_list");
  int last = hours.getLength() - 1;
  // Rows are appended, relying on _load_frist_current_list having cleared _hour_list before the
  // request.
  for (int index = 0; index <= last; index++) {
   list_bind._set_planhour_list_json_item(mostCurrent.activityBA, mostCurrent._hour_list, hours.GetJSONObject(index));
  }
  mostCurrent._mainrecycler.getAdapter2().NotifyDataSetChanged();
  mostCurrent._rvrefreshlayout.setRefreshing(false);
  mostCurrent._fab_nextday.getRootPanel().setVisible(_hasnextday);
  mostCurrent._fab_pastday.getRootPanel().setVisible(_haspastday);
  // Share mode overrides the visibility set just above: the share button appears and both day
  // buttons are hidden, whatever the server reported.
  if (_act_tags.to_share_plan == 1) {
   mostCurrent._fab_shareday.getRootPanel().setVisible(true);
   mostCurrent._actionbar._set_left_icon(Common.Chr(59405), 1, 0);
   mostCurrent._fab_nextday.getRootPanel().setVisible(false);
   mostCurrent._fab_pastday.getRootPanel().setVisible(false);
   _show_send_plan_guide();
  }
  if (mostCurrent._hour_list.getSize() == 0) {
   mostCurrent._waitpanel_recycler._showstatus(6);
  } else {
   mostCurrent._waitpanel_recycler._hide();
  }
 } catch (Exception e) {
  processBA.setLastException(e);
  Common.LogImpl("3154665055", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
  mostCurrent._waitpanel_recycler._showstatus(1);
  mostCurrent._rvrefreshlayout.setRefreshing(false);
 }
}
return "";
}
/**
 * Called with keepPosition true after a successful action, so the list returns to the touched row,
 * and with false for a new day or a refresh, which scrolls to the top. The list is emptied and the
 * adapter notified before the request, so old rows disappear while loading.
 */
public static String _load_frist_current_list(boolean keepPosition) throws Exception{
try {
 if (!keepPosition) {
  _last_position = 0;
 }
 mostCurrent._waitpanel_recycler._showmessage("Null");
 mostCurrent._hour_list.Clear();
 mostCurrent._mainrecycler.getAdapter2().NotifyDataSetChanged();
 _load_list_data();
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3154533901", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
/**
 * Posts a load_day request with offset 0, the launch tags, the user id and token, plus shared
 * params added by codes._add_request_params. Caching is disabled, so every load hits the server.
 * Offline, no request is made and only the wait panel status changes.
 */
public static String _load_list_data() throws Exception{
if (codes._is_connected(mostCurrent.activityBA)) {
 Map params = new Map();
 params.Initialize();
 params.Put("action", "day_planing_act");
 params.Put("act", "load_day");
 params.Put("offset", 0);
 params.Put("date", _act_tags.PersianDate);
 params.Put("is_from_notification", _act_tags.is_from_notification);
 params.Put("notification_hour_at", _act_tags.notification_hour_at);
 params.Put("is_from_to_share_plan", _act_tags.to_share_plan);
 params.Put("user_id", list_bind._return_user_id(mostCurrent.activityBA));
 params.Put("token", list_bind._return_user_token(mostCurrent.activityBA));
 codes._add_request_params(mostCurrent.activityBA, params);
 // The event prefix "load_day" ties the replies to _load_day_onresponse and
 // _load_day_onerrorresponse.
 mostCurrent._volleyplus.Initialize(processBA, "load_day");
 JK_Request request = new JK_Request();
 JK_VolleyPlus volley = mostCurrent._volleyplus;
 request = volley.StringRequest(volley.POST, list_bind._api_address);
 request.SetParams(params);
 request.SetShouldCache(false);
 request.SetRetryPolicy(15000, 1, 1.0F);
 mostCurrent._volleyplus.RequestQueue(request);
} else {
 mostCurrent._waitpanel_recycler._showstatus(0);
}
return "";
}
public static String _load_day_by_date(String date) throws Exception{
// Only values containing "/" are taken as a date; anything else leaves the current day loaded.
if (date.contains("/")) {
 _act_tags.PersianDate = date;
 _load_frist_current_list(false);
}
return "";
}
public static int _mainrecycler_getitemcount() throws Exception{
// The count covers hour rows only; the header wrapper adds the footer itself.
return mostCurrent._hour_list.getSize();
}
public static String _mainrecycler_getitemoffsets(CanvasWrapper.RectWrapper outRect, Object view, int position) throws Exception{
return "";
}
public static String _mainrecycler_onbindviewholder(PanelWrapper parent, int position) throws Exception{
// Binding is delegated to list_bind, with the full width and a 95 dip height.
list_bind._onbind_hourplan_item(mostCurrent.activityBA, parent, position, mostCurrent._hour_list,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(95));
return "";
}
public static String _mainrecycler_oncreateviewholder(PanelWrapper parent, int viewType) throws Exception{
// Item views are created 10 dip narrower than the screen and 80 dip tall.
list_bind._create_hourplan_item(mostCurrent.activityBA, parent, viewType,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(10), Common.DipToCurrent(80));
return "";
}
public static String _mainrecycler_onitemclick(PanelWrapper parent, int position) throws Exception{
return "";
}
public static String _mainrecycler_onscrolled(int dx, int dy) throws Exception{
return "";
}
public static String _mainrecycler_onscrollstatechanged(int newState) throws Exception{
return "";
}
public static int _mainrecycler_getitemviewtype(int position) throws Exception{
// Using the position as the view type gives each row its own type, so list_bind receives the row
// index when it creates the view.
return position;
}
public static String _manager_created(Amir_ActivityManager manager, Object tags) throws Exception{
// Sets the manager and tags when the screen is first created through the activity manager.
mostCurrent._activitymanager = manager;
_act_tags = (_act_planday_class) tags;
return "";
}
public static String _new_item_note_dialog_onany(String action) throws Exception{
// Any button of the new-item dialog submits the work: the negative button just means no note,
// since _show_note_dialog reset _add_work_note and only oninput fills it.
_send_work_action("add_work_plan", 0, "");
return "";
}
public static String _new_item_note_dialog_oninput(String tag, String input, Object dialog) throws Exception{
_add_work_note = input;
return "";
}
/**
 * The item id indexes _left_list_temp_list; the disabled header (-1) cannot be chosen. The slot's
 * hour and time are stored, then the work list is opened; the chosen work comes back through
 * _activity_resume.
 */
public static String _popupmenu_addwork_itemclicked(MenuItemWrapper item) throws Exception{
try {
 list_bind._planleftlistmodel model = (list_bind._planleftlistmodel) mostCurrent._left_list_temp_list.Get(item.getId());
 mostCurrent._work_time_selected_item = model;
 _add_work_hour_at = model.hour_at;
 _add_work_time = model.time;
 list_bind._gotouserworklist(mostCurrent.activityBA, true);
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3155516936", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String _popupmenuworkaction_itemclicked(MenuItemWrapper item) throws Exception{
// Ids come from the more-icon popup: -1 edits the note, -2 deletes, and any other id is the new
// remind status (0 or 1) and is sent as the action value.
switch (BA.switchObjectToInt(item.getId(), -1, -2)) {
 case 0:
  _show_note_dialog("update_note", mostCurrent._work_selected_item.work_title, mostCurrent._work_selected_item.note);
  break;
 case 1:
  _send_work_action("remove_work_plan", 0, "");
  break;
 default:
  _send_work_action("plan_remind_status", item.getId(), "");
  break;
}
return "";
}
public static String _process_globals() throws Exception{
// Process-level only: runs once and gives _act_tags a default object before any manager supplies
// real tags.
_act_tags = new _act_planday_class();
return "";
}
public static String _rvrefreshlayout_onrefreshstart() throws Exception{
// A pull to refresh reloads the day from the top.
_load_frist_current_list(false);
return "";
}
/**
 * The dialog name plus "_dialog" is the event prefix, so "update_note" reaches
 * _update_note_dialog_* and "new_item_note" reaches _new_item_note_dialog_*. The literal string
 * "null" from the server counts as no note. A new item always starts empty, while an update
 * prefills the current note. Input is limited to 25 characters.
 */
public static String _show_note_dialog(String dialogName, String content, String note) throws Exception{
_add_work_note = "";
if (note.equals("null")) {
 note = "";
}
String hint;
String positive;
String negative;
if (dialogName.equals("update_note")) {
 hint = "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f...";
 positive = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a";
 negative = "\u0627\u0646\u0635\u0631\u0627\u0641";
} else {
 hint = "\u0627\u06af\u0631 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u06cc \u062f\u0627\u0631\u06cc\u062f \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...";
 positive = "\u062b\u0628\u062a \u0628\u0631\u0646\u0627\u0645\u0647";
 negative = "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u06cc \u0646\u062f\u0627\u0631\u0645";
 note = "";
}
mostCurrent._md_input_dialog.Initialize(mostCurrent.activityBA, dialogName + "_dialog");
mostCurrent._md_input_dialog.content(BA.ObjectToCharSequence(content))
        .contentGravity(BA.getEnumFromString(GravityEnum.class, "CENTER"))
        .contentColor(codes._black_color)
        .positiveText(BA.ObjectToCharSequence(positive))
        .positiveColor(codes._primary_color(mostCurrent.activityBA))
        .negativeText(BA.ObjectToCharSequence(negative))
        .negativeColor(codes._gray_color)
        .input2(BA.ObjectToCharSequence(hint), BA.ObjectToCharSequence(note), true).inputType(1).inputMaxLength(25)
        .widgetColor(-16777216).cancelable(true).canceledOnTouchOutside(false).forceStacking(false)
        .typeface(codes._font_regular(mostCurrent.activityBA).getObject(), codes._font_light(mostCurrent.activityBA).getObject())
        .buttonRippleColor(-3355444)
        .backgroundColor(-1).buttonsGravity(2).build().show();
return "";
}
public static String _show_check_plan_guide() throws Exception{
// The guide targets the whole action bar and is keyed by the preference name passed in.
codes._show_app_guide(mostCurrent.activityBA, "appguide_check_plan", getObject(), "target_activity_check_plan",
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._actionbar._getrootpanel().getObject()),
        "\u062a\u06cc\u06a9 \u0632\u062f\u0646 \u06a9\u0627\u0631\u0647\u0627",
        "\u062d\u0627\u0644\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062a\u06cc\u06a9 \u0627\u0646\u062c\u0627\u0645 \u06a9\u0627\u0631\u0647\u0627 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f...");
return "";
}
public static String _show_share_day_guide() throws Exception{
codes._show_app_guide(mostCurrent.activityBA, "appguide_share_day_plan", getObject(), "target_activity_share_day",
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._actionbar._left_icon_view().getObject()),
        "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647",
        "\u0628\u0627 \u0644\u0645\u0633 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0646 \u0631\u0648\u0632 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0644\u06cc\u0646\u06a9 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f");
// The check-plan guide follows only while the appguide_check_plan preference is not set.
if (!new PreferenceManager().GetBoolean("appguide_check_plan")) {
 _show_check_plan_guide();
}
return "";
}
public static String _show_send_plan_guide() throws Exception{
// Points the guide at the share button, which is visible at this point because share mode has just
// shown it.
codes._show_app_guide(mostCurrent.activityBA, "appguide_check_share_day_plan", getObject(), "target_activity",
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._fab_shareday.getRootPanel().getObject()),
        "\u0627\u0646\u062c\u0627\u0645 \u0648 \u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647",
        "\u0628\u0627 \u0644\u0645\u0633 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u0645\u0631\u0648\u0632 \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f \u062a\u06cc\u06a9 \u0622\u0646\u0647\u0627 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f \u0648 \u0633\u067e\u0633 \u0628\u0627 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f");
return "";
}
public static String _target_activity_share_day_onclick() throws Exception{
// Tapping the share-day guide target moves on to the check-plan guide.
_show_check_plan_guide();
return "";
}
public static String _update_note_dialog_onany(String action) throws Exception{
// Only the positive button saves; the text comes from _update_note_dialog_oninput.
if (BA.switchObjectToInt(action, "POSITIVE") == 0) {
 _send_work_action("plan_change_note", 0, "");
}
return "";
}
public static String _update_note_dialog_oninput(String tag, String input, Object dialog) throws Exception{
_add_work_note = input;
return "";
}
public static String _waitpanel_recycler_errorclick() throws Exception{
// Retries the request without clearing the list or resetting the position.
_load_list_data();
return "";
}
public static String _work_action_onerrorresponse(JK_VolleyError error, String tag) throws Exception{
// Shows the Volley error message in a toast and closes the loading dialog opened by
// _send_work_action.
codes._show_toast(mostCurrent.activityBA,
        "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n" + error.getMessage(), false, 3);
mostCurrent._dialog_loading.hide();
return "";
}
/**
 * Closes the loading dialog first, then handles only replies containing "action_response". The
 * message picks a toast for failures or a reload that keeps the row for success. Only insert_ok
 * marks the calendar for reload on resume, and extra_data is passed on for FCM topics. An unknown
 * message shows a generic toast; a parse failure shows a short one.
 */
public static String _work_action_onresponse(String response, String tag) throws Exception{
mostCurrent._dialog_loading.hide();
try {
 if (response.contains("action_response")) {
  JK_JSONObject json = new JK_JSONObject();
  json.Initialize2(response);
  boolean planInserted;
  switch (BA.switchObjectToInt(json.GetString("message"), "invalid_work_id", "item_not_found",
          "remind_status_cant_change", "time_is_fully", "item_updated", "note_updated", "insert_ok",
          "item_deleted", "remind_status_changed")) {
   case 0:
    codes._show_toast(mostCurrent.activityBA,
            "\u0622\u06cc\u062a\u0645 \u062b\u0628\u062a \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f",
            true, 0);
    planInserted = false;
    break;
   case 1:
    codes._show_toast(mostCurrent.activityBA,
            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",
            true, 0);
    planInserted = false;
    break;
   case 2:
    codes._show_toast(mostCurrent.activityBA,
            "\u0648\u0636\u0639\u06cc\u062a \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f!",
            true, 0);
    planInserted = false;
    break;
   case 3:
    codes._show_toast(mostCurrent.activityBA,
            "\u062f\u0631 \u0627\u06cc\u0646 \u0633\u0627\u0639\u062a \u0646\u0645\u06cc\u062a\u0648\u0627\u0646 \u06a9\u0627\u0631\u06cc \u062a\u0646\u0638\u06cc\u0645 \u0646\u0645\u0648\u062f!",
            true, 0);
    planInserted = false;
    break;
   case 4:
    _load_frist_current_list(true);
    planInserted = false;
    break;
   case 5:
    _load_frist_current_list(true);
    planInserted = false;
    break;
   case 6:
    codes._show_toast(mostCurrent.activityBA,
            "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u06a9\u0627\u0631 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f",
            true, 1);
    _load_frist_current_list(true);
    planInserted = true;
    break;
   case 7:
    _load_frist_current_list(true);
    planInserted = false;
    break;
   case 8:
    _load_frist_current_list(true);
    planInserted = false;
    break;
   default:
    codes._show_toast(mostCurrent.activityBA, "\u062e\u0637\u0627\u06cc\u06cc  \u0631\u062e \u062f\u0627\u062f\u0647", true, 3);
    planInserted = false;
    break;
  }
  if (json.Has("extra_data")) {
   codes._response_fcm_topic(mostCurrent.activityBA, json.GetString("extra_data"));
  }
  if (planInserted) {
   plan_calneder._reloadonresume = true;
  }
 }
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3156106801", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
 codes._show_toast(mostCurrent.activityBA, "\u062e\u0637\u0627", false, 3);
}
return "";
}
/**
 * Offline, a toast appears and nothing is sent. Otherwise it shows a loading dialog (red for
 * removal, green otherwise) and builds params that depend on act: add_work_plan uses the collected
 * add-work fields, plan_change_note the edited note, done_plan value and timeItemId, and
 * plan_remind_status value. Every act also sends the current date and item_id. The request uses
 * the "work_action" prefix, so replies reach the matching callbacks.
 */
public static String _send_work_action(String act, int value, String timeItemId) throws Exception{
if (codes._is_connected(mostCurrent.activityBA)) {
 int progressColor = codes._green_color;
 if (act.equals("remove_work_plan")) {
  progressColor = codes._red_color;
 }
 mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA, "");
 mostCurrent._dialog_loading.progressType(true, 100)
         .content(BA.ObjectToCharSequence("\u0686\u0646\u062f \u0644\u062d\u0638\u0647..."))
         .contentColor(-16777216).cancelable(true)
         .canceledOnTouchOutside(false).progressIndeterminateStyle(false).widgetColor(progressColor)
         .typeface(codes._font_regular(mostCurrent.activityBA).getObject(), codes._font_light(mostCurrent.activityBA).getObject())
         .backgroundColor(-1).build().show();
 Map params = new Map();
 params.Initialize();
 params.Put("action", "day_planing_act");
 params.Put("act", act);
 if (act.equals("add_work_plan")) {
  params.Put("work_id", _add_work_workid);
  params.Put("start_hour", _add_work_hour_at);
  params.Put("work_time", _add_work_time);
  params.Put("note", _add_work_note);
  params.Put("remind_status", 1);
  params.Put("note", _add_work_note);
 } else if (act.equals("plan_change_note")) {
  params.Put("note", _add_work_note);
 } else if (act.equals("done_plan")) {
  params.Put("is_done", value);
  params.Put("time_item_id", timeItemId);
 } else if (act.equals("plan_remind_status")) {
  params.Put("remind_status", value);
 }
 // The date sent is the day currently displayed, which may differ from the launch date after
 // navigation.
 params.Put("date", _act_tags.PersianDate);
 // item_id is sent for every act: the ticked work for done_plan, otherwise _work_selected_item. For
 // add_work_plan this is whatever row was last opened, or the empty model set in _globals.
 params.Put("item_id", act.equals("done_plan") ? timeItemId : mostCurrent._work_selected_item.id);
 params.Put("user_id", list_bind._return_user_id(mostCurrent.activityBA));
 params.Put("token", list_bind._return_user_token(mostCurrent.activityBA));
 codes._add_request_params(mostCurrent.activityBA, params);
 mostCurrent._volleyplus.Initialize(processBA, "work_action");
 JK_Request request = new JK_Request();
 JK_VolleyPlus volley = mostCurrent._volleyplus;
 request = volley.StringRequest(volley.POST, list_bind._api_address);
 request.SetParams(params);
 request.SetShouldCache(false);
 request.SetRetryPolicy(15000, 1, 1.0F);
 mostCurrent._volleyplus.RequestQueue(request);
} else {
 codes._show_toast(mostCurrent.activityBA,
         "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
}
return "";
}
/**
 * The more icon's tag is the row's work model, which becomes _work_selected_item. The popup offers
 * a note entry (-1), a remind toggle only for works whose is_past is 0, and delete (-2). A label
 * without a tag shows nothing.
 */
public static String _works_item_more_iconlbl_click() throws Exception{
try {
 LabelWrapper lbl = new LabelWrapper();
 lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
         (TextView) Common.Sender(mostCurrent.activityBA));
 if (lbl.getTag() != null) {
  mostCurrent._work_selected_item = (list_bind._planworkmodel) lbl.getTag();
  list_bind._planworkmodel work = mostCurrent._work_selected_item;
  BitmapDrawable remindIcon = new BitmapDrawable();
  BitmapDrawable noteIcon = new BitmapDrawable();
  BitmapDrawable deleteIcon = new BitmapDrawable();
  noteIcon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(58313)), 16.0F, -16777216, 0)
          .getObject());
  deleteIcon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(57708)), 16.0F,
          codes._red_color, 0).getObject());
  PopupMenuWrapper popup = new PopupMenuWrapper();
  popup.Initialize(mostCurrent.activityBA, "PopupMenuWorkAction", lbl.getObject());
  popup.setGravity(5);
  popup.AddMenuItem(-1, BA.ObjectToCharSequence("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a"), noteIcon.getObject());
  if (mostCurrent._work_selected_item.is_past == 0) {
   String remindTitle;
   String remindChar;
   int remindColor;
   int remindId;
   // The toggle's menu id is the status to switch to: a work with remind_status 1 gets id 0, which
   // _popupmenuworkaction_itemclicked sends as plan_remind_status 0.
   if (work.remind_status == 1) {
    remindTitle = "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc";
    remindChar = BA.ObjectToString(Common.Chr(59382));
    remindColor = codes._red_color;
    remindId = 0;
   } else {
    remindTitle = "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc";
    remindChar = BA.ObjectToString(Common.Chr(59380));
    remindColor = codes._yellow_color;
    remindId = 1;
   }
   remindIcon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, remindChar, 16.0F, remindColor, 0).getObject());
   popup.AddMenuItem(remindId, BA.ObjectToCharSequence(remindTitle), remindIcon.getObject());
  }
  popup.AddMenuItem(-2, BA.ObjectToCharSequence("\u062d\u0630\u0641"), deleteIcon.getObject());
  Typeface font = codes._font_light(mostCurrent.activityBA).getObject();
  popup.ColorAndTypeface(font, -16777216);
  popup.Show();
 }
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3155582510", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
/**
 * Splits the panel tag on "#". An id of "0" does nothing. Otherwise it needs a numeric position
 * and a positive time item id, then sends done_plan with is_done flipped. For example, tag
 * "12#3#45#0" sets _last_position to 3 and sends value 1 with time_item_id "45". A tag with fewer
 * than four parts throws and is only logged.
 */
public static String _works_item_panel_click() throws Exception{
try {
 PanelWrapper panel = new PanelWrapper();
 panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
         (ViewGroup) Common.Sender(mostCurrent.activityBA));
 String tag = BA.ObjectToString(panel.getTag());
 // tag format: id#position#time_item_id#is_done
 if (tag.contains("#")) {
  String[] parts = new String[0];
  Arrays.fill(parts, "");
  parts = Regex.Split("#", tag);
  String itemId = parts[0];
  String position = parts[1];
  String timeItemId = parts[2];
  String isDone = parts[3];
  if (Common.IsNumber(itemId)) {
   if (itemId.equals(BA.NumberToString(0))) {
    return "";
   }
   if (Common.IsNumber(position) && Common.IsNumber(timeItemId) && Common.IsNumber(timeItemId)
           && Double.parseDouble(timeItemId) > 0.0) {
    _last_position = (int) Double.parseDouble(position);
    // is_done is inverted: "0" sends 1, any other value sends 0.
    _send_work_action("done_plan",
            (int) BA.ObjectToNumber(isDone.equals(BA.NumberToString(0)) ? Integer.valueOf(1) : Integer.valueOf(0)),
            timeItemId);
   }
  }
 }
} catch (Exception e) {
 processBA.setLastException(e);
 Common.LogImpl("3155385884", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
 
 /**
  * Raises activity_keypress for a key, directly or from a posted message. A null or true result
  * consumes the key; false consumes it too for the back key but first finishes the activity; any
  * other key with false is left unhandled.
  */
 private class HandleKeyDelayed implements Runnable {
     public int kc;
  @Override
   public void run() {
         runDirectly(kc);
   }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
}

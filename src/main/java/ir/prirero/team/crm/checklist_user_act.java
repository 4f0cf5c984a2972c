/*
 * Shows the list of people the user coaches on a checklist, loads it from the server page by page,
 * and lets the user archive, reactivate, delete, re-time or add people. The lifecycle overrides at
 * the top pass each Android callback to the BA runtime. The runtime then raises the matching
 * lower-case event subs further down. The static subs reach the live instance only through
 * mostCurrent. The globals event runs _globals, which allocates the wrappers, before
 * activity_create builds the header, recycler, search overlay and day-count selector and starts
 * the first load. All requests share one volley object, and the event name set before each request
 * picks the reply handler: getlist for the list, main_form_list for the user search and
 * users_action for row actions. A successful action switches back to status 1 and reloads from
 * offset 0.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import de.torviro.MaterialDialogBuilder;

import ir.telvirix.customtabsbrowser.wrapper;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items and drive this screen. Nearly
 * all state is static or hangs off mostCurrent, because every event sub below is a static method.
 */
public class checklist_user_act extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and set to null in onPause unless dontPause is true. The event
	 * subs dereference it with no null check, so they rely on running only while an instance is
	 * current.
	 */
	public static checklist_user_act mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. onCreate resets it to
	 * false so that each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as FirstTime and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances. Every event sub
	 * of this class is raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout. It stays null until afterFirstLayout, and onResume uses
     * that null to tell creation apart from a real resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish that
     * stale instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;

    /**
     * Row offset sent with every list request. _load_for_frist resets it to 0, and paging adds 20
     * each time, so the offsets go 0, 20, 40 and so on.
     */
    public static int _all_list_offset;
    /**
     * Status filter sent to the server for the main list. It starts at 1, button 0 toggles it
     * between 1 and 2, and it also picks the empty-list text in _getlist_onresponse.
     */
    public static int _all_list_status;
    /**
     * Offset for the user-search results. It follows the same 20-row paging as _all_list_offset
     * and is reset by _search_user_start.
     */
    public static int _serachuser_list_offset;
    /**
     * True after a non-empty search page arrives. It is false while a page is pending and after an
     * empty page, and it gates paging in _serachuser_recycler_onbindviewholder.
     */
    public static boolean _serachuser_listgetnew;
    /**
     * Last code the user searched for, stored untrimmed and sent as user_code. Closing the overlay
     * keeps it; _reset_search clears it.
     */
    public static String _serachuser_searchvalue = "";
    /**
     * Target user id passed from _show_period_selector to _qtyselector_onpositive. In
     * change-period mode it holds the coached person's id, so it is not limited to search results.
     */
    public static int _serachuser_user_id;
    /**
     * Parallel to _status_orderby__value: title i labels the order value i in the popup and in the
     * header label.
     */
    public static String[] _status_orderby__title;
    /**
     * Order value sent as order_by. _activity_create sets it to value[0] and the order popup
     * changes it.
     */
    public static String _status_orderby__type = "";
    public static String[] _status_orderby__value;
    public static boolean _reload_on_resume;
    /**
     * Gates paging of the main list. A non-empty page sets it to true. Requesting a page clears
     * it, and so does an empty page.
     */
    public static boolean _all_list_getnew;
    /**
     * Day-count range for the selector. _globals gives 30 and 120, and both are replaced by
     * other_data in each list response that carries it.
     */
    public static int _min_day_count;
    public static int _max_day_count;
    /**
     * Default selector position for a person who has no day count yet. It is 90 until a list
     * response replaces it.
     */
    public static int _new_user_day_count;

    public Common __c = null;
    public actionbar_cu _actionbar = null;
    public PanelWrapper _panel_on_recycler = null;
    public Amir_ActivityManager _activity_manager = null;
    /**
     * _globals creates five buttons and five dots. Index i matches the tag and the
     * ListStatus_Btn_i event name set in _activity_create, but only buttons 0 and 1 are placed in
     * the header.
     */
    public button_cu[] _liststatus_btn = null;
    public LabelWrapper[] _liststatus_btn_dots = null;
    public PanelWrapper _header_panel = null;
    public PanelWrapper _panelmychecklist = null;
    public PanelWrapper _footer_panel = null;
    public Amir_RVHeader _rvheader = null;
    public LabelWrapper _header_title = null;
    public LabelWrapper _header_count_lbl = null;
    public LabelWrapper _header_orderby_status_lbl = null;
    public Amir_RecyclerView _recyclerview = null;
    public waitpanel _waitpanel_recycler = null;
    public Amir_RVRefreshLayout _rvrefreshlayout = null;
    public JK_VolleyPlus _volley = null;
    /**
     * Rebuilt from my_checklist_data on every list response. It feeds the header card, and a row
     * tag of -1 in the click handlers refers to its item 0.
     */
    public List _myckecklist_list = null;
    /**
     * Rows shown in the recycler. Each page response appends to it, and only _load_for_frist
     * clears it.
     */
    public List _data_list = null;
    /**
     * Row picked by the most recent icon click. The popup, the delete dialog and the period
     * selector all act on this item.
     */
    public list_bind._coachuserlist_model _user_selected_item = null;
    /**
     * Loading dialog shown by _useraction_item. The users_action and main_form_list reply handlers
     * hide it.
     */
    public MaterialDialogBuilder _dialog_loading = null;
    public wrapper _customtabbrowser = null;
    public PopupMenuWrapper _status_orderby__popupmenu = null;
    public PanelWrapper _serachuser_panel = null;
    public actionbar_cu _serachuser_actionbar = null;
    public PanelWrapper _serachuser_textfieldpanel = null;
    public edittext_cu _serachuser_textbox = null;
    public LabelWrapper _serachuser_textboxsearch_lbl = null;
    public Amir_RecyclerView _serachuser_recycler = null;
    public PanelWrapper _serachuser_panel_on_recycler = null;
    public waitpanel _serachuser_waitpanel = null;
    public List _serachuser_list = null;
    /**
     * Bottom-sheet style selector for the training day count. Its positive button raises
     * _qtyselector_onpositive with the tag given to _show.
     */
    public addtocart_cu _qtyselector = null;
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
    public checklist_note_list _checklist_note_list = null;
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
     * Runs for every new instance. The first instance creates processBA, and a later one finishes
     * a leftover instance recorded in previousOne. The no-title feature is requested before
     * setContentView because Android refuses requestFeature once content is set. The BA layout is
     * then installed, and WaitForLayout defers all event subs until the layout has real sizes.
     */
    @Override
	 public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.checklist_user_act");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			// Only a different instance that is still reachable is finished, so onCreate on the
			// same object does not close itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checklist_user_act).");
				p.finish();
			}
		}
        // The activity stays flagged as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's BA reference. afterFirstLayout installs a weak reference
        // to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true. In the other case wl
        // has already been handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured height and width, sets afterFirstLayout and runs the instance's afterFirstLayout
	 * exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after onPause, and in that case the polling stops without
            // rescheduling.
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
	 * Builds the instance BA and ActivityWrapper, then raises process globals, globals,
	 * activity_create and activity_resume in that order. The guard skips an instance that is no
	 * longer current, because every event sub works on mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.checklist_user_act");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so that views created for this instance are numbered from
        // 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL (first time only) and CREATE, and the
        // activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.checklist_user_act", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are reached through the package's main class by reflection, before this
        // class's own globals event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checklist_user_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent can change while activity_create runs, for example
		// when onPause sets it to null. Resume is raised only for the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checklist_user_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that
        // onCreateOptionsMenu runs again with the items added during create. Any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items that event subs register. They become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action-bar home button when an activity_actionbarhomeclick sub exists. It then
	 * lets the oncreateoptionsmenu hook take over if the hook wants to. Otherwise it adds each
	 * collected item with its icon, its bar placement and a listener that raises
	 * <eventname>_click.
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
       // With no registered items it returns false, and no menu is shown.
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction, which is called by
                    // reflection for older API levels.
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
	}    @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is compared as the platform's home item id. A match raises
        // activity_actionbarhomeclick and consumes the selection; any other item goes to the
        // default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        /**
         * Lets the onprepareoptionsmenu hook adjust the menu and always keeps it shown.
         */
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
        
        }
		 /**
		  * onStart and onStop only forward to the matching hooks.
		  */
		 protected void onStart() {
			super.onStart();
            processBA.runHook("onstart", this, null);
		}
		 protected void onStop() {
	        super.onStop();
            processBA.runHook("onstop", this, null);
    }
        /**
         * Raises activity_windowfocuschanged only when such a sub exists.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	if (processBA.subExists("activity_windowfocuschanged"))
       		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the lower-cased event name plus _click, with the item's title as the sender, and
	 * always consumes the click.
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
     * Class handle passed to the custom views and wait panels as the module that receives their
     * events.
     */
    public static Class<?> getObject() {
		return checklist_user_act.class;
	}
    /**
     * These cache subExists for the key subs on the first key event. A null value means the check
     * has not been made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The onkeydown hook can consume the key first. Otherwise, when activity_keypress exists, the
	 * key is routed through HandleKeyDelayed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handed to activity_keypress on a later handler turn and
			// consumed right away. The sub's answer then decides in HandleKeyDelayed whether to
			// finish.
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
	/**
	 * Raises activity_keypress either directly or from the handler queue, and turns its Boolean
	 * reply into the consumed result.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true reply means the sub handled the key. A false reply on back finishes
			// the activity, and a false reply on any other key falls through to the default key
			// handling.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, but without a delayed path and without
     * finishing on back.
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
	 * Stores the new intent so later getIntent calls return it, then runs the onnewintent hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Reports the pause to activity_pause with the finishing flag, and unless dontPause is set it
     * marks the activity as no longer current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to report before afterFirstLayout has built _activity, or for an
        // instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (checklist_user_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (checklist_user_act) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, mostCurrent becomes null here, so event subs must not run for
        // this instance after the pause.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets previousOne so that a destroyed instance is not finished again, then runs the
	 * ondestroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. activity_resume is raised later through ResumeMessage,
     * and only if afterFirstLayout has already run.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the message makes activity_resume run after onResume returns, on a later
        	// handler turn.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so that a pending message does not keep a finished activity
      * alive. activity_resume is raised only if that same activity is still mostCurrent when the
      * message runs.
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
            BA.LogInfo("** Activity (checklist_user_act) Resume **");
		    if (mostCurrent == activity.get())
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes results to processBA, which delivers them to whichever wrapper started the request,
	 * then runs the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and allocates fresh wrappers on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. The flag is true when the grant
     * result is 0, the platform's value for granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as an unchecked exception, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The action bar's right button closes the screen. It is also the last step of back handling
     * in _activity_keypress.
     */
    public static String _actionbar_on_rightbutton_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Builds the screen in this order: action bar, header panel, recycler with header and footer,
     * order popup, wait overlay, refresh layout, browser tab, search overlay and day-count
     * selector. It then requests the first page. Many views are placed from sizes or bottoms of
     * views set earlier, so the order matters. The header height in particular must be final
     * before _rvheader.SetAllHeadersSize reads it.
     */
    public static String _activity_create(boolean FirstTime) throws Exception {
        // Both lists are initialized here, not in _globals, and they must be ready before
        // _load_list_data at the end and before any response arrives.
        mostCurrent._activity.setColor(codes._activity_bgcolor);
        mostCurrent._myckecklist_list.Initialize();
        mostCurrent._data_list.Initialize();
        mostCurrent._actionbar._initialize(mostCurrent.activityBA, "ActionBar", getObject(), 5, Common.Chr(0), Common.Chr(58824),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(68), false);
        mostCurrent._actionbar._set_cardview_style(0, 0, codes._primary_color(mostCurrent.activityBA), -1, -1, -1);
        mostCurrent._actionbar._set_title("\u0686\u06a9 \u0644\u06cc\u0633\u062a \u0645\u0648\u0641\u0642\u06cc\u062a");
        mostCurrent._activity.AddView(mostCurrent._actionbar._getrootpanel().getObject(), 0, 0,
                mostCurrent._actionbar._getrootpanel().getWidth(), mostCurrent._actionbar._getrootpanel().getHeight());

        // header of the list: "my checklist" card, status buttons, title and ordering
        mostCurrent._header_panel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._header_panel.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._panelmychecklist.Initialize(mostCurrent.activityBA, "PanelMyCheckList");
        mostCurrent._panelmychecklist.setHeight(Common.DipToCurrent(135));
        mostCurrent._panelmychecklist.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(30));
        // The header card reuses the row layout from list_bind with position 0.
        // _getlist_onresponse fills it later through _onbind_coachuser_item.
        list_bind._create_coachuser_item(mostCurrent.activityBA, mostCurrent._panelmychecklist, 0,
                mostCurrent._panelmychecklist.getWidth(), mostCurrent._panelmychecklist.getHeight());
        // Each button gets the event name ListStatus_Btn_<i> and the tag i, so its clicks reach
        // _liststatus_btn_<i>_onclick. Every base panel starts at 0,0 before the header places it.
        // Each dot is a hidden round 8 dip badge whose height copies its width.
        final int btnLimit = mostCurrent._liststatus_btn.length - 1;
        for (int i = 0; i <= btnLimit; i++) {
            mostCurrent._liststatus_btn[i]._initialize(mostCurrent.activityBA, "ListStatus_Btn_" + BA.NumberToString(i),
                    getObject(), Common.DipToCurrent(50), Common.DipToCurrent(50));
            mostCurrent._liststatus_btn[i]._text_button(BA.ObjectToString(Common.Chr(0)));
            mostCurrent._liststatus_btn[i]._set_typeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()));
            mostCurrent._liststatus_btn[i]._text_size(20);
            mostCurrent._liststatus_btn[i]._button_style(false, 0, 0, 0, Common.DipToCurrent(100),
                    codes._color_with_alpha(mostCurrent.activityBA, codes._accent_color(mostCurrent.activityBA), 15));
            mostCurrent._liststatus_btn[i]._settextcolor(codes._accent_color(mostCurrent.activityBA));
            mostCurrent._liststatus_btn[i]._set_tag(i);
            mostCurrent._liststatus_btn[i]._getbasepanel().setLeft(0);
            mostCurrent._liststatus_btn[i]._getbasepanel().setTop(0);
            mostCurrent._liststatus_btn_dots[i].Initialize(mostCurrent.activityBA, "");
            mostCurrent._liststatus_btn_dots[i].setBackground(codes._rounded_drawable(mostCurrent.activityBA,
                    codes._red_color, Common.DipToCurrent(60), 0, 0).getObject());
            mostCurrent._liststatus_btn_dots[i].setVisible(false);
            mostCurrent._liststatus_btn_dots[i].setWidth(Common.DipToCurrent(8));
            mostCurrent._liststatus_btn_dots[i].setHeight(mostCurrent._liststatus_btn_dots[i].getWidth());
        }
        // Sets icon glyphs for the first three buttons. _set_list_status later swaps the glyph of
        // button 0 to match the status.
        mostCurrent._liststatus_btn[0]._text_button(BA.ObjectToString(Common.Chr(57686)));
        mostCurrent._liststatus_btn[1]._text_button(BA.ObjectToString(Common.Chr(57669)));
        mostCurrent._liststatus_btn[2]._text_button(BA.ObjectToString(Common.Chr(57572)));

        LabelWrapper divider = new LabelWrapper();
        divider.Initialize(mostCurrent.activityBA, "");
        divider.setColor(codes._color_with_alpha(mostCurrent.activityBA, codes._accent_color(mostCurrent.activityBA), 15));

        mostCurrent._header_title.Initialize(mostCurrent.activityBA, "");
        mostCurrent._header_title.setTextColor(codes._black_color);
        mostCurrent._header_title.setTextSize(13.0F);
        mostCurrent._header_title.setGravity(21);
        mostCurrent._header_title.setTypeface(codes._font_bold(mostCurrent.activityBA).getObject());
        mostCurrent._header_title.setPadding(new int[]{Common.DipToCurrent(120), 0, Common.DipToCurrent(20), 0});
        mostCurrent._header_title.setSingleLine(true);
        mostCurrent._header_title.setEllipsize("END");
        mostCurrent._header_title.setText(BA.ObjectToCharSequence("\u0627\u0641\u0631\u0627\u062f \u062a\u062d\u062a \u0622\u0645\u0648\u0632\u0634 \u0645\u0646"));

        LabelWrapper mychecklist_title = new LabelWrapper();
        mychecklist_title.Initialize(mostCurrent.activityBA, "");
        mychecklist_title.setTextColor(codes._black_color);
        mychecklist_title.setTextSize(13.0F);
        mychecklist_title.setGravity(21);
        mychecklist_title.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
        mychecklist_title.setPadding(new int[]{Common.DipToCurrent(25), 0, Common.DipToCurrent(25), 0});
        mychecklist_title.setSingleLine(true);
        mychecklist_title.setEllipsize("END");
        mychecklist_title.setText(BA.ObjectToCharSequence("\u0686\u06a9 \u0644\u06cc\u0633\u062a \u0645\u0646"));

        // Its event name sends taps to _header_orderby_status_lbl_click. Its first text uses
        // title[0], which matches the order value set further down.
        mostCurrent._header_orderby_status_lbl.Initialize(mostCurrent.activityBA, "Header_OrderBY_status_lbl");
        codes._clickeable_label_attrabiute(mostCurrent.activityBA, mostCurrent._header_orderby_status_lbl, 3,
                codes._font_light(mostCurrent.activityBA));
        mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(codes._csbulider_text(mostCurrent.activityBA,
                _status_orderby__title[0], BA.ObjectToString(Common.Chr(58821)), 18,
                codes._highlight_color(mostCurrent.activityBA),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                Common.DipToCurrent(6)).getObject()));
        mostCurrent._header_orderby_status_lbl.setPadding(new int[]{Common.DipToCurrent(15), 0, 0, 0});

        // Starts empty. _getlist_onresponse fills it with either the row count or an empty-list
        // message.
        mostCurrent._header_count_lbl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._header_count_lbl.setTypeface(codes._font_light(mostCurrent.activityBA).getObject());
        mostCurrent._header_count_lbl.setTextSize(11.0F);
        mostCurrent._header_count_lbl.setTextColor(-12303292);
        mostCurrent._header_count_lbl.setGravity(21);
        mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(""));
        mostCurrent._header_count_lbl.setPadding(new int[]{Common.DipToCurrent(100), 0, Common.DipToCurrent(20),
                Common.DipToCurrent(0)});

        // Each view is stacked under the previous one through codes._view_bottom. If that bottom
        // is read as top plus height, then in dip: title 5 to 45, card 45 to 180, divider 240 to
        // 241 (60 below the card), header title and 50 dip buttons at 246 to 296, order label top
        // 286 (10 above 296), count label 286 to 344. That makes the header 344 dip tall.
        mostCurrent._header_panel.AddView(mychecklist_title.getObject(), 0, Common.DipToCurrent(5),
                mostCurrent._header_panel.getWidth(), Common.DipToCurrent(40));
        mostCurrent._header_panel.AddView(mostCurrent._panelmychecklist.getObject(), 0,
                (int) codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mychecklist_title.getObject())),
                mostCurrent._panelmychecklist.getWidth(), mostCurrent._panelmychecklist.getHeight());
        mostCurrent._header_panel.AddView(divider.getObject(), Common.DipToCurrent(20),
                (int) (codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._panelmychecklist.getObject())) + Common.DipToCurrent(60)),
                mostCurrent._header_panel.getWidth() - Common.DipToCurrent(40), Common.DipToCurrent(1));
        mostCurrent._header_panel.AddView(mostCurrent._header_title.getObject(), 0,
                (int) (codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) divider.getObject())) + Common.DipToCurrent(5)),
                mostCurrent._header_panel.getWidth(), mostCurrent._liststatus_btn[0]._getbasepanel().getHeight());
        // Buttons 0 and 1 share the header title's top. Button 0 starts at the divider's 20 dip
        // inset, and button 1 sits 5 dip to the right of button 0.
        mostCurrent._header_panel.AddView(mostCurrent._liststatus_btn[0]._getbasepanel().getObject(), divider.getLeft(),
                mostCurrent._header_title.getTop(), mostCurrent._liststatus_btn[0]._getbasepanel().getWidth(),
                mostCurrent._liststatus_btn[0]._getbasepanel().getHeight());
        mostCurrent._header_panel.AddView(mostCurrent._liststatus_btn[1]._getbasepanel().getObject(),
                (int) (codes._right_of(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._liststatus_btn[0]._getbasepanel().getObject())) + Common.DipToCurrent(5)),
                mostCurrent._header_title.getTop(), mostCurrent._liststatus_btn[1]._getbasepanel().getWidth(),
                mostCurrent._liststatus_btn[1]._getbasepanel().getHeight());
        // The order label and the count label share a top and overlap. The label is shifted 5 dip
        // left of the divider.
        mostCurrent._header_panel.AddView(mostCurrent._header_orderby_status_lbl.getObject(),
                divider.getLeft() - Common.DipToCurrent(5),
                (int) (codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._liststatus_btn[1]._getbasepanel().getObject())) - Common.DipToCurrent(10)),
                mostCurrent._header_panel.getWidth(), Common.DipToCurrent(55));
        mostCurrent._header_panel.AddView(mostCurrent._header_count_lbl.getObject(), 0,
                mostCurrent._header_orderby_status_lbl.getTop(), mostCurrent._header_panel.getWidth(),
                Common.DipToCurrent(58));
        // The header height is taken from the count label's bottom, because the header's last
        // child sets the height that the RVHeader reserves for it.
        mostCurrent._header_panel.setHeight((int) codes._view_bottom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._header_count_lbl.getObject())));
        // A dot is placed 10 dip inside the corner of each button's base panel. Buttons that are
        // not in the header keep left and top 0, so their dots sit at 10,10. Only dot 0 is ever
        // made visible in this class.
        final int dotLimit = mostCurrent._liststatus_btn_dots.length - 1;
        for (int i = 0; i <= dotLimit; i++) {
            mostCurrent._header_panel.AddView(mostCurrent._liststatus_btn_dots[i].getObject(),
                    mostCurrent._liststatus_btn[i]._getbasepanel().getLeft() + Common.DipToCurrent(10),
                    mostCurrent._liststatus_btn[i]._getbasepanel().getTop() + Common.DipToCurrent(10),
                    mostCurrent._liststatus_btn_dots[i].getWidth(), mostCurrent._liststatus_btn_dots[i].getHeight());
        }

        // The footer is an empty 100 dip panel shown after the last row.
        mostCurrent._footer_panel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._footer_panel.setHeight(Common.DipToCurrent(100));
        // The event name RecyclerView sends getitemcount, oncreateviewholder, onbindviewholder and
        // onitemclick to the _recyclerview_* subs. RVHeader wraps the default adapter so the
        // header and footer scroll with the rows, and the wrapper becomes the recycler's adapter.
        mostCurrent._recyclerview.Initializer(mostCurrent.activityBA, "RecyclerView").ListView().Build();
        mostCurrent._rvheader.Initialize((RecyclerView.Adapter) mostCurrent._recyclerview.DefaultAdapter().getObject());
        mostCurrent._rvheader.SetAllHeadersSize(Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._header_panel.getHeight());
        mostCurrent._rvheader.SetAllFootersSize(Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._footer_panel.getHeight());
        mostCurrent._rvheader.AddHeader(mostCurrent._header_panel.getObject());
        mostCurrent._rvheader.AddFooter(mostCurrent._footer_panel.getObject());
        mostCurrent._recyclerview.setAdapter((RecyclerView.Adapter) mostCurrent._rvheader.getObject());

        // Popup item ids are the indexes of _status_orderby__value, and
        // _status_orderby_popupmenu_itemclicked uses them to look up the value. Only item 0 starts
        // with the checked icon.
        mostCurrent._status_orderby__popupmenu.Initialize(mostCurrent.activityBA, "Status_OrderBy_PopupMenu",
                mostCurrent._header_orderby_status_lbl.getObject());
        mostCurrent._status_orderby__popupmenu.setGravity(3);
        final int orderLimit = _status_orderby__value.length - 1;
        for (int i = 0; i <= orderLimit; i++) {
            if (i == 0) {
                mostCurrent._status_orderby__popupmenu.AddMenuItem(i, BA.ObjectToCharSequence(_status_orderby__title[i]),
                        codes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
            } else {
                mostCurrent._status_orderby__popupmenu.AddMenuItem(i, BA.ObjectToCharSequence(_status_orderby__title[i]),
                        (Drawable) Common.Null);
            }
        }
        mostCurrent._status_orderby__popupmenu.ColorAndTypeface(codes._font_light(mostCurrent.activityBA).getObject(),
                -16777216);

        // The recycler fills the area from the action bar's bottom to the bottom of the activity.
        // panel_on_recycler covers exactly those bounds and hosts the wait panel above the rows.
        mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._recyclerview.getObject(), 0,
                (int) codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._actionbar._getrootpanel().getObject())),
                mostCurrent._activity.getWidth(),
                (int) (mostCurrent._activity.getHeight() - codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._actionbar._getrootpanel().getObject()))));
        mostCurrent._activity.AddView(mostCurrent._panel_on_recycler.getObject(), 0, mostCurrent._recyclerview.getTop(),
                mostCurrent._recyclerview.getWidth(), mostCurrent._recyclerview.getHeight());
        mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA, "WaitPanel_recycler", getObject(),
                mostCurrent._panel_on_recycler, codes._activity_bgcolor);
        // Attaches pull-to-refresh to the recycler. Its event name RVRefreshLayout leads to
        // _rvrefreshlayout_onrefreshstart.
        list_bind._initrefreshlayout(mostCurrent.activityBA, mostCurrent._rvrefreshlayout, mostCurrent._recyclerview,
                "RVRefreshLayout");
        // The wait panel is shown before the first request. The reply handlers later hide it or
        // switch it to a status.
        mostCurrent._waitpanel_recycler._showmessage("Null");
        codes._createcustumurltab_initialize(mostCurrent.activityBA, mostCurrent._customtabbrowser, true, true);
        // The search overlay is built after the recycler so that it lies above the list when it is
        // shown.
        _create_searchuser_panel();
        // The default order is value[0], which matches the checked popup item and the label text.
        _status_orderby__type = _status_orderby__value[0];

        // day count selector used for the training period
        mostCurrent._qtyselector._initialize(mostCurrent.activityBA, "QtySelector", getObject(), true, false);
        // The range is 1 to 31 and the default is today's day of month, so on the 15th position 15
        // is preselected. A list response with other_data then replaces the range with
        // min_day_count to max_day_count.
        mostCurrent._qtyselector._select_listcount_range(1, 31);
        mostCurrent._qtyselector._setcardbackgroundcolor(-1);
        mostCurrent._qtyselector._setpositivetextcolor(codes._accent_color(mostCurrent.activityBA));
        mostCurrent._qtyselector._setnegativetextcolor(codes._accent_color(mostCurrent.activityBA));
        mostCurrent._qtyselector._setdefault_position(DateTime.GetDayOfMonth(DateTime.getNow()));
        mostCurrent._qtyselector._setpositivetext("\u062a\u0627\u06cc\u06cc\u062f");
        // Added last and full screen, so the selector lies above both the search overlay and the
        // list.
        mostCurrent._activity.AddView(mostCurrent._qtyselector._getrootpanel().getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        _load_list_data();
        return "";
    }

    /**
     * Back closes the topmost layer first: the day selector, then the search overlay, then the
     * screen itself. A true result keeps the activity open. The false returned after closing lets
     * the wrapper's back handling also run finish.
     */
    public static boolean _activity_keypress(int KeyCode) throws Exception {
        if (BA.switchObjectToInt(KeyCode, KeyCodes.KEYCODE_BACK) == 0) {
            if (mostCurrent._qtyselector._is_show() && mostCurrent._qtyselector._is_show()) {
                mostCurrent._qtyselector._hide();
                return true;
            }
            if (mostCurrent._serachuser_panel.getVisible()) {
                _serachuser_actionbar_on_rightbutton_click();
                return true;
            }
            _actionbar_on_rightbutton_click();
        }
        return false;
    }

    /**
     * Nothing is saved on pause; all list state is static or is reloaded.
     */
    public static String _activity_pause(boolean UserClosed) throws Exception {
        return "";
    }

    /**
     * When another screen set _reload_on_resume, the flag is cleared first and the list is fetched
     * again from offset 0.
     */
    public static String _activity_resume() throws Exception {
        if (_reload_on_resume) {
            _reload_on_resume = false;
            _load_for_frist();
        }
        return "";
    }

    /**
     * Clears the stored code and the text box, then hides the overlay, so the next search starts
     * empty.
     */
    public static String _reset_search() throws Exception {
        checklist_user_act current = mostCurrent;
        _serachuser_searchvalue = "";
        current._serachuser_textbox._cleartext();
        _hide_search_panel();
        return "";
    }

    /**
     * Only the dialog's positive button deletes, and it acts on the row stored in
     * _user_selected_item by the popup click.
     */
    public static String _deletedialog_onany(String Action) throws Exception {
        if (BA.switchObjectToInt(Action, "POSITIVE") == 0) {
            _useraction_item("delete", mostCurrent._user_selected_item.user_id, "");
        }
        return "";
    }

    /**
     * A failed list request only switches the wait panel to a status.
     */
    public static String _getlist_onerrorresponse(JK_VolleyError Error, String Tag) throws Exception {
        mostCurrent._waitpanel_recycler._showstatus(1);
        return "";
    }

    /**
     * Parses one page of the main list. A locked section shows a status and stops. Otherwise the
     * handler updates the count label and the header card, appends rows, applies the server's
     * day-count range and badge, and hides the loading state. Parse errors are only logged, which
     * leaves the wait panel as it was.
     */
    public static String _getlist_onresponse(String Response, String Tag) throws Exception {
        if (list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA, Response)) {
            mostCurrent._waitpanel_recycler._showstatus(8);
            return "";
        }
        // A body without item_list is ignored, and the wait panel keeps whatever it showed.
        if (Response.contains("item_list")) {
            try {
                JK_JSONObject json = new JK_JSONObject();
                json.Initialize2(Response);
                // The default texts apply to status 1 and to any status not listed. Statuses 0, 2
                // and 3 replace the empty message, and status 0 also replaces the count unit.
                String empty_message = "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u0634\u062e\u0635\u06cc \u0631\u0627 \u0628\u0631\u0627\u06cc \u0622\u0645\u0648\u0632\u0634 \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f!";
                String count_unit = "\u0646\u0641\u0631";
                if (_all_list_status == 0) {
                    empty_message = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u0631\u0627\u06cc \u06a9\u0648\u0686 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.";
                    count_unit = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a";
                } else if (_all_list_status == 2) {
                    empty_message = "\u0644\u06cc\u0633\u062a \u0628\u0627\u06cc\u06af\u0627\u0646\u06cc \u062e\u0627\u0644\u06cc \u0627\u0633\u062a\u060c \u067e\u0633 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u0622\u0645\u0648\u0632\u0634 \u0647\u0631 \u0634\u062e\u0635 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0628\u0627\u06cc\u06af\u0627\u0646\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.";
                } else if (_all_list_status == 3) {
                    empty_message = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u062f \u0634\u062f\u0647 \u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.";
                }
                // The count label shows either the empty message or the server's item_count
                // followed by the unit, for example "12" plus the unit.
                if (json.GetInt("item_count") == 0) {
                    mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(empty_message));
                } else {
                    mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(json.GetString("item_count") + " " + count_unit));
                }
                // Cleared on every response, including later pages. The card is rebound only when
                // my_checklist_data yields an entry; otherwise the card keeps its previous
                // content.
                mostCurrent._myckecklist_list.Clear();
                if (json.Has("my_checklist_data")) {
                    list_bind._set_coachuserlist_item(mostCurrent.activityBA, mostCurrent._myckecklist_list,
                            json.GetJSONObject("my_checklist_data"));
                    if (mostCurrent._myckecklist_list.getSize() > 0) {
                        list_bind._onbind_coachuser_item(mostCurrent.activityBA, mostCurrent._panelmychecklist, 0,
                                mostCurrent._myckecklist_list, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.DipToCurrent(140), true);
                    }
                }
                // Rows are appended because only _load_for_frist clears _data_list. For example, a
                // second page at offset 20 with 20 rows takes the list from 20 to 40.
                JK_JSONArray items = json.GetJSONArray("item_list");
                final int limit = items.getLength() - 1;
                for (int i = 0; i <= limit; i++) {
                    list_bind._set_coachuserlist_item(mostCurrent.activityBA, mostCurrent._data_list, items.GetJSONObject(i));
                }
                // Paging stays enabled only while pages keep arriving non-empty, so an empty page
                // stops further requests.
                _all_list_getnew = true;
                if (items.getLength() == 0) {
                    _all_list_getnew = false;
                }
                // Day counts come from the server. The selector range follows them so that the
                // period chosen next stays within min_day_count to max_day_count.
                if (json.Has("other_data")) {
                    JK_JSONObject other_data = json.GetJSONObject("other_data");
                    _min_day_count = other_data.GetInt("min_day_count");
                    _max_day_count = other_data.GetInt("max_day_count");
                    _new_user_day_count = other_data.GetInt("new_user_day_count");
                    mostCurrent._qtyselector._select_listcount_range(_min_day_count, _max_day_count);
                    // Dot 0 is only turned on here. It is turned off when button 0 is clicked, not
                    // when the count falls to zero.
                    if (other_data.GetInt("archive_uncomplete_count") > 0) {
                        mostCurrent._liststatus_btn_dots[0].setVisible(true);
                    }
                }
                // These three steps run only after a successful parse, so a failed parse leaves
                // the spinner and wait panel showing.
                mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
                mostCurrent._waitpanel_recycler._hide();
                mostCurrent._rvrefreshlayout.setRefreshing(false);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("363897669", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Allocates every wrapper and resets list, search and day-count state for a new instance. It
     * runs on the globals event before _activity_create, which initializes what is created here.
     */
    public static String _globals() throws Exception {
        mostCurrent._actionbar = new actionbar_cu();
        mostCurrent._panel_on_recycler = new PanelWrapper();
        mostCurrent._activity_manager = new Amir_ActivityManager();
        // Five slots for buttons and dots. The loops in _activity_create walk the full length of
        // both arrays.
        mostCurrent._liststatus_btn = new button_cu[5];
        for (int i = 0; i < mostCurrent._liststatus_btn.length; i++) {
            mostCurrent._liststatus_btn[i] = new button_cu();
        }
        mostCurrent._liststatus_btn_dots = new LabelWrapper[5];
        for (int i = 0; i < mostCurrent._liststatus_btn_dots.length; i++) {
            mostCurrent._liststatus_btn_dots[i] = new LabelWrapper();
        }
        mostCurrent._header_panel = new PanelWrapper();
        mostCurrent._panelmychecklist = new PanelWrapper();
        mostCurrent._footer_panel = new PanelWrapper();
        mostCurrent._rvheader = new Amir_RVHeader();
        mostCurrent._header_title = new LabelWrapper();
        mostCurrent._header_count_lbl = new LabelWrapper();
        mostCurrent._header_orderby_status_lbl = new LabelWrapper();
        mostCurrent._recyclerview = new Amir_RecyclerView();
        mostCurrent._waitpanel_recycler = new waitpanel();
        mostCurrent._rvrefreshlayout = new Amir_RVRefreshLayout();
        mostCurrent._volley = new JK_VolleyPlus();
        mostCurrent._myckecklist_list = new List();
        mostCurrent._data_list = new List();
        // A new instance starts on status 1 at offset 0, with paging off until the first page
        // arrives.
        _all_list_status = 1;
        _all_list_offset = 0;
        _all_list_getnew = false;
        mostCurrent._user_selected_item = new list_bind._coachuserlist_model();
        mostCurrent._dialog_loading = new MaterialDialogBuilder();
        mostCurrent._customtabbrowser = new wrapper();
        _status_orderby__type = "";
        mostCurrent._status_orderby__popupmenu = new PopupMenuWrapper();
        // Parallel arrays indexed by popup item id: value i is sent as order_by and title i is
        // shown for it.
        _status_orderby__value = new String[]{"newest", "oldest"};
        _status_orderby__title = new String[]{"\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646",
                "\u0642\u062f\u06cc\u0645\u06cc\u200c\u0647\u0627\u200c"};
        mostCurrent._serachuser_panel = new PanelWrapper();
        mostCurrent._serachuser_actionbar = new actionbar_cu();
        mostCurrent._serachuser_textfieldpanel = new PanelWrapper();
        mostCurrent._serachuser_textbox = new edittext_cu();
        mostCurrent._serachuser_textboxsearch_lbl = new LabelWrapper();
        mostCurrent._serachuser_recycler = new Amir_RecyclerView();
        mostCurrent._serachuser_panel_on_recycler = new PanelWrapper();
        mostCurrent._serachuser_waitpanel = new waitpanel();
        _serachuser_searchvalue = "";
        mostCurrent._serachuser_list = new List();
        _serachuser_list_offset = 0;
        _serachuser_listgetnew = false;
        _serachuser_user_id = 0;
        mostCurrent._qtyselector = new addtocart_cu();
        // Fallback day counts used until a list response brings other_data.
        _min_day_count = 30;
        _max_day_count = 120;
        _new_user_day_count = 90;
        return "";
    }

    /**
     * Opens the order popup anchored on the label; the choice arrives in
     * _status_orderby_popupmenu_itemclicked.
     */
    public static String _header_orderby_status_lbl_click() throws Exception {
        mostCurrent._status_orderby__popupmenu.Show();
        return "";
    }

    /**
     * Closes the overlay the same way as its own back button, clearing the text and the results.
     */
    public static String _hide_search_panel() throws Exception {
        _serachuser_actionbar_on_rightbutton_click();
        return "";
    }

    /**
     * Opens a one-item popup for the tapped row. That item has id 0, so
     * _popupmenu_more_itemclicked runs case 0 and sends archive or active depending on the row's
     * connection_status.
     */
    public static String _lbl_greenicon_click() throws Exception {
        try {
            LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(mostCurrent.activityBA));
            // The label's tag holds the row index. Any failure, such as a bad tag, is only logged.
            int index = (int) BA.ObjectToNumber(sender.getTag());
            // index -1 refers to the "my checklist" card in the header
            mostCurrent._user_selected_item = index == -1
                    ? (list_bind._coachuserlist_model) mostCurrent._myckecklist_list.Get(0)
                    : (list_bind._coachuserlist_model) mostCurrent._data_list.Get(index);
            BitmapDrawable archive_icon = new BitmapDrawable();
            archive_icon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(57686)), 20.0F,
                    codes._primary_color(mostCurrent.activityBA), 0).getObject());
            PopupMenuWrapper popup = new PopupMenuWrapper();
            popup.Initialize(mostCurrent.activityBA, "PopupMenu_More", sender.getObject());
            popup.setGravity(5);
            popup.AddMenuItem(0, BA.ObjectToCharSequence("\u0628\u0627\u06cc\u06af\u0627\u0646\u06cc \u06a9\u0631\u062f\u0646"),
                    archive_icon.getObject());
            popup.ColorAndTypeface(codes._font_regular(mostCurrent.activityBA).getObject(), -16777216);
            popup.Show();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("365601558", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Opens the row's action popup. Its ids feed _popupmenu_more_itemclicked: 0 changes the
     * status, 1 deletes and 2 changes the period. When connection_status is 2, item 0 shows the
     * other title and icon, which matches the active versus archive choice made there.
     */
    public static String _lbl_menu_icon_click() throws Exception {
        try {
            LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(mostCurrent.activityBA));
            int index = (int) BA.ObjectToNumber(sender.getTag());
            mostCurrent._user_selected_item = index == -1
                    ? (list_bind._coachuserlist_model) mostCurrent._myckecklist_list.Get(0)
                    : (list_bind._coachuserlist_model) mostCurrent._data_list.Get(index);
            BitmapDrawable delete_icon = new BitmapDrawable();
            BitmapDrawable status_icon = new BitmapDrawable();
            BitmapDrawable period_icon = new BitmapDrawable();
            delete_icon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(59506)), 20.0F,
                    codes._red_color, 0).getObject());
            status_icon.Initialize(codes._icon_bitmap(mostCurrent.activityBA,
                    BA.ObjectToString(mostCurrent._user_selected_item.connection_status == 2 ? Common.Chr(58824)
                            : Common.Chr(57686)),
                    20.0F, codes._primary_color(mostCurrent.activityBA), 0).getObject());
            period_icon.Initialize(codes._icon_bitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(57746)), 20.0F,
                    codes._primary_color(mostCurrent.activityBA), 0).getObject());
            String status_title = mostCurrent._user_selected_item.connection_status == 2
                    ? "\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0644\u06cc\u0633\u062a \u0622\u0645\u0648\u0632\u0634"
                    : "\u0628\u0627\u06cc\u06af\u0627\u0646\u06cc \u06a9\u0631\u062f\u0646";
            PopupMenuWrapper popup = new PopupMenuWrapper();
            popup.Initialize(mostCurrent.activityBA, "PopupMenu_More", sender.getObject());
            popup.setGravity(5);
            popup.AddMenuItem(0, BA.ObjectToCharSequence(status_title), status_icon.getObject());
            popup.AddMenuItem(1, BA.ObjectToCharSequence("\u062d\u0630\u0641 \u06a9\u0631\u062f\u0646"), delete_icon.getObject());
            // The period item appears only for rows whose connection_status is not 2 and whose
            // progress is under 100. A row at 100.0 percent gets just items 0 and 1.
            if (mostCurrent._user_selected_item.connection_status != 2
                    && mostCurrent._user_selected_item.progress_percent < 100.0F) {
                popup.AddMenuItem(2,
                        BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0645\u062f\u062a \u0622\u0645\u0648\u0632\u0634"),
                        period_icon.getObject());
            }
            popup.ColorAndTypeface(codes._font_regular(mostCurrent.activityBA).getObject(), -16777216);
            popup.Show();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("365732640", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * The sender here is a panel whose tag holds the row index. The target id is written into
     * checklist_date_note before StartActivity, so the value is in place when that screen starts.
     */
    public static String _lbl_notes_icon_click() throws Exception {
        try {
            int index = (int) BA.ObjectToNumber(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) Common.Sender(mostCurrent.activityBA))).getTag());
            list_bind._coachuserlist_model item = index == -1
                    ? (list_bind._coachuserlist_model) mostCurrent._myckecklist_list.Get(0)
                    : (list_bind._coachuserlist_model) mostCurrent._data_list.Get(index);
            checklist_date_note._target_user_id = item.user_id;
            Common.StartActivity(processBA, checklist_date_note.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("365667086", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Toggles between status 2 and status 1; any status other than 1 moves to 1. It hides badge
     * dot 0, then reloads from offset 0.
     */
    public static String _liststatus_btn_0_onclick() throws Exception {
        mostCurrent._liststatus_btn_dots[0].setVisible(false);
        _set_list_status(_all_list_status == 1 ? 2 : 1);
        _load_for_frist();
        return "";
    }

    /**
     * The right icon behaves exactly like a tap on the button.
     */
    public static String _liststatus_btn_0_righticon_click() throws Exception {
        _liststatus_btn_0_onclick();
        return "";
    }

    /**
     * Opens the search overlay, hiding badge dot 1 if it was showing.
     */
    public static String _liststatus_btn_1_onclick() throws Exception {
        if (mostCurrent._liststatus_btn_dots[1].getVisible()) {
            mostCurrent._liststatus_btn_dots[1].setVisible(false);
        }
        _show_search_panel();
        return "";
    }

    public static String _liststatus_btn_1_righticon_click() throws Exception {
        _liststatus_btn_1_onclick();
        return "";
    }

    /**
     * Full reset before a fresh load: offset 0, paging off, both lists cleared and the adapter
     * notified so the rows disappear at once. The wait panel is then shown and page 0 is
     * requested. The refresh layout, the order popup, the status button and the success path all
     * use this.
     */
    public static String _load_for_frist() throws Exception {
        _all_list_offset = 0;
        _all_list_getnew = false;
        mostCurrent._myckecklist_list.Clear();
        mostCurrent._data_list.Clear();
        mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
        mostCurrent._waitpanel_recycler._showmessage("Null");
        _load_list_data();
        return "";
    }

    /**
     * Posts the list request, tagged getlist, with the current offset, status and order plus the
     * user id and token. Without a connection it only shows a status and stops the refresh
     * spinner, and the offset is not rolled back.
     */
    public static String _load_list_data() throws Exception {
        if (codes._is_connected(mostCurrent.activityBA)) {
            Map params = new Map();
            params.Initialize();
            params.Put("action", "checklist_section");
            params.Put("act", "my_user_data_list");
            params.Put("offset", _all_list_offset);
            params.Put("status", _all_list_status);
            params.Put("user_id", list_bind._return_user_id(mostCurrent.activityBA));
            params.Put("token", list_bind._return_user_token(mostCurrent.activityBA));
            params.Put("order_by", _status_orderby__type);
            // Adds the shared request fields that codes puts on every call.
            codes._add_request_params(mostCurrent.activityBA, params);
            // Re-initializing the shared volley object with the getlist event name sends this
            // reply to _getlist_onresponse or _getlist_onerrorresponse.
            mostCurrent._volley.Initialize(processBA, "getlist");
            JK_VolleyPlus volley = mostCurrent._volley;
            JK_Request request = volley.StringRequest(volley.POST, list_bind._api_address);
            request.SetParams(params);
            request.SetShouldCache(false);
            // The list uses 15000 with one retry, while the search request uses 10000 with two
            // retries.
            request.SetRetryPolicy(15000, 1, 1.0F);
            mostCurrent._volley.RequestQueue(request);
        } else {
            mostCurrent._waitpanel_recycler._showstatus(0);
            mostCurrent._rvrefreshlayout.setRefreshing(false);
        }
        return "";
    }

    /**
     * Posts the user-search request under the main_form_list event with the stored code as
     * user_code. Without a connection only the search wait panel shows a status.
     */
    public static String _load_searchuser_data() throws Exception {
        if (codes._is_connected(mostCurrent.activityBA)) {
            Map params = new Map();
            params.Initialize();
            params.Put("action", "checklist_section");
            params.Put("act", "search_user");
            params.Put("offset", _serachuser_list_offset);
            params.Put("user_code", _serachuser_searchvalue);
            params.Put("user_id", list_bind._return_user_id(mostCurrent.activityBA));
            params.Put("token", list_bind._return_user_token(mostCurrent.activityBA));
            mostCurrent._volley.Initialize(processBA, "main_form_list");
            JK_VolleyPlus volley = mostCurrent._volley;
            JK_Request request = volley.StringRequest(volley.POST, list_bind._api_address);
            request.SetParams(params);
            request.SetShouldCache(false);
            request.SetRetryPolicy(10000, 2, 1.0F);
            mostCurrent._volley.RequestQueue(request);
        } else {
            mostCurrent._serachuser_waitpanel._showstatus(0);
        }
        return "";
    }

    /**
     * Hides the keyboard, shows the wait panel and clears the previous results and paging before
     * requesting page 0 of the search.
     */
    public static String _search_user_start() throws Exception {
        mostCurrent._serachuser_textbox._hide_keyboard_on_view();
        mostCurrent._serachuser_waitpanel._showmessage("Null");
        mostCurrent._serachuser_list.Clear();
        _serachuser_list_offset = 0;
        _serachuser_listgetnew = false;
        mostCurrent._serachuser_recycler.getAdapter2().NotifyDataSetChanged();
        _load_searchuser_data();
        return "";
    }

    /**
     * A failed search only switches the search wait panel to a status.
     */
    public static String _main_form_list_onerrorresponse(JK_VolleyError Error, String Tag) throws Exception {
        mostCurrent._serachuser_waitpanel._showstatus(1);
        return "";
    }

    /**
     * Handles both shapes of search reply. An action_response carries a message that is shown as a
     * toast. An item_list is mapped into buyer rows, appended and paged like the main list. The
     * loading dialog is hidden too, in case an action left it open.
     */
    public static String _main_form_list_onresponse(String Response, String Tag) throws Exception {
        mostCurrent._serachuser_waitpanel._hide();
        mostCurrent._dialog_loading.hide();
        if (Response.contains("action_response")) {
            try {
                JK_JSONObject json = new JK_JSONObject();
                json.Initialize2(Response);
                // switchObjectToInt gives 0 only when the message equals user_not_found, so the
                // first toast covers every other message and the second covers a user that was not
                // found.
                if (BA.switchObjectToInt(json.Get("message"), "user_not_found") != 0) {
                    codes._show_toast(mostCurrent.activityBA,
                            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644\u06cc \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",
                            true, 2);
                } else {
                    codes._show_toast(mostCurrent.activityBA,
                            "\u0628\u0627 \u0627\u06cc\u0646 \u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",
                            true, 0);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("365077263", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        if (Response.contains("item_list")) {
            try {
                JK_JSONObject json = new JK_JSONObject();
                json.Initialize2(Response);
                JK_JSONArray items = json.GetJSONArray("item_list");
                final int limit = items.getLength() - 1;
                for (int i = 0; i <= limit; i++) {
                    JK_JSONObject item = items.GetJSONObject(i);
                    // Each JSON row becomes a _buyerdata. The id stays a string here and is parsed
                    // to a number only when the row is tapped.
                    list_bind._buyerdata buyer = new list_bind._buyerdata();
                    buyer.id = item.GetString("id");
                    buyer.name = item.GetString("name_family");
                    buyer.img_url = item.GetString("user_image");
                    buyer.code = item.GetString("user_code");
                    buyer.phone = item.GetString("phone");
                    buyer.user_level = item.GetString("user_level");
                    mostCurrent._serachuser_list.Add(buyer);
                }
                mostCurrent._serachuser_recycler.getAdapter2().NotifyDataSetChanged();
                // Same paging rule as the main list: an empty page stops further search requests.
                _serachuser_listgetnew = true;
                if (items.getLength() == 0) {
                    _serachuser_listgetnew = false;
                }
                // An empty result list shows a status in place of the rows.
                if (mostCurrent._serachuser_list.getSize() == 0) {
                    mostCurrent._serachuser_waitpanel._showstatus(6);
                } else {
                    mostCurrent._serachuser_waitpanel._hide();
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("365077297", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Does nothing until a list response has filled the card. A numeric coach_id opens the user's
     * own checklist in user_check_list_mine mode. Otherwise the handler shows an explanatory
     * dialog under the event prefix P with no icon.
     */
    public static String _panelmychecklist_click() throws Exception {
        try {
            if (mostCurrent._myckecklist_list.getSize() > 0) {
                list_bind._coachuserlist_model item = (list_bind._coachuserlist_model) mostCurrent._myckecklist_list.Get(0);
                if (Common.IsNumber(item.coach_id)) {
                    list_bind._gotochecklistact(mostCurrent.activityBA, item.user_id, "user_check_list_mine");
                } else {
                    BitmapDrawable no_icon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                            (android.graphics.drawable.BitmapDrawable) Common.Null);
                    codes._show_materialdialog(mostCurrent.activityBA, "P", "",
                            "\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc\u200c \u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u062a\u0648\u0633\u0637 \u0647\u06cc\u0686 \u0634\u062e\u0635\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647\u060c \u0631\u0648\u0646\u062f \u0622\u0645\u0648\u0632\u0634\u06cc \u0634\u0645\u0627 \u0628\u0627 \u062b\u0628\u062a \u06a9\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u06cc\u06a9\u06cc \u0627\u0632 \u0627\u0641\u0631\u0627\u062f \u0633\u0637\u062d \u0628\u0627\u0644\u0627\u062a\u0631 \u0627\u0632 \u0634\u0645\u0627 \u0642\u0627\u0628\u0644 \u0627\u0646\u062c\u0627\u0645 \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f \u0648 \u0634\u0645\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0686\u06a9 \u0644\u06cc\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0647\u0645\u0648\u0627\u0631\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.",
                            "\u0641\u0647\u0645\u06cc\u062f\u0645", "", "", no_icon, true, true,
                            codes._highlight_color(mostCurrent.activityBA), 0, 0);
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("363569935", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Builds the hidden full-screen search overlay with its own action bar, search box, result
     * recycler and wait panel. Its event names send taps and binding to the SerachUser_* subs. It
     * is created hidden and shown only by _show_search_panel.
     */
    public static String _create_searchuser_panel() throws Exception {
        mostCurrent._serachuser_list.Initialize();
        mostCurrent._serachuser_textfieldpanel.Initialize(mostCurrent.activityBA, "");
        codes._create_search_box(mostCurrent.activityBA, getObject(), mostCurrent._serachuser_textbox,
                mostCurrent._serachuser_textboxsearch_lbl, "SerachUser_TextBox", "SerachUser_TextBoxSearch_LBl",
                BA.ObjectToString(Common.Chr(59574)),
                "\u06a9\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u062e\u0635 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        mostCurrent._serachuser_textbox._set_gravity(22);
        mostCurrent._serachuser_textbox._setedittextsize(16.0F);
        mostCurrent._serachuser_panel.Initialize(mostCurrent.activityBA, "SerachUser_Panel");
        mostCurrent._serachuser_panel.setColor(codes._activity_bgcolor);
        mostCurrent._serachuser_panel.setVisible(false);
        mostCurrent._serachuser_panel.setElevation(0.0F);
        mostCurrent._serachuser_actionbar._initialize(mostCurrent.activityBA, "SerachUser_ActionBar", getObject(), 5,
                Common.Chr(0), Common.Chr(58824), Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.DipToCurrent(68), false);
        mostCurrent._serachuser_actionbar._set_cardview_style(0, 0, codes._primary_color(mostCurrent.activityBA), -1, -1, -1);
        mostCurrent._serachuser_actionbar._set_title("\u0622\u0645\u0648\u0632\u0634 \u0641\u0631\u062f \u062c\u062f\u06cc\u062f");
        mostCurrent._serachuser_recycler.Initializer(mostCurrent.activityBA, "SerachUser_Recycler").ListView().Build();
        mostCurrent._serachuser_recycler.DefaultAdapter();
        mostCurrent._serachuser_panel_on_recycler.Initialize(mostCurrent.activityBA, "");
        // The overlay takes the activity's full size, so the views placed inside it can use its
        // width and height.
        mostCurrent._activity.AddView(mostCurrent._serachuser_panel.getObject(), 0, 0, mostCurrent._activity.getWidth(),
                mostCurrent._activity.getHeight());
        mostCurrent._serachuser_panel.AddView(mostCurrent._serachuser_actionbar._getrootpanel().getObject(), 0, 0,
                mostCurrent._serachuser_actionbar._getrootpanel().getWidth(),
                mostCurrent._serachuser_actionbar._getrootpanel().getHeight());
        // The text field row starts 15 dip under the overlay's action bar and is 70 dip tall.
        mostCurrent._serachuser_panel.AddView(mostCurrent._serachuser_textfieldpanel.getObject(), 0,
                (int) (codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._serachuser_actionbar._getrootpanel().getObject())) + Common.DipToCurrent(15)),
                mostCurrent._serachuser_panel.getWidth(), Common.DipToCurrent(70));
        mostCurrent._serachuser_textfieldpanel.AddView(mostCurrent._serachuser_textbox._getbasepanel().getObject(),
                Common.DipToCurrent(30), 0, mostCurrent._serachuser_textbox._getbasepanel().getWidth(),
                mostCurrent._serachuser_textbox._getbasepanel().getHeight());
        // The search button is a square inside the box: it is 7 dip down and 14 dip shorter than
        // the box, and its width is then set equal to that height.
        mostCurrent._serachuser_textfieldpanel.AddView(mostCurrent._serachuser_textboxsearch_lbl.getObject(),
                Common.DipToCurrent(37), mostCurrent._serachuser_textbox._getbasepanel().getTop() + Common.DipToCurrent(7),
                mostCurrent._serachuser_textbox._getbasepanel().getHeight(),
                mostCurrent._serachuser_textbox._getbasepanel().getHeight() - Common.DipToCurrent(14));
        mostCurrent._serachuser_textboxsearch_lbl.setWidth(mostCurrent._serachuser_textboxsearch_lbl.getHeight());
        // The result recycler fills the rest of the overlay below the text field row. The wait
        // panel's host panel covers the same bounds.
        mostCurrent._serachuser_panel.AddView(mostCurrent._serachuser_recycler.getObject(), 0,
                (int) codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._serachuser_textfieldpanel.getObject())),
                mostCurrent._serachuser_panel.getWidth(),
                (int) (mostCurrent._serachuser_panel.getHeight() - codes._view_bottom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._serachuser_textfieldpanel.getObject()))));
        mostCurrent._serachuser_panel.AddView(mostCurrent._serachuser_panel_on_recycler.getObject(), 0,
                mostCurrent._serachuser_recycler.getTop(), mostCurrent._serachuser_recycler.getWidth(),
                mostCurrent._serachuser_recycler.getHeight());
        mostCurrent._serachuser_waitpanel._initialize(mostCurrent.activityBA, "SerachUser_WaitPanel", getObject(),
                mostCurrent._serachuser_panel_on_recycler, codes._activity_bgcolor);
        return "";
    }

    /**
     * Maps popup item ids to cases, not in numeric order: id 0 goes to case 0 (archive or active),
     * id 2 goes to case 1 (period selector) and id 1 goes to case 2 (delete dialog). An unlisted
     * id matches no case.
     */
    public static String _popupmenu_more_itemclicked(MenuItemWrapper Item) throws Exception {
        switch (BA.switchObjectToInt(Item.getId(), 0, 2, 1)) {
            case 0:
                // A row whose connection_status is 2 is sent as active, and any other row is sent
                // as archive.
                _useraction_item(mostCurrent._user_selected_item.connection_status == 2 ? "active" : "archive",
                        mostCurrent._user_selected_item.user_id, "");
                break;
            case 1:
                // Opens the selector in change-period mode, preset to the row's current day_count,
                // which is cast to int.
                _show_period_selector(mostCurrent._user_selected_item.user_id, mostCurrent._user_selected_item.name_family,
                        true, (int) mostCurrent._user_selected_item.day_count);
                break;
            // Asks for confirmation first. The deletedialog prefix sends the answer to
            // _deletedialog_onany, which deletes the selected row only on POSITIVE.
            case 2: {
                String name_family = mostCurrent._user_selected_item.name_family;
                String message = "\u0628\u0627 \u06a9\u062f " + mostCurrent._user_selected_item.user_code
                        + "\n\u062a\u0646\u0647\u0627 \u0627\u0632 \u0644\u06cc\u0633\u062a \u0627\u0641\u0631\u0627\u062f \u062a\u062d\u062a \u0622\u0645\u0648\u0632\u0634 \u0645\u0646 \u062d\u0630\u0641 \u0645\u06cc\u200c\u0634\u0648\u062f\u061f\u061f";
                BitmapDrawable no_icon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),
                        (android.graphics.drawable.BitmapDrawable) Common.Null);
                codes._show_materialdialog(mostCurrent.activityBA, "deletedialog", name_family, message,
                        "\u062d\u0630\u0641 \u06a9\u0631\u062f\u0646", "\u0627\u0646\u0635\u0631\u0627\u0641", "",
                        no_icon, true, true, codes._red_color, 0, 0);
                break;
            }
        }
        return "";
    }

    /**
     * Runs once per process: a new process starts without a pending reload.
     */
    public static String _process_globals() throws Exception {
        _reload_on_resume = false;
        return "";
    }

    /**
     * Tag is the mode that _show_period_selector passed to _show, either change_period or
     * add_user_to_coach. The chosen day count travels as the value text, so picking 45 sends "45"
     * for the stored user id.
     */
    public static String _qtyselector_onpositive(String Tag) throws Exception {
        _useraction_item(Tag, _serachuser_user_id, BA.NumberToString(mostCurrent._qtyselector._getselectedcount()));
        return "";
    }

    /**
     * The row count comes straight from _data_list, so the list and the adapter must be changed
     * together and then notified.
     */
    public static int _recyclerview_getitemcount() throws Exception {
        return mostCurrent._data_list.getSize();
    }

    /**
     * Binds row Position from _data_list into the recycled panel at full width and 140 dip height,
     * then decides whether to fetch the next page.
     */
    public static String _recyclerview_onbindviewholder(PanelWrapper Parent, int Position) throws Exception {
        list_bind._onbind_coachuser_item(mostCurrent.activityBA, Parent, Position, mostCurrent._data_list,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(140), false);
        // load the next page when the second to last item is shown
        if (Position == mostCurrent._data_list.getSize() - 2 && mostCurrent._data_list.getSize() > 18) {
            // Pages are 20 rows. With 20 rows loaded, binding position 18 moves the offset to 20
            // and asks for the next page. A first page of 18 rows or fewer never pages, because of
            // the size > 18 test. _all_list_getnew is cleared when a page is requested and set
            // again by its response.
            if (_all_list_getnew) {
                _all_list_getnew = false;
                _all_list_offset += 20;
                _load_list_data();
            } else {
                _all_list_offset = _all_list_offset;
            }
        }
        return "";
    }

    /**
     * Row panels are created at full width minus 30 dip and 135 dip tall, the same size as the
     * header card.
     */
    public static String _recyclerview_oncreateviewholder(PanelWrapper Parent, int ViewType) throws Exception {
        list_bind._create_coachuser_item(mostCurrent.activityBA, Parent, ViewType,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(30), Common.DipToCurrent(135));
        return "";
    }

    /**
     * Opens the tapped person's checklist in user_check_list mode. A bad position is only logged.
     */
    public static String _recyclerview_onitemclick(PanelWrapper Parent, int Position) throws Exception {
        try {
            list_bind._coachuserlist_model item = (list_bind._coachuserlist_model) mostCurrent._data_list.Get(Position);
            list_bind._gotochecklistact(mostCurrent.activityBA, item.user_id, "user_check_list");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("364356365", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Pull-to-refresh discards all rows and reloads from offset 0. The spinner stops when the
     * reply is parsed or when there is no connection.
     */
    public static String _rvrefreshlayout_onrefreshstart() throws Exception {
        _load_for_frist();
        return "";
    }

    /**
     * Hides the overlay with a 180 ms animation and clears the text and results. It keeps
     * _serachuser_searchvalue and the offset; _reset_search is what clears the value.
     */
    public static String _serachuser_actionbar_on_rightbutton_click() throws Exception {
        mostCurrent._serachuser_panel.SetVisibleAnimated(180, false);
        mostCurrent._serachuser_textbox._cleartext();
        mostCurrent._serachuser_list.Clear();
        mostCurrent._serachuser_recycler.getAdapter2().NotifyDataSetChanged();
        return "";
    }

    public static String _serachuser_panel_click() throws Exception {
        return "";
    }

    public static int _serachuser_recycler_getitemcount() throws Exception {
        return mostCurrent._serachuser_list.getSize();
    }

    /**
     * Binds a search row at 85 dip height and pages with the same rule as the main list, using the
     * search offset and flag.
     */
    public static String _serachuser_recycler_onbindviewholder(PanelWrapper Parent, int Position) throws Exception {
        list_bind._onbind_checklistusersearch_item(mostCurrent.activityBA, Parent, Position, mostCurrent._serachuser_list,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(85));
        if (Position == mostCurrent._serachuser_list.getSize() - 2 && mostCurrent._serachuser_list.getSize() > 18) {
            if (_serachuser_listgetnew) {
                _serachuser_listgetnew = false;
                _serachuser_list_offset += 20;
                _load_searchuser_data();
            } else {
                _serachuser_list_offset = _serachuser_list_offset;
            }
        }
        return "";
    }

    /**
     * Search rows are created 80 dip tall at full width.
     */
    public static String _serachuser_recycler_oncreateviewholder(PanelWrapper Parent, int ViewType) throws Exception {
        list_bind._create_customer_item(mostCurrent.activityBA, Parent, ViewType,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(80));
        return "";
    }

    /**
     * Opens the selector in add mode for the tapped person. An id that cannot be parsed is only
     * logged.
     */
    public static String _serachuser_recycler_onitemclick(PanelWrapper Parent, int Position) throws Exception {
        try {
            list_bind._buyerdata buyer = (list_bind._buyerdata) mostCurrent._serachuser_list.Get(Position);
            // The id text is parsed as a double and truncated, so "42" becomes 42. A day count of
            // 0 makes the selector use _new_user_day_count.
            _show_period_selector((int) Double.parseDouble(buyer.id), buyer.name, false, 0);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("365404933", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * The keyboard's enter key behaves like the search button.
     */
    public static String _serachuser_textbox_on_enterpressed() throws Exception {
        _serachuser_textboxsearch_lbl_click();
        return "";
    }

    /**
     * Rejects a code that is empty after trimming, with a toast, and reopens the keyboard.
     * Otherwise it stores the untrimmed text and starts a new search from offset 0.
     */
    public static String _serachuser_textboxsearch_lbl_click() throws Exception {
        if (mostCurrent._serachuser_textbox._gettext().trim().equals("")) {
            codes._show_toast(mostCurrent.activityBA,
                    "\u06a9\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",
                    false, 0);
            mostCurrent._serachuser_textbox._show_keyboard_on_view();
            return "";
        }
        _serachuser_searchvalue = mostCurrent._serachuser_textbox._gettext();
        _search_user_start();
        return "";
    }

    /**
     * Stores the status. Only statuses 2 and 1 also change the header title and button 0's glyph;
     * any other value leaves them as they were.
     */
    public static String _set_list_status(int status) throws Exception {
        _all_list_status = status;
        if (status == 2) {
            mostCurrent._header_title.setText(BA.ObjectToCharSequence("\u0628\u0627\u06cc\u06af\u0627\u0646\u06cc"));
            mostCurrent._liststatus_btn[0]._text_button(BA.ObjectToString(Common.Chr(59669)));
        } else if (status == 1) {
            mostCurrent._header_title.setText(BA.ObjectToCharSequence("\u0627\u0641\u0631\u0627\u062f \u062a\u062d\u062a \u0622\u0645\u0648\u0632\u0634 \u0645\u0646"));
            mostCurrent._liststatus_btn[0]._text_button(BA.ObjectToString(Common.Chr(57686)));
        }
        return "";
    }

    /**
     * Prepares and shows the day-count selector for one person. The selector's positive button
     * later sends the chosen count through _qtyselector_onpositive.
     */
    public static String _show_period_selector(int target_user_id, String title, boolean change_period, int day_count)
            throws Exception {
        mostCurrent._qtyselector._settitle("\u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u0622\u0645\u0648\u0632\u0634");
        mostCurrent._qtyselector._setdescription(title);
        // A positive day_count presets the selector to it. Zero or a negative value falls back to
        // _new_user_day_count, 90 unless the server sent another.
        if (day_count > 0) {
            mostCurrent._qtyselector._setdefault_position(day_count);
        } else {
            mostCurrent._qtyselector._setdefault_position(_new_user_day_count);
        }
        // The id is stored before the selector is shown because the positive handler reads it from
        // this static field, not from the selector.
        _serachuser_user_id = target_user_id;
        // The mode tag comes back as Tag in _qtyselector_onpositive and becomes the action name in
        // _useraction_item.
        mostCurrent._qtyselector._show(change_period ? "change_period" : "add_user_to_coach");
        return "";
    }

    /**
     * Shows the overlay with a 180 ms animation and opens the keyboard on the search box.
     */
    public static String _show_search_panel() throws Exception {
        mostCurrent._serachuser_panel.SetVisibleAnimated(180, true);
        mostCurrent._serachuser_textbox._show_keyboard_on_view();
        return "";
    }

    /**
     * Looks up the order value by item id, reloads from offset 0, moves the checked icon to the
     * clicked item and rewrites the header label with that item's title.
     */
    public static String _status_orderby_popupmenu_itemclicked(MenuItemWrapper Item) throws Exception {
        _status_orderby__type = _status_orderby__value[Item.getId()];
        _load_for_frist();
        // Every item's icon is cleared first so that only the clicked item ends up checked.
        final int limit = mostCurrent._status_orderby__popupmenu.GetMenu().Size() - 1;
        for (int i = 0; i <= limit; i++) {
            mostCurrent._status_orderby__popupmenu.GetMenu().GetItem(i).setIcon((Drawable) Common.Null);
        }
        Item.setIcon(codes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
        mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(codes._csbulider_text(mostCurrent.activityBA,
                Item.getTitle(), BA.ObjectToString(Common.Chr(58821)), 18, codes._highlight_color(mostCurrent.activityBA),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),
                Common.DipToCurrent(6)).getObject()));
        return "";
    }

    /**
     * Shows a loading dialog and posts one action for target_user_id under the users_action event.
     * Without a connection it only shows a toast, and no dialog is opened.
     */
    public static String _useraction_item(String action, int target_user_id, String value) throws Exception {
        if (codes._is_connected(mostCurrent.activityBA)) {
            mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA, "");
            mostCurrent._dialog_loading.progressType(true, 100)
                    .content(BA.ObjectToCharSequence("\u0686\u0646\u062f \u0644\u062d\u0638\u0647..."))
                    .contentColor(-16777216).cancelable(true).canceledOnTouchOutside(false)
                    .progressIndeterminateStyle(false)
                    .widgetColor(codes._highlight_color(mostCurrent.activityBA))
                    .typeface(codes._font_regular(mostCurrent.activityBA).getObject(),
                            codes._font_light(mostCurrent.activityBA).getObject())
                    .backgroundColor(-1).build().show();
            Map params = new Map();
            params.Initialize();
            params.Put("action", "checklist_section");
            // add_user_to_coach is sent as its own act. Every other action that the code uses
            // (archive, active, delete, change_period) is sent as users_action with user_act set
            // to that action.
            if (action.equals("add_user_to_coach")) {
                params.Put("act", "add_user_to_coach");
            } else {
                params.Put("act", "users_action");
                params.Put("user_act", action);
            }
            // val is empty for archive, active and delete, and holds the selected day count for
            // the selector modes.
            params.Put("val", value);
            params.Put("target_user_id", target_user_id);
            params.Put("user_id", list_bind._return_user_id(mostCurrent.activityBA));
            params.Put("token", list_bind._return_user_token(mostCurrent.activityBA));
            codes._add_request_params(mostCurrent.activityBA, params);
            mostCurrent._volley.Initialize(processBA, "users_action");
            JK_VolleyPlus volley = mostCurrent._volley;
            JK_Request request = volley.StringRequest(volley.POST, list_bind._api_address);
            request.SetParams(params);
            request.SetShouldCache(false);
            request.SetRetryPolicy(15000, 1, 1.0F);
            mostCurrent._volley.RequestQueue(request);
        } else {
            codes._show_toast(mostCurrent.activityBA,
                    "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Shows the volley error message in a toast and closes the loading dialog, leaving the list
     * untouched.
     */
    public static String _users_action_onerrorresponse(JK_VolleyError Error, String Tag) throws Exception {
        codes._show_toast(mostCurrent.activityBA,
                "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n" + Error.getMessage(), false, 3);
        mostCurrent._dialog_loading.hide();
        return "";
    }

    /**
     * Closes the loading dialog and maps the server message to a toast. Messages that mean success
     * then refresh the screen; the refusal messages stop after their toast.
     */
    public static String _users_action_onresponse(String Response, String Tag) throws Exception {
        mostCurrent._dialog_loading.hide();
        try {
            if (Response.contains("action_response")) {
                JK_JSONObject json = new JK_JSONObject();
                json.Initialize2(Response);
                // switchObjectToInt returns the position of the matching string among the listed
                // messages, or -1 when none matches. For example, archive_ok gives 1 and
                // cant_add_yourself gives 8.
                switch (BA.switchObjectToInt(json.GetString("message"), "update_ok", "archive_ok", "insert_ok",
                        "delete_ok", "active_ok", "this_user_is_not_your_team", "cant_add_this_user",
                        "user_has_already_been_coach", "cant_add_yourself", "user_already_exists")) {
                    // update_ok, insert_ok and active_ok succeed without a toast. archive_ok and
                    // delete_ok succeed with a toast, and all of these fall through to the refresh
                    // below.
                    case 0:
                    case 2:
                    case 4:
                        break;
                    case 1:
                        codes._show_toast(mostCurrent.activityBA, "\u0628\u0627\u06cc\u06af\u0627\u0646\u06cc \u0634\u062f!",
                                true, 1);
                        break;
                    case 3:
                        codes._show_toast(mostCurrent.activityBA, "\u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f!",
                                false, 0);
                        break;
                    // Cases 5 to 9 are refusals. Each shows its toast and returns before the
                    // refresh, so the list and the overlay stay as they are.
                    case 5:
                        codes._show_toast(mostCurrent.activityBA,
                                "\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0639\u0636\u0648 \u062a\u06cc\u0645 \u0634\u0645\u0627 \u0646\u06cc\u0633\u062a!",
                                true, 0);
                        return "";
                    case 6:
                        codes._show_toast(mostCurrent.activityBA,
                                "\u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0631\u0627 \u0627\u0636\u0627\u0641\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f!",
                                true, 0);
                        return "";
                    case 7:
                        codes._show_toast(mostCurrent.activityBA,
                                "\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u062a\u0648\u0633\u0637 \u0634\u062e\u0635 \u062f\u06cc\u06af\u0631\u06cc \u06a9\u0648\u0686 \u0645\u06cc\u200c\u0634\u0648\u062f!",
                                true, 0);
                        return "";
                    case 8:
                        codes._show_toast(mostCurrent.activityBA,
                                "\u0645\u06cc\u062e\u0648\u0627\u06cc \u062e\u0648\u062f\u062a \u0628\u0647 \u062e\u0648\u062f\u062a \u0622\u0645\u0648\u0632\u0634 \u0628\u062f\u06cc\u061f\u061f",
                                true, 0);
                        return "";
                    case 9:
                        codes._show_toast(mostCurrent.activityBA,
                                "\u0642\u0628\u0644\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647!", true, 0);
                        return "";
                    // Any unlisted message, which gives -1, shows a generic error toast and skips
                    // the refresh.
                    default:
                        codes._show_toast(mostCurrent.activityBA,
                                "\u062e\u0637\u0627 \u062f\u0631 \u0639\u0645\u0644\u06cc\u0627\u062a", true, 3);
                        return "";
                }
                // After a success the screen closes the overlay, switches to status 1, reloads
                // from offset 0 and clears the search. _reset_search hides the overlay a second
                // time, which only repeats the clearing.
                _hide_search_panel();
                _set_list_status(1);
                _load_for_frist();
                _reset_search();
            }
        } catch (Exception e) {
            // A parse failure is logged and reported with a toast. The list is not refreshed.
            processBA.setLastException(e);
            Common.LogImpl("365994797", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            codes._show_toast(mostCurrent.activityBA,
                    "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                    true, 3);
        }
        return "";
    }

    /**
     * Retry from the wait panel requests the current offset again without clearing the rows
     * already loaded.
     */
    public static String _waitpanel_recycler_errorclick() throws Exception {
        _load_list_data();
        return "";
    }
}

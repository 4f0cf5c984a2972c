/*
 * An Android screen that shows a server-backed checklist: a row of checklist headers across the
 * top, and below it the items of the selected header, which the user can mark done or not done.
 * Android lifecycle callbacks go to the shared B4A `processBA`, which raises named events that
 * reach the static underscore-prefixed subs here, such as `_activity_create`, `_globals` and the
 * recycler callbacks. `_load_mainformlist` fills `_headerlist_list`. That list feeds both the
 * horizontal strip and a sliding overlay list. `_selectheader` then sets `_header_id` and reloads
 * items through `_load_items_list`. The items response also carries toggle results, header
 * progress, titles and the read-only flag. All subs share static fields and the instance fields of
 * `mostCurrent`, so they need an activity that has run `_globals` and `_activity_create`.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.utils.DividerV;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.card.CustomCardView;

import de.torviro.MaterialDialogBuilder;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that also implements B4AActivity so the runtime can add menu items to it. The event
 * subs below are static and reach per-instance views only through `mostCurrent`.
 */
public class check_list_act extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume`, and set to null in `onPause` unless `dontPause` is set.
	 * The static subs dereference it for every view and helper, and the layout poll and resume
	 * message check it before doing any work.
	 */
	public static check_list_act mostCurrent;
	/**
	 * Guards the layout poll so that `afterFirstLayout` runs once per `onCreate`. `onCreate`
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` event of the process has been raised. It is passed as
	 * the FirstTime argument and logged as "(first time)".
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first instance in the process and reused by all later ones. It holds the sub
	 * table loaded from this class and is the object every event is raised through.
	 */
	public static BA processBA;
	/**
	 * Built per instance in `afterFirstLayout`, with the measured root layout. It stays null until
	 * then, which is how `onResume` tells a fresh start from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next `onCreate` finishes
     * that instance, so two copies of this screen are not kept alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, `onPause` still raises `activity_pause` but leaves `processBA` unpaused and keeps
     * `mostCurrent` pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press so that `subExists` runs once per instance. Null
     * means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Position of the selected header in `_headerlist_list`. `_load_items_list` also sends it as
     * the request tag, so a response for a header the user has since left is dropped.
     */
    public static int _addheader_selected_posotion;
    /**
     * Id of the selected header, sent as `header_id`. `_selectheader` skips loading items when it
     * is 0.
     */
    public static int _header_id;
    /**
     * `_header_selectitem` and this position are kept together so that `_updateheaderprogress` can
     * write a new percentage back into the same slot of `_headerlist_list`.
     */
    public static int _header_selectitem_position;
    /**
     * Read and reset by `_selectdefaultheader`. When true, the last header is selected instead of
     * the first.
     */
    public static boolean _header_selectlastitem;
    /**
     * Offset sent with the header-list request. It starts at 0 and grows by 20 each time the end
     * of either header list is bound.
     */
    public static int _headerlist_list_offset;
    /**
     * Set to true after a header page with at least one entry arrives. It is cleared just before
     * the next page is requested, so repeated binds of the same row trigger one request, and an
     * empty page stops paging.
     */
    public static boolean _headerlist_listgetnew;
    /**
     * Taken from `other_data.read_only` in each items response. It blocks `_checkiconlbl_click`
     * and is passed to the item binder.
     */
    public static boolean _is_read_only;
    /**
     * Process globals, reset in `_process_globals`. `_targetuserid` goes out with both requests. A
     * `_pagetype` of `user_check_list` makes a confirmed toggle ask `checklist_user_act` to reload
     * on resume.
     */
    public static int _targetuserid;
    public static String _pagetype = "";
    /**
     * Item paging state. `_itemsoffset` moves in steps of 20. `_hasmoreitems` is true after a
     * nonempty items page. `_isloadingitems` is set by `_load_from_zero` and cleared by the items
     * response or error; while it is set, header taps are ignored.
     */
    public static boolean _hasmoreitems;
    public static int _itemsoffset;
    public static boolean _isloadingitems;
    /**
     * Toggle request state, filled by `_toggleitem`. `_istoggling` makes the next
     * `_load_items_list` add the toggle fields and show the progress dialog. `_toggledone` is 1 to
     * mark an item done and 0 to unmark it.
     */
    public static boolean _istoggling;
    public static int _toggleitem_id;
    public static int _toggleposition;
    public static int _toggledone;

    public Common __c = null;
    public JK_VolleyPlus volleyPlus = null;
    public actionbar_cu actionBar = null;
    public Amir_RecyclerView _recycler_horiz_header = null;
    public Amir_RecyclerView mainRecycler = null;
    public PanelWrapper _panel_on_recycler = null;
    public waitpanel _loadingwaitpanel = null;
    public List itemsList = null;
    public PanelWrapper headerPanel = null;
    public Amir_RVHeader mainHeader = null;
    public PanelWrapper _headeruserprogress_panel = null;
    public PanelWrapper _header_progressback = null;
    public LabelWrapper _header_count_lbl = null;
    public LabelWrapper _header_progresstitle_lable = null;
    public list_bind._checklist_header_model _header_selectitem = null;
    public PanelWrapper _headerlist_panel = null;
    public actionbar_cu _headerlist_actionbar = null;
    public Amir_RecyclerView _headerlist_recycler = null;
    public PanelWrapper _headerlist_panel_on_recycler = null;
    public waitpanel _headerlist_waitpanel = null;
    public List _headerlist_list = null;
    public MaterialDialogBuilder _dialog_loading = null;
    public StartActivity2 _startactivity2 = null;
    public dateutils _dateutils = null;
    /**
     * Of these module references, the code in this file reads only `mainActivity`, `_list_bind`,
     * `_checklist_user_act` and `codesHelper`.
     */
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
    public checklist_date_note _checklist_date_note = null;
    public checklist_note_list _checklist_note_list = null;
    public checklist_user_act _checklist_user_act = null;
    public choose_city _choose_city = null;
    public club _club = null;
    public codes codesHelper = null;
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
 * Sets up the shared runtime and an empty root layout. The real screen is built later, once the
 * layout has a measured size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first, so that the layout poll and any callback arriving before layout act on this
        // instance.
        mostCurrent = this;
		// Only the first instance in the process builds `processBA` and loads the sub table. It
		// also stores the display density once for BALayout's dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.check_list_act");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (check_list_act).");
				p.finish();
			}
		}
        // Events stay paused and the shared activityBA is cleared until `afterFirstLayout` creates
        // a new one. This keeps shared code from reaching a stale instance during the gap.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout root cannot report a size until Android measures it, so view creation is
		// deferred to `WaitForLayout`.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When `startFromActivity` returns true, the layout poll is started here after 5 ms.
        // Otherwise `wl` is left with the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and runs `afterFirstLayout` once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet. Reposting instead of waiting
			// keeps the UI thread free so the measure pass can happen.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The root is fixed at its measured height and width before any view is added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and then raises, in order: the globals event, `activity_create`,
	 * and `activity_resume`. It does nothing if another instance has become current in the
	 * meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.check_list_act");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, creation is reported through the SHELL and CREATE events, and the
        // activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.check_list_act", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be set before `activity_create`, because `_activity_create` calls
        // Initialize on the lists and panels that `_globals` allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (check_list_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// `activity_create` may have started or switched to another activity. If so, the resume
		// steps are skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (check_list_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` is called through reflection, so that menu items added during
        // `activity_create` are shown.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Items are only collected here. They become real menu entries when `onCreateOptionsMenu`
	 * runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only if an `activity_actionbarhomeclick` sub exists. It
	 * then lets the `oncreateoptionsmenu` hook take over, or adds one entry per collected item.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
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
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items flagged `addToBar` get `setShowAsAction(1)` through reflection. A failure is
            // only printed, and the item stays in the menu.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with `BA.cul` so that it matches the lower-case sub
			// names that events are looked up by.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the item id checked here raises `activity_actionbarhomeclick` and consumes the selection.
  * Any other item goes to the base class.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	 if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
     * The focus change is raised only when an `activity_windowfocuschanged` sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises `<eventName>_click` with the item title as the sender, and always reports the click
	 * as handled.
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
		return check_list_act.class;
	}
	
    /**
     * The `onkeydown` hook gets the first chance. Then `activity_keypress`, if it exists, decides.
     * On API 18 and above, Back is consumed at once and the sub runs later from a posted message.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from `activity_keypress` consumes the key. A false result for Back
		 * finishes the activity. Any other key with a false result goes to the system.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same rule as key down: `activity_keyup` returning null or true consumes the key, and
	 * anything else falls through to the base class.
	 */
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
	 * The new intent is stored so that later `getIntent` calls see it instead of the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pauses from an instance that never finished layout (`_activity` null) or that is no longer
     * current are ignored. Otherwise `activity_pause` is raised with `isFinishing` as the
     * UserClosed argument.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (check_list_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            
        }
        else {
            BA.LogInfo("** Activity (check_list_act) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless `dontPause` is set, events are paused and `mostCurrent` is cleared. From then on,
        // static subs must not run until `onResume` sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
            
        }

        // An instance that is only stopping, not finishing, is remembered, so the next `onCreate`
        // can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears `previousOne`, so that a later `onCreate` does not try to finish this instance again.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
/**
 * The first resume after `onCreate` finds `activityBA` null and leaves the resume event to
 * `afterFirstLayout`. Later resumes post a `ResumeMessage`.
 */
public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null); 
	}
    /**
     * Holds the instance weakly and resumes events only if that same instance is still current
     * when the message runs. It checks again just before raising `activity_resume`.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            check_list_act current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (check_list_act) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to `processBA` first, then the hook runs with the request and result codes
	 * only, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches `_globals` and creates fresh wrappers and state for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one `activity_permissionresult` event per permission, pairing its name with true when
     * its grant result is 0 and false otherwise.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Runs `main`'s process globals through reflection. Any failure is rethrown as a RuntimeException,
 * so activity creation stops.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Slides the header overlay in over 180 ms. A new header request is started only if the list is
 * still empty, for example after a failed first load.
 */
public static String  _actionbar_on_leftbutton_click() throws Exception{
mostCurrent._headerlist_panel.SetVisibleAnimated((int) (180),true);
if (mostCurrent._headerlist_list.getSize()==0) { 
_reloadheaderlist();
 };
return "";
}

/**
 * Finishes this screen. If `main`'s `_activityready` flag is false, it also starts `main`.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (!mostCurrent.mainActivity._activityready) { 
Common.StartActivity(processBA,main.getObject());
 };
return "";
}
/**
 * Builds the screen in order: the action bar at the top, then the header strip and item list below
 * it, then the hidden overlay. The overlay is added last so that it covers the other views. The
 * header list was just initialized, so the check at the end always starts the first header
 * request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._headerlist_list.Initialize();
mostCurrent.itemsList.Initialize();
mostCurrent._activity.setColor(mostCurrent.codesHelper._activity_bgcolor);
mostCurrent._activity.setColor(Colors.White);
// The action bar is as wide as the screen and 68 dip tall. `_initmainview` places the header strip
// at its bottom edge.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",check_list_act.getObject(),Gravity.RIGHT,Common.Chr(0),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),false);
mostCurrent.actionBar._set_title("چک لیست موفقیت");
mostCurrent.actionBar._set_cardview_style((int) (0),(int) (0),mostCurrent.codesHelper._primary_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._activity.AddView((View)(mostCurrent.actionBar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
_initmainview();
_initheaderlist();
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._headerlist_list.getSize()==0) { 
_reloadheaderlist();
 };
return "";
}
/**
 * Back closes the overlay if it is visible and consumes the key. Otherwise it runs the
 * right-button handler and returns false, which `runDirectly` treats as Back and finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._headerlist_panel.getVisible()) { 
_headerlist_actionbar_on_rightbutton_click();
return true;
 };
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
/**
 * Toggles the item whose position is stored in the tapped label's tag. In read-only mode it only
 * shows a toast. Any exception is stored and logged, not thrown.
 */
public static String  _checkiconlbl_click() throws Exception{
LabelWrapper _labelthis = null;
try {
if (_is_read_only) { 
mostCurrent.codesHelper._show_toast(mostCurrent.activityBA,"شما نمی توانید گزینه ای در چک لیست ثبت نمایید!",true,(int) (0));
return "";
 };
_labelthis = new LabelWrapper();
_labelthis.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_toggleitem((int)(BA.ObjectToNumber(_labelthis.getTag())));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("359047949",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Allocates every view wrapper and resets paging, selection and toggle state. Because it runs on
 * each creation, a new instance starts from offset 0 with no selection.
 */
public static String  _globals() throws Exception{
mostCurrent.volleyPlus = new JK_VolleyPlus();
mostCurrent.actionBar = new actionbar_cu();
mostCurrent._recycler_horiz_header = new Amir_RecyclerView();
mostCurrent.mainRecycler = new Amir_RecyclerView();
_addheader_selected_posotion = (int) (0);
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._loadingwaitpanel = new waitpanel();
mostCurrent.itemsList = new List();
_itemsoffset = (int) (0);
_hasmoreitems = false;
_isloadingitems = false;
_is_read_only = false;
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent.mainHeader = new Amir_RVHeader();
mostCurrent._headeruserprogress_panel = new PanelWrapper();
mostCurrent._header_progressback = new PanelWrapper();
mostCurrent._header_count_lbl = new LabelWrapper();
mostCurrent._header_progresstitle_lable = new LabelWrapper();
mostCurrent._header_selectitem = new list_bind._checklist_header_model();
_header_selectitem_position = (int) (0);
mostCurrent._headerlist_panel = new PanelWrapper();
mostCurrent._headerlist_actionbar = new actionbar_cu();
mostCurrent._headerlist_recycler = new Amir_RecyclerView();
mostCurrent._headerlist_panel_on_recycler = new PanelWrapper();
mostCurrent._headerlist_waitpanel = new waitpanel();
mostCurrent._headerlist_list = new List();
_headerlist_list_offset = (int) (0);
_headerlist_listgetnew = false;
_header_id = (int) (0);
_header_selectlastitem = false;
_istoggling = false;
_toggleitem_id = (int) (0);
_toggleposition = (int) (0);
_toggledone = (int) (0);
mostCurrent._dialog_loading = new MaterialDialogBuilder();
return "";
}
/**
 * Slides the header overlay out over 180 ms. `_selectheader` also calls this to close the overlay
 * after a pick.
 */
public static String  _headerlist_actionbar_on_rightbutton_click() throws Exception{
mostCurrent._headerlist_panel.SetVisibleAnimated((int) (180),false);
return "";
}
/**
 * The floating add button in the overlay only closes the overlay.
 */
public static String  _headerlist_fab_add_onclick() throws Exception{
_headerlist_actionbar_on_rightbutton_click();
return "";
}
public static String  _headerlist_panel_click() throws Exception{
return "";
}
/**
 * Both header recyclers count the same `_headerlist_list`, so one notify per list change keeps
 * them in step.
 */
public static int  _headerlist_recycler_getitemcount() throws Exception{
return mostCurrent._headerlist_list.getSize();
}
/**
 * Binds a header row in the overlay list through `list_bind`, then runs the shared header paging
 * check.
 */
public static String  _headerlist_recycler_onbindviewholder(PanelWrapper _pnl,int _position) throws Exception{
mostCurrent._list_bind._onbind_checklisthaderhoriz_item(mostCurrent.activityBA,_pnl,_position,mostCurrent._headerlist_list,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (85)));
// Paging fires when the second-to-last row is bound and more than 18 headers are loaded. For
// example, with 20 headers, binding position 18 raises the offset from 0 to 20 and requests the
// next page, but only if the last page was not empty.
if (_position==mostCurrent._headerlist_list.getSize()-2 && mostCurrent._headerlist_list.getSize()>18) { 
if (_headerlist_listgetnew) { 
_headerlist_listgetnew = false;
_headerlist_list_offset = (int) (_headerlist_list_offset+20);
_load_mainformlist();
 }else {
_headerlist_list_offset = _headerlist_list_offset;
 };
 };
return "";
}
/**
 * Overlay rows are the screen width less 20 dip, and 80 dip tall.
 */
public static String  _headerlist_recycler_oncreateviewholder(PanelWrapper _pnl,int _viewtype) throws Exception{
mostCurrent._list_bind._create_mainform_item(mostCurrent.activityBA,_pnl,_viewtype,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (80)));
return "";
}
/**
 * A tap in the overlay list selects that header. Errors are logged instead of thrown.
 */
public static String  _headerlist_recycler_onitemclick(PanelWrapper _pnl,int _position) throws Exception{
try {
_selectheader(_position);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("357868292",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A failed items request shows error status 1 on the wait panel, clears the loading and toggle
 * flags, and hides the toggle dialog. This lets the user tap headers and retry again.
 */
public static String  _items_list_onerrorresponse(JK_VolleyError _error,String _response) throws Exception{
mostCurrent._loadingwaitpanel._showstatus((int) (1));
_istoggling = false;
mostCurrent._dialog_loading.hide();
_isloadingitems = false;
return "";
}
/**
 * Handles both page loads and toggle replies. The flags are cleared first, so even a dropped
 * response unblocks header taps.
 */
public static String  _items_list_onresponse(String _response,String _tag) throws Exception{
JK_JSONObject _json = null;
JK_JSONObject _toggle_data = null;
JK_JSONObject _item_data = null;
JK_JSONArray _checklist_data = null;
String _toggle_response = "";
String _pos = "";
boolean _toggled = false;
int _ci = 0;
_isloadingitems = false;
try {
_istoggling = false;
mostCurrent._dialog_loading.hide();
// The tag is the header position that was selected when the request was sent. If the user has
// since picked header 3, a reply tagged "2" is ignored, and so is any reply without
// `checklist_data`.
if (!_response.contains("checklist_data") || _addheader_selected_posotion!=Double.parseDouble(_tag)) {
return "";
 };
try {
_json = new JK_JSONObject();
_json.Initialize2(_response);
if (_json.Has("toggle_data")) { 
_toggle_data = _json.GetJSONObject("toggle_data");
_toggle_response = _toggle_data.GetString("response");
// Only the four success codes, together with a non-null `item_data`, count as a confirmed toggle.
if ((_toggle_response.equals("update_ok") || _toggle_response.equals("insert_ok") || _toggle_response.equals("reset_and_insert_ok") || _toggle_response.equals("reset_ok")) && !_toggle_data.GetString("item_data").equals("null")) { 
_item_data = _toggle_data.GetJSONObject("item_data");
_pos = _toggle_data.GetString("position");
// A numeric position makes `list_bind` rewrite that row in place (replace flag true), instead of
// appending.
if (Common.IsNumber(_pos)) { 
mostCurrent._list_bind._set_checklist_item_json_list_item(mostCurrent.activityBA,mostCurrent.itemsList,_item_data,true,(int)(Double.parseDouble(_pos)));
if ((_pagetype).equals("user_check_list")) { 
mostCurrent._checklist_user_act._reload_on_resume = true;
 };
_toggled = true;
 };
 };
 };
// a confirmed toggle only updates its own row; otherwise the page of items is appended
if (!_toggled) { 
// Each entry is appended to `itemsList`. A nonempty page allows one more page request from the
// bind-time paging check. An empty page stops paging.
_checklist_data = _json.GetJSONArray("checklist_data");
final int limit32 = (int) (_checklist_data.getLength()-1);
for (_ci = 0;_ci <= limit32 ;_ci++) {
mostCurrent._list_bind._set_checklist_item_json_list_item(mostCurrent.activityBA,mostCurrent.itemsList,_checklist_data.GetJSONObject(_ci),false,(int) (0));
 }
_hasmoreitems = true;
if (_checklist_data.getLength()==0) { 
_hasmoreitems = false;};
 };
// The read-only flag and the header progress can change with every response, including toggle
// replies.
if (_json.Has("other_data")) { 
_is_read_only = _json.GetJSONObject("other_data").GetBoolean("read_only");
 };
if (_json.Has("header_data")) { 
_updateheaderprogress(_json.GetString("header_data"));
 };
if (_json.Has("user_data")) { 
mostCurrent.actionBar._set_title(_json.GetJSONObject("user_data").GetString("name_family"));
 };
// The coach subtitle is set only when `coach_data` is present and is neither the text "null" nor
// an empty JSON array.
if (_json.Has("coach_data") && !_json.GetString("coach_data").equals("null") && !_json.GetString("coach_data").equals("[]")) { 
mostCurrent.actionBar._set_subtitle(_json.GetJSONObject("coach_data").GetString("name_family"));
 };
// The whole list is refreshed, because a toggle changes one row but a page appends many.
mostCurrent.mainRecycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._loadingwaitpanel._hide();
return "";
 } 
       catch (Exception e71) {
			// A parse failure shows a toast and error status 1. The outer catch below only logs.
			processBA.setLastException(e71);
Common.LogImpl("358589260",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent.codesHelper._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",true,(int) (3));
mostCurrent._loadingwaitpanel._showstatus((int) (1));
return "";
 }
 } 
       catch (Exception ee71) {
			processBA.setLastException(ee71);
Common.LogImpl("358589267",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts the selected header's items at offset 0. The list is cleared and the view refreshed
 * before the request is sent, so old rows never mix with the new header's rows.
 */
public static String  _load_from_zero() throws Exception{
_isloadingitems = true;
_itemsoffset = (int) (0);
_hasmoreitems = false;
mostCurrent.itemsList.Clear();
mostCurrent.mainRecycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._loadingwaitpanel._showmessage("Null");
_load_items_list();
return "";
}
/**
 * Posts the items request for the selected header. Offline, no request is sent and the wait panel
 * shows status 0.
 */
public static String  _load_items_list() throws Exception{
Map _pairs = null;
String _tag = "";
JK_Request _request = null;
if (mostCurrent.codesHelper._is_connected(mostCurrent.activityBA)) { 
_pairs = new Map();
_pairs.Initialize();
_pairs.Put((Object)("action"),(Object)("checklist_section"));
_pairs.Put((Object)("act"),(Object)("user_checklist_view"));
_pairs.Put((Object)("offset"),(Object)(_itemsoffset));
_pairs.Put((Object)("header_id"),(Object)(_header_id));
_pairs.Put((Object)("target_user_id"),(Object)(_targetuserid));
_pairs.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_pairs.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
_pairs.Put((Object)("fcm_token"),(Object)(mostCurrent.codesHelper._return_fcm_token(mostCurrent.activityBA)));
// A toggle request also carries the item id, its list position and the target done state, and
// shows a blocking progress dialog with its text chosen by `_toggledone`.
if (_istoggling) { 
mostCurrent._dialog_loading.progressType(true,(int) (50)).content(BA.ObjectToCharSequence("در حال "+BA.ObjectToString(((_toggledone==1)?("ثبت انجام"):("حذف انجام")))+"...")).contentColor(Colors.Black).cancelable(true).canceledOnTouchOutside(false).progressIndeterminateStyle(false).widgetColor(mostCurrent.codesHelper._accent_color(mostCurrent.activityBA)).typeface(mostCurrent.codesHelper._font_regular(mostCurrent.activityBA).getObject(),mostCurrent.codesHelper._font_light(mostCurrent.activityBA).getObject()).backgroundColor(Colors.White).build().show();
_pairs.Put((Object)("toggle_item"),(Object)(_toggleitem_id));
_pairs.Put((Object)("toggle_position"),(Object)(_toggleposition));
_pairs.Put((Object)("is_done"),(Object)(_toggledone));
 };
_tag = BA.NumberToString(_addheader_selected_posotion);
// Initializing with the `items_list` prefix routes replies to `_items_list_onresponse` and
// `_items_list_onerrorresponse`. `_load_mainformlist` re-initializes the same object with its own
// prefix.
mostCurrent.volleyPlus.Initialize(processBA,"items_list");
_request = new JK_Request();
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._list_bind._api_address);
_request.SetParams(_pairs);
_request.SetTag(_tag);
// The request waits 10000 ms, retries once with a backoff factor of 1, and skips the cache so that
// toggles always reach the server.
_request.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
_request.SetShouldCache(false);
mostCurrent.volleyPlus.RequestQueue(_request);
 }else {
mostCurrent._loadingwaitpanel._showstatus((int) (0));
 };
return "";
}
/**
 * Posts the header-list request at `_headerlist_list_offset`, with two retries instead of one.
 * Offline, the overlay's wait panel shows status 0.
 */
public static String  _load_mainformlist() throws Exception{
Map _pairs = null;
JK_Request _request = null;
if (mostCurrent.codesHelper._is_connected(mostCurrent.activityBA)) { 
_pairs = new Map();
_pairs.Initialize();
_pairs.Put((Object)("action"),(Object)("checklist_section"));
_pairs.Put((Object)("act"),(Object)("headers_list"));
_pairs.Put((Object)("offset"),(Object)(_headerlist_list_offset));
_pairs.Put((Object)("target_user_id"),(Object)(_targetuserid));
_pairs.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_pairs.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent.volleyPlus.Initialize(processBA,"main_form_list");
_request = new JK_Request();
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._list_bind._api_address);
_request.SetParams(_pairs);
_request.SetShouldCache(false);
_request.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent.volleyPlus.RequestQueue(_request);
 }else {
mostCurrent._headerlist_waitpanel._showstatus((int) (0));
 };
return "";
}
/**
 * Tapping the error status retries the same items request at the current offset and toggle state.
 */
public static String  _loadingwaitpanel_errorclick() throws Exception{
_load_items_list();
_isloadingitems = false;
return "";
}
/**
 * Empties the header list and hides the progress block before requesting from offset 0. Paging
 * stays off until the first page arrives.
 */
public static String  _reloadheaderlist() throws Exception{
mostCurrent._headerlist_waitpanel._showmessage("Null");
mostCurrent._headeruserprogress_panel.setVisible(false);
mostCurrent._headerlist_list.Clear();
_headerlist_list_offset = (int) (0);
_headerlist_listgetnew = false;
mostCurrent._headerlist_recycler.getAdapter2().NotifyDataSetChanged();
_load_mainformlist();
return "";
}
/**
 * A failed header request shows error status 1 in the overlay. The item list is left as it was.
 */
public static String  _main_form_list_onerrorresponse(JK_VolleyError _error,String _response) throws Exception{
mostCurrent._headerlist_waitpanel._showstatus((int) (1));
return "";
}
/**
 * Appends one header model per entry in `item_list`, refreshes both header views and updates the
 * paging flag. It then sets the action bar icon and the overlay subtitle from the count, and
 * selects a default header.
 */
public static String  _main_form_list_onresponse(String _response,String _tag) throws Exception{
int _ci = 0;
JK_JSONObject _json = null;
JK_JSONObject _item = null;
list_bind._checklist_header_model _headeritem = null;
JK_JSONArray _item_list = null;
mostCurrent._headerlist_waitpanel._hide();
// Replies without `item_list` are ignored, apart from hiding the overlay's wait panel.
if (_response.contains("item_list")) { 
try {
_json = new JK_JSONObject();
_json.Initialize2(_response);
_item_list = _json.GetJSONArray("item_list");
final int limit14 = (int) (_item_list.getLength()-1);
for (_ci = 0;_ci <= limit14 ;_ci++) {
_item = _item_list.GetJSONObject(_ci);
_headeritem = new list_bind._checklist_header_model();
_headeritem.id = _item.GetInt("id");
// Count and percent arrive as strings and are parsed as doubles, then cut to int. For example,
// "12.5" becomes 12.
_headeritem.item_count = (int)(Double.parseDouble(_item.GetString("item_count")));
_headeritem.progress_percent = (int)(Double.parseDouble(_item.GetString("progress_percent")));
_headeritem.title = _item.GetString("title");
_headeritem.note = _item.GetString("note");
_headeritem.status = _item.GetInt("status");
_headeritem.create_at = _item.GetString("create_at");
_headeritem.update_at = _item.GetString("update_at");
_headeritem.emoji = _item.GetString("emoji");
mostCurrent._headerlist_list.Add((Object)(_headeritem));
}
mostCurrent._headerlist_recycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._recycler_horiz_header.getAdapter2().NotifyDataSetChanged();
_headerlist_listgetnew = true;
if (_item_list.getLength()==0) { 
_headerlist_listgetnew = false;
 };
// With no headers at all, both wait panels show status 6, and the left action bar button gets a
// different icon than when headers exist.
if (mostCurrent._headerlist_list.getSize()==0) { 
mostCurrent._headerlist_waitpanel._showstatus((int) (6));
mostCurrent._loadingwaitpanel._showstatus((int) (6));
mostCurrent.actionBar._set_left_icon(Common.Chr((int) (0xe145)),(int) (1),Colors.White);
 }else {
mostCurrent.actionBar._set_left_icon(Common.Chr((int) (0xe241)),(int) (1),Colors.White);
 };
mostCurrent._headerlist_actionbar._set_subtitle(BA.NumberToString(mostCurrent._headerlist_list.getSize())+" مورد");
// Runs after every header page, so a later page also reselects the first header and reloads its
// items, unless items are still loading.
_selectdefaultheader();
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
Common.LogImpl("357344046",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
};
return "";
}
/**
 * Counts only checklist items. The header panel and footer are added by the `mainHeader` wrapper
 * around this adapter.
 */
public static int  _mainrecyclerview_getitemcount() throws Exception{
return mostCurrent.itemsList.getSize();
}
/**
 * Binds an item row with the read-only flag. It uses the same rule as the headers: binding the
 * second-to-last row of more than 18 items requests the next 20, if the last page was nonempty.
 */
public static String  _mainrecyclerview_onbindviewholder(PanelWrapper _pnl,int _position) throws Exception{
mostCurrent._list_bind._onbind_checklistitem_item(mostCurrent.activityBA,_pnl,_position,mostCurrent.itemsList,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),_is_read_only);
if (_position==mostCurrent.itemsList.getSize()-2 && mostCurrent.itemsList.getSize()>18) { 
if (_hasmoreitems) { 
_hasmoreitems = false;
_itemsoffset = (int) (_itemsoffset+20);
_load_items_list();
 }else {
_itemsoffset = _itemsoffset;
 };
 };
return "";
}
/**
 * Item rows are the screen width less 20 dip, and 64 dip tall.
 */
public static String  _mainrecyclerview_oncreateviewholder(PanelWrapper _pnl,int _viewtype) throws Exception{
mostCurrent._list_bind._create_checklistitem_item(mostCurrent.activityBA,_pnl,_viewtype,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (64)));
return "";
}
public static String  _mainrecyclerview_onitemclick(PanelWrapper _pnl,int _position) throws Exception{
return "";
}
/**
 * Builds the header overlay: a full-screen panel, hidden and raised 2 dip, containing its own
 * action bar, a vertical list below it, and a cover panel that the overlay's wait panel draws on.
 */
public static String  _initheaderlist() throws Exception{
mostCurrent._headerlist_panel.Initialize(mostCurrent.activityBA,"HeaderList_Panel");
mostCurrent._headerlist_panel.setColor(mostCurrent.codesHelper._activity_bgcolor);
mostCurrent._headerlist_panel.setVisible(false);
mostCurrent._headerlist_panel.setElevation((float) (Common.DipToCurrent((int) (2))));
mostCurrent._headerlist_actionbar._initialize(mostCurrent.activityBA,"HeaderList_ActionBar",check_list_act.getObject(),Gravity.RIGHT,Common.Chr(0),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),false);
mostCurrent._headerlist_actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent.codesHelper._primary_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._headerlist_actionbar._set_title("آموزشی باشگاه سفیران");
mostCurrent._headerlist_recycler.Initializer(mostCurrent.activityBA,"HeaderList_Recycler").ListView().Build();
mostCurrent._headerlist_recycler.DefaultAdapter();
mostCurrent._headerlist_panel_on_recycler.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._headerlist_panel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._headerlist_panel.AddView((View)(mostCurrent._headerlist_actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._headerlist_actionbar._getrootpanel().getWidth(),mostCurrent._headerlist_actionbar._getrootpanel().getHeight());
// The list starts at the bottom edge of the overlay's action bar and takes the panel height less
// the action bar height.
mostCurrent._headerlist_panel.AddView((View)(mostCurrent._headerlist_recycler.getObject()),(int) (0),(int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._headerlist_actionbar._getrootpanel().getObject())))),mostCurrent._headerlist_panel.getWidth(),mostCurrent._headerlist_panel.getHeight()-mostCurrent._headerlist_actionbar._getrootpanel().getHeight());
mostCurrent._headerlist_panel.AddView((View)(mostCurrent._headerlist_panel_on_recycler.getObject()),(int) (0),(int) (mostCurrent._headerlist_panel.getTop()),mostCurrent._headerlist_panel.getWidth(),mostCurrent._headerlist_panel.getHeight());
mostCurrent._headerlist_waitpanel._initialize(mostCurrent.activityBA,"HeaderList_WaitPanel",check_list_act.getObject(),mostCurrent._headerlist_panel_on_recycler,mostCurrent.codesHelper._activity_bgcolor);
return "";
}
/**
 * Clears the process-wide target user and page type for this activity.
 */
public static String  _process_globals() throws Exception{
_targetuserid = (int) (0);
_pagetype = "";
return "";
}
/**
 * The strip shows the same header list as the overlay.
 */
public static int  _recycler_horiz_header_getitemcount() throws Exception{
return mostCurrent._headerlist_list.getSize();
}
/**
 * Sizes each strip cell to its title. A percent of 0 or more shows an "N%" badge and reserves 30
 * dip for it; a negative percent hides the badge. The selected cell gets an accent badge and the
 * underline. Layout errors are logged and do not stop the paging check below.
 */
public static String  _recycler_horiz_header_onbindviewholder(PanelWrapper _pnl,int _position) throws Exception{
list_bind._checklist_header_model _item = null;
Mellalix_CardView _card1 = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lbl3 = null;
int _spaceleft = 0;
try {
_pnl.setHeight(mostCurrent._recycler_horiz_header.getHeight());
_pnl.setWidth(Common.DipToCurrent((int) (80)));
_item = (list_bind._checklist_header_model)(mostCurrent._headerlist_list.Get(_position));
_card1 = new Mellalix_CardView();
_card1.setObject((CustomCardView)(_pnl.GetView((int) (0)).getObject()));
_lbl1 = new LabelWrapper();
_lbl1.setObject((TextView)(_card1.getPanel().GetView((int) (0)).getObject()));
_lbl2 = new LabelWrapper();
_lbl2.setObject((TextView)(_card1.getPanel().GetView((int) (1)).getObject()));
_lbl3 = new LabelWrapper();
_lbl3.setObject((TextView)(_card1.getPanel().GetView((int) (2)).getObject()));
_lbl1.setText(BA.ObjectToCharSequence(_item.title+" "+_item.emoji));
_lbl2.SetVisibleAnimated((int) (0),false);
if (Common.IsNumber(BA.NumberToString(_item.progress_percent))) { 
if (_item.progress_percent>=0) { 
_lbl2.setText(BA.ObjectToCharSequence(BA.NumberToString(_item.progress_percent)+"%"));
_lbl2.SetVisibleAnimated((int) (150),true);
_spaceleft = Common.DipToCurrent((int) (30));
 }else {
_spaceleft = (int) (0);
 };
 }else {
if (_item.item_count!=0) { 
_lbl2.SetVisibleAnimated((int) (150),true);
if (_item.item_count>100) { 
_lbl2.setText(BA.ObjectToCharSequence("+99"));
 }else {
_lbl2.setText(BA.ObjectToCharSequence(_item.item_count));
 };
_spaceleft = Common.DipToCurrent((int) (30));
 }else {
_lbl2.SetVisibleAnimated((int) (100),false);
_spaceleft = (int) (0);
 };
 };
// Only the cell whose position equals `_addheader_selected_posotion` shows the underline, so
// `_selectheader` refreshes the whole strip when the selection moves.
if (_position==_addheader_selected_posotion) { 
_lbl3.setVisible(true);
_lbl2.setBackground(mostCurrent.codesHelper._rounded_drawable(mostCurrent.activityBA,mostCurrent.codesHelper._accent_color(mostCurrent.activityBA),Common.DipToCurrent((int) (6)),(int) (0),(int) (0)).getObject());
 }else {
_lbl2.setBackground(mostCurrent.codesHelper._rounded_drawable(mostCurrent.activityBA,mostCurrent.codesHelper._light_gray_color,Common.DipToCurrent((int) (6)),(int) (0),(int) (0)).getObject());
_lbl3.SetVisibleAnimated((int) (100),false);
 };
_lbl1.setPadding(new int[]{(int) (0),(int) (0),_spaceleft,(int) (0)});
// Label width is the larger of 50 dip and the text width plus 20 dip plus the badge space. For
// example, a 60 dip title with a badge gives 60 + 20 + 30 = 110 dip, and a card of 125 dip.
_lbl1.setWidth((int) (Common.Max(Common.DipToCurrent((int) (50)),mostCurrent.codesHelper._text_width(mostCurrent.activityBA,_lbl1)+Common.DipToCurrent((int) (20))+_spaceleft)));
_card1.setWidth(_lbl1.getWidth()+Common.DipToCurrent((int) (15)));
_lbl3.setLeft(Common.DipToCurrent((int) (5)));
_lbl3.SetLayoutAnimated((int) (250),Common.DipToCurrent((int) (4)),_card1.getHeight()-Common.DipToCurrent((int) (4)),_card1.getWidth()-Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (3)));
// The badge sits 10 dip in from the card's right edge. With a 125 dip card and a 30 dip badge, its
// left edge is at 85 dip.
_lbl2.setLeft(_card1.getWidth()-_spaceleft-Common.DipToCurrent((int) (10)));
_pnl.setWidth(_card1.getWidth());
// The cell has just been set to the card's width, so the card's left ends up at 0 and only the
// vertical centering has any effect.
_card1.setLeft((int) (_pnl.getWidth()/(double)2-_card1.getWidth()/(double)2));
_card1.setTop((int) (_pnl.getHeight()/(double)2-_card1.getHeight()/(double)2));
 } 
       catch (Exception e68) {
			processBA.setLastException(e68);
Common.LogImpl("357999422",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Strip paging uses the same offset and flag as the overlay list, so binding near the end of
// either view loads the next 20 headers once.
try {
if (_position==mostCurrent._headerlist_list.getSize()-2 && mostCurrent._headerlist_list.getSize()>18) { 
if (_headerlist_listgetnew) { 
_headerlist_listgetnew = false;
_headerlist_list_offset = (int) (_headerlist_list_offset+20);
_load_mainformlist();
 }else {
_headerlist_list_offset = _headerlist_list_offset;
 };
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
Common.LogImpl("357999437",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a transparent, flat card holding three labels in a fixed order: title, badge and
 * underline. The bind step finds them by child index 0, 1 and 2, so this order must not change.
 */
public static String  _recycler_horiz_header_oncreateviewholder(PanelWrapper _pnl,int _viewtype) throws Exception{
Mellalix_CardView _cdtype = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lbl3 = null;
_pnl.setWidth(Common.DipToCurrent((int) (80)));
_pnl.setHeight(mostCurrent._recycler_horiz_header.getHeight());
_cdtype = new Mellalix_CardView();
_cdtype.Initialize(mostCurrent.activityBA,"");
_cdtype.setRadius((float) (0));
_cdtype.setElevation((float) (0));
_cdtype.setBackground(mostCurrent.codesHelper._rounded_drawable(mostCurrent.activityBA,Colors.Transparent,(int) (0),(int) (0),(int) (0)).getObject());
_cdtype.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl1 = new LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setTextColor(Colors.Black);
_lbl1.setTextSize((float) (13));
_lbl1.setGravity(Gravity.CENTER);
_lbl1.setTypeface(mostCurrent.codesHelper._font_regular(mostCurrent.activityBA).getObject());
_lbl1.setPadding(new int[]{Common.DipToCurrent((int) (2)),(int) (0),(int) (0),(int) (0)});
_lbl1.setSingleLine(true);
_lbl1.setEllipsize("END");
_lbl1.setText(BA.ObjectToCharSequence(""));
mostCurrent.codesHelper._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl1.getObject())),false);
_lbl2 = new LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setTextSize((float) (11.3));
_lbl2.setGravity(Gravity.CENTER);
_lbl2.setTypeface(mostCurrent.codesHelper._font_regular(mostCurrent.activityBA).getObject());
_lbl2.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl2.setSingleLine(true);
_lbl2.setEllipsize("END");
_lbl2.setText(BA.ObjectToCharSequence(""));
_lbl2.setBackground(mostCurrent.codesHelper._rounded_drawable(mostCurrent.activityBA,mostCurrent.codesHelper._light_gray_color,Common.DipToCurrent((int) (50)),(int) (0),(int) (0)).getObject());
_lbl2.setTextColor(Colors.White);
_lbl3 = new LabelWrapper();
_lbl3.Initialize(mostCurrent.activityBA,"");
_lbl3.setBackground(mostCurrent.codesHelper._rounded_drawable(mostCurrent.activityBA,mostCurrent.codesHelper._accent_color(mostCurrent.activityBA),Common.DipToCurrent((int) (60)),(int) (0),(int) (0)).getObject());
_lbl3.setVisible(false);
_pnl.AddView((View)(_cdtype.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
_cdtype.getPanel().AddView((View)(_lbl1.getObject()),(int) (0),(int) (0),_cdtype.getWidth(),_cdtype.getHeight());
// The badge is 30 by 22 dip, placed at the card's right edge and centered vertically.
_cdtype.getPanel().AddView((View)(_lbl2.getObject()),(int) (_cdtype.getWidth()-Common.DipToCurrent((int) (30))),(int) (_cdtype.getHeight()/(double)2-Common.DipToCurrent((int) (11))),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (22)));
// The underline is a 3 dip bar inset 4 dip from each side, placed 4 dip above the card's bottom.
// It stays hidden until the cell is selected.
_cdtype.getPanel().AddView((View)(_lbl3.getObject()),Common.DipToCurrent((int) (4)),_cdtype.getHeight()-Common.DipToCurrent((int) (4)),_cdtype.getWidth()-Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (3)));
return "";
}
/**
 * A tap on the strip selects the header at that position. Errors are logged instead of thrown.
 */
public static String  _recycler_horiz_header_onitemclick(PanelWrapper _pnl,int _position) throws Exception{
try {
_selectheader(_position);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("358130436",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Lays out the main screen. A progress block goes inside a panel used as the list header, with a
 * blank 100 dip footer after the items. The header strip sits under the action bar, and the item
 * list fills the rest of the screen, with a transparent panel above it for the loading and error
 * states.
 */
public static String  _initmainview() throws Exception{
LabelWrapper _lbl_bottommain = null;
PanelWrapper _footerpanel = null;
DividerV _divider = null;
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.headerPanel.setHeight(Common.DipToCurrent((int) (70)));
mostCurrent._headeruserprogress_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headeruserprogress_panel.setVisible(false);
// The progress bar panel comes from `codesHelper`, sized to the screen width less 40 dip. Its
// height takes part in the chain of heights below.
mostCurrent._header_progressback = mostCurrent.codesHelper._create_progress_panel(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (30)),1);
mostCurrent._header_count_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_count_lbl.setTypeface(mostCurrent.codesHelper._font_light(mostCurrent.activityBA).getObject());
mostCurrent._header_count_lbl.setTextSize((float) (12));
mostCurrent._header_count_lbl.setTextColor(mostCurrent.codesHelper._black_color);
mostCurrent._header_count_lbl.setGravity(Gravity.CENTER);
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._header_count_lbl.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),Common.DipToCurrent((int) (15)),(int) (0)});
mostCurrent._header_progresstitle_lable.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_progresstitle_lable.setTextColor(Colors.DarkGray);
mostCurrent._header_progresstitle_lable.setTextSize((float) (11));
mostCurrent._header_progresstitle_lable.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
mostCurrent._header_progresstitle_lable.setTypeface(mostCurrent.codesHelper._font_light(mostCurrent.activityBA).getObject());
mostCurrent._header_progresstitle_lable.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._header_progresstitle_lable.setSingleLine(true);
mostCurrent._header_progresstitle_lable.setEllipsize("END");
mostCurrent._header_progresstitle_lable.setText(BA.ObjectToCharSequence(""));
_lbl_bottommain = new LabelWrapper();
_lbl_bottommain.Initialize(mostCurrent.activityBA,"");
_lbl_bottommain.setColor(mostCurrent.codesHelper._white_smook_color);
_footerpanel = new PanelWrapper();
_footerpanel.Initialize(mostCurrent.activityBA,"");
_footerpanel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_footerpanel.setHeight(Common.DipToCurrent((int) (100)));
// The progress block starts 15 dip down inside the header panel and is hidden until an items
// response carries a percentage of 0 or more.
mostCurrent.headerPanel.AddView((View)(mostCurrent._headeruserprogress_panel.getObject()),(int) (0),Common.DipToCurrent((int) (15)),mostCurrent.headerPanel.getWidth(),Common.DipToCurrent((int) (60)));
mostCurrent._headeruserprogress_panel.AddView((View)(mostCurrent._header_progresstitle_lable.getObject()),Common.DipToCurrent((int) (20)),(int) (0),mostCurrent._headeruserprogress_panel.getWidth()-Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (30)));
mostCurrent._headeruserprogress_panel.AddView((View)(mostCurrent._header_progressback.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._header_progresstitle_lable.getObject())))),mostCurrent._header_progressback.getWidth(),mostCurrent._header_progressback.getHeight());
mostCurrent._headeruserprogress_panel.AddView((View)(mostCurrent._header_count_lbl.getObject()),(int) (0),(int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._header_progressback.getObject())))),mostCurrent._headeruserprogress_panel.getWidth(),Common.DipToCurrent((int) (40)));
// A zero-height label placed 10 dip below the count label marks where the block ends. Its bottom
// edge sets the block's height.
mostCurrent._headeruserprogress_panel.AddView((View)(_lbl_bottommain.getObject()),(int) (0),(int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._header_count_lbl.getObject())))+Common.DipToCurrent((int) (10))),mostCurrent._headeruserprogress_panel.getWidth(),(int) (0));
mostCurrent._headeruserprogress_panel.setHeight((int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl_bottommain.getObject())))));
// The header panel's height is the block's bottom edge plus 10 dip. The wait panel uses this
// height as top padding, so messages appear below the header.
mostCurrent.headerPanel.setHeight((int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._headeruserprogress_panel.getObject())))+Common.DipToCurrent((int) (10))));
mostCurrent.mainRecycler.Initializer(mostCurrent.activityBA,"MainRecyclerView").ListView().Build();
// The item adapter is wrapped so that the progress header and the footer scroll with the items.
mostCurrent.mainHeader.Initialize((RecyclerView.Adapter)(mostCurrent.mainRecycler.DefaultAdapter().getObject()));
mostCurrent.mainHeader.SetAllHeadersSize(mostCurrent.headerPanel.getWidth(),mostCurrent.headerPanel.getHeight());
mostCurrent.mainHeader.SetAllFootersSize(_footerpanel.getWidth(),_footerpanel.getHeight());
mostCurrent.mainHeader.AddHeader(mostCurrent.headerPanel.getObject());
mostCurrent.mainHeader.AddFooter(_footerpanel.getObject());
mostCurrent.mainRecycler.setAdapter((RecyclerView.Adapter)(mostCurrent.mainHeader.getObject()));
// The strip is a horizontal list with a reversed layout, so the first header sits at the end where
// a horizontal list normally starts. It has fading edges and 5 dip side padding.
mostCurrent._recycler_horiz_header.Initializer(mostCurrent.activityBA,"Recycler_Horiz_Header").ListView().Horizontal().ReverseLayout(true).Build();
mostCurrent._recycler_horiz_header.getScrollSettings().setOverScrollMode((int) (2));
mostCurrent._recycler_horiz_header.DefaultAdapter();
mostCurrent._recycler_horiz_header.getScrollSettings().setHorizontalFadingEdgeEnabled(true);
mostCurrent._recycler_horiz_header.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
// Vertical separators between strip cells are 1 dip wide, with 15 dip margins, drawn with a
// rounded light gray drawable.
_divider = mostCurrent._recycler_horiz_header.DividerVertical().Margin(Common.DipToCurrent((int) (15))).Size(Common.DipToCurrent((int) (1)));
_divider.Drawable(mostCurrent.codesHelper._rounded_drawable(mostCurrent.activityBA,mostCurrent.codesHelper._light_gray_color,Common.DipToCurrent((int) (20)),(int) (0),(int) (0)).getObject()).Build();
mostCurrent._activity.AddView((View)(mostCurrent._recycler_horiz_header.getObject()),(int) (0),(int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.actionBar._getrootpanel().getObject())))),(int) (-1),Common.DipToCurrent((int) (60)));
// The item list starts under the strip and takes the full screen height less the strip and action
// bar heights.
mostCurrent._activity.AddView((View)(mostCurrent.mainRecycler.getObject()),(int) (0),(int) (mostCurrent.codesHelper._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._recycler_horiz_header.getObject())))),mostCurrent._activity.getWidth(),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._recycler_horiz_header.getHeight()-mostCurrent.actionBar._getrootpanel().getHeight());
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The wait panel's host covers exactly the item list's area, so loading and error states never
// hide the strip or the action bar.
mostCurrent._activity.AddView((View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),(int) (mostCurrent.mainRecycler.getTop()),mostCurrent.mainRecycler.getWidth(),mostCurrent.mainRecycler.getHeight());
mostCurrent._loadingwaitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",check_list_act.getObject(),mostCurrent._panel_on_recycler,Colors.Transparent);
mostCurrent._loadingwaitpanel._set_panel_padding((int) (0),mostCurrent.headerPanel.getHeight());
mostCurrent._loadingwaitpanel._showmessage("Null");
return "";
}
/**
 * The refresh-start event reloads the selected header's items from offset 0.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_from_zero();
return "";
}
/**
 * Picks the first header, or the last one when `_header_selectlastitem` is set, and then always
 * clears that flag. With an empty list, nothing is selected.
 */
public static String  _selectdefaultheader() throws Exception{
if (mostCurrent._headerlist_list.getSize()>0) { 
if (_header_selectlastitem==false) { 
_selectheader((int) (0));
 }else {
_selectheader((int) (mostCurrent._headerlist_list.getSize()-1));
 };
 };
_header_selectlastitem = false;
return "";
}
/**
 * Makes a header current and reloads its items. The selection and the list position are stored
 * together, so later progress updates land on the right entry.
 */
public static String  _selectheader(int _position) throws Exception{
list_bind._checklist_header_model _item = null;
// While an items load is running, taps are ignored. This keeps the request tag and the selection
// from moving mid-load.
if (_isloadingitems) { 
return "";};
if (_position!=-1) { 
// The old header's progress stays hidden until the new header's `header_data` arrives.
mostCurrent._headeruserprogress_panel.setVisible(false);
_addheader_selected_posotion = _position;
mostCurrent._recycler_horiz_header.getAdapter2().NotifyDataSetChanged();
mostCurrent._recycler_horiz_header.ScrollToPosition(_position);
_headerlist_actionbar_on_rightbutton_click();
_item = (list_bind._checklist_header_model)(mostCurrent._headerlist_list.Get(_position));
mostCurrent._header_selectitem = _item;
_header_selectitem_position = _position;
_header_id = _item.id;
// A header id of 0 selects the header without requesting any items.
if (_header_id!=0) { 
_load_from_zero();};
 };
return "";
}
/**
 * Fills the progress block from the `header_data` JSON. Without `progress_percent`, nothing
 * changes.
 */
public static String  _updateheaderprogress(String _json) throws Exception{
JK_JSONObject _parser = null;
int _progress = 0;
String _righttext = "";
String _progresscolor = "";
_parser = new JK_JSONObject();
_parser.Initialize2(_json);
if (_parser.Has("progress_percent")) { 
_progress = _parser.GetInt("progress_percent");
_righttext = _parser.GetString("progress_right_text");
_progresscolor = _parser.GetString("progress_color");
mostCurrent.codesHelper._set_progress(mostCurrent.activityBA,mostCurrent._header_progressback,_progress,_righttext,_progresscolor,"%",Common.DipToCurrent((int) (24)));
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(_parser.GetString("done_count_title")));
mostCurrent._header_progresstitle_lable.setText(BA.ObjectToCharSequence(_parser.GetString("progress_title")));
// The block is shown for 0 or more and hidden for a negative percentage.
mostCurrent._headeruserprogress_panel.setVisible(BA.ObjectToBoolean(_progress>=0));
// A changed percentage is written back into the selected header's slot. For example, 40 becoming
// 55 redraws the strip badge as "55%" without a new header request.
if (_progress!=mostCurrent._header_selectitem.progress_percent) { 
mostCurrent._header_selectitem.progress_percent = _progress;
mostCurrent._headerlist_list.Set(_header_selectitem_position,(Object)(mostCurrent._header_selectitem));
mostCurrent._recycler_horiz_header.getAdapter2().NotifyDataSetChanged();
 };
 };
return "";
}
/**
 * Requests a flip of the item at the given list position. If the item is done, 0 is sent,
 * otherwise 1. The reply goes through `_items_list_onresponse`, which rewrites that row.
 */
public static String  _toggleitem(int _position) throws Exception{
list_bind._checklist_item_model _ci = null;
// Cleared first, so an offline attempt leaves no toggle fields on the next plain page load.
_istoggling = false;
if (mostCurrent.codesHelper._is_connected(mostCurrent.activityBA)) { 
_istoggling = true;
_toggleposition = _position;
_ci = (list_bind._checklist_item_model)(mostCurrent.itemsList.Get(_position));
_toggleitem_id = _ci.id;
_toggledone = (int) (BA.ObjectToNumber(((_ci.is_done)?(0):(1))));
_load_items_list();
 }else {
// With no connection, the user gets a toast and no request is sent.
mostCurrent.codesHelper._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",true,(int) (2));
 };
return "";
}
}

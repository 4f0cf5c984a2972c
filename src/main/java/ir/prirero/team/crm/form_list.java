/*
 * Shows the signed-in user's forms in a paged, pull-to-refresh list, filtered by a status picked
 * from a popup, and lets the user edit, delete, share or open each one. A full-screen overlay
 * lists main forms, and picking one starts a new form. Startup runs in a fixed order: onCreate
 * builds the process BA, WaitForLayout polls until the root layout is measured, and
 * afterFirstLayout raises globals, activity_create and activity_resume. BA raises these and other
 * lowercase events, which reach the static underscore handlers, and those handlers all reach views
 * and lists through the static mostCurrent. Each request is a POST to list_bind._api_address whose
 * event prefix routes the reply to a matching _onresponse or _onerrorresponse handler, and each
 * list pages forward in steps of 20.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.afollestad.materialdialogs.GravityEnum;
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
 * Activity that hosts the form list; process-wide state lives in static fields so it survives
 * recreation, while view wrappers are instance fields that _globals rebuilds for each new
 * instance.
 */
public class form_list extends Activity implements B4AActivity{
	/**
	 * Live instance that every static handler dereferences; set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set, so handlers assume it is non-null while the
	 * activity is in front.
	 */
	public static form_list mostCurrent;
	/**
	 * Static flag that stops WaitForLayout once the root layout has a width; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to that event as
	 * its first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and reused by later instances, so
	 * process-level state survives activity recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, so only one instance stays on the stack.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of whether an activity_keypress sub exists; null means it has not been
     * checked yet, and the same holds for onKeyUpSubExist with activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Read on every resume: when true the list reloads from offset zero and the flag is cleared;
 * _process_globals starts it as false.
 */
public static boolean _is_updated_list;
/**
 * Offset sent with main-form list requests; starts at 0, grows by 20 per page and returns to 0 in
 * _refreshmainformlist.
 */
public static int _mainformselction_list_offset;
/**
 * True only after a main-form page with at least one item arrived; the bind handler clears it when
 * it asks for the next page, so one page is requested at a time.
 */
public static boolean _mainformselction_listgetnew;
/**
 * Display titles parallel to _status_orderby__value; the index is also the popup item id, so index
 * i shows title i and sends value i.
 */
public static String[] _status_orderby__title;
/**
 * Status value sent as the "status" parameter of the user form list request; set to value[0] in
 * activity_create and replaced when a popup item is chosen.
 */
public static String _status_orderby__type = "";
public static String[] _status_orderby__value;
/**
 * Paging gate for the user form list: set true by a reply with items, false by an empty reply, a
 * reload or a next-page request.
 */
public static boolean hasMoreItems;
/**
 * Offset sent with user form list requests; reset to 0 by _load_from_zero and advanced by 20 in
 * the bind handler.
 */
public static int listOffset;
public Common __c = null;
public actionbar_cu actionBar = null;
public PanelWrapper _panel_on_recycler = null;
public PanelWrapper headerPanel = null;
public Amir_RVHeader recyclerHeader = null;
public LabelWrapper _header_count_lbl = null;
public LabelWrapper _header_orderby_status_lbl = null;
public Amir_RecyclerView recyclerView = null;
public Amir_RVRefreshLayout refreshLayout = null;
public waitpanel waitPanel = null;
/**
 * Rows of the user form list; the recycler's item count and bind handlers read it, and replies
 * append to it.
 */
public List formList = null;
public PopupMenuWrapper _status_orderby__popupmenu = null;
public JK_VolleyPlus volleyPlus = null;
public fab_cu _fab_add = null;
public MaterialDialogBuilder loadingDialog = null;
/**
 * Row chosen through the "more" popup; edit and delete read its id, and the delete dialog reads
 * its title.
 */
public list_bind._formofuserlist_model _selected_item = null;
public wrapper customTabs = null;
public PanelWrapper _mainformselction_panel = null;
public actionbar_cu _mainformselction_actionbar = null;
public Amir_RecyclerView _mainformselction_recycler = null;
public PanelWrapper _mainformselction_panel_on_recycler = null;
public waitpanel _mainformselction_waitpanel = null;
public List _mainformselction_list = null;
public StartActivity2 _startactivity2 = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA, loads its subs from this class and
        // sets the device scale; later creations reuse it and only finish a leftover previous
        // instance.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.form_list");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (form_list).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout has raised create and resume, so events
        // are not handled as if the activity were running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView,
        // matching includeTitle being false.
        this.getWindow().requestFeature(1);
        // Drops the shared activity BA so nothing is routed to an older instance's BA until
        // afterFirstLayout creates a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; the helper
        // also receives wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Guards against a second run after the first layout has already been handled, and
			// against a null current instance after a pause.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured height and width means the activity reports real sizes to
			// activity_create, which places every view from them.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Runs after the first layout, in a fixed order: build activityBA, handle shell mode, run
     * process globals, then globals, then activity_create, and finally mark the activity resumed
     * and raise activity_resume.
     */
    private void afterFirstLayout() {
        // A stale instance that is no longer current does nothing, so its views are never built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.form_list");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.form_list", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before globals and activity_create, because the handlers read
        // static state such as _is_updated_list.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (form_list) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or trigger a pause that replaces or clears
		// mostCurrent, so resume is skipped if this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (form_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated through reflection so that items
        // added during activity_create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
    /**
     * Collects menu items registered during create; onCreateOptionsMenu turns each one into a real
     * menu entry.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and a reflection failure is logged and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and without any collected items no
        // menu is shown.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA's culture, so a click raises "<name>_click" in
			// the lowercase form BA uses for subs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button; other items go to the default
    // handling.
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
	 * Turns a menu item click into the item's "<name>_click" event, with the item title as sender,
	 * and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return form_list.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == 4 && 
			Build.VERSION.SDK_INT >= 18) {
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
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key; false on the back key
         * finishes the activity, and false on any other key falls through to the default. Here
         * _activity_keypress returns true only while the main-form panel is visible.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one the
		// activity started with.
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (form_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (form_list) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, and drops it if a different instance
     * became current or the referenced one was collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            form_list current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (form_list) Resume **");
		    if (current != mostCurrent)
    		    return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA, which dispatches it, and hooks then receive only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and gives the new instance fresh wrappers and reset
	 * paging state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission, with true when its grant result is
		// 0 (PackageManager.PERMISSION_GRANTED).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection, and any
     * failure is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
    	try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Finishes this screen, and when main._activityready is false it also starts main.
 */
public static String _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
 if (main._activityready==false){
Common.StartActivity(processBA,(Object)(main.getObject()));
 };
return "";
}
/**
 * Builds every view. The recycler and its header wrapper come first, so the header panel can be
 * added as the list's first row. The recycler is added below the action bar before the overlay,
 * because the overlay copies its position and size. The status type is set to value[0] before the
 * first load starts, and the main-form panel is built last.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent.appCodes._activity_bgcolor);
mostCurrent.formList.Initialize();
mostCurrent._mainformselction_list.Initialize();
mostCurrent.loadingDialog.Initialize(mostCurrent.activityBA,"DialogLoading");
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",form_list.getObject(),Common.Gravity.RIGHT,Common.Chr((int)(0)),Common.Chr((int)(58824)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(58)),Common.False);
mostCurrent.actionBar._set_title("\u0641\u0631\u0645 \u0647\u0627\u06cc \u0645\u0634\u0627\u0648\u0631\u0647");
mostCurrent.actionBar._set_cardview_style(0,0,mostCurrent.appCodes._primary_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setWidth(Common.PerXToCurrent((float)(100),mostCurrent.activityBA));
PanelWrapper _footerpanel = new PanelWrapper();
_footerpanel.Initialize(mostCurrent.activityBA,"");
_footerpanel.setHeight(Common.DipToCurrent((int)(100)));
// The recycler uses a vertical list layout, and its item events use the "RecyclerView" prefix,
// handled by the _recyclerview_ methods.
mostCurrent.recyclerView.Initializer(mostCurrent.activityBA,"RecyclerView").ListView().Build();
// the header wrapper adapts the recycler's default adapter so header and footer panels can be added
mostCurrent.recyclerHeader.Initialize((RecyclerView.Adapter)(mostCurrent.recyclerView.DefaultAdapter().getObject()));
// Each header row is 100% of the width by 130 dip, and the footer is 100 dip of empty space at the
// end of the list.
mostCurrent.recyclerHeader.SetAllHeadersSize(Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(130)));
mostCurrent.recyclerHeader.SetAllFootersSize(Common.PerXToCurrent((float)(100),mostCurrent.activityBA),_footerpanel.getHeight());
mostCurrent.recyclerHeader.AddHeader((View)(mostCurrent.headerPanel.getObject()));
mostCurrent.recyclerHeader.AddFooter((View)(_footerpanel.getObject()));
mostCurrent.recyclerView.setAdapter((RecyclerView.Adapter)(mostCurrent.recyclerHeader.getObject()));
mostCurrent._header_orderby_status_lbl.Initialize(mostCurrent.activityBA,"Header_OrderBY_status_lbl");
mostCurrent.appCodes._clickeable_label_attrabiute(mostCurrent.activityBA,mostCurrent._header_orderby_status_lbl,Common.Gravity.LEFT,mostCurrent.appCodes._font_regular(mostCurrent.activityBA));
// The status label shows the first title with a 58821 icon character drawn in the material icons
// typeface, size 18 in the accent colour.
mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(mostCurrent.appCodes._csbulider_text(mostCurrent.activityBA,_status_orderby__title[(int)(0)],BA.ObjectToString(Common.Chr((int)(58821))),18,mostCurrent.appCodes._accent_color(mostCurrent.activityBA),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS())),Common.DipToCurrent((int)(6))).getObject()));
mostCurrent._header_orderby_status_lbl.setPadding(new int[]{Common.DipToCurrent((int)(15)),(int)(0),(int)(0),(int)(0)});
mostCurrent._header_count_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_count_lbl.setTypeface(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._header_count_lbl.setTextSize((float)(12));
mostCurrent._header_count_lbl.setTextColor(mostCurrent.appCodes._black_color);
mostCurrent._header_count_lbl.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(""));
// The count label is right-aligned with 100 dip of left padding, so its text stays to the right of
// the status label that shares the same row.
mostCurrent._header_count_lbl.setPadding(new int[]{Common.DipToCurrent((int)(100)),(int)(0),Common.DipToCurrent((int)(15)),(int)(0)});
// The popup is anchored to the status label and raises events with the "Status_OrderBy_PopupMenu"
// prefix.
mostCurrent._status_orderby__popupmenu.Initialize(mostCurrent.activityBA,"Status_OrderBy_PopupMenu",(View)(mostCurrent._header_orderby_status_lbl.getObject()));
mostCurrent._status_orderby__popupmenu.setGravity(Common.Gravity.LEFT);
{
// Each status becomes a popup item whose id equals its array index, so the clicked id can index
// _status_orderby__value; only item 0 starts checked, matching the default value[0].
final int limit3 = (int) (_status_orderby__value.length-1);
for (int _i = (int) (0); _i <= limit3 ; _i++) {
if (_i==0) {
mostCurrent._status_orderby__popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_status_orderby__title[_i]),mostCurrent.appCodes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
}else {
mostCurrent._status_orderby__popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_status_orderby__title[_i]),(Drawable)(Common.Null));
};
}
};
mostCurrent._status_orderby__popupmenu.ColorAndTypeface((Typeface)(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject()),Common.Colors.Black);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// Both labels sit in the same row 50 dip tall: the status label covers the left half of the header
// and the count label the full width.
mostCurrent.headerPanel.AddView((View)(mostCurrent._header_orderby_status_lbl.getObject()),(int)(0),(int)(0),(int)(mostCurrent.headerPanel.getWidth()/(double)2),Common.DipToCurrent((int)(50)));
mostCurrent.headerPanel.AddView((View)(mostCurrent._header_count_lbl.getObject()),(int)(0),mostCurrent._header_orderby_status_lbl.getTop(),mostCurrent.headerPanel.getWidth(),Common.DipToCurrent((int)(50)));
// The header height becomes the bottom edge of the count label, which is top 0 plus 50 dip.
mostCurrent.headerPanel.setHeight((int)(mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._header_count_lbl.getObject()))))));
mostCurrent._activity.AddView((View)(mostCurrent.actionBar._getrootpanel().getObject()),(int)(0),(int)(0),mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
// The list fills the rest of the screen: its top is the bottom of the action bar and its height is
// the activity height minus the bar height.
mostCurrent._activity.AddView((View)(mostCurrent.recyclerView.getObject()),(int)(0),(int)(mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.actionBar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-mostCurrent.actionBar._getrootpanel().getHeight());
// overlay panel on top of the recycler, used by the wait panel and the add button
mostCurrent._activity.AddView((View)(mostCurrent._panel_on_recycler.getObject()),(int)(0),mostCurrent.recyclerView.getTop(),mostCurrent.recyclerView.getWidth(),mostCurrent.recyclerView.getHeight());
// The wait panel draws on the overlay and raises events with the "LoadingWaitPanel" prefix; its
// error click retries through _loadingwaitpanel_errorclick.
mostCurrent.waitPanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",form_list.getObject(),mostCurrent._panel_on_recycler,mostCurrent.appCodes._activity_bgcolor);
// Pull-to-refresh raises events with the "RVRefreshLayout" prefix, so
// _rvrefreshlayout_onrefreshstart reloads from zero.
list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent.refreshLayout,mostCurrent.recyclerView,"RVRefreshLayout");
_status_orderby__type = _status_orderby__value[(int)(0)];
mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(mostCurrent.appCodes._csbulider_text(mostCurrent.activityBA,_status_orderby__title[(int)(0)],BA.ObjectToString(Common.Chr((int)(58821))),18,mostCurrent.appCodes._accent_color(mostCurrent.activityBA),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS())),Common.DipToCurrent((int)(6))).getObject()));
// Starts the first load directly, the same way a pull-to-refresh would.
_rvrefreshlayout_onrefreshstart();
mostCurrent._fab_add._initialize(mostCurrent.activityBA,"FAB_Add",form_list.getObject(),(int)(mostCurrent._activity.getWidth()/(double)2-Common.DipToCurrent((int)(36))),Common.DipToCurrent((int)(65)));
mostCurrent._fab_add._set_title("\u0627\u06cc\u062c\u0627\u062f \u0641\u0631\u0645");
mostCurrent._fab_add._set_icon(Common.Chr((int)(57669)),1);
// The button is placed 15 dip from the left of the overlay and 85 dip above its bottom, with its
// own root panel size.
mostCurrent._panel_on_recycler.AddView((View)(mostCurrent._fab_add.getRootPanel().getObject()),(int)(Common.DipToCurrent((int)(15))),(int)(mostCurrent._panel_on_recycler.getHeight()-Common.DipToCurrent((int)(85))),mostCurrent._fab_add.getRootPanel().getWidth(),mostCurrent._fab_add.getRootPanel().getHeight());
// The selection panel is added after the list, overlay and button so it covers them when shown.
_initmainformselection();
mostCurrent.appCodes._createcustumurltab_initialize(mostCurrent.activityBA,mostCurrent.customTabs,Common.True,Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // Back first closes the main-form panel if it is showing and returns true; otherwise it finishes
 // the screen and returns false, after which the key handler also calls finish.
 if (_keycode==Common.KeyCodes.KEYCODE_BACK) {
 if (mostCurrent._mainformselction_panel.getVisible()) {
_mainformselction_actionbar_on_rightbutton_click();
 return true;
 }
_actionbar_on_rightbutton_click();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
 // A list flagged as changed is reloaded once on return and then unflagged.
 if (_is_updated_list==Common.True) {
_load_from_zero();
 _is_updated_list = Common.False;
 };
return "";
}
public static String  _cardvie_img_click() throws Exception{
return "";
}
/**
 * Asks for confirmation before deleting _selected_item, titled with its title; dialog events use
 * the "del_post_dialog" prefix.
 */
public static String  _del_post() throws Exception{
MaterialDialogBuilder _del_post_dialog = null;
_del_post_dialog = new MaterialDialogBuilder();
_del_post_dialog.Initialize(mostCurrent.activityBA,"del_post_dialog");
_del_post_dialog.title(BA.ObjectToCharSequence(mostCurrent._selected_item.title)).titleColor(Common.Colors.Black).titleGravity(0).content(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0641\u0631\u0645 \u0631\u0627 \u0645\u062f\u062a\u06cc \u0627\u0633\u062a \u0633\u0627\u062e\u062a\u0647 \u0627\u06cc\u062f \u0628\u0647\u062a\u0631 \u0627\u0633\u062a \u0622\u0646\u0631\u0627 \u062f\u0631 \u0635\u0641\u062d\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u062f\u0631 \u0648\u0636\u0639\u06cc\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f \u0648\u06af\u0631\u0646\u0647 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u0646\u0631\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f\u060c \u0644\u0630\u0627 \u0628\u0627 \u062d\u0630\u0641 \u0641\u0631\u0645\u060c \u0635\u0646\u062f\u0648\u0642 \u062f\u0631\u06cc\u0627\u0641\u062a \u06cc\u0627 \u06af\u0632\u0627\u0631\u0634\u0627\u062a \u0627\u0631\u0633\u0627\u0644 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0646\u06cc\u0632 \u067e\u0627\u06a9 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f!")).contentColor(Common.Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).positiveText(BA.ObjectToCharSequence("\u00bb \u062d\u0630\u0641 \u06a9\u0631\u062f\u0646 \u0641\u0631\u0645 \u00ab")).positiveColor(mostCurrent.appCodes._red_color).negativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641")).negativeColor(Common.Colors.Gray).cancelable(Common.True).canceledOnTouchOutside(Common.True).forceStacking(Common.False).typeface((Typeface)(mostCurrent.appCodes._font_regular(mostCurrent.activityBA).getObject()),(Typeface)(mostCurrent.appCodes._font_regular(mostCurrent.activityBA).getObject())).buttonRippleColor(Common.Colors.LightGray).backgroundColor(Common.Colors.White).buttonsGravity(2).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
return "";
}
public static String  _del_post_dialog_onany(String _event) throws Exception{
// Only the "POSITIVE" event sends the delete; any other event leaves the form untouched.
switch (BA.switchObjectToInt(_event,"POSITIVE")) {
case 0: {
_remove_post();
 break; }
}
;
return "";
}
public static String  _del_post_onerrorresponse(JK_VolleyError _error,String _die) throws Exception{
// A failed delete request shows a long error toast and hides the wait panel that _remove_post
// showed.
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 \u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",Common.True,(int)(3));
mostCurrent.waitPanel._hide();
return "";
}
public static String  _del_post_onresponse(String _die,String _url) throws Exception{
JK_JSONObject _respjson = null;
mostCurrent.waitPanel._hide();
// Only a body containing "action_response" is parsed; "unable_delete_item" and "delete_ok" select
// the first two cases, any other message shows the generic error, and parse errors are only
// logged.
if (_die.contains("action_response")) {
try {
_respjson = new JK_JSONObject();
_respjson.Initialize2(_die);
switch (BA.switchObjectToInt(_respjson.Get("message"),"unable_delete_item","delete_ok")) {
case 0: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u0627\u0645\u06a9\u0627\u0646 \u062d\u0630\u0641 \u0641\u0631\u0645 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f!",Common.True,(int)(3));
 break; }
case 1: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u0641\u0631\u0645 \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f!",Common.False,(int)(0));
// After a successful delete the list reloads from offset zero, so the removed row disappears.
_load_from_zero();
 break; }
default: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062c\u0627\u0645 \u0639\u0645\u0644\u06cc\u0627\u062a",Common.True,(int)(2));
 break; }
}
;
} 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("3118947856",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
 };
return "";
}
public static String  _fab_add_onclick() throws Exception{
// Clears the main-form list and requests it from offset 0 before sliding the selection panel in
// over 180 ms.
_refreshmainformlist();
mostCurrent._mainformselction_panel.SetVisibleAnimated((int)(180),Common.True);
return "";
}
public static String  _globals() throws Exception{
mostCurrent.actionBar = new actionbar_cu();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent.recyclerHeader = new Amir_RVHeader();
mostCurrent._header_count_lbl = new LabelWrapper();
mostCurrent._header_orderby_status_lbl = new LabelWrapper();
mostCurrent.recyclerView = new Amir_RecyclerView();
mostCurrent.refreshLayout = new Amir_RVRefreshLayout();
mostCurrent.waitPanel = new waitpanel();
mostCurrent.formList = new List();
// Paging state resets with each new instance: offset 0 and no more items until a reply arrives.
listOffset = (int) (0);
hasMoreItems = false;
_status_orderby__type = "";
mostCurrent._status_orderby__popupmenu = new PopupMenuWrapper();
// Value "1" pairs with title 0 and "0" with title 1; index 0 is the default selection.
_status_orderby__value = new String[]{"1","0"};
_status_orderby__title = new String[]{"\u0641\u0639\u0627\u0644","\u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u200c"};
mostCurrent.volleyPlus = new JK_VolleyPlus();
mostCurrent._fab_add = new fab_cu();
mostCurrent.loadingDialog = new MaterialDialogBuilder();
mostCurrent._selected_item = new list_bind._formofuserlist_model();
mostCurrent.customTabs = new wrapper();
mostCurrent._mainformselction_panel = new PanelWrapper();
mostCurrent._mainformselction_actionbar = new actionbar_cu();
mostCurrent._mainformselction_recycler = new Amir_RecyclerView();
mostCurrent._mainformselction_panel_on_recycler = new PanelWrapper();
mostCurrent._mainformselction_waitpanel = new waitpanel();
mostCurrent._mainformselction_list = new List();
_mainformselction_list_offset = (int) (0);
_mainformselction_listgetnew = false;
return "";
}
/**
 * Passes the form id and edit mode through form_edit's static fields before starting it; the
 * main-form pick passes mode 0 and the edit menu passes mode 1.
 */
public static String  openFormEdit(int _form_id,int _edit_mode) throws Exception{
form_edit._mainform_or_item_id = _form_id;
form_edit._isupdate = _edit_mode;
Common.StartActivity(processBA,(Object)(form_edit.getObject()));
return "";
}
public static String  _header_orderby_status_lbl_click() throws Exception{
mostCurrent._status_orderby__popupmenu.Show();
return "";
}
public static String  _lbl_inboxformlbl_click() throws Exception{
list_bind._formofuserlist_model _sended_model = null;
try {
LabelWrapper _sender = new LabelWrapper();
_sender.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
// Here the label's tag holds a row index into formList, and the matching model's uniq_id and title
// go to the inbox screen; any failure is logged.
int _ourui = (int) (BA.ObjectToNumber(_sender.getTag()));
_sended_model = (list_bind._formofuserlist_model)(mostCurrent.formList.Get(_ourui));
list_bind._go_to_forminbox_act(mostCurrent.activityBA,_sended_model.uniq_id,_sended_model.title);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("3118489096",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
return "";
}
public static String  _lbl_more_open_link_click() throws Exception{
try {
LabelWrapper _sender = new LabelWrapper();
_sender.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
// The tag holds a URL, and it is opened in a custom tab only when _check_link accepts it.
String _url = BA.ObjectToString(_sender.getTag());
if (mostCurrent.appCodes._check_link(mostCurrent.activityBA,_url)) {
mostCurrent.customTabs.CreateNewTab(_url);
};
} 
       catch (Exception e16) {
			processBA.setLastException(e16);
Common.LogImpl("3118358025",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
return "";
}
/**
 * Unlike the inbox label, this label's tag holds the row model itself; it is stored in
 * _selected_item and a popup offers edit (id 0) and delete (id 1) under the "PopupMenu_More"
 * prefix.
 */
public static String  _lbl_more_productclick_click() throws Exception{
BitmapDrawable _del_img = null;
BitmapDrawable _edit_img = null;
PopupMenuWrapper _popupmenu_more = null;
try {
LabelWrapper _sender = new LabelWrapper();
_sender.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
list_bind._formofuserlist_model _our_item_msg = (list_bind._formofuserlist_model)(Common.Null);
_our_item_msg = (list_bind._formofuserlist_model)(_sender.getTag());
mostCurrent._selected_item = _our_item_msg;
_del_img = new BitmapDrawable();
_edit_img = new BitmapDrawable();
_del_img.Initialize(mostCurrent.appCodes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int)(57708))),(float)(20),Common.Colors.Black,Common.Colors.Transparent).getObject());
_edit_img.Initialize(mostCurrent.appCodes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int)(58313))),(float)(20),Common.Colors.Black,Common.Colors.Transparent).getObject());
_popupmenu_more = new PopupMenuWrapper();
_popupmenu_more.Initialize(mostCurrent.activityBA,"PopupMenu_More",(View)(_sender.getObject()));
_popupmenu_more.setGravity(Common.Gravity.RIGHT);
_popupmenu_more.AddMenuItem(0,BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634"),(Drawable)(_edit_img.getObject()));
_popupmenu_more.AddMenuItem(1,BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0641\u0631\u0645"),(Drawable)(_del_img.getObject()));
_popupmenu_more.ColorAndTypeface((Typeface)(mostCurrent.appCodes._font_regular(mostCurrent.activityBA).getObject()),Common.Colors.Black);
_popupmenu_more.Show();
} 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("3118620181",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
return "";
}
public static String  _lbl_shareformlbl_click() throws Exception{
try {
LabelWrapper _sender = new LabelWrapper();
_sender.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
String _url = BA.ObjectToString(_sender.getTag());
// The URL from the tag is shared as text only when _check_link accepts it.
if (mostCurrent.appCodes._check_link(mostCurrent.activityBA,_url)) {
mostCurrent.appCodes._sharetext_intent(mostCurrent.activityBA,_url);
};
} 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("3118423561",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
return "";
}
/**
 * Requests one page of the user's forms at listOffset for the chosen status; the reply arrives on
 * the "request_list" handlers, and when offline the wait panel shows status 0 and the refresh
 * spinner stops.
 */
public static String  _load_formlist() throws Exception{
Map _jsonser = null;
JK_Request _jksend = null;
if (mostCurrent.appCodes._is_connected(mostCurrent.activityBA)) {
_jsonser = new Map();
_jsonser.Initialize();
_jsonser.Put((Object)("action"),(Object)("form_act"));
_jsonser.Put((Object)("act"),(Object)("user_form_list"));
_jsonser.Put((Object)("offset"),(Object)(listOffset));
_jsonser.Put((Object)("status"),(Object)(_status_orderby__type));
_jsonser.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_jsonser.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
_jsonser.Put((Object)("fcm_token"),(Object)(mostCurrent.appCodes._return_fcm_token(mostCurrent.activityBA)));
mostCurrent.volleyPlus.Initialize(processBA,"request_list");
_jksend = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,list_bind._api_address);
_jksend.SetParams(_jsonser);
// Passes 10000, 1 and 1 as the retry policy, and caching is off, so each request reaches the
// server.
_jksend.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
_jksend.SetShouldCache(Common.False);
mostCurrent.volleyPlus.RequestQueue(_jksend);
}else {
// status 0: no network connection
mostCurrent.waitPanel._showstatus(0);
mostCurrent.refreshLayout.setRefreshing(Common.False);
};
return "";
}
/**
 * Resets paging, clears the rows and notifies the adapter so old rows vanish before the reply,
 * shows the wait panel with the message "Null", and loads the first page.
 */
public static String  _load_from_zero() throws Exception{
listOffset = (int) (0);
hasMoreItems = Common.False;
mostCurrent.formList.Clear();
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
mostCurrent.waitPanel._showmessage("Null");
_load_formlist();
return "";
}
/**
 * Requests one page of main forms at the current offset, with no status filter; replies go to the
 * "main_form_list" handlers, and when offline the panel's wait view shows status 0.
 */
public static String  _load_mainformlist() throws Exception{
Map _jsonser = null;
JK_Request _jksend = null;
if (mostCurrent.appCodes._is_connected(mostCurrent.activityBA)) {
mostCurrent._mainformselction_waitpanel._showmessage("Null");
_jsonser = new Map();
_jsonser.Initialize();
_jsonser.Put((Object)("action"),(Object)("form_act"));
_jsonser.Put((Object)("act"),(Object)("main_form_list"));
_jsonser.Put((Object)("offset"),(Object)(_mainformselction_list_offset));
_jsonser.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_jsonser.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent.volleyPlus.Initialize(processBA,"main_form_list");
_jksend = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,list_bind._api_address);
_jksend.SetParams(_jsonser);
_jksend.SetShouldCache(Common.False);
_jksend.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent.volleyPlus.RequestQueue(_jksend);
}else {
mostCurrent._mainformselction_waitpanel._showstatus(0);
};
return "";
}
public static String  _loadingwaitpanel_errorclick() throws Exception{
// Retries at the current listOffset without clearing rows, so a failed next page is requested
// again.
_load_formlist();
return "";
}
public static String  _refreshmainformlist() throws Exception{
// Clears the list, offset and paging flag and notifies the adapter before the first page is
// requested.
mostCurrent._mainformselction_list.Clear();
_mainformselction_list_offset = (int) (0);
_mainformselction_listgetnew = false;
mostCurrent._mainformselction_recycler.getAdapter2().NotifyDataSetChanged();
_load_mainformlist();
return "";
}
public static String  _main_form_list_onerrorresponse(JK_VolleyError _error,String _die) throws Exception{
// status 1: request failed
mostCurrent._mainformselction_waitpanel._showstatus(1);
return "";
}
/**
 * Hides the wait view and appends each entry of "item_list"; a non-empty page allows the next
 * request, and a body without "item_list" changes nothing else.
 */
public static String  _main_form_list_onresponse(String _die,String _url) throws Exception{
JK_JSONObject _respjson = null;
JK_JSONArray _jaitem = null;
int _n;
mostCurrent._mainformselction_waitpanel._hide();
if (_die.contains("item_list")) {
 try {
_respjson = new JK_JSONObject();
_respjson.Initialize2(_die);
_jaitem = _respjson.GetJSONArray("item_list");
{
final int limit7 = (int) (_jaitem.getLength()-1);
for (_n = (int) (0) ; _n <= limit7 ; _n++ ) {
list_bind._set_form_main_json_list_item(mostCurrent.activityBA,mostCurrent._mainformselction_list,_jaitem.GetJSONObject(_n));
}
};
_mainformselction_listgetnew = _jaitem.getLength()>0;
mostCurrent._mainformselction_recycler.getAdapter2().NotifyDataSetChanged();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("3119275534",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
};
return "";
}
public static String  _mainformselction_actionbar_on_rightbutton_click() throws Exception{
// Slides the selection panel out over 180 ms.
mostCurrent._mainformselction_panel.SetVisibleAnimated((int)(180),Common.False);
return "";
}
public static String  _mainformselction_panel_click() throws Exception{
return "";
}
/**
 * The item count is the current size of the main-form list, so rows appear as replies append to
 * it.
 */
public static int  _mainformselction_recycler_getitemcount() throws Exception{
return mostCurrent._mainformselction_list.getSize();
}
public static String  _mainformselction_recycler_onbindviewholder(PanelWrapper _view,int _index) throws Exception{
list_bind._onbind_mainform_item(mostCurrent.activityBA,_view,_index,mostCurrent._mainformselction_list,Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(85)));
// near the end of the list, request the next page
if (_index==mostCurrent._mainformselction_list.getSize()-(int)(2) && mostCurrent._mainformselction_list.getSize()>18) {
if (_mainformselction_listgetnew) {
_mainformselction_list_offset = _mainformselction_list_offset+(int)(20);
_mainformselction_listgetnew = false;
_load_mainformlist();
}else {
_mainformselction_list_offset = _mainformselction_list_offset;
}}
return "";
}
public static String  _mainformselction_recycler_oncreateviewholder(PanelWrapper _view,int _index) throws Exception{
// Holders are created 20 dip narrower than the screen and 80 dip tall; binding passes the full
// width and 85 dip.
list_bind._create_mainform_item(mostCurrent.activityBA,_view,_index,(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(20))),Common.DipToCurrent((int)(80)));
return "";
}
public static String  _mainformselction_recycler_onitemclick(PanelWrapper _view,int _index) throws Exception{
try {
// Rows of this list are main-form models; the picked id opens form_edit in mode 0 and the panel
// closes, and any failure is logged.
list_bind._formlist_model _para = (list_bind._formlist_model)(mostCurrent._mainformselction_list.Get(_index));
openFormEdit(_para.id,(int)(0));
_mainformselction_actionbar_on_rightbutton_click();
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("3119799814",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
 };
return "";
}
public static String  _mainformselction_recycler_onscrolled(int _dx,int _dy) throws Exception{
// Scrolling up or not at all (dy 0 or less) shows the add button, while scrolling down hides it,
// each over 150 ms.
if (_dy<=0) {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int)(150),Common.True);
}else {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int)(150),Common.False);
};
return "";
}
/**
 * Builds the hidden full-screen selection panel: its own action bar with the
 * "MainFormSelction_ActionBar" prefix, a list below it, an overlay matching the list and a wait
 * view on that overlay.
 */
public static String  _initmainformselection() throws Exception{
mostCurrent._mainformselction_panel.Initialize(mostCurrent.activityBA,"MainFormSelction_Panel");
mostCurrent._mainformselction_panel.setColor(mostCurrent.appCodes._activity_bgcolor);
mostCurrent._mainformselction_panel.setVisible(Common.False);
mostCurrent._mainformselction_panel.setElevation(Common.DipToCurrent((int)(2)));
mostCurrent._mainformselction_actionbar._initialize(mostCurrent.activityBA,"MainFormSelction_ActionBar",form_list.getObject(),Common.Gravity.RIGHT,Common.Chr((int)(0)),Common.Chr((int)(58824)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(58)),Common.False);
mostCurrent._mainformselction_actionbar._set_cardview_style(0,0,mostCurrent.appCodes._primary_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent._mainformselction_actionbar._set_title("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0631\u0645 \u0628\u0631\u0627\u06cc \u0627\u06cc\u062c\u0627\u062f \u0644\u06cc\u0646\u06a9 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc");
mostCurrent._mainformselction_recycler.Initializer(mostCurrent.activityBA,"MainFormSelction_Recycler").ListView().Build();
mostCurrent._mainformselction_recycler.DefaultAdapter();
mostCurrent._mainformselction_panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The panel takes the full activity size before its children are added, since their sizes are
// derived from it.
mostCurrent._activity.AddView((View)(mostCurrent._mainformselction_panel.getObject()),(int)(0),(int)(0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._mainformselction_panel.AddView((View)(mostCurrent._mainformselction_actionbar._getrootpanel().getObject()),(int)(0),(int)(0),mostCurrent._mainformselction_actionbar._getrootpanel().getWidth(),mostCurrent._mainformselction_actionbar._getrootpanel().getHeight());
mostCurrent._mainformselction_panel.AddView((View)(mostCurrent._mainformselction_recycler.getObject()),(int)(0),(int)(mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._mainformselction_actionbar._getrootpanel().getObject()))))),mostCurrent._mainformselction_panel.getWidth(),mostCurrent._mainformselction_panel.getHeight()-mostCurrent._mainformselction_actionbar._getrootpanel().getHeight());
mostCurrent._mainformselction_panel.AddView((View)(mostCurrent._mainformselction_panel_on_recycler.getObject()),(int)(0),mostCurrent._mainformselction_recycler.getTop(),mostCurrent._mainformselction_recycler.getWidth(),mostCurrent._mainformselction_recycler.getHeight());
mostCurrent._mainformselction_waitpanel._initialize(mostCurrent.activityBA,"MainFormSelction_WaitPanel",form_list.getObject(),mostCurrent._mainformselction_panel_on_recycler,mostCurrent.appCodes._activity_bgcolor);
return "";
}
public static String  _popupmenu_more_itemclicked(MenuItemWrapper _item) throws Exception{
// Id 0 opens the selected form in edit mode 1, and id 1 asks for delete confirmation; other ids do
// nothing.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1))) {
case 0: {
openFormEdit(mostCurrent._selected_item.id,(int)(1));
 break; }
case 1: {
_del_post();
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
_is_updated_list = Common.False;
return "";
}
public static int  _recyclerview_getitemcount() throws Exception{
return mostCurrent.formList.getSize();
}
public static String  _recyclerview_onbindviewholder(PanelWrapper _view,int _index) throws Exception{
// Rows are bound at the full width and 165 dip, from the form models in formList.
list_bind._onbind_formlist_item(mostCurrent.activityBA,_view,_index,mostCurrent.formList,Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(165)));
// near the end of the list, request the next page
if (_index==mostCurrent.formList.getSize()-(int)(2) && mostCurrent.formList.getSize()>18) {
if (hasMoreItems) {
listOffset = listOffset+(int)(20);
hasMoreItems = false;
_load_formlist();
}else {
listOffset = listOffset;
}}
return "";
}
public static String  _recyclerview_oncreateviewholder(PanelWrapper _view,int _index) throws Exception{
// Holders are created 20 dip narrower than the screen and 160 dip tall.
list_bind._create_formlist_item(mostCurrent.activityBA,_view,_index,(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(20))),Common.DipToCurrent((int)(160)));
return "";
}
public static String  _recyclerview_onitemclick(PanelWrapper _view,int _index) throws Exception{
return "";
}
/**
 * Sends a delete for _selected_item.id with the wait panel showing; replies go to the "del_post"
 * handlers, and when offline only a toast is shown.
 */
public static String  _remove_post() throws Exception{
Map _jsonser = null;
if (mostCurrent.appCodes._is_connected(mostCurrent.activityBA)) {
mostCurrent.waitPanel._showmessage("\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...");
_jsonser = new Map();
_jsonser.Initialize();
_jsonser.Put((Object)("action"),(Object)("form_act"));
_jsonser.Put((Object)("act"),(Object)("delete_form"));
_jsonser.Put((Object)("item_id"),(Object)(mostCurrent._selected_item.id));
_jsonser.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_jsonser.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent.volleyPlus.Initialize(processBA,"del_post");
{
JK_Request jk = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,list_bind._api_address);
jk.SetParams(_jsonser);
jk.SetShouldCache(Common.False);
jk.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent.volleyPlus.RequestQueue(jk);
}
;
}else {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",Common.True,(int)(2));
};
return "";
}
public static String  _request_list_onerrorresponse(JK_VolleyError _error,String _die) throws Exception{
// A failed request leaves the rows in place, shows error status 1 on the wait panel and stops the
// spinner.
mostCurrent.waitPanel._showstatus(1);
mostCurrent.refreshLayout.setRefreshing(Common.False);
return "";
}
/**
 * Appends the page to formList and updates the count label. The wait panel and refresh spinner are
 * cleared on a successful parse and end in error status 1 when parsing fails; a reply without
 * "item_list" leaves them as they were.
 */
public static String  _request_list_onresponse(String _die,String _url) throws Exception{
JK_JSONObject _respjson = null;
JK_JSONArray _jaitem = null;
int _n;
if (_die.contains("item_list")) {
 try {
_respjson = new JK_JSONObject();
_respjson.Initialize2(_die);
// "item_count" is the total the server reports, not the page size; 0 shows a fixed message, and
// any other number is shown followed by a suffix.
if (_respjson.GetInt("item_count")==0) {
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence("\u0641\u0631\u0645\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f."));
}else {
mostCurrent._header_count_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_respjson.GetInt("item_count"))+" \u0641\u0631\u0645"));
};
_jaitem = _respjson.GetJSONArray("item_list");
{
final int limit15 = (int) (_jaitem.getLength()-1);
for (_n = (int) (0) ; _n <= limit15 ; _n++ ) {
// Each entry is converted and appended by list_bind, so earlier pages stay in formList.
list_bind._set_user_form_model_json_list_item(mostCurrent.activityBA,mostCurrent.formList,_jaitem.GetJSONObject(_n));
}
};
// an empty page means there is nothing more to load
hasMoreItems = Common.True;
if (_jaitem.getLength()==0) {
hasMoreItems = Common.False;
};
mostCurrent.recyclerView.getAdapter2().NotifyDataSetChanged();
mostCurrent.waitPanel._hide();
mostCurrent.refreshLayout.setRefreshing(Common.False);
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
Common.LogImpl("3117964824",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int)(0));
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",Common.True,(int)(3));
mostCurrent.waitPanel._showstatus(1);
mostCurrent.refreshLayout.setRefreshing(Common.False);
 };
};
return "";
}
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
// Pull-to-refresh and the first load both restart from offset zero.
_load_from_zero();
return "";
}
public static String  _status_orderby_popupmenu_itemclicked(MenuItemWrapper _item) throws Exception{
int _n = 0;
int _i = 0;
// The item id is the status index; for example id 1 selects value "0", which the reload sends.
_status_orderby__type = _status_orderby__value[_item.getId()];
// The reload runs before the icons change, and it already uses the new status.
_load_from_zero();
// clear the check icon from every item, then mark the selected one
_n = mostCurrent._status_orderby__popupmenu.GetMenu().Size()-1;
{
final int limit6 = _n;
for (_i = (int) (0) ; _i <= limit6 ; _i++ ) {
mostCurrent._status_orderby__popupmenu.GetMenu().GetItem(_i).setIcon((Drawable)(Common.Null));
}
};
_item.setIcon(mostCurrent.appCodes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
// The label shows the chosen item's title with the same icon and style set in activity_create.
mostCurrent._header_orderby_status_lbl.setText(BA.ObjectToCharSequence(mostCurrent.appCodes._csbulider_text(mostCurrent.activityBA,_item.getTitle(),BA.ObjectToString(Common.Chr((int)(58821))),18,mostCurrent.appCodes._accent_color(mostCurrent.activityBA),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS())),Common.DipToCurrent((int)(6))).getObject()));
return "";
}
}

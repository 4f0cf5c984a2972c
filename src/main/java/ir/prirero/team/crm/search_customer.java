/*
 * Shows a paged list of customers fetched from a server API, with an optional text search and an
 * optional multi-selection mode whose chosen customer ids are handed back through static fields.
 * The Android half forwards lifecycle, menu and key callbacks to a BA event runtime: onCreate
 * installs a BALayout, WaitForLayout polls until it has a size, and afterFirstLayout raises the
 * globals and activity_create events. The static underscore methods are those event handlers;
 * activity_create builds the views, load_customers_from_zero resets paging and calls
 * load_searching, whose reply arrives in customer_list_onresponse, which appends rows to
 * _customerlist and refreshes the RecyclerView. Static flags (_is_select_customers, _is_search,
 * _offset, _hasmoreitems) are shared by all handlers through mostCurrent and class statics.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class search_customer extends Activity implements B4AActivity{
	/**
	 * The instance every static event handler acts on; set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set, so handlers running after a real pause find it null.
	 */
	public static search_customer mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout for the current creation;
	 * onCreate resets it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; cleared after the first creation, and
	 * being static it stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused afterwards, so static state and
	 * loaded handlers outlive individual activity instances.
	 */
	public static BA processBA;
    ArrayList<B4AMenuItem> menuItems;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.PanelWrapper _rv_header_p = null;
public anywheresoftware.b4a.objects.LabelWrapper _header_customercount_lbl = null;
public com.sylavio.rv.Amir_RecyclerView _rv = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _rv_refreshlayout = null;
public waitpanel _waitpanel = null;
public anywheresoftware.b4a.objects.collections.List _customerlist = null;
/**
 * Row offset sent to the server with each request; starts at 0 and grows by 20 each time the list
 * scrolls near its end.
 */
public static int _offset = 0;
/**
 * Gate for loading the next page; cleared as soon as a page request is sent so repeated binds
 * cannot send it twice, and set again only by a non-empty reply.
 */
public static boolean _hasmoreitems = false;
public edittext_cu _search_edittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _search_btn_lbl = null;
/**
 * Read at creation and on refresh; when true the activity opens in selection mode with the
 * multi-selection adapter and the confirm button. Reset only by _process_globals, not by _globals.
 */
public static boolean _is_select_customers = false;
public static boolean _is_search = false;
public com.sylavio.rvplugins.Amir_RVMultiSelection _rv_ms = null;
public fab_cu _cg_fab_selected = null;
/**
 * Set only when the confirm button finishes the activity with at least one selection.
 */
public static boolean _is_selected = false;
/**
 * JSON array text of the selected customer ids, written by the confirm button just before
 * finishing.
 */
public static String _selected_ids = "";
/**
 * Customer ids currently selected, kept in step with the multi-selection state by onselectedchange
 * and read by the bind methods to color rows.
 */
public anywheresoftware.b4a.objects.collections.List _selected_customer_list = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volley = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public b4a.example.dateutils _dateutils = null;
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
		// Only the first creation in a process builds processBA, loads the event handlers and
		// records the device density; later creations reuse it and finish any older instance still
		// alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.search_customer");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search_customer).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout has raised activity_create, so no
        // resume-style work runs against a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Clears the activity BA reference so nothing targets a previous instance's BA before the
		// new one is built in afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout wait is scheduled here after 5 ms;
        // otherwise this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout once
	 * for the current instance.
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
			// Pins the layout params to the measured size so views added later through
			// percent-based sizes see fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, initializes globals, raises activity_create and then the
	 * first resume; returns early if another instance has become current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.search_customer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View id numbering restarts for each created activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.search_customer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the globals event, which runs _globals to create fresh
        // view wrappers; activity_create depends on those wrappers existing.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (search_customer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; in that case the resume
		// steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search_customer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        
        // Calls invalidateOptionsMenu through reflection so menu items added during
        // activity_create are shown; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Items are collected here and turned into real menu entries only when onCreateOptionsMenu
	 * runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an actionbarhomeclick handler exists, lets a hook
	 * take over, and otherwise adds one menu entry per collected item; returns false when no items
	 * were collected.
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
		for (final B4AMenuItem bmi : menuItems) {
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
			// Each entry raises "<event name>_click" with the name lowercased, handled by
			// B4AMenuItemsClickListener.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 /**
  * One fixed item id raises activity_actionbarhomeclick and is consumed; any other id goes to the
  * default handling.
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
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored here and the menu is always shown.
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
     * Forwards focus changes only when a matching handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event from the UI thread with the item title as sender and always reports
	 * the click as handled.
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
		return search_customer.class;
	}
    /**
     * Lazily cached answers to whether key handlers exist, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With a keypress handler, back on SDK 18 or later is posted
	 * and consumed at once, so the handler runs after dispatch; other keys run directly and fall
	 * through to the default when not consumed.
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true handler result consumes the key. A false result for back finishes the
		 * activity; for example, here activity_keypress returns false on back unless a search is
		 * shown in selection mode, so back normally closes the screen.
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
    /**
     * Same pattern as onKeyDown for key-up events, without the delayed path; a null or true result
     * consumes the key.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before creation has built _activity or for an instance that is no longer
     * current.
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
            BA.LogInfo("** Activity (search_customer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (search_customer) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing as its userClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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
		// Dropping the reference lets a destroyed instance be collected and stops a later onCreate
		// from finishing it again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still current
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            search_customer mostCurrent = search_customer.mostCurrent;
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
           BA.LogInfo("** Activity (search_customer) Resume **");
            if (mostCurrent != search_customer.mostCurrent)
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA runtime gets the result first; the hook then receives only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, with true when its grant result
     * is 0, the platform's granted value.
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
     * Runs the main module's process globals through reflection; any failure is rethrown
     * unchecked, which aborts the creation in progress.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Right action bar button simply closes the screen.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
 return "";
}
/**
 * Builds the whole screen once per creation: action bar, search header, rounded card holding the
 * RecyclerView, an overlay panel for the wait panel, pull-to-refresh, and a hidden confirm button;
 * then either enters selection mode and loads, or just opens the keyboard.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
com.sylavio.rv.Amir_RVAdapter _adapter = null;
ir.cardview.Mellalix_CardView _cv = null;

mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
// Both lists must be initialized before the adapter asks for an item count.
mostCurrent._customerlist.Initialize();
mostCurrent._selected_customer_list.Initialize();
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",search_customer.getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("جستجوی مشتری");
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._theme_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rv_header_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._rv_header_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The same adapter object is wrapped by the multi-selection helper; the plain adapter is set first
// and swapped for the wrapper only in selection mode.
mostCurrent._rv.Initializer(mostCurrent.activityBA,"RecyclerView").ListView().Build();
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"RecyclerView",_adapter.LOOP_NEVER);
mostCurrent._rv_ms.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()),processBA,"RecyclerView");
// Visibility and notifications of selection views are driven by the RecyclerView_ handlers below
// rather than automatically; selection starts by clicking a selection view.
mostCurrent._rv_ms.setAutoSetVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rv_ms.setAutoNotifi(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rv_ms.NotifiSelectedItems(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rv_ms.setSelectWithSelectionViewClick(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_ms.setStopWhenUnselectItems(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
// Builds the search box and its button, whose events are named Search_EditText and Search_Btn_lbl.
mostCurrent._codes._create_search_box(mostCurrent.activityBA,search_customer.getObject(),mostCurrent._search_edittext,mostCurrent._search_btn_lbl,"Search_EditText","Search_Btn_lbl",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b6))),"نام ، تلفن یا کد مشتری را وارد نمایید");
mostCurrent._header_customercount_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_customercount_lbl.setTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._header_customercount_lbl.setTextSize((float) (12));
mostCurrent._header_customercount_lbl.setTextColor(mostCurrent._codes._theme_color(mostCurrent.activityBA));
mostCurrent._header_customercount_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._header_customercount_lbl.setText(BA.ObjectToCharSequence(""));
// The wide left padding keeps the right-aligned count text away from the left edge.
mostCurrent._header_customercount_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (0)});
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// Search box sits 30 dip from the left and 15 dip from the top; the button overlaps its left end,
// inset 7 dip top and bottom and as wide as the box is tall.
mostCurrent._rv_header_p.AddView((android.view.View)(mostCurrent._search_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),mostCurrent._search_edittext._getbasepanel().getWidth(),mostCurrent._search_edittext._getbasepanel().getHeight());
mostCurrent._rv_header_p.AddView((android.view.View)(mostCurrent._search_btn_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)),mostCurrent._search_edittext._getbasepanel().getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),mostCurrent._search_edittext._getbasepanel().getHeight(),mostCurrent._search_edittext._getbasepanel().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
// The count label spans the full header width, 38 dip tall, just below the search box; the header
// height then ends at the label's bottom.
mostCurrent._rv_header_p.AddView((android.view.View)(mostCurrent._header_customercount_lbl.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._search_edittext._getbasepanel().getObject()))))),mostCurrent._rv_header_p.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
mostCurrent._rv_header_p.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._header_customercount_lbl.getObject()))))));
_cv = new ir.cardview.Mellalix_CardView();
_cv.Initialize(mostCurrent.activityBA,"");
_cv.setElevation((float) (0));
_cv.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._activity_bgcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
// Views stack vertically: action bar at the top, header below its bottom, then the card filling
// the rest.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rv_header_p.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),mostCurrent._rv_header_p.getHeight());
// Card height is the screen height minus the header's bottom; for a 1000 px screen with the header
// ending at 200 px the card gets 800 px.
mostCurrent._activity.AddView((android.view.View)(_cv.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._rv_header_p.getObject()))))),mostCurrent._activity.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._rv_header_p.getObject()))))));
_cv.getPanel().AddView((android.view.View)(mostCurrent._rv.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
// The overlay panel covers the card exactly, so wait messages drawn into it hide the list area.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),_cv.getTop(),_cv.getWidth(),_cv.getHeight());
mostCurrent._waitpanel._initialize(mostCurrent.activityBA,"SearchWaitPanel",search_customer.getObject(),mostCurrent._panel_on_recycler,mostCurrent._codes._activity_bgcolor);
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._rv_refreshlayout,mostCurrent._rv,"RVRefreshLayout");
// The confirm button is centered by subtracting 36 dip from half the screen width and stays hidden
// outside selection mode.
mostCurrent._cg_fab_selected._initialize(mostCurrent.activityBA,"CG_FAB_Selected",search_customer.getObject(),(int) (mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._cg_fab_selected._set_title("تایید");
mostCurrent._cg_fab_selected._set_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5ca)),(int) (1));
mostCurrent._cg_fab_selected.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cg_fab_selected.getRootPanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),mostCurrent._cg_fab_selected.getRootPanel().getWidth(),mostCurrent._cg_fab_selected.getRootPanel().getHeight());
// Selection mode drops any search, swaps in the multi-selection adapter and loads the full list at
// once; otherwise nothing is requested until the user searches.
if ((_is_select_customers)) { 
_is_search = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._actionbar._set_title("انتخاب مشتری");
mostCurrent._rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._rv_ms.getObject()));
mostCurrent._rv_ms.StartMultiSelection(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv_ms.NotifiSelectedItems(anywheresoftware.b4a.keywords.Common.True);
_load_customers_from_zero();
mostCurrent._cg_fab_selected.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._search_edittext._show_keyboard_on_view();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt yields 0 only for the back key; every other key returns false and is left to
// the default handling.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// in select mode, back leaves the search results instead of closing the activity
if ((_is_select_customers==anywheresoftware.b4a.keywords.Common.True && _is_search==anywheresoftware.b4a.keywords.Common.True)) { 
_is_search = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._search_edittext._cleartext();
_load_customers_from_zero();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 break;
}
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
 * With nothing selected only a toast is shown; otherwise the selected ids are stored as JSON text
 * with _is_selected set before finishing, so the caller can read them on return.
 */
public static String  _cg_fab_selected_onclick() throws Exception{
anywheresoftware.b4a.objects.collections.List _selected = null;
ir.telvirix.volleyplus.JK_JSONArray _selected_ids_jlist = null;

try {
_selected = new anywheresoftware.b4a.objects.collections.List();
_selected.Initialize();
if ((mostCurrent._rv_ms.getSelectedItems().getSize()==0)) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"موردی انتخاب نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
if (true) return "";
 }else {
// Cleared first so a failure while building the JSON cannot leave ids from an earlier selection.
_selected_ids = "";
_selected_ids_jlist = new ir.telvirix.volleyplus.JK_JSONArray();
_selected_ids_jlist.Initialize();
_selected_ids_jlist.Initialize4(mostCurrent._selected_customer_list);
_selected_ids = _selected_ids_jlist.ToString();
_is_selected = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e16) {
			// Any exception is recorded and logged; the activity then stays open.
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("3161021969",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * A network failure shows wait-panel status 1, the same status the parser uses for a bad reply,
 * and stops the refresh spinner.
 */
public static String  _customer_list_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _url) throws Exception{
mostCurrent._waitpanel._showstatus((int) (1));
mostCurrent._rv_refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a customer_list reply: a body containing action_response is a server rejection handled
 * by message and stops here; a body containing item_list appends its customers to _customerlist
 * and updates header, paging flag and views.
 */
public static String  _customer_list_onresponse(String _responce,String _nameofresponse) throws Exception{
Object _message = null;
ir.telvirix.volleyplus.JK_JSONObject _jcontent = null;
int _i = 0;
ir.telvirix.volleyplus.JK_JSONObject _jcontent2 = null;
int _item_cnt = 0;
ir.telvirix.volleyplus.JK_JSONArray _item_list_jlist = null;
int _item_i = 0;

if (_responce.contains("action_response")) { 
_jcontent = new ir.telvirix.volleyplus.JK_JSONObject();
_jcontent.Initialize2(_responce);
_i = 0;
_message = _jcontent.Get("message");
// The message maps to index 0 for a subscription problem, 1 or 2 for token or authorization
// failures, and -1 for anything else, which takes the default branch.
_i = BA.switchObjectToInt(_message,"cant_access_subscription_need","invalid_token","user_authorization_failed");
switch (_i) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"عدم دسترسی ، اشتراک خود را بررسی نمایید",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._waitpanel._showstatus((int) (5));
 break;
}
case 1: 
case 2: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا ، دوباره به حساب خود وارد شوید",anywheresoftware.b4a.keywords.Common.True,(int) (3));
mostCurrent._waitpanel._showstatus((int) (1));
 break;
}
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اطلاعات ارسالی را بررسی نمایید",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 break;
}
}
;
if (true) return "";
 };
if (_responce.contains("item_list")) { 
try {
_jcontent2 = new ir.telvirix.volleyplus.JK_JSONObject();
_jcontent2.Initialize2(_responce);
// item_count drives only the header text; the rows come from item_list below.
_item_cnt = (int) (_jcontent2.GetInt("item_count"));
// An empty search result selects the typed text and reopens the keyboard so the user can retype at
// once; an empty unfiltered list clears the header and hides the keyboard.
if ((_item_cnt==0)) { 
if ((_is_search==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._header_customercount_lbl.setText(BA.ObjectToCharSequence("موردی یافت نشد"));
mostCurrent._search_edittext._getedittext().SelectAll();
mostCurrent._search_edittext._show_keyboard_on_view();
 }else {
mostCurrent._header_customercount_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._search_edittext._keyboard.HideKeyboard(mostCurrent.activityBA);
 };
 }else {
if ((_is_search==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._header_customercount_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_jcontent2.GetInt("item_count"))+" مشتری یافت شد"));
 }else {
mostCurrent._header_customercount_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_jcontent2.GetInt("item_count"))+" مشتری"));
 };
 };
_item_list_jlist = new ir.telvirix.volleyplus.JK_JSONArray();
_item_list_jlist = _jcontent2.GetJSONArray("item_list");
{
final int step25 = 1;
// With an empty item_list the limit is -1 and the loop does not run.
final int limit25 = (int) (_item_list_jlist.getLength()-1);
_item_i = (int) (0) ;
for (;_item_i <= limit25 ;_item_i = _item_i + step25 ) {
// Rows are appended, not replaced, so pages accumulate until load_customers_from_zero clears the
// list.
mostCurrent._list_bind._set_customerlist_json_list_item(mostCurrent.activityBA,mostCurrent._customerlist,_item_list_jlist.GetJSONObject(_item_i),anywheresoftware.b4a.keywords.Common.True);
 }
};
// an empty page means there is nothing more to load
_hasmoreitems = anywheresoftware.b4a.keywords.Common.True;
if ((_item_list_jlist.getLength()==0)) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
 };
// The whole data set is refreshed because rows were appended in bulk.
mostCurrent._rv.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel._hide();
mostCurrent._rv_refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e54) {
			// A malformed reply is logged and treated like a network error: toast, status 1,
			// spinner stopped.
			processBA.setLastException(e54);
anywheresoftware.b4a.keywords.Common.LogImpl("3160038974",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int) (3));
mostCurrent._waitpanel._showstatus((int) (1));
mostCurrent._rv_refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Runs on every creation through the globals event and replaces all view wrappers and the request
 * client, so nothing view-related carries over from an earlier instance; paging and search state
 * are reset, selection-mode flags are not.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rv_header_p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._header_customercount_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rv = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._rv_refreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
mostCurrent._waitpanel = new waitpanel();
mostCurrent._customerlist = new anywheresoftware.b4a.objects.collections.List();
_offset = (int) (0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._search_edittext = new edittext_cu();
mostCurrent._search_btn_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_is_search = false;
mostCurrent._rv_ms = new com.sylavio.rvplugins.Amir_RVMultiSelection();
mostCurrent._cg_fab_selected = new fab_cu();
mostCurrent._selected_customer_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._volley = new ir.telvirix.volleyplus.JK_VolleyPlus();
return "";
}

/**
 * Leaves multi-selection, redraws the rows and forgets every selected id; failures are logged
 * only.
 */
public static String  _hide_multi_select() throws Exception{
try {
mostCurrent._rv_ms.StopMultiSelection(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rv.getAdapter2().NotifyDataSetChanged();
mostCurrent._selected_customer_list.Clear();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("3160956422",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Restores a selection view to its unselected look: its first child label turns light gray and its
 * tag is cleared, undoing the tag 1 set by updateitemselection.
 */
public static String  _resetpanellabel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_p.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Order matters: the offset and flag reset first, the list is cleared and the adapter notified so
 * old rows disappear, then the wait message shows and the first page is requested.
 */
public static String  _load_customers_from_zero() throws Exception{
_offset = (int) (0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._customerlist.Clear();
mostCurrent._rv.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel._showmessage("Null");
_load_searching();
return "";
}
/**
 * Sends one POST for the page at _offset, adding the search text only while _is_search is true;
 * offline, it shows wait-panel status 0 and sends nothing.
 */
public static String  _load_searching() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
String _en_text = "";
ir.telvirix.volleyplus.JK_Request _request = null;

if ((mostCurrent._codes._is_connected(mostCurrent.activityBA))) { 
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("action"),(Object)("homepage_act"));
_map.Put((Object)("act"),(Object)("customer_list"));
_map.Put((Object)("offset"),(Object)(_offset));
if ((_is_search==anywheresoftware.b4a.keywords.Common.True)) { 
// Search text passes through fa_to_en before being sent.
_en_text = mostCurrent._codes._fa_to_en(mostCurrent.activityBA,mostCurrent._search_edittext._gettext());
_map.Put((Object)("search"),(Object)(_en_text));
 };
_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map);
// The event prefix customer_list routes the reply to customer_list_onresponse and failures to
// customer_list_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"customer_list");
_request = new ir.telvirix.volleyplus.JK_Request();
_request = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._list_bind._api_address);
_request.SetParams(_map);
// 15000 ms timeout, one retry and a backoff multiplier of 1; caching is off so each page is
// fetched fresh.
_request.SetRetryPolicy((int) (15000),(int) (1),1);
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volley.RequestQueue(_request);
 }else {
mostCurrent._waitpanel._showstatus((int) (0));
 };
return "";
}
/**
 * Runs once per process, so selection-mode flags and the returned ids persist across activity
 * instances until reset here.
 */
public static String  _process_globals() throws Exception{
_is_select_customers = false;
_is_selected = false;
_selected_ids = "";
return "";
}
/**
 * The RecyclerView's row count is the number of customers loaded so far.
 */
public static int  _recyclerview_getitemcount() throws Exception{
if (true) return mostCurrent._customerlist.getSize();
return 0;
}
/**
 * Colors a selection view by whether the row's customer id is in _selected_customer_list, so
 * highlighting follows ids rather than positions.
 */
public static String  _recyclerview_onbindselectionviewholder(Object _baseview,Object _selectionviewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _mlabel = null;
list_bind._customerdata_model _obj = null;

_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_selectionviewholder)));
_mlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mlabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_obj = (list_bind._customerdata_model)(mostCurrent._customerlist.Get(_position));
if ((mostCurrent._selected_customer_list.IndexOf((Object)(_obj.id))!=-1)) { 
_mlabel.setTextColor(mostCurrent._codes._highlight_color(mostCurrent.activityBA));
 }else {
_mlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
return "";
}
/**
 * Binds a row through list_bind, then triggers paging when the second-to-last row binds.
 */
public static String  _recyclerview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
mostCurrent._list_bind._onbind_customer_item(mostCurrent.activityBA,_p,_position,mostCurrent._customerlist,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
// request the next page when the list is scrolled near its end
if ((_position==mostCurrent._customerlist.getSize()-2)) { 
if ((mostCurrent._customerlist.getSize()>18)) { 
if ((_hasmoreitems)) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_offset = (int) (_offset+20);
_load_searching();
 }else {
_offset = _offset;
 };
 };
 };
return "";
}
/**
 * Uses the row's own icon panel as its selection view: child 1 of the row, then child 4 of that
 * panel. This depends on the child order list_bind creates in each item.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _recyclerview_oncreateselectionviewholder(Object _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pcentral = null;
anywheresoftware.b4a.objects.PanelWrapper _panel_icon = null;

_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent)));
_pcentral = new anywheresoftware.b4a.objects.PanelWrapper();
_pcentral = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (1)).getObject())));
_panel_icon = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_icon = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pcentral.GetView((int) (4)).getObject())));
_panel_icon.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel_icon.getObject()));
return null;
}
/**
 * Row layout is built by list_bind at full screen width.
 */
public static String  _recyclerview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
mostCurrent._list_bind._create_customer_item(mostCurrent.activityBA,_p,_position,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86)));
return "";
}
/**
 * A hidden selection view goes back to the unselected look.
 */
public static String  _recyclerview_onhideselectionview(Object _baseview,Object _selectionview,int _position,boolean _isvisible) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;

_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_selectionview)));
_resetpanellabel(_p);
return "";
}
/**
 * Tapping a row opens that customer's order list by id.
 */
public static String  _recyclerview_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
list_bind._customerdata_model _obj = null;

_obj = (list_bind._customerdata_model)(mostCurrent._customerlist.Get(_position));
mostCurrent._list_bind._goto_customer_orderlist(mostCurrent.activityBA,_obj.id);
return "";
}
/**
 * Updates the subtitle with the selected count, adds or removes the row's customer id to match its
 * new state, and refreshes all rows so every selection view recolors.
 */
public static String  _recyclerview_onselectedchange(Object _baseview,Object _selectionview,int _position,int _size,boolean _isunselectitem,boolean _lastitem) throws Exception{
list_bind._customerdata_model _obj = null;

mostCurrent._actionbar._set_subtitle(BA.NumberToString(mostCurrent._rv_ms.getSelectedCount())+" نفر انتخاب شد");
_obj = (list_bind._customerdata_model)(mostCurrent._customerlist.Get(_position));
if ((mostCurrent._rv_ms.IsSelected(_position))) { 
mostCurrent._selected_customer_list.Add((Object)(_obj.id));
 }else {
// Only an id already present is removed, so an unselect with no recorded id changes nothing.
if ((mostCurrent._selected_customer_list.IndexOf((Object)(_obj.id))!=-1)) { 
mostCurrent._selected_customer_list.RemoveAt(mostCurrent._selected_customer_list.IndexOf((Object)(_obj.id)));
 };
 };
mostCurrent._rv.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * The selection view is colored before it is made visible.
 */
public static String  _recyclerview_onshowselectionview(Object _baseview,Object _selectionview,int _position,boolean _isvisible) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;

_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_selectionview)));
_updateitemselection(_p,_position);
_p.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ending multi-selection clears the selected-count subtitle.
 */
public static String  _recyclerview_onstopmultiselection() throws Exception{
mostCurrent._actionbar._set_subtitle("");
return "";
}
/**
 * Pull-to-refresh always reloads from offset 0; in selection mode it also drops the search,
 * otherwise a refresh repeats the current search.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
if ((_is_select_customers)) { 
_is_search = anywheresoftware.b4a.keywords.Common.False;
 };
_load_customers_from_zero();
return "";
}
/**
 * Empty input shows a toast, refocuses the box and sends nothing; otherwise the search starts from
 * offset 0.
 */
public static String  _search_btn_lbl_click() throws Exception{
if (((mostCurrent._search_edittext._gettext()).equals(""))) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"مقداری وارد نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._search_edittext._getedittext().RequestFocus();
mostCurrent._search_edittext._show_keyboard_on_view();
if (true) return "";
 };
_is_search = anywheresoftware.b4a.keywords.Common.True;
_load_customers_from_zero();
return "";
}
/**
 * Enter in the search box behaves exactly like the search button.
 */
public static String  _search_edittext_on_enterpressed() throws Exception{
_search_btn_lbl_click();
return "";
}
/**
 * Retry repeats the last page request at the current offset without clearing the rows already
 * loaded.
 */
public static String  _searchwaitpanel_errorclick() throws Exception{
_load_searching();
return "";
}
/**
 * Highlighting follows membership of the row's customer id in _selected_customer_list: a member
 * gets the highlight color and tag 1, anything else is reset to gray with a null tag.
 */
public static String  _updateitemselection(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
boolean _bl = false;
list_bind._customerdata_model _obj = null;
list_bind._customerdata_model _m = null;

_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_bl = mostCurrent._rv_ms.IsSelected(_position);
if (((_bl==anywheresoftware.b4a.keywords.Common.True))) { 
_obj = (list_bind._customerdata_model)(mostCurrent._customerlist.Get(_position));
if ((mostCurrent._selected_customer_list.IndexOf((Object)(_obj.id))!=-1)) { 
_lbl.setTextColor(mostCurrent._codes._highlight_color(mostCurrent.activityBA));
_p.setTag((Object)(1));
 }else {
_resetpanellabel(_p);
 };
 }else {
_m = (list_bind._customerdata_model)(mostCurrent._customerlist.Get(_position));
if ((mostCurrent._selected_customer_list.IndexOf((Object)(_m.id))!=-1)) { 
_lbl.setTextColor(mostCurrent._codes._highlight_color(mostCurrent.activityBA));
_p.setTag((Object)(1));
 }else {
_resetpanellabel(_p);
 };
 };
return "";
}
}

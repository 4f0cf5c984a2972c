/*
 * Shows a two-level picker: a scrolling list of provinces and, laid over it, a hidden panel with
 * the cities of the chosen province; tapping a row stores it in static fields and finishes the
 * activity. The Android lifecycle, key and menu callbacks hand control to the B4A runtime through
 * processBA, which raises named events such as activity_create that reach the static underscore
 * methods further down. Rows arrive in pages of 20 from POST requests sent by _load_list, the
 * response handler appends them to the province or city list, and the bind callbacks ask for the
 * next page as the user nears the end. Static fields hold mostCurrent, the offsets, the paging
 * flags and the selection, and every callback shares them.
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

public class choose_city extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * handler below reaches views through it, so they need a live instance.
	 */
	public static choose_city mostCurrent;
	/**
	 * Reset to false on each onCreate and set once WaitForLayout has seen a real size, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised in this process; it is passed to that event
	 * as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only when null in onCreate, so it outlives recreated instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, built in afterFirstLayout; while it is null onResume skips its resume
	 * message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its hook subs and sets the
		// device scale; later creations instead finish a stale earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.choose_city");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (choose_city).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag just before raising
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed; requestFeature must run
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
				
        // Cleared here and set again in afterFirstLayout once this instance's activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the 5 ms layout poll is posted here only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins that measured size
	 * into its layout params and runs afterFirstLayout; it stops quietly if that already ran or no
	 * instance is current.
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
	 * Builds the activity runtime and wrapper, runs process and activity globals, raises
	 * activity_create and then the first activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the poll waited; only the current one goes
        // on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.choose_city");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first creation and CREATE with this
        // instance's objects, and the wrapper is then rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.choose_city", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create calls Initialize on
        // the lists and views that the globals event creates in _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (choose_city) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the create event, and the first resume is raised only if this
		// instance is still mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (choose_city) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated by reflection so it is built again after
        // create has added items; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
			}
            // A hook that returns true takes over the menu entirely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no items collected it returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are passed to setShowAsAction with 1 via reflection,
                    // which is tried only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul; a click raises that name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This one item id raises activity_actionbarhomeclick and is consumed; every other id gets the
    // default handling.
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
       // Focus changes are forwarded only when a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
     * The class object is passed to the action bar and the wait panels as the target for their
     * events.
     */
    public static Class<?> getObject() {
		return choose_city.class;
	}
	/**
	 * Stays null until the first key event, then caches whether the matching handler exists, so
	 * the lookup runs once per instance.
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
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            HandleKeyDelayed hke = new HandleKeyDelayed();
            if (hke.runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key; only an explicit false passes it on to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The newest intent is stored so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has built _activity there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (choose_city) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (choose_city) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the activity stays marked active and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance pausing without finishing is remembered so that a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first creation resume is raised by afterFirstLayout; later resumes are posted so
        // they run after this callback returns.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first; the hook then gets only the request code and the
         // result code.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }
    /**
     * Holds the instance weakly and, when run, raises activity_resume only if that instance is
     * still mostCurrent; mostCurrent is checked again after clearing the paused flag.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            choose_city current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (choose_city) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * kc is used only by the posted path through run; onKeyDown calls runDirectly itself for all
	 * other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key; false on Back finishes the activity and
            // consumes it; false on any other key returns false so onKeyDown falls back to the
            // default handling.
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
     * Each permission is raised separately as activity_permissionresult with its name and a flag
     * that is true when its grant result is 0.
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
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
/**
 * Province rows shown by _recycler; pages are appended to it by the response handler.
 */
public anywheresoftware.b4a.objects.collections.List _provnice_list = null;
/**
 * City rows shown by _recycler_city; it is cleared each time a province is opened.
 */
public anywheresoftware.b4a.objects.collections.List _city_list = null;
public anywheresoftware.b4a.objects.collections.List _search_list = null;
/**
 * Offset sent with city requests; it grows by 20 per page and goes back to 0 in _load_city_list.
 */
public static int _city_offset = 0;
/**
 * Offset sent with province requests, grown by 20 per page in _recycler_onbindviewholder.
 */
public static int _all_list_offset = 0;
/**
 * Names the list ("province" or "city") that the next response or error belongs to; _load_list
 * sets it only when a request is really sent.
 */
public static String _default_list_data = "";
/**
 * When true, the city list gets a leading whole-province row, and tapping position 0 selects the
 * whole province.
 */
public static boolean _is_show_all_province = false;
/**
 * The paging flags are true after a page that had rows; they are cleared while a next-page request
 * is in flight and when an empty page arrives, which stops paging.
 */
public static boolean _getnewitem_city = false;
public static boolean _getnewitem_province = false;
public anywheresoftware.b4a.objects.collections.List _main_list = null;
/**
 * Set true when a row is picked and false when the activity is left with the right button or Back.
 */
public static boolean _is_selected = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.PanelWrapper _city_panel = null;
public com.sylavio.rv.Amir_RecyclerView _recycler = null;
public ir.prirero.team.crm.waitpanel _waitpanel_recycler = null;
public com.sylavio.rv.Amir_RecyclerView _recycler_city = null;
public ir.prirero.team.crm.waitpanel _wait_panel_city = null;
/**
 * Read by _load_list for the province_id of city requests and written again on each province tap
 * and on whole-province selection.
 */
public static ir.prirero.team.crm.choose_city._province_city _province_selected_item = null;
public static ir.prirero.team.crm.choose_city._province_city _city_selected_item = null;
/**
 * Records whether the last pick was a whole province (stored in _province_selected_item) or a city
 * (stored in _city_selected_item).
 */
public static boolean _is_all_province = false;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public b4a.example.dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.club _club = null;
public ir.prirero.team.crm.codes _codeshelper = null;
public ir.prirero.team.crm.deeplink _deeplink = null;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging = null;
public ir.prirero.team.crm.login _login = null;
public ir.prirero.team.crm.mainpage _mainpage = null;
public ir.prirero.team.crm.starter _starter = null;
public ir.prirero.team.crm.list_bind _list_bind = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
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
public ir.prirero.team.crm.ctc_request _ctc_request = null;
public ir.prirero.team.crm.customer_comment _customer_comment = null;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info = null;
public ir.prirero.team.crm.customer_orderlist _customer_orderlist = null;
public ir.prirero.team.crm.customer_subset _customer_subset = null;
public ir.prirero.team.crm.festival_info _festival_info = null;
public ir.prirero.team.crm.form_edit _form_edit = null;
public ir.prirero.team.crm.form_inbox _form_inbox = null;
public ir.prirero.team.crm.form_list _form_list = null;
public ir.prirero.team.crm.habit_set _habit_set = null;
public ir.prirero.team.crm.inbox_message _inbox_message = null;
public ir.prirero.team.crm.list_of_person _list_of_person = null;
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
 * One row of either list: province rows fill the id, name and store_count; city rows fill city_id,
 * city_name and store_count; show_type becomes 1 for a city with a store_count other than "0" and
 * for the whole-province row.
 */
public static class _province_city{
public boolean IsInitialized;
public int province_id;
public int city_id;
public int show_type;
public String city_name;
public String province_name;
public String store_count;
/**
 * Only Initialize sets IsInitialized and the empty strings; rows built with new in this file skip
 * it, so their unset strings stay null.
 */
public void Initialize() {
IsInitialized = true;
province_id = 0;
city_id = 0;
show_type = 0;
city_name = "";
province_name = "";
store_count = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Forwards to initializeProcessGlobals of the app package's main class via reflection; any failure
 * is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      
    }
public static String  _actionbar_on_rightbutton_click() throws Exception{
// The city list is closed first; otherwise the activity is left without a selection
if (mostCurrent._city_panel.getVisible()==Common.True) { 
mostCurrent._city_panel.setVisible(Common.False);
// The title is reset to the province-list title set in _activity_create.
mostCurrent._actionbar._set_title("انتخاب استان");
 }else {
_is_selected = Common.False;
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(Common.Colors.White);
mostCurrent._provnice_list.Initialize();
mostCurrent._search_list.Initialize();
mostCurrent._city_list.Initialize();
mostCurrent._main_list.Initialize();
// The action bar spans 100% of the width and is 68 dip tall; its root panel is added at the
// top-left in the next steps.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",choose_city.getObject(),(int) (5),Common.Chr((int) (0)),Common.Chr((int) (58824)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codeshelper._theme_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._actionbar._set_title("انتخاب استان");
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The recycler sits under the bar and fills the rest; at density 3 the bar is 204 px, so on a 1920
// px tall activity the recycler starts at 204 and is 1716 px tall.
int _panel_height = mostCurrent._actionbar._getrootpanel().getHeight();
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._recycler.DefaultAdapter().Ripple().Color(Common.Colors.LightGray).Overlay(Common.True).Alpha((float) (0.2)).Build();
mostCurrent._recycler.DividerHorizontal().Color(mostCurrent._codeshelper._white_smook_color).Margin(Common.DipToCurrent((int) (10))).Size((int) (1)).Build();
mostCurrent._recycler.getScrollSettings().setVerticalFadingEdgeEnabled(Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler.getObject()),(int) (0),_panel_height,(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()-_panel_height));
// An overlay of exactly the recycler's bounds hosts the wait panel for the province list.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recycler.getTop(),mostCurrent._recycler.getWidth(),mostCurrent._recycler.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",choose_city.getObject(),mostCurrent._panel_on_recycler,Common.Colors.White);
mostCurrent._waitpanel_recycler._showmessage("Null");
// The city panel copies the recycler's top and size, so it must be built after the recycler has
// been added.
_panel_city_view();
// Brought to the front after all panels have been added so it stays above them.
mostCurrent._actionbar._getrootpanel().BringToFront();
// Province paging starts at offset 0 and the first page is requested at once.
_all_list_offset = (int) (0);
_load_list("province");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives 0 only for Back; other keys skip the switch and return false, so the
// system handles them.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back closes the city list first and consumes the key
if (mostCurrent._city_panel.getVisible()) { 
mostCurrent._city_panel.setVisible(Common.False);
mostCurrent._actionbar._set_title("انتخاب استان");
return true;
 };
// With the city panel hidden this finishes with no selection and falls through to return false, so
// runDirectly also calls finish() for the Back key.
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
 * Stores the row in the province or the city slot depending on _is_all, leaves the other slot as
 * it was, marks a selection and finishes.
 */
public static String  _choose_city_select(boolean _is_all,ir.prirero.team.crm.choose_city._province_city _selected_item) throws Exception{
_is_all_province = _is_all;
if (_is_all_province==Common.True) { 
_province_selected_item = _selected_item;
 }else {
_city_selected_item = _selected_item;
 };
_is_selected = Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs through the globals event before activity_create, creating the objects that it then
 * initializes; province is the default list type.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._provnice_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._city_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._search_list = new anywheresoftware.b4a.objects.collections.List();
_city_offset = 0;
_all_list_offset = 0;
_default_list_data = "province";
_getnewitem_city = false;
_getnewitem_province = false;
mostCurrent._main_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._city_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._recycler_city = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._wait_panel_city = new ir.prirero.team.crm.waitpanel();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
return "";
}
/**
 * Resets city paging, empties the list and refreshes the adapter before loading, so the old
 * province's cities are not shown while the new page loads.
 */
public static String  _load_city_list(ir.prirero.team.crm.choose_city._province_city _province) throws Exception{
_city_offset = (int) (0);
_getnewitem_city = Common.False;
mostCurrent._city_panel.setVisible(Common.True);
mostCurrent._city_list.Clear();
mostCurrent._recycler_city.getAdapter2().NotifyDataSetChanged();
mostCurrent._wait_panel_city._showmessage("Null");
mostCurrent._recycler_city.ScrollToPosition((int) (0));
mostCurrent._actionbar._set_title("استان "+_province.province_name);
// _load_list reads province_id from this field, so it must be set before the request below.
_province_selected_item = _province;
if (_is_show_all_province==Common.True) { 
// First row stands for the whole province
_province_city _need_province = new _province_city();
_need_province.province_id = _province.province_id;
_need_province.city_name = _province.province_name;
_need_province.province_name = _province.province_name;
_need_province.store_count = _province.store_count;
_need_province.show_type = (int) (1);
mostCurrent._city_list.Add((Object)(_need_province));
 };
_load_list("city");
return "";
}
/**
 * When connected, sends a POST with the list type and its offset (plus province_id for cities);
 * for example the second city page sends load_type "city", the province's id and offset 20. When
 * offline, status 0 is shown on the wait panel of the requested type.
 */
public static String  _load_list(String _list_type) throws Exception{
if (mostCurrent._codeshelper._is_connected(mostCurrent.activityBA)==Common.True) { 
anywheresoftware.b4a.objects.collections.Map _par = new anywheresoftware.b4a.objects.collections.Map();
_par.Initialize();
_par.Put((Object)("action"),(Object)("app_act"));
_par.Put((Object)("act"),(Object)("province_city"));
_par.Put((Object)("load_type"),(Object)(_list_type));
// The response handler picks the list to fill from this field, not from the reply.
_default_list_data = _list_type;
if (_list_type.equals("province")) { 
_par.Put((Object)("offset"),(Object)(_all_list_offset));
 }else {
_par.Put((Object)("province_id"),(Object)(_province_selected_item.province_id));
_par.Put((Object)("offset"),(Object)(_city_offset));
 };
_par.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_par.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codeshelper._add_request_params(mostCurrent.activityBA,_par);
// The "province_city" event prefix routes results to _province_city_onresponse and
// _province_city_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"province_city");
ir.telvirix.volleyplus.JK_Request _jk = new ir.telvirix.volleyplus.JK_Request();
_jk = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_jk.SetParams(_par);
_jk.SetRetryPolicy((int) (15000),(int) (1),(float) (1.0));
_jk.SetShouldCache(Common.False);
mostCurrent._volleyplus.RequestQueue(_jk);
 }else {
// This offline branch does not update _default_list_data. The panel for the requested list type
// shows the status.
if (_list_type.equals("province")) { 
mostCurrent._waitpanel_recycler._showstatus((int) (0));
 }else {
mostCurrent._wait_panel_city._showstatus((int) (0));
 };
 };
return "";
}
/**
 * Builds the city overlay over the province recycler's area, hidden at first, with its own
 * recycler filling it and a wait panel on top.
 */
public static String  _panel_city_view() throws Exception{
mostCurrent._city_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._city_panel.setColor(Common.Colors.White);
mostCurrent._city_panel.setVisible(Common.False);
mostCurrent._recycler_city.Initializer(mostCurrent.activityBA,"Recycler_City").ListView().Build();
mostCurrent._recycler_city.DefaultAdapter().Ripple().Color(Common.Colors.LightGray).Overlay(Common.True).Alpha((float) (0.2)).Build();
mostCurrent._recycler_city.DividerHorizontal().Color(mostCurrent._codeshelper._white_smook_color).Margin(Common.DipToCurrent((int) (10))).Size((int) (1)).Build();
mostCurrent._recycler_city.getScrollSettings().setVerticalFadingEdgeEnabled(Common.True);
mostCurrent._recycler_city.getScrollSettings().setScrollBarSize(Common.DipToCurrent((int) (3)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._city_panel.getObject()),(int) (0),mostCurrent._recycler.getTop(),mostCurrent._recycler.getWidth(),mostCurrent._recycler.getHeight());
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._recycler_city.getObject()),(int) (0),(int) (0),mostCurrent._city_panel.getWidth(),mostCurrent._city_panel.getHeight());
mostCurrent._wait_panel_city._initialize(mostCurrent.activityBA,"wait_panel_city",choose_city.getObject(),mostCurrent._city_panel,Common.Colors.White);
return "";
}
/**
 * Sets the selection state once per process: no selection, empty selected rows and the
 * whole-province row turned off.
 */
public static String  _process_globals() throws Exception{
_is_selected = Common.False;
_province_selected_item = new _province_city();
_city_selected_item = new _province_city();
_is_all_province = false;
_is_show_all_province = false;
return "";
}
/**
 * Shows status 1 on the wait panel of the list last requested.
 */
public static String  _province_city_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _url) throws Exception{
if (_default_list_data.equals("province")) { 
mostCurrent._waitpanel_recycler._showstatus((int) (1));
 }else {
mostCurrent._wait_panel_city._showstatus((int) (1));
 };
return "";
}
/**
 * Only bodies containing "list" are parsed; parse failures are recorded and logged, and the wait
 * panels then stay as they were.
 */
public static String  _province_city_onresponse(String _msg,String _url) throws Exception{
if (_msg.contains("list")) { 
 try {
ir.telvirix.volleyplus.JK_JSONObject _oneprovince = new ir.telvirix.volleyplus.JK_JSONObject();
_oneprovince.Initialize2(_msg);
ir.telvirix.volleyplus.JK_JSONArray _jarray = new ir.telvirix.volleyplus.JK_JSONArray();
_jarray = _oneprovince.GetJSONArray("list");
ir.telvirix.volleyplus.JK_JSONObject _this = null;
int _pr = 0;
switch (BA.switchObjectToInt(_default_list_data,"province","city")) {
case 0: {
{
final int step22 = 1;
final int limit22 = (int) (_jarray.getLength()-1);
_pr = (int) (0) ;
for (;_pr <= limit22 ;_pr = _pr + step22 ) {
_this = new ir.telvirix.volleyplus.JK_JSONObject();
_this = _jarray.GetJSONObject(_pr);
_province_city _onep = new _province_city();
_onep.province_name = _this.GetString("province_name");
_onep.province_id = _this.GetInt("province_id");
_onep.store_count = _this.GetString("store_count");
mostCurrent._provnice_list.Add((Object)(_onep));
 }
};
// A page with rows allows another page, and an empty page stops paging; status 10 is shown only
// when the whole list is still empty.
_getnewitem_province = Common.True;
if (_jarray.getLength()==0) { 
_getnewitem_province = Common.False;
 };
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._provnice_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (10));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
 break; }
case 1: {
{
final int step44 = 1;
final int limit44 = (int) (_jarray.getLength()-1);
_pr = (int) (0) ;
for (;_pr <= limit44 ;_pr = _pr + step44 ) {
_this = new ir.telvirix.volleyplus.JK_JSONObject();
_this = _jarray.GetJSONObject(_pr);
_province_city _onec = new _province_city();
_onec.city_id = _this.GetInt("city_id");
_onec.city_name = _this.GetString("city_name");
_onec.store_count = _this.GetString("store_count");
// A city whose store_count is not "0" gets show_type 1; for example "3" gives 1 and "0" keeps 0.
if (_onec.store_count.equals(BA.NumberToString(0))==Common.False) { 
_onec.show_type = (int) (1);
 };
mostCurrent._city_list.Add((Object)(_onec));
 }
};
// Same paging rule as provinces: rows keep paging open and an empty page closes it.
_getnewitem_city = Common.True;
if (_jarray.getLength()==0) { 
_getnewitem_city = Common.False;
 };
mostCurrent._recycler_city.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._city_list.getSize()==0) { 
mostCurrent._wait_panel_city._showstatus((int) (10));
 }else {
mostCurrent._wait_panel_city._hide();
 };
 break; }
}
;
 } 
       catch (Exception e61) {
			processBA.setLastException(e61);
anywheresoftware.b4a.keywords.Common.LogImpl("366715714",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
return "";
}
public static int  _recycler_city_getitemcount() throws Exception{
return mostCurrent._city_list.getSize();
}
/**
 * Rows are 65 dip tall; the whole-province row at position 0 is 75 dip and its label gets a prefix
 * before the province name.
 */
public static String  _recycler_city_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _onetitle = null;
ir.prirero.team.crm.choose_city._province_city _showlist = null;
_onetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_showlist = (_province_city)(mostCurrent._city_list.Get(_position));
// The layout from _create_city_item must hold a TextView at child index 1.
_onetitle.setObject((android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
_vh.setHeight(Common.DipToCurrent((int) (65)));
_onetitle.setText(BA.ObjectToCharSequence(_showlist.city_name));
if (_is_show_all_province==Common.True && _position==0) { 
_vh.setHeight(Common.DipToCurrent((int) (75)));
_onetitle.setText(BA.ObjectToCharSequence("همه استان "+_showlist.city_name));
 };
_vh.setWidth((int) (-1));
// Load the next page when the list nears its end
if (_position==mostCurrent._city_list.getSize()-2 && mostCurrent._city_list.getSize()>18) { 
if (_getnewitem_city==Common.True) { 
_city_offset = (int) (_city_offset+20);
_getnewitem_city = Common.False;
_load_list("city");
 }else {
_city_offset = _city_offset;
 };
 };
return "";
}
public static String  _recycler_city_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
mostCurrent._list_bind._create_city_item(mostCurrent.activityBA,_vh,_viewtype);
return "";
}
/**
 * With the whole-province row on, position 0 selects the whole province and every other position
 * selects a city.
 */
public static String  _recycler_city_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
ir.prirero.team.crm.choose_city._province_city _selected = null;
_selected = (_province_city)(mostCurrent._city_list.Get(_position));
if (_is_show_all_province==Common.True) { 
if (_position==0) { 
_choose_city_select(Common.True,_selected);
 }else {
_choose_city_select(Common.False,_selected);
 };
 }else {
_choose_city_select(Common.False,_selected);
 };
return "";
}
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._provnice_list.getSize();
}
/**
 * Province rows bind the name into child 1 and trigger the next page when the second-to-last row
 * is bound in a list of more than 18.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
ir.prirero.team.crm.choose_city._province_city _showlist = null;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_showlist = (_province_city)(mostCurrent._provnice_list.Get(_position));
_title.setObject((android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
_title.setText(BA.ObjectToCharSequence(_showlist.province_name));
// Load the next page when the list nears its end
if (_position==mostCurrent._provnice_list.getSize()-2 && mostCurrent._provnice_list.getSize()>18) { 
if (_getnewitem_province==Common.True) { 
_all_list_offset = (int) (_all_list_offset+20);
_getnewitem_province = Common.False;
_load_list("province");
 }else {
_all_list_offset = _all_list_offset;
 };
 };
_vh.setHeight(Common.DipToCurrent((int) (65)));
_vh.setWidth((int) (-1));
return "";
}
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
mostCurrent._list_bind._create_city_item(mostCurrent.activityBA,_vh,_viewtype);
return "";
}
/**
 * Tapping a province opens its cities instead of finishing.
 */
public static String  _recycler_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
ir.prirero.team.crm.choose_city._province_city _selected = null;
_selected = (_province_city)(mostCurrent._provnice_list.Get(_position));
_load_city_list(_selected);
return "";
}
/**
 * When the search field gains focus, the province list scrolls back to its first row.
 */
public static String  _search_edittext_on_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==Common.True) { 
mostCurrent._recycler.ScrollToPosition((int) (0));
 };
return "";
}
/**
 * Retries the province request at the current _all_list_offset, so a failed later page is asked
 * for again rather than the first.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list("province");
return "";
}
}

/*
 * Shows, adds, edits and deletes the notes stored for one customer, identified by the static
 * _customer_id and titled with _customer_name. The Android lifecycle methods create a process-wide
 * BA in onCreate and poll with WaitForLayout until the layout has a size. afterFirstLayout then
 * raises globals, activity_create and activity_resume in that order, which reach the static
 * underscore methods through mostCurrent. Data flows from _load_list_data as a POST to the
 * list_bind API address. _comment_list_onresponse appends each JSON item to _comment_list, and
 * binding near the end of that list requests the next page at offset plus 20. The add, edit and
 * delete dialogs feed _add_new_update_item, and a successful reply reloads everything from offset
 * 0.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;

import de.torviro.MaterialDialogBuilder;

import ir.telvirix.customtabsbrowser.wrapper;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can register menu items and raise events here. The
 * static handlers further down reach per-instance objects only through mostCurrent.
 */
public class customer_comment extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler below dereferences it, so they only work while an instance is current.
	 */
	public static customer_comment mostCurrent;
	/**
	 * Static guard so a pending WaitForLayout runs afterFirstLayout at most once per onCreate;
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances in the process; only the first onCreate creates it, and later
	 * instances reuse it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout runs; onResume relies on that null to skip the
     * resume event during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * BA unpaused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means not looked up yet, and it is
     * filled on the first key down.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public Amir_ActivityManager _activitymanager = null;
    public actionbar_cu _actionbar = null;
    public wrapper _customtabs = null;
    public anywheresoftware.b4a.objects.collections.List _comment_list = null;
    public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
    public com.sylavio.rv.Amir_RecyclerView _recycler_message = null;
    public ir.prirero.team.crm.waitpanel _waitpanel_recycler = null;
    public Amir_RVRefreshLayout _refreshlayout = null;
    public JK_VolleyPlus _volleyplus = null;
    /**
     * Offset sent with each list request; it is 0 for a fresh load and grows by 20 for each
     * further page.
     */
    public static int _all_list_offset = 0;
    /**
     * Gates paging: it is cleared before a page request and set again by a non-empty response, so
     * repeated binds cannot send duplicate requests.
     */
    public static boolean _hasmoreitems = false;
    public ir.prirero.team.crm.fab_cu _fab_add_item = null;
    public de.torviro.MaterialDialogBuilder _md_input_dialog = null;
    public de.torviro.MaterialDialogBuilder _dialog_loading = null;
    public de.torviro.MaterialDialogBuilder _dialogbuilder = null;
    /**
     * Text of the note being added or edited. Opening the dialog clears it, the oninput handlers
     * fill it, and _add_new_update_item sends it.
     */
    public static String _comment_text_string = "";
    /**
     * Read by the list and write requests; this class itself only resets it to 0 in
     * _process_globals.
     */
    public static int _customer_id = 0;
    public static String _customer_name = "";
    /**
     * Row chosen by the last long click; its id goes with update and delete requests, and its text
     * prefills the edit dialog.
     */
    public ir.prirero.team.crm.customer_comment._comment_item_model _selected_item = null;
    public static int _selected_position = 0;
    public com.sylavio.activity.StartActivity2 _startactivity = null;
    public codes _codeshelper = null;
    public dateutils _dateutils = null;
    public list_bind _list_bind = null;
    public mainpage _mainpage = null;
    public catalog_pages _catalog_pages = null;
    public new_order _new_order = null;
    public notnow_list _notnow_list = null;
    public club _club = null;
    public genology_act _genology_act = null;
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
    public ctc_request _ctc_request = null;
    public customer_credit_info _customer_credit_info = null;
    public customer_orderlist _customer_orderlist = null;
    public customer_subset _customer_subset = null;
    public festival_info _festival_info = null;
    public form_edit _form_edit = null;
    public form_inbox _form_inbox = null;
    public form_list _form_list = null;
    public habit_set _habit_set = null;
    public inbox_message _inbox_message = null;
    public list_of_person _list_of_person = null;
    public login _login = null;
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
    public firebasemessaging _firebasemessaging = null;
    public main _main = null;
    public deeplink _deeplink = null;
    /**
     * Row model held in _comment_list; the long-click handler casts list entries back to this
     * type.
     */
    public static class _comment_item_model{
        public boolean IsInitialized;
        public int id;
        public String comment_text;
        public String create_at;

        /**
         * Sets the default values and marks the instance as initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            comment_text = "";
            create_at = "";
        }
        @Override
        public String toString() {
            // Delegates to BA.TypeToString to build the text form.
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * Runs for every new instance, so it first finishes any stale instance or creates the process
	 * BA, then installs an empty BALayout. The real setup waits until that layout has been
	 * measured.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA on the application context and
		// registers its handler methods.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.customer_comment");
			processBA.loadHtSubs(this.getClass());
	        // Stores the screen density so BALayout can convert dip values for every later layout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that paused without finishing is finished here, so only one copy
			// of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (customer_comment).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, so the title bar is removed here,
		// ahead of installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the old instance's BA reference so nothing uses it until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms the one-shot guard for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to the helper itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then pins that size into
	 * the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params before any views are added in
			// activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. globals must run before activity_create, because _activity_create
	 * dereferences the objects that _globals creates, and activity_resume follows only if this
	 * instance is still current.
	 */
	private void afterFirstLayout() {
        // A newer onCreate may have replaced mostCurrent while the poll was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.customer_comment");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only in shell mode, where the SHELL and CREATE events go out before the
        // normal create sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.customer_comment", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (customer_comment) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can end or replace this instance, so the check is repeated before the
		// resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (customer_comment) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so menu items added
        // during create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items lazily; onCreateOptionsMenu turns them into real menu entries.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means no options menu is shown.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				// Passes 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, by reflection for items
				// flagged addToBar.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
            }
            // Event names are lowercased with BA.cul; a click raises the name plus _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the value of android.R.id.home, so only the home button raises
    // activity_actionbarhomeclick.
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
		return customer_comment.class;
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
	 * A null or true result from activity_keypress consumes the key. A false result lets Back
	 * finish the activity and passes any other key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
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
    /**
     * Back on API 18 and above is consumed at once and handled on a later handler turn; other keys
     * are decided inline.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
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
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);												
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Caches the handler lookup the same way as onKeySubExist, and a null or true result
		// consumes the key.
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
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run raises nothing, since no wrapper exists yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (customer_comment) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (customer_comment) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The instance is gone, so there is nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If the instance is no longer current by the time this runs, it is dropped and
			// nothing is resumed.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (customer_comment) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // The result goes to processBA first; the hook receives only the request and result codes,
        // not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        // Raises one event per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted ones.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection, and any failure is rethrown as
            // a RuntimeException that aborts the create sequence.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Finishes this screen, and when main reports its _activityready as False it also starts main.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (mostCurrent._main._activityready==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
return "";
}
/**
 * Builds the screen in order: the action bar, then the content panel below it, the recycler, the
 * wait panel, pull-to-refresh and the add button. It ends with the first page request. Each
 * component's event prefix routes its events to the matching handlers in this class.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._comment_list.Initialize();
// The action bar is 100%x wide and 68 dip tall.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",customer_comment.getObject(),(int)(5),anywheresoftware.b4a.keywords.Common.Chr((int)(0)),anywheresoftware.b4a.keywords.Common.Chr((int)(58824)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("یادداشت\u200cها | "+_customer_name);
mostCurrent._actionbar._set_cardview_style((int)(0),(int)(0),mostCurrent._codeshelper._get_card_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int)(0),(int)(0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
// The content panel starts at the action bar's bottom and fills the rest of the height. For
// example, an activity 800 px tall at density 2 has a 136 px bar, leaving 800 - 136 = 664 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._contentpanel.getObject()),(int)(0),(int)(mostCurrent._codeshelper._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int)(mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
// The "Recycler_Message" prefix sends adapter callbacks to the _recycler_message_ handlers below.
mostCurrent._recycler_message.Initializer(mostCurrent.activityBA,"Recycler_Message").ListView().Build();
mostCurrent._recycler_message.DefaultAdapter();
// Dividers are 1 dip thick, with margins of 25 and 65 dip.
mostCurrent._recycler_message.DividerHorizontal().Margin2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(65))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))).Drawable(mostCurrent._codeshelper._rounded_drawable(mostCurrent.activityBA,mostCurrent._codeshelper._light_gray_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)),(int)(0),(int)(0)).getObject()).Build();
mostCurrent._recycler_message.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._contentpanel.AddView((android.view.View)(mostCurrent._recycler_message.getObject()),(int)(0),(int)(0),mostCurrent._contentpanel.getWidth(),mostCurrent._contentpanel.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",customer_comment.getObject(),mostCurrent._contentpanel,anywheresoftware.b4a.keywords.Common.Colors.White);
// The wait panel covers the list until a response hides it or shows an error.
mostCurrent._waitpanel_recycler._showmessage("Null");
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recycler_message,"RVRefreshLayout");
mostCurrent._codeshelper._createcustumurltab_initialize(mostCurrent.activityBA,mostCurrent._customtabs,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The x passed is half the width minus 36 dip, for example 720 / 2 - 72 = 288 px at density 2. The
// view is then added at 15 dip from the left and 80 dip above the bottom.
mostCurrent._fab_add_item._initialize(mostCurrent.activityBA,"FAB_Add_item",customer_comment.getObject(),(int)(((double)(mostCurrent._activity.getWidth())/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(36))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(65)));
mostCurrent._fab_add_item._set_title("افزودن یادداشت");
mostCurrent._fab_add_item._set_icon(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe145)),(int)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_add_item.getRootPanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15)),(int)(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(80))),mostCurrent._fab_add_item.getRootPanel().getWidth(),mostCurrent._fab_add_item.getRootPanel().getHeight());
_load_for_frist_data();
return "";
}
/**
 * Back goes through the same path as the right action-bar button. Because this returns False,
 * HandleKeyDelayed also calls finish() for Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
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
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Reached through the "add_item_Dialog" prefix. Only POSITIVE is handled: an empty text reopens
 * the add dialog, and anything else is sent as a new note.
 */
public static String  _add_item_dialog_onany(String _event) throws Exception{
switch (BA.switchObjectToInt(_event,"POSITIVE")) {
case 0:
if ((_comment_text_string).equals("")) { 
_fab_add_item_onclick();
if (true) return "";
 }else {
_add_new_update_item("add_item");
 };
 break;
}
;
return "";
}
/**
 * Keeps the latest dialog input for _add_new_update_item.
 */
public static String  _add_item_dialog_oninput(String _tag,String _input,Object _dialog) throws Exception{
_comment_text_string = _input;
return "";
}
/**
 * The act argument is add_item, update_item or delete_item. item_id is added only for update and
 * delete, while comment_text goes with every act, including delete, holding whatever
 * _comment_text_string currently contains.
 */
public static String  _add_new_update_item(String _act) throws Exception{
anywheresoftware.b4a.objects.collections.Map _my_data_map = null;
JK_Request _req = null;
// When offline, only a toast is shown; no loading dialog opens and no request is made.
if (mostCurrent._codeshelper._is_connected(mostCurrent.activityBA)) { 
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
// This loading dialog is hidden by both reply handlers.
mostCurrent._dialog_loading.progressType(anywheresoftware.b4a.keywords.Common.True,(int)(100)).content(BA.ObjectToCharSequence("چند لحظه...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._codeshelper._accent_color(mostCurrent.activityBA)).typeface((android.graphics.Typeface)(mostCurrent._codeshelper._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._codeshelper._font_light(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_my_data_map = new anywheresoftware.b4a.objects.collections.Map();
_my_data_map.Initialize();
_my_data_map.Put((Object)("action"),(Object)("customer_comment"));
_my_data_map.Put((Object)("act"),(Object)(_act));
if (_act.equals("update_item") || _act.equals("delete_item")) { 
_my_data_map.Put((Object)("item_id"),(Object)(mostCurrent._selected_item.id));
 };
_my_data_map.Put((Object)("customer_id"),(Object)(_customer_id));
_my_data_map.Put((Object)("comment_text"),(Object)(_comment_text_string));
_my_data_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_my_data_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codeshelper._add_request_params(mostCurrent.activityBA,_my_data_map);
// The "add_update_item" prefix routes the reply to _add_update_item_onresponse or
// _add_update_item_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"add_update_item");
_req = new JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_my_data_map);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_req.SetRetryPolicy((int)(15000),(int)(1),(float)(1.0));
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int)(2));
 };
return "";
}
/**
 * Hides the loading dialog and shows the error message in a toast; the list stays as it was.
 */
public static String  _add_update_item_onerrorresponse(JK_VolleyError _error,String _message) throws Exception{
mostCurrent._dialog_loading.hide();
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"خطایی رخ داده :"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int)(3));
return "";
}
/**
 * Only bodies containing "action_response" are parsed. Any other body just closes the loading
 * dialog, and a parse failure is logged and reported with a toast.
 */
public static String  _add_update_item_onresponse(String _jsonstring,String _url) throws Exception{
JK_JSONObject _json_ob = null;
mostCurrent._dialog_loading.hide();
try {
if (_jsonstring.contains("action_response")) { 
_json_ob = new JK_JSONObject();
_json_ob.Initialize2(_jsonstring);
// switchObjectToInt returns 0 to 3 for the listed messages and -1 otherwise. The three success
// messages reload from offset 0; the subscription message only shows a toast.
switch (BA.switchObjectToInt(_json_ob.Get("message"),"insert_ok","update_ok","delete_ok","cant_access_subscription_need")) {
case 0:
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"یادداشت ثبت شد",anywheresoftware.b4a.keywords.Common.False,(int)(1));
_load_for_frist_data();
 break;
case 1:
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"ویرایش انجام شد",anywheresoftware.b4a.keywords.Common.False,(int)(1));
_load_for_frist_data();
 break;
case 2:
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"یادداشت حذف شد",anywheresoftware.b4a.keywords.Common.False,(int)(1));
_load_for_frist_data();
 break;
case 3:
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"عدم دسترسی ، اشتراک خود را بررسی نمایید",anywheresoftware.b4a.keywords.Common.False,(int)(0));
 break;
default:
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"خطا در ثبت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int)(2));
 break;
}
;
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("386835223",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int)(2));
 };
return "";
}
/**
 * Shows status 1 on the wait panel and stops the refresh spinner.
 */
public static String  _comment_list_onerrorresponse(JK_VolleyError _error,String _message) throws Exception{
mostCurrent._waitpanel_recycler._showstatus((int)(1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Appends each element of item_list to _comment_list without clearing it first, since clearing
 * happens only in _load_for_frist_data. A body without "item_list" skips straight to stopping the
 * spinner.
 */
public static String  _comment_list_onresponse(String _jsonstring,String _url) throws Exception{
JK_JSONObject _json_ob = null;
JK_JSONArray _arry = null;
int _x = 0;
if (_jsonstring.contains("item_list")) { 
try {
_json_ob = new JK_JSONObject();
_json_ob.Initialize2(_jsonstring);
_arry = new JK_JSONArray();
_arry = _json_ob.GetJSONArray("item_list");
{
final int step12 = 1;
// The limit is length - 1, so an empty array runs no iterations.
final int limit12 = (int)(_arry.getLength()-1);
_x = (int) (0) ;
for (;_x <= limit12 ;_x = _x + step12 ) {
mostCurrent._list_bind._set_customer_comment_json_list_item(mostCurrent.activityBA,mostCurrent._comment_list,_arry.GetJSONObject(_x));
 }
};
// Any non-empty page allows more paging; only an empty page stops it. A final page of 7 items
// still leaves it true.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.True;
if (_arry.getLength()==0) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
 };
// The check uses the total list size, not the page size. An empty later page therefore keeps the
// rows already loaded on screen.
if (mostCurrent._comment_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._error_custom((int)(1),"موردی ثبت نکرده\u200cاید!","no_data.json");
 }else {
mostCurrent._waitpanel_recycler._hide();
mostCurrent._recycler_message.getAdapter2().NotifyDataSetChanged();
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("385655577",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._waitpanel_recycler._showstatus((int)(1));
 };
 };
// Runs after every outcome, including a missing item_list and a parse error, so the spinner always
// stops.
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks for confirmation first. The "deletegroupdialog" prefix sends the positive button to
 * _deletegroupdialog_onpositive.
 */
public static String  _delete_item(String _title) throws Exception{
if (mostCurrent._codeshelper._is_connected(mostCurrent.activityBA)) { 
mostCurrent._codeshelper._show_materialdialog(mostCurrent.activityBA,"deletegroupdialog","","یادداشت حذف شود؟","بله حذف کن","انصراف","",(BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codeshelper._red_color,(int)(0),(int)(0));
 }else {
mostCurrent._codeshelper._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int)(2));
 };
return "";
}
/**
 * Deletes _selected_item, the row chosen by the last long click.
 */
public static String  _deletegroupdialog_onpositive(String _title) throws Exception{
_add_new_update_item("delete_item");
return "";
}
/**
 * Opens the dialog in add mode.
 */
public static String  _fab_add_item_onclick() throws Exception{
_show_dialog_add_update_item("add_item");
return "";
}
/**
 * Raised through initializeGlobals before activity_create, so each instance gets fresh views,
 * dialogs and an empty list. It also resets the paging and selection state.
 */
public static String  _globals() throws Exception{
mostCurrent._activitymanager = new Amir_ActivityManager();
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._customtabs = new wrapper();
mostCurrent._comment_list = new List();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._recycler_message = new Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._refreshlayout = new Amir_RVRefreshLayout();
mostCurrent._volleyplus = new JK_VolleyPlus();
_all_list_offset = 0;
_hasmoreitems = false;
mostCurrent._fab_add_item = new ir.prirero.team.crm.fab_cu();
mostCurrent._md_input_dialog = new MaterialDialogBuilder();
mostCurrent._dialog_loading = new MaterialDialogBuilder();
mostCurrent._dialogbuilder = new MaterialDialogBuilder();
_comment_text_string = "";
mostCurrent._selected_item = new _comment_item_model();
_selected_position = 0;
return "";
}
/**
 * Resets paging and empties the list, and notifies the adapter so the old rows vanish before the
 * request. It then asks for offset 0. Creation, pull-to-refresh and every successful write use
 * this path.
 */
public static String  _load_for_frist_data() throws Exception{
_all_list_offset = (int)(0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._comment_list.Clear();
mostCurrent._recycler_message.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * Sends act=list with the current offset. When offline it only shows status 0 on the wait panel.
 */
public static String  _load_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _my_data_map = null;
JK_Request _req = null;
if (mostCurrent._codeshelper._is_connected(mostCurrent.activityBA)) { 
_my_data_map = new anywheresoftware.b4a.objects.collections.Map();
_my_data_map.Initialize();
_my_data_map.Put((Object)("action"),(Object)("customer_comment"));
_my_data_map.Put((Object)("act"),(Object)("list"));
_my_data_map.Put((Object)("offset"),(Object)(_all_list_offset));
_my_data_map.Put((Object)("customer_id"),(Object)(_customer_id));
_my_data_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_my_data_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codeshelper._add_request_params(mostCurrent.activityBA,_my_data_map);
// The "Comment_List" prefix routes the reply to _comment_list_onresponse or
// _comment_list_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"Comment_List");
_req = new JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_my_data_map);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_req.SetRetryPolicy((int)(15000),(int)(1),(float)(1.0));
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._waitpanel_recycler._showstatus((int)(0));
 };
return "";
}
/**
 * Ids 0 and 1 are the edit and delete entries added in _recycler_message_onitemlongclick; both act
 * on _selected_item.
 */
public static String  _popupmenu_more_group_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int)(0),(int)(1))) {
case 0:
_show_dialog_add_update_item("update_item");
 break;
case 1:
_delete_item(mostCurrent._selected_item.comment_text);
 break;
}
;
return "";
}
public static String  _process_globals() throws Exception{
_customer_id = 0;
_customer_name = "";
return "";
}
/**
 * The row count always follows _comment_list, so the adapter must be notified after every change
 * to it.
 */
public static int  _recycler_message_getitemcount() throws Exception{
return mostCurrent._comment_list.getSize();
}
/**
 * Returning the position means each position has its own view type, which
 * _recycler_message_oncreateviewholder receives.
 */
public static int  _recycler_message_getitemviewtype(int _position) throws Exception{
return _position;
}
/**
 * Binding is delegated to list_bind with a width of 100%x and a height of 154 dip.
 */
public static String  _recycler_message_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
mostCurrent._list_bind._onbind_customercomment_list_item(mostCurrent.activityBA,_holder,_position,mostCurrent._comment_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(154)));
// load the next page when the second-to-last item is bound
if (_position==mostCurrent._comment_list.getSize()-2 && mostCurrent._comment_list.getSize()>18) { 
if (_hasmoreitems) { 
// Cleared before the request, so binding the same position again does not send a duplicate until a
// non-empty reply sets it again.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset = (int)(_all_list_offset+20);
_load_list_data();
 }else {
_all_list_offset = _all_list_offset;
 };
 };
return "";
}
public static String  _recycler_message_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
// Holders are created 15 dip narrower than 100%x and 148 dip tall.
mostCurrent._list_bind._create_customercomment_list_item(mostCurrent.activityBA,_holder,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(148)));
return "";
}
/**
 * Shows the divider only for position 0.
 */
public static boolean  _recycler_message_dividervisibility(int _position) throws Exception{
return _position==0;
}
public static String  _recycler_message_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
return "";
}
/**
 * Records the pressed row and its position, then opens a centered popup with edit (id 0) and
 * delete (id 1) anchored on that row. Its events arrive through the "PopupMenu_More_Group" prefix,
 * and any exception here is only logged.
 */
public static String  _recycler_message_onitemlongclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
ir.prirero.team.crm.customer_comment._comment_item_model _uen_item = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _file_image = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _copy_image = null;
com.telvirix.appcompat.wrapper.PopupMenuWrapper _popupmenu_file_click = null;
try {
_uen_item = (ir.prirero.team.crm.customer_comment._comment_item_model)(mostCurrent._comment_list.Get(_position));
mostCurrent._selected_item = _uen_item;
_selected_position = _position;
_file_image = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_copy_image = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_file_image.Initialize(mostCurrent._codeshelper._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe3c9))),(float)(16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int)(0)).getObject());
_copy_image.Initialize(mostCurrent._codeshelper._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe16c))),(float)(16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int)(0)).getObject());
_popupmenu_file_click = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
_popupmenu_file_click.Initialize(mostCurrent.activityBA,"PopupMenu_More_Group",_holder.getObject());
_popupmenu_file_click.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_popupmenu_file_click.AddMenuItem((int)(0),BA.ObjectToCharSequence("ویرایش"),_file_image.getObject());
_popupmenu_file_click.AddMenuItem((int)(1),BA.ObjectToCharSequence("حذف"),_copy_image.getObject());
_popupmenu_file_click.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codeshelper._font_light(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
_popupmenu_file_click.Show();
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.LogImpl("386179859",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Scrolling down (dy > 0) hides the add button; no movement or scrolling up shows it again, with a
 * 150 ms animation.
 */
public static String  _recycler_message_onscrolled(int _dx,int _dy) throws Exception{
if (_dy<=0) { 
mostCurrent._fab_add_item.getRootPanel().SetVisibleAnimated((int)(150),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._fab_add_item.getRootPanel().SetVisibleAnimated((int)(150),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Pull-to-refresh reloads from offset 0.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_for_frist_data();
return "";
}
/**
 * Clears the pending text, then builds the dialog for add or edit; edit prefills the input with
 * the selected note. The prefix is act plus "_Dialog", so events go to the add_item_dialog_ or
 * update_item_dialog_ handlers, and input is limited to 250 characters.
 */
public static String  _show_dialog_add_update_item(String _act) throws Exception{
String _description = "";
String _title = "";
String _text_input = "";
String _button_text = "";
_comment_text_string = "";
if (_act.equals("update_item")) { 
_text_input = mostCurrent._selected_item.comment_text;
_title = "ویرایش یادداشت ";
_description = "متن یادداشت را وارد نمایید";
_button_text = "ویرایش";
 }else {
_title = "درج یادداشت یا دیدگاه مشتری";
_description = "متن خود را وارد نمایید";
_button_text = "ثبت";
_text_input = "";
 };
mostCurrent._md_input_dialog.Initialize(mostCurrent.activityBA,_act+"_Dialog");
mostCurrent._md_input_dialog.content(BA.ObjectToCharSequence(_title)).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).contentColor(mostCurrent._codeshelper._black_color).positiveText(BA.ObjectToCharSequence(_button_text)).positiveColor(mostCurrent._codeshelper._accent_color(mostCurrent.activityBA)).negativeText(BA.ObjectToCharSequence("انصراف")).negativeColor(mostCurrent._codeshelper._black_color).input2(BA.ObjectToCharSequence(_description),BA.ObjectToCharSequence(_text_input),anywheresoftware.b4a.keywords.Common.False).inputType((int)(21)).inputMaxLength((int)(250)).widgetColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).forceStacking(anywheresoftware.b4a.keywords.Common.False).typeface((android.graphics.Typeface)(mostCurrent._codeshelper._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._codeshelper._font_light(mostCurrent.activityBA).getObject())).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int)(2)).build().show();
return "";
}
/**
 * Reached through the "update_item_Dialog" prefix. On POSITIVE with empty text the edit dialog
 * reopens, again prefilled with the selected note; otherwise the update is sent.
 */
public static String  _update_item_dialog_onany(String _event) throws Exception{
switch (BA.switchObjectToInt(_event,"POSITIVE")) {
case 0:
if ((_comment_text_string).equals("")) { 
_show_dialog_add_update_item("update_item");
if (true) return "";
 }else {
_add_new_update_item("update_item");
 };
 break;
}
;
return "";
}
/**
 * Keeps the latest edit input for _add_new_update_item.
 */
public static String  _update_item_dialog_oninput(String _tag,String _input,Object _dialog) throws Exception{
_comment_text_string = _input;
return "";
}
/**
 * Retries the request at the current offset without clearing the rows already loaded.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list_data();
return "";
}
}

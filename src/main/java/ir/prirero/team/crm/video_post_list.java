/*
 * Shows a paged, sortable list of posts for one category or search term, fetched from a server API
 * and displayed in a recycler view whose first row is a sort/count header. Android lifecycle
 * callbacks create a process-wide BA once, wait until the root layout has a size, then raise
 * globals, activity_create and activity_resume, which run the static subs further down.
 * activity_create builds the views and starts the first load through _load_for_frist_posts.
 * Replies arrive in the all_search_ subs and append to _post_list. Binding the second-to-last row
 * requests the next page. State shared between calls lives in static fields, so the subs assume
 * mostCurrent is the live instance.
 */
package ir.prirero.team.crm;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class video_post_list extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * subs below reach every view through it, so they only work while an instance is current.
	 */
	public static video_post_list mostCurrent;
	/**
	 * Reset to false by each onCreate and set true once WaitForLayout has seen a measured layout,
	 * which stops further polling for that instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to it as
	 * the firsttime argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak link to an instance that paused without finishing, so that the next onCreate can finish
	 * it and keep only one instance alive.
	 */
	public static WeakReference<Activity> previousOne;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance, which is why
	 * later creations take the else branch.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Lazily cached result of subExists; stays null until the first key event, then is fixed for
	 * the life of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
/**
 * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark the
 * BA paused.
 */
public static boolean dontPause;
	public static Class<?> getObject() {
		return video_post_list.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation builds the process BA, loads the event subs of this class and stores
        // the screen density used by BALayout for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null,
			    null, "ir.prirero.team.crm", "ir.prirero.team.crm.video_post_list");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		    
		}
        else if (previousOne != null) {
			// With a process BA already present, a paused earlier instance is finished, unless it
			// has been collected or is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (video_post_list).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and resume for this
        // instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts a window feature request before content is set, so this has to come
		// before setContentView.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE); 
		// Drops the previous instance's activity BA; afterFirstLayout stores a fresh weak
		// reference once the layout is measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same WaitForLayout is either handed to the starter helper to run later or posted
        // here after 5 ms, depending on what startFromActivity returns.
        WaitForLayout wl = new WaitForLayout();
        // the starter service may delay the first layout until it has started
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Polls the root layout on the main handler until it has a width, then runs afterFirstLayout
	 * exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet. For example, if
			// measuring takes about 12 ms, the runnable runs roughly three times at 5 ms
			// intervals.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured height and width before any views are added
			// to the activity.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper must exist before globals runs, and _globals must
	 * create the view fields before activity_create uses them; resume is raised last.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one was waiting for its layout, and
        // in that case nothing is initialised for this instance.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.video_post_list");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the activity wrapper is
        // then re-initialised against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.video_post_list", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (video_post_list) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed while activity_create ran; if so, the resume steps are
		// skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (video_post_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create are included.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add; items are kept in call order and duplicates are
		// not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler sub exists; reflection
            // failures are printed and otherwise ignored.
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
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name, lower-cased with BA.cul, followed by
			// _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is handled as the action-bar home button and raises activity_actionbarhomeclick; any
    // other item falls back to the default handling.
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
    /**
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Key handling runs in this order: the oncreate-style hook first, then the
        // activity_keypress sub if it exists, and finally the default Activity handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is handled on a later handler turn and reported as
            // consumed at once, so the sub's answer cannot change this return value.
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
		 * A null or true result from activity_keypress consumes the key. A false result with key
		 * code 4 finishes the activity. Any other false result returns false, which lets the
		 * default handling run.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy sub lookup as onKeyDown, but a false result here never finishes the activity.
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
		// Replaces the stored intent, so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
        super.onPause();
        // _activity is still null until afterFirstLayout has run, so a pause before that point is
        // ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // dontPause only changes the log text, the paused flag and whether mostCurrent is cleared;
        // activity_pause is raised in both cases.
        if (!dontPause) {
            BA.LogInfo("** Activity (video_post_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (video_post_list) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The link is cleared whichever instance it pointed at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // Regaining mostCurrent here lets the static subs address this instance again after a
        // pause.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Raises activity_resume on a later handler turn. It does nothing if the activity it was
     * created for is no longer current, for example after a newer instance has resumed.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            video_post_list current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (video_post_list) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to the process BA first, and the hook only receives the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission: a result of 0 is reported as
     * true and any other value as false, paired with the permission name.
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
 * Created once per process by _process_globals. Its Title, value and is_search fields are read by
 * activity_create and _load_post_list_data, so they need to be set before this activity is
 * created.
 */
public static _act_postlist_class _act_tags = null;
public anywheresoftware.b4a.objects.collections.List _post_list = null;
public anywheresoftware.b4a.objects.collections.List _orderby_listitem = null;
public com.telvirix.appcompat.wrapper.PopupMenuWrapper _orderby_popupmenu = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public com.sylavio.rv.Amir_RecyclerView _recycler_post = null;
public com.sylavio.rvplugins.Amir_RVHeader _post_headeradapter = null;
public anywheresoftware.b4a.objects.PanelWrapper _post_panel_header = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _post_rvrefreshlayout = null;
public ir.prirero.team.crm.waitpanel _waitpanel_posts = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
/**
 * Parallel arrays: index i holds a sort key and its display title. Popup menu item ids are these
 * indices.
 */
public static String[] _order_by_value = null;
public static String[] _order_by_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _post_order_by_label = null;
public anywheresoftware.b4a.objects.LabelWrapper _post_count_lbl = null;
/**
 * The sort key sent as order_by; it is set to the first value in activity_create and changed by
 * the popup menu.
 */
public static String _order_by_post = "";
/**
 * The paging offset sent with each request; it is reset to 0 on a reload and grows by 20 for each
 * further page.
 */
public static int _all_post_list_offset = 0;
/**
 * Allows one more page request; it is cleared when a request is sent and set again by a non-empty
 * reply.
 */
public static boolean _hasmoreitems = false;
public com.sylavio.activity.StartActivity2 _starteractivity = null;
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
public ir.prirero.team.crm.plan_day _plan_day = null;
public ir.prirero.team.crm.post_act _post_act = null;
public ir.prirero.team.crm.push_notification _push_notification = null;
public ir.prirero.team.crm.record_voice _record_voice = null;
public ir.prirero.team.crm.search_customer _search_customer = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
public ir.prirero.team.crm.starter _starter = null;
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

/**
 * Delegates to the static initializeProcessGlobals of the package's main class, found by
 * reflection; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Finishes the activity; the back key is routed here through _activity_keypress.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds, from top to bottom: a white background, the action bar, a header row holding the sort
 * label and the count label, the recycler below the bar, an overlay panel holding the wait panel,
 * and the sort popup menu; then it starts the first load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _item_menu = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0xff),(int) (0xff)));
mostCurrent._post_list.Initialize();
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",getObject(),5,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("\u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._actionbar_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
// The title actually shown comes from _act_tags and replaces the fixed title set above.
mostCurrent._actionbar._set_title(_act_tags.Title);
mostCurrent._post_panel_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._post_panel_header.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The event prefix Recycler_Post routes item count, create, bind and click callbacks to the
// _recycler_post_ subs below.
mostCurrent._recycler_post.Initializer(mostCurrent.activityBA,"Recycler_Post").ListView().Vertical().Build();
mostCurrent._recycler_post.DividerHorizontal().Color(mostCurrent._codes._light_gray_color).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).Size((int) (2)).Build();
com.sylavio.rv.Amir_RVAdapter _adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"Recycler_Post",_adapter.LOOP_NEVER);
// The header adapter wraps the plain adapter, so the header panel appears as an extra first row,
// 100%x wide and 55dip high.
mostCurrent._post_headeradapter.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._post_headeradapter.SetAllHeadersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
mostCurrent._post_headeradapter.AddHeader((android.view.View)(mostCurrent._post_panel_header.getObject()));
mostCurrent._recycler_post.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._post_headeradapter.getObject()));
mostCurrent._post_order_by_label.Initialize(mostCurrent.activityBA,"Post_Order_By_label");
mostCurrent._codes._clickeable_label_attrabiute(mostCurrent.activityBA,mostCurrent._post_order_by_label,anywheresoftware.b4a.keywords.Common.Gravity.LEFT,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._post_order_by_label.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_order_by_title[(int) (0)],BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._theme_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))).getObject()));
mostCurrent._post_order_by_label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0),(int) (0)});
mostCurrent._post_count_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._post_count_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._post_count_lbl.setTextSize((float) (13));
mostCurrent._post_count_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._post_count_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._post_count_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._post_count_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
// The header is split into two equal halves. With a 1080 px wide header, the sort label covers x 0
// to 540 and the count label covers x 540 to 1080.
mostCurrent._post_panel_header.AddView((android.view.View)(mostCurrent._post_order_by_label.getObject()),(int) (0),(int) (0),(int) (mostCurrent._post_panel_header.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
mostCurrent._post_panel_header.AddView((android.view.View)(mostCurrent._post_count_lbl.getObject()),(int) (mostCurrent._post_panel_header.getWidth()/(double)2),(int) (0),(int) (mostCurrent._post_panel_header.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
// The recycler fills the activity below the action bar: its height is the activity height minus
// the bar height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler_post.getObject()),(int) (0),mostCurrent._actionbar._getrootpanel().getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
// This panel overlays the recycler at the same bounds and hosts the wait panel, so loading and
// status messages cover the list.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recycler_post.getTop(),mostCurrent._recycler_post.getWidth(),mostCurrent._recycler_post.getHeight());
mostCurrent._waitpanel_posts._initialize(mostCurrent.activityBA,"WaitPanel_Recycler",getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._waitpanel_posts._showmessage("Null");
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._post_rvrefreshlayout,mostCurrent._recycler_post,"Post_RVRefreshLayout");
mostCurrent._orderby_popupmenu.Initialize(mostCurrent.activityBA,"OrderBY_Post_PopupMenu",(android.view.View)(mostCurrent._post_order_by_label.getObject()));
mostCurrent._orderby_popupmenu.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._orderby_listitem.Initialize();
mostCurrent._orderby_listitem.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_order_by_value));
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._orderby_listitem.getSize()-1);
_item_menu = (int) (0) ;
// Adds one popup item per sort value, using the loop index as the item id;
// _orderby_post_popupmenu_itemclicked later uses that id as an array index.
for (;_item_menu <= limit18 ;_item_menu = _item_menu + step18 ) {
// Only item 0 starts with the checked icon, matching the default sort chosen just below.
if (_item_menu==0) { 
mostCurrent._orderby_popupmenu.AddMenuItem(_item_menu,(java.lang.CharSequence)(BA.ObjectToCharSequence(_order_by_title[_item_menu])),(android.graphics.drawable.Drawable)(mostCurrent._codes._return_menu_checked_icon(mostCurrent.activityBA).getObject()));
 }else {
mostCurrent._orderby_popupmenu.AddMenuItem(_item_menu,(java.lang.CharSequence)(BA.ObjectToCharSequence(_order_by_title[_item_menu])),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
 }
}
mostCurrent._orderby_popupmenu.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
_order_by_post = _order_by_value[(int) (0)];
try {
// If the default key is not in the list, IndexOf returns -1 and the label keeps the title it was
// given above.
final int _item_engined = mostCurrent._orderby_listitem.IndexOf((Object)(_order_by_post));
if (_item_engined!=-1) { 
mostCurrent._post_order_by_label.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_order_by_title[_item_engined],BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._theme_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))).getObject()));
 }
 } 
       catch (Exception e172) {
			processBA.setLastException(e172);
anywheresoftware.b4a.keywords.Common.LogImpl("3188809290",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 }
// Starts from offset 0 with an empty list.
_load_for_frist_posts();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key is handled, and it finishes the activity. Returning false leaves the key to
// runDirectly's false branch.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_actionbar_on_rightbutton_click();
 break;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * On a network error, shows wait panel status 1 and stops the pull-to-refresh indicator.
 */
public static String  _all_search_onerrorresponse(JK_VolleyError _error,String _url) throws Exception{
mostCurrent._waitpanel_posts._showstatus((int) (1));
mostCurrent._post_rvrefreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _all_search_onresponse(String _response,String _url) throws Exception{
JK_JSONObject _jobj = null;
JK_JSONArray _jarr = null;
int _index_post = 0;
// A reply that does not contain the text list is ignored: nothing is appended, and the wait panel
// and refresh indicator keep their state.
if (_response.contains(("list"))) { 
try {
_jobj = new JK_JSONObject();
_jobj.Initialize2(_response);
_jarr = new JK_JSONArray();
_jarr = _jobj.GetJSONArray("list");
{
final int step9 = 1;
final int limit9 = (int) (_jarr.getLength()-1);
_index_post = (int) (0) ;
for (;_index_post <= limit9 ;_index_post = _index_post + step9 ) {
// Each JSON object is appended to _post_list through list_bind, so pages accumulate; the list is
// cleared only by _load_for_frist_posts.
mostCurrent._list_bind._set_post_json_list_item(mostCurrent.activityBA,mostCurrent._post_list,_jarr.GetJSONObject(_index_post));
 }
}
// A reply sets _hasmoreitems false only when its page comes back empty. A short final page (for example 7
// posts) leaves it true, so one more request is made, and only that empty reply stops paging.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.True;
if (_jarr.getLength()==0) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
 }
mostCurrent._recycler_post.getAdapter2().NotifyDataSetChanged();
// The empty status 9 is shown only when the whole list is empty, not just the latest page;
// otherwise the wait panel is hidden.
if (mostCurrent._post_list.getSize()==0) { 
mostCurrent._waitpanel_posts._showstatus((int) (9));
 }else {
mostCurrent._waitpanel_posts._hide();
 }
mostCurrent._post_rvrefreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e32) {
			// A parse failure is logged. Steps after the failing one are skipped, so the refresh
			// indicator may keep spinning.
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.LogImpl("3189202465",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 }
 }
return "";
}
/**
 * Runs through the globals event before activity_create and gives each new instance fresh view
 * objects and sort arrays; it also resets the static paging state.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._post_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recycler_post = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._post_headeradapter = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent._post_panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._post_rvrefreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
mostCurrent._waitpanel_posts = new ir.prirero.team.crm.waitpanel();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
_order_by_value = new String[]{"id","like_count","view_count"};
_order_by_title = new String[]{"\u200c\u200c\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646","\u0645\u062d\u0628\u0648\u0628\u200c\u062a\u0631\u06cc\u0646\u200c","\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u200c\u062a\u0631\u06cc\u0646"};
mostCurrent._post_order_by_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._post_count_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._orderby_listitem = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._orderby_popupmenu = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
_order_by_post = "";
_all_post_list_offset = (int) (0);
_hasmoreitems = false;
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
return "";
}
public static String  _load_for_frist_posts() throws Exception{
// Resets the paging state, empties the list and shows the wait panel, then requests the first
// page; reloads and sort changes go through here.
_all_post_list_offset = (int) (0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._post_list.Clear();
mostCurrent._recycler_post.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_posts._showmessage("Null");
_load_post_list_data();
return "";
}
public static String  _load_post_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
JK_Request _customer_orderlist_req = null;
// When offline, shows status 0 and sends no request, so no all_search_ reply will follow.
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("action"),(Object)("post_act"));
_map.Put((Object)("act"),(Object)("post_list"));
// is_search selects which parameter carries _act_tags.value: search for a term, or cat_id for a
// category.
if (_act_tags.is_search) { 
_map.Put((Object)("search"),(Object)(_act_tags.value));
 }else {
_map.Put((Object)("cat_id"),(Object)(_act_tags.value));
 }
_map.Put((Object)("offset"),(Object)(_all_post_list_offset));
_map.Put((Object)("order_by"),(Object)(_order_by_post));
_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// The codes module can add more request parameters after the user id and token have been placed.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map);
// Re-initialised on every request with the all_search prefix, so replies reach
// _all_search_onresponse and _all_search_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"all_search");
_customer_orderlist_req = new JK_Request();
_customer_orderlist_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_customer_orderlist_req.SetParams(_map);
// Caching is turned off, so a reload after a sort change or refresh always reaches the server.
_customer_orderlist_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_customer_orderlist_req.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_customer_orderlist_req);
 }else {
mostCurrent._waitpanel_posts._showstatus((int) (0));
 }
return "";
}
public static String  _orderby_post_popupmenu_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper _item) throws Exception{
int _item_menu = 0;
// The clicked item's id is its index into _order_by_value; the list reloads from offset 0 with the
// new key.
_order_by_post = _order_by_value[_item.getId()];
_load_for_frist_posts();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._orderby_popupmenu.GetMenu().Size()-1);
// Clears every item's icon, then marks only the clicked one, so exactly one item shows as checked.
for (_item_menu = (int) (0) ;_item_menu <= limit3 ;_item_menu = _item_menu + step3 ) {
mostCurrent._orderby_popupmenu.GetMenu().GetItem(_item_menu).setIcon((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }
}
_item.setIcon((android.graphics.drawable.Drawable)(mostCurrent._codes._return_menu_checked_icon(mostCurrent.activityBA).getObject()));
mostCurrent._post_order_by_label.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_item.getTitle(),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._theme_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))).getObject()));
return "";
}
public static String  _post_order_by_label_click() throws Exception{
// Shows the sort choices anchored to the sort label.
mostCurrent._orderby_popupmenu.Show();
return "";
}
public static String  _post_rvrefreshlayout_onrefreshstart() throws Exception{
// Pull-to-refresh discards the loaded pages and starts again from offset 0.
_load_for_frist_posts();
return "";
}
public static String  _process_globals() throws Exception{
_act_tags = new _act_postlist_class();
return "";
}
public static int  _recycler_post_getitemcount() throws Exception{
// The count covers posts only; the header row is added by the header adapter.
return mostCurrent._post_list.getSize();
}
public static String  _recycler_post_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
mostCurrent._list_bind._onbind_post_item(mostCurrent.activityBA,_view,_position,mostCurrent._post_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (355)));
// load the next page when the second to last item is shown
if (_position==mostCurrent._post_list.getSize()-2 && mostCurrent._post_list.getSize()>18) {
// Paging only starts once the list holds more than 18 posts. For example, with 20 posts, binding
// position 18 moves the offset from 0 to 20 and sends one request.
if (_hasmoreitems) {
_all_post_list_offset = (int) (_all_post_list_offset+20);
// Clearing the flag keeps repeated binds of the same row from sending duplicate requests until a
// reply sets it again.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_load_post_list_data();
 }else {
_all_post_list_offset = _all_post_list_offset;
 }
 }
return "";
}
public static String  _recycler_post_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
// Rows are created at the full width minus 30dip and 350dip high; binding passes the full width
// and 355dip.
mostCurrent._list_bind._create_post_item(mostCurrent.activityBA,_view,_viewtype,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _recycler_post_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
ir.prirero.team.crm.list_bind._posts_model _post = null;
// The position indexes _post_list directly, and a post opens only when its show_details field
// equals 1.
_post = (ir.prirero.team.crm.list_bind._posts_model)(mostCurrent._post_list.Get(_position));
if (_post.show_details==1) { 
mostCurrent._list_bind._go_to_post_act(mostCurrent.activityBA,_post.id);
 }
return "";
}
public static String  _waitpanel_recycler_errorclick() throws Exception{
// A retry repeats the last request with the current offset and keeps the posts already loaded.
_load_post_list_data();
return "";
}
/**
 * Holds the screen's parameters: the title, the value sent as either search text or category id,
 * and the flag that chooses between the two.
 */
public static class _act_postlist_class{
public boolean IsInitialized;
public String Title;
public String value;
public boolean is_search;
/**
 * Sets empty strings and a false flag, and marks the object as initialised.
 */
public void Initialize() {
IsInitialized = true;
Title = "";
value = "";
is_search = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
}

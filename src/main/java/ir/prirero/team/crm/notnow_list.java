/*
 * An Android screen that shows a paged, server-backed list of persons and lets the user add, edit
 * or delete an entry through a form that lies over the list. The lifecycle methods at the top pass
 * platform callbacks to the BA runtime, which calls the static underscore-named handlers below by
 * event name; those handlers reach views through the shared mostCurrent instance. List data starts
 * in _load_list_data's POST request and arrives in _subset_list_onresponse, which fills
 * _person_list through list_bind and tells the recycler to redraw. Binding a row near the end of
 * the list requests the next page, 20 further on. The form checks its input in _ca_add_btn_onclick
 * and sends add, update or delete through _add_or_remove; a successful reply reloads the list from
 * offset 0.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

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
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notnow_list extends Activity implements B4AActivity{
	/**
	 * The instance every static handler acts on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so a handler that runs after a pause finds null here.
	 */
	public static notnow_list mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a width;
	 * WaitForLayout returns at once while it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as that
	 * event's firstTime argument and gates the SHELL event.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Runtime context for the whole process. The first onCreate builds it and later instances
	 * reuse it; every event and hook below is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that a later onCreate can finish that
     * older instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Paging guard. It is set after a non-empty page arrives and cleared just before a next-page
     * request, so binding starts at most one request until the reply comes. It stays false once a
     * page comes back empty.
     */
    public static boolean _has_more_items;
    /**
     * Offset sent with each list request. It starts at 0, grows by 20 for each next page and goes
     * back to 0 on refresh.
     */
    public static int _all_list_offset;
        /**
         * Cached answer to whether an activity_keypress handler exists; null until the first key
         * press, then fixed for this instance.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and loads the handler subs from this
		// class. Later creations reuse it and finish any earlier instance still held in
		// previousOne, so only one instance stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.notnow_list");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (notnow_list).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title bar is always removed; requestFeature has
		// to come before setContentView.
		if (!includeTitle) {
	        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the weak reference to the old activity context, so nothing uses a stale BA until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether the layout wait starts now. This method posts wl after
        // 5 ms only when it returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured height and width, marks the layout done and runs afterFirstLayout once on
	 * the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after a pause, which ends the polling.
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
	 * Runs startup in a fixed order: it builds the activity BA over the layout, raises the
	 * shell-mode events when needed, then process globals, the globals event (field construction
	 * in _globals), activity_create, and finally resume and a menu refresh. The instance check at
	 * entry, repeated after create, stops a replaced or paused instance from going on.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.notnow_list");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.notnow_list", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // initializeProcessGlobals rethrows any reflection failure as a RuntimeException, so a
        // missing main class stops creation here.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (notnow_list) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst becomes the handler's firstTime flag; it is false for every later instance in
        // this process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notnow_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, gated on SDK 11, so items added during
        // create are rebuilt through onCreateOptionsMenu; any exception is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	
    /**
     * Collects items that script code adds; they reach the platform menu only when
     * onCreateOptionsMenu runs.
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
            // Turns on the action-bar home button by reflection, and only when an
            // activity_actionbarhomeclick handler exists. If there is no action bar the call
            // throws and the exception is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely. With no collected items the
        // method returns false and no menu is shown.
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
			// A click is raised as the item's lower-cased event name plus _click, with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Selecting this id raises activity_actionbarhomeclick; any other id goes to the platform
    // default.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }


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
		return notnow_list.class;
	}
    /**
     * A hook may consume the key first. After that the key goes to activity_keypress when that
     * handler exists. On SDK 18 and up the back key is always consumed and is handled on a later
     * message-loop pass; other keys are handled at once and fall through to the platform when the
     * handler returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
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
	 * Raises activity_keypress. A null or true result consumes the key, and a false result for the
	 * back key finishes the activity. With _activity_keypress below, a back press while the form
	 * is hidden returns false, so finish() follows the handler's own Finish call.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Uses the same cached-existence check as onKeyDown, here for activity_keyup; a null or true
     * result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
		// setIntent makes later getIntent calls return this newest intent before the hooks see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has built _activity, or for an instance that is no
     * longer current. Otherwise it dismisses message boxes and raises activity_pause with the
     * finishing flag. Unless dontPause is set, it also marks the runtime paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (notnow_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (notnow_list) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a recreated activity can finish
        // it in onCreate.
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
        	// The resume event is posted rather than raised here, so that ResumeMessage can check
        	// that it still runs for the current instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and skips the resume when another instance has become current or
     * this one is gone.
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
            BA.LogInfo("** Activity (notnow_list) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to build this instance's view and helper
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per requested permission. A grant result of 0 is reported
 * as true and any other value as false. For example, one READ_CONTACTS entry with result 0 calls
 * _activity_permissionresult with true, which opens the contact picker.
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
 * Calls the static initializeProcessGlobals of the package's main class by reflection and wraps
 * any failure in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public Common __c = null;
/**
 * List index of the entry being edited, or -1 when the add button opened the form.
 * _ca_add_btn_onclick chooses add or update from this value.
 */
public static int _position_selected = 0;
/**
 * Server id sent as person_id for update and delete, parsed from the selected item's id string.
 */
public static int _id_selected = 0;
public actionbar_cu _actionbar = null;
public JK_VolleyPlus _volleyplus = null;
public PanelWrapper _panel_on_recycler = null;
/**
 * Rows shown by the recycler. Its size is the item count, and paging compares against it.
 */
public List _person_list = null;
public Amir_RecyclerView _recycler_subset = null;
public waitpanel _waitpanel_recycler = null;
public Amir_RVRefreshLayout _refreshlayout = null;
public fab_cu _fab_add = null;
/**
 * Overlay covering the whole activity that holds the add/edit card. Its visibility decides whether
 * back closes the form or the activity.
 */
public ScrollViewWrapper _scrollview = null;
public Mellalix_CardView _ca_cardview = null;
public LabelWrapper _ca_title_lbl = null;
public LabelWrapper _ca_delete_lbl = null;
public edittext_cu _ca_phone_edittext = null;
public edittext_cu _ca_title_edittext = null;
public button_cu _ca_add_btn = null;
public waitpanel _ca_waitpanel = null;
/**
 * The entry picked through a row's more icon. Edit fills the form from it, and delete builds its
 * confirmation text from it.
 */
public list_bind._not_now_person_list _item_selected = null;
public IME _ime = null;
public RuntimePermissions _permission = null;
public StartActivity2 _sa = null;
public dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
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
public ir.prirero.team.crm.video_post_list _video_post_list = null;
/**
 * Back with the form visible hides the form and returns true, which consumes the key. Otherwise,
 * and also when reading the form's visibility throws, it runs the right-button action, which
 * finishes the activity. Every path except the form-visible one returns false.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
try {
if (mostCurrent._scrollview.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hideaddpanel();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("316318473",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_actionbar_on_rightbutton_click();
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// On pause the height handler runs with the full screen height (100% of Y), which puts the overlay
// back to full size if it is showing.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Only a granted result opens the picker again, whatever the permission name; a denial does
 * nothing.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result) { 
_go_to_contact_picker();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends one POST to the list API with act delete, add or update; update goes out as act add with
 * is_update set to 1. person_id is added only for delete and update, while name and phone from the
 * form fields are sent for every act. Replies go to the customer_invitation_action handlers. When
 * offline it only shows a toast and stops the button's progress.
 */
public static String  _add_or_remove(String _act) throws Exception{
Map _p = null;
JK_Request _req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.True);
_p = new Map();
_p.Initialize();
_p.Put((Object)("action"),(Object)("not_now_person_list"));
// An act other than these three names adds no act key; the callers in this class pass only these
// three.
switch (BA.switchObjectToInt(_act,"delete","add","update")) {
case 0: {
_p.Put((Object)("act"),(Object)("delete"));
_p.Put((Object)("person_id"),(Object)(_id_selected));
 break; }
case 1: {
_p.Put((Object)("act"),(Object)("add"));
 break; }
case 2: {
_p.Put((Object)("act"),(Object)("add"));
_p.Put((Object)("is_update"),(Object)(1));
_p.Put((Object)("person_id"),(Object)(_id_selected));
 break; }
}
;
_p.Put((Object)("name"),(Object)(mostCurrent._ca_title_edittext._gettext()));
_p.Put((Object)("phone"),(Object)(mostCurrent._ca_phone_edittext._gettext()));
_p.Put((Object)("is_customer_id"),(Object)(0));
_p.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_p.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// _codes receives the same map and may add shared parameters before the map is attached to the
// request.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_p);
// The shared queue wrapper is initialized again before each request with the prefix whose handlers
// should get the reply.
mostCurrent._volleyplus.Initialize(processBA,"customer_invitation_action");
_req = new JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_p);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// The timeout and retry values are the same as for the list request, and caching is off, so every
// call goes to the server.
_req.SetRetryPolicy((int) (15000),(int) (1),1);
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Finishes without the main check that the right button makes.
 */
public static String  _actionbar_on_leftbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Finishes this screen, then starts main again when main's _activityready flag is false.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (mostCurrent._main._activityready==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
return "";
}
/**
 * Builds the screen in stacking order: the action bar at the top, the recycler below it filling
 * the rest of the height, a panel with the recycler's bounds on top of it for the wait panel, then
 * the hidden FAB, and through _initaddpanel the form overlay, added last so it covers the rest. It
 * ends by showing the wait panel and requesting the first page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
mostCurrent._person_list.Initialize();
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",notnow_list.getObject(),(int) (5),Common.Chr((int) (0)),Common.Chr((int) (58824)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._accent_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._actionbar._set_title("لیست فعلا خیر");
mostCurrent._activity.AddView((View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._recycler_subset.Initializer(mostCurrent.activityBA,"Recycler_Subset").ListView().Build();
mostCurrent._recycler_subset.DefaultAdapter();
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// Top is the action bar's bottom edge and height is the activity height minus that edge; for
// example, a 1920 px activity with the bar ending at 204 px gives a recycler 1716 px tall.
mostCurrent._activity.AddView((View)(mostCurrent._recycler_subset.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject()))))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),(int) (mostCurrent._recycler_subset.getTop()),mostCurrent._recycler_subset.getWidth(),mostCurrent._recycler_subset.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",notnow_list.getObject(),mostCurrent._panel_on_recycler,Colors.White);
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recycler_subset,"RVRefreshLayout");
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",notnow_list.getObject(),mostCurrent._panel_on_recycler,Colors.White);
// Brought to the front again because the recycler and its panel were added after it.
mostCurrent._actionbar._getrootpanel().BringToFront();
mostCurrent._fab_add._initialize(mostCurrent.activityBA,"Fab_Add",notnow_list.getObject(),(int) (mostCurrent._activity.getWidth()/2.0-Common.DipToCurrent((int) (36))),Common.DipToCurrent((int) (65)));
mostCurrent._fab_add._set_title("عضو جدید");
mostCurrent._fab_add._set_icon(Common.Chr((int) (0xe145)),(int) (1));
// The FAB stays hidden until the first successful list reply shows it.
mostCurrent._fab_add.getRootPanel().setVisible(Common.False);
// Placed 15 dip from the left and 80 dip above the bottom edge.
mostCurrent._activity.AddView((View)(mostCurrent._fab_add.getRootPanel().getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (80))),mostCurrent._fab_add.getRootPanel().getWidth(),mostCurrent._fab_add.getRootPanel().getHeight());
_initaddpanel();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * A tap on the overlay closes the form.
 */
public static String  _addactionpanel_click() throws Exception{
_hideaddpanel();
return "";
}
/**
 * Checks in order and stops at the first failure, with a toast, focus and keyboard on that field.
 * The name needs at least 2 characters and the phone must not be empty. The phone must have 11
 * characters after one pass through _normalize_phone and must start with 09. For example, a
 * 10-character entry is normalized first, and only the normalized text's length and prefix are
 * then checked.
 */
public static String  _ca_add_btn_onclick() throws Exception{
if (mostCurrent._ca_title_edittext._gettext().length()<2) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"نام و نام خانوادگی کوتاه است",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_title_edittext._getedittext().RequestFocus();
mostCurrent._ca_title_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (mostCurrent._ca_phone_edittext._gettext().equals("")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره موبایل وارد نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (mostCurrent._ca_phone_edittext._gettext().length()!=11) { 
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._codes._normalize_phone(mostCurrent.activityBA,mostCurrent._ca_phone_edittext._gettext()));
 };
if (mostCurrent._ca_phone_edittext._gettext().length()!=11) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره موبایل 11 رقمی وارد نشده",Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (mostCurrent._ca_phone_edittext._gettext().startsWith("09")==Common.False) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره موبایل با 09 شروع شود",Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
if (true) return "";
 };
// -1 is set only when the form opens in add mode; any list index means edit.
if (_position_selected==-1) { 
_add_or_remove("add");}
else {
_add_or_remove("update");};
return "";
}
public static String  _ca_cardview_click() throws Exception{
return "";
}
/**
 * The id is read again from _item_selected, so delete from the form uses the same entry that
 * filled it.
 */
public static String  _ca_delete_lbl_click() throws Exception{
_id_selected = (int)(Double.parseDouble(mostCurrent._item_selected.id));
_showdeletedialog(mostCurrent._item_selected);
return "";
}
public static String  _ca_phone_edittext_on_lefticon_click() throws Exception{
_go_to_contact_picker();
return "";
}
/**
 * Acts only when the new text is longer than 9 characters. It removes every +98, strips a leading
 * 98, then puts 0 in front if the field does not start with 0. For example, +98 followed by ten
 * digits becomes those ten digits and then 0 plus them, 11 characters in all. Both prefix checks
 * read the original new text, but the 0 check reads the field after any change. The cursor always
 * moves to the end.
 */
public static String  _ca_phone_edittext_on_textchange(String _oldtext,String _newtext) throws Exception{
String _new_text_must = "";
if (_newtext.length()>9) { 
if (_newtext.startsWith("+98")==anywheresoftware.b4a.keywords.Common.True) { 
_new_text_must = _newtext.replace("+98","");
mostCurrent._ca_phone_edittext._setedittext(_new_text_must);
 };
if (_newtext.startsWith("98")==anywheresoftware.b4a.keywords.Common.True) { 
_new_text_must = _newtext.substring(2);
mostCurrent._ca_phone_edittext._setedittext(_new_text_must);
 };
if (mostCurrent._ca_phone_edittext._gettext().startsWith("0")==anywheresoftware.b4a.keywords.Common.False) { 
_new_text_must = BA.NumberToString(0)+mostCurrent._ca_phone_edittext._gettext();
mostCurrent._ca_phone_edittext._setedittext(_new_text_must);
 };
 };
mostCurrent._ca_phone_edittext._getedittext().setSelectionStart(mostCurrent._ca_phone_edittext._gettext().length());
return "";
}
/**
 * Uses only the first phone of the picked contact: it is normalized into the phone field, and the
 * contact's name fills the name field only when that field is empty. A contact with no phones
 * changes nothing, and any failure is only logged.
 */
public static String  _contact_contact_selected(contactpicker._contact_item _selectedcontact) throws Exception{
List _numbers = null;
wmcontactsutils._cuphone _phone = null;
try {
_numbers = new List();
_numbers.Initialize();
_numbers = _selectedcontact.Phones;
if (_numbers.getSize()==0) { 
if (true) return "";};
_phone = (wmcontactsutils._cuphone)(_numbers.Get((int) (0)));
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._codes._normalize_phone(mostCurrent.activityBA,_phone.Number));
if (mostCurrent._ca_title_edittext._gettext().length()==0) { 
mostCurrent._ca_title_edittext._setedittext(_selectedcontact.Name);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("318350094",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On a network or server error both progress indicators stop and the error message shows in a
 * toast; the form stays open.
 */
public static String  _customer_invitation_action_onerrorresponse(JK_VolleyError _error,String _url) throws Exception{
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_waitpanel._hide();
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :\n"+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
return "";
}
/**
 * Acts only on a reply that contains action_response. The messages at switch positions 0, 1 and 5
 * (inserted, updated, deleted) close the form and reload the list from offset 0. The other
 * messages show a toast and return with the form still open. A reply without that substring only
 * stops the progress indicators and hides the keyboard.
 */
public static String  _customer_invitation_action_onresponse(String _response,String _url) throws Exception{
JK_JSONObject _j = null;
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_waitpanel._hide();
mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
try {
if (_response.contains("action_response")) { 
_j = new JK_JSONObject();
_j.Initialize2(_response);
switch (BA.switchObjectToInt(_j.Get("message"),"person_inserted","item_update","error_on_update","person_exists","phone_exists_on_users","delete_successfull","cant_delete","delete_error")) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"عضو جدید اضافه شد",anywheresoftware.b4a.keywords.Common.False,(int) (1));
break; }
case 1: {
break; }
case 2: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در ویرایش اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int) (3));
if (true) return "";
 break; }
case 3: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره تلفن قبلا ثبت شده",anywheresoftware.b4a.keywords.Common.True,(int) (3));
if (true) return "";
 break; }
case 4: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"این شخص را قبلا ثبت کرده\u200cاید",anywheresoftware.b4a.keywords.Common.True,(int) (3));
if (true) return "";
 break; }
case 5: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کاربر مورد نظر حذف شد",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 break; }
case 6: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"حذف این کاربر امکان پذیر نیست",anywheresoftware.b4a.keywords.Common.True,(int) (3));
if (true) return "";
 break; }
case 7: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در حذف کاربر",anywheresoftware.b4a.keywords.Common.True,(int) (3));
if (true) return "";
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا، مجدد تلاش کنید",anywheresoftware.b4a.keywords.Common.True,(int) (2));
if (true) return "";
 break; }
}
;
_hideaddpanel();
_rvrefreshlayout_onrefreshstart();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("318022445",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * Positive button of the dialog opened by _showdeletedialog. It checks the connection again and
 * sends delete for _id_selected, which both callers set before they open the dialog.
 */
public static String  _deletedialog_onpositive(String _tag) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._ca_waitpanel._showmessage("Null");
_add_or_remove("delete");
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * The warning line is added only when person_item_count parses as a number above 0; a count that
 * is not a number leaves just the question. The dialog's prefix deletedialog links its positive
 * button to _deletedialog_onpositive.
 */
public static String  _showdeletedialog(list_bind._not_now_person_list _item) throws Exception{
String _body = "";
BitmapDrawable _icon = null;
_body = "«"+_item.name+"»"+"از لیست حذف شود؟؟";
if (Common.IsNumber(_item.person_item_count)) { 
if ((double)(Double.parseDouble(_item.person_item_count))>0) { 
_body = _body+"\n\u26a0 \ufe0fشخص دارای "+_item.person_item_count+" "+"پیگیری می\u200cباشد که حذف خواهند شد!";
 };
 };
// no icon: the dialog gets an empty drawable wrapper
_icon = (BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null)));
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deletedialog","",_body,"حذف کن","انصراف","",_icon,Common.True,Common.True,mostCurrent._codes._red_color,(int) (0),(int) (0));
return "";
}
/**
 * Opens the form in add mode, which sets _position_selected to -1.
 */
public static String  _fab_add_onclick() throws Exception{
_showca_addcredit(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on each activity creation through the globals event, so every instance starts with new
 * wrappers, offset 0, paging off and nothing selected. These views remain uninitialized until
 * _activity_create and _initaddpanel set them up.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._person_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recycler_subset = new Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._refreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
_all_list_offset = (int) (0);
_has_more_items = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fab_add = new ir.prirero.team.crm.fab_cu();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ca_cardview = new ir.cardview.Mellalix_CardView();
mostCurrent._ca_title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ca_delete_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ca_phone_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._ca_title_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._ca_add_btn = new ir.prirero.team.crm.button_cu();
mostCurrent._ca_waitpanel = new ir.prirero.team.crm.waitpanel();
_id_selected = (int) (0);
_position_selected = (int) (0);
mostCurrent._item_selected = new ir.prirero.team.crm.list_bind._not_now_person_list();
mostCurrent._ime = new IME();
mostCurrent._permission = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Without READ_CONTACTS it shows an explanation dialog instead of the picker, and the grant path
 * comes back here through _activity_permissionresult. With the permission, it creates a new picker
 * whose results go to handlers with the prefix contact.
 */
public static String  _go_to_contact_picker() throws Exception{
contactpicker _picker = null;
if (mostCurrent._permission.Check("android.permission.READ_CONTACTS")==anywheresoftware.b4a.keywords.Common.False) { 
_request_permission();
 }else {
_picker = new contactpicker();
_picker._initialize(processBA,notnow_list.getObject(),"contact");
_picker._pickcontact();
 };
return "";
}
/**
 * Fades the form out over 200 ms, hides the keyboard, clears both fields and restores the
 * overlay's full screen height. Edit-mode state such as _position_selected and _item_selected
 * stays as it was.
 */
public static String  _hideaddpanel() throws Exception{
mostCurrent._scrollview.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_title_edittext._hide_keyboard_on_view();
mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
mostCurrent._ca_title_edittext._cleartext();
mostCurrent._ca_phone_edittext._cleartext();
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Starts the resumable height handler; it runs until its first sleep, and the runtime resumes it
 * later.
 */
public static void  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
ResumableSub_IME_HeightChanged rsub = new ResumableSub_IME_HeightChanged(null,_newheight,_oldheight);
rsub.resume(processBA, null);
}
/**
 * State machine for the height handler. State 1 checks whether the overlay is visible; state 3
 * sets its height to the new height and sleeps 1 ms; state 5 then scrolls to the bottom of the
 * inner panel; state 4 ends. When the overlay is hidden it goes straight from 1 to 4 and changes
 * nothing.
 */
public static class ResumableSub_IME_HeightChanged extends BA.ResumableSub {
public ResumableSub_IME_HeightChanged(ir.prirero.team.crm.notnow_list parent,int _newheight,int _oldheight) {
this.parent = parent;
this._newheight = _newheight;
this._oldheight = _oldheight;
}
ir.prirero.team.crm.notnow_list parent;
int _newheight;
int _oldheight;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (mostCurrent._scrollview.getVisible()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._scrollview.setHeight(_newheight);
// Sleep gives control back, and the next resume call continues at state 5.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 5;
return;

case 5:
this.state = 4;
// Scrolling to the inner panel's height keeps the bottom of the card, where the submit button
// sits, in view.
mostCurrent._scrollview.setScrollPosition(mostCurrent._scrollview.getPanel().getHeight());
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * The sender label's tag holds the row's list index as text, and a tag that is not a number does
 * nothing. It stores that row as the selection, then shows a popup with edit, whose menu id is the
 * row index, and delete, with id -3. For example, tag 4 selects item 4 of _person_list and gives
 * the edit entry id 4.
 */
public static String  _lbl_more_list_icon_click() throws Exception{
ir.prirero.team.crm.list_bind._not_now_person_list _prs = null;
LabelWrapper _lbl = null;
String _sele_pos_text = "";
BitmapDrawable _edit_icon = null;
BitmapDrawable _del_icon = null;
BitmapDrawable _more_icon = null;
PopupMenuWrapper _apm = null;
try {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA))));
_sele_pos_text = BA.ObjectToString(_lbl.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_sele_pos_text)) { 
_prs = (ir.prirero.team.crm.list_bind._not_now_person_list)(mostCurrent._person_list.Get((int) (Double.parseDouble(_sele_pos_text))));
_id_selected = (int)(Double.parseDouble(_prs.id));
_position_selected = (int) (Double.parseDouble(_sele_pos_text));
mostCurrent._item_selected = _prs;
_edit_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_del_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_more_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_edit_icon.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0)).getObject()));
_del_icon.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe16c))),(float) (16),Colors.Black,(int) (0)).getObject()));
_more_icon.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe241))),(float) (16),Colors.Black,(int) (0)).getObject()));
_apm = new PopupMenuWrapper();
_apm.Initialize(mostCurrent.activityBA,"PopupMenu_more_item",_lbl.getObject());
_apm.setGravity(Gravity.RIGHT);
_apm.AddMenuItem((int) (Double.parseDouble(_sele_pos_text)),BA.ObjectToCharSequence("ویرایش"),(android.graphics.drawable.Drawable)(_edit_icon.getObject()));
// _popupmenu_more_item_itemclicked treats -3 as delete and any other id as edit.
_apm.AddMenuItem((int) (-3),BA.ObjectToCharSequence("حذف"),(android.graphics.drawable.Drawable)(_del_icon.getObject()));
_apm.ColorAndTypeface((Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()),Colors.Black);
_apm.Show();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("317170459",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Goes back to the first page: paging off, offset 0, the list cleared and scrolled to the top, and
 * the adapter notified of the empty list before the new request goes out.
 */
public static String  _load_frist_current_list() throws Exception{
try {
_has_more_items = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset = (int) (0);
mostCurrent._waitpanel_recycler._showmessage("Null");
mostCurrent._person_list.Clear();
mostCurrent._recycler_subset.ScrollToPosition((int) (0));
mostCurrent._recycler_subset.getAdapter2().NotifyDataSetChanged();
_load_list_data();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("316449546",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests one page at _all_list_offset, with the reply going to the subset_list handlers. When
 * offline it only shows wait-panel status 0; nothing retries until the error click or a refresh.
 */
public static String  _load_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
ir.telvirix.volleyplus.JK_Request _req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_p = new anywheresoftware.b4a.objects.collections.Map();
_p.Initialize();
_p.Put((Object)("action"),(Object)("not_now_person_list"));
_p.Put((Object)("act"),(Object)("list"));
_p.Put((Object)("offset"),(Object)(_all_list_offset));
_p.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_p.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_p);
mostCurrent._volleyplus.Initialize(processBA,"subset_list");
_req = new ir.telvirix.volleyplus.JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_p);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_req.SetRetryPolicy((int) (15000),(int) (1),1);
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
mostCurrent._waitpanel_recycler._showstatus((int) (0));
 };
return "";
}
/**
 * Builds the hidden form overlay: a scroll view the size of the activity holding a card. The card
 * has the delete icon and title on one 55 dip row, then the name field, the phone field and the
 * submit button, each 10 dip below the one before. Card and inner panel heights then come from the
 * last child's bottom plus 20 and 15 dip. It needs the wrappers from _globals and must run before
 * any handler shows the form.
 */
public static String  _initaddpanel() throws Exception{
// The prefix AddActionPanel sends taps on the overlay to _addactionpanel_click, which closes the
// form.
mostCurrent._scrollview.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),"AddActionPanel");
mostCurrent._scrollview.setColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._scrollview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_scrollbar_overmode(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scrollview.getObject()))),(int) (2));
mostCurrent._codes._set_show_scrollbar(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scrollview.getObject()))),Common.False,Common.False);
mostCurrent._ca_cardview.Initialize(mostCurrent.activityBA,"CA_CardView");
mostCurrent._ca_cardview.setRadius((float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
mostCurrent._ca_cardview.setElevation((float) (0));
mostCurrent._ca_title_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._ca_title_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._ca_title_lbl.setTextSize((float) (14));
mostCurrent._ca_title_lbl.setGravity(Gravity.CENTER);
mostCurrent._ca_title_lbl.setTypeface((Typeface)(mostCurrent._codes._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._ca_title_lbl.setColor(Colors.Transparent);
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("افزودن عضو جدید"));
mostCurrent._ca_title_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ca_delete_lbl.Initialize(mostCurrent.activityBA,"CA_Delete_lbl");
mostCurrent._ca_delete_lbl.setTypeface((Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
mostCurrent._ca_delete_lbl.setTextColor(mostCurrent._codes._red_color);
mostCurrent._ca_delete_lbl.setColor(Colors.Transparent);
mostCurrent._ca_delete_lbl.setTextSize((float) (20));
mostCurrent._ca_delete_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe872))));
mostCurrent._ca_delete_lbl.setGravity(Gravity.CENTER);
mostCurrent._ca_delete_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ca_delete_lbl.getObject()))),Common.True);
mostCurrent._ca_title_edittext._initialize(mostCurrent.activityBA,"",notnow_list.getObject(),(int) (1),Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0x0001)),Common.True,(int)(Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._ca_title_edittext._initstyle();
mostCurrent._ca_title_edittext._setviewshint("نام و نام خانوادگی",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ca_title_edittext._set_floattext("نام و نام خانوادگی");
mostCurrent._ca_title_edittext._set_gravity(Gravity.CENTER);
mostCurrent._ca_title_edittext._setxlength((int) (40));
mostCurrent._ca_title_edittext._setshowmaxlength(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_title_edittext._set_left_icon(Common.Chr((int) (0xe7fd)),(int) (1),mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (20));
mostCurrent._ca_phone_edittext._initialize(mostCurrent.activityBA,"CA_Phone_EditText",notnow_list.getObject(),(int) (1),Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0x0001)),Common.True,(int)(Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_bold(mostCurrent.activityBA));
mostCurrent._ca_phone_edittext._initstyle();
mostCurrent._ca_phone_edittext._setviewshint("شماره موبایل",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ca_phone_edittext._set_floattext("شماره موبایل");
mostCurrent._ca_phone_edittext._set_gravity(Gravity.CENTER);
mostCurrent._ca_phone_edittext._setcustomiputfilter((int) (2),"1234567890");
mostCurrent._ca_phone_edittext._setxlength((int) (11));
mostCurrent._ca_phone_edittext._set_left_icon(Common.Chr((int) (0xe0cf)),(int) (1),mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (20));
mostCurrent._ca_phone_edittext._setcustomiputfilter((int) (3),"1234567890+");
mostCurrent._ca_phone_edittext._setxlength((int) (16));
mostCurrent._ca_add_btn._initialize(mostCurrent.activityBA,"CA_Add_Btn",notnow_list.getObject(),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._ca_add_btn._text_button("ثبت اطلاعات");
mostCurrent._ca_add_btn._button_style(anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),mostCurrent._codes._theme_color(mostCurrent.activityBA));
mostCurrent._ca_add_btn._settextcolor(Colors.White);
mostCurrent._activity.AddView((View)(mostCurrent._scrollview.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// The card is 10 dip narrower than the scroll view, starting 5 dip in from the left.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._ca_cardview.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (mostCurrent._scrollview.getWidth()-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (250)));
mostCurrent._ca_cardview.getPanel().AddView((View)(mostCurrent._ca_delete_lbl.getObject()),Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (55)));
mostCurrent._ca_cardview.getPanel().AddView((View)(mostCurrent._ca_title_lbl.getObject()),(int) (0),(int) (0),mostCurrent._ca_cardview.getWidth(),Common.DipToCurrent((int) (55)));
mostCurrent._ca_cardview.getPanel().AddView((View)(mostCurrent._ca_title_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ca_title_lbl.getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._ca_title_edittext._getbasepanel().getWidth(),mostCurrent._ca_title_edittext._getbasepanel().getHeight());
mostCurrent._ca_cardview.getPanel().AddView((View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ca_title_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._ca_phone_edittext._getbasepanel().getWidth(),mostCurrent._ca_phone_edittext._getbasepanel().getHeight());
mostCurrent._ca_cardview.getPanel().AddView((View)(mostCurrent._ca_add_btn._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._ca_add_btn._getbasepanel().getWidth(),mostCurrent._ca_add_btn._getbasepanel().getHeight());
mostCurrent._ca_cardview.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ca_add_btn._getbasepanel().getObject()))))+Common.DipToCurrent((int) (20))));
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ca_cardview.getObject()))))+Common.DipToCurrent((int) (15))));
// The form's wait panel is attached over the card; delete shows it.
mostCurrent._ca_waitpanel._initialize(mostCurrent.activityBA,"",notnow_list.getObject(),(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._ca_cardview.getObject()))),mostCurrent._codes._activity_bgcolor);
return "";
}
/**
 * Only the positive button requests the permission; any other button closes without asking.
 */
public static String  _permission_dialog_onany(String _sender) throws Exception{
switch (BA.switchObjectToInt(_sender,"POSITIVE")) {
case 0: {
mostCurrent._permission.CheckAndRequest(processBA,"android.permission.READ_CONTACTS");
 break; }
}
;
return "";
}
/**
 * Id -3 means delete. Any other id means edit, which opens the form filled from _item_selected.
 */
public static String  _popupmenu_more_item_itemclicked(MenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int) (-3))) {
case 0: {
_showdeletedialog(mostCurrent._item_selected);
 break; }
default: {
_showca_addcredit(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The recycler reads its item count here; it is always the current size of _person_list.
 */
public static int  _recycler_subset_getitemcount() throws Exception{
if (true) return mostCurrent._person_list.getSize();
return 0;
}
/**
 * After list_bind binds row _pos, reaching the second-to-last row of a list with more than 18 rows
 * loads the next page when _has_more_items is set. For example, with 20 rows, binding row 18
 * clears the flag, moves the offset from 0 to 20 and sends a request; another bind of row 18
 * before the reply finds the flag off and sends nothing. Lists of 18 rows or fewer never page.
 */
public static String  _recycler_subset_onbindviewholder(PanelWrapper _itemview,int _pos) throws Exception{
mostCurrent._list_bind._onbind_notnowlistperson_recycleritem(mostCurrent.activityBA,_itemview,_pos,mostCurrent._person_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
if (_pos==mostCurrent._person_list.getSize()-2) { 
if (mostCurrent._person_list.getSize()>18) { 
if (_has_more_items) { 
_has_more_items = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset = (int) (_all_list_offset+20);
_load_list_data();
 }else {
_all_list_offset = _all_list_offset;
 };
 };
 };
return "";
}
public static String  _recycler_subset_oncreateviewholder(PanelWrapper _itemview,int _viewtype) throws Exception{
mostCurrent._list_bind._create_notnowlistperson_recycleritem(mostCurrent.activityBA,_itemview,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
return "";
}
/**
 * Opens the detail screen for the tapped row, setting that screen's static person id before
 * starting it; a bad index or id is only logged.
 */
public static String  _recycler_subset_onitemclick(PanelWrapper _itemview,int _pos) throws Exception{
list_bind._not_now_person_list _prs = null;
try {
_prs = (ir.prirero.team.crm.list_bind._not_now_person_list)(mostCurrent._person_list.Get(_pos));
mostCurrent._notnow_person_item._person_id =(int)(Double.parseDouble(_prs.id));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notnow_person_item.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("316973831",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Scrolling down hides the FAB, and scrolling up or no vertical movement shows it, each over 150
 * ms.
 */
public static String  _recycler_subset_onscrolled(int _dx,int _dy) throws Exception{
if (_dy<=0) { 
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Explains the contacts permission before the system request. Its prefix permission_dialog links
 * its buttons to _permission_dialog_onany.
 */
public static String  _request_permission() throws Exception{
BitmapDrawable _ico = null;
_ico = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_ico.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe1db))),(float) (22),mostCurrent._codes._theme_color(mostCurrent.activityBA),(int) (0)).getObject()));
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"permission_dialog","","لطفا دسترسی به لیست مخاطبین را برای وارد کردن شماره موبایل تایید نمایید","تایید دسترسی","","",_ico,Common.True,Common.False,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Pull-to-refresh and successful form actions both reload from the first page.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_frist_current_list();
return "";
}
/**
 * Edit mode shows the delete icon and fills each field from _item_selected unless that value is
 * the literal string null; it does not clear the fields first. Add mode clears both fields and
 * sets _position_selected to -1. Both modes fade the overlay in over 250 ms.
 */
public static String  _showca_addcredit(boolean _isedit) throws Exception{
if (_isedit) { 
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("ویرایش عضو"));
mostCurrent._ca_add_btn._text_button("ثبت تغییرات");
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._item_selected.name).equals("null"))) { 
mostCurrent._ca_title_edittext._setedittext(mostCurrent._item_selected.name);};
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._item_selected.phone).equals("null"))) { 
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._item_selected.phone);};
 }else {
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence(mostCurrent._actionbar._title_ui_text_as_string()+" | عضو جدید"));
mostCurrent._ca_add_btn._text_button("ثبت اطلاعات");
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_phone_edittext._cleartext();
mostCurrent._ca_title_edittext._cleartext();
_position_selected = (int) (-1);
 };
mostCurrent._scrollview.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A failed page request shows status 1 and stops the refresh spinner. The offset keeps any step
 * made before the request, and _has_more_items stays false.
 */
public static String  _subset_list_onerrorresponse(JK_VolleyError _error,String _url) throws Exception{
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A locked-section reply shows status 8 and stops. Otherwise a reply containing list is parsed,
 * each element of list_item is passed with _person_list to list_bind, and the adapter is notified.
 * An empty page turns paging off and any other page turns it on. Status 6 shows while the list is
 * still empty; otherwise the wait panel hides. Parse errors show status 1.
 */
public static String  _subset_list_onresponse(String _response,String _url) throws Exception{
JK_JSONObject _j = null;
JK_JSONArray _ja = null;
int _i = 0;
if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA,_response)) { 
mostCurrent._waitpanel_recycler._showstatus((int) (8));
if (true) return "";
 };
if (_response.contains("list")) { 
try {
_j = new ir.telvirix.volleyplus.JK_JSONObject();
_j.Initialize2(_response);
_ja = new ir.telvirix.volleyplus.JK_JSONArray();
_ja = _j.GetJSONArray("list_item");
{
final int step = 1;
// For an empty array the limit is -1, so the loop body does not run.
final int limit = (int) (_ja.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._list_bind._set_notnowperson_list_json_item(mostCurrent.activityBA,mostCurrent._person_list,_ja.GetJSONObject(_i));
 }
};
mostCurrent._recycler_subset.getAdapter2().NotifyDataSetChanged();
_has_more_items = anywheresoftware.b4a.keywords.Common.True;
if (_ja.getLength()==0) { 
_has_more_items = anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._person_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (6));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_add.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("316580639",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Tries the same page again at the current offset.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list_data();
return "";
}
}

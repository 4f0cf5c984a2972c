/*
 * Runs one Android screen where the user creates a new form record or edits an existing one. The
 * record has a title, a note, a status, and a background color and content font picked from lists
 * the server supplies. Android lifecycle callbacks drive a process-wide BA object: onCreate waits
 * for the first layout pass, then afterFirstLayout raises the "globals", "activity_create" and
 * "activity_resume" events, which reach the static underscore handlers that all work on the
 * instance in mostCurrent. Those handlers build the views in code and load the data over HTTP.
 * They keep the picks in static fields and post them back, and a success reply closes the screen.
 * The static _isupdate and _mainform_or_item_id choose the mode and the record and are read while
 * the screen is being built.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class form_edit extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler below works on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set. WaitForLayout and ResumeMessage compare against
	 * it so that work queued for an older instance is dropped.
	 */
	public static form_edit mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured root layout. It is static, so onCreate
	 * resets it for each new instance before polling starts.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * that handler as its first-time flag and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances. It loads the handler
	 * methods and dispatches events to them by name.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout builds it. onResume treats null as "creation still waiting
     * for layout" and skips its resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance, so at most one form_edit screen is kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark processBA paused and does
     * not clear mostCurrent.
     */
    public static boolean dontPause;
/**
 * Value of the picked background color, as the server's list gives it. _set_bg_color stores it
 * even when no list entry matches, and _send_btn_onclick writes it into the setting JSON.
 */
public static java.lang.String _bgcolor = "";
public static java.lang.String _contentfont = "";
/**
 * Sent as item_id when editing and as main_form_id when creating in the load request, and always
 * sent as form_id in the save request.
 */
public static int _mainform_or_item_id = 0;
/**
 * 1 selects edit mode (edit title, edit labels, item_id key); any other value, including the reset
 * value 0, selects create mode.
 */
public static int _isupdate = 0;

public anywheresoftware.b4a.keywords.Common __c = null;
public actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.LabelWrapper _iconlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _deslabel = null;
public edittext_cu _title_edittext = null;
public edittext_cu _note_edittext = null;
public edittext_cu _status_edittext = null;
/**
 * Three status labels. _set_status shows index 0 for -1, index 1 for 0 and index 2 for anything
 * else; the status popup offers only indexes 1 and 2.
 */
public static String[] _status_str = null;
/**
 * Status code sent with the save request. -1 blocks saving in _send_btn_onclick; the popup can
 * only set 0 or 1, so -1 can only come from the loaded record.
 */
public static int _status = 0;
public selectbox_cu _bgcolor_selectbox = null;
public selectbox_cu _contentfont_selectbox = null;
/**
 * Filled only by _get_user_setting_onresponse with records of id, title and value. A popup item's
 * id is its index in this list, so the click handler finds the record with Get(id).
 */
public anywheresoftware.b4a.objects.collections.List _color_list = null;
/**
 * Same shape as _color_list, reusing the color record type, with font values instead of colors.
 */
public anywheresoftware.b4a.objects.collections.List _font_list = null;
public button_cu _send_btn = null;
/**
 * The loaded record's setting JSON. _send_btn_onclick rebuilds it from _contentfont and _bgcolor
 * before every save, so the loaded text is only used to preselect those two boxes.
 */
public static String _setting_json = "";
/**
 * Overlay shown inside _panel_on_recycler while the record loads. It shows an error status on
 * failure, and its error click retries the load.
 */
public waitpanel _loadingwaitpanel = null;
/**
 * A single requester shared by the load and save calls. Each call re-initializes it with its own
 * event prefix, so replies go to the matching _onresponse and _onerrorresponse pair.
 */
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus1 = null;
/**
 * Raises keyboard height changes to _ime_heightchanged once _activity_create has registered it.
 */
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Fields for the app's other modules. The handlers in this class call helpers on _codes and
 * _list_bind and set a flag on _form_list.
 */
public com.sylavio.activity.StartActivity2 _startactivity = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that the layout poll and everything raised later target this instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and reads the class's handler
		// methods into it. Later instances reuse it and instead end any instance that paused
		// without finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.form_edit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The display density is set for the layout code once per process, together with
	        // processBA.
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// previousOne is set in onPause only when that instance was not finishing. Checking p
			// != this keeps a re-created instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (form_edit).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume event, so events do not
        // reach handlers before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to run before setContentView, so this must come before
        // the layout is attached below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activity BA so that nothing in the process reaches it
        // before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static and may still be true from an earlier instance; without this reset
		// WaitForLayout would return at once and the screen would never be built.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here, 5 ms later, only when startFromActivity returns
        // true; wl is also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Polls every 5 ms until the root layout has a width. It then pins the layout size and calls
 * afterFirstLayout once, so views can be sized from real pixels.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// onPause may have cleared mostCurrent while polls were still queued; those polls stop
		// here.
		if (mostCurrent == null)
			return;
        
		// A width of 0 means Android has not measured the layout yet, so the check is posted again
		// instead of building views at zero size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured height and width into the layout params so they hold fixed values
		// instead of a fill rule.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// The flag is set before the call, so any duplicate poll that is still queued returns at
		// the first check.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout; only the current
    // one builds its views.
    if (this != mostCurrent)
		return;
	// The activity BA is tied to this instance's layout and parented to processBA. Only a weak
	// reference is published, so the process does not keep a dead activity alive.
	activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.form_edit");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so each instance numbers its views from the start.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // This extra CREATE and SHELL event path runs only when BA reports shell mode; normal runs
    // skip it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.form_edit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Order matters: process globals come first, then "globals" runs _globals, which allocates the
    // wrappers that _activity_create initializes. Raising create first would dereference null
    // fields.
    initializeProcessGlobals();		
    initializeGlobals();		
    
    BA.LogInfo("** Activity (form_edit) Create " + (isFirst ? "(first time)" : "") + " **");
    // isFirst is true only on the first create of the process, and it is cleared right after the
    // call.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// The create handler runs app code that can change mostCurrent, for example when a pause
	// intervenes, so resume is raised only if this instance is still current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (form_edit) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is found by reflection on API 11 and later so Android rebuilds the
    // menu from any items added during create. Any failure is only printed.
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
		// Created on first use; onCreateOptionsMenu returns false while it is still null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists. It is reached by reflection, and any failure is
            // only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the bar
				        // show there when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so that "<name>_click" matches the
			// lower-case names events are dispatched by.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is consumed here and raised as activity_actionbarhomeclick; other
        // items reach the base class. Menu items added above are handled by their own click
        // listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
		    return super.onOptionsItemSelected(item); 
 }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook does.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so screens without one pay no dispatch
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the event goes through the
			// UI-thread path.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return form_edit.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup runs once per instance and is cached in a Boolean; null means not yet
		// checked.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later a Back press is consumed at once and the keypress event is
			// posted to run later. Other keys, and older APIs, run the handler inline and fall
			// through to the base class when it declines.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Traced with this class's _activity_keypress, which always returns false: Back
				// gives res false, then finish(), so the screen closes. Any other key returns
				// false, so Android's default handling runs.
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
		public boolean runDirectly(int keyCode) {
			// A null result or true counts as consumed. A false result on Back finishes the
			// screen, and false on other keys reaches the caller as not handled.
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached the same way as onKeySubExist; without an activity_keyup handler the key goes
		// straight to the base class.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result is treated as consumed, just as in runDirectly.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest one from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation still waits for layout, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
		// An older instance pausing after a newer one took over must not raise events for the
		// newer one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so none outlives the visible
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (form_edit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (form_edit) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, marking the process paused and clearing mostCurrent stops
        // queued callbacks, such as WaitForLayout and ResumeMessage, from reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Recorded only when the screen is going to the background rather than closing, so the
        // next onCreate can finish this stale instance.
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
		// onPause may have cleared mostCurrent, so resuming makes this instance current again
		// before the resume message runs.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers the resume event until Android has finished resuming. The message
        	// carries this instance so it can tell if another one took over in between.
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
            form_edit current = mostCurrent;
            // Drops the message if pause cleared mostCurrent or a different instance became
            // current after it was posted.
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (form_edit) Resume **");
		    // LogInfo runs between the checks, and mostCurrent is compared again right before the
		    // event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results go to processBA first so pending requests can pick them up; the hook then sees
		// only the two codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // raised as a separate event with a granted flag. Example: permissions {A, B} with
            // results {0, -1} raises (A, true) then (B, false).
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // The package's main class is called by reflection. Any failure, including a missing
            // method, is rethrown unchecked and stops the screen from being created.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The action bar's right button closes the screen without saving.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets up the whole screen in order: keyboard events, empty lists, action bar, scroll view, the
 * overlay panel, the form views, the wait panel and finally the load request. Each step uses views
 * sized or placed by the step before it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// IME events use the "IME" prefix, so height changes reach _ime_heightchanged.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The lists start empty, so the two select boxes do nothing until the load reply fills them.
mostCurrent._color_list.Initialize();
mostCurrent._font_list.Initialize();
_status = (int) (0);
mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The action bar spans the full width (100%x) and is 68 dip tall.
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._actionbar_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
// The title is chosen by mode: _isupdate 1 shows the edit title, and any other value shows the
// create title.
if (_isupdate==1) { 
mostCurrent._actionbar._set_title("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0641\u0631\u0645");
 }else {
mostCurrent._actionbar._set_title("\u0627\u06cc\u062c\u0627\u062f \u0641\u0631\u0645 \u062c\u062f\u06cc\u062f");
 };
// The scroll view is created with an inner height of 100%y; _panel_item_views later sets the real
// content height.
mostCurrent._mainscrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._codes._set_show_scrollbar(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._mainscrollview.getObject())),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_scrollbar_overmode(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._mainscrollview.getObject())),(int) (2));
// The scroll view starts where _view_bottom places the action bar and takes the rest of the
// height. Example: activity 800 px tall and an action bar of 68 dip at density 2 (136 px) give a
// 664 px scroll view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainscrollview.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
// The overlay panel copies the scroll view's bounds. It is added after the scroll view, so Android
// draws it on top, and the wait panel shown inside it covers the form while it loads.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._mainscrollview.getTop(),mostCurrent._mainscrollview.getWidth(),mostCurrent._mainscrollview.getHeight());
// The form views go into the scroll view before the wait panel is set up, so they exist when the
// load reply fills them.
_panel_item_views();
mostCurrent._loadingwaitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",getObject(),mostCurrent._panel_on_recycler,mostCurrent._codes._activity_bgcolor);
// The wait panel shows its waiting state until the load reply hides it or a failure shows an error
// status.
mostCurrent._loadingwaitpanel._showmessage("");
// With the views in place, the record and the color and font lists are requested.
_get_user_setting();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Calling the IME handler with 100%y resets the scroll view height to the activity height below
// its top when leaving.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Posts the form to the server when a connection exists. The send button's progress stays on until
 * _form_edit_onresponse or _form_edit_onerrorresponse turns it off; offline, the user gets a toast
 * and the progress is reset at once.
 */
public static String  _add_update_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params_map = null;
int _i = 0;
ir.telvirix.volleyplus.JK_Request _jsonrequester1 = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.True);
_params_map = new anywheresoftware.b4a.objects.collections.Map();
_params_map.Initialize();
_params_map.Put((Object)("action"),(Object)("form_act"));
_params_map.Put((Object)("act"),(Object)("form_edit"));
// The server learns the mode from is_update and the record from form_id, which carries
// _mainform_or_item_id in both modes.
_params_map.Put((Object)("is_update"),(Object)(_isupdate));
_params_map.Put((Object)("title_on"),(Object)(mostCurrent._title_edittext._gettext()));
_params_map.Put((Object)("note"),(Object)(mostCurrent._note_edittext._gettext()));
_params_map.Put((Object)("form_id"),(Object)(_mainform_or_item_id));
// _status is -1, 0 or 1 here; _send_btn_onclick has already returned early for -1.
_params_map.Put((Object)("status"),(Object)(_status));
// By this point _send_btn_onclick has rebuilt _setting_json from the current background color and
// font picks.
_params_map.Put((Object)("setting_json"),(Object)(_setting_json));
_params_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_params_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// The shared _codes helper adds its parameters before the logging loop, so its entries are logged
// too.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_params_map);
{
final int step31 = 1;
final int limit31 = (int) (_params_map.getSize()-1);
// Logs each parameter as a key line and a value line, by index from 0 to size-1; an empty map logs
// nothing.
for (_i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("3115212309","Key: "+BA.ObjectToString(_params_map.GetKeyAt(_i)),0);
// the user token is not written to the log
anywheresoftware.b4a.keywords.Common.LogImpl("3115212310","Value: "+("token".equals(BA.ObjectToString(_params_map.GetKeyAt(_i))) ? "***" : BA.ObjectToString(_params_map.GetValueAt(_i))),0);
 }
};
// The "form_edit" prefix sends this request's replies to _form_edit_onresponse and
// _form_edit_onerrorresponse.
mostCurrent._volleyplus1.Initialize(processBA,"form_edit");
_jsonrequester1 = new ir.telvirix.volleyplus.JK_Request();
_jsonrequester1 = mostCurrent._volleyplus1.StringRequest(mostCurrent._volleyplus1.POST,mostCurrent._list_bind._api_address);
_jsonrequester1.SetParams(_params_map);
// Caching is off so each save reaches the server.
_jsonrequester1.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_jsonrequester1.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus1.RequestQueue(_jsonrequester1);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (2));
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the color list as a popup under the select box's left icon, one swatch per entry. Nothing
 * opens before the load reply has filled _color_list.
 */
public static String  _bgcolor_selectbox_onclick() throws Exception{
PopupMenuWrapper _popup = null;
int _i = 0;
ir.prirero.team.crm.list_bind._availablecolorlist _item = null;
String _val = "";
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
if (mostCurrent._color_list.getSize()==0) { 
if (true) return "";};
_popup = new PopupMenuWrapper();
// The "Color_PopUp" prefix routes clicks to _color_popup_itemclicked.
_popup.Initialize(mostCurrent.activityBA,"Color_PopUp",(android.view.View)(mostCurrent._bgcolor_selectbox._left_icon_label_views().getObject()));
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._color_list.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_item = (ir.prirero.team.crm.list_bind._availablecolorlist)(mostCurrent._color_list.Get(_i));
// _parse_color returns the color as numeric text; it is read as a double and cast to int to tint
// the swatch icon.
_val = mostCurrent._codes._parse_color(mostCurrent.activityBA,_item.value);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe061))),(float) (30),(int)(Double.parseDouble(_val)),(int) (0)).getObject()));
// The item id is the list index _i, which _color_popup_itemclicked uses to fetch the same record.
// _color_list must not change while the popup is open.
_popup.AddMenuItem(_i,BA.ObjectToCharSequence(_item.title),(android.graphics.drawable.Drawable)(_bd.getObject()));
 }
};
_popup.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()),mostCurrent._codes._black_color);
_popup.Show();
return "";
}
/**
 * Stores the code and shows its label. Examples: -1 shows _status_str[0], 0 shows _status_str[1],
 * and 1 or any other value shows _status_str[2].
 */
public static String  _set_status(int _st) throws Exception{
_status = _st;
switch (BA.switchObjectToInt(_st,(int) (-1),(int) (0))) {
case 0: {
mostCurrent._status_edittext._setedittext(_status_str[(int) (0)]);
 break; }
case 1: {
mostCurrent._status_edittext._setedittext(_status_str[(int) (1)]);
 break; }
default: {
mostCurrent._status_edittext._setedittext(_status_str[(int) (2)]);
 break; }
}
;
return "";
}
public static String  _color_popup_itemclicked(MenuItemWrapper _item) throws Exception{
ir.prirero.team.crm.list_bind._availablecolorlist _obj = null;
try {
// The popup id is the list index. Any failure here, such as an index no longer in the list, is
// only logged and leaves the choice unchanged.
_obj = (ir.prirero.team.crm.list_bind._availablecolorlist)(mostCurrent._color_list.Get(_item.getId()));
_set_bg_color(_obj.value);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("3114819078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Works like the color popup, but each icon is drawn in transparent color, so the titles carry the
 * choice.
 */
public static String  _contentfont_selectbox_onclick() throws Exception{
PopupMenuWrapper _popup = null;
int _i = 0;
ir.prirero.team.crm.list_bind._availablecolorlist _item = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
if (mostCurrent._font_list.getSize()==0) { 
if (true) return "";};
_popup = new PopupMenuWrapper();
// The "Font_PopUp" prefix routes clicks to _font_popup_itemclicked, which maps the id back to the
// list index.
_popup.Initialize(mostCurrent.activityBA,"Font_PopUp",(android.view.View)(mostCurrent._contentfont_selectbox._left_icon_label_views().getObject()));
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._font_list.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_item = (ir.prirero.team.crm.list_bind._availablecolorlist)(mostCurrent._font_list.Get(_i));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe262))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0)).getObject()));
_popup.AddMenuItem(_i,BA.ObjectToCharSequence(_item.title),(android.graphics.drawable.Drawable)(_bd.getObject()));
 }
};
_popup.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()),mostCurrent._codes._black_color);
_popup.Show();
return "";
}
public static String  _font_popup_itemclicked(MenuItemWrapper _item) throws Exception{
ir.prirero.team.crm.list_bind._availablecolorlist _obj = null;
try {
// Same index mapping as the color handler; a failed lookup is only logged.
_obj = (ir.prirero.team.crm.list_bind._availablecolorlist)(mostCurrent._font_list.Get(_item.getId()));
_set_content_font(_obj.value);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("3115015685",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A failed save turns the progress off and shows the error message in a toast. The screen stays
 * open so the user can send again.
 */
public static String  _form_edit_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n"+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
return "";
}
/**
 * Only replies that contain "action_response" are parsed. Message "insert_ok" is case 0 and
 * "update_ok" is case 1; any other message leaves the screen open with the progress off.
 */
public static String  _form_edit_onresponse(String _result,String _tag) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _jso = null;
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
try {
if (_result.contains("action_response")) { 
_jso = new ir.telvirix.volleyplus.JK_JSONObject();
_jso.Initialize2(_result);
switch (BA.switchObjectToInt(_jso.Get("message"),"insert_ok","update_ok")) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0641\u0631\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (1));
// The flag on form_list is raised before closing in both success cases.
mostCurrent._form_list._is_updated_list = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 break; }
case 1: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (1));
mostCurrent._form_list._is_updated_list = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 break; }
}
;
 };
 } 
       catch (Exception e18) {
			// Malformed JSON only logs here; the progress was already turned off above.
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("3115277842",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _get_user_setting_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
// A load failure shows error status 1. The wait panel was set up with the "LoadingWaitPanel"
// prefix, so its error click reaches _loadingwaitpanel_errorclick, which sends the load again.
mostCurrent._loadingwaitpanel._showstatus((int) (1));
return "";
}
/**
 * Parses the load reply in a fixed order: the color list, the font list, then the record. The
 * lists come first so that _set_bg_color and _set_content_font can find the matching titles.
 */
public static String  _get_user_setting_onresponse(String _result,String _tag) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _main_jso = null;
ir.telvirix.volleyplus.JK_JSONArray _jso_ary = null;
int _i = 0;
ir.telvirix.volleyplus.JK_JSONObject _row = null;
ir.prirero.team.crm.list_bind._availablecolorlist _s = null;
ir.telvirix.volleyplus.JK_JSONObject _ff = null;
if (_result.contains("form_data")) { 
try {
_main_jso = new ir.telvirix.volleyplus.JK_JSONObject();
_main_jso.Initialize2(_result);
// A missing key or the literal "[]" leaves the current list as it was. A non-empty array is first
// cleared, so a reload does not add duplicates.
if (_main_jso.Has("color_list") && _main_jso.GetString("color_list").equals("[]")==anywheresoftware.b4a.keywords.Common.False) { 
_jso_ary = new ir.telvirix.volleyplus.JK_JSONArray();
_jso_ary = _main_jso.GetJSONArray("color_list");
mostCurrent._color_list.Clear();
{
final int step12 = 1;
final int limit12 = (int) (_jso_ary.getLength()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_row = new ir.telvirix.volleyplus.JK_JSONObject();
_row = _jso_ary.GetJSONObject(_i);
_s = new ir.prirero.team.crm.list_bind._availablecolorlist();
// Each row needs id, title and value; a missing key throws, and the catch below shows the error
// status.
_s.id = _row.GetInt("id");
_s.title = _row.GetString("title");
_s.value = _row.GetString("value");
mostCurrent._color_list.Add((Object)(_s));
 }
};
 };
// The font list is read the same way, into the same record type.
if (_main_jso.Has("font_list") && _main_jso.GetString("font_list").equals("[]")==anywheresoftware.b4a.keywords.Common.False) { 
_jso_ary = new ir.telvirix.volleyplus.JK_JSONArray();
_jso_ary = _main_jso.GetJSONArray("font_list");
mostCurrent._font_list.Clear();
{
final int step25 = 1;
final int limit25 = (int) (_jso_ary.getLength()-1);
for (_i = (int) (0) ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
_row = new ir.telvirix.volleyplus.JK_JSONObject();
_row = _jso_ary.GetJSONObject(_i);
_s = new ir.prirero.team.crm.list_bind._availablecolorlist();
_s.id = _row.GetInt("id");
_s.title = _row.GetString("title");
_s.value = _row.GetString("value");
mostCurrent._font_list.Add((Object)(_s));
 }
};
 };
if (_main_jso.Has("form_data")) { 
_ff = new ir.telvirix.volleyplus.JK_JSONObject();
_ff = _main_jso.GetJSONObject("form_data");
// A literal "null" string is shown as empty text, for the title, description, title_on and note
// alike.
mostCurrent._titlelabel.setText(BA.ObjectToCharSequence(((_ff.GetString("title").equals("null")) ? ((Object)("")) : ((Object)(_ff.GetString("title"))))));
mostCurrent._deslabel.setText(BA.ObjectToCharSequence(((_ff.GetString("des").equals("null")) ? ((Object)("")) : ((Object)(_ff.GetString("des"))))));
mostCurrent._title_edittext._setedittext(BA.ObjectToString(((_ff.GetString("title_on").equals("null")) ? ((Object)("")) : ((Object)(_ff.GetString("title_on"))))));
mostCurrent._note_edittext._setedittext(BA.ObjectToString(((_ff.GetString("note").equals("null")) ? ((Object)("")) : ((Object)(_ff.GetString("note"))))));
// The loaded status replaces the 1 set while the views were built, and its label follows the
// _set_status mapping.
_set_status(_ff.GetInt("status"));
_setting_json = _ff.GetString("setting_json");
anywheresoftware.b4a.keywords.Common.LogImpl("3114622517",_setting_json,0);
// Settings text of 5 characters or fewer is skipped. For example "" (0), "{}" (2) and "null" (4)
// apply nothing, and the boxes keep their blank value.
if (_setting_json.length()>5) { 
_ff = new ir.telvirix.volleyplus.JK_JSONObject();
_ff.Initialize2(_setting_json);
// Each key is applied only when present; a value with no match in the lists is stored but leaves
// the box text unchanged.
if (_ff.Has("bg_color")) { 
_set_bg_color(_ff.GetString("bg_color"));
 };
if (_ff.Has("content_font")) { 
_set_content_font(_ff.GetString("content_font"));
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3114622531",_bgcolor,0);
 };
// Reached only inside the try. If the response has no "form_data", the wait panel stays visible;
// if parsing throws, the catch below shows its error status instead.
mostCurrent._loadingwaitpanel._hide();
 } 
       catch (Exception e73) {
			processBA.setLastException(e73);
anywheresoftware.b4a.keywords.Common.LogImpl("3114622542",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (3));
mostCurrent._loadingwaitpanel._showstatus((int) (1));
 };
 };
return "";
}
/**
 * Gives each new instance fresh view wrappers and resets the per-screen picks. Runs from the
 * "globals" event before _activity_create, which initializes these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._iconlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deslabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title_edittext = new edittext_cu();
mostCurrent._note_edittext = new edittext_cu();
mostCurrent._status_edittext = new edittext_cu();
// The label order here is the one _set_status and _status_edittext_onclick rely on.
mostCurrent._status_str = new String[]{"\u0646\u0627\u0645\u0634\u062e\u0635","\u063a\u06cc\u0631\u0641\u0639\u0627\u0644 - \u0639\u062f\u0645 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644","\u0641\u0639\u0627\u0644"};
_status = (int) (0);
mostCurrent._bgcolor_selectbox = new selectbox_cu();
mostCurrent._contentfont_selectbox = new selectbox_cu();
mostCurrent._bgcolor = "";
mostCurrent._contentfont = "";
mostCurrent._color_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._font_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._send_btn = new button_cu();
mostCurrent._setting_json = "";
mostCurrent._loadingwaitpanel = new waitpanel();
mostCurrent._volleyplus1 = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
return "";
}
/**
 * Sizes the scroll view to the new visible height below its top when the keyboard shows or hides.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// Example: a new visible height of 1000 px with the scroll view top at 136 px gives a scroll view
// height of 864 px.
mostCurrent._mainscrollview.setHeight((int) (_newheight-mostCurrent._mainscrollview.getTop()));
return "";
}
/**
 * The description label is capped at 3 lines in _panel_item_views, so a tap opens a dialog with
 * the full text. Texts of 4 characters or fewer do not open it.
 */
public static String  _lblformdes_click() throws Exception{
if (mostCurrent._deslabel.getText().length()>4) { 
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"xdialog","",mostCurrent._deslabel.getText(),"\u0627\u0648\u06a9\u06cc!","","",(anywheresoftware.b4a.objects.drawable.BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._button_color(mostCurrent.activityBA),(int) (0),(int) (0));
 };
return "";
}
/**
 * Requests the record and the color and font lists. Offline, it shows wait panel status 0 instead
 * of sending; failures elsewhere show status 1.
 */
public static String  _get_user_setting() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params_map = null;
ir.telvirix.volleyplus.JK_Request _jsonrequester1 = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_params_map = new anywheresoftware.b4a.objects.collections.Map();
_params_map.Initialize();
_params_map.Put((Object)("action"),(Object)("form_act"));
_params_map.Put((Object)("act"),(Object)("user_form_info"));
_params_map.Put((Object)("is_update"),(Object)(_isupdate));
// The same id goes under item_id when editing and under main_form_id when creating.
if (_isupdate==1) { 
_params_map.Put((Object)("item_id"),(Object)(_mainform_or_item_id));
 }else {
_params_map.Put((Object)("main_form_id"),(Object)(_mainform_or_item_id));
 };
_params_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_params_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_params_map);
// The "get_user_setting" prefix sends the replies to _get_user_setting_onresponse and
// _get_user_setting_onerrorresponse.
mostCurrent._volleyplus1.Initialize(processBA,"get_user_setting");
_jsonrequester1 = new ir.telvirix.volleyplus.JK_Request();
_jsonrequester1 = mostCurrent._volleyplus1.StringRequest(mostCurrent._volleyplus1.POST,mostCurrent._list_bind._api_address);
_jsonrequester1.SetParams(_params_map);
_jsonrequester1.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
_jsonrequester1.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volleyplus1.RequestQueue(_jsonrequester1);
 }else {
mostCurrent._loadingwaitpanel._showstatus((int) (0));
 };
return "";
}
/**
 * Retry from the wait panel's error state; a second load clears and refills the lists instead of
 * adding to them.
 */
public static String  _loadingwaitpanel_errorclick() throws Exception{
_get_user_setting();
return "";
}
/**
 * Builds the form's views and stacks them top to bottom in the scroll view's panel. Each view's
 * top comes from _view_bottom of the view above plus a gap, so changing one height moves
 * everything below it.
 */
public static String  _panel_item_views() throws Exception{
mostCurrent._iconlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._iconlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._iconlabel.setTypeface((android.graphics.Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
mostCurrent._iconlabel.setTextSize((float) (35));
// The icon character is drawn in the material icon typeface at size 35.
mostCurrent._iconlabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b0))));
mostCurrent._iconlabel.setTextColor(mostCurrent._codes._black_color);
mostCurrent._iconlabel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._titlelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._titlelabel.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._titlelabel.setTextSize((float) (14));
mostCurrent._titlelabel.setTextColor(mostCurrent._codes._black_color);
mostCurrent._titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._titlelabel.setText(BA.ObjectToCharSequence("---"));
mostCurrent._titlelabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
// Only the description label has an event prefix, "LblFormDes", which routes taps to
// _lblformdes_click.
mostCurrent._deslabel.Initialize(mostCurrent.activityBA,"LblFormDes");
mostCurrent._deslabel.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._deslabel.setTextSize((float) (11));
mostCurrent._deslabel.setTextColor(mostCurrent._codes._black_color);
mostCurrent._deslabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._deslabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._deslabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
// Three lines at most; the rest is shown through _lblformdes_click.
mostCurrent._codes._set_max_lines(mostCurrent.activityBA,mostCurrent._deslabel,(int) (3));
mostCurrent._codes._set_line_spacing(mostCurrent.activityBA,mostCurrent._deslabel,(float) (0.8));
// The field is 100%x minus 40 dip wide and placed 20 dip from the left, which leaves equal
// margins. Example: 1080 px at density 3 gives 960 px, with 60 px on each side.
mostCurrent._title_edittext._initialize(mostCurrent.activityBA,"Title_EditText",getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.True,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._title_edittext._set_no_display_error();
mostCurrent._title_edittext._set_floattext("\u0639\u0646\u0648\u0627\u0646 \u062c\u0627\u06cc\u06af\u0632\u06cc\u0646");
mostCurrent._title_edittext._setviewshint("\u200c\u0639\u0646\u0648\u0627\u0646 \u062c\u0627\u06cc\u06af\u0632\u06cc\u0646 - \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._title_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._title_edittext._set_typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._title_edittext._setxlength((int) (70));
mostCurrent._title_edittext._setshowmaxlength(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._title_edittext._setedittextcolor(mostCurrent._codes._black_color);
mostCurrent._note_edittext._initialize(mostCurrent.activityBA,"Description_EditText",getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.True,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._note_edittext._set_no_display_error();
mostCurrent._note_edittext._set_floattext("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u200c");
mostCurrent._note_edittext._setviewshint("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0634\u062e\u0635\u06cc - \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._note_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._note_edittext._setxlength((int) (120));
mostCurrent._note_edittext._setshowmaxlength(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._note_edittext._setedittextcolor(mostCurrent._codes._black_color);
mostCurrent._status_edittext._initialize(mostCurrent.activityBA,"Status_EditText",getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.True,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._status_edittext._set_no_display_error();
mostCurrent._status_edittext._set_floattext("\u0648\u0636\u0639\u06cc\u062a");
mostCurrent._status_edittext._setviewshint("\u200c\u0648\u0636\u0639\u06cc\u062a",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
// Typing into the status field is disabled. The "Status_EditText" prefix sends its clicks to
// _status_edittext_onclick, which opens the status popup.
mostCurrent._status_edittext._editsetenable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._status_edittext._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0)),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (15));
mostCurrent._status_edittext._set_right_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0)),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (15));
mostCurrent._status_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._status_edittext._setedittextcolor(mostCurrent._codes._black_color);
// The initial status is 1, shown as _status_str[2]. This replaces the 0 that _activity_create set
// just before, and the loaded record may replace it again.
_set_status((int) (1));
mostCurrent._bgcolor_selectbox._initialize(mostCurrent.activityBA,"BgColor_SelectBox",getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._bgcolor_selectbox._set_title_text("\u0631\u0646\u06af \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647");
mostCurrent._bgcolor_selectbox._set_no_display_error();
mostCurrent._bgcolor_selectbox._set_typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA));
// A single space is the value text until a color or font is picked or loaded.
mostCurrent._bgcolor_selectbox._set_value_text(" ");
mostCurrent._bgcolor_selectbox._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe061)),(int) (1));
mostCurrent._bgcolor_selectbox._set_left_icon_size((int) (24));
mostCurrent._bgcolor_selectbox._set_left_icon_color(mostCurrent._codes._light_gray_color);
mostCurrent._contentfont_selectbox._initialize(mostCurrent.activityBA,"ContentFont_SelectBox",getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._contentfont_selectbox._set_title_text("\u0641\u0648\u0646\u062a \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0631\u0645");
mostCurrent._contentfont_selectbox._set_no_display_error();
mostCurrent._contentfont_selectbox._set_typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._contentfont_selectbox._set_value_text(" ");
mostCurrent._contentfont_selectbox._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe262)),(int) (1));
mostCurrent._contentfont_selectbox._set_left_icon_size((int) (24));
mostCurrent._contentfont_selectbox._set_left_icon_color(mostCurrent._codes._light_gray_color);
// The button is 100%x minus 50 dip wide and placed 25 dip from the left, which leaves equal
// margins.
mostCurrent._send_btn._initialize(mostCurrent.activityBA,"Send_Btn",getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._send_btn._text_button("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._send_btn._button_style(anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._send_btn._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The label is chosen by mode, replacing the one set at initialization.
if (_isupdate==1) { 
mostCurrent._send_btn._text_button("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
 }else {
mostCurrent._send_btn._text_button("\u0627\u06cc\u062c\u0627\u062f \u0641\u0631\u0645");
 };
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._iconlabel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The title starts 10 dip above the icon label's bottom, so the two overlap slightly.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._titlelabel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._iconlabel.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._deslabel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._titlelabel.getObject())))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._title_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._deslabel.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),mostCurrent._title_edittext._getbasepanel().getWidth(),mostCurrent._title_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._note_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._title_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._note_edittext._getbasepanel().getWidth(),mostCurrent._note_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._status_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._note_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._status_edittext._getbasepanel().getWidth(),mostCurrent._status_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._bgcolor_selectbox._getrootpanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._status_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._bgcolor_selectbox._getrootpanel().getWidth(),mostCurrent._bgcolor_selectbox._getrootpanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._contentfont_selectbox._getrootpanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._bgcolor_selectbox._getrootpanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._contentfont_selectbox._getrootpanel().getWidth(),mostCurrent._contentfont_selectbox._getrootpanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._send_btn._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._contentfont_selectbox._getrootpanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._send_btn._getbasepanel().getWidth(),mostCurrent._send_btn._getbasepanel().getHeight());
// The panel's height becomes the send button's bottom plus 20 dip, so the scroll view can reach
// the last view.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._send_btn._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
return "";
}
/**
 * The popup id is the status code (0 or 1) and the item title is its label, matching what
 * _set_status would show for that code.
 */
public static String  _popupmenu_status_itemclicked(MenuItemWrapper _item) throws Exception{
_status = _item.getId();
mostCurrent._status_edittext._setedittext(_item.getTitle());
return "";
}
/**
 * Resets the mode and id to create mode and id 0 at process start.
 */
public static String  _process_globals() throws Exception{
_mainform_or_item_id = (int) (0);
_isupdate = (int) (0);
return "";
}
/**
 * Turns the progress off first, so the early return for an unset status (-1) leaves the button
 * idle. Otherwise it rebuilds the settings JSON from the current picks and sends it through
 * _add_update_data.
 */
public static String  _send_btn_onclick() throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _js = null;
mostCurrent._send_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
if (_status==-1) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0648\u0636\u0639\u06cc\u062a \u0641\u0631\u0645 \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647!",anywheresoftware.b4a.keywords.Common.False,(int) (0));
if (true) return "";
 };
// The loaded settings are discarded; only content_font and bg_color carry the user's picks, while
// login_pass is always empty and has_user_info is always 1.
mostCurrent._setting_json = "";
_js = new ir.telvirix.volleyplus.JK_JSONObject();
_js.Initialize();
_js.Put("content_font",(Object)(mostCurrent._contentfont));
_js.Put("bg_color",(Object)(mostCurrent._bgcolor));
_js.Put("login_pass","");
_js.Put("has_user_info",(Object)(1));
mostCurrent._setting_json = _js.ToString();
_add_update_data();
return "";
}
/**
 * Stores the value whether or not it is in _color_list. The first matching entry sets the box
 * title and tints its icon; with no match, or an empty list, the box keeps its previous text.
 */
public static String  _set_bg_color(String _val) throws Exception{
int _i = 0;
ir.prirero.team.crm.list_bind._availablecolorlist _item = null;
String _value = "";
mostCurrent._bgcolor = _val;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._color_list.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_item = (ir.prirero.team.crm.list_bind._availablecolorlist)(mostCurrent._color_list.Get(_i));
if (_item.value.equals(_val)) { 
mostCurrent._bgcolor_selectbox._set_value_text(_item.title);
// The value is converted the same way as in the color popup: numeric text from _parse_color is
// read as a double and cast to int.
_value = mostCurrent._codes._parse_color(mostCurrent.activityBA,_item.value);
mostCurrent._bgcolor_selectbox._set_left_icon_color((int)(Double.parseDouble(_value)));
if (true) return "";
 };
 }
};
return "";
}
/**
 * Stores the value and shows the title of the first matching font entry; with no match the box
 * text is unchanged.
 */
public static String  _set_content_font(String _val) throws Exception{
int _i = 0;
ir.prirero.team.crm.list_bind._availablecolorlist _item = null;
mostCurrent._contentfont = _val;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._font_list.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_item = (ir.prirero.team.crm.list_bind._availablecolorlist)(mostCurrent._font_list.Get(_i));
if (_item.value.equals(_val)) { 
mostCurrent._contentfont_selectbox._set_value_text(_item.title);
if (true) return "";
 };
 }
};
return "";
}
/**
 * Offers two choices: id 0 labelled _status_str[1] and id 1 labelled _status_str[2]. The -1 label
 * is never offered, so the user cannot pick an unset status.
 */
public static String  _status_edittext_onclick() throws Exception{
PopupMenuWrapper _popup = null;
_popup = new PopupMenuWrapper();
_popup.Initialize(mostCurrent.activityBA,"PopupMenu_Status",(android.view.View)(mostCurrent._status_edittext._getbasepanel().getObject()));
_popup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_popup.AddMenuItem((int) (0),BA.ObjectToCharSequence(_status_str[(int) (1)]),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popup.AddMenuItem((int) (1),BA.ObjectToCharSequence(_status_str[(int) (2)]),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popup.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
_popup.Show();
return "";
}
/**
 * Returning false means Back finishes the screen through HandleKeyDelayed.runDirectly, and other
 * keys reach Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return anywheresoftware.b4a.keywords.Common.False;
}
}

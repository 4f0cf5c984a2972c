/*
 * Runs the screen where the signed-in user views and edits their own profile. Lifecycle callbacks
 * wait for the first layout, create the per-activity BA context, run `_globals` to create fresh
 * view wrappers, and then raise `activity_create`. That sub builds a scrolling form, pauses
 * briefly behind a wait panel, and fills the fields from the static `_user_data`. Image changes go
 * through the file picker and come back in `_activity_resume`. The send button checks the fields
 * in a fixed order, posts them with Volley, and handles the reply in `_update_profile_onresponse`.
 * Static state shared across all of this: `mostCurrent`, `processBA`, `_user_data`,
 * `_img_profile_url` and `_is_updated_info`.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.afollestad.materialdialogs.GravityEnum;

import ir.telvirix.volleyplus.JK_JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class user_account extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. Every static sub below reaches views through it.
	 * onCreate and onResume set it, and onPause clears it unless `dontPause` is set, so a sub that
	 * runs while it is null will fail on the first view access.
	 */
	public static user_account mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the root layout has a real
	 * size. It keeps the post-layout setup from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` has been raised in this process. Its value is passed
	 * as the FirstTime argument and logged, then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA context, created by the first onCreate in the process and reused by later
	 * instances. Hooks, event raising and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA context tied to `layout`. It is null from onCreate until afterFirstLayout
	 * builds it, and onResume uses that null to tell that creation is still in progress.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises `activity_pause`, but leaves the activity marked as running
     * and keeps `mostCurrent` set.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answer to whether an `activity_keypress` handler exists. Null means not looked
     * up yet. The next field does the same for `activity_keyup`.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set to true when the profile image is replaced or removed, or when the server confirms an
     * update. `_process_globals` resets it to false.
     */
    public static boolean _is_updated_info = false;
    /**
     * Profile values shown in the form. `_process_globals` gives it a fresh empty record, and
     * `_activity_create` reads its string fields, comparing several of them with the text "null".
     */
    public static list_bind._userdata _user_data ;
    /**
     * URL of the profile image as it will be sent on update. An empty string means no image;
     * `_load_profile_image` then shows the placeholder and hides the remove label.
     */
    public static String _img_profile_url = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View and helper wrappers for this screen. `_globals` creates new objects for them on each
 * activity creation, and `_activity_create` and `_panel_item_views` initialize and place them.
 */
public actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public ir.cardview.Mellalix_CardView _cardvie_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _removeprofilelbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _profile_imageview = null;
public anywheresoftware.b4a.objects.LabelWrapper _change_profile_lbl = null;
public ir.prirero.team.crm.edittext_cu _namefamily_edittext = null;
public ir.prirero.team.crm.edittext_cu _phone_edittext = null;
public ir.prirero.team.crm.edittext_cu _natcode_edittext = null;
public ir.prirero.team.crm.edittext_cu _email_edittext = null;
public ir.prirero.team.crm.edittext_cu _mycode_edittext = null;
public ir.prirero.team.crm.edittext_cu _parentcode_edittext = null;
public ir.prirero.team.crm.edittext_cu _websitelink_edittext = null;
public ir.prirero.team.crm.edittext_cu _websitelinktitle_edittext = null;
public ir.prirero.team.crm.edittext_cu _catalogsurplusamount_edittext = null;
public ir.prirero.team.crm.button_cu _send_btn = null;
public ir.prirero.team.crm.waitpanel _loadingwaitpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _changepass_label = null;
public ir.telvirix.glide.JK_Glide _jk_jk_glide = null;
public de.torviro.MaterialDialogBuilder _jk_dailogbuilder = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _jk_volley = null;
public anywheresoftware.b4a.objects.IME _il = null;
public b4a.util.BClipboard _bclipboard = null;
public com.sylavio.activity.StartActivity2 _jk_intent = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the program's other modules. This screen reaches shared helpers through them, such
 * as `_codes` for colors, toasts and checks, and `_list_bind` for user id, token and API address.
 */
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
public ir.prirero.team.crm.user_change_pass _user_change_pass = null;
public ir.prirero.team.crm.user_duty_act _user_duty_act = null;
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;

/**
 * Calls `initializeProcessGlobals` on the app's `main` class by reflection, so process globals are
 * set up from one place. Any failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Returns this class. It is passed where a module is named, as the event target for custom views
 * and as the argument to StartActivity.
 */
public static Class<?> getObject() {
		return user_account.class;
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process builds `processBA`, loads its handler subs and
        // records the screen density. Later instances instead close a stale paused instance left
        // in `previousOne`.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.user_account");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_account).");
				p.finish();
			}
		}
        // Kept marked as paused until afterFirstLayout has raised create and resume, so events
        // raised in between see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// `includeTitle` is false, so the title bar is removed. The window feature must be
		// requested before `setContentView` on the next lines.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared link to the old activity context while the new one does not exist yet.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true does this method post the layout wait itself,
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout exactly once for this creation. If
	 * `mostCurrent` is null, or setup already ran, the poll stops.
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
	 * Order matters here. The activity BA is built first, then published weakly, then the view
	 * wrapper is made. Process and activity globals run next, because `_globals` creates the
	 * wrappers that `activity_create` initializes. Resume is raised last.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait ran; only the current
        // instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.user_account");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity before the normal events. The
        // SHELL event is sent only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.user_account", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_account) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// `activity_create` can switch or close the screen. If this instance is no longer current,
		// the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_account) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so menu items added
        // during creation appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items as they are added; the list is created on first use. onCreateOptionsMenu
	 * turns them into real menu entries.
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
            // The home button is enabled, through reflection, only if an
            // `activity_actionbarhomeclick` handler exists; failures are just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true fully replaces the menu building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its title and optional icon. Items flagged
		// `addToBar` are shown in the action bar on API 11 and later. A click raises the item's
		// event name in lower case plus `_click`.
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
    // This item id is the one the code maps to the home-click event. Any other item goes to the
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
    /**
     * The focus event is raised only if a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu item's lower-cased event name and raises `<name>_click` with the item title
	 * when it is tapped. It always reports the click as handled.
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
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup is cached on first use. A handler result of null or true consumes the
		// key; false passes it to the default handling.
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
     * Raises `activity_keypress` with the key code. A null or true result counts as handled. A
     * false result for Back finishes the activity and still reports handled; for example, Back
     * with the handler returning false calls `finish()` and returns true. For any other key, false
     * is passed back to the caller.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
        
    }
 	@Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (user_account) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (user_account) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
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
     * Deferred resume that holds the activity weakly. It does nothing unless that same activity is
     * still current when the message runs, and it checks again after marking the activity running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			user_account mc = mostCurrent;
            if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (user_account) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the `globals` event, which runs `_globals` below and creates this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises `activity_permissionresult` once per permission, with its name and whether its result
 * equals 0, the platform's granted value. Two permissions in one callback give two events.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

/**
 * Right action-bar button. It closes this screen and starts the `main` activity when `main`'s
 * `_activityready` flag is false.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (mostCurrent._main._activityready==Common.False) { 
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));};
return "";
}
/**
 * Runs the create logic as a resumable sub so it can sleep without blocking the UI thread. Its
 * parent is null; the state machine reaches everything through static fields, which Java resolves
 * without an instance.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State 0 builds the screen, shows the wait panel and sleeps 400 ms. The sleep resumes at state
 * 42, which hides the panel, fills name and phone, and moves to state 1. States 1 to 41 then fill
 * each optional field only when its value passes a check, and state -1 ends the sub.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.prirero.team.crm.user_account parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.prirero.team.crm.user_account parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The IME helper raises `IME_HeightChanged` when the keyboard changes the usable height;
// `_ime_heightchanged` handles it.
parent.mostCurrent._il.Initialize("IME");
parent.mostCurrent._il.AddHeightChangedEvent(mostCurrent.activityBA);
parent.mostCurrent._activity.setColor(parent.mostCurrent._codes._activity_bgcolor);
parent.mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// Builds the custom action bar at full width and 68 dip tall. Its root panel is added at the
// top-left of the activity on the next lines.
parent.mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (5),Common.Chr((int) (0)),Common.Chr((int) (58824)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
parent.mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),parent.mostCurrent._codes._actionbar_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),parent.mostCurrent._actionbar._getrootpanel().getWidth(),parent.mostCurrent._actionbar._getrootpanel().getHeight());
// The scroll view starts at full screen height. `_panel_item_views` later sets the real height of
// its inner panel.
parent.mostCurrent._mainscrollview.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._codes._set_show_scrollbar(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._mainscrollview.getObject()))),Common.False,Common.False);
parent.mostCurrent._codes._set_scrollbar_overmode(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._mainscrollview.getObject()))),(int) (2));
// Places the scroll view directly under the action bar, filling the rest of the height; for
// example, a 700 px screen with a 150 px bar gives a 550 px scroll view starting at y 150.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._mainscrollview.getObject()),(int) (0),(int) (parent.mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._actionbar._getrootpanel().getObject()))))),parent.mostCurrent._activity.getWidth(),(int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._actionbar._getrootpanel().getHeight()));
// Must come after the scroll view is initialized, because every form view is added to its inner
// panel.
_panel_item_views();
// This panel covers exactly the scroll view's bounds. The wait panel is built on it, so the form
// is hidden while loading.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._panel_on_recycler.getObject()),(int) (0),parent.mostCurrent._mainscrollview.getTop(),parent.mostCurrent._mainscrollview.getWidth(),parent.mostCurrent._mainscrollview.getHeight());
parent.mostCurrent._loadingwaitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",(Object)(ir.prirero.team.crm.user_account.getObject()),parent.mostCurrent._panel_on_recycler,parent.mostCurrent._codes._activity_bgcolor);
parent.mostCurrent._loadingwaitpanel._showmessage("");
parent.mostCurrent._actionbar._set_title("حساب کاربری من");
// Runs after `_panel_item_views`, so this caption replaces the one set there.
parent.mostCurrent._send_btn._text_button("ویرایش اطلاعات");
// Yields for 400 ms; `state` is set to 42 right after, so the sub resumes there.
Common.Sleep(mostCurrent.activityBA,this,(int) (400));
this.state = 42;
return;
case 1:
this.state = 6;
// National code, referrer code and user code are copied only when `IsNumber` accepts them, so a
// value such as "null" leaves the field empty.
if (Common.IsNumber(parent._user_data.nat_code)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._natcode_edittext._setedittext(parent._user_data.nat_code);
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (Common.IsNumber(parent._user_data.parent_code)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._parentcode_edittext._setedittext(parent._user_data.parent_code);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (Common.IsNumber(parent._user_data.user_code)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._mycode_edittext._setedittext(parent._user_data.user_code);
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// The image is loaded only when `_check_link` accepts the URL. Otherwise the placeholder set by
// `_panel_item_views` stays in place.
if (parent.mostCurrent._codes._check_link(mostCurrent.activityBA,parent._user_data.img_profile_url)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_load_profile_image(parent._user_data.img_profile_url);
 if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (parent.mostCurrent._codes._check_link(mostCurrent.activityBA,parent._user_data.website_link)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._websitelink_edittext._setedittext(parent._user_data.website_link);
 if (true) break;

case 28:
this.state = 31;
// Website title, surplus cost and email are skipped when they equal the text "null", which is
// compared literally.
if (parent._user_data.website_title.equals(BA.ObjectToString("null")) == false) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._websitelinktitle_edittext._setedittext(parent._user_data.website_title);
 if (true) break;

case 31:
this.state = 34;
if (parent._user_data.catalog_surplus_cost.equals(BA.ObjectToString("null")) == false) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
// The stored surplus cost is shown in price format. The field's text-change handler keeps that
// format while the user edits.
parent.mostCurrent._catalogsurplusamount_edittext._setedittext(parent.mostCurrent._codes._number_to_priceformat(mostCurrent.activityBA,parent._user_data.catalog_surplus_cost));
 if (true) break;

case 34:
this.state = 41;
if (parent._user_data.email.equals(BA.ObjectToString("null")) == false) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.mostCurrent._email_edittext._setedittext(parent._user_data.email);
if (true) break;

case 37:
this.state = 40;
// Reached only when an email was filled in. If its verification time is the text "null", the
// unverified-mail dialog is shown.
if (parent._user_data.mail_verified_at.equals("null")) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_show_unverified_mail_dialog(parent._user_data.email);
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = -1;
 if (true) break;

// Resumed here after the 400 ms sleep. Name and phone are filled without any check, then the
// optional fields start at state 1.
case 42:
this.state = 1;
parent.mostCurrent._loadingwaitpanel._hide();
parent.mostCurrent._namefamily_edittext._setedittext(parent._user_data.name_family);
parent.mostCurrent._phone_edittext._setedittext(parent._user_data.phone);
 if (true) break;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Passing the full screen height resets the scroll view to its full size below its top, in case the
// keyboard had shrunk it when the activity left.
_ime_heightchanged(Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Runs on every resume, including the return from the file picker. A finished upload with a
 * non-empty URL becomes the profile image, and `_is_updated_info` and the picker flag are set. An
 * upload with an empty URL leaves the picker flag set.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._select_filepicker._is_uploded) { 
if ((mostCurrent._select_filepicker._uploaded_url).equals("") == false) { 
_img_profile_url = mostCurrent._select_filepicker._uploaded_url;
_load_profile_image(_img_profile_url);
_is_updated_info = Common.True;
mostCurrent._select_filepicker._is_uploded = Common.False;
 };
 };
return "";
}
/**
 * Reformats the amount with digit grouping while typing, keeping the cursor at the end. Comparing
 * the texts without commas stops the loop if setting the text raises this event again: typing
 * "12345" after "1,234" differs, so the field becomes "12,345"; the next call compares "12345"
 * with "12345" and stops. A parse failure is only logged.
 */
public static String  _catalogsurplusamount_edittext_on_textchange(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>0) { 
if (Common.Not(_oldtext.replace(",","").equals(_newtext.replace(",","")))) { 
try {
mostCurrent._catalogsurplusamount_edittext._setedittext(Common.NumberFormat((double)(Double.parseDouble(mostCurrent._catalogsurplusamount_edittext._gettext().replace(",",""))),(int) (0),(int) (0)));
mostCurrent._catalogsurplusamount_edittext._getedittext().setSelectionStart(mostCurrent._catalogsurplusamount_edittext._gettext().length());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("3175374342",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
 };
return "";
}
/**
 * Opens the shared file picker for a profile image. The uploaded URL comes back through the picker
 * module's fields and is read in `_activity_resume`.
 */
public static String  _change_profile_lbl_click() throws Exception{
mostCurrent._list_bind._goto_getfilepickertoupload(mostCurrent.activityBA,"user_profile_image","IMAGE");
return "";
}
public static String  _changepass_label_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._user_change_pass.getObject()));
return "";
}
/**
 * Gives each activity instance new wrapper objects, since views from a previous instance cannot be
 * reused. `_img_profile_url` is also reset here, so it starts empty before `_activity_create`
 * loads the stored image.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._cardvie_img = new ir.cardview.Mellalix_CardView();
mostCurrent._removeprofilelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._profile_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._change_profile_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._namefamily_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._phone_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._natcode_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._email_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._mycode_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._parentcode_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._websitelink_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._websitelinktitle_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._catalogsurplusamount_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._send_btn = new ir.prirero.team.crm.button_cu();
mostCurrent._loadingwaitpanel = new ir.prirero.team.crm.waitpanel();
mostCurrent._changepass_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jk_jk_glide = new ir.telvirix.glide.JK_Glide();
mostCurrent._jk_dailogbuilder = new de.torviro.MaterialDialogBuilder();
mostCurrent._jk_volley = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._il = new anywheresoftware.b4a.objects.IME();
mostCurrent._bclipboard = new b4a.util.BClipboard();
mostCurrent._img_profile_url = "";
return "";
}
/**
 * Starts the resize as a resumable sub so it can wait between resizing and scrolling.
 */
public static void  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
ResumableSub_IME_HeightChanged rsub = new ResumableSub_IME_HeightChanged(null,_newheight,_oldheight);
rsub.resume(processBA, null);
}
public static class ResumableSub_IME_HeightChanged extends BA.ResumableSub {
public ResumableSub_IME_HeightChanged(ir.prirero.team.crm.user_account parent,int _newheight,int _oldheight) {
this.parent = parent;
this._newheight = _newheight;
this._oldheight = _oldheight;
}
ir.prirero.team.crm.user_account parent;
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
// The scroll view is resized to the height left by the keyboard below its top. The 10 ms sleep lets
// that size take effect before scrolling.
parent.mostCurrent._mainscrollview.setHeight((int) (_newheight-parent.mostCurrent._mainscrollview.getTop()));
Common.Sleep(mostCurrent.activityBA,this,(int) (10));
this.state = 2;
return;
case 2:
this.state = 1;
// Uses the inner panel's full height as the scroll position, which moves the view to the end of
// the form, where the code fields and send button sit.
parent.mostCurrent._mainscrollview.setScrollPosition(parent.mostCurrent._mainscrollview.getPanel().getHeight());
 if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Records the URL, then loads it center-cropped into the profile image with the person placeholder
 * shown until it loads. The remove label is shown only when `_check_link` accepts the URL, so an
 * empty URL shows just the placeholder with no remove option.
 */
public static String  _load_profile_image(String _imgurl) throws Exception{
ir.telvirix.glide.JK_GlideRequestOptions _jk_jk_options = null;
_img_profile_url = _imgurl;
_jk_jk_options = new ir.telvirix.glide.JK_GlideRequestOptions();
mostCurrent._jk_jk_glide.Load(_imgurl).Apply(_jk_jk_options.CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA,"person").getObject())).Into(mostCurrent._profile_imageview);
mostCurrent._removeprofilelbl.setVisible(mostCurrent._codes._check_link(mostCurrent.activityBA,_imgurl));
return "";
}
/**
 * When the user-code field gains focus, the form scrolls to its end so the field stays visible
 * above the keyboard.
 */
public static String  _mycode_edittext_on_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._mainscrollview.setScrollPosition(mostCurrent._mainscrollview.getPanel().getHeight());};
return "";
}
/**
 * Copies the user's own code to the clipboard when it has more than one character, then shows the
 * field hint followed by the copied notice.
 */
public static String  _mycode_edittext_on_lefticon_click() throws Exception{
if (mostCurrent._mycode_edittext._gettext().length()>1) { 
mostCurrent._bclipboard.setText(mostCurrent.activityBA,mostCurrent._mycode_edittext._gettext());
mostCurrent._codes._show_toast(mostCurrent.activityBA,mostCurrent._mycode_edittext._gethint()+" کپی شد!",Common.True,(int) (0));
 };
return "";
}
/**
 * Builds the whole form inside the scroll view's panel. Each view's top is the bottom of the one
 * above plus a gap, so inserting a view means updating the next view's anchor. The panel height is
 * the last view's bottom plus 25 dip. For example, the image card starts at 25 dip and is 120 dip
 * tall, so the change label starts at 145 dip and ends at 190 dip.
 */
public static String  _panel_item_views() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labelx = null;
anywheresoftware.b4a.objects.LabelWrapper _c_label = null;
mostCurrent._cardvie_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._cardvie_img.setRadius((float) (0));
mostCurrent._cardvie_img.setElevation((float) (0));
mostCurrent._cardvie_img.setBackground(mostCurrent._codes._gray_placeholder(mostCurrent.activityBA,Common.DipToCurrent((int) (85))).getObject());
mostCurrent._profile_imageview.Initialize(mostCurrent.activityBA,"Profile_ImageView");
mostCurrent._profile_imageview.setGravity(Common.Gravity.FILL);
mostCurrent._removeprofilelbl.Initialize(mostCurrent.activityBA,"RemoveProfileLBl");
mostCurrent._list_bind._styleiconlabel(mostCurrent.activityBA,mostCurrent._removeprofilelbl,(int) (0),(int) (18));
// Starts with an empty URL, so the placeholder shows and the remove label is hidden until
// `_activity_create` loads the stored image.
_load_profile_image("");
mostCurrent._change_profile_lbl.Initialize(mostCurrent.activityBA,"change_profile_lbl");
mostCurrent._change_profile_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._change_profile_lbl.setTextSize((float) (13));
mostCurrent._change_profile_lbl.setTextColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
mostCurrent._change_profile_lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._change_profile_lbl.setText(BA.ObjectToCharSequence("تغییر تصویر پروفایل"));
mostCurrent._change_profile_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Every text field is 100%x minus 50 dip wide and is placed at x = 25 dip, which centers it. On a
// 360 dip wide screen that gives a 310 dip field with 25 dip on each side.
mostCurrent._namefamily_edittext._initialize(mostCurrent.activityBA,"NameFamily_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (1),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._namefamily_edittext._initstyle();
mostCurrent._namefamily_edittext._setviewshint("نام و نام خانوادگی",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._namefamily_edittext._set_floattext("نام و نام خانوادگی");
mostCurrent._namefamily_edittext._set_gravity(Common.Gravity.CENTER);
// `_setxlength` sets each field's length limit: 30 for name, 11 for phone, 10 for national code,
// 15 for each code, 500 for the link, 30 for its title, 7 for the amount and 200 for email.
mostCurrent._namefamily_edittext._setxlength((int) (30));
mostCurrent._phone_edittext._initialize(mostCurrent.activityBA,"Phone_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._phone_edittext._initstyle();
mostCurrent._phone_edittext._setviewshint("موبایل",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._phone_edittext._set_floattext("موبایل");
mostCurrent._phone_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._phone_edittext._setxlength((int) (11));
mostCurrent._natcode_edittext._initialize(mostCurrent.activityBA,"NatCode_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._natcode_edittext._initstyle();
mostCurrent._natcode_edittext._setviewshint("کد ملی",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._natcode_edittext._set_floattext("کد ملی");
mostCurrent._natcode_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._natcode_edittext._setxlength((int) (10));
_labelx = new anywheresoftware.b4a.objects.LabelWrapper();
_labelx.Initialize(mostCurrent.activityBA,"");
_labelx.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_labelx.setTextSize((float) (12));
_labelx.setTextColor(mostCurrent._codes._black_color);
_labelx.setGravity(Common.Gravity.CENTER);
_labelx.setText(BA.ObjectToCharSequence("ارتباط سازمانی"));
_labelx.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._parentcode_edittext._initialize(mostCurrent.activityBA,"ParentCode_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (57679)),Common.Chr((int) (1)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._parentcode_edittext._initstyle();
mostCurrent._parentcode_edittext._setviewshint("کد معرف",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._parentcode_edittext._set_floattext("کد معرف");
mostCurrent._parentcode_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._parentcode_edittext._setxlength((int) (15));
mostCurrent._mycode_edittext._initialize(mostCurrent.activityBA,"MyCode_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (57677)),Common.Chr((int) (1)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._mycode_edittext._initstyle();
mostCurrent._mycode_edittext._setviewshint("کد کاربری من",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._mycode_edittext._set_floattext("کد کاربری من");
mostCurrent._mycode_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._mycode_edittext._setxlength((int) (15));
// The user-code and referrer-code fields accept only the digits 0 to 9, matching the numeric check
// used when filling them.
mostCurrent._mycode_edittext._setcustomiputfilter((int) (2),"1234567890");
mostCurrent._parentcode_edittext._setcustomiputfilter((int) (2),"1234567890");
_c_label = new anywheresoftware.b4a.objects.LabelWrapper();
_c_label.Initialize(mostCurrent.activityBA,"");
_c_label.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_c_label.setTextSize((float) (12));
_c_label.setTextColor(mostCurrent._codes._black_color);
_c_label.setGravity(Common.Gravity.CENTER);
_c_label.setText(BA.ObjectToCharSequence("کاتالوگ محصولات - موارد اختیاری"));
_c_label.setPadding(new int[]{Common.DipToCurrent((int) (20)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._websitelink_edittext._initialize(mostCurrent.activityBA,"WebsiteLink_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._websitelink_edittext._initstyle();
mostCurrent._websitelink_edittext._setviewshint("لینک خرید اختصاصی من",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._websitelink_edittext._set_floattext("لینک خرید من");
mostCurrent._websitelink_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._websitelink_edittext._setxlength((int) (500));
mostCurrent._websitelinktitle_edittext._initialize(mostCurrent.activityBA,"WebsiteLinkTitle_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._websitelinktitle_edittext._initstyle();
mostCurrent._websitelinktitle_edittext._setviewshint("عنوان لینک (خرید از دیجی\u200cپی/بله یا...)",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._websitelinktitle_edittext._set_floattext("عنوان لینک");
mostCurrent._websitelinktitle_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._websitelinktitle_edittext._setxlength((int) (30));
mostCurrent._catalogsurplusamount_edittext._initialize(mostCurrent.activityBA,"CatalogSurplusAmount_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._catalogsurplusamount_edittext._initstyle();
mostCurrent._catalogsurplusamount_edittext._setviewshint("افزون به قیمت محصولات /تومان",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._catalogsurplusamount_edittext._set_floattext("اضافه به قیمت محصولات - تومان");
mostCurrent._catalogsurplusamount_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._catalogsurplusamount_edittext._setxlength((int) (7));
mostCurrent._catalogsurplusamount_edittext._setcustomiputfilter((int) (2),"1234567890");
// The link field accepts only Latin letters, digits and the characters "/", ":", "." and "_". The
// email filter below follows the same pattern with "@" in place of "/" and ":".
mostCurrent._websitelink_edittext._setcustomiputfilter((int) (33),"ABCDEFGHIJKLMNOPQRSTVUWXYZabcdefghijklmnopqrstuvwxyz0123456789//:._");
mostCurrent._websitelinktitle_edittext._setcustomiputfilter((int) (1),"ABCDEFGHIJKLMNOPQRSTVUWXYZabcdefghijklmnopqrstuvwxyz0123456789/\u0622\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0686\u067e\u06af\u06a9\u0645\u0646\u062a\u0627\u0644\u0628\u06cc\u0633\u0634\u0638\u0637\u0632\u0698\u0631\u0630\u062f\u0626\u0648\u0621 ");
mostCurrent._websitelink_edittext._set_clickpaneltag("website_link");
mostCurrent._websitelinktitle_edittext._set_clickpaneltag("website_title");
mostCurrent._catalogsurplusamount_edittext._set_clickpaneltag("amount");
mostCurrent._websitelink_edittext._setshowmaxlength(Common.True);
mostCurrent._websitelinktitle_edittext._setshowmaxlength(Common.True);
mostCurrent._websitelink_edittext._set_gravity((int) (18));
mostCurrent._websitelinktitle_edittext._set_gravity((int) (18));
mostCurrent._catalogsurplusamount_edittext._set_gravity((int) (18));
mostCurrent._email_edittext._initialize(mostCurrent.activityBA,"Email_EditText",(Object)(ir.prirero.team.crm.user_account.getObject()),(int) (2),Common.Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._email_edittext._initstyle();
mostCurrent._email_edittext._setviewshint("ایمیل",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._email_edittext._set_floattext("ایمیل");
mostCurrent._email_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._email_edittext._setcustomiputfilter((int) (33),"ABCDEFGHIJKLMNOPQRSTVUWXYZabcdefghijklmnopqrstuvwxyz0123456789@._");
mostCurrent._email_edittext._setxlength((int) (200));
mostCurrent._natcode_edittext._setcustomiputfilter((int) (2),"1234567890");
mostCurrent._natcode_edittext._setxlength((int) (10));
// National code and phone are shown but cannot be edited here, though `_send_btn_onclick` still
// checks both.
mostCurrent._natcode_edittext._editsetenable(Common.False);
mostCurrent._phone_edittext._editsetenable(Common.False);
mostCurrent._send_btn._initialize(mostCurrent.activityBA,"Send_Btn",(Object)(ir.prirero.team.crm.user_account.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)));
// This caption is later replaced by the one set in `_activity_create`.
mostCurrent._send_btn._text_button("ثبت اطلاعات");
mostCurrent._send_btn._button_style(Common.False,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (48)),mostCurrent._codes._primary_color(mostCurrent.activityBA));
mostCurrent._send_btn._settextcolor(Common.Colors.White);
mostCurrent._changepass_label.Initialize(mostCurrent.activityBA,"ChangePass_Label");
mostCurrent._changepass_label.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._changepass_label.setTextColor(mostCurrent._codes._primary_color(mostCurrent.activityBA));
mostCurrent._changepass_label.setTextSize((float) (13.5));
mostCurrent._changepass_label.setGravity(Common.Gravity.CENTER);
mostCurrent._changepass_label.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._changepass_label.setText(BA.ObjectToCharSequence("تغییر رمز ورود به حساب"));
// The 120 dip image card is centered by placing its left edge 60 dip left of the middle of the
// activity's width.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._cardvie_img.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (120)));
mostCurrent._cardvie_img.getPanel().AddView((android.view.View)(mostCurrent._profile_imageview.getObject()),(int) (0),(int) (0),mostCurrent._cardvie_img.getWidth(),mostCurrent._cardvie_img.getHeight());
// The remove label sits 15 dip in from the card's top-left corner, over the image.
mostCurrent._cardvie_img.getPanel().AddView((android.view.View)(mostCurrent._removeprofilelbl.getObject()),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (33)),Common.DipToCurrent((int) (33)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._change_profile_lbl.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cardvie_img.getObject()))))),mostCurrent._mainscrollview.getWidth(),Common.DipToCurrent((int) (45)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._namefamily_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._change_profile_lbl.getObject()))))+Common.DipToCurrent((int) (15))),mostCurrent._namefamily_edittext._getbasepanel().getWidth(),mostCurrent._namefamily_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._phone_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._namefamily_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._phone_edittext._getbasepanel().getWidth(),mostCurrent._phone_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._natcode_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._phone_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._natcode_edittext._getbasepanel().getWidth(),mostCurrent._natcode_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._email_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._natcode_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._email_edittext._getbasepanel().getWidth(),mostCurrent._email_edittext._getbasepanel().getHeight());
// The section headers `_labelx` and `_c_label` span the full width. The field that follows each
// header is placed at the header's bottom with no extra gap.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(_labelx.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._email_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (38)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._parentcode_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelx.getObject()))))),mostCurrent._parentcode_edittext._getbasepanel().getWidth(),mostCurrent._parentcode_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._mycode_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._parentcode_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._mycode_edittext._getbasepanel().getWidth(),mostCurrent._mycode_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(_c_label.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mycode_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (38)));
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._websitelink_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_c_label.getObject()))))),mostCurrent._websitelink_edittext._getbasepanel().getWidth(),mostCurrent._websitelink_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._websitelinktitle_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._websitelink_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._websitelinktitle_edittext._getbasepanel().getWidth(),mostCurrent._websitelinktitle_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._catalogsurplusamount_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._websitelinktitle_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._catalogsurplusamount_edittext._getbasepanel().getWidth(),mostCurrent._catalogsurplusamount_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._send_btn._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._catalogsurplusamount_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (15))),mostCurrent._send_btn._getbasepanel().getWidth(),mostCurrent._send_btn._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._changepass_label.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._send_btn._getbasepanel().getObject()))))+Common.DipToCurrent((int) (7))),mostCurrent._mainscrollview.getWidth(),Common.DipToCurrent((int) (40)));
// Sets the scrollable height to the last view's bottom plus a 25 dip margin; without it the lower
// fields could not be scrolled into view.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._changepass_label.getObject()))))+Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Same bottom scroll as the user-code field, so the referrer field stays visible when the keyboard
 * opens.
 */
public static String  _parentcode_edittext_on_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._mainscrollview.setScrollPosition(mostCurrent._mainscrollview.getPanel().getHeight());};
return "";
}
/**
 * Pastes the clipboard into the referrer field only if it is numeric and longer than two
 * characters; otherwise the tap does nothing.
 */
public static String  _parentcode_edittext_on_lefticon_click() throws Exception{
if (Common.IsNumber(mostCurrent._bclipboard.getText(mostCurrent.activityBA)) && mostCurrent._bclipboard.getText(mostCurrent.activityBA).length()>2) { 
mostCurrent._parentcode_edittext._setedittext(mostCurrent._bclipboard.getText(mostCurrent.activityBA));
 };
return "";
}
/**
 * Resets process-wide state: clears the updated flag and replaces the user record with an empty
 * one.
 */
public static String  _process_globals() throws Exception{
_is_updated_info = false;
_user_data = new list_bind._userdata();
return "";
}
/**
 * Tapping the image works the same as tapping the change-image label.
 */
public static String  _profile_imageview_click() throws Exception{
_change_profile_lbl_click();
return "";
}
/**
 * Removing the image only clears the local URL, shows the placeholder and sets `_is_updated_info`.
 * The server receives the empty URL only when the form is sent.
 */
public static String  _removeprofilelbl_click() throws Exception{
try {
_img_profile_url = "";
_load_profile_image(_img_profile_url);
_is_updated_info = Common.True;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("3175964166",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Checks the fields in order, and the first failure shows a toast, focuses that field and stops.
 * Name, phone and email must be non-empty and must not start with a space. The national code and
 * email must pass their validators. A link, if given, must pass `_check_link`, and a title needs a
 * link. Only then is the update sent.
 */
public static String  _send_btn_onclick() throws Exception{
mostCurrent._send_btn._show_progress(Common.False);
if (mostCurrent._namefamily_edittext._gettext().equals("") || mostCurrent._namefamily_edittext._gettext().startsWith(" ")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"نام خود را وارد نمایید",Common.False,(int) (0));
mostCurrent._namefamily_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (mostCurrent._phone_edittext._gettext().equals("") || mostCurrent._phone_edittext._gettext().startsWith(" ")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"موبایل وارد نشده",Common.False,(int) (0));
mostCurrent._phone_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (Common.Not(mostCurrent._codes._is_valid_nat_code(mostCurrent.activityBA,mostCurrent._natcode_edittext._gettext()))) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد ملی صحیح نمی\u200cباشد!",Common.False,(int) (2));
mostCurrent._natcode_edittext._getedittext().RequestFocus();
mostCurrent._il.ShowKeyboard((android.widget.EditText)(mostCurrent._natcode_edittext._getedittext().getObject()));
if (true) return "";
 };
if (mostCurrent._email_edittext._gettext().equals("") || mostCurrent._email_edittext._gettext().startsWith(" ")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"ایمیل وارد نشده",Common.False,(int) (0));
mostCurrent._email_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (mostCurrent._email_edittext._gettext().equals("")==Common.False && Common.Not(mostCurrent._codes._is_valid_email(mostCurrent.activityBA,mostCurrent._email_edittext._gettext()))) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"ایمیل صحیح نمی\u200cباشد!",Common.False,(int) (2));
mostCurrent._email_edittext._getedittext().RequestFocus();
mostCurrent._il.ShowKeyboard((android.widget.EditText)(mostCurrent._email_edittext._getedittext().getObject()));
if (true) return "";
 };
// The link is optional, but a non-blank link must pass `_check_link`; for example, " " is allowed
// and treated as blank, while "abc" is rejected.
if (mostCurrent._websitelink_edittext._gettext().trim().equals("")==Common.False && Common.Not(mostCurrent._codes._check_link(mostCurrent.activityBA,mostCurrent._websitelink_edittext._gettext()))) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"لینک خرید یا سایت معتبر نیست",Common.False,(int) (0));
mostCurrent._websitelink_edittext._getedittext().RequestFocus();
mostCurrent._il.ShowKeyboard((android.widget.EditText)(mostCurrent._websitelink_edittext._getedittext().getObject()));
if (true) return "";
 };
if (mostCurrent._websitelinktitle_edittext._gettext().trim().equals("")==Common.False && mostCurrent._websitelink_edittext._gettext().trim().equals("")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"لینک و عنوان خرید را وارد کنید!",Common.False,(int) (0));
mostCurrent._websitelink_edittext._getedittext().RequestFocus();
mostCurrent._il.ShowKeyboard((android.widget.EditText)(mostCurrent._websitelink_edittext._getedittext().getObject()));
if (true) return "";
 };
_update_userprofile();
return "";
}
/**
 * Builds a centered dialog naming the email and asking the user to confirm it. Back can cancel it,
 * but a touch outside does not; it has one stacked confirm button.
 */
public static String  _show_unverified_mail_dialog(String _email) throws Exception{
mostCurrent._jk_dailogbuilder.Initialize(mostCurrent.activityBA,"newmail_dialog");
mostCurrent._jk_dailogbuilder.title(BA.ObjectToCharSequence("ایمیل شما تایید نشده!"))
.titleColor(mostCurrent._codes._orange_color)
.titleGravity(Common.Gravity.CENTER)
.content(BA.ObjectToCharSequence("تاییدیه به ایمیل \n"+_email+"\nارسال شده ، آنرا تایید نمایید\nچنانچه ایمیلی دریافت نکرده\u200cاید پوشه اسپم را بررسی کنید و یا با پشتیبانی تماس بگیرید"))
.contentColor(mostCurrent._codes._black_color)
.contentGravity(BA.getEnumFromString(GravityEnum.class,"CENTER"))
.positiveText(BA.ObjectToCharSequence("متوجه شدم"))
.positiveColor(mostCurrent._codes._accent_color(mostCurrent.activityBA))
.cancelable(Common.True)
.canceledOnTouchOutside(Common.False)
.forceStacking(Common.True)
.typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._codes._font_light(mostCurrent.activityBA).getObject())
.buttonRippleColor(Common.Colors.LightGray)
.backgroundColor(Common.Colors.White)
.buttonsGravity((int) (2))
.btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER"))
.build()
.show();
return "";
}
/**
 * Any network or server error shows a retry toast and clears the button's progress state.
 */
public static String  _update_profile_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _jobname) throws Exception{
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطای سرور ، مجددا تلاش کنید",Common.True,(int) (3));
mostCurrent._send_btn._show_progress(Common.False);
return "";
}
/**
 * Progress is cleared first. A reply containing "action_response" is parsed and its "message"
 * picks the toast to show. Otherwise, a reply whose "update_user_info" is "1" counts as success:
 * it sets `_is_updated_info` and closes the screen. A reply with neither key shows nothing.
 */
public static String  _update_profile_onresponse(String _response,String _jobname) throws Exception{
JK_JSONObject _parser = null;
mostCurrent._send_btn._show_progress(Common.False);
if (_response.contains("action_response")) { 
_parser = new JK_JSONObject();
_parser.Initialize2(_response);
// `switchObjectToInt` returns the index of the first value equal to the message, so "email_exists"
// gives 0 and "parent_code_can_not_be_your_sub" gives 9. Any other message goes to the default
// toast.
switch (BA.switchObjectToInt(_parser.Get("message"),(Object)("email_exists"),(Object)("nat_code_exists"),(Object)("user_code_exists"),(Object)("check_the_codes"),(Object)("parent_code_invalid"),(Object)("user_code_invalid"),(Object)("user_code_is_empty"),(Object)("parent_code_is_empty"),(Object)("user_parent_code_are_the_same"),(Object)("parent_code_can_not_be_your_sub"))) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"ایمیل قبلا ثبت شده!",Common.False,(int) (2));
 break; }
case 1: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد ملی قبلا ثبت شده!",Common.False,(int) (2));
 break; }
case 2: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد کاربری قبلا توسط شخص دیگری ثبت شده!",Common.True,(int) (0));
 break; }
case 3: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کدهای ارتباط سازمانی را بررسی کنید!",Common.True,(int) (0));
 break; }
case 4: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد معرف ثبت شده اشتباه است!",Common.True,(int) (0));
 break; }
case 5: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد کاربری اشتباه است!",Common.True,(int) (0));
 break; }
case 6: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد کاربری خود را وارد نمایید!",Common.True,(int) (0));
 break; }
case 7: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد معرف خود را وارد نمایید!",Common.True,(int) (0));
 break; }
case 8: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد کاربری و کد معرف نمیتواند یکسان باشد!",Common.True,(int) (0));
 break; }
case 9: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کد معرف ثبت شده مربوط به زیر مجموعه های شماست!!",Common.True,(int) (0));
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اطلاعات ارسالی را بررسی نمایید",Common.True,(int) (2));
 break; }
}
;
if (true) return "";
 };
// A reply that fails to parse, or has no "update_user_info" key, is only logged, and the screen
// stays open.
if (_response.contains("update_user_info")) { 
try {
_parser = new JK_JSONObject();
_parser.Initialize2(_response);
if (_parser.GetString("update_user_info").equals(BA.NumberToString(1))) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اطلاعات بروزرسانی شد",Common.False,(int) (1));
_is_updated_info = Common.True;
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.LogImpl("3175505456",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
return "";
}
/**
 * Sends the update only when connected; otherwise it shows an offline toast. The map carries the
 * action, the user id and token, the image URL and every field's text, plus the common parameters
 * added by `_add_request_params`.
 */
public static String  _update_userprofile() throws Exception{
anywheresoftware.b4a.objects.collections.Map _url_param = null;
ir.telvirix.volleyplus.JK_Request _req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._send_btn._show_progress(Common.True);
_url_param = new anywheresoftware.b4a.objects.collections.Map();
_url_param.Initialize();
_url_param.Put((Object)("action"),(Object)("profile_act"));
_url_param.Put((Object)("act"),(Object)("update_profile"));
_url_param.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_url_param.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
_url_param.Put((Object)("img_profile_url"),(Object)(_img_profile_url));
_url_param.Put((Object)("name_family"),(Object)(mostCurrent._namefamily_edittext._gettext()));
_url_param.Put((Object)("email"),(Object)(mostCurrent._email_edittext._gettext()));
_url_param.Put((Object)("nat_code"),(Object)(mostCurrent._natcode_edittext._gettext()));
_url_param.Put((Object)("parent_code"),(Object)(mostCurrent._parentcode_edittext._gettext()));
_url_param.Put((Object)("user_code"),(Object)(mostCurrent._mycode_edittext._gettext()));
_url_param.Put((Object)("website_title"),(Object)(mostCurrent._websitelinktitle_edittext._gettext()));
_url_param.Put((Object)("website_link"),(Object)(mostCurrent._websitelink_edittext._gettext()));
// The amount field holds grouped text such as "12,345", so it is converted back to a plain number
// before sending.
_url_param.Put((Object)("catalog_surplus_cost"),(Object)(mostCurrent._codes._price_to_number(mostCurrent.activityBA,mostCurrent._catalogsurplusamount_edittext._gettext())));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_url_param);
// The event prefix "update_profile" routes the reply to `_update_profile_onresponse` or
// `_update_profile_onerrorresponse`.
mostCurrent._jk_volley.Initialize(processBA,"update_profile");
_req = new ir.telvirix.volleyplus.JK_Request();
_req = mostCurrent._jk_volley.StringRequest(mostCurrent._jk_volley.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_url_param);
_req.SetShouldCache(Common.False);
// The POST is not cached. It waits 15000 ms, retries once, and uses a backoff multiplier of 1.0,
// so the retry also waits 15000 ms.
_req.SetRetryPolicy((int) (15000),(int) (1),(float) (1.0));
mostCurrent._jk_volley.RequestQueue(_req);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",Common.True,(int) (2));
 };
return "";
}
}

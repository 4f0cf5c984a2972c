/*
 * Runs a screen that fetches the account's subscription state, lists the subscription plans the
 * server returns, and lets the user pick a plan and a payment way. The Android lifecycle methods
 * create a process-wide BA once and wait until the root layout has a size. They then raise
 * activity_create and activity_resume, which reach the static underscore methods below. Those
 * methods share state through the static mostCurrent instance. _activity_create builds the header
 * and list and starts the first load, and _subscription_data_onresponse fills the lists and
 * restacks the header views. Tapping a plan opens a full-screen buy panel, whose pay button either
 * shows offline payment details in a dialog or opens the plan's online link in a custom tab.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import assistant.linkify.assistant_linkify;

import b4a.example.dateutils;

import com.afollestad.materialdialogs.GravityEnum;
import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.card.CustomCardView;

import de.torviro.MaterialDialogBuilder;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.customtabsbrowser.wrapper;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class subscription_act extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler reads its views through. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set, so the handlers must only run while
	 * it is non-null.
	 */
	public static subscription_act mostCurrent;
	/**
	 * Static so that WaitForLayout can read it. It is reset to false in each onCreate and set once
	 * the layout has a non-zero width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as its first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set by onPause while the activity is not finishing, so that a newer instance's onCreate can
     * finish the older one. It is cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the BA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches the subExists lookup for activity_keypress and stays null until the first key down.
     * onKeyUpSubExist caches activity_keyup the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * When true, the next activity_resume hides the buy panel, reloads everything from scratch and
     * resets the flag. _process_globals starts it at false.
     */
    public static boolean _reloadonresume;

public Common __c = null;
public actionbar_cu _actionbar = null;
public PanelWrapper _panel_on_recycler = null;
public PanelWrapper _headerpanel = null;
public Amir_RVHeader _recyclerheader = null;
public selectbox_cu _subscription_status_selecbox = null;
public LabelWrapper _subscription_status_des_lbl = null;
public LabelWrapper _subscription_list_title_lbl = null;
public LabelWrapper _subscription_list_des_lbl = null;
public PanelWrapper _active_subscription_panel = null;
/**
 * Captions for the rows of the active-subscription card. _activity_create indexes this array with
 * the same counter as both label arrays, so it needs at least as many entries as they have.
 */
public static String[] _as_item_titles;
public LabelWrapper[] _as_item_label_left = null;
public LabelWrapper[] _as_tem_label_right = null;
public Amir_RecyclerView _recyclerview = null;
public Amir_RVRefreshLayout _refreshlayout = null;
public waitpanel _loadingpanel = null;
/**
 * Backing list for the main RecyclerView, read by position in the count and bind callbacks. Every
 * clear or refill is followed by an adapter notification.
 */
public List _subscriptionlist = null;
public waitpanel _emptyviewpanel = null;
public JK_VolleyPlus _volleyplus = null;
public JK_Glide _glide = null;
public wrapper _customtabsbrowser = null;
/**
 * Full-screen overlay that is added after the list, so it draws above it. Whether it is visible
 * decides what the back key and the right action-bar button do.
 */
public PanelWrapper _panel_buy = null;
public actionbar_cu _buy_actionbar = null;
/**
 * Holds only the plan being bought, so _pw_parent_rv shows a single row. _open_buy_panel clears it
 * before adding.
 */
public List _buy_parent_list = null;
public Amir_RecyclerView _buy_paymentway_recyclerview = null;
public PanelWrapper _pw_panelheader = null;
public Amir_RVHeader _pw_headeradp = null;
public Amir_RecyclerView _pw_parent_rv = null;
public PanelWrapper _pw_panelfooter = null;
/**
 * The item_key_type of the chosen payment way. An empty string means none is chosen yet, which the
 * pay button and the row binding treat as a separate case.
 */
public static String _selected_paymentway_key = "";
public List _buy_paymentway_list = null;
public LabelWrapper _buy_paymentwaytitle_lbl = null;
public LabelWrapper _buy_paymentwayempty_lbl = null;
public LabelWrapper _buy_totalamount_title_lbl = null;
public LabelWrapper _buy_totalamount_lbl = null;
public button_cu _buy_payment_btn = null;
public list_bind._subscription_model _buy_selected_item = null;
/**
 * Kept in step with _selected_paymentway_key by _select_payment_way. The pay button reads its des,
 * title and item_key_type.
 */
public list_bind._paymentway_model _buy_selected_paymentway_item = null;
/**
 * Label reused as the custom view of the offline-payment dialog. Its text is replaced on each tap
 * of the pay button.
 */
public LabelWrapper _lbltext_in_md = null;
public MaterialDialogBuilder _md_dialog = null;
/**
 * Module references. None of these fields is assigned in this file.
 */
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
public checklist_user_act _checklist_user_act = null;
public choose_city _choose_city = null;
public club _clubmodule = null;
public codes _appcodes = null;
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
 * Raises the globals sub, which allocates the wrapper objects. It must run before activity_create,
 * because that code initializes those same objects.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])(null));
}
    /**
     * Creates the process-wide BA only for the first instance and hands the device density to
     * BALayout; later instances instead finish any older instance recorded by onPause. The BA
     * stays marked paused until the first layout pass, and the shared activity BA reference is
     * cleared so that nothing uses a stale one.
     */
    @Override
public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.subscription_act");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (subscription_act).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView, which is why this step
		// comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured width and height and runs afterFirstLayout once. It returns without doing
	 * anything when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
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
	 * Builds the per-activity BA bound to the layout, resets the view id counter and the
	 * message-box flag, initializes process globals and module globals, and raises activity_create
	 * and then activity_resume. In shell mode it first raises SHELL (only the first time) and
	 * CREATE, and reinitializes the activity wrapper for the shell. The second mostCurrent check
	 * skips the resume when another instance became current during activity_create. On SDK 11 and
	 * up the options menu is rebuilt through reflection, so items added during create appear.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.subscription_act");
        
        // The reference is weak, so the process BA does not keep this activity alive on its own.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.subscription_act", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (subscription_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (subscription_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added during create. onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection, but only when an
	 * activity_actionbarhomeclick sub exists. A hook returning true takes over the whole menu.
	 * Each collected item gets its title, an optional icon, action-bar placement when addToBar is
	 * set, and a listener for its lower-cased event name plus _click, so an event named Buy raises
	 * buy_click.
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
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the item whose id equals the fixed value below raises activity_actionbarhomeclick. All
  * other items go to the default handling.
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
/**
 * The hook's result is ignored, and the menu is always reported as ready to show.
 */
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
    /**
     * The focus event is raised only when an activity_windowfocuschanged sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name with the item title as the sender, and always reports the click
	 * as handled.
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
		return subscription_act.class;
	}
    /**
     * A hook returning true consumes the key first. With an activity_keypress sub, a back key on
     * SDK 18 and up is answered true at once and handled on a later handler turn; other keys are
     * handled synchronously and reach the default handling only when the sub returns false.
     * Without the sub, every key goes to the default handling.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. False on the back key finishes the activity
		 * here, because in the posted case onKeyDown has already returned true and the framework
		 * will not close it. False on any other key lets the key propagate.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Follows the key-down pattern without posting: an activity_keyup result of null or true
	 * consumes the key.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this new intent instead of the launching one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has built _activity, or for an instance that is no
     * longer current. Open message boxes are dismissed first, and activity_pause receives whether
     * the activity is finishing. Unless dontPause is set, the BA is paused and mostCurrent
     * cleared, so pending ResumeMessage and WaitForLayout runs return early.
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
            BA.LogInfo("** Activity (subscription_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (subscription_act) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so that the next onCreate can finish it.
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
    /**
     * Posts a ResumeMessage instead of raising the event directly, so activity_resume runs after
     * this callback. During first creation activityBA is still null, and afterFirstLayout raises
     * the resume instead.
     */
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
     * Holds the activity weakly and drops the resume if a different instance, or none, is current
     * by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (subscription_act) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to the BA first. The hook receives only the request and result codes, not
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises activity_permissionresult once per permission, with the permission name and whether
	 * its grant result equals 0 (PackageManager.PERMISSION_GRANTED). Two permissions produce two
	 * events.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	/**
	 * Looks up the package's main class by name and calls its static initializeProcessGlobals
	 * through reflection. Any failure, such as a missing class or method, is rethrown unchecked
	 * and stops the activity setup.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Acts as back. While the buy panel is showing, it only hides the panel. Otherwise it starts main
 * when main is not ready, and then finishes this activity.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
if (mostCurrent._panel_buy.getVisible()) { 
_hide_buy_panel();
return "";
}
if (!main._activityready) { 
Common.StartActivity(processBA,(Object)(main.getObject()));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the screen once per creation. The three lists are initialized first because the adapters'
 * item-count callbacks read them. The main RecyclerView gets a header adapter that wraps its
 * default adapter. The header panel stacks the status select box, the active-subscription card,
 * the status text and the list title and description, each placed from the bottom of the view
 * before it. An overlay over the list hosts the loading panel, the buy panel is built last, and
 * the first load then starts through the refresh handler.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _as_item_top = 0;
PanelWrapper _emptypanel = null;
mostCurrent._activity.setColor(codes._activity_bgcolor);
mostCurrent._subscriptionlist.Initialize();
mostCurrent._buy_parent_list.Initialize();
mostCurrent._buy_paymentway_list.Initialize();
// alignment 5 = right, icon 0xE5C8
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",getObject(),5,Common.Chr(0),Common.Chr(58824),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(68),false);
mostCurrent._actionbar._set_title("\u0627\u0634\u062a\u0631\u0627\u06a9 \u062d\u0633\u0627\u0628 \u0645\u0646");
mostCurrent._actionbar._set_cardview_style(0,0,mostCurrent._appcodes._primary_color(mostCurrent.activityBA),-1,-1,-1);
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headerpanel.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"RecyclerView").ListView().Build();
mostCurrent._recyclerheader.Initialize((RecyclerView.Adapter)(mostCurrent._recyclerview.DefaultAdapter().getObject()));
mostCurrent._recyclerheader.SetAllHeadersSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(130));
mostCurrent._recyclerheader.AddHeader(mostCurrent._headerpanel.getObject());
mostCurrent._recyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent._recyclerheader.getObject()));
mostCurrent._subscription_status_selecbox._initialize(mostCurrent.activityBA,"",getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(30),Common.DipToCurrent(64));
mostCurrent._subscription_status_selecbox._set_title_text("\u0648\u0636\u0639\u06cc\u062a \u062d\u0633\u0627\u0628 :");
mostCurrent._subscription_status_selecbox._set_value_text("\u0639\u0636\u0648\u06cc\u062a \u0631\u0627\u06cc\u06af\u0627\u0646");
mostCurrent._subscription_status_selecbox._button_style(-1,0,0,0,Common.DipToCurrent(8),mostCurrent._appcodes._accent_color(mostCurrent.activityBA));
mostCurrent._subscription_status_selecbox._set_typeface(mostCurrent._appcodes._font_regular(mostCurrent.activityBA));
mostCurrent._subscription_status_selecbox._set_left_icon(Common.Chr(59534),1);
mostCurrent._subscription_status_des_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._subscription_status_des_lbl.setTypeface(mostCurrent._appcodes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._subscription_status_des_lbl.setTextSize(13.0F);
mostCurrent._subscription_status_des_lbl.setTextColor(codes._black_color);
mostCurrent._subscription_status_des_lbl.setGravity(17);
mostCurrent._subscription_status_des_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._subscription_list_title_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._subscription_list_title_lbl.setTextColor(codes._black_color);
mostCurrent._subscription_list_title_lbl.setTextSize(14.8F);
mostCurrent._subscription_list_title_lbl.setGravity(21);
mostCurrent._subscription_list_title_lbl.setTypeface(mostCurrent._appcodes._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._subscription_list_title_lbl.setSingleLine(true);
mostCurrent._subscription_list_title_lbl.setEllipsize("END");
mostCurrent._subscription_list_title_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._subscription_list_des_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._subscription_list_des_lbl.setTypeface(mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._subscription_list_des_lbl.setTextSize(11.0F);
mostCurrent._subscription_list_des_lbl.setTextColor(codes._black_color);
mostCurrent._subscription_list_des_lbl.setGravity(21);
mostCurrent._subscription_list_des_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._active_subscription_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._active_subscription_panel.setBackground(mostCurrent._appcodes._rounded_drawable(mostCurrent.activityBA,codes._card_bg_color,Common.DipToCurrent(4),0,0).getObject());
mostCurrent._active_subscription_panel.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(30));
// Rows start 7 dip down and each row adds 34 dip. With two rows the loop ends at 7+34+34 = 75 dip,
// and the card height becomes 75+7 = 82 dip.
_as_item_top = Common.DipToCurrent(7);
{
// The loop bound comes from the left-label array, while the right labels and _as_item_titles are
// read with the same index. _globals makes both label arrays two entries long.
final int limit22 = mostCurrent._as_item_label_left.length-1;
for (int _i = 0;_i <= limit22 ;_i++ ) {
mostCurrent._as_item_label_left[_i].Initialize(mostCurrent.activityBA,"AS_item_Label_Left");
// Left labels start as a dash and receive the start and end values when a response carries active
// subscription data.
mostCurrent._as_item_label_left[_i].setText(BA.ObjectToCharSequence("-"));
mostCurrent._as_item_label_left[_i].setTextSize(12.5F);
mostCurrent._as_item_label_left[_i].setTypeface(mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._as_item_label_left[_i].setGravity(19);
mostCurrent._as_item_label_left[_i].setTextColor(codes._black_color);
mostCurrent._as_item_label_left[_i].setPadding(new int[]{Common.DipToCurrent(15),0,0,0});
mostCurrent._as_item_label_left[_i].setSingleLine(true);
mostCurrent._as_item_label_left[_i].setEllipsize("END");
mostCurrent._as_tem_label_right[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._as_tem_label_right[_i].setTextSize(12.5F);
mostCurrent._as_tem_label_right[_i].setTypeface(mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._as_tem_label_right[_i].setGravity(21);
mostCurrent._as_tem_label_right[_i].setTextColor(codes._black_color);
mostCurrent._as_tem_label_right[_i].setPadding(new int[]{0,0,Common.DipToCurrent(25),0});
mostCurrent._as_tem_label_right[_i].setSingleLine(true);
mostCurrent._as_tem_label_right[_i].setEllipsize("END");
mostCurrent._as_tem_label_right[_i].setText(BA.ObjectToCharSequence(_as_item_titles[_i]+" :"));
// Both labels of a row share the same full-width frame. Their differing gravity and padding keep
// the value and the caption apart on one line.
mostCurrent._active_subscription_panel.AddView(mostCurrent._as_item_label_left[_i].getObject(),0,_as_item_top,mostCurrent._active_subscription_panel.getWidth(),Common.DipToCurrent(34));
mostCurrent._active_subscription_panel.AddView(mostCurrent._as_tem_label_right[_i].getObject(),0,_as_item_top,mostCurrent._active_subscription_panel.getWidth(),Common.DipToCurrent(34));
_as_item_top = _as_item_top+Common.DipToCurrent(34);
 }
};
mostCurrent._active_subscription_panel.setHeight(_as_item_top+Common.DipToCurrent(7));
mostCurrent._headerpanel.AddView(mostCurrent._subscription_status_selecbox._getrootpanel().getObject(),Common.DipToCurrent(15),Common.DipToCurrent(20),mostCurrent._subscription_status_selecbox._getrootpanel().getWidth(),mostCurrent._subscription_status_selecbox._getrootpanel().getHeight());
// The card sits 10 dip below the select box and is inset 18 dip on each side, which is why its
// width is the header width minus 36 dip.
mostCurrent._headerpanel.AddView(mostCurrent._active_subscription_panel.getObject(),Common.DipToCurrent(18),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_status_selecbox._getrootpanel().getObject()))))+Common.DipToCurrent(10)),mostCurrent._headerpanel.getWidth()-Common.DipToCurrent(36),mostCurrent._active_subscription_panel.getHeight());
mostCurrent._headerpanel.AddView(mostCurrent._subscription_status_des_lbl.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._active_subscription_panel.getObject()))))),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent(30));
mostCurrent._headerpanel.AddView(mostCurrent._subscription_list_title_lbl.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_status_des_lbl.getObject()))))+Common.DipToCurrent(20)),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent(35));
// The description label starts 10 dip above the bottom of the title label, so the two overlap.
// _subscription_data_onresponse repeats the same offsets when it restacks the header.
mostCurrent._headerpanel.AddView(mostCurrent._subscription_list_des_lbl.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_list_title_lbl.getObject()))))-Common.DipToCurrent(10)),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent(30));
// The header ends 10 dip below the description label, so its height follows the whole stack above.
mostCurrent._headerpanel.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_list_des_lbl.getObject()))))+Common.DipToCurrent(10)));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._actionbar._getrootpanel().getObject(),0,0,mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
// The list fills the space under the action bar: its height is the activity height minus the bar
// height. For example, an 800 px activity with a 136 px bar leaves 664 px.
mostCurrent._activity.AddView(mostCurrent._recyclerview.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight());
// The overlay copies the list's frame, so the loading panel built on it covers only the list area
// and leaves the action bar uncovered.
mostCurrent._activity.AddView(mostCurrent._panel_on_recycler.getObject(),0,mostCurrent._recyclerview.getTop(),mostCurrent._recyclerview.getWidth(),mostCurrent._recyclerview.getHeight());
mostCurrent._loadingpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",getObject(),mostCurrent._panel_on_recycler,codes._activity_bgcolor);
// Connects the pull-to-refresh layout to the list under the prefix RVRefreshLayout, so a pull
// calls _rvrefreshlayout_onrefreshstart.
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recyclerview,"RVRefreshLayout");
_emptypanel = new PanelWrapper();
_emptypanel.Initialize(mostCurrent.activityBA,"");
// The empty-state panel fills the lower half of the activity. On a 1600 px activity it starts at
// 800 px and is 800 px tall.
mostCurrent._activity.AddView(_emptypanel.getObject(),0,(int) (mostCurrent._activity.getHeight()/(double)2),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()/(double)2));
mostCurrent._emptyviewpanel._initialize(mostCurrent.activityBA,"EmptyViewWaitPanel",getObject(),_emptypanel,codes._activity_bgcolor);
// The buy panel must be added after the list and the overlay so that it draws on top when it is
// shown.
_init_buy_panel();
// Starts the first load along the same path that a pull-to-refresh takes.
_rvrefreshlayout_onrefreshstart();
mostCurrent._appcodes._createcustumurltab_initialize(mostCurrent.activityBA,mostCurrent._customtabsbrowser,true,true);
return "";
}
/**
 * For the back key, a visible buy panel is hidden and true is returned so the key is consumed.
 * Otherwise the right-button handler runs and false is returned, and runDirectly then finishes the
 * activity on back as well. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._panel_buy.getVisible()) { 
_hide_buy_panel();
return true;
 }else {
_actionbar_on_rightbutton_click();
 };
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Acts only when _reloadonresume is set. An open buy panel is hidden before the lists are cleared
 * and reloaded, and the flag is then cleared so that later resumes keep the current data.
 */
public static String  _activity_resume() throws Exception{
if (_reloadonresume) { 
if (mostCurrent._panel_buy.getVisible()) { 
_hide_buy_panel();
 };
_load_from_zero();
_reloadonresume = false;
 };
return "";
}
public static String  _buy_actionbar_on_rightbutton_click() throws Exception{
_hide_buy_panel();
return "";
}
/**
 * With no payment way chosen, meaning an empty key or the text null, only a toast appears. For
 * bank_offline_payment, a dialog shows the way's description with its links made clickable, but
 * only when that description is longer than 5 characters; shorter ones do nothing. For
 * online_payment, the plan's link opens in a custom tab if _check_link accepts it. Any other key
 * gives a toast.
 */
public static String  _buy_payment_btn_onclick() throws Exception{
String _des = "";
if (_selected_paymentway_key.equals("")) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0648\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",false,0);
 }else if(_selected_paymentway_key.equals("null")) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0648\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",false,0);
 }else {
switch (BA.switchObjectToInt(_selected_paymentway_key,"bank_offline_payment","online_payment")) {
case 0: {
if (mostCurrent._buy_selected_paymentway_item.des.length()>5) { 
_des = mostCurrent._buy_selected_paymentway_item.des;
mostCurrent._lbltext_in_md.setText(BA.ObjectToCharSequence(_des));
new assistant_linkify().link(mostCurrent._lbltext_in_md.getObject());
// The dialog's event prefix payment_dialog sends button presses to _payment_dialog_onany.
mostCurrent._md_dialog.Initialize(mostCurrent.activityBA,"payment_dialog");
mostCurrent._md_dialog.title(BA.ObjectToCharSequence(mostCurrent._buy_selected_paymentway_item.title)).titleColor(mostCurrent._appcodes._accent_color(mostCurrent.activityBA)).titleGravity(0);
mostCurrent._md_dialog.customView(mostCurrent._lbltext_in_md.getObject(),true).positiveText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0648\u06cc\u0631 \u062a\u0631\u0627\u06a9\u0646\u0634")).positiveColor(mostCurrent._appcodes._accent_color(mostCurrent.activityBA)).negativeText(BA.ObjectToCharSequence("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645")).negativeColor(codes._black_color).cancelable(true).canceledOnTouchOutside(false).forceStacking(false).typeface(mostCurrent._appcodes._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject()).buttonRippleColor(-3355444).buttonsGravity(2).backgroundColor(-1).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
 };
 break; }
case 1: {
if (mostCurrent._appcodes._check_link(mostCurrent.activityBA,mostCurrent._buy_selected_item.online_payment_link)) { 
// The payment type is joined with an ampersand, for example &payment_type=online_payment, so the
// link is expected to contain a query string already.
mostCurrent._customtabsbrowser.CreateNewTab(mostCurrent._buy_selected_item.online_payment_link+"&payment_type="+mostCurrent._buy_selected_paymentway_item.item_key_type);
 };
 break; }
default: {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0648\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f",false,2);
 break; }
}
;
 };
return "";
}
public static String  _ed_actionbar_on_rightbutton_click() throws Exception{
_hide_buy_panel();
return "";
}
/**
 * Allocates fresh wrapper objects for every view and list field on each activity creation, so no
 * object from an earlier instance is reused. The wrappers are initialized later, in
 * _activity_create and _init_buy_panel. It also resets the static payment key, which would
 * otherwise keep the previous instance's choice.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._headerpanel = new PanelWrapper();
mostCurrent._recyclerheader = new Amir_RVHeader();
mostCurrent._subscription_status_selecbox = new selectbox_cu();
mostCurrent._subscription_status_des_lbl = new LabelWrapper();
mostCurrent._subscription_list_title_lbl = new LabelWrapper();
mostCurrent._subscription_list_des_lbl = new LabelWrapper();
mostCurrent._active_subscription_panel = new PanelWrapper();
// Two labels per column, one for each entry in _as_item_titles.
mostCurrent._as_item_label_left = new LabelWrapper[2];
{
int d0 = mostCurrent._as_item_label_left.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._as_item_label_left[i0] = new LabelWrapper();
}
}
;
mostCurrent._as_tem_label_right = new LabelWrapper[2];
{
int d0 = mostCurrent._as_tem_label_right.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._as_tem_label_right[i0] = new LabelWrapper();
}
}
;
_as_item_titles = new String[]{"\u0634\u0631\u0648\u0639 \u0627\u0634\u062a\u0631\u0627\u06a9","\u067e\u0627\u06cc\u0627\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9"};
mostCurrent._recyclerview = new Amir_RecyclerView();
mostCurrent._refreshlayout = new Amir_RVRefreshLayout();
mostCurrent._loadingpanel = new waitpanel();
mostCurrent._subscriptionlist = new List();
mostCurrent._emptyviewpanel = new waitpanel();
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._glide = new JK_Glide();
mostCurrent._customtabsbrowser = new wrapper();
mostCurrent._panel_buy = new PanelWrapper();
mostCurrent._buy_actionbar = new actionbar_cu();
mostCurrent._buy_parent_list = new List();
mostCurrent._buy_paymentway_recyclerview = new Amir_RecyclerView();
mostCurrent._pw_panelheader = new PanelWrapper();
mostCurrent._pw_headeradp = new Amir_RVHeader();
mostCurrent._pw_parent_rv = new Amir_RecyclerView();
mostCurrent._pw_panelfooter = new PanelWrapper();
_selected_paymentway_key = "";
mostCurrent._buy_paymentway_list = new List();
mostCurrent._buy_paymentwaytitle_lbl = new LabelWrapper();
mostCurrent._buy_paymentwayempty_lbl = new LabelWrapper();
mostCurrent._buy_totalamount_title_lbl = new LabelWrapper();
mostCurrent._buy_totalamount_lbl = new LabelWrapper();
mostCurrent._buy_payment_btn = new button_cu();
mostCurrent._buy_selected_item = new list_bind._subscription_model();
mostCurrent._buy_selected_paymentway_item = new list_bind._paymentway_model();
mostCurrent._lbltext_in_md = new LabelWrapper();
mostCurrent._md_dialog = new MaterialDialogBuilder();
return "";
}
/**
 * Animates the panel out over 250 ms. The panel stays in the view hierarchy and is shown again for
 * the next plan.
 */
public static String  _hide_buy_panel() throws Exception{
mostCurrent._panel_buy.SetVisibleAnimated(250,false);
return "";
}
/**
 * Sends one POST to the API address with the action, the user id and token, and the common request
 * parameters. The VolleyPlus prefix subscription_data sends the outcome to
 * _subscription_data_onresponse or _subscription_data_onerrorresponse. Caching is off, so each
 * refresh reaches the server. Without a connection no request is made and the loading panel shows
 * status 0.
 */
public static String  _load_data_list() throws Exception{
Map _m = null;
JK_Request _stringrequest = null;
if (mostCurrent._appcodes._is_connected(mostCurrent.activityBA)) { 
_m = new Map();
_m.Initialize();
_m.Put((Object)("action"),(Object)("subscription_act"));
_m.Put((Object)("act"),(Object)("subscription_data"));
_m.Put((Object)("user_id"),(Object)(list_bind._return_user_id(mostCurrent.activityBA)));
_m.Put((Object)("token"),(Object)(list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._appcodes._add_request_params(mostCurrent.activityBA,_m);
mostCurrent._volleyplus.Initialize(processBA,"subscription_data");
_stringrequest = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,list_bind._api_address);
_stringrequest.SetParams(_m);
_stringrequest.SetRetryPolicy(15000,1,1.0f);
_stringrequest.SetShouldCache(false);
mostCurrent._volleyplus.RequestQueue(_stringrequest);
 }else {
mostCurrent._loadingpanel._showstatus(0);
 };
return "";
}
/**
 * Both lists are cleared and their adapters notified before the request, so a load never appends
 * to rows from an earlier one. The empty-state view is hidden, and the loading panel switches to
 * its message display with the text Null until a response arrives.
 */
public static String  _load_from_zero() throws Exception{
mostCurrent._buy_paymentway_list.Clear();
mostCurrent._buy_paymentway_recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._subscriptionlist.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._emptyviewpanel._hide();
mostCurrent._loadingpanel._showmessage("Null");
_load_data_list();
return "";
}
/**
 * A retry loads from zero, so rows that a failed parse already added are not shown twice.
 */
public static String  _loadingwaitpanel_errorclick() throws Exception{
_load_from_zero();
return "";
}
/**
 * Builds the buy overlay: a full-size hidden panel with its own action bar and a list of payment
 * ways. The list's header holds the chosen plan (shown by _pw_parent_rv from _buy_parent_list), a
 * payment-ways title and the hidden empty label. The footer holds the total, the pay button and a
 * hint. The header and footer panels are sized before they reach the header adapter, because their
 * heights set the header and footer sizes. It also styles the dialog label.
 */
public static String  _init_buy_panel() throws Exception{
LabelWrapper _selectedtitle_lbl = null;
LabelWrapper _hint_lbl = null;
mostCurrent._panel_buy.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_buy.setVisible(false);
mostCurrent._panel_buy.setColor(codes._activity_bgcolor);
mostCurrent._activity.AddView(mostCurrent._panel_buy.getObject(),0,0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._buy_actionbar._initialize(mostCurrent.activityBA,"Buy_ActionBar",getObject(),5,Common.Chr(0),Common.Chr(58824),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(68),false);
mostCurrent._buy_actionbar._set_title("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
mostCurrent._buy_actionbar._set_cardview_style(0,0,mostCurrent._appcodes._primary_color(mostCurrent.activityBA),-1,-1,-1);
mostCurrent._pw_panelheader.Initialize(mostCurrent.activityBA,"");
mostCurrent._pw_panelheader.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
_selectedtitle_lbl = new LabelWrapper();
_selectedtitle_lbl.Initialize(mostCurrent.activityBA,"");
_selectedtitle_lbl.setTextColor(codes._black_color);
_selectedtitle_lbl.setTextSize(13.0F);
_selectedtitle_lbl.setGravity(21);
_selectedtitle_lbl.setTypeface(mostCurrent._appcodes._font_bold(mostCurrent.activityBA).getObject());
_selectedtitle_lbl.setSingleLine(true);
_selectedtitle_lbl.setEllipsize("END");
_selectedtitle_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
_selectedtitle_lbl.setText(BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc :"));
mostCurrent._pw_parent_rv.Initializer(mostCurrent.activityBA,"PW_Parent_RV").FixableListView(true).Build();
mostCurrent._pw_parent_rv.DefaultAdapter();
mostCurrent._pw_parent_rv.getScrollSettings().setOverScrollMode(2);
mostCurrent._buy_paymentwayempty_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._buy_paymentwayempty_lbl.setTypeface(mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._buy_paymentwayempty_lbl.setTextSize(12.5F);
mostCurrent._buy_paymentwayempty_lbl.setTextColor(codes._black_color);
mostCurrent._buy_paymentwayempty_lbl.setGravity(17);
mostCurrent._buy_paymentwayempty_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._buy_paymentwayempty_lbl.setText(BA.ObjectToCharSequence("\u0631\u0648\u0634 \u067e\u0631\u062f\u0627\u062e\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f \u060c \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"));
mostCurrent._buy_paymentwayempty_lbl.setVisible(false);
mostCurrent._buy_paymentwayempty_lbl.setBackground(mostCurrent._appcodes._rounded_drawable(mostCurrent.activityBA,codes._card_bg_color,Common.DipToCurrent(2),0,0).getObject());
mostCurrent._buy_paymentwaytitle_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._buy_paymentwaytitle_lbl.setTextColor(codes._black_color);
mostCurrent._buy_paymentwaytitle_lbl.setTextSize(13.0F);
mostCurrent._buy_paymentwaytitle_lbl.setGravity(21);
mostCurrent._buy_paymentwaytitle_lbl.setTypeface(mostCurrent._appcodes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._buy_paymentwaytitle_lbl.setSingleLine(true);
mostCurrent._buy_paymentwaytitle_lbl.setEllipsize("END");
mostCurrent._buy_paymentwaytitle_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._buy_paymentwaytitle_lbl.setText(BA.ObjectToCharSequence("\u0631\u0648\u0634\u200c\u0647\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a :"));
mostCurrent._pw_panelheader.AddView(_selectedtitle_lbl.getObject(),0,Common.DipToCurrent(10),mostCurrent._pw_panelheader.getWidth(),Common.DipToCurrent(35));
mostCurrent._pw_panelheader.AddView(mostCurrent._pw_parent_rv.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_selectedtitle_lbl.getObject()))))),mostCurrent._pw_panelheader.getWidth(),Common.DipToCurrent(115));
mostCurrent._pw_panelheader.AddView(mostCurrent._buy_paymentwaytitle_lbl.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pw_parent_rv.getObject()))))+Common.DipToCurrent(20)),mostCurrent._pw_panelheader.getWidth(),Common.DipToCurrent(30));
mostCurrent._pw_panelheader.AddView(mostCurrent._buy_paymentwayempty_lbl.getObject(),Common.DipToCurrent(20),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_paymentwaytitle_lbl.getObject()))))+Common.DipToCurrent(10)),mostCurrent._pw_panelheader.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(75));
// At first the header ends 10 dip below the payment-ways title, so the empty label lies outside it
// until a response with no payment ways extends the header.
mostCurrent._pw_panelheader.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_paymentwaytitle_lbl.getObject()))))+Common.DipToCurrent(10)));
mostCurrent._pw_panelfooter.Initialize(mostCurrent.activityBA,"");
mostCurrent._pw_panelfooter.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._buy_totalamount_title_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._buy_totalamount_title_lbl.setTypeface(mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._buy_totalamount_title_lbl.setTextSize(11.8F);
mostCurrent._buy_totalamount_title_lbl.setTextColor(codes._black_color);
mostCurrent._buy_totalamount_title_lbl.setGravity(17);
mostCurrent._buy_totalamount_title_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._buy_totalamount_title_lbl.setText(BA.ObjectToCharSequence("\u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a"));
mostCurrent._buy_totalamount_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._buy_totalamount_lbl.setTextColor(mostCurrent._appcodes._primary_color(mostCurrent.activityBA));
mostCurrent._buy_totalamount_lbl.setTextSize(14.8F);
mostCurrent._buy_totalamount_lbl.setGravity(17);
mostCurrent._buy_totalamount_lbl.setTypeface(mostCurrent._appcodes._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._buy_totalamount_lbl.setSingleLine(true);
mostCurrent._buy_totalamount_lbl.setEllipsize("END");
mostCurrent._buy_totalamount_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
mostCurrent._buy_totalamount_lbl.setText(BA.ObjectToCharSequence("0"));
mostCurrent._buy_payment_btn._initialize(mostCurrent.activityBA,"Buy_Payment_Btn",getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(58));
mostCurrent._buy_payment_btn._text_button("\u067e\u0631\u062f\u0627\u062e\u062a");
mostCurrent._buy_payment_btn._button_style(false,0,0,0,Common.DipToCurrent(48),mostCurrent._appcodes._button_color(mostCurrent.activityBA));
mostCurrent._buy_payment_btn._settextcolor(-1);
_hint_lbl = new LabelWrapper();
_hint_lbl.Initialize(mostCurrent.activityBA,"");
_hint_lbl.setTextColor(codes._gray_color);
_hint_lbl.setTextSize(11.0F);
_hint_lbl.setGravity(21);
_hint_lbl.setTypeface(mostCurrent._appcodes._font_light(mostCurrent.activityBA).getObject());
_hint_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
_hint_lbl.setText(BA.ObjectToCharSequence("\u067e\u0633 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc \u06cc\u06a9\u0628\u0627\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0633\u062a\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"));
mostCurrent._pw_panelfooter.AddView(mostCurrent._buy_totalamount_title_lbl.getObject(),0,Common.DipToCurrent(15),mostCurrent._pw_panelfooter.getWidth(),Common.DipToCurrent(30));
// The amount label starts 14 dip above the bottom of its caption label, so it sits tight under the
// caption.
mostCurrent._pw_panelfooter.AddView(mostCurrent._buy_totalamount_lbl.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_totalamount_title_lbl.getObject()))))-Common.DipToCurrent(14)),mostCurrent._pw_panelfooter.getWidth(),Common.DipToCurrent(45));
mostCurrent._pw_panelfooter.AddView(mostCurrent._buy_payment_btn._getbasepanel().getObject(),Common.DipToCurrent(20),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_totalamount_lbl.getObject()))))+Common.DipToCurrent(5)),mostCurrent._buy_payment_btn._getbasepanel().getWidth(),mostCurrent._buy_payment_btn._getbasepanel().getHeight());
mostCurrent._pw_panelfooter.AddView(_hint_lbl.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_payment_btn._getbasepanel().getObject()))))+Common.DipToCurrent(5)),mostCurrent._pw_panelfooter.getWidth(),Common.DipToCurrent(45));
// The footer ends 25 dip below the hint label. With a hint bottom at 300 px and a density of 2,
// its height is 350 px.
mostCurrent._pw_panelfooter.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_hint_lbl.getObject()))))+Common.DipToCurrent(25)));
mostCurrent._buy_paymentway_recyclerview.Initializer(mostCurrent.activityBA,"PaymentwayRV").ListView().Build();
mostCurrent._buy_paymentway_recyclerview.DefaultAdapter();
mostCurrent._pw_headeradp.Initialize(mostCurrent._buy_paymentway_recyclerview.getAdapter());
// The header and footer sizes are taken from the panel heights computed just above.
mostCurrent._pw_headeradp.SetAllHeadersSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._pw_panelheader.getHeight());
mostCurrent._pw_headeradp.SetAllFootersSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._pw_panelfooter.getHeight());
mostCurrent._pw_headeradp.AddHeader(mostCurrent._pw_panelheader.getObject());
mostCurrent._pw_headeradp.AddFooter(mostCurrent._pw_panelfooter.getObject());
mostCurrent._buy_paymentway_recyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent._pw_headeradp.getObject()));
mostCurrent._panel_buy.AddView(mostCurrent._buy_actionbar._getrootpanel().getObject(),0,0,mostCurrent._buy_actionbar._getrootpanel().getWidth(),mostCurrent._buy_actionbar._getrootpanel().getHeight());
mostCurrent._panel_buy.AddView(mostCurrent._buy_paymentway_recyclerview.getObject(),0,(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_actionbar._getrootpanel().getObject()))))),mostCurrent._panel_buy.getWidth(),mostCurrent._panel_buy.getHeight()-mostCurrent._buy_actionbar._getrootpanel().getHeight());
mostCurrent._lbltext_in_md.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltext_in_md.setTextColor(codes._black_color);
mostCurrent._lbltext_in_md.setTextSize(14.0F);
mostCurrent._lbltext_in_md.setGravity(5);
mostCurrent._lbltext_in_md.setTypeface(mostCurrent._appcodes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbltext_in_md.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(5),0});
return "";
}
/**
 * Only the positive button acts. The plan being bought is stored in ctc_request's static field
 * before that activity starts, and it must be stored first. Other actions do nothing here.
 */
public static String  _payment_dialog_onany(String _action) throws Exception{
switch (BA.switchObjectToInt(_action,"POSITIVE")) {
case 0: {
ctc_request._subscriptionmodel = mostCurrent._buy_selected_item;
Common.StartActivity(processBA,(Object)(ctc_request.getObject()));
 break; }
}
;
return "";
}
public static int  _paymentwayrv_getitemcount() throws Exception{
return mostCurrent._buy_paymentway_list.getSize();
}
/**
 * Fills one payment-way row. The view tree must match what _create_paymentway_item builds. The
 * holder's first child is the outer card. That card's panel holds an inner card with the image
 * first, then title, description, selection mark and select label at indexes 1 to 4. With no key
 * chosen, every row shows the unselected mark and hides the select label. Once a key is chosen,
 * the matching row shows the selected mark and every other row shows the select label. Errors are
 * only logged, and the row may stay partly bound.
 */
public static String  _paymentwayrv_onbindviewholder(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._paymentway_model _item = null;
Mellalix_CardView _card = null;
Mellalix_CardView _card1 = null;
ImageViewWrapper _imgv = null;
LabelWrapper _title = null;
LabelWrapper _des = null;
LabelWrapper _isselected = null;
LabelWrapper _selectlbl = null;
JK_GlideRequestOptions _option = null;
try { _itemholder.setHeight(Common.DipToCurrent(82));
_itemholder.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
_card = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_itemholder.GetView(0).getObject())));
_card1 = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_card.getPanel().GetView(0).getObject())));
_imgv = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_card1.getPanel().GetView(0).getObject())));
_title = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card.getPanel().GetView(1).getObject())));
_des = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card.getPanel().GetView(2).getObject())));
_isselected = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card.getPanel().GetView(3).getObject())));
_selectlbl = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_card.getPanel().GetView(4).getObject())));
_item = (list_bind._paymentway_model)(mostCurrent._buy_paymentway_list.Get(_position));
_option = new JK_GlideRequestOptions();
mostCurrent._glide.Load(_item.img_url).Apply(_option.CenterCrop()).Into(_imgv);
_title.setText(BA.ObjectToCharSequence(_item.title));
_des.setText(BA.ObjectToCharSequence(_item.des));
if (!_selected_paymentway_key.equals("")) { 
if (_selected_paymentway_key.equals(_item.item_key_type)) { 
_isselected.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59500))));
_selectlbl.setVisible(false);
 }else {
_isselected.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59446))));
_selectlbl.setVisible(true);
 };
 }else {
_isselected.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59446))));
_selectlbl.setVisible(false);
 };
// center the card inside the item holder
_card.setLeft((int) (_itemholder.getWidth()/2.0-_card.getWidth()/2.0));
// The card is centred inside the 82 dip holder. A holder 164 px tall with a card 150 px tall gives
// a top of 82 - 75 = 7 px, which splits the spare space evenly.
_card.setTop((int) (_itemholder.getHeight()/2.0-_card.getHeight()/2.0));
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
Common.LogImpl("3170917926",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cards are 40 dip narrower than the screen and 75 dip tall, which leaves 20 dip on each side.
 */
public static String  _paymentwayrv_oncreateviewholder(PanelWrapper _itemholder,int _viewtype) throws Exception{
list_bind._create_paymentway_item(mostCurrent.activityBA,_itemholder,_viewtype,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(75));
return "";
}
public static String  _paymentwayrv_onitemclick(PanelWrapper _itemholder,int _position) throws Exception{
_select_payment_way(_position);
return "";
}
/**
 * Runs once per process. The reload flag starts false there and keeps any later value across
 * activity instances.
 */
public static String  _process_globals() throws Exception{
_reloadonresume = false;
return "";
}
/**
 * Returns 1 while a plan is loaded into the buy panel and 0 before any plan has been opened.
 */
public static int  _pw_parent_rv_getitemcount() throws Exception{
return mostCurrent._buy_parent_list.getSize();
}
/**
 * Binds with the same list_bind routine as the main list, but passes _buy_parent_list as the
 * source.
 */
public static String  _pw_parent_rv_onbindviewholder(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._onbind_subscriptionlist_item(mostCurrent.activityBA,_itemholder,_position,mostCurrent._buy_parent_list,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(115));
return "";
}
/**
 * Builds the same item layout as the main list except for the last flag passed to
 * _create_subscriptionlist_item.
 */
public static String  _pw_parent_rv_oncreateviewholder(PanelWrapper _itemholder,int _viewtype) throws Exception{
list_bind._create_subscriptionlist_item(mostCurrent.activityBA,_itemholder,_viewtype,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(105),false);
return "";
}
public static int  _recyclerview_getitemcount() throws Exception{
return mostCurrent._subscriptionlist.getSize();
}
public static String  _recyclerview_onbindviewholder(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._onbind_subscriptionlist_item(mostCurrent.activityBA,_itemholder,_position,mostCurrent._subscriptionlist,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(115));
return "";
}
public static String  _recyclerview_oncreateviewholder(PanelWrapper _itemholder,int _viewtype) throws Exception{
list_bind._create_subscriptionlist_item(mostCurrent.activityBA,_itemholder,_viewtype,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(105),true);
return "";
}
public static String  _recyclerview_onitemclick(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._subscription_model _item = null;
_item = (list_bind._subscription_model)(mostCurrent._subscriptionlist.Get(_position));
_open_buy_panel(_item);
return "";
}
/**
 * Both pull-to-refresh and the initial create reload from zero, so a refresh always replaces the
 * list instead of extending it.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_from_zero();
return "";
}
/**
 * Records the chosen way's key and model together, rebinds every row so the selection marks move,
 * and scrolls to the chosen row. The pay button's text depends on whether the key is
 * bank_offline_payment. An out-of-range position throws before anything is assigned and is only
 * logged, so the previous choice stays.
 */
public static String  _select_payment_way(int _position) throws Exception{
list_bind._paymentway_model _item = null;
try { _item = (list_bind._paymentway_model)(mostCurrent._buy_paymentway_list.Get(_position));
_selected_paymentway_key = _item.item_key_type;
mostCurrent._buy_selected_paymentway_item = _item;
mostCurrent._buy_paymentway_recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._buy_paymentway_recyclerview.ScrollToPosition(_position);
switch (BA.switchObjectToInt(_selected_paymentway_key,"bank_offline_payment")) {
case 0: {
mostCurrent._buy_payment_btn._text_button("\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a");
 break; }
default: {
mostCurrent._buy_payment_btn._text_button("\u067e\u0631\u062f\u0627\u062e\u062a");
 break; }
}
;
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("3171114512",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Animates the overlay in over 250 ms and remembers the plan for the pay button and the dialog. It
 * shows the plan as the single row of _pw_parent_rv and sets the total from its discount_price,
 * formatted by _number_to_priceformat with a fixed suffix. The selected payment way carries over
 * from the last load and is not reset for each plan.
 */
public static String  _open_buy_panel(list_bind._subscription_model _item) throws Exception{
mostCurrent._panel_buy.SetVisibleAnimated(250,true);
mostCurrent._buy_selected_item = _item;
mostCurrent._buy_parent_list.Clear();
mostCurrent._buy_parent_list.Add((Object)(_item));
mostCurrent._pw_parent_rv.getAdapter2().NotifyDataSetChanged();
mostCurrent._buy_totalamount_lbl.setText(BA.ObjectToCharSequence(mostCurrent._appcodes._number_to_priceformat(mostCurrent.activityBA,_item.discount_price)+" \u062a\u0648\u0645\u0627\u0646"));
return "";
}
/**
 * Shows status 1 on the loading panel, from which its error click reloads through
 * _loadingwaitpanel_errorclick, and stops the refresh spinner.
 */
public static String  _subscription_data_onerrorresponse(JK_VolleyError _error,String _message) throws Exception{
mostCurrent._loadingpanel._showstatus(1);
mostCurrent._refreshlayout.setRefreshing(false);
return "";
}
/**
 * A body without the text "subscription_status" is ignored entirely, leaving the loading panel and
 * refresh indicator as they were. On a parse error, updates already made stay on screen, a toast
 * is shown and the loading panel shows status 1.
 */
public static String  _subscription_data_onresponse(String _response,String _urlset) throws Exception{
JK_JSONObject _react = null;
JK_JSONObject _data = null;
JK_JSONObject _status_data = null;
int _c = 0;
JK_JSONObject _active_sub_data = null;
JK_JSONArray _sublist = null;
int _i = 0;
JK_JSONArray _payment_list = null;
if (_response.contains("subscription_status")) { 
try { _react = new JK_JSONObject();
_react.Initialize2(_response);
_data = _react.GetJSONObject("subscription_data");
_status_data = _data.GetJSONObject("subscription_status_title_data");
mostCurrent._subscription_status_selecbox._set_value_text(_status_data.GetString("title"));
mostCurrent._subscription_status_des_lbl.setText(BA.ObjectToCharSequence(_status_data.GetString("des")));
mostCurrent._subscription_status_des_lbl.setHeight((int) (mostCurrent._appcodes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._subscription_status_des_lbl)+Common.DipToCurrent(10)));
_c = mostCurrent._appcodes._accent_color(mostCurrent.activityBA);
// The color falls back to the accent color when the server sends the text null. Otherwise
// _parse_color returns a numeric string, which is parsed as a double and narrowed to an int color.
if (!_status_data.GetString("color").equals("null")) { 
_c = (int)(Double.parseDouble(mostCurrent._appcodes._parse_color(mostCurrent.activityBA,_status_data.GetString("color"))));
 };
mostCurrent._subscription_status_selecbox._button_style(-1,0,0,0,Common.DipToCurrent(4),_c);
// Three cases apply. A missing key, or a value equal to [], collapses the card to height 0
// directly under the select box. A non-empty object fills the start and end labels and sizes the
// card to its second row plus 7 dip (7+34+34+7 = 82 dip). An empty object leaves the card as it
// was.
if (_data.Has("active_subscription_data")) { 
if (!_data.GetString("active_subscription_data").equals("[]")) { 
_active_sub_data = _data.GetJSONObject("active_subscription_data");
if (_active_sub_data.getLength()!=0) { 
mostCurrent._active_subscription_panel.setTop((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_status_selecbox._getrootpanel().getObject()))))+Common.DipToCurrent(10)));
mostCurrent._as_item_label_left[0].setText(BA.ObjectToCharSequence(_active_sub_data.GetString("start_at_fa")));
mostCurrent._as_item_label_left[1].setText(BA.ObjectToCharSequence(_active_sub_data.GetString("end_at_fa")));
mostCurrent._active_subscription_panel.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._as_item_label_left[1].getObject()))))+Common.DipToCurrent(7)));
 };
 }else {
mostCurrent._active_subscription_panel.setTop((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_status_selecbox._getrootpanel().getObject()))))));
mostCurrent._active_subscription_panel.setHeight(0);
 };
 }else {
mostCurrent._active_subscription_panel.setTop((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_status_selecbox._getrootpanel().getObject()))))));
mostCurrent._active_subscription_panel.setHeight(0);
 };
// Everything below the card is restacked from its new bottom. The status text goes 5 dip under the
// card and the list title 20 dip lower. The list description overlaps the title by 10 dip, and the
// header ends 5 dip under it.
mostCurrent._subscription_status_des_lbl.setTop((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._active_subscription_panel.getObject()))))+Common.DipToCurrent(5)));
mostCurrent._subscription_list_title_lbl.setTop((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_status_des_lbl.getObject()))))+Common.DipToCurrent(20)));
mostCurrent._subscription_list_des_lbl.setTop((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_list_title_lbl.getObject()))))-Common.DipToCurrent(10)));
mostCurrent._headerpanel.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._subscription_list_des_lbl.getObject()))))+Common.DipToCurrent(5)));
// Rows are appended. _load_from_zero emptied the list before the request, so rows do not pile up
// across reloads.
_sublist = _react.GetJSONArray("subscription_list");
{
final int limit38 = _sublist.getLength()-1;
for (_i = 0;_i <= limit38 ;_i++ ) {
list_bind._set_subscription_json_item(mostCurrent.activityBA,mostCurrent._subscriptionlist,_sublist.GetJSONObject(_i));
 }
};
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
_payment_list = _react.GetJSONArray("paymentway_list");
{
final int limit42 = _payment_list.getLength()-1;
for (_i = 0;_i <= limit42 ;_i++ ) {
list_bind._set_payment_json_item(mostCurrent.activityBA,mostCurrent._buy_paymentway_list,_payment_list.GetJSONObject(_i));
 }
};
// With no payment ways, the header grows to include the now visible empty label. Otherwise it ends
// 10 dip under the payment-ways title, and the hidden label lies outside it.
if (mostCurrent._buy_paymentway_list.getSize()==0) { 
mostCurrent._buy_paymentwayempty_lbl.setVisible(true);
mostCurrent._pw_panelheader.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_paymentwayempty_lbl.getObject()))))));
 }else {
mostCurrent._buy_paymentwayempty_lbl.setVisible(false);
mostCurrent._pw_panelheader.setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._buy_paymentwaytitle_lbl.getObject()))))+Common.DipToCurrent(10)));
 };
mostCurrent._buy_paymentway_recyclerview.getAdapter2().NotifyDataSetChanged();
// The first payment way is selected automatically, so the pay button has a key after any
// successful load that returned at least one way.
if (mostCurrent._buy_paymentway_list.getSize()>=1) { 
_select_payment_way(0);
 };
// An empty plan list blanks the list title and description and plays the empty-state animation in
// the lower half. Otherwise the texts are set and the empty view is hidden.
if (mostCurrent._subscriptionlist.getSize()==0) { 
mostCurrent._subscription_list_title_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._subscription_list_des_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._emptyviewpanel._load_animation("astronaut-light-theme.json");
mostCurrent._emptyviewpanel._showmessage("There's nothing to show you...");
 }else {
mostCurrent._subscription_list_title_lbl.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"));
mostCurrent._subscription_list_des_lbl.setText(BA.ObjectToCharSequence("\u0646\u0648\u0639 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f"));
mostCurrent._emptyviewpanel._hide();
 };
// On success the loading panel is hidden and the refresh indicator is stopped.
mostCurrent._loadingpanel._hide();
mostCurrent._refreshlayout.setRefreshing(false);
 } 
       catch (Exception e37) {
			// A toast is shown, and the loading panel shows error status 1 so the load can be retried.
			processBA.setLastException(e37);
Common.LogImpl("3169934941",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",true,3);
mostCurrent._loadingpanel._showstatus(1);
mostCurrent._refreshlayout.setRefreshing(false);
 };
 };
return "";
}
}

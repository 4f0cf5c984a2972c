/*
 * Shows the signed-in user's work items as a paged list loaded by HTTP POST. It also lets the user
 * add, edit or delete an item through a full-screen edit panel or, in pick mode, choose one and
 * close. The Android lifecycle callbacks hand control to the B4A runtime object processBA, which
 * raises lowercase event subs such as "activity_create"; the static underscore methods below are
 * those subs. They share state through static fields and the mostCurrent instance. Creation waits
 * for a non-zero layout width before activity_create builds the views and _load_for_frist sends
 * the first request. Replies arrive in subs whose names start with the tag given to the volley
 * wrapper's Initialize.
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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import de.torviro.MaterialDialogBuilder;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class user_work_list extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. The static subs reach every view through it, so a sub that runs while it is null throws
	 * NullPointerException.
	 */
	public static user_work_list mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured width.
	 * This stops afterFirstLayout from running twice for one instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout passes
	 * it as the FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process on the first onCreate and kept across activity re-creation.
	 * activityBA, by contrast, is built anew for each instance after layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so an old instance does not stay alive beside the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the runtime as paused.
     */
    public static boolean dontPause;

public static String _addhabit_color_selected = "";
public static int _addhabit_color_selected_id = 0;
public static boolean _ed_is_update = false;
public static String _img_url = "";
public static boolean _is_selected = false;
public static int _selected_position = 0;
/**
 * When true, tapping a row fills _is_selected, _work_id_selected and _work_title_selected and
 * finishes the screen instead of opening the editor. These statics are reset only in
 * _process_globals, so they keep their values after the activity closes.
 */
public static boolean _pickmode = false;
/**
 * Paging state. _hasmoreitems is set after each non-empty page and cleared before the next page is
 * requested. _offset grows by 20 per page and returns to 0 in _load_for_frist.
 */
public static boolean _hasmoreitems = false;
public static int _offset = 0;
public static int _work_id_selected = 0;
public static String _work_title_selected = "";
public Common __c = null;
public actionbar_cu _actionbar = null;
public List _work_list = null;
public PanelWrapper _panel_on_recycler = null;
public Amir_RVRefreshLayout _refreshlayout = null;
public Amir_RecyclerView _recyclerview = null;
public waitpanel _waitpanel_recycler = null;
public JK_VolleyPlus _volleyplus = null;
public fab_cu _fab_add = null;
public MaterialDialogBuilder _dialog_loading = null;
/**
 * The item that edit and delete act on. A row click or the row's more-icon menu sets it, and
 * _showeditpanel, _add_update_category and _deletedialog_onpositive read its fields.
 */
public list_bind._planuserworklist _selected_workitem = null;
public PanelWrapper _et_panel = null;
public actionbar_cu _ed_actionbar = null;
public ImageViewWrapper _ed_imgview = null;
public Mellalix_CardView _ed_cardvie_img = null;
public edittext_cu _ed_title = null;
public edittext_cu _ed_desc = null;
public button_cu _ed_send_btn = null;
public selectbox_cu _addhabit_color_selectbox = null;
public List _addhabit_available_color_list = null;
public JK_Glide _glide = null;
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
public users_list _users_list = null;
public video_player _video_player = null;
public video_post_list _video_post_list = null;

public static void initializeProcessGlobals() {
    try {
        // Looks up the main module's class by package name and calls its static
        // initializeProcessGlobals by reflection. Any failure is wrapped in a RuntimeException,
        // which aborts the activity creation that called it.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
	
    /**
     * Starts creation but builds no views here. It only installs an empty BALayout and defers the
     * real setup to afterFirstLayout, which runs once the layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in this process: build the process-wide runtime, load the table of event
		// subs from this class and set the device scale that the dip conversions later use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.user_work_list");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_work_list).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused, so events are not raised as if the activity were
        // ready until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView. Android throws if a window feature is
        // requested after content has been set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared reference to the previous instance's activity runtime until
        // afterFirstLayout installs this instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether to start the layout poll from here. Only when it
        // returns true is the WaitForLayout runnable posted with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
	 * the measured width and height and calls afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after onPause has cleared it, and in that case polling stops
            // without setting up the views.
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
	 * Builds this instance's runtime and activity wrapper, runs both global initialisers, then
	 * raises activity_create and activity_resume in that order. The view wrappers that
	 * activity_create uses are allocated by the "globals" event, so that event must come first.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.user_work_list");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the ids of views created for this instance start again
        // from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime also receives a SHELL event on the first creation and a CREATE
        // event carrying the context objects. After that the activity wrapper is reinitialised for
        // the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.user_work_list", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_work_list) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished the screen or started another one, which clears or
		// replaces mostCurrent. In that case the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_work_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so menu items
        // added during create get built into the menu.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The method is called by
				        // reflection because it exists only from API 11.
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
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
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
	 * Raises the item's stored event name with "_click" appended, using the menu item's title as
	 * the sender.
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
    /**
     * Returns this class; activity_create and _initeditpanel pass it to the custom views as the
     * module whose subs receive their events.
     */
    public static Class<?> getObject() {
		return user_work_list.class;
	}
    /**
     * Caches whether the keypress and keyup subs exist, so the sub table is checked only on the
     * first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code so Back can be handled after onKeyDown has returned.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * The keypress sub's answer decides the outcome. Null or true consumes the key. False on
		 * Back finishes the activity. False on any other key returns false so the platform handles
		 * it.
		 */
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
		// Replaces the stored intent, so later calls to getIntent return the newest one.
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
            BA.LogInfo("** Activity (user_work_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_work_list) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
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
        // On first creation afterFirstLayout raises the resume event itself. A later resume posts
        // ResumeMessage so the event runs after the current callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The runtime gets the full result. The hook receives only the request and result codes,
         // not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and allocates this instance's view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Holds the activity weakly so a queued message does not keep it alive. It raises activity_resume
 * only if that activity is still the current one when the message runs.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			user_work_list current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (user_work_list) Resume **");
            // Re-checks mostCurrent after the pause flag is cleared, in case it changed in
            // between.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}
/**
 * Right button of the list's action bar: closes the edit panel when it is open, otherwise finishes
 * the screen.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
if (mostCurrent._et_panel.getVisible()) { 
_hideeditpanel();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the screen from the top down. The action bar is placed first, then the recycler under it.
 * An overlay panel with the recycler's exact bounds holds the wait panel and the add button. The
 * hidden edit panel is built next, then the title is chosen and the first page is requested.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(Colors.White);
mostCurrent._work_list.Initialize();
mostCurrent._addhabit_available_color_list.Initialize();
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",user_work_list.getObject(),Gravity.RIGHT,Common.Chr((int) (0)),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),false);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._get_card_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._activity.AddView((View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The "Recycler_Category" event name makes the recycler's callbacks arrive as the
// _recycler_category_* subs below.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Recycler_Category").ListView().Build();
mostCurrent._recyclerview.DefaultAdapter();
mostCurrent._recyclerview.DividerHorizontal().Margin(Common.DipToCurrent((int) (25))).Size(Common.DipToCurrent((int) (1))).Color(mostCurrent._codes._white_smook_color).Build();
// the list fills the space below the action bar
mostCurrent._activity.AddView((View)(mostCurrent._recyclerview.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject()))))));
// The overlay uses the recycler's top, width and height, so it needs the recycler to be placed
// just above.
mostCurrent._activity.AddView((View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recyclerview.getTop(),mostCurrent._recyclerview.getWidth(),mostCurrent._recyclerview.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",user_work_list.getObject(),mostCurrent._panel_on_recycler,Colors.White);
mostCurrent._waitpanel_recycler._showmessage("Null");
// Wraps the recycler in the pull-to-refresh layout. Its "RVRefreshLayout" event name routes a pull
// to _rvrefreshlayout_onrefreshstart.
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recyclerview,"RVRefreshLayout");
// The width argument is half the activity width minus 36 dip. For example, a 1080 px wide screen
// at density 3 gives 540 - 108 = 432 px.
mostCurrent._fab_add._initialize(mostCurrent.activityBA,"FAB_Add",user_work_list.getObject(),(int) (mostCurrent._activity.getWidth()/(double)2-Common.DipToCurrent((int) (36))),Common.DipToCurrent((int) (65)));
mostCurrent._fab_add._set_title("\u062c\u062f\u06cc\u062f");
mostCurrent._fab_add._set_icon(Common.Chr((int) (0xe145)),(int) (1));
// Puts the add button 15 dip from the overlay's left edge, with its top 85 dip above the overlay's
// bottom. With a 1500 px overlay at density 3, its top is at 1500 - 255 = 1245 px.
mostCurrent._panel_on_recycler.AddView((View)(mostCurrent._fab_add.getRootPanel().getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent._panel_on_recycler.getHeight()-Common.DipToCurrent((int) (85))),mostCurrent._fab_add.getRootPanel().getWidth(),mostCurrent._fab_add.getRootPanel().getHeight());
// The edit panel must exist before any handler shows or hides it, because
// _actionbar_on_rightbutton_click and _activity_keypress read its visibility.
_initeditpanel();
if (_pickmode) { 
mostCurrent._actionbar._set_title("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0631/\u0628\u0631\u0646\u0627\u0645\u0647");
 }else {
mostCurrent._actionbar._set_title("\u06a9\u0627\u0631\u0647\u0627\u06cc \u062a\u0642\u0648\u06cc\u0645 \u06a9\u0627\u0631\u06cc \u0645\u0646");
 };
// Sends the first page request. Its result arrives in _user_work_list_onresponse or
// _user_work_list_onerrorresponse.
_load_for_frist();
return "";
}
/**
 * Only Back is handled. When the edit panel is open, Back closes it and the key is consumed.
 * Otherwise the right-button handler finishes the screen and false is returned, so
 * HandleKeyDelayed's Back branch also calls finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._et_panel.getVisible()) { 
_hideeditpanel();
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
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends an insert, or an update when isupdata is true, with the title, description, selected color
 * id and user credentials. An update also carries the id of _selected_workitem. Both use the tag
 * "user_work_insert", so both replies reach the insert handlers, which accept "insert_ok" and
 * "item_update". When offline it shows a toast and stops the button's progress instead.
 */
public static String  _add_update_category(boolean _isupdata) throws Exception{
Map _parameters = null;
JK_Request _r = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._ed_send_btn._show_progress(true);
_parameters = new Map();
_parameters.Initialize();
_parameters.Put((Object)("action"),(Object)("day_planing_act"));
if (_isupdata) { 
_parameters.Put((Object)("act"),(Object)("user_work_update"));
_parameters.Put((Object)("item_id"),(Object)(mostCurrent._selected_workitem.id));
 }else {
_parameters.Put((Object)("act"),(Object)("user_work_insert"));
 };
_parameters.Put((Object)("title"),(Object)(mostCurrent._ed_title._gettext()));
_parameters.Put((Object)("des"),(Object)(mostCurrent._ed_desc._gettext()));
_parameters.Put((Object)("color_id"),(Object)(_addhabit_color_selected_id));
_parameters.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_parameters.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// The shared helper adds further request parameters to the same map before it is sent.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_parameters);
// The tag given here selects which _onresponse and _onerrorresponse subs receive this request's
// reply.
mostCurrent._volleyplus.Initialize(processBA,"user_work_insert");
_r = new JK_Request();
_r = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_r.SetParams(_parameters);
_r.SetShouldCache(false);
// Uses the same retry arguments (10000, 1, 1) as the list and delete requests. Caching is off, so
// every call reaches the server.
_r.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_r);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",true,(int) (2));
mostCurrent._ed_send_btn._show_progress(false);
 };
return "";
}
/**
 * Opens a popup of the available colors and does nothing while that list is empty; the list is
 * filled only by a successful list response. Each menu item's id is its index in the list, which
 * _color_popup_itemclicked uses to look the color up again.
 */
public static String  _addhabit_color_selectbox_onclick() throws Exception{
PopupMenuWrapper _popupmenu = null;
int _i = 0;
list_bind._availablecolorlist _availablecolorlist = null;
String _color_item = "";
BitmapDrawable _icon = null;
if (mostCurrent._addhabit_available_color_list.getSize()!=0) { 
_popupmenu = new PopupMenuWrapper();
_popupmenu.Initialize(mostCurrent.activityBA,"Color_PopUp",mostCurrent._addhabit_color_selectbox._left_icon_label_views().getObject());
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._addhabit_available_color_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_availablecolorlist = (list_bind._availablecolorlist)(mostCurrent._addhabit_available_color_list.Get(_i));
_color_item = mostCurrent._codes._parse_color(mostCurrent.activityBA,_availablecolorlist.value);
_icon = new BitmapDrawable();
// The parsed color string is read as a double and cast to int, so "-65536" becomes -65536. A
// non-numeric string throws NumberFormatException, which this sub does not catch.
_icon.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe061))),(float) (30),(int)(Double.parseDouble(_color_item)),(int) (0)).getObject());
_popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_availablecolorlist.title),_icon.getObject());
 }
};
_popupmenu.ColorAndTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject(),mostCurrent._codes._black_color);
_popupmenu.Show();
 };
return "";
}
/**
 * Looks up the tapped color by the menu item id, tints the select box icon and stores the raw
 * value and id used by the next save. An exception is logged. If it happens before the two
 * assignments, the previous selection stays.
 */
public static String  _color_popup_itemclicked(MenuItemWrapper _item) throws Exception{
list_bind._availablecolorlist _availablecolorlist = null;
String _color_item = "";
try {
_availablecolorlist = (list_bind._availablecolorlist)(mostCurrent._addhabit_available_color_list.Get(_item.getId()));
_color_item = mostCurrent._codes._parse_color(mostCurrent.activityBA,_availablecolorlist.value);
mostCurrent._addhabit_color_selectbox._set_left_icon_color((int)(Double.parseDouble(_color_item)));
_addhabit_color_selected = _availablecolorlist.value;
_addhabit_color_selected_id = _availablecolorlist.id;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("3187498504",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Asks for confirmation with a dialog whose event prefix is "deletedialog", so the positive button
 * runs _deletedialog_onpositive. The dialog title is the selected item's title. Connectivity is
 * checked here and again when the user confirms.
 */
public static String  _delete_item() throws Exception{
String _title = "";
BitmapDrawable _noicon = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_title = mostCurrent._selected_workitem.title;
_noicon = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) Common.Null);
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deletedialog",_title," \u062a\u0648\u062c\u0647: \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u06a9\u0627\u0631 \u062f\u0631 \u062a\u0642\u0648\u06cc\u0645 \u06a9\u0627\u0631\u06cc \u0634\u0645\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u06cc\u0632\u06cc \u0634\u062f\u0647 \u0628\u0627\u0634\u062f \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0644\u06cc \u0627\u0632 \u062a\u0642\u0648\u06cc\u0645 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f\u060c \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645 \u0622\u0646\u0631\u0627 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f\u060c \u0628\u0627 \u0627\u06cc\u0646\u062d\u0627\u0644 \u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0622\u06cc\u062a\u0645 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f\u061f","\u062d\u0640\u0640\u0640\u0640\u0640\u0630\u0641","\u0627\u0646\u0635\u0631\u0627\u0641","",_noicon,true,true,mostCurrent._codes._red_color,(int) (0),(int) (0));
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",true,(int) (2));
 };
return "";
}
/**
 * Shows a loading dialog and sends the delete request for the selected item under the tag
 * "user_work_delete". The loading dialog stays up until one of the delete response subs hides it.
 */
public static String  _deletedialog_onpositive(String _id) throws Exception{
Map _parameters = null;
JK_Request _r = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
// Builds and shows the loading dialog in one chain. It can be cancelled with Back but not by
// touching outside it.
mostCurrent._dialog_loading.progressType(true,(int) (100)).content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641...")).contentColor(Colors.Black).cancelable(true).canceledOnTouchOutside(false).progressIndeterminateStyle(false).widgetColor(mostCurrent._codes._accent_color(mostCurrent.activityBA)).typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()).backgroundColor(Colors.White).build().show();
_parameters = new Map();
_parameters.Initialize();
_parameters.Put((Object)("action"),(Object)("day_planing_act"));
_parameters.Put((Object)("act"),(Object)("user_work_delete"));
_parameters.Put((Object)("item_id"),(Object)(mostCurrent._selected_workitem.id));
_parameters.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_parameters.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_parameters);
mostCurrent._volleyplus.Initialize(processBA,"user_work_delete");
_r = new JK_Request();
_r = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_r.SetParams(_parameters);
_r.SetShouldCache(false);
_r.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_r);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",true,(int) (2));
 };
return "";
}
public static String  _ed_actionbar_on_rightbutton_click() throws Exception{
_hideeditpanel();
return "";
}
/**
 * Rejects a title that is empty or starts with a space, and moves the keyboard to the title field.
 * For example, " abc" is rejected while "abc " is accepted. Otherwise it saves in the mode chosen
 * by the last _showeditpanel.
 */
public static String  _ed_send_btn_onclick() throws Exception{
mostCurrent._ed_send_btn._show_progress(false);
if (mostCurrent._ed_title._gettext().equals("") || mostCurrent._ed_title._gettext().startsWith(" ")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0631 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",false,(int) (0));
mostCurrent._ed_title._show_keyboard_on_view();
 }else {
_add_update_category(_ed_is_update);
 };
return "";
}
/**
 * Builds the hidden full-screen edit panel as a vertical stack. The action bar comes first, then a
 * 90 dip image card centred 50 dip below it. The color box follows 15 dip lower, then the title 10
 * dip, the description 10 dip and the send button 20 dip lower again. The stacked views sit 30 dip
 * from the left and are 100%x minus 60 dip wide, leaving equal 30 dip margins. At 1080 px and
 * density 3 that is 900 px wide at left 90.
 */
public static String  _initeditpanel() throws Exception{
int _imgsize = 0;
// The "ET_Panel" event name routes taps on the panel's own area to _et_panel_click, which does
// nothing.
mostCurrent._et_panel.Initialize(mostCurrent.activityBA,"ET_Panel");
mostCurrent._et_panel.setVisible(false);
mostCurrent._et_panel.setColor(Colors.White);
mostCurrent._activity.AddView((View)(mostCurrent._et_panel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._ed_actionbar._initialize(mostCurrent.activityBA,"ED_ActionBar",user_work_list.getObject(),Gravity.RIGHT,Common.Chr((int) (0)),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),false);
mostCurrent._ed_actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._get_card_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._ed_cardvie_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._ed_cardvie_img.setRadius((float) (0));
mostCurrent._ed_cardvie_img.setElevation((float) (0));
mostCurrent._ed_cardvie_img.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._white_smook_color,Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
mostCurrent._ed_imgview.Initialize(mostCurrent.activityBA,"");
mostCurrent._ed_imgview.setGravity(Gravity.FILL);
mostCurrent._ed_imgview.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._ed_imgview.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"menu-board.png").getObject());
// The select box's event name sends its taps to _addhabit_color_selectbox_onclick.
mostCurrent._addhabit_color_selectbox._initialize(mostCurrent.activityBA,"AddHabit_Color_SelectBox",user_work_list.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)));
mostCurrent._addhabit_color_selectbox._set_title_text("\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af");
mostCurrent._addhabit_color_selectbox._set_defaultstyle();
mostCurrent._addhabit_color_selectbox._set_typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._addhabit_color_selectbox._set_value_text(" ");
mostCurrent._addhabit_color_selectbox._set_left_icon(Common.Chr((int) (0xe061)),(int) (1));
mostCurrent._addhabit_color_selectbox._set_left_icon_size((int) (24));
// The "ED_Title" and "ED_Desc" fields share the same size and font arguments; only their hints,
// float texts and the values given to _setxlength differ.
mostCurrent._ed_title._initialize(mostCurrent.activityBA,"ED_Title",user_work_list.getObject(),(int) (1),(int) (17),Common.Chr((int) (0)),Common.Chr((int) (0)),true,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)),true,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._ed_title._initstyle();
mostCurrent._ed_title._setviewshint("\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0631",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ed_title._set_floattext("\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0631");
mostCurrent._ed_title._set_gravity(Gravity.CENTER);
mostCurrent._ed_title._setxlength((int) (40));
mostCurrent._ed_title._setedittextcolor(mostCurrent._codes._black_color);
mostCurrent._ed_title._editsetenable(true);
mostCurrent._ed_desc._initialize(mostCurrent.activityBA,"ED_Desc",user_work_list.getObject(),(int) (1),(int) (17),Common.Chr((int) (0)),Common.Chr((int) (0)),true,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)),true,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._ed_desc._initstyle();
mostCurrent._ed_desc._setviewshint("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a - \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ed_desc._set_floattext("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a");
mostCurrent._ed_desc._set_gravity(Gravity.CENTER);
mostCurrent._ed_desc._setxlength((int) (150));
mostCurrent._ed_desc._setedittextcolor(mostCurrent._codes._black_color);
mostCurrent._ed_desc._editsetenable(true);
mostCurrent._ed_send_btn._initialize(mostCurrent.activityBA,"ED_Send_Btn",user_work_list.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (58)));
mostCurrent._ed_send_btn._text_button("\u0627\u06cc\u062c\u0627\u062f \u06a9\u0627\u0631");
mostCurrent._ed_send_btn._button_style(false,(int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._ed_send_btn._settextcolor(Colors.White);
// Side length of the square image card. The centring below subtracts half of it from half the
// panel width.
_imgsize = Common.DipToCurrent((int) (90));
mostCurrent._et_panel.AddView((View)(mostCurrent._ed_actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._ed_actionbar._getrootpanel().getWidth(),mostCurrent._ed_actionbar._getrootpanel().getHeight());
// image card centered horizontally, below the action bar
mostCurrent._et_panel.AddView((View)(mostCurrent._ed_cardvie_img.getObject()),(int) (mostCurrent._et_panel.getWidth()/(double)2-_imgsize/(double)2),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_actionbar._getrootpanel().getObject()))))+Common.DipToCurrent((int) (50))),_imgsize,_imgsize);
// The image fills the whole card, so its size follows the card's 90 dip square.
mostCurrent._ed_cardvie_img.getPanel().AddView((View)(mostCurrent._ed_imgview.getObject()),(int) (0),(int) (0),mostCurrent._ed_cardvie_img.getWidth(),mostCurrent._ed_cardvie_img.getHeight());
mostCurrent._et_panel.AddView((View)(mostCurrent._addhabit_color_selectbox._getrootpanel().getObject()),Common.DipToCurrent((int) (30)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_cardvie_img.getObject()))))+Common.DipToCurrent((int) (15))),mostCurrent._addhabit_color_selectbox._getrootpanel().getWidth(),mostCurrent._addhabit_color_selectbox._getrootpanel().getHeight());
mostCurrent._et_panel.AddView((View)(mostCurrent._ed_title._getbasepanel().getObject()),Common.DipToCurrent((int) (30)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._addhabit_color_selectbox._getrootpanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._ed_title._getbasepanel().getWidth(),mostCurrent._ed_title._getbasepanel().getHeight());
mostCurrent._et_panel.AddView((View)(mostCurrent._ed_desc._getbasepanel().getObject()),Common.DipToCurrent((int) (30)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_title._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._ed_desc._getbasepanel().getWidth(),mostCurrent._ed_desc._getbasepanel().getHeight());
mostCurrent._et_panel.AddView((View)(mostCurrent._ed_send_btn._getbasepanel().getObject()),Common.DipToCurrent((int) (30)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_desc._getbasepanel().getObject()))))+Common.DipToCurrent((int) (20))),mostCurrent._ed_send_btn._getbasepanel().getWidth(),mostCurrent._ed_send_btn._getbasepanel().getHeight());
return "";
}
public static String  _et_panel_click() throws Exception{
return "";
}
/**
 * Opens the editor in insert mode with a fixed title.
 */
public static String  _fab_add_onclick() throws Exception{
_showeditpanel(false,"\u06a9\u0627\u0631 \u06cc\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u06cc\u062f");
return "";
}
public static String  _fab_add_subcategory_onclick() throws Exception{
// Opens the editor in insert mode, titled with the main action bar's current title.
_showeditpanel(false,mostCurrent._actionbar._title_ui_text_as_string());
return "";
}
/**
 * Runs through the "globals" event for each new instance. It allocates every view wrapper and
 * resets paging, selection and edit state. The pick-mode statics are not touched here, so they
 * survive re-creation; only _process_globals resets them.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._work_list = new List();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._refreshlayout = new Amir_RVRefreshLayout();
mostCurrent._recyclerview = new Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new waitpanel();
_hasmoreitems = false;
_offset = (int) (0);
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._fab_add = new fab_cu();
mostCurrent._dialog_loading = new MaterialDialogBuilder();
_selected_position = (int) (0);
mostCurrent._selected_workitem = new list_bind._planuserworklist();
mostCurrent._et_panel = new PanelWrapper();
mostCurrent._ed_actionbar = new actionbar_cu();
mostCurrent._ed_imgview = new ImageViewWrapper();
mostCurrent._ed_cardvie_img = new Mellalix_CardView();
mostCurrent._ed_title = new edittext_cu();
mostCurrent._ed_desc = new edittext_cu();
mostCurrent._ed_send_btn = new button_cu();
_ed_is_update = false;
mostCurrent._addhabit_color_selectbox = new selectbox_cu();
mostCurrent._addhabit_available_color_list = new List();
_addhabit_color_selected = "";
_addhabit_color_selected_id = (int) (0);
mostCurrent._glide = new JK_Glide();
_img_url = "";
return "";
}
public static String  _hideeditpanel() throws Exception{
// Hides the edit panel with a 250 ms animation. The panel keeps its field values until the next
// _showeditpanel clears them.
mostCurrent._et_panel.SetVisibleAnimated((int) (250),false);
return "";
}
/**
 * The tapped label's tag must hold the row's numeric position in _work_list; nothing happens when
 * the tag is null. The row becomes the selected item, and a popup offers id 1 for edit and id 0
 * for delete, matching _usermenu_popup_itemclicked. Any exception, such as a position out of
 * range, is logged and ignored.
 */
public static String  _lbl_work_more_icon_click() throws Exception{
LabelWrapper _me = null;
int _pos = 0;
list_bind._planuserworklist _item = null;
BitmapDrawable _edit_icon = null;
BitmapDrawable _delete_icon = null;
PopupMenuWrapper _popupmenu = null;
try {
_me = new LabelWrapper();
_me = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
if (_me.getTag()!= null) { 
_pos = (int) (BA.ObjectToNumber(_me.getTag()));
_item = (list_bind._planuserworklist)(mostCurrent._work_list.Get(_pos));
_selected_position = _pos;
mostCurrent._selected_workitem = _item;
_edit_icon = new BitmapDrawable();
_delete_icon = new BitmapDrawable();
_edit_icon.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe3c9))),(float) (16),Colors.Black,(int) (0)).getObject());
_delete_icon.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe16c))),(float) (16),Colors.Black,(int) (0)).getObject());
_popupmenu = new PopupMenuWrapper();
_popupmenu.Initialize(mostCurrent.activityBA,"UserMenu_PopUp",_me.getObject());
_popupmenu.setGravity(Gravity.LEFT);
_popupmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0639\u0646\u0648\u0627\u0646"),_edit_icon.getObject());
_popupmenu.AddMenuItem((int) (0),BA.ObjectToCharSequence("\u062d\u0630\u0641"),_delete_icon.getObject());
_popupmenu.ColorAndTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject(),mostCurrent._codes._black_color);
_popupmenu.Show();
 };
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
Common.LogImpl("3186187802",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Resets to the first page. The list is cleared and the adapter notified before the request is
 * sent, so old rows disappear at once and the new page is not added to stale entries.
 */
public static String  _load_for_frist() throws Exception{
_offset = (int) (0);
_hasmoreitems = false;
mostCurrent._work_list.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list();
return "";
}
/**
 * Loads an image into the editor's image view, centre-cropped, with the shared "image" placeholder
 * shown until it arrives.
 */
public static String  _load_image_url_in_imageview(String _img) throws Exception{
JK_GlideRequestOptions _options = null;
_options = new JK_GlideRequestOptions();
mostCurrent._glide.Load(_img).Apply(_options.CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA,"image").getObject())).Into(mostCurrent._ed_imgview);
return "";
}
/**
 * Requests the page at the current _offset under the tag "user_work_list". _load_for_frist, the
 * paging check in onbindviewholder and the wait panel's retry reach this, so each chooses the
 * offset first.
 */
public static String  _load_list() throws Exception{
Map _parameters = null;
JK_Request _r = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_parameters = new Map();
_parameters.Initialize();
_parameters.Put((Object)("action"),(Object)("day_planing_act"));
_parameters.Put((Object)("act"),(Object)("user_work_list"));
_parameters.Put((Object)("offset"),(Object)(_offset));
_parameters.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_parameters.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_parameters);
mostCurrent._volleyplus.Initialize(processBA,"user_work_list");
_r = new JK_Request();
_r = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_r.SetParams(_parameters);
_r.SetShouldCache(false);
_r.SetRetryPolicy((int) (10000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_r);
 }else {
// When offline no request is sent. The status is shown and the refresh indicator stopped.
mostCurrent._waitpanel_recycler._showstatus((int) (0));
mostCurrent._refreshlayout.setRefreshing(false);
 };
return "";
}
/**
 * Runs once per process. It resets the pick-mode flag and the pick result, so a result left by an
 * earlier pick stays readable until then.
 */
public static String  _process_globals() throws Exception{
_pickmode = false;
_is_selected = false;
_work_id_selected = (int) (0);
_work_title_selected = "";
return "";
}
public static boolean  _recycler_category_dividervisibility(int _position) throws Exception{
// True only for the last row. With 5 items only position 4 matches, and with 0 items the target is
// -1, so nothing matches.
return _position==mostCurrent._work_list.getSize()-1;
}
public static int  _recycler_category_getitemcount() throws Exception{
// The adapter's row count is the size of _work_list, so _work_list must be changed before
// NotifyDataSetChanged is called.
return mostCurrent._work_list.getSize();
}
/**
 * Binding is left to list_bind, then the paging rule runs. With 20 rows, binding position 18 while
 * _hasmoreitems is set requests offset 20. The flag is cleared first, so re-binding row 18 sends
 * no duplicate request before the reply sets it again. With 18 or fewer rows no next page is
 * requested.
 */
public static String  _recycler_category_onbindviewholder(PanelWrapper _itemview,int _position) throws Exception{
mostCurrent._list_bind._onbind_userwork_item(mostCurrent.activityBA,_itemview,_position,mostCurrent._work_list);
// near the end of a full page: request the next page
if (_position==mostCurrent._work_list.getSize()-2 && mostCurrent._work_list.getSize()>18) { 
if (_hasmoreitems) { 
_hasmoreitems = false;
_offset = (int) (_offset+20);
_load_list();
 }else {
_offset = _offset;
 };
 };
return "";
}
public static String  _recycler_category_oncreateviewholder(PanelWrapper _itemview,int _viewtype) throws Exception{
// Row views are built by list_bind, for whatever view type the adapter asks for.
mostCurrent._list_bind._create_userworklist_item(mostCurrent.activityBA,_itemview,_viewtype);
return "";
}
/**
 * Remembers the tapped row. In pick mode it stores the row's id and title and finishes the screen.
 * Otherwise it opens the editor in update mode for that row.
 */
public static String  _recycler_category_onitemclick(PanelWrapper _itemview,int _position) throws Exception{
list_bind._planuserworklist _user_item = null;
_user_item = (list_bind._planuserworklist)(mostCurrent._work_list.Get(_position));
mostCurrent._selected_workitem = _user_item;
_selected_position = _position;
if (_pickmode) { 
_is_selected = true;
_work_id_selected = _user_item.id;
_work_title_selected = _user_item.title;
mostCurrent._activity.Finish();
 }else {
_showeditpanel(true,_user_item.title);
 };
return "";
}
/**
 * Scrolling up or not at all (dy of 0 or less) shows the add button, and scrolling down hides it,
 * each with a 150 ms animation.
 */
public static String  _recycler_category_onscrolled(int _dx,int _dy) throws Exception{
if (_dy<=0) { 
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),true);
 }else {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),false);
 };
return "";
}
/**
 * A pull-to-refresh reloads from the first page. Both save and delete replies also call this to
 * refresh the list.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_for_frist();
return "";
}
/**
 * Stores the raw color string and its id for the next save, and tints the icon with the parsed
 * numeric color. A non-numeric parse result throws NumberFormatException.
 */
public static String  _setselectedcolor(String _color,int _id) throws Exception{
String _selectedcolor = "";
_selectedcolor = mostCurrent._codes._parse_color(mostCurrent.activityBA,_color);
_addhabit_color_selected_id = _id;
_addhabit_color_selected = _color;
mostCurrent._addhabit_color_selectbox._set_left_icon_color((int)(Double.parseDouble(_selectedcolor)));
return "";
}
/**
 * Always clears both fields and _img_url first. In update mode it fills the fields from
 * _selected_workitem but skips values equal to the text "null". The color is set only when
 * color_id is numeric, so "3" selects id 3, and a non-numeric id keeps the previous selection. In
 * insert mode it selects the color "0x00FFFFFF" with id 0.
 */
public static String  _showeditpanel(boolean _is_update,String _actionbar_title) throws Exception{
mostCurrent._ed_title._cleartext();
mostCurrent._ed_desc._cleartext();
_img_url = "";
_ed_is_update = _is_update;
if (_ed_is_update) { 
mostCurrent._ed_actionbar._set_title(mostCurrent._selected_workitem.title);
if (mostCurrent._selected_workitem.title.equals("null")==false) { 
mostCurrent._ed_title._setedittext(mostCurrent._selected_workitem.title);};
if (mostCurrent._selected_workitem.des.equals("null")==false) { 
mostCurrent._ed_desc._setedittext(mostCurrent._selected_workitem.des);};
if (Common.IsNumber(mostCurrent._selected_workitem.color_id)) { 
_setselectedcolor(mostCurrent._selected_workitem.color,(int)(Double.parseDouble(mostCurrent._selected_workitem.color_id)));};
mostCurrent._ed_send_btn._text_button("\u0648\u06cc\u0631\u0627\u06cc\u0634");
 }else {
mostCurrent._ed_actionbar._set_title(_actionbar_title);
mostCurrent._ed_send_btn._text_button("\u0627\u06cc\u062c\u0627\u062f \u06a9\u0627\u0631");
_setselectedcolor("0x00FFFFFF",(int) (0));
 };
mostCurrent._et_panel.SetVisibleAnimated((int) (250),true);
return "";
}
/**
 * Shows the network error message and closes the loading dialog opened by
 * _deletedialog_onpositive.
 */
public static String  _user_work_delete_onerrorresponse(JK_VolleyError _error,String _jobtag) throws Exception{
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n"+_error.getMessage(),false,(int) (3));
mostCurrent._dialog_loading.hide();
return "";
}
/**
 * Closes the loading dialog first and parses only replies that contain "action_response". A
 * message of "item_deleted" reloads from the first page, and any other message shows an error
 * toast. An "extra_data" field is passed to the shared topic handler. A parse failure is logged
 * and shown as a toast.
 */
public static String  _user_work_delete_onresponse(String _response,String _jobtag) throws Exception{
JK_JSONObject _resualt = null;
mostCurrent._dialog_loading.hide();
try {
if (_response.contains("action_response")) { 
_resualt = new JK_JSONObject();
_resualt.Initialize2(_response);
switch (BA.switchObjectToInt(_resualt.GetString("message"),"item_deleted")) {
case 0:
_rvrefreshlayout_onrefreshstart();
 break;
default: 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062d\u0630\u0641 \u06a9\u0627\u0631",true,(int) (3));
 break;
}
;
if (_resualt.Has("extra_data")) { 
mostCurrent._codes._response_fcm_topic(mostCurrent.activityBA,_resualt.GetString("extra_data"));
};
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
Common.LogImpl("3186777626",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",true,(int) (3));
 };
return "";
}
/**
 * Stops the send button's progress and shows the network error, leaving the edit panel open so the
 * input can be sent again.
 */
public static String  _user_work_insert_onerrorresponse(JK_VolleyError _error,String _jobtag) throws Exception{
mostCurrent._ed_send_btn._show_progress(false);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :\n"+_error.getMessage(),false,(int) (3));
return "";
}
/**
 * Stops the button's progress and parses only replies that contain "action_response". "insert_ok"
 * and "item_update" reload the list, "not_your_own" shows its own toast, and anything else shows a
 * save error. In every parsed case the edit panel is then closed. A reply without
 * "action_response" leaves it open.
 */
public static String  _user_work_insert_onresponse(String _response,String _jobtag) throws Exception{
JK_JSONObject _resualt = null;
mostCurrent._ed_send_btn._show_progress(false);
try {
if (_response.contains("action_response")) { 
_resualt = new JK_JSONObject();
_resualt.Initialize2(_response);
switch (BA.switchObjectToInt(_resualt.Get("message"),"insert_ok","item_update","not_your_own")) {
case 0:
case 1:
_rvrefreshlayout_onrefreshstart();
 break;
case 2:
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0631\u0627 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0646\u06cc\u062f \u0686\u0648\u0646 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0633\u062a",false,(int) (3));
 break;
default: 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",true,(int) (3));
 break;
}
;
_hideeditpanel();
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
Common.LogImpl("3187170841",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Shows status 1 in the wait panel, the same status used when a reply fails to parse, and stops
 * the refresh indicator.
 */
public static String  _user_work_list_onerrorresponse(JK_VolleyError _error,String _jobtag) throws Exception{
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(false);
return "";
}
/**
 * Handles only replies that contain "list_item". Each JSON item is passed with _work_list to
 * list_bind. _work_list is cleared only in _load_for_frist, so a later page is handled against the
 * list that still holds the earlier pages.
 */
public static String  _user_work_list_onresponse(String _response,String _jobtag) throws Exception{
JK_JSONObject _resualt = null;
JK_JSONArray _item_list = null;
int _i = 0;
JK_JSONArray _availablecolors = null;
int _ind = 0;
JK_JSONObject _acolor = null;
list_bind._availablecolorlist _availablecolorlist = null;
if (_response.contains("list_item")) { 
try {
_resualt = new JK_JSONObject();
_resualt.Initialize2(_response);
_item_list = new JK_JSONArray();
_item_list = _resualt.GetJSONArray("list_item");
{
final int step9 = 1;
final int limit9 = (int) (_item_list.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._list_bind._set_userworklist_json_item(mostCurrent.activityBA,mostCurrent._work_list,_item_list.GetJSONObject(_i));
 }
};
// an empty page means there is nothing more to load
_hasmoreitems = true;
if (_item_list.getLength()==0) { 
_hasmoreitems = false;};
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
// Status 6 is shown only when no item has been loaded at all. Otherwise the wait panel is hidden
// and the rows show.
if (mostCurrent._work_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (6));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
// The color list is rebuilt on every list reply. It stays empty when the field is missing or
// equals "[]", and then the color select box opens nothing.
mostCurrent._addhabit_available_color_list.Clear();
if (_resualt.Has("available_color_list") && _resualt.GetString("available_color_list").equals("[]")==false) { 
_availablecolors = new JK_JSONArray();
_availablecolors = _resualt.GetJSONArray("available_color_list");
{
final int step21 = 1;
final int limit21 = (int) (_availablecolors.getLength()-1);
_ind = (int) (0) ;
for (;_ind <= limit21 ;_ind = _ind + step21 ) {
_acolor = new JK_JSONObject();
_acolor = _availablecolors.GetJSONObject(_ind);
_availablecolorlist = new list_bind._availablecolorlist();
_availablecolorlist.id = _acolor.GetInt("id");
_availablecolorlist.title = _acolor.GetString("title");
_availablecolorlist.value = _acolor.GetString("color");
mostCurrent._addhabit_available_color_list.Add((Object)(_availablecolorlist));
 }
};
 };
// This is reached only when parsing succeeds. An exception above stops the refresh indicator in
// the catch block.
mostCurrent._refreshlayout.setRefreshing(false);
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("3185598002",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(false);
 };
 };
return "";
}
/**
 * Id 0 deletes. Any other id opens the editor in update mode. The menu title passed along is not
 * shown, because update mode titles the panel with the selected item's own title.
 */
public static String  _usermenu_popup_itemclicked(MenuItemWrapper _item) throws Exception{
if (_item.getId()==0) { 
_delete_item();
 }else {
_showeditpanel(true,_item.getTitle());
 };
return "";
}
/**
 * A tap on the wait panel's error view retries the current offset without clearing the list.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list();
return "";
}
}

/*
 * Shows one customer's profile header and a paged, filterable list of their orders, loaded from a
 * server by POST and drawn in a RecyclerView whose first row is the header. onCreate waits through
 * WaitForLayout until the root layout is measured, then afterFirstLayout runs _globals and raises
 * activity_create, where _activity_create builds the views and calls _load_orders_from_zero.
 * _requestorderlist posts under the event prefix "customer_list", and _customer_list_onresponse
 * fills the header once per reload and appends each page to _orderlist. Binding near the list end
 * requests the next page, while deletion goes from a row label through a confirm dialog to a
 * "delete_order" request. Static handlers all reach the live instance through mostCurrent, and
 * paging and filter state sit in static fields.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import de.torviro.MaterialDialogBuilder;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sub_customer_orders extends Activity implements B4AActivity{
	/**
	 * Live instance, which every static handler below dereferences. onCreate and onResume set it,
	 * and onPause clears it unless dontPause is set, so handlers that run while no instance is
	 * current have nothing to work on.
	 */
	public static sub_customer_orders mostCurrent;
	/**
	 * Guards WaitForLayout so setup runs once per creation. onCreate resets it to false, and the
	 * runnable sets it true before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * firstTime argument and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate when null. It outlives single instances and raises
	 * every event and hook.
	 */
	public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout. It stays null during creation, and onResume
     * uses that null to leave the resume event to afterFirstLayout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It
     * stays null when no item was added, and the menu is then not shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked unpaused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null until the first key event asks subExists, then it holds that answer
     * for the rest of the instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public actionbar_cu _actionbar = null;
public PanelWrapper _panel_on_recycler = null;
public PanelWrapper _headerpanel = null;
public Amir_RVHeader _recyclerheader = null;
public Amir_RecyclerView _orderrecyclerview = null;
public Amir_RVRefreshLayout _rvrefreshlayout = null;
public waitpanel _loadingwaitpanel = null;
public waitpanel _orderswaitpanel = null;
/**
 * Backing rows for the recycler: the item count reads its size, each reload clears it, and each
 * response page is appended to it.
 */
public List _orderlist = null;
/**
 * Sent as customer_id in both the list and the delete request, and passed along when a new order
 * is opened from the FAB.
 */
public static int _customer_id = 0;
/**
 * Checked on resume: when true the list reloads inside the header wait panel and the flag is reset
 * to false.
 */
public static boolean _update_list = false;
public static int _is_sub_customer = 0;
/**
 * Filled from the response on each header parse. The FAB only navigates when this text is numeric,
 * so an empty or non-numeric value leaves the FAB without effect.
 */
public static String _parent_customer_id = "";
/**
 * Paging offset sent with each list request. It is 0 on every reload and grows by 20 for each next
 * page.
 */
public static int _orderoffset = 0;
/**
 * Allows one more page request. It is cleared when a page request goes out, set again by a
 * non-empty page, and left false by an empty page.
 */
public static boolean _hasmoreorders = false;
/**
 * Order chosen for deletion. Its id is what the delete request sends.
 */
public list_bind._orderdata_model _selected_item = null;
public PanelWrapper _orderspanel = null;
public Mellalix_CardView _header_cardview = null;
public PanelWrapper _header_customer_profile_panel = null;
public Mellalix_CardView _header_customer_img_cv = null;
public ImageViewWrapper _header_customer_img = null;
public LabelWrapper _header_customer_name_lbl = null;
public LabelWrapper _header_customer_number_age_lbl = null;
public PanelWrapper _header_customertype = null;
public LabelWrapper _customertype_icon = null;
public LabelWrapper _customertype_title = null;
public PanelWrapper _header_panel_items = null;
/**
 * Value column of the five statistic rows. Index i lines up with _panel_item_label_right[i] and
 * _panel_item_titles[i].
 */
public LabelWrapper[] _panel_item_label_left = null;
public LabelWrapper[] _panel_item_label_right = null;
public static String[] _panel_item_titles = null;
public LabelWrapper _customer_call_lbl = null;
public LabelWrapper _customer_sms_lbl = null;
public LabelWrapper _lbl_orders_title = null;
public LabelWrapper _lbl_orders_filterby_lbl = null;
/**
 * Current sort key sent as filter_by. _activity_create sets it to the first entry of
 * _order_filterby_value, and the popup menu changes it.
 */
public static String _order_filterby = "";
/**
 * Parallel to _order_filterby_title by index. A popup menu item's id is its index in both arrays.
 */
public static String[] _order_filterby_value = null;
public static String[] _order_filterby_title = null;
public PopupMenuWrapper _order_filterby_popupmenu = null;
public fab_cu _fab_add_order = null;
public JK_VolleyPlus _volleyplus = null;
public JK_Glide _glide = null;
/**
 * Chooses which wait panel reports status: the full overlay _loadingwaitpanel when true, the
 * header's _orderswaitpanel when false. A successful response turns it off, so errors on later
 * pages show in the header panel.
 */
public static boolean _loadfromstart = false;
/**
 * Set once the header has been filled in a reload, so later pages skip re-parsing the customer. It
 * also gates FAB show and hide on scroll.
 */
public static boolean _is_customerdata = false;
public list_bind._customerdata_model _customerdata = null;
public MaterialDialogBuilder _dialog_upload_loading = null;
public starter _starter = null;
public StartActivity2 _startactivity = null;
public dateutils _dateutils = null;
public codes _codes = null;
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
		// The first creation in the process builds the shared processBA and records the screen
		// density. Any later creation instead finishes a lingering previous instance.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.sub_customer_orders");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sub_customer_orders).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage raises the resume
        // event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before content is set, so this must stay ahead
        	// of setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // The shared activity context stays null until afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once. It stops if afterFirstLayout already
	 * ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first measure pass has not happened, so sizes taken from the
			// activity would all be zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured size keeps later layout passes from changing the dimensions the
			// views are positioned against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the context and activity wrapper come first, then process globals, then
	 * _globals (through the "globals" event) so the view wrappers exist, then activity_create,
	 * then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.sub_customer_orders");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell branch raises extra SHELL and CREATE events and reinitializes the wrapper. It
        // only runs when the runtime reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.sub_customer_orders", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals. That handler must run before activity_create
        // because _activity_create uses the wrappers it creates.
        initializeGlobals();
        
        BA.LogInfo("** Activity (sub_customer_orders) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance, so the resume steps are skipped when
		// this one is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sub_customer_orders) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Invoked by reflection so the options menu is rebuilt with any items added during
				// activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are collected here before the menu exists. onCreateOptionsMenu turns each one into a
	 * menu entry.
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
            // The home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, and a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id raises activity_actionbarhomeclick and consumes the selection. Every other
        // item goes to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges an Android menu click to the event named by the item, and always reports the click
	 * as handled.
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
     * Class handed to the views and helpers initialized in _activity_create as their event target.
     */
    public static Class<?> getObject() {
		return sub_customer_orders.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With a keypress handler present, Back on API 18 and above is consumed at once and
		// handled on a later message. Other keys run synchronously and fall through to the default
		// only when not consumed.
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
	/**
	 * Runs activity_keypress for one key code, either posted later for Back or called directly for
	 * other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on Back finishes the
			// activity. Here _activity_keypress always returns False, so Back reaches finish()
			// after the handler has already run.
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
        // Same pattern as key down: hook first, then the cached activity_keyup check. A null or
        // true result consumes the key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent returns it from here on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised when creation has not finished or when this instance was already
        // replaced.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sub_customer_orders) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sub_customer_orders) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing, so it is true when the user or code closed the
        // screen.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, and
        // static handlers then find no live instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a paused instance that is not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference stops a later onCreate from finishing an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation activityBA is still null, so afterFirstLayout raises the resume event
        // instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the lifecycle call returns. It does
     * nothing if another instance became current in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			sub_customer_orders mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sub_customer_orders) Resume **");
		    // The resume event is skipped if another instance has become current.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the result first. The hook only receives the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event that runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// Each permission is raised as its own event with a granted flag, which is true when
			// its grant result is 0, Android's granted value.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
/**
 * Runs initializeProcessGlobals on the package's main class by reflection. Any failure is rethrown
 * unchecked, so creation stops if that class or method cannot be reached.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
/**
 * Closes this screen. It starts the main screen when main reports _activityready as False.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (mostCurrent._main._activityready==Common.False) { 
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
return "";
}
/**
 * Builds the screen in dependency order: header views before the header adapter reads their
 * height, the recycler before it is wrapped, the overlay after the recycler so it covers it, and
 * the first load last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
PanelWrapper _recycler_footer_panel = null;
mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
mostCurrent._orderlist.Initialize();
// Index 0 is the default sort key, and it matches the menu item that _initheaderviews marks as
// checked.
_order_filterby = _order_filterby_value[(int) (0)];
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",sub_customer_orders.getObject(),Common.Gravity.RIGHT,Common.Chr((int) (0)),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_title("اطلاعات مشتری");
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._accent_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headerpanel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_recycler_footer_panel = new PanelWrapper();
_recycler_footer_panel.Initialize(mostCurrent.activityBA,"");
_recycler_footer_panel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_recycler_footer_panel.setHeight(Common.DipToCurrent((int) (100)));
_initheaderviews();
// Builds the recycler as a plain list. Its adapter raises events with the "OrderRecyclerView"
// prefix: getitemcount, oncreateviewholder, onbindviewholder, onitemclick, onscrolled.
mostCurrent._orderrecyclerview.Initializer(mostCurrent.activityBA,"OrderRecyclerView").ListView().Build();
mostCurrent._recyclerheader.Initialize((RecyclerView.Adapter)(mostCurrent._orderrecyclerview.DefaultAdapter().getObject()));
// Header and footer sizes are read now, when _headerpanel's height is whatever _initheaderviews
// left. That is 10dip below the 180dip orders panel.
mostCurrent._recyclerheader.SetAllHeadersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._headerpanel.getHeight());
// The footer is a blank 100dip panel after the last order row.
mostCurrent._recyclerheader.SetAllFootersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_recycler_footer_panel.getHeight());
mostCurrent._recyclerheader.AddHeader((Object)(mostCurrent._headerpanel.getObject()));
mostCurrent._recyclerheader.AddFooter((Object)(_recycler_footer_panel.getObject()));
// The header wrapper, which holds the recycler's own adapter, becomes the adapter the recycler
// uses, so header and footer rows surround the order rows.
mostCurrent._orderrecyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent._recyclerheader.getObject()));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
// The recycler starts at the action bar's bottom and takes the rest of the activity height. For
// example, a 1920px activity with the bar ending at 204px gives a 1716px list.
mostCurrent._activity.AddView((View)(mostCurrent._orderrecyclerview.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._actionbar._getrootpanel().getObject())))));
// Added after the recycler over the same rectangle, so it is drawn on top and can hold the
// full-screen loading panel.
mostCurrent._activity.AddView((View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._orderrecyclerview.getTop(),mostCurrent._orderrecyclerview.getWidth(),mostCurrent._orderrecyclerview.getHeight());
mostCurrent._loadingwaitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",sub_customer_orders.getObject(),mostCurrent._panel_on_recycler,mostCurrent._codes._activity_bgcolor);
// The computed x is half the width minus 36dip. For example, 1080px at density 3 gives 540 − 108 =
// 432.
mostCurrent._fab_add_order._initialize(mostCurrent.activityBA,"FAB_Add_Order",sub_customer_orders.getObject(),(int) ((mostCurrent._activity.getWidth()/(double)2)-Common.DipToCurrent((int) (36))),Common.DipToCurrent((int) (65)));
mostCurrent._fab_add_order._set_title("خرید جدید");
mostCurrent._fab_add_order._set_icon(Common.Chr((int) (0xe145)),(int) (1));
// Kept hidden until customer data arrives. A successful response animates it in, and scrolling
// then shows or hides it.
mostCurrent._fab_add_order.getRootPanel().setVisible(Common.False);
// Added 15dip from the left with its top 80dip above the activity bottom.
mostCurrent._activity.AddView((View)(mostCurrent._fab_add_order.getRootPanel().getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (80))),mostCurrent._fab_add_order.getRootPanel().getWidth(),mostCurrent._fab_add_order.getRootPanel().getHeight());
// The list_bind helper wires the pull-to-refresh layout to the recycler under the
// "RVRefreshLayout" event prefix.
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._rvrefreshlayout,mostCurrent._orderrecyclerview,"RVRefreshLayout");
// The first load uses the full-screen loading panel.
_load_orders_from_zero(Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back goes through the same path as the action bar button. The method always returns False, so
// the key handler then also treats Back as unconsumed.
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_actionbar_on_rightbutton_click();
 break; }
}
;
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reloads inside the header wait panel rather than the full overlay, then clears the flag so the
// next resume does not reload.
if (_update_list==Common.True) { 
_load_orders_from_zero(Common.False);
_update_list = Common.False;
 };
return "";
}
/**
 * Opens a "tel:" view intent with the customer's phone. Any failure is only logged.
 */
public static String  _customer_call_lbl_click() throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"tel:"+mostCurrent._customerdata.phone);
Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);Common.LogImpl("3168493062",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
public static String  _customer_info_edit_click() throws Exception{
// Opens the customer info screen for the id parsed from the last response.
mostCurrent._list_bind._goto_customer_info(mostCurrent.activityBA,mostCurrent._customerdata.id);
return "";
}
/**
 * Network or server failure: status 1 goes on whichever wait panel the current load uses, and the
 * refresh spinner stops.
 */
public static String  _customer_list_onerrorresponse(JK_VolleyError _err,String _msg) throws Exception{
if (_loadfromstart) { 
mostCurrent._loadingwaitpanel._showstatus((int) (1));
 }else {
mostCurrent._orderswaitpanel._showstatus((int) (1));
 };
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
return "";
}
/**
 * Parses one list response. Error messages take the "action_response" branch. Data takes the
 * "customer_data" branch, which fills the header once per reload and appends the page's orders. A
 * body with neither marker changes nothing, and any wait status and the spinner stay as they are.
 */
public static String  _customer_list_onresponse(String _response,String _tag) throws Exception{
JK_JSONObject _this_json = null;
JK_JSONObject _jk_jason = null;
JK_JSONObject _customer_data = null;
list_bind._customerdata_model _custom_customer_data = null;
JK_JSONObject _customer_type_data = null;
list_bind._customer_type_model _custom_customer_type_data = null;
JK_GlideRequestOptions _options = null;
JK_GlideRequestBuilder _builder = null;
String _city_separator = "";
String _code_separator = "";
String _color = "";
JK_JSONArray _order_list_data = null;
int _i = 0;
// Only the raw text is checked, so a body that contains "action_response" anywhere is treated as
// an error, even if it also has customer data.
if (_response.contains("action_response")) { 
_this_json = new JK_JSONObject();
_this_json.Initialize2(_response);
// Unknown messages go to the default branch. Cases 1 and 2 share one toast and error status 1.
switch (BA.switchObjectToInt(_this_json.Get("message"),"cant_access_subscription_need","invalid_token","user_authorization_failed","customer_not_found")) {
case 0: {
// Case 0 shows status 5 on the full overlay. Every case here uses _loadingwaitpanel, whatever
// _loadfromstart is.
mostCurrent._codes._show_toast(mostCurrent.activityBA,"عدم دسترسی ، اشتراک خود را بررسی نمایید",Common.False,(int) (0));
mostCurrent._loadingwaitpanel._showstatus((int) (5));
 break; }
case 1: 
case 2: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا ، دوباره به حساب خود وارد شوید",Common.True,(int) (3));
mostCurrent._loadingwaitpanel._showstatus((int) (1));
 break; }
case 3: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اطلاعات مشتری یافت نشد",Common.True,(int) (3));
mostCurrent._loadingwaitpanel._showstatus((int) (3));
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اطلاعات ارسالی را بررسی نمایید",Common.True,(int) (2));
 break; }
}
;
// Every server-reported error hides the FAB, including the default case.
mostCurrent._fab_add_order.getRootPanel().setVisible(Common.False);
 }else 
{ if (_response.contains("customer_data")) { 
// Any parse failure in this block, such as a missing key or a non-numeric count or amount, is
// caught below. It shows an error toast and status 1 on the current load's wait panel, and stops
// the refresh spinner.
try {
_jk_jason = new JK_JSONObject();
_jk_jason.Initialize2(_response);
_customer_data = new JK_JSONObject();
_customer_data = _jk_jason.GetJSONObject("customer_data");
// Only the first page after a reload parses the customer. Later pages skip to the order array
// because the flag is already true.
if (_is_customerdata==Common.False) { 
_custom_customer_data = new list_bind._customerdata_model();
_custom_customer_data.id = _customer_data.GetInt("id");
_custom_customer_data.c_number = _customer_data.GetString("c_number");
_custom_customer_data.img_url = _customer_data.GetString("img_url");
_custom_customer_data.name_family = _customer_data.GetString("name_family");
_custom_customer_data.age = _customer_data.GetString("age");
_custom_customer_data.phone = _customer_data.GetString("phone");
_custom_customer_data.gender = _customer_data.GetString("gender");
// Counts arrive as text and go through a double, then are truncated. "12.0" gives 12, and "abc"
// throws into the catch below.
_custom_customer_data.buy_count = (int) (Double.parseDouble(_customer_data.GetString("buy_count")));
_custom_customer_data.order_count = (int) (Double.parseDouble(_customer_data.GetString("order_count")));
_custom_customer_data.job_title = _customer_data.GetString("job_title");
_custom_customer_data.total_amount = _customer_data.GetString("total_amount");
_custom_customer_data.total_remain_amount = _customer_data.GetString("total_remain_amount");
_custom_customer_data.product_score = _customer_data.GetString("product_score");
_custom_customer_data.city_title = _customer_data.GetString("city_title");
_custom_customer_data.credit_amount = _customer_data.GetString("credit_amount");
// Stored in a static so the FAB handler can use it. The header model itself does not keep this
// value.
_parent_customer_id = _customer_data.GetString("parent_customer_id");
_customer_type_data = new JK_JSONObject();
_customer_type_data = _customer_data.GetJSONObject("customer_type_data");
_custom_customer_type_data = new list_bind._customer_type_model();
_custom_customer_type_data.title = _customer_type_data.GetString("title");
_custom_customer_type_data.color = _customer_type_data.GetString("color");
_custom_customer_data.costomer_type_data = _custom_customer_type_data;
mostCurrent._customerdata = _custom_customer_data;
_options = new JK_GlideRequestOptions();
// Glide loads the photo center-cropped with the user placeholder into the round header image.
_builder = mostCurrent._glide.Load(mostCurrent._customerdata.img_url);
_builder.Apply(_options.CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA,"user").getObject())).Into(mostCurrent._header_customer_img);
mostCurrent._header_customer_name_lbl.setText(BA.ObjectToCharSequence(mostCurrent._customerdata.name_family));
// The subtitle is rebuilt from empty: age first, then city, then the customer code.
mostCurrent._header_customer_number_age_lbl.setText(BA.ObjectToCharSequence(""));
// Age is shown only when it is not the literal text "null", is numeric and is above 0. For
// example, "0" or "null" leaves the label empty.
if ((mostCurrent._customerdata.age).equals("null") == false && Common.IsNumber(mostCurrent._customerdata.age) && Double.parseDouble(mostCurrent._customerdata.age)>0) { 
mostCurrent._header_customer_number_age_lbl.setText(BA.ObjectToCharSequence(mostCurrent._customerdata.age+" ساله"));
 };
// When the label already holds an age, the city follows after a comma separator. Otherwise the
// city is written with no separator.
if ((mostCurrent._customerdata.city_title).equals("null") == false) { 
if ((mostCurrent._header_customer_number_age_lbl.getText()).equals("")) { 
_city_separator = "";
 }else {
_city_separator = " ، ";
 };
mostCurrent._header_customer_number_age_lbl.setText(BA.ObjectToCharSequence(mostCurrent._header_customer_number_age_lbl.getText()+_city_separator+mostCurrent._customerdata.city_title));
 };
// With age and city both missing, the label is empty and the code is prefixed by _city_separator,
// which is still "". So only the code text appears. Otherwise " | " separates the code from the
// text before it.
if ((mostCurrent._header_customer_number_age_lbl.getText()).equals("")) { 
_code_separator = _city_separator;
 }else {
_code_separator = " | ";
 };
mostCurrent._header_customer_number_age_lbl.setText(BA.ObjectToCharSequence(mostCurrent._header_customer_number_age_lbl.getText()+_code_separator+"کد "+mostCurrent._customerdata.c_number));
mostCurrent._customertype_title.setText(BA.ObjectToCharSequence(mostCurrent._customerdata.costomer_type_data.title));
// The color helper returns text, which is parsed as a double and cast to an int color for the
// badge background.
_color = mostCurrent._codes._parse_color(mostCurrent.activityBA,mostCurrent._customerdata.costomer_type_data.color);
mostCurrent._header_customertype.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,(int) (Double.parseDouble(_color)),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
mostCurrent._header_customertype.setLeft((int) (0));
// The badge width follows its title: icon width plus title text width plus 8dip. For example, a
// 60px icon and 80px of text at density 2 give a 96px title and a 156px badge.
mostCurrent._customertype_title.setWidth((int) (mostCurrent._codes._text_width(mostCurrent.activityBA,mostCurrent._customertype_title)+Common.DipToCurrent((int) (8))));
mostCurrent._customertype_title.setLeft(mostCurrent._customertype_icon.getWidth());
mostCurrent._header_customertype.setWidth((int) (mostCurrent._customertype_icon.getWidth()+mostCurrent._customertype_title.getWidth()));
// The name's left padding is the badge width plus 5dip, so the name never runs under the badge at
// left 0. With the 156px badge above, that is 166px.
mostCurrent._header_customer_name_lbl.setPadding(new int[]{(int) (mostCurrent._header_customertype.getWidth()+Common.DipToCurrent((int) (5))),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
// The five values line up with _panel_item_titles by index: order count, product score, credit,
// total amount, remaining amount. Index 0 shows order_count, not buy_count.
mostCurrent._panel_item_label_left[(int) (0)].setText(BA.ObjectToCharSequence(mostCurrent._codes._number_to_priceformat(mostCurrent.activityBA,BA.NumberToString(mostCurrent._customerdata.order_count))+" خرید"));
mostCurrent._panel_item_label_left[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._customerdata.product_score+" امتیاز"));
mostCurrent._panel_item_label_left[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._codes._number_to_priceformat(mostCurrent.activityBA,mostCurrent._customerdata.credit_amount)+" تومان"));
mostCurrent._panel_item_label_left[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._codes._number_to_priceformat(mostCurrent.activityBA,mostCurrent._customerdata.total_amount)+" تومان"));
mostCurrent._panel_item_label_left[(int) (4)].setText(BA.ObjectToCharSequence(mostCurrent._codes._number_to_priceformat(mostCurrent.activityBA,mostCurrent._customerdata.total_remain_amount)+" تومان"));
// A positive remaining amount is shown in red, and 0 or less in black. A non-numeric amount throws
// into the catch below.
if (Double.parseDouble(mostCurrent._customerdata.total_remain_amount)>0) { 
mostCurrent._panel_item_label_left[(int) (4)].setTextColor(mostCurrent._codes._red_color);
 }else {
mostCurrent._panel_item_label_left[(int) (4)].setTextColor(mostCurrent._codes._black_color);
 };
_is_customerdata = Common.True;
 };
_order_list_data = new JK_JSONArray();
_order_list_data = _jk_jason.GetJSONArray("order_list");
// Each JSON order is converted and appended by the list_bind helper, so pages accumulate in
// _orderlist until the next reload clears it.
for (_i = 0; _i <= _order_list_data.getLength()-1; _i++) {
mostCurrent._list_bind._set_orderlist_json_list_item(mostCurrent.activityBA,mostCurrent._orderlist,_order_list_data.GetJSONObject(_i));
 }
// Any non-empty page allows one more request, and only an empty page stops paging. For example, 45
// orders load as pages of 20, 20 and 5, then an empty request at offset 60 sets this false.
_hasmoreorders = Common.True;
if (_order_list_data.getLength()==0) { 
_hasmoreorders = Common.False;
 };
// With orders present, the header ends 10dip below the orders title, above the orders panel. With
// none, it reaches 10dip past the orders panel, which shows the empty-list message.
if (mostCurrent._orderlist.getSize()>0) { 
mostCurrent._headerpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._lbl_orders_title.getObject())))+Common.DipToCurrent((int) (10))));
mostCurrent._orderswaitpanel._hide();
 }else {
mostCurrent._headerpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._orderspanel.getObject())))+Common.DipToCurrent((int) (10))));
mostCurrent._orderswaitpanel._error_custom((int) (1),"خریدی ثبت نشده","no_data.json");
 };
// The whole data set is redrawn, including the header whose height may have changed.
mostCurrent._orderrecyclerview.getAdapter2().NotifyDataSetChanged();
// After the first successful response, errors from later pages report on the header wait panel,
// not the overlay.
if (_loadfromstart) { 
_loadfromstart = Common.False;
 };
// The FAB fades in over 300 ms once data has loaded.
mostCurrent._fab_add_order.getRootPanel().SetVisibleAnimated((int) (300),Common.True);
mostCurrent._loadingwaitpanel._hide();
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
 } 
       catch (Exception e52) {
			// Any parse or conversion failure is logged, shown as a toast, and reported as status
			// 1 on the current load's wait panel.
			processBA.setLastException(e52);Common.LogImpl("3168034477",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",Common.True,(int) (3));
if (_loadfromstart) { 
mostCurrent._loadingwaitpanel._showstatus((int) (1));
 }else {
mostCurrent._orderswaitpanel._showstatus((int) (1));
 };
mostCurrent._rvrefreshlayout.setRefreshing(Common.False);
 };
 };
 };
return "";
}
public static String  _customer_sms_lbl_click() throws Exception{
try {
// Opens the confirm dialog tagged "send_sms_dialog". Its positive and negative buttons raise the
// two handlers at the end of this file.
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"send_sms_dialog","","آیا میخواهید اطلاعات و آمار خرید مشتری در متن پیامک درج شود؟","بله","نوشتن پیامک خالی","",(BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null)),Common.True,Common.True,Common.Colors.DarkGray,Common.Colors.DarkGray,(int) (0));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);Common.LogImpl("3168558603",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Asks for confirmation before deleting, with the order number in the question. When offline, it
 * only shows a toast.
 */
public static String  _delete_item(String _order_number) throws Exception{
String _qst = "";
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==Common.True) { 
_qst = "خرید شماره "+_order_number+" بصورت دائمی حذف خواهد شد ، آیا مطمعن هستید؟؟";
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deleteorderdialog","",_qst,"بله حذف کن","انصراف","",(BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null)),Common.True,Common.True,mostCurrent._codes._red_color,(int) (0),(int) (0));
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",Common.True,(int) (2));
 };
return "";
}
public static String  _delete_order_onerrorresponse(JK_VolleyError _err,String _msg) throws Exception{
// The toast shows the Volley error message, and the progress dialog opened before the request is
// hidden.
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :\n"+_err.getMessage(),Common.False,(int) (3));
mostCurrent._dialog_upload_loading.hide();
return "";
}
public static String  _delete_order_onresponse(String _response,String _tag) throws Exception{
JK_JSONObject _jk_jason = null;
String _post_title = "";
// The progress dialog is hidden before parsing, so it closes even when the body cannot be parsed.
mostCurrent._dialog_upload_loading.hide();
try {
if (_response.contains("action_response")) { 
_jk_jason = new JK_JSONObject();
_jk_jason.Initialize2(_response);
_post_title = _jk_jason.GetString("message");
// "delete_successfull" reloads the list inside the header panel, keeping the header visible.
// "delete_error" and unknown messages only show a toast.
switch (BA.switchObjectToInt(_post_title,"delete_successfull","delete_error")) {
case 0: {
_load_orders_from_zero(Common.False);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خرید حذف گردید!",Common.False,(int) (1));
 break; }
case 1: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در حذف خرید",Common.True,(int) (3));
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اطلاعات ارسالی را بررسی نمایید",Common.True,(int) (2));
 break; }
}
;
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);Common.LogImpl("3169017365",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",Common.True,(int) (3));
 };
return "";
}
/**
 * Runs when the delete confirmation is accepted. It re-checks connectivity, shows a progress
 * dialog, then posts the delete. The outcome arrives in the delete_order response handlers.
 */
public static String  _deleteorderdialog_onpositive(String _tag) throws Exception{
Map _jk_map = null;
JK_Request _custom_string_req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==Common.True) { 
mostCurrent._dialog_upload_loading.Initialize(mostCurrent.activityBA,"");
mostCurrent._dialog_upload_loading.progressType(Common.True,(int) (100)).content(BA.ObjectToCharSequence("در حال حذف خرید مشتری...")).contentColor(Common.Colors.Black).cancelable(Common.True).canceledOnTouchOutside(Common.False).progressIndeterminateStyle(Common.False).widgetColor(mostCurrent._codes._theme_color(mostCurrent.activityBA)).typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()).backgroundColor(Common.Colors.White).build().show();
_jk_map = new Map();
_jk_map.Initialize();
_jk_map.Put((Object)("action"),(Object)("order_act"));
_jk_map.Put((Object)("act"),(Object)("delete_order"));
// _lbl_action_title_0_click stores _selected_item right after opening the dialog, so it is set
// before the user can confirm.
_jk_map.Put((Object)("order_id"),(Object)(mostCurrent._selected_item.id));
_jk_map.Put((Object)("customer_id"),(Object)(_customer_id));
_jk_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_jk_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_jk_map);
// The single _volleyplus object is re-initialized with an event prefix before each request. Here
// "delete_order" routes the reply to _delete_order_onresponse or _delete_order_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"delete_order");
_custom_string_req = new JK_Request();
_custom_string_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_custom_string_req.SetParams(_jk_map);
// With caching off, a repeated delete always reaches the server. 15000, 1 and 1.0 are passed as
// the retry policy.
_custom_string_req.SetShouldCache(Common.False);
_custom_string_req.SetRetryPolicy((int) (15000),(int) (1),(float) (1.0f));
mostCurrent._volleyplus.RequestQueue(_custom_string_req);
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",Common.True,(int) (2));
 };
return "";
}
public static String  _fab_add_order_onclick() throws Exception{
// Does nothing unless the stored parent id is numeric. The parent id is passed first, and this
// screen's _customer_id later, along with the module name.
if (Common.IsNumber(_parent_customer_id)) { 
mostCurrent._list_bind._goto_order_act(mostCurrent.activityBA,(int) (Double.parseDouble(_parent_customer_id)),(int) (0),BA.NumberToString(0),Common.False,Common.True,_customer_id,"sub_customer_orders");
 };
return "";
}
/**
 * Gives each new instance fresh view and helper wrappers and resets paging, filter and header
 * state. afterFirstLayout runs it through the "globals" event before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._headerpanel = new PanelWrapper();
mostCurrent._recyclerheader = new Amir_RVHeader();
mostCurrent._orderrecyclerview = new Amir_RecyclerView();
mostCurrent._rvrefreshlayout = new Amir_RVRefreshLayout();
mostCurrent._loadingwaitpanel = new waitpanel();
mostCurrent._orderswaitpanel = new waitpanel();
mostCurrent._orderlist = new List();
_orderoffset = (int) (0);
_hasmoreorders = Common.False;
mostCurrent._selected_item = new list_bind._orderdata_model();
mostCurrent._orderspanel = new PanelWrapper();
mostCurrent._header_cardview = new Mellalix_CardView();
mostCurrent._header_customer_profile_panel = new PanelWrapper();
mostCurrent._header_customer_img_cv = new Mellalix_CardView();
mostCurrent._header_customer_img = new ImageViewWrapper();
mostCurrent._header_customer_name_lbl = new LabelWrapper();
mostCurrent._header_customer_number_age_lbl = new LabelWrapper();
mostCurrent._header_customertype = new PanelWrapper();
mostCurrent._customertype_icon = new LabelWrapper();
mostCurrent._customertype_title = new LabelWrapper();
mostCurrent._header_panel_items = new PanelWrapper();
// Five rows, matching the five titles and the five values that the response handler writes.
mostCurrent._panel_item_label_left = new LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._panel_item_label_left.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._panel_item_label_left[i0] = new LabelWrapper();
}
}
;
mostCurrent._panel_item_label_right = new LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._panel_item_label_right.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._panel_item_label_right[i0] = new LabelWrapper();
}
}
;
_panel_item_titles = new String[]{"تعداد خریدها","امتیاز کل خرید\u200cها","اعتبار خرید","مبلغ کل خریدها","مبلغ کل بدهی"};
mostCurrent._customer_call_lbl = new LabelWrapper();
mostCurrent._customer_sms_lbl = new LabelWrapper();
mostCurrent._lbl_orders_title = new LabelWrapper();
mostCurrent._lbl_orders_filterby_lbl = new LabelWrapper();
_order_filterby = "";
mostCurrent._order_filterby_popupmenu = new PopupMenuWrapper();
// Sort keys sent as filter_by. The titles below follow the same order.
_order_filterby_value = new String[]{"new","old","totalprice","non_checkout"};
_order_filterby_title = new String[]{"\u200cجدیدترین\u200c\u200c","قدیمی\u200cترین\u200c\u200c","بیشترین مبلغ\u200c","تسویه نشده"};
mostCurrent._fab_add_order = new fab_cu();
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._glide = new JK_Glide();
_loadfromstart = false;
_is_customerdata = Common.False;
mostCurrent._customerdata = new list_bind._customerdata_model();
mostCurrent._dialog_upload_loading = new MaterialDialogBuilder();
return "";
}
/**
 * Builds the header tree: a card with the photo, name, subtitle and type badge, five statistic
 * rows, call and SMS buttons, then the orders title, sort label and a 180dip orders panel.
 * Positions and heights chain through _view_bottom, so children must be added before the sizes
 * derived from them are read.
 */
public static String  _initheaderviews() throws Exception{
int _top = 0;
int _i = 0;
int _img_width = 0;
Mellalix_CardView[] _header_panel_items_cv = null;
mostCurrent._header_cardview.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_cardview.setElevation((float) (0));
mostCurrent._header_cardview.setRadius(Common.DipToCurrent((int) (24)));
mostCurrent._header_customer_profile_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_customer_img_cv.Initialize(mostCurrent.activityBA,"Header_Customer_Img");
mostCurrent._header_customer_img_cv.setElevation((float) (0));
mostCurrent._header_customer_img_cv.setBackground(mostCurrent._codes._gray_placeholder(mostCurrent.activityBA,Common.DipToCurrent((int) (50))).getObject());
mostCurrent._header_customer_img.Initialize(mostCurrent.activityBA,"Header_Customer_Img");
mostCurrent._header_customer_img.setGravity(Common.Gravity.FILL);
mostCurrent._header_customer_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._header_customer_img.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,Common.Colors.Transparent,Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (1)),mostCurrent._codes._card_bg_color).getObject());
mostCurrent._header_customer_name_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_customer_name_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._header_customer_name_lbl.setTextSize((float) (13.8));
mostCurrent._header_customer_name_lbl.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._header_customer_name_lbl.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._header_customer_name_lbl.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
mostCurrent._header_customer_name_lbl.setSingleLine(Common.True);
mostCurrent._header_customer_name_lbl.setEllipsize("END");
mostCurrent._header_customer_name_lbl.setText(BA.ObjectToCharSequence("مشتری من"));
mostCurrent._header_customer_number_age_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_customer_number_age_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._header_customer_number_age_lbl.setTextSize((float) (12.8));
mostCurrent._header_customer_number_age_lbl.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._header_customer_number_age_lbl.setTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._header_customer_number_age_lbl.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (6)),(int) (0)});
mostCurrent._header_customer_number_age_lbl.setSingleLine(Common.True);
mostCurrent._header_customer_number_age_lbl.setEllipsize("END");
mostCurrent._header_customer_number_age_lbl.setText(BA.ObjectToCharSequence("کد 001"));
mostCurrent._header_customertype.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_customertype.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._theme_color(mostCurrent.activityBA),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
mostCurrent._customertype_icon.Initialize(mostCurrent.activityBA,"");
mostCurrent._customertype_icon.setTextSize((float) (16));
mostCurrent._customertype_icon.setGravity(Common.Gravity.CENTER);
mostCurrent._customertype_icon.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._customertype_icon.setTextColor(Common.Colors.White);
mostCurrent._customertype_icon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe7fd))));
mostCurrent._customertype_icon.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._customertype_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._customertype_title.setTextColor(Common.Colors.White);
mostCurrent._customertype_title.setTextSize((float) (11.8));
mostCurrent._customertype_title.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._customertype_title.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._customertype_title.setSingleLine(Common.True);
mostCurrent._customertype_title.setEllipsize("END");
mostCurrent._customertype_title.setText(BA.ObjectToCharSequence("مشتری"));
mostCurrent._customertype_title.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._header_panel_items.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_panel_items.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._card_bg_color,Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
mostCurrent._header_panel_items.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (30))));
// The rows start 7dip down and are 34dip tall but step by 33dip, so neighbours overlap by 1dip.
// After five rows _top is 7 + 165 = 172dip, and the panel height is 179dip.
_top = Common.DipToCurrent((int) (7));
for (_i = 0; _i <= mostCurrent._panel_item_label_left.length-1; _i++) {
mostCurrent._panel_item_label_left[_i].Initialize(mostCurrent.activityBA,"Panel_item_Label_Left");
mostCurrent._panel_item_label_left[_i].setText(BA.ObjectToCharSequence("-"));
mostCurrent._panel_item_label_left[_i].setTextSize((float) (12.2));
mostCurrent._panel_item_label_left[_i].setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._panel_item_label_left[_i].setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._panel_item_label_left[_i].setTextColor(mostCurrent._codes._black_color);
mostCurrent._panel_item_label_left[_i].setPadding(new int[]{Common.DipToCurrent((int) (12)),(int) (0),(int) (0),(int) (0)});
mostCurrent._panel_item_label_left[_i].setSingleLine(Common.True);
mostCurrent._panel_item_label_left[_i].setEllipsize("END");
mostCurrent._panel_item_label_right[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_item_label_right[_i].setTextSize((float) (12.2));
mostCurrent._panel_item_label_right[_i].setTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._panel_item_label_right[_i].setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._panel_item_label_right[_i].setTextColor(mostCurrent._codes._black_color);
// Both labels of a row share one rectangle. A left padding of half the activity width keeps the
// title right-aligned in the right half, while the value is left-aligned on the left.
mostCurrent._panel_item_label_right[_i].setPadding(new int[]{(int) (mostCurrent._activity.getWidth()/(double)2),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._panel_item_label_right[_i].setSingleLine(Common.True);
mostCurrent._panel_item_label_right[_i].setEllipsize("END");
mostCurrent._panel_item_label_right[_i].setText(BA.ObjectToCharSequence(_panel_item_titles[_i]+" :"));
mostCurrent._header_panel_items.AddView((View)(mostCurrent._panel_item_label_left[_i].getObject()),(int) (0),_top,mostCurrent._header_panel_items.getWidth(),Common.DipToCurrent((int) (34)));
mostCurrent._header_panel_items.AddView((View)(mostCurrent._panel_item_label_right[_i].getObject()),(int) (0),_top,mostCurrent._header_panel_items.getWidth(),Common.DipToCurrent((int) (34)));
_top = (int) (_top+Common.DipToCurrent((int) (33)));
 }
mostCurrent._header_panel_items.setHeight((int) (_top+Common.DipToCurrent((int) (7))));
// Card 0 later holds the call button and card 1 the SMS button, both placed below the statistic
// rows.
_header_panel_items_cv = new Mellalix_CardView[(int) (4)];
{
int d0 = _header_panel_items_cv.length;
for (int i0 = 0;i0 < d0;i0++) {
_header_panel_items_cv[i0] = new Mellalix_CardView();
}
}
;
for (_i = 0; _i <= _header_panel_items_cv.length-1; _i++) {
_header_panel_items_cv[_i].Initialize(mostCurrent.activityBA,"");
_header_panel_items_cv[_i].setElevation((float) (0));
_header_panel_items_cv[_i].setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._white_smook_color,Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
 }
// The event prefix "Customer_Call_lbl" makes a tap raise _customer_call_lbl_click, and
// "Customer_SMS_lbl" does the same for the SMS handler.
mostCurrent._customer_call_lbl.Initialize(mostCurrent.activityBA,"Customer_Call_lbl");
mostCurrent._customer_call_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._customer_call_lbl.setTextColor(mostCurrent._codes._secondary_color(mostCurrent.activityBA));
mostCurrent._customer_call_lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._customer_call_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe0b0))));
mostCurrent._customer_call_lbl.setTextSize((float) (18));
mostCurrent._customer_sms_lbl.Initialize(mostCurrent.activityBA,"Customer_SMS_lbl");
mostCurrent._customer_sms_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._customer_sms_lbl.setTextColor(mostCurrent._codes._secondary_color(mostCurrent.activityBA));
mostCurrent._customer_sms_lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._customer_sms_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe625))));
mostCurrent._customer_sms_lbl.setTextSize((float) (18));
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._customer_call_lbl.getObject())),Common.False);
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._customer_sms_lbl.getObject())),Common.False);
_header_panel_items_cv[(int) (0)].setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._secondary_color(mostCurrent.activityBA),(int) (10)),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_header_panel_items_cv[(int) (1)].setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._secondary_color(mostCurrent.activityBA),(int) (10)),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_header_panel_items_cv[(int) (2)].setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._secondary_color(mostCurrent.activityBA),(int) (10)),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
_header_panel_items_cv[(int) (3)].setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._secondary_color(mostCurrent.activityBA),(int) (10)),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject());
mostCurrent._lbl_orders_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_orders_title.setTypeface(mostCurrent._codes._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._lbl_orders_title.setTextSize((float) (14));
mostCurrent._lbl_orders_title.setTextColor(mostCurrent._codes._black_color);
mostCurrent._lbl_orders_title.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbl_orders_title.setText(BA.ObjectToCharSequence("خریدها"));
mostCurrent._lbl_orders_title.setPadding(new int[]{Common.DipToCurrent((int) (100)),(int) (0),Common.DipToCurrent((int) (15)),(int) (0)});
mostCurrent._lbl_orders_filterby_lbl.Initialize(mostCurrent.activityBA,"lbl_Orders_FilterBy_lbl");
mostCurrent._codes._clickeable_label_attrabiute(mostCurrent.activityBA,mostCurrent._lbl_orders_filterby_lbl,Common.Gravity.LEFT,mostCurrent._codes._font_regular(mostCurrent.activityBA));
// The label shows the first sort title followed by a dropdown icon glyph, matching the default
// _order_filterby.
mostCurrent._lbl_orders_filterby_lbl.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_order_filterby_title[(int) (0)],BA.ObjectToString(Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._theme_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Common.DipToCurrent((int) (6))).getObject()));
mostCurrent._lbl_orders_filterby_lbl.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),(int) (0),(int) (0)});
mostCurrent._order_filterby_popupmenu.Initialize(mostCurrent.activityBA,"Order_FilterBy_PopupMenu",mostCurrent._lbl_orders_filterby_lbl.getObject());
mostCurrent._order_filterby_popupmenu.setGravity(Common.Gravity.LEFT);
// The first entry is a disabled heading with id -1, so it cannot raise an item click that would
// index the value array.
mostCurrent._order_filterby_popupmenu.AddMenuItem(-1,BA.ObjectToCharSequence("اولویت بندی خریدها:"),(Drawable)(Common.Null)).setEnabled(Common.False);
// Each item's id is its index in the value and title arrays. Only index 0 gets the check icon,
// matching the default sort.
for (_i = 0; _i <= _order_filterby_value.length-1; _i++) {
if (_i==0) { 
mostCurrent._order_filterby_popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_order_filterby_title[_i]),mostCurrent._codes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
 }else {
mostCurrent._order_filterby_popupmenu.AddMenuItem(_i,BA.ObjectToCharSequence(_order_filterby_title[_i]),(Drawable)(Common.Null));
 };
 }
mostCurrent._order_filterby_popupmenu.ColorAndTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject(),Common.Colors.Black);
// The card is placed 20dip above the header's top, so its top edge sits outside the header. The
// profile panel inside it starts at −2 × _top = 40dip, which is 20dip below the header's top.
_top = -Common.DipToCurrent((int) (20));
mostCurrent._headerpanel.AddView((View)(mostCurrent._header_cardview.getObject()),(int) (0),_top,mostCurrent._headerpanel.getWidth(),Common.DipToCurrent((int) (300)));
// The profile panel is added with height 0. Its real height is set below, once the photo is
// placed.
mostCurrent._header_cardview.getPanel().AddView((View)(mostCurrent._header_customer_profile_panel.getObject()),Common.DipToCurrent((int) (15)),(int) (_top*-2),(int) (mostCurrent._header_cardview.getWidth()-Common.DipToCurrent((int) (30))),(int) (0));
_img_width = Common.DipToCurrent((int) (75));
// The 75dip photo sits at the panel's right edge: panel width minus 75dip.
mostCurrent._header_customer_profile_panel.AddView((View)(mostCurrent._header_customer_img_cv.getObject()),(int) (mostCurrent._header_customer_profile_panel.getWidth()-_img_width),(int) (0),_img_width,_img_width);
mostCurrent._header_customer_img_cv.setLeft((int) (mostCurrent._header_customer_profile_panel.getWidth()-_img_width));
mostCurrent._header_customer_img_cv.getPanel().AddView((View)(mostCurrent._header_customer_img.getObject()),(int) (0),(int) (0),mostCurrent._header_customer_img_cv.getWidth(),mostCurrent._header_customer_img_cv.getHeight());
// The name is centred against the photo minus 32dip: 75 / 2 − 32 = 5.5dip from the top. Its width
// stops at the photo's left edge.
mostCurrent._header_customer_profile_panel.AddView((View)(mostCurrent._header_customer_name_lbl.getObject()),(int) (0),(int) ((mostCurrent._header_customer_img_cv.getHeight()/(double)2)-Common.DipToCurrent((int) (32))),mostCurrent._header_customer_img_cv.getLeft(),Common.DipToCurrent((int) (35)));
// The subtitle starts 5dip above the name's bottom and uses the same width.
mostCurrent._header_customer_profile_panel.AddView((View)(mostCurrent._header_customer_number_age_lbl.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._header_customer_name_lbl.getObject())))-Common.DipToCurrent((int) (5))),mostCurrent._header_customer_name_lbl.getWidth(),Common.DipToCurrent((int) (30)));
// The profile panel becomes exactly as tall as the photo, 75dip.
mostCurrent._header_customer_profile_panel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._header_customer_img_cv.getObject())))));
// The 30dip badge goes at the left, its top at half the panel height minus 16dip: 37.5 − 16 =
// 21.5dip.
mostCurrent._header_customer_profile_panel.AddView((View)(mostCurrent._header_customertype.getObject()),(int) (0),(int) ((mostCurrent._header_customer_profile_panel.getHeight()/(double)2)-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._header_customertype.AddView((View)(mostCurrent._customertype_icon.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),mostCurrent._header_customertype.getHeight());
mostCurrent._header_customertype.AddView((View)(mostCurrent._customertype_title.getObject()),Common.DipToCurrent((int) (30)),(int) (0),mostCurrent._header_customertype.getWidth(),mostCurrent._header_customertype.getHeight());
// Same sizing as after a response: the title width follows the placeholder text, and the badge is
// the icon plus the title.
mostCurrent._customertype_title.setWidth((int) (mostCurrent._codes._text_width(mostCurrent.activityBA,mostCurrent._customertype_title)+Common.DipToCurrent((int) (8))));
mostCurrent._customertype_title.setLeft(mostCurrent._customertype_icon.getWidth());
mostCurrent._header_customertype.setWidth((int) (mostCurrent._customertype_icon.getWidth()+mostCurrent._customertype_title.getWidth()));
// The statistic rows start 15dip below the profile panel and keep the width set earlier, 100% of
// the width minus 30dip.
mostCurrent._header_cardview.getPanel().AddView((View)(mostCurrent._header_panel_items.getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._header_customer_profile_panel.getObject())))+Common.DipToCurrent((int) (15))),mostCurrent._header_panel_items.getWidth(),mostCurrent._header_panel_items.getHeight());
mostCurrent._header_cardview.getPanel().AddView((View)(_header_panel_items_cv[(int) (0)].getObject()),Common.DipToCurrent((int) (15)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._header_panel_items.getObject())))+Common.DipToCurrent((int) (15))),Common.DipToCurrent((int) (42)),Common.DipToCurrent((int) (42)));
// The SMS card sits 6dip right of the call card, at the same top and size (42dip).
mostCurrent._header_cardview.getPanel().AddView((View)(_header_panel_items_cv[(int) (1)].getObject()),(int) (mostCurrent._codes._right_of(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(_header_panel_items_cv[(int) (0)].getObject())))+Common.DipToCurrent((int) (6))),(int) (_header_panel_items_cv[(int) (0)].getTop()),(int) (_header_panel_items_cv[(int) (0)].getWidth()),(int) (_header_panel_items_cv[(int) (0)].getHeight()));
// The card ends 15dip below the button row.
mostCurrent._header_cardview.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(_header_panel_items_cv[(int) (1)].getObject())))+Common.DipToCurrent((int) (15))));
_header_panel_items_cv[(int) (0)].getPanel().AddView((View)(mostCurrent._customer_call_lbl.getObject()),(int) (0),(int) (0),_header_panel_items_cv[(int) (0)].getWidth(),_header_panel_items_cv[(int) (0)].getHeight());
_header_panel_items_cv[(int) (1)].getPanel().AddView((View)(mostCurrent._customer_sms_lbl.getObject()),(int) (0),(int) (0),_header_panel_items_cv[(int) (1)].getWidth(),_header_panel_items_cv[(int) (1)].getHeight());
// The orders title sits 10dip below the card. The sort label takes the left half of the same row.
mostCurrent._headerpanel.AddView((View)(mostCurrent._lbl_orders_title.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._header_cardview.getObject())))+Common.DipToCurrent((int) (10))),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent((int) (45)));
mostCurrent._headerpanel.AddView((View)(mostCurrent._lbl_orders_filterby_lbl.getObject()),(int) (0),mostCurrent._lbl_orders_title.getTop(),(int) (mostCurrent._headerpanel.getWidth()/(double)2),mostCurrent._lbl_orders_title.getHeight());
mostCurrent._orderspanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._orderspanel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._orderspanel.setHeight(Common.DipToCurrent((int) (180)));
// The orders wait panel lives inside this 180dip panel and shows reload progress, errors and the
// empty-list message without covering the header.
mostCurrent._orderswaitpanel._initialize(mostCurrent.activityBA,"OrdersWaitPanel",sub_customer_orders.getObject(),mostCurrent._orderspanel,mostCurrent._codes._activity_bgcolor);
mostCurrent._headerpanel.AddView((View)(mostCurrent._orderspanel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._lbl_orders_title.getObject())))),mostCurrent._orderspanel.getWidth(),mostCurrent._orderspanel.getHeight());
// The initial header height includes the orders panel, and _activity_create reads it for the
// header row size.
mostCurrent._headerpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._orderspanel.getObject())))+Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Delete action on an order row. The tapped label's tag must hold the row's order model. A missing
 * or wrong tag fails the cast, and the failure is only logged.
 */
public static String  _lbl_action_title_0_click() throws Exception{
list_bind._orderdata_model _product_list_item_data = null;
LabelWrapper _sender_label = null;
try {
_sender_label = new LabelWrapper();
_sender_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_product_list_item_data = (list_bind._orderdata_model)(_sender_label.getTag());
// The order's co_number is what the question shows, while its id is what the delete request later
// sends.
_delete_item(BA.NumberToString(_product_list_item_data.co_number));
mostCurrent._selected_item = _product_list_item_data;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.LogImpl("3168820744",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
public static String  _lbl_orders_filterby_lbl_click() throws Exception{
mostCurrent._order_filterby_popupmenu.Show();
return "";
}
/**
 * Starts a fresh load: paging and header state are reset and the list emptied. The chosen wait
 * panel shows its "Null" message, and the adapter is notified before the request so the old rows
 * disappear at once.
 */
public static String  _load_orders_from_zero(boolean _loadnew) throws Exception{
_orderoffset = (int) (0);
_hasmoreorders = Common.False;
_is_customerdata = Common.False;
_loadfromstart = _loadnew;
mostCurrent._orderlist.Clear();
if (_loadfromstart) { 
mostCurrent._loadingwaitpanel._showmessage("Null");
 }else {
// For a reload inside the header, the header is stretched again to include the orders panel so its
// wait message can be seen.
mostCurrent._headerpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper( new ConcreteViewWrapper(), (View)(mostCurrent._orderspanel.getObject())))+Common.DipToCurrent((int) (10))));
mostCurrent._orderswaitpanel._showmessage("Null");
 };
mostCurrent._orderrecyclerview.getAdapter2().NotifyDataSetChanged();
_requestorderlist();
return "";
}
/**
 * Posts one page of orders using the current offset and sort key. Offline, it sends nothing and
 * puts status 0 on the current load's wait panel.
 */
public static String  _requestorderlist() throws Exception{
Map _jk_map = null;
JK_Request _custom_string_req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_jk_map = new Map();
_jk_map.Initialize();
_jk_map.Put((Object)("action"),(Object)("order_act"));
_jk_map.Put((Object)("act"),(Object)("sub_customer_order_list"));
_jk_map.Put((Object)("offset"),(Object)(_orderoffset));
_jk_map.Put((Object)("filter_by"),(Object)(_order_filterby));
_jk_map.Put((Object)("customer_id"),(Object)(_customer_id));
_jk_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_jk_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// Unlike the delete request, this one also carries the FCM token.
_jk_map.Put((Object)("fcm_token"),(Object)(mostCurrent._codes._return_fcm_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_jk_map);
// The "customer_list" prefix routes replies to _customer_list_onresponse and
// _customer_list_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"customer_list");
_custom_string_req = new JK_Request();
_custom_string_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_custom_string_req.SetParams(_jk_map);
_custom_string_req.SetRetryPolicy((int) (15000),(int) (1),(float) (1.0f));
_custom_string_req.SetShouldCache(Common.False);
mostCurrent._volleyplus.RequestQueue(_custom_string_req);
 }else if (_loadfromstart) { 
mostCurrent._loadingwaitpanel._showstatus((int) (0));
 }else {
mostCurrent._orderswaitpanel._showstatus((int) (0));
 };
return "";
}
public static String  _loadingwaitpanel_errorclick() throws Exception{
// Retrying from the full-screen error restarts the load with the full overlay.
_load_orders_from_zero(Common.True);
return "";
}
public static String  _order_filterby_popupmenu_itemclicked(MenuItemWrapper _item) throws Exception{
int _i = 0;
// The item id indexes the value array, so only ids 0 to 3 are valid here. The disabled heading
// with id -1 never gets this far.
_order_filterby = _order_filterby_value[_item.getId()];
_load_orders_from_zero(Common.False);
// Every icon is cleared, then the chosen item is checked, so exactly one sort option shows the
// check mark.
for (_i = 0; _i <= mostCurrent._order_filterby_popupmenu.GetMenu().Size()-1; _i++) {
mostCurrent._order_filterby_popupmenu.GetMenu().GetItem(_i).setIcon((Drawable)(Common.Null));
 }
_item.setIcon(mostCurrent._codes._return_menu_checked_icon(mostCurrent.activityBA).getObject());
// The sort label is rebuilt with the chosen title and the same dropdown icon as at start.
mostCurrent._lbl_orders_filterby_lbl.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_item.getTitle(),BA.ObjectToString(Common.Chr((int) (0xe5c5))),(int) (18),mostCurrent._codes._theme_color(mostCurrent.activityBA),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Common.DipToCurrent((int) (6))).getObject()));
return "";
}
public static int  _orderrecyclerview_getitemcount() throws Exception{
// Counts only the orders. The header and footer rows are added by the wrapping adapter.
return mostCurrent._orderlist.getSize();
}
public static String  _orderrecyclerview_onbindviewholder(PanelWrapper _item,int _index) throws Exception{
// The list_bind helper fills the row from _orderlist at this index, with the full width and 250dip
// passed in.
mostCurrent._list_bind._onbind_oderlist_item(mostCurrent.activityBA,_item,_index,mostCurrent._orderlist,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (250)));
// near the end of the list, ask the server for the next page
if (_index==mostCurrent._orderlist.getSize()-2 && mostCurrent._orderlist.getSize()>18) { 
if (_hasmoreorders==Common.True) { 
// Cleared while the page is pending; a non-empty response sets it again.
_hasmoreorders = Common.False;
_orderoffset = (int) (_orderoffset+20);
_requestorderlist();
 }else {
_orderoffset = _orderoffset;
 };
 };
return "";
}
/**
 * The list_bind helper builds an empty row layout, passing the full width and 175dip.
 */
public static String  _orderrecyclerview_oncreateviewholder(PanelWrapper _item,int _viewtype) throws Exception{
mostCurrent._list_bind._create_oderlist_item(mostCurrent.activityBA,_item,_viewtype,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (175)));
return "";
}
public static String  _orderrecyclerview_onitemclick(PanelWrapper _item,int _position) throws Exception{
list_bind._orderdata_model _list_item_data = null;
// The position indexes _orderlist directly. The order's customer_id, id and total_amount open the
// order screen, with this module's name passed as the caller.
_list_item_data = (list_bind._orderdata_model)(mostCurrent._orderlist.Get(_position));
mostCurrent._list_bind._goto_order_act(mostCurrent.activityBA,_list_item_data.customer_id,_list_item_data.id,_list_item_data.total_amount,Common.True,Common.False,(int) (0),"sub_customer_orders");
return "";
}
public static String  _orderrecyclerview_onscrolled(int _dx,int _dy) throws Exception{
// Scrolling up or not at all shows the FAB over 300 ms, and scrolling down hides it over 150 ms.
// Neither happens before the header data has arrived.
if (_dy<=0) { 
if (_is_customerdata==Common.True) { 
mostCurrent._fab_add_order.getRootPanel().SetVisibleAnimated((int) (300),Common.True);
 };
 }else {
if (_is_customerdata==Common.True) { 
mostCurrent._fab_add_order.getRootPanel().SetVisibleAnimated((int) (150),Common.False);
 };
 };
return "";
}
/**
 * Runs once per process: the customer id starts at 0, _update_list at false, and
 * _parent_customer_id at empty.
 */
public static String  _process_globals() throws Exception{
_customer_id = 0;
_update_list = false;
_is_sub_customer = (int) (1);
_parent_customer_id = "";
return "";
}
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
// A pull-to-refresh reloads with the full overlay. The response and error handlers stop the
// spinner.
_load_orders_from_zero(Common.True);
return "";
}
/**
 * The "write empty SMS" choice opens the messaging app for the customer's number with an empty
 * body.
 */
public static String  _send_sms_dialog_onnegative(String _tag) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"sms:"+mostCurrent._customerdata.phone);
_i.PutExtra("sms_body","");
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Builds the SMS from what the header currently shows: a greeting with the name label, then one
 * line per row, made of the title, two spaces and the value. Before data arrives, the values are
 * the "-" placeholders.
 */
public static String  _send_sms_dialog_onpositive(String _tag) throws Exception{
IntentWrapper _i = null;
String _sms_text = "";
int _i2 = 0;
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"sms:"+mostCurrent._customerdata.phone);
_sms_text = "سلام "+mostCurrent._header_customer_name_lbl.getText()+" عزیز ، اطلاعات شما در باشگاه مشتریان ما به شرح زیر است :\n";
for (_i2 = 0; _i2 <= mostCurrent._panel_item_label_left.length-1; _i2++) {
_sms_text = _sms_text+mostCurrent._panel_item_label_right[_i2].getText()+"  "+mostCurrent._panel_item_label_left[_i2].getText()+"\n";
 }
_i.PutExtra("sms_body",(Object)(_sms_text));
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
}

/*
 * Runs a three-page catalog screen on the B4A runtime. The first page is a pageable list of all
 * catalogs with a search header. The second is a grid of top-level categories, with a sub-category
 * overlay and a catalog list for one category. The third is a pageable list of the user's share
 * links. The Activity lifecycle methods at the top create a process-wide BA, wait for the first
 * layout, then raise named events such as activity_create and activity_resume, which reach the
 * matching static underscore methods below. Those methods share state through the static
 * mostCurrent instance and static offsets and flags, and send POST requests through one
 * JK_VolleyPlus object whose event prefix picks the onresponse and onerrorresponse handlers.
 * _globals must run before _activity_create, because every wrapper field starts as null.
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

import androidx.recyclerview.widget.RecyclerView;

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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;
import b4a.util.BClipboard;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.card.CustomCardView;

import de.amberhome.objects.preferenceactivity.PreferenceManager;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.customtabsbrowser.wrapper;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.smarttablayout.Wrapper;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements B4AActivity so the runtime can add menu items. The screen logic lives in static
 * methods that reach the live instance through mostCurrent, which onPause clears when the activity
 * really pauses.
 */
public class catalog_pages extends Activity implements B4AActivity {
    /**
     * The instance whose views and wrappers the static methods use. It is set in onCreate and
     * onResume and cleared in onPause unless dontPause is set.
     */
    public static catalog_pages mostCurrent;
    /**
     * Becomes true once WaitForLayout sees a non-zero layout width. onCreate resets it, so each
     * new instance waits for its own layout again.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create in this process has been raised. It is passed to that
     * event as its firsttime argument and then cleared.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Process-wide runtime object, created by the first onCreate and reused by later instances. It
     * raises the named events that the static methods handle.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it so
     * that two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked active and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of the lookup for an activity_keypress handler. Null means it has not been
     * looked up yet, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the activity_keyup handler used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public actionbar_cu _actionbar = null;
    public PanelWrapper _panel_content = null;
    public AHViewPager _vp_content = null;
    public AHPageContainer _pc_content = null;
    public Wrapper _tablayout = null;
    public PanelWrapper _header_panel = null;
    public wrapper _tabsbrowser = null;
    public waitpanel _wait_createlink = null;
    public PanelWrapper _panel_allcatalogs = null;
    public Amir_RecyclerView _recycler_allcatalogs = null;
    /**
     * Catalog items of the first page, appended by list_bind from each catalogs_list reply and
     * read by position in the recycler callbacks and _cutstring_action.
     */
    public List _data_list_all = null;
    /**
     * Set before user_account is opened from the website dialog, so the next activity_resume
     * reloads the catalog list from the first page.
     */
    public static boolean _pendingallreload;
    public waitpanel _wait_all = null;
    /**
     * Offset sent with catalogs_list. It grows by 20 each time the recycler nears the end of the
     * list and returns to 0 on a fresh load.
     */
    public static int _all_offset;
    /**
     * True only after a reply brought at least one item, meaning a further page may exist. It is
     * cleared when the next page is requested, so each page is asked for once.
     */
    public static boolean _getnew_all;
    public Amir_RVRefreshLayout _rvrefresh_all = null;
    public PanelWrapper _searchpanel = null;
    public Amir_RVHeader _allheader = null;
    public edittext_cu _search_edittext = null;
    public LabelWrapper _search_btn_lbl = null;
    /**
     * Whether the search text is sent with catalogs_list. It also picks which glyph the search
     * button shows.
     */
    public static boolean _is_search;
    public PanelWrapper _panel_categories = null;
    public Amir_RecyclerView _recycler_categories = null;
    /**
     * Top-level category models. The tags on the share and show labels of the category grid are
     * indices into this list.
     */
    public List _data_list_cat = null;
    public waitpanel _wait_cat = null;
    public Amir_RVRefreshLayout _rvrefresh_cat = null;
    public fab_cu _fab_share_all = null;
    /**
     * Child categories shown in the sub overlay. The tags on the sub labels index this list the
     * same way.
     */
    public List _subs_list = null;
    public PanelWrapper _subparent_panel = null;
    public Amir_RecyclerView _recycler_subs = null;
    public waitpanel _wait_panel_subs = null;
    /**
     * Parent id sent with categories_list and used as the request tag. 0 is the top level; any
     * other value means the sub overlay is open for that parent.
     */
    public static int _parent_id_selected;
    /**
     * Category id sent as cat_id for the one-category catalog list. It is empty while that panel
     * is closed.
     */
    public static String _selectedcatid = "";
    public PanelWrapper _panel_subcatalogs = null;
    public Amir_RecyclerView _recycler_subcatalogs = null;
    public List _data_list_subcatalogs = null;
    public waitpanel _wait_subcatalogs = null;
    public static int _all_offset_subcatalogs;
    public static boolean _getnew_all_subcatalogs;
    public PanelWrapper _panel_links = null;
    public Amir_RecyclerView _recycler_links = null;
    /**
     * Raw JSONObject entries of the link list, kept as the server sent them and wrapped again in
     * JK_JSONObject when bound.
     */
    public List _data_list_links = null;
    public waitpanel _wait_links = null;
    public static int _all_offset_links;
    public static boolean _getnew_all_links;
    public Amir_RVRefreshLayout _rvrefresh_links = null;
    public JK_VolleyPlus _volleyplus = null;
    public JK_Glide _glide = null;
    /**
     * URL from the last successful create_link reply, shared when LinkDialog's positive button is
     * pressed. It is cleared at the start of each create request.
     */
    public static String _share_link = "";
    /**
     * Link id waiting for delete confirmation. Deletedialog's positive handler sends this id.
     */
    public static int _selected_linkid;
    /**
     * User data taken from a catalogs_list reply's other_data. It is handed to user_account when
     * the user opens it from the website dialog.
     */
    public list_bind._userdata _user_data = null;
    public PreferenceManager _prefmanager = null;
    public StartActivity2 _startactivity2 = null;
    public dateutils _dateutils = null;
    public main _main = null;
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
    public user_work_list _user_work_list = null;
    public users_list _users_list = null;
    public video_player _video_player = null;
    public video_post_list _video_post_list = null;

    /**
     * Polls every 5 ms until the root layout has a width, then pins its size and calls
     * afterFirstLayout. It stops early if an earlier run already finished or no instance is
     * current.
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
            // Pinning the measured width and height into the layout params keeps fixed the size
            // that the absolute view placement in _activity_create reads from the activity.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Creates the process BA once; on later creations it finishes a paused earlier instance
     * instead. It then installs a BALayout as the content view and starts the starter helper. The
     * WaitForLayout runnable is handed to startFromActivity and is posted here directly only when
     * that call returns true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.catalog_pages");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (catalog_pages).");
                p.finish();
            }
        }
        // The runtime stays marked paused until afterFirstLayout clears the flag, after create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is a false constant, so the title bar is always removed. requestFeature has
        // to run before setContentView.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Drops the reference to the old activity BA, so nothing reaches a previous instance's
        // views until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Builds the activity BA over the laid-out view, runs the globals (which create every wrapper
     * field), then raises activity_create and activity_resume in that order. It returns early at
     * either identity check if another instance became current meanwhile, since a later onCreate
     * may have replaced this one during the delay.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.catalog_pages");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.catalog_pages", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the globals, and the globals before activity_create,
        // because _activity_create initializes every wrapper that _globals made.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (catalog_pages) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (catalog_pages) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt with items added
        // during activity_create. The SDK check skips API levels below 11, which lack the method.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items in insertion order. onCreateOptionsMenu turns each one into a real
     * MenuItem.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button by reflection when an activity_actionbarhomeclick handler
     * exists, and lets a hook take over the menu. Otherwise it adds each collected item with its
     * icon, its action-bar flag and a click listener keyed by its lowercased event name. It
     * returns false, so no menu shows, when no items were added.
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
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go on
                        // the action bar when there is space.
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
     * android.R.id.home is the action bar's home button. Its click becomes the
     * activity_actionbarhomeclick event, and other items go to the default handling.
     */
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

    /**
     * The focus event is raised only when a handler for it exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns this class as the event target that helper modules such as the action bar, wait
     * panels and search box are given.
     */
    public static Class<?> getObject() {
        return catalog_pages.class;
    }

    /**
     * Hooks get the key first. Then, when an activity_keypress handler exists, the key goes to it.
     * Back on API 18 and above is consumed at once and handled on a later handler turn. Other keys
     * are handled directly and fall through to the default handling when the handler returns
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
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
     * Raises activity_keypress for one key code. A null or true result consumes the key. A false
     * result for Back finishes the activity, so the last Back path of _activity_keypress, which
     * returns false, ends the screen.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     * Turns a menu item click into the event named eventName_click, with the item title as the
     * sender.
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
     * Same pattern as onKeyDown for activity_keyup, but without the delayed Back path. A null or
     * true result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so later getIntent calls return it, then passes it to hooks.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing more when creation never finished (_activity is null) or when a newer instance
     * is current. Otherwise it raises activity_pause with whether the activity is finishing.
     * Unless dontPause is set, it marks the runtime paused and clears mostCurrent. A non-finishing
     * instance is kept in previousOne so the next onCreate can finish it.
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
            BA.LogInfo("** Activity (catalog_pages) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (catalog_pages) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Forgets previousOne whichever instance it points to, then runs the destroy hook.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this the current instance. The resume event is posted only once activityBA exists,
     * because the first resume after creation is raised by afterFirstLayout instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume on a later handler turn, but only if the instance it was made for is
     * still current. This is checked both before and after the runtime is unpaused.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            catalog_pages mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (catalog_pages) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Forwards the result to the runtime first, then to hooks with only the request and result
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals to create fresh wrapper objects for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission. A grant value of 0 is
     * PackageManager.PERMISSION_GRANTED and is sent as true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
     * rethrown unchecked, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Left action bar button: shows the app guide anchored to the bar's left icon, using the
     * current title and a fixed help text.
     */
    public static String _actionbar_on_leftbutton_click() throws Exception {
        String _title = mostCurrent._actionbar._title_ui_text_as_string();
        mostCurrent._codes._show_app_guide(mostCurrent.activityBA, "", getObject(), "target_activity",
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._actionbar._left_icon_view().getObject()),
                _title,
                "\u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0633\u0647 \u0631\u0648\u0634 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u06a9\u0627\u062a\u0627\u0644\u0648\u06af\u200c\u0647\u0627 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f (\u0627\u0634\u062a\u0631\u0627\u06a9 \u062a\u06a9\u06cc \u06a9\u0627\u062a\u0627\u0644\u0648\u06af\u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u06cc\u06a9 \u062f\u0633\u062a\u0647 \u062e\u0627\u0635 \u0648 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06a9\u0644 \u06a9\u0627\u062a\u0627\u0644\u0648\u06af) \u0628\u0627 \u0644\u0645\u0633 \u06af\u0632\u06cc\u0646\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc\u060c \u0644\u06cc\u0646\u06a9 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0634\u0645\u0627 (\u06a9\u0647 \u062f\u0627\u0631\u0627\u06cc \u0645\u0634\u062e\u0635\u0627\u062a \u062e\u0631\u06cc\u062f \u0627\u0632 \u0634\u0645\u0627\u0633\u062a) \u062f\u0631 \u0628\u062e\u0634 \u0644\u06cc\u0646\u06a9 \u0647\u0627\u06cc \u0645\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f.");
        return "";
    }

    /**
     * Right action bar button: closes the sub-category overlay when it is open, otherwise finishes
     * the screen. _activity_keypress uses it as its last Back step.
     */
    public static String _actionbar_on_rightbutton_click() throws Exception {
        if (mostCurrent._subparent_panel.getVisible()) {
            _panel_subs_hide();
        } else {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * Builds the view tree in a fixed order. The lists are initialized first because recycler
     * callbacks read their sizes. The action bar sits on top, and panel_content fills the rest
     * with a 65 dip tab header and a three-page view pager. The page panels are sized to the pager
     * before the build methods run, because those methods size recyclers and overlays from the
     * panel sizes. The categories page is built before its two overlays, so the overlays are added
     * later and drawn above the grid.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
        mostCurrent._data_list_all.Initialize();
        mostCurrent._data_list_cat.Initialize();
        mostCurrent._data_list_links.Initialize();
        mostCurrent._subs_list.Initialize();
        mostCurrent._data_list_subcatalogs.Initialize();
        // Prepares the custom-tab browser that _cutstring_action uses to open a catalog's
        // show_url.
        mostCurrent._codes._createcustumurltab_initialize(mostCurrent.activityBA, mostCurrent._tabsbrowser, true, true);
        mostCurrent._actionbar._initialize(mostCurrent.activityBA, "ActionBar", getObject(), Gravity.RIGHT, Common.Chr(59535), Common.Chr(58824), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(68), false);
        mostCurrent._actionbar._set_cardview_style(0, 0, mostCurrent._codes._actionbar_color(mostCurrent.activityBA), Colors.White, Colors.White, Colors.White);
        mostCurrent._actionbar._set_title("\u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u0645\u062d\u0635\u0648\u0644\u0627\u062a");
        mostCurrent._activity.AddView(mostCurrent._actionbar._getrootpanel().getObject(), 0, 0, mostCurrent._actionbar._getrootpanel().getWidth(), mostCurrent._actionbar._getrootpanel().getHeight());
        mostCurrent._panel_content.Initialize(mostCurrent.activityBA, "");
        // panel_content starts at the action bar's bottom and takes the remaining height. For
        // example, an 800 px tall activity with a 68 dip bar at density 1 leaves 732 px.
        mostCurrent._activity.AddView(mostCurrent._panel_content.getObject(), 0,
                (int) mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._actionbar._getrootpanel().getObject())),
                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight() - mostCurrent._actionbar._getrootpanel().getHeight());
        mostCurrent._header_panel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_content.AddView(mostCurrent._header_panel.getObject(), 0, 0, mostCurrent._panel_content.getWidth(), Common.DipToCurrent(65));
        mostCurrent._tablayout.Initialize(mostCurrent.activityBA, "SmartTabLayout");
        mostCurrent._tablayout.setDividerThickness(0);
        mostCurrent._tablayout.setDefaultTabTextColor(mostCurrent._codes._black_color);
        mostCurrent._tablayout.setSelectedIndicatorColors(mostCurrent._codes._accent_color(mostCurrent.activityBA));
        mostCurrent._tablayout.setBottomBorderColor(mostCurrent._codes._color_with_alpha(mostCurrent.activityBA, mostCurrent._codes._gray_color, 20));
        mostCurrent._tablayout.setDividerColor(mostCurrent._codes._color_with_alpha(mostCurrent.activityBA, mostCurrent._codes._gray_color, 20));
        mostCurrent._tablayout.setIndicationInterpolator("smart");
        mostCurrent._tablayout.setIndicatorCornerRadius(Common.DipToCurrent(12));
        mostCurrent._tablayout.setIndicatorGravity(0);
        mostCurrent._tablayout.setIndicatorThickness(Common.DipToCurrent(2));
        mostCurrent._tablayout.setIndicatorInFront(true);
        mostCurrent._tablayout.setIndicatorWithoutPadding(true);
        mostCurrent._tablayout.setDistributeEvenly(true);
        mostCurrent._tablayout.setTabViewTextAllCaps(false);
        mostCurrent._tablayout.setBottomBorderThickness(0);
        mostCurrent._tablayout.setTypeface(mostCurrent._codes._font_bold(mostCurrent.activityBA).getObject());
        mostCurrent._header_panel.AddView(mostCurrent._tablayout.getObject(), 0, 0, -1, Common.DipToCurrent(65));
        mostCurrent._pc_content.Initialize(mostCurrent.activityBA);
        mostCurrent._panel_allcatalogs.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_categories.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_links.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pc_content.AddPage(mostCurrent._panel_allcatalogs.getObject(), "\u0647\u0645\u0647 \u06a9\u0627\u062a\u0627\u0644\u0648\u06af\u200c\u0647\u0627");
        mostCurrent._pc_content.AddPage(mostCurrent._panel_categories.getObject(), "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c\u0647\u0627");
        mostCurrent._pc_content.AddPage(mostCurrent._panel_links.getObject(), "\u0644\u06cc\u0646\u06a9\u200c\u0647\u0627\u06cc \u0645\u0646");
        mostCurrent._vp_content.Initialize2(mostCurrent.activityBA, mostCurrent._pc_content, "VP_Content");
        // With swiping off, pages change only through the tab layout or GotoPage.
        mostCurrent._vp_content.setPagingEnabled(false);
        mostCurrent._panel_content.AddView(mostCurrent._vp_content.getObject(), 0, mostCurrent._header_panel.getHeight(), mostCurrent._panel_content.getWidth(), mostCurrent._panel_content.getHeight() - mostCurrent._header_panel.getHeight());
        mostCurrent._tablayout.setViewPager(mostCurrent._vp_content.getObject());
        mostCurrent._panel_allcatalogs.setWidth(mostCurrent._vp_content.getWidth());
        mostCurrent._panel_allcatalogs.setHeight(mostCurrent._vp_content.getHeight());
        mostCurrent._panel_categories.setWidth(mostCurrent._vp_content.getWidth());
        mostCurrent._panel_categories.setHeight(mostCurrent._vp_content.getHeight());
        mostCurrent._panel_links.setWidth(mostCurrent._vp_content.getWidth());
        mostCurrent._panel_links.setHeight(mostCurrent._vp_content.getHeight());
        _build_page_allcatalogs();
        _build_page_categories();
        // Both overlays are added to panel_categories after its grid recycler, so they cover the
        // grid when shown. The one-category panel is added last and so lies above the sub overlay.
        _biuld_panel_level1_categories();
        _biuld_panel_subcatalogs();
        _build_page_links();
        // The page-change handler is also called directly, so page 0 starts its first load here
        // rather than depending on an event for the initial page.
        mostCurrent._vp_content.GotoPage(0, false);
        _vp_content_pagechanged(0);
        // The link wait panel is created last on panel_content, after all three pages, and starts
        // hidden. Create and delete requests show messages on it.
        mostCurrent._wait_createlink._initialize(mostCurrent.activityBA, "Wait_CreateLink", getObject(), mostCurrent._panel_content, mostCurrent._codes._activity_bgcolor);
        mostCurrent._wait_createlink._hide();
        return "";
    }

    /**
     * Back closes the innermost open layer first: the one-category catalog panel, then the
     * sub-category overlay, returning true to keep the screen. With neither open it calls the
     * right-button handler and returns false, which HandleKeyDelayed.runDirectly treats as
     * unhandled Back. Other keys return false and reach the default key handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._panel_subcatalogs.getVisible()) {
                _hide_subcatalogs_panel();
                return true;
            }
            if (mostCurrent._subparent_panel.getVisible()) {
                _panel_subs_hide();
                return true;
            }
            _actionbar_on_rightbutton_click();
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Reloads the catalog list once after returning from user_account. The flag is then cleared,
     * so later resumes do not reload.
     */
    public static String _activity_resume() throws Exception {
        if (_pendingallreload) {
            _loadfirst_all_catalogs();
            _pendingallreload = false;
        }
        return "";
    }

    /**
     * Creates the hidden sub-category overlay on the categories page. It holds a 3-column
     * staggered grid fed from _subs_list through the Recycler_Subs callbacks, and its own wait
     * panel.
     */
    public static String _biuld_panel_level1_categories() throws Exception {
        mostCurrent._subparent_panel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._subparent_panel.setColor(mostCurrent._codes._activity_bgcolor);
        mostCurrent._subparent_panel.setVisible(false);
        mostCurrent._recycler_subs.Initializer(mostCurrent.activityBA, "Recycler_Subs").StaggeredGridView(3).Build();
        mostCurrent._recycler_subs.DefaultAdapter();
        mostCurrent._panel_categories.AddView(mostCurrent._subparent_panel.getObject(), 0, mostCurrent._panel_categories.getTop(), mostCurrent._panel_categories.getWidth(), mostCurrent._panel_categories.getHeight());
        mostCurrent._subparent_panel.AddView(mostCurrent._recycler_subs.getObject(), 0, 0, mostCurrent._subparent_panel.getWidth(), mostCurrent._subparent_panel.getHeight());
        mostCurrent._wait_panel_subs._initialize(mostCurrent.activityBA, "wait_panel_subs", getObject(), mostCurrent._subparent_panel, Colors.Transparent);
        return "";
    }

    /**
     * Creates the hidden panel that lists the catalogs of one category. It holds a list recycler
     * fed from _data_list_subcatalogs through the Recycler_SubCatalogs callbacks, and a wait
     * panel.
     */
    public static String _biuld_panel_subcatalogs() throws Exception {
        mostCurrent._panel_subcatalogs.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_subcatalogs.setColor(mostCurrent._codes._activity_bgcolor);
        mostCurrent._panel_subcatalogs.setVisible(false);
        mostCurrent._recycler_subcatalogs.Initializer(mostCurrent.activityBA, "Recycler_SubCatalogs").ListView().Build();
        mostCurrent._recycler_subcatalogs.DefaultAdapter();
        mostCurrent._panel_categories.AddView(mostCurrent._panel_subcatalogs.getObject(), 0, 0, mostCurrent._panel_categories.getWidth(), mostCurrent._panel_categories.getHeight());
        mostCurrent._panel_subcatalogs.AddView(mostCurrent._recycler_subcatalogs.getObject(), 0, 0, mostCurrent._panel_categories.getWidth(), mostCurrent._panel_categories.getHeight());
        mostCurrent._wait_subcatalogs._initialize(mostCurrent.activityBA, "Wait_SubCatalogs", getObject(), mostCurrent._panel_subcatalogs, Colors.Transparent);
        return "";
    }

    /**
     * Builds the all-catalogs page. A search row (edit box plus square button) is added as a
     * recycler header through Amir_RVHeader, so it scrolls with the list. The box and button stay
     * hidden until a catalogs_list reply with an item_list arrives.
     */
    public static String _build_page_allcatalogs() throws Exception {
        mostCurrent._searchpanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._searchpanel.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._codes._create_search_box(mostCurrent.activityBA, getObject(), mostCurrent._search_edittext, mostCurrent._search_btn_lbl, "Search_EditText", "Search_Btn_lbl", BA.ObjectToString(Common.Chr(59574)), "\u062c\u0633\u062a\u062c\u0648\u06cc \u0639\u0646\u0648\u0627\u0646 \u0645\u062d\u0635\u0648\u0644...");
        mostCurrent._search_edittext._getbasepanel().setVisible(false);
        mostCurrent._search_btn_lbl.setVisible(false);
        mostCurrent._searchpanel.AddView(mostCurrent._search_edittext._getbasepanel().getObject(), Common.DipToCurrent(30), Common.DipToCurrent(10), mostCurrent._search_edittext._getbasepanel().getWidth(), mostCurrent._search_edittext._getbasepanel().getHeight());
        // The button sits 7 dip below the box top and is 14 dip shorter than the box, which
        // centers it vertically. For example, a 50 dip box at 10 dip gives a 36 dip button
        // spanning 17 to 53 dip. The next line makes its width equal to its height.
        mostCurrent._searchpanel.AddView(mostCurrent._search_btn_lbl.getObject(), Common.DipToCurrent(37), Common.DipToCurrent(7) + mostCurrent._search_edittext._getbasepanel().getTop(), mostCurrent._search_edittext._getbasepanel().getHeight(), mostCurrent._search_edittext._getbasepanel().getHeight() - Common.DipToCurrent(14));
        mostCurrent._search_btn_lbl.setWidth(mostCurrent._search_btn_lbl.getHeight());
        // The row height is the box bottom plus 10 dip. With the box at 10 dip and 50 dip tall,
        // that is 70 dip, which is also used for the header size and the wait panel padding.
        mostCurrent._searchpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._search_edittext._getbasepanel().getObject())) + Common.DipToCurrent(10)));
        mostCurrent._recycler_allcatalogs.Initializer(mostCurrent.activityBA, "Recycler_AllCatalogs").ListView().Build();
        // The recycler's default adapter is wrapped by the header adapter, and the recycler is
        // then switched to the wrapper so the search row is shown above the rows.
        mostCurrent._allheader.Initialize((RecyclerView.Adapter) mostCurrent._recycler_allcatalogs.DefaultAdapter().getObject());
        mostCurrent._allheader.SetAllHeadersSize(Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._searchpanel.getHeight());
        mostCurrent._allheader.AddHeader(mostCurrent._searchpanel.getObject());
        mostCurrent._recycler_allcatalogs.setAdapter((RecyclerView.Adapter) mostCurrent._allheader.getObject());
        mostCurrent._recycler_allcatalogs.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        mostCurrent._panel_allcatalogs.AddView(mostCurrent._recycler_allcatalogs.getObject(), 0, 0, mostCurrent._panel_allcatalogs.getWidth(), mostCurrent._panel_allcatalogs.getHeight());
        mostCurrent._wait_all._initialize(mostCurrent.activityBA, "Wait_All", getObject(), mostCurrent._panel_allcatalogs, Colors.Transparent);
        // Padding the wait panel by the search row height keeps its messages below the header.
        mostCurrent._wait_all._set_panel_padding(0, mostCurrent._searchpanel.getHeight());
        // list_bind attaches pull-to-refresh, whose RVRefresh_All event reloads from the first
        // page.
        mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA, mostCurrent._rvrefresh_all, mostCurrent._recycler_allcatalogs, "RVRefresh_All");
        return "";
    }

    /**
     * Builds the categories page: a 3-column staggered grid with pull-to-refresh and a share-all
     * floating button. The button stays hidden until the category list holds an item.
     */
    public static String _build_page_categories() throws Exception {
        mostCurrent._recycler_categories.Initializer(mostCurrent.activityBA, "Recycler_Categories").StaggeredGridView(3).Build();
        mostCurrent._recycler_categories.DefaultAdapter();
        mostCurrent._panel_categories.AddView(mostCurrent._recycler_categories.getObject(), 0, 0, mostCurrent._panel_categories.getWidth(), mostCurrent._panel_categories.getHeight());
        mostCurrent._wait_cat._initialize(mostCurrent.activityBA, "Wait_Cat", getObject(), mostCurrent._panel_categories, Colors.Transparent);
        mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA, mostCurrent._rvrefresh_cat, mostCurrent._recycler_categories, "RVRefresh_Cat");
        mostCurrent._fab_share_all._initialize(mostCurrent.activityBA, "FAB_Share_All", getObject(), (int) (mostCurrent._activity.getWidth() / 2.0 - Common.DipToCurrent(36)), Common.DipToCurrent(65));
        mostCurrent._fab_share_all._set_title("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06cc\u06a9\u062c\u0627");
        mostCurrent._fab_share_all._set_icon(Common.Chr(59405), 1);
        mostCurrent._fab_share_all.getRootPanel().setVisible(false);
        // The button is placed 15 dip from the left and 85 dip above the bottom of the categories
        // page.
        mostCurrent._panel_categories.AddView(mostCurrent._fab_share_all.getRootPanel().getObject(), Common.DipToCurrent(15), mostCurrent._panel_categories.getHeight() - Common.DipToCurrent(85), mostCurrent._fab_share_all.getRootPanel().getWidth(), mostCurrent._fab_share_all.getRootPanel().getHeight());
        return "";
    }

    /**
     * Builds the links page: a list recycler with its wait panel and pull-to-refresh. The row
     * views come from _recycler_links_oncreateviewholder.
     */
    public static String _build_page_links() throws Exception {
        mostCurrent._recycler_links.Initializer(mostCurrent.activityBA, "Recycler_Links").ListView().Build();
        mostCurrent._recycler_links.DefaultAdapter();
        mostCurrent._panel_links.AddView(mostCurrent._recycler_links.getObject(), 0, 0, mostCurrent._panel_links.getWidth(), mostCurrent._panel_links.getHeight());
        mostCurrent._wait_links._initialize(mostCurrent.activityBA, "Wait_Links", getObject(), mostCurrent._panel_links, Colors.Transparent);
        mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA, mostCurrent._rvrefresh_links, mostCurrent._recycler_links, "RVRefresh_Links");
        return "";
    }

    /**
     * Switches the button between two glyphs: one while a search is active, when a press clears
     * the search, and one otherwise.
     */
    public static String _updatesearchicon() throws Exception {
        if (_is_search) {
            mostCurrent._search_btn_lbl.setText(BA.ObjectToCharSequence(Common.Chr(58829)));
        } else {
            mostCurrent._search_btn_lbl.setText(BA.ObjectToCharSequence(Common.Chr(59574)));
        }
        return "";
    }

    /**
     * Asks the server to create a share link. Callers pass item_show_type 0 with a catalog id, 1
     * with a category id, and 3 with no data for the share-all button. catalog_data is left out of
     * the request when it is empty. The reply reaches the create_link_action handlers through the
     * prefix set on the shared JK_VolleyPlus. With no connection, only a toast is shown and
     * nothing is sent.
     */
    public static String _create_link(int _item_show_type, String _catalog_data) throws Exception {
        Map _data_prm = null;
        JK_Request _request = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            // Clearing first means a failed reply cannot leave an older link to be shared.
            _share_link = "";
            mostCurrent._wait_createlink._showmessage("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a \u0644\u06cc\u0646\u06a9...");
            _data_prm = new Map();
            _data_prm.Initialize();
            _data_prm.Put("action", "catalog_section");
            _data_prm.Put("act", "create_link");
            _data_prm.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _data_prm.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));
            _data_prm.Put("item_show_type", _item_show_type);
            if (!_catalog_data.equals("")) {
                _data_prm.Put("catalog_data", _catalog_data);
            }
            // The shared JK_VolleyPlus is re-initialized with a new event prefix before each
            // request, and that prefix selects which onresponse and onerrorresponse methods
            // receive this reply.
            mostCurrent._volleyplus.Initialize(processBA, "create_link_action");
            _request = new JK_Request();
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_data_prm);
            // Caching is off, so each request goes to the server.
            _request.SetShouldCache(false);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Hides the link wait panel and shows a server-error toast. No state changes, so the user can
     * simply try again.
     */
    public static String _create_link_action_onerrorresponse(JK_VolleyError _volleyerror, String _tag) throws Exception {
        mostCurrent._wait_createlink._hide();
        mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", true, 2);
        return "";
    }

    /**
     * Starts the resumable handler for the create_link reply. No parent is passed, because the
     * body reads only static state and mostCurrent.
     */
    public static void _create_link_action_onresponse(String _response, String _tag) throws Exception {
        ResumableSub_create_link_action_onResponse rsub = new ResumableSub_create_link_action_onResponse(null, _response, _tag);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for the create_link reply. State 0 hides the wait panel. State 1 continues
     * only if the text contains link_created. State 3 parses it, and state 4 branches on share_url
     * to 6, or to 12, which shows an error toast. State 6 stores the link, opens LinkDialog,
     * switches to the links page and sleeps 10 ms, resuming in state 15. State 7 decides on a
     * reload. States 13 and 14 lead to -1, which ends it.
     */
    public static class ResumableSub_create_link_action_onResponse extends BA.ResumableSub {
        public ResumableSub_create_link_action_onResponse(catalog_pages parent, String _response, String _tag) {
            this.parent = parent;
            this._response = _response;
            this._tag = _tag;
        }

        catalog_pages parent;
        String _response;
        String _tag;
        JK_JSONObject _joall = null;
        String _dialog_content = "";
        String _dialog_positive = "";
        String _dialog_nagative = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        mostCurrent._wait_createlink._hide();
                        break;
                    case 1:
                        this.state = 14;
                        // A reply without link_created goes straight to state 14 and ends with no
                        // message, the wait panel already hidden.
                        if (_response.contains("link_created")) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _joall = new JK_JSONObject();
                        _joall.Initialize2(_response);
                        break;
                    case 4:
                        this.state = 13;
                        if (_joall.Has("share_url")) {
                            this.state = 6;
                        } else {
                            this.state = 12;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        _share_link = _joall.GetString("share_url");
                        _dialog_content = "\u0644\u06cc\u0646\u06a9 \u0634\u0645\u0627 \u0627\u06cc\u062c\u0627\u062f \u0634\u062f : " + _share_link;
                        _dialog_positive = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc";
                        _dialog_nagative = "\u0627\u0646\u0635\u0631\u0627\u0641";
                        mostCurrent._codes._show_materialdialog(mostCurrent.activityBA, "LinkDialog", "", _dialog_content, _dialog_positive, _dialog_nagative, "",
                                (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) Common.Null),
                                true, true, mostCurrent._codes._primary_color(mostCurrent.activityBA), 0, 0);
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0644\u06cc\u0646\u06a9 \u0627\u06cc\u062c\u0627\u062f \u0634\u062f", false, 1);
                        mostCurrent._vp_content.GotoPage(2, true);
                        // Sleep returns control and resumes this object in state 15 after 10 ms,
                        // after the page switch has been handled.
                        Common.Sleep(mostCurrent.activityBA, this, 10);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 10;
                        // Only a link list that already has rows is reloaded from the first page,
                        // so the new link appears among them. An empty list is left as it is here.
                        if (mostCurrent._data_list_links.getSize() != 0) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        _load_my_links_first();
                        break;
                    case 10:
                        this.state = 13;
                        break;
                    case 12:
                        this.state = 13;
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u062e\u0637\u0627 \u062f\u0631 \u0633\u0627\u062e\u062a \u0644\u06cc\u0646\u06a9", true, 2);
                        break;
                    case 13:
                        this.state = 14;
                        break;
                    case 14:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same as the create-link error: hides the shared link wait panel, which delete also uses, and
     * shows a server-error toast.
     */
    public static String _delete_action_onerrorresponse(JK_VolleyError _volleyerror, String _tag) throws Exception {
        mostCurrent._wait_createlink._hide();
        mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", true, 2);
        return "";
    }

    /**
     * Handles a delete_link reply. Only a reply containing action_response is parsed. Its message
     * is matched against delete_ok, where switchObjectToInt gives 0 for a match and -1 otherwise.
     * A match shows a success toast and reloads the links from the start; any other message shows
     * an error toast. A parse failure is logged only.
     */
    public static String _delete_action_onresponse(String _response, String _tag) throws Exception {
        JK_JSONObject _joall = null;
        mostCurrent._wait_createlink._hide();
        if (_response.contains("action_response")) {
            try {
                _joall = new JK_JSONObject();
                _joall.Initialize2(_response);
                switch (BA.switchObjectToInt(_joall.Get("message"), "delete_ok")) {
                    case 0:
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0644\u06cc\u0646\u06a9 \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f!", false, 0);
                        _load_my_links_first();
                        break;
                    default:
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062c\u0627\u0645 \u0639\u0645\u0644\u06cc\u0627\u062a", true, 2);
                        break;
                }
            } catch (Exception e11) {
                processBA.setLastException(e11);
                Common.LogImpl("35111822", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Sends delete_link for one link id with the user's id and token, showing progress on the
     * create-link wait panel. The reply goes to the delete_action handlers.
     */
    public static String _delete_link(int _link_id) throws Exception {
        Map _data_prm = null;
        JK_Request _request = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            mostCurrent._wait_createlink._showmessage("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u0644\u06cc\u0646\u06a9...");
            _data_prm = new Map();
            _data_prm.Initialize();
            _data_prm.Put("action", "catalog_section");
            _data_prm.Put("act", "delete_link");
            _data_prm.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _data_prm.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));
            _data_prm.Put("link_id", _link_id);
            mostCurrent._volleyplus.Initialize(processBA, "delete_action");
            _request = new JK_Request();
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_data_prm);
            _request.SetShouldCache(false);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Positive button of Deletedialog: deletes the link stored by _delete_link_messagedialog,
     * after a connection check that _delete_link itself repeats.
     */
    public static String _deletedialog_onpositive(String _target_message) throws Exception {
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            _delete_link(_selected_linkid);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Stores the id for the positive handler, then shows a red confirmation dialog whose text
     * includes the id.
     */
    public static String _delete_link_messagedialog(int _link_id) throws Exception {
        String _message_content = "";
        _selected_linkid = _link_id;
        _message_content = "\u0644\u06cc\u0646\u06a9 \u0634\u0646\u0627\u0633\u0647 #" + BA.NumberToString(_selected_linkid) + " \u0628\u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u062d\u0630\u0641 \u0634\u062f\u0647 \u0648 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f . \u0645\u0637\u0645\u0639\u0646\u06cc\u062f\u061f";
        mostCurrent._codes._show_materialdialog(mostCurrent.activityBA, "Deletedialog", "", _message_content, "\u062d\u0630\u0641 \u0644\u06cc\u0646\u06a9", "\u0627\u0646\u0635\u0631\u0627\u0641", "",
                (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) Common.Null),
                true, true, mostCurrent._codes._red_color, 0, 0);
        return "";
    }

    /**
     * The website dialog in _load_all_catalogs_onresponse is shown only while this stored flag
     * reads false.
     */
    public static boolean _is_website_dialog_dismissed() throws Exception {
        return mostCurrent._prefmanager.GetBoolean("app_guide_set_website_link_dilaog");
    }

    /**
     * Stores the flag so the website dialog is not shown again. Both dialog buttons and starting a
     * search set it.
     */
    public static String _dismiss_website_dialog() throws Exception {
        mostCurrent._prefmanager.SetBoolean("app_guide_set_website_link_dilaog", true);
        return "";
    }

    /**
     * Share-all button: creates a link of type 3 with no catalog data.
     */
    public static String _fab_share_all_onclick() throws Exception {
        _create_link(3, "");
        return "";
    }

    /**
     * Gives each wrapper field a fresh, not yet initialized object, and resets the paging, search
     * and selection state. It runs on the globals event before activity_create, which then
     * initializes these objects. The static fields reset here are shared by every instance of the
     * class.
     */
    public static String _globals() throws Exception {
        mostCurrent._actionbar = new actionbar_cu();
        mostCurrent._panel_content = new PanelWrapper();
        mostCurrent._vp_content = new AHViewPager();
        mostCurrent._pc_content = new AHPageContainer();
        mostCurrent._tablayout = new Wrapper();
        mostCurrent._header_panel = new PanelWrapper();
        mostCurrent._tabsbrowser = new wrapper();
        mostCurrent._wait_createlink = new waitpanel();
        mostCurrent._panel_allcatalogs = new PanelWrapper();
        mostCurrent._recycler_allcatalogs = new Amir_RecyclerView();
        mostCurrent._data_list_all = new List();
        _pendingallreload = false;
        mostCurrent._wait_all = new waitpanel();
        _all_offset = 0;
        _getnew_all = false;
        mostCurrent._rvrefresh_all = new Amir_RVRefreshLayout();
        mostCurrent._searchpanel = new PanelWrapper();
        mostCurrent._allheader = new Amir_RVHeader();
        mostCurrent._search_edittext = new edittext_cu();
        mostCurrent._search_btn_lbl = new LabelWrapper();
        _is_search = false;
        mostCurrent._panel_categories = new PanelWrapper();
        mostCurrent._recycler_categories = new Amir_RecyclerView();
        mostCurrent._data_list_cat = new List();
        mostCurrent._wait_cat = new waitpanel();
        mostCurrent._rvrefresh_cat = new Amir_RVRefreshLayout();
        mostCurrent._fab_share_all = new fab_cu();
        mostCurrent._subs_list = new List();
        mostCurrent._subparent_panel = new PanelWrapper();
        mostCurrent._recycler_subs = new Amir_RecyclerView();
        mostCurrent._wait_panel_subs = new waitpanel();
        _parent_id_selected = 0;
        _selectedcatid = "";
        mostCurrent._panel_subcatalogs = new PanelWrapper();
        mostCurrent._recycler_subcatalogs = new Amir_RecyclerView();
        mostCurrent._data_list_subcatalogs = new List();
        mostCurrent._wait_subcatalogs = new waitpanel();
        _all_offset_subcatalogs = 0;
        _getnew_all_subcatalogs = false;
        mostCurrent._panel_links = new PanelWrapper();
        mostCurrent._recycler_links = new Amir_RecyclerView();
        mostCurrent._data_list_links = new List();
        mostCurrent._wait_links = new waitpanel();
        _all_offset_links = 0;
        _getnew_all_links = false;
        mostCurrent._rvrefresh_links = new Amir_RVRefreshLayout();
        mostCurrent._volleyplus = new JK_VolleyPlus();
        mostCurrent._glide = new JK_Glide();
        _share_link = "";
        _selected_linkid = 0;
        mostCurrent._user_data = new list_bind._userdata();
        mostCurrent._prefmanager = new PreferenceManager();
        return "";
    }

    /**
     * Closing the one-category panel also clears _selectedcatid, so the panel holds no category
     * until a show-catalog label sets one again.
     */
    public static String _hide_subcatalogs_panel() throws Exception {
        _selectedcatid = "";
        mostCurrent._panel_subcatalogs.SetVisibleAnimated(200, false);
        return "";
    }

    /**
     * Closing the overlay resets the parent id to 0, the top level. The next categories request
     * then reads the top level, and a reply still tagged with the closed parent fails the tag
     * check in _load_categories_onresponse.
     */
    public static String _panel_subs_hide() throws Exception {
        _parent_id_selected = 0;
        mostCurrent._subparent_panel.SetVisibleAnimated(200, false);
        return "";
    }

    /**
     * Title action 0 on a row of the all-catalogs list. The label tag is the row index, and the
     * catalog's show_url is opened. Failures such as a bad tag are logged.
     */
    public static String _lbl_action_title_0_main_click() throws Exception {
        LabelWrapper _lbl = null;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _cutstring_action(true, (int) BA.ObjectToNumber(_lbl.getTag()), "show_link");
            }
        } catch (Exception e7) {
            processBA.setLastException(e7);
            Common.LogImpl("32097161", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Title action 0 on a row of the one-category list: opens that catalog's show_url.
     */
    public static String _lbl_action_title_0_sub_click() throws Exception {
        LabelWrapper _lbl = null;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _cutstring_action(false, (int) BA.ObjectToNumber(_lbl.getTag()), "show_link");
            }
        } catch (Exception e7) {
            processBA.setLastException(e7);
            Common.LogImpl("35898249", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Title action 1 on a row of the all-catalogs list: creates a type 0 link for that catalog.
     */
    public static String _lbl_action_title_1_main_click() throws Exception {
        LabelWrapper _lbl = null;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _cutstring_action(true, (int) BA.ObjectToNumber(_lbl.getTag()), "create_link");
            }
        } catch (Exception e7) {
            processBA.setLastException(e7);
            Common.LogImpl("32162697", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Title action 1 on a row of the one-category list: creates a type 0 link for that catalog.
     */
    public static String _lbl_action_title_1_sub_click() throws Exception {
        LabelWrapper _lbl = null;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _cutstring_action(false, (int) BA.ObjectToNumber(_lbl.getTag()), "create_link");
            }
        } catch (Exception e7) {
            processBA.setLastException(e7);
            Common.LogImpl("35963785", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Delete label of a link row. Its tag is the link id set while binding, and a non-numeric tag
     * is ignored. Parsing as a double and then casting accepts a tag such as 12.0 as 12.
     */
    public static String _lbl_delete_link_click() throws Exception {
        LabelWrapper _lbl = null;
        String _tag = "";
        _lbl = new LabelWrapper();
        _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        if (_lbl.getTag() != null) {
            _tag = BA.ObjectToString(_lbl.getTag());
            if (Common.IsNumber(_tag)) {
                _delete_link_messagedialog((int) Double.parseDouble(_tag));
            }
        }
        return "";
    }

    /**
     * Copy label of a link row. Its tag holds the share URL, which is put on the clipboard before
     * a short toast.
     */
    public static String _lbl_share_link_click() throws Exception {
        LabelWrapper _lbl = null;
        String _str = "";
        BClipboard _b = null;
        _lbl = new LabelWrapper();
        _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        if (_lbl.getTag() != null) {
            _str = BA.ObjectToString(_lbl.getTag());
            _b = new BClipboard();
            _b.setText(mostCurrent.activityBA, _str);
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0644\u06cc\u0646\u06a9 \u06a9\u067e\u06cc \u0634\u062f", false, 1);
        }
        return "";
    }

    /**
     * Share label on a top-level category. The tag indexes _data_list_cat, and the category id is
     * sent as type 1 link data.
     */
    public static String _lbl_sharecategory_parent_click() throws Exception {
        LabelWrapper _lbl = null;
        int _tag = 0;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _tag = (int) BA.ObjectToNumber(_lbl.getTag());
                _create_link(1, BA.NumberToString(((list_bind._categoryproduct_model) mostCurrent._data_list_cat.Get(_tag)).id));
            }
        } catch (Exception e9) {
            processBA.setLastException(e9);
            Common.LogImpl("33538956", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Share label in the sub overlay. The tag indexes _subs_list, and the id is sent as type 1
     * link data.
     */
    public static String _lbl_sharecategory_sub_click() throws Exception {
        LabelWrapper _lbl = null;
        int _tag = 0;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _tag = (int) BA.ObjectToNumber(_lbl.getTag());
                _create_link(1, BA.NumberToString(((list_bind._categoryproduct_model) mostCurrent._subs_list.Get(_tag)).id));
            }
        } catch (Exception e9) {
            processBA.setLastException(e9);
            Common.LogImpl("33604490", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Shows the catalogs of a top-level category. It stores the id as a string for the cat_id
     * parameter, then opens and loads the one-category panel.
     */
    public static String _lbl_showcatalog_parent_click() throws Exception {
        LabelWrapper _lbl = null;
        int _tag = 0;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _tag = (int) BA.ObjectToNumber(_lbl.getTag());
                _selectedcatid = BA.NumberToString(((list_bind._categoryproduct_model) mostCurrent._data_list_cat.Get(_tag)).id);
                _loadfirst_all_subcatalogs();
            }
        } catch (Exception e7) {
            processBA.setLastException(e7);
            Common.LogImpl("33670027", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Same as the top-level show label, but reads the category from _subs_list.
     */
    public static String _lbl_showcatalog_sub_click() throws Exception {
        LabelWrapper _lbl = null;
        int _tag = 0;
        try {
            _lbl = new LabelWrapper();
            _lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            if (_lbl.getTag() != null) {
                _tag = (int) BA.ObjectToNumber(_lbl.getTag());
                _selectedcatid = BA.NumberToString(((list_bind._categoryproduct_model) mostCurrent._subs_list.Get(_tag)).id);
                _loadfirst_all_subcatalogs();
            }
        } catch (Exception e7) {
            processBA.setLastException(e7);
            Common.LogImpl("33735563", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Starts the resumable handler for LinkDialog's buttons.
     */
    public static void _linkdialog_onany(String _action) throws Exception {
        ResumableSub_LinkDialog_onAny rsub = new ResumableSub_LinkDialog_onAny(null, _action);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for LinkDialog. Only POSITIVE leads on. After a 100 ms sleep it resumes in
     * state 11 and opens a text share for _share_link. While catchState is 8, an exception moves
     * to state 8, which logs it. Once catchState is back to 0, an exception is rethrown to the
     * caller.
     */
    public static class ResumableSub_LinkDialog_onAny extends BA.ResumableSub {
        public ResumableSub_LinkDialog_onAny(catalog_pages parent, String _action) {
            this.parent = parent;
            this._action = _action;
        }

        catalog_pages parent;
        String _action;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 10;
                            if (BA.switchObjectToInt(_action, "POSITIVE") == 0) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            break;
                        case 4:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 6;
                            break;
                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            this.state = 11;
                            return;
                        case 11:
                            this.state = 9;
                            mostCurrent._codes._sharetext_intent(mostCurrent.activityBA, _share_link);
                            break;
                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            Common.LogImpl("34849671", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 9:
                            this.state = 10;
                            this.catchState = 0;
                            break;
                        case 10:
                            this.state = -1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Requests one page of catalogs_list at _all_offset, adding the search text while a search is
     * active. Callers set the offset first: _loadfirst_all_catalogs sets 0, the bind callback
     * advances it, and the retry handler resends the same page.
     */
    public static String _load_all_catalogs() throws Exception {
        Map _params = null;
        JK_Request _request = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            _params = new Map();
            _params.Initialize();
            _params.Put("action", "catalog_section");
            _params.Put("act", "catalogs_list");
            _params.Put("offset", _all_offset);
            if (_is_search) {
                _params.Put("search", mostCurrent._search_edittext._gettext());
            }
            _params.Put("offset", _all_offset);
            _params.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _params.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));
            mostCurrent._volleyplus.Initialize(processBA, "load_all_catalogs");
            _request = new JK_Request();
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_params);
            _request.SetShouldCache(false);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * A failed page shows status 1 on the wait panel and stops the refresh spinner. Rows already
     * loaded stay.
     */
    public static String _load_all_catalogs_onerrorresponse(JK_VolleyError _volleyerror, String _tag) throws Exception {
        mostCurrent._wait_all._showstatus(1);
        mostCurrent._rvrefresh_all.setRefreshing(false);
        return "";
    }

    /**
     * Handles a catalogs_list page. A lock reply shows status 8 and stops. A reply with item_list
     * reveals the search row, appends each item through list_bind, and sets _getnew_all only when
     * the page was non-empty, so paging ends at the first empty page. Other replies show status 1.
     * If other_data then says no website is set and carries user_data, that data is stored, and
     * the website dialog is shown unless dismissed before. Any exception, including bad JSON, is
     * logged.
     */
    public static String _load_all_catalogs_onresponse(String _response, String _tag) throws Exception {
        JK_JSONObject _joall = null;
        JK_JSONArray _catalog_list = null;
        JK_JSONObject _otherdataobj = null;
        String _dialog_content = "";
        try {
            if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA, _response)) {
                mostCurrent._wait_all._showstatus(8);
                return "";
            }
            if (_response.contains("item_list")) {
                _joall = new JK_JSONObject();
                _joall.Initialize2(_response);
                mostCurrent._search_edittext._getbasepanel().setVisible(true);
                mostCurrent._search_btn_lbl.setVisible(true);
                _catalog_list = new JK_JSONArray();
                _catalog_list = _joall.GetJSONArray("item_list");
                final int limit = _catalog_list.getLength() - 1;
                for (int _i = 0; _i <= limit; _i++) {
                    mostCurrent._list_bind._set_catalog_json_list_item(mostCurrent.activityBA, mostCurrent._data_list_all, _catalog_list.GetJSONObject(_i));
                }
                _getnew_all = true;
                if (_catalog_list.getLength() == 0) {
                    _getnew_all = false;
                }
                mostCurrent._recycler_allcatalogs.getAdapter2().NotifyDataSetChanged();
                // Status 7 is shown when the list is still empty after the reply; with rows, the
                // wait panel is hidden.
                if (mostCurrent._data_list_all.getSize() == 0) {
                    mostCurrent._wait_all._showstatus(7);
                } else {
                    mostCurrent._wait_all._hide();
                }
                mostCurrent._rvrefresh_all.setRefreshing(false);
            } else {
                mostCurrent._wait_all._showstatus(1);
                mostCurrent._rvrefresh_all.setRefreshing(false);
            }
            // _joall stays null unless item_list was present, so other_data is read only from a
            // parsed reply.
            if (_joall != null && _joall.Has("other_data")) {
                _otherdataobj = new JK_JSONObject();
                _otherdataobj = _joall.GetJSONObject("other_data");
                // All three must hold: website_is_set present, its value false, and user_data
                // present.
                if (_otherdataobj.Has("website_is_set") && !_otherdataobj.GetBoolean("website_is_set") && _otherdataobj.Has("user_data")) {
                    mostCurrent._user_data = mostCurrent._list_bind._set_userdatajson_item(mostCurrent.activityBA, _otherdataobj.GetJSONObject("user_data"));
                    if (!_is_website_dialog_dismissed()) {
                        _dialog_content = _otherdataobj.GetString("website_set_dialog_content");
                        mostCurrent._codes._show_materialdialog(mostCurrent.activityBA, "SetWebSiteLinkDilaog",
                                "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0644\u06cc\u0646\u06a9 \u062e\u0631\u06cc\u062f",
                                _dialog_content, "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644",
                                "\u062f\u06cc\u06af\u0631 \u0646\u0645\u0627\u06cc\u0634 \u0646\u062f\u0647!", "",
                                (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) Common.Null),
                                true, true, mostCurrent._codes._primary_color(mostCurrent.activityBA), 0, 0);
                    }
                }
            }
        } catch (Exception e66) {
            processBA.setLastException(e66);
            Common.LogImpl("31441842", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Requests categories_list for _parent_id_selected, always at offset 0, so each level comes in
     * one reply. Callers set the parent id first: it is 0 for the top level, or the item's id from
     * _load_subs_list.
     */
    public static String _load_categories() throws Exception {
        Map _params = null;
        JK_Request _request = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            _params = new Map();
            _params.Initialize();
            _params.Put("action", "catalog_section");
            _params.Put("act", "categories_list");
            _params.Put("parent_id", _parent_id_selected);
            _params.Put("offset", 0);
            _params.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _params.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));
            mostCurrent._volleyplus.Initialize(processBA, "load_categories");
            _request = new JK_Request();
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_params);
            // The tag is the parent id sent, so the reply and the error go to the level asked for.
            _request.SetTag(BA.NumberToString(_parent_id_selected));
            _request.SetShouldCache(false);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Clears both category lists and shows the loading state before requesting.
     * _parent_id_selected is read as it stands, not reset here.
     */
    public static String _load_categories_fisrt() throws Exception {
        mostCurrent._data_list_cat.Clear();
        mostCurrent._recycler_categories.getAdapter2().NotifyDataSetChanged();
        mostCurrent._subs_list.Clear();
        mostCurrent._recycler_subs.getAdapter2().NotifyDataSetChanged();
        mostCurrent._wait_cat._showmessage("Null");
        _load_categories();
        return "";
    }

    /**
     * Shows the error on the sub-category overlay's wait panel for a sub-category request, otherwise
     * on the top-level wait panel.
     */
    public static String _load_categories_onerrorresponse(JK_VolleyError _volleyerror, String _tag) throws Exception {
        if (!_tag.equals("0")) {
            mostCurrent._wait_panel_subs._showstatus(1);
        } else {
            mostCurrent._wait_cat._showstatus(1);
        }
        mostCurrent._rvrefresh_cat.setRefreshing(false);
        return "";
    }

    /**
     * Handles a categories_list reply. A lock reply shows status 8 on the top-level wait panel.
     * Items go to _subs_list while the overlay is visible and to _data_list_cat otherwise, each
     * converted by list_bind with the kind catalog. The matching recycler is notified, and its
     * wait panel shows an empty state or hides.
     */
    public static String _load_categories_onresponse(String _response, String _tag) throws Exception {
        JK_JSONObject _joall = null;
        JK_JSONArray _catalog_list = null;
        if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA, _response)) {
            mostCurrent._wait_cat._showstatus(8);
            return "";
        }
        if (_response.contains("item_list")) {
            _joall = new JK_JSONObject();
            _joall.Initialize2(_response);
            _catalog_list = new JK_JSONArray();
            _catalog_list = _joall.GetJSONArray("item_list");
            // A reply for a level that is no longer open (its tag is the parent id sent) is
            // dropped, so the overlay's visibility picks the list of the level asked for.
            if (!_tag.equals(BA.NumberToString(_parent_id_selected))) {
                return "";
            }
            if (mostCurrent._subparent_panel.getVisible()) {
                final int limit = _catalog_list.getLength() - 1;
                for (int _i = 0; _i <= limit; _i++) {
                    mostCurrent._list_bind._set_paroduct_category_json_item(mostCurrent.activityBA, mostCurrent._subs_list, _catalog_list.GetJSONObject(_i), "catalog");
                }
            } else {
                final int limit = _catalog_list.getLength() - 1;
                for (int _i = 0; _i <= limit; _i++) {
                    mostCurrent._list_bind._set_paroduct_category_json_item(mostCurrent.activityBA, mostCurrent._data_list_cat, _catalog_list.GetJSONObject(_i), "catalog");
                }
            }
            if (mostCurrent._subparent_panel.getVisible()) {
                mostCurrent._recycler_subs.getAdapter2().NotifyDataSetChanged();
                if (mostCurrent._subs_list.getSize() == 0) {
                    mostCurrent._wait_panel_subs._error_custom(1, "\u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647\u200c\u0627\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647", "no_data.json");
                } else {
                    mostCurrent._wait_panel_subs._hide();
                }
            } else {
                mostCurrent._recycler_categories.getAdapter2().NotifyDataSetChanged();
                if (mostCurrent._data_list_cat.getSize() == 0) {
                    mostCurrent._wait_cat._showstatus(6);
                } else {
                    mostCurrent._wait_cat._hide();
                }
                mostCurrent._rvrefresh_cat.setRefreshing(false);
            }
            // Checked after either branch, so a sub-level reply also shows the share-all button
            // whenever the top list already has rows.
            if (mostCurrent._data_list_cat.getSize() > 0) {
                mostCurrent._fab_share_all.getRootPanel().setVisible(true);
            }
        }
        return "";
    }

    /**
     * A failed links page shows status 1 and stops the refresh spinner.
     */
    public static String _load_links_onerrorresponse(JK_VolleyError _volleyerror, String _tag) throws Exception {
        mostCurrent._wait_links._showstatus(1);
        mostCurrent._rvrefresh_links.setRefreshing(false);
        return "";
    }

    /**
     * Appends each item as a raw JSONObject and sets _getnew_all_links only for a non-empty page,
     * so paging ends at the first empty one. A lock reply shows status 8; a reply without
     * item_list changes nothing.
     */
    public static String _load_links_onresponse(String _response, String _tag) throws Exception {
        JK_JSONObject _joall = null;
        JK_JSONArray _catalog_list = null;
        JK_JSONObject _link_item = null;
        if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA, _response)) {
            mostCurrent._wait_links._showstatus(8);
            return "";
        }
        if (_response.contains("item_list")) {
            _joall = new JK_JSONObject();
            _joall.Initialize2(_response);
            _catalog_list = new JK_JSONArray();
            _catalog_list = _joall.GetJSONArray("item_list");
            final int limit = _catalog_list.getLength() - 1;
            for (int _i = 0; _i <= limit; _i++) {
                _link_item = new JK_JSONObject();
                _link_item = _catalog_list.GetJSONObject(_i);
                mostCurrent._data_list_links.Add(_link_item.getObject());
            }
            _getnew_all_links = true;
            if (_catalog_list.getLength() == 0) {
                _getnew_all_links = false;
            }
            mostCurrent._recycler_links.getAdapter2().NotifyDataSetChanged();
            if (mostCurrent._data_list_links.getSize() == 0) {
                mostCurrent._wait_links._showstatus(6);
            } else {
                mostCurrent._wait_links._hide();
            }
            mostCurrent._rvrefresh_links.setRefreshing(false);
        }
        return "";
    }

    /**
     * Requests one page of my_links_list at _all_offset_links. Replies go to the load_links
     * handlers.
     */
    public static String _load_my_links() throws Exception {
        Map _params = null;
        JK_Request _request = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            _params = new Map();
            _params.Initialize();
            _params.Put("action", "catalog_section");
            _params.Put("act", "my_links_list");
            _params.Put("offset", _all_offset_links);
            _params.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _params.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));
            mostCurrent._volleyplus.Initialize(processBA, "load_links");
            _request = new JK_Request();
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_params);
            _request.SetShouldCache(false);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Resets link paging and clears the rows before requesting, so the reply rebuilds the whole
     * list. Link creation, deletion and pull-to-refresh use it.
     */
    public static String _load_my_links_first() throws Exception {
        mostCurrent._data_list_links.Clear();
        _getnew_all_links = false;
        _all_offset_links = 0;
        mostCurrent._recycler_links.getAdapter2().NotifyDataSetChanged();
        mostCurrent._wait_links._showmessage("Null");
        _load_my_links();
        return "";
    }

    /**
     * Requests catalogs_list for one category, with _selectedcatid as cat_id and
     * _all_offset_subcatalogs as the offset. Replies go to the load_subcatalogs handlers.
     */
    public static String _load_subcatalogs() throws Exception {
        Map _params = null;
        JK_Request _request = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            _params = new Map();
            _params.Initialize();
            _params.Put("action", "catalog_section");
            _params.Put("act", "catalogs_list");
            _params.Put("cat_id", _selectedcatid);
            _params.Put("offset", _all_offset_subcatalogs);
            _params.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _params.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));
            mostCurrent._volleyplus.Initialize(processBA, "load_subcatalogs");
            _request = new JK_Request();
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_params);
            _request.SetShouldCache(false);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a", true, 2);
        }
        return "";
    }

    /**
     * Shows status 1 on the one-category panel's wait panel.
     */
    public static String _load_subcatalogs_onerrorresponse(JK_VolleyError _volleyerror, String _tag) throws Exception {
        mostCurrent._wait_subcatalogs._showstatus(1);
        mostCurrent._rvrefresh_all.setRefreshing(false);
        return "";
    }

    /**
     * Same page handling as the all-catalogs reply, for the one-category list. Items are appended
     * through list_bind, the next page is allowed only after a non-empty page, and status 7 shows
     * for an empty list or the wait panel hides. Parse failures are logged.
     */
    public static String _load_subcatalogs_onresponse(String _response, String _tag) throws Exception {
        JK_JSONObject _joall = null;
        JK_JSONArray _catalog_list = null;
        if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA, _response)) {
            mostCurrent._wait_subcatalogs._showstatus(8);
            return "";
        }
        try {
            if (_response.contains("item_list")) {
                _joall = new JK_JSONObject();
                _joall.Initialize2(_response);
                _catalog_list = new JK_JSONArray();
                _catalog_list = _joall.GetJSONArray("item_list");
                final int limit = _catalog_list.getLength() - 1;
                for (int _i = 0; _i <= limit; _i++) {
                    mostCurrent._list_bind._set_catalog_json_list_item(mostCurrent.activityBA, mostCurrent._data_list_subcatalogs, _catalog_list.GetJSONObject(_i));
                }
                _getnew_all_subcatalogs = true;
                if (_catalog_list.getLength() == 0) {
                    _getnew_all_subcatalogs = false;
                }
                mostCurrent._recycler_subcatalogs.getAdapter2().NotifyDataSetChanged();
                if (mostCurrent._data_list_subcatalogs.getSize() == 0) {
                    mostCurrent._wait_subcatalogs._showstatus(7);
                } else {
                    mostCurrent._wait_subcatalogs._hide();
                }
                mostCurrent._rvrefresh_all.setRefreshing(false);
            }
        } catch (Exception e28) {
            processBA.setLastException(e28);
            Common.LogImpl("35505050", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * The overlay is shown and the parent id is set before the request. The request reads the id,
     * and a response sent with another id than the open level's is dropped.
     */
    public static String _load_subs_list(list_bind._categoryproduct_model _item) throws Exception {
        mostCurrent._subparent_panel.SetVisibleAnimated(300, true);
        _parent_id_selected = _item.id;
        mostCurrent._subs_list.Clear();
        mostCurrent._recycler_subs.getAdapter2().NotifyDataSetChanged();
        mostCurrent._wait_panel_subs._showmessage("Null");
        _load_categories();
        return "";
    }

    /**
     * Fresh load of the all-catalogs list: offset 0, paging off until a reply allows more, and
     * rows cleared with the adapter notified before the request goes out, so no stale rows are
     * bound.
     */
    public static String _loadfirst_all_catalogs() throws Exception {
        _all_offset = 0;
        _getnew_all = false;
        mostCurrent._data_list_all.Clear();
        mostCurrent._recycler_allcatalogs.getAdapter2().NotifyDataSetChanged();
        mostCurrent._wait_all._showmessage("Null");
        _load_all_catalogs();
        return "";
    }

    /**
     * Opens the one-category panel and loads its first page with the same reset steps as
     * _loadfirst_all_catalogs. _selectedcatid must be set before the call.
     */
    public static String _loadfirst_all_subcatalogs() throws Exception {
        mostCurrent._panel_subcatalogs.SetVisibleAnimated(200, true);
        _all_offset_subcatalogs = 0;
        _getnew_all_subcatalogs = false;
        mostCurrent._data_list_subcatalogs.Clear();
        mostCurrent._recycler_subcatalogs.getAdapter2().NotifyDataSetChanged();
        mostCurrent._wait_subcatalogs._showmessage("Null");
        _load_subcatalogs();
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Row counts read the list size live, so clearing a list and notifying the adapter empties the
     * view at once.
     */
    public static int _recycler_allcatalogs_getitemcount() throws Exception {
        return mostCurrent._data_list_all.getSize();
    }

    /**
     * Binds a catalog row through list_bind at full width and 160 dip height, then pages. After a
     * first page of 20 rows, binding position 18 (size minus 2) with size 20 above 18 and
     * _getnew_all true moves the offset from 0 to 20 and clears the flag. Rebinding row 18 then
     * asks for nothing until a reply with rows sets the flag again. A first page of 18 or fewer
     * rows never pages.
     */
    public static String _recycler_allcatalogs_onbindviewholder(PanelWrapper _panel, int _position) throws Exception {
        mostCurrent._list_bind._onbind_catalog_item(mostCurrent.activityBA, _panel, _position, mostCurrent._data_list_all, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(160));
        // near the end of the list: request the next page while more items are available
        if (_position == mostCurrent._data_list_all.getSize() - 2) {
            if (mostCurrent._data_list_all.getSize() > 18) {
                if (_getnew_all) {
                    _all_offset = _all_offset + 20;
                    _getnew_all = false;
                    _load_all_catalogs();
                }
            }
        }
        return "";
    }

    /**
     * Row views are built by list_bind 20 dip narrower than the screen and 160 dip tall, with the
     * kind main; the one-category list passes sub.
     */
    public static String _recycler_allcatalogs_oncreateviewholder(PanelWrapper _panel, int _viewtype) throws Exception {
        mostCurrent._list_bind._create_catalog_item(mostCurrent.activityBA, _panel, _viewtype, Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20), Common.DipToCurrent(160), "main");
        return "";
    }

    public static String _recycler_allcatalogs_onitemclick(PanelWrapper _panel, int _position) throws Exception {
        return "";
    }

    public static int _recycler_categories_getitemcount() throws Exception {
        return mostCurrent._data_list_cat.getSize();
    }

    /**
     * Top-level category cells are bound by list_bind from _data_list_cat. The sub overlay uses
     * the same binder with _subs_list.
     */
    public static String _recycler_categories_onbindviewholder(PanelWrapper _panel, int _position) throws Exception {
        mostCurrent._list_bind._onbind_catalog_category_item0(mostCurrent.activityBA, _panel, _position, mostCurrent._data_list_cat, true);
        return "";
    }

    /**
     * Cells are built with the kind parent; the sub overlay passes sub.
     */
    public static String _recycler_categories_oncreateviewholder(PanelWrapper _panel, int _viewtype) throws Exception {
        mostCurrent._list_bind._create_catalog_category_item0(mostCurrent.activityBA, _panel, _viewtype, true, "parent");
        return "";
    }

    /**
     * Tapping a top-level category opens its sub-category overlay. Failures such as a stale
     * position are logged.
     */
    public static String _recycler_categories_onitemclick(PanelWrapper _panel, int _position) throws Exception {
        try {
            _load_subs_list((list_bind._categoryproduct_model) mostCurrent._data_list_cat.Get(_position));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("33145733", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * A downward scroll (dy above 0) fades out the share-all button over 150 ms; an upward or zero
     * dy fades it in.
     */
    public static String _recycler_categories_onscrolled(int _dx, int _dy) throws Exception {
        if (_dy <= 0) {
            mostCurrent._fab_share_all.getRootPanel().SetVisibleAnimated(150, true);
        } else {
            mostCurrent._fab_share_all.getRootPanel().SetVisibleAnimated(150, false);
        }
        return "";
    }

    public static int _recycler_links_getitemcount() throws Exception {
        return mostCurrent._data_list_links.getSize();
    }

    /**
     * Binds a link row by child index. The card is the row's first view, and the card panel's
     * views 0 to 3 are the title, the date line, the copy label and the delete label, in the order
     * the create callback adds them. The copy tag gets share_url and the delete tag gets the id
     * for their click handlers. The row becomes 120 dip tall, and the card is centered: at density
     * 1 a 111 dip card gives top 60 - 55.5 = 4.5, truncated to 4, and left 22 dip.
     */
    public static String _recycler_links_onbindviewholder(PanelWrapper _panel, int _position) throws Exception {
        JK_JSONObject _link_item = null;
        Mellalix_CardView _view_hcv = null;
        PanelWrapper _panel1 = null;
        LabelWrapper _lbl_title = null;
        LabelWrapper _lbl_en_create_at = null;
        LabelWrapper _lbl_en_url = null;
        LabelWrapper _lbl_en_id = null;
        try {
            _link_item = new JK_JSONObject();
            _link_item = (JK_JSONObject) AbsObjectWrapper.ConvertToWrapper(new JK_JSONObject(), (JSONObject) mostCurrent._data_list_links.Get(_position));
            _view_hcv = new Mellalix_CardView();
            _view_hcv = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _panel.GetView(0).getObject());
            _panel1 = _view_hcv.getPanel();
            _lbl_title = new LabelWrapper();
            _lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel1.GetView(0).getObject());
            _lbl_en_create_at = new LabelWrapper();
            _lbl_en_create_at = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel1.GetView(1).getObject());
            _lbl_en_url = new LabelWrapper();
            _lbl_en_url = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel1.GetView(2).getObject());
            _lbl_en_id = new LabelWrapper();
            _lbl_en_id = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel1.GetView(3).getObject());
            _lbl_title.setText(BA.ObjectToCharSequence(_link_item.GetString("type_title") + " - " + _link_item.GetString("summary")));
            _lbl_en_create_at.setText(BA.ObjectToCharSequence("#" + _link_item.GetString("id") + " | \u062a\u0627\u0631\u06cc\u062e \u0627\u06cc\u062c\u0627\u062f: " + _link_item.GetString("created_at_fa") + "  |  \u0628\u0627\u0632\u062f\u06cc\u062f: " + BA.NumberToString(_link_item.GetInt("view_count"))));
            _lbl_en_url.setTag(_link_item.GetString("share_url"));
            _lbl_en_id.setTag(_link_item.GetInt("id"));
            _panel.setHeight(Common.DipToCurrent(120));
            _panel.setWidth(mostCurrent._activity.getWidth());
            _view_hcv.setTop((int) (_panel.getHeight() / 2.0 - _view_hcv.getHeight() / 2.0));
            _view_hcv.setLeft((int) (_panel.getWidth() / 2.0 - _view_hcv.getWidth() / 2.0));
        } catch (Exception e68) {
            processBA.setLastException(e68);
            Common.LogImpl("34325397", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            // near the end of the list: request the next page while more items are available
            if (_position == mostCurrent._data_list_links.getSize() - 2) {
                if (mostCurrent._data_list_links.getSize() > 18) {
                    if (_getnew_all_links) {
                        _all_offset_links = _all_offset_links + 20;
                        _getnew_all_links = false;
                        _load_my_links();
                    }
                }
            }
        } catch (Exception e80) {
            processBA.setLastException(e80);
            Common.LogImpl("34325409", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Builds one link row: a 12 dip rounded white card with a 1 dip border, inset 2 dip in a 115
     * dip row. It holds a 40 dip title, a 30 dip date line, and two 50 dip half-width buttons side
     * by side that overlap the date line by 10 dip. The copy button takes the right half and the
     * delete button the left. Their event names lbl_share_link and lbl_delete_link reach
     * _lbl_share_link_click and _lbl_delete_link_click.
     */
    public static String _recycler_links_oncreateviewholder(PanelWrapper _panel, int _viewtype) throws Exception {
        Mellalix_CardView _view_hcv = null;
        LabelWrapper _lbl_title = null;
        LabelWrapper _lbl_en_create_at = null;
        LabelWrapper _lbl_en_url = null;
        LabelWrapper _lbl_en_id = null;
        _panel.setHeight(Common.DipToCurrent(115));
        _panel.setWidth(mostCurrent._activity.getWidth() - Common.DipToCurrent(40));
        _view_hcv = new Mellalix_CardView();
        _view_hcv.Initialize(mostCurrent.activityBA, "");
        _view_hcv.setRadius(Common.DipToCurrent(12));
        _view_hcv.setElevation(0.0F);
        _view_hcv.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA, Colors.White, Common.DipToCurrent(12), Common.DipToCurrent(1), mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA)).getObject());
        _lbl_title = new LabelWrapper();
        _lbl_title.Initialize(mostCurrent.activityBA, "");
        _lbl_title.setTextColor(Colors.Black);
        _lbl_title.setTextSize(13.0F);
        _lbl_title.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
        _lbl_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        _lbl_title.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(10), Common.DipToCurrent(10), 0});
        _lbl_en_create_at = new LabelWrapper();
        _lbl_en_create_at.Initialize(mostCurrent.activityBA, "");
        _lbl_en_create_at.setTextColor(Colors.Gray);
        _lbl_en_create_at.setTextSize(11.0F);
        _lbl_en_create_at.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
        _lbl_en_create_at.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        _lbl_en_create_at.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(10), Common.DipToCurrent(10)});
        _lbl_en_url = new LabelWrapper();
        _lbl_en_url.Initialize(mostCurrent.activityBA, "lbl_share_link");
        _lbl_en_url.setText(BA.ObjectToCharSequence("\u06a9\u067e\u06cc \u0644\u06cc\u0646\u06a9"));
        _lbl_en_url.setTextColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
        _lbl_en_url.setTextSize(13.0F);
        _lbl_en_url.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
        _lbl_en_url.setGravity(Gravity.CENTER);
        _lbl_en_url.setPadding(new int[]{0, 0, 0, 0});
        mostCurrent._codes._set_click_effect(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_en_url.getObject()), false);
        _lbl_en_id = new LabelWrapper();
        _lbl_en_id.Initialize(mostCurrent.activityBA, "lbl_delete_link");
        _lbl_en_id.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0644\u06cc\u0646\u06a9"));
        _lbl_en_id.setTextColor(mostCurrent._codes._red_color);
        _lbl_en_id.setTextSize(13.0F);
        _lbl_en_id.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
        _lbl_en_id.setGravity(Gravity.CENTER);
        _lbl_en_id.setPadding(new int[]{0, 0, 0, 0});
        mostCurrent._codes._set_click_effect(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_en_id.getObject()), false);
        // The card is added before its labels, so its width is known when they are sized from
        // _view_hcv.getWidth().
        _panel.AddView(_view_hcv.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2), _panel.getWidth() - Common.DipToCurrent(4), _panel.getHeight() - Common.DipToCurrent(4));
        _view_hcv.getPanel().AddView(_lbl_title.getObject(), 0, 0, _view_hcv.getWidth(), Common.DipToCurrent(40));
        _view_hcv.getPanel().AddView(_lbl_en_create_at.getObject(), 0,
                (int) mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_title.getObject())),
                _view_hcv.getWidth(), Common.DipToCurrent(30));
        _view_hcv.getPanel().AddView(_lbl_en_url.getObject(), (int) (_view_hcv.getWidth() / 2.0),
                (int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_en_create_at.getObject())) - Common.DipToCurrent(10)),
                (int) (_view_hcv.getWidth() / 2.0), Common.DipToCurrent(50));
        _view_hcv.getPanel().AddView(_lbl_en_id.getObject(), 0,
                (int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_en_create_at.getObject())) - Common.DipToCurrent(10)),
                (int) (_view_hcv.getWidth() / 2.0), Common.DipToCurrent(50));
        return "";
    }

    public static int _recycler_subcatalogs_getitemcount() throws Exception {
        return mostCurrent._data_list_subcatalogs.getSize();
    }

    /**
     * Binds one-category rows like the all-catalogs list and pages them the same way, with their
     * own offset and flag.
     */
    public static String _recycler_subcatalogs_onbindviewholder(PanelWrapper _panel, int _position) throws Exception {
        mostCurrent._list_bind._onbind_catalog_item(mostCurrent.activityBA, _panel, _position, mostCurrent._data_list_subcatalogs, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(160));
        // near the end of the list: request the next page while more items are available
        if (_position == mostCurrent._data_list_subcatalogs.getSize() - 2) {
            if (mostCurrent._data_list_subcatalogs.getSize() > 18) {
                if (_getnew_all_subcatalogs) {
                    _all_offset_subcatalogs = _all_offset_subcatalogs + 20;
                    _getnew_all_subcatalogs = false;
                    _load_subcatalogs();
                }
            }
        }
        return "";
    }

    public static String _recycler_subcatalogs_oncreateviewholder(PanelWrapper _panel, int _viewtype) throws Exception {
        mostCurrent._list_bind._create_catalog_item(mostCurrent.activityBA, _panel, _viewtype, Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20), Common.DipToCurrent(160), "sub");
        return "";
    }

    /**
     * Sub overlay callbacks count and bind from _subs_list.
     */
    public static int _recycler_subs_getitemcount() throws Exception {
        return mostCurrent._subs_list.getSize();
    }

    public static String _recycler_subs_onbindviewholder(PanelWrapper _panel, int _position) throws Exception {
        mostCurrent._list_bind._onbind_catalog_category_item0(mostCurrent.activityBA, _panel, _position, mostCurrent._subs_list, true);
        return "";
    }

    public static String _recycler_subs_oncreateviewholder(PanelWrapper _panel, int _viewtype) throws Exception {
        mostCurrent._list_bind._create_catalog_category_item0(mostCurrent.activityBA, _panel, _viewtype, true, "sub");
        return "";
    }

    public static String _recycler_subs_onitemclick(PanelWrapper _panel, int _position) throws Exception {
        return "";
    }

    /**
     * Pull-to-refresh handlers restart their list from the first page, clearing the rows first.
     */
    public static String _rvrefresh_all_onrefreshstart() throws Exception {
        _loadfirst_all_catalogs();
        return "";
    }

    public static String _rvrefresh_cat_onrefreshstart() throws Exception {
        _load_categories_fisrt();
        return "";
    }

    public static String _rvrefresh_links_onrefreshstart() throws Exception {
        _load_my_links_first();
        return "";
    }

    /**
     * Requests the current category level again; unlike _load_categories_fisrt, it does not clear
     * the lists first.
     */
    public static String _rvrefreshlayout_sub_onrefreshstart() throws Exception {
        _load_categories();
        return "";
    }

    /**
     * Toggles search. During a search, a press clears the text, restores the search glyph, hides
     * the keyboard and reloads the full list. Otherwise, blank or spaces-only text shows a toast
     * and refocuses the box. Any other text marks the website dialog dismissed, turns search on
     * and reloads from the first page with that text.
     */
    public static String _search_btn_lbl_click() throws Exception {
        if (_is_search) {
            _is_search = false;
            mostCurrent._search_edittext._cleartext();
            _updatesearchicon();
            mostCurrent._search_edittext._hide_keyboard_on_view();
            _loadfirst_all_catalogs();
        } else {
            if (mostCurrent._search_edittext._gettext().trim().equals("")) {
                mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0639\u0646\u0648\u0627\u0646\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647", false, 0);
                mostCurrent._search_edittext._getedittext().RequestFocus();
                mostCurrent._search_edittext._show_keyboard_on_view();
                return "";
            }
            _dismiss_website_dialog();
            _is_search = true;
            _updatesearchicon();
            _loadfirst_all_catalogs();
        }
        return "";
    }

    /**
     * Enter in the box acts as a button press, so Enter during a search clears it.
     */
    public static String _search_edittext_on_enterpressed() throws Exception {
        _search_btn_lbl_click();
        return "";
    }

    /**
     * NEGATIVE only marks the dialog dismissed. POSITIVE also marks it, sets _pendingallreload so
     * _activity_resume reloads the catalogs on return, hands the stored user data to user_account,
     * and opens it. Other actions are ignored.
     */
    public static String _setwebsitelinkdilaog_onany(String _action) throws Exception {
        switch (BA.switchObjectToInt(_action, "NEGATIVE", "POSITIVE")) {
            case 0:
                _dismiss_website_dialog();
                break;
            case 1:
                _dismiss_website_dialog();
                _pendingallreload = true;
                user_account._user_data = mostCurrent._user_data;
                Common.StartActivity(processBA, user_account.getObject());
                break;
        }
        return "";
    }

    /**
     * Shared by the four title-action labels. _action picks the all-catalogs list (true) or the
     * one-category list (false), and _tag is the row index. create_link makes a type 0 link for
     * that catalog's id; any other type opens its show_url in a custom tab when _check_link
     * accepts it.
     */
    public static String _cutstring_action(boolean _action, int _tag, String _type) throws Exception {
        list_bind._catalogitem_model _catid = null;
        String _url = "";
        _catid = new list_bind._catalogitem_model();
        if (_action) {
            _catid = (list_bind._catalogitem_model) mostCurrent._data_list_all.Get(_tag);
        } else {
            _catid = (list_bind._catalogitem_model) mostCurrent._data_list_subcatalogs.Get(_tag);
        }
        if (_type.equals("create_link")) {
            _create_link(0, BA.NumberToString(_catid.id));
        } else {
            _url = _catid.show_url;
            if (mostCurrent._codes._check_link(mostCurrent.activityBA, _url)) {
                mostCurrent._tabsbrowser.CreateNewTab(_url);
            }
        }
        return "";
    }

    /**
     * Loads lazily on page change: each page loads only while its list is empty, so switching back
     * keeps loaded rows. Page 1 first closes the sub overlay, which sets the parent id to 0 before
     * any top-level load.
     */
    public static String _vp_content_pagechanged(int _position) throws Exception {
        switch (_position) {
            case 0:
                if (mostCurrent._data_list_all.getSize() == 0) {
                    _loadfirst_all_catalogs();
                }
                break;
            case 1:
                _panel_subs_hide();
                if (mostCurrent._data_list_cat.getSize() == 0) {
                    _load_categories_fisrt();
                }
                break;
            case 2:
                if (mostCurrent._data_list_links.getSize() == 0) {
                    _load_my_links_first();
                }
                break;
        }
        return "";
    }

    /**
     * Retry handlers resend the last request without resetting offsets or clearing rows, so a
     * failed later page is asked for again and appended.
     */
    public static String _wait_all_errorclick() throws Exception {
        _load_all_catalogs();
        return "";
    }

    /**
     * Retries categories_list for the parent id currently selected.
     */
    public static String _wait_cat_errorclick() throws Exception {
        _load_categories();
        return "";
    }

    public static String _wait_links_errorclick() throws Exception {
        _load_my_links();
        return "";
    }

    public static String _wait_subcatalogs_errorclick() throws Exception {
        _load_subcatalogs();
        return "";
    }
}

/*
 * Runs a customer's image gallery screen. It has two pages in a view pager that cannot be swiped:
 * page 0 is a form for adding or retitling an image, and page 1 is a paged three-column grid of
 * the customer's images with a full-screen zoom overlay. The Activity lifecycle methods turn
 * Android callbacks into BA events. In afterFirstLayout, _globals runs first, then
 * _activity_create, which builds every view and starts the first list request. The grid's POST
 * requests are answered in _upload_list_onresponse, and add, update and delete go through
 * _upload_action and are answered in _upload_action_onresponse. They share static state:
 * _image_url, _is_update, _selected_item/_selected_position, and the paging pair
 * _all_list_offset/_hasmoreitems.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.card.CustomCardView;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.torviro.MaterialDialogBuilder;

import dominex.example.pinchzoomandmove;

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

/**
 * The instance only carries lifecycle plumbing. The screen logic lives in static methods that
 * reach views through mostCurrent, so they act on whichever instance is current. Calling them
 * while mostCurrent is null, as it is after a normal pause, throws a NullPointerException.
 */
public class upload_center_simple extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume. It is cleared in onPause unless dontPause is set. Every static
     * handler below dereferences it, and afterFirstLayout and ResumeMessage compare against it to
     * drop work meant for a replaced instance.
     */
    public static upload_center_simple mostCurrent;
    /**
     * Reset to false in every onCreate and set by WaitForLayout once the root layout has a
     * measured width. While it is true, queued WaitForLayout runs return at once, so
     * afterFirstLayout runs only once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has been raised. It is passed to
     * _activity_create as its firsttime argument and then cleared.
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
     * Holds the last instance that paused without finishing. onCreate finishes it when a different
     * instance is created, so only one copy of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * These are looked up lazily on the first key event and cached. A null value means that no
     * lookup has happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Customer id and name are read by the list and action requests and by the action bar title.
     * In this class only _process_globals writes them, and it resets them to 0 and "". Any real
     * value must already be in place before this screen builds its views.
     */
    public static int _customer_id = 0;
    public static String _customer_name = "";
    /**
     * True while the form is editing an existing item. It picks the button text, blocks choosing a
     * new file, lets the button submit without an image, and selects update_item instead of
     * add_item.
     */
    public static boolean _is_update = false;
    /**
     * URL of the image shown in the form. An empty string means nothing has been picked, and in
     * add mode _upload_btn_onclick refuses to send.
     */
    public static String _image_url = "";
    /**
     * Index into _upload_list of the item last chosen by long click or the more menu. After a
     * delete_ok reply, the row at this index is removed.
     */
    public static int _selected_position = 0;
    /**
     * The server offset of the next page, which grows by 20 per page. _hasmoreitems is true only
     * after a non-empty page has arrived and no further page is pending.
     */
    public static int _all_list_offset = 0;
    public static boolean _hasmoreitems = false;
    public Common __c = null;
    public actionbar_cu _actionbar = null;
    public List _upload_list = null;
    public PanelWrapper _panel_content = null;
    public AHViewPager _vp_content = null;
    public AHPageContainer _pc_content = null;
    public PanelWrapper _panel_newupload = null;
    public PanelWrapper _panel_uploadlist = null;
    public PanelWrapper _panel_header = null;
    public LabelWrapper _order_by_label = null;
    public LabelWrapper _item_count_lbl = null;
    public Amir_RVRefreshLayout _refreshlayout = null;
    public Amir_RecyclerView _recyclerview = null;
    public waitpanel _waitpanel_uploadlist = null;
    public Amir_RVHeader _rvheader = null;
    public PanelWrapper _panel_on_recycler = null;
    public ProgressBarWrapper _progressbar = null;
    public ScrollViewWrapper _upload_scrollview = null;
    public ImageViewWrapper _upload_imgview = null;
    public Mellalix_CardView _upload_cardvie_img = null;
    public LabelWrapper _upload_change_icon = null;
    public edittext_cu _upload_title_edittext = null;
    public button_cu _upload_btn = null;
    public JK_VolleyPlus _volleyplus = null;
    public JK_Glide _glide = null;
    public IME _ime = null;
    public MaterialDialogBuilder _dialog_upload_loading = null;
    public _upload_item_model _selected_item = null;
    public fab_cu _fab_add_item = null;
    public PanelWrapper _full_imageview_panel = null;
    public ImageViewWrapper _full_imageview = null;
    public pinchzoomandmove _pinchzoom = null;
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
     * One gallery entry, filled from the list JSON by list_bind._set_upload_list_json_item. A
     * title may hold the literal text "null", and the grid, the dialog and the edit flow all treat
     * that the same as an empty title.
     */
    public static class _upload_item_model {
        public boolean IsInitialized;
        public int id;
        public String title;
        public String image_url;
        public String create_at;

        /**
         * Sets the neutral values: id 0 and empty strings. It also marks the record initialized
         * for BA.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0;
            title = "";
            image_url = "";
            create_at = "";
        }

        @Override
        public String toString() {
            // Renders every field through BA's generic type printer. Logging an item shows all its
            // values.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Sent by onResume once the activity already exists. Running on the handler, it raises
     * activity_resume only if the instance it was created for is still mostCurrent. The weak
     * reference keeps a finished activity from being held by a queued message.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            upload_center_simple mc = mostCurrent;
            // Drops the message when the activity was paused again or replaced between posting and
            // running.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (upload_center_simple) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first creation in the process, the BA is built and its handler methods are loaded
        // from this class. Later creations reuse that BA, and only then is the previous instance
        // checked.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.upload_center_simple");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (upload_center_simple).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is a false constant, so the window title bar is always requested away
        // before the content view is set.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the shared link to an old activity BA. afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, layout polling starts after 5 ms. Otherwise the
        // helper is handed wl to run itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout reports a non-zero width. It then copies the measured
     * width and height into the layout params and calls afterFirstLayout once. Views built in
     * _activity_create are sized from the activity's width and height, so they must not be built
     * before this point.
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
     * Builds the activity BA and the ActivityWrapper. It raises the events in a fixed order: shell
     * events in shell mode, then process globals, then globals, then activity_create, then
     * activity_resume. onResume skipped its resume message because activityBA was still null, so
     * this is where the first resume is raised.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.upload_center_simple");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created for this instance are numbered from the
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the create event is raised with everything the shell needs, and the
        // activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.upload_center_simple", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create. It allocates every wrapper and custom view
        // that _activity_create then initializes, and calling Initialize on those still-null
        // fields would fail.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (upload_center_simple) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished this instance or started another. In that case no
        // resume event is raised for it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (upload_center_simple) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt from the items
        // that activity_create may have added through addMenuItem.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are collected here and only turned into platform menu entries in
        // onCreateOptionsMenu.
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
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener raises <eventname>_click, with the name lower-cased using BA's culture,
            // and passes the item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An item with this fixed id is routed to activity_actionbarhomeclick and consumed. Any
        // other item goes to the platform default.
        if (item.getItemId() == 16908332) {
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
        // The focus event is raised only when a handler exists. Without this check, BA would be
        // asked to run a missing method.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Ties one platform menu item to its BA event name. Every click is consumed by returning true.
     */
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

    /**
     * Handed, together with an event name, to the custom views built below (action bar, edit text,
     * button, FAB, wait panel, pinch zoom) as the class their events are raised on.
     */
    public static Class<?> getObject() {
        return upload_center_simple.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
         * Raises activity_keypress and treats a null or true result as consumed. A false result
         * for the back key finishes the activity here. A false result for any other key is
         * returned, so the platform handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            if (keyCode == KeyCodes.KEYCODE_BACK) {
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls see it rather than the one that started
        // the activity.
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
            BA.LogInfo("** Activity (upload_center_simple) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (upload_center_simple) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so that a fresh onCreate can
        // finish it.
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
        // mostCurrent is restored before the resume message is posted. The message checks this
        // field when it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised directly, so it runs after onResume
            // returns.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handed to the BA first, so any pending result listeners run before the
        // hook is notified.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and allocates fresh state for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls main.initializeProcessGlobals through reflection by package name. Any failure is
     * rethrown unchecked, which stops the activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Backs out one level per call. An open full-image overlay is hidden first. Otherwise the form
     * page returns to the list page, and the list page finishes the activity.
     */
    public static String _actionbar_on_rightbutton_click() throws Exception {
        if (mostCurrent._full_imageview_panel.getVisible()) {
            _hidefullimage();
        } else {
            if (mostCurrent._vp_content.getCurrentPage() != 1) {
                mostCurrent._vp_content.GotoPage(1, true);
            } else {
                mostCurrent._activity.Finish();
            }
        }
        return "";
    }

    /**
     * Builds the screen top to bottom. The action bar comes first, because the content panel and
     * the image overlay are placed at its bottom edge. The pager's two pages are sized before
     * their builders read those sizes. The list page is shown, and the first list page is
     * requested.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
        mostCurrent._upload_list.Initialize();
        // The action bar is the full screen width and 68 dip tall. Its events are raised as
        // ActionBar_* on this class.
        mostCurrent._actionbar._initialize(mostCurrent.activityBA, "ActionBar", getObject(), 5, Common.Chr(0), Common.Chr(0xe5c8), Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.DipToCurrent(68), false);
        mostCurrent._actionbar._set_title("\u06af\u0627\u0644\u0631\u06cc | " + _customer_name);
        mostCurrent._actionbar._set_cardview_style(0, 0, mostCurrent._codes._theme_color(mostCurrent.activityBA), Colors.White, Colors.White, Colors.White);
        mostCurrent._activity.AddView(mostCurrent._actionbar._getrootpanel().getObject(), 0, 0, mostCurrent._actionbar._getrootpanel().getWidth(), mostCurrent._actionbar._getrootpanel().getHeight());

        // Registers for keyboard height changes, which arrive in _ime_heightchanged.
        mostCurrent._ime.Initialize("IME");
        mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);

        mostCurrent._panel_content.Initialize(mostCurrent.activityBA, "");
        // The content panel starts at the action bar's bottom and fills the remaining height. For
        // example, with a 1200 px tall activity at density 2, the bar is 136 px and the content
        // panel is 1064 px tall.
        mostCurrent._activity.AddView(mostCurrent._panel_content.getObject(), 0, (int) mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._actionbar._getrootpanel().getObject())), mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight() - mostCurrent._actionbar._getrootpanel().getHeight());

        mostCurrent._panel_newupload.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_uploadlist.Initialize(mostCurrent.activityBA, "");

        mostCurrent._pc_content.Initialize(mostCurrent.activityBA);
        // Page order matters: every GotoPage(0) below means the upload form, and every GotoPage(1)
        // means the grid.
        mostCurrent._pc_content.AddPage(mostCurrent._panel_newupload.getObject(), "\u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631 \u062c\u062f\u06cc\u062f");
        mostCurrent._pc_content.AddPage(mostCurrent._panel_uploadlist.getObject(), "\u062a\u0635\u0627\u0648\u06cc\u0631\u200c");
        mostCurrent._vp_content.Initialize2(mostCurrent.activityBA, mostCurrent._pc_content, "VP_Content");
        mostCurrent._vp_content.setPageMargin(Common.DipToCurrent(10));
        // With swiping off, pages change only through GotoPage calls in this class.
        mostCurrent._vp_content.setPagingEnabled(false);

        mostCurrent._panel_content.AddView(mostCurrent._vp_content.getObject(), 0, 0, mostCurrent._panel_content.getWidth(), mostCurrent._panel_content.getHeight());
        // The page panels take the pager's size here, because _upload_list_item_views and
        // _add_new_uplaod_item_view lay out their children from these widths and heights.
        mostCurrent._panel_newupload.setWidth(mostCurrent._vp_content.getWidth());
        mostCurrent._panel_newupload.setHeight(mostCurrent._vp_content.getHeight());
        mostCurrent._panel_uploadlist.setWidth(mostCurrent._vp_content.getWidth());
        mostCurrent._panel_uploadlist.setHeight(mostCurrent._vp_content.getHeight());
        // Opens on the grid without animation.
        mostCurrent._vp_content.GotoPage(1, false);

        _upload_list_item_views();
        _add_new_uplaod_item_view();

        // The overlay is added after both pages, so it sits above them when shown.
        _initfullimageview();

        // Runs last, because it needs the wait panel, the adapter and the progress bar created by
        // _upload_list_item_views.
        _loadfrist_uploadlist();
        return "";
    }

    /**
     * Handles only the back key; other keys map to no case and return false. Back first resets a
     * zoomed image, then closes the overlay, then leaves the form page. On the grid page it falls
     * through to _actionbar_on_rightbutton_click and returns false.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        switch (BA.switchObjectToInt(_keycode, KeyCodes.KEYCODE_BACK)) {
            case 0: {
                if (mostCurrent._full_imageview_panel.getVisible()) {
                    // 100 is the value _resetimagezoom sets. Any other value means the user has
                    // zoomed, and the first back press only undoes that.
                    if (mostCurrent._pinchzoom._getzoom() != 100) {
                        _resetimagezoom();
                        return true;
                    } else {
                        _hidefullimage();
                        return true;
                    }
                }
                if (mostCurrent._vp_content.getCurrentPage() != 1) {
                    mostCurrent._vp_content.GotoPage(1, true);
                    return true;
                } else {
                    _actionbar_on_rightbutton_click();
                }
                break;
            }
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Passes the full screen height as the new height. If the form page is showing, the scroll
        // view is restored to its size without the keyboard.
        _ime_heightchanged(Common.PerYToCurrent(100f, mostCurrent.activityBA), 0);
        return "";
    }

    public static String _activity_resume() throws Exception {
        // pick up the image chosen in the file picker
        if (mostCurrent._select_filepicker._is_uploded) {
            // The picker flag is cleared only after a non-empty URL has been taken. The form then
            // switches to the picked image.
            if (!mostCurrent._select_filepicker._uploaded_url.equals("")) {
                _image_url = mostCurrent._select_filepicker._uploaded_url;
                _set_imageview_image(_image_url);
                _button_upload_style(true);
                mostCurrent._select_filepicker._is_uploded = false;
            }
        }
        return "";
    }

    /**
     * Builds the form inside a scroll view. It has a centred 130 dip rounded card, with a plus
     * icon underneath an image view, then the title field, then the submit button. The card, the
     * image view and the caption label share the event name Upload_Change_icon, so a tap on any of
     * them opens _upload_change_icon_click.
     */
    public static String _add_new_uplaod_item_view() throws Exception {
        mostCurrent._panel_newupload.setColor(Colors.White);
        // The inner panel starts at the full screen height. It is cut down to the form's real
        // height at the end of this method.
        mostCurrent._upload_scrollview.Initialize(mostCurrent.activityBA, Common.PerYToCurrent(100f, mostCurrent.activityBA));
        mostCurrent._codes._set_show_scrollbar(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._upload_scrollview.getObject()), false, false);
        mostCurrent._codes._set_scrollbar_overmode(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._upload_scrollview.getObject()), 2);
        mostCurrent._panel_newupload.AddView(mostCurrent._upload_scrollview.getObject(), 0, 0, mostCurrent._panel_newupload.getWidth(), mostCurrent._panel_newupload.getHeight());

        mostCurrent._upload_cardvie_img.Initialize(mostCurrent.activityBA, "Upload_Change_icon");
        mostCurrent._upload_cardvie_img.setRadius(Common.DipToCurrent(12));
        mostCurrent._upload_cardvie_img.setElevation(0f);
        mostCurrent._upload_cardvie_img.setBackground(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA, mostCurrent._codes._white_smook_color, Common.DipToCurrent(12), 0, 0).getObject());

        LabelWrapper _lbl_lbl = new LabelWrapper();
        _lbl_lbl.Initialize(mostCurrent.activityBA, "");
        _lbl_lbl.setGravity(Gravity.CENTER);
        _lbl_lbl.setTypeface(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject());
        _lbl_lbl.setTextSize(30f);
        _lbl_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe145)));
        _lbl_lbl.setTextColor(mostCurrent._codes._primary_color(mostCurrent.activityBA));
        _lbl_lbl.setPadding(new int[]{0, 0, 0, 0});
        mostCurrent._codes._set_click_effect(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl_lbl.getObject()), false);
        // The image view is added to the card after the plus label, so it draws over the label
        // once an image is loaded.
        mostCurrent._upload_imgview.Initialize(mostCurrent.activityBA, "Upload_Change_icon");
        mostCurrent._upload_imgview.setGravity(Gravity.FILL);
        mostCurrent._upload_imgview.setPadding(new int[]{0, 0, 0, 0});

        mostCurrent._upload_change_icon.Initialize(mostCurrent.activityBA, "Upload_Change_icon");
        mostCurrent._upload_change_icon.setTypeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject());
        mostCurrent._upload_change_icon.setTextSize(12f);
        mostCurrent._upload_change_icon.setTextColor(mostCurrent._codes._primary_color(mostCurrent.activityBA));
        mostCurrent._upload_change_icon.setGravity(Gravity.CENTER);
        mostCurrent._upload_change_icon.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc"));
        mostCurrent._upload_change_icon.setPadding(new int[]{0, 0, 0, 0});

        // The title field is the screen width minus 60 dip wide and 58 dip tall. _setxlength(50)
        // limits the title length.
        mostCurrent._upload_title_edittext._initialize(mostCurrent.activityBA, "Upload_Title_EditText", getObject(), 1, Gravity.CENTER, Common.Chr(0), Common.Chr(0), true, Common.PerXToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(60), Common.DipToCurrent(58), true, mostCurrent._codes._font_regular(mostCurrent.activityBA));
        mostCurrent._upload_title_edittext._initstyle();
        mostCurrent._upload_title_edittext._setviewshint("\u0639\u0646\u0648\u0627\u0646 - \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc", mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
        mostCurrent._upload_title_edittext._set_floattext("\u0639\u0646\u0648\u0627\u0646");
        mostCurrent._upload_title_edittext._set_gravity(Gravity.CENTER);
        mostCurrent._upload_title_edittext._set_typeface(mostCurrent._codes._font_light(mostCurrent.activityBA));
        mostCurrent._upload_title_edittext._setxlength(50);

        // The button is the screen width minus 50 dip wide. Its left offset of 25 dip below leaves
        // equal margins on both sides when the page is as wide as the screen.
        mostCurrent._upload_btn._initialize(mostCurrent.activityBA, "Upload_Btn", getObject(), Common.PerXToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50), Common.DipToCurrent(58));
        mostCurrent._upload_btn._text_button("\u062b\u0628\u062a \u0641\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631");
        mostCurrent._upload_btn._button_style(false, 0, 0, 0, Common.DipToCurrent(48), mostCurrent._codes._button_color(mostCurrent.activityBA));
        mostCurrent._upload_btn._settextcolor(Colors.White);

        int _imgview_w = Common.DipToCurrent(130);
        // Centres the card horizontally 60 dip from the top. For example, a 720 px page at density
        // 2 has a 260 px card, so left = 360 - 130 = 230.
        mostCurrent._upload_scrollview.getPanel().AddView(mostCurrent._upload_cardvie_img.getObject(), (int) (mostCurrent._panel_newupload.getWidth() / 2.0 - _imgview_w / 2.0), Common.DipToCurrent(60), _imgview_w, _imgview_w);
        mostCurrent._upload_cardvie_img.getPanel().AddView(_lbl_lbl.getObject(), 0, 0, mostCurrent._upload_cardvie_img.getWidth(), mostCurrent._upload_cardvie_img.getHeight());
        mostCurrent._upload_cardvie_img.getPanel().AddView(mostCurrent._upload_imgview.getObject(), 0, 0, mostCurrent._upload_cardvie_img.getWidth(), mostCurrent._upload_cardvie_img.getHeight());

        // The title field sits 30 dip below the card and 30 dip from the left. With its width of
        // 100%x minus 60 dip, this centres it.
        mostCurrent._upload_scrollview.getPanel().AddView(mostCurrent._upload_title_edittext._getbasepanel().getObject(), Common.DipToCurrent(30), (int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._upload_cardvie_img.getObject())) + Common.DipToCurrent(30)), mostCurrent._upload_title_edittext._getbasepanel().getWidth(), mostCurrent._upload_title_edittext._getbasepanel().getHeight());
        mostCurrent._upload_scrollview.getPanel().AddView(mostCurrent._upload_btn._getbasepanel().getObject(), Common.DipToCurrent(25), (int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._upload_title_edittext._getbasepanel().getObject())) + Common.DipToCurrent(15)), mostCurrent._upload_btn._getbasepanel().getWidth(), mostCurrent._upload_btn._getbasepanel().getHeight());
        // Setting the inner height to the button's bottom plus 15 dip makes the scroll range end
        // just under the button.
        mostCurrent._upload_scrollview.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._upload_btn._getbasepanel().getObject())) + Common.DipToCurrent(15)));
        return "";
    }

    /**
     * The button text depends only on _is_update: the update wording when editing, the submit
     * wording otherwise.
     */
    public static String _button_upload_style(boolean _withstyle) throws Exception {
        if (_is_update) {
            mostCurrent._upload_btn._text_button("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        } else {
            mostCurrent._upload_btn._text_button("\u062b\u0628\u062a \u0641\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631");
        }
        return "";
    }

    /**
     * Returns the form to add mode. _is_update is cleared before _button_upload_style, so the
     * button gets the add text. The image view is then reloaded with an empty URL.
     */
    public static String _clear_upload_form() throws Exception {
        _image_url = "";
        mostCurrent._upload_title_edittext._cleartext();
        _is_update = false;

        _button_upload_style(false);
        _set_imageview_image("");
        return "";
    }

    /**
     * Entry point for both the long-click dialog (event dialog_item_click) and the more popup.
     * POSITIVE starts editing the selected item's title, and NEGATIVE deletes it on the server.
     */
    public static void _dialog_item_click_onany(String _action) throws Exception {
        ResumableSub_dialog_item_click_onAny rsub = new ResumableSub_dialog_item_click_onAny(null, _action);
        rsub.resume(processBA, null);
    }

    /**
     * A state machine that can suspend and resume. POSITIVE runs states 3, 4 and 6, then 7, then
     * 11 after a short sleep. NEGATIVE runs state 9. Any other action goes straight to 10 and
     * ends, and -1 means finished.
     */
    public static class ResumableSub_dialog_item_click_onAny extends BA.ResumableSub {
        public ResumableSub_dialog_item_click_onAny(upload_center_simple parent, String _action) {
            this.parent = parent;
            this._action = _action;
        }

        upload_center_simple parent;
        String _action;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 10;
                        switch (BA.switchObjectToInt(_action, "POSITIVE", "NEGATIVE")) {
                            case 0:
                                this.state = 3;
                                break;
                            case 1:
                                this.state = 9;
                                break;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Entering edit mode here means the button text set in state 7 is the
                        // update text. It also means _upload_btn_onclick will send update_item.
                        _is_update = true;
                        mostCurrent._upload_title_edittext._cleartext();
                        break;

                    case 4:
                        this.state = 7;
                        // A title stored as the literal "null" leaves the field empty instead of
                        // showing that word.
                        if (!mostCurrent._selected_item.title.equals("null")) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        mostCurrent._upload_title_edittext._setedittext(mostCurrent._selected_item.title);
                        break;

                    case 7:
                        this.state = 10;
                        // The form shows the existing image, but in edit mode
                        // _upload_change_icon_click refuses to replace it.
                        _image_url = mostCurrent._selected_item.image_url;
                        _set_imageview_image(_image_url);
                        _button_upload_style(true);
                        mostCurrent._vp_content.GotoPage(0, true);
                        // Sleeps 10 ms and resumes at state 11. The keyboard is requested only
                        // after the switch to the form page has started.
                        Common.Sleep(mostCurrent.activityBA, this, 10);
                        this.state = 11;
                        return;

                    case 11:
                        this.state = 10;
                        mostCurrent._upload_title_edittext._show_keyboard_on_view();
                        break;

                    case 9:
                        this.state = 10;
                        // Deletion starts directly from the list page, with no confirmation step
                        // beyond the dialog or menu choice.
                        _upload_action("delete_item");
                        break;

                    case 10:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * An edit in progress is discarded so the FAB always opens an empty add form. In add mode, an
     * image already picked and a typed title are kept.
     */
    public static String _fab_add_item_onclick() throws Exception {
        if (_is_update) {
            _clear_upload_form();
        }
        mostCurrent._vp_content.GotoPage(0, true);
        return "";
    }

    public static String _full_imageview_panel_click() throws Exception {
        return "";
    }

    /**
     * Builds the full-image overlay. It is a hidden, nearly opaque black panel (alpha 245)
     * covering everything below the action bar, with an image view filling it. The pinch-zoom
     * helper is attached to that image view.
     */
    public static String _initfullimageview() throws Exception {
        mostCurrent._full_imageview_panel.Initialize(mostCurrent.activityBA, "Full_imageView_Panel");
        mostCurrent._full_imageview_panel.setVisible(false);
        mostCurrent._full_imageview_panel.setElevation(Common.DipToCurrent(1));
        mostCurrent._full_imageview_panel.BringToFront();
        mostCurrent._full_imageview_panel.setColor(Colors.ARGB(245, 0, 0, 0));

        mostCurrent._full_imageview.Initialize(mostCurrent.activityBA, "Full_imageView");
        mostCurrent._full_imageview.setGravity(Gravity.FILL);

        // The overlay's height is the activity height minus the action bar's bottom. For example,
        // 1200 - 136 = 1064 px at density 2 with a 68 dip bar.
        mostCurrent._activity.AddView(mostCurrent._full_imageview_panel.getObject(), 0, (int) mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._actionbar._getrootpanel().getObject())), mostCurrent._activity.getWidth(), (int) ((float) mostCurrent._activity.getHeight() - mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._actionbar._getrootpanel().getObject()))));
        mostCurrent._full_imageview_panel.AddView(mostCurrent._full_imageview.getObject(), 0, 0, mostCurrent._full_imageview_panel.getWidth(), mostCurrent._full_imageview_panel.getHeight());

        // Zoom and pan events from the helper are raised under the name "pinch". Movement is
        // limited to the area but not to the border.
        mostCurrent._pinchzoom._initialize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._full_imageview.getObject()), "pinch", mostCurrent._full_imageview.getTag(), 1f, 5f, 10f, false, getObject());
        mostCurrent._pinchzoom._setcanmove(true);
        mostCurrent._pinchzoom._setcanzoom(true);
        mostCurrent._pinchzoom._setlimitarea(true);
        mostCurrent._pinchzoom._setlimitborder(false);
        return "";
    }

    /**
     * Allocates a fresh wrapper for every view and helper, and resets edit state, paging and
     * selection. It runs on every activity creation through initializeGlobals, so an edit in
     * progress does not survive recreation. Customer id and name are not touched here.
     */
    public static String _globals() throws Exception {
        mostCurrent._actionbar = new actionbar_cu();
        mostCurrent._upload_list = new List();
        mostCurrent._panel_content = new PanelWrapper();
        mostCurrent._vp_content = new AHViewPager();
        mostCurrent._pc_content = new AHPageContainer();
        mostCurrent._panel_newupload = new PanelWrapper();
        mostCurrent._panel_uploadlist = new PanelWrapper();
        mostCurrent._panel_header = new PanelWrapper();
        mostCurrent._order_by_label = new LabelWrapper();
        mostCurrent._item_count_lbl = new LabelWrapper();
        mostCurrent._refreshlayout = new Amir_RVRefreshLayout();
        mostCurrent._recyclerview = new Amir_RecyclerView();
        mostCurrent._waitpanel_uploadlist = new waitpanel();
        mostCurrent._rvheader = new Amir_RVHeader();
        mostCurrent._panel_on_recycler = new PanelWrapper();
        mostCurrent._progressbar = new ProgressBarWrapper();
        mostCurrent._upload_scrollview = new ScrollViewWrapper();
        mostCurrent._upload_imgview = new ImageViewWrapper();
        mostCurrent._upload_cardvie_img = new Mellalix_CardView();
        mostCurrent._upload_change_icon = new LabelWrapper();
        mostCurrent._upload_title_edittext = new edittext_cu();
        mostCurrent._upload_btn = new button_cu();
        _is_update = false;
        _image_url = "";
        mostCurrent._volleyplus = new JK_VolleyPlus();
        mostCurrent._glide = new JK_Glide();
        mostCurrent._ime = new IME();
        mostCurrent._dialog_upload_loading = new MaterialDialogBuilder();
        _selected_position = 0;
        mostCurrent._selected_item = new _upload_item_model();
        mostCurrent._fab_add_item = new fab_cu();
        _all_list_offset = 0;
        _hasmoreitems = false;
        mostCurrent._full_imageview_panel = new PanelWrapper();
        mostCurrent._full_imageview = new ImageViewWrapper();
        mostCurrent._pinchzoom = new pinchzoomandmove();
        return "";
    }

    public static String _header_customer_img_click() throws Exception {
        _showfullimage();
        return "";
    }

    public static String _hidefullimage() throws Exception {
        // Fades the overlay out over 150 ms. The zoom is left as it is until the next
        // _showselected_image resets it.
        mostCurrent._full_imageview_panel.SetVisibleAnimated(150, false);
        return "";
    }

    /**
     * Only the form page reacts. The scroll view is made as tall as the visible height minus the
     * action bar, so the form can scroll above the keyboard. For example, a new height of 700 px
     * with a 136 px bar gives 564 px.
     */
    public static String _ime_heightchanged(int _newheight, int _oldheight) throws Exception {
        if (mostCurrent._vp_content.getCurrentPage() == 0) {
            mostCurrent._upload_scrollview.setHeight(_newheight - mostCurrent._actionbar._getrootpanel().getHeight());
        }
        return "";
    }

    /**
     * The sender is the more icon of a grid row. Its tag holds the row position set in
     * _recyclerview_onbindviewholder. A non-numeric tag does nothing. Otherwise the item is
     * selected and a popup opens with id 0 for edit and id 1 for delete. Errors are logged and not
     * rethrown.
     */
    public static String _lbl_more_icon_click() throws Exception {
        LabelWrapper _clv_more_lbl = null;
        String _position_id = "";
        _upload_item_model _itm = null;
        PopupMenuWrapper _pmn = null;
        try {
            _clv_more_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
            _position_id = BA.ObjectToString(_clv_more_lbl.getTag());
            if (Common.IsNumber(_position_id)) {
                _itm = (_upload_item_model) mostCurrent._upload_list.Get((int) Double.parseDouble(_position_id));
                _selected_position = (int) Double.parseDouble(_position_id);
                mostCurrent._selected_item = _itm;

                _pmn = new PopupMenuWrapper();
                _pmn.Initialize(mostCurrent.activityBA, "PopupMenu_More_item", _clv_more_lbl.getObject());
                _pmn.setGravity(Gravity.CENTER);
                _pmn.AddMenuItem(0, BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0639\u0646\u0648\u0627\u0646"), (Drawable) Common.Null);
                _pmn.AddMenuItem(1, BA.ObjectToCharSequence("\u062d\u0630\u0641"), (Drawable) Common.Null);
                _pmn.ColorAndTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject(), Colors.Black);
                _pmn.Show();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3173998099", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Requests one page of the customer's images at _all_list_offset. Offline, it shows wait-panel
     * status 0 and stops the refresh spinner without sending anything. Online, it shows the
     * progress bar and posts the request. The reply arrives in _upload_list_onresponse or
     * _upload_list_onerrorresponse, because "upload_list" is the event prefix.
     */
    public static String _load_list_data() throws Exception {
        JK_Request _request = null;
        Map _params = null;
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            mostCurrent._progressbar.setVisible(true);

            _params = new Map();
            _params.Initialize();
            _params.Put("action", "customer_images_act");
            _params.Put("act", "upload_list");
            _params.Put("offset", _all_list_offset);
            _params.Put("customer_id", _customer_id);
            _params.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _params.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));

            // The shared helper adds the common parameters to the same map before the request is
            // built.
            mostCurrent._codes._add_request_params(mostCurrent.activityBA, _params);
            mostCurrent._volleyplus.Initialize(processBA, "upload_list");
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_params);
            _request.SetShouldCache(false);
            // Volley retry policy: 15000 ms timeout, one retry, and a backoff multiplier of 1.
            _request.SetRetryPolicy(15000, 1, 1f);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            mostCurrent._waitpanel_uploadlist._showstatus(0);
            mostCurrent._refreshlayout.setRefreshing(false);
        }
        return "";
    }

    /**
     * Starts the list over. The rows are cleared and the adapter notified before the request, so
     * old rows disappear at once. _hasmoreitems is set to false so binding cannot request a second
     * page before the first reply.
     */
    public static String _loadfrist_uploadlist() throws Exception {
        mostCurrent._waitpanel_uploadlist._showmessage("Null");
        mostCurrent._upload_list.Clear();
        mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
        _hasmoreitems = false;
        _all_list_offset = 0;
        _load_list_data();
        return "";
    }

    public static String _order_by_click_item(int _itemid) throws Exception {
        return "";
    }

    public static String _order_by_label_click() throws Exception {
        return "";
    }

    public static String _orderby_popupmenu_itemclicked(MenuItemWrapper _item) throws Exception {
        // Passes the chosen menu item's id to _order_by_click_item.
        _order_by_click_item(_item.getId());
        return "";
    }

    /**
     * Popup item 0 maps to the dialog's POSITIVE (edit title) path and item 1 to NEGATIVE
     * (delete). Any other id is ignored.
     */
    public static String _popupmenu_more_item_itemclicked(MenuItemWrapper _item) throws Exception {
        switch (BA.switchObjectToInt(_item.getId(), 0, 1)) {
            case 0: {
                _dialog_item_click_onany("POSITIVE");
                break;
            }
            case 1: {
                _dialog_item_click_onany("NEGATIVE");
                break;
            }
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Resets the customer id and name to 0 and "".
        _customer_id = 0;
        _customer_name = "";
        return "";
    }

    public static int _recyclerview_getitemcount() throws Exception {
        // Counts data rows only. The header row is added by the header wrapper around the adapter.
        return mostCurrent._upload_list.getSize();
    }

    /**
     * Fills one grid cell. It relies on the child order built by list_bind._create_upload_item:
     * the item panel's child 0 is the outer card; that card's child 0 is the inner card and child
     * 1 the title label; the inner card's child 0 is the image and child 1 the more icon. A
     * different order throws, and the exception is logged.
     */
    public static String _recyclerview_onbindviewholder(PanelWrapper _itempanel, int _position) throws Exception {
        Mellalix_CardView _cardvie_img = null;
        Mellalix_CardView _imgview_cardvie_img = null;
        ImageViewWrapper _imgview = null;
        LabelWrapper _clv_header_lbl = null;
        LabelWrapper _clv_more_lbl = null;
        _upload_item_model _itm = null;
        try {
            // Each cell is a square one third of the activity width. For example, 720 px gives 240
            // × 240.
            _itempanel.setWidth((int) (mostCurrent._activity.getWidth() / 3.0));
            _itempanel.setHeight(_itempanel.getWidth());

            _cardvie_img = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _itempanel.GetView(0).getObject());
            _imgview_cardvie_img = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView) _cardvie_img.getPanel().GetView(0).getObject());
            _imgview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _imgview_cardvie_img.getPanel().GetView(0).getObject());
            _clv_more_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _imgview_cardvie_img.getPanel().GetView(1).getObject());
            _clv_header_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cardvie_img.getPanel().GetView(1).getObject());

            _itm = (_upload_item_model) mostCurrent._upload_list.Get(_position);

            mostCurrent._glide.Load(_itm.image_url).Apply(new JK_GlideRequestOptions().CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA, "image").getObject())).Into(_imgview);
            // The title label appears only for a real title. An empty title or the literal "null"
            // hides it.
            if (!_itm.title.equals("null") && !_itm.title.equals("")) {
                _clv_header_lbl.setText(BA.ObjectToCharSequence(_itm.title));
                _clv_header_lbl.setVisible(true);
            } else {
                _clv_header_lbl.setVisible(false);
            }

            // _lbl_more_icon_click reads this position back to find the item.
            _clv_more_lbl.setTag(_position);

            // Centres the card in the square cell. For example, with a 240 px cell and a 180 px
            // card (120 dip at density 1.5), top and left are both 30.
            _cardvie_img.setTop((int) (_itempanel.getHeight() / 2.0 - _cardvie_img.getHeight() / 2.0));
            _cardvie_img.setLeft((int) (_itempanel.getWidth() / 2.0 - _cardvie_img.getWidth() / 2.0));

            // load the next page when the second-to-last item is bound
            if (_position == mostCurrent._upload_list.getSize() - 2 && mostCurrent._upload_list.getSize() > 18) {
                // The next page is requested with the offset moved by 20. With 20 items loaded,
                // binding position 18 asks for offset 20. _hasmoreitems stays false while that
                // page is pending and after an empty page, which stops further requests.
                if (_hasmoreitems) {
                    // For example, after the first page the offset goes from 0 to 20 and the next
                    // request asks for items from 20 on.
                    _all_list_offset = _all_list_offset + 20;
                    _hasmoreitems = false;
                    _load_list_data();
                } else {
                    _all_list_offset = _all_list_offset;
                }
            }
        } catch (Exception e) {
            // A binding error is only logged, and that cell may keep the contents of a previous
            // row.
            processBA.setLastException(e);
            Common.LogImpl("3173670440", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _recyclerview_oncreateviewholder(PanelWrapper _itempanel, int _viewtype) throws Exception {
        // Builds each cell's views with a 120 × 120 dip card. _recyclerview_onbindviewholder then
        // sizes and fills them.
        mostCurrent._list_bind._create_upload_item(mostCurrent.activityBA, _itempanel, _viewtype, Common.DipToCurrent(120), Common.DipToCurrent(120));
        return "";
    }

    /**
     * A tap shows the item's image full screen. On failure the error is logged and the adapter
     * reloaded, so any stale rows are redrawn.
     */
    public static String _recyclerview_onitemclick(PanelWrapper _itempanel, int _position) throws Exception {
        _upload_item_model _itm = null;
        try {
            _itm = (_upload_item_model) mostCurrent._upload_list.Get(_position);
            _showselected_image(_itm.image_url);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3173867013", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    /**
     * A long press selects the item and opens a material dialog with the event name
     * dialog_item_click. Its positive button edits the title and its negative button deletes, both
     * through _dialog_item_click_onany. The dialog heading is the item title, or a fixed text when
     * the title is empty or "null".
     */
    public static String _recyclerview_onitemlongclick(PanelWrapper _itempanel, int _position) throws Exception {
        _upload_item_model _itm = null;
        String _title = "";
        try {
            _itm = (_upload_item_model) mostCurrent._upload_list.Get(_position);
            _selected_position = _position;
            mostCurrent._selected_item = _itm;

            _title = "\u062a\u0635\u0648\u06cc\u0631";
            if (!_itm.title.equals("null") && !_itm.title.equals("")) {
                _title = _itm.title;
            }
            mostCurrent._codes._show_materialdialog(mostCurrent.activityBA, "dialog_item_click", "", _title, "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0639\u0646\u0648\u0627\u0646", "\u062d\u0630\u0641", "", (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) Common.Null), true, true, mostCurrent._codes._primary_color(mostCurrent.activityBA), mostCurrent._codes._red_color, 0);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3173932558", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
        }
        return "";
    }

    public static String _recyclerview_onscrolled(int _offsetx, int _offsety) throws Exception {
        // A zero or negative vertical delta (scrolling up or not moving) shows the FAB over 300
        // ms. Scrolling down hides it over 150 ms.
        if (_offsety <= 0) {
            mostCurrent._fab_add_item.getRootPanel().SetVisibleAnimated(300, true);
        } else {
            mostCurrent._fab_add_item.getRootPanel().SetVisibleAnimated(150, false);
        }
        return "";
    }

    /**
     * Pull-to-refresh reloads from offset 0.
     */
    public static String _rvrefreshlayout_onrefreshstart() throws Exception {
        _loadfrist_uploadlist();
        return "";
    }

    /**
     * Loads the URL into the form's image view, centre-cropped, with the placeholder drawable from
     * the shared helper.
     */
    public static String _set_imageview_image(String _url) throws Exception {
        mostCurrent._glide.Load(_url).Apply(new JK_GlideRequestOptions().CenterCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA, "images").getObject())).Into(mostCurrent._upload_imgview);
        return "";
    }

    public static String _showfullimage() throws Exception {
        // Fades the overlay in over 150 ms. The image must already have been set by
        // _showselected_image.
        mostCurrent._full_imageview_panel.SetVisibleAnimated(150, true);
        return "";
    }

    /**
     * Fit-centre shows the whole image. The zoom is reset before the overlay appears, so a
     * previous image's zoom and position do not carry over.
     */
    public static String _showselected_image(String _url) throws Exception {
        mostCurrent._glide.Load(_url).Apply(new JK_GlideRequestOptions().FitCenter().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA, "image").getObject())).Into(mostCurrent._full_imageview);
        _resetimagezoom();
        _showfullimage();
        return "";
    }

    /**
     * Sends add_item, update_item or delete_item. Every action carries the customer id, the
     * current title field text and the credentials. Only add sends the image URL, and only update
     * and delete send the selected item's id. The button's progress state is switched on for every
     * action. Offline, it shows a toast and nothing else changes.
     */
    public static String _upload_action(String _act) throws Exception {
        Map _params = null;
        JK_Request _request = null;
        String _txt_m1 = "";
        if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) {
            mostCurrent._upload_btn._show_progress(true);

            _params = new Map();
            _params.Initialize();
            _params.Put("action", "customer_images_act");
            _params.Put("act", _act);

            if (_act.equals("add_item")) {
                _params.Put("image_url", _image_url);
            } else if (_act.equals("update_item")) {
                _params.Put("item_id", mostCurrent._selected_item.id);
            } else if (_act.equals("delete_item")) {
                _params.Put("item_id", mostCurrent._selected_item.id);
                // The dialog builder is re-initialized on each delete, so every deletion gets a
                // new loading dialog.
                mostCurrent._dialog_upload_loading.Initialize(mostCurrent.activityBA, "");
                // Only deletion shows the loading dialog. The response and error handlers hide it
                // for every reply.
                mostCurrent._dialog_upload_loading.progressType(true, 100).content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631...")).contentColor(Colors.Black).cancelable(true).canceledOnTouchOutside(false).progressIndeterminateStyle(false).widgetColor(mostCurrent._codes._primary_color(mostCurrent.activityBA)).typeface(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject(), mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()).backgroundColor(Colors.White).build().show();
            }
            _params.Put("customer_id", _customer_id);
            _params.Put("title", mostCurrent._upload_title_edittext._gettext());
            _params.Put("user_id", mostCurrent._list_bind._return_user_id(mostCurrent.activityBA));
            _params.Put("token", mostCurrent._list_bind._return_user_token(mostCurrent.activityBA));

            mostCurrent._codes._add_request_params(mostCurrent.activityBA, _params);
            // Reusing the same queue object with the "upload_action" prefix sends the reply to
            // _upload_action_onresponse or _upload_action_onerrorresponse.
            mostCurrent._volleyplus.Initialize(processBA, "upload_action");
            _request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST, mostCurrent._list_bind._api_address);
            _request.SetParams(_params);
            _request.SetShouldCache(false);
            _request.SetRetryPolicy(15000, 1, 1f);
            mostCurrent._volleyplus.RequestQueue(_request);
        } else {
            _txt_m1 = "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a";
            mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 2);
        }
        return "";
    }

    /**
     * Any network or server error shows a toast, hides the loading dialog, which may never have
     * been shown for add or update, and stops the button progress. The form keeps its contents, so
     * the user can retry.
     */
    public static String _upload_action_onerrorresponse(JK_VolleyError _error, String _url) throws Exception {
        String _txt_m1 = "";
        _txt_m1 = "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 \u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
        mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 3);
        mostCurrent._dialog_upload_loading.hide();
        mostCurrent._upload_btn._show_progress(false);
        return "";
    }

    /**
     * Only replies containing "action_response" are parsed. The message field selects the outcome.
     * insert_ok and update_ok return to the grid, reload it and clear the form. delete_ok removes
     * the row locally without a reload. The other known messages and unknown ones show a toast.
     * The button progress is stopped on every path.
     */
    public static String _upload_action_onresponse(String _response, String _url) throws Exception {
        JK_JSONObject _json = null;
        String _txt_m1 = "";
        mostCurrent._dialog_upload_loading.hide();

        if (_response.contains("action_response")) {
            try {
                _json = new JK_JSONObject();
                _json.Initialize2(_response);
                _txt_m1 = "";
                // switchObjectToInt gives the index of the matching message (0 to 5) and -1 for
                // anything else, which lands in default.
                switch (BA.switchObjectToInt(_json.Get("message"), "insert_ok", "update_ok", "delete_ok", "file_format_not_allow", "file_size_too_small", "upload_is_disabled")) {
                    case 0: {
                        _txt_m1 = "\u062a\u0635\u0648\u06cc\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f";
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 1);
                        mostCurrent._vp_content.GotoPage(1, true);
                        // The reload runs before the form is cleared, but both finish in this
                        // call. The grid shows the new item when the list reply arrives.
                        _loadfrist_uploadlist();
                        _clear_upload_form();
                        break;
                    }
                    case 1: {
                        mostCurrent._vp_content.GotoPage(1, true);
                        _rvrefreshlayout_onrefreshstart();
                        _clear_upload_form();
                        break;
                    }
                    case 2: {
                        try {
                            // The row is removed by the index saved when the item was chosen. A
                            // bad index is caught, logged, and followed by an adapter refresh.
                            mostCurrent._upload_list.RemoveAt(_selected_position);
                            mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
                        } catch (Exception e1) {
                            processBA.setLastException(e1);
                            Common.LogImpl("3172687385", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
                        }
                        break;
                    }
                    case 3: {
                        _txt_m1 = "\u0641\u0631\u0645\u062a \u0641\u0627\u06cc\u0644 \u0642\u0627\u0628\u0644 \u062b\u0628\u062a \u0646\u06cc\u0633\u062a!";
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 3);
                        break;
                    }
                    case 4: {
                        _txt_m1 = "\u0633\u0627\u06cc\u0632 \u0641\u0627\u06cc\u0644 \u0628\u0633\u06cc\u0627\u0631 \u06a9\u0648\u0686\u06a9 \u0627\u0633\u062a!";
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 3);
                        break;
                    }
                    case 5: {
                        _txt_m1 = "\u0622\u067e\u0644\u0648\u062f \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a!";
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 2);
                        break;
                    }
                    default: {
                        _txt_m1 = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062c\u0627\u0645 \u0639\u0645\u0644\u06cc\u0627\u062a";
                        mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 2);
                        break;
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("3172687403", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        // Runs even for replies without "action_response" or with a parse error, so the button
        // never stays busy after a reply.
        mostCurrent._upload_btn._show_progress(false);
        return "";
    }

    /**
     * In add mode a picked image is required. In edit mode the request can be sent with only the
     * title. The keyboard is hidden before the request goes out.
     */
    public static String _upload_btn_onclick() throws Exception {
        if (!_is_update && _image_url.equals("")) {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0641\u0627\u06cc\u0644\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647", true, 2);
            return "";
        }

        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);

        if (_is_update) {
            _upload_action("update_item");
        } else {
            _upload_action("add_item");
        }
        return "";
    }

    /**
     * In edit mode the uploaded image cannot be changed, and a toast says so. Otherwise the file
     * picker opens for images. The picked file's URL comes back through select_filepicker and is
     * applied in _activity_resume.
     */
    public static String _upload_change_icon_click() throws Exception {
        if (_is_update) {
            mostCurrent._codes._show_toast(mostCurrent.activityBA, "\u0646\u0645\u06cc\u062a\u0648\u0627\u0646 \u0641\u0627\u06cc\u0644 \u0622\u067e\u0644\u0648\u062f \u0634\u062f\u0647 \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f!", true, 2);
        } else {
            mostCurrent._list_bind._goto_getfilepickertoupload(mostCurrent.activityBA, "customers_images", "IMAGE");
        }
        return "";
    }

    /**
     * Builds the grid page. A three-column staggered grid is wrapped in a header adapter with a 45
     * dip header row holding the order label (left half) and the count label (right half). An
     * overlay panel of the same size as the grid holds the corner progress bar and the wait panel.
     * The refresh layout is set up by list_bind, and the FAB is added last so it draws above the
     * list.
     */
    public static String _upload_list_item_views() throws Exception {
        Amir_RVAdapter _rv = null;
        LabelWrapper _lbl_line1 = null;
        mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_header.Initialize(mostCurrent.activityBA, "");
        mostCurrent._panel_header.setHeight(Common.DipToCurrent(45));

        mostCurrent._recyclerview.Initializer(mostCurrent.activityBA, "RecyclerView").StaggeredGridView(3).Build();

        _rv = new Amir_RVAdapter();
        // Adapter callbacks are raised as RecyclerView_* and land in the _recyclerview_* methods
        // below. The data adapter is then wrapped by the header adapter, which is what the grid
        // actually uses.
        _rv.Initialize(processBA, "RecyclerView", _rv.LOOP_NEVER);
        mostCurrent._rvheader.Initialize((RecyclerView.Adapter) _rv.getObject());
        mostCurrent._rvheader.SetAllHeadersSize(Common.PerXToCurrent(100f, mostCurrent.activityBA), mostCurrent._panel_header.getHeight());
        mostCurrent._rvheader.AddHeader(mostCurrent._panel_header.getObject());
        mostCurrent._recyclerview.setAdapter((RecyclerView.Adapter) mostCurrent._rvheader.getObject());

        mostCurrent._order_by_label.Initialize(mostCurrent.activityBA, "Order_By_label");

        mostCurrent._item_count_lbl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._item_count_lbl.setTypeface(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject());
        mostCurrent._item_count_lbl.setTextSize(12.6f);
        mostCurrent._item_count_lbl.setTextColor(mostCurrent._codes._theme_color(mostCurrent.activityBA));
        mostCurrent._item_count_lbl.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        mostCurrent._item_count_lbl.setText(BA.ObjectToCharSequence("0 \u062a\u0635\u0648\u06cc\u0631"));
        mostCurrent._item_count_lbl.setPadding(new int[]{Common.DipToCurrent(15), 0, Common.DipToCurrent(15), 0});

        _lbl_line1 = new LabelWrapper();
        _lbl_line1.Initialize(mostCurrent.activityBA, "");
        _lbl_line1.setColor(Colors.Transparent);

        mostCurrent._panel_header.AddView(mostCurrent._order_by_label.getObject(), 0, 0, (int) (mostCurrent._panel_header.getWidth() / 2.0), mostCurrent._panel_header.getHeight());
        mostCurrent._panel_header.AddView(mostCurrent._item_count_lbl.getObject(), (int) (mostCurrent._panel_header.getWidth() / 2.0), 0, (int) (mostCurrent._panel_header.getWidth() / 2.0), mostCurrent._panel_header.getHeight());
        // A 1 dip transparent line is placed along the bottom of the count label, inset 10 dip on
        // each side.
        mostCurrent._panel_header.AddView(_lbl_line1.getObject(), Common.DipToCurrent(10), (int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._item_count_lbl.getObject())) - Common.DipToCurrent(1)), mostCurrent._panel_header.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(1));

        mostCurrent._panel_uploadlist.AddView(mostCurrent._recyclerview.getObject(), 0, 0, mostCurrent._panel_uploadlist.getWidth(), mostCurrent._panel_uploadlist.getHeight());
        mostCurrent._panel_uploadlist.AddView(mostCurrent._panel_on_recycler.getObject(), 0, mostCurrent._recyclerview.getTop(), mostCurrent._recyclerview.getWidth(), mostCurrent._recyclerview.getHeight());
        mostCurrent._progressbar.Initialize(mostCurrent.activityBA, "ProgressBarList");
        mostCurrent._progressbar.setIndeterminate(true);
        mostCurrent._progressbar.setVisible(false);
        // The progress bar is 40 dip square, 50 dip in from the right and bottom edges. For
        // example, on a 720 px page at density 2 its left edge is 620.
        mostCurrent._panel_on_recycler.AddView(mostCurrent._progressbar.getObject(), mostCurrent._panel_uploadlist.getWidth() - Common.DipToCurrent(50), mostCurrent._panel_uploadlist.getHeight() - Common.DipToCurrent(50), Common.DipToCurrent(40), Common.DipToCurrent(40));

        // The wait panel draws inside the overlay panel. Its retry tap arrives as
        // WaitPanel_UploadList_ErrorClick.
        mostCurrent._waitpanel_uploadlist._initialize(mostCurrent.activityBA, "WaitPanel_UploadList", getObject(), mostCurrent._panel_on_recycler, mostCurrent._codes._activity_bgcolor);
        mostCurrent._waitpanel_uploadlist._showmessage("Null");

        mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA, mostCurrent._refreshlayout, mostCurrent._recyclerview, "RVRefreshLayout");

        // FAB events are raised as FAB_Add_item_*. The FAB is then placed 15 dip from the left and
        // 80 dip above the page bottom.
        mostCurrent._fab_add_item._initialize(mostCurrent.activityBA, "FAB_Add_item", getObject(), (int) (mostCurrent._panel_uploadlist.getWidth() / 2.0 - Common.DipToCurrent(36)), Common.DipToCurrent(65));
        mostCurrent._fab_add_item._set_title("\u062a\u0635\u0648\u06cc\u0631 \u062c\u062f\u06cc\u062f");
        mostCurrent._fab_add_item._set_icon(Common.Chr(0xe145), 1);
        mostCurrent._panel_uploadlist.AddView(mostCurrent._fab_add_item.getRootPanel().getObject(), Common.DipToCurrent(15), mostCurrent._panel_uploadlist.getHeight() - Common.DipToCurrent(80), mostCurrent._fab_add_item.getRootPanel().getWidth(), mostCurrent._fab_add_item.getRootPanel().getHeight());
        return "";
    }

    /**
     * On a failed page request, wait-panel status 1 is shown and both spinners stop. _hasmoreitems
     * stays false, so no further page is requested until a reload.
     */
    public static String _upload_list_onerrorresponse(JK_VolleyError _error, String _url) throws Exception {
        mostCurrent._waitpanel_uploadlist._showstatus(1);
        mostCurrent._progressbar.setVisible(false);
        mostCurrent._refreshlayout.setRefreshing(false);
        return "";
    }

    /**
     * Handles two reply shapes. An "action_response" reply is an error message: it shows a toast,
     * stops the spinners and leaves the list unchanged. An "item_list" reply appends its items,
     * updates the count label and re-enables paging if the page was not empty.
     */
    public static String _upload_list_onresponse(String _response, String _url) throws Exception {
        JK_JSONObject _json = null;
        String _txt_m1 = "";
        JK_JSONArray _item_list = null;
        if (_response.contains("action_response")) {
            _json = new JK_JSONObject();
            _json.Initialize2(_response);
            _txt_m1 = "";
            // The subscription message also switches the wait panel to status 5. The version
            // message only shows a toast.
            switch (BA.switchObjectToInt(_json.Get("message"), "cant_access_subscription_need", "app_version_not_support")) {
                case 0: {
                    _txt_m1 = "\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f";
                    mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, false, 0);
                    mostCurrent._waitpanel_uploadlist._showstatus(5);
                    break;
                }
                case 1: {
                    _txt_m1 = "\u0646\u0633\u062e\u0647 \u0642\u062f\u06cc\u0645\u06cc \u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f";
                    mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 3);
                    break;
                }
                default: {
                    _txt_m1 = "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a";
                    mostCurrent._codes._show_toast(mostCurrent.activityBA, _txt_m1, true, 2);
                    break;
                }
            }
            mostCurrent._progressbar.setVisible(false);
            mostCurrent._refreshlayout.setRefreshing(false);
            return "";
        }

        if (_response.contains("item_list")) {
            try {
                _json = new JK_JSONObject();
                _json.Initialize2(_response);

                // The label shows the server's total item_count, not the number of rows loaded so
                // far.
                mostCurrent._item_count_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_json.GetInt("item_count")) + " \u062a\u0635\u0648\u06cc\u0631 \u062b\u0628\u062a \u0634\u062f\u0647"));

                _item_list = _json.GetJSONArray("item_list");

                // The bound is inclusive. For example, a 20-item page runs indices 0 to 19, and an
                // empty array gives a limit of -1 and no iterations.
                final int limit = _item_list.getLength() - 1;
                for (int _i = 0; _i <= limit; _i++) {
                    mostCurrent._list_bind._set_upload_list_json_item(mostCurrent.activityBA, mostCurrent._upload_list, _item_list.GetJSONObject(_i));
                }

                // A non-empty page allows the next page to be requested from binding. An empty
                // page means the end of the list, so paging stays off.
                _hasmoreitems = true;
                if (_item_list.getLength() == 0) {
                    _hasmoreitems = false;
                }

                mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
                // An empty list after the reply shows wait-panel status 6. Otherwise the wait
                // panel is hidden.
                if (mostCurrent._upload_list.getSize() == 0) {
                    mostCurrent._waitpanel_uploadlist._showstatus(6);
                } else {
                    mostCurrent._waitpanel_uploadlist._hide();
                }

                mostCurrent._progressbar.setVisible(false);
                mostCurrent._refreshlayout.setRefreshing(false);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("3173408300", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                mostCurrent._waitpanel_uploadlist._showstatus(1);
                mostCurrent._progressbar.setVisible(false);
                mostCurrent._refreshlayout.setRefreshing(false);
            }
        }
        return "";
    }

    /**
     * Same as the FAB: clears an edit in progress, then opens the form page.
     */
    public static String _upload_new_file_btn_onclick() throws Exception {
        if (_is_update) {
            _clear_upload_form();
        }
        mostCurrent._vp_content.GotoPage(0, true);
        return "";
    }

    /**
     * The action bar title follows the page: the upload text on page 0, and the gallery title with
     * the customer name on page 1.
     */
    public static String _vp_content_pagechanged(int _position) throws Exception {
        if (_position == 0) {
            mostCurrent._actionbar._set_title("\u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631 \u062c\u062f\u06cc\u062f");
        } else {
            mostCurrent._actionbar._set_title("\u06af\u0627\u0644\u0631\u06cc | " + _customer_name);
        }
        return "";
    }

    /**
     * A tap on the wait panel's error state retries from the first page.
     */
    public static String _waitpanel_uploadlist_errorclick() throws Exception {
        _loadfrist_uploadlist();
        return "";
    }

    /**
     * Sets the zoom back to 100, which _activity_keypress treats as unzoomed. It also puts the
     * image view back at the overlay's origin and size, undoing any pan or scale.
     */
    public static String _resetimagezoom() throws Exception {
        mostCurrent._pinchzoom._setzoom(100f);
        mostCurrent._full_imageview.setTop(0);
        mostCurrent._full_imageview.setLeft(0);
        mostCurrent._full_imageview.setWidth(mostCurrent._full_imageview_panel.getWidth());
        mostCurrent._full_imageview.setHeight(mostCurrent._full_imageview_panel.getHeight());
        return "";
    }
}

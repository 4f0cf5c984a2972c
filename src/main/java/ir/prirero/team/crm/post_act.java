/*
 * An Android activity that shows one post. On create it builds, in code, an action bar, a header,
 * a footer and a RecyclerView of content items. The header holds the main image with video and PDF
 * overlays, a like button, the category and the title; the footer holds views and date and the
 * writer. It then posts a post_info request and fills the screen from the JSON reply. The
 * lifecycle methods pass Android callbacks to the B4A runtime as named events such as
 * activity_create and activity_keypress, and these land on the static underscore handlers. Those
 * handlers reach the live instance through mostCurrent, and the post id comes from _post_tags, so
 * it must be set before activity_create reads it.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import assistant.linkify.assistant_linkify;

import b4a.example.dateutils;

import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVHeader;
import com.card.CustomCardView;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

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
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem. Only one instance is
 * treated as live at a time, and the static mostCurrent tracks which one.
 */
public class post_act extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler dereferences it, so they may only run while some instance is current.
	 */
	public static post_act mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime object, created on the first onCreate and kept across instances.
	 * loadHtSubs registers this class's event subs on it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout. It stays null until afterFirstLayout, and onResume
	 * uses that to tell whether create has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance so two copies are not kept alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
/**
 * Sent as p_id in both the post_info and like_post requests; activity_create copies it from
 * _post_tags.
 */
public static int _post_id;
public Amir_ActivityManager activityManager = null;
public JK_VolleyPlus volleyPlus = null;
public IME ime = null;
public JK_Glide glide = null;
public actionbar_cu actionBar = null;
public Amir_RecyclerView _content_recyclerview = null;
public Amir_RVHeader rvHeader = null;
public PanelWrapper _panel_header = null;
public PanelWrapper _panel_footer = null;
public PanelWrapper _panel_on_recycler = null;
public LabelWrapper _title_lbl = null;
public LabelWrapper _category_lbl = null;
public LabelWrapper _timeandview_lbl = null;
public LabelWrapper _like_count_lbl = null;
public LabelWrapper _like_count_icon_lbl = null;
public LabelWrapper _storename_lbl = null;
/**
 * Starts as the server's like_count and is then raised or lowered by one on each like_post reply.
 */
public static int _post_like_count;
public button_cu _like_btn = null;
/**
 * Mirrors the liked argument of the last _like_btn_change_style call. A double tap on the image
 * reads it to choose between liking and replaying the animation.
 */
public static boolean _is_liked;
public Mellalix_CardView _main_cardvie_img = null;
public ImageViewWrapper _main_imageview = null;
public LabelWrapper _label_like_on_image = null;
public PanelWrapper _video_overlay_panel = null;
/**
 * Equals 1 during the 250 ms after an image tap and 0 otherwise; a tap that arrives while it is 1
 * counts as a double tap.
 */
public static int _click_busy;
public ImageViewWrapper _play_on_image = null;
public PanelWrapper _pdfshow_panel = null;
public ImageViewWrapper _pdf_image = null;
/**
 * The post's main_file value from the server. It decides which overlay is shown and what the play
 * and PDF taps open.
 */
public static String _main_file_url = "";
public waitpanel _wait_panel = null;
/**
 * Holds the list_bind._contentpost_model entries behind the RecyclerView; _post_info_onresponse
 * fills it.
 */
public List _list_item = null;
/**
 * The post's web_url. It is appended to the share text, and it decides whether the share icon is
 * shown.
 */
public static String _post_share_link = "";
/**
 * Text of the last long-pressed text item; the copy menu's click handler copies it.
 */
public static String _selected_message_text = "";
/**
 * Start data handed over by the activity manager; its id selects which post is loaded.
 */
public static _act_post_class _post_tags;
public StartActivity2 startActivity = null;
public dateutils dateUtils = null;
public main mainActivity = null;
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
public club clubModule = null;
public codes appCodes = null;
public ctc_request _ctc_request = null;
public customer_comment _customer_comment = null;
public customer_credit_info _customer_credit_info = null;
public customer_orderlist _customer_orderlist = null;
public customer_subset _customer_subset = null;
public deeplink deepLink = null;
public festival_info _festival_info = null;
public firebasemessaging firebaseMessaging = null;
public form_edit _form_edit = null;
public form_inbox _form_inbox = null;
public form_list _form_list = null;
public habit_set _habit_set = null;
public inbox_message _inbox_message = null;
public list_of_person _list_of_person = null;
public login loginPage = null;
public mainpage mainPage = null;
public mainpage_old _mainpage_old = null;
public media_previewer _media_previewer = null;
public monthly_group_sale _monthly_group_sale = null;
public my_custom_sms _my_custom_sms = null;
public notnow_person_item _notnow_person_item = null;
public plan_calneder _plan_calneder = null;
public plan_day _plan_day = null;
public push_notification _push_notification = null;
public record_voice _record_voice = null;
public search_customer _search_customer = null;
public select_filepicker _select_filepicker = null;
public starter starterRef = null;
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
 * Carries the start argument. Initialize marks it ready and sets id to 0, and toString formats it
 * through the runtime.
 */
public static class _act_post_class{
public boolean IsInitialized;
public int id;
public void Initialize() {
IsInitialized = true;
id = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

    /**
     * Caches the subExists lookup, filled on the first key event, so the lookup runs only once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Creates processBA on first use, finishes any instance left in previousOne, marks the
	 * activity paused and installs an empty BALayout. The real create work waits for
	 * WaitForLayout, because the layout has no size yet.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.post_act");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (post_act).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which Android requires, so this
        // call has to stay ahead of it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the weak reference so the previous instance's activityBA is not used until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is only scheduled here when startFromActivity returns true; wl is
        // also passed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the BALayout has a non-zero width, then runs afterFirstLayout once.
	 * It stops early if create already ran or no instance is current.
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
			// Copies the measured pixel size into the layout params so later layout passes keep
			// the size that views are positioned against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA, resets view ids, runs the process and activity global initializers, then
	 * raises activity_create followed by activity_resume. The mostCurrent checks stop this work if
	 * a newer instance replaced this one in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.post_act");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL (first time only) and CREATE, and the activity
        // wrapper is rebuilt for it before the normal create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.post_act", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then globals, then activity_create. _activity_create uses
        // the wrappers that _globals creates, so this order must hold.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (post_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because handlers run by activity_create may have replaced mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (post_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that menu
        // items added during create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added before the options menu exists; onCreateOptionsMenu later turns them
	 * into Android menu items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button when an activity_actionbarhomeclick sub exists, and lets
	 * an oncreateoptionsmenu hook take over. Otherwise it adds each collected item with its icon
	 * and, on API 11 and later, setShowAsAction(1) when addToBar is set. It returns false when no
	 * items were collected, so no menu is shown.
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
			// The event name is lower-cased with BA.cul; the listener raises that name plus
			// _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is consumed and raised as activity_actionbarhomeclick. Other ids go to the
    // default, because collected items already have their own click listeners.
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
	 * Raises eventName_click with the item title as the sender.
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
     * Lets callers such as Common.StartActivity and the custom views' initializers refer to this
     * activity by class.
     */
    public static Class<?> getObject() {
		return post_act.class;
	}
	/**
	 * Raises activity_keypress. A null or true reply consumes the key; a false reply for Back
	 * finishes the activity. kc carries the key code when the object runs later from the handler.
	 */
	private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
    			finish();
    			return true;
    		}
            return false;
		}

    }
    /**
     * With an activity_keypress sub, Back on API 18 and later is always consumed and handled on a
     * later handler turn. Other keys are raised at once and fall through to the default when the
     * sub returns false. Without the sub, every key goes to the default.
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
				HandleKeyDelayed hde = new HandleKeyDelayed();
				hde.kc = keyCode;
				BA.handler.post(hde);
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
	 * Handled only when an activity_keyup sub exists; a null or true result consumes the key.
	 */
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
	/**
	 * Replaces the stored intent so that later getIntent calls return the new one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing before create has finished (_activity is null) or for a stale instance. It
     * raises activity_pause with UserClosed taken from isFinishing. Unless dontPause is set, it
     * then marks the activity paused and clears mostCurrent. An instance paused without finishing
     * is remembered in previousOne.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (post_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (post_act) Pause event (activity is not paused). **");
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Restores mostCurrent at once, but activity_resume is posted through ResumeMessage so it runs
     * after this callback returns. During the first create, afterFirstLayout raises resume itself.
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
     * Holds the resuming instance weakly and does nothing if that instance is no longer
     * mostCurrent when the message runs. This way an activity that was replaced or paused quickly
     * gets no resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            post_act current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (post_act) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	/**
	 * The runtime receives the full result first; the hook sees only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which is _globals, to create this instance's view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission, with true when the grant result is 0,
     * which Android uses for granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

    /**
     * Calls main.initializeProcessGlobals by reflection, using the package name. Any failure is
     * rethrown unchecked, so the activity cannot start without it.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the share text from the app title, the post title and _post_share_link, and passes it to
 * codes._sharetext_intent; errors are logged, not thrown. The left icon appears only after
 * _post_info_onresponse finds a web_url longer than 6 characters.
 */
public static String  _actionbar_on_leftbutton_click() throws Exception{
try {
String _share_text = "\u062f\u0631\u0648\u062f\u060c \u0627\u06cc\u0646 \u067e\u0633\u062a \u0631\u0648 \u062a\u0648\u06cc  \u00ab"
        + codes._app_fa_title + "\u00bb \u0628\u0628\u06cc\u0646 :\n"
        + mostCurrent._title_lbl.getText() + "\n" + _post_share_link;
IntentWrapper _share_intent = new IntentWrapper();
_share_intent = codes._sharetext_intent(mostCurrent.activityBA,_share_text);
// codes._sharetext_intent already starts the share chooser (the other share callers rely on that),
// so it is not started a second time here.
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3158269446",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Closes this page, and starts main only when main._activityready is false.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (!main._activityready) {
Common.StartActivity(processBA,main.getObject());
 };
return "";
}
/**
 * Builds the whole screen in code, in a fixed order, because later positions are read from views
 * already placed. The order is: action bar, the header's image card and overlays, the like and
 * text rows below the image, the footer, and last the RecyclerView under the action bar with a
 * wait panel over it. It ends by requesting the post, so content arrives asynchronously.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _item_margin = 0;
int _net_imgwidth = 0;
int _image_bottom = 0;
int _footer_top = 0;
LabelWrapper _pdf_span_lbl = null;
LabelWrapper _vertical_devider = null;
LabelWrapper _vertical_list = null;
LabelWrapper _footer_bg_label = null;
mostCurrent._activity.setColor(Common.Colors.White);
// _post_tags must already hold the requested id; the default instance from _process_globals gives
// 0.
_post_id = _post_tags.id;
mostCurrent._list_item.Initialize();
mostCurrent.ime.Initialize("IME");
// Full screen width and 68 dip tall. Its root panel goes at the top, and the RecyclerView is later
// placed at that panel's bottom.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",post_act.getObject(),5,Common.Chr(0),Common.Chr(58824),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(68),false);
mostCurrent.actionBar._set_title("");
mostCurrent.actionBar._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent.actionBar._set_cardview_style(0,0,codes._theme_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent._activity.AddView(mostCurrent.actionBar._getrootpanel().getObject(),0,0,mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
mostCurrent._panel_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_header.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel_footer.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_footer.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The card's top below is -margin + 20 dip, which is 0 with this 20 dip margin.
_item_margin = Common.DipToCurrent(20);
mostCurrent._main_cardvie_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._main_cardvie_img.setRadius((float) (0));
mostCurrent._main_cardvie_img.setElevation((float) (0));
mostCurrent._main_cardvie_img.setPadding(new int[]{0,0,0,0});
mostCurrent._main_imageview.Initialize(mostCurrent.activityBA,"Main_ImageView");
mostCurrent._main_imageview.setGravity(Common.Gravity.FILL);
mostCurrent._label_like_on_image.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_like_on_image.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._label_like_on_image.setText(BA.ObjectToCharSequence(Common.Chr(59517)));
mostCurrent._label_like_on_image.setTextSize((float) (85));
mostCurrent._label_like_on_image.setTextColor(Common.Colors.White);
// An alpha of 1 out of 255 keeps the label's background practically invisible.
mostCurrent._label_like_on_image.setColor(Common.Colors.ARGB(1,255,255,255));
mostCurrent._label_like_on_image.setGravity(Common.Gravity.CENTER);
// Stays hidden until _show_like_label_on_img shows and animates it.
mostCurrent._label_like_on_image.setVisible(false);
codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._label_like_on_image.getObject()))),true);
mostCurrent._video_overlay_panel.Initialize(mostCurrent.activityBA,"");
// The video and PDF overlays share a translucent white gradient and start hidden.
// _post_info_onresponse shows one or both, depending on the main file's format.
mostCurrent._video_overlay_panel.setColor(Common.Colors.ARGB(180,255,255,255));
mostCurrent._video_overlay_panel.setBackground(codes._gradiant_drawable(mostCurrent.activityBA,"TOP_BOTTOM",Common.Colors.Transparent,Common.Colors.White,Common.Colors.Transparent).getObject());
mostCurrent._video_overlay_panel.setVisible(false);
mostCurrent._pdfshow_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._pdfshow_panel.setColor(Common.Colors.ARGB(180,255,255,255));
mostCurrent._pdfshow_panel.setBackground(codes._gradiant_drawable(mostCurrent.activityBA,"TOP_BOTTOM",Common.Colors.Transparent,Common.Colors.White,Common.Colors.Transparent).getObject());
mostCurrent._pdfshow_panel.setVisible(false);
mostCurrent._play_on_image.Initialize(mostCurrent.activityBA,"Play_On_Image");
mostCurrent._pdf_image.Initialize(mostCurrent.activityBA,"PDF_Image");
_pdf_span_lbl = new LabelWrapper();
// Uses the event name PDF_Image, so taps on this hint also reach _pdf_image_click.
_pdf_span_lbl.Initialize(mostCurrent.activityBA,"PDF_Image");
_pdf_span_lbl.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
_pdf_span_lbl.setTextSize((float) (11));
_pdf_span_lbl.setTextColor(codes._color_with_alpha(mostCurrent.activityBA,codes._theme_color(mostCurrent.activityBA),120));
_pdf_span_lbl.setGravity(Common.Gravity.CENTER);
_pdf_span_lbl.setText(BA.ObjectToCharSequence("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0622\u06cc\u06a9\u0648\u0646 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"));
_pdf_span_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(20),0});
JK_GlideRequestOptions _play_options = new JK_GlideRequestOptions();
mostCurrent.glide.asBitmap().LoadAssets("video-circle.png").Apply(_play_options.FitCenter().CenterInside().UseAnimationPool(true)).Into(mostCurrent._play_on_image);
JK_GlideRequestOptions _pdf_options = new JK_GlideRequestOptions();
mostCurrent.glide.asBitmap().LoadAssets("document.png").Apply(_pdf_options.FitCenter().CenterInside().UseAnimationPool(true)).Into(mostCurrent._pdf_image);
// Card height is the activity width minus 60 dip: a 360 dip wide screen gives 300 dip. The width
// is the full header width, so the image is a little wider than it is tall.
_net_imgwidth = mostCurrent._activity.getWidth()-Common.DipToCurrent(60);
mostCurrent._panel_header.AddView(mostCurrent._main_cardvie_img.getObject(),0,_item_margin*-1+Common.DipToCurrent(20),mostCurrent._panel_header.getWidth(),_net_imgwidth);
mostCurrent._main_cardvie_img.getPanel().AddView(mostCurrent._main_imageview.getObject(),0,0,mostCurrent._main_cardvie_img.getWidth(),mostCurrent._main_cardvie_img.getHeight());
mostCurrent._main_cardvie_img.getPanel().AddView(mostCurrent._video_overlay_panel.getObject(),0,0,mostCurrent._main_cardvie_img.getWidth(),mostCurrent._main_cardvie_img.getHeight());
// Centres the 80 dip play icon by placing its left and top at half the overlay size minus 40 dip;
// a 300 dip tall overlay gives a top of 110 dip.
mostCurrent._video_overlay_panel.AddView(mostCurrent._play_on_image.getObject(),(int) ((mostCurrent._video_overlay_panel.getWidth()/(double)2)-Common.DipToCurrent(40)),(int) ((mostCurrent._video_overlay_panel.getHeight()/(double)2)-Common.DipToCurrent(40)),Common.DipToCurrent(80),Common.DipToCurrent(80));
mostCurrent._main_cardvie_img.getPanel().AddView(mostCurrent._pdfshow_panel.getObject(),0,0,mostCurrent._main_cardvie_img.getWidth(),mostCurrent._main_cardvie_img.getHeight());
mostCurrent._pdfshow_panel.AddView(mostCurrent._pdf_image.getObject(),(int) ((mostCurrent._pdfshow_panel.getWidth()/(double)2)-Common.DipToCurrent(40)),(int) ((mostCurrent._pdfshow_panel.getHeight()/(double)2)-Common.DipToCurrent(40)),Common.DipToCurrent(80),Common.DipToCurrent(80));
// The hint starts 50 dip below the overlay centre, which is 10 dip under the icon's bottom at
// centre + 40 dip.
mostCurrent._pdfshow_panel.AddView(_pdf_span_lbl.getObject(),0,(int) ((mostCurrent._pdfshow_panel.getHeight()/(double)2)+Common.DipToCurrent(50)),mostCurrent._pdfshow_panel.getWidth(),Common.DipToCurrent(40));
// Added last so the like label is drawn above both overlays.
mostCurrent._main_cardvie_img.getPanel().AddView(mostCurrent._label_like_on_image.getObject(),0,0,mostCurrent._main_cardvie_img.getWidth(),mostCurrent._main_cardvie_img.getHeight());
// The card's bottom (top plus height) anchors the like and text rows below it.
_image_bottom = (int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._main_cardvie_img.getObject())))));
mostCurrent._category_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._category_lbl.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._category_lbl.setTextSize((float) (12));
mostCurrent._category_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
mostCurrent._category_lbl.setText(BA.ObjectToCharSequence("\u0628\u062f\u0648\u0646 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._category_lbl.setTextColor(codes._gray_color);
mostCurrent._title_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._title_lbl.setTypeface(codes._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._title_lbl.setTextSize((float) (14.5));
mostCurrent._title_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
mostCurrent._title_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._title_lbl.setTextColor(Common.Colors.Black);
codes._set_max_lines(mostCurrent.activityBA,mostCurrent._title_lbl,2);
codes._set_line_spacing(mostCurrent.activityBA,mostCurrent._title_lbl,(float) (1.2));
mostCurrent._like_count_icon_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._like_count_icon_lbl.setTextColor(codes._red_color);
mostCurrent._like_count_icon_lbl.setTextSize((float) (18));
mostCurrent._like_count_icon_lbl.setGravity(Common.Gravity.CENTER);
mostCurrent._like_count_icon_lbl.setPadding(new int[]{0,0,0,0});
mostCurrent._like_count_icon_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._like_count_icon_lbl.setText(BA.ObjectToCharSequence(Common.Chr(59517)));
mostCurrent._like_count_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._like_count_lbl.setTextColor(codes._red_color);
mostCurrent._like_count_lbl.setTextSize((float) (13));
mostCurrent._like_count_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
mostCurrent._like_count_lbl.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._like_count_lbl.setText(BA.ObjectToCharSequence(Common.Rnd(100,500)));
mostCurrent._like_count_lbl.setEllipsize("END");
mostCurrent._like_count_lbl.setSingleLine(true);
mostCurrent._like_count_lbl.setPadding(new int[]{Common.DipToCurrent(32),0,0,0});
mostCurrent._like_count_icon_lbl.setVisible(false);
mostCurrent._like_count_lbl.setVisible(false);
// _like_btn_change_style sets the width, icons and colours. The button shows a random count from
// 100 to 499 until _post_info_onresponse restyles it with the server's like_count.
mostCurrent._like_btn._initialize(mostCurrent.activityBA,"Like_Btn",post_act.getObject(),Common.DipToCurrent(100),Common.DipToCurrent(45));
_like_btn_change_style(false,Common.Rnd(100,500));
mostCurrent._like_btn._text_gravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
mostCurrent._like_btn._text_size(12);
mostCurrent._like_btn._set_typeface(codes._font_regular(mostCurrent.activityBA));
mostCurrent._title_lbl.setPadding(new int[]{Common.DipToCurrent(15),0,Common.DipToCurrent(15),0});
// The category text is padded on the left past the like button's right edge plus 10 dip, so the
// two can share a row without overlapping.
mostCurrent._category_lbl.setPadding(new int[]{(int) (codes._right_of(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._like_btn._getbasepanel().getObject()))))+Common.DipToCurrent(10)),0,Common.DipToCurrent(15),0});
// The count icon, count label and like button share one row, 15 dip below the image. The first two
// are hidden, but their top and height still position the others.
mostCurrent._panel_header.AddView(mostCurrent._like_count_icon_lbl.getObject(),Common.DipToCurrent(10),_image_bottom+Common.DipToCurrent(15),Common.DipToCurrent(35),Common.DipToCurrent(45));
mostCurrent._panel_header.AddView(mostCurrent._like_count_lbl.getObject(),Common.DipToCurrent(10),mostCurrent._like_count_icon_lbl.getTop(),Common.DipToCurrent(75),Common.DipToCurrent(45));
mostCurrent._panel_header.AddView(mostCurrent._like_btn._getbasepanel().getObject(),Common.DipToCurrent(10),mostCurrent._like_count_icon_lbl.getTop()+Common.DipToCurrent(2),mostCurrent._like_btn._getbasepanel().getWidth(),mostCurrent._like_btn._getbasepanel().getHeight());
// The category row starts 10 dip below the image and is 10 dip taller than the 45 dip icon label,
// so it is 55 dip tall.
mostCurrent._panel_header.AddView(mostCurrent._category_lbl.getObject(),0,_image_bottom+Common.DipToCurrent(10),mostCurrent._panel_header.getWidth(),mostCurrent._like_count_icon_lbl.getHeight()+Common.DipToCurrent(10));
// The title overlaps the category's bottom by 5 dip and gets 70 dip for its maximum of two lines.
mostCurrent._panel_header.AddView(mostCurrent._title_lbl.getObject(),0,(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._category_lbl.getObject()))))-Common.DipToCurrent(5)),mostCurrent._panel_header.getWidth(),Common.DipToCurrent(70));
// Header height is the title's bottom + 10 dip. It must be final before SetAllHeadersSize reads
// it.
mostCurrent._panel_header.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._title_lbl.getObject()))))+Common.DipToCurrent(10)));
_vertical_devider = new LabelWrapper();
_vertical_devider.Initialize(mostCurrent.activityBA,"");
_vertical_devider.setColor(codes._white_smook_color);
_vertical_devider.setColor(Common.Colors.Transparent);
mostCurrent._timeandview_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._timeandview_lbl.setTypeface(codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._timeandview_lbl.setTextSize((float) (11));
mostCurrent._timeandview_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
mostCurrent._timeandview_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._timeandview_lbl.setSingleLine(true);
mostCurrent._timeandview_lbl.setEllipsize("END");
mostCurrent._timeandview_lbl.setTextColor(Common.Colors.DarkGray);
mostCurrent._timeandview_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,0,0});
mostCurrent._storename_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._storename_lbl.setTypeface(codes._font_light(mostCurrent.activityBA).getObject());
mostCurrent._storename_lbl.setTextSize((float) (12));
mostCurrent._storename_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
mostCurrent._storename_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._storename_lbl.setSingleLine(true);
mostCurrent._storename_lbl.setEllipsize("END");
mostCurrent._storename_lbl.setTextColor(Common.Colors.DarkGray);
mostCurrent._storename_lbl.setPadding(new int[]{0,0,Common.DipToCurrent(40),0});
_vertical_list = new LabelWrapper();
_vertical_list.Initialize(mostCurrent.activityBA,"");
_vertical_list.setTypeface(codes._material_icon(mostCurrent.activityBA).getObject());
_vertical_list.setTextSize((float) (14.5));
_vertical_list.setGravity(Common.Gravity.CENTER);
_vertical_list.setText(BA.ObjectToCharSequence(Common.Chr(59475)));
_vertical_list.setTextColor(Common.Colors.DarkGray);
_vertical_list.setPadding(new int[]{0,0,0,0});
_footer_bg_label = new LabelWrapper();
_footer_bg_label.Initialize(mostCurrent.activityBA,"");
_footer_bg_label.setBackground(codes._rounded_drawable(mostCurrent.activityBA,codes._color_with_alpha(mostCurrent.activityBA,codes._white_smook_color,120),Common.DipToCurrent(6),0,0).getObject());
// The footer row starts 20 dip down. The 40 dip background label is inset 15 dip on each side, and
// its height is reused by the labels on that row.
_footer_top = Common.DipToCurrent(20);
mostCurrent._panel_footer.AddView(_footer_bg_label.getObject(),Common.DipToCurrent(15),_footer_top,mostCurrent._panel_footer.getWidth()-Common.DipToCurrent(30),Common.DipToCurrent(40));
// The left half holds views and date and the right half holds the writer. The icon sits 48 dip
// from the right edge, over the writer label's 40 dip right padding.
mostCurrent._panel_footer.AddView(mostCurrent._timeandview_lbl.getObject(),0,_footer_top,(int) (mostCurrent._panel_footer.getWidth()/(double)2),_footer_bg_label.getHeight());
mostCurrent._panel_footer.AddView(mostCurrent._storename_lbl.getObject(),(int) (mostCurrent._panel_footer.getWidth()/(double)2),_footer_top,(int) (mostCurrent._panel_footer.getWidth()/(double)2),_footer_bg_label.getHeight());
mostCurrent._panel_footer.AddView(_vertical_list.getObject(),mostCurrent._panel_footer.getWidth()-Common.DipToCurrent(48),_footer_top,Common.DipToCurrent(40),_footer_bg_label.getHeight());
mostCurrent._panel_footer.AddView(_vertical_devider.getObject(),Common.DipToCurrent(15),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._timeandview_lbl.getObject()))))),mostCurrent._panel_footer.getWidth()-Common.DipToCurrent(30),Common.DipToCurrent(1));
// Footer height is the divider's bottom + 5 dip: 20 + 40 + 1 + 5 = 66 dip.
mostCurrent._panel_footer.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_vertical_devider.getObject()))))+Common.DipToCurrent(5)));
// Builds a list-style RecyclerView whose callbacks raise the Content_RecyclerView_* events handled
// below.
mostCurrent._content_recyclerview.Initializer(mostCurrent.activityBA,"Content_RecyclerView").ListView().Build();
// rvHeader wraps the default adapter and adds the header and footer panels around the content
// items. Because of that, the wrapper and not the default adapter is set on the view.
mostCurrent.rvHeader.Initialize((RecyclerView.Adapter)(mostCurrent._content_recyclerview.DefaultAdapter().getObject()));
mostCurrent.rvHeader.SetAllHeadersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel_header.getHeight());
mostCurrent.rvHeader.SetAllFootersSize(Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel_footer.getHeight());
mostCurrent.rvHeader.AddHeader(mostCurrent._panel_header.getObject());
mostCurrent.rvHeader.AddFooter(mostCurrent._panel_footer.getObject());
mostCurrent._content_recyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent.rvHeader.getObject()));
// Placed at the action bar's bottom and as tall as the activity minus the bar.
mostCurrent._activity.AddView(mostCurrent._content_recyclerview.getObject(),0,(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.actionBar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-mostCurrent.actionBar._getrootpanel().getHeight());
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// A covering panel with the same bounds hosts the wait panel, so loading and error states hide the
// list.
mostCurrent._activity.AddView(mostCurrent._panel_on_recycler.getObject(),0,mostCurrent._content_recyclerview.getTop(),mostCurrent._content_recyclerview.getWidth(),mostCurrent._content_recyclerview.getHeight());
mostCurrent._wait_panel._initialize(mostCurrent.activityBA,"Wait_Panel",post_act.getObject(),mostCurrent._panel_on_recycler,Common.Colors.White);
// The screen stays under the wait panel until a post_info reply or error arrives.
_load_content_data();
return "";
}
/**
 * Back runs the right-button handler, which finishes the page and may start main. Other keys are
 * left alone.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
_actionbar_on_rightbutton_click();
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
 * Runs when the AnimAlpha fade started by _show_like_label_on_img ends, and hides the like label
 * again.
 */
public static String  _animalpha_animationend() throws Exception{
mostCurrent._label_like_on_image.setVisible(false);
return "";
}
/**
 * The count and view type come straight from _list_item. item_type becomes the view type passed to
 * OnCreateViewHolder, which builds the same tree for every type.
 */
public static int  _content_recyclerview_getitemcount() throws Exception{
return mostCurrent._list_item.getSize();
}
public static int  _content_recyclerview_getitemviewtype(int _index) throws Exception{
return ((list_bind._contentpost_model) mostCurrent._list_item.Get(_index)).item_type;
}
/**
 * Every holder has the same views, so binding shows or hides parts by item_type. Type 0 is bold
 * text, 1 is regular text with links, 2 is an image, 3 is a video thumbnail with the play overlay,
 * and 4 and 5 are audio and PDF placeholders. Card and row heights are worked out again on each
 * bind, and an exception is logged so one bad item does not stop binding.
 */
public static String  _content_recyclerview_onbindviewholder(PanelWrapper _p,int _index) throws Exception{
try {
_p.setHeight(Common.DipToCurrent(100));
_p.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Views are looked up in the order they were added in OnCreateViewHolder
Mellalix_CardView _p_panel_card = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_p.GetView(0).getObject())));
LabelWrapper _text_lbl = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p_panel_card.getPanel().GetView(0).getObject())));
Mellalix_CardView _panel_on_img = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_p_panel_card.getPanel().GetView(1).getObject())));
ImageViewWrapper _imgview_on_panel = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_panel_on_img.getPanel().GetView(0).getObject())));
LabelWrapper _lbl_on_img = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel_on_img.getPanel().GetView(1).getObject())));
PanelWrapper _blure_panel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel_on_img.getPanel().GetView(2).getObject())));
list_bind._contentpost_model _item = (list_bind._contentpost_model)(mostCurrent._list_item.Get(_index));
JK_JSONObject _settings = new JK_JSONObject();
String _value_setting = _item.item_value_setting;
// item_value_setting is parsed only when it is not empty, "null" or "[]". Otherwise _settings
// stays uninitialized and the IsInitialized checks skip the styling.
if (!_value_setting.equals("") && !_value_setting.equals("null") && !_value_setting.equals("[]")) {
_settings.Initialize2(_value_setting);
}
_blure_panel.setVisible(false);
JK_GlideRequestOptions _requestoptions = new JK_GlideRequestOptions();
switch (_item.item_type) {
case 0: {
_text_lbl.setVisible(true);
_text_lbl.setTypeface(codes._font_bold(mostCurrent.activityBA).getObject());
_text_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_text_lbl.setTextSize((float) (15));
if (!_item.item_value.equals("null") && !_item.item_value.equals("")) {
_text_lbl.setText(BA.ObjectToCharSequence(_item.item_value));
_text_lbl.setTextColor(Common.Colors.Black);
// The label's height follows its measured text height plus 10 dip, and the card then grows to the
// label's bottom + 10 dip.
_text_lbl.setHeight((int) (codes._get_heigh_textview(mostCurrent.activityBA,_text_lbl)+Common.DipToCurrent(10)));
if (_settings.IsInitialized()) {
if (_settings.Has("text_gravity")) {
// text_gravity is a raw Android gravity int. text_color goes through codes._parse_color, whose
// string result is parsed as a double and truncated to an int.
_text_lbl.setGravity(_settings.GetInt("text_gravity"));
}
if (_settings.Has("text_color")) {
_text_lbl.setTextColor((int) Double.parseDouble(codes._parse_color(mostCurrent.activityBA,_settings.GetString("text_color"))));
}
}
}
// When item_value is empty or "null", the label keeps whatever height it had from creation or an
// earlier bind, and the card is sized from that.
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_text_lbl.getObject()))))+Common.DipToCurrent(10)));
_panel_on_img.setVisible(false);
 break; }
case 1: {
_text_lbl.setText(BA.ObjectToCharSequence(_item.item_value));
_text_lbl.setVisible(true);
_text_lbl.setTextSize((float) (13));
_text_lbl.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
_text_lbl.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
if (!_item.item_value.equals("null") && !_item.item_value.equals("")) {
_text_lbl.setText(BA.ObjectToCharSequence(_item.item_value));
_text_lbl.setTextColor(Common.Colors.Black);
_text_lbl.setHeight((int) (codes._get_heigh_textview(mostCurrent.activityBA,_text_lbl)+Common.DipToCurrent(10)));
if (_settings.IsInitialized()) {
if (_settings.Has("text_gravity")) {
_text_lbl.setGravity(_settings.GetInt("text_gravity"));
}
if (_settings.Has("text_color")) {
_text_lbl.setTextColor((int) Double.parseDouble(codes._parse_color(mostCurrent.activityBA,_settings.GetString("text_color"))));
}
}
// Only type 1 text gets clickable links.
new assistant_linkify().link(_text_lbl.getObject());
}
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_text_lbl.getObject()))))+Common.DipToCurrent(10)));
_panel_on_img.setVisible(false);
 break; }
case 2: {
_panel_on_img.setVisible(true);
// A media card is as tall as the square image panel's bottom + 20 dip.
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel_on_img.getObject()))))+Common.DipToCurrent(20)));
// The image loads only for URLs that codes._check_link accepts; any other URL loads an empty path
// into the view. A settings value of fit_center starts a second load that fits the whole image.
if (codes._check_link(mostCurrent.activityBA,_item.item_url)) {
mostCurrent.glide.Load(_item.item_url).Apply(_requestoptions.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"image").getObject())).Into(_imgview_on_panel);
if (_settings.IsInitialized() && _settings.Has("image_crop_status") && _settings.GetString("image_crop_status").equals("fit_center")) {
mostCurrent.glide.Load(_item.item_url).Apply(_requestoptions.FitCenter().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"image").getObject())).Into(_imgview_on_panel);
}
}else {
mostCurrent.glide.Load("").Into(_imgview_on_panel);
}
_text_lbl.setVisible(false);
 break; }
case 3: {
_panel_on_img.setVisible(true);
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel_on_img.getObject()))))+Common.DipToCurrent(20)));
// A video shows the thumbnail from item_url with the video placeholder, and the play overlay is
// made visible.
if (!_item.item_url.equals("")) {
mostCurrent.glide.Load(_item.item_url).Apply(_requestoptions.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"video").getObject())).Into(_imgview_on_panel);
}
_text_lbl.setVisible(false);
_blure_panel.setVisible(true);
 break; }
case 4: {
_panel_on_img.setVisible(true);
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel_on_img.getObject()))))+Common.DipToCurrent(20)));
// The load path here is empty, so only the audio placeholder is shown.
if (!_item.item_url.equals("")) {
mostCurrent.glide.Load("").Apply(_requestoptions.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"music").getObject())).Into(_imgview_on_panel);
}
_text_lbl.setVisible(false);
 break; }
case 5: {
_panel_on_img.setVisible(true);
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panel_on_img.getObject()))))+Common.DipToCurrent(20)));
// The load path here is empty, so only the PDF placeholder is shown.
if (!_item.item_url.equals("")) {
mostCurrent.glide.Load("").Apply(_requestoptions.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"pdf").getObject())).Into(_imgview_on_panel);
}
_text_lbl.setVisible(false);
 break; }
}
;
// A white text colour, for example one from the settings, is turned to black, because white text
// would vanish against the white activity behind the transparent card.
if (_text_lbl.getTextColor()==Common.Colors.White) {
_text_lbl.setTextColor(Common.Colors.Black);
}
// The caption shows only for a media title that is not empty or "null". Otherwise it is also
// cleared, so a reused holder does not keep an old caption.
if (!_item.item_media_title.equals("null") && !_item.item_media_title.equals("")) {
_lbl_on_img.setText(BA.ObjectToCharSequence(_item.item_media_title));
_lbl_on_img.setVisible(true);
}else {
_lbl_on_img.setVisible(false);
_lbl_on_img.setText(BA.ObjectToCharSequence(""));
}
// Row height becomes the card's bottom + 5 dip, and then the card is centred. For example, a 360
// dip row with a 356 dip card gives a left of 2 dip.
_p.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_panel_card.getObject()))))+Common.DipToCurrent(5)));
_p_panel_card.setLeft((int) ((_p.getWidth()/(double)2)-(_p_panel_card.getWidth()/(double)2)));
_p_panel_card.setTop((int) ((_p.getHeight()/(double)2)-(_p_panel_card.getHeight()/(double)2)));
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3157089941",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds one tree used for every item type. The row panel holds a transparent card; the card holds
 * a text label and a rounded square media card; the media card holds an image, a caption band and
 * a translucent play overlay. Everything starts hidden, and binding shows what each item needs.
 */
public static String  _content_recyclerview_oncreateviewholder(PanelWrapper _p,int _viewtype) throws Exception{
Mellalix_CardView _p_panel_card = null;
int _vv_width = 0;
LabelWrapper _text_label = null;
Mellalix_CardView _panel_on_img = null;
ImageViewWrapper _imgview_on_panel = null;
LabelWrapper _lbl_on_img = null;
PanelWrapper _blure_panel = null;
ImageViewWrapper _play_imgview = null;
_p.setHeight(Common.DipToCurrent(100));
_p.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_p_panel_card = new Mellalix_CardView();
_p_panel_card.Initialize(mostCurrent.activityBA,"");
_p_panel_card.setRadius((float) (0));
_p_panel_card.setElevation((float) (0));
_p_panel_card.setPadding(new int[]{0,0,0,0});
_p_panel_card.setColor(Common.Colors.Transparent);
_text_label = new LabelWrapper();
_text_label.Initialize(mostCurrent.activityBA,"");
_text_label.setTextSize((float) (13));
_text_label.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
_text_label.setText(BA.ObjectToCharSequence(""));
_text_label.setTextColor(Common.Colors.LightGray);
_text_label.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_text_label.setPadding(new int[]{Common.DipToCurrent(10),Common.DipToCurrent(5),Common.DipToCurrent(10),Common.DipToCurrent(5)});
_panel_on_img = new Mellalix_CardView();
_panel_on_img.Initialize(mostCurrent.activityBA,"");
_panel_on_img.setRadius((float) (Common.DipToCurrent(12)));
_panel_on_img.setElevation((float) (0));
_panel_on_img.setColor(Common.Colors.Transparent);
_panel_on_img.setBackground(codes._rounded_drawable(mostCurrent.activityBA,Common.Colors.White,Common.DipToCurrent(12),0,0).getObject());
_imgview_on_panel = new ImageViewWrapper();
_imgview_on_panel.Initialize(mostCurrent.activityBA,"");
_imgview_on_panel.setGravity(Common.Gravity.FILL);
_lbl_on_img = new LabelWrapper();
_lbl_on_img.Initialize(mostCurrent.activityBA,"");
_lbl_on_img.setTextColor(Common.Colors.Black);
_lbl_on_img.setTextSize((float) (11));
_lbl_on_img.setText(BA.ObjectToCharSequence(""));
_lbl_on_img.setGravity(Common.Gravity.CENTER);
_lbl_on_img.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
_lbl_on_img.setPadding(new int[]{Common.DipToCurrent(10),0,Common.DipToCurrent(10),Common.DipToCurrent(12)});
_lbl_on_img.setSingleLine(true);
_lbl_on_img.setBackground(codes._rounded_drawable(mostCurrent.activityBA,codes._color_with_alpha(mostCurrent.activityBA,Common.Colors.White,100),0,0,0).getObject());
_text_label.setVisible(false);
_panel_on_img.setVisible(false);
_blure_panel = new PanelWrapper();
_blure_panel.Initialize(mostCurrent.activityBA,"");
_blure_panel.Initialize(mostCurrent.activityBA,"");
_blure_panel.setColor(Common.Colors.ARGB(180,255,255,255));
_blure_panel.setVisible(false);
_play_imgview = new ImageViewWrapper();
_play_imgview.Initialize(mostCurrent.activityBA,"");
JK_GlideRequestOptions _play_options = new JK_GlideRequestOptions();
mostCurrent.glide.asBitmap().LoadAssets("video-circle.png").Apply(_play_options.FitCenter().CenterInside().UseAnimationPool(true)).Into(_play_imgview);
_p.AddView(_p_panel_card.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),_p.getWidth()-Common.DipToCurrent(4),_p.getHeight()-Common.DipToCurrent(4));
// The square media size is the activity width minus 40 dip, centred in the card; a 360 dip screen
// gives 320 dip.
_vv_width = mostCurrent._activity.getWidth()-Common.DipToCurrent(40);
_p_panel_card.getPanel().AddView(_text_label.getObject(),Common.DipToCurrent(5),0,_p_panel_card.getWidth()-Common.DipToCurrent(10),Common.DipToCurrent(100));
_p_panel_card.getPanel().AddView(_panel_on_img.getObject(),(int) ((_p_panel_card.getWidth()/(double)2)-(_vv_width/(double)2)),Common.DipToCurrent(0),_vv_width,_vv_width);
_panel_on_img.getPanel().AddView(_imgview_on_panel.getObject(),0,0,_panel_on_img.getWidth(),_panel_on_img.getHeight());
// The caption band starts 35 dip above the media panel's bottom and is 47 dip tall. The 12 dip
// that reaches past the bottom matches the label's 12 dip bottom padding.
_panel_on_img.getPanel().AddView(_lbl_on_img.getObject(),0,_panel_on_img.getHeight()-Common.DipToCurrent(35),_panel_on_img.getWidth(),Common.DipToCurrent(47));
_panel_on_img.getPanel().AddView(_blure_panel.getObject(),0,0,_panel_on_img.getWidth(),_panel_on_img.getHeight());
_blure_panel.AddView(_play_imgview.getObject(),(int) ((_blure_panel.getWidth()/(double)2)-Common.DipToCurrent(40)),(int) ((_blure_panel.getHeight()/(double)2)-Common.DipToCurrent(40)),Common.DipToCurrent(80),Common.DipToCurrent(80));
// Starting heights: the card ends at the 100 dip label's bottom and the row ends at the card's
// bottom. Binding works both out again.
_p_panel_card.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_text_label.getObject()))))));
_p.setHeight((int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_panel_card.getObject()))))));
return "";
}
/**
 * Wraps the tapped media item in a one-entry list. Video and audio open the player only if the URL
 * passes the format check, and a toast is shown otherwise. PDFs open the viewer with the post
 * title, and images open the media previewer at index 0. Text items do nothing.
 */
public static String  _content_recyclerview_onitemclick(PanelWrapper _p,int _index) throws Exception{
list_bind._contentpost_model _selected_item = null;
boolean _is_support = false;
int _file_type = 0;
List _media_list = null;
list_bind._media_model _item = null;
try {
_selected_item = (list_bind._contentpost_model)(mostCurrent._list_item.Get(_index));
// Item types map to file types: 2 to 0 (image), 3 to 1 (video), 4 to 2 (audio), 5 to 3 (PDF). Any
// other type is ignored.
switch (_selected_item.item_type) {
case 2: {
_is_support = true;
_file_type = 0;
 break; }
case 3: {
_is_support = true;
_file_type = 1;
 break; }
case 4: {
_is_support = true;
_file_type = 2;
 break; }
case 5: {
_is_support = true;
_file_type = 3;
 break; }
default: {
_is_support = false;
_file_type = 0;
 break; }
}
;
if (_is_support) {
_media_list = new List();
_media_list.Initialize();
_item = new list_bind._media_model();
_item.id = 0;
_item.file_url = _selected_item.item_url;
_item.file_type = _file_type;
_media_list.Add(_item);
switch (_file_type) {
// Audio files go to the same video player as videos.
case 1: case 2: {
if (codes._videoaudio_formatcheck(mostCurrent.activityBA,_item.file_url.trim())) {
list_bind._go_tovideoplayer_act(mostCurrent.activityBA,mostCurrent._title_lbl.getText(),_item.file_url,_item.file_url);
 }else {
codes._show_toast(mostCurrent.activityBA,"\u0641\u0627\u06cc\u0644 \u0642\u0627\u0628\u0644 \u067e\u062e\u0634 \u0646\u06cc\u0633\u062a",false,0);
 };
 break; }
case 3: {
codes._open_pdf_viewer(mostCurrent.activityBA,_item.file_url,mostCurrent._title_lbl.getText());
 break; }
default: {
list_bind._goto_media_preview(mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0635\u0648\u06cc\u0631","",_media_list,0);
 break; }
}
;
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3157286442",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only text items, types 0 and 1, get a copy menu with one entry, anchored to the row. Their text
 * is stored first, because the click handler reads it later. For any other type the stored text is
 * reset to empty.
 */
public static String  _content_recyclerview_onitemlongclick(PanelWrapper _p,int _index) throws Exception{
list_bind._contentpost_model _selected_item = null;
PopupMenuWrapper _popupmenu_copy = null;
BitmapDrawable _icon_bitm = null;
try {
_selected_item = (list_bind._contentpost_model)(mostCurrent._list_item.Get(_index));
_selected_message_text = "";
if (_selected_item.item_type == 0 || _selected_item.item_type == 1) {
_selected_message_text = _selected_item.item_value;
_popupmenu_copy = new PopupMenuWrapper();
// The event prefix PopupMenu_Copy routes the chosen entry to _popupmenu_copy_itemclicked.
_popupmenu_copy.Initialize(mostCurrent.activityBA,"PopupMenu_Copy",_p.getObject());
_icon_bitm = new BitmapDrawable();
_icon_bitm.Initialize(codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr(57677)),(float) (15),Common.Colors.Gray,Common.Colors.Transparent).getObject());
_popupmenu_copy.AddMenuItem(0,BA.ObjectToCharSequence("\u06a9\u067e\u06cc \u06a9\u0631\u062f\u0646"),_icon_bitm.getObject());
_popupmenu_copy.setGravity(Common.Gravity.LEFT);
Typeface _menu_typeface = codes._font_regular(mostCurrent.activityBA).getObject();
_popupmenu_copy.ColorAndTypeface(_menu_typeface,Common.Colors.Gray);
_popupmenu_copy.Show();
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3157351956",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates fresh wrappers for this instance and resets the static page state before
 * activity_create. This way the like count, share link and file URL of an earlier post do not
 * carry over.
 */
public static String  _globals() throws Exception{
mostCurrent.activityManager = new Amir_ActivityManager();
_post_id = 0;
mostCurrent.volleyPlus = new JK_VolleyPlus();
mostCurrent.ime = new IME();
mostCurrent.glide = new JK_Glide();
mostCurrent.actionBar = new actionbar_cu();
mostCurrent._content_recyclerview = new Amir_RecyclerView();
mostCurrent.rvHeader = new Amir_RVHeader();
mostCurrent._panel_header = new PanelWrapper();
mostCurrent._panel_footer = new PanelWrapper();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._title_lbl = new LabelWrapper();
mostCurrent._category_lbl = new LabelWrapper();
mostCurrent._timeandview_lbl = new LabelWrapper();
mostCurrent._like_count_lbl = new LabelWrapper();
mostCurrent._like_count_icon_lbl = new LabelWrapper();
mostCurrent._storename_lbl = new LabelWrapper();
mostCurrent._like_btn = new button_cu();
mostCurrent._main_cardvie_img = new Mellalix_CardView();
mostCurrent._main_imageview = new ImageViewWrapper();
mostCurrent._label_like_on_image = new LabelWrapper();
mostCurrent._video_overlay_panel = new PanelWrapper();
mostCurrent._play_on_image = new ImageViewWrapper();
mostCurrent._pdfshow_panel = new PanelWrapper();
mostCurrent._pdf_image = new ImageViewWrapper();
mostCurrent._wait_panel = new waitpanel();
mostCurrent._list_item = new List();
_post_like_count = 0;
_click_busy = 0;
_main_file_url = "";
_is_liked = false;
_post_share_link = "";
_selected_message_text = "";
return "";
}
/**
 * Stores the manager and the new start data unless the call reports closing. The data must be an
 * _act_post_class or the cast throws. Nothing here reloads the page.
 */
public static String  _intent_updated(Amir_ActivityManager _manager,Object _data,boolean _close) throws Exception{
if (!_close) {
mostCurrent.activityManager = _manager;
_post_tags = (_act_post_class)(_data);
 };
return "";
}
/**
 * Restyles the like button with liked or not-liked icons and colours and the count as its text.
 * Its width is the measured count text + 60 dip; a 20 dip wide text gives 80 dip. The liked state
 * is recorded in _is_liked.
 */
public static String  _like_btn_change_style(boolean _liked,int _like_count) throws Exception{
LabelWrapper _measure_lbl = null;
int _btn_width = 0;
mostCurrent._like_btn._button_style(false,0,0,0,Common.DipToCurrent(25),codes._color_with_alpha(mostCurrent.activityBA,codes._white_smook_color,140));
if (_liked) {
mostCurrent._like_btn._set_right_icon(Common.Chr(0),1);
mostCurrent._like_btn._set_left_icon(Common.Chr(59517),1);
mostCurrent._like_btn._settextcolor(codes._red_color);
mostCurrent._like_btn._left_icon_textcolor(codes._red_color);
mostCurrent._like_btn._right_icon_textcolor(codes._red_color);
 }else {
mostCurrent._like_btn._set_right_icon(Common.Chr(0),1);
mostCurrent._like_btn._set_left_icon(Common.Chr(59518),1);
mostCurrent._like_btn._settextcolor(Common.Colors.Gray);
mostCurrent._like_btn._left_icon_textcolor(Common.Colors.Gray);
mostCurrent._like_btn._right_icon_textcolor(Common.Colors.Gray);
 };
mostCurrent._like_btn._text_button(BA.NumberToString(_like_count));
// Off-screen label used only to measure the count's text width
_measure_lbl = new LabelWrapper();
_measure_lbl.Initialize(mostCurrent.activityBA,"");
_measure_lbl.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
// The text is measured at size 12.8 while the button uses 12, so the width estimate comes out
// slightly large.
_measure_lbl.setTextSize((float) (12.8));
_measure_lbl.setText(BA.ObjectToCharSequence(_like_count));
_btn_width = (int) (codes._text_width(mostCurrent.activityBA,_measure_lbl)+Common.DipToCurrent(60));
// The left edge is fixed at 10 dip, so a wider count makes the button grow to the right.
mostCurrent._like_btn._getbasepanel().setLeft(Common.DipToCurrent(10));
mostCurrent._like_btn._set_width(_btn_width);
_is_liked = _liked;
return "";
}
public static String  _like_btn_onclick() throws Exception{
_like_post();
return "";
}
/**
 * Sends like_post for _post_id with the user id and token and shows the button's progress. Replies
 * arrive in _like_post_onresponse or _like_post_onerrorresponse. The same request works as a
 * toggle, and the reply says whether the post is now liked or unliked. When offline, only a toast
 * is shown.
 */
public static String  _like_post() throws Exception{
Map _params = null;
JK_Request _request = null;
if (codes._is_connected(mostCurrent.activityBA)) {
mostCurrent._like_btn._show_progress(true);
_params = new Map();
_params.Initialize();
_params.Put("action","post_act");
_params.Put("act","like_post");
_params.Put("p_id",_post_id);
_params.Put("user_id",list_bind._return_user_id(mostCurrent.activityBA));
_params.Put("token",list_bind._return_user_token(mostCurrent.activityBA));
codes._add_request_params(mostCurrent.activityBA,_params);
// The name given here is the prefix of the response events this request raises.
mostCurrent.volleyPlus.Initialize(processBA,"like_post");
_request = new JK_Request();
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,list_bind._api_address);
_request.SetParams(_params);
// A 15 second timeout, one retry and a backoff multiplier of 1.0. Caching is off so every tap
// reaches the server.
_request.SetRetryPolicy(15000,1,(float) (1.0));
_request.SetShouldCache(false);
mostCurrent.volleyPlus.RequestQueue(_request);
 }else {
codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",true,2);
 };
return "";
}
/**
 * Only hides the progress and shows a toast; the count and the button style stay as they were.
 */
public static String  _like_post_onerrorresponse(JK_VolleyError _error,String _url) throws Exception{
mostCurrent._like_btn._show_progress(false);
codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",true,3);
return "";
}
/**
 * Only replies that contain action_response are parsed. post_liked adds one and plays the image
 * animation; post_unliked subtracts one; any other message changes nothing. For example, a count
 * of 12 becomes 13 after post_liked. Parse errors are logged.
 */
public static String  _like_post_onresponse(String _response,String _url) throws Exception{
JK_JSONObject _json = null;
mostCurrent._like_btn._show_progress(false);
try {
if (_response.contains("action_response")) {
_json = new JK_JSONObject();
_json.Initialize2(_response);
switch (BA.switchObjectToInt(_json.Get("message"),"post_liked","post_unliked")) {
case 0: {
_post_like_count = _post_like_count+1;
_like_btn_change_style(true,_post_like_count);
_show_like_label_on_img();
 break; }
case 1: {
_post_like_count = _post_like_count-1;
_like_btn_change_style(false,_post_like_count);
 break; }
}
;
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3157810705",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the wait panel and posts post_info for _post_id. When offline it shows wait status 0
 * instead, and _wait_panel_errorclick can retry from there.
 */
public static String  _load_content_data() throws Exception{
Map _params = null;
JK_Request _request = null;
if (codes._is_connected(mostCurrent.activityBA)) {
mostCurrent._wait_panel._showmessage("Null");
_params = new Map();
_params.Initialize();
_params.Put("action","post_act");
_params.Put("act","post_info");
_params.Put("p_id",_post_id);
_params.Put("user_id",list_bind._return_user_id(mostCurrent.activityBA));
_params.Put("token",list_bind._return_user_token(mostCurrent.activityBA));
codes._add_request_params(mostCurrent.activityBA,_params);
mostCurrent.volleyPlus.Initialize(processBA,"post_info");
_request = new JK_Request();
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,list_bind._api_address);
_request.SetParams(_params);
_request.SetRetryPolicy(15000,1,(float) (1.0));
_request.SetShouldCache(false);
mostCurrent.volleyPlus.RequestQueue(_request);
 }else {
mostCurrent._wait_panel._showstatus(0);
 };
return "";
}
/**
 * Each tap starts a new resumable sub; the subs coordinate only through _click_busy.
 */
public static void  _main_imageview_click() throws Exception{
ResumableSub_Main_ImageView_Click rsub = new ResumableSub_Main_ImageView_Click(null);
rsub.resume(processBA, null);
}
// A second tap within 250 ms likes the post (or replays the like animation)
public static class ResumableSub_Main_ImageView_Click extends BA.ResumableSub {
public ResumableSub_Main_ImageView_Click(post_act parent) {
this.parent = parent;
}
post_act parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

// A tap that finds _click_busy at 1 is the second tap of a pair. It clears the flag, then likes
// the post if it is not liked or replays the label animation if it is, and in both cases moves on
// to state 10.
case 1:
this.state = 10;
if (_click_busy==1) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
_click_busy = 0;
continue;

case 4:
this.state = 9;
if (!_is_liked) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
_like_btn_onclick();
continue;

case 8:
this.state = 9;
_show_like_label_on_img();
continue;

case 9:
this.state = 10;
continue;

// Every tap, first or second, opens a new 250 ms window by setting the flag and sleeping. Sleep
// resumes this object in state 11, which clears the flag. Because of this, a third quick tap
// counts as another double tap.
case 10:
this.state = -1;
_click_busy = 1;
Common.Sleep(mostCurrent.activityBA,this,250);
this.state = 11;
return;

case 11:
this.state = -1;
_click_busy = 0;
continue;

default:
continue;
}
            }
        }
    }
/**
 * Stores the manager and start data when the activity manager creates this page. activity_create
 * reads _post_tags.id, so it only sees this data if this runs first.
 */
public static String  _manager_created(Amir_ActivityManager _manager,Object _data) throws Exception{
mostCurrent.activityManager = _manager;
_post_tags = (_act_post_class)(_data);
return "";
}
/**
 * Opens the main file in the PDF viewer with the post title, but only when the trimmed URL passes
 * the format check.
 */
public static String  _pdf_image_click() throws Exception{
if (codes._videopdf_formatcheck(mostCurrent.activityBA,_main_file_url.trim())) {
codes._open_pdf_viewer(mostCurrent.activityBA,_main_file_url,mostCurrent._title_lbl.getText());
 };
return "";
}
/**
 * Opens the video player with the main file as both URL arguments, but only when it passes the
 * video and audio format check.
 */
public static String  _play_on_image_click() throws Exception{
if (codes._videoaudio_formatcheck(mostCurrent.activityBA,_main_file_url)) {
list_bind._go_tovideoplayer_act(mostCurrent.activityBA,mostCurrent._title_lbl.getText(),_main_file_url,_main_file_url);
 };
return "";
}
/**
 * Copies the text saved by the last long click, whichever menu entry was chosen.
 */
public static String  _popupmenu_copy_itemclicked(MenuItemWrapper _item) throws Exception{
new b4a.util.BClipboard().setText(mostCurrent.activityBA,_selected_message_text);
return "";
}
/**
 * A failed request shows wait status 1. The wait panel's error click then decides between retrying
 * and closing, based on its tag.
 */
public static String  _post_info_onerrorresponse(JK_VolleyError _error,String _volleyrequestname) throws Exception{
mostCurrent._wait_panel._showstatus(1);
return "";
}
/**
 * Handles two reply shapes. action_response carries an error: post_not_found shows a custom error
 * on the wait panel, and anything else shows a toast while the wait panel stays. post_data fills
 * the header, footer, like state, share link, main image and overlays, and adds each post_content
 * object to _list_item before notifying the adapter and hiding the wait panel. Replies with
 * neither shape are ignored.
 */
public static String  _post_info_onresponse(String _responsetext,String _volleyrequestname) throws Exception{
JK_JSONObject _json = null;
int _content_size = 0;
int _i = 0;
JK_GlideRequestOptions _requestoptions = null;
JK_JSONObject _post_data = null;
JK_JSONArray _content = null;
if (_responsetext.contains("action_response")) {
_json = new JK_JSONObject();
_json.Initialize2(_responsetext);
if ((_json.Get("message")).equals("post_not_found")) {
mostCurrent._wait_panel._error_custom(1,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f \u06cc\u0627 \u067e\u0633\u062a \u0627\u0632 \u0627\u0646\u062a\u0634\u0627\u0631 \u062e\u0627\u0631\u062c \u06af\u0631\u062f\u06cc\u062f\u0647!\n\n\u0628\u0627\u0632\u06af\u0634\u062a","not_available.json");
 }else {
codes._show_toast(mostCurrent.activityBA,"\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631",true,3);
 };
 }else if(_responsetext.contains("post_data")){
try {
_json = new JK_JSONObject();
_json.Initialize2(_responsetext);
_post_data = new JK_JSONObject();
_post_data = _json.GetJSONObject("post_data");
mostCurrent._title_lbl.setText(BA.ObjectToCharSequence(_post_data.GetString("title")));
mostCurrent._category_lbl.setText(BA.ObjectToCharSequence(_post_data.GetString("cat_name")));
mostCurrent.actionBar._set_title(mostCurrent._title_lbl.getText());
_post_like_count = _post_data.GetInt("like_count");
if (_post_data.GetInt("like_status")==1) {
_like_btn_change_style(true,_post_like_count);
 }else {
_like_btn_change_style(false,_post_like_count);
 };
if (_post_data.Has("web_url")) {
_post_share_link = _post_data.GetString("web_url");
// The share icon is set only when web_url is longer than 6 characters.
if (_post_share_link.length()>6) {
mostCurrent.actionBar._set_left_icon(Common.Chr(59405),1,Common.Colors.Black);
 };
 };
mostCurrent._timeandview_lbl.setText(BA.ObjectToCharSequence(_post_data.GetString("view_count")+"  | "+_post_data.GetString("create_at")));
mostCurrent._storename_lbl.setText(BA.ObjectToCharSequence(_post_data.GetString("writer")));
_main_file_url = _post_data.GetString("main_file");
_requestoptions = new JK_GlideRequestOptions();
// The main image is centre-cropped and shows load.gif as a thumbnail while it loads.
mostCurrent.glide.Load(_post_data.GetString("main_image")).Thumbnail(mostCurrent.glide.With().LoadAssets("load.gif")).Apply(_requestoptions.CenterCrop()).Into(mostCurrent._main_imageview);
// The overlays are chosen by separate format checks on main_file, so both are shown if both checks
// pass.
if (codes._videoaudio_formatcheck(mostCurrent.activityBA,_main_file_url)) {
mostCurrent._video_overlay_panel.setVisible(true);
 };
if (codes._videopdf_formatcheck(mostCurrent.activityBA,_main_file_url.trim())) {
mostCurrent._pdfshow_panel.setVisible(true);
 };
_content = new JK_JSONArray();
_content = _json.GetJSONArray("post_content");
// _content_size is the last index, so the loop runs getLength() times; an empty array gives -1 and
// no passes.
_content_size = _content.getLength()-1;
for (_i = 0;_i <= _content_size;_i++) {
// Items are appended through list_bind; the list is not cleared here.
list_bind._set_post_content_json_list_item(mostCurrent.activityBA,mostCurrent._list_item,_content.GetJSONObject(_i));
 }
mostCurrent._content_recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._wait_panel._hide();
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3157614145",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Runs once per process. The default _act_post_class has id 0 and IsInitialized false until
 * Initialize is called.
 */
public static String  _process_globals() throws Exception{
_post_tags = new _act_post_class();
return "";
}
public static void  _show_like_label_on_img() throws Exception{
ResumableSub_Show_Like_Label_on_img rsub = new ResumableSub_Show_Like_Label_on_img(null);
rsub.resume(processBA, null);
}
/**
 * Shows the like label and scales it about its centre from nothing to full size in 200 ms. After
 * an 800 ms sleep it fades the label out over 250 ms, and the AnimAlpha end event then hides it in
 * _animalpha_animationend.
 */
public static class ResumableSub_Show_Like_Label_on_img extends BA.ResumableSub {
public ResumableSub_Show_Like_Label_on_img(post_act parent) {
this.parent = parent;
}
post_act parent;
AnimationPlusWrapper _anim3 = null;
AnimationPlusWrapper _animalpha = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._label_like_on_image.setVisible(true);
_anim3 = new AnimationPlusWrapper();
_anim3.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),mostCurrent._label_like_on_image.getObject());
_anim3.setDuration((long) (200));
// PersistAfter keeps the last frame, so the label stays full size during the sleep.
_anim3.setPersistAfter(true);
_anim3.Start(mostCurrent._label_like_on_image.getObject());
Common.Sleep(mostCurrent.activityBA,this,800);
this.state = 1;
return;

// Runs when the 800 ms sleep resumes; the fade's event prefix AnimAlpha ties its end to
// _animalpha_animationend.
case 1:
this.state = -1;
_animalpha = new AnimationPlusWrapper();
_animalpha.InitializeAlpha(mostCurrent.activityBA,"AnimAlpha",(float) (1),(float) (0));
_animalpha.setDuration((long) (250));
_animalpha.setPersistAfter(true);
_animalpha.Start(mostCurrent._label_like_on_image.getObject());
continue;

default:
continue;
}
            }
        }
    }
/**
 * Retries the load unless the wait panel's label tag is not_available or closed-tag, in which case
 * the page closes.
 */
public static String  _wait_panel_errorclick() throws Exception{
if (!mostCurrent._wait_panel._get_label_tag().equals("not_available") && !mostCurrent._wait_panel._get_label_tag().equals("closed-tag")) {
_load_content_data();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
}

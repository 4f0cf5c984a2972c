/*
 * Shows a swipeable, page-at-a-time pager of media items under a custom action bar, and hands
 * items of types 1 to 3 to outside viewers or players when tapped; those types use the
 * placeholders keyed "video", "music" and "pdf". The Android lifecycle, menu, key and permission
 * methods at the top forward into the BA runtime. The runtime dispatches by lowercase name to the
 * static underscore routines below, such as activity_create, activity_keypress and the
 * recyclerfull_* adapter callbacks. Input arrives through the static previewState object: its
 * titles, list and start index are read during creation. The adapter callbacks then read that same
 * list through _image_list_view. Every static routine reaches the live screen through mostCurrent,
 * which is set on create and resume and cleared on a real pause.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVScaleViewPager;
import com.card.CustomCardView;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestBuilder;
import ir.telvirix.glide.JK_GlideRequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem; processBA
 * lives for the whole process, while activityBA is rebuilt for each instance once its first layout
 * is done.
 */
public class media_previewer extends Activity implements B4AActivity{
	/**
	 * Both flags are fixed at false; only includeTitle is read, to drop the window title in
	 * onCreate.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises the pause event but leaves processBA marked active and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Every static routine reads its views through this field. It is null between a real pause and
     * the next create or resume, so those routines may only run while an instance is current.
     */
    public static media_previewer mostCurrent;
    /**
     * Created on the first onCreate in the process and kept across instances; it loads this
     * class's event routines so they can be raised by name.
     */
    public static BA processBA;
    BALayout layout;
    /**
     * Holds what the screen shows. The fields stay null or zero until Initialize sets empty
     * strings, an empty List and index 0; toString uses the runtime's generic field dump.
     */
    public static class _act_preview_image_class{
public boolean IsInitialized;
public String Title;
public String SubTitle;
public List image_list;
public int Default_index;
public void Initialize() {
IsInitialized = true;
Title = "";
SubTitle = "";
image_list = new List();
Default_index = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
    }
/**
 * Created by _process_globals and read in activity_create and in item clicks, which pass Title to
 * the viewers; it must be filled before the activity is created, because creation reads it only
 * once.
 */
public static _act_preview_image_class previewState;
    public Common __c = null;
public actionbar_cu actionBar = null;
public JK_Glide glide = null;
public PanelWrapper _panel_content = null;
public List _image_list_view = null;
public Amir_RecyclerView _recycler_full_imageview = null;
public Amir_RVScaleViewPager _full_scaleviewpager = null;
public LabelWrapper _fullimage_number_lbl = null;
public LabelWrapper _fullimage_back_lbl = null;
public LabelWrapper _next_pic_lbl = null;
public LabelWrapper _back_pic_lbl = null;
public StartActivity2 startActivityHelper = null;
public dateutils dateUtils = null;
public main mainModule = null;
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
public club club = null;
public codes appUtils = null;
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
public login login = null;
public mainpage mainPage = null;
public mainpage_old _mainpage_old = null;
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
public starter starter = null;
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
     * Filled by addMenuItem before onCreateOptionsMenu builds the menu; stays null when nothing
     * was added, in which case no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and sets the device scale; later
		// instances instead finish any earlier instance still recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.media_previewer");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (media_previewer).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, which is why it comes before the
		// layout is set.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // No activity BA is shared until afterFirstLayout publishes a weak reference to the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when the starter helper returns true; the first
        // check runs after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size, sets the static flag and runs afterFirstLayout on the current
	 * instance; once the flag is set, later runs return at once.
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
			// Pins width and height to the measured pixel sizes before creation reads sizes such
			// as the activity width and height used for panel_content.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	static boolean afterFirstLayout;
	/**
	 * Builds activityBA and the activity wrapper, runs the process and instance globals, and then
	 * raises activity_create and activity_resume in that order. _globals must run before
	 * activity_create, because the create routine initializes the wrappers that _globals makes.
	 */
	private void afterFirstLayout() {
        // An instance whose layout finished after a newer instance took over does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.media_previewer");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before the globals run; SHELL
        // is raised only for the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.media_previewer", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs main's process globals by reflection, and _globals then
        // builds fresh view wrappers for this instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (media_previewer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event left a different instance in mostCurrent, this instance does not
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (media_previewer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear. It is
        // called by reflection only from API 11 on, and any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; items keep their insertion order, which is the order
		// onCreateOptionsMenu adds them in.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection, only when an
            // activity_actionbarhomeclick routine exists; errors are printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
            	Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            			getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu building entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with the runtime's culture, so an item with event name
            // "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This id is the one whose selection raises activity_actionbarhomeclick; any other item falls
    // through to the framework.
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
    // The hook receives the menu but its result is ignored, and the menu is always shown.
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
       // Raised only when the routine exists, with the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
     * Returns the class that activity_create passes to the action bar as its event target.
     */
    public static Class<?> getObject() {
		return media_previewer.class;
	}
    /**
     * Cached on the first key event so that subExists runs once per instance; null means it has
     * not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // The hook goes first. If activity_keypress exists, back on API 18+ is deferred and other
        // keys are raised directly; without the routine the framework default runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18+ back is posted instead of raised inline, and the key is consumed at once
            // whatever the routine later returns.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	/**
	 * runDirectly raises activity_keypress. A false result on back finishes the activity, a false
	 * result on any other key lets the framework handle it, and null or true consumes the key.
	 * Example: _activity_keypress here always returns true, so back never reaches finish() on this
	 * path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res != null && !res) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        // The same pattern as key down: a null or true result from activity_keyup consumes the
        // key, and false falls through to the framework.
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
		// setIntent makes getIntent return the newest intent for later reads.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout built the wrapper reports nothing.
        if (_activity == null)
            return;
        // An instance that is no longer current does not raise pause.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (media_previewer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (media_previewer) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing as its UserClosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the runtime paused and clears mostCurrent, so static routines must
        // not run until create or resume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne regardless of which instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set at once so that static routines target this instance; the resume
        // event itself is posted.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until after the current message, and ResumeMessage
        	// drops it if another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Keeps only a weak reference, so a queued message does not hold a finished activity; it
     * raises resume only if that instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            media_previewer current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (media_previewer) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime gets the full result first; the hook then receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which the runtime routes to _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is reported separately as activity_permissionresult, with its name and
        // whether its result equals 0, which is PackageManager.PERMISSION_GRANTED. The loop relies
        // on both arrays having the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Any failure, including main lacking the method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static String  _actionbar_on_leftbutton_click() throws Exception{
// Toggles the action bar: showing it turns the page-number label black, and hiding it turns the
// label light gray. The back key also calls this routine to bring a hidden bar back.
if (!mostCurrent.actionBar._getrootpanel().getVisible()){
mostCurrent.actionBar._getrootpanel().setVisible(true);
mostCurrent._fullimage_number_lbl.setTextColor(Colors.Black);
 }else {
mostCurrent.actionBar._getrootpanel().setVisible(false);
mostCurrent._fullimage_number_lbl.setTextColor(Colors.LightGray);
 }
return "";
}
public static String  _actionbar_on_rightbutton_click() throws Exception{
// The right action bar button closes the activity.
mostCurrent._activity.Finish();
return "";
}
public static String  _actionbar_onclick() throws Exception{
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// Runs the body as a resumable sub so it can pause at Sleep and continue later; parent is null
// because the body reaches the activity only through mostCurrent.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State 0 builds the screen and sleeps, and the runtime later calls resume with state 1 to scroll
 * to the start page and add the arrow labels; state -1 ends the loop.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(media_previewer parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
media_previewer parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// A list exists here only briefly, because the steps below replace it with previewState's list.
mostCurrent._image_list_view.Initialize();
mostCurrent._activity.setColor(Colors.White);
// The action bar spans 100% of the activity width and is 68dip high; its events go to this class
// and reach the actionbar_* routines.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",media_previewer.getObject(),5,Common.Chr(58134),Common.Chr(58824),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(68),false);
// Placeholder title, replaced with previewState.Title once the views are in place.
mostCurrent.actionBar._set_title("\u0645\u0634\u0627\u0647\u062f\u0647/\u067e\u062e\u0634 \u0631\u0633\u0627\u0646\u0647");
mostCurrent.actionBar._set_cardview_style(0,0,codes._theme_color(mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
mostCurrent._activity.AddView(mostCurrent.actionBar._getrootpanel().getObject(),0,0,mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
mostCurrent._panel_content.Initialize(mostCurrent.activityBA,"");
// panel_content fills the whole activity and so overlaps the action bar, which is brought to the
// front further down.
mostCurrent._activity.AddView(mostCurrent._panel_content.getObject(),0,0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// The "recyclerfull" prefix routes the recycler's callbacks to the _recyclerfull_* routines; the
// list is horizontal and forced right-to-left.
mostCurrent._recycler_full_imageview.Initializer(mostCurrent.activityBA,"recyclerfull").ListView().Horizontal().ForceRTL(true).Build();
mostCurrent._recycler_full_imageview.DefaultAdapter();
// The scale pager wraps the same recycler under the same prefix, and the page snap helper makes
// each swipe settle on one item.
mostCurrent._full_scaleviewpager.Initializer(processBA,"recyclerfull",mostCurrent._recycler_full_imageview.getObject()).MinAlpha(0.5F).Horizontal().Build();
mostCurrent._full_scaleviewpager.PageSnapHelper();
mostCurrent._full_scaleviewpager.setSmoothScrollbarEnabled(false);
mostCurrent._fullimage_back_lbl.Initialize(mostCurrent.activityBA,"FullImage_Back_lbl");
mostCurrent._fullimage_back_lbl.setTypeface(codes._material_icon(mostCurrent.activityBA).getObject());
mostCurrent._fullimage_back_lbl.setTextColor(Colors.Black);
mostCurrent._fullimage_back_lbl.setColor(Colors.Transparent);
mostCurrent._fullimage_back_lbl.setTextSize(22.0F);
mostCurrent._fullimage_back_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58824))));
mostCurrent._fullimage_back_lbl.setGravity(Gravity.CENTER);
mostCurrent._fullimage_back_lbl.setPadding(new int[]{0,0,0,0});
codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._fullimage_back_lbl.getObject()),true);
mostCurrent._fullimage_number_lbl.Initialize(mostCurrent.activityBA,"FullImage_Number_lbl");
mostCurrent._fullimage_number_lbl.setTypeface(codes._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._fullimage_number_lbl.setTextSize(14.0F);
mostCurrent._fullimage_number_lbl.setGravity(Gravity.CENTER);
// The 25dip bottom padding keeps the text in the upper part of the 50dip-high label.
mostCurrent._fullimage_number_lbl.setPadding(new int[]{Common.DipToCurrent(5),Common.DipToCurrent(2),Common.DipToCurrent(5),Common.DipToCurrent(25)});
mostCurrent._fullimage_number_lbl.setSingleLine(true);
mostCurrent._fullimage_number_lbl.setEllipsize("END");
mostCurrent._fullimage_number_lbl.setTextColor(Colors.Black);
mostCurrent._panel_content.AddView(mostCurrent._recycler_full_imageview.getObject(),0,0,mostCurrent._panel_content.getWidth(),mostCurrent._panel_content.getHeight());
// Centers the 80dip label: x is half the panel width minus 40dip, and y is 25dip above the
// recycler's bottom. Example with a 1080 px panel at density 3: 540 − 120 = 420, so the label
// spans 420 to 660, centered on 540.
mostCurrent._panel_content.AddView(mostCurrent._fullimage_number_lbl.getObject(),(int) (mostCurrent._panel_content.getWidth()/(double)2-Common.DipToCurrent(40)),(int) (codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._recycler_full_imageview.getObject()))-Common.DipToCurrent(25)),Common.DipToCurrent(80),Common.DipToCurrent(50));
// panel_content was added after the action bar and covers it, so the bar is brought to the front
// to stay visible and clickable.
mostCurrent.actionBar._getrootpanel().BringToFront();
mostCurrent.actionBar._set_title(previewState.Title);
mostCurrent.actionBar._set_subtitle(previewState.SubTitle);
// Clears the list just initialized, then points _image_list_view at previewState's list itself, so
// the item count and bindings read that shared list.
mostCurrent._image_list_view.Clear();
mostCurrent._image_list_view = previewState.image_list;
// Tells the adapter to rebind from the new list.
mostCurrent._recycler_full_imageview.getAdapter2().NotifyDataSetChanged();
_recyclerfull_onpageselected(previewState.Default_index);
// wait one layout pass before scrolling to the initial page
Common.Sleep(mostCurrent.activityBA,this,1);
// The state is set before returning, so that when the Sleep ends resume continues at case 1.
this.state = 1;
return;
case 1:
this.state = -1;
// Scrolls to Default_index; with the default of 0 the pager stays on the first page.
mostCurrent._full_scaleviewpager.SmoothScrollToPosition(previewState.Default_index);
_next_back_item_views();
break;

            }
        }
    }
}
/**
 * Back with a hidden action bar shows the bar and stays; back with a visible bar closes the
 * activity. The routine always returns true, so the framework's back handling never runs and other
 * keys are consumed too.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (!mostCurrent.actionBar._getrootpanel().getVisible()){
_actionbar_on_leftbutton_click();
return true;
 }else {
mostCurrent._activity.Finish();
 }
 break; }
}
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _back_pic_lbl_click() throws Exception{
// Asks the pager for the page before its current position.
mostCurrent._full_scaleviewpager.SmoothScrollToPosition(mostCurrent._full_scaleviewpager.getCurrentPosition()-1);
return "";
}
public static String  _fullimage_number_lbl_click() throws Exception{
_actionbar_onclick();
return "";
}
public static String  _fullview_and_zoomview() throws Exception{
return "";
}
/**
 * Creates fresh wrapper objects for each instance; they become real views only through their
 * Initialize calls in activity_create and _next_back_item_views.
 */
public static String  _globals() throws Exception{
mostCurrent.actionBar = new actionbar_cu();
mostCurrent.glide = new JK_Glide();
mostCurrent._panel_content = new PanelWrapper();
mostCurrent._image_list_view = new List();
mostCurrent._recycler_full_imageview = new Amir_RecyclerView();
mostCurrent._full_scaleviewpager = new Amir_RVScaleViewPager();
mostCurrent._fullimage_number_lbl = new LabelWrapper();
mostCurrent._fullimage_back_lbl = new LabelWrapper();
mostCurrent._next_pic_lbl = new LabelWrapper();
mostCurrent._back_pic_lbl = new LabelWrapper();
return "";
}
public static String  _next_back_item_views() throws Exception{
// Builds the two arrow labels with the FontAwesome typeface, rounded backgrounds and click
// effects. It adds them hidden along the left and right edges, each 100dip wide and as tall as the
// panel.
mostCurrent._back_pic_lbl.Initialize(mostCurrent.activityBA,"Back_Pic_lbl");
mostCurrent._back_pic_lbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._back_pic_lbl.setTextColor(Colors.LightGray);
mostCurrent._back_pic_lbl.setColor(Colors.Transparent);
mostCurrent._back_pic_lbl.setTextSize(25.0F);
mostCurrent._back_pic_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61700))));
mostCurrent._back_pic_lbl.setGravity(Gravity.CENTER);
mostCurrent._back_pic_lbl.setPadding(new int[]{Common.DipToCurrent(20),0,Common.DipToCurrent(30),0});
mostCurrent._back_pic_lbl.setBackground(codes._rounded_drawable(mostCurrent.activityBA,0,Common.DipToCurrent(25),0,codes._white_smook_color).getObject());
codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._back_pic_lbl.getObject()),true);
mostCurrent._next_pic_lbl.Initialize(mostCurrent.activityBA,"Next_Pic_lbl");
mostCurrent._next_pic_lbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._next_pic_lbl.setTextColor(Colors.LightGray);
mostCurrent._next_pic_lbl.setColor(Colors.Transparent);
mostCurrent._next_pic_lbl.setTextSize(25.0F);
mostCurrent._next_pic_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61701))));
mostCurrent._next_pic_lbl.setGravity(Gravity.CENTER);
mostCurrent._next_pic_lbl.setPadding(new int[]{Common.DipToCurrent(30),0,Common.DipToCurrent(20),0});
mostCurrent._next_pic_lbl.setBackground(codes._rounded_drawable(mostCurrent.activityBA,0,Common.DipToCurrent(25),0,codes._white_smook_color).getObject());
codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._next_pic_lbl.getObject()),true);
mostCurrent._back_pic_lbl.setVisible(false);
mostCurrent._next_pic_lbl.setVisible(false);
// The back label starts 30dip left of the panel, so only 70dip of it lies inside.
mostCurrent._panel_content.AddView(mostCurrent._back_pic_lbl.getObject(),-Common.DipToCurrent(30),0,Common.DipToCurrent(100),mostCurrent._panel_content.getHeight());
// x is 30dip plus the panel width minus the back label's 100dip width, so the label overhangs the
// right edge by 30dip. With a 1080 px panel at density 3: 90 + 1080 − 300 = 870, spanning 870 to
// 1170; top, width and height copy the back label's.
mostCurrent._panel_content.AddView(mostCurrent._next_pic_lbl.getObject(),Common.DipToCurrent(30)+(mostCurrent._panel_content.getWidth()-mostCurrent._back_pic_lbl.getWidth()),mostCurrent._back_pic_lbl.getTop(),mostCurrent._back_pic_lbl.getWidth(),mostCurrent._back_pic_lbl.getHeight());
return "";
}
public static String  _next_pic_lbl_click() throws Exception{
// Asks the pager for the page after its current position.
mostCurrent._full_scaleviewpager.SmoothScrollToPosition(mostCurrent._full_scaleviewpager.getCurrentPosition()+1);
return "";
}
public static String  _process_globals() throws Exception{
// Creates previewState without calling Initialize, so its fields stay null or zero until they are
// assigned or Initialize runs.
previewState = new _act_preview_image_class();
return "";
}
public static int  _recyclerfull_getitemcount() throws Exception{
// The count is the size of the shared list; an empty list gives an empty pager.
return mostCurrent._image_list_view.getSize();
}
public static String  _recyclerfull_onbindviewholder(PanelWrapper _viewholderpanel,int _position) throws Exception{
list_bind._media_model _item_media = null;
Mellalix_CardView _m_view = null;
ImageViewWrapper _img_item = null;
LabelWrapper _lbl_title = null;
AnimationPlusWrapper _anim = null;
JK_GlideRequestOptions _options = null;
JK_GlideRequestBuilder _si = null;
try {
// Children are found by index, as placed by oncreateviewholder: child 0 is the card with the image
// at its panel index 0, and child 1 is the hint label.
_item_media = (list_bind._media_model)(mostCurrent._image_list_view.Get(_position));
_m_view = new Mellalix_CardView();
_m_view = (Mellalix_CardView)(AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_viewholderpanel.GetView(0).getObject())));
_img_item = new ImageViewWrapper();
_img_item = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_m_view.getPanel().GetView(0).getObject())));
_lbl_title = new LabelWrapper();
_lbl_title = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_viewholderpanel.GetView(1).getObject())));
_anim = new AnimationPlusWrapper();
// Fades the hint label from alpha 1 to 0 over 2000 ms; it starts only for types 1 to 3.
_anim.InitializeAlpha(mostCurrent.activityBA,"Anim",1.0F,0.0F);
_anim.setDuration(2000L);
_options = new JK_GlideRequestOptions();
// Type 0 loads file_url with FitCenter and hides the hint. Types 1 to 3 show a hint and a
// center-cropped placeholder for their type, and any other file_type value changes nothing in the
// holder.
if (_item_media.file_type==0) { 
_lbl_title.setVisible(false);
_si = mostCurrent.glide.Load(_item_media.file_url);
_si.Apply(_options.FitCenter().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"image").getObject())).Into(_img_item);
 }else if(_item_media.file_type==1) { 
_lbl_title.setVisible(true);
_lbl_title.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0648\u06cc\u062f\u06cc\u0648 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"));
_anim.Start(_lbl_title.getObject());
_si = mostCurrent.glide.Load("");
_si.Apply(_options.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"video").getObject())).Into(_img_item);
 }else if(_item_media.file_type==2) { 
_lbl_title.setVisible(true);
_lbl_title.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u062f\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"));
_anim.Start(_lbl_title.getObject());
_si = mostCurrent.glide.Load("");
_si.Apply(_options.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"music").getObject())).Into(_img_item);
 }else if(_item_media.file_type==3) { 
_lbl_title.setVisible(true);
_lbl_title.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0641\u0627\u06cc\u0644 PDF \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"));
_anim.Start(_lbl_title.getObject());
_si = mostCurrent.glide.Load("");
_si.Apply(_options.CenterCrop().Placeholder(codes._get_placeholder(mostCurrent.activityBA,"pdf").getObject())).Into(_img_item);
 }
} 
       catch (Exception e42) {
			// Any error, such as a position outside the list or an item that is not a
			// _media_model, is logged and binding ends without rethrowing.
			processBA.setLastException(e42);
Common.LogImpl("3142671908",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _recyclerfull_oncreateviewholder(PanelWrapper _viewholderpanel,int _viewtype) throws Exception{
Mellalix_CardView _m_view = null;
ImageViewWrapper _img_item = null;
LabelWrapper _lbl_title = null;
// Each holder takes the full recycler size, so one item fills one page.
_viewholderpanel.setWidth(mostCurrent._recycler_full_imageview.getWidth());
_viewholderpanel.setHeight(mostCurrent._recycler_full_imageview.getHeight());
_m_view = new Mellalix_CardView();
_m_view.Initialize(mostCurrent.activityBA,"");
_m_view.setElevation(0.0F);
_img_item = new ImageViewWrapper();
_img_item.Initialize(mostCurrent.activityBA,"");
_lbl_title = new LabelWrapper();
_lbl_title.Initialize(mostCurrent.activityBA,"");
_lbl_title.setTextColor(Colors.LightGray);
_lbl_title.setTextSize(11.0F);
_lbl_title.setGravity(Gravity.CENTER);
_lbl_title.setTypeface(codes._font_regular(mostCurrent.activityBA).getObject());
_lbl_title.setPadding(new int[]{Common.DipToCurrent(5),0,Common.DipToCurrent(5),0});
_lbl_title.setSingleLine(true);
_lbl_title.setEllipsize("END");
_lbl_title.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f"));
// The card is added first and the label second, giving the child indexes 0 and 1 that binding
// relies on.
_viewholderpanel.AddView(_m_view.getObject(),0,0,_viewholderpanel.getWidth(),_viewholderpanel.getHeight());
_m_view.getPanel().AddView(_img_item.getObject(),0,0,_m_view.getWidth(),_m_view.getHeight());
// The label is 30dip high with its top 60dip above the holder's bottom. Example: a holder 1920 px
// tall at density 3 puts the label top at 1920 − 180 = 1740, with a height of 90 px.
_viewholderpanel.AddView(_lbl_title.getObject(),0,_viewholderpanel.getHeight()-Common.DipToCurrent(60),_viewholderpanel.getWidth(),Common.DipToCurrent(30));
return "";
}
public static String  _recyclerfull_onitemclick(PanelWrapper _viewholderpanel,int _position) throws Exception{
list_bind._media_model _item_media = null;
_item_media = (list_bind._media_model)(mostCurrent._image_list_view.Get(_position));
// A type 3 item opens in the PDF viewer for any non-empty URL. Types 1 and 2 open only for URLs
// starting with "http", which also matches "https", and a type 0 tap does nothing.
if (_item_media.file_type==3) { 
if (!_item_media.file_url.equals("")){ 
codes._open_pdf_viewer(mostCurrent.activityBA,_item_media.file_url,previewState.Title);
 }
 }else if(_item_media.file_type==1 || _item_media.file_type==2) { 
if (!_item_media.file_url.equals("")){ 
if (_item_media.file_url.startsWith("http")){ 
_show_player_view(_item_media.file_type,_item_media.file_url);
 }
 }
 }
return "";
}
public static String  _recyclerfull_onpageselected(int _selectedpageindex) throws Exception{
return "";
}
public static String  _show_player_view(int _index,String _url) throws Exception{
// Opens the URL in the device player, titled with previewState.Title.
codes._open_device_player(mostCurrent.activityBA,_url,previewState.Title);
return "";
}
}

/*
 * An Android activity that shows a password-change form and sends the change to a server. The
 * lifecycle methods forward to a process-wide BA object, which raises named events such as
 * "activity_create", "globals" and "activity_resume" that reach the static underscore handlers
 * lower in the class. Creation happens in two phases: onCreate installs an empty BALayout, and
 * WaitForLayout polls until that layout has a size before afterFirstLayout builds the activity BA
 * and raises the create and resume events. Static fields (mostCurrent, processBA, previousOne,
 * afterFirstLayout, isFirst) are shared by every instance. The handlers that touch views reach
 * them through mostCurrent, so they assume a live current instance.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;

import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class user_change_pass extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. WaitForLayout, ResumeMessage and afterFirstLayout compare
	 * against it so that a replaced instance does nothing.
	 */
	public static user_change_pass mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout is
	 * measured. While it is true, a WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process finishes. It is passed to
	 * activity_create as the first-time flag, and in shell mode it decides whether the SHELL event
	 * is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created once per process, by the first onCreate, on the application context, so it outlives
	 * any single activity. Later instances reuse it.
	 */
	public static BA processBA;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not that same instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because includeTitle is false, onCreate requests FEATURE_NO_TITLE before setting any
	 * content.
	 */
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause, but it neither marks processBA paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;


/**
 * Polls the layout every 5 ms until its width is non-zero, then runs afterFirstLayout once for the
 * current instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// With no current instance, polling stops and is not re-posted.
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Writes the measured pixel size into the layout params, so from this point the root's
		// params hold fixed values instead of their earlier ones.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA. It loads the event subs from
        // this class and sets the device scale from display density; at density 2.0, for example,
        // dip values become twice as many pixels.
        if (processBA == null) {
        processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.user_change_pass");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_change_pass).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears the flag after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // The window feature must be requested before setContentView below, because Android
            // rejects feature requests once content has been added.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the link to the old activity BA; afterFirstLayout replaces it with one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared here so that WaitForLayout polls again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout runnable is handed to the starter helper, and it is posted here
        // directly only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Polling can end after another instance has become current; in that case this one builds
        // nothing.
        if (this != mostCurrent)
			return;
		// The activity-level BA is bound to this layout and has processBA as its parent. Every
		// view wrapper in the handlers is created on it.
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.user_change_pass");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static ViewWrapper.lastId counter to 0 before this activity's views are
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the framework gets SHELL (only the first time) and then CREATE with the
        // new objects, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.user_change_pass", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then "globals" (which is _globals) builds
        // the view wrappers, and only then activity_create, which dereferences those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_change_pass) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so only the first creation in the process receives
		// true.
		isFirst = false;
		// Checked again because code run during activity_create can leave another instance
		// current, and in that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_change_pass) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // with any items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
  try {
    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
  } catch (Exception e) {
    e.printStackTrace();
  } } 
    }

	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and do not block the menu.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook handles the menu, this method returns true at once and adds none of the stored
        // items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// When no items were added, false is returned, so no menu is shown.
		if (menuItems == null)
			return false;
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
			// The event name is lower-cased with BA.cul, so an item whose eventName is "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Selecting the item with this fixed id raises activity_actionbarhomeclick and consumes the
    // selection. Any other item goes to the default handling.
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
    // Returns true whatever the hook decides, so the menu is always shown once it has items.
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when the sub exists, which avoids raising an event nobody
       // handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
	 * reports the click as consumed.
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
     * Returns the class itself. The custom views in _activity_create and _panel_item_views receive
     * it as their event target module.
     */
    public static Class<?> getObject() {
		return user_change_pass.class;
	}
    /**
     * Null until the first key event, then the cached result of the subExists lookup, so each
     * instance looks the sub up only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result, for example from a sub that returns nothing, counts as handled, the
			// same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early until afterFirstLayout has built _activity, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed in the log, and the value passed to activity_pause, are both isFinishing().
        // That is true when the activity is closing rather than being paused.
        if (!dontPause)
            BA.LogInfo("** Activity (user_change_pass) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_change_pass) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so that a later onCreate can
        // finish it.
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
        // During the first creation activityBA is still null and afterFirstLayout raises the
        // resume itself. After that, the resume is posted so that it runs after this callback
        // returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA receives the full result, while the hook receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and creates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, String permissions[],
	int[] grantResults) {
		// Raises one activity_permissionresult per permission, with a flag that is true when the
		// grant value is 0 (PERMISSION_GRANTED). For example, permissions [A, B] with grants [0,
		// -1] raise (A, true) and then (B, false). The two arrays are indexed together, so they
		// must have the same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
	}

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the class named package plus ".main", which
                // for this package is ir.prirero.team.crm.main. Any reflection failure is rethrown
                // unchecked, so creation stops there.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Holds the activity weakly, so a queued message does not keep a closed activity alive. The
 * message acts only if that activity is still mostCurrent when it runs, and that is checked again
 * after logging.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        user_change_pass mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_change_pass) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    }
}
private class HandleKeyDelayed implements Runnable {
	/**
	 * The key code for the posted path. runDirectly receives it as an argument instead.
	 */
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result means the sub consumed the key. For Back, a false result finishes
		// the activity and still reports the key as handled.
		if (res == null || res == true) {
			return true;
        }
		else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
		
	}
	
}
public Common __c = null;
public StartActivity2 _startactivity2 = null;
/**
 * Module references. _appcodes and _list_bind are dereferenced by the handlers below but are not
 * assigned in this class, so they must be non-null before activity_create runs.
 */
public codes _appcodes = null;
public edittext_cu _currentpass_edittext = null;
public edittext_cu _newpass_edittext = null;
public edittext_cu _newpass_repeat_edittext = null;
public JK_VolleyPlus _volleyplus = null;
public IME _ime = null;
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
public user_duty_act _user_duty_act = null;
public user_goals _user_goals = null;
public user_setting _user_setting = null;
public user_work_list _user_work_list = null;
public users_list _users_list = null;
public video_player _video_player = null;
public video_post_list _video_post_list = null;
/**
 * A click on the action bar's right button closes this screen.
 */
public static String _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public actionbar_cu _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
/**
 * Builds the screen in order: keyboard tracking, background, overlay panel, action bar, scroll
 * view, then the form fields. The action bar is 100%x wide and 68dip tall. The scroll view's
 * height is the activity height minus the action bar's, so at density 2.5 on a 1920 px tall
 * activity it gets 1920 - 170 = 1750 px.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
// Registers for keyboard height changes, which _ime_heightchanged turns into a new scroll view
// height.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._appcodes._activity_bgcolor);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",user_change_pass.getObject(),5,Common.Chr(0),Common.Chr(0xe5c8),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (68)),Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._appcodes._actionbar_color(mostCurrent.activityBA),Common.Colors.White,Common.Colors.White,Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._actionbar._set_title("\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062d\u0633\u0627\u0628 \u0645\u0646");
// The inner panel starts at 100%y tall, and _panel_item_views later sets it to fit the form.
mostCurrent._mainscrollview.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._appcodes._set_show_scrollbar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mainscrollview.getObject()))),Common.False,Common.False);
mostCurrent._appcodes._set_scrollbar_overmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mainscrollview.getObject()))),(int) (2));
// the scroll view starts right below the action bar
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainscrollview.getObject()),(int) (0),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._actionbar._getrootpanel().getHeight()));
_panel_item_views();
// The overlay is added after the scroll view with the same bounds, so it is drawn on top of it. It
// is then handed to the wait panel as the area it covers.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._mainscrollview.getTop(),mostCurrent._mainscrollview.getWidth(),mostCurrent._mainscrollview.getHeight());
mostCurrent._waitpanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",user_change_pass.getObject(),mostCurrent._panel_on_recycler,mostCurrent._appcodes._activity_bgcolor);
return "";
}
public waitpanel _waitpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public static String _activity_pause(boolean _userclosed) throws Exception{
// On pause, the scroll view is reset to fill the screen below its top, as if the keyboard had closed.
_ime_heightchanged(Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * On a network or server error a toast is shown and the button's progress is cleared, so the user
 * can submit again.
 */
public static String  _change_password_onerrorresponse(JK_VolleyError _error,String _jsonstring) throws Exception{
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 \u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
mostCurrent._changepass_btn._show_progress(Common.False);
return "";
}
public static String  _change_password_onresponse(String _jsonstring,String _signature) throws Exception{
JK_JSONObject _json = null;
// Parses only bodies that contain "action_response". Any other body shows nothing and just clears
// the progress below.
if (_jsonstring.contains("action_response")) { 
try {
_json = new JK_JSONObject();
_json.Initialize2(_jsonstring);
// switchObjectToInt gives the index of the matching value, or falls to default: "password_changed"
// is 0, "new_pass_is_same_old_pass" is 1 and "worng_old_password" is 2. Any other message,
// including a missing one, shows the default toast.
switch (BA.switchObjectToInt(_json.Get("message"),(Object)("password_changed"),(Object)("new_pass_is_same_old_pass"),(Object)("worng_old_password"))) {
case 0: {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (1));
mostCurrent._currentpass_edittext._cleartext();
mostCurrent._newpass_edittext._cleartext();
mostCurrent._newpass_repeat_edittext._cleartext();
// After a successful change the three fields are cleared and the activity closes.
mostCurrent._activity.Finish();
 break; }
case 1: {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0647\u0645\u0627\u0646 \u0631\u0645\u0632 \u0641\u0639\u0644\u06cc \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 break; }
case 2: {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0641\u0639\u0644\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a!",anywheresoftware.b4a.keywords.Common.True,(int) (3));
// When the old password is rejected, focus moves back to the current-password field.
mostCurrent._currentpass_edittext._getedittext().RequestFocus();
 break; }
default: {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 break; }
}
;
 } 
       catch (Exception e) {
			// A parse failure is recorded as the last exception and logged, and it is not
			// rethrown.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3177078296",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
// This line is outside the try, so progress is cleared on every response path, including parse
// failures.
mostCurrent._changepass_btn._show_progress(Common.False);
return "";
}
public static String  _change_password_req() throws Exception{
anywheresoftware.b4a.objects.collections.Map _parm = null;
JK_Request _postrequest = null;
// Sends nothing when there is no connection, so no progress is shown and no response handler runs.
if (mostCurrent._appcodes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// Progress stays on until _change_password_onresponse or _change_password_onerrorresponse clears
// it.
mostCurrent._changepass_btn._show_progress(Common.True);
_parm = new anywheresoftware.b4a.objects.collections.Map();
_parm.Initialize();
_parm.Put((Object)("action"),(Object)("profile_act"));
_parm.Put((Object)("act"),(Object)("change_password"));
_parm.Put((Object)("pass"),(Object)(mostCurrent._currentpass_edittext._gettext()));
_parm.Put((Object)("new_pass"),(Object)(mostCurrent._newpass_edittext._gettext()));
_parm.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_parm.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// Adds the shared request parameters to the map after the fields specific to this form.
mostCurrent._appcodes._add_request_params(mostCurrent.activityBA,_parm);
// The event prefix "change_password" routes the replies to _change_password_onresponse and
// _change_password_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"change_password");
_postrequest = new JK_Request();
_postrequest = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_postrequest.SetParams(_parm);
// The arguments follow Volley's retry policy order: a 15000 ms timeout, one retry and a backoff
// multiplier of 1.0. Caching is turned off so that a resend always reaches the server.
_postrequest.SetRetryPolicy((int) (15000),(int) (1),(float) (1.0));
_postrequest.SetShouldCache(Common.False);
mostCurrent._volleyplus.RequestQueue(_postrequest);
 }else {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",Common.True,(int) (2));
 };
return "";
}
/**
 * Checks run in order and stop at the first failure, which shows a toast and focuses the field
 * with the keyboard open. For example, current "a" fails the length check. Current "ab" with new
 * "abcd" fails the minimum of 5. New "abcde" with repeat "abcdf" shows the mismatch toast without
 * moving focus. The request is sent only when every check passes.
 */
public static String  _changepass_btn_onclick() throws Exception{
if (mostCurrent._currentpass_edittext._gettext().equals("")) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0641\u0639\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",Common.False,(int) (2));
mostCurrent._currentpass_edittext._getedittext().RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._currentpass_edittext._getedittext().getObject()));
 }else 
{
if (mostCurrent._currentpass_edittext._gettext().length()<2) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0641\u0639\u0644\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a",Common.True,(int) (2));
mostCurrent._currentpass_edittext._getedittext().RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._currentpass_edittext._getedittext().getObject()));
 }else 
{
if (mostCurrent._newpass_edittext._gettext().equals("")) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",Common.False,(int) (2));
mostCurrent._newpass_edittext._getedittext().RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._newpass_edittext._getedittext().getObject()));
 }else 
{
if (mostCurrent._newpass_edittext._gettext().length()<5) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 5 \u062d\u0631\u0641 \u0627\u0633\u062a",Common.True,(int) (2));
mostCurrent._newpass_edittext._getedittext().RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._newpass_edittext._getedittext().getObject()));
 }else 
{
if (mostCurrent._newpass_repeat_edittext._gettext().equals("")) { 
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",Common.False,(int) (2));
mostCurrent._newpass_repeat_edittext._getedittext().RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._newpass_repeat_edittext._getedittext().getObject()));
 }else 
{
if ((mostCurrent._newpass_edittext._gettext()).equals(mostCurrent._newpass_repeat_edittext._gettext())) { 
_change_password_req();
 }else {
mostCurrent._appcodes._show_toast(mostCurrent.activityBA,"\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0645\u0634\u0627\u0628\u0647 \u0646\u06cc\u0633\u062a\u0646\u062f",Common.True,(int) (2));
 };};};};};};
return "";
}
public button_cu _changepass_btn = null;
public static String  _currentpass_edittext_on_lefticon_click() throws Exception{
// Switches password masking for this field to the opposite of its current mode.
mostCurrent._currentpass_edittext._set_passwordview(Common.Not(mostCurrent._currentpass_edittext._is_passwordmode));
return "";
}
/**
 * Creates fresh wrappers for each activity instance. It must run before activity_create, which
 * initializes and places them.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._currentpass_edittext = new edittext_cu();
mostCurrent._newpass_edittext = new edittext_cu();
mostCurrent._newpass_repeat_edittext = new edittext_cu();
mostCurrent._changepass_btn = new button_cu();
mostCurrent._waitpanel = new waitpanel();
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._ime = new IME();
return "";
}
/**
 * The scroll view height follows the new visible height less its own top, so the fields stay
 * reachable above the keyboard. The old height is not used.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._mainscrollview.setHeight((int) (_newheight-mostCurrent._mainscrollview.getTop()));
return "";
}
public static String  _newpass_edittext_on_lefticon_click() throws Exception{
mostCurrent._newpass_edittext._set_passwordview(Common.Not(mostCurrent._newpass_edittext._is_passwordmode));
return "";
}
/**
 * An empty handler, so a click on this event does nothing.
 */
public static String  _newpass_lbl_click() throws Exception{
return "";
}
public static String  _newpass_repeat_edittext_on_lefticon_click() throws Exception{
mostCurrent._newpass_repeat_edittext._set_passwordview(Common.Not(mostCurrent._newpass_repeat_edittext._is_passwordmode));
return "";
}
/**
 * Each field and the button are 100%x minus 50dip wide and 58dip tall, and sit 25dip from the
 * left, which leaves 25dip free on each side. At density 3 on a 1080 px wide screen, each is 1080
 * - 150 = 930 px wide and 174 px tall.
 */
public static String  _panel_item_views() throws Exception{
mostCurrent._currentpass_edittext._initialize(mostCurrent.activityBA,"CurrentPass_EditText",user_change_pass.getObject(),(int) (1),Common.Gravity.CENTER,Common.Chr(0),Common.Chr(0),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.False,mostCurrent._appcodes._font_regular(mostCurrent.activityBA));
mostCurrent._currentpass_edittext._initstyle();
mostCurrent._currentpass_edittext._set_floattext("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0641\u0639\u0644\u06cc");
mostCurrent._currentpass_edittext._setviewshint("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0641\u0639\u0644\u06cc",mostCurrent._appcodes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._currentpass_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._currentpass_edittext._set_left_icon(Common.Chr(0xe417),(int) (1),mostCurrent._appcodes._hint_edittext_color(mostCurrent.activityBA),(int) (22));
mostCurrent._currentpass_edittext._set_right_icon(Common.Chr((int) (1)),(int) (1),Common.Colors.Transparent,(int) (22));
// The current-password field starts masked, and the two new-password fields start with password
// view off. The left icons of all three fields call the toggle handlers.
mostCurrent._currentpass_edittext._set_passwordview(Common.True);
mostCurrent._newpass_edittext._initialize(mostCurrent.activityBA,"NewPass_EditText",user_change_pass.getObject(),(int) (1),Common.Gravity.CENTER,Common.Chr(0),Common.Chr(0),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.False,mostCurrent._appcodes._font_regular(mostCurrent.activityBA));
mostCurrent._newpass_edittext._initstyle();
mostCurrent._newpass_edittext._set_floattext("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062c\u062f\u06cc\u062f");
mostCurrent._newpass_edittext._setviewshint("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062c\u062f\u06cc\u062f",mostCurrent._appcodes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._newpass_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._newpass_edittext._set_left_icon(Common.Chr(0xe417),(int) (1),mostCurrent._appcodes._hint_edittext_color(mostCurrent.activityBA),(int) (22));
mostCurrent._newpass_edittext._set_right_icon(Common.Chr((int) (1)),(int) (1),Common.Colors.Transparent,(int) (22));
mostCurrent._newpass_edittext._set_passwordview(Common.False);
mostCurrent._newpass_repeat_edittext._initialize(mostCurrent.activityBA,"NewPass_Repeat_EditText",user_change_pass.getObject(),(int) (1),Common.Gravity.CENTER,Common.Chr(0),Common.Chr(0),Common.True,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (58)),Common.False,mostCurrent._appcodes._font_regular(mostCurrent.activityBA));
mostCurrent._newpass_repeat_edittext._initstyle();
mostCurrent._newpass_repeat_edittext._set_floattext("\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062c\u062f\u06cc\u062f");
mostCurrent._newpass_repeat_edittext._setviewshint("\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062c\u062f\u06cc\u062f",mostCurrent._appcodes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._newpass_repeat_edittext._set_gravity(Common.Gravity.CENTER);
mostCurrent._newpass_repeat_edittext._set_left_icon(Common.Chr(0xe417),(int) (1),mostCurrent._appcodes._hint_edittext_color(mostCurrent.activityBA),(int) (22));
mostCurrent._newpass_repeat_edittext._set_right_icon(Common.Chr((int) (1)),(int) (1),Common.Colors.Transparent,(int) (22));
mostCurrent._newpass_repeat_edittext._set_passwordview(Common.False);
mostCurrent._changepass_btn._initialize(mostCurrent.activityBA,"ChangePass_Btn",user_change_pass.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),(int) (Common.DipToCurrent((int) (58))));
mostCurrent._changepass_btn._set_left_icon(Common.Chr((int) (0)),(int) (1));
mostCurrent._changepass_btn._set_right_icon(Common.Chr((int) (0)),(int) (1));
mostCurrent._changepass_btn._button_style(Common.False,Common.Colors.Transparent,Common.Colors.Transparent,Common.Colors.Transparent,Common.DipToCurrent((int) (48)),mostCurrent._appcodes._button_color(mostCurrent.activityBA));
mostCurrent._changepass_btn._text_button("\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f");
mostCurrent._changepass_btn._settextcolor(Common.Colors.White);
// each view is stacked below the bottom of the previous one
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._currentpass_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (25)),mostCurrent._currentpass_edittext._getbasepanel().getWidth(),mostCurrent._currentpass_edittext._getbasepanel().getHeight());
// Fields are 10dip apart and the button sits 15dip below the last field. At density 3 the tops are
// 75, then the first field's bottom + 30, then the second's bottom + 30, then the third's bottom +
// 45.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._newpass_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._currentpass_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._newpass_edittext._getbasepanel().getWidth(),mostCurrent._newpass_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._newpass_repeat_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._newpass_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (10))),mostCurrent._newpass_repeat_edittext._getbasepanel().getWidth(),mostCurrent._newpass_repeat_edittext._getbasepanel().getHeight());
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._changepass_btn._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._newpass_repeat_edittext._getbasepanel().getObject()))))+Common.DipToCurrent((int) (15))),mostCurrent._changepass_btn._getbasepanel().getWidth(),mostCurrent._changepass_btn._getbasepanel().getHeight());
// The inner panel ends 25dip below the button, so scrolling stops just past it. At density 3, a
// button bottom of 876 px gives a panel height of 951 px.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._appcodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._changepass_btn._getbasepanel().getObject()))))+Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Nothing is set up at process level for this activity.
 */
public static String  _process_globals() throws Exception{
return "";
}
}

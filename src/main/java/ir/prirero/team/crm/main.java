/*
 * Runs the app's launcher activity and forwards its Android lifecycle, menu, key and permission
 * callbacks to B4A event subs through the shared processBA. Startup follows a fixed order:
 * onCreate builds the layout, WaitForLayout polls until it has a size, and afterFirstLayout then
 * runs every module's process globals once, then this activity's globals, then activity_create and
 * activity_resume. The screen is a numeric id field over a scrollable list with one row per entry
 * of _menu_titles. Tapping a row runs _menu_click, which uses the row's tag to start a screen;
 * some rows first pass it the typed id. The static mostCurrent and processBA are shared by all
 * these steps and by the posted runnables.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher activity: every screen returns to it, and it sets up the process globals of every
 * module. Its screen lists the screens that no other screen in this code starts.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that lifecycle code and posted runnables act on; it is null from a
	 * non-dontPause pause until the next onResume or onCreate.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; later polls then stop. onCreate
	 * clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as its firsttime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module globals are set up once per process, even when the
     * activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The last instance paused without finishing, held weakly so that the next onCreate can finish
     * it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, a pause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null until the first key press, so the lookup
     * runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /** True while main is in the task (set on resume, cleared when it is closed). */
    public static boolean _activityready = false;
    /** True while the planning calendar is in the task (set on its resume, cleared when it is closed). */
    public static boolean _plan_calneder_started = false;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollmenu = null;
    public android.widget.EditText _txtid = null;
    public static String[] _menu_titles = null;
    /**
     * Record type for an inbox message. Initialize sets every field to 0 or an empty string and
     * marks the record initialized; toString formats it through BA.TypeToString.
     */
    public static class _inbox_message_model{
        public boolean IsInitialized;
        public int id;
        public String action_type;
        public String title;
        public String description;
        public String value;
        public String created_at;
        public int status;
        public int is_read;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            action_type = "";
            title = "";
            description = "";
            value = "";
            created_at = "";
            status = 0;
            is_read = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is null only on the first creation in a process; that is also
		// the only time the device scale is set.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A recreated activity finishes the older live instance, so only one main remains in
			// the task.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes the layout params to the measured
	 * size. Event code therefore always sees a sized activity.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited, and a stale instance
        // must not build a BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Module process globals must run before this activity's globals and activity_create.
        // activity_create reads list_bind._return_user_id, and list_bind._api_address is only set
        // inside this call.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create, so resume is raised only for the instance that is
		// still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // Resume is raised here directly because onResume ran while activityBA was still null and
        // posted no ResumeMessage.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so the menu is rebuilt with items added during
				// activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when event code defines activity_actionbarhomeclick.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and menuItems is then ignored.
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
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
            }
            // The event name is lowercased with BA.cul; a click raises that name plus _click, for
            // example a name of Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Selecting this item id raises activity_actionbarhomeclick and consumes the selection; any
    // other id goes to the platform.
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
    public static Class<?> getObject() {
		return main.class;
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
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. A false result lets
			// back close the activity and passes other keys to the platform.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and higher, back is consumed at once and activity_keypress runs later from
			// the handler. Whether the activity finishes then depends on that later result.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);												
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest launch.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one took over must not pause processBA.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that a later onCreate can finish it.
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
        // A ResumeMessage is posted only after the first layout; before that, afterFirstLayout
        // raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// The resume is dropped if another instance became current or this one was paused
			// between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Hooks receive only the two codes; the data intent goes to processBA.onActivityResult
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission. The grant flag is true when the
        // matching grantResults entry is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            // The flag is set before the calls, so a module that throws is not retried. Its
            // exception is rethrown wrapped in a RuntimeException.
            main.processGlobalsRun = true;
            try {
                b4a.example.dateutils._process_globals();
                main._process_globals();
                starter._process_globals();
                codes._process_globals();
                list_bind._process_globals();
                firebasemessaging._process_globals();
                act_category_list._process_globals();
                add_custom_sms._process_globals();
                add_festival._process_globals();
                catalog_pages._process_globals();
                check_list_act._process_globals();
                checklist_date_note._process_globals();
                checklist_note_list._process_globals();
                checklist_user_act._process_globals();
                choose_city._process_globals();
                ctc_request._process_globals();
                customer_comment._process_globals();
                customer_subset._process_globals();
                form_edit._process_globals();
                form_inbox._process_globals();
                form_list._process_globals();
                list_of_person._process_globals();
                media_previewer._process_globals();
                my_custom_sms._process_globals();
                notnow_list._process_globals();
                plan_calneder._process_globals();
                plan_day._process_globals();
                post_act._process_globals();
                search_customer._process_globals();
                sub_customer_orders._process_globals();
                subscription_act._process_globals();
                upload_center_simple._process_globals();
                user_account._process_globals();
                user_change_pass._process_globals();
                user_duty_act._process_globals();
                user_setting._process_globals();
                user_work_list._process_globals();
                video_post_list._process_globals();
                // The backend address is a setting (res/values/strings.xml, api_address).
                list_bind._api_address = BA.applicationContext.getString(R.string.api_address);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
public static String  _process_globals() throws Exception{
_activityready = false;
_plan_calneder_started = false;
// The position of each title becomes the tag of its row, and _menu_click switches on that tag. The
// array has 17 entries, matching cases 0 through 16.
_menu_titles = new String[]{"\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0645\u062d\u0635\u0648\u0644\u0627\u062a","\u0631\u0633\u0627\u0646\u0647 \u062a\u06cc\u0645","\u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u0645\u062d\u0635\u0648\u0644\u0627\u062a","\u0686\u06a9 \u0644\u06cc\u0633\u062a \u0645\u0648\u0641\u0642\u06cc\u062a","\u0641\u0631\u0645 \u0647\u0627\u06cc \u0645\u0634\u0627\u0648\u0631\u0647","\u0644\u06cc\u0633\u062a \u0646\u0642\u0634\u0647 \u06af\u0646\u062c","\u0644\u06cc\u0633\u062a \u0641\u0639\u0644\u0627 \u062e\u06cc\u0631","\u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0622\u0645\u0627\u062f\u0647","\u062a\u0642\u0648\u06cc\u0645 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u0645\u0646","\u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u0634\u062a\u0631\u06cc","\u062c\u0634\u0646\u0648\u0627\u0631\u0647 \u062c\u062f\u06cc\u062f","\u0631\u06cc\u0644 \u067e\u06cc\u0634\u0631\u0641\u062a","\u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u200c\u0647\u0627\u06cc \u0645\u0634\u062a\u0631\u06cc","\u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647","\u06af\u0627\u0644\u0631\u06cc \u0645\u0634\u062a\u0631\u06cc","\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646","\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u067e\u0627\u062f\u0627\u0634 \u062e\u0631\u06cc\u062f"};
return "";
}
/**
 * Hidden strings are not decoded in this code: every call site passes an empty array, and the
 * result is the empty string.
 */
public static String xorDecrypt(byte[] _data,int _key) {
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
int _rowheight = 0;
// Row height is 56 dp. At density 2 that is 112 px, so the 17 rows need a 1904 px scroll panel
// below the 112 px id field.
mostCurrent._activity.setColor(Common.Colors.White);
_rowheight = Common.DipToCurrent((int) (56));
mostCurrent._txtid = new android.widget.EditText(mostCurrent);
mostCurrent._txtid.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
// The id field starts with the user id from list_bind, and rows 11 through 14 read it back through
// _typed_id.
mostCurrent._txtid.setText(list_bind._return_user_id(mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtid),(int) (0),(int) (0),mostCurrent._activity.getWidth(),_rowheight);
mostCurrent._scrollmenu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollmenu.Initialize(mostCurrent.activityBA,(int) (_rowheight*_menu_titles.length));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollmenu.getObject()),(int) (0),_rowheight,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_rowheight));
for (_i = 0; _i < _menu_titles.length; _i++) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"Menu");
_lbl.setText(BA.ObjectToCharSequence(_menu_titles[_i]));
_lbl.setTag((Object)(_i));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(Common.Colors.Black);
_lbl.setGravity((int) (Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (16)),(int) (0),Common.DipToCurrent((int) (16)),(int) (0)});
// Row i is placed at i times the row height and drawn 1 dp shorter than a row, which leaves a 1 dp
// white gap. At density 2, row 3 sits at y 336 with height 110.
mostCurrent._scrollmenu.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_i*_rowheight),mostCurrent._activity.getWidth(),(int) (_rowheight-Common.DipToCurrent((int) (1))));
}
return "";
}
public static String  _activity_resume() throws Exception{
_activityready = true;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a pause closed by the user clears _activityready. A pause caused by leaving for another
// screen keeps it true.
if (_userclosed) {
_activityready = false;
}
return "";
}
/** The number typed at the top: the customer or user id that the rows hand to their screens. */
public static int _typed_id() throws Exception{
String _s = mostCurrent._txtid.getText().toString();
// Text that is not a number gives 0. A decimal is truncated, so 12.7 gives 12. A value beyond int
// range saturates, so 99999999999 gives Integer.MAX_VALUE.
if (Common.IsNumber(_s)) {
return (int) (Double.parseDouble(_s));
}
return 0;
}
public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Common.Sender returns the label that raised Menu_click; every row is created with the Menu event
// prefix.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
// The switch has no default, so a tag outside 0 to 16 starts nothing.
switch ((int) (BA.ObjectToNumber(_lbl.getTag()))) {
case 0:
list_bind._go_to_act_category(mostCurrent.activityBA,"PRODUCT",Common.True);
break;
case 1:
list_bind._go_to_act_category(mostCurrent.activityBA,"POST",Common.True);
break;
case 2:
Common.StartActivity(processBA,(Object)(catalog_pages.getObject()));
break;
case 3:
Common.StartActivity(processBA,(Object)(checklist_user_act.getObject()));
break;
case 4:
Common.StartActivity(processBA,(Object)(form_list.getObject()));
break;
case 5:
Common.StartActivity(processBA,(Object)(list_of_person.getObject()));
break;
case 6:
Common.StartActivity(processBA,(Object)(notnow_list.getObject()));
break;
case 7:
list_bind._goto_mycustomsms(mostCurrent.activityBA,Common.False);
break;
case 8:
list_bind._go_to_plan_calneder(mostCurrent.activityBA);
break;
case 9:
// Static fields of the target screen are set before StartActivity, so they are in place when that
// screen starts.
search_customer._is_select_customers = Common.False;
Common.StartActivity(processBA,(Object)(search_customer.getObject()));
break;
case 10:
add_festival._is_update = Common.False;
Common.StartActivity(processBA,(Object)(add_festival.getObject()));
break;
case 11:
list_bind._gotouserdutyact(mostCurrent.activityBA,_typed_id());
break;
case 12:
// The customer name is left empty because this screen knows only the typed id.
customer_comment._customer_id = _typed_id();
customer_comment._customer_name = "";
Common.StartActivity(processBA,(Object)(customer_comment.getObject()));
break;
case 13:
list_bind._goto_customer_subsetact(mostCurrent.activityBA,Common.False,_typed_id(),"");
break;
case 14:
upload_center_simple._customer_id = _typed_id();
upload_center_simple._customer_name = "";
Common.StartActivity(processBA,(Object)(upload_center_simple.getObject()));
break;
case 15:
// This screen is started with every province shown.
choose_city._is_show_all_province = Common.True;
Common.StartActivity(processBA,(Object)(choose_city.getObject()));
break;
case 16:
user_setting._setting_type = (int) (0);
Common.StartActivity(processBA,(Object)(user_setting.getObject()));
break;
}
return "";
}
}

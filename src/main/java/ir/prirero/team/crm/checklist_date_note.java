/*
 * Shows a month grid of checklist notes for one target user, fills it from a POST request, and
 * opens a note list for a day when its cell is tapped. The Activity lifecycle methods at the top
 * pass Android callbacks into the BA event runtime, which calls the static underscore subs by
 * name, such as activity_create, activity_resume, the DaysRecyclerView callbacks and the main_page
 * handlers. Creation waits for the first real layout. It then builds a scroll view holding a
 * header with year, month and arrow labels, a weekday strip and a grid recycler, and requests the
 * month. The response fills _days_list, sizes the grid and stores the previous and next month JSON
 * in the arrow tags; clicking an arrow sets _selcted_year and _selcted_month and reloads. State
 * lives in static fields and in the mostCurrent instance, so the UI subs read and write through
 * mostCurrent.
 */
package ir.prirero.team.crm;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Static fields hold the one instance treated as current, and a newer onCreate finishes the
 * instance remembered in previousOne, so two live copies of this screen are not kept side by side.
 */
public class checklist_date_note extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and the static UI subs reach the views through it, so it is null while the
	 * activity is paused.
	 */
	public static checklist_date_note mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a non-zero
	 * width, so the create path runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed as the
	 * FirstTime argument and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and kept across instances; every event, hook
	 * and subExists lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime built in afterFirstLayout with the measured layout, so it is null until
     * the first layout finishes, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are, so the activity keeps receiving events.
     */
    public static boolean dontPause;
    /**
     * Cell edge in pixels and grid column count, computed in _init_days_list from the activity
     * width and reused by the view-holder callbacks and by the grid height calculation in the
     * response handler.
     */
    public static int _daywidth, _columncount;
    public static String _persiandate_selected = "";
    /**
     * Month and year sent with every request except the first. _show_month sets them, and each
     * successful response overwrites them with the server's current_month and current_year.
     */
    public static int _selcted_month;
    public static int _selcted_year;
    /**
     * User whose calendar is requested and who is passed to the note list on a day tap; within
     * this class only _process_globals writes it, resetting it to 0.
     */
    public static int _target_user_id;
    // When set, the calendar is reloaded on the next resume.
    public static boolean _need_reload;
    
/**
 * Items are collected lazily here and only become Android menu entries when onCreateOptionsMenu
 * runs.
 */
public void addMenuItem(B4AMenuItem t) {
    if (menuItems == null) {
        menuItems = new java.util.ArrayList<B4AMenuItem>();
    }
    menuItems.add(t);
}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA means this is the first instance in the process: the runtime is built
		// once, loads this class's subs, and registers the display density for BALayout scaling.
		// Otherwise a still-living earlier instance is finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.checklist_date_note");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checklist_date_note).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event, so events that arrive
        // during setup see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, which is why the title and fullscreen
		// window settings come before the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        // Drops the old weak activity reference; afterFirstLayout installs a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so the new WaitForLayout does not return early on a flag left by
		// the previous instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here, 5 ms later, only when startFromActivity returns true; otherwise the
        // helper receives wl and this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width, then pins its layout params to the
	 * measured size so later children are positioned against fixed dimensions. It returns at once
	 * if the layout step already ran or if no instance is current.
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
	 * Runs once per instance after the first measure and returns if another instance has since
	 * become current. Steps run in this order: runtime and activity wrapper, shell events, process
	 * globals, instance globals, activity_create, then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.checklist_date_note");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first create in the process, and CREATE
        // carries the runtime objects before the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.checklist_date_note", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go through main before _globals builds this instance's wrappers, and
        // both must finish before activity_create touches those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checklist_date_note) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the handler sees the true first-time value.
		isFirst = false;
		// If the create handler led to a pause or to another instance replacing mostCurrent, the
		// resume step is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checklist_date_note) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so the menu is
        // rebuilt after the create handler may have added items; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; exceptions are printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu. With no items added, returning false shows no
        // menu at all.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is invoked with 1 only for items flagged addToBar, and only
                    // on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the item's event name, lowercased with BA.cul, plus _click, with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is turned into activity_actionbarhomeclick; other items fall to the
    // default handling, since their clicks already reach B4AMenuItemsClickListener.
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
    // The hook may change the menu, but the result is always true, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass the event on to the runtime hooks.
  */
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
       // The focus event is raised only when a handler sub exists, avoiding a dispatch for every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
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
		return checklist_date_note.class;
	}
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         // The runtime sees the result with its Intent first; the hook then gets only the two
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
    }
	/**
	 * Lazily cached subExists results, so each lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the activity_keypress sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled on a later handler turn and consumed at
			// once. Other keys are handled inline and fall through to super when the sub does not
			// consume them.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; a false result for back finishes the
			// activity. _activity_keypress here always returns False, so back runs the
			// right-button handler and then also reaches finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same order as onKeyDown: hook first, then the cached activity_keyup check, where a null
		// or true result consumes the key.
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
		// setIntent makes getIntent return the newest intent before the hook sees it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the first layout has not finished, so there is nothing to pause;
        // a superseded instance also does nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (checklist_date_note) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (checklist_date_note) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent and the paused flag are left alone, so ResumeMessage and
        // the static subs keep working.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that pauses without finishing is remembered, for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing on destroy keeps a destroyed instance out of the next onCreate's check.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		// Takes back the current slot before any resume message is posted, since ResumeMessage
		// compares against mostCurrent.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs on the next handler turn and does nothing if the activity is no longer current or has
     * been collected. A pause that lands between onResume and this message therefore suppresses
     * activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (checklist_date_note) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event, which the runtime maps by name to _globals, rebuilding this
	 * instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, with the name and whether its result equals
 * 0, Android's PERMISSION_GRANTED value. It indexes both arrays by the same i, so it relies on
 * them having equal length.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
     for (int i = 0;i < permissions.length;i++) {
          Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
          processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
      }
        
}
/**
 * Reaches the package's main class through reflection; any failure becomes an unchecked
 * RuntimeException that aborts the create path.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.prirero.team.crm.actionbar_cu actionBar = null;
public anywheresoftware.b4a.objects.PanelWrapper monthPanel = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _date_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _montharrow_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _yearsubtitle_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _header_panel_days = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer_panel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper scrollView = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public anywheresoftware.b4a.objects.PanelWrapper headerPanel = null;
public com.sylavio.rvplugins.Amir_RVHeader recyclerHeader = null;
public com.sylavio.rv.Amir_RecyclerView daysRecycler = null;
public ir.prirero.team.crm.waitpanel daysWaitPanel = null;
public ir.prirero.team.crm.waitpanel loadingPanel = null;
public anywheresoftware.b4a.objects.collections.List _days_list = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public b4a.example.dateutils _dateutils = null;
public ir.prirero.team.crm.main mainActivity = null;
public ir.prirero.team.crm.codes appCodes = null;
/**
 * Called for the action bar's right button, whose ActionBar event prefix matches this name, and
 * for the back key from _activity_keypress; it finishes this activity first.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
// main is started again only when its _activityready flag is False.
if (mostCurrent.mainActivity._activityready==anywheresoftware.b4a.keywords.Common.False)  {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.mainActivity.getObject()));};
return "";
}
/**
 * Builds the screen in a fixed order, then starts the first load. The scroll view must exist
 * before the header and grid are added to its panel, and the loading panel is added last so it
 * sits on top.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _loading_panel = null;
mostCurrent._activity.setColor(mostCurrent.appCodes._activity_bgcolor);
mostCurrent._ime.Initialize("IME");
// The days list is initialized before anything can bind, because the recycler's item count reads
// it.
mostCurrent._days_list.Initialize();
// The action bar uses the ActionBar event prefix, right gravity, 100%x width and 68dip height. Its
// root panel is only added to the activity later, in _init_days_list.
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",checklist_date_note.getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (58824)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.actionBar._set_title("");
mostCurrent.actionBar._set_cardview_style((int) (0),(int) (0),mostCurrent.appCodes._theme_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner panel starts at 100%y tall; the response handler later resizes it to fit the grid.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.appCodes._set_show_scrollbar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject()))),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent.appCodes._set_scrollbar_overmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject()))),(int) (2));
// The scroll view fills the space below the action bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.scrollView.getObject()),(int) (0),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()))))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()))))));
// Order matters: the header comes first because _init_days_list places the weekday strip under
// headerPanel, and the footer comes before the days list because its height sizes the recycler
// footer.
_init_header();
_init_footer();
_init_days_list();
_loading_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_loading_panel.Initialize(mostCurrent.activityBA,"");
// Added after the scroll view so it covers it, with a height of the scroll view plus 100dip.
mostCurrent._activity.AddView((android.view.View)(_loading_panel.getObject()),(int) (0),(int) (0),mostCurrent.scrollView.getWidth(),(int) (mostCurrent.scrollView.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The LoadingWaitPanel prefix links this panel's error click to _loadingwaitpanel_errorclick.
mostCurrent.loadingPanel._initialize(mostCurrent.activityBA,"LoadingWaitPanel",checklist_date_note.getObject(),_loading_panel,mostCurrent.appCodes._activity_bgcolor);
mostCurrent.loadingPanel._showmessage("Null");
// Passing True makes the request leave out year and month, so the server picks the month to show.
_load_main_page_from_zero(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key matches, as case 0; every key ends with a False return.
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_actionbar_on_rightbutton_click();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// No state is saved on pause; everything is rebuilt from the server on the next load.
return "";
}
public static String  _activity_resume() throws Exception{
// A reload here keeps the month on screen, because firsttime False sends _selcted_year and
// _selcted_month.
if (_need_reload==anywheresoftware.b4a.keywords.Common.True) { 
_need_reload = anywheresoftware.b4a.keywords.Common.False;
_load_main_page_from_zero(anywheresoftware.b4a.keywords.Common.False);
}
return "";
}
public static int _daysrecyclerview_getitemcount() throws Exception{
// The count follows the list directly, so any change to _days_list needs NotifyDataSetChanged
// before the grid shows it.
return mostCurrent._days_list.getSize();
}
public static int _daysrecyclerview_getitemviewtype(int _index) throws Exception{
ir.prirero.team.crm.list_bind._plancalendermodel _item = null;
_item = (ir.prirero.team.crm.list_bind._plancalendermodel)(mostCurrent._days_list.Get(_index));
// The model's isEmpty value is used as the view type, so filled and empty cells get separate
// holders from oncreateviewholder.
return _item.isEmpty;
}
public static String  _daysrecyclerview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
// Binding is left to list_bind with a square daywidth by daywidth cell and a fixed label string.
mostCurrent._list_bind._onbind_plancalender_days_list_item(mostCurrent.activityBA,_itemview,_index,mostCurrent._days_list,_daywidth,_daywidth,"\u0645\u0648\u0631\u062f");
return "";
}
public static String  _daysrecyclerview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
// Holders are built 5dip smaller than the cell in both directions; for example, with a 154 px cell
// at density 3, DipToCurrent(5) is 15, giving 139 px square.
mostCurrent._list_bind._create_plancalender_days_list_item(mostCurrent.activityBA,_itemview,_viewtype,(int) (_daywidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_daywidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public static String  _daysrecyclerview_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
ir.prirero.team.crm.list_bind._plancalendermodel _model = null;
try {
// Copies the target user and the cell's gregorian_date into the note list, then starts it. Any
// exception, such as a bad index or cast, is logged and the tap is ignored.
_model = (ir.prirero.team.crm.list_bind._plancalendermodel)(mostCurrent._days_list.Get(_index));
mostCurrent._checklist_note_list._usrer_id = _target_user_id;
mostCurrent._checklist_note_list._date_en = _model.gregorian_date;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._checklist_note_list.getObject()));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("360096519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _init_footer() throws Exception{
// Sized 100%x by 50dip. Its height is read when the recycler footer is set up and again when the
// grid height is computed.
mostCurrent._footer_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._footer_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._footer_panel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public static String  _globals() throws Exception{
// Creates new wrappers for each instance; it must run before activity_create, since every
// Initialize call there works on these objects.
mostCurrent.actionBar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent.monthPanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Six date labels and two arrow labels are allocated and filled with empty wrappers before
// _init_header initializes them.
mostCurrent._date_lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (6)];
{
int d0 = mostCurrent._date_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._date_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._montharrow_lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._montharrow_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._montharrow_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._yearsubtitle_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._header_panel_days = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.scrollView = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.headerPanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.recyclerHeader = new com.sylavio.rvplugins.Amir_RVHeader();
mostCurrent.daysRecycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent.daysWaitPanel = new ir.prirero.team.crm.waitpanel();
mostCurrent.loadingPanel = new ir.prirero.team.crm.waitpanel();
mostCurrent._days_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._persiandate_selected = "";
// Static cell geometry and the selected month are reset here as well, so a new instance starts at
// 0 until _init_days_list and the first response set them.
_daywidth = 0;
_columncount = 0;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
_selcted_year = 0;
_selcted_month = 0;
return "";
}
public static String  _init_header() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _datemain_wper = null;
int _i = 0;
// headerPanel is added at 100dip tall and shrunk at the end to the bottom of its content.
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent.headerPanel.getObject()),(int) (0),(int) (0),mostCurrent.headerPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._header_panel_days.Initialize(mostCurrent.activityBA,"");
{
final int step86 = 1;
final int limit86 = (int) (mostCurrent._date_lbl.length-1);
// All six date labels get one shared style first, then labels 0 and 1 are customized below.
for (_i = (int) (0); (step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86); _i = ((int)(0 + _i + step86))) {
mostCurrent._date_lbl[_i].Initialize(mostCurrent.activityBA,"Date_Lbl_"+BA.NumberToString(_i));
mostCurrent._date_lbl[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._date_lbl[_i].setTextSize((float) (14));
mostCurrent._date_lbl[_i].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._date_lbl[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._date_lbl[_i].setTextColor(mostCurrent.appCodes._black_color);
mostCurrent._date_lbl[_i].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0)});
mostCurrent._date_lbl[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 }
};
// Label 0 shows the device's current year from DateTime until a response replaces it with
// current_year.
mostCurrent._date_lbl[(int) (0)].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._date_lbl[(int) (0)].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The 170dip right padding matches monthPanel's 170dip width, keeping the year text clear of the
// month box on the right; the subtitle uses the same padding.
mostCurrent._date_lbl[(int) (0)].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),(int) (0)});
mostCurrent._date_lbl[(int) (0)].setTextSize((float) (19));
mostCurrent._date_lbl[(int) (0)].setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._date_lbl[(int) (1)].setText(BA.ObjectToCharSequence("..."));
mostCurrent._date_lbl[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._date_lbl[(int) (1)].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),(int) (0)});
mostCurrent._date_lbl[(int) (1)].setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._date_lbl[(int) (1)].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._yearsubtitle_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._yearsubtitle_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._yearsubtitle_lbl.setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._yearsubtitle_lbl.setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._yearsubtitle_lbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._yearsubtitle_lbl.setTextSize((float) (9));
mostCurrent._yearsubtitle_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),(int) (0)});
_datemain_wper = new anywheresoftware.b4a.objects.PanelWrapper();
_datemain_wper.Initialize(mostCurrent.activityBA,"");
_datemain_wper.setBackground(mostCurrent.appCodes._gradiant_drawable(mostCurrent.activityBA,"LEFT_RIGHT",anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).getObject());
mostCurrent.monthPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.monthPanel.setBackground(mostCurrent.appCodes._rounded_drawable(mostCurrent.activityBA,mostCurrent.appCodes._activity_bgcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject());
mostCurrent.monthPanel.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)));
{
final int step136 = 1;
final int limit136 = (int) (mostCurrent._montharrow_lbl.length-1);
for (_i = (int) (0); (step136 > 0 && _i <= limit136) || (step136 < 0 && _i >= limit136); _i = ((int)(0 + _i + step136))) {
// Both arrows share one event name, so every click reaches _montharrow_lbl_click, which reads the
// tag of the label that raised the event.
mostCurrent._montharrow_lbl[_i].Initialize(mostCurrent.activityBA,"MonthArrow_lbl");
mostCurrent._montharrow_lbl[_i].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
mostCurrent._montharrow_lbl[_i].setTextSize((float) (22));
mostCurrent._montharrow_lbl[_i].setTypeface((android.graphics.Typeface)(mostCurrent.appCodes._material_icon(mostCurrent.activityBA).getObject()));
mostCurrent._montharrow_lbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._montharrow_lbl[_i].setTextColor(mostCurrent.appCodes._theme_color(mostCurrent.activityBA));
mostCurrent._montharrow_lbl[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._montharrow_lbl[_i].setBackground(mostCurrent.appCodes._rounded_drawable(mostCurrent.activityBA,mostCurrent.appCodes._color_with_alpha(mostCurrent.activityBA,mostCurrent.appCodes._theme_color(mostCurrent.activityBA),(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (0)).getObject());
mostCurrent.appCodes._set_click_effect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._montharrow_lbl[_i].getObject()))),anywheresoftware.b4a.keywords.Common.True);
 }
};
// The second arrow gets a different glyph from the first; otherwise the two labels are styled the
// same.
mostCurrent._montharrow_lbl[(int) (1)].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent.headerPanel.AddView((android.view.View)(mostCurrent._header_panel_days.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent.headerPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The date wrapper is inset 10dip from the panel's left and top edges, spans the panel width minus
// 20dip, and is 55dip tall.
mostCurrent._header_panel_days.AddView((android.view.View)(_datemain_wper.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._header_panel_days.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_datemain_wper.AddView((android.view.View)(mostCurrent._date_lbl[(int) (0)].getObject()),(int) (0),(int) (0),_datemain_wper.getWidth(),_datemain_wper.getHeight());
_datemain_wper.AddView((android.view.View)(mostCurrent._yearsubtitle_lbl.getObject()),(int) (0),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._date_lbl[(int) (0)].getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_datemain_wper.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// monthPanel is right-aligned 4dip from the wrapper's edge with 4dip top and bottom insets, so its
// height is 55dip minus 8dip, or 47dip.
_datemain_wper.AddView((android.view.View)(mostCurrent.monthPanel.getObject()),(int) (_datemain_wper.getWidth()-mostCurrent.monthPanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),mostCurrent.monthPanel.getWidth(),(int) (_datemain_wper.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
mostCurrent.monthPanel.AddView((android.view.View)(mostCurrent._date_lbl[(int) (1)].getObject()),(int) (0),(int) (0),mostCurrent.monthPanel.getWidth(),mostCurrent.monthPanel.getHeight());
mostCurrent.monthPanel.AddView((android.view.View)(mostCurrent._montharrow_lbl[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// Arrow 1 starts at 170dip minus 40dip, or 130dip, and its 35dip width leaves a 5dip gap on the
// right, mirroring arrow 0's 5dip gap on the left.
mostCurrent.monthPanel.AddView((android.view.View)(mostCurrent._montharrow_lbl[(int) (1)].getObject()),(int) (0+mostCurrent.monthPanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
// Center the arrows vertically inside the month panel.
mostCurrent._montharrow_lbl[(int) (0)].setTop((int) (mostCurrent.monthPanel.getHeight()/(double)2-mostCurrent._montharrow_lbl[(int) (0)].getHeight()/(double)2));
// With a 47dip panel and 35dip arrows, the computed top is 23.5 minus 17.5, or 6dip; arrow 1
// copies that value.
mostCurrent._montharrow_lbl[(int) (1)].setTop(mostCurrent._montharrow_lbl[(int) (0)].getTop());
// Both heights are recomputed from the bottom of their content, replacing the 45dip and 100dip
// used when the panels were added.
mostCurrent._header_panel_days.setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_datemain_wper.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent.headerPanel.setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._header_panel_days.getObject()))))));
return "";
}
public static String  _init_days_list() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _weekdays_panel = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;
// One column per day of the week.
_daywidth = (int) (mostCurrent._activity.getWidth()/(double)7);
// Example: a 1080 px width gives daywidth 154 (1080/7 is 154.28, truncated), and 1080/154 is 7.01,
// so Floor gives 7 columns with 2 px left over.
_columncount = (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)_daywidth));
_weekdays_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The weekday strip comes from list_bind, sized per column to daywidth and 30dip tall.
_weekdays_panel = mostCurrent._list_bind._create_weekday_strip(mostCurrent.activityBA,_daywidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// A staggered grid with _columncount spans. The DaysRecyclerView prefix routes callbacks to the
// daysrecyclerview_ subs above.
mostCurrent.daysRecycler.Initializer(mostCurrent.activityBA,"DaysRecyclerView").StaggeredGridView(_columncount).Build();
// Nested scrolling is off so the outer scroll view does all scrolling; the response handler sizes
// the recycler to its full content.
mostCurrent.daysRecycler.setNestedScrollingEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.daysRecycler.getScrollSettings().setOverScrollMode((int) (2));
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"DaysRecyclerView",_adapter.LOOP_NEVER);
// recyclerHeader wraps the adapter to add the footer, and the recycler is given the wrapper, not
// the bare adapter.
mostCurrent.recyclerHeader.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent.recyclerHeader.SetAllFootersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._footer_panel.getHeight());
mostCurrent.recyclerHeader.AddFooter((android.view.View)(mostCurrent._footer_panel.getObject()));
mostCurrent.daysRecycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent.recyclerHeader.getObject()));
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The action bar root panel is added to the activity after the scroll view, which places it above
// the scroll view in drawing order.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
// The weekday strip sits 10dip from the left and 5dip below the header, and spans the activity
// width minus 20dip.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(_weekdays_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.headerPanel.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_weekdays_panel.getHeight());
// The recycler starts at 300dip tall under the weekday strip; the response handler resizes it.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent.daysRecycler.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_weekdays_panel.getObject()))))),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Overlay on the recycler that hosts the days wait panel.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent.daysRecycler.getTop(),mostCurrent.daysRecycler.getWidth(),mostCurrent.daysRecycler.getHeight());
// The transparent wait panel on this overlay shows progress or the empty state for the grid area
// alone, apart from the full-screen loading panel.
mostCurrent.daysWaitPanel._initialize(mostCurrent.activityBA,"DaysWaitPanel",checklist_date_note.getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent.daysWaitPanel._showmessage("Null");
return "";
}
public static String  _load_main_page_from_zero(boolean _firsttime) throws Exception{
// Clears the list, shows both wait panels and notifies the adapter so stale cells vanish before
// the new request is sent.
mostCurrent._days_list.Clear();
mostCurrent.loadingPanel._showmessage("Null");
mostCurrent.daysWaitPanel._showmessage("Null");
mostCurrent.daysRecycler.getAdapter2().NotifyDataSetChanged();
// FullScroll(False) scrolls the outer view back to its top.
mostCurrent.scrollView.FullScroll(anywheresoftware.b4a.keywords.Common.False);
_request_main_page(_firsttime);
return "";
}
public static String  _loadingwaitpanel_errorclick() throws Exception{
// A retry from the loading panel's error state keeps the month on screen, since it passes False.
_load_main_page_from_zero(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public ir.prirero.team.crm.starter _starter = null;
public ir.prirero.team.crm.choose_city _choose_city = null;
public ir.prirero.team.crm.upload_center_simple _upload_center_simple = null;
public ir.prirero.team.crm.list_bind _list_bind = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.login _login = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;
public ir.prirero.team.crm.list_of_person _list_of_person = null;
public ir.prirero.team.crm.user_change_pass _user_change_pass = null;
public ir.prirero.team.crm.inbox_message _inbox_message = null;
public ir.prirero.team.crm.post_act _post_act = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.act_category_list _act_category_list = null;
public ir.prirero.team.crm.act_product_list _act_product_list = null;
public ir.prirero.team.crm.add_custom_sms _add_custom_sms = null;
public ir.prirero.team.crm.add_festival _add_festival = null;
public ir.prirero.team.crm.add_goal _add_goal = null;
public ir.prirero.team.crm.check_list_act _check_list_act = null;
public ir.prirero.team.crm.checklist_note_list _checklist_note_list = null;
public ir.prirero.team.crm.checklist_user_act _checklist_user_act = null;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info = null;
public ir.prirero.team.crm.user_account _user_account = null;
public ir.prirero.team.crm.search_customer _search_customer = null;
public ir.prirero.team.crm.add_customer _add_customer = null;
public ir.prirero.team.crm.customer_orderlist _customer_orderlist = null;
public ir.prirero.team.crm.customer_comment _customer_comment = null;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.mainpage _mainpage = null;
public ir.prirero.team.crm.customer_subset _customer_subset = null;
public ir.prirero.team.crm.form_edit _form_edit = null;
public ir.prirero.team.crm.my_custom_sms _my_custom_sms = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.habit_set _habit_set = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
public ir.prirero.team.crm.plan_calneder _plan_calneder = null;
public ir.prirero.team.crm.plan_day _plan_day = null;
public static String  _process_globals() throws Exception{
_target_user_id = 0;
_need_reload = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public ir.prirero.team.crm.club _club = null;
public ir.prirero.team.crm.ctc_request _ctc_request = null;
public ir.prirero.team.crm.deeplink _deeplink = null;
public ir.prirero.team.crm.festival_info _festival_info = null;
public ir.prirero.team.crm.form_inbox _form_inbox = null;
public ir.prirero.team.crm.form_list _form_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
public ir.prirero.team.crm.media_previewer _media_previewer = null;
public ir.prirero.team.crm.mainpage_old _mainpage_old = null;
public ir.prirero.team.crm.monthly_group_sale _monthly_group_sale = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.notnow_person_item _notnow_person_item = null;
public ir.prirero.team.crm.push_notification _push_notification = null;
public ir.prirero.team.crm.record_voice _record_voice = null;
public ir.prirero.team.crm.sub_customer_orders _sub_customer_orders = null;
public ir.prirero.team.crm.subscription_act _subscription_act = null;
public ir.prirero.team.crm.user_duty_act _user_duty_act = null;
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public static String  _montharrow_lbl_click() throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _jobj = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _tag = "";
try {
_jobj = new ir.telvirix.volleyplus.JK_JSONObject();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The Sender is the arrow label that raised the click. Its tag is null before the first response,
// and the contains("year") test skips a tag that is not month JSON.
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_lbl.getTag()!= null) { 
_tag = BA.ObjectToString(_lbl.getTag());
// The tag holds the JSON of the previous or next month.
if (_tag.contains("year")) { 
_jobj.Initialize2(_tag);
// Any parse error or missing key jumps to the catch, where it is logged and the click does
// nothing.
_show_month(_jobj.GetInt("year"),_jobj.GetInt("month"));
 };
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("360555277",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _show_month(int _year,int _month) throws Exception{
// Stored before the reload because _request_main_page reads these static fields.
_selcted_year = _year;
_selcted_month = _month;
_load_main_page_from_zero(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _request_main_page(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _parmas = null;
ir.telvirix.volleyplus.JK_Request _jreq = null;
// When offline, the loading panel gets status 0 and no request is sent, leaving the cleared grid
// behind it.
if (mostCurrent.appCodes._is_connected(mostCurrent.activityBA)) { 
_parmas = new anywheresoftware.b4a.objects.collections.Map();
_parmas.Initialize();
_parmas.Put((Object)("action"),(Object)("checklist_section"));
_parmas.Put((Object)("act"),(Object)("note_calender"));
// Year and month are sent only when firsttime is False; the first request lets the server choose.
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
_parmas.Put((Object)("year"),(Object)(_selcted_year));
_parmas.Put((Object)("month"),(Object)(_selcted_month));
 };
_parmas.Put((Object)("offset"),(Object)(0));
_parmas.Put((Object)("target_user_id"),(Object)(_target_user_id));
_parmas.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_parmas.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
_parmas.Put((Object)("fcm_token"),(Object)(mostCurrent.appCodes._return_fcm_token(mostCurrent.activityBA)));
// add_request_params receives the map after all the fixed keys are in place.
mostCurrent.appCodes._add_request_params(mostCurrent.activityBA,_parmas);
// Initialized with the main_page prefix on each call, so results arrive at _main_page_onresponse
// or _main_page_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"main_page");
_jreq = new ir.telvirix.volleyplus.JK_Request();
_jreq = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_jreq.SetParams(_parmas);
_jreq.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
// Caching is off, so each month request goes to the server.
_jreq.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volleyplus.RequestQueue(_jreq);
 }else {
mostCurrent.loadingPanel._showstatus((int) (0));
 };
return "";
}
public static String  _main_page_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _response) throws Exception{
// Any network error leaves the loading panel at status 1, the same status the token-failure branch
// uses; its error click then retries.
mostCurrent.loadingPanel._showstatus((int) (1));
return "";
}
public static String  _main_page_onresponse(String _response,String _url) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _mdata1 = null;
ir.telvirix.volleyplus.JK_JSONObject _mdatajsonobj = null;
ir.telvirix.volleyplus.JK_JSONObject _mresdata = null;
int _items = 0;
ir.telvirix.volleyplus.JK_JSONArray _mdatajsonarray = null;
int _i = 0;
double _dumi_height = 0;
ir.telvirix.volleyplus.JK_JSONObject _prext = null;
ir.telvirix.volleyplus.JK_JSONObject _nexttext = null;
ir.telvirix.volleyplus.JK_JSONObject _user_data = null;
// The lock-section check comes first; if it matches, the loading panel gets status 8 and nothing
// else runs.
if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA,_response)) { 
mostCurrent.loadingPanel._showstatus((int) (8));
return "";
 };
// A raw substring test picks the branch. The message is matched against four strings, with
// invalid_token and user_authorization_failed sharing one branch; the default only shows a toast
// and leaves the loading panel as it was.
if (_response.contains("action_response")) { 
_mdata1 = new ir.telvirix.volleyplus.JK_JSONObject();
_mdata1.Initialize2(_response);
switch (BA.switchObjectToInt((Object)(_mdata1.Get((Object)("message"))),(Object)(("cant_access_subscription_need")),(Object)(("invalid_token")),(Object)(("user_authorization_failed")),(Object)(("user_not_found")))) {
case 0: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent.loadingPanel._showstatus((int) (5));
 break; }
case 1: 
case 2: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0647 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
mostCurrent.loadingPanel._showstatus((int) (1));
 break; }
case 3: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
mostCurrent.loadingPanel._showstatus((int) (3));
 break; }
default: {
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644\u06cc \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 break; }
}
;
 }else {
// A response that contains neither marker changes nothing, so both wait panels stay shown.
if (_response.contains("calender_data")) { 
try {
_mdatajsonobj = new ir.telvirix.volleyplus.JK_JSONObject();
_mdatajsonobj.Initialize2(_response);
// If the text appears but not as a top-level key, the handler returns with both panels still
// showing.
if (_mdatajsonobj.Has("calender_data")==false) { 
return "";
 };
_mresdata = new ir.telvirix.volleyplus.JK_JSONObject();
_mresdata = _mdatajsonobj.GetJSONObject("calender_data");
// Parsed through Double, so "7" and "7.0" both give 7; non-numeric text throws into the catch
// below.
_selcted_year = (int)(Double.parseDouble(_mresdata.GetString("current_year")));
_selcted_month = (int)(Double.parseDouble(_mresdata.GetString("current_month")));
mostCurrent._date_lbl[(int) (0)].setText(BA.ObjectToCharSequence(_selcted_year));
mostCurrent._date_lbl[(int) (1)].setText(BA.ObjectToCharSequence(_mresdata.GetString("month_name")));
mostCurrent._yearsubtitle_lbl.setText(BA.ObjectToCharSequence(_mresdata.GetString("year_subtitle")));
if (_mresdata.Has("start_day")) { 
_items = _mresdata.GetInt("start_day");
// A start_day above 0 lets list_bind.loadCalendarDays add entries before the calendar items; 0 or
// a missing key skips that step.
if (_items>0) { 
mostCurrent._list_bind.loadCalendarDays(mostCurrent.activityBA,_items,mostCurrent._days_list,"plan");
 };
 };
_mdatajsonarray = new ir.telvirix.volleyplus.JK_JSONArray();
_mdatajsonarray = _mresdata.GetJSONArray("calender");
{
final int step190 = 1;
final int limit190 = (int) (_mdatajsonarray.getLength()-1);
// Each calendar entry is appended to _days_list by list_bind with False and the checklist_notes
// mode string.
for (_i = (int) (0); (step190 > 0 && _i <= limit190) || (step190 < 0 && _i >= limit190); _i = ((int)(0 + _i + step190))) {
mostCurrent._list_bind._set_calender_days_json_item(mostCurrent.activityBA,mostCurrent._days_list,_mdatajsonarray.GetJSONObject(_i),anywheresoftware.b4a.keywords.Common.False,"checklist_notes");
 }
};
// An empty list shows the custom empty state on the grid overlay, while the full loading panel is
// still hidden below.
if (mostCurrent._days_list.getSize()!=0) { 
mostCurrent.daysWaitPanel._hide();
 }else {
mostCurrent.daysWaitPanel._error_custom((int) (1),"","no_data.json");
 };
// Neighbour month JSON is stored as arrow tags. A missing key leaves that arrow's earlier tag in
// place.
if (_mdatajsonobj.Has("previus_month_data")) { 
_prext = new ir.telvirix.volleyplus.JK_JSONObject();
_prext = _mdatajsonobj.GetJSONObject("previus_month_data");
mostCurrent._montharrow_lbl[(int) (0)].setTag((Object)(_prext.ToString()));
 };
if (_mdatajsonobj.Has("next_month_data")) { 
_nexttext = new ir.telvirix.volleyplus.JK_JSONObject();
_nexttext = _mdatajsonobj.GetJSONObject("next_month_data");
mostCurrent._montharrow_lbl[(int) (1)].setTag((Object)(_nexttext.ToString()));
 };
// The title and subtitle change only when user_data is present.
if (_mdatajsonobj.Has("user_data")) { 
_user_data = new ir.telvirix.volleyplus.JK_JSONObject();
_user_data = _mdatajsonobj.GetJSONObject("user_data");
mostCurrent.actionBar._set_title(_user_data.GetString("name_family"));
mostCurrent.actionBar._set_subtitle("\u0686\u06a9 \u0644\u06cc\u0633\u062a \u06a9\u0648\u0686\u06cc\u0646\u06af");
 };
// Number of week rows needed to show all days.
_dumi_height = anywheresoftware.b4a.keywords.Common.Ceil(mostCurrent._days_list.getSize()/(double)_columncount);
// Example: 35 items over 7 columns gives Ceil(5.0) = 5 rows, and 36 gives Ceil(5.14) = 6. With a
// 154 px cell, 5 rows is 770 px, plus the footer height and 100dip.
mostCurrent.daysRecycler.setHeight((int) (_dumi_height*_daywidth)+mostCurrent._footer_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The inner panel ends 5dip below the recycler so the outer scroll reaches the last grid row.
mostCurrent.scrollView.getPanel().setHeight((int) (mostCurrent.appCodes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.daysRecycler.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The adapter is notified after sizing, and the loading panel is hidden last, only on the success
// path.
mostCurrent.daysRecycler.getAdapter2().NotifyDataSetChanged();
mostCurrent.loadingPanel._hide();
 } 
       catch (Exception e222) {
			// On any failure in this block the error is logged and a toast is shown, and the
			// loading panel stays up.
			processBA.setLastException(e222);
anywheresoftware.b4a.keywords.Common.LogImpl("360424276",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent.appCodes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (3));
return "";
 };
 };
 };
return "";
}
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
// Reloads the selected month in the same way as the error retry.
_load_main_page_from_zero(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}

/*
 * Shows a customer's tree of sub-customers as up to four stacked list levels. The user can page
 * through each level, add, edit and delete entries, and in select mode return one chosen entry.
 * Android lifecycle and key callbacks are forwarded to the BA runtime, which calls the
 * underscore-prefixed subs below by event name. Each level 0..3 owns one slot in a set of
 * four-slot arrays (panel, recycler, breadcrumb recycler, labels, wait panel, refresh layout, data
 * list, offset), indexed by the static _subset_select_level, so handlers act on whichever level is
 * visible. _load_list_data posts a request that _subset_list_onresponse answers by filling that
 * level and storing the parent record as the level panel's tag, which adding, refreshing and
 * paging later read back; the overlay from _buildaddpanel sends changes through _add_or_remove and
 * reloads the visible level on success.
 */
package ir.prirero.team.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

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
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.card.CustomCardView;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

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

public class customer_subset extends Activity implements B4AActivity{
	/**
	 * includeTitle being false makes onCreate call requestFeature(FEATURE_NO_TITLE), which Android
	 * only accepts before setContentView; that is why the request sits ahead of the BALayout being
	 * set as content.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Points to the instance that last paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is a different object, so an old copy of this screen does
     * not linger behind a new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked as running and
     * leaves mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * The instance whose views and helpers the static subs below reach. onCreate and onResume
     * assign it and onPause clears it unless dontPause is set, so a sub that runs while it is null
     * fails with a NullPointerException.
     */
    public static customer_subset mostCurrent;
    /**
     * Process-wide runtime created by the first onCreate and reused by later instances; loadHtSubs
     * registers this class's subs on it so events can be raised by name.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    /**
     * True until the first activity_create returns; it is passed to activity_create as the
     * first-time flag and decides whether the SHELL event is raised.
     */
    static boolean isFirst = true;
    /**
     * Stops WaitForLayout from completing twice; onCreate sets it to false again for each new
     * instance.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	
/**
 * Creates the process runtime and records the display density on first use; otherwise it finishes
 * a stale earlier instance. The activity is marked paused until afterFirstLayout resumes it. The
 * content view is an empty BALayout whose size is unknown until Android lays it out, so creation
 * continues in WaitForLayout. The wait is posted here, after 5 ms, only when startFromActivity
 * returns true; wl is also handed to that call.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.customer_subset");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (customer_subset).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The shared activity reference is cleared here and only set again in afterFirstLayout,
        // once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))	
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width. It then pins the layout params
	 * to the measured width and height and continues creation. It returns at once if creation
	 * already finished or if no instance is current.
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
	 * Runs the creation steps in an order that must be kept. The activity BA and wrapper come
	 * first. initializeProcessGlobals and initializeGlobals follow, and the latter reaches
	 * _globals, which allocates the four-slot arrays. Only then is activity_create raised, and it
	 * initializes the objects in those arrays; raising it earlier would hit null arrays. Resume
	 * comes last, and only if this instance is still current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.customer_subset");
		
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
		    }
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.customer_subset", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Any failure in the reflective call is rethrown as a RuntimeException, so a missing
        // main.initializeProcessGlobals stops creation.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (customer_subset) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs screen code while the activity is on screen, and onResume of
		// another instance can assign mostCurrent meanwhile; resume is raised only for the
		// instance that is still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (customer_subset) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above this asks the platform to rebuild the options menu, so items added
        // through addMenuItem during activity_create appear. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
	/**
	 * Collects menu entries added during activity_create; onCreateOptionsMenu turns each one into
	 * a platform menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook returning true takes over the menu. With no collected items it returns false, so no
	 * menu shows. Each item gets its icon and, when addToBar is set, setShowAsAction(1), which is
	 * SHOW_AS_ACTION_IF_ROOM. Clicks raise the lower-cased event name plus "_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * 16908332 is android.R.id.home, the action-bar home button; it is routed to
  * activity_actionbarhomeclick, and every other item goes to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * The focus event is raised only if the sub exists, so screens without it skip the dispatch.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a platform menu click into the "<eventName>_click" event, with the item title as
	 * sender, and always reports the click as handled.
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
     * Returns this class; the subs below pass it together with an event name to the action bar,
     * FAB, wait panels, edit texts and contact picker.
     */
    public static Class<?> getObject() {
		return customer_subset.class;
	}
	/**
	 * Cached answers to whether activity_keypress and activity_keyup exist, looked up on the first
	 * key event; null means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key. With an activity_keypress sub, Back on API 18 and
	 * above is posted to the handler and reported as handled at once, so the sub runs after this
	 * callback returns. Other keys run the sub directly and fall back to the platform only when it
	 * does not handle them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	/**
	 * Carries the key code for a posted Back press; run and runDirectly share the same decision
	 * logic.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A true or null result from activity_keypress counts as handled. A false result for Back
		 * finishes the activity, which is what happens when _activity_keypress returns false at
		 * the top level. A false result for any other key lets the platform see it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Same pattern as onKeyDown without posting: the hook first, then activity_keyup, with a true
     * or null result consuming the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	 * setIntent makes later getIntent calls return the newest intent rather than the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Dismisses any open message box and raises activity_pause with the finishing flag. Unless
     * dontPause is set, it marks the runtime paused and clears mostCurrent. An instance that is
     * not finishing is remembered in previousOne so a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (customer_subset) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (customer_subset) Pause event (activity is not paused). **");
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
	 * previousOne is cleared so a later onCreate does not try to finish an instance that is
	 * already gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is assigned at once, but the resume event is posted rather than raised.
     * activityBA is null while creation is still waiting for layout, and in that case
     * afterFirstLayout raises resume itself, so only the post is skipped here.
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
     * Holds the activity weakly so a queued message does not keep it alive. When it runs, it
     * resumes only if that same instance is still mostCurrent; a stale message for a replaced
     * instance does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			customer_subset current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (customer_subset) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to the runtime first, which passes them to whatever started the request; the hook
	 * receives only the two codes, without the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals and allocates this instance's arrays and
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with a granted flag derived from a
     * result of 0, which is PERMISSION_GRANTED. For example, a granted contacts permission arrives
     * as (permission, true), and _activity_permissionresult then opens the contact picker.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
	/**
	 * Looks up the main class in the application package by reflection and runs its
	 * process-globals initializer; any failure becomes a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
/**
 * Select mode changes the title, the row button styling and what a row button tap does. In this
 * file it is only reset, by _process_globals.
 */
public static boolean isSelectMode = false;
/**
 * Set to true when an entry is chosen in select mode.
 */
public static boolean _is_selected = false;
/**
 * The entry chosen in select mode or the one being edited; _showca_addcredit(true) and
 * _ca_delete_lbl_click read its id, name and phone.
 */
public static list_bind._customer_subset_list _selected_item = null;
/**
 * Per-level paging offset sent with each list request; reset to 0 for a fresh load and advanced by
 * 20 per extra page.
 */
public static int[] _all_list_offset = null;
/**
 * Per-level flag: true after a page that returned items, false after an empty page and while a
 * next-page request is pending, so one bind cannot trigger a second request.
 */
public static boolean[] hasMoreItems = null;
/**
 * Checked by _activity_resume, which reloads the visible level when it is true and then clears it;
 * nothing in this file sets it to true.
 */
public static boolean _update_list = false;
/**
 * Shown in the action-bar title; together with _main_customerid it identifies whose tree is shown,
 * and _main_customerid is sent as customer_id in every request.
 */
public static String _main_customername = "";
public static int _main_customerid = 0;
public actionbar_cu actionBar = null;
public JK_VolleyPlus volleyPlus = null;
public JK_Glide glide = null;
/**
 * Rows of each level as list_bind._customer_subset_list records. The shared recycler callbacks
 * read only the slot of _subset_select_level, which is why level changes are followed by
 * NotifyDataSetChanged.
 */
public List[] _subset_list = null;
/**
 * Breadcrumb entries of each level, stored as _subset_parent_up_levels_model records and shown in
 * the horizontal header recycler.
 */
public List[] _parent_levels_list = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _panel_subset = null;
public com.sylavio.rv.Amir_RecyclerView[] _recycler_subset = null;
public waitpanel[] _waitpanel_recycler = null;
/**
 * Highest level index. activity_create sets it to 3, matching the four slots _globals allocates,
 * so levels run from 0 to 3.
 */
public static int _max_subset_level = 0;
/**
 * Index of the visible level. _onsubsetclick raises it by one and Back lowers it, and nearly every
 * list handler reads it to pick its array slot.
 */
public static int _subset_select_level = 0;
/**
 * Per-level cap on added entries. activity_create sets it to 20 and a list response may replace it
 * with max_add_item.
 */
public static int _max_add_subset = 0;
/**
 * Per-level count from the last list response's item_count; _fab_add_onclick compares it with
 * _max_add_subset before opening the add overlay.
 */
public static int[] _category_added_count = null;
/**
 * When true, select mode styles every row as selectable, not only rows whose sub_count is "0";
 * activity_create sets it to true.
 */
public static boolean _can_select_parent_category = false;
public static int _current_mainlevel = 0;
/**
 * Parent id of the most recent list request; activity_create's first load and the wait panel's
 * retry reuse it.
 */
public static int _current_parent_id = 0;
public static String _current_parent_title = "";
public com.sylavio.rvplugins.Amir_RVRefreshLayout[] refreshLayouts = null;
public com.sylavio.rv.Amir_RecyclerView[] _recycler_parent_up_levels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _item_count_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _item_level_lbl = null;
/**
 * Level, parent id and parent name for a new entry, taken by _fab_add_onclick from the visible
 * level's parent record; the first two are sent as main_level and parent_id.
 */
public static int _add_mainlevel = 0;
public static int _add_parent_id = 0;
public static String _add_parent_title = "";
/**
 * Holds the parsed parent_data of the last list response; its first record becomes the visible
 * panel's tag.
 */
public anywheresoftware.b4a.objects.collections.List _paren_data_list = null;
/**
 * The row whose popup menu was opened last; edit and delete from that menu act on it.
 */
public list_bind._customer_subset_list _clicked_item = null;
/**
 * Id used by delete and update requests and as the select-mode result. Zero means nothing chosen,
 * which keeps the left action-bar button from closing the screen.
 */
public static int _sub_id_selected = 0;
public fab_cu _fab_add = null;
public ScrollViewWrapper addActionPanel = null;
public ir.cardview.Mellalix_CardView _ca_cardview = null;
public anywheresoftware.b4a.objects.LabelWrapper _ca_title_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _ca_delete_lbl = null;
public edittext_cu _ca_phone_edittext = null;
public edittext_cu _ca_title_edittext = null;
public button_cu _ca_add_btn = null;
/**
 * -1 while the overlay adds a new entry; otherwise the list position being edited.
 * _ca_add_btn_onclick uses it to choose "add" or "update".
 */
public static int _selected_position = 0;
public waitpanel _ca_waitpanel = null;
public IME ime = null;
public RuntimePermissions permissions = null;
public StartActivity2 _startactivity2 = null;
public dateutils _dateutils = null;
public ir.prirero.team.crm.main _main = null;
public ir.prirero.team.crm.catalog_pages _catalog_pages = null;
public ir.prirero.team.crm.new_order _new_order = null;
public ir.prirero.team.crm.notnow_list _notnow_list = null;
public ir.prirero.team.crm.genology_act _genology_act = null;
public ir.prirero.team.crm.list_bind _list_bind = null;
public ir.prirero.team.crm.act_category_list _act_category_list = null;
public ir.prirero.team.crm.act_product_list _act_product_list = null;
public ir.prirero.team.crm.add_custom_sms _add_custom_sms = null;
public ir.prirero.team.crm.add_customer _add_customer = null;
public ir.prirero.team.crm.add_festival _add_festival = null;
public ir.prirero.team.crm.add_goal _add_goal = null;
public ir.prirero.team.crm.check_list_act _check_list_act = null;
public ir.prirero.team.crm.checklist_date_note _checklist_date_note = null;
public ir.prirero.team.crm.checklist_note_list _checklist_note_list = null;
public ir.prirero.team.crm.checklist_user_act _checklist_user_act = null;
public ir.prirero.team.crm.choose_city _choose_city = null;
public ir.prirero.team.crm.club _club = null;
public ir.prirero.team.crm.codes _codes = null;
public ir.prirero.team.crm.ctc_request _ctc_request = null;
public ir.prirero.team.crm.customer_comment _customer_comment = null;
public ir.prirero.team.crm.customer_credit_info _customer_credit_info = null;
public ir.prirero.team.crm.customer_orderlist _customer_orderlist = null;
public ir.prirero.team.crm.deeplink _deeplink = null;
public ir.prirero.team.crm.festival_info _festival_info = null;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging = null;
public ir.prirero.team.crm.form_edit _form_edit = null;
public ir.prirero.team.crm.form_inbox _form_inbox = null;
public ir.prirero.team.crm.form_list _form_list = null;
public ir.prirero.team.crm.habit_set _habit_set = null;
public ir.prirero.team.crm.inbox_message _inbox_message = null;
public ir.prirero.team.crm.list_of_person _list_of_person = null;
public ir.prirero.team.crm.login _login = null;
public ir.prirero.team.crm.mainpage _mainpage = null;
public ir.prirero.team.crm.mainpage_old _mainpage_old = null;
public ir.prirero.team.crm.media_previewer _media_previewer = null;
public ir.prirero.team.crm.monthly_group_sale _monthly_group_sale = null;
public ir.prirero.team.crm.my_custom_sms _my_custom_sms = null;
public ir.prirero.team.crm.notnow_person_item _notnow_person_item = null;
public ir.prirero.team.crm.plan_calneder _plan_calneder = null;
public ir.prirero.team.crm.plan_day _plan_day = null;
public ir.prirero.team.crm.post_act _post_act = null;
public ir.prirero.team.crm.push_notification _push_notification = null;
public ir.prirero.team.crm.record_voice _record_voice = null;
public ir.prirero.team.crm.search_customer _search_customer = null;
public ir.prirero.team.crm.select_filepicker _select_filepicker = null;
public ir.prirero.team.crm.starter _starter = null;
public ir.prirero.team.crm.sub_customer_orders _sub_customer_orders = null;
public ir.prirero.team.crm.subscription_act _subscription_act = null;
public ir.prirero.team.crm.upload_center_simple _upload_center_simple = null;
public ir.prirero.team.crm.user_account _user_account = null;
public ir.prirero.team.crm.user_change_pass _user_change_pass = null;
public ir.prirero.team.crm.user_duty_act _user_duty_act = null;
public ir.prirero.team.crm.user_goals _user_goals = null;
public ir.prirero.team.crm.user_setting _user_setting = null;
public ir.prirero.team.crm.user_work_list _user_work_list = null;
public ir.prirero.team.crm.users_list _users_list = null;
public ir.prirero.team.crm.video_player _video_player = null;
public ir.prirero.team.crm.video_post_list _video_post_list = null;
/**
 * Closes the screen only once an entry id has been chosen; with _sub_id_selected still 0 it shows
 * a toast and stays.
 */
public static String  _actionbar_on_leftbutton_click() throws Exception{
if (_sub_id_selected!=0) {
mostCurrent._activity.Finish();
}
else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کاربری انتخاب نشده!",anywheresoftware.b4a.keywords.Common.True,(int) (2));
};
return "";
}
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the screen after _globals has allocated the arrays. It sets up the action bar, fixed
 * limits, four stacked level panels, the add FAB and the add overlay, then starts loading level 0.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paren_data_list.Initialize();
mostCurrent.ime.Initialize("IME");
mostCurrent.ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent.actionBar._initialize(mostCurrent.activityBA,"ActionBar",customer_subset.getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int)(0)),anywheresoftware.b4a.keywords.Common.Chr((int)(0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.actionBar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._main_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent.actionBar._set_title("مشتریان زیرمجموعه "+_main_customername);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.actionBar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent.actionBar._getrootpanel().getWidth(),mostCurrent.actionBar._getrootpanel().getHeight());
// Fixed limits: level indexes 0..3, start at level 0, at most 20 added entries per level until a
// server max_add_item replaces it, and parent rows selectable in select mode.
_max_subset_level = (int) (3);
_subset_select_level = (int) (0);
_max_add_subset = (int) (20);
_can_select_parent_category = anywheresoftware.b4a.keywords.Common.True;
{
// The loop covers _i = 0..3, one pass per level slot. The condition handles either sign of the
// step, so with step 1 and limit 3 it stops after four passes.
final int step50 = 1;
final int limit50 = 3;
for (int _i = (int) (0) ;(step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50);_i = ((int)(0 + _i + step50)) ) {
mostCurrent._subset_list[_i].Initialize();
mostCurrent._parent_levels_list[_i].Initialize();
mostCurrent._panel_subset[_i].Initialize(mostCurrent.activityBA,"Panel_Subset");
mostCurrent._panel_subset[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Every level panel is placed at the same spot below the action bar, with a height of the activity
// height minus the bar height. They stack, and only level 0 starts visible; _onsubsetclick shows
// deeper panels and Back hides them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_subset[_i].getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent.actionBar._getrootpanel().getObject())))),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-mostCurrent.actionBar._getrootpanel().getHeight());
if (_i==0) {
mostCurrent._panel_subset[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
}
else {
mostCurrent._panel_subset[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
};
// Every level's recycler uses the same "Recycler_Subset" event prefix, so all four share the
// _recycler_subset_* subs; those subs pick their data by _subset_select_level, not by which
// recycler called.
mostCurrent._recycler_subset[_i].Initializer(mostCurrent.activityBA,"Recycler_Subset").ListView().Build();
mostCurrent._recycler_subset[_i].DefaultAdapter();
final anywheresoftware.b4a.objects.PanelWrapper _header_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_header_panel.Initialize(mostCurrent.activityBA,"");
_header_panel.setWidth(mostCurrent._activity.getWidth());
final anywheresoftware.b4a.objects.PanelWrapper _footer_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_footer_panel.Initialize(mostCurrent.activityBA,"");
_footer_panel.setWidth(mostCurrent._activity.getWidth());
_footer_panel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
final anywheresoftware.b4a.objects.LabelWrapper _lbl_level_info = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_level_info.Initialize(mostCurrent.activityBA,"");
_lbl_level_info.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()));
_lbl_level_info.setTextSize((float) (11.5));
_lbl_level_info.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl_level_info.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_level_info.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl_level_info.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With _max_subset_level 3 and _max_add_subset 20, the text states 4 levels and 20 entries per
// level. It is fixed at build time and only level 0's footer shows it.
_lbl_level_info.setText(BA.ObjectToCharSequence("تا "+BA.NumberToString((_max_subset_level+1))+" سطح و حداکثر "+BA.NumberToString(_max_add_subset)+" مشتری در هر سطح قابل ثبت خواهد بود"));
// Wraps the level's default adapter with a 110 dip header holding the breadcrumbs and counters and
// a 100 dip footer holding the info label. The wrapper, not the default adapter, is set on the
// recycler.
final com.sylavio.rvplugins.Amir_RVHeader _header = new com.sylavio.rvplugins.Amir_RVHeader();
_header.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler_subset[_i].DefaultAdapter().getObject()));
_header.SetAllHeadersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
_header.AddHeader((android.view.View)(_header_panel.getObject()));
_header.SetAllFootersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_footer_panel.getHeight());
_header.AddFooter((android.view.View)(_footer_panel.getObject()));
mostCurrent._recycler_subset[_i].setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_header.getObject()));
// Breadcrumb strip: horizontal, forced right-to-left, with the "Recycler_Parent_Up_Levels" event
// prefix shared by all levels.
mostCurrent._recycler_parent_up_levels[_i].Initializer(mostCurrent.activityBA,"Recycler_Parent_Up_Levels").ListView().Horizontal().ForceRTL(anywheresoftware.b4a.keywords.Common.True).Build();
mostCurrent._recycler_parent_up_levels[_i].DefaultAdapter();
mostCurrent._recycler_parent_up_levels[_i].getScrollSettings().setHorizontalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
// Mode 2 is View.OVER_SCROLL_NEVER, so the breadcrumb strip shows no overscroll glow.
mostCurrent._recycler_parent_up_levels[_i].getScrollSettings().setOverScrollMode((int) (2));
// A 1-pixel transparent strip placed just below the breadcrumbs; its bottom edge is the anchor for
// the counter labels, which start 5 dip above it.
final anywheresoftware.b4a.objects.LabelWrapper _item_count_panel = new anywheresoftware.b4a.objects.LabelWrapper();
_item_count_panel.Initialize(mostCurrent.activityBA,"");
_item_count_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._item_count_lbl[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._item_count_lbl[_i].setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._item_count_lbl[_i].setTextSize((float) (12.5));
mostCurrent._item_count_lbl[_i].setTextColor(mostCurrent._codes._main_color(mostCurrent.activityBA));
mostCurrent._item_count_lbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._item_count_lbl[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._item_count_lbl[_i].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
mostCurrent._item_level_lbl[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._item_level_lbl[_i].setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._item_level_lbl[_i].setTextSize((float) (12.5));
mostCurrent._item_level_lbl[_i].setTextColor(mostCurrent._codes._main_color(mostCurrent.activityBA));
mostCurrent._item_level_lbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._item_level_lbl[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._item_level_lbl[_i].setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0)});
if (_i==0) {
_lbl_level_info.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
_header_panel.AddView((android.view.View)(mostCurrent._recycler_parent_up_levels[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_header_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_header_panel.AddView((android.view.View)(_item_count_panel.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._recycler_parent_up_levels[_i].getObject())))),_header_panel.getWidth(),(int) (1));
_header_panel.AddView((android.view.View)(mostCurrent._item_count_lbl[_i].getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_item_count_panel.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_header_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The level label reuses the count label's frame; left gravity on one and right gravity on the
// other put them at opposite ends of the same row.
_header_panel.AddView((android.view.View)(mostCurrent._item_level_lbl[_i].getObject()),(int) (0),mostCurrent._item_count_lbl[_i].getTop(),_header_panel.getWidth(),mostCurrent._item_count_lbl[_i].getHeight());
mostCurrent._recycler_parent_up_levels[_i].BringToFront();
_footer_panel.AddView((android.view.View)(_lbl_level_info.getObject()),(int) (0),(int) (0),_footer_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._panel_subset[_i].AddView((android.view.View)(mostCurrent._recycler_subset[_i].getObject()),(int) (0),(int) (0),mostCurrent._panel_subset[_i].getWidth(),mostCurrent._panel_subset[_i].getHeight());
// An overlay panel covering the recycler hosts the level's wait panel. Padding by the header
// height keeps wait and status messages below the breadcrumbs and counters.
final anywheresoftware.b4a.objects.PanelWrapper _shimer_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_shimer_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_subset[_i].AddView((android.view.View)(_shimer_panel.getObject()),(int) (0),mostCurrent._recycler_subset[_i].getTop(),mostCurrent._recycler_subset[_i].getWidth(),mostCurrent._recycler_subset[_i].getHeight());
mostCurrent._waitpanel_recycler[_i]._initialize(mostCurrent.activityBA,"WaitPanel_recycler",customer_subset.getObject(),_shimer_panel,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._waitpanel_recycler[_i]._set_panel_padding((int) (0),_header_panel.getHeight());
// Pull-to-refresh for this level; its event prefix leads to _rvrefreshlayout_onrefreshstart, which
// reloads the visible level.
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent.refreshLayouts[_i],mostCurrent._recycler_subset[_i],"RVRefreshLayout");
}
};
// The level panels were added after the action bar, so it is brought to the front to stay above
// them.
mostCurrent.actionBar._getrootpanel().BringToFront();
mostCurrent._fab_add._initialize(mostCurrent.activityBA,"Fab_Add",customer_subset.getObject(),(int) (mostCurrent._activity.getWidth()/(double)1.8-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._fab_add._set_title("مشتری جدید");
mostCurrent._fab_add._set_icon(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe145)),(int) (1));
mostCurrent._fab_add.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.True);
// The FAB sits 15 dip from the left and 80 dip above the bottom edge; _recycler_subset_onscrolled
// later hides and shows it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_add.getRootPanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),mostCurrent._fab_add.getRootPanel().getWidth(),mostCurrent._fab_add.getRootPanel().getHeight());
if (isSelectMode==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent.actionBar._set_title("مشتریان "+_main_customername+" | انتخاب کنید");
};
// The overlay is built before the first load so that _hideaddpanel and _showca_addcredit always
// find initialized views.
_buildaddpanel();
mostCurrent._waitpanel_recycler[(int) (0)]._showmessage("Null");
// _globals has just reset _current_parent_id to 0, so the first request asks for the rows under
// parent 0 at level 0.
_load_list_data(_current_parent_id);
return "";
}
/**
 * Back press handling. An open add overlay is closed first. Otherwise, if the visible level's
 * panel is shown, it is hidden and the level drops by one. Because all recyclers share callbacks
 * keyed on _subset_select_level, the lower level's adapter is notified so it rebinds from its own
 * list. RecyclerView rejects notifications while it computes a layout, hence that check. For
 * example, Back at level 2 hides panel 2 and shows level 1.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
try {
if (mostCurrent.addActionPanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
_hideaddpanel();
return true;
};
// The visible level is lifted to at least 1 before the check, since level 0's panel has nothing
// beneath it to fall back to.
if (_subset_select_level<1) {_subset_select_level = (int) (1);};
if (mostCurrent._panel_subset[_subset_select_level].getVisible()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._panel_subset[_subset_select_level].setVisible(anywheresoftware.b4a.keywords.Common.False);
_subset_select_level = _subset_select_level-1;
if (mostCurrent._recycler_subset[_subset_select_level].getIsComputingLayout()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._recycler_subset[_subset_select_level].getAdapter2().NotifyDataSetChanged();
};
return true;
};
}
catch (Exception e12) {
processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("393192220",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
// Reached when no level panel was closed: the right button handler finishes the activity, and the
// false return also lets HandleKeyDelayed's Back handling finish it.
_actionbar_on_rightbutton_click();
 break;
}
;
return false;
}
/**
 * Calling the height handler with the full screen height resets the add overlay's size, so a
 * keyboard-shrunk overlay is not kept while paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Opens the contact picker only for a granted result; a refusal does nothing.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result) {
_go_to_contact_picker();
};
return "";
}
public static String  _activity_resume() throws Exception{
if (_update_list==anywheresoftware.b4a.keywords.Common.True) {
_load_frist_current_list();
_update_list = anywheresoftware.b4a.keywords.Common.False;
};
return "";
}
/**
 * Sends one add, update or delete request for the overlay's entry. "delete" sends act=delete with
 * item_id; "add" sends act=add; "update" sends act=add plus is_update=1 and item_id; any other
 * string sends no act. Name, phone, customer_id, main_level, parent_id, user_id and token go with
 * every operation. The button's progress is shown until a response arrives or, when offline,
 * switched off at once.
 */
public static String  _add_or_remove(String _operation) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.True);
Map _map = new Map();
_map.Initialize();
_map.Put((Object)("action"),(Object)("customer_invitation"));
if (_operation.equals("delete")) {
_map.Put((Object)("act"),(Object)("delete"));
_map.Put((Object)("item_id"),(Object)(_sub_id_selected));
}else if(_operation.equals("add")) {
_map.Put((Object)("act"),(Object)("add"));
}else if(_operation.equals("update")) {
_map.Put((Object)("act"),(Object)("add"));
_map.Put((Object)("is_update"),(Object)(1));
_map.Put((Object)("item_id"),(Object)(_sub_id_selected));
};
_map.Put((Object)("name"),(Object)(mostCurrent._ca_title_edittext._gettext()));
_map.Put((Object)("phone"),(Object)(mostCurrent._ca_phone_edittext._gettext()));
_map.Put((Object)("customer_id"),(Object)(_main_customerid));
// main_level and parent_id hold whatever _fab_add_onclick stored last.
_map.Put((Object)("main_level"),(Object)(_add_mainlevel));
_map.Put((Object)("parent_id"),(Object)(_add_parent_id));
_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map);
// volleyPlus is shared with the list loader, so it is re-initialised with this event prefix before
// each request. Responses then reach _customer_invitation_action_onresponse or
// _customer_invitation_action_onerrorresponse.
mostCurrent.volleyPlus.Initialize(processBA,"customer_invitation_action");
JK_Request _req = new JK_Request();
_req = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_map);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_req.SetRetryPolicy(15000,1,1);
mostCurrent.volleyPlus.RequestQueue(_req);
}
else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
public static String  _addactionpanel_click() throws Exception{
_hideaddpanel();
return "";
}
/**
 * Validates the overlay before sending. A name under 3 characters or an empty phone stops with a
 * toast and focus. A phone that is not 11 characters is passed through _normalize_phone once and
 * must then be exactly 11 characters and start with "09". For example, "09121234567" passes, while
 * "19121234567" has 11 digits but fails the prefix check.
 */
public static String  _ca_add_btn_onclick() throws Exception{
if (mostCurrent._ca_title_edittext._gettext().length()<3) {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"نام مشتری کوتاه است",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_title_edittext._getedittext().RequestFocus();
mostCurrent._ca_title_edittext._show_keyboard_on_view();
return "";
};
if (mostCurrent._ca_phone_edittext._gettext().equals("")) {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره موبایل وارد نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
return "";
};
if (mostCurrent._ca_phone_edittext._gettext().length()!=11) {
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._codes._normalize_phone(mostCurrent.activityBA,mostCurrent._ca_phone_edittext._gettext()));
};
if (mostCurrent._ca_phone_edittext._gettext().length()!=11) {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره موبایل 11 رقمی وارد نشده",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
return "";
};
if (mostCurrent._ca_phone_edittext._gettext().startsWith("09")==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره موبایل با 09 شروع شود",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
return "";
};
// -1 is set by _showca_addcredit(false) for a new entry; an edit stores the row position, which is
// 0 or more, so it sends "update".
if (_selected_position==-1) {
_add_or_remove("add");
}
else {
_add_or_remove("update");
};
return "";
}
public static String  _ca_cardview_click() throws Exception{
return "";
}
/**
 * Deleting from the overlay targets _selected_item, the entry opened for editing; the confirmation
 * dialog leads on to _deletedialog_onpositive.
 */
public static String  _ca_delete_lbl_click() throws Exception{
_sub_id_selected = (int)(Double.parseDouble(_selected_item.id));
_confirmdelete(_selected_item);
return "";
}
public static String  _ca_phone_edittext_on_lefticon_click() throws Exception{
_go_to_contact_picker();
return "";
}
/**
 * Runs only once the text exceeds 9 characters. A "+98" prefix is removed, or a "98" prefix is cut
 * off, and a leading 0 is added when the text lacks one. For example, "+989121234567" becomes
 * "9121234567" and then "09121234567", and "989121234567" ends the same way. The cursor is then
 * moved to the end.
 */
public static String  _ca_phone_edittext_on_textchange(String _old,String _new) throws Exception{
if (_new.length()>9) {
if (_new.startsWith("+98")) {
String _fixed = _new.replace("+98","");
mostCurrent._ca_phone_edittext._setedittext(_fixed);
};
if (_new.startsWith("98")) {
String _fixed = _new.substring(2);
mostCurrent._ca_phone_edittext._setedittext(_fixed);
};
if (mostCurrent._ca_phone_edittext._gettext().startsWith("0")==anywheresoftware.b4a.keywords.Common.False) {
String _fixed = BA.NumberToString(0)+mostCurrent._ca_phone_edittext._gettext();
mostCurrent._ca_phone_edittext._setedittext(_fixed);
};
};
mostCurrent._ca_phone_edittext._getedittext().setSelectionStart(mostCurrent._ca_phone_edittext._gettext().length());
return "";
}
/**
 * Drills into a row by opening the next level under it. Rows with children stop at the deepest
 * level, with a toast only in select mode. Rows without children also stop there, with a toast,
 * and a row with id "-1" is ignored. For example, tapping id "57" with sub_count "3" at level 1
 * shows level 2, clears its lists and labels, and requests the rows of parent 57 tagged "2".
 */
public static String  _onsubsetclick(list_bind._customer_subset_list _item) throws Exception{
if (_item.sub_count.equals(BA.NumberToString(0))==anywheresoftware.b4a.keywords.Common.False) {
if (_subset_select_level>=_max_subset_level) {
if (isSelectMode==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"حداکثر "+BA.NumberToString(_max_subset_level)+" سطح قابل ثبت خواهد بود",anywheresoftware.b4a.keywords.Common.True,(int) (0));
};
return "";
};
}
else {
if (_subset_select_level>=_max_subset_level) {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"حداکثر "+BA.NumberToString((_max_subset_level+1))+" سطح",anywheresoftware.b4a.keywords.Common.True,(int) (0));
return "";
};
if (_item.id.equals(BA.NumberToString(-1))) {
return "";
};
};
// The level is raised before the lists are cleared and the request is sent, so the clears, the
// offset and the request tag all use the new level.
_subset_select_level = _subset_select_level+1;
mostCurrent._panel_subset[_subset_select_level].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._subset_list[_subset_select_level].Clear();
mostCurrent._recycler_subset[_subset_select_level].getAdapter2().NotifyDataSetChanged();
mostCurrent._parent_levels_list[_subset_select_level].Clear();
mostCurrent._recycler_parent_up_levels[_subset_select_level].getAdapter2().NotifyDataSetChanged();
mostCurrent._waitpanel_recycler[_subset_select_level]._showmessage("Null");
mostCurrent._item_count_lbl[_subset_select_level].setText(BA.ObjectToCharSequence(""));
mostCurrent._item_level_lbl[_subset_select_level].setText(BA.ObjectToCharSequence(""));
// The new level's offset is reset, so the new parent's list starts at its first page.
_all_list_offset[_subset_select_level] = (int) (0);
_load_list_data((int)(Double.parseDouble(_item.id)));
return "";
}
/**
 * Fills the phone field from the first number of the picked contact, normalized, and fills the
 * name only when the name field is still empty. A contact without numbers changes nothing;
 * failures are only logged.
 */
public static String  _contact_contact_selected(ir.prirero.team.crm.contactpicker._contact_item _items) throws Exception{
try {
anywheresoftware.b4a.objects.collections.List _phone = new anywheresoftware.b4a.objects.collections.List();
_phone.Initialize();
_phone = _items.Phones;
if (_phone.getSize()!=0) {
ir.prirero.team.crm.wmcontactsutils._cuphone _phone1 = (ir.prirero.team.crm.wmcontactsutils._cuphone)(_phone.Get((int) (0)));
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._codes._normalize_phone(mostCurrent.activityBA,_phone1.Number));
if (mostCurrent._ca_title_edittext._gettext().length()==0) {
mostCurrent._ca_title_edittext._setedittext(_items.Name);
};
};
}
catch (Exception e7) {
processBA.setLastException(e7);anywheresoftware.b4a.keywords.Common.LogImpl("396010254",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Stops the button progress and the overlay wait panel and shows the error message; the overlay
 * stays open so the user can retry.
 */
public static String  _customer_invitation_action_onerrorresponse(JK_VolleyError _error,String _errormessage) throws Exception{
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_waitpanel._hide();
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :\n"+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
return "";
}
/**
 * Handles the reply to _add_or_remove. Only a reply containing "action_response" is parsed, and
 * its "message" value picks the outcome. "person_inserted" and "delete_successfull" show a toast
 * and "item_update" is silent; these three then close the overlay and reload the visible level.
 * Every other message, including unknown ones, shows a toast and returns with the overlay still
 * open.
 */
public static String  _customer_invitation_action_onresponse(String _response,String _requesttag) throws Exception{
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_waitpanel._hide();
mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
try {
if (_response.contains("action_response")) {
JK_JSONObject _root = new JK_JSONObject();
_root.Initialize2(_response);
switch (BA.switchObjectToInt(_root.Get("message"),"person_inserted","item_update","error_on_update","person_exists","phone_exists_on_users","delete_successfull","cant_delete","delete_error")) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کاربر ثبت شد",anywheresoftware.b4a.keywords.Common.False,(int) (1));
 break; }
case 1: {
 break; }
case 2: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در ویرایش کاربر",anywheresoftware.b4a.keywords.Common.True,(int) (3));
return "";
}
case 3: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"شماره تلفن قبلا ثبت شده",anywheresoftware.b4a.keywords.Common.True,(int) (3));
return "";
}
case 4: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کاربر قبلا در برنامه ثبت نام شده",anywheresoftware.b4a.keywords.Common.True,(int) (3));
return "";
}
case 5: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"کاربر حذف گردید!",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 break; }
case 6: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"حذف این کاربر امکان پذیر نیست",anywheresoftware.b4a.keywords.Common.True,(int) (3));
return "";
}
case 7: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در حذف کاربر",anywheresoftware.b4a.keywords.Common.True,(int) (3));
return "";
}
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا، مجدد تلاش کنید",anywheresoftware.b4a.keywords.Common.True,(int) (2));
return "";
}
}
;
_hideaddpanel();
_rvrefreshlayout_onrefreshstart();
};
}
catch (Exception e25) {
processBA.setLastException(e25);anywheresoftware.b4a.keywords.Common.LogImpl("395354921",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",anywheresoftware.b4a.keywords.Common.True,(int) (2));
}
return "";
}
/**
 * Checks the connection again before deleting and shows the overlay wait panel while the request
 * for _sub_id_selected runs.
 */
public static String  _deletedialog_onpositive(String _tag) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._ca_waitpanel._showmessage("Null");
_add_or_remove("delete");
}
else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",anywheresoftware.b4a.keywords.Common.True,(int) (2));
};
return "";
}
/**
 * Asks before deleting. When sub_count is above 0, a second warning line that includes that count
 * is added. The dialog's "deletedialog" event prefix routes the positive choice to
 * _deletedialog_onpositive.
 */
public static String  _confirmdelete(list_bind._customer_subset_list _item) throws Exception{
String _confirmmessage = "";
_confirmmessage = "«"+_item.name+"»از لیست مشتریان حذف شود؟؟";
if (Double.parseDouble(_item.sub_count)>0) {
_confirmmessage = _confirmmessage+"\n\u26a0 \ufe0f\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u062f\u0627\u0631\u0627\u06cc "+_item.sub_count+" \u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f \u06a9\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f!";
};
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deletedialog","",_confirmmessage,"حذف کن","انصراف","",(BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(Common.Null)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._red_color,(int) (0),(int) (0));
return "";
}
/**
 * Opens the overlay for a new entry under the visible level's parent record, the panel tag set by
 * _subset_list_onresponse. The new entry's level is the parent's main_level plus 1. When the level
 * already holds _max_add_subset entries, only a toast is shown. If the tag was never set, reading
 * its fields throws and the catch only logs it, so no overlay opens.
 */
public static String  _fab_add_onclick() throws Exception{
try {
if (_category_added_count[_subset_select_level]<_max_add_subset) {
list_bind._customer_subset_list _item_data = (list_bind._customer_subset_list)(mostCurrent._panel_subset[_subset_select_level].getTag());
_add_mainlevel = (int)(Double.parseDouble(_item_data.main_level)+1);
_add_parent_id = (int)(Double.parseDouble(_item_data.id));
_add_parent_title = _item_data.name;
_showca_addcredit(anywheresoftware.b4a.keywords.Common.False);
}
else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"به حداکثر "+BA.NumberToString(_max_add_subset)+" مورد مجاز در سطح رسیده اید",anywheresoftware.b4a.keywords.Common.True,(int) (0));
};
}
catch (Exception e50) {
processBA.setLastException(e50);anywheresoftware.b4a.keywords.Common.LogImpl("394634004",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Allocates everything the screen keeps per instance. Each per-level array gets four slots filled
 * with fresh, uninitialized wrappers, which activity_create later initializes. Counters, offsets
 * and parent ids go back to zero, so a recreated activity starts again at level 0 with parent 0.
 */
public static String  _globals() throws Exception{
mostCurrent.actionBar = new actionbar_cu();
_max_subset_level = 0;
_subset_select_level = 0;
_max_add_subset = 0;
mostCurrent.volleyPlus = new JK_VolleyPlus();
mostCurrent.glide = new JK_Glide();
mostCurrent._subset_list = new List[4];
{
int d0 = mostCurrent._subset_list.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._subset_list[i0] = new List();
}
}
;
mostCurrent._parent_levels_list = new List[4];
{
int d0 = mostCurrent._parent_levels_list.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._parent_levels_list[i0] = new List();
}
}
;
mostCurrent._panel_subset = new PanelWrapper[4];
{
int d0 = mostCurrent._panel_subset.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._panel_subset[i0] = new PanelWrapper();
}
}
;
mostCurrent._recycler_subset = new Amir_RecyclerView[4];
{
int d0 = mostCurrent._recycler_subset.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recycler_subset[i0] = new Amir_RecyclerView();
}
}
;
mostCurrent._waitpanel_recycler = new waitpanel[4];
{
int d0 = mostCurrent._waitpanel_recycler.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._waitpanel_recycler[i0] = new waitpanel();
}
}
;
_category_added_count = new int[(int) (4)];
mostCurrent.refreshLayouts = new Amir_RVRefreshLayout[4];
{
int d0 = mostCurrent.refreshLayouts.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.refreshLayouts[i0] = new Amir_RVRefreshLayout();
}
}
;
mostCurrent._recycler_parent_up_levels = new Amir_RecyclerView[4];
{
int d0 = mostCurrent._recycler_parent_up_levels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._recycler_parent_up_levels[i0] = new Amir_RecyclerView();
}
}
;
mostCurrent._item_count_lbl = new anywheresoftware.b4a.objects.LabelWrapper[4];
{
int d0 = mostCurrent._item_count_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._item_count_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._item_level_lbl = new anywheresoftware.b4a.objects.LabelWrapper[4];
{
int d0 = mostCurrent._item_level_lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._item_level_lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_all_list_offset = new int[(int) (4)];
hasMoreItems = new boolean[(int) (4)];
mostCurrent._paren_data_list = new anywheresoftware.b4a.objects.collections.List();
_sub_id_selected = (int) (0);
mostCurrent._clicked_item = new list_bind._customer_subset_list();
mostCurrent._fab_add = new fab_cu();
mostCurrent.addActionPanel = new ScrollViewWrapper();
mostCurrent._ca_cardview = new Mellalix_CardView();
mostCurrent._ca_title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ca_delete_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ca_phone_edittext = new edittext_cu();
mostCurrent._ca_title_edittext = new edittext_cu();
mostCurrent._ca_add_btn = new button_cu();
_selected_position = (int) (0);
mostCurrent._ca_waitpanel = new waitpanel();
_current_mainlevel = (int) (0);
_current_parent_id = (int) (0);
_current_parent_title = "";
_add_mainlevel = (int) (0);
_add_parent_id = (int) (0);
_add_parent_title = "";
mostCurrent.ime = new IME();
mostCurrent.permissions = new RuntimePermissions();
return "";
}
/**
 * Without the contacts permission, an explanation dialog is shown first; its positive choice
 * requests the permission, and a granted result reaches this method again through
 * _activity_permissionresult. With the permission, a picker with the "contact" event prefix is
 * started, and its result arrives at _contact_contact_selected.
 */
public static String  _go_to_contact_picker() throws Exception{
if (mostCurrent.permissions.Check(mostCurrent.permissions.PERMISSION_READ_CONTACTS)==anywheresoftware.b4a.keywords.Common.False) {
_request_permission();
}
else {
final ir.prirero.team.crm.contactpicker _p = new ir.prirero.team.crm.contactpicker();
_p._initialize(processBA,customer_subset.getObject(),"contact");
_p._pickcontact();
};
return "";
}
/**
 * Hides the overlay with a 200 ms animation, closes the keyboard, empties both fields and resets
 * the overlay height to the full screen through _ime_heightchanged.
 */
public static String  _hideaddpanel() throws Exception{
mostCurrent.addActionPanel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_title_edittext._hide_keyboard_on_view();
mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
mostCurrent._ca_title_edittext._cleartext();
mostCurrent._ca_phone_edittext._cleartext();
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Raised by the IME height-change event registered in activity_create and called directly by
 * _activity_pause and _hideaddpanel. The sub's code uses mostCurrent, so no parent instance is
 * passed.
 */
public static void  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
ResumableSub_IME_HeightChanged rsub = new ResumableSub_IME_HeightChanged(null,_newheight,_oldheight);
rsub.resume(processBA, null);
}
/**
 * Step machine for the keyboard height change. When the overlay is visible, it resizes the overlay
 * to the new height, sleeps one tick and is resumed in state 5 to scroll to the bottom of the
 * overlay's content, which keeps the save button above the keyboard. When the overlay is hidden,
 * it ends without changes.
 */
public static class ResumableSub_IME_HeightChanged extends BA.ResumableSub {
public ResumableSub_IME_HeightChanged(ir.prirero.team.crm.customer_subset parent,int _newheight,int _oldheight) {
this.parent = parent;
this._newheight = _newheight;
this._oldheight = _oldheight;
}
ir.prirero.team.crm.customer_subset parent;
int _newheight;
int _oldheight;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
 break;
case 1:
this.state = 4;
if (mostCurrent.addActionPanel.getVisible()) {
this.state = 3;
}
 break;
case 3:
this.state = 4;
mostCurrent.addActionPanel.setHeight(_newheight);
// wait one tick so the new height is applied before scrolling
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 5;
return;
case 4:
this.state = -1;
 break;
case 5:
this.state = 4;
mostCurrent.addActionPanel.setScrollPosition(mostCurrent.addActionPanel.getPanel().getHeight());
 break;
            }
        }
    }
}
/**
 * Reloads the visible level from its first page. It clears paging state, rows and breadcrumbs,
 * scrolls to the top, and requests the rows of the parent stored in that level's panel tag. It is
 * used by pull-to-refresh, resume with _update_list set, and successful add, update or delete.
 * When the tag is unset, reading its id throws and the catch only logs it, after the lists were
 * already cleared.
 */
public static String  _load_frist_current_list() throws Exception{
try {
hasMoreItems[_subset_select_level] = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset[_subset_select_level] = (int) (0);
mostCurrent._waitpanel_recycler[_subset_select_level]._showmessage("Null");
mostCurrent._subset_list[_subset_select_level].Clear();
mostCurrent._recycler_subset[_subset_select_level].ScrollToPosition((int) (0));
mostCurrent._recycler_subset[_subset_select_level].getAdapter2().NotifyDataSetChanged();
mostCurrent._parent_levels_list[_subset_select_level].Clear();
mostCurrent._recycler_parent_up_levels[_subset_select_level].getAdapter2().NotifyDataSetChanged();
list_bind._customer_subset_list _parent_item = (list_bind._customer_subset_list)(mostCurrent._panel_subset[_subset_select_level].getTag());
_load_list_data((int)(Double.parseDouble(_parent_item.id)));
mostCurrent._recycler_parent_up_levels[_subset_select_level].ScrollToPosition((int) (0));
mostCurrent._item_count_lbl[_subset_select_level].setText(BA.ObjectToCharSequence(""));
mostCurrent._item_level_lbl[_subset_select_level].setText(BA.ObjectToCharSequence(""));
}
catch (Exception e17) {
processBA.setLastException(e17);anywheresoftware.b4a.keywords.Common.LogImpl("393323280",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Requests one page of rows under _parent_id for the visible level, sending that level's offset.
 * It records _parent_id as _current_parent_id for retries. Offline, it only switches the level's
 * wait panel to status 0.
 */
public static String  _load_list_data(int _parent_id) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) {
Map _map = new Map();
_map.Initialize();
_map.Put((Object)("action"),(Object)("customer_invitation"));
_map.Put((Object)("act"),(Object)("all_list"));
_map.Put((Object)("customer_id"),(Object)(_main_customerid));
_map.Put((Object)("parent_id"),(Object)(_parent_id));
_current_parent_id = _parent_id;
_map.Put((Object)("offset"),(Object)(_all_list_offset[_subset_select_level]));
_map.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map);
mostCurrent.volleyPlus.Initialize(processBA,"subset_list");
JK_Request _req = new JK_Request();
_req = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_map);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_req.SetRetryPolicy(15000,1,1);
// The tag records the level that sent the request; _subset_list_onresponse drops replies whose tag
// no longer matches the visible level.
_req.SetTag(BA.NumberToString(_subset_select_level));
mostCurrent.volleyPlus.RequestQueue(_req);
}
else {
mostCurrent._waitpanel_recycler[_subset_select_level]._showstatus((int) (0));
};
return "";
}
/**
 * Reads the row position from the tapped panel's tag, set during bind, and opens the credit screen
 * for that row's id; an untagged panel is ignored.
 */
public static String  _panel_credit_click() throws Exception{
try {
anywheresoftware.b4a.objects.PanelWrapper _panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_panel.getTag()!=null) {
int _position = (int)(BA.ObjectToNumber(_panel.getTag()));
list_bind._customer_subset_list _customer_credit_item = (list_bind._customer_subset_list)(mostCurrent._subset_list[_subset_select_level].Get(_position));
mostCurrent._list_bind._go_to_credit_info_act(mostCurrent.activityBA,(int)(Double.parseDouble(_customer_credit_item.id)),(int) (1));
};
}
catch (Exception e10) {
processBA.setLastException(e10);anywheresoftware.b4a.keywords.Common.LogImpl("395682570",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
public static String  _panel_subset_click() throws Exception{
return "";
}
/**
 * Builds the add and edit overlay once. It is a full-screen scroll view with a nearly opaque black
 * backdrop, whose taps reach _addactionpanel_click, holding a card with title, delete icon, name
 * and phone fields and a submit button stacked 10 to 15 dip apart. The card is centred and raised
 * 80 dip. The scrollable content ends 15 dip below the card, so the IME handler can shrink the
 * scroll view and still scroll to the button.
 */
public static String  _buildaddpanel() throws Exception{
mostCurrent.addActionPanel.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),"AddActionPanel");
mostCurrent.addActionPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (245),(int) (0),(int) (0),(int) (0)));
mostCurrent.addActionPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_scrollbar_overmode(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent.addActionPanel.getObject())),(int) (2));
mostCurrent._codes._set_show_scrollbar(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent.addActionPanel.getObject())),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_cardview.Initialize(mostCurrent.activityBA,"CA_CardView");
mostCurrent._ca_cardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
mostCurrent._ca_cardview.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._ca_title_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._ca_title_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._ca_title_lbl.setTextSize((float) (14));
mostCurrent._ca_title_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_title_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._ca_title_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("افزودن کاربر جدید"));
mostCurrent._ca_title_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ca_delete_lbl.Initialize(mostCurrent.activityBA,"CA_Delete_lbl");
mostCurrent._ca_delete_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
mostCurrent._ca_delete_lbl.setTextColor(mostCurrent._codes._red_color);
mostCurrent._ca_delete_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ca_delete_lbl.setTextSize((float) (20));
mostCurrent._ca_delete_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe872))));
mostCurrent._ca_delete_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_delete_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_delete_lbl.getObject())),anywheresoftware.b4a.keywords.Common.True);
// An empty event name means the name field raises no events, unlike the phone field, whose events
// reach the CA_Phone_EditText subs.
mostCurrent._ca_title_edittext._initialize(mostCurrent.activityBA,"",customer_subset.getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Chr((int)(0)),anywheresoftware.b4a.keywords.Common.Chr((int)(1)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._ca_title_edittext._initstyle();
mostCurrent._ca_title_edittext._setviewshint("نام و نام خانوادگی",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ca_title_edittext._set_floattext("نام و نام خانوادگی");
mostCurrent._ca_title_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_title_edittext._setxlength((int) (40));
mostCurrent._ca_title_edittext._setshowmaxlength(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ca_title_edittext._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe7fd)),(int) (1),mostCurrent._codes._main_color(mostCurrent.activityBA),(int) (20));
mostCurrent._ca_phone_edittext._initialize(mostCurrent.activityBA,"CA_Phone_EditText",customer_subset.getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Chr((int)(0)),anywheresoftware.b4a.keywords.Common.Chr((int)(1)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_bold(mostCurrent.activityBA));
mostCurrent._ca_phone_edittext._initstyle();
mostCurrent._ca_phone_edittext._setviewshint("شماره تلفن",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ca_phone_edittext._set_floattext("شماره تلفن");
mostCurrent._ca_phone_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_phone_edittext._setcustomiputfilter((int) (2),"1234567890");
mostCurrent._ca_phone_edittext._setxlength((int) (11));
mostCurrent._ca_phone_edittext._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0cf)),(int) (1),mostCurrent._codes._main_color(mostCurrent.activityBA),(int) (20));
// The second filter also allows "+" and the length becomes 16, which leaves room for a typed "+98"
// prefix that _ca_phone_edittext_on_textchange then removes.
mostCurrent._ca_phone_edittext._setcustomiputfilter((int) (3),"1234567890+");
mostCurrent._ca_phone_edittext._setxlength((int) (16));
mostCurrent._ca_add_btn._initialize(mostCurrent.activityBA,"CA_Add_Btn",customer_subset.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._ca_add_btn._text_button("ثبت");
mostCurrent._ca_add_btn._button_style(anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),mostCurrent._codes._accent_color(mostCurrent.activityBA));
mostCurrent._ca_add_btn._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.addActionPanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent.addActionPanel.getPanel().AddView((android.view.View)(mostCurrent._ca_cardview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),mostCurrent.addActionPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_delete_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_title_lbl.getObject()),(int) (0),(int) (0),mostCurrent._ca_cardview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_title_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_title_lbl.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._ca_title_edittext._getbasepanel().getWidth(),mostCurrent._ca_title_edittext._getbasepanel().getHeight());
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_title_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._ca_phone_edittext._getbasepanel().getWidth(),mostCurrent._ca_phone_edittext._getbasepanel().getHeight());
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_add_btn._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._ca_add_btn._getbasepanel().getWidth(),mostCurrent._ca_add_btn._getbasepanel().getHeight());
// The card height follows its content: the bottom of the submit button plus 20 dip.
mostCurrent._ca_cardview.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_add_btn._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._ca_cardview.setTop((int) (mostCurrent.addActionPanel.getHeight()/(double)2-mostCurrent._ca_cardview.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
mostCurrent.addActionPanel.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_cardview.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._ca_waitpanel._initialize(mostCurrent.activityBA,"",customer_subset.getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._ca_cardview.getObject())),mostCurrent._codes._activity_bgcolor);
return "";
}
/**
 * In select mode a tap on the row's button chooses that row and closes the screen. Otherwise the
 * row is remembered in _clicked_item and a popup opens next to the button with a disabled name
 * header, an edit item and a delete item.
 */
public static String  _panelselectsub_click() throws Exception{
try {
anywheresoftware.b4a.objects.PanelWrapper _panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_panel.getTag()!=null) {
int _position = (int)(BA.ObjectToNumber(_panel.getTag()));
list_bind._customer_subset_list _clicked_item = (list_bind._customer_subset_list)(mostCurrent._subset_list[_subset_select_level].Get(_position));
if (isSelectMode==anywheresoftware.b4a.keywords.Common.True) {
_selected_itemclick_id(_clicked_item);
}
else {
mostCurrent._clicked_item = _clicked_item;
BitmapDrawable _edit_icon = new BitmapDrawable();
BitmapDrawable _icon_delete = new BitmapDrawable();
BitmapDrawable _icon_wallet = new BitmapDrawable();
_edit_icon.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe3c9))),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0)).getObject()));
_icon_delete.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe16c))),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0)).getObject()));
_icon_wallet.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe241))),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0)).getObject()));
PopupMenuWrapper _more_item = new PopupMenuWrapper();
_more_item.Initialize(mostCurrent.activityBA,"PopupMenu_more_item",(android.view.View)(_panel.getObject()));
_more_item.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Item ids carry the action: -2 for the disabled header, the row position for edit, and -3 for
// delete; _popupmenu_more_item_itemclicked switches on them.
_more_item.AddMenuItem(-2,(CharSequence)(BA.ObjectToCharSequence(_clicked_item.name)),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null)).setEnabled(anywheresoftware.b4a.keywords.Common.False);
_more_item.AddMenuItem((int) (_position),(CharSequence)(BA.ObjectToCharSequence("ویرایش")),(android.graphics.drawable.Drawable)(_edit_icon.getObject()));
_more_item.AddMenuItem((int) (-3),(CharSequence)(BA.ObjectToCharSequence("حذف")),(android.graphics.drawable.Drawable)(_icon_delete.getObject()));
_more_item.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
_more_item.Show();
};
};
}
catch (Exception e18) {
processBA.setLastException(e18);anywheresoftware.b4a.keywords.Common.LogImpl("395551520",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Opens the order screen for the row whose position is in the tapped panel's tag.
 */
public static String  _panelshoworder_click() throws Exception{
try {
anywheresoftware.b4a.objects.PanelWrapper _panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_panel.getTag()!=null) {
int _position = (int)(BA.ObjectToNumber(_panel.getTag()));
list_bind._customer_subset_list _clicked_item = (list_bind._customer_subset_list)(mostCurrent._subset_list[_subset_select_level].Get(_position));
mostCurrent._list_bind._go_to_subcustomerorder_act(mostCurrent.activityBA,(int)(Double.parseDouble(_clicked_item.id)));
};
}
catch (Exception e6) {
processBA.setLastException(e6);anywheresoftware.b4a.keywords.Common.LogImpl("395748106",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Only the dialog's positive button requests the contacts permission; any other tag does nothing.
 */
public static String  _permission_dialog_onany(String _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,"POSITIVE")) {
case 0: {
mostCurrent.permissions.CheckAndRequest(processBA,mostCurrent.permissions.PERMISSION_READ_CONTACTS);
 break; }
}
;
return "";
}
/**
 * Id -3 confirms deletion of _clicked_item. Any other id is the row position from the edit item,
 * which becomes _selected_position and opens the overlay prefilled for that row.
 */
public static String  _popupmenu_more_item_itemclicked(MenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int) (-3))) {
case 0: {
_sub_id_selected = (int)(Double.parseDouble(mostCurrent._clicked_item.id));
_confirmdelete(mostCurrent._clicked_item);
 break; }
default: {
_selected_position = _item.getId();
_selected_item = mostCurrent._clicked_item;
_showca_addcredit(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Resets state shared across instances of the process: the select-mode flags, the reload flag and
 * the main customer's name and id.
 */
public static String  _process_globals() throws Exception{
_selected_item = new list_bind._customer_subset_list();
_is_selected = false;
isSelectMode = false;
_can_select_parent_category = false;
_update_list = false;
_main_customername = "";
_main_customerid = (int) (0);
return "";
}
/**
 * Breadcrumb count for the visible level; all four breadcrumb strips share this callback.
 */
public static int  _recycler_parent_up_levels_getitemcount() throws Exception{
return mostCurrent._parent_levels_list[_subset_select_level].getSize();
}
/**
 * Sizes each breadcrumb chip to its text. The title plus a trailing icon is measured and padded by
 * 10 dip, with a 40 dip minimum. The card is 5 dip wider, the item 10 dip wider than the card, and
 * the card is pushed to the item's right edge. For example, text 60 dip wide gives a 70 dip label,
 * a 75 dip card and an 85 dip item with the card at left 10. Height is taken from level 0's strip,
 * which has the same 55 dip height as the others.
 */
public static String  _recycler_parent_up_levels_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
try {
_itemview.setHeight(mostCurrent._recycler_parent_up_levels[(int) (0)].getHeight());
ir.prirero.team.crm.customer_subset._subset_parent_up_levels_model _item = (ir.prirero.team.crm.customer_subset._subset_parent_up_levels_model)(mostCurrent._parent_levels_list[_subset_select_level].Get(_position));
ir.cardview.Mellalix_CardView _item_card = new ir.cardview.Mellalix_CardView();
_item_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (CustomCardView)(_itemview.GetView((int) (0)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item_card.getPanel().GetView((int) (0)).getObject()));
_lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_text(mostCurrent.activityBA,_item.title+"  ",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe314))),(int) (18),_lbl_title.getTextColor(),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))).getObject()));
_lbl_title.setWidth((int) (mostCurrent._codes._text_width(mostCurrent.activityBA,_lbl_title)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
if (_lbl_title.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) {
_lbl_title.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
};
_item_card.setWidth((int) (_lbl_title.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_itemview.setWidth((int) (_item_card.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_item_card.setLeft((int) (_itemview.getWidth()-_item_card.getWidth()));
}
catch (Exception e12) {
processBA.setLastException(e12);anywheresoftware.b4a.keywords.Common.LogImpl("394437396",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Creates the chip view: a 45 dip item with a rounded card inset 4 dip on each side, 10 dip from
 * the top and 40 dip tall, holding one single-line label. The bind callback reads these children
 * back by index 0, so this order must not change.
 */
public static String  _recycler_parent_up_levels_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_itemview.setHeight(mostCurrent._recycler_parent_up_levels[(int) (0)].getHeight());
_itemview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
ir.cardview.Mellalix_CardView _item_card = new ir.cardview.Mellalix_CardView();
_item_card.Initialize(mostCurrent.activityBA,"");
_item_card.setRadius((float) (0));
_item_card.setElevation((float) (0));
_item_card.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.LightGray).getObject()));
_item_card.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title.Initialize(mostCurrent.activityBA,"");
_lbl_title.setTextColor(mostCurrent._codes._main_color(mostCurrent.activityBA));
_lbl_title.setTextSize((float) (14));
_lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_lbl_title.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
_lbl_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl_title.setText(BA.ObjectToCharSequence(""));
_itemview.AddView((android.view.View)(_item_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_itemview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_item_card.getPanel().AddView((android.view.View)(_lbl_title.getObject()),(int) (0),(int) (0),_item_card.getWidth(),_item_card.getHeight());
return "";
}
public static String  _recycler_parent_up_levels_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
return "";
}
/**
 * Row count of the visible level; all four recyclers share this callback.
 */
public static int  _recycler_subset_getitemcount() throws Exception{
return mostCurrent._subset_list[_subset_select_level].getSize();
}
/**
 * The view type is the row's sub_count as an int, so rows with different child counts get separate
 * view types, and that value reaches list_bind's item builder through
 * _recycler_subset_oncreateviewholder.
 */
public static int  _recycler_subset_getitemviewtype(int _position) throws Exception{
list_bind._customer_subset_list _item = (list_bind._customer_subset_list)(mostCurrent._subset_list[_subset_select_level].Get(_position));
return (int)(Double.parseDouble(_item.sub_count));
}
/**
 * Fills a row built by list_bind._create_user_subset_list_item, whose children are read back by
 * position: picture card, title, phone, count panel and wallet panel, with the selection, order
 * and credit panels inside the wallet. These indexes must match that builder's order. The three
 * button panels are tagged with the row position for their click subs.
 */
public static String  _recycler_subset_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
try {
ir.cardview.Mellalix_CardView _item_card = new ir.cardview.Mellalix_CardView();
_item_card = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (CustomCardView)(_itemview.GetView((int) (0)).getObject()));
ir.cardview.Mellalix_CardView _card_pic = new ir.cardview.Mellalix_CardView();
_card_pic = (ir.cardview.Mellalix_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Mellalix_CardView(), (CustomCardView)(_item_card.getPanel().GetView((int) (0)).getObject()));
anywheresoftware.b4a.objects.ImageViewWrapper _item_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_item_pic = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_card_pic.getPanel().GetView((int) (0)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _item_title = new anywheresoftware.b4a.objects.LabelWrapper();
_item_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item_card.getPanel().GetView((int) (1)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _item_phone = new anywheresoftware.b4a.objects.LabelWrapper();
_item_phone = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item_card.getPanel().GetView((int) (2)).getObject()));
anywheresoftware.b4a.objects.PanelWrapper _panel_count = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_count = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_item_card.getPanel().GetView((int) (3)).getObject()));
anywheresoftware.b4a.objects.PanelWrapper _panel_wallet = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_wallet = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_item_card.getPanel().GetView((int) (4)).getObject()));
anywheresoftware.b4a.objects.PanelWrapper _panel_selection = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_selection = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel_wallet.GetView((int) (1)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _panel_selection_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_panel_selection_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel_selection.GetView((int) (0)).getObject()));
anywheresoftware.b4a.objects.PanelWrapper _panel_order_count = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_order_count = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel_wallet.GetView((int) (2)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _panel_order_count_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_panel_order_count_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel_order_count.GetView((int) (1)).getObject()));
anywheresoftware.b4a.objects.PanelWrapper _panel_credit_value = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_credit_value = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel_wallet.GetView((int) (3)).getObject()));
anywheresoftware.b4a.objects.LabelWrapper _panel_credit_value_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_panel_credit_value_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel_credit_value.GetView((int) (1)).getObject()));
list_bind._customer_subset_list _item = (list_bind._customer_subset_list)(mostCurrent._subset_list[_subset_select_level].Get(_position));
JK_GlideRequestOptions _options = new JK_GlideRequestOptions();
// The load source is an empty string, so only the circle-cropped "user" placeholder set in the
// options supplies the image.
JK_GlideRequestBuilder _builder = mostCurrent.glide.Load("");
_builder.Apply(_options.CenterCrop().CircleCrop().Placeholder(mostCurrent._codes._get_placeholder(mostCurrent.activityBA,"user").getObject())).Into(_item_pic);
_item_title.setText(BA.ObjectToCharSequence(_item.name));
_item_phone.setText(BA.ObjectToCharSequence(_item.phone));
anywheresoftware.b4a.objects.PanelWrapper _count_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The badge replaces whatever the count panel held before, since views are recycled. The title's
// padding grows by the badge's actual width plus 5 dip so the name does not run under it.
_count_panel = _buildcountbadge((int)(Double.parseDouble(_item.sub_count)),_panel_count.getWidth(),_panel_count.getHeight());
_panel_count.RemoveAllViews();
_panel_count.AddView((android.view.View)(_count_panel.getObject()),(int) (0),(int) (0),_panel_count.getWidth(),_panel_count.getHeight());
_item_title.setPadding(new int[]{_count_panel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0)});
_panel_credit_value_lbl.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_one_price_text(mostCurrent.activityBA,mostCurrent._codes._number_to_priceformat(mostCurrent.activityBA,_item.credit_value),_panel_credit_value_lbl.getTextColor(),mostCurrent._codes._font_regular(mostCurrent.activityBA),(int) (12)).Append(BA.ObjectToCharSequence(mostCurrent._codes._add_custom_text(mostCurrent.activityBA," تومان اعتبار",(int) (9),_panel_credit_value_lbl.getTextColor(),mostCurrent._codes._font_regular(mostCurrent.activityBA)).getObject())).getObject()));
// Non-numeric order counts fall back to a fixed label instead of a number.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_item.order_count)==anywheresoftware.b4a.keywords.Common.True) {
_panel_order_count_lbl.setText(BA.ObjectToCharSequence(mostCurrent._codes._csbulider_one_price_text(mostCurrent.activityBA,_item.order_count,_panel_credit_value_lbl.getTextColor(),mostCurrent._codes._font_regular(mostCurrent.activityBA),(int) (12)).Append(BA.ObjectToCharSequence(mostCurrent._codes._add_custom_text(mostCurrent.activityBA," خرید",(int) (9),_panel_credit_value_lbl.getTextColor(),mostCurrent._codes._font_regular(mostCurrent.activityBA)).getObject())).getObject()));
}
else {
_panel_order_count_lbl.setText(BA.ObjectToCharSequence("خریدها"));
};
// In select mode a row gets the accent "choose" styling when parent rows may be chosen or when its
// sub_count is "0"; all other cases use the secondary, edit-style styling.
if (isSelectMode==anywheresoftware.b4a.keywords.Common.True) {
boolean _has_sub_category = _item.sub_count.equals(BA.NumberToString(0));
if (_can_select_parent_category==anywheresoftware.b4a.keywords.Common.True || _has_sub_category==anywheresoftware.b4a.keywords.Common.True) {
_panel_selection_lbl.setText(BA.ObjectToCharSequence("انتخاب"));
_panel_selection_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_panel_selection.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
}
else {
_panel_selection_lbl.setTextColor(mostCurrent._codes._secondary_color(mostCurrent.activityBA));
_panel_selection_lbl.setText(BA.ObjectToCharSequence("ویرایش"));
_panel_selection.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._secondary_color(mostCurrent.activityBA),(int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
};
}
else {
_panel_selection_lbl.setTextColor(mostCurrent._codes._secondary_color(mostCurrent.activityBA));
_panel_selection_lbl.setText(BA.ObjectToCharSequence("ویرایش"));
_panel_selection.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._secondary_color(mostCurrent.activityBA),(int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
};
_panel_selection.setTag((Object)(_position));
_panel_credit_value.setTag((Object)(_position));
_panel_order_count.setTag((Object)(_position));
_itemview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The card is centred both ways inside the full-width item.
_item_card.setTop((int) (_itemview.getHeight()/(double)2-_item_card.getHeight()/(double)2));
_item_card.setLeft((int) (_itemview.getWidth()/(double)2-_item_card.getWidth()/(double)2));
// near the end of the loaded items, request the next page
if (_position==mostCurrent._subset_list[_subset_select_level].getSize()-2 && mostCurrent._subset_list[_subset_select_level].getSize()>18) {
if (hasMoreItems[_subset_select_level]==anywheresoftware.b4a.keywords.Common.True) {
hasMoreItems[_subset_select_level] = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset[_subset_select_level] = _all_list_offset[_subset_select_level]+20;
_load_list_data((int)(Double.parseDouble(((list_bind._customer_subset_list)(mostCurrent._panel_subset[_subset_select_level].getTag())).id)));
}
else {
_all_list_offset[_subset_select_level] = _all_list_offset[_subset_select_level];
};
};
}
catch (Exception e51) {
processBA.setLastException(e51);anywheresoftware.b4a.keywords.Common.LogImpl("393716586",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
}
return "";
}
/**
 * Builds a row 20 dip narrower than the screen and 110 dip tall for the given view type, which is
 * the row's sub_count.
 */
public static String  _recycler_subset_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
mostCurrent._list_bind._create_user_subset_list_item(mostCurrent.activityBA,_itemview,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
return "";
}
/**
 * Drills into the tapped row. If that fails, the visible adapter is refreshed so stale rows from
 * another level are redrawn.
 */
public static String  _recycler_subset_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
try {
list_bind._customer_subset_list _clicked_item = (list_bind._customer_subset_list)(mostCurrent._subset_list[_subset_select_level].Get(_position));
_onsubsetclick(_clicked_item);
}
catch (Exception e5) {
processBA.setLastException(e5);anywheresoftware.b4a.keywords.Common.LogImpl("393978630",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._recycler_subset[_subset_select_level].getAdapter2().NotifyDataSetChanged();
}
return "";
}
/**
 * Shows the FAB on upward scrolls and when stopped (dy of 0 or less) and hides it on downward
 * scrolls, each with a 150 ms animation.
 */
public static String  _recycler_subset_onscrolled(int _dx,int _dy) throws Exception{
if (_dy<=0) {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.True);
}
else {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
/**
 * Explains the contacts request in a dialog with only a positive button; its "permission_dialog"
 * prefix leads to _permission_dialog_onany.
 */
public static String  _request_permission() throws Exception{
BitmapDrawable _icon = new BitmapDrawable();
_icon.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe1db))),(float) (22),mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (0)).getObject()));
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"permission_dialog","","لطفا دسترسی به لیست مخاطبین را برای وارد کردن شماره تلفن مشتری تایید نمایید","تایید دسترسی","","",_icon,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Pull-to-refresh always restarts the visible level from the first page.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_frist_current_list();
return "";
}
/**
 * Records the chosen row, redraws the list and, after a 100 ms sleep, calls the left action-bar
 * handler, which closes the screen when the id is not 0. A row whose id is "0" therefore leads to
 * a toast and the screen stays open.
 */
public static void  _selected_itemclick_id(ir.prirero.team.crm.list_bind._customer_subset_list _item) throws Exception{
ResumableSub_Selected_ItemClick_id rsub = new ResumableSub_Selected_ItemClick_id(null,_item);
rsub.resume(processBA, null);
}
public static class ResumableSub_Selected_ItemClick_id extends BA.ResumableSub {
public ResumableSub_Selected_ItemClick_id(ir.prirero.team.crm.customer_subset parent,list_bind._customer_subset_list _item) {
this.parent = parent;
this._item = _item;
}
ir.prirero.team.crm.customer_subset parent;
list_bind._customer_subset_list _item;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_sub_id_selected = (int)(Double.parseDouble(_item.id));
_is_selected = anywheresoftware.b4a.keywords.Common.True;
_selected_item = _item;
mostCurrent._recycler_subset[_subset_select_level].getAdapter2().NotifyDataSetChanged();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_actionbar_on_leftbutton_click();
 break;
            }
        }
    }
}
/**
 * Prepares the overlay and shows it with a 250 ms animation. Edit mode shows the delete icon,
 * takes the id from _selected_item and prefills the fields, skipping the literal text "null" that
 * the data can hold. Add mode names the parent in the title, clears both fields and sets
 * _selected_position to -1 so the submit sends "add".
 */
public static String  _showca_addcredit(boolean _isedit) throws Exception{
if (_isedit==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("ویرایش کاربر"));
mostCurrent._ca_add_btn._text_button("ویرایش اطلاعات");
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sub_id_selected = (int)(Double.parseDouble(_selected_item.id));
if (_selected_item.name.equals("null")==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._ca_title_edittext._setedittext(_selected_item.name);
};
if (_selected_item.phone.equals("null")==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._ca_phone_edittext._setedittext(_selected_item.phone);
};
}
else {
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("زیرمجموعه جدید برای «"+_add_parent_title+"»"));
mostCurrent._ca_add_btn._text_button("ثبت");
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_phone_edittext._cleartext();
mostCurrent._ca_title_edittext._cleartext();
_selected_position = -1;
};
mostCurrent.addActionPanel.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the child badge: a 28 dip round "more" icon 5 dip from the left, then overlapping user
 * circles 24 dip wide, each after the first pulled 12 dip left. A count of 4 or more draws four
 * circles, the fourth showing "+" and the count minus 3, so 7 shows "+4". A count of 0 returns the
 * panel at the given size. If _right_of is the icon's left plus width, a count of 2 puts circles
 * at 35 and 47 dip and makes the badge 81 dip wide.
 */
public static PanelWrapper  _buildcountbadge(int _counter,int _badgewidth,int _badgeheight) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setHeight(_badgeheight);
_pnl.setWidth(_badgewidth);
int _btn_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28));
anywheresoftware.b4a.objects.LabelWrapper _btn_more = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_more.Initialize(mostCurrent.activityBA,"");
_btn_more.setTextColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
_btn_more.setTextSize((float) (18));
_btn_more.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_more.setTypeface((android.graphics.Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
_btn_more.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe314))));
_btn_more.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_btn_more.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (0),(int) (0)).getObject()));
double _top = _badgeheight/(double)2-_btn_size/(double)2;
_pnl.AddView((android.view.View)(_btn_more.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_top),_btn_size,_btn_size);
int _next_pos = (int) (mostCurrent._codes._right_of(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_btn_more.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
if (_counter>0) {
String _show_counter = BA.NumberToString(_counter);
// at most three user icons are drawn; the fourth slot shows the remaining count
if (_counter>=4) {
_show_counter = "+"+BA.NumberToString((_counter-3));
_counter = (int) (4);
};
anywheresoftware.b4a.objects.LabelWrapper[] _users = new anywheresoftware.b4a.objects.LabelWrapper[_counter];
{
int d26 = _users.length;
for (int i26 = 0;i26 < d26;i26++) {
_users[i26] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step30 = 1;
final int limit30 = (int) (_counter-1);
for (int _i = (int) (0) ;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30);_i = ((int)(0 + _i + step30)) ) {
_users[_i].Initialize(mostCurrent.activityBA,"");
_users[_i].setTextSize((float) (15));
_users[_i].setTypeface((android.graphics.Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
_users[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_users[_i].setTextColor(mostCurrent._codes._accent_color(mostCurrent.activityBA));
_users[_i].setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_users[_i].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe7fd))));
_users[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._color_with_alpha(mostCurrent.activityBA,mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_pnl.AddView((android.view.View)(_users[_i].getObject()),(int) (_next_pos),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_top),(int) (_btn_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_btn_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_next_pos = (int) (_next_pos+_users[_i].getWidth());
if (_i!=0) {
_users[_i].setLeft((int) (_users[_i].getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_next_pos = (int) (_next_pos-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
};
if (_i==3) {
_users[_i].setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_users[_i].setText(BA.ObjectToCharSequence(_show_counter));
_users[_i].setTextSize((float) (13));
};
}
};
_pnl.setWidth((int) (_next_pos+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
};
return _pnl;
}
/**
 * A failed list request shows error status 1 on the visible level and stops the refresh spinner;
 * _waitpanel_recycler_errorclick handles the retry.
 */
public static String  _subset_list_onerrorresponse(JK_VolleyError _error,String _errormessage) throws Exception{
mostCurrent._waitpanel_recycler[_subset_select_level]._showstatus((int) (1));
mostCurrent.refreshLayouts[_subset_select_level].setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Applies a list page to the visible level, only if the reply contains "list" and its tag matches
 * the level; a reply for a level the user has already left is dropped. It stores the item count
 * and the optional max_add_item, appends breadcrumbs, and sets the parent record as the panel tag
 * unless parent_data is "[]". It then appends rows, re-enables paging after a non-empty page, and
 * shows status 6 or hides the wait panel. A parse failure shows status 1.
 */
public static String  _subset_list_onresponse(String _response,String _requesttag) throws Exception{
if (_response.contains("list") && _requesttag.equals(BA.NumberToString(_subset_select_level))) {
try {
JK_JSONObject _root = new JK_JSONObject();
_root.Initialize2(_response);
_category_added_count[_subset_select_level] = _root.GetInt("item_count");
mostCurrent._item_count_lbl[_subset_select_level].setText(BA.ObjectToCharSequence(BA.NumberToString(_root.GetInt("item_count"))+" مشتری"));
mostCurrent._item_level_lbl[_subset_select_level].setText(BA.ObjectToCharSequence("سطح "+BA.NumberToString((_subset_select_level+1))));
if (_root.Has("max_add_item")) {
_max_add_subset = _root.GetInt("max_add_item");
};
JK_JSONArray _parent_data_json = new JK_JSONArray();
_parent_data_json = _root.GetJSONArray("parent_up_levels");
{
final int step14 = 1;
final int limit14 = (int) (_parent_data_json.getLength()-1);
for (int _i = (int) (0) ;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14)) ) {
// Breadcrumbs are appended without clearing; _onsubsetclick and _load_frist_current_list clear the
// list before their loads.
mostCurrent._list_bind._set_parent_up_levels_json_list_item(mostCurrent.activityBA,mostCurrent._parent_levels_list[_subset_select_level],_parent_data_json.GetJSONObject(_i));
}
};
mostCurrent._recycler_parent_up_levels[_subset_select_level].getAdapter2().NotifyDataSetChanged();
mostCurrent._paren_data_list.Clear();
if (_root.GetString("parent_data").equals("[]")==anywheresoftware.b4a.keywords.Common.False) {
JK_JSONObject _parent_data_json_z1 = new JK_JSONObject();
_parent_data_json_z1 = _root.GetJSONObject("parent_data");
mostCurrent._list_bind._set_customer_subset_list_json_item(mostCurrent.activityBA,mostCurrent._paren_data_list,_parent_data_json_z1);
};
if (mostCurrent._paren_data_list.getSize()>0) {
list_bind._customer_subset_list _selectitemdata = (list_bind._customer_subset_list)(mostCurrent._paren_data_list.Get((int) (0)));
mostCurrent._panel_subset[_subset_select_level].setTag((Object)(_selectitemdata));
};
JK_JSONArray _item_data_json = new JK_JSONArray();
_item_data_json = _root.GetJSONArray("list_item");
{
final int step22 = 1;
final int limit22 = (int) (_item_data_json.getLength()-1);
for (int _i = (int) (0) ;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22);_i = ((int)(0 + _i + step22)) ) {
mostCurrent._list_bind._set_customer_subset_list_json_item(mostCurrent.activityBA,mostCurrent._subset_list[_subset_select_level],_item_data_json.GetJSONObject(_i));
}
};
mostCurrent._recycler_subset[_subset_select_level].getAdapter2().NotifyDataSetChanged();
hasMoreItems[_subset_select_level] = anywheresoftware.b4a.keywords.Common.True;
if (_item_data_json.getLength()==0) {
hasMoreItems[_subset_select_level] = anywheresoftware.b4a.keywords.Common.False;
};
if (mostCurrent._subset_list[_subset_select_level].getSize()==0) {
mostCurrent._waitpanel_recycler[_subset_select_level]._showstatus((int) (6));
}
else {
mostCurrent._waitpanel_recycler[_subset_select_level]._hide();
};
mostCurrent.refreshLayouts[_subset_select_level].setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_add.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.True);
// Scrolls the breadcrumb strip to the second-to-last entry.
mostCurrent._recycler_parent_up_levels[_subset_select_level].ScrollToPosition((int) (mostCurrent._parent_levels_list[_subset_select_level].getSize()-2));
}
catch (Exception e55) {
processBA.setLastException(e55);anywheresoftware.b4a.keywords.Common.LogImpl("393454411",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._waitpanel_recycler[_subset_select_level]._showstatus((int) (1));
mostCurrent.refreshLayouts[_subset_select_level].setRefreshing(anywheresoftware.b4a.keywords.Common.False);
}
};
return "";
}
/**
 * Retrying reloads with _current_parent_id, the parent of the last list request. The current
 * level's offset is sent unchanged.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list_data(_current_parent_id);
return "";
}
/**
 * Each row's id is simply its position, so ids follow positions rather than the records.
 */
public static long  _recycler_subset_getitemid(int _position) throws Exception{
return _position;
}
/**
 * Breadcrumb record stored in _parent_levels_list and read by
 * _recycler_parent_up_levels_onbindviewholder; Initialize marks it initialized and empties its id
 * and title.
 */
public static class _subset_parent_up_levels_model{
public boolean IsInitialized;
public int id;
public String title;
public void Initialize() {
IsInitialized = true;
title = "";
id = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

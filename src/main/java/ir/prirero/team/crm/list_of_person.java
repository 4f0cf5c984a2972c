/*
 * Runs an Android screen on the B4A runtime that shows a paged list of people loaded from a server
 * in a recycler view. It also offers a slide-in form for adding or editing an entry, and per-row
 * actions to toggle focus, move or delete. The lifecycle methods build a process-wide BA and, once
 * the layout has a size, an activity BA; they then raise activity_create and activity_resume,
 * which the runtime dispatches by name to the matching static subs below. Those subs share state
 * through mostCurrent and static fields: the paging offset, the more-items flag, and the selected
 * row's id, position and model. List pages are posted by _load_list_data and handled by
 * _list_of_person_onresponse. Mutations go out through _load_list_action and come back to the
 * resumable response handler, which shows a toast and then reloads, scrolls or patches the list.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Java methods forward Android callbacks to processBA as hooks and named events. All screen
 * logic lives in the static subs, which reach the live instance only through mostCurrent.
 */
public class list_of_person extends Activity implements B4AActivity{
	/**
	 * The instance the static subs work on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so it is null between a real pause and the next resume.
	 */
	public static list_of_person mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width. It is reset in each onCreate
	 * so the poll runs again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as the first-time argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances. It raises
	 * events, runs hooks and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout and created in afterFirstLayout. It stays null until
	 * then, and onResume uses that to tell whether creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that no older instance lingers, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means not looked up yet, so the lookup
     * happens on the first key press only; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static Class<?> getObject() {
		return list_of_person.class;
	}
	/**
	 * Creates or reuses the process BA, installs an empty BALayout as content and starts polling
	 * for its first measured size; the screen itself is built later in afterFirstLayout.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static subs reach this instance through mostCurrent, so it is set before anything
        // else runs.
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads the sub table for this
		// class and records the display density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.list_of_person");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list_of_person).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has set up the activity BA and raised create
        // and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this comes before the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the weak link to any older activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Restarts the layout poll for this instance; WaitForLayout returns at once while this
        // flag is true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true. The helper also
        // receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its layout params to the
	 * measured size and calls afterFirstLayout once. It stops quietly if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet. The check is reposted
			// rather than building views with zero size, since the subs size everything from the
			// activity's width and height.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before the subs start adding views sized
			// from it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size. It builds the activity BA, runs the globals so
	 * the wrapper fields exist, raises activity_create and then resumes this instance if it is
	 * still current.
	 */
	private void afterFirstLayout() {
        // An instance replaced by a newer one before its layout completed stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.list_of_person");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime is told about the new activity through SHELL and CREATE
        // events before the normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.list_of_person", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals run before activity_create because _activity_create calls methods on the
        // wrappers that _globals assigns; without this those fields would still be null.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (list_of_person) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in the same process report a non-first start.
		isFirst = false;
		// If activity_create led to a pause or to another instance becoming current, this one is
		// not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list_of_person) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during activity_create are picked up. Failures are only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items for onCreateOptionsMenu. The list is created on first use, so it stays
	 * null when no item is added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems unless a hook handles it. It returns false, meaning
	 * no menu, when no item was added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Failures of the reflective calls are just logged.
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
		// Each item gets its icon if it has one, a bar placement on API 11+ when addToBar is set,
		// and a listener that raises the lowercased event name followed by _click.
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
	  * Menu item id 16908332 is routed to activity_actionbarhomeclick and consumed; any other id
	  * goes to the default handling.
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
    /**
     * Lets hooks adjust the menu before it shows, then returns true so the menu is displayed.
     */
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
	 * Window focus changes reach the activity_windowfocuschanged sub only if it exists.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * One listener is made per menu item. It raises eventName_click with the item title as sender
	 * and reports the click as handled.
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
     * Key presses go first to hooks, then to activity_keypress if that sub exists, and finally to
     * the default handling.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and its event is raised on a
			// later handler pass instead of inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are handled inline; a result of false falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code, either later through run or inline through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub means the key was handled. False on the back key
		 * finishes the activity; false on any other key returns false so the system handles it.
		 * For example, _activity_keypress returns false for back when the form is closed, so
		 * finish runs here.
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
     * Same flow as onKeyDown but for activity_keyup, without the back-key special case; the sub's
     * existence is cached in onKeyUpSubExist.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes getIntent return it for code that runs after this.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pauses only a fully created, current instance. It closes any message box, raises
     * activity_pause with whether the activity is finishing, and remembers a non-finishing
     * instance in previousOne.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause during creation raises nothing.
        if (_activity == null)
            return;
        // A pause of an instance already replaced by a newer one is ignored.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (list_of_person) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (list_of_person) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // mostCurrent becomes null here, so the static subs have no instance until the next
        // onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing instance is not recorded, so a later onCreate will not try to finish it.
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
    /**
     * Makes this the current instance and, if creation has finished, queues activity_resume.
     * During creation, afterFirstLayout raises the resume instead.
     */
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that raises activity_resume only if the activity it was made for is still
     * the current one when the handler runs. The weak reference does not keep that activity alive.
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
            BA.LogInfo("** Activity (list_of_person) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 /**
	  * Results from started activities go to processBA first, then to the onactivityresult hook
	  * with the request and result codes but without the data.
	  */
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
			 android.content.Intent data) {
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 /**
	  * Raises the globals event, which runs _globals and gives this instance fresh wrapper
	  * objects.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }
    /**
     * Raises activity_permissionresult once per requested permission with its name and a flag that
     * is true when its grant result is 0. For example, a READ_CONTACTS request answered with 0
     * raises (READ_CONTACTS, true), which reaches _activity_permissionresult and reopens the
     * contact picker.
     */
    public void onRequestPermissionsResult(int requestCode, String param[], int[] grantResult) {
        for (int i = 0;i < param.length;i++) {
            Object[] o;
            if (grantResult[i] == 0)
                o = new Object[] {param[i], true};
            else
                o = new Object[] {param[i], false};
        	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }
    /**
     * Runs the process globals of the package's main class through reflection. Any failure,
     * including a missing class or method, is rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True while a further page may exist. It is cleared before each page request so only one is in
 * flight, and set again by a non-empty page.
 */
public static boolean _hasmoreitems = false;
/**
 * Offset of the next page in list requests. It grows by 20 per page and is reset to 0 on refresh.
 */
public static int _all_list_offset = 0;
/**
 * Sent as reorder_list_num with list requests. A refresh sets it to 1 and it is reset to 0 once a
 * request is queued, so only the first request after a refresh carries 1.
 */
public static int _reorder_list_num = 0;
/**
 * Row of the selected person. -1 marks the form as adding a new entry; any other value means
 * editing that row.
 */
public static int _position_selected = 0;
/**
 * Server id of the selected person, sent as item_id by delete, update, set_focus and move
 * requests.
 */
public static int _id_selected = 0;
/**
 * Destination chosen in the move dialog, sent as move_type: 0 for one target list, any other value
 * for the other.
 */
public static int _move_type = 0;
public ir.prirero.team.crm.actionbar_cu _actionbar = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volley = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
/**
 * Person models backing the recycler; the item count and bind positions index into it.
 */
public anywheresoftware.b4a.objects.collections.List _person_list = null;
public com.sylavio.rv.Amir_RecyclerView _recycler_subset = null;
public ir.prirero.team.crm.waitpanel _waitpanel_recycler = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refreshlayout = null;
public ir.prirero.team.crm.fab_cu _fab_add = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollpanel = null;
public ir.cardview.Mellalix_CardView _ca_cardview = null;
public anywheresoftware.b4a.objects.LabelWrapper _ca_title_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _ca_delete_lbl = null;
public ir.prirero.team.crm.edittext_cu _ca_phone_edittext = null;
public ir.prirero.team.crm.edittext_cu _ca_title_edittext = null;
public ir.prirero.team.crm.button_cu _ca_add_btn = null;
public ir.prirero.team.crm.waitpanel _ca_waitpanel = null;
/**
 * Model of the last row picked by a tap or the popup. It fills the edit form and the dialogs.
 */
public ir.prirero.team.crm.list_bind._list_of_person_model _item_selected = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public de.torviro.MaterialDialogBuilder _dialog_loading = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public b4a.example.dateutils _dateutils = null;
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
public ir.prirero.team.crm.customer_subset _customer_subset = null;
public ir.prirero.team.crm.deeplink _deeplink = null;
public ir.prirero.team.crm.festival_info _festival_info = null;
public ir.prirero.team.crm.firebasemessaging _firebasemessaging = null;
public ir.prirero.team.crm.form_edit _form_edit = null;
public ir.prirero.team.crm.form_inbox _form_inbox = null;
public ir.prirero.team.crm.form_list _form_list = null;
public ir.prirero.team.crm.habit_set _habit_set = null;
public ir.prirero.team.crm.inbox_message _inbox_message = null;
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
 * Closes this screen and, when main's _activityready flag is false, starts the main activity. The
 * back key also ends up here when the form is closed.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
if (ir.prirero.team.crm.main._activityready==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(ir.prirero.team.crm.main.getObject()));
 };
return "";
}
/**
 * Builds the screen once the layout has a size. It places the action bar at the top, the recycler
 * in the rest, an overlay panel of the same bounds for the wait panel, a hidden add button and the
 * hidden form, then requests the first page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._codes._activity_bgcolor);
mostCurrent._person_list.Initialize();
mostCurrent._ime.Initialize("IME");
// Keyboard height changes are raised as IME_HeightChanged and resize the open form panel.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,"ActionBar",list_of_person.getObject(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_cardview_style((int) (0),(int) (0),mostCurrent._codes._theme_color(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),mostCurrent._actionbar._getrootpanel().getWidth(),mostCurrent._actionbar._getrootpanel().getHeight());
mostCurrent._actionbar._set_title("\u0644\u06cc\u0633\u062a \u0646\u0642\u0634\u0647 \u06af\u0646\u062c");
mostCurrent._recycler_subset.Initializer(mostCurrent.activityBA,"Recycler_Subset").ListView().Build();
mostCurrent._recycler_subset.DefaultAdapter();
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The recycler starts at the action bar's bottom and takes the remaining height. For example, on a
// 1920-pixel-tall activity where the action bar's bottom is at 204, it gets top 204 and height
// 1716.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler_subset.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))),mostCurrent._activity.getWidth(),(int) ((float) mostCurrent._activity.getHeight()-mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar._getrootpanel().getObject())))));
// The overlay panel copies the recycler's bounds so the wait panel covers exactly the list area.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recycler_subset.getTop(),mostCurrent._recycler_subset.getWidth(),mostCurrent._recycler_subset.getHeight());
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",list_of_person.getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_bind._initrefreshlayout(mostCurrent.activityBA,mostCurrent._refreshlayout,mostCurrent._recycler_subset,"RVRefreshLayout");
mostCurrent._waitpanel_recycler._initialize(mostCurrent.activityBA,"WaitPanel_recycler",list_of_person.getObject(),mostCurrent._panel_on_recycler,anywheresoftware.b4a.keywords.Common.Colors.White);
// Raises the action bar above the recycler and the overlay panel added after it.
mostCurrent._actionbar._getrootpanel().BringToFront();
mostCurrent._fab_add._initialize(mostCurrent.activityBA,"Fab_Add",list_of_person.getObject(),(int) (mostCurrent._activity.getWidth()/(double) 2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._fab_add._set_title("\u0639\u0636\u0648 \u062c\u062f\u06cc\u062f");
mostCurrent._fab_add._set_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe145)),(int) (1));
// The add button stays hidden until the first list page arrives, when _list_of_person_onresponse
// shows it.
mostCurrent._fab_add.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.False);
// Placed 15 dip from the left and 80 dip above the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_add.getRootPanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),mostCurrent._fab_add.getRootPanel().getWidth(),mostCurrent._fab_add.getRootPanel().getHeight());
// The form is built before the first request so that _set_ca_panel_size, called from the response
// handler, finds its views.
_set_credit_panel();
mostCurrent._waitpanel_recycler._showmessage("Null");
_load_list_data();
return "";
}
/**
 * Only the back key is handled. With the form open, back closes the form and is consumed.
 * Otherwise it leaves the screen and returns false, after which the activity's key handling also
 * calls finish. Any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
try {
if (mostCurrent._scrollpanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
_set_credit_panel_visibility();
return anywheresoftware.b4a.keywords.Common.True;
};
} 
       catch (Exception e6) {
			// An error while checking the form is logged, and back then leaves the screen as if
			// the form were closed.
			processBA.setLastException(e6);Common.LogImpl("3126484489",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
_actionbar_on_rightbutton_click();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Restores the form panel to full screen height in case the keyboard had shrunk it; the resumable
 * sub does nothing when the form is hidden.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
/**
 * Continues the contact-picker flow only when the permission was granted; a denial does nothing.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
_go_to_contact_picker();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A click on the form's scroll panel closes the form.
 */
public static String  _addactionpanel_click() throws Exception{
_set_credit_panel_visibility();
return "";
}
/**
 * Validates the form and sends it. A name shorter than 2 characters is rejected and an empty phone
 * is accepted. A non-empty phone that is not 11 characters is normalized once, then rejected if it
 * is still not 11 characters or does not start with 09. For example, 10912345678 has 11 characters
 * but fails the 09 check.
 */
public static String  _ca_add_btn_onclick() throws Exception{
if (mostCurrent._ca_title_edittext._gettext().length()<2) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_title_edittext._getedittext().RequestFocus();
mostCurrent._ca_title_edittext._show_keyboard_on_view();
if (true) return "";
 }else {
if (mostCurrent._ca_phone_edittext._gettext().equals("") == false) { 
if (mostCurrent._ca_phone_edittext._gettext().length()!=(int) (11)) { 
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._codes._normalize_phone(mostCurrent.activityBA,mostCurrent._ca_phone_edittext._gettext()));
 };
if (mostCurrent._ca_phone_edittext._gettext().length()!=(int) (11)) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 11 \u0631\u0642\u0645\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
if (true) return "";
 };
if (mostCurrent._ca_phone_edittext._gettext().startsWith("09")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0627 09 \u0634\u0631\u0648\u0639 \u0634\u0648\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (0));
mostCurrent._ca_phone_edittext._getedittext().RequestFocus();
mostCurrent._ca_phone_edittext._show_keyboard_on_view();
if (true) return "";
 };
 };
// _showca_addcredit sets -1 for a new entry, so -1 sends add and any other row sends update for
// _id_selected.
if (_position_selected==-1) { 
_load_list_action("add","");
 }else {
_load_list_action("update","");
 };
 };
return "";
}
public static String  _ca_cardview_click() throws Exception{
return "";
}
public static String  _ca_delete_lbl_click() throws Exception{
// Ids are parsed as doubles and truncated, so 42 or 42.0 both give 42; a non-numeric id throws.
_id_selected = (int)(Double.parseDouble(mostCurrent._item_selected.id));
_show_delete_dialog(mostCurrent._item_selected);
return "";
}
/**
 * The icon on the phone field opens the contact picker, asking for permission first if needed.
 */
public static String  _ca_phone_edittext_on_lefticon_click() throws Exception{
_go_to_contact_picker();
return "";
}
/**
 * Normalizes pasted or picked numbers once they exceed 9 characters and keeps the cursor at the
 * end. For example, +989120000000 loses its 3-character prefix to become 9120000000, then gets a
 * leading 0 and becomes 09120000000.
 */
public static String  _ca_phone_edittext_on_textchange(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>9) { 
if (_newtext.startsWith("+98")) { 
// strip only the country-code prefix
mostCurrent._ca_phone_edittext._setedittext(_newtext.substring(3));
 };
if (_newtext.startsWith("98")) { 
mostCurrent._ca_phone_edittext._setedittext(_newtext.substring(2));
 };
// Checks the field's current text, after any prefix removal above, so the leading zero is added to
// the stripped number.
if (mostCurrent._ca_phone_edittext._gettext().startsWith("0")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ca_phone_edittext._setedittext(BA.NumberToString((int) (0)).concat(mostCurrent._ca_phone_edittext._gettext()));
 };
 };
mostCurrent._ca_phone_edittext._getedittext().setSelectionStart(mostCurrent._ca_phone_edittext._gettext().length());
return "";
}
/**
 * Restacks the form after a size change. The button goes 10 dip below the phone field, the card
 * ends 20 dip below the button, and the scroll content ends 15 dip below the card. Each step reads
 * the result of the one before, so the order matters.
 */
public static String  _set_ca_panel_size() throws Exception{
mostCurrent._ca_add_btn._getbasepanel().setTop((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._ca_cardview.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_add_btn._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._scrollpanel.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_cardview.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
return "";
}
/**
 * Fills the form from a picked contact. The first phone number, normalized, replaces the phone
 * field, and the contact's name fills the name field only when it is empty. A contact with no
 * numbers changes nothing, and any error is logged.
 */
public static String  _contact_contact_selected(ir.prirero.team.crm.contactpicker._contact_item _item) throws Exception{
anywheresoftware.b4a.objects.collections.List _numbers_list = null;
ir.prirero.team.crm.wmcontactsutils._cuphone _phone = null;
try {
_numbers_list = new anywheresoftware.b4a.objects.collections.List();
_numbers_list.Initialize();
_numbers_list = _item.Phones;
if (_numbers_list.getSize()==0) { 
 }else {
_phone = (ir.prirero.team.crm.wmcontactsutils._cuphone)(_numbers_list.Get((int) (0)));
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._codes._normalize_phone(mostCurrent.activityBA,_phone.Number));
if (mostCurrent._ca_title_edittext._gettext().length()==0) { 
mostCurrent._ca_title_edittext._setedittext(_item.Name);
 };
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);Common.LogImpl("3125763598",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Delete is sent only when connected; otherwise a toast is shown and nothing changes. The card's
 * wait panel stays up until a response handler hides it.
 */
public static String  _deletedialog_onpositive(String _value) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ca_waitpanel._showmessage("Null");
_load_list_action("delete","");
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * Asks for confirmation with the item's name in the message. The deletedialog prefix routes the
 * positive button to _deletedialog_onpositive, which deletes _id_selected, so every caller sets
 * that id first.
 */
public static String  _show_delete_dialog(ir.prirero.team.crm.list_bind._list_of_person_model _item) throws Exception{
String _txt = "\u00ab"+_item.name+"\u00bb\u0627\u0632 \u0644\u06cc\u0633\u062a \u062d\u0630\u0641 \u0634\u0648\u062f\u061f\u061f";
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"deletedialog","",_txt,"\u062d\u0630\u0641 \u06a9\u0646","\u0627\u0646\u0635\u0631\u0627\u0641","",(anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._red_color,(int) (0),(int) (0));
return "";
}
/**
 * Opens the form empty, in add mode.
 */
public static String  _fab_add_onclick() throws Exception{
_showca_addcredit(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs through the globals event before each activity_create. It gives this instance fresh
 * wrappers and resets paging and selection state to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new ir.prirero.team.crm.actionbar_cu();
mostCurrent._volley = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._person_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recycler_subset = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._waitpanel_recycler = new ir.prirero.team.crm.waitpanel();
mostCurrent._refreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
_all_list_offset = (int) (0);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fab_add = new ir.prirero.team.crm.fab_cu();
mostCurrent._scrollpanel = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ca_cardview = new ir.cardview.Mellalix_CardView();
mostCurrent._ca_title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ca_delete_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ca_phone_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._ca_title_edittext = new ir.prirero.team.crm.edittext_cu();
mostCurrent._ca_add_btn = new ir.prirero.team.crm.button_cu();
mostCurrent._ca_waitpanel = new ir.prirero.team.crm.waitpanel();
_id_selected = (int) (0);
_position_selected = (int) (0);
_move_type = (int) (0);
mostCurrent._item_selected = new ir.prirero.team.crm.list_bind._list_of_person_model();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_reorder_list_num = (int) (0);
mostCurrent._dialog_loading = new de.torviro.MaterialDialogBuilder();
return "";
}
/**
 * Opens the contact picker only when READ_CONTACTS is granted. Otherwise it shows the explanation
 * dialog, whose positive answer requests the permission and, if granted, comes back here through
 * _activity_permissionresult. The picker's contact prefix routes its result to
 * _contact_contact_selected.
 */
public static String  _go_to_contact_picker() throws Exception{
ir.prirero.team.crm.contactpicker _cp = null;
if (mostCurrent._permissions.Check("android.permission.READ_CONTACTS")==anywheresoftware.b4a.keywords.Common.False) { 
_request_permission();
 }else {
_cp = new ir.prirero.team.crm.contactpicker();
_cp._initialize(processBA,list_of_person.getObject(),"contact");
_cp._pickcontact();
 };
return "";
}
/**
 * Hides the form. It animates the panel out, hides the keyboard, clears both fields, restores full
 * height and shows the add button again.
 */
public static String  _set_credit_panel_visibility() throws Exception{
mostCurrent._scrollpanel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_title_edittext._hide_keyboard_on_view();
mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
mostCurrent._ca_title_edittext._cleartext();
mostCurrent._ca_phone_edittext._cleartext();
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the resumable handler for keyboard height changes; other subs also call it with full
 * screen height to restore the form.
 */
public static void  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
ResumableSub_IME_HeightChanged rsub = new ResumableSub_IME_HeightChanged(null,_newheight,_oldheight);
rsub.resume(processBA, null);
}
/**
 * State machine for keyboard resizing. If the form is visible, state 3 sets its height to the new
 * height and sleeps 1 ms, returning to the runtime; state 5 then scrolls to the bottom of the form
 * content. A hidden form goes straight to the end state 4.
 */
public static class ResumableSub_IME_HeightChanged extends BA.ResumableSub {
public ResumableSub_IME_HeightChanged(ir.prirero.team.crm.list_of_person parent,int _newheight,int _oldheight) {
this.parent = parent;
this._newheight = _newheight;
this._oldheight = _oldheight;
}
ir.prirero.team.crm.list_of_person parent;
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
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._scrollpanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._scrollpanel.setHeight(_newheight);
// Sleep returns control here and resumes this object in state 5, after the new height has been
// applied.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1));
this.state = 5;
return;
case 5:
this.state = 4;
parent.mostCurrent._scrollpanel.setScrollPosition(parent.mostCurrent._scrollpanel.getPanel().getHeight());
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Sends one mutation for the selected person when connected. The act is add, update (sent as add
 * with is_update 1), delete, set_focus or move, and name, phone, user id and token go with every
 * act. Responses arrive at the list_of_person_action handlers. While the add button shows
 * progress, a second call returns at once, which blocks double submits.
 */
public static String  _load_list_action(String _act,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _tag = "";
ir.telvirix.volleyplus.JK_Request _jk = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
if (mostCurrent._ca_add_btn._is_show_progress()) { 
if (true) return "";
 };
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.True);
// Focus and move actions start from the list rather than the form, so they also show a cancelable
// loading dialog.
if (_act.equals("set_focus") || _act.equals("move")) { 
mostCurrent._dialog_loading.Initialize(mostCurrent.activityBA,"");
mostCurrent._dialog_loading.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (75)).content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062c\u0627\u0645...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._codes._accent_color(mostCurrent.activityBA)).typeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
 };
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("action"),(Object)("treasures_list"));
if (_act.equals("delete")) { 
_map1.Put((Object)("act"),(Object)("delete"));
_map1.Put((Object)("item_id"),(Object)(_id_selected));
 }else if(_act.equals("add")) { 
_map1.Put((Object)("act"),(Object)("add"));
 }else if(_act.equals("set_focus")) { 
_map1.Put((Object)("act"),(Object)("set_focus"));
_map1.Put((Object)("focus_type"),(Object)(_value));
_map1.Put((Object)("item_id"),(Object)(_id_selected));
 }else if(_act.equals("move")) { 
_map1.Put((Object)("act"),(Object)("move"));
_map1.Put((Object)("move_type"),(Object)(_value));
_map1.Put((Object)("item_id"),(Object)(_id_selected));
 }else if(_act.equals("update")) { 
_map1.Put((Object)("act"),(Object)("add"));
_map1.Put((Object)("is_update"),(Object)(1));
_map1.Put((Object)("item_id"),(Object)(_id_selected));
 };
_map1.Put((Object)("name"),(Object)(mostCurrent._ca_title_edittext._gettext()));
_map1.Put((Object)("phone"),(Object)(mostCurrent._ca_phone_edittext._gettext()));
_map1.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map1.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
// Only set_focus carries its value as the tag, which lets the response handler set the new focus
// type on the local item without reloading.
_tag = "";
if (_act.equals("set_focus")) { 
_tag = _value;};
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map1);
mostCurrent._volley.Initialize(processBA,"list_of_person_action");
_jk = new ir.telvirix.volleyplus.JK_Request();
_jk = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._list_bind._api_address);
_jk.SetParams(_map1);
_jk.SetTag(_tag);
_jk.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_jk.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volley.RequestQueue(_jk);
 }else {
// Offline: a toast is shown and the button's progress is cleared.
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (2));
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Records the row at index as the selection: its parsed id, its position and its model. It throws
 * if the index is outside the list or the id is not numeric.
 */
public static String  _person_model_on_click(int _index) throws Exception{
ir.prirero.team.crm.list_bind._list_of_person_model _item = null;
_item = (ir.prirero.team.crm.list_bind._list_of_person_model)(mostCurrent._person_list.Get(_index));
_id_selected = (int)(Double.parseDouble(_item.id));
_position_selected = _index;
mostCurrent._item_selected = _item;
return "";
}
/**
 * Dials the number stored in the tapped label's tag; a tag that is not a number is ignored, and
 * errors are logged. For example, tag 09120000000 opens tel:09120000000 with ACTION_VIEW.
 */
public static String  _lbl_item_call_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _cur_lbl = null;
String _phone_number = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_cur_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_cur_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_phone_number = BA.ObjectToString(_cur_lbl.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_phone_number)) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tel:"+_phone_number);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);Common.LogImpl("3127533067",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Reads the tapped label's tag as a row position and toggles that row's focus; a non-numeric tag
 * does nothing.
 */
public static String  _lbl_main_person_action_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _cur_lbl = null;
String _faktor_id = "";
try {
_cur_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_cur_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_faktor_id = BA.ObjectToString(_cur_lbl.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_faktor_id)) { 
_view_btn_onclick((int)(Double.parseDouble(_faktor_id)));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);Common.LogImpl("3127729674",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Reads the tapped label's tag as a row position, selects that row, and opens its popup menu
 * anchored to the label.
 */
public static String  _lbl_more_list_icon_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _cur_lbl = null;
String _px = "";
try {
_cur_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_cur_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_px = BA.ObjectToString(_cur_lbl.getTag());
if (anywheresoftware.b4a.keywords.Common.IsNumber(_px)) { 
_person_model_on_click((int)(Double.parseDouble(_px)));
_popupmenu_more_item((int)(Double.parseDouble(_px)),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cur_lbl.getObject())));
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);Common.LogImpl("3127336458",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Request failures undo the busy state (button progress, card wait panel, loading dialog and
 * keyboard) and show the error message in a toast.
 */
public static String  _list_of_person_action_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_waitpanel._hide();
mostCurrent._dialog_loading.hide();
mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 :"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getMessage(),anywheresoftware.b4a.keywords.Common.False,(int) (3));
return "";
}
/**
 * Starts the resumable handler for mutation responses; the tag is the one set by
 * _load_list_action.
 */
public static void  _list_of_person_action_onresponse(String _response,String _tag) throws Exception{
ResumableSub_list_of_person_action_onResponse rsub = new ResumableSub_list_of_person_action_onResponse(null,_response,_tag);
rsub.resume(processBA, null);
}
/**
 * Resumable handler for mutation responses. States 3 and 4 clear the busy state and skip bodies
 * without action_response. State 7 maps the message to a state that sets flags and shows a toast.
 * States 46 to 73 then patch the focused item, reload, scroll and open customer info as the flags
 * say.
 */
public static class ResumableSub_list_of_person_action_onResponse extends BA.ResumableSub {
public ResumableSub_list_of_person_action_onResponse(ir.prirero.team.crm.list_of_person parent,String _response,String _tag) {
this.parent = parent;
this._response = _response;
this._tag = _tag;
}
ir.prirero.team.crm.list_of_person parent;
String _response;
String _tag;
boolean _isupdateitem = false;
boolean _is_refreshed = false;
boolean _is_scroll_to_end = false;
boolean _is_scroll_to_item = false;
ir.telvirix.volleyplus.JK_JSONObject _js_object = null;
int _new_focus_type = 0;
ir.prirero.team.crm.list_bind._list_of_person_model _newitem = null;
ir.telvirix.volleyplus.JK_JSONObject _jo_extra_data = null;
int _customer_id = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 77;
// From here on, any exception moves to state 76, where it is logged instead of thrown.
this.catchState = 76;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 76;
parent.mostCurrent._ca_add_btn._show_progress(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ca_waitpanel._hide();
parent.mostCurrent._dialog_loading.hide();
parent.mostCurrent._ca_phone_edittext._hide_keyboard_on_view();
if (true) break;

case 4:
this.state = 74;
if (_response.contains("action_response")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_isupdateitem = anywheresoftware.b4a.keywords.Common.False;
_is_refreshed = anywheresoftware.b4a.keywords.Common.False;
_is_scroll_to_end = anywheresoftware.b4a.keywords.Common.False;
_is_scroll_to_item = anywheresoftware.b4a.keywords.Common.False;
_js_object = new ir.telvirix.volleyplus.JK_JSONObject();
_js_object.Initialize2(_response);
if (true) break;

case 7:
this.state = 46;
// switchObjectToInt gives the message's index in this list. So item_inserted is 0 and goes to
// state 9, delete_successfull is 14 and goes to state 37, and an unknown message falls to the
// default state 45.
switch (BA.switchObjectToInt(_js_object.Get("message"),"item_inserted","item_update","focused_set","item_moved","user_is_on_club","user_added_to_club","destination_list_is_full","error_on_move","error_on_update","person_exists","list_number_duplicate","item_exists","item_not_exists","phone_exists_on_users","delete_successfull","reached_max_item","cant_delete","delete_error")) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
case 5: {
this.state = 19;
if (true) break;
}
case 6: {
this.state = 21;
if (true) break;
}
case 7: {
this.state = 23;
if (true) break;
}
case 8: {
this.state = 25;
if (true) break;
}
case 9: {
this.state = 27;
if (true) break;
}
case 10: {
this.state = 29;
if (true) break;
}
case 11: {
this.state = 31;
if (true) break;
}
case 12: {
this.state = 33;
if (true) break;
}
case 13: {
this.state = 35;
if (true) break;
}
case 14: {
this.state = 37;
if (true) break;
}
case 15: {
this.state = 39;
if (true) break;
}
case 16: {
this.state = 41;
if (true) break;
}
case 17: {
this.state = 43;
if (true) break;
}
default: {
this.state = 45;
if (true) break;
}
}
if (true) break;

// Inserted: reload, then scroll to the last item.
case 9:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0639\u0636\u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (1));
_is_refreshed = anywheresoftware.b4a.keywords.Common.True;
_is_scroll_to_end = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// Updated: reload and scroll back to the edited row.
case 11:
this.state = 46;
_is_refreshed = anywheresoftware.b4a.keywords.Common.True;
_is_scroll_to_item = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// Focus set: patch the item locally instead of reloading.
case 13:
this.state = 46;
_isupdateitem = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// Moved: reload and confirm with a toast.
case 15:
this.state = 46;
_is_refreshed = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0645\u0646\u062a\u0642\u0644 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (1));
 if (true) break;

case 17:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 \u062f\u0631 \u0628\u0627\u0634\u06af\u0627\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0627\u0632 \u0642\u0628\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (0));
 if (true) break;

// user_added_to_club: reload and confirm with a toast.
case 19:
this.state = 46;
_is_refreshed = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0628\u0647 \u0628\u0627\u0634\u06af\u0627\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0645\u0646 \u0645\u0646\u062a\u0642\u0644 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (1));
 if (true) break;

case 21:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u060c \u0644\u06cc\u0633\u062a \u0645\u0642\u0635\u062f \u062a\u06a9\u0645\u06cc\u0644 \u0627\u0633\u062a!",anywheresoftware.b4a.keywords.Common.True,(int) (0));
 if (true) break;

case 23:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062a\u0642\u0627\u0644\u060c \u0644\u06cc\u0633\u062a \u0645\u0642\u0635\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (0));
 if (true) break;

case 25:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 27:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 29:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0631\u062f\u06cc\u0641 \u06a9\u0627\u0631\u0628\u0631 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 31:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0642\u0628\u0644\u0627 \u062f\u0631 \u0644\u06cc\u0633\u062a \u0645\u0642\u0635\u062f \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f!",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 33:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 35:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0634\u062e\u0635 \u0631\u0627 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

// Deleted: reload the list and confirm.
case 37:
this.state = 46;
_is_refreshed = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u062d\u0630\u0641 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False,(int) (0));
 if (true) break;

case 39:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0628\u0647 \u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0639\u062f\u0627\u062f \u0642\u0627\u0628\u0644 \u062b\u0628\u062a \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f!",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 41:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u062d\u0630\u0641 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 43:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062d\u0630\u0641 \u06a9\u0627\u0631\u0628\u0631",anywheresoftware.b4a.keywords.Common.True,(int) (3));
 if (true) break;

case 45:
this.state = 46;
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 if (true) break;

case 46:
this.state = 53;
if (_isupdateitem) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 52;
// A non-numeric tag, as sent by every action other than set_focus, skips the patch.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tag)) { 
this.state = 51;
}if (true) break;

// The tag holds the focus value sent by set_focus. For example, a row with focus_type 0 is tapped
// and 1 is sent as the tag; on focused_set, the selected model gets focus_type 1 at
// _position_selected and the adapter redraws.
case 51:
this.state = 52;
_new_focus_type = (int)(Double.parseDouble(_tag));
_newitem = parent.mostCurrent._item_selected;
_newitem.focus_type = _new_focus_type;
parent.mostCurrent._person_list.Set(_position_selected,(Object)(_newitem));
parent.mostCurrent._recycler_subset.getAdapter2().NotifyDataSetChanged();
 if (true) break;

case 52:
this.state = 53;
if (true) break;

case 53:
this.state = 56;
// A reload closes the form, clearing its fields, and restarts the list from offset 0.
if (_is_refreshed) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
_set_credit_panel_visibility();
_rvrefreshlayout_onrefreshstart();
 if (true) break;

case 56:
this.state = 59;
if (_is_scroll_to_end) { 
this.state = 58;
}if (true) break;

// Waits 50 ms, resuming in state 78, then scrolls to the last index of the list as it stands at
// that moment.
case 58:
this.state = 59;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 78;
return;
case 78:
this.state = 59;
parent.mostCurrent._recycler_subset.ScrollToPosition(parent.mostCurrent._person_list.getSize()-1);
 if (true) break;

case 59:
this.state = 62;
if (_is_scroll_to_item) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
parent.mostCurrent._recycler_subset.ScrollToPosition(_position_selected);
 if (true) break;

case 62:
this.state = 73;
// extra_data is read only when the response text also contains customer_id. It is itself a JSON
// string holding that id.
if (_js_object.Has("extra_data")) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 72;
if (_js_object.ToString().contains("customer_id")) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
_jo_extra_data = new ir.telvirix.volleyplus.JK_JSONObject();
_jo_extra_data.Initialize2(_js_object.GetString("extra_data"));
_customer_id = _jo_extra_data.GetInt("customer_id");
 if (true) break;

case 68:
this.state = 71;
// A positive id opens that customer's info screen with a hint toast; zero or less does nothing.
if (_customer_id>0) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
parent.mostCurrent._list_bind._goto_customer_info(parent.mostCurrent.activityBA,_customer_id);
parent.mostCurrent._codes._show_toast(parent.mostCurrent.activityBA,"\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0634\u062a\u0631\u06cc \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f...",anywheresoftware.b4a.keywords.Common.True,(int) (0));
 if (true) break;

case 71:
this.state = 72;
if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 77;
if (true) break;

// Catch target: logs the exception and ends the handler.
case 76:
this.state = 77;
this.catchState = 0;
Common.LogImpl("3126287975",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 77:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // With no catch target set the exception propagates; otherwise the loop resumes at
            // that state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
/**
 * A failed page request shows status 1 on the wait panel and stops the refresh spinner.
 * _hasmoreitems stays false, so scrolling requests no more pages until a refresh or a retry
 * succeeds.
 */
public static String  _list_of_person_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles a page of the list. A locked-section response shows status 8 and stops. Otherwise each
 * element of list_item is passed to list_bind with _person_list, the adapter redraws, and the
 * paging flag, wait panel, spinner and add button are updated.
 */
public static String  _list_of_person_onresponse(String _response,String _tag) throws Exception{
ir.telvirix.volleyplus.JK_JSONObject _js_obj = null;
ir.telvirix.volleyplus.JK_JSONArray _ja = null;
int _i = 0;
if (mostCurrent._list_bind._checkactionresponsemessage_locksection(mostCurrent.activityBA,_response)) {
mostCurrent._waitpanel_recycler._showstatus((int) (8));
if (true) return "";
 };
// Only bodies containing "list" are parsed. Parse errors are logged, and the wait panel shows
// state 1 and the refresh spinner stops, as on a request failure.
if (_response.contains("list")) { 
try {
_js_obj = new ir.telvirix.volleyplus.JK_JSONObject();
_js_obj.Initialize2(_response);
_ja = new ir.telvirix.volleyplus.JK_JSONArray();
_ja = _js_obj.GetJSONArray("list_item");
{
final int step14 = 1;
final int limit14 = (int) (_ja.getLength()-1);
// Runs from 0 to length-1; an empty array gives a limit of -1 and no iterations.
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
mostCurrent._list_bind._set_list_of_person_json_item(mostCurrent.activityBA,mostCurrent._person_list,_ja.GetJSONObject(_i));
 }
};
mostCurrent._recycler_subset.getAdapter2().NotifyDataSetChanged();
// A non-empty page allows the next page request; an empty page ends paging.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.True;
if (_ja.getLength()==0) { 
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;};
// Status 6 is shown only when the whole list is empty, not just this page.
if (mostCurrent._person_list.getSize()==0) { 
mostCurrent._waitpanel_recycler._showstatus((int) (6));
 }else {
mostCurrent._waitpanel_recycler._hide();
 };
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// Shows the add button that _activity_create left hidden.
mostCurrent._fab_add.getRootPanel().setVisible(anywheresoftware.b4a.keywords.Common.True);
_set_ca_panel_size();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);Common.LogImpl("3126746660",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._waitpanel_recycler._showstatus((int) (1));
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
/**
 * Restarts the list from its first page. It resets paging, flags the request with reorder_list_num
 * 1, empties the list so the recycler shows nothing, and requests offset 0. Errors are logged.
 */
public static String  _load_frist_current_list() throws Exception{
try {
_reorder_list_num = (int) (1);
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset = (int) (0);
mostCurrent._waitpanel_recycler._showmessage("Null");
mostCurrent._person_list.Clear();
mostCurrent._recycler_subset.getAdapter2().NotifyDataSetChanged();
_set_ca_panel_size();
_load_list_data();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);Common.LogImpl("3126615564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Posts a list request for the current offset when connected, with responses routed to the
 * list_of_person handlers. Offline, it only shows status 0.
 */
public static String  _load_list_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
ir.telvirix.volleyplus.JK_Request _jk = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("action"),(Object)("treasures_list"));
_map1.Put((Object)("act"),(Object)("list"));
_map1.Put((Object)("offset"),(Object)(_all_list_offset));
_map1.Put((Object)("reorder_list_num"),(Object)(_reorder_list_num));
_map1.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_map1.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_map1);
mostCurrent._volley.Initialize(processBA,"list_of_person");
_jk = new ir.telvirix.volleyplus.JK_Request();
_jk = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._list_bind._api_address);
_jk.SetParams(_map1);
_jk.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_jk.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volley.RequestQueue(_jk);
// Cleared once the request is queued, so the reorder flag goes out with one request only.
_reorder_list_num = (int) (0);
 }else {
mostCurrent._waitpanel_recycler._showstatus((int) (0));
 };
return "";
}
/**
 * Sends the move chosen in _show_move_dialog, only when connected, with _move_type as the move
 * value.
 */
public static String  _movedialog_onpositive(String _value) throws Exception{
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ca_waitpanel._showmessage("Null");
_load_list_action("move",BA.NumberToString(_move_type));
 }else {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.True,(int) (2));
 };
return "";
}
/**
 * Stores the destination in _move_type for the dialog's positive handler and asks for confirmation
 * with the item's name as title. to_list 0 picks the first destination text; any other value picks
 * the second.
 */
public static String  _show_move_dialog(ir.prirero.team.crm.list_bind._list_of_person_model _item,int _to_list) throws Exception{
String _txt_info = "";
_move_type = _to_list;
_txt_info = "\u0628\u0647 "+(_to_list==0?"\u0628\u0627\u0634\u06af\u0627\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646":"\u0644\u06cc\u0633\u062a \u0641\u0639\u0644\u0627 \u062e\u06cc\u0631")+" \u0645\u0646\u062a\u0642\u0644 \u0634\u0648\u062f\u061f";
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"movedialog",_item.name,_txt_info,"\u0627\u0646\u0640\u0640\u0640\u0640\u062a\u0642\u0640\u0640\u0640\u0627\u0644 \u00bb\u00bb","\u0627\u0646\u0635\u0631\u0627\u0641","",(anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (0),(int) (0));
return "";
}
/**
 * Builds the hidden full-screen form. It has a scroll view whose click closes it, and a card with
 * a title, a delete icon shown only in edit mode, name and phone fields, and a submit button
 * stacked 10 dip apart. A wait panel covers the card. Fields and the button are 60 dip narrower
 * than the screen.
 */
public static String  _set_credit_panel() throws Exception{
mostCurrent._scrollpanel.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),"AddActionPanel");
mostCurrent._scrollpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._scrollpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_scrollbar_overmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollpanel.getObject())),(int) (2));
mostCurrent._codes._set_show_scrollbar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollpanel.getObject())),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_cardview.Initialize(mostCurrent.activityBA,"CA_CardView");
mostCurrent._ca_cardview.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
mostCurrent._ca_cardview.setElevation((float) (0));
mostCurrent._ca_title_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._ca_title_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._ca_title_lbl.setTextSize((float) (14));
mostCurrent._ca_title_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_title_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._ca_title_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0648\u062f\u0646 \u0639\u0636\u0648 \u062c\u062f\u06cc\u062f"));
mostCurrent._ca_title_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ca_delete_lbl.Initialize(mostCurrent.activityBA,"CA_Delete_lbl");
mostCurrent._ca_delete_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._codes._material_icon(mostCurrent.activityBA).getObject()));
mostCurrent._ca_delete_lbl.setTextColor(mostCurrent._codes._red_color);
mostCurrent._ca_delete_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ca_delete_lbl.setTextSize((float) (20));
mostCurrent._ca_delete_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872)))));
mostCurrent._ca_delete_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_delete_lbl.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Stays hidden until _showca_addcredit opens the form for editing.
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._codes._set_click_effect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_delete_lbl.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ca_title_edittext._initialize(mostCurrent.activityBA,"",list_of_person.getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (1)),anywheresoftware.b4a.keywords.Common.True,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._ca_title_edittext._initstyle();
mostCurrent._ca_title_edittext._setviewshint("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ca_title_edittext._set_floattext("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc");
mostCurrent._ca_title_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_title_edittext._setxlength((int) (40));
mostCurrent._ca_title_edittext._set_multiline(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_title_edittext._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7fd)),(int) (1),mostCurrent._codes._theme_color(mostCurrent.activityBA),(int) (20));
mostCurrent._ca_phone_edittext._initialize(mostCurrent.activityBA,"CA_Phone_EditText",list_of_person.getObject(),(int) (1),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Chr((int) (0)),anywheresoftware.b4a.keywords.Common.Chr((int) (1)),anywheresoftware.b4a.keywords.Common.True,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)),anywheresoftware.b4a.keywords.Common.True,mostCurrent._codes._font_bold(mostCurrent.activityBA));
mostCurrent._ca_phone_edittext._initstyle();
mostCurrent._ca_phone_edittext._setviewshint("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 - 09xx...",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._ca_phone_edittext._set_floattext("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644");
mostCurrent._ca_phone_edittext._set_gravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ca_phone_edittext._setcustomiputfilter((int) (2),"1234567890");
mostCurrent._ca_phone_edittext._setxlength((int) (11));
mostCurrent._ca_phone_edittext._set_left_icon(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0cf)),(int) (1),mostCurrent._codes._theme_color(mostCurrent.activityBA),(int) (20));
mostCurrent._ca_phone_edittext._setcustomiputfilter((int) (3),"1234567890");
mostCurrent._ca_phone_edittext._setxlength((int) (16));
mostCurrent._ca_add_btn._initialize(mostCurrent.activityBA,"CA_Add_Btn",list_of_person.getObject(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)));
mostCurrent._ca_add_btn._text_button("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._ca_add_btn._button_style(anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._ca_add_btn._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// The card starts 250 dip high and is resized below once its children are placed.
mostCurrent._scrollpanel.getPanel().AddView((android.view.View)(mostCurrent._ca_cardview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._scrollpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_delete_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_title_lbl.getObject()),(int) (0),(int) (0),mostCurrent._ca_cardview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
// Each field is placed 10 dip below the bottom of the view above it and 25 dip from the card's
// left edge.
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_title_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_title_lbl.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._ca_title_edittext._getbasepanel().getWidth(),mostCurrent._ca_title_edittext._getbasepanel().getHeight());
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_title_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._ca_phone_edittext._getbasepanel().getWidth(),mostCurrent._ca_phone_edittext._getbasepanel().getHeight());
mostCurrent._ca_cardview.getPanel().AddView((android.view.View)(mostCurrent._ca_add_btn._getbasepanel().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_phone_edittext._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._ca_add_btn._getbasepanel().getWidth(),mostCurrent._ca_add_btn._getbasepanel().getHeight());
mostCurrent._ca_cardview.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_add_btn._getbasepanel().getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._scrollpanel.getPanel().setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ca_cardview.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_set_ca_panel_size();
// The card's wait panel covers the card while a delete or move request started from a dialog is
// running.
mostCurrent._ca_waitpanel._initialize(mostCurrent.activityBA,"",list_of_person.getObject(),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._ca_cardview.getObject())),mostCurrent._codes._activity_bgcolor);
return "";
}
/**
 * Only the POSITIVE answer requests READ_CONTACTS; the result comes back through
 * onRequestPermissionsResult.
 */
public static String  _permission_dialog_onany(String _value) throws Exception{
switch (BA.switchObjectToInt(_value,"POSITIVE")) {
case 0: {
mostCurrent._permissions.CheckAndRequest(processBA,"android.permission.READ_CONTACTS");
 break; }
}
;
return "";
}
/**
 * Popup ids -1 and -2 open the move dialog with destination 0 or 1, -3 opens the delete dialog,
 * and any other id is the row position for edit. For example, Edit on row 5 has id 5, so
 * _position_selected becomes 5 and the form opens filled from that row.
 */
public static String  _popupmenu_more_item_itemclicked(com.telvirix.appcompat.wrapper.MenuItemWrapper item) throws Exception{
switch (BA.switchObjectToInt(item.getId(),-1,-2,-3)) {
case 0: {
_show_move_dialog(mostCurrent._item_selected,(int) (0));
 break; }
case 1: {
_show_move_dialog(mostCurrent._item_selected,(int) (1));
 break; }
case 2: {
_show_delete_dialog(mostCurrent._item_selected);
 break; }
default: {
_position_selected = item.getId();
_showca_addcredit(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The recycler's item count is the size of _person_list, so the adapter must be notified after
 * every change to the list.
 */
public static int  _recycler_subset_getitemcount() throws Exception{
return mostCurrent._person_list.getSize();
}
/**
 * Binds a row and, near the end of the list, requests the next page. Paging starts when the
 * second-to-last row is bound and the list holds more than 18 items. For example, with 40 items
 * and more expected, binding row 38 raises the offset from 20 to 40 and clears _hasmoreitems until
 * the page arrives.
 */
public static String  _recycler_subset_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
mostCurrent._list_bind._onbind_list_of_person_recycleritem(mostCurrent.activityBA,_view,_position,mostCurrent._person_list,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
if (_position==mostCurrent._person_list.getSize()-2 && mostCurrent._person_list.getSize()>18) { 
if (_hasmoreitems) { 
// Clearing the flag first stops later binds from sending a duplicate request for the same page.
_hasmoreitems = anywheresoftware.b4a.keywords.Common.False;
_all_list_offset = (int) (_all_list_offset+20);
_load_list_data();
 }else {
_all_list_offset = _all_list_offset;
 };
 };
return "";
}
/**
 * Row views are created 30 dip narrower than the screen and 80 dip high.
 */
public static String  _recycler_subset_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
mostCurrent._list_bind._create_list_of_person_recycleritem(mostCurrent.activityBA,_view,_viewtype,(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
return "";
}
/**
 * Tapping a row toggles its focus; errors such as an index outside the list are logged.
 */
public static String  _recycler_subset_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
try {
_view_btn_onclick(_position);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);Common.LogImpl("3127139844",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Scrolling down hides the add button; scrolling up or no vertical movement shows it.
 */
public static String  _recycler_subset_onscrolled(int _dx,int _dy) throws Exception{
if (_dy<=0) { 
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._fab_add.getRootPanel().SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Explains why contact access is needed. The permission_dialog prefix routes answers to
 * _permission_dialog_onany.
 */
public static String  _request_permission() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrw = null;
_bmpdrw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdrw.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe1db))),(float) (22),mostCurrent._codes._button_color(mostCurrent.activityBA),(int) (0)).getObject());
mostCurrent._codes._show_materialdialog(mostCurrent.activityBA,"permission_dialog","","\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0644\u06cc\u0633\u062a \u0645\u062e\u0627\u0637\u0628\u06cc\u0646 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f","\u062a\u0627\u06cc\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc","","",_bmpdrw,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Pull-to-refresh and reloads after mutations both restart the list from the first page.
 */
public static String  _rvrefreshlayout_onrefreshstart() throws Exception{
_load_frist_current_list();
return "";
}
public static String  _view_btn_onclick(int _position) throws Exception{
// Selecting the row first sets _id_selected and _position_selected, which the request sends and
// the response handler uses to patch the row. A focus_type of 0 sends 1; any other value sends 0.
_person_model_on_click(_position);
// toggle the focus type of the clicked item
_load_list_action("set_focus",BA.NumberToString(((((ir.prirero.team.crm.list_bind._list_of_person_model)(mostCurrent._person_list.Get(_position))).focus_type==0)?(1):(0))));
return "";
}
/**
 * Opens the form. In edit mode it shows the edit texts and the delete icon and fills the fields
 * from _item_selected, skipping values that are the string null. In add mode it clears the fields
 * and sets _position_selected to -1 so that submitting sends add.
 */
public static String  _showca_addcredit(boolean _is_edit) throws Exception{
if (_is_edit) { 
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0639\u0636\u0648"));
mostCurrent._ca_add_btn._text_button("\u062b\u0628\u062a \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a");
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._item_selected.name).equals("null") == false) { 
mostCurrent._ca_title_edittext._setedittext(mostCurrent._item_selected.name);
 };
if ((mostCurrent._item_selected.phone).equals("null") == false) { 
mostCurrent._ca_phone_edittext._setedittext(mostCurrent._item_selected.phone);
 };
 }else {
mostCurrent._ca_title_lbl.setText(BA.ObjectToCharSequence(mostCurrent._actionbar._title_ui_text_as_string()+" | \u0639\u0636\u0648 \u062c\u062f\u06cc\u062f"));
mostCurrent._ca_add_btn._text_button("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._ca_delete_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ca_phone_edittext._cleartext();
mostCurrent._ca_title_edittext._cleartext();
_position_selected = (int) (-1);
 };
mostCurrent._scrollpanel.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the row's popup: Edit with the row position as its id, then either the two move entries
 * (-1 and -2) when the selected item's focus_type is 1, or Delete (-3) otherwise. Errors are
 * logged and no menu is shown.
 */
public static String  _popupmenu_more_item(int _position,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn_menu) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp_edit = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp_delete = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp_moveto_top = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp_moveto_bottom = null;
com.telvirix.appcompat.wrapper.PopupMenuWrapper _item_menu = null;
try {
_bmp_edit = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp_delete = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp_moveto_bottom = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp_moveto_top = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp_edit.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0)).getObject());
_bmp_delete.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe16c))),(float) (16),mostCurrent._codes._red_color,(int) (0)).getObject());
_bmp_moveto_bottom.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88c))),(float) (16),mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (0)).getObject());
_bmp_moveto_top.Initialize(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7fe))),(float) (16),mostCurrent._codes._accent_color(mostCurrent.activityBA),(int) (0)).getObject());
_item_menu = new com.telvirix.appcompat.wrapper.PopupMenuWrapper();
_item_menu.Initialize(mostCurrent.activityBA,"PopupMenu_more_item",_btn_menu.getObject());
_item_menu.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_item_menu.AddMenuItem(_position,BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634"),(android.graphics.drawable.Drawable)(_bmp_edit.getObject()));
// The entries depend on _item_selected, which the caller sets from the same row just before.
if (mostCurrent._item_selected.focus_type==1) { 
_item_menu.AddMenuItem((int) (-1),BA.ObjectToCharSequence("\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0628\u0627\u0634\u06af\u0627\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 "),(android.graphics.drawable.Drawable)(_bmp_moveto_top.getObject()));
_item_menu.AddMenuItem((int) (-2),BA.ObjectToCharSequence("\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0644\u06cc\u0633\u062a \u0641\u0639\u0644\u0627 \u062e\u06cc\u0631 "),(android.graphics.drawable.Drawable)(_bmp_moveto_bottom.getObject()));
 }else {
_item_menu.AddMenuItem((int) (-3),BA.ObjectToCharSequence("\u062d\u0630\u0641"),(android.graphics.drawable.Drawable)(_bmp_delete.getObject()));
 };
_item_menu.ColorAndTypeface((android.graphics.Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
_item_menu.Show();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);Common.LogImpl("3127402009",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
return "";
}
/**
 * Tapping the error wait panel retries the same page at the current offset.
 */
public static String  _waitpanel_recycler_errorclick() throws Exception{
_load_list_data();
return "";
}
/**
 * Item ids are the row positions, so an item's id changes when rows shift.
 */
public static long  _recycler_subset_getitemid(int _position) throws Exception{
return (long) (_position);
}
}

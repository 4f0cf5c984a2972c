/*
 * Runs a screen for composing or editing a saved SMS template as an ordered list of pieces, where
 * each piece is either free text typed by the user or a static placeholder picked from a grid.
 * Activity_Create builds the screen inside a scroll view: a header with the title field, the
 * custom text field and the static-item grid, and a footer with a horizontal list of chosen
 * pieces, a preview label and a send button. It then loads the static catalogue and, in update
 * mode, the existing pieces from JSON strings held in static fields. Every add, delete or move
 * edits _smsitemlist, notifies the recycler and rebuilds the preview through _update_sms_text and
 * _setfooterheight. Send validates the input and POSTs the pieces joined by '#'; a success
 * response flags my_custom_sms for refresh and closes the screen.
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
import android.view.Window;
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.ViewHolderData;
import com.sylavio.rvplugins.Amir_RVDragAndSwipe;
import com.card.CustomCardView;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.PopupMenuWrapper;

import ir.cardview.Mellalix_CardView;
import ir.telvirix.volleyplus.JK_JSONArray;
import ir.telvirix.volleyplus.JK_JSONObject;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Android lifecycle methods forward into the BA runtime, which raises the lower-case
 * underscore subs below by event name. For example, the button created with prefix "Send_Btn"
 * reaches _send_btn_onclick. The subs are static and reach the views through mostCurrent, so they
 * only act on the instance that is currently in front.
 */
public class add_custom_sms extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. ResumeMessage,
	 * WaitForLayout and afterFirstLayout compare against it so that work queued for an instance
	 * that is no longer current is dropped.
	 */
	public static add_custom_sms mostCurrent;
	/**
	 * Static flag reset by every onCreate. WaitForLayout keeps polling until it becomes true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first Activity_Create in this process has been raised. It is passed as
	 * FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity. It is created once, in the first onCreate of the
	 * process, and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem. If it is still null when the options menu is built,
     * onCreateOptionsMenu returns false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, so at most one of these instances is kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but leaves the activity marked as running and
     * keeps mostCurrent pointing at it.
     */
    public static boolean dontPause;
    /**
     * Null until the first key event. After that it caches whether an activity_keypress sub
     * exists, so the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public actionbar_cu _actionbar = null;
public PanelWrapper _panel_on_recycler = null;
public PanelWrapper _headerpanel = null;
public PanelWrapper _footerpanel = null;
public ScrollViewWrapper _mainscrollview = null;
public Amir_RecyclerView _staticitemrecycler = null;
/**
 * Starts at 45dip in _globals, and every static-item bind adds its holder's height to it.
 * Activity_Create divides it by 5 to size the static grid.
 */
public static int _staticitem_height = 0;
public Amir_RecyclerView _smsrecycler = null;
public LabelWrapper _sms_text_lbl = null;
public edittext_cu _title_edittext = null;
public edittext_cu _custom_text_edittext = null;
public LabelWrapper _add_custom_text_btn_lbl = null;
public button_cu _send_btn = null;
public button_cu _return_to_parent_btn = null;
public waitpanel _waitpanel = null;
/**
 * The message pieces in send order, each a list_bind._mycustomsms_text_array_item. The sms
 * recycler, the preview label and the '#'-joined text sent to the server are all built from this
 * list.
 */
public List _smsitemlist = null;
/**
 * Static placeholders, each a list_bind._mycustomsms_static_data, parsed from
 * _static_item_list_string in Activity_Create.
 */
public List _static_item_list = null;
/**
 * Static process global. When true, Activity_Create loads the pieces of _item_data and the request
 * carries is_update and sms_item_id.
 */
public static boolean _is_update = false;
/**
 * Record being edited. Its sms_text_array, sms_text_final, title, parent_id and
 * parent_sms_text_array are read in update mode and by the return-to-parent popup.
 */
public static list_bind._mycustomsms _item_data = null;
/**
 * JSON array text of the pieces to load. _globals resets it to "" on each create, and update mode
 * then copies it from _item_data.sms_text_array.
 */
public static String _item_text_array_string = "";
/**
 * JSON array of static items. When it is "", parsing is skipped and the grid stays empty.
 */
public static String _static_item_list_string = "";
public JK_VolleyPlus _volleyplus = null;
/**
 * Drag helper attached to the sms recycler. Its callbacks share the "RecyclerView" event prefix
 * with that recycler.
 */
public Amir_RVDragAndSwipe _swipe_item = null;
public StartActivity2 _startactivity2 = null;
public dateutils _dateutils = null;
/**
 * Module references. The subs below call into _codes, _list_bind and _my_custom_sms through
 * mostCurrent.
 */
public main _main = null;
public catalog_pages _catalog_pages = null;
public new_order _new_order = null;
public notnow_list _notnow_list = null;
public genology_act _genology_act = null;
public list_bind _list_bind = null;
public act_category_list _act_category_list = null;
public act_product_list _act_product_list = null;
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
	  * Posted by onResume. The weak reference lets a finished instance be collected, and run
	  * raises activity_resume only if that instance is still mostCurrent when the message is
	  * handled.
	  */
	 private static class ResumeMessage implements Runnable {
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
			 this.activity = new WeakReference<Activity>(activity);
		 }

		 public void run() {
			 final add_custom_sms mc = mostCurrent;
			 if (mc == null || mc != activity.get())
				 return;
			 processBA.setActivityPaused(false);
			 BA.LogInfo("** Activity (add_custom_sms) Resume **");
		     if (mc != mostCurrent)
		    	 return;
			 processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		 }
	}
	/**
	 * Marks this instance current and builds the process BA on the first create of the process; on
	 * later creates it instead finishes the instance left behind by onPause. It then installs an
	 * empty BALayout and defers the create events until the layout has a measured size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.prirero.team.crm", "ir.prirero.team.crm.add_custom_sms");
            processBA.loadHtSubs(this.getClass());
            // The density is stored once so that BALayout can convert dip values for every later
            // instance.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (add_custom_sms).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, so nothing is
        // dispatched to it in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
            // requestFeature has to be called before setContentView, or Android rejects it.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
       WaitForLayout wl = new WaitForLayout();
       // wl is handed to the starter helper; when the helper returns true, the layout wait is also
       // posted here after 5 ms.
       if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		   BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. For example, a first run that sees width
	 * 0 posts itself again, and a later run that sees width 1080 pins the layout params to the
	 * measured size and calls afterFirstLayout once.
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
			// Pinning the params to the measured height and width fixes the root size that the
			// views added during create are placed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs only for the current instance. The order is fixed: activity BA, then activity wrapper,
	 * then process globals, then _globals, then Activity_Create, then Activity_Resume.
	 * Activity_Create reads fields that _globals allocates, such as _actionbar and _smsitemlist,
	 * and these are null before it runs.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "ir.prirero.team.crm", "ir.prirero.team.crm.add_custom_sms");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.prirero.team.crm.add_custom_sms", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (add_custom_sms) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create may have replaced or cleared mostCurrent; in that case the resume step
		// is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (add_custom_sms) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidating the options menu through reflection rebuilds it, so that menu items added
        // during create appear. The call is attempted only on SDK 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items before the menu is built. The list is created on the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, and lets
	 * an oncreateoptionsmenu hook take over completely. Otherwise it adds each collected item with
	 * its icon and shows it in the bar when addToBar is set; the value 1 is passed to
	 * setShowAsAction. Each item gets a listener that raises the item's lower-cased event name
	 * with "_click" appended.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This one item id is routed to the activity_actionbarhomeclick event and consumed; every
    // other id goes to the platform default.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus "_click" from the UI thread, with the item title as the sender, and
	 * always consumes the click.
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
	 * The module class passed to custom views such as the action bar, buttons, edit texts and wait
	 * panel, so that their events are raised into this class's subs.
	 */
	public static Class<?> getObject() {
		return add_custom_sms.class;
	}
    /**
     * An onkeydown hook can consume the key first. When an activity_keypress sub exists, the back
     * key on SDK 18 and later is consumed at once and the sub runs from a posted message; other
     * keys run the sub directly and fall through to the platform only if it does not consume them.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress with the key code. A null or True result consumes the key. A False
	 * result for the back key finishes the activity; for example, a sub that returns False for
	 * volume-up lets the key reach the platform.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
     * Same consume rule as keypress: a null or True result from activity_keyup stops the key here,
     * and False passes it to the platform.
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
	 * setIntent makes later getIntent calls return the new intent, not the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early before afterFirstLayout has created _activity, and for instances that are no
     * longer current. Open message boxes are dismissed before activity_pause is raised, with
     * isFinishing passed as UserClosed.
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
            BA.LogInfo("** Activity (add_custom_sms) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (add_custom_sms) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // When dontPause is set, the activity stays marked as running and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing leaves this instance as previousOne, so the next onCreate can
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
    /**
     * activityBA is still null while the first create waits for layout, so no resume message is
     * posted then; afterFirstLayout raises resume itself in that case.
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
     * The result goes to the BA runtime, which delivers it to whichever wrapper started the
     * request. Only requestCode and resultCode are passed to the hook.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and allocates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0, the
     * platform's granted value, becomes true. The events go through the cross-thread raise, so
     * they are queued rather than run inline.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Loads the main module of the app package by reflection and runs its process-globals
     * initializer. Any failure is rethrown unchecked, which stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds a popup anchored to the action bar's left icon with a single item of id 0 and a 20-size
 * icon from _codes._icon_bitmap. Its "Return_To_Parent_PopUp" prefix sends the click to
 * _return_to_parent_popup_itemclicked. Activity_Create sets that left icon only when
 * _item_data.parent_id is numeric.
 */
public static String  _actionbar_on_leftbutton_click() throws Exception{
BitmapDrawable _menu_icon = null;
PopupMenuWrapper _menu = null;
_menu_icon = new BitmapDrawable();
_menu_icon.Initialize((android.graphics.Bitmap)(mostCurrent._codes._icon_bitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr((int) (0xe8ba))),(float)(20),mostCurrent._codes._black_color,(int) (0)).getObject()));
_menu = new PopupMenuWrapper();
_menu.Initialize(mostCurrent.activityBA,"Return_To_Parent_PopUp",(View)(mostCurrent._actionbar._left_icon_view().getObject()));
_menu.setGravity(Gravity.LEFT);
_menu.AddMenuItem((int) (0),BA.ObjectToCharSequence("بازگردانی به پیام پیشفرض"),(android.graphics.drawable.Drawable)(_menu_icon.getObject()));
_menu.ColorAndTypeface((Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()),mostCurrent._codes._black_color);
_menu.Show();
return "";
}
/**
 * The right action bar button closes the screen without saving.
 */
public static String  _actionbar_on_rightbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * parent is passed as null. Every parent.mostCurrent in the sub is a static field access, which
 * Java resolves from the declared type without dereferencing the reference, so this does not
 * throw.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine behind the resumable Activity_Create. resume runs cases in a loop until a Sleep
 * stores the continuation state and returns; the runtime calls resume again after the delay.
 * States 34, 6 and 35 loop over the static items, and states 37, 24 and 38 loop over the saved
 * pieces.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(add_custom_sms parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
add_custom_sms parent;
boolean _firsttime;
/**
 * The loop counters and parsed arrays are fields rather than locals so they keep their values
 * across the sleeps.
 */
JK_JSONArray _ja_static_items = null;
int _ii = 0;
JK_JSONArray _ja_sms_text_array = null;
int _jj = 0;
int step23;
int limit23;
int step43;
int limit43;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Builds the whole layout, then covers it with a wait panel that stays up until the final state
// hides it.
case 0:
this.state = 1;
parent.mostCurrent._activity.setColor(parent.mostCurrent._codes._activity_bgcolor);
parent.mostCurrent._smsitemlist.Initialize();
parent.mostCurrent._static_item_list.Initialize();
parent.mostCurrent._panel_on_recycler.Initialize(parent.mostCurrent.activityBA,"");
// The action bar spans 100% of the width and is 68dip tall.
parent.mostCurrent._actionbar._initialize(parent.mostCurrent.activityBA,"ActionBar",add_custom_sms.getObject(),Gravity.RIGHT,Common.Chr((int) (0)),Common.Chr((int) (0xe5c8)),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.DipToCurrent((int) (68)),false);
parent.mostCurrent._actionbar._set_cardview_style(0,0,parent.mostCurrent._codes._primary_color(parent.mostCurrent.activityBA),Colors.White,Colors.White,Colors.White);
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._actionbar._getrootpanel().getObject()),(int) (0),(int) (0),parent.mostCurrent._actionbar._getrootpanel().getWidth(),parent.mostCurrent._actionbar._getrootpanel().getHeight());
parent.mostCurrent._mainscrollview.Initialize(parent.mostCurrent.activityBA,Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
parent.mostCurrent._codes._set_show_scrollbar(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._mainscrollview.getObject())),false,false);
parent.mostCurrent._codes._set_scrollbar_overmode(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._mainscrollview.getObject())),(int) (2));
// The scroll view starts at the bottom of the action bar and fills the rest of the height; for
// example, 1920 minus a 136-pixel bar gives 1784.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._mainscrollview.getObject()),(int) (0),(int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._actionbar._getrootpanel().getObject())))),parent.mostCurrent._activity.getWidth(),(int) (parent.mostCurrent._activity.getHeight()-parent.mostCurrent._actionbar._getrootpanel().getHeight()));
// The header is built first because _panel_footer_views reads _headerpanel's width for its
// divider.
add_custom_sms._panel_header_views();
add_custom_sms._panel_footer_views();
parent.mostCurrent._mainscrollview.getPanel().AddView((View)(parent.mostCurrent._headerpanel.getObject()),(int) (0),(int) (0),parent.mostCurrent._headerpanel.getWidth(),parent.mostCurrent._headerpanel.getHeight());
// The footer sits directly below the header, and the scroll panel's height is set to the footer's
// bottom so that all content scrolls.
parent.mostCurrent._mainscrollview.getPanel().AddView((View)(parent.mostCurrent._footerpanel.getObject()),(int) (0),(int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._headerpanel.getObject())))),parent.mostCurrent._activity.getWidth(),parent.mostCurrent._footerpanel.getHeight());
parent.mostCurrent._mainscrollview.getPanel().setHeight((int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._footerpanel.getObject())))));
// An overlay with the same bounds as the scroll view, used only to host the wait panel.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._panel_on_recycler.getObject()),(int) (0),parent.mostCurrent._mainscrollview.getTop(),parent.mostCurrent._mainscrollview.getWidth(),parent.mostCurrent._mainscrollview.getHeight());
parent.mostCurrent._waitpanel._initialize(parent.mostCurrent.activityBA,"LoadingWaitPanel",add_custom_sms.getObject(),parent.mostCurrent._panel_on_recycler,parent.mostCurrent._codes._activity_bgcolor);
parent.mostCurrent._waitpanel._showmessage("");
break;

case 1:
this.state = 8;
// An empty catalogue string jumps straight to state 8, leaving the static list empty.
if (add_custom_sms._static_item_list_string.equals("") == false) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_ja_static_items = new JK_JSONArray();
_ja_static_items.Initialize2(add_custom_sms._static_item_list_string);
break;

case 4:
this.state = 7;
step23 = 1;
// The inclusive upper bound is length minus 1. With 3 items the loop visits indices 0, 1 and 2;
// with 0 items the bound is -1 and state 34 exits at once.
limit23 = (int) (_ja_static_items.getLength()-1);
_ii = (int) (0) ;
this.state = 34;
break;

case 6:
this.state = 35;
// list_bind converts each JSON object and appends it to _static_item_list.
parent.mostCurrent._list_bind._set_static_data_list_json_item(parent.mostCurrent.activityBA,parent.mostCurrent._static_item_list,_ja_static_items.GetJSONObject(_ii));
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
parent.mostCurrent._staticitemrecycler.getAdapter2().NotifyDataSetChanged();
// The 10 ms sleep lets the grid bind its items, so _staticitem_height has accumulated their
// heights before it is used to size the grid.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (10));
this.state = 36;
return;
case 36:
this.state = 9;
// The grid is 3 columns wide, so the height is rows times a fifth of the accumulated height. For
// example, 6 items with an accumulated height of 750 give (6/3)*(750/5) = 300 pixels.
parent.mostCurrent._staticitemrecycler.setHeight((int) ((parent.mostCurrent._static_item_list.getSize()/(double)3)*(add_custom_sms._staticitem_height/(double)5)));
// The header grows to the grid's new bottom plus 10dip.
parent.mostCurrent._headerpanel.setHeight((int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._staticitemrecycler.getObject())))+Common.DipToCurrent((int) (10))));
break;

case 9:
this.state = 27;
// In add mode, loading of saved pieces is skipped and flow goes straight to the footer sizing at
// state 27.
if (add_custom_sms._is_update) {
this.state = 11;
}
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 19;
// A null _item_data skips copying its fields; _item_text_array_string then keeps the "" set by
// _globals, so state 19 loads nothing.
if (add_custom_sms._item_data != null) {
this.state = 14;
}
break;

case 14:
this.state = 15;
add_custom_sms._item_text_array_string = add_custom_sms._item_data.sms_text_array;
parent.mostCurrent._sms_text_lbl.setText(BA.ObjectToCharSequence(add_custom_sms._item_data.sms_text_final));
parent.mostCurrent._title_edittext._setedittext(add_custom_sms._item_data.title);
break;

case 15:
this.state = 18;
// A numeric parent_id shows the left action bar icon, which opens the return-to-parent popup.
if (Common.IsNumber(add_custom_sms._item_data.parent_id)) {
this.state = 17;
}
break;

case 17:
this.state = 18;
parent.mostCurrent._actionbar._set_left_icon(Common.Chr((int) (0xe5d4)),1,Colors.White);
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 26;
// Restores the saved pieces into _smsitemlist, one list_bind conversion per JSON object, using the
// same inclusive loop as the static items.
if (add_custom_sms._item_text_array_string.equals("") == false) {
this.state = 21;
}
break;

case 21:
this.state = 22;
_ja_sms_text_array = new JK_JSONArray();
_ja_sms_text_array.Initialize2(add_custom_sms._item_text_array_string);
break;

case 22:
this.state = 25;
step43 = 1;
limit43 = (int) (_ja_sms_text_array.getLength()-1);
_jj = (int) (0) ;
this.state = 37;
break;

case 24:
this.state = 38;
parent.mostCurrent._list_bind._set_text_array_string_json_item(parent.mostCurrent.activityBA,parent.mostCurrent._smsitemlist,_ja_sms_text_array.GetJSONObject(_jj));
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 27;
parent.mostCurrent._smsrecycler.getAdapter2().NotifyDataSetChanged();
break;

case 27:
this.state = 28;
// Runs after the pieces are loaded so the footer fits the preview text.
add_custom_sms._setfooterheight();
break;

case 28:
this.state = 33;
// The action bar title differs between update mode and add mode.
if (add_custom_sms._is_update) {
this.state = 30;
}
else {
this.state = 32;
}
break;

case 30:
this.state = 33;
parent.mostCurrent._actionbar._set_title("ویرایش پیام پیگیری");
break;

case 32:
this.state = 33;
parent.mostCurrent._actionbar._set_title("افزودن پیام پیگیری");
break;

case 33:
this.state = -1;
// The wait panel stays visible for another 600 ms before state 39 hides it.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (600));
this.state = 39;
return;
case 39:
this.state = -1;
parent.mostCurrent._waitpanel._hide();
break;

case 34:
this.state = 7;
// Loop test for the static items. step23 is always 1 here, so the loop continues while _ii is at
// most the limit.
if ((step23 > 0 && _ii <= limit23) || (step23 < 0 && _ii >= limit23)) this.state = 6;
break;

case 35:
this.state = 34;
_ii = ((int)(0 + _ii + step23)) ;
break;

case 37:
this.state = 25;
// Same inclusive loop test for the saved pieces.
if ((step43 > 0 && _jj <= limit43) || (step43 < 0 && _jj >= limit43)) this.state = 24;
break;

case 38:
this.state = 37;
_jj = ((int)(0 + _jj + step43)) ;
break;
}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Requires a connection. The send button shows progress while the request is pending, and the
 * result arrives in the AddUpdate_* subs below.
 */
public static String  _add_update_customer() throws Exception{
Map _da = null;
JK_Request _req = null;
if (mostCurrent._codes._is_connected(mostCurrent.activityBA)) { 
mostCurrent._send_btn._show_progress(true);
_da = new Map();
_da.Initialize();
_da.Put((Object)("action"),(Object)("custom_sms_act"));
// act is "add" in both branches; update mode also sends is_update=1 and the id of the record being
// edited.
if (_is_update==false) { 
_da.Put((Object)("act"),(Object)("add"));
 }else {
_da.Put((Object)("act"),(Object)("add"));
_da.Put((Object)("is_update"),(Object)(1));
_da.Put((Object)("sms_item_id"),(Object)(_item_data.id));
 };
_da.Put((Object)("user_id"),(Object)(mostCurrent._list_bind._return_user_id(mostCurrent.activityBA)));
_da.Put((Object)("token"),(Object)(mostCurrent._list_bind._return_user_token(mostCurrent.activityBA)));
_da.Put((Object)("title"),(Object)(mostCurrent._title_edittext._gettext()));
// The pieces are sent as their values joined with '#', as built by _get_sms_text.
_da.Put((Object)("sms_text"),(Object)(_get_sms_text()));
// _codes adds its shared request parameters to the same map before sending.
mostCurrent._codes._add_request_params(mostCurrent.activityBA,_da);
// The "AddUpdate" prefix routes the response to _addupdate_onresponse and failures to
// _addupdate_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"AddUpdate");
_req = new JK_Request();
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._list_bind._api_address);
_req.SetParams(_da);
_req.SetShouldCache(false);
// Uses a 15000 ms timeout, one retry and a backoff multiplier of 1, with caching off so every send
// reaches the server.
_req.SetRetryPolicy((int) (15000),(int) (1),(float) (1));
mostCurrent._volleyplus.RequestQueue(_req);
 }else {
// Offline: shows a toast and clears the progress state, and no request is made.
mostCurrent._codes._show_toast(mostCurrent.activityBA,"اینترنت متصل نیست",true,(int) (2));
mostCurrent._send_btn._show_progress(false);
 };
return "";
}
public static String  _addupdate_onerrorresponse(JK_VolleyError _error,String _reqcode) throws Exception{
mostCurrent._send_btn._show_progress(false);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطایی رخ داده :"+Common.CRLF+_error.getMessage(),false,(int) (3));
return "";
}
public static String  _addupdate_onresponse(String _response,String _reqcode) throws Exception{
JK_JSONObject _action_response = null;
mostCurrent._send_btn._show_progress(false);
try {
// A response without the substring "action_response" only clears progress, with no toast.
if (_response.contains("action_response")) { 
_action_response = new JK_JSONObject();
_action_response.Initialize2(_response);
// switchObjectToInt returns the index of the matching string: "sms_text_inserted" is 0,
// "item_update" is 1, and anything else falls to default.
switch (BA.switchObjectToInt(_action_response.Get((Object)("message")),"sms_text_inserted","item_update")) {
case 0: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"پیام اضافه گردید",false,(int) (1));
// The flag is set before finishing so the list screen can reload when it returns.
mostCurrent._my_custom_sms._refresh_list = true;
mostCurrent._activity.Finish();
 break; }
case 1: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"پیام ویرایش گردید",false,(int) (1));
mostCurrent._my_custom_sms._refresh_list = true;
mostCurrent._activity.Finish();
 break; }
default: {
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در ثبت اطلاعات",true,(int) (2));
 break; }
}
;
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("345350935",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"خطا در دریافت اطلاعات",true,(int) (2));
 };
return "";
}
public static String  _custom_text_edittext_on_enterpressed() throws Exception{
_search_btn_lbl_click();
return "";
}
/**
 * Joins the item_value of each piece with '#'. For example, pieces "Hi" and a static item whose
 * item_key is k give "Hi#k"; an empty list gives "". On an exception, the text built so far is
 * returned.
 */
public static String  _get_sms_text() throws Exception{
String _sms_text = "";
list_bind._mycustomsms_text_array_item _temp_data_item = null;
String _temp_tag = "";
int _i = 0;
_sms_text = "";
try {
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._smsitemlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_temp_data_item = (list_bind._mycustomsms_text_array_item)(mostCurrent._smsitemlist.Get(_i));
_temp_tag = _temp_data_item.item_value;
if (_sms_text.equals("")) { 
_sms_text = _temp_tag;
 }else {
_sms_text = _sms_text+"#"+_temp_tag;
 };
 }
};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("344564493",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return _sms_text;
}
/**
 * Runs on every create through the "globals" event. Besides allocating fresh wrappers, it resets
 * _staticitem_height to 45dip and _item_text_array_string to "".
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new actionbar_cu();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._headerpanel = new PanelWrapper();
mostCurrent._footerpanel = new PanelWrapper();
mostCurrent._mainscrollview = new ScrollViewWrapper();
mostCurrent._staticitemrecycler = new Amir_RecyclerView();
_staticitem_height = Common.DipToCurrent((int) (45));
mostCurrent._smsrecycler = new Amir_RecyclerView();
mostCurrent._sms_text_lbl = new LabelWrapper();
mostCurrent._title_edittext = new edittext_cu();
mostCurrent._custom_text_edittext = new edittext_cu();
mostCurrent._add_custom_text_btn_lbl = new LabelWrapper();
mostCurrent._send_btn = new button_cu();
mostCurrent._return_to_parent_btn = new button_cu();
mostCurrent._waitpanel = new waitpanel();
mostCurrent._smsitemlist = new List();
mostCurrent._static_item_list = new List();
_item_text_array_string = "";
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._swipe_item = new Amir_RVDragAndSwipe();
return "";
}
/**
 * Started with a null parent, the same way as _activity_create; it runs until its 5 ms sleep and
 * then continues on the handler.
 */
public static void  _lbl_delete_item_click() throws Exception{
ResumableSub_lbl_Delete_item_Click rsub = new ResumableSub_lbl_Delete_item_Click(null);
rsub.resume(processBA, null);
}
/**
 * Removes the piece whose position is stored in the clicked label's tag. catchState routes
 * exceptions from the removal region to state 8, which logs and continues, and exceptions
 * elsewhere to state 16. As a result, a bad tag or index is logged and the empty-list check at
 * state 9 still runs.
 */
public static class ResumableSub_lbl_Delete_item_Click extends BA.ResumableSub {
public ResumableSub_lbl_Delete_item_Click(add_custom_sms parent) {
this.parent = parent;
}
add_custom_sms parent;
LabelWrapper _lbl = null;
String _position = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 17;
this.catchState = 16;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 16;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(parent.mostCurrent.activityBA)));
// onbindviewholder stores the bound position in the tag of the card's first label; here the tag is
// read back from the clicked sender.
_position = BA.ObjectToString(_lbl.getTag());
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// The tag is parsed as a double and truncated; for example, the tag "2" removes index 2.
parent.mostCurrent._smsitemlist.RemoveAt((int) (Double.parseDouble(_position)));
parent.mostCurrent._smsrecycler.getAdapter2().NotifyItemRemoved((int) (Double.parseDouble(_position)));
// The short sleep lets the removal notification be handled before a full refresh rebinds the
// remaining items, which rewrites each tag to its new position.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (5));
this.state = 18;
return;
case 18:
this.state = 9;
parent.mostCurrent._smsrecycler.getAdapter2().NotifyDataSetChanged();
break;

case 8:
this.state = 9;
this.catchState = 16;
Common.LogImpl("345088783",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
break;

case 9:
this.state = 14;
this.catchState = 16;
// Once the last piece is gone, the preview returns to the instruction text; otherwise it is
// rebuilt from the remaining pieces.
if (parent.mostCurrent._smsitemlist.getSize()==0) {
this.state = 11;
}
else {
this.state = 13;
}
break;

case 11:
this.state = 14;
add_custom_sms._update_sms_text(true);
break;

case 13:
this.state = 14;
add_custom_sms._update_sms_text(false);
break;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
this.catchState = 0;
Common.LogImpl("345088793",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
break;

case 17:
this.state = -1;
this.catchState = 0;
break;
}
} 
       catch (Exception e) {
			// A catchState of 0 means no handler is active, so the exception is rethrown.
			// Otherwise flow resumes at the handler state with the exception recorded for
			// LastException.
			if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
		}
    }
}
}
/**
 * Builds the footer: a heading with a divider, the one-row horizontal list of pieces, the preview
 * label and the send button, each placed below the previous one.
 */
public static String  _panel_footer_views() throws Exception{
LabelWrapper _main_des_static_item = null;
LabelWrapper _label2 = null;
mostCurrent._footerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._footerpanel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_main_des_static_item = new LabelWrapper();
_main_des_static_item.Initialize(mostCurrent.activityBA,"");
_main_des_static_item.setTypeface((Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_main_des_static_item.setTextSize((float) (13.5));
_main_des_static_item.setTextColor(mostCurrent._codes._black_color);
_main_des_static_item.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_main_des_static_item.setText(BA.ObjectToCharSequence("متن پیام"));
_main_des_static_item.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),Common.DipToCurrent((int) (15)),(int) (0)});
_label2 = new LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"");
_label2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._black_color,Common.DipToCurrent((int) (24)),(int) (0),(int) (0)).getObject()));
// The pieces list is a single-row grid scrolled horizontally and forced right-to-left, so the
// first piece appears at the right.
mostCurrent._smsrecycler.Initializer(mostCurrent.activityBA,"RecyclerView").GridView((int) (1)).ForceRTL(true).Horizontal().ReverseLayout(false).Build();
mostCurrent._smsrecycler.getScrollSettings().setHorizontalFadingEdgeEnabled(true);
mostCurrent._smsrecycler.DefaultAdapter();
// Swiping is off; moves made through the helper arrive in _recyclerview_onmove through the shared
// "RecyclerView" prefix.
mostCurrent._swipe_item.Initialize(processBA,"RecyclerView",(View)(mostCurrent._smsrecycler.getObject()));
mostCurrent._swipe_item.setSwipeEnabled(false);
mostCurrent._swipe_item.setCustomSwipeChildDraw(false);
mostCurrent._sms_text_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._sms_text_lbl.setTypeface((Typeface)(mostCurrent._codes._font_light(mostCurrent.activityBA).getObject()));
mostCurrent._sms_text_lbl.setTextSize((float) (12.6));
mostCurrent._sms_text_lbl.setTextColor(mostCurrent._codes._black_color);
mostCurrent._sms_text_lbl.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._sms_text_lbl.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),Common.DipToCurrent((int) (15)),(int) (0)});
// The instruction text is set before the label is measured at the height step below.
_update_sms_text(true);
// Both buttons are 100%x minus 50dip wide and 58dip tall. _return_to_parent_btn is styled here but
// not added to the footer.
mostCurrent._send_btn._initialize(mostCurrent.activityBA,"Send_Btn",add_custom_sms.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (58)));
mostCurrent._send_btn._text_button("ثبت پیام");
mostCurrent._send_btn._button_style(false,0,0,0,Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._send_btn._settextcolor(Colors.White);
mostCurrent._return_to_parent_btn._initialize(mostCurrent.activityBA,"Return_To_Parent_Btn",add_custom_sms.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (58)));
mostCurrent._return_to_parent_btn._text_button("بازگردانی به پیش\u200cفرض");
mostCurrent._return_to_parent_btn._button_style(false,0,0,0,Common.DipToCurrent((int) (48)),mostCurrent._codes._button_color(mostCurrent.activityBA));
mostCurrent._return_to_parent_btn._settextcolor(Colors.White);
// The heading is its text width plus 35dip wide and is placed against the right edge.
_main_des_static_item.setWidth((int) (mostCurrent._codes._text_width(mostCurrent.activityBA,_main_des_static_item)+Common.DipToCurrent((int) (35))));
mostCurrent._footerpanel.AddView((View)(_main_des_static_item.getObject()),(int) (mostCurrent._footerpanel.getWidth()-_main_des_static_item.getWidth()),(int) (0),_main_des_static_item.getWidth(),Common.DipToCurrent((int) (40)));
// The divider's width comes from _headerpanel, so the header must be built before this runs.
mostCurrent._footerpanel.AddView((View)(_label2.getObject()),(int) (0),(int) ((_main_des_static_item.getHeight()/(double)2)+Common.DipToCurrent((int) (2))),(int) (mostCurrent._headerpanel.getWidth()-_main_des_static_item.getWidth()),Common.DipToCurrent((int) (1)));
mostCurrent._footerpanel.AddView((View)(mostCurrent._smsrecycler.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_main_des_static_item.getObject())))),mostCurrent._footerpanel.getWidth(),Common.DipToCurrent((int) (60)));
mostCurrent._footerpanel.AddView((View)(mostCurrent._sms_text_lbl.getObject()),(int) (0),(int) ((mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._smsrecycler.getObject())))+Common.DipToCurrent((int) (5)))),mostCurrent._footerpanel.getWidth(),Common.DipToCurrent((int) (25)));
// The preview label gets its text height plus 10dip; _setfooterheight repeats this after every
// text change.
mostCurrent._sms_text_lbl.setHeight((int) (mostCurrent._codes._get_heigh_textview(mostCurrent.activityBA,mostCurrent._sms_text_lbl)+Common.DipToCurrent((int) (10))));
mostCurrent._footerpanel.AddView((View)(mostCurrent._send_btn._getbasepanel().getObject()),Common.DipToCurrent((int) (25)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._sms_text_lbl.getObject())))+Common.DipToCurrent((int) (10))),mostCurrent._send_btn._getbasepanel().getWidth(),mostCurrent._send_btn._getbasepanel().getHeight());
// The footer ends 25dip below the send button.
mostCurrent._footerpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._send_btn._getbasepanel().getObject())))+Common.DipToCurrent((int) (25))));
_setfooterheight();
return "";
}
/**
 * Builds the header top to bottom: the title field with an underline, the custom text field with
 * its add button, then the static-item grid. Each view is placed below the bottom of the previous
 * one.
 */
public static String  _panel_header_views() throws Exception{
LabelWrapper _line_lbl = null;
LabelWrapper _main_des_static_item = null;
LabelWrapper _lbl = null;
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headerpanel.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The title field is 100%x minus 40dip wide and limited to 120 characters.
mostCurrent._title_edittext._initialize(mostCurrent.activityBA,"Title_EditText",add_custom_sms.getObject(),(int) (1),Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),true,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (58)),true,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._title_edittext._initstyle();
mostCurrent._title_edittext._setviewshint("عنوان پیام آماده",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._title_edittext._set_floattext("عنوان پیام");
mostCurrent._title_edittext._set_gravity(Gravity.CENTER);
mostCurrent._title_edittext._setxlength((int) (120));
_line_lbl = new LabelWrapper();
_line_lbl.Initialize(mostCurrent.activityBA,"");
_line_lbl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._primary_color(mostCurrent.activityBA),Common.DipToCurrent((int) (24)),(int) (0),(int) (0)).getObject()));
// The text field is 100%x minus 66dip minus 16dip wide, leaving room on its left for the add
// button placed at 28dip.
mostCurrent._custom_text_edittext._initialize(mostCurrent.activityBA,"Custom_Text_EditText",add_custom_sms.getObject(),(int) (1),Gravity.CENTER,Common.Chr((int) (0)),Common.Chr((int) (0)),true,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (66))-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (58)),true,mostCurrent._codes._font_regular(mostCurrent.activityBA));
mostCurrent._custom_text_edittext._initstyle();
mostCurrent._custom_text_edittext._setviewshint("جمله یا کلمه را وارد نمایید...",mostCurrent._codes._hint_edittext_color(mostCurrent.activityBA));
mostCurrent._custom_text_edittext._set_floattext("");
mostCurrent._custom_text_edittext._set_gravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._custom_text_edittext._setxlength((int) (120));
mostCurrent._custom_text_edittext._getedittext().setPadding(new int[]{Common.DipToCurrent((int) (28)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
_main_des_static_item = new LabelWrapper();
_main_des_static_item.Initialize(mostCurrent.activityBA,"");
_main_des_static_item.setTypeface((Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_main_des_static_item.setTextSize((float) (13));
_main_des_static_item.setTextColor(mostCurrent._codes._black_color);
_main_des_static_item.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_main_des_static_item.setText(BA.ObjectToCharSequence("افزودن متن دلخواه"));
_main_des_static_item.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),Common.DipToCurrent((int) (15)),(int) (0)});
// The "Search_Btn_lbl" prefix sends taps on the add button to _search_btn_lbl_click.
mostCurrent._add_custom_text_btn_lbl.Initialize(mostCurrent.activityBA,"Search_Btn_lbl");
mostCurrent._add_custom_text_btn_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._add_custom_text_btn_lbl.setTextColor(Colors.White);
mostCurrent._add_custom_text_btn_lbl.setGravity(Gravity.CENTER);
mostCurrent._add_custom_text_btn_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe13b)))));
mostCurrent._add_custom_text_btn_lbl.setTextSize((float) (24));
mostCurrent._add_custom_text_btn_lbl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,mostCurrent._codes._primary_color(mostCurrent.activityBA),Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface((Typeface)(mostCurrent._codes._font_regular(mostCurrent.activityBA).getObject()));
_lbl.setTextSize((float) (13));
_lbl.setTextColor(mostCurrent._codes._black_color);
_lbl.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lbl.setText(BA.ObjectToCharSequence("مقادیر ثابت"));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (15)),(int) (0),Common.DipToCurrent((int) (15)),(int) (0)});
// Three-column vertical staggered grid with nested scrolling off, so it moves with the outer
// scroll view. Its 90dip height is replaced in Activity_Create once the items are bound.
mostCurrent._staticitemrecycler.Initializer(mostCurrent.activityBA,"StaticItemRecycler").StaggeredGridView((int) (3)).Vertical().ReverseLayout(false).Build();
mostCurrent._staticitemrecycler.DefaultAdapter();
mostCurrent._staticitemrecycler.setNestedScrollingEnabled(false);
mostCurrent._staticitemrecycler.getScrollSettings().setOverScrollMode(View.OVER_SCROLL_NEVER);
mostCurrent._headerpanel.AddView((View)(mostCurrent._title_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (20)),mostCurrent._title_edittext._getbasepanel().getWidth(),mostCurrent._title_edittext._getbasepanel().getHeight());
mostCurrent._headerpanel.AddView((View)(_line_lbl.getObject()),Common.DipToCurrent((int) (34)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._title_edittext._getbasepanel().getObject())))+Common.DipToCurrent((int) (3))),mostCurrent._headerpanel.getWidth()-Common.DipToCurrent((int) (66)),Common.DipToCurrent((int) (1)));
mostCurrent._headerpanel.AddView((View)(_main_des_static_item.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_line_lbl.getObject())))+Common.DipToCurrent((int) (25))),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent((int) (30)));
mostCurrent._headerpanel.AddView((View)(mostCurrent._custom_text_edittext._getbasepanel().getObject()),Common.DipToCurrent((int) (54)),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_main_des_static_item.getObject())))+Common.DipToCurrent((int) (3))),mostCurrent._custom_text_edittext._getbasepanel().getWidth(),mostCurrent._custom_text_edittext._getbasepanel().getHeight());
// The add button is square, with each side equal to the text field's height, and is aligned with
// its top.
mostCurrent._headerpanel.AddView((View)(mostCurrent._add_custom_text_btn_lbl.getObject()),Common.DipToCurrent((int) (28)),mostCurrent._custom_text_edittext._getbasepanel().getTop(),mostCurrent._custom_text_edittext._getbasepanel().getHeight(),mostCurrent._custom_text_edittext._getbasepanel().getHeight());
mostCurrent._headerpanel.AddView((View)(_lbl.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._add_custom_text_btn_lbl.getObject())))+Common.DipToCurrent((int) (10))),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent((int) (35)));
mostCurrent._headerpanel.AddView((View)(mostCurrent._staticitemrecycler.getObject()),(int) (0),(int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_lbl.getObject())))),mostCurrent._headerpanel.getWidth(),Common.DipToCurrent((int) (90)));
// The header ends 10dip below the grid.
mostCurrent._headerpanel.setHeight((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._staticitemrecycler.getObject())))+Common.DipToCurrent((int) (10))));
return "";
}
public static String  _popupmenu_deleteitem_itemclicked(MenuItemWrapper _action) throws Exception{
return "";
}
/**
 * Defaults for the static process globals: add mode, no static items, and an empty _mycustomsms
 * record, so _item_data starts out non-null.
 */
public static String  _process_globals() throws Exception{
_is_update = false;
_static_item_list_string = "";
_item_data = new list_bind._mycustomsms();
return "";
}
/**
 * Item count for the sms recycler; it must stay in step with _smsitemlist after every add, remove
 * or move.
 */
public static int  _recyclerview_getitemcount() throws Exception{
return mostCurrent._smsitemlist.getSize();
}
/**
 * Assumes the holder layout from list_bind._create_sms_custom_data_list_item: child 0 of the
 * holder is the card, and the card panel holds two labels. Failures while binding are logged and
 * the item is left as it was.
 */
public static String  _recyclerview_onbindviewholder(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._mycustomsms_text_array_item _temp_data_item = null;
Mellalix_CardView _my_card_view = null;
LabelWrapper _main_des = null;
LabelWrapper _des_title = null;
try {
_temp_data_item = (list_bind._mycustomsms_text_array_item)(mostCurrent._smsitemlist.Get(_position));
_my_card_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_itemholder.GetView((int) (0)).getObject()));
_main_des = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_my_card_view.getPanel().GetView((int) (0)).getObject()));
_des_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_my_card_view.getPanel().GetView((int) (1)).getObject()));
_main_des.setTag((Object)(_position));
// Static pieces show their title; custom pieces show the text itself.
if (_temp_data_item.item_type.equals("static_item")) { 
_des_title.setText(BA.ObjectToCharSequence(_temp_data_item.item_title));
 }else {
_des_title.setText(BA.ObjectToCharSequence(_temp_data_item.item_value));
 };
if (_temp_data_item.item_color.equals("null")==false) { 
_my_card_view.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._codes._parse_color(mostCurrent.activityBA,_temp_data_item.item_color))),Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
 }else {
_my_card_view.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,Colors.White,Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
 };
// The width is the text width plus 40dip, with a minimum of 60dip; for example, a 15dip-wide text
// gives 55 and is raised to 60.
_des_title.setWidth((int) (mostCurrent._codes._text_width(mostCurrent.activityBA,_des_title)+Common.DipToCurrent((int) (40))));
if (_des_title.getWidth()<Common.DipToCurrent((int) (60))) { 
_des_title.setWidth(Common.DipToCurrent((int) (60)));};
_my_card_view.setWidth(_des_title.getWidth());
_main_des.setLeft((int) (0));
_main_des.setHeight(_my_card_view.getHeight());
// The holder is the card width plus 8dip wide and 60dip tall, and the card is centred in it; for
// example, a 40dip-tall card gets a top of 30 minus 20, which is 10dip.
_itemholder.setWidth((int) ((_my_card_view.getWidth()+Common.DipToCurrent((int) (8)))));
_itemholder.setHeight(Common.DipToCurrent((int) (60)));
_my_card_view.setTop((int) ((_itemholder.getHeight()/(double)2)-(_my_card_view.getHeight()/(double)2)));
_my_card_view.setLeft((int) ((_itemholder.getWidth()/(double)2)-(_my_card_view.getWidth()/(double)2)));
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
Common.LogImpl("344695608",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * New piece holders are 120dip wide and as tall as the recycler.
 */
public static String  _recyclerview_oncreateviewholder(PanelWrapper _itemholder,int _position) throws Exception{
mostCurrent._list_bind._create_sms_custom_data_list_item(mostCurrent.activityBA,_itemholder,_position,Common.DipToCurrent((int) (120)),mostCurrent._smsrecycler.getHeight());
return "";
}
public static String  _recyclerview_onitemclick(PanelWrapper _itemholder,int _position) throws Exception{
return "";
}
public static String  _recyclerview_onitemselectedchanged(ViewHolderData _holder,int _position) throws Exception{
return "";
}
/**
 * Moves one element. For example, moving from 0 to 2 in [A,B,C] removes A to give [B,C], then
 * inserts it at 2 to give [B,C,A]. The result is true even when an exception was logged.
 */
public static boolean  _recyclerview_onmove(ViewHolderData _targetholder,int _position,ViewHolderData _sourceholder,int _newposition) throws Exception{
Object _list_current_item_object = null;
try {
_list_current_item_object = mostCurrent._smsitemlist.Get(_position);
mostCurrent._smsitemlist.RemoveAt(_position);
mostCurrent._smsitemlist.InsertAt(_newposition,_list_current_item_object);
mostCurrent._smsrecycler.getAdapter2().NotifyItemMoved(_position,_newposition);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("344892169",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return true;
}
public static String  _recyclerview_onrestoreitem(ViewHolderData _targetholder) throws Exception{
return "";
}
/**
 * Acts only when parent_id is numeric. It clears the pieces and reloads them from
 * parent_sms_text_array. If that array text is "", the list stays empty and the preview keeps its
 * previous text, because the preview update sits inside the inner branch.
 */
public static String  _return_to_parent_popup_itemclicked(MenuItemWrapper _action) throws Exception{
JK_JSONArray _ja_parent_text_array = null;
int _i = 0;
if (Common.IsNumber(add_custom_sms._item_data.parent_id)) { 
mostCurrent._smsitemlist.Clear();
mostCurrent._smsrecycler.getAdapter2().NotifyDataSetChanged();
if (add_custom_sms._item_data.parent_sms_text_array.equals("") == false) { 
_ja_parent_text_array = new JK_JSONArray();
_ja_parent_text_array.Initialize2(add_custom_sms._item_data.parent_sms_text_array);
{
final int step9 = 1;
final int limit9 = (int) (_ja_parent_text_array.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._list_bind._set_text_array_string_json_item(mostCurrent.activityBA,mostCurrent._smsitemlist,_ja_parent_text_array.GetJSONObject(_i));
 }
};
_update_sms_text(false);
mostCurrent._codes._show_toast(mostCurrent.activityBA,"متن پیام بازیابی شد ، میتوانید آنرا ثبت نمایید",true,(int) (1));
 };
 };
return "";
}
/**
 * Only an exactly empty string is refused; text made only of spaces is added as a piece.
 */
public static String  _search_btn_lbl_click() throws Exception{
if (mostCurrent._custom_text_edittext._gettext().equals("")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"مقداری وارد نشده",false,(int) (0));
mostCurrent._custom_text_edittext._show_keyboard_on_view();
 }else {
// The static-data argument is null here; with from_custom_text true it is never read.
_set_item_in_data_list(true,(list_bind._mycustomsms_static_data)(Common.Null));
mostCurrent._custom_text_edittext._keyboard.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Progress is cleared first. The title is refused when empty or starting with a space, so " offer"
 * is refused. At least 2 pieces are required: with a single piece, the request is not sent.
 */
public static String  _send_btn_onclick() throws Exception{
mostCurrent._send_btn._show_progress(false);
if (mostCurrent._title_edittext._gettext().equals("") || mostCurrent._title_edittext._gettext().startsWith(" ")) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"عنوان پیام وارد نشده",false,(int) (0));
mostCurrent._title_edittext._show_keyboard_on_view();
 }else if(mostCurrent._smsitemlist.getSize()<2) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"متن پیام کوتاه است مقادیر بیشتری وارد کنید",false,(int) (0));
 }else {
_add_update_customer();
 };
return "";
}
/**
 * Appends one piece built either from a static catalogue entry or from the custom text field, then
 * refreshes the recycler and the preview.
 */
public static String  _set_item_in_data_list(boolean _from_custom_text,list_bind._mycustomsms_static_data _list_data_object) throws Exception{
list_bind._mycustomsms_text_array_item _temp_data_item = null;
try {
// An add is refused once the list holds 30 items.
if (mostCurrent._smsitemlist.getSize()>=30) { 
mostCurrent._codes._show_toast(mostCurrent.activityBA,"مقادیر مجاز کمتر از 30 مقدار",false,(int) (0));
return "";
 };
_temp_data_item = new list_bind._mycustomsms_text_array_item();
// A static entry's item_key becomes the piece's value, which is what _get_sms_text sends, and its
// parent_color becomes the piece colour.
if (_from_custom_text==false) { 
_temp_data_item.item_type = _list_data_object.item_type;
_temp_data_item.item_title = _list_data_object.title;
_temp_data_item.item_value = _list_data_object.item_key;
_temp_data_item.item_color = _list_data_object.parent_color;
 }else {
_temp_data_item.item_type = "custom_text";
_temp_data_item.item_title = "متن";
_temp_data_item.item_value = mostCurrent._custom_text_edittext._gettext();
// The literal "null" colour makes onbindviewholder draw custom pieces on white.
_temp_data_item.item_color = "null";
 };
// the same value is not added twice in a row
if (mostCurrent._smsitemlist.getSize()!=0) { 
if (((list_bind._mycustomsms_text_array_item)mostCurrent._smsitemlist.Get((int) (mostCurrent._smsitemlist.getSize()-1))).item_value.equals(_temp_data_item.item_value)) { 
return "";
 };
 };
mostCurrent._smsitemlist.Add((Object)(_temp_data_item));
mostCurrent._smsrecycler.getAdapter2().NotifyDataSetChanged();
// The position passed is the new size, one past the last index, so the list scrolls toward its
// end.
mostCurrent._smsrecycler.SmoothScrollToPosition(mostCurrent._smsitemlist.getSize());
_update_sms_text(false);
if (_from_custom_text) { 
// The text field is cleared only after a custom piece was actually added; an early return for the
// limit or a repeat keeps the typed text.
mostCurrent._custom_text_edittext._cleartext();
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
Common.LogImpl("344433450",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Started with a null parent like the other resumable subs. It returns at its 5 ms sleep, so its
 * sizing finishes after the caller has returned.
 */
public static void  _setfooterheight() throws Exception{
ResumableSub_SetFooterHeigh rsub = new ResumableSub_SetFooterHeigh(null);
rsub.resume(processBA, null);
}
/**
 * First moves the footer to the header's bottom; after a 5 ms pause it re-measures the preview
 * label and cascades the new heights to the send button, the footer and the scroll panel.
 */
public static class ResumableSub_SetFooterHeigh extends BA.ResumableSub {
public ResumableSub_SetFooterHeigh(add_custom_sms parent) {
this.parent = parent;
}
add_custom_sms parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._footerpanel.setTop((int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._headerpanel.getObject())))));
// The pause gives the label time to lay out its new text before its height is measured.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (5));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._sms_text_lbl.setHeight((int) (parent.mostCurrent._codes._get_heigh_textview(parent.mostCurrent.activityBA,parent.mostCurrent._sms_text_lbl)+Common.DipToCurrent((int) (10))));
parent.mostCurrent._send_btn._getbasepanel().setTop((int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._sms_text_lbl.getObject())))+Common.DipToCurrent((int) (10))));
parent.mostCurrent._footerpanel.setHeight((int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._send_btn._getbasepanel().getObject())))+Common.DipToCurrent((int) (25))));
// The scroll content ends at the footer's bottom, so a longer preview extends the scrollable area.
parent.mostCurrent._mainscrollview.getPanel().setHeight((int) (parent.mostCurrent._codes._view_bottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(parent.mostCurrent._footerpanel.getObject())))));
break;

            }
        }
        
    }
}
public static int  _staticitemrecycler_getitemcount() throws Exception{
return mostCurrent._static_item_list.getSize();
}
/**
 * Assumes the holder layout from list_bind._create_sms_static_item: child 0 is the card, and the
 * card panel holds a title label and a description label.
 */
public static String  _staticitemrecycler_onbindviewholder(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._mycustomsms_static_data _temp_data_item = null;
Mellalix_CardView _my_card_view = null;
LabelWrapper _main_des = null;
LabelWrapper _des_title = null;
try {
_temp_data_item = (list_bind._mycustomsms_static_data)(mostCurrent._static_item_list.Get(_position));
_my_card_view = (Mellalix_CardView) AbsObjectWrapper.ConvertToWrapper(new Mellalix_CardView(), (CustomCardView)(_itemholder.GetView((int) (0)).getObject()));
_main_des = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_my_card_view.getPanel().GetView((int) (0)).getObject()));
_des_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_my_card_view.getPanel().GetView((int) (1)).getObject()));
_main_des.setText(BA.ObjectToCharSequence(_temp_data_item.title));
// A parent_color of "null" leaves the card's existing background in place.
if (_temp_data_item.parent_color.equals("null")==false) { 
_my_card_view.setBackground((android.graphics.drawable.Drawable)(mostCurrent._codes._rounded_drawable(mostCurrent.activityBA,(int) (Double.parseDouble(mostCurrent._codes._parse_color(mostCurrent.activityBA,_temp_data_item.parent_color))),Common.DipToCurrent((int) (8)),(int) (0),(int) (0)).getObject()));
 };
// The title height is its text height plus 10dip, with a minimum of 45dip; for example, 30 plus 10
// is 40, which is raised to 45.
_main_des.setHeight((int) (mostCurrent._codes._get_heigh_textview(mostCurrent.activityBA,_main_des)+Common.DipToCurrent((int) (10))));
if (_main_des.getHeight()<Common.DipToCurrent((int) (45))) { 
_main_des.setHeight(Common.DipToCurrent((int) (45)));};
// A description of "null" collapses the second label to zero height; otherwise it overlaps the
// title's bottom by 10dip.
if (_temp_data_item.des.equals("null")) { 
_des_title.setText(BA.ObjectToCharSequence(""));
_des_title.setTop((int) (0));
_des_title.setHeight((int) (0));
 }else {
_des_title.setText(BA.ObjectToCharSequence(_temp_data_item.des));
_des_title.setTop((int) (mostCurrent._codes._view_bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_main_des.getObject())))-Common.DipToCurrent((int) (10))));
_des_title.setHeight((int) (mostCurrent._codes._get_heigh_textview(mostCurrent.activityBA,_des_title)));
 };
_my_card_view.setHeight((int) (_main_des.getHeight()+_des_title.getHeight()));
// The holder is the card height plus 10dip tall and a third of the activity width wide, with the
// card centred in it.
_itemholder.setHeight((int) (_my_card_view.getHeight()+Common.DipToCurrent((int) (10))));
_itemholder.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
_my_card_view.setTop((int) ((_itemholder.getHeight()/(double)2)-(_my_card_view.getHeight()/(double)2)));
_my_card_view.setLeft((int) ((_itemholder.getWidth()/(double)2)-(_my_card_view.getWidth()/(double)2)));
// Adds to the total that Activity_Create uses for the grid height; every bind call adds, including
// rebinds of items already counted.
_staticitem_height = (int) (_staticitem_height+_itemholder.getHeight());
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
Common.LogImpl("344236840",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _staticitemrecycler_oncreateviewholder(PanelWrapper _itemholder,int _position) throws Exception{
// Each cell is a third of the activity width minus 10dip, with a starting height of 45dip that
// bind then adjusts.
mostCurrent._list_bind._create_sms_static_item(mostCurrent.activityBA,_itemholder,_position,(float) ((mostCurrent._activity.getWidth()/(double)3)-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Tapping a static cell appends that placeholder as a piece; the limit and repeat checks in
 * _set_item_in_data_list still apply.
 */
public static String  _staticitemrecycler_onitemclick(PanelWrapper _itemholder,int _position) throws Exception{
list_bind._mycustomsms_static_data _temp_data_list_object = null;
try {
_temp_data_list_object = (list_bind._mycustomsms_static_data)(mostCurrent._static_item_list.Get(_position));
_set_item_in_data_list(false,_temp_data_list_object);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("344367877",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * With true, shows the fixed instruction text. Otherwise it joins the pieces with single spaces;
 * for example, "Hi" followed by a static item titled T shows "Hi [T]". Both paths then resize the
 * footer.
 */
public static String  _update_sms_text(boolean _default_sms_text) throws Exception{
String _temp_str = "";
list_bind._mycustomsms_text_array_item _temp_data_item = null;
String _temp_tag = "";
int _i = 0;
try {
if (_default_sms_text) { 
mostCurrent._sms_text_lbl.setText(BA.ObjectToCharSequence("متن و مقادیر ثابتی که قصد دارید در پیام شما نمایش داده شود را با گزینه های فوق به ترتیب اضافه نمایید\n"+"مثلا ابتدا کلمه سلام را از قسمت متن دلخواه اضافه نمایید و سپس از مقادیر ثابت نام مشتری را انتخاب نمایید\n"+"برای حذف آیتم های متن پیام ، روی آیکون ضربدر بزنید و برای جابجایی به مدت 2 ثانیه آیتم مورد نظر را لمس کرده و جابجا نمایید"));
 }else {
_temp_str = "";
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._smsitemlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_temp_data_item = (list_bind._mycustomsms_text_array_item)(mostCurrent._smsitemlist.Get(_i));
_temp_tag = _temp_data_item.item_value;
// static items are shown by their title in brackets
if (_temp_data_item.item_type.equals("static_item")) { 
_temp_tag = "["+_temp_data_item.item_title+"]";
 };
if (_temp_str.equals("")) { 
_temp_str = _temp_tag;
 }else {
_temp_str = _temp_str+" "+_temp_tag;
 };
 }
};
mostCurrent._sms_text_lbl.setText(BA.ObjectToCharSequence(_temp_str));
 };
// The preview's height may have changed, so the footer and scroll panel are recalculated.
_setfooterheight();
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
Common.LogImpl("344498969",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}

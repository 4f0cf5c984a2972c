/*
 * Lets the user pick a phone contact on Android and passes the result to a caller-supplied sub.
 * The caller runs _initialize with a callback module and an event prefix, then _pickcontact. That
 * builds a pick intent, and ResumableSub_StartActivityForResult starts it through the callback
 * module's processBA with an "ion" result proxy. The result arrives in _ion_event, which reads the
 * contact id from the returned URI and fills a _contact_item with the name and phones from
 * wmcontactsutils. It then calls the callback's "<prefix>_Contact_Selected" sub with that item.
 */
package ir.prirero.team.crm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class contactpicker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded for the first instance is shared by every later instance of
     * this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Setup runs only once per instance; later calls go straight to re-running the class
        // globals below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.prirero.team.crm.contactpicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Class globals run either by reflection or through raiseEvent2; both paths reset the
        // listener, callback and event name.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.prirero.team.crm.contactpicker.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Holds the activity-result proxy from CreateEvent; it is cleared before each new pick.
     */
    public Object _resultlistener = null;
    public Object _callbackmodule = null;
    /**
     * Full event sub name built in _initialize, not the bare prefix the caller passes.
     */
    public String _eventname = "";
    public com.sylavio.activity.StartActivity2 _main = null;
    public b4a.example.dateutils _starter = null;
    public ir.prirero.team.crm.main _mainmodule = null;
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
    public ir.prirero.team.crm.starter _starter_module = null;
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
 * Record delivered to the callback. ID is the text taken from the URI, and Phones is the list
 * returned by wmcontactsutils.
 */
public static class _contact_item{
public boolean IsInitialized;
public String Name;
public anywheresoftware.b4a.objects.collections.List Phones;
public String ID;
public void Initialize() {
IsInitialized = true;
Name = "";
Phones = new anywheresoftware.b4a.objects.collections.List();
ID = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_resultlistener = new Object();
_callbackmodule = new Object();
_eventname = "";
return "";
}
public Object  _getprocessba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// skip the "class " prefix of the callback's type name
_jo.InitializeStatic(BA.ObjectToString(_callbackmodule).substring((int) (6)));
// Reads the static processBA field of that module class. The callback module must therefore
// declare one, and it is the object that starts the activity.
return _jo.GetField("processBA");
}
/**
 * Must run before _pickcontact, since it sets up ba and the callback target. For example, prefix
 * "Main" gives "Main_Contact_Selected".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_callbackmodule = _callback;
this._eventname = _eventname+"_Contact_Selected";
return "";
}
/**
 * Reached through the proxy created with the "ion" prefix. args[0] is the result code and args[1]
 * is the returned Intent. Any other code, such as a cancelled pick, does nothing, and the method
 * always returns Null.
 */
public Object  _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _uriparams = "";
String _id = "";
ir.prirero.team.crm.wmcontactsutils _wmcontact = null;
ir.prirero.team.crm.contactpicker._contact_item _selectedcontact = null;
 try {do { 
// -1 is the RESULT_OK result code
if (-1.0 == BA.ObjectToNumber(_args[(int) (0)])) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[(int) (1)]));
_uriparams = _i.GetData();
// the contact id is the last segment of the returned uri
_id = _uriparams.substring((int) (_uriparams.lastIndexOf("/")+1));
_wmcontact = new ir.prirero.team.crm.wmcontactsutils();
_wmcontact._initialize(ba);
_selectedcontact = new ir.prirero.team.crm.contactpicker._contact_item();
_selectedcontact.ID = _id;
_selectedcontact.Name = _wmcontact._getcontactname(_id);
_selectedcontact.Phones = _wmcontact._getcontactphones((long) (Double.parseDouble(_id)));
// If the callback has no such sub, the picked contact is dropped without notice. The call uses the
// lower-cased name, for example "main_contact_selected".
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_eventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callbackmodule,_eventname.toLowerCase(),(Object)(_selectedcontact));};
 };
 } while (false);
} 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("383755035",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Logs "column: value" for every column of every row. A cursor with zero rows gives a limit of -1,
 * so nothing is logged.
 */
public String  _logcursor(anywheresoftware.b4a.sql.SQL.CursorWrapper _cur) throws Exception{
int _col = 0;
int _row = 0;
{
final int rowStep = 1;
final int rowLimit = (int) (_cur.getRowCount()-1);
_row = (int) (0) ;
for (;_row <= rowLimit ;_row = _row + rowStep ) {
// The position must be set before the column reads, because GetString2 reads from the current row.
_cur.setPosition(_row);
{
final int colStep = 1;
final int colLimit = (int) (_cur.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= colLimit ;_col = _col + colStep ) {
anywheresoftware.b4a.keywords.Common.LogImpl("383820548",_cur.GetColumnName(_col)+": "+_cur.GetString2(_col),0);
 }
};
 }
};
return "";
}
/**
 * Any failure while building or starting the intent is caught and logged, so the caller gets ""
 * either way.
 */
public String  _pickcontact() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 try {do { 
// Drops the proxy from any earlier pick so that a new one is created for this request.
_resultlistener = anywheresoftware.b4a.keywords.Common.Null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_PICK on the contacts content URI returns a URI that ends in the contact id, which
// _ion_event depends on.
_i.Initialize(_i.ACTION_PICK,"content://com.android.contacts/contacts");
// The chooser title is the shown text; wrapping lets the user choose which app handles the pick.
_i.WrapAsIntentChooser("انتخاب از مخاطبین");
_startpickintent(_i);
 } while (false);
} 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("383558415",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public void  _startpickintent(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
// resume runs synchronously until the Sleep in state 3, then returns. The rest runs when the sleep
// ends.
ResumableSub_StartActivityForResult rsub = new ResumableSub_StartActivityForResult(this,_i);
rsub.resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine that starts the pick activity. The states run 0, 1, 3, 7, 6, and on an exception
 * in state 3 they run 5, 6. The value -1 means finished.
 */
public static class ResumableSub_StartActivityForResult extends BA.ResumableSub {
public ResumableSub_StartActivityForResult(ir.prirero.team.crm.contactpicker parent,anywheresoftware.b4a.objects.IntentWrapper _i) {
this.parent = parent;
this._i = _i;
}
ir.prirero.team.crm.contactpicker parent;
anywheresoftware.b4a.objects.IntentWrapper _i;
anywheresoftware.b4j.object.JavaObject _jo = null;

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
// Setting catchState to 5 before state 3 sends any exception from starting the activity to the
// logging state instead of the caller.
this.state = 3;
this.catchState = 5;
break;

case 3:
this.state = 6;
// start the intent through the process BA; the result arrives in ion_event
this._jo = new anywheresoftware.b4j.object.JavaObject();
this._jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(this._jo, parent._getprocessba()));
// The proxy implements IOnActivityResult with the "ion" prefix, so the activity result is
// delivered to _ion_event.
parent._resultlistener = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",parent.__c.Null);
_jo.RunMethod("startActivityForResult",new Object[]{parent._resultlistener,(Object)(_i.getObject())});
// Sleeping 10 ms yields control. The framework later calls resume again, and state 7 then leads to
// the end.
parent.__c.Sleep(parent.getActivityBA(),this,(int) (10));
this.state = 7;
return;

case 5:
this.state = 6;
// catchState is reset so that an exception in a later state is rethrown rather than looping back
// here.
this.catchState = 0;
parent.__c.LogImpl("383623943",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;

case 6:
this.state = -1;
this.catchState = 0;
break;

case 7:
this.state = 6;
break;
            }
        } catch (Exception e) {
            // With no catch target, an exception propagates to whoever called resume.
            if (catchState == 0)
                throw e;
            else {
                // Otherwise the loop continues at the catch state, with the exception stored for
                // LastException.
                state = catchState;
                ba.setLastException(e);
            }
        }
        }
    }
}
}

// Stand-in for the B4X class wmcontactsutils (contacts helper compiled into the app), written from this project's callers.
package ir.prirero.team.crm;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class wmcontactsutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize loads the sub table by reflection,
     * and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance, then runs _class_globals, either by reflection in shell
     * mode or through raiseEvent2, which resets the fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.prirero.team.crm.wmcontactsutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.prirero.team.crm.wmcontactsutils.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Null until _initialize; both lookups dereference it, so _initialize must run first.
     */
    public ContentResolver _cr = null;
/**
 * One phone number of a contact; Number is "" when the row's number is null.
 */
public static class _cuphone{
public boolean IsInitialized;
public String Number;
public void Initialize() {
IsInitialized = true;
Number = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_cr = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize, because innerInitialize runs _class_globals, which sets _cr back
// to null.
_cr = ba.context.getContentResolver();
return "";
}
/**
 * The display name of the contact with this id, or "" when there is none.
 */
public String  _getcontactname(String _id) throws Exception{
String _name = "";
// The id is bound as a ? argument rather than concatenated into the selection; only the first
// row's name is read.
Cursor _c = _cr.query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts.DISPLAY_NAME}, ContactsContract.Contacts._ID + " = ?", new String[]{_id}, null);
if (_c == null) {
return "";
 };
try {
// No row, or a null name, leaves the result as "", just as a null cursor does.
if (_c.moveToFirst() && !_c.isNull(0)) {
_name = _c.getString(0);
 };
 } finally {
// The finally closes the cursor even if reading it throws.
_c.close();
 };
return _name;
}
/**
 * The phone numbers of the contact with this id, as a List of _cuphone.
 */
public anywheresoftware.b4a.objects.collections.List  _getcontactphones(long _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
// A contact can have several phone rows; each becomes one _cuphone in the provider's order, with
// duplicates kept.
Cursor _c = _cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(_id)}, null);
if (_c == null) {
// A null cursor yields the initialized empty list, not null.
return _res;
 };
try {
while (_c.moveToNext()) {
_cuphone _p = new _cuphone();
_p.Initialize();
_p.Number = _c.isNull(0) ? "" : _c.getString(0);
_res.Add((Object)(_p));
 }
 } finally {
_c.close();
 };
return _res;
}
/**
 * No sub is dispatched by name here: the sender is recorded and SubNotFound is returned for every
 * name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerSubsetViewsTest {
    /** main's row 13 with customer 1 typed: the subset screen of that customer, its list loaded. */
    private static customer_subset open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        m._txtid.setText("1");
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(13).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        customer_subset s = Robolectric.buildActivity(customer_subset.class, next).setup().get();
        Host.waitFor(() -> Host.texts(s.getWindow().getDecorView()).contains("مینا رحیمی"));
        return s;
    }

    /** The shown TextView whose text is exactly t (first in tree order), or null. */
    static android.widget.TextView shown(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && t.equals(((android.widget.TextView) v).getText().toString()))
            return (android.widget.TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView f = shown(((ViewGroup) v).getChildAt(i), t);
                if (f != null) return f;
            }
        return null;
    }

    /** Taps the shown view with text t, as a user taps it, and lets the app run. */
    static void tap(Activity a, String t) {
        android.widget.TextView v = shown(a.getWindow().getDecorView(), t);
        if (v == null) throw new AssertionError("not shown: " + t + " in " + Host.texts(a.getWindow().getDecorView()));
        v.performClick();
        Host.idle();
    }

    /** Types the characters into the field key by key, as a keyboard does. */
    static void type(EditText et, String keys) {
        et.requestFocus();
        android.view.KeyCharacterMap km = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (KeyEvent e : km.getEvents(keys.toCharArray()))
            et.dispatchKeyEvent(e);
        Host.idle();
    }

    /** The device's contacts as the contacts provider answers: contact 7 with one mobile number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor c = new MatrixCursor(cols);
            if (args != null && args[0].equals("7"))
                c.addRow(new Object[]{phones ? "+98 912 765 4321".replace(" ", "") : "Sima Karimi"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** edittext_cu as the add form uses it: hint shown, only digits and + typed, at most 16, "+98" and "98" stripped once by the owner's text-change sub. */
    @Test
    public void phoneFieldFiltersLimitsAndRaisesTextChange() throws Exception {
        customer_subset s = open();
        tap(s, "مشتری جدید");
        EditText phone = (EditText) customer_subset.mostCurrent._ca_phone_edittext._getedittext().getObject();
        assertEquals("شماره تلفن", phone.getHint().toString());
        type(phone, "a+98912123456789012");
        assertEquals("0912123456789012", phone.getText().toString());
        phone.setText("");
        type(phone, "989129812345");
        assertEquals("09129812345", phone.getText().toString());
    }

    /** contactpicker: the phone field's left icon picks a contact; its name and number fill the form. */
    @Test
    public void contactIconFillsNameAndPhone() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        customer_subset s = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(s, "مشتری جدید");
        ((View) customer_subset.mostCurrent._ca_phone_edittext._edittext_left_icon.getObject()).performClick();
        Host.idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        Intent chooser = pick.intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(s).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        Host.idle();
        assertEquals("Sima Karimi", customer_subset.mostCurrent._ca_title_edittext._gettext());
        assertEquals("09127654321", customer_subset.mostCurrent._ca_phone_edittext._gettext());
    }

    /** button_cu: "ثبت" raises its onClick; progress shows while the request runs, and the new subset is listed after. */
    @Test
    public void submitShowsProgressThenListsTheNewSubset() throws Exception {
        customer_subset s = open();
        tap(s, "مشتری جدید");
        type((EditText) customer_subset.mostCurrent._ca_title_edittext._getedittext().getObject(), "Sara");
        type((EditText) customer_subset.mostCurrent._ca_phone_edittext._getedittext().getObject(), "09121112233");
        // the click, before the main looper runs again: no reply can have been handled yet
        shown(s.getWindow().getDecorView(), "ثبت").performClick();
        assertTrue(customer_subset.mostCurrent._ca_add_btn._is_show_progress());
        Host.waitFor(() -> !progress());
        assertFalse(progress());
        assertEquals("", customer_subset.mostCurrent._ca_title_edittext._gettext()); // the form closed and was cleared
        assertTrue(Host.texts(s.getWindow().getDecorView()).contains("Sara"));
        assertTrue(Host.texts(s.getWindow().getDecorView()).contains("09121112233"));
    }

    private static boolean progress() {
        try {
            return customer_subset.mostCurrent._ca_add_btn._is_show_progress();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** actionbar_cu: the bar's right (back) icon raises the owner's sub, which closes the screen. */
    @Test
    public void backIconClosesTheScreen() throws Exception {
        customer_subset s = open();
        ((View) customer_subset.mostCurrent.actionBar._actionbar_right_icon.getObject()).performClick();
        Host.idle();
        assertTrue(s.isFinishing());
    }
}

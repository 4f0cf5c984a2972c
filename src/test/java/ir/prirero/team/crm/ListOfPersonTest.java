package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The treasure-map list (prospects), started from main's row 5, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1800dp")
public class ListOfPersonTest {
    /**
     * MORE and CALL are the icon texts tapText looks for on a row. FOCUS is the label a focused
     * row shows; tests poll for it after tapping the focus toggle.
     */
    static final String MORE = "\ue5d4", CALL = "\ue0b0", FOCUS = "در کانون توجه...";

    @Before
    public void signIn() throws Exception {
        Host.signedIn();
    }

    @Test
    public void addsAPersonByNameAndPhone() throws Exception {
        list_of_person a = open();
        // add has already waited for the reply and the reload, so the toast and the new row can be
        // read at once.
        add(a, "سارا نیکو", "09351110001");
        assertEquals("عضو اضافه شد", toast());
        // If the row is missing, row gives null and texts turns it into an empty list, so the test
        // fails on the assertion instead of throwing.
        assertTrue(texts(row(a, "سارا نیکو")).contains("09351110001"));
        Host.png(a, "list_of_person.png");
    }

    @Test
    public void addsAPersonFromAContact() throws Exception {
        // Registers the Contacts provider under the contacts authority, so the lookup the app
        // makes after a pick reads its rows.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        list_of_person a = open();
        tap(a._fab_add._fab_card.getObject());
        // The phone field's left icon starts a chooser for a result instead of a plain activity.
        tap(a._ca_phone_edittext._edittext_left_icon.getObject());
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // Hands back the chooser's result as though contact 7 were picked; the provider only
        // answers selection argument "7".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        Host.idle();
        tap(a._ca_add_btn._views_panl.getObject());
        Host.waitFor(() -> row(a, "رویا مخاطب") != null);
        // The provider's number "+98 935 777 0007" is shown as 09357770007, so the app drops the
        // spaces and turns +98 into 0 before sending.
        assertTrue(texts(row(a, "رویا مخاطب")).contains("09357770007"));
    }

    @Test
    public void editsAPerson() throws Exception {
        list_of_person a = open();
        add(a, "کامران", "09351110002");
        // menu taps the row's more icon, then the popup item whose title equals "ویرایش".
        menu(a, "کامران", "ویرایش");
        assertEquals("کامران", text(a._ca_title_edittext));
        type(a._ca_title_edittext, "کامران صادقی");
        submit(a);
        assertTrue(texts(row(a, "کامران صادقی")).contains("09351110002"));
        // Row matching compares whole texts, so the renamed row, whose text is longer, does not
        // count as the old name.
        assertEquals(null, row(a, "کامران"));
    }

    @Test
    public void focusesAndUnfocusesAPerson() throws Exception {
        list_of_person a = open();
        add(a, "نیما", "09351110003");
        // tapText taps every view in the row whose text matches, not just the first.
        tapText(row(a, "نیما"), "کانون توجه");
        Host.waitFor(() -> texts(row(a, "نیما")).contains(FOCUS));
        assertTrue(texts(row(a, "نیما")).contains(FOCUS));
        list_of_person again = open();
        assertTrue("the stand-in keeps the focus", texts(row(again, "نیما")).contains(FOCUS));
        tapText(row(again, "نیما"), FOCUS);
        Host.waitFor(() -> !texts(row(again, "نیما")).contains(FOCUS));
        assertFalse(texts(row(again, "نیما")).contains(FOCUS));
    }

    @Test
    public void movesAFocusedPersonToTheNotNowList() throws Exception {
        list_of_person a = open();
        add(a, "پریسا", "09351110004");
        tapText(row(a, "پریسا"), "کانون توجه");
        Host.waitFor(() -> texts(row(a, "پریسا")).contains(FOCUS));
        // The item's title ends in a space, and menuItem compares titles with equals, so the space
        // must stay.
        menu(a, "پریسا", "انتقال به لیست فعلا خیر ");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list reloads after the move, so the test waits for the row to go and for the list to
        // be filled again.
        Host.waitFor(() -> row(a, "پریسا") == null && a._person_list.getSize() > 0);
        assertEquals(null, row(a, "پریسا"));
        notnow_list n = NotnowListTest.open();
        assertTrue(row((ViewGroup) n._recycler_subset.getObject(), "پریسا") != null);
    }

    @Test
    public void movesAFocusedPersonToTheClubAndOpensTheCustomer() throws Exception {
        list_of_person a = open();
        add(a, "مهرداد", "09351110005");
        tapText(row(a, "مهرداد"), "کانون توجه");
        Host.waitFor(() -> texts(row(a, "مهرداد")).contains(FOCUS));
        menu(a, "مهرداد", "انتقال به باشگاه مشتریان ");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> row(a, "مهرداد") == null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(add_customer.class.getName(), next.getComponent().getClassName());
        assertTrue(add_customer._customer_id > 0);
    }

    @Test
    public void deletesAPerson() throws Exception {
        list_of_person a = open();
        add(a, "حذفی", "09351110006");
        menu(a, "حذفی", "حذف");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> row(a, "حذفی") == null && a._person_list.getSize() > 0);
        assertEquals("حذف شد", toast());
        assertEquals(null, row(a, "حذفی"));
    }

    @Test
    public void callOpensTheDialer() throws Exception {
        list_of_person a = open();
        // Uses a seed-data row, so nothing needs adding; the call icon starts ACTION_VIEW with a
        // tel: URI of that row's number.
        tapText(row(a, "نازنین شریفی"), CALL);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:09124444441", dial.getDataString());
    }

    /** The form's rules: a name needs 2 letters; a phone, when given, 11 digits starting 09. Nothing is sent otherwise. */
    @Test
    public void formRefusesAOneLetterNameAndAShortPhone() throws Exception {
        list_of_person a = open();
        // The row count taken here shows, at the check further down, that none of the refused
        // sends added anything.
        int rows = a._person_list.getSize();
        add(a, "ب", "");
        assertEquals("نام و نام خانوادگی کوتاه است", toast());
        type(a._ca_title_edittext, "بابک");
        // Four digits fail the 11-digit rule before the 09 prefix is checked.
        type(a._ca_phone_edittext, "0912");
        submit(a);
        assertEquals("شماره موبایل 11 رقمی وارد نشده", toast());
        // Eleven digits starting 08 pass the length rule and fail on the prefix.
        type(a._ca_phone_edittext, "08123456789");
        submit(a);
        assertEquals("شماره موبایل با 09 شروع شود", toast());
        assertEquals(rows, a._person_list.getSize());
        // An empty phone skips both phone rules, so the name alone is enough.
        type(a._ca_phone_edittext, "");
        submit(a);
        assertTrue("a name without a phone is taken", row(a, "بابک") != null);
    }

    /** A request that fails clears the button's progress, so the form can be sent again. */
    @Test
    public void aFailedRequestLetsTheFormBeSentAgain() throws Exception {
        list_of_person a = open();
        String api = list_bind._api_address;
        list_bind._api_address = "http://127.0.0.1:9/api";
        add(a, "تکرار", "09351110008");
        list_bind._api_address = api;
        submit(a);
        assertTrue(row(a, "تکرار") != null);
    }

    static list_of_person open() throws Exception {
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(5).performClick();
        // The Intent main started is captured and then used to build the list activity, so any
        // extras main put on it reach the screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        list_of_person a = Robolectric.buildActivity(list_of_person.class, next).setup().get();
        // The add button's panel becoming visible is taken as the sign that the first load has
        // finished.
        Host.waitFor(() -> ((View) a._fab_add._rootpanel.getObject()).getVisibility() == View.VISIBLE);
        return a;
    }

    static void add(list_of_person a, String name, String phone) throws Exception {
        tap(a._fab_add._fab_card.getObject());
        type(a._ca_title_edittext, name);
        type(a._ca_phone_edittext, phone);
        submit(a);
    }

    static void submit(list_of_person a) throws Exception {
        submit(a._ca_add_btn, a._person_list);
    }

    /** Taps the form's button and waits for the reply and for the list it may reload. */
    static void submit(button_cu b, anywheresoftware.b4a.objects.collections.List rows) throws Exception {
        tap(b._views_panl.getObject());
        // If the list stays empty, this runs all 200 rounds (about 10 s) before moving on. The
        // extra idle runs UI work posted after the condition first holds.
        Host.waitFor(() -> !busy(b) && rows.getSize() > 0);
        Host.idle();
    }

    /** Taps a row's more icon and the menu item with this title. */
    static void menu(list_of_person a, String name, String item) {
        tapText(row(a, name), MORE);
        menuItem(item);
    }

    static void menuItem(String item) {
        // Reads the popup that the last tap opened.
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // Runs every item whose title equals the given text; if none matches, nothing happens.
        for (int i = 0; i < p.getMenu().size(); i++)
            if (p.getMenu().getItem(i).getTitle().toString().equals(item))
                p.getMenu().performIdentifierAction(p.getMenu().getItem(i).getItemId(), 0);
        Host.idle();
    }

    static boolean busy(button_cu b) {
        // Wraps the checked exception so the call can be used inside a BooleanSupplier.
        try { return b._is_show_progress(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    static String text(edittext_cu e) {
        return ((EditText) e._edittext.getObject()).getText().toString();
    }

    static void type(edittext_cu e, String s) {
        ((EditText) e._edittext.getObject()).setText(s);
    }

    static void tap(Object v) {
        ((View) v).performClick();
        // Idling after each click lets the posted UI work and short delays run before the next
        // step.
        Host.idle();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static List<String> texts(View v) {
        // A null row becomes an empty list, so checks on a missing row read as false.
        return v == null ? List.of() : Host.texts(v);
    }

    /** The list row showing this name, or null. */
    static View row(list_of_person a, String name) {
        return row((ViewGroup) a._recycler_subset.getObject(), name);
    }

    static View row(ViewGroup rv, String name) {
        // Only rows the RecyclerView has laid out are its children, so rows scrolled off screen
        // are not found; the tall screen qualifier keeps more rows laid out.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (Host.texts(rv.getChildAt(i)).contains(name))
                return rv.getChildAt(i);
        return null;
    }

    static void tapText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            tap(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                tapText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** The host's contacts: one contact, id 7, with one number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(cols);
            // args[0] is taken as the contact id, so a query without selection arguments would
            // throw here.
            if ("7".equals(args[0]))
                c.addRow(new Object[]{uri.toString().contains("phones") ? "+98 935 777 0007" : "رویا مخاطب"});
            // For any other id the cursor has no rows.
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}

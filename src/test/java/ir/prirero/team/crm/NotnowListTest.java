/*
 * Drives the not-now people list opened from main's menu: listing, adding by hand or from a picked
 * contact, editing and deleting through a row's menu, opening a person, phone clean-up, form
 * checks and a failed request. Each test signs in first and opens the screen with open.
 * ListOfPersonTest's helpers do the taps, typing and submits, and add fills the same add form
 * every test uses.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.ListOfPersonTest.MORE;
import static ir.prirero.team.crm.ListOfPersonTest.menuItem;
import static ir.prirero.team.crm.ListOfPersonTest.submit;
import static ir.prirero.team.crm.ListOfPersonTest.tap;
import static ir.prirero.team.crm.ListOfPersonTest.tapText;
import static ir.prirero.team.crm.ListOfPersonTest.text;
import static ir.prirero.team.crm.ListOfPersonTest.texts;
import static ir.prirero.team.crm.ListOfPersonTest.toast;
import static ir.prirero.team.crm.ListOfPersonTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The not-now list, started from main's row 6, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1800dp")
public class NotnowListTest {
    /**
     * Runs before every test, so each one starts main as a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        Host.signedIn();
    }

    @Test
    public void listsAndAddsAPerson() throws Exception {
        notnow_list a = open();
        // The failure message lists every text in the recycler, to show what was there instead.
        assertTrue(Host.texts((View) a._recycler_subset.getObject()).toString(), texts(row(a, "بهاره قاسمی")).contains("09125555551"));
        add(a, "ترانه", "09361110001");
        assertEquals("عضو جدید اضافه شد", toast());
        assertTrue(texts(row(a, "ترانه")).contains("09361110001"));
        Host.png(a, "notnow_list.png");
    }

    @Test
    public void addsAPersonFromAContact() throws Exception {
        // Registers ListOfPersonTest.Contacts under the contacts authority and grants
        // READ_CONTACTS, so the pick below resolves from that provider.
        Robolectric.setupContentProvider(ListOfPersonTest.Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        notnow_list a = open();
        tap(a._fab_add._fab_card.getObject());
        tap(a._ca_phone_edittext._edittext_left_icon.getObject());
        // Tapping the phone field's icon starts a pick for a result; answering with contact 7's
        // URI lets the form fill in the name and number that provider returns.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        Host.idle();
        submit(a._ca_add_btn, a._person_list);
        assertTrue(texts(row(a, "رویا مخاطب")).contains("09357770007"));
    }

    @Test
    public void editsAPerson() throws Exception {
        notnow_list a = open();
        add(a, "سپیده", "09361110002");
        tapText(row(a, "سپیده"), MORE);
        menuItem("ویرایش");
        // Edit refills the form from the row, so the phone is there before anything is typed.
        assertEquals("09361110002", text(a._ca_phone_edittext));
        type(a._ca_title_edittext, "سپیده راد");
        submit(a._ca_add_btn, a._person_list);
        assertTrue(texts(row(a, "سپیده راد")).contains("09361110002"));
        // The row is renamed, not copied: no row keeps the old name.
        assertEquals(null, row(a, "سپیده"));
    }

    @Test
    public void deletesAPerson() throws Exception {
        notnow_list a = open();
        add(a, "حذفی دوم", "09361110003");
        tapText(row(a, "حذفی دوم"), MORE);
        menuItem("حذف");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A non-empty list is awaited as well, so the wait ends only once rows are back after the
        // delete.
        Host.waitFor(() -> row(a, "حذفی دوم") == null && a._person_list.getSize() > 0);
        assertEquals("کاربر مورد نظر حذف شد", toast());
        assertEquals(null, row(a, "حذفی دوم"));
    }

    @Test
    public void opensAPerson() throws Exception {
        notnow_list a = open();
        tap(row(a, "بهاره قاسمی"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(notnow_person_item.class.getName(), next.getComponent().getClassName());
        assertEquals(1, notnow_person_item._person_id);
        // Building the started activity with its intent checks that the person screen sets up
        // without throwing.
        Robolectric.buildActivity(notnow_person_item.class, next).setup();
    }

    /** A typed country code "98" is stripped once, not every "98" in the number. */
    @Test
    public void typedCountryCodeIsStrippedOnce() throws Exception {
        notnow_list a = open();
        tap(a._fab_add._fab_card.getObject());
        // Example: 989129812345 starts with 98, which becomes 0 once, giving 09129812345; the 98
        // inside the number stays.
        type(a._ca_phone_edittext, "989129812345");
        assertEquals("09129812345", text(a._ca_phone_edittext));
    }

    /** Here the phone is required: a one-letter name, no phone and a short phone are refused before sending. */
    @Test
    public void formRefusesAOneLetterNameAndAMissingOrShortPhone() throws Exception {
        notnow_list a = open();
        // The count from before is compared at the end, proving that none of the refused entries
        // was added.
        int rows = a._person_list.getSize();
        add(a, "ب", "09361110004");
        assertEquals("نام و نام خانوادگی کوتاه است", toast());
        type(a._ca_title_edittext, "بردیا");
        type(a._ca_phone_edittext, "");
        submit(a._ca_add_btn, a._person_list);
        assertEquals("شماره موبایل وارد نشده", toast());
        type(a._ca_phone_edittext, "0936111");
        submit(a._ca_add_btn, a._person_list);
        assertEquals("شماره موبایل 11 رقمی وارد نشده", toast());
        assertEquals(rows, a._person_list.getSize());
        assertEquals(null, row(a, "بردیا"));
    }

    /** A request that fails clears the button's progress and says so. */
    @Test
    public void aFailedRequestClearsTheButtonProgress() throws Exception {
        notnow_list a = open();
        String api = list_bind._api_address;
        // The address is swapped only around add and restored right after, so later requests reach
        // the server again.
        list_bind._api_address = "http://127.0.0.1:9/api";
        add(a, "تکرار دوم", "09361110005");
        list_bind._api_address = api;
        assertFalse(ListOfPersonTest.busy(a._ca_add_btn));
        assertTrue(toast().startsWith("خطایی رخ داده"));
    }

    static notnow_list open() throws Exception {
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(6).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        notnow_list a = Robolectric.buildActivity(notnow_list.class, next).setup().get();
        // open returns only once the add button's panel is visible.
        Host.waitFor(() -> ((View) a._fab_add._rootpanel.getObject()).getVisibility() == View.VISIBLE);
        return a;
    }

    static void add(notnow_list a, String name, String phone) throws Exception {
        tap(a._fab_add._fab_card.getObject());
        type(a._ca_title_edittext, name);
        type(a._ca_phone_edittext, phone);
        submit(a._ca_add_btn, a._person_list);
    }

    static View row(notnow_list a, String name) {
        // Tests expect null when no row shows the name.
        return ListOfPersonTest.row((ViewGroup) a._recycler_subset.getObject(), name);
    }
}

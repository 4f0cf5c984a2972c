/*
 * Tests user_account for user 2, reached as a user would reach it: main's menu row 2 opens
 * catalog_pages, and the dialog it shows about a missing website leads to the profile editor. The
 * signed-in identity is switched to user 2 by rewriting the default shared preferences after
 * Host.signedIn. Saves are checked by reading user 2 back through Taps.post from the backend's
 * catalog list. Photo changes go through select_filepicker with a content URI registered on the
 * shadow resolver, and comeBack then pauses and resumes the screen so it reads the picker's static
 * results.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserAccountTest {
    /** Signs in user 2 (no website set) and goes main → catalog → "website not set" dialog → edit profile. */
    static user_account open() throws Exception {
        Host.signedIn();
        // The id and token are overwritten after signedIn, so the app calls the API as user 2.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user_id", "2").putString("user_token", "tok-user-2").commit();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(2).performClick();
        catalog_pages c = Taps.follow();
        // The dialog appears only after the catalog's reply, so the test waits for it before
        // tapping positive.
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        user_account a = Taps.follow();
        return a;
    }

    /** What the stand-in holds for user 2 (the catalog list's other_data). */
    static org.json.JSONObject user2() throws Exception {
        // other_data carries website_is_set and user_data, which the tests read back after a save.
        return Taps.post("action", "catalog_section", "act", "catalogs_list", "user_id", "2", "token", "tok-user-2").getJSONObject("other_data");
    }

    /** The user returns to the screen (pause, resume). */
    static void comeBack(Activity a) {
        // Pause followed by resume runs the screen's resume handling, where it picks up the
        // picker's static results.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        Host.idle();
    }

    /** Shows the profile; edits and saves it (stored: the catalog no longer asks for a website); copies own code. */
    @Test
    public void editsAndSavesProfile() throws Exception {
        user_account a = open();
        assertEquals("مریم احمدی", a._namefamily_edittext._gettext());
        assertEquals("09120000002", a._phone_edittext._gettext());
        assertEquals("1002", a._mycode_edittext._gettext());

        // The left icon of the code field copies the user's own code to the clipboard.
        a._mycode_edittext_on_lefticon_click();
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1002", cb.getPrimaryClip().getItemAt(0).getText().toString());

        a._namefamily_edittext._setedittext("مریم احمدی‌نیا");
        a._websitelink_edittext._setedittext("https://maryam.example.com");
        a._websitelinktitle_edittext._setedittext("فروشگاه مریم");
        a._catalogsurplusamount_edittext._setedittext("15000");
        a._send_btn_onclick();
        Host.waitFor(a::isFinishing);
        assertEquals("اطلاعات بروزرسانی شد", Taps.toast());

        org.json.JSONObject stored = user2();
        // website_is_set becomes true once a link is saved, so the catalog stops asking for a
        // website.
        assertTrue(stored.getBoolean("website_is_set"));
        assertEquals("مریم احمدی‌نیا", stored.getJSONObject("user_data").getString("name_family"));
        assertEquals("15000", stored.getJSONObject("user_data").getString("catalog_surplus_cost"));
        assertEquals("https://maryam.example.com", stored.getJSONObject("user_data").getString("website_link"));
    }

    /** The form's checks stop a save: empty name, wrong national code, a title without a link; the server's refusal shows. */
    @Test
    public void fieldChecksAndRefusal() throws Exception {
        user_account a = open();
        a._namefamily_edittext._setedittext("");
        // The checks run in order. Each test step fixes the field that failed before, so the next
        // check is the one reached.
        a._send_btn_onclick();
        assertEquals("نام خود را وارد نمایید", Taps.toast());
        a._namefamily_edittext._setedittext("مریم احمدی");
        a._natcode_edittext._setedittext("1234567890");
        a._send_btn_onclick();
        assertEquals("کد ملی صحیح نمی\u200cباشد!", Taps.toast());
        // This value passes the national-code check, unlike 1234567890, so the title-without-link
        // check is reached.
        a._natcode_edittext._setedittext("0012345687");
        a._websitelinktitle_edittext._setedittext("فروشگاه");
        a._send_btn_onclick();
        assertEquals("لینک و عنوان خرید را وارد کنید!", Taps.toast());
        a._websitelinktitle_edittext._setedittext("");
        // A code of 1001 must be refused. The test accepts either the same-as-referrer message or
        // the already-taken message, and the screen stays open.
        a._mycode_edittext._setedittext("1001");
        a._send_btn_onclick();
        Host.waitFor(() -> "کد کاربری و کد معرف نمیتواند یکسان باشد!".equals(Taps.toast()) || "کد کاربری قبلا توسط شخص دیگری ثبت شده!".equals(Taps.toast()));
        assertFalse(a.isFinishing());
    }

    /** Picks a file in the picker the screen starts, as the host returns it; the URL it uploaded to. */
    static String pick(Activity screen, View button, String name, byte[] bytes) throws Exception {
        button.performClick();
        select_filepicker p = Taps.follow();
        Intent chooser = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri file = Uri.parse("content://media/" + name);
        // Registering the bytes under the URI lets the picker read the file through the shadow
        // content resolver.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(file, new ByteArrayInputStream(bytes));
        shadowOf(p).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        // The picker finishes once its upload attempt is done, and only then does the screen come
        // back.
        Host.waitFor(p::isFinishing);
        comeBack(screen);
        // Returns the picker's static URL, which is empty when the upload was refused.
        return select_filepicker._uploaded_url;
    }

    /** Change photo: the picker uploads the file and the stand-in serves it; remove clears it; saving stores the new photo. */
    @Test
    public void changesAndRemovesPhoto() throws Exception {
        user_account a = open();
        // The bytes begin like a PNG header followed by a few bytes of content.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        String first = pick(a, (View) a._change_profile_lbl.getObject(), "one.png", png);
        assertEquals(first, user_account._img_profile_url);
        // ISO-8859-1 maps each byte to one char, so the comparison covers every byte including
        // 0x89.
        try (InputStream in = new URL(first).openStream()) {
            assertEquals(new String(png, "ISO-8859-1"), new String(in.readAllBytes(), "ISO-8859-1"));
        }
        ((View) a._removeprofilelbl.getObject()).performClick();
        // Remove clears the static profile URL to the empty string.
        assertEquals("", user_account._img_profile_url);
        String second = pick(a, (View) a._change_profile_lbl.getObject(), "two.jpg", png);
        // A second upload gets a URL of its own.
        assertFalse(second.equals(first));
        a._send_btn_onclick();
        Host.waitFor(a::isFinishing);
        // Saving stores the second URL as the profile image.
        assertEquals(second, user2().getJSONObject("user_data").getString("img_profile_url"));

        ((View) a._changepass_label.getObject()).performClick();
        assertEquals(user_change_pass.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The picker: a cancelled pick and a file the stand-in refuses for an image both leave the photo as it was. */
    @Test
    public void cancelledOrRefusedPickChangesNothing() throws Exception {
        user_account a = open();
        String before = user_account._img_profile_url;
        ((View) a._change_profile_lbl.getObject()).performClick();
        select_filepicker p = Taps.follow();
        // The picker is cancelled with no result data, and it finishes without uploading.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(p.isFinishing());
        comeBack(a);
        assertFalse(select_filepicker._is_uploded);
        assertEquals(before, user_account._img_profile_url);

        // The text file is refused as an image: the URL stays empty, the flag stays false and an
        // upload error toast shows.
        String refused = pick(a, (View) a._change_profile_lbl.getObject(), "notes.txt", "text".getBytes("UTF-8"));
        assertEquals("", refused);
        assertFalse(select_filepicker._is_uploded);
        assertEquals("خطا در آپلود فایل", Taps.toast());
        assertEquals(before, user_account._img_profile_url);
    }
}

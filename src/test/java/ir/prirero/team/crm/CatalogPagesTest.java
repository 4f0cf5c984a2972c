/*
 * Drives the catalog_pages screen in Robolectric the way a user would, opened from main's menu row
 * 2 and held until the first catalog row shows. Small helpers pop started intents, press a
 * dialog's positive button, read the links stored for user 1 straight from the API, tap without
 * running the looper, and let late replies land. The tests cover search, viewing and sharing a
 * catalog, copying and deleting a link, category levels and their links, and late or failed
 * sub-level replies. Dialog checks use the latest shown AlertDialog, so a test with two dialogs
 * must reset it between them.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogPagesTest {
    /**
     * Taps.follow builds the activity that the row tap started, and the wait means every test
     * begins with the first page already loaded.
     */
    static catalog_pages open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(2).performClick();
        catalog_pages a = Taps.follow();
        Host.waitFor(() -> Taps.showing(a, "کرم مرطوب کننده"));
        return a;
    }

    static Intent next() {
        // Each call removes one intent from Robolectric's started-activity queue, so calls must
        // follow the order in which the screen started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Answers the dialog on show with its positive button. */
    static void confirm() {
        // Robolectric keeps returning the last dialog shown until it is reset, so a dialog from an
        // earlier step still counts as latest.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** The links the stand-in holds for user 1, as "type - summary". */
    static List<String> storedLinks() throws Exception {
        // Reads what the server kept, not what the screen shows, so assertions prove the link was
        // really stored or removed; entries use the same "type - summary" form as the screen's
        // rows, for example "کاتالوگ - شامپو گیاهی".
        JSONArray a = Taps.post("action", "catalog_section", "act", "my_links_list", "user_id", "1", "token", "tok-user-1").getJSONArray("item_list");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i).getString("type_title") + " - " + a.getJSONObject(i).getString("summary"));
        return out;
    }

    /** Taps the shown text in root without running the looper, so no reply is handled before the next step. */
    static boolean press(View root, String text) {
        // Only an exact, visible text match counts; the walk then climbs to the first clickable
        // ancestor, because the label itself may not take the click.
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().equals(text)) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        // Depth-first search that stops at the first match and returns false when no shown
        // TextView carries the text.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (press(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Lets the replies already asked for arrive. */
    static void settle() throws Exception {
        // Twenty rounds of idle plus a 50 ms sleep give roughly one second for background replies
        // to be handled; it is used where the test asserts that something does not appear, which a
        // wait on a condition cannot prove.
        for (int i = 0; i < 20; i++) { Host.idle(); Thread.sleep(50); }
    }

    /** Catalogs: list, search, show one; a purchase link for an item, shared, then listed in my links, copied and deleted. */
    @Test
    public void catalogsAndMyLinks() throws Exception {
        catalog_pages a = open();
        a._search_edittext._setedittext("شامپو");
        a._search_edittext_on_enterpressed();
        // Waiting for both the old row to go and the new one to appear keeps the asserts below
        // from racing the search reply.
        Host.waitFor(() -> !Taps.showing(a, "کرم مرطوب کننده") && Taps.showing(a, "شامپو گیاهی"));
        assertTrue(Taps.showing(a, "شامپو گیاهی"));
        assertFalse(Taps.showing(a, "کرم مرطوب کننده"));

        Taps.tap(a, "نمایش");
        Intent shown = next();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        // The viewed catalog is the one the search found, so the URL ends in its id, 3.
        assertTrue(shown.getDataString().endsWith("/catalog/3"));

        Taps.tap(a, "ساخت لینک اختصاصی");
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // After confirming, the new link appears in my links and a chooser is started with the
        // link as its text.
        confirm();
        Host.waitFor(() -> Taps.showing(a, "کاتالوگ - شامپو گیاهی"));
        Intent share = next();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so the URL is read from the
        // inner intent.
        String url = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(url, url.contains("/l/"));
        assertTrue(storedLinks().contains("کاتالوگ - شامپو گیاهی"));

        Taps.tap(a, "کپی لینک");
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Containment is checked rather than equality, so the copied text only has to be part of
        // the shared URL.
        assertTrue(url.contains(cb.getPrimaryClip().getItemAt(0).getText()));

        Taps.tap(a, "حذف لینک");
        confirm();
        Host.waitFor(() -> !Taps.showing(a, "کاتالوگ - شامپو گیاهی"));
        assertFalse(Taps.showing(a, "کاتالوگ - شامپو گیاهی"));
        assertFalse(storedLinks().contains("کاتالوگ - شامپو گیاهی"));
    }

    /** Categories: a category's sub-level and its catalogs; a link for a category and one for everything. */
    @Test
    public void categoriesAndTheirLinks() throws Exception {
        catalog_pages a = open();
        View cats = (View) a._panel_categories.getObject();
        Taps.tap(a, "دسته‌بندی‌ها");
        // The top level's count row serves as the marker that the categories have loaded.
        Host.waitFor(() -> Taps.shown(cats).contains("کاتالوگ‌ها (1)"));
        Taps.tap(cats, "آرایشی");
        Host.waitFor(() -> Taps.shown(cats).contains("رژ لب"));
        assertTrue(Taps.shown(cats).contains("رژ لب"));
        // Back from a sub-level returns to the top level instead of finishing the screen, so the
        // sub-level rows disappear.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
        assertFalse(Taps.shown(cats).contains("رژ لب"));

        // A count row opens that category's catalogs; this one lists two.
        Taps.tap(cats, "کاتالوگ‌ها (2)");
        Host.waitFor(() -> Taps.shown(cats).contains("کرم ضد آفتاب"));
        assertTrue(Taps.shown(cats).containsAll(List.of("کرم مرطوب کننده", "کرم ضد آفتاب")));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();

        Taps.tap(cats, "اشتراک‌گذاری");
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        Host.waitFor(() -> Taps.shown((View) a._panel_links.getObject()).contains("دسته‌بندی - آرایشی"));
        assertTrue(storedLinks().contains("دسته‌بندی - آرایشی"));

        // Without this reset the wait below would pass at once on the category share's already
        // answered dialog.
        ShadowAlertDialog.reset();
        Taps.tap(a, "اشتراک یکجا");
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        Host.waitFor(() -> Taps.shown((View) a._panel_links.getObject()).contains("کل کاتالوگ - 4 کالا"));
        assertTrue(storedLinks().contains("کل کاتالوگ - 4 کالا"));
    }

    /** Back out of a category before its sub-level arrives: the sub-level shows neither on the top level nor under the next category opened. */
    @Test
    public void subLevelAnsweredAfterBackShowsNowhere() throws Exception {
        catalog_pages a = open();
        View cats = (View) a._panel_categories.getObject();
        View subs = (View) a._subparent_panel.getObject();
        Taps.tap(a, "دسته‌بندی‌ها");
        Host.waitFor(() -> Taps.shown(cats).contains("کاتالوگ‌ها (1)"));
        // press does not idle, so the back key arrives before the sub-level reply is handled;
        // after settle that late reply must not draw on the top level.
        assertTrue(press(cats, "آرایشی"));
        catalog_pages._activity_keypress(KeyEvent.KEYCODE_BACK);
        settle();
        assertFalse(Taps.shown(cats).contains("رژ لب"));

        assertTrue(press(cats, "آرایشی"));
        catalog_pages._activity_keypress(KeyEvent.KEYCODE_BACK);
        // Opening another category right after backing out of the first checks that the first
        // category's late reply does not land under the second.
        assertTrue(press(cats, "بهداشتی"));
        Host.waitFor(() -> Taps.shown(subs).contains("زیرمجموعه‌ای ثبت نشده"));
        // The extra settle lets any late reply for the first category arrive before the negative
        // assert.
        settle();
        assertTrue(Taps.shown(subs).contains("زیرمجموعه‌ای ثبت نشده"));
        assertFalse(Taps.shown(subs).contains("رژ لب"));
    }

    /** A sub-level that fails to load says so on its own overlay. */
    @Test
    public void subLevelErrorShowsOnItsOverlay() throws Exception {
        catalog_pages a = open();
        View cats = (View) a._panel_categories.getObject();
        View subs = (View) a._subparent_panel.getObject();
        Taps.tap(a, "دسته‌بندی‌ها");
        Host.waitFor(() -> Taps.shown(cats).contains("کاتالوگ‌ها (1)"));
        // The failed request is expected to show the connection error on the sub-level overlay,
        // not on the main list.
        list_bind._api_address = "http://127.0.0.1:1/api";
        Taps.tap(cats, "آرایشی");
        Host.waitFor(() -> Taps.shown(subs).contains("خطا در برقراری ارتباط"));
        assertTrue(Taps.shown(subs).contains("خطا در برقراری ارتباط"));
    }
}

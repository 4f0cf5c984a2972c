/*
 * Tests search_customer against a live CrmBackend obtained from Host.signedIn, covering sign-in,
 * the paid flag, searching, paging, opening a customer and pick mode. signIn starts the server and
 * then stores a user id and token in the default preferences. openFromMain reaches the screen by
 * clicking main's tenth menu row and building the activity from the intent it started. search
 * types the text, clears the header and wait-panel labels, clicks, and waits until one of them or
 * a new toast changes, so each step sees a fresh reply. Static flags on search_customer and the
 * server's per-user paid flags outlive a test, which is why unpay resets them.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.CrmBackend;

/** search_customer ("جستجوی مشتری"): the user's own customers, searched, paged, opened and picked, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchCustomerTest {
    /**
     * Set by signIn; it stays null when a test never signs in, a case that unpay checks for.
     */
    private CrmBackend server;

    @After
    public void unpay() {
        // Pick mode is a static flag, so leaving it true would change the screen in the next test.
        search_customer._is_select_customers = false;
        // Users 1 to 3 are set back to unpaid, because paid state lives in the server and the next
        // test may use the same one.
        if (server != null)
            for (int u = 1; u <= 3; u++)
                server.setPaid(u, false);
    }

    /** Signs the device in as the given stand-in user, as a signed-in device holds the pair. */
    private void signIn(String id, String token) throws Exception {
        server = Host.signedIn();
        // commit writes synchronously, so the screen built next reads the new id and token.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user_id", id).putString("user_token", token).commit();
    }

    /** Opens the screen as the user does: main's "جستجوی مشتری" row. */
    private search_customer openFromMain() {
        main m = Host.start(main.class);
        // Child 9 of the scroll menu panel is the customer search row; the assertion below
        // confirms the row by its text before clicking it.
        View row = ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(9);
        assertEquals("جستجوی مشتری", Host.texts(row).get(0));
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        search_customer s = Robolectric.buildActivity(search_customer.class, next).setup().get();
        Host.idle();
        return s;
    }

    /** Types the text into the search box and taps the search button; waits for the reply (rows, a state or a toast). */
    private static void search(search_customer s, String text) throws Exception {
        // The toast count is read before the click, so the wait below can tell a new toast from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) s._search_edittext._getedittext().getObject()).setText(text);
        // Clearing both labels keeps the wait's conditions false until the reply arrives and sets
        // one of them again.
        s._header_customercount_lbl.setText("");
        s._waitpanel._b4a_label.setText("");
        ((View) s._search_btn_lbl.getObject()).performClick();
        Host.waitFor(() -> header(s).length() > 0 || s._waitpanel._b4a_label.getText().length() > 0
            || ShadowToast.shownToastCount() > toasts);
    }

    private static String header(search_customer s) {
        return s._header_customercount_lbl.getText();
    }

    private static RecyclerView list(search_customer s) {
        return (RecyclerView) s._rv.getObject();
    }

    /** The rows on screen, each as its texts (name, phone[، city], type badge), icon glyphs left out. */
    private static List<List<String>> rows(search_customer s) {
        List<List<String>> out = new ArrayList<>();
        RecyclerView rv = list(s);
        // A hidden list counts as having no rows, even if it still holds child views.
        if (rv.getVisibility() != View.VISIBLE)
            return out;
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> t = Host.texts(rv.getChildAt(i));
            // Entries made only of whitespace or private-use characters are icon-font glyphs;
            // dropping them leaves only the readable texts.
            t.removeIf(x -> x.chars().allMatch(c -> Character.isWhitespace(c) || Character.getType(c) == Character.PRIVATE_USE));
            out.add(t);
        }
        return out;
    }

    /** The text the wait panel shows over the list, "" when it is hidden. */
    private static String waitPanelText(search_customer s) {
        View p = (View) s._waitpanel._mainpanel.getObject();
        return p.getVisibility() == View.VISIBLE ? s._waitpanel._b4a_label.getText() : "";
    }

    /** The colour in the middle of the image view's picture. */
    private static int centre(ImageView v) {
        android.graphics.Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Samples the centre pixel; a picture of one red pixel gives Color.RED.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Searches the tree depth-first and returns the first ImageView in child order, or null when
     * there is none.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView)
            return (ImageView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Clicks every TextView whose text equals the given text anywhere in the tree; a match ends
     * only its own branch, not the whole search.
     */
    private static void tapText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                tapText(((ViewGroup) root).getChildAt(i), text);
    }

    @Test
    public void searchesByNameFragmentAndByPhone() throws Exception {
        signIn("1", "tok-user-1");
        // The server returns rows only for a paid user, so each search test pays first.
        server.setPaid(1, true);
        search_customer s = openFromMain();
        search(s, "موسوی");
        Host.png(s, "search_customer.png");
        assertEquals("1 مشتری یافت شد", header(s));
        assertEquals(List.of(List.of("زهرا موسوی", "09121111111، تهران", "مشتری ویژه")), rows(s));
        ImageView photo = firstImage(list(s).getChildAt(0));
        // The photo loads asynchronously, so the test waits for the red pixel before asserting on
        // it.
        Host.waitFor(() -> centre(photo) == Color.RED);
        assertEquals("the row shows the picture the stand-in serves (one red pixel)", Color.RED, centre(photo));

        // A full phone number also matches, and here it returns a different customer.
        search(s, "09121111112");
        assertEquals("1 مشتری یافت شد", header(s));
        assertEquals("حسین صادقی", rows(s).get(0).get(0));
    }

    @Test
    public void pagesThroughAllResults() throws Exception {
        signIn("3", "tok-user-3");
        server.setPaid(3, true);
        search_customer s = openFromMain();
        search(s, "مشتری شماره");
        assertEquals("22 مشتری یافت شد", header(s));
        // The first page holds 20 items; scrolling to position 19 loads the remaining 2, for 22 in
        // all.
        assertEquals(20, list(s).getAdapter().getItemCount());
        list(s).scrollToPosition(19);
        Host.waitFor(() -> list(s).getAdapter().getItemCount() == 22);
        list(s).scrollToPosition(21);
        // Scrolling to the end once more finds nothing left to load and clears _hasmoreitems,
        // while the count must stay at 22.
        Host.waitFor(() -> !search_customer._hasmoreitems);
        assertEquals(22, list(s).getAdapter().getItemCount());
        // rows reads only the attached child views, so the last entry here is the last row on
        // screen after scrolling to position 21.
        List<List<String>> shown = rows(s);
        assertEquals("مشتری شماره 1", shown.get(shown.size() - 1).get(0));
    }

    @Test
    public void searchForSomethingAbsentShowsNoneFound() throws Exception {
        signIn("1", "tok-user-1");
        server.setPaid(1, true);
        search_customer s = openFromMain();
        search(s, "ناموجود");
        assertEquals("موردی یافت نشد", header(s));
        assertEquals(List.of(), rows(s));
    }

    @Test
    public void tappingACustomerOpensItsOrderList() throws Exception {
        signIn("1", "tok-user-1");
        server.setPaid(1, true);
        search_customer s = openFromMain();
        search(s, "کاظمی");
        // Child 0 is the single result for this name; tapping it must put id 3 into
        // customer_orderlist's static field.
        list(s).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(customer_orderlist.class.getName(), next.getComponent().getClassName());
        assertEquals(3, customer_orderlist._customer_id);
    }

    @Test
    public void pickModeHandsBackTheSelectedIds() throws Exception {
        signIn("1", "tok-user-1");
        server.setPaid(1, true);
        search_customer._is_select_customers = true;
        // In pick mode the screen is started directly and lists the user's customers without a
        // search; the wait expects three rows.
        search_customer s = Host.start(search_customer.class);
        Host.waitFor(() -> list(s).getChildCount() == 3);
        assertEquals("انتخاب مشتری", s._actionbar._actionbar_title_label.getText());
        list(s).getChildAt(0).performClick();
        Host.idle();
        // Rows 0 and then 2 are selected in that order, which gives the ids [3,1] checked below.
        list(s).getChildAt(2).performClick();
        Host.idle();
        assertEquals("2 نفر انتخاب شد", s._actionbar._subtitle_lbl.getText());
        Host.png(s, "search_customer_pick.png");
        // The confirm button is found by its text, starting from the window's decor view.
        tapText(s.getWindow().getDecorView(), "تایید");
        assertTrue(search_customer._is_selected);
        assertEquals("[3,1]", search_customer._selected_ids);
        assertTrue(s.isFinishing());
    }

    @Test
    public void unpaidUserSeesRenewStateUntilPaid() throws Exception {
        signIn("1", "tok-user-1");
        search_customer s = openFromMain();
        search(s, "موسوی");
        // Without payment the server refuses the search; the screen then shows a toast and puts
        // the renew message in the wait panel.
        assertEquals("عدم دسترسی ، اشتراک خود را بررسی نمایید", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(waitPanelText(s).startsWith("برای دسترسی به امکانات نیاز به تمدید یا تهیه اشتراک دارید"));
        assertEquals(List.of(), rows(s));
        Host.png(s, "search_customer_renew.png");
        ((View) s._waitpanel._b4a_label.getObject()).performClick();
        assertEquals(subscription_act.class.getName(),
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // After payment, the same search must hide the wait panel and show the row.
        server.setPaid(1, true);
        search(s, "موسوی");
        assertEquals("", waitPanelText(s));
        assertEquals("زهرا موسوی", rows(s).get(0).get(0));
    }

    /** The stand-in's sign-in rule as the app shows it: a token that is not the user's own is refused. */
    @Test
    public void wrongTokenIsRefusedAsInvalidToken() throws Exception {
        // Both an unknown token and another user's token must be refused with the sign-in-again
        // toast, leaving the list and header empty.
        for (String token : new String[] {"tok-wrong", "tok-user-2"}) {
            signIn("1", token);
            server.setPaid(1, true);
            search_customer s = openFromMain();
            search(s, "موسوی");
            assertEquals(token, "خطا ، دوباره به حساب خود وارد شوید", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            assertEquals(token, List.of(), rows(s));
            assertEquals(token, "", header(s));
        }
    }

    /** The stand-in's subscription rule: everyone starts unpaid, paying is per user, and the subscription screen stays open to the unpaid. */
    @Test
    public void subscriptionIsPerUserAndOnlyATestPays() throws Exception {
        // A separate server is started here and stopped in finally, so the per-user rule is
        // checked apart from the shared server's paid flags.
        CrmBackend fresh = CrmBackend.start(0);
        try {
            for (int u = 1; u <= 3; u++)
                assertTrue(post(fresh, u, "homepage_act", "customer_list").contains("cant_access_subscription_need"));
            // The subscription screen's data stays available to unpaid user 1.
            assertTrue(post(fresh, 1, "subscription_act", "subscription_data").contains("subscription_list"));
            fresh.setPaid(2, true);
            assertTrue(post(fresh, 2, "homepage_act", "customer_list").contains("item_list"));
            assertTrue(post(fresh, 1, "homepage_act", "customer_list").contains("cant_access_subscription_need"));
        } finally {
            fresh.stop();
        }
    }

    /** A form POST as the app's HTTP library sends it (fields joined by '&', with a trailing '&'). */
    private static String post(CrmBackend b, int user, String action, String act) throws Exception {
        // The request goes straight to the server's /api on localhost, bypassing the app.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + b.port() + "/api").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // The values are not URL-encoded, which works because every field here is plain ASCII. The
        // token tok-user-N always matches user N.
        String body = "action=" + action + "&act=" + act + "&offset=0&user_id=" + user + "&token=tok-user-" + user + "&";
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reads the whole reply as UTF-8 text; callers only check it for marker substrings.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}

/*
 * Holds the planner test helpers, also imported by the day planner tests, and the calendar's own
 * tests. calendar signs user 1 in, paid or not, opens the calendar from main's menu and waits
 * until days load or the loading panel shows a state. Other helpers find views by text prefix, tap
 * click listeners, pick popup items, read the share chooser and query the backend directly. The
 * tests check the month grid, sharing and navigation, and the error and renew states.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanCalnederTest {
    // ---------------------------------------------------------------- helpers shared by the planner tests

    /** Starts the activity the app asked for last, as Android would. */
    static <T extends Activity> T next(Class<T> c) {
        return launch(c).get();
    }

    /**
     * The next started intent must name class c; setup runs the activity with that intent, then
     * idle lets posted work finish.
     */
    static <T extends Activity> ActivityController<T> launch(Class<T> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        ActivityController<T> a = Robolectric.buildActivity(c, i).setup();
        Host.idle();
        return a;
    }

    /** The first shown text view under v whose text starts with the given text. */
    static android.widget.TextView find(View v, String start) {
        // Only shown text views are matched, by prefix, searched depth first with a view tested
        // before its children; hidden views are skipped even when their text matches.
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().startsWith(start))
            return (android.widget.TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = find(((ViewGroup) v).getChildAt(i), start);
                if (t != null) return t;
            }
        return null;
    }

    /** A paid user 1 opens the planning calendar from main's row. */
    static plan_calneder openCalendar(boolean paid) throws Exception {
        return calendar(paid).get();
    }

    static ActivityController<plan_calneder> calendar(boolean paid) throws Exception {
        // setPaid marks user 1 as paid or not before main starts; an unpaid user ends in the renew
        // state.
        Host.signedIn().setPaid(1, paid);
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(8).performClick();
        ActivityController<plan_calneder> c = launch(plan_calneder.class);
        plan_calneder pc = c.get();
        // Waits for either outcome, days in the list or any state label on the loading panel, so
        // paid, unpaid and failing runs can all use it.
        Host.waitFor(() -> pc._days_list.getSize() > 0 || !status(pc.loadingPanel).isEmpty());
        return c;
    }

    /** The calendar cell of a day of the month shown. */
    static int cell(plan_calneder pc, int day) {
        for (int i = 0; i < pc._days_list.getSize(); i++)
            if (((list_bind._plancalendermodel) pc._days_list.Get(i)).day == day && ((list_bind._plancalendermodel) pc._days_list.Get(i)).isEmpty == 0) return i;
        return -1;
    }

    /** Shows the next (1) or previous (0) month. */
    static void arrow(plan_calneder pc, int which) throws InterruptedException {
        String before = pc._date_lbl[1].getText().toString();
        tap((View) pc._montharrow_lbl[which].getObject());
        // Waits until the month label differs from before and days are back, so the new month has
        // loaded.
        Host.waitFor(() -> !pc._date_lbl[1].getText().toString().equals(before) && pc._days_list.getSize() > 0);
    }

    /** Taps the first view under v that listens for clicks. */
    static void tap(View v) {
        View t = clickable(v);
        assertTrue("nothing to tap", t != null);
        t.performClick();
        Host.idle();
    }

    private static View clickable(View v) {
        // A view is checked before its children, so a container with a listener wins over
        // clickable children.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** Picks the item with this id in the popup menu shown last. */
    static void pick(int id) {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the item found by id, as a tap on that item
        // would.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(id));
        Host.idle();
    }

    static List<String> menuTitles() {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < p.getMenu().size(); i++) out.add(p.getMenu().getItem(i).getTitle().toString());
        return out;
    }

    static View item(Object recycler, int position) {
        RecyclerView rv = (RecyclerView) recycler;
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // The position needs a bound view holder; findViewHolderForAdapterPosition gives null when
        // it is not laid out.
        return h.itemView;
    }

    /** The animation a wait panel shows ("renew" for status 5, "" when none). */
    static String status(waitpanel w) {
        // The checked exception is rethrown unchecked, so the call fits inside wait conditions and
        // assertions.
        try { return w._get_label_tag(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    /** Asks the stand-in directly, as another client of the backend would (user 1). */
    static JSONObject backend(String... kv) throws Exception {
        // Every request carries user 1's id and token; the rest arrive as key and value pairs, so
        // kv needs an even length, and only values are URL-encoded.
        StringBuilder b = new StringBuilder("user_id=1&token=tok-user-1");
        for (int i = 0; i < kv.length; i += 2)
            b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) URI.create(list_bind._api_address).toURL().openConnection();
        // With output enabled the connection sends the body as a POST; the answer is parsed as one
        // JSON object.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write(b.toString().getBytes(StandardCharsets.UTF_8)); }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- tests

    /** The text the app shared last (through the share chooser). */
    static String shared() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The chooser wraps the sending intent in EXTRA_INTENT; the shared text is that inner
        // intent's EXTRA_TEXT.
        return ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static list_bind._plancalendermodel day(plan_calneder pc, int d) {
        return (list_bind._plancalendermodel) pc._days_list.Get(cell(pc, d));
    }

    static int blanks(plan_calneder pc) {
        int n = 0;
        while (((list_bind._plancalendermodel) pc._days_list.Get(n)).isEmpty == 1) n++;
        return n;
    }

    static int dayColor(plan_calneder pc, int d) {
        // Reads the colour of the first shown text in the day's cell that starts with its number.
        return find(item(pc.daysRecycler.getObject(), cell(pc, d)), String.valueOf(d)).getCurrentTextColor();
    }

    @Test
    public void monthGridShowsPersianMonthsAndTurns() throws Exception {
        plan_calneder pc = openCalendar(true);
        for (int k = 0; k < 60 && !pc._date_lbl[1].getText().toString().equals("اسفند 1403"); k++)
            arrow(pc, pc._selcted_year * 12 + pc._selcted_month > 1403 * 12 + 12 ? 0 : 1);
        assertEquals("اسفند 1403", pc._date_lbl[1].getText().toString());
        // 1 Esfand 1403 is a Wednesday: four blank cells (Saturday..Tuesday), then 30 days (a leap year)
        assertEquals(4, blanks(pc));
        // 34 cells in all: the 4 blanks plus 30 days.
        assertEquals(4 + 30, pc._days_list.getSize());
        assertEquals(1, day(pc, 3).is_weekend);
        assertEquals(codes._red_color, dayColor(pc, 3));
        assertEquals(codes._red_color, dayColor(pc, 29));
        assertEquals(codes._black_color, dayColor(pc, 4));

        arrow(pc, 1);
        assertEquals("فروردین 1404", pc._date_lbl[1].getText().toString());
        // 1 Farvardin 1404 is a Friday: six blank cells, then 31 days; Nowruz days are holidays
        assertEquals(6, blanks(pc));
        assertEquals(6 + 31, pc._days_list.getSize());
        assertEquals(1, day(pc, 2).is_holiday);
        assertEquals(codes._red_color, dayColor(pc, 2));
        assertEquals(codes._black_color, dayColor(pc, 5));
        // Day 5's cell also shows a text starting with "-".
        assertTrue(find(item(pc.daysRecycler.getObject(), cell(pc, 5)), "-") != null);
        Host.png(pc, "plan_calneder.png");
    }

    @Test
    public void calendarSharesAndOpensItsScreens() throws Exception {
        plan_calneder pc = openCalendar(true);
        // long press shares the day's own link; the month's link is shared from the footer
        item(pc.daysRecycler.getObject(), cell(pc, 5)).performLongClick();
        Host.idle();
        // The shared text must be exactly the link held on day 5's model.
        assertEquals(day(pc, 5).shareLink, shared());
        assertTrue(day(pc, 5).shareLink.startsWith("http"));
        tap((View) pc._sharelink_lbl.getObject());
        // The footer link names user 1 and the shown year and month, for example /plan/1/1403-12.
        assertTrue(shared().contains("/plan/1/" + pc._selcted_year + "-" + pc._selcted_month));

        tap((View) pc._fab_worklist.getRootPanel().getObject());
        user_work_list wl = next(user_work_list.class);
        assertEquals(false, user_work_list._pickmode);
        assertTrue(texts(wl).contains("کارهای تقویم کاری من"));

        tap((View) pc.actionBar._left_icon_view().getObject());
        // Item 0 of the action bar's popup opens user settings with _setting_type 1.
        pick(0);
        next(user_setting.class);
        assertEquals(1, user_setting._setting_type);
    }

    /** A device still holding a token the backend no longer accepts: the loading ends in the error state, with its retry. */
    @Test
    public void aStaleTokenEndsTheLoading() throws Exception {
        Host.signedIn();
        // Replaces the token saved by sign-in, so the app sends an old one; commit writes it
        // before main starts.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user_token", "tok-old").commit();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(8).performClick();
        plan_calneder pc = next(plan_calneder.class);
        Host.waitFor(() -> !status(pc.loadingPanel).isEmpty());
        assertEquals("error", status(pc.loadingPanel));
        // No days are loaded when the loading ends in the error state.
        assertEquals(0, pc._days_list.getSize());
    }

    @Test
    public void unpaidUserSeesTheRenewState() throws Exception {
        plan_calneder pc = openCalendar(false);
        assertEquals("renew", status(pc.loadingPanel));
        // An unpaid user gets the renew state and an empty grid.
        assertEquals(0, pc._days_list.getSize());
    }
}

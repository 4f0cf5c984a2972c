/*
 * Tests customer_subset, the tree of sub-customers under customer 1, where each level has its own
 * list, recycler, panel, count label and wait panel in parallel arrays indexed by level. The
 * screen opens either from main's menu row 13 or, for select mode, through
 * list_bind._goto_customer_subsetact, and the test waits until level 0 has rows. Tapping a row
 * loads its children into the next level, while back climbs one level and _subset_select_level
 * records where the screen is. Helpers lay recyclers out so holders exist, map list indexes past
 * each level's header, collect a row's tagged click panels and look names up in level 0. Tests
 * also change the shared list_bind._api_address and post rows to the server directly.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** customer_subset, started through list_bind._goto_customer_subsetact as main's row does, for customer 1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerSubsetTest {
    private static customer_subset open(boolean selectMode) throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        m._txtid.setText("1");
        if (selectMode)
            list_bind._goto_customer_subsetact(m.activityBA, true, 1, "زهرا");
        else
            ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(13).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        customer_subset a = Robolectric.buildActivity(customer_subset.class, next).setup().get();
        Host.waitFor(() -> customer_subset.mostCurrent._subset_list[0].getSize() > 0);
        return a;
    }

    private static RecyclerView level(int l) {
        // Robolectric lays nothing out on its own; measuring and laying out at 1080 by 1800 on
        // each call binds holders for the rows in view.
        RecyclerView rv = (RecyclerView) customer_subset.mostCurrent._recycler_subset[l].getObject();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        return rv;
    }

    /** The row of list item pos (the level's header is the recycler's first item). */
    private static View row(int l, int pos) { return level(l).findViewHolderForAdapterPosition(pos + 1).itemView; }

    /** The row's tapped panels (tag = position), in view order: select/menu, orders, credit. */
    private static List<View> panels(View v, List<View> out) {
        // Only views with a click listener and an Integer tag count, and the depth-first walk adds
        // a parent before its children, which yields them in view order.
        if (v.hasOnClickListeners() && v.getTag() instanceof Integer)
            out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                panels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static int find(String name) {
        // Searches only level 0's list and returns the index of the first exact name match, or -1,
        // which tests also use to show a row is gone.
        for (int i = 0; i < customer_subset.mostCurrent._subset_list[0].getSize(); i++)
            if (((list_bind._customer_subset_list) customer_subset.mostCurrent._subset_list[0].Get(i)).name.equals(name))
                return i;
        return -1;
    }

    private static void back(customer_subset a) {
        // The back key goes straight to the activity's onKeyDown, which climbs one level while a
        // deeper one is open.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
    }

    private static void fill(String name, String phone) throws Exception {
        // Sets both form fields and presses the add button; the same form serves for adding and
        // for editing.
        customer_subset.mostCurrent._ca_title_edittext._setedittext(name);
        customer_subset.mostCurrent._ca_phone_edittext._setedittext(phone);
        ((View) customer_subset.mostCurrent._ca_add_btn._button_label.getObject()).performClick();
        Host.idle();
    }

    private static void menu(int pos, int item) {
        // The first tagged panel of a level-0 row opens its popup menu, whose item with the given
        // id is then clicked.
        panels(row(0, pos), new ArrayList<>()).get(0).performClick();
        Host.idle();
        android.widget.PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(item));
        Host.idle();
    }

    /** The tree: down into a sub-customer and back up; a row opens its orders and its credit. */
    @Test
    public void walksTheTreeAndOpensOrdersAndCredit() throws Exception {
        customer_subset a = open(false);
        Host.png(a, "customer_subset.png");
        assertTrue(Host.texts(level(0)).containsAll(List.of("لیلا موسوی", "مینا رحیمی")));
        int leila = find("لیلا موسوی");
        row(0, leila).performClick();
        Host.waitFor(() -> customer_subset.mostCurrent._subset_list[1].getSize() > 0);
        assertTrue(Host.texts(level(1)).contains("پریسا یزدانی"));
        back(a);
        // Back from level 1 returns the selection level to 0 and hides the level-1 panel.
        assertEquals(0, customer_subset._subset_select_level);
        assertFalse(customer_subset.mostCurrent._panel_subset[1].getVisible());

        List<View> p = panels(row(0, leila), new ArrayList<>());
        p.get(1).performClick();
        // These starts are recorded on the activity's shadow, and the orders screen is opened for
        // customer id 1.
        Intent orders = shadowOf(a).getNextStartedActivity();
        assertEquals(sub_customer_orders.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, sub_customer_orders._customer_id);
        p.get(2).performClick();
        Intent credit = shadowOf(a).getNextStartedActivity();
        assertEquals(customer_credit_info.class.getName(), credit.getComponent().getClassName());
    }

    /** A level with no customers keeps its breadcrumbs and count above the "nothing found" panel. */
    @Test
    public void emptyLevelKeepsItsHeader() throws Exception {
        customer_subset a = open(false);
        row(0, find("مینا رحیمی")).performClick();
        Host.waitFor(() -> a._item_count_lbl[1].getText().length() > 0);
        Host.png(a, "customer_subset_empty.png");
        assertEquals("0 مشتری", a._item_count_lbl[1].getText());
        View count = (View) a._item_count_lbl[1].getObject();
        // The wait panel's top must be at or below the count label's bottom edge, so the header
        // stays uncovered.
        assertTrue(SubscriptionTest.top((View) a._waitpanel_recycler[1]._mainpanel.getObject()) >= SubscriptionTest.top(count) + count.getHeight());
    }

    /** Add by name and phone (a short phone is refused), edit it, delete it. */
    @Test
    public void addsEditsAndDeletesASubCustomer() throws Exception {
        customer_subset a = open(false);
        // With a non-negative remainder the tail is 1000000 to 9999998, seven digits, giving an
        // 11-digit phone; remainder 0 gives 09121000000. The name takes its last four digits.
        String phone = "0912" + (1000000 + (int) (System.nanoTime() % 8999999));
        String name = "سارا " + phone.substring(7);
        ((View) customer_subset.mostCurrent._fab_add._fab_card.getObject()).performClick();
        Host.idle();
        assertTrue(customer_subset.mostCurrent.addActionPanel.getVisible());
        // A five-digit phone is refused with the 11-digit message, and the form stays open for the
        // next fill.
        fill(name, "09123");
        assertEquals("شماره موبایل 11 رقمی وارد نشده", CustomerCommentTest.toast());
        fill(name, phone);
        Host.waitFor(() -> find(name) >= 0);
        assertEquals("کاربر ثبت شد", CustomerCommentTest.toast());
        assertTrue(Host.texts(level(0)).contains(name));

        // The row's index is also passed as the menu item id; the form then takes the new name
        // with the same phone.
        menu(find(name), find(name));
        fill(name + " ویرایش", phone);
        Host.waitFor(() -> find(name + " ویرایش") >= 0);
        // The old name is gone, so the edit renamed the row rather than adding one.
        assertEquals(-1, find(name));

        // The item with id -3 leads to a confirmation dialog; pressing its positive button removes
        // the row, as the toast below shows.
        menu(find(name + " ویرایش"), -3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Also waits for level 0 to refill, so find runs on the reloaded list rather than an empty
        // one.
        Host.waitFor(() -> find(name + " ویرایش") < 0 && customer_subset.mostCurrent._subset_list[0].getSize() > 0);
        assertEquals(-1, find(name + " ویرایش"));
        assertEquals("کاربر حذف گردید!", CustomerCommentTest.toast());
    }

    /** The screen states "تا 4 سطح": a customer is added on the third and on the fourth level. */
    @Test
    public void addsOnTheFourthLevel() throws Exception {
        open(false);
        row(0, find("لیلا موسوی")).performClick();
        Host.waitFor(() -> customer_subset.mostCurrent._subset_list[1].getSize() > 0);
        row(1, 0).performClick();
        // Each pass waits for the level's parent trail, adds one customer there and, on level 2,
        // opens that new row, so the next pass adds on level 3, the fourth level counting from 0.
        for (int l = 2; l <= 3; l++) {
            final int level = l;
            Host.waitFor(() -> customer_subset.mostCurrent._parent_levels_list[level].getSize() > 0);
            ((View) customer_subset.mostCurrent._fab_add._fab_card.getObject()).performClick();
            Host.idle();
            // The phone is "0935000000" plus the level digit, 11 digits in all; level 2 gives
            // 09350000002.
            fill("سطح " + l, "0935000000" + l);
            Host.waitFor(() -> customer_subset.mostCurrent._subset_list[level].getSize() > 0);
            assertEquals("کاربر ثبت شد", CustomerCommentTest.toast());
            assertTrue(Host.texts(level(l)).contains("سطح " + l));
            if (l == 2) row(2, 0).performClick();
        }
    }

    /** After paging one sub-customer's 20 children, another sub-customer opened at that level lists its own from the first. */
    @Test
    public void anotherParentAtTheSameLevelStartsAtItsFirstRow() throws Exception {
        Host.signedIn();
        // Nineteen children go under parent 1 and one under parent 2, the id select mode returns
        // for مینا رحیمی; with what parent 1 already had, opening لیلا موسوی fills level 1 with
        // the 20 rows awaited below.
        for (int i = 0; i < 19; i++)
            Taps.post("action", "customer_invitation", "act", "add", "customer_id", "1", "parent_id", "1", "name", "فرزند " + i,
                    "phone", "093510000" + (10 + i), "user_id", "1", "token", "tok-user-1");
        Taps.post("action", "customer_invitation", "act", "add", "customer_id", "1", "parent_id", "2", "name", "نرگس صالحی",
                "phone", "09351000099", "user_id", "1", "token", "tok-user-1");
        customer_subset a = open(false);
        row(0, find("لیلا موسوی")).performClick();
        Host.waitFor(() -> customer_subset.mostCurrent._subset_list[1].getSize() == 20);
        // The count label is cleared so the wait below sees it set again by the load that
        // scrolling to position 20 triggers.
        a._item_count_lbl[1].setText("");
        level(1).scrollToPosition(20);
        level(1);
        Host.waitFor(() -> a._item_count_lbl[1].getText().length() > 0);
        back(a);
        // The second parent at the same level must list its own child from the start, not continue
        // from the previous parent's page.
        row(0, find("مینا رحیمی")).performClick();
        Host.waitFor(() -> a._item_count_lbl[1].getText().length() > 0);
        assertTrue(Host.texts(level(1)).contains("نرگس صالحی"));
    }

    /** A deeper level whose load failed lists the tapped sub-customer's children when its retry is tapped. */
    @Test
    public void retryOnADeeperLevelReloadsItsOwnParent() throws Exception {
        customer_subset a = open(false);
        String api = list_bind._api_address;
        // Level 0 has already loaded, so only the level-1 request meets the unused port; the
        // address is restored before the retry is tapped.
        list_bind._api_address = "http://127.0.0.1:1/api";
        row(0, find("لیلا موسوی")).performClick();
        Host.waitFor(() -> a._waitpanel_recycler[1]._b4a_label.getText().equals("خطا در برقراری ارتباط"));
        list_bind._api_address = api;
        ((View) a._waitpanel_recycler[1]._b4a_label.getObject()).performClick();
        Host.waitFor(() -> customer_subset.mostCurrent._subset_list[1].getSize() > 0);
        assertTrue(Host.texts(level(1)).contains("پریسا یزدانی"));
        // The retried list holds the tapped row's children, not level-0 rows.
        assertFalse(Host.texts(level(1)).contains("لیلا موسوی"));
    }

    /** Select mode: confirming with none picked says so; picking a row hands it back and closes. */
    @Test
    public void selectModeConfirmsAPick() throws Exception {
        customer_subset a = open(true);
        // Calls the action bar's left-button handler directly; with nothing picked it only shows a
        // toast and keeps the screen open.
        customer_subset._actionbar_on_leftbutton_click();
        assertEquals("کاربری انتخاب نشده!", CustomerCommentTest.toast());
        assertFalse(a.isFinishing());
        // In select mode a row's first panel picks it; مینا رحیمی comes back as id 2 and the
        // screen finishes.
        panels(row(0, find("مینا رحیمی")), new ArrayList<>()).get(0).performClick();
        Host.idle();
        assertTrue(customer_subset._is_selected);
        assertEquals(2, customer_subset._sub_id_selected);
        assertTrue(a.isFinishing());
    }

    /** A failed add request shows the error and leaves the form open. */
    @Test
    public void failedAddShowsTheError() throws Exception {
        open(false);
        ((View) customer_subset.mostCurrent._fab_add._fab_card.getObject()).performClick();
        Host.idle();
        // The address is broken after the form opens, so only the add request fails.
        list_bind._api_address = "http://127.0.0.1:1/api";
        fill("سارا", "09125550000");
        Host.waitFor(() -> CustomerCommentTest.toast().startsWith("خطایی رخ داده"));
        assertTrue(CustomerCommentTest.toast().startsWith("خطایی رخ داده"));
        // After the failure, the button's progress indicator is off and the form stays visible for
        // another try.
        assertFalse(customer_subset.mostCurrent._ca_add_btn._is_show_progress());
        assertTrue(customer_subset.mostCurrent.addActionPanel.getVisible());
    }
}

/*
 * Exercises check_list_act, one user's success checklist, reached from the coaching list by
 * tapping the trainee row. The loaded helper waits on the item list and the screen's static
 * loading flag, and items turns the item models into titles with " done" on ticked ones. tick
 * scrolls the item's row into view and clicks its check icon, then waits on the static toggling
 * flag. The tests switch headers by chip and by the full header list, tick and untick items, check
 * the read-only own list, and check where the loading panel sits.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** One user's success checklist (check_list_act), opened from the coaching list as a user opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckListActTest {
    /** Coaching list, then a tap on the trainee row. */
    static check_list_act openTrainee() throws Exception {
        // The recycler's second child is the trainee row; ChecklistUserActTest.next returns the
        // activity that tap started.
        checklist_user_act u = ChecklistUserActTest.openFromMain();
        ((ViewGroup) u._recyclerview.getObject()).getChildAt(1).performClick();
        return loaded((check_list_act) ChecklistUserActTest.next());
    }

    static check_list_act loaded(check_list_act a) throws Exception {
        // Both conditions are needed: after a chip tap the list may still hold the previous
        // header's items while the new load runs, so a size check alone would return too early.
        Host.waitFor(() -> a.itemsList.getSize() > 0 && !check_list_act._isloadingitems);
        return a;
    }

    static List<String> items(check_list_act a) {
        List<String> out = new ArrayList<>();
        for (Object o : a.itemsList.getObject()) {
            list_bind._checklist_item_model m = (list_bind._checklist_item_model) o;
            // A ticked item reads, for example, "تکمیل پروفایل done".
            out.add(m.title + (m.is_done ? " done" : ""));
        }
        return out;
    }

    /** Taps the check icon of the row showing this item title. */
    static void tick(check_list_act a, String title) throws Exception {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) a.mainRecycler.getObject();
        // Scrolling makes the RecyclerView bind the row, so its label exists for the lookup below;
        // item index 2 lands on adapter position 3.
        for (int i = 0; i < a.itemsList.getSize(); i++)
            if (((list_bind._checklist_item_model) a.itemsList.Get(i)).title.equals(title))
                rv.scrollToPosition(i + 1); // after the progress header
        Host.idle();
        // The check icon is taken as the first child of the first child of the label's parent, so
        // this follows the row's layout.
        TextView t = ChecklistUserActTest.label(a.getWindow().getDecorView(), title);
        ((ViewGroup) ((ViewGroup) t.getParent()).getChildAt(0)).getChildAt(0).performClick();
        // Waiting for the toggle to finish keeps the next tick from starting while this request is
        // still open.
        Host.waitFor(() -> !check_list_act._istoggling);
    }

    /** Header chips and their items; another chip; the full header list; tick two items, read them back, untick. */
    @Test
    public void tickTwoItemsAndReadThemBack() throws Exception {
        check_list_act a = openTrainee();
        assertEquals(2, check_list_act._targetuserid);
        assertEquals(2, a._headerlist_list.getSize());
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("مریم احمدی"));
        assertEquals(List.of("تکمیل پروفایل", "ثبت ۱۰ مشتری", "دیدن ویدیوی آموزشی"), items(a));

        ((ViewGroup) a._recycler_horiz_header.getObject()).getChildAt(1).performClick();
        // The second chip switches to the second header, whose items differ from the first.
        loaded(a);
        assertEquals(List.of("اولین فروش", "پیگیری سه مشتری"), items(a));
        ((View) a.actionBar._left_icon_view().getObject()).performClick();
        Host.idle();
        // The action bar's left icon opens the full header list; choosing its first row closes the
        // panel and reloads the first header's items.
        assertTrue(a._headerlist_panel.getVisible());
        ((ViewGroup) a._headerlist_recycler.getObject()).getChildAt(0).performClick();
        loaded(a);
        assertFalse(a._headerlist_panel.getVisible());
        assertEquals(List.of("تکمیل پروفایل", "ثبت ۱۰ مشتری", "دیدن ویدیوی آموزشی"), items(a));

        // Cleared first, so the assert after the ticks proves that a tick sets the flag that makes
        // the coaching list reload on resume.
        checklist_user_act._reload_on_resume = false;
        tick(a, "تکمیل پروفایل");
        tick(a, "دیدن ویدیوی آموزشی");
        assertEquals(List.of("تکمیل پروفایل done", "ثبت ۱۰ مشتری", "دیدن ویدیوی آموزشی done"), items(a));
        assertTrue(checklist_user_act._reload_on_resume);
        Host.png(a, "check_list_act.png");
        // Two of the three items are ticked, so the header count reads "2 از 3 انجام شده".
        assertEquals("2 از 3 انجام شده", a._header_count_lbl.getText());
        // Ticking the same items again unticks them and restores the original list.
        tick(a, "تکمیل پروفایل");
        tick(a, "دیدن ویدیوی آموزشی");
        assertEquals(List.of("تکمیل پروفایل", "ثبت ۱۰ مشتری", "دیدن ویدیوی آموزشی"), items(a));
    }

    /** Own checklist: opened from the own card only with a coach (else an info dialog); read-only, so a tick is refused. */
    @Test
    public void ownChecklistIsReadOnly() throws Exception {
        checklist_user_act u = ChecklistUserActTest.openFromMain();
        ((View) u._panelmychecklist.getObject()).performClick();
        Host.idle();
        // User 1 has no coach, so the own card shows an info dialog instead of opening a
        // checklist.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The finally block signs user 1 back in, so tests that follow start from the usual user
        // even if an assert here fails.
        try {
            u = ChecklistUserActTest.openFromMain(2);
            ((View) u._panelmychecklist.getObject()).performClick();
            check_list_act a = loaded((check_list_act) ChecklistUserActTest.next());
            assertEquals("user_check_list_mine", check_list_act._pagetype);
            assertTrue(check_list_act._is_read_only);
            // On the read-only list the tick is refused with a toast and the items stay unticked.
            tick(a, "تکمیل پروفایل");
            assertEquals("شما نمی توانید گزینه ای در چک لیست ثبت نمایید!", ChecklistUserActTest.toast());
            assertEquals(List.of("تکمیل پروفایل", "ثبت ۱۰ مشتری", "دیدن ویدیوی آموزشی"), items(a));
        } finally {
            ChecklistUserActTest.signIn(1);
        }
    }

    /** The loading panel starts below the progress header and ends where the list ends, not below it. */
    @Test
    public void loadingPanelEndsWithTheList() throws Exception {
        check_list_act a = openTrainee();
        anywheresoftware.b4a.objects.PanelWrapper wait = a._loadingwaitpanel._panel_view();
        // A top above zero means the panel starts below the progress header; top plus height equal
        // to the host panel's height means it ends with the list.
        assertTrue(wait.getTop() > 0);
        assertEquals(a._panel_on_recycler.getHeight(), wait.getTop() + wait.getHeight());
    }
}

/*
 * Exercises checklist_date_note, a trainee's coaching month, opened with the notes button in the
 * trainee's row on the coaching list. open waits for either days or a toast, because an unpaid
 * coach gets a toast and no days. openFirstDay clicks the first day that is not an empty cell and
 * returns its Gregorian date for comparison with the note screen's arguments. Paid access for user
 * 1 is switched on through the test server and switched off in finally blocks, so state does not
 * leak between tests. The tests page months, open a day's notes, write a note and check the reload
 * on resume.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A trainee's coaching month (checklist_date_note), opened from the trainee row's notes button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChecklistDateNoteTest {
    /**
     * The notes button is the fifth child of the trainee label's parent row.
     */
    static checklist_date_note open() throws Exception {
        checklist_user_act u = ChecklistUserActTest.openFromMain();
        ((ViewGroup) ChecklistUserActTest.label(u.getWindow().getDecorView(), ChecklistUserActTest.MARYAM).getParent()).getChildAt(4).performClick();
        checklist_date_note a = (checklist_date_note) ChecklistUserActTest.next();
        Host.waitFor(() -> a._days_list.getSize() > 0 || ChecklistUserActTest.toast().length() > 0);
        return a;
    }

    /** Opens the first real day of the month shown; returns its Gregorian date. */
    static String openFirstDay(checklist_date_note a) {
        for (int i = 0; i < a._days_list.getSize(); i++) {
            list_bind._plancalendermodel d = (list_bind._plancalendermodel) a._days_list.Get(i);
            // Entries with isEmpty other than 0 are skipped; the first real day is clicked through
            // its view holder.
            if (d.isEmpty == 0) {
                ((RecyclerView) a.daysRecycler.getObject()).findViewHolderForAdapterPosition(i).itemView.performClick();
                return d.gregorian_date;
            }
        }
        // Reached only when the month holds no real day.
        throw new AssertionError("no day");
    }

    /** A paid coach sees the trainee's month, moves to the next and back, and opens a day. */
    @Test
    public void monthNextPreviousAndADay() throws Exception {
        // signedIn returns the server object, so paid access can be set in the same step; the
        // finally block clears it.
        Host.signedIn().setPaid(1, true);
        try {
            checklist_date_note a = open();
            assertEquals(2, checklist_date_note._target_user_id);
            assertTrue(Host.texts(a.getWindow().getDecorView()).contains(ChecklistUserActTest.MARYAM));
            Host.png(a, "checklist_date_note.png");
            // The month label and the last day's date are kept so the next-then-previous round
            // trip can be checked against them.
            String month = a._date_lbl[1].getText(), first = ((list_bind._plancalendermodel) a._days_list.Get(a._days_list.getSize() - 1)).gregorian_date;
            ((View) a._montharrow_lbl[1].getObject()).performClick();
            Host.waitFor(() -> !a._date_lbl[1].getText().equals(month));
            assertNotEquals(month, a._date_lbl[1].getText());
            ((View) a._montharrow_lbl[0].getObject()).performClick();
            Host.waitFor(() -> a._date_lbl[1].getText().equals(month));
            // The label can change before the days reload, so the wait also needs a non-empty list
            // and a hidden loading panel.
            Host.waitFor(() -> a._days_list.getSize() > 0 && !a.loadingPanel._mainpanel.getVisible());
            assertEquals(month, a._date_lbl[1].getText());
            // The same last date proves the original month was loaded again, not just relabelled.
            assertEquals(first, ((list_bind._plancalendermodel) a._days_list.Get(a._days_list.getSize() - 1)).gregorian_date);

            String day = openFirstDay(a);
            checklist_note_list n = (checklist_note_list) ChecklistUserActTest.next();
            assertEquals(2, checklist_note_list._usrer_id);
            // The note screen receives the trainee's id, 2, and the clicked day's Gregorian date.
            assertEquals(day, checklist_note_list._date_en);
            Host.waitFor(() -> n._comment_list.getSize() > 0);
            assertEquals(5, n._comment_list.getSize());
        } finally {
            Host.server.setPaid(1, false);
        }
    }

    /** A day of the next month gets a tick; back on the calendar, that month is reloaded with the day's note. */
    @Test
    public void backFromADayReloadsTheMonthShown() throws Exception {
        Host.signedIn().setPaid(1, true);
        try {
            checklist_user_act u = ChecklistUserActTest.openFromMain();
            ((ViewGroup) ChecklistUserActTest.label(u.getWindow().getDecorView(), ChecklistUserActTest.MARYAM).getParent()).getChildAt(4).performClick();
            // Launching through a controller lets the test pause and resume the calendar as a
            // return from the note screen would.
            ActivityController<checklist_date_note> c = PlanCalnederTest.launch(checklist_date_note.class);
            checklist_date_note a = c.get();
            Host.waitFor(() -> a._days_list.getSize() > 0);
            String month = a._date_lbl[1].getText();
            ((View) a._montharrow_lbl[1].getObject()).performClick();
            Host.waitFor(() -> !a._date_lbl[1].getText().equals(month) && a._days_list.getSize() > 0);
            String next = a._date_lbl[1].getText();

            String day = openFirstDay(a);
            checklist_note_list n = (checklist_note_list) ChecklistUserActTest.next();
            Host.waitFor(() -> n._comment_list.getSize() > 0);
            // One tick in the calls section writes a note for the opened day.
            ChecklistNoteListTest.tap(n, ChecklistNoteListTest.CALLS, 0);
            ChecklistNoteListTest.written(n);
            // On resume the calendar must reload the month it was showing, the next one, rather
            // than the month it opened on.
            c.pause().resume();
            Host.idle();
            Host.waitFor(() -> a._days_list.getSize() > 0 && !a.loadingPanel._mainpanel.getVisible());
            assertEquals(next, a._date_lbl[1].getText());
            // -1 stays if the day is missing from the reloaded month, so the assert then fails
            // instead of passing by accident.
            int notes = -1;
            for (Object o : a._days_list.getObject())
                if (day.equals(((list_bind._plancalendermodel) o).gregorian_date)) notes = ((list_bind._plancalendermodel) o).user_day_plan_count;
            // The single note just written appears as that day's plan count.
            assertEquals(1, notes);
        } finally {
            Host.server.setPaid(1, false);
        }
    }

    /** An unpaid coach gets the renew state instead of the month. */
    @Test
    public void unpaidSeesRenew() throws Exception {
        checklist_date_note a = open();
        Host.idle();
        // Without paid access the calendar shows a toast, loads no days and shows a renew prompt.
        assertEquals("عدم دسترسی ، اشتراک خود را بررسی نمایید", ChecklistUserActTest.toast());
        assertEquals(0, a._days_list.getSize());
        assertTrue(String.join(" ", Host.texts(a.getWindow().getDecorView())).contains("تمدید"));
    }
}

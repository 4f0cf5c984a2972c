/*
 * Drives the checklist_note_list screen of one date, reached by opening ChecklistDateNoteTest's
 * month, tapping its first day and building the activity that tap started. Helpers find a row's
 * model by title in _comment_list, its bound view in the recycler, and a view by a path of child
 * indexes. The helper written waits for the dialog to close and the list to refill after each
 * write. The single test needs user 1 marked paid on Host.server and turns that flag off again in
 * a finally block, whatever the outcome.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The coaching notes of one date (checklist_note_list), opened from a day of the trainee's month. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChecklistNoteListTest {
    static final String CALLS = "تماس با مشتریان", ORDERS = "ثبت سفارش";

    static checklist_note_list open() throws Exception {
        checklist_date_note d = ChecklistDateNoteTest.open();
        ChecklistDateNoteTest.openFirstDay(d);
        checklist_note_list n = (checklist_note_list) ChecklistUserActTest.next();
        // Returns only once the first load has filled the list, so callers can look rows up at
        // once.
        Host.waitFor(() -> n._comment_list.getSize() > 0);
        return n;
    }

    /**
     * Scans the models in order and returns the first whose item_title matches; a missing title
     * fails with an AssertionError naming it.
     */
    static list_bind._checklist_notelist_item row(checklist_note_list n, String title) {
        for (Object o : n._comment_list.getObject())
            if (((list_bind._checklist_notelist_item) o).item_title.equals(title)) return (list_bind._checklist_notelist_item) o;
        throw new AssertionError(title);
    }

    /** The row view of an item (its holder in the list). */
    static ViewGroup rowView(checklist_note_list n, String title) {
        RecyclerView rv = (RecyclerView) n._recycler_message.getObject();
        // The row's adapter index is its place in _comment_list; scrolling there and idling binds
        // a holder, since findViewHolderForAdapterPosition gives null for a row not laid out.
        int i = n._comment_list.IndexOf(row(n, title));
        rv.scrollToPosition(i);
        Host.idle();
        return (ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A view of a row tree raising the given B4A event (found by its text role: check icon, description). */
    static View child(ViewGroup row, int... path) {
        View v = row;
        // Each index picks a child one level deeper, so path (0, 2) means the third child of the
        // first child.
        for (int p : path) v = ((ViewGroup) v).getChildAt(p);
        return v;
    }

    static void written(checklist_note_list n) throws Exception {
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Host.waitFor(() -> n._comment_list.getSize() > 0);
    }

    /** Tick and untick a row; add a note's text, edit it and read it back after a reload; delete it from the long-press menu. */
    @Test
    public void tickEditDeleteANote() throws Exception {
        Host.signedIn().setPaid(1, true);
        try {
            checklist_note_list n = open();
            assertFalse(checklist_note_list._read_only);
            Host.png(n, "checklist_note_list.png");
            tap(n, CALLS, 0);
            written(n);
            assertTrue(row(n, CALLS).is_done);
            // A tick also flags the date screen to reload, so it shows the change on return.
            assertTrue(checklist_date_note._need_reload);
            tap(n, CALLS, 0);
            written(n);
            assertFalse(row(n, CALLS).is_done);

            // The first pass adds a note to the empty row and the second replaces it, each checked
            // after the list refills.
            for (String text : new String[]{"اولین یادداشت", "یادداشت ویرایش شده"}) {
                tap(n, ORDERS, 1);
                MaterialDialog dlg = (MaterialDialog) ShadowDialog.getLatestDialog();
                // The text is typed into the screen's _add_notedialog_edittext field before the
                // dialog's positive button is pressed.
                n._add_notedialog_edittext.setText(text);
                dlg.getActionButton(DialogAction.POSITIVE).performClick();
                written(n);
                assertEquals(text, row(n, ORDERS).text);
            }
            // Calls the pull-to-refresh handler directly to reload from the server, so the checks
            // below show the edit was stored and that a note also marks the row done.
            n._rvrefreshlayout_onrefreshstart();
            written(n);
            assertEquals("یادداشت ویرایش شده", row(n, ORDERS).text);
            assertTrue(row(n, ORDERS).is_done);

            rowView(n, ORDERS).performLongClick();
            Host.idle();
            ChecklistUserActTest.pickMenu(1);
            ChecklistUserActTest.positive();
            written(n);
            // Waits for the reload after the delete to settle at five rows before reading the
            // toast.
            Host.waitFor(() -> n._comment_list.getSize() == 5);
            assertEquals("یادداشت حذف شد", ChecklistUserActTest.toast());
            // Deleting clears the note but keeps the row, now with empty text and not done.
            assertEquals("", row(n, ORDERS).text);
            assertFalse(row(n, ORDERS).is_done);
        } finally {
            Host.server.setPaid(1, false);
        }
    }

    /** Taps a row's check icon (0) or its note text (1). */
    static void tap(checklist_note_list n, String title, int what) {
        // Child 0 of the row view is its card; inside the card's first child, index 0 is the check
        // icon and index 2 the note text.
        ViewGroup card = (ViewGroup) rowView(n, title).getChildAt(0);
        View target = what == 0 ? child(card, 0, 0) : child(card, 0, 2);
        target.performClick();
        Host.idle();
    }
}

/*
 * Tests customer_comment, opened from main's menu row 12 after customer id 1 is typed into main,
 * and waits until the first notes load. Notes are added through the floating button's
 * MaterialDialog input, and edited and deleted from a row's long-press popup menu. Each write is
 * checked by polling the laid-out recycler's texts and the latest toast. Writes depend on user 1's
 * paid flag on Host.server: the add test sets it, the other relies on it being off, and an @After
 * hook turns it off after every test.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** customer_comment, started as main's "customer notes" row starts it, for customer 1 of user 1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerCommentTest {
    @After
    public void unpaid() {
        Host.server.setPaid(1, false);
    }

    private customer_comment open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        // The id is typed before the row is tapped, so the started screen is for customer 1.
        m._txtid.setText("1");
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(12).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        customer_comment a = Robolectric.buildActivity(customer_comment.class, next).setup().get();
        Host.waitFor(() -> customer_comment.mostCurrent._comment_list.getSize() > 0);
        return a;
    }

    private static RecyclerView list() {
        RecyclerView rv = (RecyclerView) customer_comment.mostCurrent._recycler_message.getObject();
        // Measures and lays out at a fixed 1080 by 1800 so rows get bound holders and readable
        // texts under Robolectric.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        return rv;
    }

    private static List<String> rows() { return Host.texts(list()); }

    static String toast() {
        // Reads the toast's view as a single TextView; with no toast shown yet it returns an empty
        // string.
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Types into the open input dialog and presses its positive button. */
    static void submit(String text) throws Exception {
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText(text);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
    }

    private static void menu(int row, int item) {
        // Long-pressing the holder opens its popup menu; as the test uses them, item 0 opens the
        // edit dialog and item 1 the delete confirmation.
        list().findViewHolderForAdapterPosition(row).itemView.performLongClick();
        Host.idle();
        android.widget.PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(item));
        Host.idle();
    }

    private static void waitRows(java.util.function.Predicate<List<String>> p) throws Exception {
        // Polls until the predicate holds for the current row texts, so checks wait out the reload
        // that follows a write.
        Host.waitFor(() -> p.test(rows()));
    }

    /** The notes: add one (an empty one can't be sent), edit it and delete it from the long-press menu. */
    @Test
    public void addEditAndDeleteANote() throws Exception {
        customer_comment a = open();
        // Paid is switched on only after the screen is open; the add below needs it.
        Host.server.setPaid(1, true);
        assertTrue(rows().contains("به کرم‌های بدون عطر علاقه دارد."));

        ((View) customer_comment.mostCurrent._fab_add_item._fab_card.getObject()).performClick();
        Host.idle();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The positive button starts disabled while the input is empty, so an empty note can't be
        // sent.
        assertFalse(d.getActionButton(DialogAction.POSITIVE).isEnabled());
        // A nanoTime suffix makes the text unique, so a note left by an earlier add can't satisfy
        // the wait.
        String note = "تماس فردا " + System.nanoTime();
        submit(note);
        waitRows(r -> r.contains(note));
        assertEquals("یادداشت ثبت شد", toast());
        assertTrue(rows().contains(note));
        Host.png(a, "customer_comment.png");

        // The new note sits on row 0, as the edit dialog opening prefilled with it shows.
        menu(0, 0);
        assertEquals(note, ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().getText().toString());
        submit(note + " ویرایش");
        waitRows(r -> r.contains(note + " ویرایش"));
        // Editing replaces the text rather than adding a second note.
        assertFalse(rows().contains(note));

        menu(0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitRows(r -> !r.contains(note + " ویرایش"));
        assertEquals("یادداشت حذف شد", toast());
        assertTrue(rows().contains("به کرم‌های بدون عطر علاقه دارد."));
    }

    /** An unpaid user still reads the notes, but adding one is refused with the subscription message. */
    @Test
    public void unpaidUserCannotAdd() throws Exception {
        open();
        // Size before the attempt, compared after the refusal to show that nothing was added.
        int before = customer_comment.mostCurrent._comment_list.getSize();
        ((View) customer_comment.mostCurrent._fab_add_item._fab_card.getObject()).performClick();
        Host.idle();
        submit("یادداشت بدون اشتراک");
        // Waits for any toast to appear before its text is read.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("عدم دسترسی ، اشتراک خود را بررسی نمایید", toast());
        assertEquals(before, customer_comment.mostCurrent._comment_list.getSize());
    }
}

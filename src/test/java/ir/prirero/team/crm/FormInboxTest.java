/*
 * Exercises a form's inbox reached from the form list. A tap on an entry starts a view intent for
 * that entry's inbox path, and the status popup changes which entries are listed. A long press on
 * a row asks for confirmation, deletes the row and leaves the empty-list text.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.FormListTest.has;
import static ir.prirero.team.crm.FormListTest.popup;
import static ir.prirero.team.crm.FormListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormInboxTest {
    /** A form's inbox: unseen first, the seen filter, open one in a browser tab, delete one. */
    @Test
    public void inboxFilterOpenAndDelete() throws Exception {
        form_list fl = FormListTest.openFromMain().get();
        tap(fl, "صندوق دریافت");
        // A null caller leaves the form list resumed, since this test never returns to it.
        form_inbox in = FormListTest.next(form_inbox.class, null).get();
        Host.waitFor(() -> has(in, "سارا نوری"));
        Host.png(in, "form_inbox.png");

        tap(in, "سارا نوری");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Only the path is compared, so the link's host and scheme are not checked.
        assertEquals("/inbox/1", open.getData().getPath());

        // Opening the status header's popup and picking id 1 switches the filter so that the
        // second entry appears.
        in._header_orderby_status_lbl.getObject().performClick();
        popup(1);
        Host.waitFor(() -> has(in, "نرگس امینی"));
        View row = FormListTest.find(in.getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && "نرگس امینی".equals(((android.widget.TextView) v).getText().toString()));
        // The long-click listener sits on a row container rather than on the text, so climb
        // parents until one accepts long clicks.
        while (!row.isLongClickable())
            row = (View) row.getParent();
        row.performLongClick();
        Host.idle();
        // Deletion waits for the positive button of the confirmation dialog.
        FormListTest.confirm();
        Host.waitFor(() -> !has(in, "نرگس امینی"));
        // Once the deleted row is gone the list must show its empty text.
        assertTrue(has(in, "موردی ثبت نشده!"));
    }
}

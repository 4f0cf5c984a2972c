/*
 * Tests of the monthly duties screen, opened from row 11 of main's scroll menu with a user id
 * typed into main's id field. open waits for the three duties. labels scrolls the list to a duty's
 * row and collects that row's clickable texts, and setValue drives the value dialog through them.
 * User 1's duties are editable. User 2's are read-only, so no tap there may open a menu, a dialog
 * or the day picker.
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

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** A user's monthly duties (user_duty_act), started from main's progress-rail row with the typed user id. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDutyActTest {
    static user_duty_act open(int user) throws Exception {
        Host.signedIn();
        // Makes the custom-tabs service action unbindable in the shadow application before main is
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        main m = Host.start(main.class);
        m._txtid.setText(String.valueOf(user));
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(11).performClick();
        user_duty_act a = (user_duty_act) ChecklistUserActTest.next();
        loaded(a);
        return a;
    }

    static void loaded(user_duty_act a) throws Exception {
        // The test data holds three duties, and later waits check this size again because the list
        // reloads after each change.
        Host.waitFor(() -> a._item_list.getSize() == 3);
    }

    /**
     * Finds a duty by item_key; an unknown key fails the test with the key as its message.
     */
    static list_bind._duty_model duty(user_duty_act a, String key) {
        for (Object o : a._item_list.getObject())
            if (((list_bind._duty_model) o).item_key.equals(key)) return (list_bind._duty_model) o;
        throw new AssertionError(key);
    }

    /** The duty row's two tappable labels: [period type, target value]. */
    static List<TextView> labels(user_duty_act a, String key) {
        RecyclerView rv = (RecyclerView) a._recycler_items.getObject();
        // The adapter position is the list index plus one because the adapter's first row is the
        // header.
        int i = a._item_list.IndexOf(duty(a, key)) + 1; // after the header
        rv.scrollToPosition(i);
        Host.idle();
        List<TextView> out = new ArrayList<>();
        // Collects every TextView that has a click listener in the row; in that order, index 0 is
        // the period label and index 1 is the value label.
        for (View v : ChecklistUserActTest.all(rv.findViewHolderForAdapterPosition(i).itemView))
            if (v instanceof TextView && v.hasOnClickListeners()) out.add((TextView) v);
        return out;
    }

    /** Types a value in the value dialog of a text duty and confirms; the dialog opens from the period menu (first period) or, once set, from the value. */
    static void setValue(user_duty_act a, String key, String value, boolean fromMenu) throws Exception {
        // With fromMenu, the period label opens a menu whose first item leads to the dialog;
        // otherwise the value label opens the dialog directly.
        if (fromMenu) {
            labels(a, key).get(0).performClick();
            Host.idle();
            ChecklistUserActTest.pickMenu(0);
        } else {
            labels(a, key).get(1).performClick();
        }
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        // The value goes into the screen's dialog EditText before the positive button is pressed.
        a._dialog_edittext.setText(value);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
    }

    /** My duties: set a target value and read it back; an empty value is refused; a period type; the month's start day. */
    @Test
    public void setTargetsAndStartDay() throws Exception {
        user_duty_act a = open(1);
        assertFalse(user_duty_act._readonly);
        assertEquals("علی رضایی", a._namelabel.getText());
        Host.png(a, "user_duty_act.png");

        // An empty value is refused with a toast.
        setValue(a, "sales_amount", "", true);
        assertEquals("مقداری وارد نشده", ChecklistUserActTest.toast());
        setValue(a, "sales_amount", "2500000", true);
        // The wait also requires three duties, so the check reads the reloaded list and not the
        // old one.
        Host.waitFor(() -> a._item_list.getSize() == 3 && "2500000".equals(duty(a, "sales_amount").monthly_target));
        assertEquals("monthly", duty(a, "sales_amount").current_period_type);
        setValue(a, "sales_amount", "3000000", false);
        Host.waitFor(() -> a._item_list.getSize() == 3 && "3000000".equals(duty(a, "sales_amount").monthly_target));
        assertEquals("3000000", duty(a, "sales_amount").monthly_target);

        labels(a, "new_customers").get(0).performClick();
        Host.idle();
        // The second period item sets the type m10 and, with it, a target of 10.
        ChecklistUserActTest.pickMenu(1);
        Host.waitFor(() -> a._item_list.getSize() == 3 && "m10".equals(duty(a, "new_customers").current_period_type));
        assertEquals("10", duty(a, "new_customers").monthly_target);

        ((View) a._changedatelabel.getObject()).performClick();
        Host.idle();
        assertTrue(a._qtyselector._is_show());
        // Picks 5 in the day selector and confirms; the label must then name day 5 as the start of
        // the month.
        ChecklistUserActTest.pick(a._qtyselector, 5);
        ((View) a._qtyselector._positive_btn.getObject()).performClick();
        Host.waitFor(() -> a._changedatelabel.getText().contains("روز 5"));
        assertTrue(a._changedatelabel.getText().contains("شروع ماه از روز 5"));
    }

    /** Another user's duties are read-only: no menu, no dialog, no day picker. */
    @Test
    public void anotherUsersDutiesAreReadOnly() throws Exception {
        user_duty_act a = open(2);
        assertTrue(user_duty_act._readonly);
        assertEquals("مریم احمدی", a._namelabel.getText());
        labels(a, "new_customers").get(0).performClick();
        Host.idle();
        // No popup menu appears, so the read-only screen ignores the period tap.
        assertEquals(null, ShadowPopupMenu.getLatestPopupMenu());
        labels(a, "sales_amount").get(1).performClick();
        Host.idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        ((View) a._changedatelabel.getObject()).performClick();
        Host.idle();
        assertFalse(a._qtyselector._is_show());
    }
}

/*
 * Checks the start-day picker of the duties screen. main starts user_duty_act for user 1, and the
 * test builds that activity from the started intent. It then opens the picker from the start-day
 * label, scrolls two rows and confirms, and expects the label to show the day it moved to.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDutyActViewsTest {
    /** main's row 11 with user 1 typed: that user's monthly duties. */
    private static user_duty_act open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        m._txtid.setText("1");
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(11).performClick();
        // The intent main started is taken from the shadow application and used to build the
        // activity, so user_duty_act receives main's extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        user_duty_act s = Robolectric.buildActivity(user_duty_act.class, next).setup().get();
        Host.waitFor(() -> user_duty_act.mostCurrent._item_list.getSize() > 0);
        return s;
    }

    /**
     * addtocart_cu: the start-day label opens the count picker with the month's days; scrolling it
     * two rows and tapping "تایید" hands the chosen day to QtySelector_onPositive, which saves it.
     */
    @Test
    public void startDayPickerReturnsTheChosenCount() throws Exception {
        user_duty_act s = open();
        addtocart_cu q = user_duty_act.mostCurrent._qtyselector;
        ((View) user_duty_act.mostCurrent._changedatelabel.getObject()).performClick();
        Host.idle();
        assertTrue(q._is_show());
        int first = q._getselectedcount();
        androidx.recyclerview.widget.RecyclerView rv =
                (androidx.recyclerview.widget.RecyclerView) q._recycler_qty_picker.getObject();
        // The picker must have at least 28 rows, the fewest days any month has.
        assertTrue(rv.getAdapter().getItemCount() >= 28);
        // The direction keeps the target inside the picker: from day 20 it moves to 18, and from
        // day 10 it moves to 12.
        int step = first > 15 ? -2 : 2; // two rows up or down, whatever today is
        // Scrolls by two row heights, taking the first visible child's height as the row height.
        rv.smoothScrollBy(0, step * rv.getChildAt(0).getHeight());
        Host.idle();
        assertEquals(first + step, q._getselectedcount());
        CustomerSubsetViewsTest.tap(s, "تایید");
        assertTrue(!q._is_show());
        // The pattern needs the number to be followed only by non-digits, so waiting for day 1
        // does not match a label that shows day 12.
        Host.waitFor(() -> user_duty_act.mostCurrent._changedatelabel.getText().matches(".*روز " + (first + step) + "\\D*"));
        String label = user_duty_act.mostCurrent._changedatelabel.getText();
        assertTrue(first + " " + step + " " + label, label.matches(".*روز " + (first + step) + "\\D*"));
    }
}

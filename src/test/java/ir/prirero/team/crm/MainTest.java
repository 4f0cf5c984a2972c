package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /** The start: main on a signed-in device shows its rows; they are printed and pictured in target/main.png. */
    @Test
    public void mainShowsItsRows() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        List<String> rows = Host.texts((ViewGroup) m._scrollmenu.getPanel().getObject());
        rows.forEach(System.out::println);
        Host.png(m, "main.png");
        // Each row must show exactly one visible, non-empty text; an empty title or an extra label
        // would throw the count off.
        assertEquals(main._menu_titles.length, rows.size());
        assertTrue(main._activityready);
    }

    @Test
    public void aRowStartsItsScreen() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(4).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(form_list.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void starterRunsProcessGlobalsOnce() throws Exception {
        Host.signedIn();
        // Sets a static field before the second create, so a reset by the starter would show up as
        // a changed value.
        customer_comment._customer_id = 42;
        Robolectric.buildService(starter.class).create();
        assertEquals(42, customer_comment._customer_id);
        // Menu titles are still filled in after the repeated create.
        assertTrue(main._menu_titles.length > 0);
    }
}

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
public class UserDutyActTest {
    /** main's row 11 with user 1 typed: that user's monthly duties. */
    private static user_duty_act open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        m._txtid.setText("1");
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(11).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        user_duty_act s = Robolectric.buildActivity(user_duty_act.class, next).setup().get();
        Host.waitFor(() -> user_duty_act.mostCurrent._item_list.getSize() > 0);
        return s;
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        user_duty_act s = open();
        System.out.println(Host.texts(s.getWindow().getDecorView()));
        Host.png(s, "user_duty_act.png");
    }
}

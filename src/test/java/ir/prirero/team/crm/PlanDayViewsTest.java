package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanDayViewsTest {
    private static ArrayList<TapTargetView> guides(Activity a) {
        ArrayList<TapTargetView> out = new ArrayList<>();
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < d.getChildCount(); i++)
            if (d.getChildAt(i) instanceof TapTargetView && ((TapTargetView) d.getChildAt(i)).isVisible())
                out.add((TapTargetView) d.getChildAt(i));
        return out;
    }

    /** A finger tap on the guide at the centre of the view it points at. */
    private static void tapTarget(TapTargetView g, View target) {
        int[] at = new int[2], gat = new int[2];
        target.getLocationInWindow(at);
        g.getLocationInWindow(gat);
        float x = at[0] - gat[0] + target.getWidth() / 2f, y = at[1] - gat[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        g.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }

    /**
     * target_on_view: a day with a share link shows the share guide on the bar's share icon, then the
     * check guide on the bar; tapping the share guide's target raises target_activity_share_day_onClick,
     * which shows the check guide (again, once its "seen" flag is cleared).
     */
    @Test
    public void shareGuideShowsOnItsIconAndTapRaisesOnClick() throws Exception {
        Host.signedIn().setPaid(1, true);
        main m = Host.start(main.class);
        list_bind._go_to_planday_act(m.activityBA, "1405/09/20", 0, "", 0); // plan_calneder's day tap
        Host.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        plan_day d = Robolectric.buildActivity(plan_day.class, next).setup().get();
        Host.waitFor(() -> guides(d).size() == 2);
        ArrayList<TapTargetView> g = guides(d);
        assertEquals(2, g.size());
        View shareIcon = (View) plan_day.mostCurrent._actionbar._left_icon_view().getObject();

        tapTarget(g.get(1), (View) plan_day.mostCurrent._actionbar._getrootpanel().getObject()); // the check guide, on top
        assertEquals(1, guides(d).size());
        android.preference.PreferenceManager.getDefaultSharedPreferences(d).edit().remove("appguide_check_plan").commit();
        tapTarget(g.get(0), shareIcon);
        ArrayList<TapTargetView> after = guides(d);
        assertEquals(1, after.size());
        assertTrue(after.get(0) != g.get(0));
    }
}

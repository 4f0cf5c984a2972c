package ir.prirero.team.crm;

import static ir.prirero.team.crm.PlanCalnederTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanDayTest {
    /** The works stored for hour 10 of a day: "title|note|is_done|remind_status" each. */
    static String stored(String date) throws Exception {
        JSONArray hours = backend("action", "day_planing_act", "act", "load_day", "date", date).getJSONArray("hour_list");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < hours.length(); i++) {
            JSONObject h = hours.getJSONObject(i);
            if (!h.getString("start_at").equals("10:00")) continue;
            JSONArray w = h.getJSONArray("works");
            for (int k = 0; k < w.length(); k++) {
                JSONObject x = w.getJSONObject(k);
                b.append(x.getString("work_title")).append('|').append(x.getString("note")).append('|')
                        .append(x.getInt("is_done")).append('|').append(x.getInt("remind_status")).append(';');
            }
        }
        return b.toString();
    }

    /** The row of hour 10 in the day (its place follows the user's work hours). */
    static View ten(plan_day pd) {
        for (int i = 0; i < pd._hour_list.getSize(); i++)
            if (((list_bind._planhourlist) pd._hour_list.Get(i)).start_at.equals("10:00")) return item(pd._mainrecycler.getObject(), i);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < pd._hour_list.getSize(); i++) b.append(((list_bind._planhourlist) pd._hour_list.Get(i)).start_at).append(',');
        throw new AssertionError("no 10:00 row in " + b);
    }

    /** The bar panels of hour 10 as shown. */
    static ViewGroup bar(plan_day pd, int k) {
        View row = ten(pd);
        View title = find(row, "10:00→");
        assertTrue(title != null);
        // card > card panel > [time column, scroll strip, add button]; scroll strip > panel > bars
        ViewGroup cardPanel = (ViewGroup) title.getParent().getParent();
        ViewGroup strip = (ViewGroup) ((ViewGroup) cardPanel.getChildAt(1)).getChildAt(0);
        return (ViewGroup) strip.getChildAt(k);
    }

    /** Waits for an action's answer (its progress dialog closes) and the day's reload that follows. */
    static void reloaded(plan_day pd) throws InterruptedException {
        Host.waitFor(() -> {
            try {
                return (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) && pd._hour_list.getSize() > 0
                        && !pd._waitpanel_recycler._panel_view().getVisible();
            } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    /** Plans a work at hour 10: the hour's add menu, the first free slot, the work picked in the list, a note. */
    static void planAtTen(ActivityController<plan_day> c, String work, String note) throws Exception {
        plan_day pd = c.get();
        tap(find(ten(pd), "10:00→"));
        pick(0);
        user_work_list wl = next(user_work_list.class);
        Host.waitFor(() -> wl._work_list.getSize() > 0);
        int pos = -1;
        for (int i = 0; i < wl._work_list.getSize(); i++)
            if (((list_bind._planuserworklist) wl._work_list.Get(i)).title.equals(work)) pos = i;
        tap(item(wl._recyclerview.getObject(), pos));
        assertTrue(wl.isFinishing());
        c.pause().resume();
        Host.idle();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText(note);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        reloaded(pd);
    }

    @Test
    public void planWorksAtAnHourAndActOnThem() throws Exception {
        ActivityController<plan_calneder> cal = calendar(true);
        plan_calneder pc = cal.get();
        arrow(pc, 1);
        int pos = cell(pc, 10);
        String date = ((list_bind._plancalendermodel) pc._days_list.Get(pos)).date;
        tap(item(pc.daysRecycler.getObject(), pos));
        ActivityController<plan_day> c = launch(plan_day.class);
        plan_day pd = c.get();
        reloaded(pd);

        planAtTen(c, "تماس با مشتریان", "صبح");
        assertEquals("تماس با مشتریان|صبح|0|1;", stored(date));
        planAtTen(c, "ارسال کاتالوگ", "");
        assertEquals("تماس با مشتریان|صبح|0|1;ارسال کاتالوگ||0|1;", stored(date));

        // the second work's note changes through its menu
        tap(bar(pd, 1).getChildAt(0));
        pick(-1);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        d.getInputEditText().setText("عصر");
        d.getActionButton(DialogAction.POSITIVE).performClick();
        reloaded(pd);
        assertTrue(find(bar(pd, 1), "ارسال کاتالوگ\n«عصر»") != null);
        assertEquals("تماس با مشتریان|صبح|0|1;ارسال کاتالوگ|عصر|0|1;", stored(date));

        // ticking the first work marks that one done, not the one whose menu was opened last
        tap(bar(pd, 0));
        reloaded(pd);
        assertEquals("تماس با مشتریان|صبح|1|1;ارسال کاتالوگ|عصر|0|1;", stored(date));

        // its reminder is turned off (the menu offers "off" while it is on)
        tap(bar(pd, 0).getChildAt(0));
        pick(0);
        reloaded(pd);
        assertEquals("تماس با مشتریان|صبح|1|0;ارسال کاتالوگ|عصر|0|1;", stored(date));

        // the second work is deleted
        tap(bar(pd, 1).getChildAt(0));
        pick(-2);
        reloaded(pd);
        assertTrue(!bar(pd, 1).isShown());
        assertEquals("تماس با مشتریان|صبح|1|0;", stored(date));
        assertTrue(find(bar(pd, 0), "تماس با مشتریان\n«صبح»") != null);

        // back closes the day onto the calendar under it (no second calendar), which counts its plan
        tap((View) pd._actionbar._actionbar_right_icon.getObject());
        assertTrue(pd.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String shown = pc._date_lbl[1].getText().toString();
        cal.pause().resume();
        // the calendar reloads on return (a plan was added), on the month it showed
        Host.idle();
        Host.waitFor(() -> pc._days_list.getSize() > 0 && !pc.loadingPanel._mainpanel.getVisible());
        assertEquals(shown, pc._date_lbl[1].getText().toString());
        assertEquals(1, ((list_bind._plancalendermodel) pc._days_list.Get(cell(pc, 10))).user_day_plan_count);
        assertTrue(find(item(pc.daysRecycler.getObject(), cell(pc, 10)), "1 برنامه") != null);
    }
}

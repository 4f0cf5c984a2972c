/*
 * Tests of the user settings screen, reached from the calendar's action-bar menu or from row 16 of
 * main's menu. Work hours chosen in the date picker, and a credit percent picked from a menu, are
 * sent, read back from the backend's get_user_setting data, and shown again by a new activity. A
 * span under two hours must be refused, with nothing stored.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.PlanCalnederTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSettingTest {
    /**
     * Reads the stored settings straight from the backend, apart from any screen.
     */
    static JSONObject stored() throws Exception {
        return backend("action", "profile_act", "act", "get_user_setting").getJSONObject("setting_data");
    }

    /**
     * The screen counts as loaded once its wait panel is hidden; the lambda rethrows the checked
     * exception as unchecked because the condition may not throw it.
     */
    static void loaded(user_setting us) throws Exception {
        Host.waitFor(() -> {
            try { return !us._waitpanel._panel_view().getVisible(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    /** Scrolls an hour picker of the date picker to an hour, as the user's scroll settles there. */
    static void hour(datepicker_cu dp, boolean end, int h) throws Exception {
        // The picker holds hours as two-digit strings, so 9 is looked up as "09".
        int pos = dp._hour_hoursdata.IndexOf(String.format("%02d", h));
        if (end) {
            dp._hour_pickerhours_endtime.setSelectedPosition(pos);
            // Calls the selection callback by hand after moving the picker, as a settled scroll
            // would.
            dp._hoursendtime_onselectedview(null, pos);
        } else {
            dp._hour_pickerhours.setSelectedPosition(pos);
            dp._hours_onselectedview(null, pos);
        }
    }

    @Test
    public void workHoursAreSavedAndLoadAgain() throws Exception {
        plan_calneder pc = openCalendar(true);
        tap((View) pc.actionBar._left_icon_view().getObject());
        pick(0);
        user_setting us = next(user_setting.class);
        loaded(us);
        assertTrue(texts(us).contains("تنظیمات تقویم کاری من"));
        tap((View) us._startwork_hout_selectbox._getrootpanel().getObject());
        datepicker_cu dp = us._datepicker_time;
        hour(dp, false, 9);
        hour(dp, true, 17);
        tap((View) dp._positive_btn.getObject());
        // The label shows both hours zero-padded and joined by an arrow.
        assertEquals("09 → 17", us._startwork_hout_selectbox._left_value_text_label.getText());
        // the save button sits 25 dip under the hours
        assertEquals(us._startwork_hout_selectbox._getrootpanel().getTop() + us._startwork_hout_selectbox._getrootpanel().getHeight()
                + anywheresoftware.b4a.keywords.Common.DipToCurrent(25), us._send_btn._getbasepanel().getTop());
        tap((View) us._send_btn._getbasepanel().getObject());
        Host.waitFor(us::isFinishing);
        assertTrue(us.isFinishing());
        // The backend stores the hours unpadded: 9, not 09.
        assertEquals("9", stored().getJSONObject("work_time_section").getString("start_H"));
        assertEquals("17", stored().getJSONObject("work_time_section").getString("end_H"));

        // A new activity must load the saved hours back into the label.
        user_setting again = Robolectric.buildActivity(user_setting.class).setup().get();
        loaded(again);
        assertEquals("09 → 17", again._startwork_hout_selectbox._left_value_text_label.getText());
    }

    @Test
    public void creditPercentagesShowTheSampleAndAreSaved() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((android.view.ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(16).performClick();
        user_setting us = next(user_setting.class);
        loaded(us);
        assertTrue(texts(us).contains("تنظیمات پاداش خرید"));
        tap((View) us._credit_of_mycustomers_value_selectbox._getrootpanel().getObject());
        pick(5);
        assertEquals("5 درصد", us._credit_of_mycustomers_value_selectbox._left_value_text_label.getText());
        assertTrue(us._credit_sample_lbl.getText().contains("125,000 تومان اعتبار به رضا"));
        tap((View) us._send_btn._getbasepanel().getObject());
        Host.waitFor(us::isFinishing);
        // The menu's 5 percent is stored as the fraction 0.05.
        assertEquals(0.05, Double.parseDouble(stored().getString("credit_percent_main_customer")), 1e-6);

        user_setting again = Robolectric.buildActivity(user_setting.class).setup().get();
        loaded(again);
        assertEquals("5 درصد", again._credit_of_mycustomers_value_selectbox._left_value_text_label.getText());
    }

    @Test
    public void workHoursUnderTwoHoursAreRefused() throws Exception {
        Host.signedIn();
        // Set before Host.start, so the new screen opens with setting type 1, whose hour selectbox
        // is used below.
        user_setting._setting_type = 1;
        // The stored settings before the attempt, compared at the end to show that nothing was
        // saved.
        String before = stored().toString();
        user_setting us = Host.start(user_setting.class);
        loaded(us);
        tap((View) us._startwork_hout_selectbox._getrootpanel().getObject());
        hour(us._datepicker_time, false, 9);
        // 9 to 10 is one hour, which is under two.
        hour(us._datepicker_time, true, 10);
        tap((View) us._datepicker_time._positive_btn.getObject());
        tap((View) us._send_btn._getbasepanel().getObject());
        // A refusal raises nothing to wait for, so the test sleeps briefly and drains the looper
        // before checking that the screen stayed open.
        Thread.sleep(300);
        Host.idle();
        assertTrue(!us.isFinishing());
        assertEquals(before, stored().toString());
    }
}

/*
 * Tests of the user's work list, opened from the calendar's work-list button. A work is added with
 * a title and a colour, renamed by tapping its row, and deleted through the row's menu and a
 * confirm dialog. The backend's list is compared after each step. An empty title must be refused,
 * leaving the list unchanged and the edit panel visible.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.PlanCalnederTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserWorkListTest {
    /** The user's stored works as "title|colour" each. */
    static String stored() throws Exception {
        // Joins each stored work as title|colour followed by ';', in backend order from offset 0,
        // so a whole list compares as one string.
        JSONArray l = backend("action", "day_planing_act", "act", "user_work_list", "offset", "0").getJSONArray("list_item");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < l.length(); i++)
            b.append(l.getJSONObject(i).getString("title")).append('|').append(l.getJSONObject(i).getString("color")).append(';');
        return b.toString();
    }

    static user_work_list open() throws Exception {
        plan_calneder pc = openCalendar(true);
        tap((View) pc._fab_worklist.getRootPanel().getObject());
        user_work_list wl = next(user_work_list.class);
        Host.waitFor(() -> wl._work_list.getSize() > 0);
        return wl;
    }

    /**
     * Returns the list index of the first work with this title, or -1 when no work has it.
     */
    static int row(user_work_list wl, String title) {
        for (int i = 0; i < wl._work_list.getSize(); i++)
            if (((list_bind._planuserworklist) wl._work_list.Get(i)).title.equals(title)) return i;
        return -1;
    }

    static void send(user_work_list wl, int before) throws Exception {
        tap((View) wl._ed_send_btn._getbasepanel().getObject());
        // Waits for the list size to differ from before; it is used after an add, where the count
        // grows, while the edit waits on the row title instead.
        Host.waitFor(() -> wl._work_list.getSize() > 0 && wl._work_list.getSize() != before);
    }

    @Test
    public void addEditAndDeleteAWork() throws Exception {
        user_work_list wl = open();
        String seeded = stored();
        // add: a title and the colour "green" from the colour menu
        tap((View) wl._fab_add.getRootPanel().getObject());
        wl._ed_title._edittext.setText("ورزش");
        tap((View) wl._addhabit_color_selectbox._getrootpanel().getObject());
        // The colour menu offers three entries; pick(1) takes the second, which is stored as
        // 0xFF4CAF50.
        assertEquals("[آبی, سبز, نارنجی]", menuTitles().toString());
        pick(1);
        send(wl, wl._work_list.getSize());
        // The new work is appended after the seeded ones.
        assertEquals(seeded + "ورزش|0xFF4CAF50;", stored());
        assertTrue(find(item(wl._recyclerview.getObject(), row(wl, "ورزش")), "ورزش") != null);

        // edit: tapping the row opens it with its title
        tap(item(wl._recyclerview.getObject(), row(wl, "ورزش")));
        assertEquals("ورزش", wl._ed_title._edittext.getText());
        wl._ed_title._edittext.setText("ورزش صبح");
        tap((View) wl._ed_send_btn._getbasepanel().getObject());
        Host.waitFor(() -> row(wl, "ورزش صبح") >= 0);
        // The rename keeps the colour picked on add.
        assertEquals(seeded + "ورزش صبح|0xFF4CAF50;", stored());

        // delete through the row's menu and the warning dialog
        tap(find(item(wl._recyclerview.getObject(), row(wl, "ورزش صبح")), "\ue5d4"));
        pick(0);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> row(wl, "ورزش صبح") < 0 && wl._work_list.getSize() > 0);
        assertEquals(seeded, stored());
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        user_work_list wl = open();
        String seeded = stored();
        tap((View) wl._fab_add.getRootPanel().getObject());
        wl._ed_title._edittext.setText("");
        tap((View) wl._ed_send_btn._getbasepanel().getObject());
        // A refusal sends nothing to wait for, so the test waits a fixed time, drains the looper,
        // then checks that the backend list is unchanged and the edit panel still shows.
        Thread.sleep(500);
        Host.idle();
        assertEquals(seeded, stored());
        assertTrue(wl._et_panel.getVisible());
    }
}

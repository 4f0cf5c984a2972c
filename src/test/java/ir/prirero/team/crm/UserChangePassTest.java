/*
 * Robolectric tests of the change-password screen, reached from the profile screen's
 * change-password label. Each call to fill submits the form once, so checksAndChangesPassword runs
 * the form's checks in order: empty current password, short new password, mismatched repeat, wrong
 * current password, then a valid change. The second test checks the scroll view's layout after a
 * pause and resume.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.ScrollViewWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserChangePassTest {
    /**
     * Sets the current, new and repeat fields, then calls the button's click handler directly, so
     * each call submits exactly these three values.
     */
    static void fill(user_change_pass a, String current, String next, String repeat) throws Exception {
        a._currentpass_edittext._setedittext(current);
        a._newpass_edittext._setedittext(next);
        a._newpass_repeat_edittext._setedittext(repeat);
        a._changepass_btn_onclick();
    }

    /** From the profile: the form's checks, a wrong current password (the stand-in's answer), then a change it stores. */
    @Test
    public void checksAndChangesPassword() throws Exception {
        user_account account = UserAccountTest.open();
        ((View) account._changepass_label.getObject()).performClick();
        user_change_pass a = Taps.follow();

        fill(a, "", "newpass2", "newpass2");
        assertEquals("رمز فعلی را وارد نمایید", Taps.toast());
        // "abcd" has four characters, which is under the 5 the toast names.
        fill(a, "pass2", "abcd", "abcd");
        assertEquals("رمز جدید کمتر از 5 حرف است", Taps.toast());
        fill(a, "pass2", "newpass2", "newpass3");
        assertEquals("رمز جدید و تکرار مشابه نیستند", Taps.toast());
        fill(a, "wrong2", "newpass2", "newpass2");
        // The wrong-password answer comes later than the local checks, so the test waits for it
        // instead of asserting at once; the screen must still be open afterwards.
        Host.waitFor(() -> "رمز ورود فعلی اشتباه است!".equals(Taps.toast()));
        assertEquals("رمز ورود فعلی اشتباه است!", Taps.toast());
        assertFalse(a.isFinishing());

        fill(a, "pass2", "newpass2", "newpass2");
        // A successful change finishes the activity, and waiting on isFinishing makes the toast
        // check follow it.
        Host.waitFor(a::isFinishing);
        assertEquals("رمز ورود با موفقیت تغییر یافت", Taps.toast());
        // A direct change_password request that still gives the old password pass2 must be
        // refused, which shows the new password replaced it.
        assertEquals("the old password no longer holds", "worng_old_password", Taps.post("action", "profile_act", "act", "change_password",
            "user_id", "2", "token", "tok-user-2", "pass", "pass2", "new_pass", "other22").getString("message"));
    }

    /** After a pause the scroll view below the action bar ends at the screen's bottom, so the button stays reachable. */
    @Test
    public void scrollViewEndsAtTheBottomAfterAPause() throws Exception {
        Host.signedIn();
        ActivityController<user_change_pass> c = Robolectric.buildActivity(user_change_pass.class).setup();
        Host.idle();
        c.pause().resume();
        ScrollViewWrapper sv = user_change_pass.mostCurrent._mainscrollview;
        // The scroll view's bottom edge, its top plus its height, must equal the activity's
        // height.
        assertEquals(user_change_pass.mostCurrent._activity.getHeight(), sv.getTop() + sv.getHeight());
    }
}

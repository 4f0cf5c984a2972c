/*
 * Robolectric tests of the festival form, opened from a row of main's scroll menu. One test
 * creates a festival with a lottery and checks the success toast and festival_info's update flag.
 * It then sets a festival model and the update flag statically, opens the form again, and checks
 * that the data loads and an edit saves. The other test walks the validation toasts in order and
 * then the refusal for an unpaid user. Both mark user 1 as paid on Host's server and reset it in
 * finally, so the paid state cannot carry into another test.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.FormListTest.has;
import static ir.prirero.team.crm.FormListTest.next;
import static ir.prirero.team.crm.FormListTest.popup;
import static ir.prirero.team.crm.FormListTest.tap;
import static ir.prirero.team.crm.MyCustomSmsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddFestivalTest {
    /** A paid user adds a festival with a lottery from main's row; handed back to the screen, it is shown and updated. */
    @Test
    public void addWithLotteryThenEditIt() throws Exception {
        add_festival a = openFromMain();
        // Paid is set after the form opens but before anything is submitted; the finally resets it
        // even when an assertion fails.
        Host.server.setPaid(1, true);
        try {
            fill(a, "جشنواره بهار", "1404/01/10", "1404/01/20");
            tap(a, "دارای قرعه‌کشی");
            // Index 1 of this popup turns the lottery on; in checks, index 0 turns it off.
            popup(1);
            date(a, "تاریخ قرعه‌کشی", "1404/01/21");
            tap(a, "تعداد برندگان");
            popup(3);
            Host.png(a, "add_festival.png");
            tap(a, "ایجاد جشنواره");
            Host.waitFor(a::isFinishing);
            assertEquals("جشنواره با موفقیت ایجاد شد", toast());
            // The form raises this static flag when creation succeeds.
            assertTrue(festival_info._update_list);

            // The form reads _festival_data and _is_update when it is created, so both are set
            // before buildActivity.
            list_bind._festival_model f = new list_bind._festival_model();
            f.Initialize();
            f.id = 1;
            f.title = "جشنواره بهار";
            f.min_score = 50;
            f.start_date_fa = "1404/01/10";
            f.end_date_fa = "1404/01/20";
            f.with_lottery = 1;
            f.lottery_date_fa = "1404/01/21";
            f.winner_count = "3";
            add_festival._festival_data = f;
            add_festival._is_update = true;
            // setup() runs create, start and resume; idling then lets the form fill its fields.
            add_festival e = Robolectric.buildActivity(add_festival.class).setup().get();
            Host.idle();
            // Edit mode shows its own header, the stored end date and the lottery answer.
            assertTrue(has(e, "ویرایش تنظیمات جشنواره"));
            assertTrue(has(e, "1404/01/20"));
            assertTrue(has(e, "بله"));
            e._title_edittext._getedittext().setText("جشنواره بهار ۱۴۰۴");
            tap(e, "ثبت اطلاعات");
            // A successful edit also finishes the form, with its own toast.
            Host.waitFor(e::isFinishing);
            assertEquals("تنظیمات ویرایش گردید", toast());
        } finally {
            Host.server.setPaid(1, false);
        }
    }

    /** The form's checks: no title, no lottery date (a lottery is the default), an end before the start, an unpaid user. */
    @Test
    public void checks() throws Exception {
        add_festival a = openFromMain();
        Host.server.setPaid(1, true);
        try {
            // An empty title and an end date before the start; the title check fires first.
            fill(a, "", "1404/02/10", "1404/02/01");
            tap(a, "ایجاد جشنواره");
            assertEquals("عنوان جشنواره وارد نشده", toast());
            a._title_edittext._getedittext().setText("جشنواره وارونه");
            tap(a, "ایجاد جشنواره");
            assertEquals("تاریخ قرعه کشی انتخاب نشده", toast()); // a new festival starts with a lottery
            tap(a, "دارای قرعه‌کشی");
            popup(0);
            tap(a, "ایجاد جشنواره");
            // With the lottery off, the inverted dates now lead to the save error, which arrives
            // asynchronously and is waited for.
            Host.waitFor(() -> "خطا در ثبت اطلاعات".equals(toast()));
            assertEquals("خطا در ثبت اطلاعات", toast());
            assertFalse(a.isFinishing());
        } finally {
            Host.server.setPaid(1, false);
        }
        // After the finally the user is unpaid again, so the same form is refused with an access
        // toast and stays open.
        tap(a, "ایجاد جشنواره");
        Host.waitFor(() -> toast().startsWith("عدم دسترسی"));
        assertFalse(a.isFinishing());
    }

    static add_festival openFromMain() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(10).performClick();
        // The source is null because main was started through Host rather than through a
        // controller.
        return next(add_festival.class, null).get();
    }

    static void fill(add_festival a, String title, String start, String end) throws Exception {
        a._title_edittext._getedittext().setText(title);
        a._minscore_edittext._getedittext().setText("50");
        date(a, "تاریخ شروع", start);
        date(a, "تاریخ پایان", end);
    }

    /** Opens the date sheet of the field, turns the wheels to the date and confirms. */
    static void date(add_festival a, String field, String jalali) throws Exception {
        tap(a, field);
        // The wheels are set through the picker's own setter instead of by swiping; the date
        // string is split on /.
        a._datepicker._setcustomdate(jalali, "/");
        tap(a, "انتخاب");
        // The confirmed date must then appear on the form.
        assertTrue(has(a, jalali));
    }
}

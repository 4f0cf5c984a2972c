package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class AddFestivalViewsTest {
    /** main's row 10: a new festival. */
    private static add_festival open() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(10).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        add_festival a = Robolectric.buildActivity(add_festival.class, next).setup().get();
        Host.idle();
        return a;
    }

    /**
     * selectbox_cu + datepicker_cu: tapping the end-date box raises its onClick, which opens the picker
     * on today's Jalali date; "انتخاب" hands the date back through DatePicker_onSelected("end_date")
     * into the box; reopened, the picker starts at the box's date; the Jalali→Gregorian rule gives
     * 1403/01/01 = 2024-03-20.
     */
    @Test
    public void endDateBoxOpensPickerAndGetsTheChosenDate() throws Exception {
        add_festival a = open();
        datepicker_cu dp = add_festival.mostCurrent._datepicker;
        selectbox_cu box = add_festival.mostCurrent._end_date_selectbox;
        ((View) box._right_title_label.getObject()).performClick();
        Host.idle();
        assertTrue(dp._is_show());
        com.b4a.manamsoftware.PersianDate.ManamPersianDate pd = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
        String today = String.format(java.util.Locale.ROOT, "%04d/%02d/%02d", pd.getPersianYear(), pd.getPersianMonth(), pd.getPersianDay());
        ((View) dp._positive_btn.getObject()).performClick(); // the sheet's "انتخاب"
        Host.idle();
        assertFalse(dp._is_show());
        assertEquals(today, box._value_text());
        assertEquals(today, add_festival._end_date);

        ((View) box._right_title_label.getObject()).performClick();
        Host.idle();
        assertEquals(today, dp._date_selected());
        assertEquals("2024-03-20", dp._jalali_to_gregorian(1403, 1, 1, "-"));
    }

    /** datepicker_cu: scrolled from Shahrivar (31 days) to Mehr, the day list holds Mehr's 30 days. */
    @Test
    public void dayListFollowsTheMonthScrolledTo() throws Exception {
        open();
        datepicker_cu dp = add_festival.mostCurrent._datepicker;
        ((View) add_festival.mostCurrent._end_date_selectbox._right_title_label.getObject()).performClick();
        Host.idle();
        for (int pos : new int[] {5, 6}) {
            dp._date_pickermonth.setSelectedPosition(pos);
            dp._month_onselectedview(null, pos);
        }
        assertEquals(30, dp._date_daydata.getSize());
    }
}

/*
 * Tests the custom SMS templates screen reached from main's menu. A template is added through
 * add_custom_sms and removed with a long press and a confirmation. The screen is then reopened in
 * pick mode, where a tap closes it and leaves the choice in my_custom_sms's static fields.
 * openFromMain and toast are helpers that other tests reuse.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.FormListTest.has;
import static ir.prirero.team.crm.FormListTest.next;
import static ir.prirero.team.crm.FormListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCustomSmsTest {
    /** My templates from main's row: a long press deletes one; in pick mode a tap hands the template back. */
    @Test
    public void deleteAndPick() throws Exception {
        ActivityController<my_custom_sms> list = openFromMain();
        my_custom_sms l = list.get();
        Host.png(l, "my_custom_sms.png");
        assertTrue(has(l, "تشکر از خرید"));
        // a second template to delete
        tap(l, "افزودن پیام");
        ActivityController<add_custom_sms> add = next(add_custom_sms.class, list);
        add.get()._title_edittext._getedittext().setText("حذفی");
        AddCustomSmsTest.text(add.get(), "یک");
        AddCustomSmsTest.text(add.get(), "دو");
        tap(add.get(), "ثبت پیام");
        FormListTest.back(add, list);
        Host.waitFor(() -> has(l, "حذفی"));
        // The title's text view does not take long presses itself, so the walk climbs parents
        // until it reaches the view that does.
        View row = FormListTest.find(l.getWindow().getDecorView(), v -> v instanceof TextView && "حذفی".equals(((TextView) v).getText().toString()));
        while (!row.isLongClickable())
            row = (View) row.getParent();
        row.performLongClick();
        Host.idle();
        FormListTest.confirm();
        // The list is cleared and then loaded again.
        Host.waitFor(() -> !has(l, "حذفی") && has(l, "تشکر از خرید"));
        assertFalse(has(l, "حذفی"));

        // The true argument opens the list in pick mode, which shows an extra header text, instead
        // of the managing mode used above.
        list_bind._goto_mycustomsms(main.processBA, true);
        my_custom_sms pick = next(my_custom_sms.class, null).get();
        Host.waitFor(() -> has(pick, "تشکر از خرید"));
        assertTrue(has(pick, "انتخاب کنید"));
        tap(pick, "تشکر از خرید");
        assertTrue(pick.isFinishing());
        assertTrue(my_custom_sms._is_selected);
        assertEquals("تشکر از خرید", my_custom_sms._selected_item.title);
        // The selected id must equal the selected item's id, so both statics are set from the same
        // tap.
        assertEquals(my_custom_sms._selected_item.id, my_custom_sms._selected_id);
    }

    static ActivityController<my_custom_sms> openFromMain() throws Exception {
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(7).performClick();
        ActivityController<my_custom_sms> c = next(my_custom_sms.class, null);
        Host.waitFor(() -> has(c.get(), "تشکر از خرید"));
        return c;
    }

    /** The text of the last toast shown. */
    static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        // Takes the first text view in the toast's view, searched depth first.
        return ((TextView) FormListTest.find(v, x -> x instanceof TextView)).getText().toString();
    }
}

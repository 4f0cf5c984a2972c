/*
 * Robolectric tests of the custom SMS template editor, reached from the template list. They enter
 * text chips through the edit field and add button, tap placeholder buttons, reorder chips through
 * the drag callback, and read the preview label and the chip list. The four tests cover building,
 * reordering, saving and re-editing a template; restoring a default template's text; the chip
 * limits and removal; and the save checks. The helpers at the end lay the editor's RecyclerView
 * out wide enough that each chip has a view holder before one is looked up.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.FormListTest.has;
import static ir.prirero.team.crm.FormListTest.next;
import static ir.prirero.team.crm.FormListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddCustomSmsTest {
    /** New template of two text chips and a placeholder, reordered by a drag, saved; then edited from the list. */
    @Test
    public void buildReorderSaveAndEdit() throws Exception {
        // The list controller is kept so back can return to it and its rows can be checked after
        // the editor closes.
        ActivityController<my_custom_sms> list = MyCustomSmsTest.openFromMain();
        tap(list.get(), "افزودن پیام");
        ActivityController<add_custom_sms> add = next(add_custom_sms.class, list);
        add_custom_sms a = add.get();
        a._title_edittext._getedittext().setText("پیام عید");
        text(a, "سلام");
        tap(a, "نام مشتری");
        text(a, "عید مبارک");
        // The preview joins chips with single spaces and shows a placeholder chip in brackets.
        assertEquals("سلام [نام مشتری] عید مبارک", a._sms_text_lbl.getText());
        // The chips are [سلام, placeholder, عید مبارک]; dropping position 2 on position 0 moves
        // the third chip to the front and shifts the other two right, giving the order asserted
        // next.
        drag(a, 2, 0);
        assertEquals(java.util.List.of("عید مبارک", "سلام", "نام مشتری"), chips(a));
        Host.png(a, "add_custom_sms.png");
        tap(a, "ثبت پیام");
        FormListTest.back(add, list);
        // The list reloads asynchronously, so the new row is waited for; its text shows the
        // reordered chips.
        Host.waitFor(() -> has(list.get(), "پیام عید"));
        assertTrue(has(list.get(), "عید مبارک سلام [نام مشتری]"));

        // Tapping the saved row opens the editor on that template. Its chips load asynchronously,
        // hence the wait on the preview.
        tap(list.get(), "پیام عید");
        ActivityController<add_custom_sms> edit = next(add_custom_sms.class, list);
        add_custom_sms e = edit.get();
        Host.waitFor(() -> "عید مبارک سلام [نام مشتری]".equals(e._sms_text_lbl.getText().toString()));
        e._title_edittext._getedittext().setText("پیام نوروز");
        tap(e, "ثبت پیام");
        FormListTest.back(edit, list);
        Host.waitFor(() -> has(list.get(), "پیام نوروز"));
        // The renamed save replaces the existing template rather than adding another, so the old
        // title is gone.
        assertFalse(has(list.get(), "پیام عید"));
    }

    /** A template made from a default one: the left icon's menu puts the default's text back. */
    @Test
    public void restoresTheDefaultText() throws Exception {
        ActivityController<my_custom_sms> list = MyCustomSmsTest.openFromMain();
        tap(list.get(), "تشکر از خرید");
        add_custom_sms a = next(add_custom_sms.class, list).get();
        Host.waitFor(() -> "سلام [نام مشتری] از خرید شما سپاسگزاریم".equals(a._sms_text_lbl.getText().toString()));
        ((android.view.View) a._actionbar._left_icon_view().getObject()).performClick();
        // The left icon opens a popup menu; idling lets it show before the item is picked.
        Host.idle();
        ListOfPersonTest.menuItem("بازگردانی به پیام پیشفرض");
        // This text differs from the one awaited above, so the check proves the menu item replaced
        // the chips.
        assertEquals("مشتری گرامی [نام مشتری] از اعتماد شما سپاسگزاریم", a._sms_text_lbl.getText().toString());
    }

    /** Chips: the same value twice in a row is one chip, at most 30 chips, a chip's cross removes it. */
    @Test
    public void chipRules() throws Exception {
        ActivityController<my_custom_sms> list = MyCustomSmsTest.openFromMain();
        tap(list.get(), "افزودن پیام");
        add_custom_sms a = next(add_custom_sms.class, list).get();
        text(a, "الف");
        // The same text right after itself is dropped, so the count stays 1.
        text(a, "الف");
        assertEquals(1, a._smsitemlist.getSize());
        // Each pass adds a text chip and a placeholder chip. Thirty-four passes would add 68, but
        // the list stops at 30: the first chip plus 29 more.
        for (int i = 1; i < 35; i++) {
            text(a, "x" + i);
            tap(a, "نام مشتری");
        }
        assertEquals(30, a._smsitemlist.getSize());
        // Removing chip 0 (الف) moves x1 and its placeholder to the front, as the preview check
        // shows.
        tapChipCross(a, 0);
        assertEquals(29, a._smsitemlist.getSize());
        assertTrue(a._sms_text_lbl.getText().toString().startsWith("x1 [نام مشتری]"));
    }

    /** Saving needs a title that does not start with a space and at least two chips; nothing is sent otherwise. */
    @Test
    public void saveChecks() throws Exception {
        ActivityController<my_custom_sms> list = MyCustomSmsTest.openFromMain();
        tap(list.get(), "افزودن پیام");
        add_custom_sms a = next(add_custom_sms.class, list).get();
        text(a, "سلام");
        tap(a, "نام مشتری");
        // A leading space rejects the title even though it is not empty.
        a._title_edittext._getedittext().setText(" عنوان");
        tap(a, "ثبت پیام");
        assertEquals("عنوان پیام وارد نشده", MyCustomSmsTest.toast());
        a._title_edittext._getedittext().setText("عنوان");
        // Removing one of the two chips leaves one, below the two-chip minimum.
        tapChipCross(a, 1);
        tap(a, "ثبت پیام");
        assertEquals("متن پیام کوتاه است مقادیر بیشتری وارد کنید", MyCustomSmsTest.toast());
        // Neither rejected save finishes the editor.
        assertFalse(a.isFinishing());
    }

    /**
     * Fills the edit field, clicks the add label, then idles so the chip list and preview update.
     */
    static void text(add_custom_sms a, String s) throws Exception {
        a._custom_text_edittext._getedittext().setText(s);
        a._add_custom_text_btn_lbl.getObject().performClick();
        Host.idle();
    }

    /** The chips shown, in order. */
    static java.util.List<String> chips(add_custom_sms a) {
        // A 4000 px wide layout gives every chip a bound view holder; the last text found in a
        // holder is taken as that chip's value.
        RecyclerView rv = (RecyclerView) a._smsrecycler.getObject();
        rv.layout(0, 0, 4000, rv.getHeight());
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < a._smsitemlist.getSize(); i++) {
            java.util.List<String> t = Host.texts(rv.findViewHolderForAdapterPosition(i).itemView);
            out.add(t.get(t.size() - 1));
        }
        return out;
    }

    /** The cross on a chip (its first label, tagged with its position). */
    static void tapChipCross(add_custom_sms a, int pos) {
        RecyclerView rv = (RecyclerView) a._smsrecycler.getObject();
        // measure(0, 0) uses unspecified specs and gives the list a height before the wide layout
        // binds the holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 4000, rv.getHeight());
        ViewGroup holder = (ViewGroup) rv.findViewHolderForAdapterPosition(pos).itemView;
        ViewGroup card = (ViewGroup) holder.getChildAt(0);
        // The cross is the clickable view in the holder's first child whose tag equals the chip's
        // position.
        android.view.View cross = FormListTest.find(card, v -> Integer.valueOf(pos).equals(v.getTag()) && v.hasOnClickListeners());
        cross.performClick();
        Host.idle();
    }

    /** A long-press drag as the touch helper reports it: the chip at from is dropped on the chip at to. */
    static void drag(add_custom_sms a, int from, int to) throws Exception {
        RecyclerView rv = (RecyclerView) a._smsrecycler.getObject();
        // An attached ItemTouchHelper registers itself as an item decoration, which is where it is
        // found.
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++)
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper)
                helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
        // The callback field is private, so it is read by reflection; calling onMove directly
        // stands in for the drop without touch events.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback cb = (ItemTouchHelper.Callback) f.get(helper);
        rv.layout(0, 0, 4000, rv.getHeight());
        // onMove must return true, meaning the adapter accepted the move.
        assertTrue(cb.onMove(rv, rv.findViewHolderForAdapterPosition(from), rv.findViewHolderForAdapterPosition(to)));
        Host.idle();
    }
}

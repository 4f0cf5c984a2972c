/*
 * Drives the form editor end to end: it reaches the form list through the main screen and opens
 * the editor from a row's popup menu. It then changes the title, background colour and font,
 * saves, and returns to the list. Finally it reopens the same form to check that the saved values
 * load back. Navigation comes from FormListTest, so the list and editor controllers move through
 * their lifecycles in the order those helpers impose.
 */
package ir.prirero.team.crm;

import static ir.prirero.team.crm.FormListTest.has;
import static ir.prirero.team.crm.FormListTest.moreOf;
import static ir.prirero.team.crm.FormListTest.next;
import static ir.prirero.team.crm.FormListTest.popup;
import static ir.prirero.team.crm.FormListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormEditTest {
    /**
     * The note of the seeded form this test edits; openEdit and the list check find the form by
     * it, so it must match a form the list loads.
     */
    static final String NOTE = "برای مشتریان جدید";

    /** Edit from the row menu: the form's values load; title, colour and font are saved and load again. */
    @Test
    public void editAFormAndReadItBack() throws Exception {
        ActivityController<form_list> list = FormListTest.openFromMain();
        ActivityController<form_edit> edit = openEdit(list);
        form_edit fe = edit.get();
        assertTrue(has(fe, "ویرایش فرم"));
        assertTrue(has(fe, NOTE));
        assertTrue(has(fe, "سفید"));
        assertTrue(has(fe, "وزیر"));
        fe._title_edittext._getedittext().setText("عنوان من");
        tap(fe, "رنگ پس زمینه");
        // Popup items are chosen by menu id, not by title; the colour and font names asserted
        // after the reload follow from ids 2 and 1.
        popup(2);
        tap(fe, "فونت محتوای فرم");
        popup(1);
        tap(fe, "ثبت اطلاعات");
        // Waits until the editor finishes itself after saving, then resumes the list; the note
        // check afterwards waits for the list to reload.
        FormListTest.back(edit, list);
        Host.waitFor(() -> has(list.get(), NOTE));

        form_edit again = openEdit(list).get();
        Host.png(again, "form_edit.png");
        assertEquals("عنوان من", again._title_edittext._getedittext().getText().toString());
        assertTrue(has(again, "آبی"));
        assertTrue(has(again, "ایران‌سنس"));
    }

    /**
     * Opens the row menu of the form with NOTE and picks id 0, which starts form_edit; next pauses
     * and stops the list, and the editor is returned only once NOTE shows, that is once its values
     * have loaded.
     */
    static ActivityController<form_edit> openEdit(ActivityController<form_list> list) throws Exception {
        moreOf(list.get(), NOTE);
        popup(0);
        ActivityController<form_edit> edit = next(form_edit.class, list);
        Host.waitFor(() -> has(edit.get(), NOTE));
        return edit;
    }
}

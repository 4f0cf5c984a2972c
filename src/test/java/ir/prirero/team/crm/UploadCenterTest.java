/*
 * Exercises upload_center_simple, opened from main's menu row 14 for customer 1, against the
 * shared Host.server, and reads the screen through its static mostCurrent. open waits until either
 * a toast appears or the progress bar hides. item lays out the grid at a fixed size so that view
 * holders exist. send and itemMenu drive the title form and the long-press dialog. Paid state is
 * set in each test and reset to unpaid in @After, because the shared server keeps it between
 * tests.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** upload_center_simple, started as main's "customer gallery" row starts it, for customer 1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadCenterTest {
    @After
    public void unpaid() {
        // Host.server is shared, so a paid flag left set would let the unpaid tests see the
        // gallery.
        Host.server.setPaid(1, false);
    }

    private static ActivityController<upload_center_simple> open() throws Exception {
        main m = Host.start(main.class);
        // The id field is filled before the menu tap so the gallery opens for customer 1.
        m._txtid.setText("1");
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(14).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<upload_center_simple> c = Robolectric.buildActivity(upload_center_simple.class, next).setup();
        // Both endings are accepted: an unpaid user gets a refusal toast, while a paid user sees
        // the list load and the progress bar hide.
        Host.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                || !upload_center_simple.mostCurrent._progressbar.getVisible());
        return c;
    }

    /** The grid; its first item is the header, so image i is at position i + 1. */
    private static View item(int i) {
        RecyclerView rv = (RecyclerView) upload_center_simple.mostCurrent._recyclerview.getObject();
        // A fixed 1080x1800 measure and layout makes the RecyclerView bind its holders. Without a
        // layout, findViewHolderForAdapterPosition finds no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        // The +1 skips the header, so item(0) is the first image's holder.
        return rv.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static upload_center_simple._upload_item_model first() {
        // Get returns an untyped element, so it is cast to the item model; index 0 is the first
        // image in the list.
        return (upload_center_simple._upload_item_model) upload_center_simple.mostCurrent._upload_list.Get(0);
    }

    private static void send(String title) throws Exception {
        upload_center_simple.mostCurrent._upload_title_edittext._setedittext(title);
        ((View) upload_center_simple.mostCurrent._upload_btn._button_label.getObject()).performClick();
        Host.idle();
    }

    private static void itemMenu(int button) {
        // A long press opens an AlertDialog. The tests use its positive button to edit the item
        // and its negative button to delete it.
        item(0).performLongClick();
        Host.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Host.idle();
    }

    /** Pick an image (select_filepicker), upload it with a title, edit the title, open it full screen, delete it. */
    @Test
    public void uploadsEditsShowsAndDeletesAnImage() throws Exception {
        Host.signedIn().setPaid(1, true);
        ActivityController<upload_center_simple> c = open();
        upload_center_simple a = c.get();
        // Sending before any file is picked is refused with a toast, and nothing is stored.
        send("بدون فایل");
        assertEquals("فایلی وارد نشده", CustomerCommentTest.toast());

        ((View) upload_center_simple.mostCurrent._upload_change_icon.getObject()).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(select_filepicker.class.getName(), pick.getComponent().getClassName());
        // The change icon sets customers_images as the picker's static upload path.
        assertEquals("customers_images", select_filepicker._upload_path);
        // What the picker leaves behind when it has uploaded the chosen file.
        select_filepicker._uploaded_url = "http://127.0.0.1:" + Host.server.port() + "/img/front.png";
        select_filepicker._is_uploded = true;
        // Pausing and resuming makes the screen read the picker's static results, as it would on
        // returning from the picker.
        c.pause().resume();
        Host.idle();

        // nanoTime keeps the title unique on the shared server, so the wait cannot match an item
        // left by an earlier test.
        String title = "نمای جلو " + System.nanoTime();
        send(title);
        Host.waitFor(() -> upload_center_simple.mostCurrent._upload_list.getSize() > 0 && first().title.equals(title));
        assertEquals(title, first().title);
        assertEquals("تصویر با موفقیت ثبت شد", CustomerCommentTest.toast());
        Host.png(a, "upload_center_simple.png");
        View header = (View) a._panel_header.getObject();
        assertTrue(header.getWidth() > 0);
        // The header is split evenly between the order label and the item count label.
        assertEquals(header.getWidth() / 2, ((View) a._order_by_label.getObject()).getWidth());
        assertEquals(header.getWidth() / 2, ((View) a._item_count_lbl.getObject()).getWidth());
        // The count label follows the list size.
        assertEquals(upload_center_simple.mostCurrent._upload_list.getSize() + " تصویر ثبت شده", a._item_count_lbl.getText());

        // Positive loads the first item into the form, so the next send updates its title instead
        // of adding an image.
        itemMenu(Dialog.BUTTON_POSITIVE);
        send(title + " ویرایش");
        Host.waitFor(() -> upload_center_simple.mostCurrent._upload_list.getSize() > 0 && first().title.equals(title + " ویرایش"));
        assertEquals(title + " ویرایش", first().title);

        // A plain tap opens the full-screen panel; it is hidden afterwards so it does not cover
        // the grid for the delete.
        item(0).performClick();
        Host.idle();
        assertTrue(upload_center_simple.mostCurrent._full_imageview_panel.getVisible());
        upload_center_simple.mostCurrent._full_imageview_panel.setVisible(false);

        // n is read before deleting, so success shows as exactly one fewer item.
        int n = upload_center_simple.mostCurrent._upload_list.getSize();
        itemMenu(Dialog.BUTTON_NEGATIVE);
        Host.waitFor(() -> upload_center_simple.mostCurrent._upload_list.getSize() == n - 1);
        assertEquals(n - 1, upload_center_simple.mostCurrent._upload_list.getSize());
    }

    /** The refusal an unpaid user gets ends the list's progress, on opening and on a pull to refresh. */
    @Test
    public void refusalEndsTheListProgress() throws Exception {
        Host.signedIn();
        open();
        // For an unpaid user, open ends on the refusal toast, yet the progress bar must also be
        // hidden by then.
        assertFalse(upload_center_simple.mostCurrent._progressbar.getVisible());
        // Calling the refresh handler directly stands for a pull to refresh.
        upload_center_simple._rvrefreshlayout_onrefreshstart();
        Host.waitFor(() -> !upload_center_simple.mostCurrent._progressbar.getVisible());
        assertFalse(upload_center_simple.mostCurrent._progressbar.getVisible());
    }

    /** A delete that cannot reach the server closes its loading dialog. */
    @Test
    public void failedDeleteClosesItsDialog() throws Exception {
        Host.signedIn().setPaid(1, true);
        // The item is added straight through the API as user 1, so the delete has a target without
        // going through the upload flow.
        Taps.post("action", "customer_images_act", "act", "add_item", "customer_id", "1", "user_id", "1", "token", "tok-user-1",
                "title", "حذفی", "image_url", "http://127.0.0.1:" + Host.server.port() + "/img/front.png");
        open();
        Host.waitFor(() -> upload_center_simple.mostCurrent._upload_list.getSize() > 0);
        // The address is switched only after the list has loaded, so that only the delete fails to
        // connect.
        list_bind._api_address = "http://127.0.0.1:1/api"; // nothing listens there
        itemMenu(Dialog.BUTTON_NEGATIVE);
        // Waits for the exact toast text the app shows when the delete request fails.
        Host.waitFor(() -> "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 \u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f".equals(CustomerCommentTest.toast()));
        // The latest dialog is the delete's loading dialog, and it must be closed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An unpaid user gets the subscription message and the renew state on the gallery. */
    @Test
    public void unpaidUserSeesRenew() throws Exception {
        Host.signedIn();
        ActivityController<upload_center_simple> c = open();
        // Opening the gallery unpaid shows the access-refused toast and leaves the renew label on
        // the list's wait panel.
        assertEquals("عدم دسترسی ، اشتراک خود را بررسی نمایید", CustomerCommentTest.toast());
        ((View) upload_center_simple.mostCurrent._waitpanel_uploadlist._b4a_label.getObject()).performClick();
        Host.idle();
        // Tapping that label starts subscription_act.
        assertEquals(subscription_act.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Tests the user's form list screen and holds the navigation helpers the other form tests import.
 * Each test signs in, opens the list from the main screen's scroll menu and drives it as a user
 * would. A tap on shown text reaches the nearest clickable ancestor, popups are answered by item
 * id through Robolectric's latest PopupMenu, and dialogs through their positive button. Started
 * screens are built by hand with next, which pauses and stops the caller, and back tears the child
 * down and resumes the caller. Every helper idles the main looper after acting, so the app's
 * handlers have run before the next check.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormListTest {
    /**
     * SURVEY is the title of the main form that the create test picks from the form picker.
     */
    static final String ACTIVE = "فعال", INACTIVE = "غیرفعال‌", SURVEY = "فرم نظرسنجی خرید";

    /** Main's row opens my forms; a new form from a main form shows up, leaves with the inactive filter, and is deleted. */
    @Test
    public void createFilterAndDeleteAForm() throws Exception {
        ActivityController<form_list> list = openFromMain();
        form_list fl = list.get();
        tap(fl, "ایجاد فرم");
        // The picker fills its main forms after a load, so wait for the title before tapping it.
        Host.waitFor(() -> has(fl, SURVEY));
        tap(fl, SURVEY);
        ActivityController<form_edit> edit = next(form_edit.class, list);
        // Waits for both the form's title and the end of the loading text, so the note is typed
        // into a loaded editor.
        Host.waitFor(() -> has(edit.get(), SURVEY) && !has(edit.get(), "در حال بارگذاری..."));
        edit.get()._note_edittext._getedittext().setText("یادداشت تازه");
        tap(edit.get(), "ایجاد فرم");
        // The editor finishes itself after creating the form; back resumes the list, which must
        // then show the new note.
        back(edit, list);
        Host.waitFor(() -> has(fl, "یادداشت تازه"));
        Host.png(fl, "form_list.png");

        // Status popup id 1 filters the new form out, and id 0 brings it back.
        filter(fl, 1);
        Host.waitFor(() -> !has(fl, "یادداشت تازه"));
        filter(fl, 0);
        Host.waitFor(() -> has(fl, "یادداشت تازه"));

        moreOf(fl, "یادداشت تازه");
        // Row menu id 1 asks for confirmation before deleting; the other seeded form must still be
        // listed afterwards.
        popup(1);
        confirm();
        Host.waitFor(() -> !has(fl, "یادداشت تازه"));
        assertTrue(has(fl, "فرم مشاوره پوست"));
    }

    /** Per form: the link opens in a browser tab, share hands the link to a chooser, inbox opens form_inbox with the form. */
    @Test
    public void aFormsLinkShareAndInbox() throws Exception {
        form_list fl = openFromMain().get();
        // The first loaded form's share link is both the tag of its link icon and the data the
        // opened intent must carry.
        String link = ((list_bind._formofuserlist_model) fl.formList.Get(0)).share_link;
        // The icon is matched by its tag and glyph together, since every row shows the same glyph.
        tapTag(fl, link, "\ue250"); // the link icon
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());

        tap(fl, "اشتراک گذاری لینک");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the link travels as that intent's
        // EXTRA_TEXT.
        assertEquals(link, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        tap(fl, "صندوق دریافت");
        form_inbox in = next(form_inbox.class, null).get();
        Host.waitFor(() -> has(in, "سارا نوری"));
        assertTrue(has(in, "صندوق دریافت ها | فرم مشاوره پوست"));
    }

    /** Offline, the form picker shows its no-connection state below its bar, so a tap on the bar's close button closes it. */
    @Test
    public void offlinePickerClosesFromItsBar() throws Exception {
        form_list fl = openFromMain().get();
        // With no active network the picker shows its no-connection state instead of loading
        // forms.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(fl, "ایجاد فرم");
        assertTrue(fl._mainformselction_panel.getVisible());
        View close = (View) fl._mainformselction_actionbar._actionbar_right_icon.getObject();
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // Targets the centre of the close icon in window coordinates, so the touch is routed as a
        // finger's would be: a view drawn over the bar would take it instead.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, and the up comes 50 ms later, which makes a tap.
        fl.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        fl.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
        assertFalse(fl._mainformselction_panel.getVisible());
    }

    // ---- helpers shared by these tests

    static ActivityController<form_list> openFromMain() throws Exception {
        // Signs in, starts main, clicks child 4 of its scroll menu panel, then builds the started
        // form_list and returns only after its formList holds at least one form.
        Host.signedIn();
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(4).performClick();
        ActivityController<form_list> c = next(form_list.class, null);
        Host.waitFor(() -> c.get().formList.getSize() > 0);
        return c;
    }

    /** Builds the activity the app just started, as the system would (the caller, if given, pauses). */
    static <T extends Activity> ActivityController<T> next(Class<T> c, ActivityController<?> caller) {
        // Consumes the oldest started intent that no call has taken yet, so each call must match
        // the next startActivity in order.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        // The caller is paused and then stopped before the new screen is set up, as on a device;
        // back reverses this.
        if (caller != null)
            caller.pause().stop();
        ActivityController<T> a = Robolectric.buildActivity(c, i).setup();
        Host.idle();
        return a;
    }

    /** The screen finished itself; the caller comes back. */
    static void back(ActivityController<?> done, ActivityController<?> caller) throws Exception {
        // Polls until the screen has finished itself, then destroys it and restarts, starts and
        // resumes the caller.
        Host.waitFor(() -> done.get().isFinishing());
        assertTrue(done.get().isFinishing());
        done.pause().stop().destroy();
        caller.restart().start().resume();
        Host.idle();
    }

    static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    /**
     * An exact match against one shown text, not a substring search.
     */
    static boolean has(Activity a, String text) {
        return texts(a).contains(text);
    }

    /**
     * Depth-first from the last child backwards, so of overlapping siblings the one drawn on top
     * wins. A view that is not VISIBLE is skipped with its whole subtree, and each view is tested
     * before its children.
     */
    static View find(View v, java.util.function.Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (p.test(v))
            return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** Taps the (topmost) shown text: the view a user's finger lands on handles it, or its nearest clickable parent. */
    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        assertNotNull("no " + text + " in " + texts(a), v);
        // Climbs to the nearest ancestor with a click listener, the view a finger on this text
        // would trigger.
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        v.performClick();
        Host.idle();
    }

    /** Taps the shown text (an icon) whose tag is the given value. */
    static void tapTag(Activity a, Object tag, String text) {
        View v = find(a.getWindow().getDecorView(), x -> tag.equals(x.getTag()) && x instanceof TextView
                && text.equals(((TextView) x).getText().toString()));
        assertNotNull(text, v);
        // Clicks the matched view itself without climbing, so the icon must hold the listener.
        v.performClick();
        Host.idle();
    }

    /**
     * Calls the latest popup's listener directly with the item whose id is given, the way a chosen
     * item reaches the app; an unknown id hands the listener null.
     */
    static void popup(int id) {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no popup", p);
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(id));
        Host.idle();
    }

    /** Taps the positive button of the dialog on screen. */
    static void confirm() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // MaterialDialog exposes its buttons by DialogAction; any other dialog is cast to
        // AlertDialog.
        if (d instanceof MaterialDialog)
            ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
        else
            ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /**
     * Opens the status header's popup and picks the item with this id.
     */
    static void filter(form_list fl, int item) {
        fl._header_orderby_status_lbl.getObject().performClick();
        popup(item);
    }

    /** Opens the row menu of the form whose note is shown. */
    static void moreOf(form_list fl, String note) throws Exception {
        // Matches on the model's note, then taps the more icon whose tag is that very model
        // object, which singles out the row even though all rows show the same icon.
        for (int i = 0; i < fl.formList.getSize(); i++) {
            list_bind._formofuserlist_model f = (list_bind._formofuserlist_model) fl.formList.Get(i);
            if (note.equals(f.note)) {
                tapTag(fl, f, "\ue5d4"); // the more icon
                return;
            }
        }
        throw new AssertionError("no form " + note);
    }
}

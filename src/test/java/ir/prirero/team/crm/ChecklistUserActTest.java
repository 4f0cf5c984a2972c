package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Coaching: my trainees (checklist_user_act), started from main's row as a user starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChecklistUserActTest {
    static final String MARYAM = "مریم احمدی", REZA = "رضا کریمی";

    /** Signed-in user 1 on a device without a Custom Tabs browser; main, then its coaching row. */
    static checklist_user_act openFromMain() throws Exception {
        return openFromMain(1);
    }

    /** The same, signed in as another stand-in user. */
    static checklist_user_act openFromMain(int user) throws Exception {
        Host.signedIn();
        signIn(user);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        main m = Host.start(main.class);
        ((ViewGroup) m._scrollmenu.getPanel().getObject()).getChildAt(3).performClick();
        checklist_user_act a = (checklist_user_act) next();
        lastCard = null;
        reloaded();
        return a;
    }

    /** Signs a stand-in user in, also in the first application's preferences, which the runtime keeps reading. */
    static void signIn(int user) {
        for (android.content.Context c : new android.content.Context[]{RuntimeEnvironment.getApplication(), anywheresoftware.b4a.BA.applicationContext})
            if (c != null)
                android.preference.PreferenceManager.getDefaultSharedPreferences(c).edit()
                    .putString("user_id", String.valueOf(user)).putString("user_token", "tok-user-" + user).commit();
    }

    /** Builds the activity the last StartActivity asked for, with its intent. */
    static Activity next() throws Exception {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        Host.idle();
        return a;
    }

    static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The visible TextView showing exactly this text. */
    static TextView label(View root, String text) {
        for (View v : all(root))
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        throw new AssertionError("no label " + text + " in " + Host.texts(root));
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : String.join(" ", Host.texts(ShadowToast.getLatestToast().getView()));
    }

    static void pickMenu(int id) {
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(id));
        Host.idle();
    }

    static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Scrolls the count picker to a value as a finger would, and lets it settle. */
    static void pick(addtocart_cu q, int value) {
        RecyclerView rv = (RecyclerView) q._recycler_qty_picker.getObject();
        int from = (int) q._qty_listdata.Get(q._qty_picker.getSelectedPosition()), row = rv.getChildAt(0).getHeight();
        rv.smoothScrollBy(0, (value - from) * row);
        Host.idle();
        Host.idle();
    }

    static List<String> rows() {
        List<String> out = new ArrayList<>();
        for (Object o : checklist_user_act.mostCurrent._data_list.getObject()) out.add(((list_bind._coachuserlist_model) o).name_family);
        return out;
    }

    static Object lastCard;

    /** Waits for the trainee list to reload after a write (a reload makes a new own card). */
    static void reloaded() throws Exception {
        checklist_user_act a = checklist_user_act.mostCurrent;
        Host.waitFor(() -> a._myckecklist_list.getSize() > 0 && a._myckecklist_list.Get(0) != lastCard);
        lastCard = a._myckecklist_list.Get(0);
    }

    /** The row menu (three dots) of a trainee row. */
    static void rowMenu(Activity a, String name) {
        ViewGroup card = (ViewGroup) label(a.getWindow().getDecorView(), name).getParent();
        card.getChildAt(3).performClick();
        Host.idle();
    }

    /** Add a trainee: search by user code, pick, choose the period, confirm; the list shows them; then delete. */
    @Test
    public void addATraineeByCodeThenDelete() throws Exception {
        checklist_user_act a = openFromMain();
        assertEquals(List.of(MARYAM), rows());
        ((View) a._liststatus_btn[1]._views_panl.getObject()).performClick();
        Host.idle();
        assertTrue(a._serachuser_panel.getVisible());
        a._serachuser_textbox._getedittext().setText("1003");
        ((View) a._serachuser_textboxsearch_lbl.getObject()).performClick();
        Host.waitFor(() -> a._serachuser_list.getSize() > 0);
        label(a.getWindow().getDecorView(), REZA);
        ((ViewGroup) a._serachuser_recycler.getObject()).getChildAt(0).performClick();
        Host.idle();
        assertTrue(a._qtyselector._is_show());
        assertEquals(90, a._qtyselector._getselectedcount());
        ((View) a._qtyselector._positive_btn.getObject()).performClick();
        reloaded();
        assertEquals(List.of(REZA, MARYAM), rows());
        assertFalse(a._serachuser_panel.getVisible());
        Host.png(a, "checklist_user_act.png");

        rowMenu(a, REZA);
        pickMenu(1);
        positive();
        reloaded();
        assertEquals(List.of(MARYAM), rows());
        assertTrue(toast().contains("حذف گردید"));
    }

    /** An unknown user code finds nobody; an empty code sends nothing. */
    @Test
    public void unknownOrEmptyCodeIsRefused() throws Exception {
        checklist_user_act a = openFromMain();
        ((View) a._liststatus_btn[1]._views_panl.getObject()).performClick();
        ((View) a._serachuser_textboxsearch_lbl.getObject()).performClick();
        Host.idle();
        assertEquals("کد کاربری وارد نشده", toast());
        a._serachuser_textbox._getedittext().setText("9999");
        ((View) a._serachuser_textboxsearch_lbl.getObject()).performClick();
        Host.waitFor(() -> toast().contains("یافت نشد"));
        assertEquals("با این مشخصات کاربری یافت نشد!", toast());
        assertEquals(0, a._serachuser_list.getSize());
    }

    /** Archive a trainee from the row menu; the archive tab lists them; move them back to training. */
    @Test
    public void archiveAndRestore() throws Exception {
        checklist_user_act a = openFromMain();
        rowMenu(a, MARYAM);
        pickMenu(0);
        reloaded();
        assertEquals("بایگانی شد!", toast());
        assertEquals(List.of(), rows());
        ((View) a._liststatus_btn[0]._views_panl.getObject()).performClick();
        reloaded();
        assertEquals(2, checklist_user_act._all_list_status);
        assertEquals(List.of(MARYAM), rows());
        rowMenu(a, MARYAM);
        pickMenu(0);
        reloaded();
        assertEquals(1, checklist_user_act._all_list_status);
        assertEquals(List.of(MARYAM), rows());
    }

    /** Change a trainee's period from the row menu: the picker starts at the current period and the row shows the new one. */
    @Test
    public void changePeriod() throws Exception {
        checklist_user_act a = openFromMain();
        rowMenu(a, MARYAM);
        pickMenu(2);
        assertTrue(a._qtyselector._is_show());
        assertEquals(90, a._qtyselector._getselectedcount());
        Host.png(a, "count_picker.png");
        // "90" shows whole, centred in the highlight (the card's one text-less label).
        RecyclerView rv = (RecyclerView) a._qtyselector._recycler_qty_picker.getObject();
        android.graphics.Rect shown = new android.graphics.Rect(), mark = new android.graphics.Rect();
        label(rv, "90").getGlobalVisibleRect(shown);
        ViewGroup card = (ViewGroup) rv.getParent();
        for (int i = 0; i < card.getChildCount(); i++)
            if (card.getChildAt(i) instanceof TextView && ((TextView) card.getChildAt(i)).getText().length() == 0)
                card.getChildAt(i).getGlobalVisibleRect(mark);
        assertEquals(label(rv, "90").getWidth(), shown.width());
        assertEquals(mark.centerX(), shown.centerX(), 1);
        assertTrue(shown.contains(mark.centerX(), mark.centerY()));
        pick(a._qtyselector, 60);
        assertEquals(60, a._qtyselector._getselectedcount());
        ((View) a._qtyselector._positive_btn.getObject()).performClick();
        reloaded();
        assertEquals(60, (int) ((list_bind._coachuserlist_model) a._data_list.Get(0)).day_count);
        rowMenu(a, MARYAM);
        pickMenu(2);
        pick(a._qtyselector, 90);
        ((View) a._qtyselector._positive_btn.getObject()).performClick();
        reloaded();
    }

    /** A row opens the trainee's checklist; the notes button opens their coaching calendar. */
    @Test
    public void rowOpensChecklistAndNotes() throws Exception {
        checklist_user_act a = openFromMain();
        ((ViewGroup) label(a.getWindow().getDecorView(), MARYAM).getParent()).getChildAt(4).performClick();
        Intent notes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(checklist_date_note.class.getName(), notes.getComponent().getClassName());
        assertEquals(2, checklist_date_note._target_user_id);
        ((ViewGroup) a._recyclerview.getObject()).getChildAt(1).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(check_list_act.class.getName(), list.getComponent().getClassName());
        assertEquals(2, check_list_act._targetuserid);
        assertEquals("user_check_list", check_list_act._pagetype);
    }
}

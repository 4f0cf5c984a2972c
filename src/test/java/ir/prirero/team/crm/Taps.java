package ir.prirero.team.crm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What a user does on a screen: follow the screen just started, read what is on show, tap a text. */
final class Taps {
    /** The activity the app started last, built from its own intent (null when none was started). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        T a = (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        Host.idle();
        return a;
    }

    /** The texts a user can see (the view and all its parents shown). */
    static ArrayList<String> shown(Activity a) { return shown(a.getWindow().getDecorView()); }

    static ArrayList<String> shown(View root) {
        ArrayList<String> out = new ArrayList<>();
        for (TextView t : textViews(root))
            if (t.isShown()) out.add(t.getText().toString());
        return out;
    }

    static boolean showing(Activity a, String text) { return shown(a).contains(text); }

    /** Taps the shown text: the nearest clickable view holding it. */
    static void tap(Activity a, String text) { tap(a.getWindow().getDecorView(), text); }

    static void tap(View root, String text) {
        for (TextView t : textViews(root))
            if (t.isShown() && t.getText().toString().equals(text)) {
                View v = t;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                Host.idle();
                return;
            }
        throw new AssertionError("not shown: " + text + " in " + shown(root));
    }

    /** The shown view holding this text. */
    static TextView find(Activity a, String text) {
        for (TextView t : textViews(a.getWindow().getDecorView()))
            if (t.isShown() && t.getText().toString().equals(text)) return t;
        throw new AssertionError("not shown: " + text + " in " + shown(a));
    }

    /** Scrolls the list row by row until the text is shown. */
    static void reveal(Activity a, androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && !showing(a, text); i++) {
            list.scrollToPosition(i);
            Host.idle();
        }
    }

    /** Posts a form to the backend stand-in as the app does and returns its JSON reply (to read what it stored). */
    static org.json.JSONObject post(String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(list_bind._api_address).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        try (java.io.InputStream in = c.getInputStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** The text of the last toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) t.getView()).getText().toString();
    }

    private static ArrayList<TextView> textViews(View v) {
        ArrayList<TextView> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}

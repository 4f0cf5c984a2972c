package ir.prirero.team.crm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.CrmBackend;

/** Runs the app as the host would: the backend stand-in, a signed-in device and the starter service. */
final class Host {
    static CrmBackend server;

    /**
     * Starts a fresh backend stand-in (its seed data only, on a free loopback port, which the app's
     * address then names) and the starter service, and signs user 1 in.
     */
    static CrmBackend signedIn() throws Exception {
        if (server != null)
            server.stop();
        server = CrmBackend.start(0);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user_id", "1").putString("user_token", "tok-user-1").putBoolean("user_login", true).commit();
        // No Custom Tabs browser on the device: binding fails (Robolectric would connect a null binder).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Robolectric.buildService(starter.class).create();
        list_bind._api_address = "http://127.0.0.1:" + server.port() + "/api";
        return server;
    }

    static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    /** Runs the main looper, including delayed tasks, for a while. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles until the condition holds (network replies arrive on other threads), at most 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    /** Every text shown in a view tree, in order. */
    static ArrayList<String> texts(View v) {
        ArrayList<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Writes a picture of the activity's screen. */
    static void png(Activity a, String name) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        File f = new File("target", name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}

package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * The B4A library wrappers held in the first commit that no screen calls, each used as a B4A module
 * would: a screen with a BA calls Initialize and handles the events in its own subs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeldLibrariesTest {
    /** Events the hosts' subs received, in order. */
    static final ArrayList<String> events = new ArrayList<>();

    /** A plain B4A activity module: process BA with the subs below, activity BA, a root panel. */
    public static class Screen extends Activity {
        static BA processBA;
        BA activityBA;
        FrameLayout root;

        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            processBA = new BA(getApplicationContext(), null, null, "ir.prirero.team.crm", "screen");
            processBA.loadHtSubs(Screen.class);
            activityBA = new BA(this, null, processBA, "ir.prirero.team.crm", "screen");
            setContentView(root = new FrameLayout(this));
        }

        public static String _cd_timecount(String t) { events.add("tick " + t); return ""; }
        public static String _cd_countingend() { events.add("end"); return ""; }
        public static String _html_click() { events.add("click"); return ""; }
    }

    @After
    public void clear() {
        events.clear();
    }

    @Test
    public void compressorWritesASmallerPicture() throws Exception {
        Screen s = Host.start(Screen.class);
        Bitmap big = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Random r = new Random(1);
        for (int y = 0; y < 1200; y += 4)
            for (int x = 0; x < 1600; x += 4)
                big.setPixel(x, y, r.nextInt() | 0xff000000);
        File dir = s.getFilesDir(), in = new File(dir, "photo.png");
        try (FileOutputStream o = new FileOutputStream(in)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, o);
        }

        String out = new ir.sylavio.comperes.Compressor().Initialize(s.activityBA).compressToFile(dir.getPath(), "photo.png");

        assertEquals(new File(s.getCacheDir(), "images/photo.png").getPath(), out);
        assertTrue(new File(out).length() < in.length());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, o);
        assertEquals(Arrays.asList(612, 459), Arrays.asList(o.outWidth, o.outHeight));
    }

    @Test
    public void materialToastShowsItsKind() throws Exception {
        Screen s = Host.start(Screen.class);
        new com.valdesekamdem.library.mdtoast.MaterialToast().Initialize(s.activityBA, "Saved",
            com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT,
            com.valdesekamdem.library.mdtoast.MaterialToast.TYPE_SUCCESS, null);

        View v = ShadowToast.getLatestToast().getView();
        assertEquals(Arrays.asList("Saved"), Host.texts(v));
        GradientDrawable bg = (GradientDrawable) ((LinearLayout) v).getChildAt(0).getBackground();
        assertEquals(s.getColor(com.valdesekamdem.library.mdtoast.R.color.colorSuccess), bg.getColor().getDefaultColor());
    }

    @Test
    public void countdownRaisesTicksThenTheEnd() throws Exception {
        Screen s = Host.start(Screen.class);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(s.activityBA, "");
        s.root.addView(label.getObject());
        b4a.example.timecountdown cd = new b4a.example.timecountdown();
        cd._initialize(s.activityBA, "cd", (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
            .ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), label.getObject()), Screen.class);
        cd._setcountdowntime(0, 0, 1, 1);
        cd._start();

        Host.idle(); // 0.5 s: no tick yet
        assertEquals(Arrays.asList(), events);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(62));

        assertEquals("tick 00:00:01:00", events.get(0));
        assertEquals("tick 00:00:00:59", events.get(1));
        assertEquals(Arrays.asList("end", "tick 00:00:00:00"), events.subList(61, 63));
        assertEquals("00:00:00:00", ((TextView) label.getObject()).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(63, events.size()); // stopped
    }

    @Test
    public void htmlTextViewRendersAndRaisesItsClick() throws Exception {
        Screen s = Host.start(Screen.class);
        com.example.Mellalix_HtmlTextView html = new com.example.Mellalix_HtmlTextView();
        html.Initialize(s.activityBA, "Html");
        s.root.addView(html.getObject());
        html.SetHtml("<p><b>Order</b> shipped, see <a href=\"https://example.com/o/1\">details</a></p>");
        Host.idle();

        assertEquals("Order shipped, see details", html.getText());
        TextView text = (TextView) ((ViewGroup) html.getObject().getChildAt(0)).getChildAt(0);
        assertEquals(Arrays.asList("Order shipped, see details"), Host.texts(html.getObject()));
        text.performClick();
        assertEquals(Arrays.asList("click"), events);
    }
}

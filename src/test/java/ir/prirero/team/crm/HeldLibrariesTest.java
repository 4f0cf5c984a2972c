/*
 * Drives library wrappers that the app's screens do not call, hosting each in a small activity set
 * up like a B4A module. Each host builds a process BA, loads its own static subs into it, and
 * builds an activity BA on top of it, so the events the libraries raise land in the host's subs.
 * Each sub appends a line to the shared events list, which the tests compare with the expected
 * order. The clear method empties that list after every test and resets static state kept by the
 * switcher and the video player. Four hosts exist because libraries need different base classes: a
 * plain Activity, the switcher's activity, the AR activity and an AppCompatActivity.
 */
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
        /**
         * Static because the subs raised through it are static methods of this class; each
         * onCreate replaces it.
         */
        static BA processBA;
        BA activityBA;
        FrameLayout root;

        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            processBA = new BA(getApplicationContext(), null, null, "ir.prirero.team.crm", "screen");
            // Registers this class's static underscore-prefixed methods as subs, so an event
            // raised as cd_timecount reaches _cd_timecount.
            processBA.loadHtSubs(Screen.class);
            // The activity BA's parent is processBA, so events raised through it run the subs
            // loaded above.
            activityBA = new BA(this, null, processBA, "ir.prirero.team.crm", "screen");
            setContentView(root = new FrameLayout(this));
        }

        /**
         * Each sub records its event and returns an empty string, as B4A subs without a declared
         * type do.
         */
        public static String _cd_timecount(String t) { events.add("tick " + t); return ""; }
        public static String _cd_countingend() { events.add("end"); return ""; }
        public static String _html_click() { events.add("click"); return ""; }
        /** A sub without "As Boolean", as B4A writes it: it returns "". */
        public static String _html_longclick() { events.add("long click"); return ""; }
    }

    /** A screen extending the switcher's activity (as B4A's #Extends makes it), tagged by its intent. */
    public static class SwitchScreen extends com.sylavio.activity.MainActivity {
        static BA processBA;
        BA activityBA;
        /**
         * Created with the activity, so a test can reach it as soon as the screen exists.
         */
        final ir.sylavio.activity.Amir sw = new ir.sylavio.activity.Amir();

        /** Activity_Create: the first screen (tag 0) also starts the switcher. */
        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            processBA = new BA(getApplicationContext(), null, null, "ir.prirero.team.crm", "switchscreen");
            processBA.loadHtSubs(SwitchScreen.class);
            activityBA = new BA(this, null, processBA, "ir.prirero.team.crm", "switchscreen");
            // The last argument is true only on the screen whose tag is 0.
            sw.Initialize(activityBA, "Sw", getTag() == 0);
        }

        public static String _sw_onswitchstarted() { events.add("started"); return ""; }
        public static String _sw_onswitchfinished(int index) { events.add("finished " + index); return ""; }
    }

    /** A screen extending the AR activity (camera view with the places view over it). */
    public static class ArScreen extends com.sylavio.arkit.Amir {
        BA activityBA;

        @Override
        public void onCreate(Bundle b) {
            super.onCreate(b);
            // No subs are loaded for this host; it only gives the AR wrapper a BA bound to the
            // activity.
            activityBA = new BA(this, null, new BA(getApplicationContext(), null, null, "ir.prirero.team.crm", "arscreen"),
                "ir.prirero.team.crm", "arscreen");
        }
    }

    /**
     * A screen on the support AppCompatActivity (B4A's #Extends), which the video player and the
     * choosers need; the choosers hand the choice to the screen through their callbacks, and it
     * raises it to its subs.
     */
    public static class CompatScreen extends android.support.v7.app.AppCompatActivity implements
            com.afollestad.materialdialogs.folderselector.FileChooserDialog.FileCallback,
            com.afollestad.materialdialogs.folderselector.FolderChooserDialog.FolderCallback {
        static BA processBA;
        BA activityBA;
        FrameLayout root;

        @Override
        protected void onCreate(Bundle b) {
            // The theme has to be in place before super.onCreate, which AppCompat checks.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            // The build links androidx's copies of the support resources, whose layouts name the androidx
            // widget classes: make the support ones that this activity's code expects, as the device would.
            getLayoutInflater().setFactory2(new android.view.LayoutInflater.Factory2() {
                public View onCreateView(View parent, String name, android.content.Context c, android.util.AttributeSet a) {
                    // Ignores the parent and delegates, so both inflater entry points map names
                    // the same way.
                    return onCreateView(name, c, a);
                }

                public View onCreateView(String name, android.content.Context c, android.util.AttributeSet a) {
                    // Returning null leaves every other tag to the inflater's default handling.
                    if (!name.startsWith("androidx.appcompat."))
                        return null;
                    try {
                        // Rewrites the androidx.appcompat package prefix to android.support.v7 and
                        // calls that class's (Context, AttributeSet) constructor; a class missing
                        // there fails the inflation with a RuntimeException.
                        return (View) Class.forName(name.replace("androidx.appcompat.", "android.support.v7."))
                            .getConstructor(android.content.Context.class, android.util.AttributeSet.class).newInstance(c, a);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            // Runs after setFactory2 because a LayoutInflater accepts only one factory, and
            // AppCompat tries to install its own here.
            super.onCreate(b);
            processBA = new BA(getApplicationContext(), null, null, "ir.prirero.team.crm", "compatscreen");
            processBA.loadHtSubs(CompatScreen.class);
            activityBA = new BA(this, null, processBA, "ir.prirero.team.crm", "compatscreen");
            setContentView(root = new FrameLayout(this));
        }

        public void onFileSelection(com.afollestad.materialdialogs.folderselector.FileChooserDialog d, File f) {
            // Raised with the dialog as sender under the name chooser_fileselection, so the path
            // reaches _chooser_fileselection.
            activityBA.raiseEvent(d, "chooser_fileselection", f.getPath());
        }

        /**
         * Dismissal raises nothing, so a cancelled chooser leaves events untouched.
         */
        public void onFileChooserDismissed(com.afollestad.materialdialogs.folderselector.FileChooserDialog d) {
        }

        public void onFolderSelection(com.afollestad.materialdialogs.folderselector.FolderChooserDialog d, File f) {
            activityBA.raiseEvent(d, "chooser_folderselection", f.getPath());
        }

        public void onFolderChooserDismissed(com.afollestad.materialdialogs.folderselector.FolderChooserDialog d) {
        }

        public static String _chooser_fileselection(String path) { events.add("file " + path); return ""; }
        public static String _chooser_folderselection(String path) { events.add("folder " + path); return ""; }
        /**
         * Both player subs record only the action type, so a test identifies an action by its
         * JCUserAction code.
         */
        public static String _vp_standarduseraction(int type, String url, int screen, Object[] o) { events.add("action " + type); return ""; }
        public static String _vp_simpleuseraction(int type, String url, int screen) { events.add("action " + type); return ""; }
    }

    @After
    public void clear() {
        // Resets static state shared across tests: the event log, the switcher's activity stack
        // and index, and the player's saved surface texture. If left set, these would carry into
        // the next test.
        events.clear();
        com.sylavio.activity.ActivityManager.activityStack.clear();
        com.sylavio.activity.MainActivity.index = 0;
        fm.jiecao.jcvideoplayer_lib.JCMediaManager.savedSurfaceTexture = null;
    }

    @Test
    public void compressorWritesASmallerPicture() throws Exception {
        Screen s = Host.start(Screen.class);
        // A 1600x1200 picture with every fourth pixel of every fourth row set to a random opaque
        // colour, so the PNG is large. The OR with 0xff000000 forces full alpha, and the seed of 1
        // makes every run identical.
        Bitmap big = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Random r = new Random(1);
        for (int y = 0; y < 1200; y += 4)
            for (int x = 0; x < 1600; x += 4)
                big.setPixel(x, y, r.nextInt() | 0xff000000);
        File dir = s.getFilesDir(), in = new File(dir, "photo.png");
        try (FileOutputStream o = new FileOutputStream(in)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, o);
        }

        // Reads photo.png from the files folder and returns the path of the compressed copy, which
        // must land at images/photo.png under the cache folder.
        String out = new ir.sylavio.comperes.Compressor().Initialize(s.activityBA).compressToFile(dir.getPath(), "photo.png");

        assertEquals(new File(s.getCacheDir(), "images/photo.png").getPath(), out);
        assertTrue(new File(out).length() < in.length());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the bounds are decoded, so the size is read without loading pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, o);
        // 612 by 459 keeps the 4:3 ratio of 1600x1200: 612 * 3 / 4 = 459.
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
        // The toast's root is a LinearLayout whose first child carries the background colour of
        // the toast's kind.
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
        // With these arguments the first tick reads 00:00:01:00, so the count runs down a minute.
        cd._setcountdowntime(0, 0, 1, 1);
        cd._start();

        Host.idle(); // 0.5 s: no tick yet
        assertEquals(Arrays.asList(), events);
        // Advances the main looper's clock by 62 s, past the whole one-minute count.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(62));

        assertEquals("tick 00:00:01:00", events.get(0));
        assertEquals("tick 00:00:00:59", events.get(1));
        // Events 61 and 62 are the end followed by a last tick showing zero, which is also the
        // label's final text.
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

        // The wrapper's view holds a group whose first child is the TextView the HTML is rendered
        // into.
        TextView text = (TextView) ((ViewGroup) html.getObject().getChildAt(0)).getChildAt(0);
        // Tags are dropped from the shown text, and the link keeps only its label.
        assertEquals(Arrays.asList("Order shipped, see details"), Host.texts(html.getObject()));
        text.performClick();
        assertEquals(Arrays.asList("click"), events);
        // the long-click sub returns no Boolean
        text.performLongClick();
        assertEquals(Arrays.asList("click", "long click"), events);
    }

    @Test
    public void tapTargetShowsWithoutStyling() throws Exception {
        Screen s = Host.start(Screen.class);
        TextView add = new TextView(s);
        s.root.addView(add, new FrameLayout.LayoutParams(200, 100));
        Host.idle();
        // Targets the added view with a title and a description; Show lays the tap target over the
        // screen.
        new mellalix.Mellalix_TargetView().Initialize(s.activityBA, add, "New order", "Tap to add one").Show("Tip");
        Host.idle();

        ViewGroup decor = (ViewGroup) s.getWindow().getDecorView();
        // The target view must be the decor view's last child, drawn over the content.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof com.getkeepsafe.taptargetview.TapTargetView);
    }

    @Test
    public void activitySwitcherRaisesItsEvents() throws Exception {
        SwitchScreen first = Host.start(SwitchScreen.class);
        // Starts another SwitchScreen whose intent carries tag 2; the test builds it from that
        // intent, as the system would.
        first.sw.newActivity(2);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SwitchScreen second = Robolectric.buildActivity(SwitchScreen.class, opened).setup().get();
        assertEquals(2, second.getTag());

        second.sw.showSwitch(second.activityBA);
        // After showSwitch and finishSwitch2, the checks below expect started then finished 2, the
        // shared index at 2, and one more SwitchScreen start.
        second.sw.finishSwitch2(0);

        assertEquals(Arrays.asList("started", "finished 2"), events);
        assertEquals(2, com.sylavio.activity.MainActivity.index);
        Intent front = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SwitchScreen.class.getName(), front.getComponent().getClassName());
    }

    @Test
    public void arKitPlacesMarkersOverTheCameraView() throws Exception {
        ArScreen s = Host.start(ArScreen.class);
        ir.sylavio.arkit.Wrapper ar = new ir.sylavio.arkit.Wrapper();
        ar.Initialize(s.activityBA, "AR");
        Paint red = new Paint();
        red.setColor(Color.RED);
        red.setTextSize(60);
        // A red marker named Shop at x 40, y 200 with 60 px text; the name is drawn above its
        // baseline, so its glyphs fall in rows 140 to 200.
        ar.addView(new ir.sylavio.arkit.AmirView().setName("Shop").setx(40).sety(200).setPaint(red));
        ar.postInvalidate();
        Host.idle();

        // Draws the AR view alone into a bitmap of its size, then counts pure red pixels in two
        // boxes.
        Bitmap b = Bitmap.createBitmap(s.ar.getWidth(), s.ar.getHeight(), Bitmap.Config.ARGB_8888);
        s.ar.draw(new Canvas(b));
        assertTrue(redPixels(b, 40, 140, 240, 200) > 100); // the name, above its baseline at x, y
        // The box to the right, x 260 to 320 on the same rows, must hold no red.
        assertEquals(0, redPixels(b, 260, 140, 320, 200));
        // ar and cv share one parent and ar has the higher child index, so it is drawn over the
        // camera view.
        assertTrue(s.ar.getParent() == s.cv.getParent() && ((ViewGroup) s.ar.getParent()).indexOfChild(s.ar) > ((ViewGroup) s.cv.getParent()).indexOfChild(s.cv));
    }

    /**
     * Counts pixels exactly equal to Color.RED in columns l up to r and rows t up to bottom, ends
     * excluded; blended edge pixels do not count.
     */
    private static int redPixels(Bitmap b, int l, int t, int r, int bottom) {
        int n = 0;
        for (int y = t; y < bottom; y++)
            for (int x = l; x < r; x++)
                if (b.getPixel(x, y) == Color.RED)
                    n++;
        return n;
    }

    @Test
    public void standardVideoPlayerPlaysPausesAndPlaysToTheEnd() throws Exception {
        CompatScreen s = Host.start(CompatScreen.class);
        // Registers a 3000 ms clip for the file's URI before any player opens it.
        playable(s, "clip.mp4", 3000);
        ir.mellalix.video.player.Mellalix_StandardVideoPlayer vp = new ir.mellalix.video.player.Mellalix_StandardVideoPlayer();
        vp.Initialize(s.activityBA, "Vp");
        s.root.addView(vp.getObject(), new FrameLayout.LayoutParams(-1, 600));
        // Load takes the folder and the file name separately, unlike Load2, which takes one path.
        vp.Load(s.getFilesDir().getPath(), "clip.mp4", vp.SCREEN_LAYOUT_NORMAL, "Clip");
        assertEquals("Clip", vp.getTitle().getText());
        // a player loaded later leaves this one's events to it
        ir.mellalix.video.player.Mellalix_SimpleVideoPlayer other = new ir.mellalix.video.player.Mellalix_SimpleVideoPlayer();
        other.Initialize(s.activityBA, "Other");
        other.Load2(new File(s.getFilesDir(), "clip.mp4").getPath(), other.SCREEN_LAYOUT_NORMAL);

        vp.Play();
        // Hands the player's texture view its surface after Play and before waiting for the
        // playing state.
        surfaceReady();
        Host.waitFor(() -> vp.getCurrentState() == vp.CURRENT_STATE_PLAYING);
        assertEquals(vp.CURRENT_STATE_PLAYING, vp.getCurrentState());
        // The first event is the start-icon action, although Play was called from code.
        assertEquals("action " + fm.jiecao.jcvideoplayer_lib.JCUserAction.ON_CLICK_START_ICON, events.get(0));
        // Play and Pause each keep the state they ask for
        vp.Play();
        assertEquals(vp.CURRENT_STATE_PLAYING, vp.getCurrentState());
        vp.Pause();
        vp.Pause();
        assertEquals(vp.CURRENT_STATE_PAUSE, vp.getCurrentState());
        vp.Play();
        // 4 s of looper time runs past the 3 s clip, so playback reaches its end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        Host.waitFor(() -> vp.getCurrentState() != vp.CURRENT_STATE_PLAYING);
        assertEquals(vp.CURRENT_STATE_AUTO_COMPLETE, vp.getCurrentState());
        assertTrue(events.contains("action " + fm.jiecao.jcvideoplayer_lib.JCUserAction.ON_AUTO_COMPLETE));
    }

    @Test
    public void simpleVideoPlayerPlaysAndReleases() throws Exception {
        CompatScreen s = Host.start(CompatScreen.class);
        playable(s, "clip.mp4", 3000);
        ir.mellalix.video.player.Mellalix_SimpleVideoPlayer vp = new ir.mellalix.video.player.Mellalix_SimpleVideoPlayer();
        vp.Initialize(s.activityBA, "Vp");
        s.root.addView(vp.getObject(), new FrameLayout.LayoutParams(-1, 600));
        vp.Load2(new File(s.getFilesDir(), "clip.mp4").getPath(), vp.SCREEN_LAYOUT_NORMAL);
        // Before playback the thumbnail is visible; the check after playback starts expects it
        // hidden.
        assertTrue(vp.getThumbnail().getVisible());
        // a player loaded later leaves this one's events to it
        ir.mellalix.video.player.Mellalix_SimpleVideoPlayer other = new ir.mellalix.video.player.Mellalix_SimpleVideoPlayer();
        other.Initialize(s.activityBA, "Other");
        other.Load2(new File(s.getFilesDir(), "clip.mp4").getPath(), other.SCREEN_LAYOUT_NORMAL);

        vp.Play();
        surfaceReady();
        Host.waitFor(() -> vp.getCurrentState() == vp.CURRENT_STATE_PLAYING);
        assertEquals(vp.CURRENT_STATE_PLAYING, vp.getCurrentState());
        assertEquals(false, vp.getThumbnail().getVisible());
        assertEquals("action " + fm.jiecao.jcvideoplayer_lib.JCUserAction.ON_CLICK_START_ICON, events.get(0));
        // Release must bring the player back to its normal state.
        vp.Release();
        Host.idle();
        assertEquals(vp.CURRENT_STATE_NORMAL, vp.getCurrentState());
    }

    /** The device gives the player's texture view its surface (Robolectric draws no hardware layers). */
    private static void surfaceReady() {
        // Calls the static texture view's listener directly with a new SurfaceTexture sized 320 by
        // 600, as the system would once the view is drawn.
        fm.jiecao.jcvideoplayer_lib.JCMediaManager.textureView.getSurfaceTextureListener()
            .onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 320, 600);
    }

    /** Lets the device's media player open the file's URL, a video of the given length. */
    private static void playable(Activity a, String name, int ms) {
        // The data source is the file URI of the name under the files folder. MediaInfo(ms, 0)
        // gives that source a duration of ms and no preparation delay, so the shadow player can
        // open it.
        String url = android.net.Uri.fromFile(new File(a.getFilesDir(), name)).toString();
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
            new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    @Test
    public void fileChooserHandsOverTheChosenFile() throws Exception {
        CompatScreen s = Host.start(CompatScreen.class);
        shadowOf(s).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Maps the txt extension to text/plain so the chooser's mimeType filter can match
        // offer.txt.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        File docs = new File(s.getFilesDir(), "docs");
        docs.mkdirs();
        // An empty file is enough, since the chooser lists files by name.
        new File(docs, "offer.txt").createNewFile();
        de.torviro.FileChooserDialogBuilder chooser = new de.torviro.FileChooserDialogBuilder();
        chooser.Initialize(s.activityBA, "Chooser");
        chooser.initialPath(docs.getPath()).mimeType("text/plain").show();
        Host.idle();

        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(d.getWindow().getDecorView()).contains("offer.txt"));
        // Tapping the file row selects it, and the callback raises the path to the host's sub.
        tap(d.getWindow().getDecorView(), "offer.txt");
        Host.idle();
        assertEquals(Arrays.asList("file " + new File(docs, "offer.txt").getPath()), events);
    }

    @Test
    public void folderChooserHandsOverTheChosenFolder() throws Exception {
        CompatScreen s = Host.start(CompatScreen.class);
        shadowOf(s).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        File photos = new File(s.getFilesDir(), "photos");
        photos.mkdirs();
        de.torviro.FolderChooserDialogBuilder chooser = new de.torviro.FolderChooserDialogBuilder();
        chooser.Initialize(s.activityBA, "Chooser");
        chooser.initialPath(s.getFilesDir().getPath()).show();
        Host.idle();

        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // After the tap the dialog is fetched again from the latest one shown, and its positive
        // button selects the folder now open, photos.
        tap(d.getWindow().getDecorView(), "photos");
        Host.idle();
        Host.idle();
        ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
            .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Host.idle();
        assertEquals(Arrays.asList("folder " + photos.getPath()), events);
    }

    /** Clicks the row that shows the text. */
    private static void tap(View v, String text) {
        // Depth-first from the first child; on a match it climbs to the nearest ancestor with a
        // click listener and clicks it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View row = v;
            while (!row.hasOnClickListeners())
                row = (View) row.getParent();
            row.performClick();
            return;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                tap(((ViewGroup) v).getChildAt(i), text);
    }
}

// Stand-in for the B4A runtime's Common keywords class, written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The B4A keywords. Every member is static: the generated code reaches them through a field
 * (__c) that is never assigned.
 */
public class Common {
    private static final String TAG = "B4A";

    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
    public static final anywheresoftware.b4a.keywords.Bit Bit = new anywheresoftware.b4a.keywords.Bit();
    public static final ApplicationWrapper Application = new ApplicationWrapper();

    private static final Random random = new Random();
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    /** The running application (package name and icon). */
    public static class ApplicationWrapper {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        /** The application icon as a bitmap. */
        public static CanvasWrapper.BitmapWrapper getIcon() {
            Context c = BA.applicationContext;
            Drawable d = c.getApplicationInfo().loadIcon(c.getPackageManager());
            Bitmap b;
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
                b = ((BitmapDrawable) d).getBitmap();
            } else {
                int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
                b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(b);
                d.setBounds(0, 0, w, h);
                d.draw(cv);
            }
            CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
            bw.setObject(b);
            return bw;
        }
    }

    /** Implemented by library views that a designer layout could create. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props);
    }

    // ------------------------------------------------------------------ sizes

    /** dip to pixels with the scale given to BALayout.setDeviceScale. */
    public static int DipToCurrent(int dip) {
        return Math.round(dip * BALayout.getDeviceScale());
    }

    /** percent of the width of the activity root layout of ba. */
    public static int PerXToCurrent(float percent, BA ba) {
        ViewGroup root = rootLayout(ba);
        int w = root == null ? 0 : size(root.getWidth(), root.getLayoutParams() == null ? 0 : root.getLayoutParams().width);
        if (w <= 0)
            w = Resources.getSystem().getDisplayMetrics().widthPixels;
        return Math.round(percent * w / 100f);
    }

    /** percent of the height of the activity root layout of ba. */
    public static int PerYToCurrent(float percent, BA ba) {
        ViewGroup root = rootLayout(ba);
        int h = root == null ? 0 : size(root.getHeight(), root.getLayoutParams() == null ? 0 : root.getLayoutParams().height);
        if (h <= 0)
            h = Resources.getSystem().getDisplayMetrics().heightPixels;
        return Math.round(percent * h / 100f);
    }

    private static int size(int measured, int lp) {
        return measured > 0 ? measured : lp;
    }

    private static ViewGroup rootLayout(BA ba) {
        if (ba == null)
            return null;
        if (ba.vg != null)
            return ba.vg;
        if (ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
            BA a = ba.sharedProcessBA.activityBA.get();
            if (a != null)
                return a.vg;
        }
        return null;
    }

    // ------------------------------------------------------------------ strings and numbers

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /** True when s is a decimal number ("12", "-3.5", "1e3"). */
    public static boolean IsNumber(String s) {
        return s != null && NUMBER.matcher(s.trim()).matches();
    }

    /** Number with at least minIntDigits integer digits, at most maxFractions decimals, ',' grouping. */
    public static String NumberFormat(double number, int minIntDigits, int maxFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
        nf.setGroupingUsed(true);
        nf.setMinimumIntegerDigits(minIntDigits);
        nf.setMaximumFractionDigits(maxFractions);
        nf.setMinimumFractionDigits(0);
        nf.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return nf.format(number);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Floor(double a) {
        return Math.floor(a);
    }

    public static double Ceil(double a) {
        return Math.ceil(a);
    }

    public static long Round(double a) {
        return Math.round(a);
    }

    /** a rounded to the given number of decimals. */
    public static double Round2(double a, int decimals) {
        return new java.math.BigDecimal(Double.toString(a)).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** Random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        if (max <= min)
            return min;
        return min + random.nextInt(max - min);
    }

    // ------------------------------------------------------------------ logging and exceptions

    public static void LogImpl(String id, String message, int color) {
        Log.i(TAG, String.valueOf(message));
    }

    /** The exception stored by the last setLastException (process-wide). */
    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(BA.getLastException());
        return e;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ------------------------------------------------------------------ collections and files

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static List ArrayToList(int[] array) {
        ArrayList<Object> a = new ArrayList<Object>(array.length);
        for (int v : array)
            a.add(v);
        List l = new List();
        l.setObject(a);
        return l;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
        Bitmap b;
        try {
            b = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (b == null)
            throw new java.io.IOException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(b);
        return bw;
    }

    // ------------------------------------------------------------------ events, subs, resumable subs

    /** The object that raised the current event (a view, a menu title or a calling class). */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** Schedules rs to resume on the main thread after ms; returns at once. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Throwable e) {
                    Log.e(TAG, "error in resumable sub", e);
                    ba.setLastException(e instanceof Exception ? (Exception) e : new RuntimeException(e));
                }
            }
        }, Math.max(ms, 0));
    }

    /** Registers rs to resume with the arguments of the next raise of event on ba; returns at once. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.registerWaitFor(event, rs, senderFilter);
    }

    /**
     * Starts an activity: target is an activity module's class, its name, an Intent or an
     * IntentWrapper. Started from the module's current activity when there is one.
     */
    public static void StartActivity(BA ba, Object target) throws ClassNotFoundException {
        Activity current = ba == null ? null : ba.currentActivity();
        Context ctx = current != null ? current : (ba != null && ba.context != null ? ba.context : BA.applicationContext);
        Intent i;
        if (target instanceof Intent)
            i = (Intent) target;
        else if (target instanceof IntentWrapper)
            i = ((IntentWrapper) target).getObject();
        else if (target instanceof Class)
            i = new Intent(ctx, (Class<?>) target);
        else
            i = new Intent(ctx, moduleClass(String.valueOf(target)));
        if (!(ctx instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    private static Class<?> moduleClass(String name) throws ClassNotFoundException {
        return Class.forName(BA.packageName + "." + name.toLowerCase(BA.cul));
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        if (target == null || sub == null)
            return false;
        String key = sub.toLowerCase(BA.cul);
        BA tba = targetBA(target);
        if (tba != null && tba.htSubs != null)
            return tba.subExists(key);
        return staticSub(targetClass(target), key) != null;
    }

    public static Object CallSubNew(BA ba, Object target, String sub) throws Exception {
        return callSub(ba, target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) throws Exception {
        return callSub(ba, target, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) throws Exception {
        return callSub(ba, target, sub, arg1, arg2);
    }

    /** Like CallSubNew2 but runs after the current code returns (posted to the main thread). */
    public static void CallSubDelayed2(final BA ba, final Object target, final String sub, final Object arg1) {
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    callSub(ba, target, sub, arg1);
                } catch (Exception e) {
                    Log.e(TAG, "CallSubDelayed " + sub, e);
                }
            }
        });
    }

    /**
     * Calls sub of target (a module class, module name or class instance) synchronously. The sender
     * seen by the sub is the calling class instance. A missing sub is skipped (null result).
     */
    private static Object callSub(BA ba, Object target, String sub, Object... args) throws Exception {
        if (target == null || sub == null)
            return null;
        String key = sub.toLowerCase(BA.cul);
        Object sender = ba == null ? null : ba.eventsTarget;
        BA tba = targetBA(target);
        if (tba != null && (tba.htSubs != null || tba.eventsTarget == null && tba.processBA != null))
            return tba.raiseEvent2(sender, true, key, false, args);
        Method m = staticSub(targetClass(target), key);
        if (m == null)
            return null;
        Object prev = BA.senderHolder.get();
        BA.senderHolder.set(sender);
        try {
            return m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Exception)
                throw (Exception) c;
            throw (Error) c;
        } finally {
            BA.senderHolder.set(prev);
        }
    }

    /** The BA that owns target's subs: a class instance's ba or a module's static processBA. */
    private static BA targetBA(Object target) {
        if (target instanceof BA)
            return (BA) target;
        if (target instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) target).ba;
        Class<?> c = targetClass(target);
        if (c == null)
            return null;
        try {
            Field f = c.getDeclaredField("processBA");
            f.setAccessible(true);
            if (Modifier.isStatic(f.getModifiers()))
                return (BA) f.get(null);
        } catch (NoSuchFieldException e) {
            // not a module with its own BA
        } catch (IllegalAccessException e) {
            Log.w(TAG, "processBA of " + c.getName(), e);
        }
        return null;
    }

    private static Class<?> targetClass(Object target) {
        if (target instanceof Class)
            return (Class<?>) target;
        if (target instanceof String) {
            try {
                return moduleClass((String) target);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        if (target instanceof BA || target == null)
            return null;
        return target.getClass();
    }

    /** The static '_' method of a module whose lower-cased name is key. */
    private static Method staticSub(Class<?> c, String key) {
        if (c == null)
            return null;
        for (Method m : c.getDeclaredMethods()) {
            String n = m.getName();
            if (n.length() > 1 && n.charAt(0) == '_' && Modifier.isStatic(m.getModifiers())
                    && n.substring(1).toLowerCase(BA.cul).equals(key)) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }
}

// Stand-in for the B4A runtime's BA class, written from this project's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * One BA per module (process BA), per activity instance (activity BA) and per class instance
 * (class BA). It keeps the module's sub table and raises events into it: a sub is found by its
 * lower-cased name without the leading '_'. A missing sub is skipped (null result).
 */
public class BA {
    private static final String TAG = "B4A";

    /** Main-looper handler used for every posted event and for Sleep. */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static String packageName;
    /** Locale-neutral locale for lower-casing event names. */
    public static final Locale cul = Locale.US;
    /** The sender of the event being raised (read by Common.Sender). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    private static Exception lastException;

    public Context context;
    /** The activity of an activity BA; class BAs inherit it from their parent. */
    public Activity activity;
    public Service service;
    /** The module's process BA (null on a process BA itself). */
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    /** The activity's root layout; class BAs inherit it from their parent. */
    public ViewGroup vg;
    /** The class instance whose instance subs are called (null for modules: static subs). */
    public Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public String className;

    /** One-shot Wait For registrations, by lower-cased event name. */
    private final HashMap<String, LinkedList<Waiter>> waiters = new HashMap<String, LinkedList<Waiter>>();

    /** Process BA (processBA == null) or activity BA (processBA given) of a module. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        initModule(context, vg, processBA, notUsed, className);
    }

    /** Process BA of a receiver module; the package name comes from the context. */
    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        initModule(context, vg, processBA, null, className);
    }

    /** Class BA: subs are instance methods of eventsTarget; the rest comes from the parent BA. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.service = parent.service;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    private void initModule(Context context, BALayout vg, BA processBA, String pkg, String className) {
        this.context = context;
        if (context instanceof Activity)
            this.activity = (Activity) context;
        if (context instanceof Service)
            this.service = (Service) context;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        this.className = className;
        if (context != null) // the application of the component being made (one per process; a new one per test)
            applicationContext = (Application) context.getApplicationContext();
        if (packageName == null)
            packageName = pkg != null ? pkg : (context != null ? context.getPackageName() : null);
    }

    // ------------------------------------------------------------------ sub table and events

    /** Fills htSubs with every '_' method of cls, keyed by the lower-cased name without '_'. */
    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> map = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.length() < 2 || n.charAt(0) != '_' || m.isSynthetic())
                continue;
            String key = n.substring(1).toLowerCase(cul);
            if (map.containsKey(key))
                continue;
            m.setAccessible(true);
            map.put(key, m);
        }
        htSubs = map;
    }

    private HashMap<String, Method> subs() {
        if (htSubs == null && eventsTarget == null && processBA != null)
            return processBA.htSubs;
        return htSubs;
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> t = subs();
        return t != null && sub != null && t.containsKey(sub.toLowerCase(cul));
    }

    private boolean isPaused() {
        return sharedProcessBA != null && sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean b) {
        sharedProcessBA.isActivityPaused = b;
        if (!b && !sharedProcessBA.pending.isEmpty()) {
            ArrayList<Runnable> p = new ArrayList<Runnable>(sharedProcessBA.pending);
            sharedProcessBA.pending.clear();
            for (Runnable r : p)
                handler.post(r);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Calls the sub named event (lower-cased) with params. Not delivered while the module is paused
     * unless allowDuringPause. Returns the sub's result, or null when it is missing or skipped.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (event == null)
            return null;
        String key = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        Waiter w = takeWaiter(key, sender);
        if (w != null) {
            w.resume(params);
            return null;
        }
        if (!allowDuringPause && isPaused()) {
            Log.i(TAG, "ignoring event (paused): " + key);
            return null;
        }
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
                senderHolder.set(sender);
            }
            HashMap<String, Method> t = subs();
            Method m = t == null ? null : t.get(key);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    Log.w(TAG, "sub not found: " + key + " (" + className + ")");
                return null;
            }
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (Exception e) {
            throw unchecked(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    private static RuntimeException unchecked(Throwable t) {
        if (t instanceof RuntimeException)
            return (RuntimeException) t;
        if (t instanceof Error)
            throw (Error) t;
        return new RuntimeException(t);
    }

    /** Delivers the event later on the main thread. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    /**
     * Delivers the event on the main thread; if the module is paused at that time the event is kept
     * and delivered when it is resumed.
     */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (isPaused()) {
                    sharedProcessBA.pending.add(this);
                    return;
                }
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /**
     * Lifecycle hooks let a library take over a lifecycle call. No library in this app registers
     * one, so the default handling always runs.
     */
    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    // ------------------------------------------------------------------ Wait For

    private static final class Waiter {
        final BA ba;
        final ResumableSub rs;
        final Object senderFilter;

        Waiter(BA ba, ResumableSub rs, Object senderFilter) {
            this.ba = ba;
            this.rs = rs;
            this.senderFilter = senderFilter;
        }

        void resume(Object[] params) {
            try {
                rs.resume(ba, params);
            } catch (Throwable e) {
                Log.e(TAG, "error in resumable sub", e);
                ba.setLastException(e instanceof Exception ? (Exception) e : new RuntimeException(e));
            }
        }
    }

    /** Registers rs to be resumed by the next raise of event on this BA (used by Common.WaitFor). */
    public void registerWaitFor(String event, ResumableSub rs, Object senderFilter) {
        String key = event.toLowerCase(cul);
        LinkedList<Waiter> l = waiters.get(key);
        if (l == null)
            waiters.put(key, l = new LinkedList<Waiter>());
        l.add(new Waiter(this, rs, senderFilter));
    }

    private Waiter takeWaiter(String key, Object sender) {
        LinkedList<Waiter> l = waiters.get(key);
        if (l == null)
            return null;
        for (Iterator<Waiter> it = l.iterator(); it.hasNext();) {
            Waiter w = it.next();
            if (w.senderFilter == null || w.senderFilter == sender) {
                it.remove();
                if (l.isEmpty())
                    waiters.remove(key);
                return w;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ activity results

    /** The activity currently shown for this BA's module, or null. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        if (sharedProcessBA != null && sharedProcessBA.activityBA != null) {
            BA a = sharedProcessBA.activityBA.get();
            if (a != null)
                return a.activity;
        }
        return null;
    }

    /** Starts intent from the module's current activity; the result goes to listener. */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        Activity a = currentActivity();
        if (a == null) {
            Log.w(TAG, "startActivityForResult: no activity for " + className);
            return;
        }
        int code = ++sharedProcessBA.lastRequestCode & 0xffff;
        sharedProcessBA.resultListeners.put(code, listener);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult l = sharedProcessBA.resultListeners.remove(requestCode);
        if (l != null)
            l.ResultArrived(resultCode, data);
    }

    // ------------------------------------------------------------------ exceptions and logging

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** The exception stored by the last setLastException call in this process. */
    public static Exception getLastException() {
        return lastException;
    }

    public static void LogInfo(String s) {
        Log.i(TAG, String.valueOf(s));
    }

    // ------------------------------------------------------------------ conversions

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double)
            return NumberToString(((Double) o).doubleValue());
        if (o instanceof Float)
            return NumberToString(((Float) o).floatValue());
        return String.valueOf(o);
    }

    public static String NumberToString(int d) {
        return Integer.toString(d);
    }

    public static String NumberToString(long d) {
        return Long.toString(d);
    }

    public static String NumberToString(float d) {
        if (Float.isNaN(d) || Float.isInfinite(d))
            return Float.toString(d);
        return plain(new BigDecimal(Float.toString(d)));
    }

    /** Shortest decimal form: 3.0 gives "3", 0.07 gives "0.07". */
    public static String NumberToString(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d))
            return Double.toString(d);
        return plain(new BigDecimal(Double.toString(d)));
    }

    private static String plain(BigDecimal b) {
        if (b.signum() == 0)
            return "0";
        return b.stripTrailingZeros().toPlainString();
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o));
    }

    /** "[Field=value, ...]" over the public fields of an app Type object. */
    public static String TypeToString(Object o, boolean clazz) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (!first)
                sb.append(", ");
            first = false;
            Object v;
            try {
                v = f.get(o);
            } catch (IllegalAccessException e) {
                v = "?";
            }
            sb.append(f.getName()).append('=').append(v == o ? "(this)" : ObjectToString(v));
        }
        return sb.append(']').toString();
    }

    /** Index of the first value equal to test (numbers compare numerically), else -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String s) {
        return Enum.valueOf(cls, s);
    }

    // ------------------------------------------------------------------ nested types

    public abstract static class ResumableSub {
        /** Next step; -1 when finished. */
        public int state;
        /** Step an exception jumps to; 0 rethrows. */
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** State shared by a module's process BA, its activity BA and its class BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        final ArrayList<Runnable> pending = new ArrayList<Runnable>();
        final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
        int lastRequestCode;

        public enum ModuleType {
            ACTIVITY, CLASS, SERVICE, RECEIVER
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Author {
        String value();
    }
}

// Stand-in for the B4A library class com.sylavio.activity.StartActivity2, written from this project's callers.
package com.sylavio.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

/**
 * Starts an activity module by name with a payload (tag). The started module receives it through
 * its subs, raised on the module's process BA:
 * <ul>
 * <li>manager_created(Amir_ActivityManager manager, Object tag) right after the new activity's
 * onCreate, before its Activity_Create runs;</li>
 * <li>intent_updated(Amir_ActivityManager manager, Object tag, false) when an activity already
 * on top receives a newer payload (single top), before its Activity_Resume runs.</li>
 * </ul>
 * The payload travels as an id in the intent extras; the objects stay in this process.
 */
public class StartActivity2 {
    private static final String EXTRA = "com.sylavio.activity.payload";
    private static long lastId;
    /** Payloads by id; only the newest payload of each target class is kept. */
    private static final HashMap<Long, Payload> payloads = new HashMap<Long, Payload>();
    /** The payload id each activity instance has been given. */
    private static final WeakHashMap<Activity, Long> delivered = new WeakHashMap<Activity, Long>();
    private static Application registeredOn;

    private static final class Payload {
        final Class<?> target;
        final Object tag;
        final Amir_ActivityManager manager = new Amir_ActivityManager();

        Payload(Class<?> target, Object tag) {
            this.target = target;
            this.tag = tag;
        }
    }

    /** Starts the module named name (any case) in the app's package with the given tag. */
    public static void Activity(BA ba, String name, Object tag) {
        Context context = ba.context;
        String pkg = BA.packageName != null ? BA.packageName : context.getPackageName();
        Class<?> target;
        try {
            target = Class.forName(pkg + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("no activity module named " + name, e);
        }
        register((Application) context.getApplicationContext());
        long id = ++lastId;
        for (Iterator<Map.Entry<Long, Payload>> it = payloads.entrySet().iterator(); it.hasNext();) {
            if (it.next().getValue().target == target)
                it.remove();
        }
        payloads.put(id, new Payload(target, tag));
        Intent intent = new Intent(context, target);
        intent.putExtra(EXTRA, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Activity from = ba.activity;
        if (from == null && ba.processBA != null)
            from = ba.processBA.activity;
        if (from != null) {
            from.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static void register(Application app) {
        if (registeredOn == app)
            return;
        registeredOn = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                deliver(activity, true);
            }

            @Override
            public void onActivityPostResumed(@NonNull Activity activity) {
                deliver(activity, false);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /** Hands the activity's intent payload to its module once per activity instance and payload. */
    private static void deliver(Activity activity, boolean created) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA))
            return;
        long id = intent.getLongExtra(EXTRA, 0);
        Long had = delivered.get(activity);
        if (had != null && had == id)
            return;
        Payload p = payloads.get(id);
        if (p == null || p.target != activity.getClass())
            return;
        BA processBA = processBA(activity.getClass());
        if (processBA == null)
            return;
        delivered.put(activity, id);
        if (created)
            processBA.raiseEvent2(null, true, "manager_created", false, p.manager, p.tag);
        else
            processBA.raiseEvent2(null, true, "intent_updated", false, p.manager, p.tag, false);
    }

    private static BA processBA(Class<?> module) {
        try {
            Field f = module.getField("processBA");
            return (BA) f.get(null);
        } catch (Exception e) {
            return null;
        }
    }
}

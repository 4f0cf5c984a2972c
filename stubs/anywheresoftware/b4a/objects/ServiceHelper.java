// Stand-in for the B4A runtime's ServiceHelper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Helper of a service module; StarterHelper runs the handshake between activities and starter. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Process-wide set-up of service helpers; nothing is needed beyond the static state below. */
    public static void init() {
    }

    /** The starter is never moved to the foreground here; this makes sure it is not. */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /**
     * The starter service is created before any activity builds its layout: an activity queues its
     * layout wait here and starts the starter; the starter's onCreate (after service_create) posts
     * the queued waits.
     */
    public static class StarterHelper {
        private static final String TAG = "B4A";
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
        private static boolean startRequested;
        private static boolean starterCreated;
        private static Runnable lastAdded;

        /** True when the starter already ran service_create (the caller posts waitForLayout). */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            if (starterCreated)
                return true;
            Class<?> starter;
            try {
                starter = Class.forName(activity.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                return true;
            }
            waitForLayouts.add(waitForLayout);
            if (!startRequested) {
                startRequested = true;
                activity.startService(new Intent(activity, starter));
            }
            return false;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean b, Class<?> baClass) {
            startRequested = true;
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                Log.w(TAG, "starter could not be started from the receiver", e);
            }
        }

        /**
         * Called by the starter after service_create: posts the queued waits. False when nobody
         * asked for the starter (a spontaneous re-creation).
         */
        public static boolean runWaitForLayouts() {
            boolean requested = startRequested || !waitForLayouts.isEmpty();
            starterCreated = true;
            for (Runnable r : waitForLayouts)
                BA.handler.post(r);
            waitForLayouts.clear();
            return requested;
        }

        /** True (and handleStart is run) once the starter's service_create has run. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        /** Queues r until the starter is created; runs it on the main thread if it already is. */
        public static void addWaitForLayout(Runnable r) {
            lastAdded = r;
            if (starterCreated)
                BA.handler.post(r);
            else
                waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            if (lastAdded != null)
                waitForLayouts.remove(lastAdded);
            lastAdded = null;
        }

        /** The intent that started the service, or the broadcast it was started for. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                iw.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
            else
                iw.setObject(intent);
            return iw;
        }
    }
}

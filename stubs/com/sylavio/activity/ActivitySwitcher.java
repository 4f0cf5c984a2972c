// Stand-in for the B4A library class com.sylavio.activity.ActivitySwitcher (needed by the held ir/sylavio/activity/Amir.java), written from that file's calls.
package com.sylavio.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Switches between the app's live activities. init starts tracking them in
 * ActivityManager.activityStack; showSwitch starts a switch and finishSwitch brings the chosen
 * activity to the front, each reported to the listener.
 */
public class ActivitySwitcher {
    public interface OnActivitySwitchListener {
        void onSwitchStarted();

        void onSwitchFinished(Activity activity);
    }

    public static class SwitcherHelper {
        public ActivityManager actManager = new ActivityManager();
    }

    private static ActivitySwitcher instance;
    public SwitcherHelper switcherHelper;
    private OnActivitySwitchListener listener;

    public static ActivitySwitcher getInstance() {
        if (instance == null)
            instance = new ActivitySwitcher();
        return instance;
    }

    public void init(Context context) {
        switcherHelper = new SwitcherHelper();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    public void onActivityCreated(Activity a, Bundle b) {
                        ActivityManager.activityStack.add(a);
                    }

                    public void onActivityDestroyed(Activity a) {
                        ActivityManager.activityStack.remove(a);
                    }

                    public void onActivityStarted(Activity a) {
                    }

                    public void onActivityResumed(Activity a) {
                    }

                    public void onActivityPaused(Activity a) {
                    }

                    public void onActivityStopped(Activity a) {
                    }

                    public void onActivitySaveInstanceState(Activity a, Bundle b) {
                    }
                });
    }

    public void setOnActivitySwitchListener(OnActivitySwitchListener l) {
        listener = l;
    }

    public void showSwitch() {
        if (listener != null)
            listener.onSwitchStarted();
    }

    public void finishSwitch(Activity activity) {
        Intent i = new Intent(activity, activity.getClass());
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(i);
        if (listener != null)
            listener.onSwitchFinished(activity);
    }

    /** Finishes every tracked activity. */
    public void exit() {
        for (Activity a : new ArrayList<Activity>(ActivityManager.activityStack))
            a.finish();
    }
}

// Stand-in for the B4A library class com.sylavio.activity.ActivityManager (needed by the held ir/sylavio/activity/Amir.java), written from that file's calls.
package com.sylavio.activity;

import android.app.Activity;

import java.util.ArrayList;

/** The app's live activities, oldest first (kept by ActivitySwitcher once initialised). */
public class ActivityManager {
    public static final ArrayList<Activity> activityStack = new ArrayList<Activity>();
}

// Stand-in for the B4A library class com.sylavio.activity.MainActivity (needed by the held ir/sylavio/activity/Amir.java), written from that file's calls.
package com.sylavio.activity;

import android.app.Activity;
import android.content.Intent;

/** An activity that knows its index (tag) among the switchable screens. */
public class MainActivity extends Activity {
    private static final String EXTRA_TAG = "com.sylavio.activity.tag";
    /** Index of the screen the last finished switch showed. */
    public static int index;
    public ActivitySwitcher activitySwitcher;

    public int getTag() {
        Intent i = getIntent();
        return i == null ? 0 : i.getIntExtra(EXTRA_TAG, 0);
    }

    /** Starts another screen of this class with the given index. */
    public void newActivity(int ind) {
        Intent i = new Intent(this, getClass());
        i.putExtra(EXTRA_TAG, ind);
        startActivity(i);
    }
}

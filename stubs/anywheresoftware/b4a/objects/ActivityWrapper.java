// Stand-in for the B4A runtime's ActivityWrapper class (the activity's root layout), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/** Wraps the activity's root layout (ba.vg) of an activity BA. */
public class ActivityWrapper extends ViewWrapper<ViewGroup> {
    private BA activityBA;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    /** Re-targets the wrapper at the given BA's root layout. */
    public void reinitializeForShell(BA ba, String name) {
        activityBA = ba;
        setObject(ba.vg);
    }

    /** Appends the view to the root layout at (left, top) with the given size. */
    public void AddView(View view, int left, int top, int width, int height) {
        PanelWrapper.addViewTo(getObject(), view, left, top, width, height);
    }

    /** Closes the activity. */
    public void Finish() {
        activityBA.activity.finish();
    }
}

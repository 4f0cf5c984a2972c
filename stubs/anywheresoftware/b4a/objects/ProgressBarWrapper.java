// Stand-in for the B4A runtime's ProgressBarWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

/** Wraps a horizontal ProgressBar (0-100). */
public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {

    @Override
    protected ProgressBar createView(Context context) {
        return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void setIndeterminate(boolean indeterminate) {
        getObject().setIndeterminate(indeterminate);
    }
}

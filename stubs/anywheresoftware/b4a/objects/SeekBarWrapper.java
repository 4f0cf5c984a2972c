// Stand-in for the B4A runtime's SeekBarWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.SeekBar;

/** Wraps a SeekBar. */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {

    @Override
    protected SeekBar createView(Context context) {
        return new SeekBar(context);
    }
}

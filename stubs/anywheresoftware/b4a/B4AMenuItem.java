// Stand-in for the B4A runtime's B4AMenuItem class, written from this project's callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options-menu item as the activities read it in onCreateOptionsMenu. */
public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}

// Stand-in for the B4A runtime's CustomViewWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

/** Helper for custom views placed through a base panel. */
public class CustomViewWrapper extends ViewWrapper<View> {

    /** Puts the view where the base panel is (same parent, index and params) and takes the panel out. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup panel = base.getObject();
        ViewGroup parent = (ViewGroup) panel.getParent();
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        int index = parent.indexOfChild(panel);
        parent.removeViewAt(index);
        parent.addView(view, index, params);
    }
}

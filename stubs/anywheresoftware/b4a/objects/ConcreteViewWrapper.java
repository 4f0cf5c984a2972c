// Stand-in for the B4A runtime's ConcreteViewWrapper (a wrapper of any android.view.View), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Wraps a view of any kind (what PanelWrapper.GetView returns). */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}

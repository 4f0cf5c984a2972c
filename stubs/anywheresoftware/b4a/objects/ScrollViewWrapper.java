// Stand-in for the B4A runtime's ScrollViewWrapper class (vertical scroll view with an inner panel), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Wraps a ScrollView holding one panel; the panel's height is the scroll range. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    /** Creates the scroll view with an inner panel of the given height; no events. */
    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    public void Initialize2(BA ba, int innerHeight, String eventName) {
        super.Initialize(ba, eventName);
        getObject().addView(new BALayout(ba.context),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    /** The inner panel (the scroll view's first child). */
    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    /** Scrolls to y; before the first layout the scroll is applied once laid out. */
    public void setScrollPosition(final int y) {
        final ScrollView sv = getObject();
        sv.scrollTo(sv.getScrollX(), y);
        if (!sv.isLaidOut()) {
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.scrollTo(sv.getScrollX(), y);
                }
            });
        }
    }

    /** Scrolls to the bottom (true) or the top (false). */
    public void FullScroll(boolean bottom) {
        getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
    }
}

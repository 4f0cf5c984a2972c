// Stand-in for the B4A runtime's HorizontalScrollViewWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Wraps a HorizontalScrollView holding one panel; the panel's width is the scroll range. */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {

    @Override
    protected HorizontalScrollView createView(Context context) {
        return new HorizontalScrollView(context);
    }

    public void Initialize(BA ba, int innerWidth, String eventName) {
        super.Initialize(ba, eventName);
        getObject().addView(new BALayout(ba.context),
                new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The inner panel (the scroll view's first child). */
    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollX();
    }

    /** Scrolls to x; before the first layout the scroll is applied once laid out. */
    public void setScrollPosition(int x) {
        ScrollToNow(x);
    }

    public void ScrollToNow(final int x) {
        final HorizontalScrollView sv = getObject();
        sv.scrollTo(x, sv.getScrollY());
        if (!sv.isLaidOut()) {
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.scrollTo(x, sv.getScrollY());
                }
            });
        }
    }
}

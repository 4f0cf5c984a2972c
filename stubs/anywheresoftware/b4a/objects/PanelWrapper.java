// Stand-in for the B4A runtime's PanelWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

/**
 * A panel: a view group whose children sit at absolute positions. Add order is z-order and the
 * GetView index. It also wraps view groups of other kinds (e.g. a card's content view).
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {

    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    /** Appends the view at (left, top) with the given size. */
    public void AddView(View view, int left, int top, int width, int height) {
        addViewTo(getObject(), view, left, top, width, height);
    }

    static void addViewTo(ViewGroup group, View view, int left, int top, int width, int height) {
        if (group instanceof BALayout) {
            group.addView(view, new BALayout.LayoutParams(left, top, width, height));
        } else {
            // the group's own params kind, sized and placed through its margins
            group.addView(view, width, height);
            ViewGroup.LayoutParams p = view.getLayoutParams();
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
                ((ViewGroup.MarginLayoutParams) p).topMargin = top;
                view.setLayoutParams(p);
            }
        }
    }

    /** The child at the given index (add order). */
    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}

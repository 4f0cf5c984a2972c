// Stand-in for the B4A library class com.sylavio.rv.Amir_RecyclerView, written from this project's callers.
package com.sylavio.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavio.rv.utils.DividerH;
import com.sylavio.rv.utils.DividerV;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wraps a RecyclerView. Initializer creates the list (a vertical list until Build chooses another
 * layout) and raises prefix_onscrolled(dx, dy) / prefix_onscrollstatechanged(state) when the caller
 * has those subs. What the wrapper needs later (event prefix, default adapter) lives on the list
 * itself, so the wrapper keeps nothing of its own.
 *
 * When a refresh layout has wrapped the list in place (Amir_RVRefreshLayout), position, size and
 * z-order members act on that container, which took the list's place in its parent.
 */
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {

    /** The list view with the library's state. */
    public static class Recycler extends RecyclerView {
        public final BA ba;
        public final String ev;
        Amir_RVAdapter.EventAdapter defaultAdapter;

        public Recycler(Context context, BA ba, String eventName) {
            super(context);
            this.ba = ba;
            this.ev = RVEvents.prefix(eventName);
        }
    }

    public LayoutBuilder Initializer(final BA ba, String eventName) {
        final Recycler rv = new Recycler(ba.context, ba, eventName);
        rv.setLayoutManager(new LinearLayoutManager(ba.context, RecyclerView.VERTICAL, false));
        setObject(rv);
        final String ev = rv.ev;
        if (ba.subExists(ev + "_onscrolled") || ba.subExists(ev + "_onscrollstatechanged")) {
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    RVEvents.event(ba, recyclerView, ev + "_onscrollstatechanged", newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    RVEvents.event(ba, recyclerView, ev + "_onscrolled", dx, dy);
                }
            });
        }
        return new LayoutBuilder(rv);
    }

    /** Chooses the layout manager. */
    public static class LayoutBuilder {
        private static final int LIST = 0, GRID = 1, STAGGERED = 2;
        private final RecyclerView rv;
        private int kind = LIST;
        private int span = 1;
        private boolean fixed;
        private int orientation = RecyclerView.VERTICAL;
        private boolean reverse;
        private boolean rtl;

        LayoutBuilder(RecyclerView rv) {
            this.rv = rv;
        }

        public LayoutBuilder ListView() {
            kind = LIST;
            return this;
        }

        public LayoutBuilder GridView(int spanCount) {
            kind = GRID;
            span = spanCount;
            return this;
        }

        public LayoutBuilder StaggeredGridView(int spanCount) {
            kind = STAGGERED;
            span = spanCount;
            return this;
        }

        /** A list that does not scroll by itself when fixed is true. */
        public LayoutBuilder FixableListView(boolean fixed) {
            kind = LIST;
            this.fixed = fixed;
            return this;
        }

        public LayoutBuilder Horizontal() {
            orientation = RecyclerView.HORIZONTAL;
            return this;
        }

        public LayoutBuilder Vertical() {
            orientation = RecyclerView.VERTICAL;
            return this;
        }

        public LayoutBuilder ReverseLayout(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        /** Right-to-left layout direction (horizontal lists start at the right). */
        public LayoutBuilder ForceRTL(boolean rtl) {
            this.rtl = rtl;
            return this;
        }

        public void Build() {
            Context c = rv.getContext();
            RecyclerView.LayoutManager lm;
            if (kind == GRID) {
                lm = new GridLayoutManager(c, Math.max(1, span), orientation, reverse);
            } else if (kind == STAGGERED) {
                StaggeredGridLayoutManager s = new StaggeredGridLayoutManager(Math.max(1, span), orientation);
                s.setReverseLayout(reverse);
                lm = s;
            } else if (fixed) {
                lm = new LinearLayoutManager(c, orientation, reverse) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
            } else {
                lm = new LinearLayoutManager(c, orientation, reverse);
            }
            rv.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            rv.setLayoutManager(lm);
        }
    }

    private Recycler recycler() {
        return (Recycler) getObject();
    }

    /**
     * The list's adapter raising the Initializer's events, created on first use and set on the
     * list when the list has no adapter yet.
     */
    public Amir_RVAdapter DefaultAdapter() {
        Recycler rv = recycler();
        if (rv.defaultAdapter == null)
            rv.defaultAdapter = new Amir_RVAdapter.EventAdapter(rv.ba, rv.ev);
        if (rv.getAdapter() == null)
            rv.setAdapter(rv.defaultAdapter);
        return AbsObjectWrapper.ConvertToWrapper(new Amir_RVAdapter(), rv.defaultAdapter);
    }

    /** The adapter the list currently shows, wrapped. */
    public Amir_RVAdapter getAdapter2() {
        return AbsObjectWrapper.ConvertToWrapper(new Amir_RVAdapter(), getObject().getAdapter());
    }

    public RecyclerView.Adapter getAdapter() {
        return getObject().getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    public DividerH DividerHorizontal() {
        Recycler rv = recycler();
        return new DividerH(rv, rv.ba, rv.ev);
    }

    public DividerV DividerVertical() {
        Recycler rv = recycler();
        return new DividerV(rv, rv.ba, rv.ev);
    }

    /** Scroll-related view settings (fading edges, over-scroll mode, scroll bar size) are set on the list. */
    public RecyclerView getScrollSettings() {
        return getObject();
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }

    public void SmoothScrollToPosition(int position) {
        getObject().smoothScrollToPosition(position);
    }

    public boolean getIsComputingLayout() {
        return getObject().isComputingLayout();
    }

    /** Scroll offset and scroll bar computed from item sizes (true) or from item positions (false). */
    public void ComputeScrollOffset(boolean smooth) {
        RecyclerView.LayoutManager lm = getObject().getLayoutManager();
        if (lm instanceof LinearLayoutManager)
            ((LinearLayoutManager) lm).setSmoothScrollbarEnabled(smooth);
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        getObject().setNestedScrollingEnabled(enabled);
    }

    // ---- position, size and z-order: on the refresh container when there is one ----

    private ConcreteViewWrapper outer() {
        View v = getObject();
        ViewParent p = v.getParent();
        if (p instanceof SwipeRefreshLayout)
            return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) p);
        return null;
    }

    @Override
    public int getLeft() {
        ConcreteViewWrapper o = outer();
        return o != null ? o.getLeft() : super.getLeft();
    }

    @Override
    public void setLeft(int left) {
        ConcreteViewWrapper o = outer();
        if (o != null) o.setLeft(left); else super.setLeft(left);
    }

    @Override
    public int getTop() {
        ConcreteViewWrapper o = outer();
        return o != null ? o.getTop() : super.getTop();
    }

    @Override
    public void setTop(int top) {
        ConcreteViewWrapper o = outer();
        if (o != null) o.setTop(top); else super.setTop(top);
    }

    @Override
    public int getWidth() {
        ConcreteViewWrapper o = outer();
        return o != null ? o.getWidth() : super.getWidth();
    }

    @Override
    public void setWidth(int width) {
        ConcreteViewWrapper o = outer();
        if (o != null) o.setWidth(width); else super.setWidth(width);
    }

    @Override
    public int getHeight() {
        ConcreteViewWrapper o = outer();
        return o != null ? o.getHeight() : super.getHeight();
    }

    @Override
    public void setHeight(int height) {
        ConcreteViewWrapper o = outer();
        if (o != null) o.setHeight(height); else super.setHeight(height);
    }

    @Override
    public void SetLayout(int left, int top, int width, int height) {
        ConcreteViewWrapper o = outer();
        if (o != null) o.SetLayout(left, top, width, height); else super.SetLayout(left, top, width, height);
    }

    @Override
    public void BringToFront() {
        ConcreteViewWrapper o = outer();
        if (o != null) o.BringToFront(); else super.BringToFront();
    }
}

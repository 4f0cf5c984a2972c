// Stand-in for the B4A library class com.sylavio.rvplugins.Amir_RVScaleViewPager, written from this project's callers.
package com.sylavio.rvplugins;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.rv.RVEvents;

import anywheresoftware.b4a.BA;

/**
 * Turns a list into a pager: pages away from the middle are shrunk and faded (down to MinAlpha),
 * PageSnapHelper snaps one page at a time, and prefix_onpageselected(position) is raised when
 * scrolling stops on another page.
 */
public class Amir_RVScaleViewPager {
    /** Scale of a page one full page away from the middle. */
    private static final float MIN_SCALE = 0.85f;

    private RecyclerView rv;
    private PagerSnapHelper snap;
    private int current = RecyclerView.NO_POSITION;

    public Builder Initializer(BA ba, String eventName, Object recyclerView) {
        rv = (RecyclerView) recyclerView;
        return new Builder(ba, RVEvents.prefix(eventName));
    }

    public class Builder {
        private final BA ba;
        private final String ev;
        private float minAlpha = 1f;
        private boolean horizontal;

        Builder(BA ba, String ev) {
            this.ba = ba;
            this.ev = ev;
        }

        public Builder MinAlpha(float alpha) {
            minAlpha = alpha;
            return this;
        }

        /** Pages move horizontally (distance is measured along x). */
        public Builder Horizontal() {
            horizontal = true;
            return this;
        }

        public void Build() {
            final float alpha = minAlpha;
            final boolean h = horizontal;
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    transform(h, alpha);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE)
                        return;
                    int p = getCurrentPosition();
                    if (p != RecyclerView.NO_POSITION && p != current) {
                        current = p;
                        RVEvents.event(ba, rv, ev + "_onpageselected", p);
                    }
                }
            });
        }
    }

    private void transform(boolean horizontal, float minAlpha) {
        float size = horizontal ? rv.getWidth() : rv.getHeight();
        if (size <= 0)
            return;
        float center = size / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            float mid = horizontal ? (c.getLeft() + c.getRight()) / 2f : (c.getTop() + c.getBottom()) / 2f;
            float d = Math.min(1f, Math.abs(mid - center) / size);
            float s = 1f - (1f - MIN_SCALE) * d;
            c.setScaleX(s);
            c.setScaleY(s);
            c.setAlpha(1f - (1f - minAlpha) * d);
        }
    }

    public void PageSnapHelper() {
        snap = new PagerSnapHelper();
        snap.attachToRecyclerView(rv);
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager)
            ((LinearLayoutManager) lm).setSmoothScrollbarEnabled(enabled);
    }

    /** Scrolls to the page; positions outside the list are ignored. */
    public void SmoothScrollToPosition(int position) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        if (a == null || position < 0 || position >= a.getItemCount())
            return;
        rv.smoothScrollToPosition(position);
    }

    /** The page in the middle (the snapped page), or the last selected page while none is laid out. */
    public int getCurrentPosition() {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm == null)
            return current;
        View v = snap != null ? snap.findSnapView(lm) : null;
        if (v != null)
            return lm.getPosition(v);
        if (lm instanceof LinearLayoutManager) {
            int p = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
            if (p != RecyclerView.NO_POSITION)
                return p;
        }
        return current;
    }
}

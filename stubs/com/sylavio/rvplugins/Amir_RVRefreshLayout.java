// Stand-in for the B4A library class com.sylavio.rvplugins.Amir_RVRefreshLayout, written from this project's callers.
package com.sylavio.rvplugins;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavio.rv.RVEvents;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Pull-to-refresh for a list: a SwipeRefreshLayout takes the list's place in its parent (same
 * index, same layout params) and holds the list. Pulling raises prefix_onrefreshstart; the caller
 * ends it with setRefreshing(false).
 */
public class Amir_RVRefreshLayout extends AbsObjectWrapper<SwipeRefreshLayout> {

    public Builder Initializer(BA ba, String eventName, Object recyclerView) {
        return new Builder(this, ba, eventName, (View) recyclerView);
    }

    /** The indicator size: SwipeRefreshLayout.DEFAULT (1) or SwipeRefreshLayout.LARGE (0). */
    public void setStyle(int style) {
        if (style == SwipeRefreshLayout.DEFAULT || style == SwipeRefreshLayout.LARGE)
            getObject().setSize(style);
    }

    public void setRefreshing(boolean refreshing) {
        getObject().setRefreshing(refreshing);
    }

    public static class Builder {
        final Amir_RVRefreshLayout owner;
        final BA ba;
        final String ev;
        final View target;

        Builder(Amir_RVRefreshLayout owner, BA ba, String eventName, View target) {
            this.owner = owner;
            this.ba = ba;
            this.ev = RVEvents.prefix(eventName);
            this.target = target;
        }

        /** The material circle indicator. */
        public MaterialViewBulder MaterialRefreshView() {
            return new MaterialViewBulder(this);
        }
    }

    /**
     * Settings of the circle indicator. SwipeRefreshLayout has two circle sizes (the nearer one to
     * ViewWidth/ViewHeight is used); the shadow, arc angle and stroke width of its indicator are
     * fixed by SwipeRefreshLayout, so ShadowElevation, MaxArcDegree and StrokeWidth change nothing.
     */
    public static class MaterialViewBulder {
        private final Builder b;
        private Integer background;
        private Integer color;
        private boolean autoReset;
        private int viewWidth, viewHeight;

        MaterialViewBulder(Builder b) {
            this.b = b;
        }

        public MaterialViewBulder BackgroundColor(int color) {
            background = color;
            return this;
        }

        public MaterialViewBulder Color(int color) {
            this.color = color;
            return this;
        }

        /** When true, the indicator stops by itself once the list's data changes after a pull. */
        public MaterialViewBulder AutoReset(boolean autoReset) {
            this.autoReset = autoReset;
            return this;
        }

        public MaterialViewBulder ViewHeight(int height) {
            viewHeight = height;
            return this;
        }

        public MaterialViewBulder ViewWidth(int width) {
            viewWidth = width;
            return this;
        }

        public MaterialViewBulder ShadowElevation(int elevation) {
            return this;
        }

        public MaterialViewBulder MaxArcDegree(int degree) {
            return this;
        }

        public MaterialViewBulder StrokeWidth(int width) {
            return this;
        }

        public void Build() {
            final View target = b.target;
            final SwipeRefreshLayout srl = new SwipeRefreshLayout(target.getContext());
            if (background != null)
                srl.setProgressBackgroundColorSchemeColor(background);
            if (color != null)
                srl.setColorSchemeColors(color);
            int size = Math.max(viewWidth, viewHeight);
            if (size > 0) {
                float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                        target.getResources().getDisplayMetrics());
                float normal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                        target.getResources().getDisplayMetrics());
                srl.setSize(Math.abs(size - large) < Math.abs(size - normal) ? SwipeRefreshLayout.LARGE
                        : SwipeRefreshLayout.DEFAULT);
            }
            // take the list's place in its parent
            ViewGroup parent = target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            int index = parent == null ? -1 : parent.indexOfChild(target);
            if (parent != null)
                parent.removeViewAt(index);
            srl.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (parent != null) {
                if (lp != null)
                    parent.addView(srl, index, lp);
                else
                    parent.addView(srl, index);
            } else if (lp != null) {
                srl.setLayoutParams(lp);
            }
            final BA ba = b.ba;
            final String sub = b.ev + "_onrefreshstart";
            final boolean reset = autoReset;
            srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (reset && target instanceof RecyclerView)
                        stopOnNextChange(srl, (RecyclerView) target);
                    RVEvents.event(ba, srl, sub);
                }
            });
            b.owner.setObject(srl);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        private static void stopOnNextChange(final SwipeRefreshLayout srl, RecyclerView rv) {
            final RecyclerView.Adapter a = rv.getAdapter();
            if (a == null)
                return;
            a.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                private void done() {
                    srl.setRefreshing(false);
                    a.unregisterAdapterDataObserver(this);
                }

                @Override
                public void onChanged() {
                    done();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    done();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    done();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    done();
                }
            });
        }
    }
}

// Stand-in for the B4A library class com.sylavio.rvplugins.Amir_RVItemPicker, written from this project's callers.
package com.sylavio.rvplugins;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.rv.RVEvents;

import java.util.List;

import anywheresoftware.b4a.BA;

/**
 * A wheel picker on a vertical list: ShowItemCount rows are visible and the middle one is the
 * selection. Blank rows before and after the values let the first and last value reach the
 * middle. When scrolling stops on another value, prefix_onselectedview(view, position) is raised.
 */
public class Amir_RVItemPicker {
    private BA ba;
    private String ev;
    private RecyclerView rv;
    private LinearLayoutManager lm;
    private final LinearSnapHelper snap = new LinearSnapHelper();
    private PickerAdapter adapter;
    private int showCount = 3;
    private boolean alpha;
    private float scale;
    private int selected;

    public void Initialize(BA ba, String eventName, View recyclerView) {
        this.ba = ba;
        this.ev = RVEvents.prefix(eventName);
        this.rv = (RecyclerView) recyclerView;
        RecyclerView.LayoutManager current = rv.getLayoutManager();
        if (current instanceof LinearLayoutManager
                && ((LinearLayoutManager) current).getOrientation() == RecyclerView.VERTICAL)
            lm = (LinearLayoutManager) current;
        else
            rv.setLayoutManager(lm = new LinearLayoutManager(rv.getContext(), RecyclerView.VERTICAL, false));
        snap.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    settle();
            }
        });
    }

    /** Number of visible rows (odd numbers put one row in the middle). */
    public void ShowItemCount(int count) {
        showCount = Math.max(1, count);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /** Rows fade with their distance from the middle. */
    public void IsAlpha(boolean alpha) {
        this.alpha = alpha;
    }

    /** Rows shrink by up to this fraction with their distance from the middle. */
    public void Scale(float scale) {
        this.scale = scale;
    }

    public void SmoothScrollbarEnabled(boolean enabled) {
        lm.setSmoothScrollbarEnabled(enabled);
    }

    public void RecycleChildrenOnDetach(boolean recycle) {
        lm.setRecycleChildrenOnDetach(recycle);
    }

    /** The values shown (the live list: later changes appear after NotifyDataSetChanged). */
    public LabelBuilder SetAdapter(List<?> values) {
        adapter = new PickerAdapter(values);
        rv.setAdapter(adapter);
        return new LabelBuilder(adapter);
    }

    public int getSelectedPosition() {
        return selected;
    }

    /** Puts the value at position in the middle. */
    public void setSelectedPosition(int position) {
        selected = position;
        lm.scrollToPositionWithOffset(position, 0);
    }

    private int padding() {
        return showCount / 2;
    }

    private void settle() {
        View v = snap.findSnapView(lm);
        if (v == null)
            return;
        int values = adapter == null ? 0 : adapter.values.size();
        int p = lm.getPosition(v) - padding();
        if (p < 0 || p >= values || p == selected)
            return;
        selected = p;
        RVEvents.event(ba, rv, ev + "_onselectedview", v, p);
    }

    private void transformChildren() {
        if (!alpha && scale == 0f)
            return;
        float center = (rv.getPaddingTop() + rv.getHeight() - rv.getPaddingBottom()) / 2f;
        float half = Math.max(1f, rv.getHeight() / 2f);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            float d = Math.min(1f, Math.abs((c.getTop() + c.getBottom()) / 2f - center) / half);
            if (alpha)
                c.setAlpha(1f - 0.7f * d);
            if (scale != 0f) {
                c.setScaleX(1f - scale * d);
                c.setScaleY(1f - scale * d);
            }
        }
    }

    /** Look of the value rows. */
    public static class LabelBuilder {
        private final PickerAdapter a;

        LabelBuilder(PickerAdapter a) {
            this.a = a;
        }

        public LabelBuilder LayoutSize(int width, int height) {
            a.width = width;
            a.height = height;
            return this;
        }

        public LabelBuilder Gravity(int gravity) {
            a.gravity = gravity;
            return this;
        }

        public LabelBuilder Typeface(Typeface typeface) {
            a.typeface = typeface;
            return this;
        }

        public LabelBuilder TextSize(float size) {
            a.textSize = size;
            return this;
        }

        public LabelBuilder TextColor(int color) {
            a.textColor = color;
            return this;
        }

        public void Build() {
            a.notifyDataSetChanged();
        }
    }

    class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<?> values;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int gravity = Gravity.CENTER;
        Typeface typeface;
        float textSize = 16f;
        int textColor = 0xff000000;

        PickerAdapter(List<?> values) {
            this.values = values;
        }

        @Override
        public int getItemCount() {
            return values.size() + 2 * padding();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setLayoutParams(new RecyclerView.LayoutParams(width, height));
            tv.setGravity(gravity);
            if (typeface != null)
                tv.setTypeface(typeface);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(textColor);
            int p = position - padding();
            tv.setText(p >= 0 && p < values.size() ? BA.ObjectToString(values.get(p)) : "");
        }
    }
}

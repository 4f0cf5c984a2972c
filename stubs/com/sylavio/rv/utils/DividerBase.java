// Stand-in for the B4A library com.sylavio.rv.utils (common part of DividerH and DividerV), written from this project's callers.
package com.sylavio.rv.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.rv.RVEvents;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * A divider drawn after every row (ItemDecoration). Before a row's divider is used the caller's
 * prefix_dividervisibility(position) is asked: true means no divider after that row. The row
 * offsets are then handed to prefix_getitemoffsets(outRect, view, position) for changes.
 * Positions are the adapter's positions.
 */
public abstract class DividerBase<S extends DividerBase<S>> {
    final RecyclerView rv;
    final BA ba;
    final String ev;
    int color = Color.LTGRAY;
    Drawable drawable;
    int marginStart, marginEnd;
    int size = 1;

    DividerBase(RecyclerView rv, BA ba, String ev) {
        this.rv = rv;
        this.ba = ba;
        this.ev = ev;
    }

    @SuppressWarnings("unchecked")
    private S self() {
        return (S) this;
    }

    public S Color(int color) {
        this.color = color;
        return self();
    }

    /** The same inset at both ends of the line. */
    public S Margin(int margin) {
        marginStart = margin;
        marginEnd = margin;
        return self();
    }

    /** Insets at the start (left / top) and at the end (right / bottom) of the line. */
    public S Margin2(int start, int end) {
        marginStart = start;
        marginEnd = end;
        return self();
    }

    /** Thickness in pixels. */
    public S Size(int size) {
        this.size = size;
        return self();
    }

    /** Drawn instead of the colour. */
    public S Drawable(Drawable drawable) {
        this.drawable = drawable;
        return self();
    }

    public void Build() {
        final Paint paint = new Paint();
        paint.setColor(color);
        final Drawable d = drawable;
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.setEmpty();
                if (position != RecyclerView.NO_POSITION && shown(position))
                    offsets(outRect);
                if (ba.subExists(ev + "_getitemoffsets"))
                    RVEvents.callback(ba, view, ev + "_getitemoffsets",
                            AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(), outRect), view, position);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                Rect r = new Rect();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION || !shown(position))
                        continue;
                    bounds(parent, child, r);
                    if (d != null) {
                        d.setBounds(r);
                        d.draw(c);
                    } else {
                        c.drawRect(r, paint);
                    }
                }
            }
        });
    }

    private boolean shown(int position) {
        if (!ba.subExists(ev + "_dividervisibility"))
            return true;
        return !RVEvents.toBoolean(RVEvents.callback(ba, rv, ev + "_dividervisibility", position), false);
    }

    /** Space reserved after the row. */
    abstract void offsets(Rect outRect);

    /** Where the line after child is drawn. */
    abstract void bounds(RecyclerView parent, View child, Rect out);
}

// Stand-in for the B4A library class com.sylavio.rv.utils.DividerH, written from this project's callers.
package com.sylavio.rv.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

/** A horizontal line under every row of a vertical list; the margins inset it from the left and right. */
public class DividerH extends DividerBase<DividerH> {
    public DividerH(RecyclerView rv, BA ba, String ev) {
        super(rv, ba, ev);
    }

    @Override
    void offsets(Rect outRect) {
        outRect.bottom = size;
    }

    @Override
    void bounds(RecyclerView parent, View child, Rect out) {
        int top = child.getBottom() + Math.round(child.getTranslationY());
        out.set(parent.getPaddingLeft() + marginStart, top, parent.getWidth() - parent.getPaddingRight() - marginEnd,
                top + size);
    }
}

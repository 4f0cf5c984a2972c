// Stand-in for the B4A library class com.sylavio.rv.utils.DividerV, written from this project's callers.
package com.sylavio.rv.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

/**
 * A vertical line after every column of a horizontal list (on the left of it in a right-to-left
 * list); the margins inset it from the top and bottom.
 */
public class DividerV extends DividerBase<DividerV> {
    public DividerV(RecyclerView rv, BA ba, String ev) {
        super(rv, ba, ev);
    }

    private boolean rtl() {
        return rv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    void offsets(Rect outRect) {
        if (rtl())
            outRect.left = size;
        else
            outRect.right = size;
    }

    @Override
    void bounds(RecyclerView parent, View child, Rect out) {
        int tx = Math.round(child.getTranslationX());
        int left = rtl() ? child.getLeft() + tx - size : child.getRight() + tx;
        out.set(left, parent.getPaddingTop() + marginStart, left + size,
                parent.getHeight() - parent.getPaddingBottom() - marginEnd);
    }
}

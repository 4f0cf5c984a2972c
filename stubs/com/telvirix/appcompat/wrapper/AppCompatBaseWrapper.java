// Stand-in for the B4A library com.telvirix.appcompat.wrapper.AppCompatBaseWrapper, written from this project's callers.
package com.telvirix.appcompat.wrapper;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

/** Helpers for views; the callers use only the touch ripple. */
public class AppCompatBaseWrapper {
    private static final int RIPPLE_COLOR = 0x33000000;

    /**
     * Gives the view a ripple on touch. The view's current background stays as the ripple's
     * content and bounds it. Borderless with no background: an unbounded ripple (icon labels);
     * otherwise the ripple is masked to the view's bounds.
     */
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        Drawable content = view.getBackground();
        if (content instanceof RippleDrawable) {
            // applied again: keep the first ripple's content, not the ripple itself
            RippleDrawable old = (RippleDrawable) content;
            content = old.getNumberOfLayers() > 0 && old.getId(0) != android.R.id.mask ? old.getDrawable(0) : null;
        }
        Drawable mask = null;
        if (content == null && !borderless)
            mask = new ColorDrawable(0xffffffff);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), content, mask));
    }
}

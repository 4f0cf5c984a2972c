// Stand-in for the B4A library com.telvirix.appcompat.wrapper.MaterialButtonWrapper, written from this project's callers.
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;

import anywheresoftware.b4a.objects.ViewWrapper;

/** A button (Android's Button); a tap raises <event>_click() in the caller's module. */
public class MaterialButtonWrapper extends ViewWrapper<Button> {

    @Override
    protected Button createView(Context context) {
        Button b = new Button(context);
        b.setAllCaps(false);
        return b;
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}

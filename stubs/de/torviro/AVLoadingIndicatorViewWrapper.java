// Stand-in for the B4A library class de.torviro.AVLoadingIndicatorViewWrapper, written from this project's callers.
package de.torviro;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A small loading indicator: an indeterminate, tinted ProgressBar (a spinning circle). The
 * indicator id chooses the animation style; this stand-in has one style, the spinner, used for
 * every id (the callers only pass 0).
 */
public class AVLoadingIndicatorViewWrapper extends AbsObjectWrapper<ProgressBar> {
    public void Initialize(BA ba, int indicatorId) {
        ProgressBar bar = new ProgressBar(ba.context);
        bar.setIndeterminate(true);
        setObject(bar);
    }

    public void setIndicatorColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** Style choice: every id shows the spinner here. */
    public void setIndicatorId(int id) {
    }
}

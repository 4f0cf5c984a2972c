// Stand-in for the B4A library com.telvirix.appcompat.wrapper.MenuItemWrapper, written from this project's callers.
package com.telvirix.appcompat.wrapper;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

/** One item of a popup menu: the parameter of the <event>_itemclicked subs. */
public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {

    /** The id given to AddMenuItem. */
    public int getId() {
        return getObject().getItemId();
    }

    public String getTitle() {
        CharSequence t = getObject().getTitle();
        return t == null ? "" : t.toString();
    }

    /** A null icon removes the icon. */
    public void setIcon(Drawable icon) {
        getObject().setIcon(icon);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }
}

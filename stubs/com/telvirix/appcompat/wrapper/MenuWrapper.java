// Stand-in for the B4A library com.telvirix.appcompat.wrapper's menu wrapper (PopupMenuWrapper.GetMenu), written from this project's callers.
package com.telvirix.appcompat.wrapper;

import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The items of a popup menu, in add order. */
public class MenuWrapper extends AbsObjectWrapper<Menu> {

    public int Size() {
        return getObject().size();
    }

    public MenuItemWrapper GetItem(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper(), getObject().getItem(index));
    }
}

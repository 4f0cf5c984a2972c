// Stand-in for the B4A library com.telvirix.appcompat.wrapper.PopupMenuWrapper, written from this project's callers.
package com.telvirix.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A popup menu anchored to a view (Android's PopupMenu). A click on an item raises
 * <event>_itemclicked(MenuItemWrapper) in the caller's module.
 */
public class PopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    private Typeface typeface;
    private Integer textColor;

    public void Initialize(final BA ba, String eventName, View anchor) {
        PopupMenu popup = new PopupMenu(ba.context, anchor);
        setObject(popup);
        final String ev = eventName == null ? "" : eventName.toLowerCase(Locale.ROOT);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (ev.length() == 0)
                    return false;
                ba.raiseEvent(PopupMenuWrapper.this, ev + "_itemclicked",
                        AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper(), item));
                return true;
            }
        });
    }

    /** Gravity of the popup relative to its anchor (Gravity.LEFT, RIGHT, …). */
    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    /** Appends an item; icon may be null. Returns the item (e.g. to disable it). */
    public MenuItemWrapper AddMenuItem(int id, CharSequence title, Drawable icon) {
        Menu menu = getObject().getMenu();
        MenuItem item = menu.add(Menu.NONE, id, menu.size(), title);
        if (icon != null)
            item.setIcon(icon);
        style(item);
        return AbsObjectWrapper.ConvertToWrapper(new MenuItemWrapper(), item);
    }

    /** Font and colour of the item titles: applied to the items added so far and to later ones. */
    public void ColorAndTypeface(Typeface typeface, int color) {
        this.typeface = typeface;
        this.textColor = color;
        Menu menu = getObject().getMenu();
        for (int i = 0; i < menu.size(); i++)
            style(menu.getItem(i));
    }

    private void style(MenuItem item) {
        if (typeface == null && textColor == null)
            return;
        CharSequence t = item.getTitle();
        if (t == null)
            return;
        SpannableString s = new SpannableString(t.toString());
        if (textColor != null)
            s.setSpan(new ForegroundColorSpan(textColor), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeface != null && Build.VERSION.SDK_INT >= 28)
            s.setSpan(new TypefaceSpan(typeface), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(s);
    }

    public MenuWrapper GetMenu() {
        return AbsObjectWrapper.ConvertToWrapper(new MenuWrapper(), getObject().getMenu());
    }

    /** Shows the menu, with the item icons. */
    public void Show() {
        if (Build.VERSION.SDK_INT >= 29)
            getObject().setForceShowIcon(true);
        getObject().show();
    }
}

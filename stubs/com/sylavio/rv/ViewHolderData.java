// Stand-in for the B4A library class com.sylavio.rv.ViewHolderData, written from this project's callers.
package com.sylavio.rv;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A row holder handed to event subs (drag and swipe events). */
public class ViewHolderData extends AbsObjectWrapper<RecyclerView.ViewHolder> {
}

// Stand-in for the B4A library class com.sylavio.rvplugins.Amir_RVMultiSelection, written from this project's callers.
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.RVEvents;

import java.util.ArrayList;
import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Wraps an adapter with multi-selection. Each row gets a selection view from
 * prefix_oncreateselectionviewholder(itemView, viewType) (a view inside the row, returned as a
 * ConcreteViewWrapper); on every bind prefix_onbindselectionviewholder(itemView, selectionView,
 * position) is raised, then prefix_onshowselectionview(..., true) while selecting or
 * prefix_onhideselectionview(..., false) otherwise. While selecting, a tap on the row (or on the
 * selection view, with SelectWithSelectionViewClick) toggles it and raises
 * prefix_onselectedchange(itemView, selectionView, position, selectedCount, wasUnselect, noneLeft).
 * Positions are the wrapped adapter's positions.
 */
public class Amir_RVMultiSelection extends AbsObjectWrapper<RecyclerView.Adapter> {

    public void Initialize(RecyclerView.Adapter adapter, BA ba, String eventName) {
        setObject(new SelectionAdapter(adapter, ba, RVEvents.prefix(eventName)));
    }

    private SelectionAdapter a() {
        return (SelectionAdapter) getObject();
    }

    /** true: the selection views are shown and hidden by the library too (not only by the subs). */
    public void setAutoSetVisible(boolean b) {
        a().autoSetVisible = b;
    }

    /** true: a toggled row is re-bound at once. */
    public void setAutoNotifi(boolean b) {
        a().autoNotify = b;
    }

    /** Re-binds the selected rows when notify is true. */
    public void NotifiSelectedItems(boolean notify) {
        if (!notify)
            return;
        for (Integer p : new ArrayList<Integer>(a().selected))
            a().notifyItemChanged(p);
    }

    public void setSelectWithSelectionViewClick(boolean b) {
        a().selectWithSelectionView = b;
    }

    /** true: unselecting the last selected row ends the selection mode. */
    public void setStopWhenUnselectItems(boolean b) {
        a().stopWhenEmpty = b;
    }

    public void StartMultiSelection(boolean notify) {
        a().active = true;
        if (notify)
            a().notifyDataSetChanged();
    }

    public void StopMultiSelection(boolean notify) {
        a().stop(notify);
    }

    /** The selected positions, in the order they were selected. */
    public List getSelectedItems() {
        List l = new List();
        l.Initialize();
        for (Integer p : a().selected)
            l.Add(p);
        return l;
    }

    public int getSelectedCount() {
        return a().selected.size();
    }

    public boolean IsSelected(int position) {
        return a().selected.contains(position);
    }

    static class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @SuppressWarnings("rawtypes")
        final RecyclerView.Adapter inner;
        final BA ba;
        final String ev;
        final ArrayList<Integer> selected = new ArrayList<Integer>();
        final WeakHashMap<RecyclerView.ViewHolder, View> selectionViews = new WeakHashMap<RecyclerView.ViewHolder, View>();
        boolean active, autoSetVisible = true, autoNotify = true, selectWithSelectionView, stopWhenEmpty;

        @SuppressWarnings("rawtypes")
        SelectionAdapter(RecyclerView.Adapter inner, BA ba, String ev) {
            this.inner = inner;
            this.ba = ba;
            this.ev = ev;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    for (int i = 0; i < count; i++)
                        notifyItemMoved(from + i, to + i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder h = inner.createViewHolder(parent, viewType);
            Object r = RVEvents.callback(ba, h.itemView, ev + "_oncreateselectionviewholder", h.itemView, viewType);
            View sel = r instanceof AbsObjectWrapper ? (View) ((AbsObjectWrapper<?>) r).getObject() : null;
            if (sel != null)
                selectionViews.put(h, sel);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (active)
                        toggle(h);
                    else if (inner instanceof Amir_RVAdapter.EventAdapter)
                        ((Amir_RVAdapter.EventAdapter) inner).performItemClick(h);
                }
            });
            if (sel != null && selectWithSelectionView) {
                sel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (active)
                            toggle(h);
                    }
                });
            }
            return h;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            inner.bindViewHolder(holder, position);
            View sel = selectionViews.get(holder);
            RVEvents.callback(ba, holder.itemView, ev + "_onbindselectionviewholder", holder.itemView, sel, position);
            if (sel != null && autoSetVisible)
                sel.setVisibility(active ? View.VISIBLE : View.GONE);
            if (active)
                RVEvents.callback(ba, holder.itemView, ev + "_onshowselectionview", holder.itemView, sel, position, true);
            else
                RVEvents.callback(ba, holder.itemView, ev + "_onhideselectionview", holder.itemView, sel, position, false);
        }

        @SuppressWarnings("rawtypes")
        @Override
        public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter,
                @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
            if (adapter == this)
                return localPosition;
            return inner.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        }

        void toggle(RecyclerView.ViewHolder h) {
            int p = h.getBindingAdapterPosition();
            if (p == RecyclerView.NO_POSITION)
                return;
            boolean unselect = selected.remove(Integer.valueOf(p));
            if (!unselect)
                selected.add(p);
            int size = selected.size();
            RVEvents.event(ba, h.itemView, ev + "_onselectedchange", h.itemView, selectionViews.get(h), p, size,
                    unselect, unselect && size == 0);
            if (autoNotify)
                notifyItemChanged(p);
            if (unselect && size == 0 && stopWhenEmpty)
                stop(true);
        }

        void stop(boolean notify) {
            active = false;
            selected.clear();
            RVEvents.event(ba, this, ev + "_onstopmultiselection");
            if (notify)
                notifyDataSetChanged();
        }
    }
}

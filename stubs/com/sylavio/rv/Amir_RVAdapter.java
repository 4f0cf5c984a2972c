// Stand-in for the B4A library class com.sylavio.rv.Amir_RVAdapter, written from this project's callers.
package com.sylavio.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Wraps a RecyclerView.Adapter. Initialize makes an adapter whose rows come from the caller's subs
 * (prefix_getitemcount, _getitemviewtype, _getitemid, _oncreateviewholder, _onbindviewholder,
 * _onitemclick, _onitemlongclick). Amir_RecyclerView.getAdapter2() wraps whatever adapter the list
 * currently has, so the Notify members act on it.
 */
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    /** Loop mode: the list ends at its last item. */
    public static final int LOOP_NEVER = 0;

    public void Initialize(BA ba, String eventName, int loopMode) {
        setObject(new EventAdapter(ba, eventName));
    }

    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }

    public int getItemCount() {
        return getObject().getItemCount();
    }

    public void NotifyItemRemoved(int position) {
        getObject().notifyItemRemoved(position);
    }

    public void NotifyItemMoved(int fromPosition, int toPosition) {
        getObject().notifyItemMoved(fromPosition, toPosition);
    }

    /** Touch feedback drawn on every row created from now on. */
    public RippleBuilder Ripple() {
        return new RippleBuilder((EventAdapter) getObject());
    }

    public static class RippleBuilder {
        private final EventAdapter adapter;
        private int color = Color.LTGRAY;
        private boolean overlay;
        private float alpha = 1f;

        RippleBuilder(EventAdapter adapter) {
            this.adapter = adapter;
        }

        public RippleBuilder Color(int color) {
            this.color = color;
            return this;
        }

        /** true: drawn over the row (foreground); false: drawn as the row's background. */
        public RippleBuilder Overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public RippleBuilder Alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public void Build() {
            int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * android.graphics.Color.alpha(color));
            adapter.rippleColor = (color & 0x00ffffff) | (a << 24);
            adapter.rippleOverlay = overlay;
            adapter.ripple = true;
        }
    }

    /** The row holder: its item view is the panel the caller fills in _oncreateviewholder. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** Adapter answering from the caller's subs. Positions handed to the subs are its own (data) positions. */
    public static class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final BA ba;
        public final String ev;
        boolean ripple;
        int rippleColor;
        boolean rippleOverlay;

        public EventAdapter(BA ba, String eventName) {
            this.ba = ba;
            this.ev = RVEvents.prefix(eventName);
            if (ba.subExists(ev + "_getitemid"))
                setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            return Math.max(0, RVEvents.toInt(RVEvents.callback(ba, this, ev + "_getitemcount"), 0));
        }

        @Override
        public int getItemViewType(int position) {
            return RVEvents.toInt(RVEvents.callback(ba, this, ev + "_getitemviewtype", position), 0);
        }

        @Override
        public long getItemId(int position) {
            if (!hasStableIds())
                return RecyclerView.NO_ID;
            return RVEvents.toLong(RVEvents.callback(ba, this, ev + "_getitemid", position), RecyclerView.NO_ID);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BALayout item = new BALayout(parent.getContext());
            final Holder holder = new Holder(item);
            if (ripple) {
                RippleDrawable rd = new RippleDrawable(ColorStateList.valueOf(rippleColor), null,
                        new ColorDrawable(Color.WHITE));
                if (rippleOverlay)
                    item.setForeground(rd);
                else
                    item.setBackground(rd);
            }
            if (ba.subExists(ev + "_onitemclick")) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performItemClick(holder);
                    }
                });
            }
            if (ba.subExists(ev + "_onitemlongclick")) {
                item.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int p = holder.getBindingAdapterPosition();
                        if (p == RecyclerView.NO_POSITION)
                            return false;
                        RVEvents.event(ba, v, ev + "_onitemlongclick", panel(v), p);
                        return true;
                    }
                });
            }
            RVEvents.callback(ba, item, ev + "_oncreateviewholder", panel(item), viewType);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RVEvents.callback(ba, holder.itemView, ev + "_onbindviewholder", panel(holder.itemView), position);
        }

        /** Raises _onitemclick for the holder's current data position (plugins call it too). */
        public void performItemClick(RecyclerView.ViewHolder holder) {
            int p = holder.getBindingAdapterPosition();
            if (p != RecyclerView.NO_POSITION)
                RVEvents.event(ba, holder.itemView, ev + "_onitemclick", panel(holder.itemView), p);
        }

        static PanelWrapper panel(View v) {
            return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) v);
        }
    }
}

// Stand-in for the B4A library class com.sylavio.rvplugins.Amir_RVDragAndSwipe, written from this project's callers.
package com.sylavio.rvplugins;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sylavio.rv.RVEvents;
import com.sylavio.rv.ViewHolderData;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Drag to reorder (long press) and, when enabled, swipe, on ItemTouchHelper. Events:
 * prefix_onmove(draggedHolder, fromPosition, targetHolder, toPosition) returns true to accept the
 * move (the sub moves its data and notifies); prefix_onitemselectedchanged(holder, actionState);
 * prefix_onrestoreitem(holder) when a dragged row is released.
 */
public class Amir_RVDragAndSwipe {
    private boolean swipeEnabled = true;
    private boolean customSwipeChildDraw;

    public void Initialize(final BA ba, String eventName, View recyclerView) {
        final String ev = RVEvents.prefix(eventName);
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                int drag, swipe;
                boolean grid = (lm instanceof GridLayoutManager && ((GridLayoutManager) lm).getSpanCount() > 1)
                        || (lm instanceof StaggeredGridLayoutManager && ((StaggeredGridLayoutManager) lm).getSpanCount() > 1);
                boolean horizontal = (lm instanceof LinearLayoutManager
                        && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL)
                        || (lm instanceof StaggeredGridLayoutManager
                                && ((StaggeredGridLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL);
                if (grid)
                    drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                else if (horizontal)
                    drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                else
                    drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipe = horizontal ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        : ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(drag, swipeEnabled ? swipe : 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh,
                    @NonNull RecyclerView.ViewHolder target) {
                Object r = RVEvents.event(ba, rv, ev + "_onmove", data(vh), vh.getBindingAdapterPosition(), data(target),
                        target.getBindingAdapterPosition());
                return RVEvents.toBoolean(r, false);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder vh, int direction) {
                // no caller handles a swipe (the only caller turns swiping off)
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return swipeEnabled;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder vh, int actionState) {
                super.onSelectedChanged(vh, actionState);
                RVEvents.event(ba, this, ev + "_onitemselectedchanged", data(vh), actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                super.clearView(rv, vh);
                RVEvents.event(ba, rv, ev + "_onrestoreitem", data(vh));
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh,
                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // with a custom swipe drawing the row is not moved by the helper while swiped
                if (customSwipeChildDraw && actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
                    return;
                super.onChildDraw(c, rv, vh, dX, dY, actionState, isCurrentlyActive);
            }
        });
        helper.attachToRecyclerView((RecyclerView) recyclerView);
    }

    private static ViewHolderData data(RecyclerView.ViewHolder vh) {
        return AbsObjectWrapper.ConvertToWrapper(new ViewHolderData(), vh);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setCustomSwipeChildDraw(boolean custom) {
        customSwipeChildDraw = custom;
    }
}

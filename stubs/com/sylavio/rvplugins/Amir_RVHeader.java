// Stand-in for the B4A library class com.sylavio.rvplugins.Amir_RVHeader, written from this project's callers.
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Wraps an adapter with header rows before and footer rows after its rows. The wrapped adapter
 * keeps its own positions (its events see data positions). An added header or footer view takes
 * the size given by SetAllHeadersSize / SetAllFootersSize as its own at once (the screen reads it
 * back); its row wraps it, so a size the screen sets later resizes the row. Header and footer rows
 * span all columns of a staggered grid.
 */
public class Amir_RVHeader extends AbsObjectWrapper<RecyclerView.Adapter> {

    public void Initialize(RecyclerView.Adapter inner) {
        setObject(new HeaderAdapter(inner));
    }

    private HeaderAdapter adapter() {
        return (HeaderAdapter) getObject();
    }

    public void SetAllHeadersSize(int width, int height) {
        adapter().headerW = width;
        adapter().headerH = height;
        adapter().notifyDataSetChanged();
    }

    public void SetAllFootersSize(int width, int height) {
        adapter().footerW = width;
        adapter().footerH = height;
        adapter().notifyDataSetChanged();
    }

    public void AddHeader(Object view) {
        ((View) view).setLayoutParams(new ViewGroup.LayoutParams(adapter().headerW, adapter().headerH));
        adapter().headers.add((View) view);
        adapter().notifyDataSetChanged();
    }

    public void AddFooter(Object view) {
        ((View) view).setLayoutParams(new ViewGroup.LayoutParams(adapter().footerW, adapter().footerH));
        adapter().footers.add((View) view);
        adapter().notifyDataSetChanged();
    }

    static class SlotHolder extends RecyclerView.ViewHolder {
        SlotHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_TYPE = Integer.MIN_VALUE;
        private static final int FOOTER_TYPE = Integer.MIN_VALUE / 2;

        @SuppressWarnings("rawtypes")
        final RecyclerView.Adapter inner;
        final ArrayList<View> headers = new ArrayList<View>();
        final ArrayList<View> footers = new ArrayList<View>();
        int headerW = ViewGroup.LayoutParams.MATCH_PARENT, headerH = ViewGroup.LayoutParams.WRAP_CONTENT;
        int footerW = ViewGroup.LayoutParams.MATCH_PARENT, footerH = ViewGroup.LayoutParams.WRAP_CONTENT;

        @SuppressWarnings("rawtypes")
        HeaderAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headers.size(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    for (int i = 0; i < count; i++)
                        notifyItemMoved(from + headers.size() + i, to + headers.size() + i);
                }
            });
        }

        private int innerCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int h = headers.size();
            if (position < h)
                return HEADER_TYPE + position;
            int n = innerCount();
            if (position < h + n)
                return inner.getItemViewType(position - h);
            return FOOTER_TYPE + (position - h - n);
        }

        @Override
        public long getItemId(int position) {
            int h = headers.size();
            int n = innerCount();
            if (position >= h && position < h + n)
                return inner.getItemId(position - h);
            return Long.MIN_VALUE + position;
        }

        private static boolean isSlot(int type, int base, int count) {
            return type >= base && type < base + count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            boolean header = isSlot(viewType, HEADER_TYPE, headers.size());
            boolean footer = !header && isSlot(viewType, FOOTER_TYPE, footers.size());
            if (!header && !footer)
                return inner.createViewHolder(parent, viewType);
            FrameLayout slot = new FrameLayout(parent.getContext());
            int w = header ? headerW : footerW;
            int h = ViewGroup.LayoutParams.WRAP_CONTENT; // the view's own height
            RecyclerView.LayoutManager lm = parent instanceof RecyclerView ? ((RecyclerView) parent).getLayoutManager() : null;
            if (lm instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(w, h);
                lp.setFullSpan(true);
                slot.setLayoutParams(lp);
            } else {
                slot.setLayoutParams(new RecyclerView.LayoutParams(w, h));
            }
            return new SlotHolder(slot);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int h = headers.size();
            int n = innerCount();
            if (!(holder instanceof SlotHolder)) {
                inner.bindViewHolder(holder, position - h);
                return;
            }
            View content = position < h ? headers.get(position) : footers.get(position - h - n);
            FrameLayout slot = (FrameLayout) holder.itemView;
            if (content.getParent() == slot)
                return;
            slot.removeAllViews();
            if (content.getParent() instanceof ViewGroup)
                ((ViewGroup) content.getParent()).removeView(content);
            ViewGroup.LayoutParams size = content.getLayoutParams();
            slot.addView(content, new FrameLayout.LayoutParams(size.width, size.height));
        }

        @SuppressWarnings("rawtypes")
        @Override
        public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter,
                @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
            if (adapter == this)
                return localPosition;
            int p = localPosition - headers.size();
            if (p < 0 || p >= innerCount())
                return RecyclerView.NO_POSITION;
            return inner.findRelativeAdapterPositionIn(adapter, viewHolder, p);
        }
    }
}

// A small replacement for the LRecyclerView library (com.github.jdsjlzx), written for this app
// from its callers.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Wraps the inner adapter and adds the refresh header row (first) and the load-more footer row
 * (last) that LRecyclerView hands it. Inner view types and change notifications pass through,
 * shifted by the header row.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Far from any view type an inner adapter would use.
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter inner;
    private View header;
    private boolean headerOn;
    private View footer;
    private boolean footerOn;
    private OnItemClickListener clickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter<?> innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headerCount(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + headerCount(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headerCount(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headerCount(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + headerCount(), to + headerCount());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Clears the refresh header row that LRecyclerView installed, so no row shows it afterwards.
     * In the LRecyclerView library this method removes a header view added with addHeaderView, and
     * the refresh header is kept apart from those views.
     */
    public void removeHeaderView() {
        header = null;
        notifyDataSetChanged();
    }

    /**
     * Clears the load-more footer row that LRecyclerView installed. In the LRecyclerView library
     * this method removes a footer view added with addFooterView, and the load-more footer is kept
     * apart from those views.
     */
    public void removeFooterView() {
        footer = null;
        notifyDataSetChanged();
    }

    // Hooks for LRecyclerView.

    void setHeader(View view, boolean on) {
        header = view;
        headerOn = on;
        notifyDataSetChanged();
    }

    void setHeaderOn(boolean on) {
        if (headerOn != on) {
            headerOn = on;
            notifyDataSetChanged();
        }
    }

    void setFooter(View view, boolean on) {
        footer = view;
        footerOn = on;
        notifyDataSetChanged();
    }

    void setFooterOn(boolean on) {
        if (footerOn != on) {
            footerOn = on;
            notifyDataSetChanged();
        }
    }

    int headerCount() {
        return header != null && headerOn ? 1 : 0;
    }

    int footerCount() {
        return footer != null && footerOn ? 1 : 0;
    }

    int innerCount() {
        return inner.getItemCount();
    }

    // Also used by DividerDecoration, which skips these rows.

    public boolean isHeader(int position) {
        return position < headerCount();
    }

    public boolean isFooter(int position) {
        return footerCount() > 0 && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + inner.getItemCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return inner.getItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // A fresh box per holder; the one header or footer view is moved into it on bind.
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BoxHolder(box);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BoxHolder) {
            moveInto((ViewGroup) holder.itemView, isHeader(position) ? header : footer);
            return;
        }
        inner.onBindViewHolder(holder, position - headerCount());
        bindClick(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof BoxHolder) {
            onBindViewHolder(holder, position);
            return;
        }
        inner.onBindViewHolder(holder, position - headerCount(), payloads);
        bindClick(holder);
    }

    private void bindClick(final RecyclerView.ViewHolder holder) {
        if (clickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - headerCount();
                if (clickListener != null && position >= 0 && position < inner.getItemCount()) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    private static void moveInto(ViewGroup box, View view) {
        if (view == null || view.getParent() == box) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        box.addView(view);
    }

    private static class BoxHolder extends RecyclerView.ViewHolder {
        BoxHolder(View itemView) {
            super(itemView);
        }
    }
}

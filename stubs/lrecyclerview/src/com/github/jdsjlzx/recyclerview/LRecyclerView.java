// A small replacement for the LRecyclerView library (com.github.jdsjlzx), written for this app
// from its callers.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * A RecyclerView with pull-to-refresh and load-more. It is given an LRecyclerViewAdapter, which
 * shows this view's refresh header and load-more footer rows.
 * - Pulling down at the top, or refresh(), shows the refreshing header and calls onRefresh().
 * - Scrolling to the end calls onLoadMore(), while load-more is on and no-more is not set.
 * - refreshComplete() ends either state; setNoMore(true) shows "no more" and stops load-more.
 */
public class LRecyclerView extends RecyclerView {

    private final RefreshHeader header;
    private final LoadMoreFooter footer;
    private LRecyclerViewAdapter wrapper;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float lastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = new RefreshHeader(context);
        footer = new LoadMoreFooter(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            wrapper = (LRecyclerViewAdapter) adapter;
            wrapper.setHeader(header, pullRefreshEnabled);
            wrapper.setFooter(footer, loadMoreEnabled);
        } else {
            wrapper = null;
        }
        super.setAdapter(adapter);
        fitSpans();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fitSpans();
    }

    /** In a grid the header and footer rows take the full width. */
    private void fitSpans() {
        final LRecyclerViewAdapter adapter = wrapper;
        if (!(getLayoutManager() instanceof GridLayoutManager) || adapter == null) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                boolean wide = adapter.isHeader(position) || adapter.isFooter(position);
                return wide ? grid.getSpanCount() : 1;
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (wrapper != null) {
            wrapper.setHeaderOn(enabled);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
            footer.update(false, noMore);
        }
        if (wrapper != null) {
            wrapper.setFooterOn(enabled);
        }
    }

    /** The styles of the original spinners; this replacement has one look, so it is ignored. */
    public void setRefreshProgressStyle(int style) {
    }

    /** See setRefreshProgressStyle. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int drawableRes) {
        header.setArrow(drawableRes);
    }

    /** Shows the refreshing header (when pull-refresh is on) and calls onRefresh(). */
    public void refresh() {
        scrollToPosition(0);
        startRefresh();
    }

    /** Ends the refresh or load-more state. The count is not used. Leaves no-more as it is. */
    public void refreshComplete(int count) {
        if (refreshing) {
            refreshing = false;
            header.reset();
        }
        loadingMore = false;
        footer.update(false, noMore);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        footer.update(false, noMore);
    }

    private void startRefresh() {
        refreshing = true;
        if (headerShown()) {
            header.showRefreshing();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private boolean headerShown() {
        return wrapper != null && wrapper.headerCount() > 0;
    }

    private boolean canPull() {
        return pullRefreshEnabled && headerShown() && !refreshing && atTop();
    }

    /**
     * The first data row starts at the top, or there is none. The hidden header row is 0 px tall
     * and never counts as shown, so canScrollVertically(-1) stays true at the top.
     */
    private boolean atTop() {
        LayoutManager manager = getLayoutManager();
        View first = manager == null ? null : manager.findViewByPosition(wrapper.headerCount());
        return wrapper.innerCount() == 0 || first != null && manager.getDecoratedTop(first) >= getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getRawY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (canPull() && (dy > 0 || header.getVisibleHeight() > 0)) {
                    // Half the finger's travel, so the pull feels heavy.
                    header.setVisibleHeight(header.getVisibleHeight() + (int) (dy / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (canPull() && header.getVisibleHeight() > 0) {
                    if (header.getVisibleHeight() >= header.fullHeight()) {
                        startRefresh();
                    } else {
                        header.reset();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadMoreEnabled || loadMoreListener == null
                || noMore || loadingMore || refreshing || wrapper == null
                || wrapper.innerCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // The hidden footer box has no height and never shows as visible: the last data row counts.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1 - wrapper.footerCount()) {
            loadingMore = true;
            footer.update(true, false);
            loadMoreListener.onLoadMore();
        }
    }
}

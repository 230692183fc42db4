package com.ixvono.water.owner.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a GridLayoutManager grid. edgeSpace goes around the outside of the grid and space
 * between neighbouring cells; every column keeps the same width. Rows that fill the whole width
 * (headers and footers of a wrapping adapter) get no spacing. The gaps are painted in color, and
 * a fully transparent color paints nothing.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private int mEdgeSpace;
    private int mSpace;
    private Paint mPaint;

    public DividerGridItemDecoration(int edgeSpace, int space, int color) {
        mEdgeSpace = edgeSpace;
        mSpace = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        if (lookup.getSpanSize(position) >= spanCount) {
            return;
        }
        int column = lookup.getSpanIndex(position, spanCount);

        // Each cell takes the same share of the total horizontal spacing, so the columns stay
        // equally wide: the left part grows by (space - share) per column.
        int share = (2 * mEdgeSpace + (spanCount - 1) * mSpace) / spanCount;
        int left = mEdgeSpace + column * (mSpace - share);
        outRect.left = left;
        outRect.right = share - left;

        int itemCount = state.getItemCount();
        int first = 0;
        while (first < itemCount && lookup.getSpanSize(first) >= spanCount) {
            first++;
        }
        int last = itemCount - 1;
        while (last > 0 && lookup.getSpanSize(last) >= spanCount) {
            last--;
        }
        int row = lookup.getSpanGroupIndex(position, spanCount);
        outRect.top = row == lookup.getSpanGroupIndex(first, spanCount) ? mEdgeSpace : mSpace;
        outRect.bottom = row == lookup.getSpanGroupIndex(last, spanCount) ? mEdgeSpace : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (Color.alpha(mPaint.getColor()) == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            c.drawRect(left, top, right, child.getTop(), mPaint);
            c.drawRect(left, child.getBottom(), right, bottom, mPaint);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
        }
    }
}

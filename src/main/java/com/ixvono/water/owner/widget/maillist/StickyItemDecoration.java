/*
 * Gives each row whose letter differs from the row before it a header gap above it, through
 * getItemOffsets. onDraw paints the bands into those gaps beneath the rows. onDrawOver paints the
 * first visible row's letter band on top, pinned at the top padding. Letters come live from the
 * adapter, so the list must be sorted by letter; otherwise a letter gets a header at every run.
 * Sizes are computed from the display metrics on first use.
 */
package com.ixvono.water.owner.widget.maillist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Letter headers for the alphabetical list. Every row that starts a letter gets a header band
 * above it, and the band of the topmost visible letter stays pinned to the top of the list until
 * the next letter's band pushes it up.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies the item count and each row's letter, read from the list at the time of drawing.
     */
    private MedicineAdapter mAdapter;
    private Paint mBackgroundPaint;
    private Paint mTextPaint;
    /**
     * A value of zero also means the sizes have not been computed yet.
     */
    private int mHeaderHeight;
    private int mTextPadding;

    public StickyItemDecoration(MedicineAdapter adapter) {
        mAdapter = adapter;
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#666666"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets can be requested before the first draw, so the sizes must exist already.
        initSizes(parent);
        // A row that has no adapter position gives -1, which isFirstInSection rejects, so that row
        // gets no gap.
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInSection(position)) {
            outRect.set(0, mHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        initSizes(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isFirstInSection(position)) {
                // The band fills exactly the gap that getItemOffsets reserved above this row.
                drawHeader(c, left, right, child.getTop() - mHeaderHeight,
                        mAdapter.getSectionForPosition(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The sizes are set by this point, because laying out any child has already called
        // getItemOffsets.
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next letter's band pushes the pinned one up once it reaches it.
        if (isFirstInSection(position + 1) && parent.getChildCount() > 1) {
            int nextHeaderTop = parent.getChildAt(1).getTop() - mHeaderHeight;
            // For example, with a 48 px header, no padding and the second child's top at 80,
            // nextHeaderTop is 32. That is below 48, so the pinned band is drawn from -16, pushed
            // up by 16 px.
            if (nextHeaderTop < top + mHeaderHeight) {
                top = nextHeaderTop - mHeaderHeight;
            }
        }
        drawHeader(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top,
                mAdapter.getSectionForPosition(position));
    }

    private void drawHeader(Canvas c, int left, int right, int top, String letter) {
        c.drawRect(left, top, right, top + mHeaderHeight, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Centres the text in the band, as SideBar does within its slots.
        float baseline = top + (mHeaderHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(letter, left + mTextPadding, baseline, mTextPaint);
    }

    /**
     * Positions outside the list, including -1, are never section starts. For letters A, A, B,
     * only positions 0 and 2 are.
     */
    private boolean isFirstInSection(int position) {
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        return !mAdapter.getSectionForPosition(position).equals(mAdapter.getSectionForPosition(position - 1));
    }

    private void initSizes(RecyclerView parent) {
        if (mHeaderHeight != 0) {
            return;
        }
        // At a density of 3, this gives a 72 px band and a 45 px text inset.
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                parent.getResources().getDisplayMetrics());
        mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                parent.getResources().getDisplayMetrics());
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                parent.getResources().getDisplayMetrics()));
    }
}

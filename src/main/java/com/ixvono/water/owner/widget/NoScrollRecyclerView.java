/*
 * RecyclerView that measures tall enough to lay out all its items, for use inside another
 * scrolling container.
 */
package com.ixvono.water.owner.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits, so AT_MOST
     * with it lets the height wrap all rows.
     */
    protected void onMeasure(int widthSpec, int heightSpec ) {
        // 高度按内容全部展开，不在内部滚动
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST) );
    }
}

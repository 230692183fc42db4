package com.commonlib.view.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.commonlib.view.indicator.slidebar.ScrollBar;
import com.commonlib.view.indicator.transition.OnTransitionTextListener;

/**
 * A row of equally wide tabs with a slider behind the selected one. The tabs come from an
 * IndicatorViewPager adapter. The slider position is a float: while a pager scrolls it lies
 * between two tabs, and the text transition of each tab follows it.
 */
public class FixedIndicatorView extends LinearLayout {
    private ScrollBar mScrollBar;
    private OnTransitionTextListener mTransitionListener;
    /**
     * Index of the selected tab.
     */
    private int mSelectedItem;
    /**
     * Where the slider is, in tabs: 1.5 is halfway between tab 1 and tab 2.
     */
    private float mBarPosition;
    /**
     * Moves the slider for setCurrentItem(position, true).
     */
    private ValueAnimator mAnimator;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The slider drawn behind the selected tab.
     */
    public void setScrollBar(ScrollBar bar) {
        this.mScrollBar = bar;
        invalidate();
    }

    /**
     * Styles the tabs as the selection moves.
     */
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        this.mTransitionListener = listener;
        updateTabs();
    }

    /**
     * The tab view at position, as the adapter's getViewForTab made it.
     */
    public View getItemView(int position) {
        return getChildAt(position);
    }

    /**
     * Selects position. With anim the slider glides there, otherwise it jumps.
     */
    public void setCurrentItem(int position, boolean anim) {
        mSelectedItem = position;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (anim && getWidth() > 0 && mBarPosition != position) {
            mAnimator = ValueAnimator.ofFloat(mBarPosition, position);
            mAnimator.setDuration(250);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mBarPosition = (Float) animation.getAnimatedValue();
                    updateTabs();
                }
            });
            mAnimator.start();
        } else {
            mBarPosition = position;
        }
        updateTabs();
    }

    public int getCurrentItem() {
        return mSelectedItem;
    }

    /**
     * Rebuilds the tabs from adapter. Existing tabs are handed back as convertView.
     */
    void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        int count = adapter.getCount();
        View[] tabs = new View[count];
        for (int i = 0; i < count; i++) {
            tabs[i] = adapter.getViewForTab(i, getChildAt(i), this);
        }
        removeAllViews();
        for (View tab : tabs) {
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (mSelectedItem >= count) {
            mSelectedItem = 0;
            mBarPosition = 0;
        }
        updateTabs();
    }

    /**
     * The pager scrolled: the slider follows it (and overrides a running animation).
     */
    void onPageScrolled(int position, float positionOffset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mBarPosition = position + positionOffset;
        updateTabs();
    }

    /**
     * The pager settled on position. The slider keeps following the scroll.
     */
    void onPageSelected(int position) {
        mSelectedItem = position;
        updateTabs();
    }

    /**
     * Applies selection state and text transition to every tab, then redraws the slider.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == mSelectedItem);
            if (mTransitionListener != null) {
                mTransitionListener.onTransition(tab, Math.max(0, 1 - Math.abs(i - mBarPosition)));
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = getChildCount();
        if (mScrollBar != null && count > 0) {
            float position = Math.max(0, Math.min(mBarPosition, count - 1));
            int index = (int) position;
            float offset = position - index;
            View current = getChildAt(index);
            View next = getChildAt(Math.min(index + 1, count - 1));
            float tabLeft = current.getLeft() + (next.getLeft() - current.getLeft()) * offset;
            int tabWidth = (int) (current.getWidth() + (next.getWidth() - current.getWidth()) * offset);
            int tabHeight = current.getHeight();

            View slideView = mScrollBar.getSlideView();
            ViewGroup.LayoutParams params = slideView.getLayoutParams();
            slideView.measure(childSpec(params.width, tabWidth), childSpec(params.height, tabHeight));
            int width = slideView.getMeasuredWidth();
            int height = slideView.getMeasuredHeight();
            slideView.layout(0, 0, width, height);

            // CENTENT_BACKGROUND: centred in the tab, under the tab's content.
            canvas.save();
            canvas.translate(tabLeft + (tabWidth - width) / 2f, current.getTop() + (tabHeight - height) / 2f);
            slideView.draw(canvas);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Measure spec for a slider dimension inside a tab of tabSize.
     */
    private static int childSpec(int layoutSize, int tabSize) {
        if (layoutSize == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(tabSize, MeasureSpec.EXACTLY);
        } else if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(tabSize, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(layoutSize, MeasureSpec.EXACTLY);
    }
}

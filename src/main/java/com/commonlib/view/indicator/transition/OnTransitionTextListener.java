package com.commonlib.view.indicator.transition;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Blends a tab's text colour and size between the unselected and selected values as the
 * selection moves. The tab view must be a TextView. Sizes are in sp.
 */
public class OnTransitionTextListener {
    private int mSelectColor;
    private int mUnSelectColor;
    private float mSelectSize;
    private float mUnSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.mSelectColor = selectColor;
        this.mUnSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.mSelectSize = selectSize;
        this.mUnSelectSize = unSelectSize;
        return this;
    }

    /**
     * Styles tab for selectPercent, from 0 (unselected) to 1 (selected).
     */
    public void onTransition(View tab, float selectPercent) {
        TextView textView = (TextView) tab;
        textView.setTextColor(Color.argb(
                blend(Color.alpha(mUnSelectColor), Color.alpha(mSelectColor), selectPercent),
                blend(Color.red(mUnSelectColor), Color.red(mSelectColor), selectPercent),
                blend(Color.green(mUnSelectColor), Color.green(mSelectColor), selectPercent),
                blend(Color.blue(mUnSelectColor), Color.blue(mSelectColor), selectPercent)));
        textView.setTextSize(mUnSelectSize + (mSelectSize - mUnSelectSize) * selectPercent);
    }

    private static int blend(int from, int to, float percent) {
        return (int) (from + (to - from) * percent + 0.5f);
    }
}

package com.commonlib.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A slider made from a layout resource.
 */
public class LayoutBar implements ScrollBar {
    private View mSlideView;
    private Gravity mGravity;

    public LayoutBar(Context context, int layoutResId, Gravity gravity) {
        // Inflated against a parent so the root keeps its layout width and height.
        this.mSlideView = LayoutInflater.from(context).inflate(layoutResId, new FrameLayout(context), false);
        this.mGravity = gravity;
    }

    @Override
    public View getSlideView() {
        return mSlideView;
    }

    @Override
    public Gravity getGravity() {
        return mGravity;
    }
}

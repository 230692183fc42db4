// A small replacement for the LRecyclerView library (com.github.jdsjlzx), written for this app
// from its callers.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh header row: arrow, spinner and a status line. Its height follows the pull;
 * past fullHeight() a release starts the refresh.
 */
class RefreshHeader extends LinearLayout {

    private final int fullHeight;
    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView text;
    private boolean hasArrow;

    RefreshHeader(Context context) {
        super(context);
        fullHeight = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        arrow.setVisibility(GONE);
        row.addView(arrow);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        row.addView(progress);
        text = new TextView(context);
        text.setTextColor(Color.GRAY);
        text.setPadding(fullHeight / 4, 0, 0, 0);
        row.addView(text);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fullHeight));
        showPulling();
    }

    void setArrow(int drawableRes) {
        arrow.setImageResource(drawableRes);
        hasArrow = true;
        arrow.setVisibility(progress.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    int fullHeight() {
        return fullHeight;
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    /** Follows the finger while pulling. */
    void setVisibleHeight(int height) {
        setHeight(height);
        boolean ready = height >= fullHeight;
        arrow.setRotation(ready ? 180 : 0);
        text.setText(ready ? "释放立即刷新" : "下拉刷新");
    }

    void showRefreshing() {
        setHeight(fullHeight);
        arrow.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
        text.setText("正在刷新...");
    }

    void reset() {
        setHeight(0);
        showPulling();
    }

    private void showPulling() {
        progress.setVisibility(GONE);
        arrow.setVisibility(hasArrow ? VISIBLE : GONE);
        arrow.setRotation(0);
        text.setText("下拉刷新");
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }
}

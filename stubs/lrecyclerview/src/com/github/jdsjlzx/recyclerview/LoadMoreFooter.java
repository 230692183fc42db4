// A small replacement for the LRecyclerView library (com.github.jdsjlzx), written for this app
// from its callers.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The load-more footer row: hidden, "loading" with a spinner, or "no more". */
class LoadMoreFooter extends LinearLayout {

    private final ProgressBar progress;
    private final TextView text;

    LoadMoreFooter(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(0, pad, 0, pad);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progress);
        text = new TextView(context);
        text.setTextColor(Color.GRAY);
        text.setPadding(pad, 0, 0, 0);
        addView(text);
        setVisibility(GONE);
    }

    void update(boolean loading, boolean noMore) {
        if (loading) {
            progress.setVisibility(VISIBLE);
            text.setText("正在加载...");
            setVisibility(VISIBLE);
        } else if (noMore) {
            progress.setVisibility(GONE);
            text.setText("没有更多了");
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}

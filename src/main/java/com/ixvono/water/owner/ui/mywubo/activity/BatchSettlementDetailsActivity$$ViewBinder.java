/*
 * Binds the settlement-details screen's views to the activity's fields and sends taps on the
 * commit button to its OnClick method. bind needs the layout already set so each id can be found,
 * and unbind clears the same six fields.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class BatchSettlementDetailsActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when an id is missing, so every id here
    // must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_total_weight, "field 'mTvTotalWeight'");
    target.mTvTotalWeight = finder.castView(view, R.id.tv_total_weight, "field 'mTvTotalWeight'");
    view = finder.findRequiredView(source, R.id.tv_total_rice, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_rice, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'OnClick'");
    target.mBtCommit = finder.castView(view, R.id.bt_commit, "field 'mBtCommit'");
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the button.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mTvTotalWeight = null;
    target.mTvTotalPrice = null;
    target.mBtCommit = null;
  }
}

/*
 * Attaches the settlement screen's layout views to fields of the target activity and sends clicks
 * on five of them to the target's OnClick method. bind looks up each view by id through the
 * finder, casts it to the field's type and stores it, and the finder fails when a required view is
 * absent. unbind clears the same eleven fields so the activity no longer holds the views. bind
 * must run before the activity reads any of these fields.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class BatchSettlementActivity$$ViewBinder<T extends BatchSettlementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached before the variable is
    // reassigned to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'OnClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // The debouncing listener ignores a further click until its reset has been posted back to the
    // main thread, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent' and method 'OnClick'");
    target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'OnClick'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The id tv_total_rice backs the total price field. The description strings only appear in the
    // error raised when a view is missing.
    view = finder.findRequiredView(source, R.id.tv_total_rice, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_rice, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_weight, "field 'mTvTotalWeight'");
    target.mTvTotalWeight = finder.castView(view, R.id.tv_total_weight, "field 'mTvTotalWeight'");
    view = finder.findRequiredView(source, R.id.iv_all_election, "field 'mIvAllElection' and method 'OnClick'");
    target.mIvAllElection = finder.castView(view, R.id.iv_all_election, "field 'mIvAllElection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This label gets no listener; only the image beside it toggles select-all.
    view = finder.findRequiredView(source, R.id.tv_all_election, "field 'mTvAllElection'");
    target.mTvAllElection = finder.castView(view, R.id.tv_all_election, "field 'mTvAllElection'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'OnClick'");
    target.mBtCommit = finder.castView(view, R.id.bt_commit, "field 'mBtCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips'");
    target.mTvErrorTips = finder.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, but the click listeners stay attached to the views
    // themselves.
    target.ivSearch = null;
    target.etSearchContent = null;
    target.ivClear = null;
    target.mTvTotalPrice = null;
    target.mTvTotalWeight = null;
    target.mIvAllElection = null;
    target.mTvAllElection = null;
    target.mBtCommit = null;
    target.mRecyclerView = null;
    target.mTvErrorTips = null;
    target.mLlEmpty = null;
  }
}

/*
 * Connects the quantity screen's five views to fields of a ResourceNumberActivity. Only the back
 * icon and the commit button get a debounced click listener, and both forward to onClick; unbind
 * nulls the same five fields.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class ResourceNumberActivity$$ViewBinder<T extends ResourceNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing, so every field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two quantity fields are bound without listeners; their values are read only when commit
    // is clicked.
    view = finder.findRequiredView(source, R.id.et_min_qty, "field 'mEtMinQty'");
    target.mEtMinQty = finder.castView(view, R.id.et_min_qty, "field 'mEtMinQty'");
    view = finder.findRequiredView(source, R.id.et_max_qty, "field 'mEtMaxQty'");
    target.mEtMaxQty = finder.castView(view, R.id.et_max_qty, "field 'mEtMaxQty'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mBtnCommit = null;
    target.mEtMinQty = null;
    target.mEtMaxQty = null;
  }
}

/*
 * Wires the views of DistributeTranActivity's layout into its fields and routes their clicks to
 * its onClick. bind looks up each required view by id in the source, casts it to the field's type
 * and stores it on the target. For the back button, both port fields, the commit button and the
 * remark row, it also attaches a debounced listener that forwards to target.onClick. unbind clears
 * the same twelve fields so the activity stops holding the views.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class DistributeTranActivity$$ViewBinder<T extends DistributeTranActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a looked-up view that is needed twice: once for the cast into a field and once to
    // attach a click listener.
    View view;
    // findRequiredView throws an exception naming the field and method from the description string
    // when the id is absent, so a layout missing one of these ids fails at bind time instead of
    // later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one expression.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtShipName = finder.castView(finder.findRequiredView(source, R.id.et_ship_name, "field 'mEtShipName'"), R.id.et_ship_name, "field 'mEtShipName'");
    view = finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort' and method 'onClick'");
    target.mTvFromPort = finder.castView(view, R.id.tv_from_port, "field 'mTvFromPort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_end_port, "field 'mTvEndPort' and method 'onClick'");
    target.mTvEndPort = finder.castView(view, R.id.tv_end_port, "field 'mTvEndPort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtDischargeContent = finder.castView(finder.findRequiredView(source, R.id.et_discharge_content, "field 'mEtDischargeContent'"), R.id.et_discharge_content, "field 'mEtDischargeContent'");
    target.mTvNote = finder.castView(finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote'"), R.id.tv_note, "field 'mTvNote'");
    target.mTvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.rl_remark, "field 'mRlRemark' and method 'onClick'");
    target.mRlRemark = finder.castView(view, R.id.rl_remark, "field 'mRlRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtShipName = null;
    target.mTvFromPort = null;
    target.mEtContent = null;
    target.mTvEndPort = null;
    target.mTvCommit = null;
    target.mEtDischargeContent = null;
    target.mTvNote = null;
    target.mTvRemark = null;
    target.mRlRemark = null;
  }
}

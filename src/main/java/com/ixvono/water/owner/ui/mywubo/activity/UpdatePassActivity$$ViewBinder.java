/*
 * Connects UpdatePassActivity's fields to its layout by id: three password inputs, a clear icon
 * beside each, the title, the back icon and the commit text. Every clickable view (back, the three
 * clear icons and commit) forwards to onViewClicked, so the activity tells them apart by view id.
 * unbind sets all nine fields to null.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class UpdatePassActivity$$ViewBinder<T extends UpdatePassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the lookup fail with this description, rather
    // than leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener swallows a rapid repeat tap, which keeps commit from firing twice
    // on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEtOldPass = finder.castView(finder.findRequiredView(source, R.id.et_old_pass, "field 'mEtOldPass'"), R.id.et_old_pass, "field 'mEtOldPass'");
    // Each clear icon is looked up separately from its input and forwards its own id, so the
    // activity knows which input to empty.
    view = finder.findRequiredView(source, R.id.iv_clear_old, "field 'mIvClearOld' and method 'onViewClicked'");
    target.mIvClearOld = finder.castView(view, R.id.iv_clear_old, "field 'mIvClearOld'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNewPass = finder.castView(finder.findRequiredView(source, R.id.et_new_pass, "field 'mEtNewPass'"), R.id.et_new_pass, "field 'mEtNewPass'");
    view = finder.findRequiredView(source, R.id.iv_clear_newpass, "field 'mIvClearNewpass' and method 'onViewClicked'");
    target.mIvClearNewpass = finder.castView(view, R.id.iv_clear_newpass, "field 'mIvClearNewpass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtTwoPass = finder.castView(finder.findRequiredView(source, R.id.et_two_pass, "field 'mEtTwoPass'"), R.id.et_two_pass, "field 'mEtTwoPass'");
    view = finder.findRequiredView(source, R.id.iv_clear_twopass, "field 'mIvClearTwopass' and method 'onViewClicked'");
    target.mIvClearTwopass = finder.castView(view, R.id.iv_clear_twopass, "field 'mIvClearTwopass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commit is a TextView used as a button; its click starts validation in the activity.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to views of the released layout.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtOldPass = null;
    target.mIvClearOld = null;
    target.mEtNewPass = null;
    target.mIvClearNewpass = null;
    target.mEtTwoPass = null;
    target.mIvClearTwopass = null;
    target.mTvCommit = null;
  }
}

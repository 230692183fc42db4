/*
 * Wires PayPassActivity's layout views into its fields by resource id, and routes clicks on the
 * back icon, the resend-code text and the save button to its onClick. unbind clears those fields
 * again. bind must run after the layout is inflated, because each lookup requires the view to
 * exist. After unbind the fields are null, which the activity's countdown timer checks for.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class PayPassActivity$$ViewBinder<T extends PayPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // if the view is not of the field's type. The same view is then reused to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a rapid
    // second tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEtPayPass = finder.castView(finder.findRequiredView(source, R.id.et_pay_pass, "field 'mEtPayPass'"), R.id.et_pay_pass, "field 'mEtPayPass'");
    target.mEtCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'"), R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_time_down, "field 'mTvTimeDown' and method 'onClick'");
    target.mTvTimeDown = finder.castView(view, R.id.tv_time_down, "field 'mTvTimeDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPhone = finder.castView(finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'"), R.id.ll_phone, "field 'mLlPhone'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPayCon = finder.castView(finder.findRequiredView(source, R.id.et_pay_con, "field 'mEtPayCon'"), R.id.et_pay_con, "field 'mEtPayCon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field releases the views and makes the countdown callbacks skip their UI
    // updates.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPayPass = null;
    target.mEtCode = null;
    target.mTvTimeDown = null;
    target.mLlPhone = null;
    target.mBtnSave = null;
    target.mEtPayCon = null;
  }
}

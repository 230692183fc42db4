/*
 * Connects PersonMessageActivity's fields to views in its layout by id, and sends clicks on the
 * back icon, the password row and the payment-password row to onViewClicked. unbind sets the same
 * eight fields back to null. The other bound views, such as the name, phone and icon views, get
 * fields but no listener.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class PersonMessageActivity$$ViewBinder<T extends PersonMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with this description if the id is missing from the layout or the
    // view cannot be cast to the field's type, so the layout and the field types must stay in
    // step.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Debouncing ignores a second tap that comes before the listener re-enables, so one row tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mIvUpdate = finder.castView(finder.findRequiredView(source, R.id.iv_update, "field 'mIvUpdate'"), R.id.iv_update, "field 'mIvUpdate'");
    view = finder.findRequiredView(source, R.id.rl_password, "field 'mRlPassword' and method 'onViewClicked'");
    target.mRlPassword = finder.castView(view, R.id.rl_password, "field 'mRlPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPayPass = finder.castView(finder.findRequiredView(source, R.id.iv_pay_pass, "field 'mIvPayPass'"), R.id.iv_pay_pass, "field 'mIvPayPass'");
    view = finder.findRequiredView(source, R.id.rl_pay_pass, "field 'mRlPayPass' and method 'onViewClicked'");
    target.mRlPayPass = finder.castView(view, R.id.rl_pay_pass, "field 'mRlPayPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the released layout's views be collected.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mTvName = null;
    target.mIvUpdate = null;
    target.mRlPassword = null;
    target.mIvPayPass = null;
    target.mRlPayPass = null;
  }
}

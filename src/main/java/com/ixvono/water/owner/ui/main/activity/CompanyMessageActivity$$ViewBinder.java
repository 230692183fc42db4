/*
 * Ties CompanyMessageActivity's twelve annotated fields to views found in source and routes clicks
 * to its onViewClicked. bind looks up each required view by id and casts it to the field's
 * declared type. The iv_back, rl_name, rl_code, rl_license and bt_commit views also get a
 * DebouncingOnClickListener that forwards to the activity. unbind nulls the same twelve fields.
 * The description string passed with each lookup names the field, and the method where there is
 * one, for the finder's error message.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class CompanyMessageActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.main.activity.CompanyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused for every clickable view, so the exact instance stored in the field is
    // also the one that receives the listener.
    View view;
    // findRequiredView fails the whole bind if the layout has no view with this id, so the layout
    // and these ids must stay in step.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores a click that arrives before it re-enables after the previous
    // one, so a quick double tap reaches onViewClicked once. All five clickable views share the
    // single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, because they need no
    // listener.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.tv_company_name = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'"), R.id.tv_company_name, "field 'tv_company_name'");
    target.tv_id_card = finder.castView(finder.findRequiredView(source, R.id.tv_id_card, "field 'tv_id_card'"), R.id.tv_id_card, "field 'tv_id_card'");
    // castView fails if the view in the layout is not compatible with the field's type, for
    // example if iv_update were not an ImageView.
    target.mIvUpdate = finder.castView(finder.findRequiredView(source, R.id.iv_update, "field 'mIvUpdate'"), R.id.iv_update, "field 'mIvUpdate'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onViewClicked'");
    target.mRlName = finder.castView(view, R.id.rl_name, "field 'mRlName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCode = finder.castView(finder.findRequiredView(source, R.id.iv_code, "field 'mIvCode'"), R.id.iv_code, "field 'mIvCode'");
    view = finder.findRequiredView(source, R.id.rl_code, "field 'mRlCode' and method 'onViewClicked'");
    target.mRlCode = finder.castView(view, R.id.rl_code, "field 'mRlCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLicense = finder.castView(finder.findRequiredView(source, R.id.iv_license, "field 'mIvLicense'"), R.id.iv_license, "field 'mIvLicense'");
    view = finder.findRequiredView(source, R.id.rl_license, "field 'mRlLicense' and method 'onViewClicked'");
    target.mRlLicense = finder.castView(view, R.id.rl_license, "field 'mRlLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onViewClicked'");
    target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_name only needs a field, because the activity reads its text when bt_commit is clicked.
    target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.tv_company_name = null;
    target.tv_id_card = null;
    target.mIvUpdate = null;
    target.mRlName = null;
    target.mIvCode = null;
    target.mRlCode = null;
    target.mIvLicense = null;
    target.mRlLicense = null;
    target.bt_commit = null;
    target.et_name = null;
  }
}

/*
 * Binds the notice screen's views to the activity's fields by resource id and wires the back
 * arrow's click to the activity's OnClick method. Unbind clears the same five fields, so the
 * activity stops holding those views.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mLrvContent'");
    target.mLrvContent = finder.castView(view, R.id.lrv_content, "field 'mLrvContent'");
    // This view feeds both a field and the click handler, so its description names both;
    // ButterKnife fails the lookup of a missing required view instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, then forwards the clicked
    // view to target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_error_tips, "field 'mTvErrorTips'");
    target.mTvErrorTips = finder.castView(view, R.id.tv_error_tips, "field 'mTvErrorTips'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mLrvContent = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvErrorTips = null;
    target.mLlEmpty = null;
  }
}

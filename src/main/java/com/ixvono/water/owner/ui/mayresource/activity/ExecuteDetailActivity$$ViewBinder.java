/*
 * Assigns the back arrow, title, tab indicator and pager of ExecuteDetailActivity from its layout,
 * failing if an id is missing or holds another view type. unbind clears the same four fields. Only
 * the back arrow gets a debounced click listener.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.commonlib.view.indicator.FixedIndicatorView;
import com.ixvono.water.owner.R;

public class ExecuteDetailActivity$$ViewBinder<T extends ExecuteDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onClick, because this activity's handler takes no view.
        target.onClick();
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mFvTitle = finder.castView(finder.findRequiredView(source, R.id.fv_title, "field 'mFvTitle'"), R.id.fv_title, "field 'mFvTitle'");
    target.mVpContent = finder.castView(finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mFvTitle = null;
    target.mVpContent = null;
  }
}

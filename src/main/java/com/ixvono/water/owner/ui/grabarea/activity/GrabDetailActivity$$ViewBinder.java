/*
 * Wires a GrabDetailActivity's back icon, title, tab indicator and pager into its fields by id,
 * failing on any id missing from source. It routes back taps through a debounced listener to the
 * no-argument onClick. unbind clears the four fields.
 */
package com.ixvono.water.owner.ui.grabarea.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.commonlib.view.indicator.FixedIndicatorView;
import com.ixvono.water.owner.R;

public class GrabDetailActivity$$ViewBinder<T extends GrabDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Unlike the audit screen, the target's onClick takes no view, since the back icon is
          // its only clickable view.
          target.onClick();
        }
      });
    target.mTvTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mFivContent = finder.<FixedIndicatorView>castView(finder.<View>findRequiredView(source, R.id.fiv_content, "field 'mFivContent'"), R.id.fiv_content, "field 'mFivContent'");
    target.mVpContent = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mFivContent = null;
    target.mVpContent = null;
  }
}

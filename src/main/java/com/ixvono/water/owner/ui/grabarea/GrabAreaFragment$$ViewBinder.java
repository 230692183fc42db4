/*
 * Connects GrabAreaFragment's three view fields to views found by id, and clears them again. bind
 * looks up each id with findRequiredView, passing a field description for its error message, then
 * casts the view to the field's type.
 */
package com.ixvono.water.owner.ui.grabarea;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.view.indicator.FixedIndicatorView;
import com.ixvono.water.owner.R;

public class GrabAreaFragment$$ViewBinder<T extends GrabAreaFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that ButterKnife.bind was given, which is the inflated view in
   * GrabAreaFragment.onCreateView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_base_title, "field 'mTvBaseTitle'");
    target.mTvBaseTitle = finder.castView(view, R.id.tv_base_title, "field 'mTvBaseTitle'");
    view = finder.findRequiredView(source, R.id.fiv_title, "field 'mFivTitle'");
    target.mFivTitle = finder.castView(view, R.id.fiv_title, "field 'mFivTitle'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView; the fields then stay null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.mTvBaseTitle = null;
    target.mFivTitle = null;
    target.mVpContent = null;
  }
}

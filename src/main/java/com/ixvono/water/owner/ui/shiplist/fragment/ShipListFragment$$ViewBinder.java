/*
 * Binds the fragment's three required views by id: each is looked up in the inflated layout, cast
 * to its declared widget type and stored in the matching field of the target. unbind nulls the
 * same fields, so the fragment keeps no views once its view is gone.
 */
package com.ixvono.water.owner.ui.shiplist.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.R;

public class ShipListFragment$$ViewBinder<T extends com.ixvono.water.owner.ui.shiplist.fragment.ShipListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in ButterKnife's error when the id is missing from the
    // layout, so a layout without any of these ids fails at bind time, not later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mLrvContent'");
    target.mLrvContent = (LRecyclerView) finder.castView(view, R.id.lrv_content, "field 'mLrvContent'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLrvContent = null;
    target.mLlEmpty = null;
  }
}

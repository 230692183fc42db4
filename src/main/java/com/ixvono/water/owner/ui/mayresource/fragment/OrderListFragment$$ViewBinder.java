/*
 * Binds the two views an OrderListFragment needs. bind looks up lrv_content and ll_empty in the
 * given source, casts them and stores them in the target's mLrvContent and mLlEmpty. unbind sets
 * both fields back to null.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.R;

public class OrderListFragment$$ViewBinder<T extends com.ixvono.water.owner.ui.mayresource.fragment.OrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a layout without this id fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mLrvContent'");
    target.mLrvContent = finder.castView(view, R.id.lrv_content, "field 'mLrvContent'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mLrvContent = null;
    target.mLlEmpty = null;
  }
}

/*
 * Looks up the title, the nested list and the checkbox of a batch settlement order row by resource
 * id and stores them in the row holder's fields, and unbind clears them again. findRequiredView
 * fails when the inflated layout lacks an id, naming the field in its message.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class BatchSettlementAdapter$ViewHolderPosition$$ViewBinder<T extends BatchSettlementAdapter.ViewHolderPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_second_selection, "field 'mIvSecondSelection'");
    target.mIvSecondSelection = finder.castView(view, R.id.iv_second_selection, "field 'mIvSecondSelection'");
  }

  /**
   * Nulls all three fields so the holder no longer keeps the row's views reachable after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mIvSecondSelection = null;
  }
}

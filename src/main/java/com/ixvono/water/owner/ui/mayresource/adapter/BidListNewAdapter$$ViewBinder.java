/*
 * Copies seven views out of a bid-list row layout into the matching fields of a BidListNewAdapter,
 * and clears them again on unbind. bind looks each view up by resource id and casts it to the
 * field's type. unbind nulls the same seven fields so the adapter stops holding the row's views.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.NoScrollRecyclerView;

/**
 * Typed on the adapter so one binder serves BidListNewAdapter and any subclass; the adapter's own
 * fields must keep the names and types written here.
 */
public class BidListNewAdapter$$ViewBinder<T extends com.ixvono.water.owner.ui.mayresource.adapter.BidListNewAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an exception that quotes the field description string when the
   * id is missing from source, and castView fails the same way if the view is not of the field's
   * type. The fields are therefore either all set or bind throws partway through.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mTvCompanyName = (TextView) finder.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'");
    view = (View) finder.findRequiredView(source, R.id.rv_main_list, "field 'mRvMainList'");
    target.mRvMainList = (NoScrollRecyclerView) finder.castView(view, R.id.rv_main_list, "field 'mRvMainList'");
    view = (View) finder.findRequiredView(source, R.id.tv_count_tpis, "field 'mTvCountTpis'");
    target.mTvCountTpis = (TextView) finder.castView(view, R.id.tv_count_tpis, "field 'mTvCountTpis'");
    view = (View) finder.findRequiredView(source, R.id.tv_check_all, "field 'mTvCheckAll'");
    target.mTvCheckAll = (TextView) finder.castView(view, R.id.tv_check_all, "field 'mTvCheckAll'");
    view = (View) finder.findRequiredView(source, R.id.img_fold_btn, "field 'mImgFoldBtn'");
    target.mImgFoldBtn = (ImageView) finder.castView(view, R.id.img_fold_btn, "field 'mImgFoldBtn'");
    view = (View) finder.findRequiredView(source, R.id.linear_fold_btn, "field 'mLinearFoldBtn'");
    target.mLinearFoldBtn = (LinearLayout) finder.castView(view, R.id.linear_fold_btn, "field 'mLinearFoldBtn'");
    view = (View) finder.findRequiredView(source, R.id.linear_count_tpis, "field 'mLinearCountTpis'");
    target.mLinearCountTpis = (LinearLayout) finder.castView(view, R.id.linear_count_tpis, "field 'mLinearCountTpis'");
  }

  /**
   * Clears exactly the seven fields that bind sets. The adapter rebinds these fields on every row,
   * so after this call they stay null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.mTvCompanyName = null;
    target.mRvMainList = null;
    target.mTvCountTpis = null;
    target.mTvCheckAll = null;
    target.mImgFoldBtn = null;
    target.mLinearFoldBtn = null;
    target.mLinearCountTpis = null;
  }
}

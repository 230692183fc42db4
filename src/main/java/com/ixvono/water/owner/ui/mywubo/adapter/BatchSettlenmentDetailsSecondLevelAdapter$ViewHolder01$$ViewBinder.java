/*
 * Fills the four view fields of a second-level settlement row holder by id, casting each to its
 * declared widget type, and nulls them on unbind. findRequiredView and castView fail with an
 * exception naming the field if an id is missing from the row layout or has another type, so the
 * layout must carry all four. The RecyclerView found here hosts the nested transport list.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class BatchSettlenmentDetailsSecondLevelAdapter$ViewHolder01$$ViewBinder<T extends BatchSettlenmentDetailsSecondLevelAdapter.ViewHolder01> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'"), R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mLinearTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'"), R.id.linear_title, "field 'mLinearTitle'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mTvDepositDeduction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deposit_deduction, "field 'mTvDepositDeduction'"), R.id.tv_deposit_deduction, "field 'mTvDepositDeduction'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCompanyName = null;
    target.mLinearTitle = null;
    target.mRecyclerView = null;
    target.mTvDepositDeduction = null;
  }
}

/*
 * Connects the five view fields of BatchSettlenmentSecondLevelAdapter.ViewHolderPosition to the
 * views of a second-level row when the holder's constructor calls ButterKnife.bind, and nulls them
 * in unbind. findRequiredView fails on a missing id, and castView fails on a wrong type.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class BatchSettlenmentSecondLevelAdapter$ViewHolderPosition$$ViewBinder<T extends BatchSettlenmentSecondLevelAdapter.ViewHolderPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // mView is typed as plain View, so no castView step is needed and a view of any type with that
    // id is accepted.
    target.mView = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvSecondSelection = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_second_selection, "field 'mIvSecondSelection'"), R.id.iv_second_selection, "field 'mIvSecondSelection'");
    target.mTvCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'"), R.id.tv_company_name, "field 'mTvCompanyName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mView = null;
    target.mIvSecondSelection = null;
    target.mTvCompanyName = null;
  }
}

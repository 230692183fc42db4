/*
 * Connects the ten view fields of BatchSettlenmentLevelThreeAdapter.ViewHolderPosition to the
 * views of a third-level row, and releases them again. bind runs when the holder's constructor
 * calls ButterKnife.bind. For each field it calls findRequiredView with the field's id, then
 * castView to the field's type. The quoted field name goes into the error raised when a view is
 * missing or has the wrong type. unbind sets the same ten fields to null.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.DashView;

public class BatchSettlenmentLevelThreeAdapter$ViewHolderPosition$$ViewBinder<T extends BatchSettlenmentLevelThreeAdapter.ViewHolderPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each id is looked up under source, the root view the holder passes in, so the row layout
    // inflated in onCreateViewHolder must contain every id listed here.
    target.mIvThreeSelection = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_three_selection, "field 'mIvThreeSelection'"), R.id.iv_three_selection, "field 'mIvThreeSelection'");
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvGoodsStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_status, "field 'mTvGoodsStatus'"), R.id.tv_goods_status, "field 'mTvGoodsStatus'");
    target.mTvAshipName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_aship_name, "field 'mTvAshipName'"), R.id.tv_aship_name, "field 'mTvAshipName'");
    target.mTvGoodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'"), R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_total, "field 'mTvGoodsTotal'"), R.id.tv_goods_total, "field 'mTvGoodsTotal'");
    target.mTvPortOfDeparture = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_port_of_departure, "field 'mTvPortOfDeparture'"), R.id.tv_port_of_departure, "field 'mTvPortOfDeparture'");
    target.mStartingLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.starting_linear, "field 'mStartingLinear'"), R.id.starting_linear, "field 'mStartingLinear'");
    target.mTvPortOfDischarge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_port_of_discharge, "field 'mTvPortOfDischarge'"), R.id.tv_port_of_discharge, "field 'mTvPortOfDischarge'");
    target.mDvDottedLine = (DashView) finder.castView((View) finder.findRequiredView(source, R.id.dv_dotted_line, "field 'mDvDottedLine'"), R.id.dv_dotted_line, "field 'mDvDottedLine'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here; a field added to bind without a matching line here
    // keeps its view referenced after unbind.
    target.mIvThreeSelection = null;
    target.mTvTitle = null;
    target.mTvGoodsStatus = null;
    target.mTvAshipName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsTotal = null;
    target.mTvPortOfDeparture = null;
    target.mStartingLinear = null;
    target.mTvPortOfDischarge = null;
    target.mDvDottedLine = null;
  }
}

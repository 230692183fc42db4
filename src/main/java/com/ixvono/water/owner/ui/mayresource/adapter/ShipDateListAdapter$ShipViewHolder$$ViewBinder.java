/*
 * Fills the seven view fields of a ShipViewHolder and clears them on unbind, following the same
 * Finder pattern as the order-row binder. Each id is looked up as a required view and cast to the
 * field's type, and the lookup throws if the id is missing.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class ShipDateListAdapter$ShipViewHolder$$ViewBinder<T extends ShipDateListAdapter.ShipViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here must exist in item_ship_date_list, the layout that onCreateViewHolder inflates
   * for a ShipViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_resource_name, "field 'mTvResourceName'");
    target.mTvResourceName = finder.castView(view, R.id.tv_resource_name, "field 'mTvResourceName'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'mIvClock'");
    target.mIvClock = finder.castView(view, R.id.iv_clock, "field 'mIvClock'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  /**
   * Clears exactly the seven fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mTvNumber = null;
    target.mTvStatus = null;
    target.mTvResourceName = null;
    target.mTvUnit = null;
    target.mTvQty = null;
    target.mIvClock = null;
    target.mTvTime = null;
  }
}

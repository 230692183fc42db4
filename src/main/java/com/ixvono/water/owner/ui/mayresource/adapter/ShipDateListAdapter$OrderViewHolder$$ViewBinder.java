/*
 * Fills the ten view fields of an OrderViewHolder from its row layout and clears them again on
 * unbind. ButterKnife.bind, called from the holder's constructor, passes in a Finder that searches
 * source. findRequiredView throws when an id is not in the layout, and names the field in its
 * message using the quoted description. castView then converts the found View to the field's
 * declared type.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class ShipDateListAdapter$OrderViewHolder$$ViewBinder<T extends ShipDateListAdapter.OrderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused, so each pair of lines is independent of the others. Each
   * id must exist in item_order_list, the layout that onCreateViewHolder inflates for this holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_ship_number, "field 'mTvShipNumber'");
    target.mTvShipNumber = finder.castView(view, R.id.tv_ship_number, "field 'mTvShipNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = finder.findRequiredView(source, R.id.tv_from_address, "field 'mTvFromAddress'");
    target.mTvFromAddress = finder.castView(view, R.id.tv_from_address, "field 'mTvFromAddress'");
    view = finder.findRequiredView(source, R.id.tv_to_address, "field 'mTvToAddress'");
    target.mTvToAddress = finder.castView(view, R.id.tv_to_address, "field 'mTvToAddress'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'mIvClock'");
    target.mIvClock = finder.castView(view, R.id.iv_clock, "field 'mIvClock'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  /**
   * Nulls the same ten fields that bind assigns, so the holder no longer refers to the row's
   * views. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTvNumber = null;
    target.mTvShipNumber = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvUnit = null;
    target.mTvQty = null;
    target.mTvFromAddress = null;
    target.mTvToAddress = null;
    target.mIvClock = null;
    target.mTvTime = null;
  }
}

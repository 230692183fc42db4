/*
 * Connects GrabDoingAdapter's annotated view fields to the views of one order row, and later
 * detaches them. The adapter calls bind through ButterKnife.bind in onBindViewHolder, with a
 * holder's root view as source. After each call the fields point at that row's widgets, and unbind
 * clears the same fields.
 */
package com.ixvono.water.owner.ui.grabarea.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class GrabDoingAdapter$$ViewBinder<T extends GrabDoingAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up an id under source and casts the view to the field's declared
   * type. findRequiredView throws, naming the quoted field, if the id is absent, so every id
   * listed must exist in item_grab_doing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_resource_name, "field 'mTvResourceName'");
    target.mTvResourceName = finder.castView(view, R.id.tv_resource_name, "field 'mTvResourceName'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_from_address, "field 'mTvFromAddress'");
    target.mTvFromAddress = finder.castView(view, R.id.tv_from_address, "field 'mTvFromAddress'");
    view = finder.findRequiredView(source, R.id.tv_to_address, "field 'mTvToAddress'");
    target.mTvToAddress = finder.castView(view, R.id.tv_to_address, "field 'mTvToAddress'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'mIvClock'");
    target.mIvClock = finder.castView(view, R.id.iv_clock, "field 'mIvClock'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'");
    target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'");
    view = finder.findRequiredView(source, R.id.cv_time, "field 'mCvTime'");
    target.mCvTime = finder.castView(view, R.id.cv_time, "field 'mCvTime'");
  }

  /**
   * Sets each bound field back to null so the adapter stops referencing the row's views. bind must
   * run again before the fields are used.
   */
  @Override public void unbind(T target) {
    target.mTvNumber = null;
    target.mTvStatus = null;
    target.mTvResourceName = null;
    target.mTvQty = null;
    target.mTvUnit = null;
    target.mTvFromAddress = null;
    target.mTvToAddress = null;
    target.mIvClock = null;
    target.mTvTime = null;
    target.mIvDown = null;
    target.mCvTime = null;
  }
}

/*
 * Connects the activity's annotated view fields to the views in its layout, routes back-button
 * clicks to the activity's onClick, and clears those fields again on unbind. For each id, bind
 * looks the view up with findRequiredView, casts it to the field's type with castView, and assigns
 * it straight into the target's field. unbind sets the same sixteen fields to null. The two
 * methods must stay in step, so any field added to bind also needs clearing in unbind.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * Because T is bounded by the activity class, the same binder can fill the fields of a subclass
 * instance.
 */
public class CheckShipDetailActivity$$ViewBinder<T extends CheckShipDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is cast and
    // stored.
    View view;
    // The message names both the field and the method because this single view feeds the field and
    // also receives the click handler below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier click is still being
    // handled, so a fast double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final, so the listener keeps a reference to the activity for as long as the
        // view holds the listener.
        target.onClick();
      }
    });
    // The remaining views are text fields with no handlers, so each needs only the find-then-cast
    // pair.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ship_name, "field 'mTvShipName'");
    target.mTvShipName = finder.castView(view, R.id.tv_ship_name, "field 'mTvShipName'");
    view = finder.findRequiredView(source, R.id.tv_ship_type, "field 'mTvShipType'");
    target.mTvShipType = finder.castView(view, R.id.tv_ship_type, "field 'mTvShipType'");
    view = finder.findRequiredView(source, R.id.tv_ship_num, "field 'mTvShipNum'");
    target.mTvShipNum = finder.castView(view, R.id.tv_ship_num, "field 'mTvShipNum'");
    view = finder.findRequiredView(source, R.id.tv_sail_num, "field 'mTvSailNum'");
    target.mTvSailNum = finder.castView(view, R.id.tv_sail_num, "field 'mTvSailNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_ship_register, "field 'mTvShipRegister'");
    target.mTvShipRegister = finder.castView(view, R.id.tv_ship_register, "field 'mTvShipRegister'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = finder.findRequiredView(source, R.id.tv_ship_length, "field 'mTvShipLength'");
    target.mTvShipLength = finder.castView(view, R.id.tv_ship_length, "field 'mTvShipLength'");
    view = finder.findRequiredView(source, R.id.tv_ship_wide, "field 'mTvShipWide'");
    target.mTvShipWide = finder.castView(view, R.id.tv_ship_wide, "field 'mTvShipWide'");
    view = finder.findRequiredView(source, R.id.tv_ship_deep, "field 'mTvShipDeep'");
    target.mTvShipDeep = finder.castView(view, R.id.tv_ship_deep, "field 'mTvShipDeep'");
    view = finder.findRequiredView(source, R.id.tv_ship_vomule, "field 'mTvShipVomule'");
    target.mTvShipVomule = finder.castView(view, R.id.tv_ship_vomule, "field 'mTvShipVomule'");
    view = finder.findRequiredView(source, R.id.tv_ship_full, "field 'mTvShipFull'");
    target.mTvShipFull = finder.castView(view, R.id.tv_ship_full, "field 'mTvShipFull'");
    view = finder.findRequiredView(source, R.id.tv_ship_empty, "field 'mTvShipEmpty'");
    target.mTvShipEmpty = finder.castView(view, R.id.tv_ship_empty, "field 'mTvShipEmpty'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views. The click listener set in
    // bind stays attached to the view.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvShipName = null;
    target.mTvShipType = null;
    target.mTvShipNum = null;
    target.mTvSailNum = null;
    target.mTvTime = null;
    target.mTvShipRegister = null;
    target.mTvQty = null;
    target.mTvShipLength = null;
    target.mTvShipWide = null;
    target.mTvShipDeep = null;
    target.mTvShipVomule = null;
    target.mTvShipFull = null;
    target.mTvShipEmpty = null;
    target.mTvNumber = null;
  }
}

/*
 * Connects the view fields of ShipDatEDetailActivity to its layout. bind looks up each view by id
 * in source, casts it to the field's type and assigns it, and unbind clears the same eleven
 * fields. Three views, the back icon, the phone row and the commit button, also get click
 * listeners. All three forward to the single target.onClick, which tells them apart by view id.
 * Every lookup is required, so bind must run after the layout that holds these ids is in place.
 * The string arguments name the field in the failure message.
 */
package com.ixvono.water.owner.ui.shiplist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class ShipDatEDetailActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.shiplist.activity.ShipDatEDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For views with a click handler, the found view is kept in view so the same lookup serves
    // both the field assignment and the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvShipName = finder.castView(finder.findRequiredView(source, R.id.tv_ship_name, "field 'mTvShipName'"), R.id.tv_ship_name, "field 'mTvShipName'");
    target.mTvPortEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_port_empty, "field 'mTvPortEmpty'"), R.id.tv_port_empty, "field 'mTvPortEmpty'");
    target.mTvEmptyTime = finder.castView(finder.findRequiredView(source, R.id.tv_empty_time, "field 'mTvEmptyTime'"), R.id.tv_empty_time, "field 'mTvEmptyTime'");
    target.mTvError = finder.castView(finder.findRequiredView(source, R.id.tv_error, "field 'mTvError'"), R.id.tv_error, "field 'mTvError'");
    target.mTvFromPort = finder.castView(finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'"), R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvQty = finder.castView(finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'"), R.id.tv_qty, "field 'mTvQty'");
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onClick'");
    target.mLlPhone = finder.castView(view, R.id.ll_phone, "field 'mLlPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields lets the views be released once the target is done with them. Listeners
   * already set on the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvShipName = null;
    target.mTvPortEmpty = null;
    target.mTvEmptyTime = null;
    target.mTvError = null;
    target.mTvFromPort = null;
    target.mTvQty = null;
    target.mTvPhone = null;
    target.mLlPhone = null;
    target.mTvCommit = null;
  }
}

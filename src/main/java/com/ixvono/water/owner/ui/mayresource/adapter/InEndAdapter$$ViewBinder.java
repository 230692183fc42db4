/*
 * Copies the views of one row into the fields of an InEndAdapter, and clears those fields again.
 * InEndAdapter.onBindItemHolder reaches bind through ButterKnife.bind(this, root), with the row's
 * root view as source. Each call therefore overwrites all thirteen fields with that row's views,
 * and unbind sets the same thirteen fields back to null.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.ixvono.water.owner.R;

public class InEndAdapter$$ViewBinder<T extends InEndAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is by id inside source. A required view that is missing makes ButterKnife throw,
    // and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    // castView checks that the found view has the field's type, so a widget of another type under
    // this id fails the bind rather than being assigned.
    target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_resource_name, "field 'mTvResourceName'");
    target.mTvResourceName = (TextView) finder.castView(view, R.id.tv_resource_name, "field 'mTvResourceName'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = (TextView) finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = finder.findRequiredView(source, R.id.tv_from_address, "field 'mTvFromAddress'");
    target.mTvFromAddress = (TextView) finder.castView(view, R.id.tv_from_address, "field 'mTvFromAddress'");
    view = finder.findRequiredView(source, R.id.tv_to_address, "field 'mTvToAddress'");
    target.mTvToAddress = (TextView) finder.castView(view, R.id.tv_to_address, "field 'mTvToAddress'");
    // The layout must match these casts: iv_clock an ImageView, both ct_count_down ids
    // CountdownView, and ll_time_down a LinearLayout.
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'mIvClock'");
    target.mIvClock = (ImageView) finder.castView(view, R.id.iv_clock, "field 'mIvClock'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.ct_count_down1, "field 'mCtCountDown1'");
    target.mCtCountDown1 = (CountdownView) finder.castView(view, R.id.ct_count_down1, "field 'mCtCountDown1'");
    view = finder.findRequiredView(source, R.id.ct_count_down2, "field 'mCtCountDown2'");
    target.mCtCountDown2 = (CountdownView) finder.castView(view, R.id.ct_count_down2, "field 'mCtCountDown2'");
    view = finder.findRequiredView(source, R.id.ll_time_down, "field 'mLlTimeDown'");
    target.mLlTimeDown = (LinearLayout) finder.castView(view, R.id.ll_time_down, "field 'mLlTimeDown'");
    view = finder.findRequiredView(source, R.id.tv_has_change, "field 'mTvHasChange'");
    target.mTvHasChange = (TextView) finder.castView(view, R.id.tv_has_change, "field 'mTvHasChange'");
  }

  /**
   * Drops the view references so the target stops holding a row's views; a field added to bind
   * needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.mTvNumber = null;
    target.mTvStatus = null;
    target.mTvResourceName = null;
    target.mTvUnit = null;
    target.mTvQty = null;
    target.mTvFromAddress = null;
    target.mTvToAddress = null;
    target.mIvClock = null;
    target.mTvTime = null;
    target.mCtCountDown1 = null;
    target.mCtCountDown2 = null;
    target.mLlTimeDown = null;
    target.mTvHasChange = null;
  }
}

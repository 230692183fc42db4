/*
 * Wires an AuditActivity's views and clicks. bind looks up each required view in source by id,
 * casts it and stores it in the matching field on target. It also gives the back icon and the
 * cancel text debounced click listeners that both forward to target.onClick(View). unbind clears
 * the same fields. The fields stay null until bind has run against a view tree that contains every
 * one of these ids.
 */
package com.ixvono.water.owner.ui.grabarea.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * Typed on T so the binder serves AuditActivity or any subclass of it; it assigns the activity's
 * package-private fields directly, so it must stay in the activity's package.
 */
public class AuditActivity$$ViewBinder<T extends AuditActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * ButterKnife's findRequiredView throws when the id is absent from source, and castView throws
   * when the view is not of the field's type; both name the description string in the error.
   * Binding stops at the first failure, leaving fields earlier in the order set and later ones
   * null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Held in a local only for the two views that need both a field and a click listener; the
    // other views are looked up inline.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked view through, so AuditActivity.onClick can tell back and cancel
          // apart by id.
          target.onClick(p0);
        }
      });
    // castView's type argument is inferred from the field being assigned, so changing a field's
    // declared type changes the cast that is checked here.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvResourceNumber = finder.castView(finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'"), R.id.tv_resource_number, "field 'mTvResourceNumber'");
    target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    target.mTvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsQty = finder.castView(finder.findRequiredView(source, R.id.tv_goods_qty, "field 'mTvGoodsQty'"), R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    target.mTvMoreOrLess = finder.castView(finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'"), R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    target.mTvPounds = finder.castView(finder.findRequiredView(source, R.id.tv_pounds, "field 'mTvPounds'"), R.id.tv_pounds, "field 'mTvPounds'");
    // The view with id textView is required like all the others, so the layout must contain it
    // even if the activity never writes to it.
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
    target.mTvLoadTime = finder.castView(finder.findRequiredView(source, R.id.tv_load_time, "field 'mTvLoadTime'"), R.id.tv_load_time, "field 'mTvLoadTime'");
    target.mTvFromPort = finder.castView(finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'"), R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvToPort = finder.castView(finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'"), R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvLossMargin = finder.castView(finder.findRequiredView(source, R.id.tv_loss_margin, "field 'mTvLossMargin'"), R.id.tv_loss_margin, "field 'mTvLossMargin'");
    target.mTvStander = finder.castView(finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'"), R.id.tv_stander, "field 'mTvStander'");
    target.mTvContactWay = finder.castView(finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'"), R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvIfShowName = finder.castView(finder.findRequiredView(source, R.id.tv_if_show_name, "field 'mTvIfShowName'"), R.id.tv_if_show_name, "field 'mTvIfShowName'");
    target.mTvIfEnsurance = finder.castView(finder.findRequiredView(source, R.id.tv_if_ensurance, "field 'mTvIfEnsurance'"), R.id.tv_if_ensurance, "field 'mTvIfEnsurance'");
    target.mTvIfPort = finder.castView(finder.findRequiredView(source, R.id.tv_if_port, "field 'mTvIfPort'"), R.id.tv_if_port, "field 'mTvIfPort'");
    target.mTvContactName = finder.castView(finder.findRequiredView(source, R.id.tv_contact_name, "field 'mTvContactName'"), R.id.tv_contact_name, "field 'mTvContactName'");
    target.mTvContractPhone = finder.castView(finder.findRequiredView(source, R.id.tv_contract_phone, "field 'mTvContractPhone'"), R.id.tv_contract_phone, "field 'mTvContractPhone'");
    target.mTvTimeEnd = finder.castView(finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd'"), R.id.tv_time_end, "field 'mTvTimeEnd'");
    target.mTvDepend = finder.castView(finder.findRequiredView(source, R.id.tv_depend, "field 'mTvDepend'"), R.id.tv_depend, "field 'mTvDepend'");
    target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
    target.mTvBaseQty = finder.castView(finder.findRequiredView(source, R.id.tv_base_qty, "field 'mTvBaseQty'"), R.id.tv_base_qty, "field 'mTvBaseQty'");
    target.mTvDeposit = finder.castView(finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'"), R.id.tv_deposit, "field 'mTvDeposit'");
    target.mTvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
    target.mTvShow = finder.castView(finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow'"), R.id.tv_show, "field 'mTvShow'");
    // Same pattern as the back icon: the cancel text is stored and given a listener, and its
    // clicks reach the same onClick(View).
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind set, so the activity stops referencing the views. The click
   * listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvResourceNumber = null;
    target.mTvStatus = null;
    target.mTvGoodsName = null;
    target.mTvGoodsQty = null;
    target.mTvMoreOrLess = null;
    target.mTvPounds = null;
    target.mTextView = null;
    target.mTvLoadTime = null;
    target.mTvFromPort = null;
    target.mTvToPort = null;
    target.mTvLossMargin = null;
    target.mTvStander = null;
    target.mTvContactWay = null;
    target.mTvIfShowName = null;
    target.mTvIfEnsurance = null;
    target.mTvIfPort = null;
    target.mTvContactName = null;
    target.mTvContractPhone = null;
    target.mTvTimeEnd = null;
    target.mTvDepend = null;
    target.mTvPrice = null;
    target.mTvBaseQty = null;
    target.mTvDeposit = null;
    target.mTvRemark = null;
    target.mTvShow = null;
    target.mTvCancel = null;
  }
}

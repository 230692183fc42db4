/*
 * Connects PayDetailActivity's view fields to the views of its layout, and later clears them. bind
 * looks up each id in the source through the finder, casts the view to the field's declared type
 * and stores it on the target. For the back arrow and the commit button, bind also installs a
 * click listener that forwards to target.onClick. unbind sets the same fields back to null, so it
 * pairs with an earlier bind on the same target.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * T is bounded by PayDetailActivity so the binder can assign the activity's fields directly, which
 * needs those fields to be non-private and in this package.
 */
public class PayDetailActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.mayresource.activity.PayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is cast and stored before the next
    // lookup reassigns it.
    View view;
    // findRequiredView fails when the layout has no such id, so every id listed here must exist in
    // the activity's layout; the description string only feeds that failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops a rapid second tap while a previous debounced click is still
    // pending, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views route to the same onClick on the activity, which tells them apart
        // by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_assurance, "field 'mTvAssurance'");
    target.mTvAssurance = finder.castView(view, R.id.tv_assurance, "field 'mTvAssurance'");
    view = finder.findRequiredView(source, R.id.tv_port, "field 'mTvPort'");
    target.mTvPort = finder.castView(view, R.id.tv_port, "field 'mTvPort'");
    view = finder.findRequiredView(source, R.id.tv_tallying, "field 'mTvTallying'");
    target.mTvTallying = finder.castView(view, R.id.tv_tallying, "field 'mTvTallying'");
    view = finder.findRequiredView(source, R.id.tv_handling, "field 'mTvHandling'");
    target.mTvHandling = finder.castView(view, R.id.tv_handling, "field 'mTvHandling'");
    view = finder.findRequiredView(source, R.id.tv_agency, "field 'mTvAgency'");
    target.mTvAgency = finder.castView(view, R.id.tv_agency, "field 'mTvAgency'");
    view = finder.findRequiredView(source, R.id.et_delay, "field 'mEtDelay'");
    // castView infers its result type from the assigned field, here the TextView declared for
    // mEtDelay, so a view whose class does not fit that field fails at this cast.
    target.mEtDelay = finder.castView(view, R.id.et_delay, "field 'mEtDelay'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
    target.mTvOther = finder.castView(view, R.id.tv_other, "field 'mTvOther'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = finder.findRequiredView(source, R.id.rl_qty, "field 'mRlQty'");
    target.mRlQty = finder.castView(view, R.id.rl_qty, "field 'mRlQty'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'mRlPrice'");
    target.mRlPrice = finder.castView(view, R.id.rl_price, "field 'mRlPrice'");
    view = finder.findRequiredView(source, R.id.tv_ok_money, "field 'mTvOkMoney'");
    target.mTvOkMoney = finder.castView(view, R.id.tv_ok_money, "field 'mTvOkMoney'");
    view = finder.findRequiredView(source, R.id.rl_ok_money, "field 'mRlOkMoney'");
    target.mRlOkMoney = finder.castView(view, R.id.rl_ok_money, "field 'mRlOkMoney'");
    view = finder.findRequiredView(source, R.id.rl_damage_amount, "field 'mRlDamageAmount'");
    target.mRlDamageAmount = finder.castView(view, R.id.rl_damage_amount, "field 'mRlDamageAmount'");
    view = finder.findRequiredView(source, R.id.tv_ok_jiesuan, "field 'mTvOkJiesuan'");
    target.mTvOkJiesuan = finder.castView(view, R.id.tv_ok_jiesuan, "field 'mTvOkJiesuan'");
    view = finder.findRequiredView(source, R.id.rl_ok_jiesuan, "field 'mRlOkJiesuan'");
    target.mRlOkJiesuan = finder.castView(view, R.id.rl_ok_jiesuan, "field 'mRlOkJiesuan'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'mTv01'");
    target.mTv01 = finder.castView(view, R.id.tv_01, "field 'mTv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'mTv02'");
    target.mTv02 = finder.castView(view, R.id.tv_02, "field 'mTv02'");
    // The commit button gets the same forwarding, debounced listener as the back arrow.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
    view = finder.findRequiredView(source, R.id.rl_delay, "field 'mRlDelay'");
    target.mRlDelay = finder.castView(view, R.id.rl_delay, "field 'mRlDelay'");
    view = finder.findRequiredView(source, R.id.et_damage_amount, "field 'mEtDamageAmount'");
    target.mEtDamageAmount = finder.castView(view, R.id.et_damage_amount, "field 'mEtDamageAmount'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the 24 fields assigned in bind, in the same order, so any field added to bind
    // needs a matching line here.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvAssurance = null;
    target.mTvPort = null;
    target.mTvTallying = null;
    target.mTvHandling = null;
    target.mTvAgency = null;
    target.mEtDelay = null;
    target.mTvOther = null;
    target.mTvQty = null;
    target.mRlQty = null;
    target.mTvPrice = null;
    target.mRlPrice = null;
    target.mTvOkMoney = null;
    target.mRlOkMoney = null;
    target.mRlDamageAmount = null;
    target.mTvOkJiesuan = null;
    target.mRlOkJiesuan = null;
    target.mTv01 = null;
    target.mTv02 = null;
    target.mTvCommit = null;
    target.mTvPay = null;
    target.mRlDelay = null;
    target.mEtDamageAmount = null;
  }
}

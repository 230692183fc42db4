/*
 * Wires the views of EndDetailActivity's layout into its fields and hooks up its clicks. bind
 * finds each id in the source, casts the view to the field's type and assigns it. For the back
 * arrow, the valid-time text and the commit button it also installs a debouncing listener that
 * forwards the clicked view to target.onClick. unbind sets every one of those fields back to null.
 * bind must run once the layout is in place, because every lookup is required.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * T is bounded by EndDetailActivity, so the binder can write that class's package-visible fields
 * directly, and an instance of a subclass can be bound the same way.
 */
public class EndDetailActivity$$ViewBinder<T extends EndDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for the three views that need both a field and a click listener, so
    // the listener goes on the exact view that was just assigned.
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // source, so a layout without iv_back stops binding here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled. The clicked view is passed on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain fields take the one-step form: find, cast and assign, with no listener. castView names
    // the field in its error if the view's type does not match the field's declared type.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvResourceNumber = finder.castView(finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'"), R.id.tv_resource_number, "field 'mTvResourceNumber'");
    target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    target.mTvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsQty = finder.castView(finder.findRequiredView(source, R.id.tv_goods_qty, "field 'mTvGoodsQty'"), R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
    target.mTvLoadTime = finder.castView(finder.findRequiredView(source, R.id.tv_load_time, "field 'mTvLoadTime'"), R.id.tv_load_time, "field 'mTvLoadTime'");
    target.mTvFromPort = finder.castView(finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'"), R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvToPort = finder.castView(finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'"), R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvLossMargin = finder.castView(finder.findRequiredView(source, R.id.tv_loss_margin, "field 'mTvLossMargin'"), R.id.tv_loss_margin, "field 'mTvLossMargin'");
    target.mTvStander = finder.castView(finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'"), R.id.tv_stander, "field 'mTvStander'");
    target.mTvContactWay = finder.castView(finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'"), R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvContactName = finder.castView(finder.findRequiredView(source, R.id.tv_contact_name, "field 'mTvContactName'"), R.id.tv_contact_name, "field 'mTvContactName'");
    target.mTvContractPhone = finder.castView(finder.findRequiredView(source, R.id.tv_contract_phone, "field 'mTvContractPhone'"), R.id.tv_contract_phone, "field 'mTvContractPhone'");
    target.mTvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
    target.mTvMoreOrLess = finder.castView(finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'"), R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    target.mTvPounds = finder.castView(finder.findRequiredView(source, R.id.tv_pounds, "field 'mTvPounds'"), R.id.tv_pounds, "field 'mTvPounds'");
    target.mTvShow = finder.castView(finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow'"), R.id.tv_show, "field 'mTvShow'");
    target.mTvDepend = finder.castView(finder.findRequiredView(source, R.id.tv_depend, "field 'mTvDepend'"), R.id.tv_depend, "field 'mTvDepend'");
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    // The valid-time text is clickable and goes to the same onClick as the other two clickable
    // views; which action runs is decided there by the view id.
    view = finder.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime' and method 'onClick'");
    target.mTvValidTime = finder.castView(view, R.id.tv_valid_time, "field 'mTvValidTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This row is bound as a RelativeLayout, so the id must belong to a view of that type in the
    // layout or castView fails.
    target.mTvOfferEffectiveTime = finder.castView(finder.findRequiredView(source, R.id.tv_offer_effective_time, "field 'mTvOfferEffectiveTime'"), R.id.tv_offer_effective_time, "field 'mTvOfferEffectiveTime'");
    target.mReaddealOfferEffectiveTime = finder.castView(finder.findRequiredView(source, R.id.readdeal_offer_effective_time, "field 'mReaddealOfferEffectiveTime'"), R.id.readdeal_offer_effective_time, "field 'mReaddealOfferEffectiveTime'");
  }

  /**
   * Clears each field set in bind, in the same order, so the activity stops referencing the views;
   * the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvResourceNumber = null;
    target.mTvStatus = null;
    target.mTvGoodsName = null;
    target.mTvGoodsQty = null;
    target.mTextView = null;
    target.mTvLoadTime = null;
    target.mTvFromPort = null;
    target.mTvToPort = null;
    target.mTvLossMargin = null;
    target.mTvStander = null;
    target.mTvContactWay = null;
    target.mTvContactName = null;
    target.mTvContractPhone = null;
    target.mTvRemark = null;
    target.mTvMoreOrLess = null;
    target.mTvPounds = null;
    target.mTvShow = null;
    target.mTvDepend = null;
    target.mTvTime = null;
    target.mTvValidTime = null;
    target.mBtnCommit = null;
    target.mTvOfferEffectiveTime = null;
    target.mReaddealOfferEffectiveTime = null;
  }
}

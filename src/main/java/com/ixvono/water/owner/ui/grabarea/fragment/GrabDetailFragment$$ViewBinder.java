/*
 * Connects GrabDetailFragment's annotated text fields to the views of its layout, and later
 * detaches them. bind looks up each id under source, casts the view through the field's type and
 * stores it; unbind nulls the same fields. The fragment's initData writes into these fields when
 * the order info response arrives, so they must be bound by then.
 */
package com.ixvono.water.owner.ui.grabarea.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class GrabDetailFragment$$ViewBinder<T extends GrabDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing, with the quoted field name in the message, and
   * castView throws if the view does not match the field type. Every id listed here must therefore
   * exist in fragment_grab_detial.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'");
    target.mTvResourceNumber = finder.castView(view, R.id.tv_resource_number, "field 'mTvResourceNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    target.mTvGoodsQty = finder.castView(view, R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    // mTvMoreOrLess and mTvPounds receive the raw moreOrLess and poundsWorse strings in initData,
    // without a unit.
    view = finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    target.mTvMoreOrLess = finder.castView(view, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    view = finder.findRequiredView(source, R.id.tv_pounds, "field 'mTvPounds'");
    target.mTvPounds = finder.castView(view, R.id.tv_pounds, "field 'mTvPounds'");
    // The id here is the layout's textView, and initData never writes to mTextView.
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.tv_load_time, "field 'mTvLoadTime'");
    target.mTvLoadTime = finder.castView(view, R.id.tv_load_time, "field 'mTvLoadTime'");
    view = finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvFromPort = finder.castView(view, R.id.tv_from_port, "field 'mTvFromPort'");
    view = finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvToPort = finder.castView(view, R.id.tv_to_port, "field 'mTvToPort'");
    // mTvLossMargin gets the loss margin with a per-mille sign; mTvStander gets the indemnity
    // clause, or placeholder text when the clause is empty.
    view = finder.findRequiredView(source, R.id.tv_loss_margin, "field 'mTvLossMargin'");
    target.mTvLossMargin = finder.castView(view, R.id.tv_loss_margin, "field 'mTvLossMargin'");
    view = finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'");
    target.mTvStander = finder.castView(view, R.id.tv_stander, "field 'mTvStander'");
    // mTvContactWay is filled with the settlement type in initData.
    view = finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'");
    target.mTvContactWay = finder.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow'");
    target.mTvShow = finder.castView(view, R.id.tv_show, "field 'mTvShow'");
    // initData sets no text on the three mTvIf fields; the insurance and port fee flags only drive
    // mTvShow.
    view = finder.findRequiredView(source, R.id.tv_if_show_name, "field 'mTvIfShowName'");
    target.mTvIfShowName = finder.castView(view, R.id.tv_if_show_name, "field 'mTvIfShowName'");
    view = finder.findRequiredView(source, R.id.tv_if_ensurance, "field 'mTvIfEnsurance'");
    target.mTvIfEnsurance = finder.castView(view, R.id.tv_if_ensurance, "field 'mTvIfEnsurance'");
    view = finder.findRequiredView(source, R.id.tv_if_port, "field 'mTvIfPort'");
    target.mTvIfPort = finder.castView(view, R.id.tv_if_port, "field 'mTvIfPort'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'mTvContactName'");
    target.mTvContactName = finder.castView(view, R.id.tv_contact_name, "field 'mTvContactName'");
    view = finder.findRequiredView(source, R.id.tv_contract_phone, "field 'mTvContractPhone'");
    target.mTvContractPhone = finder.castView(view, R.id.tv_contract_phone, "field 'mTvContractPhone'");
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'");
    // mTvDepend first receives the raw settle mark and is then replaced by a label for codes 0, 1
    // and 2.
    view = finder.findRequiredView(source, R.id.tv_depend, "field 'mTvDepend'");
    target.mTvDepend = finder.castView(view, R.id.tv_depend, "field 'mTvDepend'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_base_qty, "field 'mTvBaseQty'");
    target.mTvBaseQty = finder.castView(view, R.id.tv_base_qty, "field 'mTvBaseQty'");
    // mTvDeposit is required here too, although initData sets no text on it.
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'");
    target.mTvDeposit = finder.castView(view, R.id.tv_deposit, "field 'mTvDeposit'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
  }

  /**
   * Clears every field set in bind, so the fragment holds no views after unbind; an initData call
   * after this would hit null fields.
   */
  @Override public void unbind(T target) {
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
    target.mTvShow = null;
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
  }
}

/*
 * Fills twenty-one fields of a CheckOfferAdapter with views from an offer-check row, and nulls
 * them on unbind. Each field is filled by a required lookup by resource id followed by a cast to
 * the field's declared type. The description strings exist only to name the field in the exception
 * a failed lookup or cast throws.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

/**
 * Generic over CheckOfferAdapter so its subclasses can reuse the binder; field names and types
 * must match the adapter's declarations exactly.
 */
public class CheckOfferAdapter$$ViewBinder<T extends com.ixvono.water.owner.ui.mayresource.adapter.CheckOfferAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order, and the first missing or mistyped view stops the method, so
   * fields later in the list stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The selection control: an icon, its label and the container that receives the check click.
    view = (View) finder.findRequiredView(source, R.id.iv_ok, "field 'mIvOk'");
    target.mIvOk = (ImageView) finder.castView(view, R.id.iv_ok, "field 'mIvOk'");
    view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk'");
    target.mTvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
    view = (View) finder.findRequiredView(source, R.id.ll_ok, "field 'mLlOk'");
    target.mLlOk = (LinearLayout) finder.castView(view, R.id.ll_ok, "field 'mLlOk'");
    // Plain text fields for the offer details. All of them are cast to TextView, so the layout
    // must use TextView or a subclass for each of these ids.
    view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = (View) finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'");
    target.mTvQty = (TextView) finder.castView(view, R.id.tv_qty, "field 'mTvQty'");
    view = (View) finder.findRequiredView(source, R.id.tv_settle_way, "field 'mTvSettleWay'");
    target.mTvSettleWay = (TextView) finder.castView(view, R.id.tv_settle_way, "field 'mTvSettleWay'");
    view = (View) finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    target.mTvMoreOrLess = (TextView) finder.castView(view, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    view = (View) finder.findRequiredView(source, R.id.tv_is_deposit, "field 'mTvIsDeposit'");
    target.mTvIsDeposit = (TextView) finder.castView(view, R.id.tv_is_deposit, "field 'mTvIsDeposit'");
    view = (View) finder.findRequiredView(source, R.id.tv_clause, "field 'mTvClause'");
    target.mTvClause = (TextView) finder.castView(view, R.id.tv_clause, "field 'mTvClause'");
    view = (View) finder.findRequiredView(source, R.id.tv_validity, "field 'mTvValidity'");
    target.mTvValidity = (TextView) finder.castView(view, R.id.tv_validity, "field 'mTvValidity'");
    view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    // ll_qty is bound here, but the adapter's bind code never reads it.
    view = (View) finder.findRequiredView(source, R.id.ll_qty, "field 'mLlQty'");
    target.mLlQty = (LinearLayout) finder.castView(view, R.id.ll_qty, "field 'mLlQty'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = (View) finder.findRequiredView(source, R.id.tv_ship_message, "field 'mTvShipMessage'");
    target.mTvShipMessage = (TextView) finder.castView(view, R.id.tv_ship_message, "field 'mTvShipMessage'");
    // The container that opens the ship list. Visibility of this view and of tv_ship_message is
    // switched together by the adapter.
    view = (View) finder.findRequiredView(source, R.id.ll_check, "field 'mLlCheck'");
    target.mLlCheck = (LinearLayout) finder.castView(view, R.id.ll_check, "field 'mLlCheck'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // The nested price list must be a RecyclerView, because the adapter sets a layout manager and
    // an adapter on it.
    view = (View) finder.findRequiredView(source, R.id.rv_price, "field 'mRvPrice'");
    target.mRvPrice = (RecyclerView) finder.castView(view, R.id.rv_price, "field 'mRvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'");
    target.mTvDeposit = (TextView) finder.castView(view, R.id.tv_deposit, "field 'mTvDeposit'");
    // The deposit row is a RelativeLayout that the adapter shows or hides depending on the deposit
    // flag.
    view = (View) finder.findRequiredView(source, R.id.rl_deposit, "field 'mRlDeposit'");
    target.mRlDeposit = (RelativeLayout) finder.castView(view, R.id.rl_deposit, "field 'mRlDeposit'");
    view = (View) finder.findRequiredView(source, R.id.tv_point, "field 'mTvPoint'");
    target.mTvPoint = (TextView) finder.castView(view, R.id.tv_point, "field 'mTvPoint'");
  }

  /**
   * Nulls all twenty-one fields set in bind, one for one, so no view stays referenced by the
   * adapter after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mIvOk = null;
    target.mTvOk = null;
    target.mLlOk = null;
    target.mTvCompany = null;
    target.mTvQty = null;
    target.mTvSettleWay = null;
    target.mTvMoreOrLess = null;
    target.mTvIsDeposit = null;
    target.mTvClause = null;
    target.mTvValidity = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlQty = null;
    target.mTvRemark = null;
    target.mTvShipMessage = null;
    target.mLlCheck = null;
    target.mTvPhone = null;
    target.mRvPrice = null;
    target.mTvDeposit = null;
    target.mRlDeposit = null;
    target.mTvPoint = null;
  }
}

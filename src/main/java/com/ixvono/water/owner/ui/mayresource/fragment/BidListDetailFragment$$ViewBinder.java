package com.ixvono.water.owner.ui.mayresource.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * Binds each annotated field of BidListDetailFragment to its view in the inflated layout. The
 * fields are assigned directly, so they cannot be private.
 */
public class BidListDetailFragment$$ViewBinder<T extends BidListDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id. A renamed or removed id
    // breaks opening the screen, not a later click.
    view = finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'");
    // castView casts to the field's declared type. A layout view of another type fails here.
    target.mTvResourceNumber = finder.castView(view, R.id.tv_resource_number, "field 'mTvResourceNumber'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    target.mTvGoodsQty = finder.castView(view, R.id.tv_goods_qty, "field 'mTvGoodsQty'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.tv_load_time, "field 'mTvLoadTime'");
    target.mTvLoadTime = finder.castView(view, R.id.tv_load_time, "field 'mTvLoadTime'");
    view = finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'");
    target.mTvFromPort = finder.castView(view, R.id.tv_from_port, "field 'mTvFromPort'");
    view = finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'");
    target.mTvToPort = finder.castView(view, R.id.tv_to_port, "field 'mTvToPort'");
    view = finder.findRequiredView(source, R.id.tv_loss_margin, "field 'mTvLossMargin'");
    target.mTvLossMargin = finder.castView(view, R.id.tv_loss_margin, "field 'mTvLossMargin'");
    view = finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'");
    target.mTvStander = finder.castView(view, R.id.tv_stander, "field 'mTvStander'");
    view = finder.findRequiredView(source, R.id.tv_way, "field 'mTvWay'");
    target.mTvWay = finder.castView(view, R.id.tv_way, "field 'mTvWay'");
    view = finder.findRequiredView(source, R.id.tv_include, "field 'mTvInclude'");
    target.mTvInclude = finder.castView(view, R.id.tv_include, "field 'mTvInclude'");
    view = finder.findRequiredView(source, R.id.tv_clause, "field 'mTvClause'");
    target.mTvClause = finder.castView(view, R.id.tv_clause, "field 'mTvClause'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    // Commit, yes and no all route to the same onClick, which switches on the view id. The
    // debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'mTvYes' and method 'onClick'");
    target.mTvYes = finder.castView(view, R.id.tv_yes, "field 'mTvYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo' and method 'onClick'");
    target.mTvNo = finder.castView(view, R.id.tv_no, "field 'mTvNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_settlement, "field 'mLlSettlement'");
    target.mLlSettlement = finder.castView(view, R.id.ll_settlement, "field 'mLlSettlement'");
    view = finder.findRequiredView(source, R.id.rv_price, "field 'mRvPrice'");
    target.mRvPrice = finder.castView(view, R.id.rv_price, "field 'mRvPrice'");
    view = finder.findRequiredView(source, R.id.tv_is_deposit, "field 'mTvIsDeposit'");
    target.mTvIsDeposit = finder.castView(view, R.id.tv_is_deposit, "field 'mTvIsDeposit'");
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'");
    target.mTvDeposit = finder.castView(view, R.id.tv_deposit, "field 'mTvDeposit'");
    view = finder.findRequiredView(source, R.id.ll_deposit, "field 'mLlDeposit'");
    target.mLlDeposit = finder.castView(view, R.id.ll_deposit, "field 'mLlDeposit'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'mTvPoint'");
    target.mTvPoint = finder.castView(view, R.id.tv_point, "field 'mTvPoint'");
    view = finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    target.mTvMoreOrLess = finder.castView(view, R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
    view = finder.findRequiredView(source, R.id.ll_more_or_less, "field 'mLlMoreOrLess'");
    target.mLlMoreOrLess = finder.castView(view, R.id.ll_more_or_less, "field 'mLlMoreOrLess'");
  }

  /**
   * Clears every bound field. Any callback that touches these views after onDestroyView would meet
   * null. The click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvResourceNumber = null;
    target.mTvStatus = null;
    target.mTvGoodsName = null;
    target.mTvGoodsQty = null;
    target.mTvPrice = null;
    target.mTextView = null;
    target.mTvLoadTime = null;
    target.mTvFromPort = null;
    target.mTvToPort = null;
    target.mTvLossMargin = null;
    target.mTvStander = null;
    target.mTvWay = null;
    target.mTvInclude = null;
    target.mTvClause = null;
    target.mTvRemark = null;
    target.mTvCommit = null;
    target.mTvYes = null;
    target.mTvNo = null;
    target.mLlSettlement = null;
    target.mRvPrice = null;
    target.mTvIsDeposit = null;
    target.mTvDeposit = null;
    target.mLlDeposit = null;
    target.mTvPoint = null;
    target.mTvMoreOrLess = null;
    target.mLlMoreOrLess = null;
  }
}

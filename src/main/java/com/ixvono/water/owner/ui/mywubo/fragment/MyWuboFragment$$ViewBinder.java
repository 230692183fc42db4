/*
 * Wires MyWuboFragment to its inflated layout: bind looks up each view by id, casts it into the
 * matching field of target, and gives the seven clickable views one shared listener; unbind clears
 * all nine fields. bind must run after the layout exists, and any field read after unbind is null.
 * Every lookup goes through findRequiredView, so a layout lacking one of the ids fails during
 * bind, with the quoted field name in the message.
 */
package com.ixvono.water.owner.ui.mywubo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * Binds MyWuboFragment's fields to its layout and routes the entry rows and the SMS switch to
 * onViewClicked.
 */
public class MyWuboFragment$$ViewBinder<T extends MyWuboFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable id, so the same reference is cast into the field and then
    // given the listener.
    View view;
    // The two text fields only receive their views; they get no click handler.
    target.mTvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'"), R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    // Every clickable view shares one debounced handler.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      // DebouncingOnClickListener lets only the first of several rapid clicks through, so a fast
      // double tap starts one screen, not two.
      @Override
      public void doClick(View p0) {
        // doClick receives the clicked view, so onViewClicked tells the rows apart by its id.
        target.onViewClicked(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.rl_person_message, "field 'mRlPersonMessage' and method 'onViewClicked'");
    target.mRlPersonMessage = finder.castView(view, R.id.rl_person_message, "field 'mRlPersonMessage'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.rl_company_message, "field 'mRlCompanyMessage' and method 'onViewClicked'");
    target.mRlCompanyMessage = finder.castView(view, R.id.rl_company_message, "field 'mRlCompanyMessage'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.rl_money_management, "field 'mRlMoneyManagement' and method 'onViewClicked'");
    target.mRlMoneyManagement = finder.castView(view, R.id.rl_money_management, "field 'mRlMoneyManagement'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.rl_batch_settlement, "field 'mRlBatchSettlement' and method 'onViewClicked'");
    target.mRlBatchSettlement = finder.castView(view, R.id.rl_batch_settlement, "field 'mRlBatchSettlement'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.rl_batch_settlement_list, "field 'mRlBatchSettlementList' and method 'onViewClicked'");
    target.mRlBatchSettlementList = finder.castView(view, R.id.rl_batch_settlement_list, "field 'mRlBatchSettlementList'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'mRlNotice' and method 'onViewClicked'");
    target.mRlNotice = finder.castView(view, R.id.rl_notice, "field 'mRlNotice'");
    view.setOnClickListener(listener);
    // The switch uses the same listener as the rows, so onViewClicked sees it after the click has
    // already toggled it.
    view = finder.findRequiredView(source, R.id.sc_send_msg, "field 'mScSendMsg' and method 'onViewClicked'");
    target.mScSendMsg = finder.castView(view, R.id.sc_send_msg, "field 'mScSendMsg'");
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields is what lets the fragment's null checks in its request callbacks skip
    // views that are already gone.
    target.mTvCompanyName = null;
    target.mTvPhone = null;
    target.mRlPersonMessage = null;
    target.mRlCompanyMessage = null;
    target.mRlMoneyManagement = null;
    target.mRlBatchSettlement = null;
    target.mRlBatchSettlementList = null;
    target.mRlNotice = null;
    target.mScSendMsg = null;
  }
}

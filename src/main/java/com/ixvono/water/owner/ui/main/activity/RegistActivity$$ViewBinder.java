/*
 * Connects the registration screen's layout views to the fields of a RegistActivity, and routes
 * clicks on five of those views to its single onClick method. bind must run after the layout
 * holding these ids is in place, because each lookup reads from source. unbind later clears the
 * same sixteen fields so the activity no longer refers to the views. The two methods list the same
 * fields, so a field added to one has to be added to the other.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

public class RegistActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.main.activity.RegistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own
    // findRequiredView and before view is reassigned, so these statement groups must keep their
    // order.
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // member in that error. For clickable views the text also mentions onClick.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'");
    // castView converts to the declared type of the field, so a layout view of a different class
    // fails here rather than at first use.
    target.mEtUserName = finder.castView(view, R.id.et_user_name, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.tv_time_down, "field 'mBtSendMessage' and method 'onClick'");
    target.mBtSendMessage = finder.castView(view, R.id.tv_time_down, "field 'mBtSendMessage'");
    // DebouncingOnClickListener ignores further clicks for a short moment after one is accepted,
    // so a quick double tap on the send-code view reaches onClick once. Every listener forwards to
    // the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field mEtSmsCode is bound to et_sms_code, so renaming either side has to keep this
    // pairing.
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode'");
    target.mEtSmsCode = finder.castView(view, R.id.et_sms_code, "field 'mEtSmsCode'");
    view = finder.findRequiredView(source, R.id.et_password1, "field 'mEtPassword1'");
    target.mEtPassword1 = finder.castView(view, R.id.et_password1, "field 'mEtPassword1'");
    view = finder.findRequiredView(source, R.id.et_password2, "field 'mEtPassword2'");
    target.mEtPassword2 = finder.castView(view, R.id.et_password2, "field 'mEtPassword2'");
    view = finder.findRequiredView(source, R.id.checkdeal, "field 'mCheckdeal'");
    target.mCheckdeal = finder.castView(view, R.id.checkdeal, "field 'mCheckdeal'");
    view = finder.findRequiredView(source, R.id.readdeal, "field 'mReaddeal'");
    target.mReaddeal = finder.castView(view, R.id.readdeal, "field 'mReaddeal'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onClick'");
    target.mBtCommit = finder.castView(view, R.id.bt_commit, "field 'mBtCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'mLinearLayout1'");
    target.mLinearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'mLinearLayout1'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'");
    target.mLlPhone = finder.castView(view, R.id.ll_phone, "field 'mLlPhone'");
    view = finder.findRequiredView(source, R.id.ll_login, "field 'mLlLogin'");
    target.mLlLogin = finder.castView(view, R.id.ll_login, "field 'mLlLogin'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'mLinearLayout6'");
    target.mLinearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'mLinearLayout6'");
    view = finder.findRequiredView(source, R.id.iv_yey_black, "field 'mIvYeyBlack' and method 'onClick'");
    target.mIvYeyBlack = finder.castView(view, R.id.iv_yey_black, "field 'mIvYeyBlack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_repeat_yey_black, "field 'mIvRepeatYeyBlack' and method 'onClick'");
    target.mIvRepeatYeyBlack = finder.castView(view, R.id.iv_repeat_yey_black, "field 'mIvRepeatYeyBlack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay on the views and
   * still capture target.
   */
  @Override
  public void unbind(T target) {
    target.mEtUserName = null;
    target.mBtSendMessage = null;
    target.mEtSmsCode = null;
    target.mEtPassword1 = null;
    target.mEtPassword2 = null;
    target.mCheckdeal = null;
    target.mReaddeal = null;
    target.mBtCommit = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLinearLayout1 = null;
    target.mLlPhone = null;
    target.mLlLogin = null;
    target.mLinearLayout6 = null;
    target.mIvYeyBlack = null;
    target.mIvRepeatYeyBlack = null;
  }
}

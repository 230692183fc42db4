/*
 * Handles the forgotten-password screen without a presenter: onClick checks the input and calls
 * the API service directly. A send tap checks the phone number and, if it is valid, requests a
 * reset SMS. A commit tap checks the code length and asks the server to reset; on success the
 * toast tells the user the new password has been sent to the phone. The phone field is set by the
 * send step and reused by the commit step, so send has to happen first.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.UpdateResponse;
import com.ixvono.water.owner.parambean.ResetPassParam;
import com.ixvono.water.owner.parambean.sendResetSmsParam;
import com.ixvono.water.owner.utils.NumberTest;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class RestPasswordActivity extends BaseActivity {
  @Bind(R.id.iv_back)            ImageView mIvBack;
  @Bind(R.id.tv_title)           TextView  mTvTitle;
  @Bind(R.id.et_phone)           EditText  mEtPhone;
  @Bind(R.id.bt_send)            TextView  mBtSend;
  @Bind(R.id.et_verification_code)EditText  mEtVerificationCode;
  @Bind(R.id.bt_commit)          LinearLayout  mBtCommit;
  @Bind(R.id.linearLayout1)      RelativeLayout mLinearLayout1;
  @Bind(R.id.ll_phone)           LinearLayout  mLlPhone;
  /**
   * Written only by the send branch. It is null until then and is set to empty after a rejected
   * number.
   */
  private String phone;
  private String verificationCode;

  @Override public int getLayoutId() {
    return R.layout.activity_forget_password;
  }

  @Override public void initView() {

  }

  @Override public void initPresenter() {

  }

  @OnClick({ R.id.bt_send, R.id.bt_commit, R.id.iv_back}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        this.finish();
        break;
      case R.id.bt_send:  // 发送短信
        // Trimmed so that spaces around the number do not fail the mobile-number test.
        phone = mEtPhone.getText().toString().trim();//获取电话
        boolean phoneNO = NumberTest.isMobileNO(phone);//判断电文号码是否符合要求
        if (!phoneNO) {
          CommentUtil.showSingleToast(this,"您输入的手机号有误，请重新输入");
          // Clearing both the input and phone means a later commit cannot use the rejected number.
          mEtPhone.setText("");
          phone = "";
          return;
        } else {
          sendSMS();
        }
        break;
      case R.id.bt_commit://重置密码
        verificationCode = mEtVerificationCode.getText().toString().trim();
        // Only the length is checked: a trimmed six-character code passes, while five or seven
        // characters stop here with a toast.
        if (verificationCode.length() != 6) {
          CommentUtil.showSingleToast(this,"验证码应为6位数字");
          return;
        }
        resetPassword();
        break;
    }
  }
  /**
   * Status 0 means success. Any other status shows the server's message and leaves the send view
   * usable for another try.
   */
  private void sendSMS() {
    Api.getDefault()
      .sendResetSms(CommentUtil.getRequestBody(new sendResetSmsParam(phone)))
      .compose(RxSchedulers.<UpdateResponse>io_main())
      .subscribe(new RxSubscriber<UpdateResponse>(this, true) {
        @Override protected void _onNext(UpdateResponse updateResponse) throws IOException {

          if (updateResponse.getStatus() == 0) {
            ToastUitl.showShort("短信已发送，请注意查收");
            mBtSend.setText("发送成功");
            // After one success the send view stays disabled for the life of this screen, since no
            // timer re-enables it.
            mBtSend.setClickable(false);
          } else {
            ToastUitl.showShort(updateResponse.getMessage());
          }
        }

        @Override protected void _onError(String message) {
        }
      });
  }

  /**
   * Sends the phone from the last accepted send tap together with the current code. On status 0
   * the screen closes.
   */
  private void resetPassword() {
    Api.getDefault()
      .resetPassword(CommentUtil.getRequestBody(new ResetPassParam(phone, verificationCode)))
      .compose(RxSchedulers.<UpdateResponse>io_main())
      .subscribe(new RxSubscriber<UpdateResponse>(this, true) {
        @Override protected void _onNext(UpdateResponse updateResponse) throws IOException {
          if (updateResponse.getStatus() == 0) {
            ToastUitl.showShort("密码已发送至手机，请用新密码登录");
            finish();
          } else {
            ToastUitl.showShort(updateResponse.getMessage());
          }
        }

        @Override protected void _onError(String message) {
        }
      });
  }
}

/*
 * Runs the account sign-up screen: it reads the user name, SMS code, two password entries and the
 * agreement checkbox, and hands them to the presenter, which applies the actual rules. Clicks from
 * the bound views arrive in one onClick that dispatches by view id. The agreement text gets two
 * clickable spans that open statement dialogs. The eye icons flip each password field between
 * masked and plain text using a string flag per field, and startCountDownTime locks the send-code
 * view for a given number of seconds until its timer finishes or onDestroy cancels it.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.main.contract.RegistContract;
import com.ixvono.water.owner.ui.main.model.RegisterModel;
import com.ixvono.water.owner.ui.main.presenter.RegisterPresenter;
import com.ixvono.water.owner.widget.StatementDialog;

public class RegistActivity extends BaseActivity<RegisterPresenter, RegisterModel> implements RegistContract.View {
  @Bind(R.id.et_user_name) EditText      mEtUserName;
  @Bind(R.id.tv_time_down) TextView      mBtSendMessage;
  @Bind(R.id.et_sms_code) EditText       mEtSmsCode;
  @Bind(R.id.et_password1) EditText      mEtPassword1;
  @Bind(R.id.et_password2) EditText      mEtPassword2;
  @Bind(R.id.checkdeal) CheckBox         mCheckdeal;
  @Bind(R.id.readdeal) TextView          mReaddeal;
  @Bind(R.id.iv_yey_black) ImageView    mIvYeyBlack;
  @Bind(R.id.bt_commit) TextView         mBtCommit;
  @Bind(R.id.tv_title) TextView          mTvTitle;
  @Bind(R.id.iv_back) ImageView          mIvBack;
  @Bind(R.id.linearLayout1) RelativeLayout mLinearLayout1;
  @Bind(R.id.ll_phone) LinearLayout      mLlPhone;
  @Bind(R.id.ll_login) LinearLayout      mLlLogin;
  @Bind(R.id.linearLayout6) LinearLayout mLinearLayout6;
  @Bind(R.id.iv_repeat_yey_black)ImageView mIvRepeatYeyBlack;
  /**
   * "1" means the first password is shown as plain text and "0" means masked. It starts at "0" to
   * match the masking set in initView.
   */
  private String password1State="0";
  private String password2State="0";
  @Override public int getLayoutId() {
    return R.layout.activity_regist;
  }
  /**
   * Null until the first countdown starts. Each call to startCountDownTime replaces it, and
   * onDestroy cancels whichever timer is current.
   */
  CountDownTimer timer;
  @Override public void initView() {//yueduhetongqingdianjiyuedu
    // The span offsets below are character indexes into this literal. Index 5 is the first opening
    // bracket and 18 is the closing bracket after it, so the first link covers the opening bracket
    // and the title but not the closing bracket; 20 to 33 does the same for the second title.
    // Editing the text means recounting both ranges.
    SpannableString ss = new SpannableString("阅读并同意《示例航运平台用户服务协议》、《示例航运物流平台交易规则》");
    //获取要变色的文字的下标
    ss.setSpan(new ClickableSpan() {
        @Override public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          ds.setColor(Color.rgb(51,154,153));    //设置文件颜色
          ds.setUnderlineText(false);            //设置无下链接
        }

        // Index 1 opens the dialog for the first title; the second span passes 2.
        @Override public void onClick(View widget) {
          showDialog2(1);
        }
      },
        5, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new ClickableSpan() {
        @Override public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          ds.setColor(Color.rgb(51,154,153));
          ds.setUnderlineText(false);

        }

        @Override public void onClick(View widget) {
          showDialog2(2);
        }
      }, 20, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // A highlight colour of 0 is fully transparent, so a tapped span is not painted over.
    mReaddeal.setHighlightColor(0);                             //设置点击后的颜色为透明
    // append keeps the spans inside ss and places them after any text the view already holds.
    mReaddeal.append(ss);
    // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
    mReaddeal.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件

    // Both fields start masked, which the initial "0" states rely on.
    mEtPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
    mEtPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
  }

  @Override public void showDialog() {

  }

  @Override public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @OnClick({ R.id.tv_time_down, R.id.iv_back, R.id.bt_commit,R.id.iv_yey_black,R.id.iv_repeat_yey_black })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_time_down:// 获取验证码
        // The raw, untrimmed user name goes to the presenter, which decides whether a code is
        // sent.
        mPresenter.sendSmsCode(mEtUserName.getText().toString());
        break;
      case R.id.bt_commit: // 注册
        String loginName = mEtUserName.getText().toString();
        String smsCode = mEtSmsCode.getText().toString();
        String password1 = mEtPassword1.getText().toString();
        String password2 = mEtPassword2.getText().toString();
        // Nothing is checked here: mismatched passwords, an empty code or an unticked box are all
        // passed on for the presenter to judge.
        mPresenter.startRegister(loginName, smsCode, password1, password2, mCheckdeal.isChecked());
        break;
      case R.id.iv_back:
        this.finish();
        break;
      case R.id.iv_yey_black:
        // If the state is "1" (visible), this switches back to masked; otherwise it switches to
        // plain text, because HideReturnsTransformationMethod leaves the characters readable.
        if ("1".equals(password1State)){
          password1State="0";
          mIvYeyBlack.setImageDrawable(getResources().getDrawable(R.drawable.eye_close_black));
          mEtPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else {
          password1State="1";
          mIvYeyBlack.setImageDrawable(getResources().getDrawable(R.drawable.eye_icon_reg_open));
          mEtPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        break;
      case R.id.iv_repeat_yey_black:
        // This is the same toggle written from the "0" side. Each eye changes only its own field
        // and its own flag.
        if ("0".equals(password2State)) {
          password2State="1";
          mIvRepeatYeyBlack.setImageDrawable(getResources().getDrawable(R.drawable.eye_icon_reg_open));
          mEtPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          password2State="0";
          mIvRepeatYeyBlack.setImageDrawable(getResources().getDrawable(R.drawable.eye_close_black));
          mEtPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        break;
      default:
        break;
    }
  }

  /**
   * The positive button only dismisses the dialog. i goes straight to create and selects what the
   * builder produces.
   */
  public void showDialog2(int i) {
    StatementDialog.Builder builder = new StatementDialog.Builder(mContext);
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.create(i).show();
  }
  /**
   * 开始验证码倒计时
   */
  public void startCountDownTime(long seconds) {
    // Blocking clicks first stops another send request while the countdown runs; onFinish is the
    // only place the view becomes clickable again.
    mBtSendMessage.setClickable(false);
    // Ticks every 1000 ms over seconds * 1000 ms. Integer division truncates, so with 59950 ms
    // remaining the label reads 59.
    timer=new CountDownTimer(seconds * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        mBtSendMessage.setText((millisUntilFinished / 1000) + "秒后重发");
      }

      @Override
      public void onFinish() {
        mBtSendMessage.setClickable(true);
        mBtSendMessage.setText("获取验证码");
      }
    };
    timer.start();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops onTick and onFinish from writing to the view after the activity is
    // destroyed.
    if (timer!=null) {
      timer.cancel();
    }
  }
}

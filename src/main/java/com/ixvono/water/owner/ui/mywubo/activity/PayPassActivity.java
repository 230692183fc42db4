/*
 * Screen for setting a payment password confirmed by an SMS code. Tapping the resend text asks the
 * server to send a code for the current user; once that succeeds, a countdown starts and disables
 * the text. Tapping save copies the password, code and confirmation into fields, validates them in
 * order, and submits them with the inherited userName and tokenNumber. A successful update shows a
 * toast and closes the screen.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.parambean.SendCheckSmsParam;
import com.ixvono.water.owner.parambean.UpdatePayPasswordParam;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class PayPassActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_pay_pass)
    EditText mEtPayPass;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_time_down)
    TextView mTvTimeDown;
    @Bind(R.id.ll_phone)
    LinearLayout mLlPhone;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.et_pay_con)
    EditText mEtPayCon;
    /**
     * These are filled from the inputs only when save is tapped. updatePayPassword reads mSmsCode
     * and mPayPassword from here, so it must run after onClick's copy step.
     */
    private String mPayPassword;
    private String mSmsCode;
    private String mPassCon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pass;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("支付密码");
    }

    @OnClick({R.id.btn_save, R.id.iv_back,R.id.tv_time_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Checks run in order and stop at the first failure: empty password, empty code,
                // then mismatch. An empty confirmation with password "123456" fails only the
                // equals test and shows the mismatch toast.
                mPayPassword = mEtPayPass.getText().toString();
                mSmsCode = mEtCode.getText().toString();
                mPassCon = mEtPayCon.getText().toString();
                if (TextUtils.isEmpty(mPayPassword)) {
                    ToastUitl.showShort("密码不能为空");
                } else if (TextUtils.isEmpty(mSmsCode)) {
                    ToastUitl.showShort("验证码不能为空");
                } else if (!mPayPassword.equals(mPassCon)) {
                    ToastUitl.showShort("两次密码不一致");
                } else {
                    updatePayPassword();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time_down:
                sendCheckSms();
                break;
        }
    }

    private void updatePayPassword() {
        // The param object carries user name, token, SMS code and new password; the confirmation
        // is only compared locally and is never sent.
        Api.getDefault().updatePayPassword(CommentUtil.getRequestBody(
                new UpdatePayPasswordParam(
                        userName, tokenNumber, mSmsCode, mPayPassword))
        )
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        ToastUitl.showShort("修改成功");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void sendCheckSms() {
        Api.getDefault().sendCheckSms(
                CommentUtil.getRequestBody(new SendCheckSmsParam(userName)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        // The countdown starts only after a successful send, and it runs for 60
                        // seconds.
                        startCountDownTime(60);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Holds the running countdown so the anonymous callback can cancel itself; each successful
     * send creates a new timer and replaces this reference.
     */
    CountDownTimer timer;
    public void startCountDownTime(final long time) {
        //设置不可点击
        mTvTimeDown.setClickable(false);
        // The total is time seconds converted to milliseconds, with a one-second tick; for
        // example, 60 gives 60000 ms and roughly one tick per second.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After unbind this field is null, so the timer stops instead of writing to a
                // released view.
                if (mTvTimeDown == null) {
                    //视图已解绑，停止计时器
                    timer.cancel();
                    return;
                }
                // Integer division truncates, so 45300 ms left shows 45.
                mTvTimeDown.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                if (mTvTimeDown == null) {
                    return;
                }
                mTvTimeDown.setClickable(true);//重新获得点击
                mTvTimeDown.setText("获取验证码");
            }
        };
        timer.start();
    }

}

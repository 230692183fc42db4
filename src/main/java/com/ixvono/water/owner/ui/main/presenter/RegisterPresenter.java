/*
 * Validates registration input and sends it through the registration model. sendSmsCode checks the
 * phone number format before requesting a code, then starts a countdown of 60 on the view once the
 * server replies. startRegister checks the fields in a fixed order and stops at the first failure
 * with a toast. On a status-0 reply it sends the user to LoginActivity and closes this screen.
 */
package com.ixvono.water.owner.ui.main.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.bean.UserDetailResponse;
import com.ixvono.water.owner.bean.registerSmsBean;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.RegistActivity;
import com.ixvono.water.owner.ui.main.contract.RegistContract;
import com.ixvono.water.owner.utils.NumberTest;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class RegisterPresenter extends RegistContract.Presenter{
    @Override
    public void sendSmsCode(String phone) {
        if (NumberTest.isMobileNO(phone)) {
            mRxManage.add(mModel.getSmsCode(phone).subscribe(new RxSubscriber<registerSmsBean>(mContext, true) {
                @Override
                protected void _onNext(registerSmsBean dataResponse) throws IOException {
                    // The countdown starts only after a successful reply, not on the tap, and the
                    // cast requires the view to be a RegistActivity.
                    ToastUitl.showShort(dataResponse.getMessage());
                    ((RegistActivity) mView).startCountDownTime(60);
                }

                @Override
                protected void _onError(String message) {
                    ToastUitl.showShort(message);

                }
            }));

        } else {
            ToastUitl.showShort("请输入正确的手机号");
        }

    }

    @Override
    public void startRegister(String userName, String smsCode, final String password, String confirmPassword, boolean isChecked) {
        if (TextUtils.isEmpty(userName)) {
            ToastUitl.showShort("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUitl.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUitl.showShort("密码不能为空");
            return;
        }
        if ((TextUtils.isEmpty(confirmPassword))) {
            ToastUitl.showShort("确认密码不能为空");
            return;
        }
        // Length is checked before equality: with "abc12" (5 characters) the length message shows
        // even if the confirmation differs.
        if(!(password.length()>=6 && password.length()<=16)){
            ToastUitl.showShort("密码长度为6~16位");
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUitl.showShort("两次密码输入不一致");
            return;
        }
        // Runs after length and equality, so "abc_1234" typed twice passes both and fails here;
        // the * never admits an empty password because length is already at least 6.
        if(!password.matches("[0-9A-Za-z]*")){
            ToastUitl.showShort("密码只能含有字母或数字");
            return;
        }
        // The agreement checkbox is checked last, so field errors are always reported first.
        if (!isChecked) {
            ToastUitl.showShort("请同意云帆协议");
            return;
        }

            mRxManage.add(mModel.getRegister(userName, smsCode, password).subscribe(new RxSubscriber<UserDetailResponse>(mContext, true) {
                @Override
                protected void _onNext(UserDetailResponse dataResponse) throws IOException {
                    // A null body, a non-zero status and status 0 each get their own outcome, and
                    // only status 0 leaves the screen.
                    if (dataResponse == null) {
                        ToastUitl.showShort("注册失败,请稍后尝试");
                    } else if (dataResponse.getStatus() != 0) {
                        ToastUitl.showShort(dataResponse.getMessage());
                    } else {
                            CommentUtil.showSingleToast(mContext,"注册成功，请重新登录");
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            ((BaseActivity)mContext).finish();
                    }
                }

                @Override
                protected void _onError(String message) {


                }
            }));


    }
}

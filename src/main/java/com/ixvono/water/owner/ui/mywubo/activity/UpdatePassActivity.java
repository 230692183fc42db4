/*
 * Screen for changing the login password: the user enters the old password and the new one twice,
 * and an icon beside each input empties it. Commit validates the three values and sends the user
 * name, token, old password and new password to the server. On success the stored user info is
 * blanked, the app's activities are closed and the login screen is opened, so the user must sign
 * in again.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.parambean.UpdateUserPdParam;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class UpdatePassActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_old_pass)
    EditText mEtOldPass;
    @Bind(R.id.iv_clear_old)
    ImageView mIvClearOld;
    @Bind(R.id.et_new_pass)
    EditText mEtNewPass;
    @Bind(R.id.iv_clear_newpass)
    ImageView mIvClearNewpass;
    @Bind(R.id.et_two_pass)
    EditText mEtTwoPass;
    @Bind(R.id.iv_clear_twopass)
    ImageView mIvClearTwopass;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pass;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("修改密码");
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_old, R.id.iv_clear_newpass, R.id.iv_clear_twopass, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_old:
                mEtOldPass.setText("");
                break;
            case R.id.iv_clear_newpass:
                mEtNewPass.setText("");
                break;
            case R.id.iv_clear_twopass:
                mEtTwoPass.setText("");
                break;
            case R.id.tv_commit:
                // Arguments are passed as new, repeat, old, matching checkPassWord's parameter
                // order.
                checkPassWord(mEtNewPass.getText().toString(), mEtTwoPass.getText().toString(), mEtOldPass.getText().toString());

                break;
        }
    }

    private void checkPassWord(String newPass, String twoPass, String oldPass) {
        // Mismatch is tested first, so empty new and repeat fields pass it as equal and reach the
        // later empty checks. For example, old "abc" with both new fields empty shows the
        // new-password-empty toast.
        if (!newPass.equals(twoPass)) {
            ToastUitl.showShort("两次新密码不一致！");
        } else if (TextUtils.isEmpty(oldPass)) {
            ToastUitl.showShort("旧密码不能为空！");
        } else if (TextUtils.isEmpty(newPass) || TextUtils.isEmpty(twoPass)) {
            ToastUitl.showShort("新密码不能为空！");
        } else {
            // Only the new password is sent; the repeat value is compared locally and never sent.
            Api.getDefault().updateUserPd(CommentUtil.getRequestBody(new UpdateUserPdParam(userName,tokenNumber,oldPass,newPass)))
                    .compose(RxSchedulers.<BaseRespose>io_main())
                    .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                        @Override
                        protected void _onNext(BaseRespose response) throws IOException {
                            ToastUitl.showShort("修改成功,请重新登录");
                            ((BaseActivity) mContext).saveUserInfo("", "", "", "");
                            AppManager.getAppManager().finishAllActivity();
                            // The login screen is launched from mContext after finishAllActivity,
                            // so it opens after the earlier screens have been asked to finish.
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });


        }


    }
}

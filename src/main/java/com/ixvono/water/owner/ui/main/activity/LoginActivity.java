/*
 * Login screen. On start it checks runtime permissions, then either opens a permission screen or
 * asks the presenter to check for a newer app build, and it fills the name box from the inherited
 * userName. One onClick handles all five clickable views by id: it clears the name, toggles
 * password visibility, opens the register or reset screen, or passes the trimmed credentials to
 * the presenter's login. Back must be pressed twice within two seconds to go to the home screen.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.PermissionsChecker;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.main.contract.LoginContract;
import com.ixvono.water.owner.ui.main.model.LoginModel;
import com.ixvono.water.owner.ui.main.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {
    @Bind(R.id.et_uesr_name)
    EditText etUserName;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.tv_login)
    TextView btLogin;
    @Bind(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @Bind(R.id.iv_cancel)
    ImageView ivCancel;
    @Bind(R.id.iv_show_hide)
    ImageView ivShowHide;
    /**
     * True while the password is masked; onClick flips it together with the eye icon and the
     * transformation method, so the three stay in step.
     */
    boolean isHide = true;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Request code sent to the permission screen; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE = 0;

    // 需要的权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private long exitTime = 0;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; mPresenter and mModel are not declared
        // here and come from the base class.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The update check runs now when every permission in PERMISSIONS is held, otherwise after
        // the permission screen returns (onActivityResult).
        checkPermissions();
        etUserName.setText(userName);
    }

    //    运行权限检测
    private void checkPermissions() {
        mPermissionsChecker = new PermissionsChecker(this);
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        } else {
            mPresenter.checkDownLoadNewApk();
        }
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, so the update check runs whatever the permission screen
        // returned in resultCode.
        if (requestCode == REQUEST_CODE) {
            mPresenter.checkDownLoadNewApk();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog still showing before the activity is torn down.
        LoadingDialog.cancelDialogForLoading();
        super.onDestroy();
    }

    @OnClick({R.id.iv_cancel, R.id.iv_show_hide, R.id.tv_register, R.id.tv_login, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                etUserName.setText("");
                break;
            case R.id.iv_show_hide:
                if (isHide) {
                    ivShowHide.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    isHide = true;
                    ivShowHide.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            //          注册
            case R.id.tv_register:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_login:
                // Both values are trimmed, so input made only of spaces counts as empty.
                String userName = etUserName.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // The non-short-circuit | tests both fields; if either is empty the toast shows
                // and no login call is made.
                if (TextUtils.isEmpty(userName) | TextUtils.isEmpty(password)) {
                    CommentUtil.showSingleToast(mContext, "用户名或密码为空，请重新输入");
                } else {
                    mPresenter.login(userName, password);
                }
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, RestPasswordActivity.class));
                break;
        }
    }

    /**
     * 再按一次退出程序
     */
    @Override
    public void onBackPressed() {
        // Worked case: with exitTime 0, a press at 10000 ms shows the toast and stores 10000; a
        // second press at 11500 ms is only 1500 ms later, so the home intent is sent instead. The
        // activity is not finished; the home screen is only brought in front of it.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUitl.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }
}

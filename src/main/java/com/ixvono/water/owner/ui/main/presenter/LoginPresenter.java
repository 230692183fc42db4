/*
 * Drives the login screen. checkDownLoadNewApk asks the server for the latest version and shows a
 * download dialog if the installed version code is lower; otherwise, or if the check fails, it
 * falls through to autoLogin with the saved credentials. login sends the request and branches on
 * the response status. Status 16 opens CompanyMessageActivity with the user name and token, status
 * 0 saves the user info and opens MainActivity, and any other status shows the server's message.
 * Both screen changes wait on a 500 ms timer that is added to mRxManage.
 */
package com.ixvono.water.owner.ui.main.presenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.bean.UpdateInformation;
import com.ixvono.water.owner.bean.UserLogInResponse;
import com.ixvono.water.owner.ui.main.activity.CompanyMessageActivity;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.main.contract.LoginContract;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends LoginContract.Presenter {


    @Override
    public void autoLogin() {
        // Missing saved values default to "", which makes login return without a request, so a
        // first launch just stays on the login screen.
        String userName = (String) SPUtils.get(mContext, "USER_NAME", "");
        String password = (String) SPUtils.get(mContext, "PASSWORD", "");
        login(userName,password);
    }
    @Override
    public void login(final String userName, final String pwd) {
        // Either field empty ends here silently, with no toast, unlike a failed response.
        if (TextUtils.isEmpty(userName) | TextUtils.isEmpty(pwd)){
            return;
        }

        mRxManage.add(mModel.login(userName, pwd).subscribe(new RxSubscriber<UserLogInResponse>(mContext, false) {
            @Override
            protected void _onNext(final UserLogInResponse response) throws IOException {
                if (response.getStatus() == 16) {
                    //要求用户额外提供公司证明
                    final Intent intent = new Intent(mContext, CompanyMessageActivity.class);
                    intent.putExtra("userName", userName);
                    intent.putExtra("token", response.getTokenNum());
                    mRxManage.add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<Long>(mContext, true) {
                        @Override
                        protected void _onNext(Long aLong) throws IOException {
                            ((BaseActivity) mContext).startActivity(intent);
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    }));
                } else if (response.getStatus() == 0) {
                    final BaseActivity activity = (BaseActivity) mContext;
                    // Saves the entered user name and password with the token and ifSendMsg flag
                    // before leaving the screen.
                    activity.saveUserInfo(userName, pwd, response.getTokenNum(), response.getIfSendMsg());
                    // COMPANY_ID is written only when the response carries one, so a previously
                    // stored value is kept otherwise.
                    if(!TextUtils.isEmpty(response.getCompanyId())){
                        SPUtils.put(mContext,"COMPANY_ID",response.getCompanyId());
                    }
                    mRxManage.add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<Long>(mContext, true) {
                        @Override
                        protected void _onNext(Long aLong) throws IOException {
                            // Opens MainActivity, then finishes the login activity so Back does
                            // not return to it.
                            MainActivity.startAction(activity);
                            ((BaseActivity)mContext).finish();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    }));
                } else {
                    // Covers every status other than 0 and 16.
                    CommentUtil.showSingleToast(mContext, response.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                CommentUtil.showSingleToast(mContext, message);
            }
        }));

    }

    /**
     * 检查是否要下载新版本
     */
    @Override
    public void checkDownLoadNewApk() {
        mRxManage.add(mModel.checkUpdate().subscribe(new RxSubscriber<UpdateInformation>(mContext,false) {
            @Override
            protected void _onNext(UpdateInformation updateInformation) throws IOException {
                // Example: installed versionCode 5 and server version_id 6 show the dialog and
                // skip auto-login, while an equal or higher installed version logs in.
                if(getVersionCode() < updateInformation.getVersion_id()){
                    Log.e("55555","lettle");
                    showUpdateDialog(updateInformation);
                }else{
                    autoLogin();
                }
            }

            @Override
            protected void _onError(String message) {
                autoLogin();
            }
        }));
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    protected int getVersionCode() {
        // Returns 0 when the package lookup throws, so any server version above 0 then shows the
        // update dialog.
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void showUpdateDialog(UpdateInformation updateInformation) {
        // Download-only dialog with the server's URL, a fixed title and "本次更新：" placed before the
        // server message, with forced re-download turned on.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create()
                                .setDownloadUrl(
                                        updateInformation.getUrl()
                                )
                                .setTitle("更新提醒")
                                .setContent("本次更新：" +
                                        updateInformation.getMessage()
                                )
                ).setForceRedownload(true).executeMission(mContext);
    }
}

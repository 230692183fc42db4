/*
 * Base subscriber for network calls that handles the loading dialog, the connectivity check,
 * server status codes and error toasts, leaving _onNext and _onError to subclasses. onStart checks
 * the network and shows the dialog. onNext sorts each BaseRespose reply by status and success into
 * a forced logout, an error or a success. onError maps a throwable to a message and toast. The
 * dialog is closed in onCompleted and onError.
 */
package com.ixvono.water.owner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.commonlib.baseapp.AppManager;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.ServerException;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.NetUtils;
import com.commonlib.util.NetWorkUtils;
import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.constant.SPConstant;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private String msg;
    /**
     * showDialog is read in onStart, onCompleted and onError, so it should not change during one
     * request if the dialog is to be both shown and closed.
     */
    private boolean showDialog = true;
    protected Context mContext;

    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }
    public void showDialog() {
        showDialog = true;
    }

    public void hideDialog() {
        showDialog = false;
    }
    /**
     * Uses the loading string and shows the dialog.
     */
    public RxSubscriber(Context context) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), showDialog);
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!NetUtils.isConnected(mContext)){
            CommentUtil.showSingleToast(mContext,"当前网络不可用，请检查网络情况");
            // When offline, the code toasts and calls onCompleted, which cancels the dialog only
            // if showDialog is set.
            onCompleted();
            return;
        }
        if (showDialog) {
            try {
                // The cast requires an Activity. Any failure is caught and printed, so with
                // another context the request simply runs without a dialog.
                LoadingDialog.showDialogForLoading((Activity) mContext, msg, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onNext(T t) {
        try {
            // The checks run in order. Status 3 comes first, then a non-empty success, then status
            // 0 or 16, and anything else is an error. So a reply with status 0 but a non-empty
            // success field still goes to _onError.
            if (t instanceof BaseRespose) {
                // Neither _onNext nor _onError runs on this path. The stored name, password and
                // token are blanked before the login screen opens.
                if (((BaseRespose) t).getStatus() == 3) {
                    // 登录失效：清除本地凭据并返回登录页
                    CommentUtil.showSingleToast(mContext, R.string.Dropped_prompt);
                    AppManager.getAppManager().finishAllActivity();
                    SPUtils.put(mContext, SPConstant.USER_NAME, "");
                    SPUtils.put(mContext, SPConstant.PASSWORD, "");
                    SPUtils.put(mContext, SPConstant.TOKEN_NUMBER, "");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else if (!TextUtils.isEmpty(((BaseRespose) t).getSuccess())) {
                    if (TextUtils.isEmpty(((BaseRespose) t).getMsg())) {
                        CommentUtil.showSingleToast(mContext,"服务器异常，请稍后再试");

                    } else {
                        CommentUtil.showSingleToast(mContext,((BaseRespose) t).getMsg());

                    }
                    // The toast has already been shown, so _onError gets an empty message.
                    _onError("");
                } else if (((BaseRespose) t).getStatus() == 0 | ((BaseRespose) t).getStatus() == 16) {
                    _onNext(t);
                } else {
                    // This branch reads getMessage, while the branch above reads getMsg.
                    CommentUtil.showSingleToast(mContext,((BaseRespose) t).getMessage());
                    _onError(((BaseRespose) t).getMessage());
                }
            } else {
                _onNext(t);
            }

        } catch (IOException e) {
            // Handled as a failed request: the dialog closes, a toast shows and _onError runs.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("onError-Throwable", e.toString());
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }

        e.printStackTrace();
        Log.i("netError", e.toString());
        // Connectivity is checked first, so any error while offline reports no_net whatever its
        // type.
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            _onError(BaseApplication.getAppContext().getString(R.string.no_net));
            CommentUtil.showSingleToast(mContext,BaseApplication.getAppContext().getString(R.string.no_net));
        } else if (e instanceof ServerException |e instanceof SocketTimeoutException) {
            _onError(e.getMessage());
            CommentUtil.showSingleToast(mContext,"服务器异常，请稍后再试");
        } else {
            _onError(BaseApplication.getAppContext().getString(R.string.net_error));
            CommentUtil.showSingleToast(mContext,BaseApplication.getAppContext().getString(R.string.net_error));
        }
    }

    protected abstract void _onError(String message);

    /**
     * This may throw IOException, which onNext hands to onError.
     */
    protected abstract void _onNext(T t) throws IOException;
}

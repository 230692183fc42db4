package com.commonlib.base;

import android.content.Context;

import com.commonlib.baserx.RxManager;

/**
 * Base of every contract presenter. The owning activity or fragment creates it, sets mContext to
 * the host activity and then hands over view and model through setVM.
 */
public abstract class BasePresenter<T, E> {
    /**
     * The host activity. Set before initPresenter runs.
     */
    public Context mContext;
    public E mModel;
    public T mView;
    /**
     * Holds the request subscriptions of this presenter. The owner clears it when its view goes
     * away.
     */
    public RxManager mRxManage = new RxManager();

    /**
     * Stores view and model, then calls onStart.
     */
    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    /**
     * Called at the end of setVM. Empty by default.
     */
    public void onStart() {
    }
}

package com.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.commonlib.baserx.RxManager;
import com.commonlib.util.SPUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every page fragment. The first onCreateView of a view's life inflates the layout, binds
 * the ButterKnife views, fills the fields below, creates presenter and model from the type
 * arguments (when the subclass gives them) and calls initPresenter and initView. Further calls
 * before onDestroyView return the same root and do nothing else, so a subclass may call it twice
 * and may bind the returned view again.
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;
    /**
     * The host activity.
     */
    public Context mContext;
    /**
     * Bus listeners and subscriptions of the current view, cleared in onDestroyView.
     */
    public RxManager mRxManager;
    /**
     * The stored login name (USER_NAME), read when the view is created.
     */
    public String userName;
    /**
     * The stored session token (TOKEN_NUMBER), read when the view is created.
     */
    public String tokenNumber;
    /**
     * Root of the current view; null before it is created and after onDestroyView.
     */
    private View mRootView;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            return mRootView;
        }
        mRootView = inflater.inflate(getLayoutResource(inflater), container, false);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        mRxManager = new RxManager();
        userName = (String) SPUtils.get(mContext, "USER_NAME", "");
        tokenNumber = (String) SPUtils.get(mContext, "TOKEN_NUMBER", "");
        // Subclasses written as BaseFragment<P, M> get both created once; raw subclasses get none.
        Type type = getClass().getGenericSuperclass();
        if (mPresenter == null && type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            try {
                mPresenter = ((Class<T>) arguments[0]).newInstance();
                mModel = ((Class<E>) arguments[1]).newInstance();
            } catch (java.lang.InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        if (mPresenter != null) {
            // Set before initPresenter, since setVM runs the presenter's onStart.
            mPresenter.mContext = mContext;
        }
        initPresenter();
        initView();
        return mRootView;
    }

    /**
     * The layout of this page.
     */
    protected abstract int getLayoutResource(LayoutInflater inflater);

    /**
     * Connects presenter, view and model, usually mPresenter.setVM(this, mModel).
     */
    public abstract void initPresenter();

    /**
     * Sets up the views. Runs after initPresenter.
     */
    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners and requests of this view go with it; initView registers them again if
        // the view is created again.
        if (mPresenter != null) {
            mPresenter.mRxManage.clear();
        }
        mRxManager.clear();
        ButterKnife.unbind(this);
        mRootView = null;
    }
}

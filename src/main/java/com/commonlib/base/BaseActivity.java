package com.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.baseapp.AppManager;
import com.commonlib.baserx.RxManager;
import com.commonlib.util.SPUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate sets the layout, binds the ButterKnife views, fills the fields
 * below, creates presenter and model from the type arguments (when the subclass gives them) and
 * then calls initPresenter and initView, in that order.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    /**
     * This activity.
     */
    public Context mContext;
    /**
     * Bus listeners and subscriptions of this screen, cleared on destroy.
     */
    public RxManager mRxManager;
    /**
     * The stored login name (USER_NAME), read on create.
     */
    public String userName;
    /**
     * The stored session token (TOKEN_NUMBER), read on create.
     */
    public String tokenNumber;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mRxManager = new RxManager();
        userName = (String) SPUtils.get(this, "USER_NAME", "");
        tokenNumber = (String) SPUtils.get(this, "TOKEN_NUMBER", "");
        // Subclasses written as BaseActivity<P, M> get both created here; raw subclasses get none.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            try {
                mPresenter = ((Class<T>) arguments[0]).newInstance();
                mModel = ((Class<E>) arguments[1]).newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            // Set before initPresenter, since setVM runs the presenter's onStart.
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    /**
     * The layout of this screen.
     */
    public abstract int getLayoutId();

    /**
     * Connects presenter, view and model, usually mPresenter.setVM(this, mModel).
     */
    public abstract void initPresenter();

    /**
     * Sets up the views. Runs after initPresenter.
     */
    public abstract void initView();

    /**
     * Stores the login. userName, password and tokenNum go to USER_NAME, PASSWORD and
     * TOKEN_NUMBER, ifSendMsg to IF_SEND_MSG; "" clears them. This activity's userName and
     * tokenNumber take the new values.
     */
    public void saveUserInfo(String userName, String password, String tokenNum, String ifSendMsg) {
        SPUtils.put(this, "USER_NAME", userName);
        SPUtils.put(this, "PASSWORD", password);
        SPUtils.put(this, "TOKEN_NUMBER", tokenNum);
        SPUtils.put(this, "IF_SEND_MSG", ifSendMsg);
        this.userName = userName;
        this.tokenNumber = tokenNum;
    }

    /**
     * Writes title into the layout's tv_title. If the layout has an iv_back without a click
     * handler, it is made to close this screen.
     */
    public void setTitle(String title) {
        TextView titleView = (TextView) findViewById(getResources().getIdentifier("tv_title", "id", getPackageName()));
        if (titleView != null) {
            titleView.setText(title);
        }
        View backView = findViewById(getResources().getIdentifier("iv_back", "id", getPackageName()));
        if (backView != null && !backView.hasOnClickListeners()) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * A short toast.
     */
    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts cls with extras as the Intent's extras.
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.mRxManage.clear();
        }
        mRxManager.clear();
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
    }
}

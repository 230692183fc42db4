/*
 * Declares the MVP contract for login. The model returns observables for the login request and the
 * version check, and the presenter builds auto-login, manual login and the new-version check on
 * top of them. The view adds nothing to BaseView.
 */
package com.ixvono.water.owner.ui.main.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.ixvono.water.owner.bean.UpdateInformation;
import com.ixvono.water.owner.bean.UserLogInResponse;

import rx.Observable;

public class LoginContract {
    public interface Model extends BaseModel{
        Observable<UserLogInResponse> login(String userName, String pwd);
        Observable<UpdateInformation> checkUpdate();
    }
    public interface View extends BaseView {

    }
    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void autoLogin();

        public abstract void login(String userName, String pwd);

        public abstract void checkDownLoadNewApk();
    }
}

/*
 * Declares the MVP contract for registration. The model returns observables for the register call
 * and the SMS code request, and the presenter validates input before calling them. startRegister
 * also receives the confirmation password and the agreement checkbox state, so all of that
 * validation happens in the presenter.
 */
package com.ixvono.water.owner.ui.main.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.ixvono.water.owner.bean.UserDetailResponse;
import com.ixvono.water.owner.bean.registerSmsBean;

import rx.Observable;

public class RegistContract {
    public interface Model extends BaseModel{
        Observable<UserDetailResponse> getRegister(String userName, String smsCode, String password);
        Observable<registerSmsBean> getSmsCode(String username);
    }
    public interface View extends BaseView{
        void showDialog();
    }
    public abstract static class Presenter extends BasePresenter<View,Model>{

        public abstract void startRegister(String userName, String smsCode, String password,String confirmPassword,boolean isChecked);

        public abstract void sendSmsCode(String phone);
    }
}

/*
 * Builds the registration and SMS-code requests: the parameters are packed into beans, turned into
 * request bodies by CommentUtil.getRequestBody and sent through the shared Api instance. Both
 * observables are composed with RxSchedulers.io_main before RegisterPresenter subscribes to them.
 */
package com.ixvono.water.owner.ui.main.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.UserDetailResponse;
import com.ixvono.water.owner.bean.registerSmsBean;
import com.ixvono.water.owner.parambean.RegisterParam;
import com.ixvono.water.owner.parambean.SendSmsParam;
import com.ixvono.water.owner.ui.main.contract.RegistContract;

import rx.Observable;

public class RegisterModel implements RegistContract.Model {
    @Override
    public Observable<UserDetailResponse> getRegister(String userName, String smsCode, String password) {
        // RegisterParam takes the password before the SMS code, the reverse of this method's
        // parameter order, plus a fixed "7".
        return Api.getDefault().register(CommentUtil.getRequestBody(new RegisterParam(userName,password,"7",smsCode)))
                .compose(RxSchedulers.<UserDetailResponse>io_main());
    }

    @Override
    public Observable<registerSmsBean> getSmsCode(String username) {
        return Api.getDefault().sendSms(CommentUtil.getRequestBody(new SendSmsParam(username))).compose(RxSchedulers.io_main());
    }
}

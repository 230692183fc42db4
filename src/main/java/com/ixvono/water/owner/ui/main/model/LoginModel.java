/*
 * Builds the login and version-check requests by wrapping parameter beans with
 * CommentUtil.getRequestBody and sending them through the shared Api instance. Both observables
 * are composed with RxSchedulers.io_main, and LoginPresenter subscribes to them without choosing
 * threads itself.
 */
package com.ixvono.water.owner.ui.main.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.UpdateInformation;
import com.ixvono.water.owner.bean.UserLogInResponse;
import com.ixvono.water.owner.parambean.GetVersion;
import com.ixvono.water.owner.parambean.Login;
import com.ixvono.water.owner.ui.main.contract.LoginContract;

import rx.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<UserLogInResponse> login(String userName, String pwd) {
        return Api.getDefault()
                .login(CommentUtil.getRequestBody(new Login(userName, "1", pwd, "2")))
                .compose(RxSchedulers.<UserLogInResponse>io_main());
    }

    @Override
    public Observable<UpdateInformation> checkUpdate() {
        // The version request carries only a fixed app identifier string, with no user data.
        return Api.getDefault().getVersion(CommentUtil.getRequestBody(new GetVersion("A_W_Owner"))).compose(RxSchedulers.io_main());
    }
}

package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class RegisterParam extends BaseParamBean {
    /**
     * The order is userName, password, userType, smsCode. All four are Strings, so a swap still
     * compiles.
     */
    public RegisterParam(String userName, String password, String userType, String smsCode) {
        this.userName = userName;
        this.password = password;
        this.userType = userType;
        this.smsCode = smsCode;
    }

    /**
     * userType : 7
     */

    private String userName;
    private String password;
    private String userType;
    private String smsCode;
}

/*
 * Holds the user name, token, SMS code and new pay password for one request, all set in the
 * constructor, with no accessors.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class UpdatePayPasswordParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String smsCode;
    private String payPassword;

    public UpdatePayPasswordParam(String userName,String tokenNum,String smsCode,String payPassword) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.smsCode = smsCode;
        this.payPassword = payPassword;
    }
}

/*
 * Holds just the user name and token for one request, both set in the constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class UserDetailParam extends BaseParamBean {
    private String userName;
    private String tokenNum;

    public UserDetailParam(String userName,String tokenNum) {
        this.userName = userName;
        this.tokenNum = tokenNum;
    }
}

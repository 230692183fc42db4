/*
 * Carries just a user name and token number in package-private fields set only by the constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class GetUserInfo extends BaseParamBean {

    String userName;
    String tokenNum;

    public GetUserInfo(String userName, String tokenNum) {
        this.userName = userName;
        this.tokenNum = tokenNum;
    }


}

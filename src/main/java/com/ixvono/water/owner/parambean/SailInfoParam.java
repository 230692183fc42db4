/*
 * Request carrying user name, token and a sail id string, all set by the constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class SailInfoParam extends BaseParamBean {
    public SailInfoParam(String userName, String tokenNum, String sailId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.sailId = sailId;
    }

    private String userName;
    private String tokenNum;
    private String sailId;
}

/*
 * Request carrying user name, token and a sail id as strings; here the fields are declared before
 * the constructor, which sets all three.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class RefusedSailDateParam extends BaseParamBean {

    /**
     * sailId : 行程ID
     */

    private String userName;
    private String tokenNum;
    private String sailId;

    public RefusedSailDateParam(String userName, String tokenNum, String sailId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.sailId = sailId;
    }
}

/*
 * Request for one order's details, carrying user name, token and an int order id set by the
 * constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ResourceDetailParam extends BaseParamBean {
    public ResourceDetailParam(String userName, String tokenNum, int orderId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.orderId = orderId;
    }

    private String userName;
    private String tokenNum;
    private int orderId;
}

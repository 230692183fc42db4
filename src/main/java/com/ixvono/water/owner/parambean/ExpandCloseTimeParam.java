/*
 * Request to change an order's close time, carrying user name, token, an int order id and the new
 * time. closeTime is stored as text exactly as given, with no parsing or format check.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ExpandCloseTimeParam extends BaseParamBean {
    public ExpandCloseTimeParam(String userName, String tokenNum, int orderId, String closeTime) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.orderId = orderId;
        this.closeTime = closeTime;
    }

    /**
     * orderId : 123
     * closeTime : 2017-06-20 11:11:11
     */

    private String userName;
    private String tokenNum;
    private int orderId;
    private String closeTime;

}

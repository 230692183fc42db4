/*
 * Status-change request like FinishBidParam but without the current status: user name, token, an
 * int order id and a target status string, fixed at construction.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class FinishOrderWaterParam extends BaseParamBean {
    public FinishOrderWaterParam(String userName, String tokenNum, int orderId, String statusId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.orderId = orderId;
        this.statusId = statusId;
    }

    /**
     * orderId : 行程ID
     * statusId : 待操作状态ID
     */

    private String userName;
    private String tokenNum;
    private int orderId;
    private String statusId;


}

/*
 * Status-change request with an int order id, a target status and the current status, both as
 * strings. The class stores the two status values unchecked and never compares them.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class FinishBidParam extends BaseParamBean {
    public FinishBidParam(String userName, String tokenNum, int orderId, String statusId, String currentStatusId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.orderId = orderId;
        this.statusId = statusId;
        this.currentStatusId = currentStatusId;
    }

    /**
     * orderId : 行程ID
     * statusId : 待操作状态ID
     * currentStatusId : 当前状态
     */

    private String userName;
    private String tokenNum;
    private int orderId;
    private String statusId;
    private String currentStatusId;


}

/*
 * Sail list request carrying user name, token, order id, bid id and sail status, all strings set
 * only by the constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class SailListParam extends BaseParamBean {
    public SailListParam(String userName, String tokenNum, String orderId, String bidId, String sailStatus) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.orderId = orderId;
        this.bidId = bidId;
        this.sailStatus = sailStatus;
    }

    /**
     * orderId : 1
     * bidId : 1
     * sailStatus : 1
     */

    private String userName;
    private String tokenNum;
    private String orderId;
    private String bidId;
    /**
     * The status is sent as text, so a state from the numbered list below goes in as, for example,
     * "6"; nothing checks that it lies between 1 and 8.
     */
    private String sailStatus;
/*   tinyint(2) 行程状态：
            1 – 已分配船，待受理；
            2 - 已拒绝；
            3 – 已受理，待提交申报计划；
            4 - 已提交申报计划，待船司确认；
            5 - 已确认；
            6 – 待提货；
            7 - 待入港/上船；
            8 – 待销账；
 */


}

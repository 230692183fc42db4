/*
 * Request parameters holding a user name, token number and bid id, all strings set once in the
 * constructor, with no getters or setters.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ApplyFinishBidParam extends BaseParamBean {
    public ApplyFinishBidParam(String userName, String tokenNum, String bidId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.bidId = bidId;
    }

    /**
     * bidId : 21
     */

    private String userName;
    private String tokenNum;
    private String bidId;

}

/*
 * Same three string values as ApplyFinishBidParam (user name, token number and bid id), set only
 * through the constructor, with no accessors.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class BidWaterInfoParam extends BaseParamBean {
    public BidWaterInfoParam(String userName, String tokenNum, String bidId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.bidId = bidId;
    }

    /**
     * bidId : 24
     */

    private String userName;
    private String tokenNum;
    private String bidId;

}

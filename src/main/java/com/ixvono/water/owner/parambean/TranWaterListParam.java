/*
 * Carries a paged list query for one bid: user name, token, bid id, page number and page size, all
 * set in the constructor and stored unchecked and without accessors.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class TranWaterListParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String bidId;
    private int pageNum;
    private int pageSize;

    public TranWaterListParam(String userName,String tokenNum,String bidId,int pageNum,int pageSize) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.bidId = bidId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}

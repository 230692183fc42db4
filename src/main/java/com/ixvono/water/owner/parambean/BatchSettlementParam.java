package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class BatchSettlementParam extends BaseParamBean{
    /**
     * Filters by resourceName and shipName. The sample starts at page 1 with 10 rows per page.
     */
    public BatchSettlementParam(String resourceName, String shipName, String userName, String tokenNum, int pageNum, int pageSize) {
        this.resourceName = resourceName;
        this.shipName = shipName;
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * resourceName :
     * shipName : 西湖
     * pageNum : 1
     * pageSize : 10
     */

    private String resourceName;
    private String shipName;
    private String userName;
    private String tokenNum;
    private int pageNum;
    private int pageSize;
}

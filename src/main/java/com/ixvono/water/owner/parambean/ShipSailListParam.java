/*
 * Carries a paged list query made of user name, token, a label type filter, and page number and
 * size, all fixed in the constructor; the page values are stored as given, with no range check.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ShipSailListParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String labelType;
    private int pageNum;
    private int pageSize;

    public ShipSailListParam(String userName,String tokenNum,String labelType,int pageNum,int pageSize) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.labelType = labelType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}

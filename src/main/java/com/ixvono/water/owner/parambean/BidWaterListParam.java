/*
 * Paged list request with user name, token, page number and size, an order id, a label type and an
 * optional sort type. Neither constructor takes sortType, so it stays null until setSortType is
 * called.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class BidWaterListParam extends BaseParamBean {

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }


    public BidWaterListParam(String userName, String tokenNum, int pageNum, int pageSize, int orderId, String labelType) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.orderId = orderId;
        this.labelType = labelType;

    }
    /**
     * Leaves every field at its default, so the paging and order ints read 0 and the strings read
     * null.
     */
    public BidWaterListParam() {
    }

    /**
     * pageNum : 1
     * pageSize : 10
     * orderId : $orderId
     * labelType : $labelType
     */

    private String userName;
    private String tokenNum;
    private int pageNum;
    private int pageSize;
    private int orderId;
    private String labelType;
    private String sortType;
}

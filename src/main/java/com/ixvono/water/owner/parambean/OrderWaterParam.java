/*
 * Paged order list request filtered by resource and ship name, with user name, token, label type
 * and order type. All eight values are set once by the constructor and have no accessors.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class OrderWaterParam extends BaseParamBean {
    public OrderWaterParam(String resName, String shipName, String userName, String tokenNum, String labelType, int pageNum, int pageSize, String orderType) {
        this.resName = resName;
        this.shipName = shipName;
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.labelType = labelType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.orderType = orderType;
    }


    /**
     * resName : 资源名
     * shipName : 船名
     * labelType : 200
     * pageNum : 1
     * pageSize: 10',
     * orderType :1 创建订单,2 推荐订单,
     */
    private String resName;
    private String shipName;
    private String userName;
    private String tokenNum;
    private String labelType;
    private int pageNum;
    private int pageSize;
    /**
     * orderType is text, so the codes in the list above are passed as strings such as "1".
     */
    private String orderType;

}

/*
 * Bundles the pay IDs, user name and token for a batch settlement details request, plus an
 * optional pay password; this class declares no accessors, so the values are fixed once the object
 * is built.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseParamBean;

import java.io.Serializable;

public class BatchSettlementDetailsParam  extends BaseParamBean implements Serializable {

    private String payIds;
    private String userName;
    private String tokenNum;
    private String payPassword;

    /**
     * Leaves payPassword null; use the four-argument form when a password must be sent.
     */
    public BatchSettlementDetailsParam(String payIds, String userName, String tokenNum) {
        this.payIds = payIds;
        this.userName = userName;
        this.tokenNum = tokenNum;
    }

    public BatchSettlementDetailsParam(String payIds, String userName, String tokenNum, String payPassword) {
        this.payIds = payIds;
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.payPassword = payPassword;
    }
}

/*
 * Request naming one pay bill by its int id together with user name and token, all fixed at
 * construction.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class PayBillParam extends BaseParamBean{
    public PayBillParam(String userName, String tokenNum, int payBillId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.payBillId = payBillId;
    }

    private String userName;
    private String tokenNum;
    private int payBillId;
}

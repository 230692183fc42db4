/*
 * Carries a bill payment request: user name, token, payBillId, payPassword and delayCost. The
 * five-argument constructor leaves damageAmount null, and the six-argument one also sets it. No
 * value can be changed after construction.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class payTranWaterParam extends BaseParamBean {
    private String delayCost;
    private String damageAmount;
    private String userName;
    private String tokenNum;
    private int payBillId;
    private String payPassword;

    public payTranWaterParam(String userName,String tokenNum,int payBillId,String payPassword,String delayCost) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.payBillId = payBillId;
        this.payPassword = payPassword;
        this.delayCost = delayCost;
    }

    /**
     * Same as the five-argument form plus damageAmount; both amounts stay strings exactly as
     * passed.
     */
    public payTranWaterParam(String userName, String tokenNum, int payBillId, String payPassword, String delayCost, String damageAmount) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.payBillId = payBillId;
        this.payPassword = payPassword;
        this.delayCost = delayCost;
        this.damageAmount = damageAmount;
    }
}

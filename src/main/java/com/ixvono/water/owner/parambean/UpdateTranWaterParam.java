/*
 * Mutable request holder for updating one tran record. It has only the default constructor, so
 * every field starts null and callers fill the ones they need through the setters before passing
 * it on. Every field is a String, including quantities and the damage amount, so any number
 * formatting is up to the caller.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class UpdateTranWaterParam extends BaseParamBean {
    private String depositPayFlag;
    /**
     * currentStatusId and statusId are kept apart; nothing here relates them to each other or
     * checks that they differ.
     */
    private String currentStatusId;
    private String damageAmount;
    private String userName;
    private String tokenNum;
    private String tranId;
    private String statusId;
    /**
     * The pick and delivery quantities are plain strings; this class does no parsing or range
     * check on them.
     */
    private String pickQty;
    private String deliveryQty;

    public String getDepositPayFlag() {
        return depositPayFlag;
    }

    public void setDepositPayFlag(String depositPayFlag) {
        this.depositPayFlag = depositPayFlag;
    }

    public String getCurrentStatusId() {
        return currentStatusId;
    }

    public void setCurrentStatusId(String currentStatusId) {
        this.currentStatusId = currentStatusId;
    }

    public String getDamageAmount() {
        return damageAmount;
    }

    public void setDamageAmount(String damageAmount) {
        this.damageAmount = damageAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTokenNum() {
        return tokenNum;
    }

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getPickQty() {
        return pickQty;
    }

    public void setPickQty(String pickQty) {
        this.pickQty = pickQty;
    }

    public String getDeliveryQty() {
        return deliveryQty;
    }

    public void setDeliveryQty(String deliveryQty) {
        this.deliveryQty = deliveryQty;
    }
}

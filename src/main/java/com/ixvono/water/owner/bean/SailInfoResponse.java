/*
 * Holds the detail of one sail as a plain data object built on BaseRespose. Each field is reached
 * only through its getter and setter pair, which store and return the value as given, with no
 * checks, conversion or defaults beyond Java's own. Six fields are typed Object, sailStatus and
 * isUpload are int, and the rest, including quantities, money and dates, are kept as text. Because
 * the class is Serializable it can be written out whole, so every value held in the Object fields
 * must itself be serializable at that moment.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to read back.
 */
public class SailInfoResponse extends BaseRespose implements Serializable{

    /**
     * sailNo : e6a4f1f9bfe34fca97d73174a316acb8
     * sailId : e6a4f1f9bfe34fca97d73174a316acb8
     * sailStatus : 2
     * bidId : e6a4f1f9bfe34fca97d73174a316acb8
     * isUpload : 2
     * qty :  2310
     * rsName : csios
     * startPort : cs
     * endPort : cs
     * rsId : 9
     * deliverDays : cs
     * delayRate : cs
     * isInsuranced : 1
     * validityDate : 1580828160000
     * settleType : 1
     * deposit :  2313123
     * shipId : e6a4f1f9bfe34fca97d73174a316acb8
     * startDate :  1577808000000
     * endDate : 1580313600000
     * startDateStr : 2020-01-01
     * endDateStr : 2020-01-30
     */

    private String sailNo;
    private String sailId;
    /**
     * sailStatus and isUpload are int, so an instance whose value was never set reads 0, which
     * cannot be told apart from a real 0.
     */
    private int sailStatus;
    private String bidId;
    private String shipName;
    private int isUpload;
    /**
     * qty and deposit stay as text exactly as set, so a value with a leading space keeps that
     * space, and callers that parse it need to trim first.
     */
    private String qty;
    private String rsName;
    private String startPort;
    private String endPort;
    /**
     * These six are typed Object, so whatever runtime type was set (text, number or null) comes
     * back unchanged, and callers must check it before casting. SailListResponse.SailListBean
     * keeps fields of the same names as String.
     */
    private Object rsId;
    private Object deliverDays;
    private Object delayRate;
    private Object isInsuranced;
    private Object validityDate;
    private Object settleType;
    private String deposit;
    private String shipId;
    /**
     * startDate/endDate and startDateStr/endDateStr are separate fields, and nothing here derives
     * one pair from the other, so setting one pair leaves the other as it was.
     */
    private String startDate;
    private String endDate;
    private String startDateStr;
    private String endDateStr;

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSailNo() {
        return sailNo;
    }

    public void setSailNo(String sailNo) {
        this.sailNo = sailNo;
    }

    public String getSailId() {
        return sailId;
    }

    public void setSailId(String sailId) {
        this.sailId = sailId;
    }

    public int getSailStatus() {
        return sailStatus;
    }

    public void setSailStatus(int sailStatus) {
        this.sailStatus = sailStatus;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public String getEndPort() {
        return endPort;
    }

    public void setEndPort(String endPort) {
        this.endPort = endPort;
    }

    public Object getRsId() {
        return rsId;
    }

    public void setRsId(Object rsId) {
        this.rsId = rsId;
    }

    public Object getDeliverDays() {
        return deliverDays;
    }

    public void setDeliverDays(Object deliverDays) {
        this.deliverDays = deliverDays;
    }

    public Object getDelayRate() {
        return delayRate;
    }

    public void setDelayRate(Object delayRate) {
        this.delayRate = delayRate;
    }

    public Object getIsInsuranced() {
        return isInsuranced;
    }

    public void setIsInsuranced(Object isInsuranced) {
        this.isInsuranced = isInsuranced;
    }

    public Object getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Object validityDate) {
        this.validityDate = validityDate;
    }

    public Object getSettleType() {
        return settleType;
    }

    public void setSettleType(Object settleType) {
        this.settleType = settleType;
    }
}

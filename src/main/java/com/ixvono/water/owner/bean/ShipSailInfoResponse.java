/*
 * Holds the detail of one ship sail as a plain data object on BaseRespose, with one getter and one
 * setter per field that store and return values unchanged. Its fields match those of
 * ShipSailListResponse.SailListBean one for one. The two classes are separate, though, so a field
 * added to one is not present in the other.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * Detail of one ship sail, built on BaseRespose. Unlike SailInfoResponse, it is not Serializable.
 * Its shipSailId is text, as in ShipSailListResponse.SailListBean.
 */
public class ShipSailInfoResponse extends BaseRespose {
    /**
     * shipSailId : e6a4f1f9bfe34fca97d73174a316acb8
     * shipId : e6a4f1f9bfe34fca97d73174a316acb8
     * emptyDate :  1577808000000
     * offsetDays : 3
     * loadQty :  1231 - 1234
     * sailStatus : 2
     * emptyPort : CS
     * destPort : 121h
     * emptyDateStr : 2020-02-02
     */

    private String shipSailId;
    private String shipId;
    private String emptyDate;
    /**
     * offsetDays is text even though the sample gives a bare number, so callers that need
     * arithmetic must parse it and handle null.
     */
    private String offsetDays;
    /**
     * loadQty is free text. The sample holds two numbers separated by a dash, so it cannot be
     * assumed to parse as a single number.
     */
    private String loadQty;
    /**
     * sailStatus is the only int here, and it reads 0 when it was never set.
     */
    private int sailStatus;
    private String shipName;
    private String emptyPort;
    private String linkPhone;
    private String destPort;
    /**
     * emptyDate and emptyDateStr are kept apart, so setting one does not update the other.
     */
    private String emptyDateStr;

    public String getEmptyDateStr() {
        return emptyDateStr;
    }

    public void setEmptyDateStr(String emptyDateStr) {
        this.emptyDateStr = emptyDateStr;
    }

    public String getShipSailId() {
        return shipSailId;
    }

    public void setShipSailId(String shipSailId) {
        this.shipSailId = shipSailId;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getEmptyDate() {
        return emptyDate;
    }

    public void setEmptyDate(String emptyDate) {
        this.emptyDate = emptyDate;
    }

    public String getOffsetDays() {
        return offsetDays;
    }

    public void setOffsetDays(String offsetDays) {
        this.offsetDays = offsetDays;
    }

    public String getLoadQty() {
        return loadQty;
    }

    public void setLoadQty(String loadQty) {
        this.loadQty = loadQty;
    }

    public int getSailStatus() {
        return sailStatus;
    }

    public void setSailStatus(int sailStatus) {
        this.sailStatus = sailStatus;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getEmptyPort() {
        return emptyPort;
    }

    public void setEmptyPort(String emptyPort) {
        this.emptyPort = emptyPort;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getDestPort() {
        return destPort;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }
}

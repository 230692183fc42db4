/*
 * A request body for assigning a transport to a ship on a sailing, sent as JSON whose keys are the
 * field names below. Every field is a String, so quantities and times go out as quoted text. The
 * object has no getters, so nothing reads it back once built.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

/**
 * Built through setters only. startPort and endPort each hold one port, picked from the sailing's
 * ports; the times, ids and qty are copied from the sailing unchanged.
 */
public class AssignTranParam extends BaseParamBean {
    private String foreignShipName;
    private String startPortLink;
    private String userName;
    /**
     * userName and tokenNum identify the logged-in session, as in the other request params.
     */
    private String tokenNum;
    private String resourceName;
    private String bidId;
    /**
     * sailId and bidId tie the assignment to the sailing and the bid it was built from.
     */
    private String sailId;
    private String endPort;
    private String startPort;
    private String endTime;
    private String startTime;
    /**
     * qty keeps the sailing's text form, so a value like "100.00" goes out unchanged.
     */
    private String qty;
    private String shipId;
    private String endPortLink;
    private String writeRemark;

    public void setForeignShipName(String foreignShipName) {
        this.foreignShipName = foreignShipName;
    }

    public void setStartPortLink(String startPortLink) {
        this.startPortLink = startPortLink;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setSailId(String sailId) {
        this.sailId = sailId;
    }

    public void setEndPort(String endPort) {
        this.endPort = endPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setEndPortLink(String endPortLink) {
        this.endPortLink = endPortLink;
    }

    public void setWriteRemark(String writeRemark) {
        this.writeRemark = writeRemark;
    }
}

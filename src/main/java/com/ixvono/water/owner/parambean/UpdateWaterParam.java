/*
 * Request holder keyed by user name, token and bid id, which the constructor sets. ifFinish,
 * statusId and currentStatusId start null and only get values through their setters. Every field
 * has a getter and setter, so the constructor's values can also be replaced later.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class UpdateWaterParam extends BaseParamBean {
    /**
     * Not touched by the constructor; stays null until setIfFinish runs.
     */
    private String ifFinish;
    private String statusId;
    private String currentStatusId;
    private String userName;
    private String tokenNum;
    private String bidId;
    public UpdateWaterParam(String userName,String tokenNum,String bidId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.bidId = bidId;
    }

    public String getCurrentStatusId() {
        return currentStatusId;
    }

    public void setCurrentStatusId(String currentStatusId) {
        this.currentStatusId = currentStatusId;
    }

    public String getIfFinish() {
        return ifFinish;
    }

    public void setIfFinish(String ifFinish) {
        this.ifFinish = ifFinish;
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

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}

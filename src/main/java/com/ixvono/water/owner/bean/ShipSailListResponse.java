/*
 * Wraps a list of ship sail rows on BaseRespose. The outer class holds only sailList, and each row
 * is a nested SailListBean with the same fields as ShipSailInfoResponse. Each field sits behind a
 * getter and setter that store and return values unchanged. The list is handed back by reference
 * and is null until it is set.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

public class ShipSailListResponse extends BaseRespose {

    /**
     * Holds whatever reference setSailList received, including null. getSailList returns that same
     * list, so edits made through it change this response.
     */
    private List<SailListBean> sailList;

    public List<SailListBean> getSailList() {
        return sailList;
    }

    public void setSailList(List<SailListBean> sailList) {
        this.sailList = sailList;
    }

    /**
     * One row of sailList. Here shipSailId is a String, as in ShipSailInfoResponse.
     */
    public static class SailListBean {
        /**
         *  "shipSailId": "e6a4f1f9bfe34fca97d73174a316acb8",
         "shipId": "e6a4f1f9bfe34fca97d73174a316acb8",
         "emptyDate": "2020-03-27 00:00:00",
         "offsetDays": 3,
         "loadQty": " 233",
         "sailStatus": 1,
         "emptyPort": "CS",
         "destPort": "sdwer"
         */

        private String shipSailId;
        private String shipId;
        private String emptyDate;
        /**
         * offsetDays is text although the sample shows a bare number, so any day arithmetic needs
         * parsing and a null check first.
         */
        private String offsetDays;
        /**
         * loadQty keeps the text as given; the sample value starts with a space, and that space
         * stays in place.
         */
        private String loadQty;
        /**
         * An int, so a row whose status was never set reads 0.
         */
        private int sailStatus;
        /**
         * shipName, linkPhone and emptyDateStr are set like the other fields, and nothing here
         * fills them from shipId or emptyDate.
         */
        private String shipName;
        private String emptyPort;
        private String linkPhone;
        private String destPort;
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
}

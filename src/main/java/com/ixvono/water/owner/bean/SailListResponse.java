/*
 * Wraps a list of sail rows built on BaseRespose: the outer class holds only sailList, and each
 * row is a SailListBean whose getters and setters store and return values unchanged. The row type
 * carries every sail field of SailInfoResponse plus tranNo, tranId and tranStatusName. It keeps
 * rsId, deliverDays, delayRate, isInsuranced, validityDate and settleType as String rather than
 * Object. Callers read rows through getSailList and then through each bean's getters; nothing here
 * sorts, filters or checks the rows.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

public class SailListResponse extends BaseRespose {

    /**
     * Stays null until setSailList is called, so callers must test for null as well as for an
     * empty list.
     */
    private List<SailListBean> sailList;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this response.
     */
    public List<SailListBean> getSailList() {
        return sailList;
    }

    /**
     * Keeps the given reference as it is, so a later change to the caller's list is visible here;
     * null is accepted.
     */
    public void setSailList(List<SailListBean> sailList) {
        this.sailList = sailList;
    }

    /**
     * Static, so rows can be built without an outer SailListResponse. ShipSailListResponse also
     * nests a type named SailListBean, so code that uses both must qualify the name.
     */
    public static class SailListBean {
        /**
         *  "sailNo": "e6a4f1f9bfe34fca97d73174a316acb8",
         "sailId": "e6a4f1f9bfe34fca97d73174a316acb8",
         "sailStatus": 2,
         "qty": " 3100",
         "startPort": "5ca99bf894d74131a3196dac88153cd8",
         "endPort": "5ecc2e3c0d434a70ae82f9aa401c5c3f",
         "startDate": "2020-03-15 00:00:00",
         "endDate": "2020-03-30 00:00:00",
         "startPortName": "5ca99bf894d74131a3196dac88153cd8",
         "endPortName": "5ecc2e3c0d434a70ae82f9aa401c5c3f",
         "bidId": "5ca99bf894d74131a3196dac88153cd8_5ecc2e3c0d434a70ae82f9aa401c5c3f",
         "isUpload": 2
         */

        private String sailNo;
        private String sailId;
        /**
         * tranNo, tranId and tranStatusName have no counterpart in SailInfoResponse. They are held
         * as text and set independently of sailStatus, so nothing keeps the status number and the
         * status name in step.
         */
        private String tranNo;
        private String tranId;
        /**
         * As an int, sailStatus reads 0 when it was never set; isUpload below behaves the same.
         */
        private int sailStatus;
        private String tranStatusName;
        private String bidId;
        private String shipName;
        private int isUpload;
        /**
         * qty is stored verbatim. The sample shows a value with a leading space, and that space
         * stays in place for any caller that parses it.
         */
        private String qty;
        private String rsName;
        private String startPort;
        private String endPort;
        /**
         * Unlike the Object-typed fields of the same names in SailInfoResponse, these six are
         * String, so code that copies values between the two types must convert them.
         */
        private String rsId;
        private String deliverDays;
        private String delayRate;
        private String isInsuranced;
        private String validityDate;
        private String settleType;
        private String deposit;
        private String shipId;
        /**
         * startDate and endDate are held as text alongside startDateStr and endDateStr, and no
         * method derives one pair from the other.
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

        public String getRsId() {
            return rsId;
        }

        public void setRsId(String rsId) {
            this.rsId = rsId;
        }

        public String getDeliverDays() {
            return deliverDays;
        }

        public void setDeliverDays(String deliverDays) {
            this.deliverDays = deliverDays;
        }

        public String getDelayRate() {
            return delayRate;
        }

        public void setDelayRate(String delayRate) {
            this.delayRate = delayRate;
        }

        public String getIsInsuranced() {
            return isInsuranced;
        }

        public void setIsInsuranced(String isInsuranced) {
            this.isInsuranced = isInsuranced;
        }

        public String getValidityDate() {
            return validityDate;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getTranId() {
            return tranId;
        }

        public void setTranId(String tranId) {
            this.tranId = tranId;
        }

        public String getTranNo() {
            return tranNo;
        }

        public void setTranNo(String tranNo) {
            this.tranNo = tranNo;
        }

        public String getTranStatusName() {
            return tranStatusName;
        }

        public void setTranStatusName(String tranStatusName) {
            this.tranStatusName = tranStatusName;
        }
    }
}

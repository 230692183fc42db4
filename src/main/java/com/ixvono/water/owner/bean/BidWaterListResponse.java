/*
 * Carries one list result: three int counters (pageNum, size, total) plus a list of BidListBean
 * records, each of which may hold its own SailListBean list and PriceListBean list. All three
 * classes only store values through field-for-field getters and setters, so nothing here derives
 * one field from another, checks ranges, or keeps the counters in step with the list length.
 * Getters return the stored object itself, so a caller that edits a returned list edits the
 * response. Apart from toggleExpand, every reference field starts null and every int field starts
 * 0 until its setter runs.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

/**
 * Inherits whatever BaseRespose declares; this subclass only adds the counters and the list below.
 */
public class BidWaterListResponse extends BaseRespose {

    /**
     * pageNum, size and total are ints, so one whose setter never ran reads 0; a new object
     * reports total 0 even after setBidList stores a non-empty list, because no code here ties
     * them together.
     */
    private int pageNum;
    private int size;
    private int total;
    /**
     * Null until setBidList runs, which differs from an empty result: an empty list has size 0,
     * while calling size() on the unset field throws NullPointerException.
     */
    private List<BidListBean> bidList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BidListBean> getBidList() {
        // Returns the stored list reference, not a copy, so adding or removing items through it
        // changes this response.
        return bidList;
    }

    public void setBidList(List<BidListBean> bidList) {
        // Stores the caller's list as-is, so later changes the caller makes to that list also show
        // up here.
        this.bidList = bidList;
    }

    /**
     * One entry of bidList; every field is set on its own, and most values that look numeric
     * (prices, quantities, times, flags) are Strings that keep whatever text was stored and must
     * be parsed before arithmetic or ordering.
     */
    public static class BidListBean {

        private String bidNo;
        private String cnTime;
        private String cpName;
        private String fromPort;
        private String earliestPickupTime;
        private String latestPickupTime;
        private String indemnityClause;
        private String orderId;
        private String orderNo;
        /**
         * price and qty are text: compared as strings, "9" sorts after "10" because '9' is greater
         * than '1', so parse them to numbers before comparing or summing.
         */
        private String price;
        private String qty;
        private String resName;
        private String toPort;
        /**
         * Being an int, a record whose status was never set reads 0, which is neither of the two
         * values noted beside the field.
         */
        private int statusId;//审核状态 1 审核中  2 审核通过
        private String statusName;
        private String userName;
        private String bidId;
        private String userPhone;
        private String bidCloseTime;
        private String confirmTime;
        private String deliveryTime;
        private String difTime;
        /**
         * hasSailList is a separate int, not computed from sailList; it can read 0 while sailList
         * holds items, or non-zero while sailList is null, so code that shows sail rows must
         * choose which of the two it relies on.
         */
        private int hasSailList;
        private String orderQty;
        private String orderMinQty;
        private String orderMaxQty;
        private String lossMargin;
        private String damagePrice;
        private String bidSettleType;
        private String orderSettleType;
        private String deliverDays;
        private String delayRate;
        private String isInsuranced;
        private String validityDate;//报价有效期
        /**
         * An unset record reads 0 here; nothing in this class hides userName or userPhone based on
         * this value.
         */
        private int ifShowName;//是否可见联系方式
        private String remark;
        private String startTranTime;
        private String endTranTime;
        private String moreOrLess;
        private String taxPrice;

        /**
         * moreOrLess and orderMoreOrLess are independent fields, and nothing here copies one into
         * the other; these text fields may be null or empty, and the two stay distinct.
         */
        private String orderMoreOrLess;//订单增减
        private String poundsWorse;//计重损耗
        private String isPortbuild;//是否港建
        private String isTax;//是否含税
        private String memo;//备注
        /**
         * Null until setSailList runs; each SailListBean carries its own bidId, which is not
         * checked against this record's bidId.
         */
        private List<SailListBean> sailList;
        /**
         * isDeposit is an int and deposit a String; they are stored separately, and neither is
         * derived from the other.
         */
        private int isDeposit;//和订单是否一致
        private String deposit;

        /**
         * These accessors can come before the fields they use because Java resolves fields by name
         * across the whole class body; startTranTimeStr and endTranTimeStr are declared further
         * down.
         */
        public String getStartTranTimeStr() {
            return startTranTimeStr;
        }

        public void setStartTranTimeStr(String startTranTimeStr) {
            this.startTranTimeStr = startTranTimeStr;
        }

        public String getEndTranTimeStr() {
            return endTranTimeStr;
        }

        public void setEndTranTimeStr(String endTranTimeStr) {
            this.endTranTimeStr = endTranTimeStr;
        }

        /**
         * startTranTimeStr and endTranTimeStr are separate from startTranTime and endTranTime;
         * setting one pair does not update the other, so a caller must read the pair that was
         * actually filled.
         */
        private String startTranTimeStr;
        private String endTranTimeStr;
        /**
         * Stored as plain text, null until set, with no format check.
         */
        private String settlementLink;

        public String getSettlementLink() {
            return settlementLink;
        }

        public void setSettlementLink(String settlementLink) {
            this.settlementLink = settlementLink;
        }

        /**
         * 是否被展开  0没展开 1展开
         */
        private String toggleExpand = "1";

        public String getBidRemark() {
            return bidRemark;
        }

        public void setBidRemark(String bidRemark) {
            this.bidRemark = bidRemark;
        }

        /**
         * bidRemark, remark and memo are three separate text fields; nothing here merges them or
         * prefers one over another.
         */
        private String bidRemark;

        /**
         * Returns "1" for a new record because the field starts at "1" rather than null, so every
         * entry counts as expanded until setToggleExpand stores another value.
         */
        public String getToggleExpand() {
            return toggleExpand;
        }

        /**
         * Overwrites the default "1"; because the field is a String, a value such as "true" is
         * stored without complaint and matches neither of the two documented states.
         */
        public void setToggleExpand(String toggleExpand) {
            this.toggleExpand = toggleExpand;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            // orderId is a String here but an int in NoticeDatailResponse, so ids moved between
            // them need conversion, and Integer.parseInt on a non-numeric id throws
            // NumberFormatException.
            this.orderId = orderId;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getFromPort() {
            return fromPort;
        }

        public void setFromPort(String fromPort) {
            this.fromPort = fromPort;
        }

        public String getToPort() {
            return toPort;
        }

        public void setToPort(String toPort) {
            this.toPort = toPort;
        }

        public String getEarliestPickupTime() {
            return earliestPickupTime;
        }

        public void setEarliestPickupTime(String earliestPickupTime) {
            this.earliestPickupTime = earliestPickupTime;
        }

        public String getLatestPickupTime() {
            return latestPickupTime;
        }

        public void setLatestPickupTime(String latestPickupTime) {
            this.latestPickupTime = latestPickupTime;
        }

        public String getLossMargin() {
            return lossMargin;
        }

        public void setLossMargin(String lossMargin) {
            this.lossMargin = lossMargin;
        }

        public String getDamagePrice() {
            return damagePrice;
        }

        public void setDamagePrice(String damagePrice) {
            this.damagePrice = damagePrice;
        }

        public String getBidNo() {
            return bidNo;
        }

        /**
         * bidNo and bidId are separate strings; neither is derived from the other.
         */
        public void setBidNo(String bidNo) {
            this.bidNo = bidNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getResName() {
            return resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public int getStatusId() {
            return statusId;
        }

        /**
         * Accepts any int; nothing limits it to the two values listed on the field.
         */
        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getBidCloseTime() {
            return bidCloseTime;
        }

        /**
         * bidCloseTime, confirmTime, deliveryTime and the other time fields are text, so string
         * order matches time order only when every value shares one zero-padded layout; otherwise,
         * parse them before comparing.
         */
        public void setBidCloseTime(String bidCloseTime) {
            this.bidCloseTime = bidCloseTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDifTime() {
            return difTime;
        }

        /**
         * difTime is stored, not computed; nothing here derives it from the other time fields.
         */
        public void setDifTime(String difTime) {
            this.difTime = difTime;
        }

        public String getCnTime() {
            return cnTime;
        }

        public void setCnTime(String cnTime) {
            this.cnTime = cnTime;
        }

        public int getHasSailList() {
            return hasSailList;
        }

        public void setHasSailList(int hasSailList) {
            this.hasSailList = hasSailList;
        }

        public String getOrderQty() {
            return orderQty;
        }

        public void setOrderQty(String orderQty) {
            this.orderQty = orderQty;
        }

        public String getIndemnityClause() {
            return indemnityClause;
        }

        public void setIndemnityClause(String indemnityClause) {
            this.indemnityClause = indemnityClause;
        }

        public String getOrderMinQty() {
            return orderMinQty;
        }

        /**
         * orderMinQty and orderMaxQty are independent strings; nothing checks that the minimum is
         * not above the maximum or that qty falls between them.
         */
        public void setOrderMinQty(String orderMinQty) {
            this.orderMinQty = orderMinQty;
        }

        public String getOrderMaxQty() {
            return orderMaxQty;
        }

        public void setOrderMaxQty(String orderMaxQty) {
            this.orderMaxQty = orderMaxQty;
        }

        public String getBidSettleType() {
            return bidSettleType;
        }

        public void setBidSettleType(String bidSettleType) {
            this.bidSettleType = bidSettleType;
        }

        public String getOrderSettleType() {
            return orderSettleType;
        }

        public void setOrderSettleType(String orderSettleType) {
            this.orderSettleType = orderSettleType;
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

        public int getIfShowName() {
            return ifShowName;
        }

        public void setIfShowName(int ifShowName) {
            this.ifShowName = ifShowName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStartTranTime() {
            return startTranTime;
        }

        public void setStartTranTime(String startTranTime) {
            this.startTranTime = startTranTime;
        }

        public String getEndTranTime() {
            return endTranTime;
        }

        public void setEndTranTime(String endTranTime) {
            this.endTranTime = endTranTime;
        }

        public String getMoreOrLess() {
            return moreOrLess;
        }

        public void setMoreOrLess(String moreOrLess) {
            this.moreOrLess = moreOrLess;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public void setTaxPrice(String taxPrice) {
            this.taxPrice = taxPrice;
        }

        public String getOrderMoreOrLess() {
            return orderMoreOrLess;
        }

        public void setOrderMoreOrLess(String orderMoreOrLess) {
            this.orderMoreOrLess = orderMoreOrLess;
        }

        public String getPoundsWorse() {
            return poundsWorse;
        }

        public void setPoundsWorse(String poundsWorse) {
            this.poundsWorse = poundsWorse;
        }

        public String getIsPortbuild() {
            return isPortbuild;
        }

        public void setIsPortbuild(String isPortbuild) {
            this.isPortbuild = isPortbuild;
        }

        public String getIsTax() {
            return isTax;
        }

        public void setIsTax(String isTax) {
            this.isTax = isTax;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getIsDeposit() {
            return isDeposit;
        }

        public void setIsDeposit(int isDeposit) {
            this.isDeposit = isDeposit;
        }

        public List<SailListBean> getSailList() {
            return sailList;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list appear here.
         */
        public void setSailList(List<SailListBean> sailList) {
            this.sailList = sailList;
        }

        /**
         * Returns the stored list itself, null until setPriceList runs; edits through it change
         * this record.
         */
        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<PriceListBean> priceList) {
            this.priceList = priceList;
        }

        private List<PriceListBean> priceList;


        /**
         * One sail entry inside a BidListBean's sailList; fields such as qty, deliverDays,
         * delayRate, isInsuranced, validityDate and deposit share names with the parent's fields,
         * but they are separate values that nothing here keeps equal.
         */
        public static class SailListBean {

            private String shipId;
            private String startDate;
            private String endDate;
            private String sailNo;
            private String sailId;
            /**
             * sailStatus and isUpload are ints, so an entry where they were never set reads 0.
             */
            private int sailStatus;
            private String bidId;
            private String shipName;
            private int isUpload;
            private String qty;
            private String rsName;
            private String startPort;
            private String endPort;
            private String rsId;
            private String deliverDays;
            private String delayRate;
            private String isInsuranced;
            private String validityDate;
            private String settleType;
            private String deposit;
            /**
             * tranId is a String here, while NoticeDatailResponse keeps its tranId as an int, so
             * code moving the value between them has to convert it.
             */
            private String tranId;

            private String tranNo;//船期和订单关联的 标号
            /**
             * Stored as given; this class carries no numeric status next to it.
             */
            private String tranStatusName;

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

            /**
             * Returns 0 when the value was never set, the same as an explicit 0.
             */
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

            /**
             * tranNo and tranId are stored side by side; neither is computed from the other.
             */
            public String getTranNo() {
                return tranNo;
            }

            public void setTranNo(String tranNo) {
                this.tranNo = tranNo;
            }

            public String getTranStatusName() {
                return tranStatusName;
            }

            /**
             * Stores the label unchanged, so null and an empty string remain distinct.
             */
            public void setTranStatusName(String tranStatusName) {
                this.tranStatusName = tranStatusName;
            }

        }
    }
}

/*
 * Holds the details of one bid together with the order it answers: quantities, prices, ports,
 * pickup and transport windows, status, contact details, terms, a set of cost fields and a price
 * list. Values go in through plain setters and come out through plain getters with no checks,
 * conversion or derived fields, so the bean returns exactly what it was given. Most values are
 * Strings, fields such as statusId and isTax are ints, several times, a damage price, a sail list,
 * delivery days and a remark are typed Object, and the price list is a List.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

public class BidWaterInfoResponse extends BaseRespose {

    private String orderId;
    /**
     * qty, price and the other numeric-looking values are Strings, so a caller must parse them
     * before arithmetic; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    private String qty;
    private String price;
    private String userPhone;
    private String cpName;
    private String bidId;
    private String userName;
    private String fromPort;
    private String toPort;
    /**
     * The pickup times are Strings kept exactly as set; nothing here checks that the earliest time
     * comes before the latest.
     */
    private String earliestPickupTime;
    private String latestPickupTime;
    private String lossMargin;
    /**
     * damagePrice is typed Object, so it may hold a number, a String or any other value; callers
     * must test with instanceof before casting, or a wrong cast throws ClassCastException.
     */
    private Object damagePrice;
    /**
     * sailList is an untyped Object and is separate from hasSailList; the class does not keep the
     * two consistent, so a caller should not infer one from the other.
     */
    private Object sailList;
    /**
     * bidNo and orderNo are kept alongside bidId and orderId; this class does not relate the
     * numbers to the ids.
     */
    private String bidNo;
    private String orderNo;
    private String resName;
    /**
     * statusId is an int while orderStatusId further down is a String, so the two statuses are
     * read and compared in different ways.
     */
    private int statusId;
    /**
     * statusName is stored next to statusId, not looked up from it, so setting one does not update
     * the other.
     */
    private String statusName;
    /**
     * bidCloseTime, validityDate, startTranTime, endTranTime and addTime are Strings with no
     * format enforced, so comparing them as text only orders them correctly if every value uses
     * the same fixed-width format.
     */
    private String bidCloseTime;
    /**
     * The four Object-typed time fields stay null until set, and their contents are neither parsed
     * nor formatted here.
     */
    private Object confirmTime;
    private Object deliveryTime;
    private Object difTime;
    private Object cnTime;
    /**
     * hasSailList is an int rather than a boolean, so it keeps any integer it is given and reads 0
     * when never set.
     */
    private int hasSailList;
    private String orderQty;
    private String indemnityClause;
    /**
     * orderMinQty and orderMaxQty are Strings with no check that the minimum does not exceed the
     * maximum or that orderQty falls between them.
     */
    private String orderMinQty;
    private String orderMaxQty;
    /**
     * bidSettleType and orderSettleType are stored independently; nothing here requires them to
     * match.
     */
    private String bidSettleType;
    private String orderSettleType;
    private Object deliverDays;
    private String delayRate;
    /**
     * Like every int field in this class, isInsuranced reads 0 when never set, so an unset value
     * and an explicit 0 look the same.
     */
    private int isInsuranced;
    private String validityDate;
    private int ifShowName;
    /**
     * remark is an untyped Object, unlike bidRemark, orderRemark and memo, which are Strings.
     */
    private Object remark;
    private String startTranTime;
    private String endTranTime;
    /**
     * moreOrLess and orderMoreOrLess are two separate String fields that this class never compares
     * or combines.
     */
    private String moreOrLess;
    private String taxPrice;
    private String orderMoreOrLess;
    private String poundsWorse;
    private int isPortbuild;
    private int isTax;
    private String memo;
    /**
     * isDeposit is an int and deposit a String; nothing here ties them together, so deposit may be
     * set while isDeposit is 0.
     */
    private int isDeposit;
    private String deposit;
    private int settlementLink;
    private String addTime;
    private String bidRemark;
    private String sppNameCn;
    /**
     * orderStatusName is stored beside orderStatusId rather than looked up from it, so the two can
     * disagree if only one is set.
     */
    private String orderStatusId;
    private String orderStatusName;
    private String linkName;
    private String linkPhone;
    private String orderRemark;
    private int ifFinish;
    /**
     * updateCompanyId is an int, unlike the String ids above, so it reads 0 when unset rather than
     * null.
     */
    private int updateCompanyId;

    /**
     * orderType is declared apart from the other ints but behaves the same way: default 0 and no
     * validation.
     */
    private int orderType;
    /**
     * The cost fields are separate Strings with no computed total, and five of them share names
     * with the cost fields of BatchSettlementDetailsResponse.TranListBean, though the two classes
     * are not linked.
     */
    private String assuranceCost;
    private String portBulidCost;
    private String tallyingCost;
    private String handlingCost;
    private String agencyCost;
    private String delayCost;
    private String otherCost;
    /**
     * priceList is stored and returned as the same list object, so changes made through the
     * getter's result show up in this response; it is null until set.
     */
    private List<PriceListBean> priceList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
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

    public Object getDamagePrice() {
        return damagePrice;
    }

    public void setDamagePrice(Object damagePrice) {
        this.damagePrice = damagePrice;
    }

    public Object getSailList() {
        return sailList;
    }

    public void setSailList(Object sailList) {
        this.sailList = sailList;
    }

    public String getBidNo() {
        return bidNo;
    }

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

    public void setBidCloseTime(String bidCloseTime) {
        this.bidCloseTime = bidCloseTime;
    }

    public Object getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Object confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Object getDifTime() {
        return difTime;
    }

    public void setDifTime(Object difTime) {
        this.difTime = difTime;
    }

    public Object getCnTime() {
        return cnTime;
    }

    public void setCnTime(Object cnTime) {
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

    public Object getDeliverDays() {
        return deliverDays;
    }

    public void setDeliverDays(Object deliverDays) {
        this.deliverDays = deliverDays;
    }

    public String getDelayRate() {
        return delayRate;
    }

    public void setDelayRate(String delayRate) {
        this.delayRate = delayRate;
    }

    public int getIsInsuranced() {
        return isInsuranced;
    }

    public void setIsInsuranced(int isInsuranced) {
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

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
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

    public int getIsPortbuild() {
        return isPortbuild;
    }

    public void setIsPortbuild(int isPortbuild) {
        this.isPortbuild = isPortbuild;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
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

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getSettlementLink() {
        return settlementLink;
    }

    public void setSettlementLink(int settlementLink) {
        this.settlementLink = settlementLink;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getBidRemark() {
        return bidRemark;
    }

    public void setBidRemark(String bidRemark) {
        this.bidRemark = bidRemark;
    }

    public String getSppNameCn() {
        return sppNameCn;
    }

    public void setSppNameCn(String sppNameCn) {
        this.sppNameCn = sppNameCn;
    }

    public String getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getIfFinish() {
        return ifFinish;
    }

    public void setIfFinish(int ifFinish) {
        this.ifFinish = ifFinish;
    }

    public int getUpdateCompanyId() {
        return updateCompanyId;
    }

    public void setUpdateCompanyId(int updateCompanyId) {
        this.updateCompanyId = updateCompanyId;
    }

    public String getAssuranceCost() {
        return assuranceCost;
    }

    public void setAssuranceCost(String assuranceCost) {
        this.assuranceCost = assuranceCost;
    }

    public String getPortBulidCost() {
        return portBulidCost;
    }

    public void setPortBulidCost(String portBulidCost) {
        this.portBulidCost = portBulidCost;
    }

    public String getTallyingCost() {
        return tallyingCost;
    }

    public void setTallyingCost(String tallyingCost) {
        this.tallyingCost = tallyingCost;
    }

    public String getHandlingCost() {
        return handlingCost;
    }

    public void setHandlingCost(String handlingCost) {
        this.handlingCost = handlingCost;
    }

    public String getAgencyCost() {
        return agencyCost;
    }

    public void setAgencyCost(String agencyCost) {
        this.agencyCost = agencyCost;
    }

    public String getDelayCost() {
        return delayCost;
    }

    public void setDelayCost(String delayCost) {
        this.delayCost = delayCost;
    }

    public String getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(String otherCost) {
        this.otherCost = otherCost;
    }

    /**
     * These accessors sit before the settlementMark declaration at the end of the class; Java lets
     * a method use a field declared later, so this order has no effect.
     */
    public int getSettlementMark() {
        return settlementMark;
    }

    public void setSettlementMark(int settlementMark) {
        this.settlementMark = settlementMark;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * settlementMark is an int, so it reads 0 until set.
     */
    private int settlementMark;

}

/*
 * Collects what is needed to publish a new goods order: the goods and quantity, the loading
 * window, the start and destination ports, the contact, the pricing and settlement terms, and the
 * quote deadline. Its fields become the keys of one JSON body. Strings carry numbers and dates as
 * text, while the three 0/1 flags are ints.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

/**
 * Built through setters only, so any field never set stays null and is left out of the body. The
 * three flags are ints and are always sent.
 */
public class NewResourceParam extends BaseParamBean {
    /**
     * tokenNum and userName identify the session sending the order.
     */
    private String tokenNum;
    private String userName;
    /**
     * An int flag left unset stays 0. A form that never calls these setters therefore sends the
     * contact as hidden, with no port construction fee and no insurance.
     */
    private int ifShowName;//是否显示联系人 0 不显示 1 显示
    /**
     * Both pickup dates are plain yyyy-MM-dd text, and nothing here checks that the earlier one
     * comes before the later.
     */
    private String earlPickupTime;//装货起 yyyy-MM-dd
    private String lastPickupTime;//装货止 yyyy-MM-dd
    private String linkMan;
    private String linkPhone;
    private int isPortbuild;//港建费 0 / 1
    private int isInsuranced;//保险 0 / 1
    private String remark;
    /**
     * The separator is the full-width comma "，", not ",": two ports A and B go out as "A，B".
     */
    private String fromPort;//起运港，多个以"，"隔开
    private String toPort;//目的港，多个以"，"隔开
    private String settleMark;
    private String deliveryTime;
    /**
     * Per mille, so "3" means 3 tonnes lost per 1000 shipped.
     */
    private String lossMargin;//亏吨率 ‰
    private String indemnityClause;
    private String settleType;
    private String qty;
    private String splitBenchmark;//抢单拆分基数
    /**
     * A String, so the type goes out quoted as "0" or "1", not as a number.
     */
    private String orderType;//0 竞价单 1 抢单
    private String price;//抢单运价
    private String moreOrLess;
    private String poundsWorse;
    /**
     * Unlike the pickup dates, this deadline carries a time of day down to seconds.
     */
    private String closeTime;//报价有效期 yyyy-MM-dd HH:mm:ss
    private String resourceName;

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIfShowName(int ifShowName) {
        this.ifShowName = ifShowName;
    }

    public void setEarlPickupTime(String earlPickupTime) {
        this.earlPickupTime = earlPickupTime;
    }

    public void setLastPickupTime(String lastPickupTime) {
        this.lastPickupTime = lastPickupTime;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setIsPortbuild(int isPortbuild) {
        this.isPortbuild = isPortbuild;
    }

    public void setIsInsuranced(int isInsuranced) {
        this.isInsuranced = isInsuranced;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFromPort(String fromPort) {
        this.fromPort = fromPort;
    }

    public void setToPort(String toPort) {
        this.toPort = toPort;
    }

    public void setSettleMark(String settleMark) {
        this.settleMark = settleMark;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setLossMargin(String lossMargin) {
        this.lossMargin = lossMargin;
    }

    public void setIndemnityClause(String indemnityClause) {
        this.indemnityClause = indemnityClause;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSplitBenchmark(String splitBenchmark) {
        this.splitBenchmark = splitBenchmark;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMoreOrLess(String moreOrLess) {
        this.moreOrLess = moreOrLess;
    }

    public void setPoundsWorse(String poundsWorse) {
        this.poundsWorse = poundsWorse;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}

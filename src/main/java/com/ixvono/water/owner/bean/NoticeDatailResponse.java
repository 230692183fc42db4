/*
 * Holds one change record: identifiers (changeId, orderId, tranId, bidNo, orderNo), a set of
 * current sailing values, and a matching set of pre-prefixed values for ship, dates, load
 * quantity, sail number and upload flag. The class only stores and returns these values; it never
 * compares the pre and current sides, so deciding whether anything changed is left to the caller
 * or to ifChangeShip, which is set on its own. Similar data is split between int and String
 * fields, which affects how a missing value reads.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class NoticeDatailResponse extends BaseRespose {

    private String changeId;
    private String companyName;
    private String bidNo;
    private String orderNo;
    private int orderId;
    private int tranId;
    private String tranNo;
    /**
     * price, qty, orderId, tranId, statusId, isInsuranced and isPortbuild are ints: an unset one
     * reads 0, the same as a real 0, and they hold only whole numbers, unlike taxPrice and
     * loadQty, which are text.
     */
    private int price;
    private String startDate;
    private String endDate;
    private String startPort;
    private String endPort;
    private String changeTime;
    private String goodsName;
    /**
     * loadQty is text while qty is an int; they are stored separately, and nothing here converts
     * one into the other.
     */
    private String loadQty;
    private int statusId;
    private String sailNo;
    private String shipId;
    private int qty;
    /**
     * Each pre field pairs with the current field of the same name (preShipId with shipId,
     * preLoadQty with loadQty, and so on); both halves are set independently, so filling only one
     * side leaves the other null.
     */
    private String preShipId;
    private String preStartDate;
    private String preEndDate;
    private String preLoadQty;
    private String preSailNo;
    private String preShipName;
    private String shipName;
    /**
     * isInsuranced and isPortbuild are ints here but Strings on BidListBean, so values copied
     * between the two classes need conversion.
     */
    private int isInsuranced;
    private int isPortbuild;
    /**
     * isUpload and preIsUpload are Strings here, whereas SailListBean keeps isUpload as an int.
     */
    private String isUpload;
    private String preIsUpload;
    private String foreignShipName;
    private String startPortLink;

    /**
     * This String flag is set on its own rather than computed from shipName and preShipName, so it
     * can disagree with them.
     */
    private String ifChangeShip;//是否变更船名
    private String taxPrice;

    /**
     * Returns the link text exactly as stored, with no format check.
     */
    public String getStartPortLink() {
        return startPortLink;
    }

    public void setStartPortLink(String startPortLink) {
        this.startPortLink = startPortLink;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getForeignShipName() {
        return foreignShipName;
    }

    public void setForeignShipName(String foreignShipName) {
        this.foreignShipName = foreignShipName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBidNo() {
        return bidNo;
    }

    public void setBidNo(String bidNo) {
        this.bidNo = bidNo;
    }

    public String getTranNo() {
        return tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public int getTranId() {
        return tranId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getPreShipName() {
        return preShipName;
    }

    public void setPreShipName(String preShipName) {
        this.preShipName = preShipName;
    }

    public String getSailNo() {
        return sailNo;
    }

    public void setSailNo(String sailNo) {
        this.sailNo = sailNo;
    }

    public String getPreSailNo() {
        return preSailNo;
    }

    public void setPreSailNo(String preSailNo) {
        this.preSailNo = preSailNo;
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

    public String getPreStartDate() {
        return preStartDate;
    }

    public void setPreStartDate(String preStartDate) {
        this.preStartDate = preStartDate;
    }

    public String getPreEndDate() {
        return preEndDate;
    }

    public void setPreEndDate(String preEndDate) {
        this.preEndDate = preEndDate;
    }

    public String getLoadQty() {
        return loadQty;
    }

    public void setLoadQty(String loadQty) {
        this.loadQty = loadQty;
    }

    public String getPreLoadQty() {
        return preLoadQty;
    }

    public void setPreLoadQty(String preLoadQty) {
        this.preLoadQty = preLoadQty;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns 0 both when no price was set and when the price is 0.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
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


    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getPreShipId() {
        return preShipId;
    }

    public void setPreShipId(String preShipId) {
        this.preShipId = preShipId;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Takes an int id; comparing it with BidListBean's String orderId requires converting one side
     * first.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getIsInsuranced() {
        return isInsuranced;
    }

    public void setIsInsuranced(int isInsuranced) {
        this.isInsuranced = isInsuranced;
    }

    public int getIsPortbuild() {
        return isPortbuild;
    }

    public void setIsPortbuild(int isPortbuild) {
        this.isPortbuild = isPortbuild;
    }

    public String getPreIsUpload() {
        return preIsUpload;
    }

    public void setPreIsUpload(String preIsUpload) {
        this.preIsUpload = preIsUpload;
    }

    public String getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(String isUpload) {
        this.isUpload = isUpload;
    }

    public String getIfChangeShip() {
        return ifChangeShip;
    }

    /**
     * Stores the flag as given; any text is accepted.
     */
    public void setIfChangeShip(String ifChangeShip) {
        this.ifChangeShip = ifChangeShip;
    }
}

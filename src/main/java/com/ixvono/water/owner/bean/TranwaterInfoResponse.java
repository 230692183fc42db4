/*
 * Response bean that stores one record's ids, port and ship names, quantities, times, money
 * amounts and settlement state, on top of whatever BaseRespose supplies. Nearly every value is
 * text, so quantities and amounts must be parsed before any arithmetic, and an unset one reads
 * null rather than zero. The int flags and booleans instead read 0 and false when never set. Each
 * accessor only stores or returns its own field; nothing here derives, validates or links one
 * value to another, so keeping related fields consistent is left to whoever fills the object.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class TranwaterInfoResponse extends BaseRespose {

    private String tranId;
    private String tranNo;
    private String addTimeStr;
    /**
     * Quantities are strings, so comparing pickQty with deliverQty or assignQty needs numeric
     * parsing first; compared as strings, "90" would sort after "120".
     */
    private String deliverQty;
    private String deliverTime;
    private String pickQty;
    private String pickTime;
    private String addUserName;
    private String addUserPhone;
    private String bidId;
    private String cpName;
    /**
     * orderId and bidId are strings here, while BidWaterListParam and FinishBidParam take orderId
     * as an int, so passing this value there needs parsing.
     */
    private String orderId;
    private String shipName;
    private String transtatusName;
    private String assignQty;
    private String startPort;
    private String endPort;
    private String endTime;
    private String startTime;
    private String resourceName;
    private String orderNo;
    private String bidNo;
    private String updateTimeStr;
    /**
     * deliverTimeStr and pickTimeStr are independent of deliverTime and pickTime: setting one
     * never updates its twin, so a reader must use whichever one was set.
     */
    private String deliverTimeStr;
    private String pickTimeStr;
    /**
     * The status id and transtatusName are stored separately; changing tranStatusId through its
     * setter leaves the name as it was.
     */
    private String tranStatusId;
    private String sailNo;
    private String price;
    private String startPortLink;
    private String endPortLink;
    private String foreignShipName;   //外籍船名
    /**
     * payAmount, damageAmount and settleAmount are independent strings; the class never computes
     * settleAmount from the other two, so a caller showing a total must parse and combine them
     * itself.
     */
    private String payAmount;  //应 付金额

    private String damageAmount; //扣 款金额
    private String settleAmount; //结算金 额

    /**
     * An int, so an instance whose status was never set reads 0; payFlag below is a String and
     * reads null in the same case.
     */
    private int payStatus;//付款状态,
    private String payFlag; //船 东已结算标记
    /**
     * Defaults to false. It is read through getIsTax but written through setTax, so the getter and
     * setter do not share one property name.
     */
    private boolean isTax;

    public String getPickTimeStr() {
        return pickTimeStr;
    }

    public void setPickTimeStr(String pickTimeStr) {
        this.pickTimeStr = pickTimeStr;
    }

    public String getDeliverTimeStr() {
        return deliverTimeStr;
    }

    public String getEndPortLink() {
        return endPortLink;
    }

    public void setEndPortLink(String endPortLink) {
        this.endPortLink = endPortLink;
    }

    /**
     * Java allows these accessors to sit above the writeRemark field they use; it is the same
     * instance field declared further down, as are settlementFlag and taxPrice.
     */
    public String getWriteRemark() {
        return writeRemark;
    }

    public void setWriteRemark(String writeRemark) {
        this.writeRemark = writeRemark;
    }

    private String writeRemark;
    /**
     * shipPayAmount and shipSettleAmount are kept apart; no code here copies the reported amount
     * into the settled one, so either may be null while the other is set.
     */
    private String shipPayAmount; //船司应付金额（提报金额）,
    private String shipSettleAmount;//船司实际结算金额（经确认修改后的金额）

    private boolean isInsuranced;
    private boolean isPortbuild;
    private String memo;

    /**
     * Each cost is a separate string; nothing in this class adds them up or checks them against
     * payAmount, settleAmount or shipSettleAmount.
     */
    private String agencyCost; //代 加水费
    private String assuranceCost;//保 险费
    private String handlingCost;//装卸费
    private String portBulidCost; //港 建费
    private String delayCost;//交 船滞期费
    private String otherCost;//其 他费用

    /**
     * The deposit amount is text, while whether it was returned is tracked by the separate int
     * depositPayFlag.
     */
    private String deposit; //保证金
    /**
     * Left unset, this int reads 0, which by the code list beside it counts as not yet returned.
     */
    private int depositPayFlag; //保证金是否已退回：1 - 已退回；0 - 未退回
    /**
     * The setter accepts any int, so values outside 0 to 3 are stored as given; an instance never
     * assigned reads 0, the not-settled state.
     */
    private int settlementLink;//0 – 未结算； 1 – 结 算完成待审核； 2 – 结算审核通过； 3 – 结算审核 未通过；
    /**
     * Also defaults to 0, which its own list treats as able to settle; only an explicit 1 marks
     * the record as owing.
     */
    private int settlementMark;//0– 未欠款，可结算；1 – 已欠款，不可提交申请

    /**
     * An int, like the payBillId argument of PayBillParam, so the value can be passed there
     * without conversion; unset, it reads 0.
     */
    private int payBillId; //支付账单Id

    public int getSettlementFlag() {
        return settlementFlag;
    }

    public void setSettlementFlag(int settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    /**
     * Declared after its accessors; unset, it reads 0, the no-check value in its own list.
     */
    private int settlementFlag; //结算验证标记：0 – 不验证；1 - 验证

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    /**
     * taxPrice is a separate string from price; neither is computed from the other here.
     */
    private String taxPrice;  //含税单价,

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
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

    /**
     * Named without the Str suffix but backed by addTimeStr; there is no separate addTime field.
     */
    public String getAddTime() {
        return addTimeStr;
    }

    public void setAddTime(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }


    public String getDeliverQty() {
        return deliverQty;
    }

    public void setDeliverQty(String deliverQty) {
        this.deliverQty = deliverQty;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getPickQty() {
        return pickQty;
    }

    public void setPickQty(String pickQty) {
        this.pickQty = pickQty;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getAddUserPhone() {
        return addUserPhone;
    }

    public void setAddUserPhone(String addUserPhone) {
        this.addUserPhone = addUserPhone;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getTranstatusName() {
        return transtatusName;
    }

    public void setTranstatusName(String transtatusName) {
        this.transtatusName = transtatusName;
    }

    public String getAssignQty() {
        return assignQty;
    }

    public void setAssignQty(String assignQty) {
        this.assignQty = assignQty;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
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

    /**
     * Backed by updateTimeStr, the same naming split as getAddTime and addTimeStr.
     */
    public String getUpdateTime() {
        return updateTimeStr;
    }

    public void setUpdateTime(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getTranStatusId() {
        return tranStatusId;
    }

    public void setTranStatusId(String tranStatusId) {
        this.tranStatusId = tranStatusId;
    }

    public String getSailNo() {
        return sailNo;
    }

    public void setSailNo(String sailNo) {
        this.sailNo = sailNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartPortLink() {
        return startPortLink;
    }

    public void setStartPortLink(String startPortLink) {
        this.startPortLink = startPortLink;
    }

    public String getForeignShipName() {
        return foreignShipName;
    }

    public void setForeignShipName(String foreignShipName) {
        this.foreignShipName = foreignShipName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getDamageAmount() {
        return damageAmount;
    }

    public void setDamageAmount(String damageAmount) {
        this.damageAmount = damageAmount;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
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

    /**
     * tallyingCost is declared after these cost accessors but is an ordinary instance field like
     * the rest.
     */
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

    private String tallyingCost; //理货费

    public String getShipPayAmount() {
        return shipPayAmount;
    }

    public void setShipPayAmount(String shipPayAmount) {
        this.shipPayAmount = shipPayAmount;
    }

    public String getShipSettleAmount() {
        return shipSettleAmount;
    }

    public void setShipSettleAmount(String shipSettleAmount) {
        this.shipSettleAmount = shipSettleAmount;
    }

    public boolean getIsTax() {
        return isTax;
    }

    public void setTax(boolean tax) {
        isTax = tax;
    }

    /**
     * getIsInsuranced and getIsPortbuild pair with setInsuranced and setPortbuild, the same getter
     * and setter naming split as the tax flag.
     */
    public boolean getIsInsuranced() {
        return isInsuranced;
    }

    public void setInsuranced(boolean insuranced) {
        isInsuranced = insuranced;
    }

    public boolean getIsPortbuild() {
        return isPortbuild;
    }

    public void setPortbuild(boolean portbuild) {
        isPortbuild = portbuild;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getDepositPayFlag() {
        return depositPayFlag;
    }

    public void setDepositPayFlag(int depositPayFlag) {
        this.depositPayFlag = depositPayFlag;
    }

    public int getSettlementLink() {
        return settlementLink;
    }

    public void setSettlementLink(int settlementLink) {
        this.settlementLink = settlementLink;
    }

    public int getSettlementMark() {
        return settlementMark;
    }

    public void setSettlementMark(int settlementMark) {
        this.settlementMark = settlementMark;
    }

    public int getPayBillId() {
        return payBillId;
    }

    public void setPayBillId(int payBillId) {
        this.payBillId = payBillId;
    }
}

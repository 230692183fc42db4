package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * The settlement bill of one waybill. Amounts and quantities are numbers in text form; the screen
 * parses them when the damage amount is edited, so they must be empty or numeric.
 */
public class PayBillResponse extends BaseRespose {

    private String tallyingCost;
    private String handlingCost;
    private String agencyCost;
    private String otherCost;
    private String quantity;
    private String taxPrice;
    private String receiveCost;
    private String receiveDeposit;
    private String damageCost;
    private String delayCost;
    private String receiveAmount;
    private String payCost;
    private String payDeposit;
    /**
     * 2 hides the damage and delay rows; 4 leaves payCost out of the recomputed total.
     */
    private int type;
    /**
     * "5" allows editing and paying.
     */
    private String payStatus;
    /**
     * "1" means the receipt passed review, which paying requires.
     */
    private String receiptsStatus;

    public String getTallyingCost() {
        return tallyingCost;
    }

    public String getHandlingCost() {
        return handlingCost;
    }

    public String getAgencyCost() {
        return agencyCost;
    }

    public String getOtherCost() {
        return otherCost;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public String getReceiveCost() {
        return receiveCost;
    }

    public String getReceiveDeposit() {
        return receiveDeposit;
    }

    public String getDamageCost() {
        return damageCost;
    }

    public String getDelayCost() {
        return delayCost;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getPayCost() {
        return payCost;
    }

    public String getPayDeposit() {
        return payDeposit;
    }

    public int getType() {
        return type;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getReceiptsStatus() {
        return receiptsStatus;
    }
}

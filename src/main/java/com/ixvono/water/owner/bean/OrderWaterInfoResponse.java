package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * One order as the detail screens show it. Apart from statusId every value is kept as the text it
 * arrived with.
 */
public class OrderWaterInfoResponse extends BaseRespose {

    private String orderNo;
    private String resourceName;
    /**
     * qty, moreOrLess, lossMargin, taxPrice and splitBenchmark are numbers in text form. The
     * screens parse them, so they must be empty or numeric.
     */
    private String qty;
    private String moreOrLess;//溢短装
    private String poundsWorse;//磅差
    /**
     * Both pickup dates must be non-null: some screens call replaceAll on them.
     */
    private String earliestPickupTime;
    private String latestPickupTime;
    private String fromPortName;
    private String toPortName;
    private String linkMan;
    private String linkPhone;
    private String remark;
    private int statusId;
    private String statusName;
    private String bidCloseTime;
    /**
     * "0" or "1", compared with equals, so neither may be null.
     */
    private String isInsuranced;//是否承保
    private String isPortbuild;//港建费
    /**
     * "0" 按装货量结算, "1" 按卸货量结算, anything else 按运输量结算. Must be non-null.
     */
    private String settleMark;
    private String settleType;
    private String lossMargin;//亏吨宽度 ‰
    private String indemnityClause;
    private String taxPrice;
    private String splitBenchmark;

    public String getOrderNo() {
        return orderNo;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getQty() {
        return qty;
    }

    public String getMoreOrLess() {
        return moreOrLess;
    }

    public String getPoundsWorse() {
        return poundsWorse;
    }

    public String getEarliestPickupTime() {
        return earliestPickupTime;
    }

    public String getLatestPickupTime() {
        return latestPickupTime;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public String getToPortName() {
        return toPortName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getBidCloseTime() {
        return bidCloseTime;
    }

    public String getIsInsuranced() {
        return isInsuranced;
    }

    public String getIsPortbuild() {
        return isPortbuild;
    }

    public String getSettleMark() {
        return settleMark;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getLossMargin() {
        return lossMargin;
    }

    public String getIndemnityClause() {
        return indemnityClause;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public String getSplitBenchmark() {
        return splitBenchmark;
    }
}

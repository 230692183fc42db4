/*
 * Models a batch settlement details reply as a three-level tree: the response holds a status,
 * totals and a list of orders, each order holds a list of bids, and each bid holds a list of
 * transport lines carrying the per-line costs. Every value, including weights and amounts, is kept
 * as a String, so callers must parse numbers themselves and allow for null when a field was never
 * set. Getters return the stored list objects directly, so changes made through them affect this
 * response.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

public class BatchSettlementDetailsResponse extends BaseRespose {

    /**
     * Status text for the whole batch, held as given with no check against a fixed set of values.
     */
    private String receiptsStatus;
    /**
     * The batch totals are Strings and nothing here adds them up from the order lines, so they are
     * only as consistent with orderList as whatever set them.
     */
    private String totalWeight;
    private String totalAmount;
    /**
     * Top of the order, bid and transport-line tree; it is null until set, so code iterating it
     * should check for that first.
     */
    private List<OrderListBean> orderList;

    public String getReceiptsStatus() {
        return receiptsStatus;
    }

    public void setReceiptsStatus(String receiptsStatus) {
        this.receiptsStatus = receiptsStatus;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order in the batch, keyed by orderNo and holding the bids made against it.
     */
    public static class OrderListBean {

        private String orderNo;
        /**
         * Null when never set; an empty list and null are both possible and are not normalised
         * here.
         */
        private List<BidListBean> bidList;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public List<BidListBean> getBidList() {
            return bidList;
        }

        public void setBidList(List<BidListBean> bidList) {
            this.bidList = bidList;
        }

        /**
         * One bidding company within an order; its tranList holds that company's transport lines.
         */
        public static class BidListBean {

            private String bidCompanyName;
            /**
             * Deposit appears both here and on each TranListBean; the two are separate fields and
             * nothing in this class keeps them in step.
             */
            private String deposit;
            private List<TranListBean> tranList;

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getBidCompanyName() {
                return bidCompanyName;
            }

            public void setBidCompanyName(String bidCompanyName) {
                this.bidCompanyName = bidCompanyName;
            }

            public List<TranListBean> getTranList() {
                return tranList;
            }

            public void setTranList(List<TranListBean> tranList) {
                this.tranList = tranList;
            }

            /**
             * One transport line with its cost breakdown; it repeats orderNo and bidCompanyName
             * from its parents, so a line can be read on its own without walking back up the tree.
             */
            public static class TranListBean {

                private String orderNo;
                private String bidCompanyName;
                private String shipName;
                private String taxPrice;
                private String tranAmount;
                /**
                 * The cost fields are separate Strings with no computed total; settleAmount and
                 * tranAmount are stored as given rather than derived from them here.
                 */
                private String agencyCost;
                private String delayCost;
                private String handlingCost;
                private String otherCost;
                private String tallyingCost;
                private String settleAmount;
                /**
                 * qty is a String like the amounts, so a value such as "12.5" must be parsed
                 * before arithmetic, and parsing throws NumberFormatException if it holds
                 * non-numeric text.
                 */
                private String qty;
                private String damageAmount;
                /**
                 * The identifier fields payId, bidId and tranNo are Strings, so comparing them
                 * must use equals rather than ==.
                 */
                private String payId;
                private String bidId;
                private String deposit;
                private String tranNo;

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getBidCompanyName() {
                    return bidCompanyName;
                }

                public void setBidCompanyName(String bidCompanyName) {
                    this.bidCompanyName = bidCompanyName;
                }

                public String getShipName() {
                    return shipName;
                }

                public void setShipName(String shipName) {
                    this.shipName = shipName;
                }

                public String getTaxPrice() {
                    return taxPrice;
                }

                public void setTaxPrice(String taxPrice) {
                    this.taxPrice = taxPrice;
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

                public String getHandlingCost() {
                    return handlingCost;
                }

                public void setHandlingCost(String handlingCost) {
                    this.handlingCost = handlingCost;
                }

                public String getOtherCost() {
                    return otherCost;
                }

                public void setOtherCost(String otherCost) {
                    this.otherCost = otherCost;
                }

                public String getTallyingCost() {
                    return tallyingCost;
                }

                public void setTallyingCost(String tallyingCost) {
                    this.tallyingCost = tallyingCost;
                }

                public String getSettleAmount() {
                    return settleAmount;
                }

                public void setSettleAmount(String settleAmount) {
                    this.settleAmount = settleAmount;
                }

                public String getTranAmount() {
                    return tranAmount;
                }

                public void setTranAmount(String tranAmount) {
                    this.tranAmount = tranAmount;
                }

                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }


                public String getPayId() {
                    return payId;
                }

                public void setPayId(String payId) {
                    this.payId = payId;
                }


                public String getDamageAmount() {
                    return damageAmount;
                }

                public void setDamageAmount(String damageAmount) {
                    this.damageAmount = damageAmount;
                }

                public String getDeposit() {
                    return deposit;
                }

                public void setDeposit(String deposit) {
                    this.deposit = deposit;
                }

                public String getTranNo() {
                    return tranNo;
                }

                public void setTranNo(String tranNo) {
                    this.tranNo = tranNo;
                }

                public String getBidId() {
                    return bidId;
                }

                public void setBidId(String bidId) {
                    this.bidId = bidId;
                }
            }
        }
    }
}

package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

/**
 * Waybills awaiting settlement, grouped by order and then by bid. Every list must be non-null.
 */
public class BatchSettlementResponse extends BaseRespose {

    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * selectionFlag is client-side selection state at all three levels. It starts as "0" because
     * every bind calls equals on it; the response does not set it.
     */
    public static class OrderListBean {

        private String orderNo;
        private String selectionFlag = "0";
        private List<BidListBean> bidList;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSelectionFlag() {
            return selectionFlag;
        }

        public void setSelectionFlag(String selectionFlag) {
            this.selectionFlag = selectionFlag;
        }

        public List<BidListBean> getBidList() {
            return bidList;
        }

        public static class BidListBean {

            private String bidNo;
            private String bidCompanyName;
            private String selectionFlag = "0";
            private List<TranListBean> tranList;

            public String getBidNo() {
                return bidNo;
            }

            public String getBidCompanyName() {
                return bidCompanyName;
            }

            public String getSelectionFlag() {
                return selectionFlag;
            }

            public void setSelectionFlag(String selectionFlag) {
                this.selectionFlag = selectionFlag;
            }

            public List<TranListBean> getTranList() {
                return tranList;
            }

            /**
             * Keeps identity equals and hashCode: the selected waybills are held in a HashSet.
             */
            public static class TranListBean {

                private String tranNo;
                private String startPort;
                private String endPort;
                private int statusId;//211 已完成 205 待配送 207 配送中
                /**
                 * taxPrice and qty are numbers in text form; the totals are summed with BigDecimal.
                 */
                private String taxPrice;
                private String qty;
                private String shipName;
                /**
                 * The ids of the picked waybills are joined as "3,7,9" for the settlement calls.
                 */
                private String payId;
                private String selectionFlag = "0";

                public String getTranNo() {
                    return tranNo;
                }

                public String getStartPort() {
                    return startPort;
                }

                public String getEndPort() {
                    return endPort;
                }

                public int getStatusId() {
                    return statusId;
                }

                public String getTaxPrice() {
                    return taxPrice;
                }

                public String getQty() {
                    return qty;
                }

                public String getShipName() {
                    return shipName;
                }

                public String getPayId() {
                    return payId;
                }

                public String getSelectionFlag() {
                    return selectionFlag;
                }

                public void setSelectionFlag(String selectionFlag) {
                    this.selectionFlag = selectionFlag;
                }
            }
        }
    }
}

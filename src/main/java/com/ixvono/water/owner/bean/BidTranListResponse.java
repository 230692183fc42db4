package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of winning carriers of an order, each with its sailings and waybills. total counts the
 * carriers over all pages.
 */
public class BidTranListResponse extends BaseRespose {

    private int total;
    private List<BidRstVoBean> bidRstVo;

    public int getTotal() {
        return total;
    }

    public List<BidRstVoBean> getBidRstVo() {
        return bidRstVo;
    }

    public static class BidRstVoBean {

        private String bidId;
        private String bidCompanyName;
        /**
         * Declared as ArrayList because the nested list adapter takes an ArrayList. It must be
         * non-null: its size is read on every bind.
         */
        private ArrayList<TranListBean> tranList;
        /**
         * "1" folded, "2" unfolded. Client-side state that starts as "1", so every row starts folded.
         */
        private String toggleExpand = "1";

        public String getBidId() {
            return bidId;
        }

        public String getBidCompanyName() {
            return bidCompanyName;
        }

        public ArrayList<TranListBean> getTranList() {
            return tranList;
        }

        public String getToggleExpand() {
            return toggleExpand;
        }

        public void setToggleExpand(String toggleExpand) {
            this.toggleExpand = toggleExpand;
        }

        /**
         * One sailing or waybill row. statusId is the waybill status ("205" 待配送, "207" 配送中,
         * "211" 已完成) and sailStatusId the sailing status ("1" 待确认, "2" 已确认, "4" 已拒绝), both
         * as text.
         */
        public static class TranListBean {

            private String statusId;
            private String sailStatusId;
            /**
             * "0" 换船申请中, "-1" 换船失败, "1" 换船成功; null when there was no change.
             */
            private String ifChangeShip;
            /**
             * An int, because the notice screen reads it with getIntExtra.
             */
            private int tranId;
            private String sailId;
            private String sailNo;
            private String tranNo;
            private String startTime;
            private String endTime;
            private String startPort;
            private String endPort;
            private String qty;
            private String shipName;
            private String taxPrice;

            public String getStatusId() {
                return statusId;
            }

            public String getSailStatusId() {
                return sailStatusId;
            }

            public String getIfChangeShip() {
                return ifChangeShip;
            }

            public int getTranId() {
                return tranId;
            }

            public String getSailId() {
                return sailId;
            }

            public String getSailNo() {
                return sailNo;
            }

            public String getTranNo() {
                return tranNo;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getStartPort() {
                return startPort;
            }

            public String getEndPort() {
                return endPort;
            }

            public String getQty() {
                return qty;
            }

            public String getShipName() {
                return shipName;
            }

            public String getTaxPrice() {
                return taxPrice;
            }
        }
    }
}

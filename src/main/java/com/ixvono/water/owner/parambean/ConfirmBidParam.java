package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

import java.util.List;

/**
 * Confirms the offers of one order. The whole offer list is sent: picked entries with select "1"
 * and their qty, the others with select "0" and an empty qty.
 */
public class ConfirmBidParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private int orderId;
    private List<BidListBean> bidList;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setBidList(List<BidListBean> bidList) {
        this.bidList = bidList;
    }

    public static class BidListBean {
        private String qty;
        private String bidId;
        private String moreOrLess;
        /**
         * "0" or "1". The offer list calls equals on it, so it must be set before the row shows.
         */
        private String select;
        private int isDeposit;

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getMoreOrLess() {
            return moreOrLess;
        }

        public void setMoreOrLess(String moreOrLess) {
            this.moreOrLess = moreOrLess;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        public void setIsDeposit(int isDeposit) {
            this.isDeposit = isDeposit;
        }
    }
}

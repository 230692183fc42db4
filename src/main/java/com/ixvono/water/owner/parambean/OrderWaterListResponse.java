package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

/**
 * One page of the owner's orders. Although it sits with the params, it is a response. total counts
 * the orders over all pages; the lists stop paging when they hold that many rows.
 */
public class OrderWaterListResponse extends BaseRespose {

    private int total;
    /**
     * Must be non-null, also for an empty page.
     */
    private List<OrderListBean> orderList;

    public int getTotal() {
        return total;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public static class OrderListBean {

        /**
         * An int, passed on as the int extra "orderId".
         */
        private int orderId;
        private String orderNo;
        private String resourceName;
        private String qty;
        /**
         * Empty or numeric: the lists parse it and append "±" + value + "％" when it is not 0.
         */
        private String moreOrLess;
        private String bidCloseTime;
        private String fromPortName;
        private String toPortName;
        /**
         * Both must be non-null: the lists call replaceAll on them.
         */
        private String earliestPickupTime;
        private String latestPickupTime;
        private int statusId;
        private String statusName;
        /**
         * "1" shows the changed marker.
         */
        private String hasChange;
        /**
         * Milliseconds left at currentTime, the server clock in epoch milliseconds. The countdown
         * starts from difTime minus the time passed since currentTime.
         */
        private long difTime;
        private long currentTime;

        public int getOrderId() {
            return orderId;
        }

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

        public String getBidCloseTime() {
            return bidCloseTime;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public String getToPortName() {
            return toPortName;
        }

        public String getEarliestPickupTime() {
            return earliestPickupTime;
        }

        public String getLatestPickupTime() {
            return latestPickupTime;
        }

        public int getStatusId() {
            return statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getHasChange() {
            return hasChange;
        }

        public long getDifTime() {
            return difTime;
        }

        public long getCurrentTime() {
            return currentTime;
        }
    }
}

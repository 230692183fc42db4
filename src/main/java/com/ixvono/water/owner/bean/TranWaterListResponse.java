/*
 * Carries one page of transport records on BaseRespose: pageNum, size and total describe the
 * paging, and tranList holds the rows as TranListBean objects. Every member is a getter and setter
 * pair that stores and returns its value unchanged. Paging arithmetic, parsing of times and
 * amounts, and status handling are therefore all left to callers. Most row fields are text,
 * transtatusId is an int, and sailNo and the three amounts are typed Object.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

public class TranWaterListResponse extends BaseRespose {

    /**
     * pageNum : 1
     * size : 1
     * total : 5
     * tranList : [{"tranId":"48ff8dc46ca343c79f0449ab38c03f85","tranNo":"TN20190906195403459767808","addTime":1567771001459,"bidId":"72be56b7a7294empty5eeb9b1a2cbfa2","cpName":"测试往来","orderId":"a7031add95d345ed91cf1733a70533e7","transtatusId":4,"transtatusName":"冻结","payAmount":null,"damageAmount":null,"settleAmount":null}]
     */

    private int pageNum;
    /**
     * pageNum, size and total are int, so each reads 0 until it is set. The class stores them as
     * given and does no page arithmetic, so spreading a total of 5 over a size of 1, as in the
     * sample, is left to the caller.
     */
    private int size;
    private int total;
    /**
     * Null until setTranList is called. getTranList returns this same reference, so edits made
     * through it change the response.
     */
    private List<TranListBean> tranList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TranListBean> getTranList() {
        return tranList;
    }

    public void setTranList(List<TranListBean> tranList) {
        this.tranList = tranList;
    }

    /**
     * Static nested row type. Each field is set on its own, so a row may carry any mix of null and
     * filled values.
     */
    public static class TranListBean {
        /**
         * tranId : 48ff8dc46ca343c79f0449ab38c03f85
         * tranNo : TN20190906195403459767808
         * addTime : 1567771001459
         * bidId : 72be56b7a7294empty5eeb9b1a2cbfa2
         * cpName : 测试往来
         * orderId : a7031add95d345ed91cf1733a70533e7
         * transtatusId : 4
         * transtatusName : 冻结
         * payAmount : null
         * damageAmount : null
         * settleAmount : null
         */

        private String tranId;
        private String tranNo;
        /**
         * addTime is text while the sample gives an unquoted number, so callers that compare or
         * format it must parse it first; the same holds for updateTime.
         */
        private String addTime;
        private String addUserName;
        private String addUserPhone;
        private String bidId;
        private String cpName;
        private String orderId;
        private String shipName;
        /**
         * transtatusName and transtatusId are separate fields, and nothing here maps the id to the
         * name, so setting one leaves the other unchanged.
         */
        private String transtatusName;

        /**
         * startTime and endTime are text and are not compared with each other, so whatever pair is
         * set is stored as given.
         */
        private String startTime;
        private String endTime;

        /**
         * assignQty, like deliverQty and pickQty further down, is text, so any sum or comparison
         * between them needs parsing by the caller.
         */
        private String assignQty;

        private String startPort;
        private String endPort;
        private String resName;
        /**
         * orderNo and bidNo sit beside orderId and bidId, but each is set separately, so nothing
         * keeps a number and its id matching.
         */
        private String orderNo;
        private String bidNo;
        /**
         * deliverQty/deliverTime and pickQty/pickTime come in pairs but are stored independently,
         * so a quantity can be present while its time is null.
         */
        private String deliverQty;
        private String deliverTime;
        private String pickQty;
        private String pickTime;
        private String updateTime;
        /**
         * An int, so transtatusId reads 0 for a row where it was never set, which cannot be told
         * apart from a real 0.
         */
        private int transtatusId;
        /**
         * sailNo is typed Object, unlike the String sailNo in the sail beans, so callers must
         * check its runtime type before use.
         */
        private Object sailNo;
        /**
         * price is text; turning it into a number is left to the caller.
         */
        private String price;

        private String startPortLink;
        private String foreignShipName;
        /**
         * The three amounts are typed Object, and the sample shows each as null, so callers must
         * handle null and check the runtime type before reading a number.
         */
        private Object payAmount;
        private Object damageAmount;
        private Object settleAmount;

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

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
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

        public String getResName() {
            return resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getTranstatusId() {
            return transtatusId;
        }

        public void setTranstatusId(int transtatusId) {
            this.transtatusId = transtatusId;
        }

        public Object getSailNo() {
            return sailNo;
        }

        public void setSailNo(Object sailNo) {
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

        /**
         * Returns the stored amount as set. The sample has it null, so a caller that casts it or
         * calls a method on it must test for null first.
         */
        public Object getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Object payAmount) {
            this.payAmount = payAmount;
        }

        public Object getDamageAmount() {
            return damageAmount;
        }

        public void setDamageAmount(Object damageAmount) {
            this.damageAmount = damageAmount;
        }

        public Object getSettleAmount() {
            return settleAmount;
        }

        public void setSettleAmount(Object settleAmount) {
            this.settleAmount = settleAmount;
        }
    }
}

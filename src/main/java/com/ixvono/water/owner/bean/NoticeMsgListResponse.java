package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

/**
 * One page of notices. size is the total count over all pages, not the size of this page.
 */
public class NoticeMsgListResponse extends BaseRespose {

    private int size;
    private List<MsgListBean> msgList;

    public int getSize() {
        return size;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public static class MsgListBean {

        private int msgId;
        /**
         * The waybill (tranId) the notice is about.
         */
        private int objId;
        private int tranStatusId;
        /**
         * "0", "-1" or "1". It is switched on when tranStatusId is 205, so it must be non-null then.
         */
        private String ifChangeShip;
        private int statusId;//0 未读 1 已读
        private String companyName;
        private String msgContent;
        private String msgDate;

        public int getMsgId() {
            return msgId;
        }

        public int getObjId() {
            return objId;
        }

        public int getTranStatusId() {
            return tranStatusId;
        }

        public String getIfChangeShip() {
            return ifChangeShip;
        }

        public int getStatusId() {
            return statusId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgDate() {
            return msgDate;
        }
    }
}

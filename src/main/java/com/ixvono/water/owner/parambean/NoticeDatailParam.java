/*
 * Request for one notice by an int tranId; a tranId taken from TranwaterInfoResponse, which holds
 * it as a String, must be parsed first.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class NoticeDatailParam extends BaseParamBean {
    public NoticeDatailParam(String userName, String tokenNum, int tranId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.tranId = tranId;
    }

    private String userName;
    private String tokenNum;

    private int tranId;
}

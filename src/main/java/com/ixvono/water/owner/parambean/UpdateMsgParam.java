/*
 * The two constructors build different requests. The first sets msgId and leaves ifSendMsg null.
 * The second sets ifSendMsg and leaves msgId at its int default of 0.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class UpdateMsgParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private int msgId;
    private String ifSendMsg;

    public UpdateMsgParam(String userName,String tokenNum,int msgId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.msgId = msgId;
    }

    public UpdateMsgParam(String userName,String tokenNum,String ifSendMsg) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.ifSendMsg = ifSendMsg;
    }
}

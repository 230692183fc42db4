package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * Status 0 is a normal login and 16 asks for company papers; both carry tokenNum. ifSendMsg and
 * companyId matter only on status 0.
 */
public class UserLogInResponse extends BaseRespose {

    private String tokenNum;
    private String ifSendMsg;
    /**
     * Stored only when non-empty, so a missing companyId keeps the one stored before.
     */
    private String companyId;

    public String getTokenNum() {
        return tokenNum;
    }

    public String getIfSendMsg() {
        return ifSendMsg;
    }

    public String getCompanyId() {
        return companyId;
    }
}

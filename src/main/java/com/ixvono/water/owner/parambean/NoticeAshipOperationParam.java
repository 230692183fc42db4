/*
 * Request carrying user name, token, a change id and a status id, all strings set once by the
 * constructor, with no accessors.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class NoticeAshipOperationParam extends BaseParamBean {
    public NoticeAshipOperationParam(String userName, String tokenNum, String changeId, String statusId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.changeId = changeId;
        this.statusId = statusId;
    }

    /**
     * changeId : 1
     * statusId : 1
     */

    private String userName;
    private String tokenNum;
    private String changeId;
    private String statusId;
}

package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class GetVersion extends BaseParamBean {
    /**
     * Sent before login, so there is no userName or tokenNum.
     */
    public GetVersion(String appType) {
        this.appType = appType;
    }

    /**
     * appType : A_W_Owner
     */

    private String appType;
}

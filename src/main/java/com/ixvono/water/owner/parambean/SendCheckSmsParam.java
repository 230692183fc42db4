/*
 * Carries only a user name, with no token, unlike the other parameter beans here.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class SendCheckSmsParam extends BaseParamBean {

    public SendCheckSmsParam(String userName) {
        this.userName = userName;
    }

    private String userName;
}

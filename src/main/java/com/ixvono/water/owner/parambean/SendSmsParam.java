package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class SendSmsParam extends BaseParamBean {

    /**
     * Carries only the phone number to register, as userName. There is no token before login.
     */
    public SendSmsParam(String userName) {
        this.userName = userName;
    }

    private String userName;
}

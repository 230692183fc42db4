package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class sendResetSmsParam extends BaseParamBean {

    /**
     * Carries only the phone number, with no tokenNum: the user is not logged in.
     */
    public sendResetSmsParam(String phone) {
        this.phone = phone;
    }

    private String phone;
}

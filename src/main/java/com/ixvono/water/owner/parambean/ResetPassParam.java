package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ResetPassParam extends BaseParamBean {
    private String phone;
    private String smsCode;

    /**
     * No new password is sent. The code from sendResetSms goes in smsCode.
     */
    public ResetPassParam(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }
}

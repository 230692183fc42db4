package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class CompanyMessageRespone extends BaseRespose {

    private String companyName;
    private String govRegSn;
    /**
     * The contact's real name given with the company papers; the name on the personal info screen.
     */
    private String realName;

    public String getCompanyName() {
        return companyName;
    }

    public String getGovRegSn() {
        return govRegSn;
    }

    public String getRealName() {
        return realName;
    }
}

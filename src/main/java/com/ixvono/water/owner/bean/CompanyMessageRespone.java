package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class CompanyMessageRespone extends BaseRespose {

    private String companyName;
    private String govRegSn;

    public String getCompanyName() {
        return companyName;
    }

    public String getGovRegSn() {
        return govRegSn;
    }
}

/*
 * Holds the user name, token and tran id for one request; the constructor sets all three and the
 * class has no accessors.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class TranWaterInfoParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String tranId;

    public TranWaterInfoParam(String userName,String tokenNum,String tranId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.tranId = tranId;
    }
}

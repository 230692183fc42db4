/*
 * Holds the user name, token and ship sail id for one request; all three are set once in the
 * constructor and the class offers no way to read or change them.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ShipSailInfoParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String shipSailId;

    public ShipSailInfoParam(String userName,String tokenNum,String shipSailId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.shipSailId = shipSailId;
    }
}

/*
 * Request for one ship by its shipId string, along with user name and token, all set once by the
 * constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ShipInfoParam extends BaseParamBean{
    public ShipInfoParam(String userName, String tokenNum, String shipId) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.shipId = shipId;
    }


    /**
     * shipId : 1
     */

    private String userName;
    private String tokenNum;
    private String shipId;


}

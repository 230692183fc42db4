/*
 * Holds the user name, token, and old and new Pd values for one request, all set in the
 * constructor and never exposed.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class UpdateUserPdParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String oldPd;
    private String newPd;

    public UpdateUserPdParam(String userName,String tokenNum,String oldPd,String newPd) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.oldPd = oldPd;
        this.newPd = newPd;
    }
}

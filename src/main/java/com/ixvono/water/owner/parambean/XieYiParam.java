/*
 * Holds the user name, token, tran id and fromType for one XieYi request, all fixed in the
 * constructor.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class XieYiParam extends BaseParamBean {
    private String userName;
    private String tokenNum;
    private String tranId;
    private String fromType;

    public XieYiParam(String userName,String tokenNum,String tranId,String fromType) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.tranId = tranId;
        this.fromType = fromType;
    }
}

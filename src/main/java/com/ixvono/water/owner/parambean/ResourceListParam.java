/*
 * Paged resource list request: user name, token, page number and page size, with no validation of
 * the paging values.
 */
package com.ixvono.water.owner.parambean;

import com.commonlib.basebean.BaseParamBean;

public class ResourceListParam extends BaseParamBean{
    public ResourceListParam(String userName, String tokenNum, int pageNum, int pageSize) {
        this.userName = userName;
        this.tokenNum = tokenNum;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * pageNum : 1
     * pageSize : 10
     */

    private String userName;
    private String tokenNum;
    private int pageNum;
    private int pageSize;


}

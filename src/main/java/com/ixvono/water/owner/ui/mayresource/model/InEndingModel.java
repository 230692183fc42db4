package com.ixvono.water.owner.ui.mayresource.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.parambean.OrderWaterParam;
import com.ixvono.water.owner.ui.mayresource.contract.InEndingContract;

import rx.Observable;

/**
 * Order list of the 已结束 tab. The caller passes the label type, so this is the same request as
 * the other two tabs.
 */
public class InEndingModel implements InEndingContract.Model {
    @Override
    public Observable<OrderWaterListResponse> getRequestList(String pinName, String shipName, String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType) {
        // The arguments follow the OrderWaterParam constructor one to one.
        OrderWaterParam param = new OrderWaterParam(pinName, shipName, userName, tokenNumber, labelType, pageNum, pageSize, orderType);
        return Api.getDefault().getOrderWaterList(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<OrderWaterListResponse>io_main());
    }
}

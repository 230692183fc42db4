/*
 * Returns the Observable for one page of the finished grab list, built exactly as in
 * GrabDoingModel. The only difference between the two lists is the labelType the presenter passes
 * in. Nothing is subscribed here; GrabDonePresenter subscribes and owns the result.
 */
package com.ixvono.water.owner.ui.grabarea.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.parambean.OrderWaterParam;
import com.ixvono.water.owner.ui.grabarea.contract.GrabDoneContract;

import rx.Observable;

/**
 * This is the same request as GrabDoingModel; the finished list differs only by the labelType the
 * caller supplies.
 */
public class GrabDoneModel implements GrabDoneContract.Model {
    @Override
    public Observable<OrderWaterListResponse> getRequestList(String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType) {
        // pageNum, pageSize and orderType pass through with no range or null checks, so whatever
        // the presenter supplies is what the request carries.
        OrderWaterParam param = new OrderWaterParam("", "", userName, tokenNumber, labelType, pageNum, pageSize, orderType);
        return Api.getDefault().getOrderWaterList(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<OrderWaterListResponse>io_main());
    }

}

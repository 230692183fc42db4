/*
 * Builds the request for one page of the in-progress grab list. The caller's user name, token,
 * label type, paging and order type are packed into an OrderWaterParam, turned into a request body
 * by CommentUtil, and sent through the shared Api client. The resulting Observable is composed
 * with RxSchedulers.io_main() and returned unsubscribed, so the presenter decides when it runs.
 */
package com.ixvono.water.owner.ui.grabarea.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.parambean.OrderWaterParam;
import com.ixvono.water.owner.ui.grabarea.contract.GrabDoingContract;

import rx.Observable;

public class GrabDoingModel implements GrabDoingContract.Model {
    @Override
    public Observable<OrderWaterListResponse> getRequestList(String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType) {
        // The first two constructor arguments are always empty strings here; only the remaining
        // six come from the caller.
        OrderWaterParam param = new OrderWaterParam("", "", userName, tokenNumber, labelType, pageNum, pageSize, orderType);
        return Api.getDefault().getOrderWaterList(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<OrderWaterListResponse>io_main());
    }

}

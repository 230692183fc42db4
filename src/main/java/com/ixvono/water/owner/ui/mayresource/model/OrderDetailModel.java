package com.ixvono.water.owner.ui.mayresource.model;

import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.TranwaterInfoResponse;
import com.ixvono.water.owner.parambean.TranWaterInfoParam;
import com.ixvono.water.owner.parambean.UpdateTranWaterParam;
import com.ixvono.water.owner.ui.mayresource.contract.OrderDetailContract;

import rx.Observable;

/**
 * Detail of one waybill and its status changes.
 */
public class OrderDetailModel implements OrderDetailContract.Model {
    @Override
    public Observable<TranwaterInfoResponse> getRequestDetail(String userName, String tokenNumber, String tranId) {
        // Forwarded in the order the screen passes them, which is the TranWaterInfoParam order.
        TranWaterInfoParam param = new TranWaterInfoParam(userName, tokenNumber, tranId);
        return Api.getDefault().getTranWaterInfo(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<TranwaterInfoResponse>io_main());
    }

    @Override
    public Observable<BaseRespose> getRequestCommit(UpdateTranWaterParam param) {
        return Api.getDefault().updateTranWater(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<BaseRespose>io_main());
    }

    /**
     * No request of the server takes these values and nothing calls this, so it completes empty.
     */
    @Override
    public Observable<BaseRespose> getRequestDone(String orderId, String shipId, int tranType, String damageDate) {
        return Observable.empty();
    }
}

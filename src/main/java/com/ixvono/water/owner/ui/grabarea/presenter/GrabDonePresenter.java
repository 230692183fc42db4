/*
 * Fetches one page of the finished grab list, mirroring GrabDoingPresenter. It subscribes to the
 * model's Observable through an RxSubscriber, registers that subscription with mRxManage, and
 * passes a successful response to mView.returnList. A failed request calls mView.returnError.
 */
package com.ixvono.water.owner.ui.grabarea.presenter;

import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.grabarea.contract.GrabDoneContract;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class GrabDonePresenter extends GrabDoneContract.Presenter {


    @Override
    public void requestList(String userName, String tokenNumber, String labelType, final int pageNum, int pageSize, String orderType) {
        mRxManage.add(mModel.getRequestList(userName, tokenNumber, labelType, pageNum, pageSize, orderType).subscribe(new RxSubscriber<OrderWaterListResponse>(mContext) {
            @Override
            protected void _onNext(OrderWaterListResponse response) throws IOException {
                mView.returnList(response);
            }

            @Override
            protected void _onError(String message) {
                // The message argument is ignored, so every kind of failure looks the same to the
                // view.
                mView.returnError();
            }
        }));
    }
}

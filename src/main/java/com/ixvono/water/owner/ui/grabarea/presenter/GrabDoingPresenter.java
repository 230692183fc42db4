/*
 * Fetches one page of the in-progress grab list and reports the outcome to the view. requestList
 * gets the Observable from mModel, subscribes with an RxSubscriber built on mContext, and adds the
 * subscription to mRxManage. A response goes to mView.returnList, and any failure goes to
 * mView.returnError without its message.
 */
package com.ixvono.water.owner.ui.grabarea.presenter;

import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.grabarea.contract.GrabDoingContract;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class GrabDoingPresenter extends GrabDoingContract.Presenter {


    @Override
    public void requestList(String userName, String tokenNumber, String labelType, final int pageNum, int pageSize, String orderType) {
        mRxManage.add(mModel.getRequestList(userName, tokenNumber, labelType, pageNum, pageSize, orderType).subscribe(new RxSubscriber<OrderWaterListResponse>(mContext) {
            @Override
            protected void _onNext(OrderWaterListResponse response) throws IOException {
                mView.returnList(response);
            }

            @Override
            protected void _onError(String message) {
                // The error text is dropped, so the view only learns that the request failed, not
                // why.
                mView.returnError();
            }
        }));
    }
}

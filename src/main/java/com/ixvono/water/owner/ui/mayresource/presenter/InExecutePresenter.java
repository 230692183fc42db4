/*
 * Fetches one page of the order list through the model and hands the view either the response or a
 * bare error signal. The subscription is kept in mRxManage from the base presenter.
 */
package com.ixvono.water.owner.ui.mayresource.presenter;

import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.mayresource.contract.InExecuteContract;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class InExecutePresenter extends InExecuteContract.Presenter {

    @Override
    public void requestList(String pinName, String shipName, String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType) {
        // The response goes to the view unchanged; paging and the empty view are handled there.
        mRxManage.add(mModel.getRequestList(pinName, shipName, userName, tokenNumber, labelType, pageNum, pageSize, orderType).subscribe(new RxSubscriber<OrderWaterListResponse>(mContext) {
            @Override
            protected void _onNext(OrderWaterListResponse response) throws IOException {
                mView.returnList(response);
            }

            @Override
            protected void _onError(String message) {
                // The message text is not passed on; the view learns only that the request failed.
                mView.returnError();
            }
        }));
    }
}

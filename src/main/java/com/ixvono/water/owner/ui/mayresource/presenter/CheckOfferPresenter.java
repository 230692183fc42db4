/*
 * Runs the three CheckOffer requests of the model and passes each successful answer to the view.
 * Each subscription is added to mRxManage from the base presenter, and mModel, mView and mContext
 * are used directly, so all of them must be set before any request method is called. In all three,
 * _onError is empty, so the view gets no callback at all when a request fails.
 */
package com.ixvono.water.owner.ui.mayresource.presenter;

import com.commonlib.basebean.BaseRespose;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.parambean.ConfirmBidParam;
import com.ixvono.water.owner.ui.mayresource.contract.CheckOfferContract;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class CheckOfferPresenter extends CheckOfferContract.Presenter {

    @Override
    public void requestList(String userName, String tokenNumber, int pageNum, int pageSize, int orderId, String labelType) {
        // The six values reach the model unchanged; the full response, including its page of
        // quotes, goes to the view as it is.
        mRxManage.add(mModel.getRequestList(userName, tokenNumber, pageNum, pageSize, orderId, labelType).subscribe(new RxSubscriber<BidWaterListResponse>(mContext) {
            @Override
            protected void _onNext(BidWaterListResponse response) throws IOException {
                mView.returnList(response);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    @Override
    public void requestConfirmBid(final ConfirmBidParam param) {
        // param is final so the anonymous subscriber can hand the very same object back to the
        // view on success.
        mRxManage.add(mModel.getConfirmBid(param).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose response) throws IOException {
                // The same param goes back, because the view opens the order it names.
                mView.returnConfirmBid(response, param);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    @Override
    public void requestFinishWaterOrder(String userName, String tokenNumber, int orderId, String statusId, String currentStatusId) {
        // All five values go to the model unchanged; returnFinishWaterOrder gets only the
        // response, with nothing saying which order it was for.
        mRxManage.add(mModel.getFinishWaterOrder(userName, tokenNumber, orderId, statusId, currentStatusId).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose response) throws IOException {
                mView.returnFinishWaterOrder(response);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }
}

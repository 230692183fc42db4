/*
 * Subscribes to the three OrderDetail model calls and reports each success to the view through
 * returnDetail, returnCommit or returnDone. All three subscriptions go into mRxManage, and none of
 * them passes an error to the view. The two remaining overrides are empty, so calling them has no
 * effect.
 */
package com.ixvono.water.owner.ui.mayresource.presenter;

import android.content.Intent;

import com.commonlib.basebean.BaseRespose;
import com.ixvono.water.owner.bean.TranwaterInfoResponse;
import com.ixvono.water.owner.parambean.UpdateTranWaterParam;
import com.ixvono.water.owner.ui.mayresource.contract.OrderDetailContract;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {

    @Override
    public void requestListDetail(String userName, String tokenNumber, String tranId) {
        // tranId picks the waybill; the response reaches the view unchanged.
        mRxManage.add(mModel.getRequestDetail(userName, tokenNumber, tranId).subscribe(new RxSubscriber<TranwaterInfoResponse>(mContext) {
            @Override
            protected void _onNext(TranwaterInfoResponse response) throws IOException {
                mView.returnDetail(response);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    @Override
    public void requestCommit(UpdateTranWaterParam param) {
        // The caller builds UpdateTranWaterParam; this presenter neither checks nor fills it.
        mRxManage.add(mModel.getRequestCommit(param).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose response) throws IOException {
                mView.returnCommit(response);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    @Override
    public void requestDone(String orderId, String shipId, int tranType, String damageDate) {
        // With OrderDetailModel as the model this Observable completes without an item, so
        // _onNext, and with it returnDone, is not reached from this subscription.
        mRxManage.add(mModel.getRequestDone(orderId, shipId, tranType, damageDate).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose response) throws IOException {
                mView.returnDone();
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    /**
     * Photos are uploaded by PhotoDetailActivity, which reports back on the bus, so there is
     * nothing to do here.
     */
    @Override
    public void upLoadImage(String orderId) {
    }

    /**
     * The screen starts nothing for a result; see upLoadImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

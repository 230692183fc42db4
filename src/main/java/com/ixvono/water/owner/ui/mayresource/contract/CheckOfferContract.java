/*
 * Declares the three parts of a screen working on BidWaterListResponse pages. Model returns Rx
 * Observables for a paged list, a bid confirmation and an order completion. Presenter, typed on
 * this View and Model through BasePresenter, has one request method per Model call with matching
 * arguments. View receives each result through its return method, so a change to one signature
 * usually means changing all three.
 */
package com.ixvono.water.owner.ui.mayresource.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRespose;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.parambean.ConfirmBidParam;

import rx.Observable;

public class CheckOfferContract {
    public interface Model extends BaseModel {
        //资源列表
        Observable<BidWaterListResponse> getRequestList(String userName,
                                                        String tokenNumber,
                                                        int pageNum,
                                                        int pageSize,
                                                        int orderId,
                                                        String labelType);

        //确认竞标
        Observable<BaseRespose> getConfirmBid(ConfirmBidParam param);

        //完船
        Observable<BaseRespose> getFinishWaterOrder(
                String userName,
                String tokenNumber,
                int orderId,
                String statusId,
                String currentStatusId
        );

    }

    public interface View extends BaseView {
        void returnList(BidWaterListResponse bean);

        /**
         * Takes the param that was sent as well as the response, so the view can tell which
         * confirmation a response answers.
         */
        void returnConfirmBid(BaseRespose baseRespose, ConfirmBidParam param);

        void returnFinishWaterOrder(BaseRespose baseRespose);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestList(String userName,
                                         String tokenNumber,
                                         int pageNum,
                                         int pageSize,
                                         int orderId,
                                         String labelType);

        public abstract void requestConfirmBid(ConfirmBidParam param);

        /**
         * orderId is an int while both status ids are Strings, matching getFinishWaterOrder.
         * Swapping the two status arguments would still compile.
         */
        public abstract void requestFinishWaterOrder(
                String userName,
                String tokenNumber,
                int orderId,
                String statusId,
                String currentStatusId
        );

    }
}

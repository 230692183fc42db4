/*
 * Builds a request body for each of the three server calls and returns the call's Observable,
 * composed with RxSchedulers.io_main like every request here. Nothing here subscribes; that is
 * left to the presenter. The class keeps no state between calls, so any order of calls is allowed.
 */
package com.ixvono.water.owner.ui.mayresource.model;

import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.parambean.BidWaterListParam;
import com.ixvono.water.owner.parambean.ConfirmBidParam;
import com.ixvono.water.owner.parambean.FinishBidParam;
import com.ixvono.water.owner.ui.mayresource.contract.CheckOfferContract;

import rx.Observable;

/**
 * Quotes of one order, awarding the selected ones, and withdrawing the order.
 */
public class CheckOfferModel implements CheckOfferContract.Model {
    @Override
    public Observable<BidWaterListResponse> getRequestList(String userName, String tokenNumber, int pageNum, int pageSize, int orderId, String labelType) {
        // The six arguments go into BidWaterListParam in the order received; pageNum and pageSize
        // pick the page of quotes for orderId, so the caller decides which page it asks for.
        BidWaterListParam param = new BidWaterListParam(userName, tokenNumber, pageNum, pageSize, orderId, labelType);
        return Api.getDefault().getBidWaterList(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<BidWaterListResponse>io_main());
    }

    @Override
    public Observable<BaseRespose> getConfirmBid(ConfirmBidParam param) {
        // The param arrives already built by the caller and is sent as it is, with no check or
        // default filled in here.
        return Api.getDefault().confirmBid(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<BaseRespose>io_main());
    }

    @Override
    public Observable<BaseRespose> getFinishWaterOrder(String userName, String tokenNumber, int orderId, String statusId, String currentStatusId) {
        // Same request as the cancel on BidDetailActivity; only the target status differs.
        FinishBidParam param = new FinishBidParam(userName, tokenNumber, orderId, statusId, currentStatusId);
        return Api.getDefault().finishOrderWater(CommentUtil.getRequestBody(param)).compose(RxSchedulers.<BaseRespose>io_main());
    }
}

/*
 * Pairs a Model that fetches one page of OrderWaterListResponse with a View that receives it
 * through returnList, or hears of failure through returnError. The Presenter, typed on both
 * through BasePresenter, declares requestList over the same eight arguments.
 */
package com.ixvono.water.owner.ui.mayresource.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;

import rx.Observable;

/**
 * Same arguments as InBinddingContract.
 */
public class InExecuteContract {
    public interface Model extends BaseModel {
        Observable<OrderWaterListResponse> getRequestList(String pinName, String shipName, String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType);
    }

    public interface View extends BaseView {
        void returnList(OrderWaterListResponse bean);

        /**
         * The list request failed.
         */
        void returnError();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * pageNum and pageSize are the only int arguments; the six Strings around them can be
         * swapped without any compiler error.
         */
        public abstract void requestList(String pinName, String shipName, String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType);
    }
}

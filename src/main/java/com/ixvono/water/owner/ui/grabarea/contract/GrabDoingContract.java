/*
 * Declares the three roles for loading one page of orders. Model returns the request as an rx
 * Observable, and Presenter is tied to the View and Model types through BasePresenter. View
 * receives either the parsed list or an error signal.
 */
package com.ixvono.water.owner.ui.grabarea.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;

import rx.Observable;

public class GrabDoingContract {

    public interface View extends BaseView {

        void returnList(OrderWaterListResponse result);

        /**
         * The list request failed.
         */
        void returnError();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void requestList(String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType);
    }

    public interface Model extends BaseModel {

        Observable<OrderWaterListResponse> getRequestList(String userName, String tokenNumber, String labelType, int pageNum, int pageSize, String orderType);
    }
}

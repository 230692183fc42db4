package com.ixvono.water.owner.ui.mayresource.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;

import rx.Observable;

/**
 * Model and presenter take eight arguments in the same order under different names. userId is an
 * int here but a String in CheckOfferContract.
 */
public class InBinddingContract {
    public interface Model extends BaseModel {
        Observable<OrderWaterListResponse> getRequestList(String searchSailingStartDate, String searchSailingEndDate, String searchShipName, String searchTranNo, String searchTranStatus, int userId, int pageIndex, String searchFor);
    }

    public interface View extends BaseView {
        void returnList(OrderWaterListResponse bean);

        /**
         * The list request failed.
         */
        void returnError();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestList(String startTime, String endTime, String shipName, String orderNumber, String status, int userId, int pageIndex, String keyword);
    }
}

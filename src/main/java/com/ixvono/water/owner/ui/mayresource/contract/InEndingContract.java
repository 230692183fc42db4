package com.ixvono.water.owner.ui.mayresource.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;

import rx.Observable;

/**
 * Same shape as the other list contracts. The fourth presenter argument is named portName but sits
 * in the model's searchTranNo position.
 */
public class InEndingContract {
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
        public abstract void requestList(String startTime, String endTime, String shipName, String portName, String status, int userId, int pageIndex, String keyword);
    }
}

/*
 * Declares the parts of a detail screen for one TranwaterInfoResponse. Model fetches the detail,
 * commits an UpdateTranWaterParam and marks the order done. Presenter adds image upload and
 * activity-result handling to those three calls. View has one callback per outcome.
 */
package com.ixvono.water.owner.ui.mayresource.contract;

import android.content.Intent;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRespose;
import com.ixvono.water.owner.bean.TranwaterInfoResponse;
import com.ixvono.water.owner.parambean.UpdateTranWaterParam;

import rx.Observable;

public class OrderDetailContract {
    public interface Model extends BaseModel {
        Observable<TranwaterInfoResponse> getRequestDetail(String userName, String tokenNumber, String tranId);

        Observable<BaseRespose> getRequestCommit(UpdateTranWaterParam param);

        Observable<BaseRespose> getRequestDone(String orderId, String shipId, int tranType, String damageDate);
    }

    public interface View extends BaseView {
        void returnDetail(TranwaterInfoResponse bean);

        void returnCommit(BaseRespose baseRespose);

        /**
         * Takes no argument, so the view learns only that requestDone finished, not what the
         * server returned.
         */
        void returnDone();

        void updateImgSuccess();

    }

    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestListDetail(String userName, String tokenNumber, String tranId);

        public abstract void requestCommit(UpdateTranWaterParam param);

        public abstract void requestDone(String orderId, String shipId, int tranType, String damageDate);

        /**
         * Reports back only through updateImgSuccess; no failure callback is declared.
         */
        public abstract void upLoadImage(String orderId);

        /**
         * Declared so the screen can pass the three values from its own onActivityResult call on
         * to the presenter.
         */
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

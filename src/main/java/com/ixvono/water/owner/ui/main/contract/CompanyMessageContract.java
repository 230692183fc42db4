/*
 * Declares the MVP contract for the company information screen. The presenter takes image
 * selection, form submission and the forwarded activity result, and the view exposes updateImgLoad
 * and commitDone. The model declares no members.
 */
package com.ixvono.water.owner.ui.main.contract;

import android.content.Intent;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;

public class CompanyMessageContract {
    public interface Model extends BaseModel{
    }
    public interface View extends BaseView{
        void updateImgLoad();
        void commitDone();
    }
    public abstract static class Presenter extends BasePresenter<CompanyMessageContract.View,CompanyMessageContract.Model>{
        public abstract void upLoadImage();
        public abstract void commit(String cpName, String userName, String tokenNum, String govRegSn,String realName);
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

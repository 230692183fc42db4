/*
 * Read-only company info screen. initView sets the title and sends one user-detail request built
 * from userName and tokenNumber. The success callback then copies the company name and the
 * GovRegSn value into the two bound text views.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.CompanyMessageRespone;
import com.ixvono.water.owner.parambean.GetUserInfo;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

public class LookCompanyMessageActivity extends BaseActivity {
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_id_card)
    TextView tvIdCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_company_message;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("公司信息");
        // The request runs on each creation and nothing caches the result. A failure leaves both
        // views with whatever the layout set.
        Api.getDefault().getUserDetail(CommentUtil.getRequestBody(new GetUserInfo(userName,tokenNumber)))
                .compose(RxSchedulers.<CompanyMessageRespone>io_main())
                .subscribe(new RxSubscriber<CompanyMessageRespone>(mContext) {
                    @Override
                    protected void _onNext(CompanyMessageRespone companyMessageRespone) throws IOException {
                        tvCompanyName.setText(companyMessageRespone.getCompanyName());
                        // The tvIdCard view shows getGovRegSn.
                        tvIdCard.setText(companyMessageRespone.getGovRegSn());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }
}

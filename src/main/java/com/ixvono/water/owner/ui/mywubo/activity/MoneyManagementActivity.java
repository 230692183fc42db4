/*
 * Shows the account's funds. initView sets the title and calls getRequest, which posts userName
 * and tokenNumber to the account-info endpoint and writes the five totals from the response into
 * the bound text views. Each amount passes through addComma, which fixes two decimals and groups
 * thousands, and then gets the 元 suffix.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.GetAccountInfoResponse;
import com.ixvono.water.owner.parambean.GetUserInfo;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.text.DecimalFormat;

public class MoneyManagementActivity extends BaseActivity {
    @Bind(R.id.tv_keyong)
    TextView tvKeyong;
    @Bind(R.id.tv_suodan)
    TextView tvSuodan;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_zhichu)
    TextView tvZhichu;
    @Bind(R.id.tv_kaipiao)
    TextView tvKaipiao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_management;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("资金管理");
        getRequest();
    }

    /**
     * Each call sends a fresh request. On success all five views are overwritten, so a repeat call
     * acts as a refresh.
     */
    public void getRequest() {
        Api.getDefault().getAccountInfo(CommentUtil.getRequestBody(new GetUserInfo(userName, tokenNumber)))
                .compose(RxSchedulers.<GetAccountInfoResponse>io_main())
                .subscribe(new RxSubscriber<GetAccountInfoResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GetAccountInfoResponse getAccountInfoResponse) throws IOException {
                        // Every amount goes through addComma, so an unparsable value throws inside
                        // this callback and the fields after it are not set.
                        tvKeyong.setText(addComma(getAccountInfoResponse.getTotalUseAmount())+"元");
                        tvSuodan.setText(addComma(getAccountInfoResponse.getTotalBlockAmount())+"元");
                        tvChongzhi.setText(addComma(getAccountInfoResponse.getTotalInAmount())+"元");
                        tvZhichu.setText(addComma(getAccountInfoResponse.getTotalOutAmount())+"元");
                        tvKaipiao.setText(addComma(getAccountInfoResponse.getTotalInvoicedAmount())+"元");

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 添加千位符
     */
    public static String addComma(String str) {
        // A new formatter is made on each call. The pattern always gives two decimals and groups
        // thousands with the default locale's symbols, so "1234567.5" becomes 1,234,567.50 and
        // "0.5" becomes 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        // Null or empty, as for an account with nothing yet, gives "0.00"; other non-numeric text
        // throws NumberFormatException, which is not caught here.
        return decimalFormat.format(Double.parseDouble(TextUtils.isEmpty(str) ? "0" : str));

    }



}

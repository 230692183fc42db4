/*
 * Shows the lines and totals for the batch of payments named by the "payIds" extra and lets the
 * user settle them. initView starts one detail query. Its success callback stores the response in
 * mBean, fills the list and totals, and only then makes the commit button act. A tap checks the
 * receipt status and asks for confirmation. It then opens a password dialog, and the entry, kept
 * in mPayPass, is sent with payIds in the settlement request. On success the screen posts an RxBus
 * event and closes.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.BatchSettlementDetailsParam;
import com.ixvono.water.owner.bean.BatchSettlementDetailsResponse;
import com.ixvono.water.owner.ui.mywubo.adapter.BatchSettlementDetailsAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.AmountDialog;
import com.ixvono.water.owner.widget.PayPwdEditText;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;

/**
 * 结算明细
 */

public class BatchSettlementDetailsActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_total_weight)
    TextView mTvTotalWeight;
    @Bind(R.id.tv_total_rice)
    TextView mTvTotalPrice;
    @Bind(R.id.bt_commit)
    Button mBtCommit;
    private BatchSettlementDetailsAdapter mAdapter;
    /**
     * Holds the last detail response. It is null until the query succeeds, and OnClick reads its
     * receipt status.
     */
    private BatchSettlementDetailsResponse mBean;
    private String mPayPass;//支付密码

    //请求参数
    private String payIds = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_settlement_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // getExtras() is null when the intent carries no extras, and that throws here, so the
        // launcher must put a String under "payIds".
        payIds = (String) getIntent().getExtras().get("payIds");
        setTitle("确认结算");
        mAdapter = new BatchSettlementDetailsAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        initListener();
        initCallback();
        queryList();

    }


    @OnClick(R.id.bt_commit)
    public void OnClick(View v) {
        // mBean is assigned only in the detail query's success callback; until then a tap does
        // nothing. Settlement is offered only when the receipt status is "1"; any other value
        // shows a toast instead of the confirmation dialog.
        if (mBean == null) {
            return;
        }
        if ("1".equals(mBean.getReceiptsStatus())) {
            final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确认提交结算？");
            // Only the "确认" button leads on: it dismisses this dialog before the password dialog
            // opens, while "取消" just closes it.
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showDoneDialog();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            showShortToast("回单暂未通过审核，请联系相关业务员");
        }

    }

    private void queryList() {
        BatchSettlementDetailsParam params = new BatchSettlementDetailsParam(payIds,userName,tokenNumber);
        Api.getDefault().getBatchTranInfo(CommentUtil.getRequestBody(params))
                .compose(RxSchedulers.<BatchSettlementDetailsResponse>io_main()).subscribe(new RxSubscriber<BatchSettlementDetailsResponse>(mContext) {
            @Override
            protected void _onNext(final BatchSettlementDetailsResponse bean) throws IOException {
                // Storing the bean here is what lets the commit button act. A failed query leaves
                // it null, since _onError does nothing.
                mBean = bean;
                List<BatchSettlementDetailsResponse.OrderListBean> list = bean.getOrderList();
                mAdapter.setList(list);//加到适配器中
                //设置适配器
                mRecyclerView.setAdapter(mAdapter);

                mTvTotalWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getTotalWeight()));
                // The amount is turned into text before parsing. With grouping on, 1234567.5 shows
                // as ¥1,234,567.5 under an English-style locale, and text that is not a number
                // shows only ¥ after a toast.
                mTvTotalPrice.setText("¥" + strDeleteDecimalPoint(bean.getTotalAmount() + "", true));


            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * 格式化数字字符串，解析失败时提示并返回空串
     *
     * @param number     待格式化的数字
     * @param isSeparate 是否使用千位分隔符
     * @return 格式化后的字符串
     */
    public static String strDeleteDecimalPoint(String number, boolean isSeparate) {
        String format = "";

        try {
            // A null or non-numeric input throws here and is caught below, so the parse failure
            // does not reach the caller; the method returns the empty string it started with.
            Double d = Double.parseDouble(number);
            // getInstance uses the default locale and keeps at most three fraction digits, so
            // "2.34567" formats as 2.346 and the separators follow the device's language.
            NumberFormat nf = NumberFormat.getInstance();
            //是否以逗号隔开, 默认true以逗号隔开,如[123,456,789.128]  ,false 则是[123456789.128]
            nf.setGroupingUsed(isSeparate);
            format = nf.format(d);

        } catch (Exception e) {
            ToastUitl.showShort("数据错误");
        }
        return format;
    }


    /**
     * 输入支付确认密码
     */
    private void showDoneDialog() {
        // Cleared on every opening so a password typed in an earlier dialog is never sent. It is
        // filled only when the PayPwdEditText reports a finished entry.
        mPayPass = "";
        AmountDialog.Builder builder = new AmountDialog.Builder(mContext);
        builder.setContent("请输入支付确认密码");
        builder.setFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                mPayPass = str;
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes before the check, so an empty password ends the flow and the
                // user must tap commit again.
                dialog.dismiss();
                if (TextUtils.isEmpty(mPayPass)) {
                    ToastUitl.showShort("支付确认密码不能为空！");
                } else {
                    // The four-argument form adds the password to the same payIds, userName and
                    // tokenNumber that the detail query uses.
                    BatchSettlementDetailsParam params = new BatchSettlementDetailsParam(payIds,userName,tokenNumber,mPayPass);

                    Api.getDefault().batchSettlement(CommentUtil.getRequestBody(params))
                            .compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(mContext) {
                        @Override
                        protected void _onNext(BaseRespose bean) throws IOException {
                            //批量结算传输管理添加-完成回调，提示完成，finish该界面
                            RxBus.getInstance().post("BATCH_SETTLENMENT_TRAM_ADD_CALLBANCL", "");
                            ToastUitl.showShort("结算成功");
                            finish();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });

                }
            }
        });
        builder.create().show();
    }



    private void initCallback() {

    }

    private void initListener() {


    }
}

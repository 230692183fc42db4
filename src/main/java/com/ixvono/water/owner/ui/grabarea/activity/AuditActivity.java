/*
 * Shows the details of one cargo order and lets the user withdraw it. initView reads the order id
 * from the intent and calls query. query fetches the order, and initData fills the text views,
 * stores the status id as a string and shows the cancel text only for status 3. Tapping cancel
 * opens a confirmation dialog; confirming runs queryCancel, which sends the order id and stored
 * status. On success it toasts, closes the screen and posts two refresh events. userName,
 * tokenNumber, mContext and mRxManager come from BaseActivity.
 */
package com.ixvono.water.owner.ui.grabarea.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.OrderWaterInfoResponse;
import com.ixvono.water.owner.parambean.FinishBidParam;
import com.ixvono.water.owner.parambean.ResourceDetailParam;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;
import java.text.DecimalFormat;

public class AuditActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_resource_number)
    TextView mTvResourceNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_qty)
    TextView mTvGoodsQty;
    @Bind(R.id.tv_more_or_less)
    TextView mTvMoreOrLess;
    @Bind(R.id.tv_pounds)
    TextView mTvPounds;
    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.tv_load_time)
    TextView mTvLoadTime;
    @Bind(R.id.tv_from_port)
    TextView mTvFromPort;
    @Bind(R.id.tv_to_port)
    TextView mTvToPort;
    @Bind(R.id.tv_loss_margin)
    TextView mTvLossMargin;
    @Bind(R.id.tv_stander)
    TextView mTvStander;
    @Bind(R.id.tv_contact_way)
    TextView mTvContactWay;
    @Bind(R.id.tv_if_show_name)
    TextView mTvIfShowName;
    @Bind(R.id.tv_if_ensurance)
    TextView mTvIfEnsurance;
    @Bind(R.id.tv_if_port)
    TextView mTvIfPort;
    @Bind(R.id.tv_contact_name)
    TextView mTvContactName;
    @Bind(R.id.tv_contract_phone)
    TextView mTvContractPhone;
    @Bind(R.id.tv_time_end)
    TextView mTvTimeEnd;
    @Bind(R.id.tv_depend)
    TextView mTvDepend;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_base_qty)
    TextView mTvBaseQty;
    @Bind(R.id.tv_deposit)
    TextView mTvDeposit;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_show)
    TextView mTvShow;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    /**
     * Defaults to -1 when the intent has no "orderId" extra; query still sends that value.
     */
    private int orderId;
    /**
     * Null until initData has run once. queryCancel sends whatever value is held at the moment of
     * the tap.
     */
    private String currentStatusId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The order id must be read before query(), because the request body is built from the orderId
     * field.
     */
    @Override
    public void initView() {
        mTvTitle.setText("货源详情");
        orderId = getIntent().getIntExtra("orderId", -1);
        query();
    }

    /**
     * The response reaches initData through _onNext. The _onError override does nothing, so a
     * failed load leaves the views with their layout texts.
     */
    private void query() {
        Api.getDefault().getOrderWaterInfo(CommentUtil.getRequestBody(new ResourceDetailParam(userName, tokenNumber, orderId)))
                .compose(RxSchedulers.<OrderWaterInfoResponse>io_main())
                .subscribe(new RxSubscriber<OrderWaterInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(OrderWaterInfoResponse orderWaterInfoResponse) throws IOException {
                        initData(orderWaterInfoResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The fee notice is chosen from the two flags. "0"/"0" means neither fee, "0"/"1" means the
     * port construction fee only, and "1"/"0" means insurance only. Every other pair, e.g. "1"/"1"
     * or "2"/"0", falls to the last branch, which states that both fees apply.
     */
    private void initData(OrderWaterInfoResponse response) {
        String isInsuranced = response.getIsInsuranced();
        String isPortbuild = response.getIsPortbuild();
        if (isInsuranced.equals("0") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源不需要船东承担保险费和港建费");
        } else if (isInsuranced.equals("0") && isPortbuild.equals("1")) {
            mTvShow.setText("该货源需要船东承担港建费,不需要承担保险费");
        } else if (isInsuranced.equals("1") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源需要船东承担保险费,不需要承担港建费");
        } else {
            mTvShow.setText("该货源需要船东承担保险费和港建费");
        }
        // Concatenating with "" turns the int into text, e.g. statusId 3 becomes "3", which is the
        // form FinishBidParam receives later.
        currentStatusId = response.getStatusId() + "";
        mTvResourceNumber.setText(response.getOrderNo());
        mTvGoodsName.setText(response.getResourceName());
        // The quantity string goes through StringUtils.strDeleteDecimalPoint and then gets the ton
        // unit appended.
        mTvGoodsQty.setText(StringUtils.strDeleteDecimalPoint(response.getQty()) + "吨");
        mTvMoreOrLess.setText(response.getMoreOrLess());
        mTvPounds.setText(response.getPoundsWorse());
        // Joins the two pickup times with " - ", e.g. "A - B".
        mTvLoadTime.setText(response.getEarliestPickupTime() + " - " + response.getLatestPickupTime());
        mTvFromPort.setText(response.getFromPortName());
        mTvToPort.setText(response.getToPortName());
        mTvContactName.setText(response.getLinkMan());
        mTvContractPhone.setText(response.getLinkPhone());

        mTvRemark.setText(response.getRemark());
        mTvStatus.setText(response.getStatusName());
        mTvTimeEnd.setText(response.getBidCloseTime());
        mTvContactWay.setText(response.getSettleType());
        // Appends a per-mille sign to the raw loss margin value.
        mTvLossMargin.setText(response.getLossMargin() + "‰");
        // TextUtils.isEmpty treats null and "" alike, so both show the "none yet" placeholder
        // instead of a blank line.
        if (TextUtils.isEmpty(response.getIndemnityClause())) {
            mTvStander.setText("暂无");
        } else {
            mTvStander.setText(response.getIndemnityClause());
        }
        // Only "0", "1" and "2" set a text (by loaded, unloaded or transported quantity); any
        // other mark leaves mTvDepend with its previous text.
        switch (response.getSettleMark()) {
            case "0":
                mTvDepend.setText("按装货量结算");
                break;
            case "1":
                mTvDepend.setText("按卸货量结算");
                break;
            case "2":
                mTvDepend.setText("按运输量结算");
                break;
        }
        mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(response.getTaxPrice()));
        mTvBaseQty.setText(StringUtils.strDeleteDecimalPoint(response.getSplitBenchmark()));


        // Only status 3 shows the cancel text, so showCancelDialog can be reached only for orders
        // loaded with that status.
        if (response.getStatusId() == 3) {
            mTvCancel.setVisibility(View.VISIBLE);
        } else {
            mTvCancel.setVisibility(View.GONE);
        }
    }



    //返回String类型格式化小数方法，调用该方法返回String类型
    public String customFormat(String pattern, double value) {
        // DecimalFormat applies the pattern with its default rounding, e.g. customFormat("0.00",
        // 1.5) returns "1.50" and customFormat("#.##", 2.0) returns "2".
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    /**
     * Reached for both the back icon and the cancel text; ids other than these two fall through
     * the switch and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                showCancelDialog();
                break;
        }
    }

    /**
     * The button set with setPositiveButton carries the cancel label and only dismisses. The one
     * set with setNegativeButton carries the confirm label and goes on to queryCancel.
     */
    private void showCancelDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("您确定要撤单吗？");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before the request starts, so it is gone even if the
                // request fails.
                dialog.dismiss();
                queryCancel();
            }
        });
        builder.create().show();
    }

    private void queryCancel() {
        // Sends the order id, the fixed code "105" and the status id captured by initData.
        Api.getDefault().finishOrderWater(CommentUtil.getRequestBody(new FinishBidParam(userName, tokenNumber, orderId, "105", currentStatusId)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) throws IOException {
                        CommentUtil.showSingleToast(mContext, "撤单成功");
                        // finish() only schedules the close, so the two posts below still run
                        // within this callback.
                        finish();
                        // Reloads both grab lists this screen is opened from.
                        mRxManager.post("UPDATE_GRAB_DOING", "");
                        mRxManager.post("UPDATE_GRAB_DONE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


}

/*
 * Shows one cargo bid's details and lets the owner either cancel it or go on to its offers.
 * initView reads orderId from the launching intent and calls query. query posts the order id with
 * the base activity's userName and tokenNumber, then hands the response to initData on the main
 * thread. initData fills the bound text views and copies statusId, currentStatusId and moreOrLess
 * into fields that onClick and queryCancel read later. The commit button's action depends on
 * statusId: 3 sends a cancel request, and any other value opens CheckOfferActivity.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.Intent;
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
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.bean.OrderWaterInfoResponse;
import com.ixvono.water.owner.parambean.FinishBidParam;
import com.ixvono.water.owner.parambean.ResourceDetailParam;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;

import java.io.IOException;
import java.text.DecimalFormat;

public class BidDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_contact_name)
    TextView mTvContactName;
    @Bind(R.id.tv_contract_phone)
    TextView mTvContractPhone;
    @Bind(R.id.tv_time_end)
    TextView mTvTimeEnd;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.tv_more_or_less)
    TextView mTvMoreOrLess;
    @Bind(R.id.tv_pounds)
    TextView mTvPounds;
    @Bind(R.id.tv_if_show_name)
    TextView mTvIfShowName;
    @Bind(R.id.tv_if_ensurance)
    TextView mTvIfEnsurance;
    @Bind(R.id.tv_if_port)
    TextView mTvIfPort;
    @Bind(R.id.tv_show)
    TextView mTvShow;
    @Bind(R.id.tv_depend)
    TextView mTvDepend;
    /**
     * Comes from the "orderId" intent extra. It stays -1 when the extra is missing, and that -1 is
     * then sent in both requests.
     */
    private int orderId;
    private String isInsuranced;
    private String isPortbuild;
    /**
     * Zero until initData runs. A commit tap before the response arrives therefore takes the
     * non-cancel branch and opens CheckOfferActivity.
     */
    private int statusId;
    /**
     * The same status as a string, built in initData by concatenation, because FinishBidParam is
     * given it in that form.
     */
    private String currentStatusId;
    private String moreOrLess;
    private String totalQty;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("货源详情");
        // Must be read before query(), which puts orderId into the request parameters.
        orderId = getIntent().getIntExtra("orderId", -1);
        query();
    }


    /**
     * 货源详情
     */
    private void query() {
        // RxSchedulers.io_main runs the call off the main thread and delivers results on it, so
        // initData may touch views directly.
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


    private void initData(OrderWaterInfoResponse orderWaterInfoResponse) {
        isInsuranced = orderWaterInfoResponse.getIsInsuranced();
        isPortbuild = orderWaterInfoResponse.getIsPortbuild();

        // Only the exact strings "0" and "1" pick a specific message. Any other pair, such as "1"
        // with "2", falls to the last branch, which says both fees apply. equals is called on the
        // response values themselves, so they must be non-null.
        if (isInsuranced.equals("0") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源不需要船东承担保险费和港建费");
        } else if (isInsuranced.equals("0") && isPortbuild.equals("1")) {
            mTvShow.setText("该货源需要船东承担港建费,不需要承担保险费");
        } else if (isInsuranced.equals("1") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源需要船东承担保险费,不需要承担港建费");
        } else {
            mTvShow.setText("该货源需要船东承担保险费和港建费");
        }

        // Appending "" turns the int status into a string; for example, 3 becomes "3".
        currentStatusId = orderWaterInfoResponse.getStatusId() + "";
        moreOrLess = orderWaterInfoResponse.getMoreOrLess();
        totalQty = orderWaterInfoResponse.getQty();//总预载量

        mTvResourceNumber.setText(orderWaterInfoResponse.getOrderNo());
        mTvGoodsName.setText(orderWaterInfoResponse.getResourceName());
        mTvGoodsQty.setText(StringUtils.strDeleteDecimalPoint(orderWaterInfoResponse.getQty()) + "吨");
        mTvMoreOrLess.setText(orderWaterInfoResponse.getMoreOrLess());
        mTvPounds.setText(orderWaterInfoResponse.getPoundsWorse());
        // replaceAll swaps every hyphen in both pickup times for a dot and joins the two with " -
        // ". For example, "a-b" and "c-d" show as "a.b - c.d".
        mTvLoadTime.setText(orderWaterInfoResponse.getEarliestPickupTime().replaceAll("-", ".") + " - " + orderWaterInfoResponse.getLatestPickupTime().replaceAll("-", "."));
        mTvFromPort.setText(orderWaterInfoResponse.getFromPortName());
        mTvToPort.setText(orderWaterInfoResponse.getToPortName());
        mTvContactName.setText(orderWaterInfoResponse.getLinkMan());
        mTvContractPhone.setText(orderWaterInfoResponse.getLinkPhone());
        mTvRemark.setText(orderWaterInfoResponse.getRemark());
        mTvStatus.setText(orderWaterInfoResponse.getStatusName());
        mTvTimeEnd.setText(orderWaterInfoResponse.getBidCloseTime());
        //0-装货量结算，1-卸货量结算

        if ("0".equals(orderWaterInfoResponse.getSettleMark())) {
            mTvDepend.setText("按装货量结算");
        } else if ("1".equals(orderWaterInfoResponse.getSettleMark())) {
            mTvDepend.setText("按卸货量结算");
        } else {
            mTvDepend.setText("按运输量结算");
        }

        // The loss margin is shown as a per-mille figure; for example, 3 displays as "3‰".
        mTvLossMargin.setText(orderWaterInfoResponse.getLossMargin() + "‰");

        // TextUtils.isEmpty treats both null and "" as empty, so either shows the placeholder
        // text.
        if (TextUtils.isEmpty(orderWaterInfoResponse.getIndemnityClause())) {
            mTvStander.setText("暂无");
        } else {
            mTvStander.setText(orderWaterInfoResponse.getIndemnityClause());
        }

        statusId = orderWaterInfoResponse.getStatusId();
        // Only 3, 4 and 5 relabel the button. Other statuses keep whatever text the layout gives
        // tv_commit, yet a tap still opens CheckOfferActivity because onClick tests only for 3.
        switch (orderWaterInfoResponse.getStatusId()) {
            case 3:
                mTvCommit.setText("撤销");
                break;
            case 4:

                mTvCommit.setText("查看报价");
                break;
            case 5:

                mTvCommit.setText("查看报价");
                break;

            default:
                break;
        }
        mTvContactWay.setText(orderWaterInfoResponse.getSettleType());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid_detail;
    }


    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        // Both bound views route here through the binder, so the view id decides the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                if (statusId == 3) {
                    queryCancel();
                } else {
                    Intent intent = new Intent(mContext, CheckOfferActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("statusId", statusId);
                    // moreOrLess is the raw string copied in initData, passed on together with
                    // orderId and statusId.
                    intent.putExtra("moreOrLess", moreOrLess);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a new DecimalFormat from pattern on each call and formats value with it. For example,
     * pattern "0.00" with value 1.5 gives "1.50". An invalid pattern makes the constructor throw
     * IllegalArgumentException.
     */
    public String customFormat(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 撤销
     */
    private void queryCancel() {
        // Sends orderId, the fixed code "105" and currentStatusId. currentStatusId is set only in
        // initData, and the statusId == 3 check in onClick means the detail response has already
        // arrived.
        Api.getDefault().finishOrderWater(CommentUtil.getRequestBody(new FinishBidParam(userName, tokenNumber, orderId, "105", currentStatusId)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        CommentUtil.showSingleToast(mContext, "撤单成功");
                        // finish only schedules the end of the activity, so the event posts after
                        // it still run in this callback.
                        finish();
                        // The cancelled order leaves 竞价中 for 已结束; both lists take a search bean.
                        mRxManager.post("UPDATE_BIDDING", new OrderSearchBean());
                        mRxManager.post("UPDATE_DONE", new OrderSearchBean());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


}

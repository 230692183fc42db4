/*
 * Shows the full details of one order. initView reads orderId from the host activity's intent and
 * calls query. query posts the id with the user name and token as a request body, runs the call
 * through RxSchedulers.io_main and subscribes. The response reaches initData, which fills the
 * bound views, so the views must already be bound when it runs.
 */
package com.ixvono.water.owner.ui.grabarea.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.Bind;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.OrderWaterInfoResponse;
import com.ixvono.water.owner.parambean.ResourceDetailParam;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;

import java.io.IOException;
import java.text.DecimalFormat;

public class GrabDetailFragment extends BaseFragment {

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
    @Bind(R.id.tv_show)
    TextView mTvShow;
    @Bind(R.id.tv_if_show_name)
    TextView mTvIfShowName;
    @Bind(R.id.tv_if_ensurance)
    TextView mTvIfEnsurance;
    @Bind(R.id.tv_if_port)
    TextView mTvIfPort;
    @Bind(R.id.tv_depend)
    TextView mTvDepend;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    private int orderId;


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_grab_detial;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Falls back to -1 when the intent has no orderId extra, and that value is still sent by
        // query.
        orderId = getActivity().getIntent().getIntExtra("orderId", -1);
        query();


    }

    private void query() {
        // userName and tokenNumber are not declared here and are inherited.
        // CommentUtil.getRequestBody turns the param object into the request body.
        ResourceDetailParam resourceDetailParam = new ResourceDetailParam(userName, tokenNumber, orderId);
        Api.getDefault()
                .getOrderWaterInfo(CommentUtil.getRequestBody(resourceDetailParam))
                .compose(RxSchedulers.<OrderWaterInfoResponse>io_main()).subscribe(new RxSubscriber<OrderWaterInfoResponse>(mContext) {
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


        String isInsuranced = orderWaterInfoResponse.getIsInsuranced();//	是否承保
        String isPortbuild = orderWaterInfoResponse.getIsPortbuild();//港建费

        // Both flags must be non-null. The four messages cover the insurance and port fee
        // combinations, and the last branch also takes any value other than "0" and "1", e.g. "1"
        // with "2".
        if (isInsuranced.equals("0") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源不需要船东承担保险费和港建费");
        } else if (isInsuranced.equals("0") && isPortbuild.equals("1")) {
            mTvShow.setText("该货源需要船东承担港建费,不需要承担保险费");
        } else if (isInsuranced.equals("1") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源需要船东承担保险费,不需要承担港建费");
        } else {
            mTvShow.setText("该货源需要船东承担保险费和港建费");
        }

        mTvResourceNumber.setText(orderWaterInfoResponse.getOrderNo());//货源编号
        mTvGoodsName.setText(orderWaterInfoResponse.getResourceName());//货物名称
        // The quantity is passed through strDeleteDecimalPoint and then gets a tonnes suffix.
        mTvGoodsQty.setText(StringUtils.strDeleteDecimalPoint(orderWaterInfoResponse.getQty()) + "吨");//货物数量
        mTvMoreOrLess.setText(orderWaterInfoResponse.getMoreOrLess());//溢短装
        mTvPounds.setText(orderWaterInfoResponse.getPoundsWorse());//磅差

        // Unlike the list row, the pickup times are shown as received, with no dash replacement.
        mTvLoadTime.setText(orderWaterInfoResponse.getEarliestPickupTime() + " - " + orderWaterInfoResponse.getLatestPickupTime());

        mTvFromPort.setText(orderWaterInfoResponse.getFromPortName());//起始港名称
        mTvToPort.setText(orderWaterInfoResponse.getToPortName());//目的港名称


        mTvContactName.setText(orderWaterInfoResponse.getLinkMan());
        mTvContractPhone.setText(orderWaterInfoResponse.getLinkPhone());
        mTvRemark.setText(orderWaterInfoResponse.getRemark());//备注

        mTvStatus.setText(orderWaterInfoResponse.getStatusName());
        mTvTimeEnd.setText(orderWaterInfoResponse.getBidCloseTime());
        mTvContactWay.setText(orderWaterInfoResponse.getSettleType());
        // The per-mille sign is appended to whatever getLossMargin returns.
        mTvLossMargin.setText(orderWaterInfoResponse.getLossMargin()+"‰");//亏吨宽度

        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
        if (TextUtils.isEmpty(orderWaterInfoResponse.getIndemnityClause())){
            mTvStander.setText("暂无");
        }else {
            mTvStander.setText(orderWaterInfoResponse.getIndemnityClause());
        }
        // The raw mark is set first, so a code outside 0, 1 and 2 still shows as is. A null mark
        // makes the switch throw NullPointerException.
        mTvDepend.setText(orderWaterInfoResponse.getSettleMark());//结算标准
        switch (orderWaterInfoResponse.getSettleMark()){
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
        mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(orderWaterInfoResponse.getTaxPrice()));//运费

        // The split benchmark goes through the same strDeleteDecimalPoint formatting as the
        // quantity and the price.
        mTvBaseQty.setText(StringUtils.strDeleteDecimalPoint(orderWaterInfoResponse.getSplitBenchmark()));
    }

    @Bind(R.id.tv_time_end)
    TextView mTvTimeEnd;
    @Bind(R.id.tv_contact_way)
    TextView mTvContactWay;

    @Bind(R.id.tv_deposit)
    TextView mTvDeposit;

    @Bind(R.id.tv_contact_name)
    TextView mTvContactName;
    @Bind(R.id.tv_contract_phone)
    TextView mTvContractPhone;
    @Bind(R.id.tv_base_qty)
    TextView mTvBaseQty;


    /**
     * Formats value with a DecimalFormat pattern, e.g. pattern "0.00" with 3.14159 gives "3.14". A
     * new formatter is built on each call, and an invalid pattern throws IllegalArgumentException.
     */
    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }
}

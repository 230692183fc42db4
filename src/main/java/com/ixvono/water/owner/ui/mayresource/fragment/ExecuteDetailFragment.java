/*
 * Shows the details of one cargo order, identified by the orderId in the host activity's intent,
 * in read-only text views. When the id is present, initView registers a reload on the
 * UPDATE_RESOURCE_DETAIL event and sends the first request. Each response is passed whole to
 * initData, which fills the views. Numbers are formatted through customFormat and coded fields
 * become fixed sentences. Failed requests leave the views as they were.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.OrderWaterInfoResponse;
import com.ixvono.water.owner.parambean.ResourceDetailParam;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.text.DecimalFormat;

import rx.functions.Action1;

public class ExecuteDetailFragment extends BaseFragment {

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
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_more_or_less)
    TextView mTvMoreOrLess;
    @Bind(R.id.tv_pounds)
    TextView mTvPounds;
    @Bind(R.id.tv_show)
    TextView mTvShow;
    @Bind(R.id.tv_depend)
    TextView mTvDepend;
    /**
     * Kept from the last response; its "0" or "1" value, together with isPortbuild, picks the fee
     * sentence.
     */
    private String isInsuranced;
    private String isPortbuild;
    /**
     * -1 means no order id was passed, in which case nothing is requested.
     */
    private int orderId;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_execute_detail;
    }

    @Override
    protected void initView() {
        orderId = getActivity().getIntent().getIntExtra("orderId", -1);
        // Without an id, neither the event handler nor the first request is set up, so the layout
        // keeps its initial text.
        if (orderId == -1) {
            return;
        }
        initCallback();
        query();
    }

    private void initCallback() {
        mRxManager.on("UPDATE_RESOURCE_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                if (orderId == -1) {
                    return;
                }
                query();
            }
        });

    }

    private void query() {
        // The request sends the inherited userName and tokenNumber with orderId.
        Api.getDefault().getOrderWaterInfo(CommentUtil.getRequestBody(
                new ResourceDetailParam(userName, tokenNumber, orderId)))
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
        // Both flags must be non-null because equals is called on them. "0"/"0" says neither fee
        // is borne, "0"/"1" the port fee only, "1"/"0" insurance only, and any other pair,
        // including "1"/"1" or unexpected values, says both.
        if (isInsuranced.equals("0") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源不需要船东承担保险费和港建费");
        } else if (isInsuranced.equals("0") && isPortbuild.equals("1")) {
            mTvShow.setText("该货源需要船东承担港建费,不需要承担保险费");
        } else if (isInsuranced.equals("1") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源需要船东承担保险费,不需要承担港建费");
        } else {
            mTvShow.setText("该货源需要船东承担保险费和港建费");
        }
        mTvResourceNumber.setText(orderWaterInfoResponse.getOrderNo());
        mTvGoodsName.setText(orderWaterInfoResponse.getResourceName());
        // An empty or null quantity shows the placeholder; otherwise it must parse as a double, so
        // "1234567.5" shows as "1,234,567.50吨".
        if (TextUtils.isEmpty(orderWaterInfoResponse.getQty())) {
            mTvGoodsQty.setText("暂无");
        } else {
            mTvGoodsQty.setText(customFormat("#,###,###,##0.00", Double.valueOf(orderWaterInfoResponse.getQty())) + "吨");
        }

        mTvMoreOrLess.setText(orderWaterInfoResponse.getMoreOrLess());
        mTvPounds.setText(orderWaterInfoResponse.getPoundsWorse());
        // A null pickup time would appear as the text null on its side of the dash.
        mTvLoadTime.setText(orderWaterInfoResponse.getEarliestPickupTime() + " - " +
                orderWaterInfoResponse.getLatestPickupTime());
        mTvFromPort.setText(orderWaterInfoResponse.getFromPortName());
        mTvToPort.setText(orderWaterInfoResponse.getToPortName());
        mTvContactName.setText(orderWaterInfoResponse.getLinkMan());
        mTvContractPhone.setText(orderWaterInfoResponse.getLinkPhone());
        mTvRemark.setText(orderWaterInfoResponse.getRemark());
        mTvContactWay.setText(orderWaterInfoResponse.getSettleType());
        mTvStatus.setText(orderWaterInfoResponse.getStatusName());
        // Parsed the same way as the quantity but with a per-mille sign, so "2.5" becomes "2.50‰".
        if (TextUtils.isEmpty(orderWaterInfoResponse.getLossMargin())) {
            mTvLossMargin.setText("暂无");
        } else {
            mTvLossMargin.setText(customFormat("#,###,###,##0.00", Double.valueOf(orderWaterInfoResponse.getLossMargin())) + "‰");
        }
        mTvStander.setText(orderWaterInfoResponse.getIndemnityClause());
        // settleMark must be non-null: "0" means settlement by loading quantity, "1" by unloading
        // quantity, and any other value falls through to transport quantity.
        if (orderWaterInfoResponse.getSettleMark().equals("0")) {
            mTvDepend.setText("按装货量结算");
        } else if (orderWaterInfoResponse.getSettleMark().equals("1")) {
            mTvDepend.setText("按卸货量结算");
        } else {
            mTvDepend.setText("按运输量结算");
        }
    }

    /**
     * DecimalFormat uses the default locale's symbols. The pattern "#,###,###,##0.00" groups
     * digits by three and always keeps two decimals, so in a locale with comma grouping and a
     * point decimal 0.5 becomes "0.50" and 1234.567 becomes "1,234.57".
     */
    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields are valid from here until onDestroyView unbinds them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

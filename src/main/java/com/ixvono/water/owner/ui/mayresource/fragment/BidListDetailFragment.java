package com.ixvono.water.owner.ui.mayresource.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.BidWaterInfoResponse;
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.bean.PriceListBean;
import com.ixvono.water.owner.parambean.ApplyFinishBidParam;
import com.ixvono.water.owner.parambean.BidWaterInfoParam;
import com.ixvono.water.owner.parambean.UpdateWaterParam;
import com.ixvono.water.owner.ui.mayresource.adapter.PriceAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Detail screen for one bid, loaded by the "bidId" extra of the host Activity. Which action
 * buttons it shows depends on the status and finish fields of the last response.
 */
public class BidListDetailFragment extends BaseFragment {

    @Bind(R.id.tv_resource_number)
    TextView mTvResourceNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_qty)
    TextView mTvGoodsQty;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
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
    @Bind(R.id.tv_way)
    TextView mTvWay;
    @Bind(R.id.tv_include)
    TextView mTvInclude;
    @Bind(R.id.tv_clause)
    TextView mTvClause;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.tv_yes)
    TextView mTvYes;
    @Bind(R.id.tv_no)
    TextView mTvNo;
    @Bind(R.id.ll_settlement)
    LinearLayout mLlSettlement;
    @Bind(R.id.rv_price)
    RecyclerView mRvPrice;
    @Bind(R.id.tv_is_deposit)
    TextView mTvIsDeposit;
    @Bind(R.id.tv_deposit)
    TextView mTvDeposit;
    @Bind(R.id.ll_deposit)
    LinearLayout mLlDeposit;
    @Bind(R.id.tv_point)
    TextView mTvPoint;
    @Bind(R.id.tv_more_or_less)
    TextView mTvMoreOrLess;
    @Bind(R.id.ll_more_or_less)
    LinearLayout mLlMoreOrLess;
    private String bidId;
    private PriceAdapter mAdapter;
    private List<PriceListBean> mList;
    private String currentStatusId;

    @Override
    protected void initView() {

        // mContext must be the host Activity. If the extra is absent, bidId is null and is sent to
        // the server as is.
        bidId = ((Activity) mContext).getIntent().getStringExtra("bidId");
        mList = new ArrayList<>();
        mAdapter = new PriceAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRvPrice.setLayoutManager(manager);
        // The list is nested in an outer scrolling layout. Turning off nested scrolling lets the
        // outer layout do all the scrolling.
        mRvPrice.setHasFixedSize(true);
        mRvPrice.setNestedScrollingEnabled(false);
        mRvPrice.setAdapter(mAdapter);
        query();
        initCallback();
    }

    /**
     * Any "UPDATE_BID_DETAIL" event reloads the bid. The string payload is ignored.
     */
    private void initCallback() {
        mRxManager.on("UPDATE_BID_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });
    }

    /**
     * Every reload redraws the whole screen from the response. On error nothing is shown and the
     * previous content stays.
     */
    private void query() {
        mRxManager.add(Api.getDefault().getBidWaterInfo(CommentUtil.getRequestBody(new BidWaterInfoParam(userName, tokenNumber, bidId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BidWaterInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BidWaterInfoResponse bidWaterInfoResponse) throws IOException {
                        initData(bidWaterInfoResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                }));
    }

    private void initData(BidWaterInfoResponse bidWaterInfoResponse) {

        mTvRemark.setText(bidWaterInfoResponse.getMemo());
        // Kept as a string so the update requests can send back the status the user was looking
        // at.
        currentStatusId = bidWaterInfoResponse.getStatusId() + "";
        if (bidWaterInfoResponse.getIsDeposit() == 1) {
            mTvIsDeposit.setText("是");
            mLlDeposit.setVisibility(View.VISIBLE);
            // An empty deposit is shown as "0" rather than blank.
            mTvDeposit.setText(TextUtils.isEmpty(bidWaterInfoResponse.getDeposit()) ? "0" : StringUtils.strDeleteDecimalPoint(bidWaterInfoResponse.getDeposit()));
        } else {
            mTvIsDeposit.setText("否");
            mLlDeposit.setVisibility(View.GONE);
        }

        if (bidWaterInfoResponse.getSettlementLink() == 1) {
            mTvPoint.setText("卸货前结算");
        } else {
            mTvPoint.setText("卸货后结算");
        }

        // Only status 4 can offer actions. If ifFinish is 1, a finish request is pending and only
        // the accept/reject row can show. Otherwise only the apply-to-finish button shows.
        if (bidWaterInfoResponse.getStatusId() == 4) {
            if (bidWaterInfoResponse.getIfFinish() == 1) {
                // Read with a default of "". With no stored company id the equality below never
                // holds, so any non-zero updater id shows the row.
                String companyId = (String) SPUtils.get(mContext, "COMPANY_ID", "");
                // The accept/reject row shows only when another company made the finish request.
                // An updater id of 0 or our own id hides both controls.
                if (!(bidWaterInfoResponse.getUpdateCompanyId() + "").equals(companyId) && bidWaterInfoResponse.getUpdateCompanyId() != 0) {
                    mLlSettlement.setVisibility(View.VISIBLE);
                    mTvCommit.setVisibility(View.GONE);
                } else {
                    mLlSettlement.setVisibility(View.GONE);
                    mTvCommit.setVisibility(View.GONE);
                }
            } else {
                mLlSettlement.setVisibility(View.GONE);
                mTvCommit.setVisibility(View.VISIBLE);
            }
        } else {
            mTvCommit.setVisibility(View.GONE);
            mLlSettlement.setVisibility(View.GONE);
        }

        if (bidWaterInfoResponse.getStatusId() == 6) {
            mTvCommit.setVisibility(View.GONE);
            mLlSettlement.setVisibility(View.GONE);
        }

        mTvMoreOrLess.setText(bidWaterInfoResponse.getMoreOrLess());

        mTvFromPort.setText(bidWaterInfoResponse.getFromPort());
        mTvToPort.setText(bidWaterInfoResponse.getToPort());
        mTvGoodsName.setText(bidWaterInfoResponse.getResName());
        mTvResourceNumber.setText(bidWaterInfoResponse.getBidNo());
        mTvLoadTime.setText(bidWaterInfoResponse.getEarliestPickupTime() + " -- " + bidWaterInfoResponse.getLatestPickupTime());
        mTvPrice.setText(TextUtils.isEmpty(bidWaterInfoResponse.getTaxPrice()) ? "0元/吨" : StringUtils.strDeleteDecimalPoint(bidWaterInfoResponse.getTaxPrice()) + "元/吨");
        mTvGoodsQty.setText(StringUtils.strDeleteDecimalPoint(bidWaterInfoResponse.getQty()) + "吨");
        mTvStatus.setText(bidWaterInfoResponse.getStatusName());
        // The loss margin is shown in per mille, so 3 displays as "3‰".
        mTvLossMargin.setText(bidWaterInfoResponse.getLossMargin() + "‰");
        mTvStander.setText(bidWaterInfoResponse.getIndemnityClause());
        mTvWay.setText(bidWaterInfoResponse.getBidSettleType());
        mTvInclude.setText(bidWaterInfoResponse.getIfShowName() == 0 ? "否" : "是");
        mTvClause.setText(bidWaterInfoResponse.getBidRemark());
        // Order type 0 shows the per-item price list and hides the single price. Any other type
        // shows only the single tax price.
        if (bidWaterInfoResponse.getOrderType() == 0) {
            mList.clear();
            mList.addAll(bidWaterInfoResponse.getPriceList());
            mAdapter.notifyDataSetChanged();
            mTvPrice.setVisibility(View.GONE);
        } else {
            mRvPrice.setVisibility(View.GONE);
            mTvPrice.setText(TextUtils.isEmpty(bidWaterInfoResponse.getTaxPrice()) ? "0元/吨" : StringUtils.strDeleteDecimalPoint(bidWaterInfoResponse.getTaxPrice()) + "元/吨");
        }
    }

    @OnClick({R.id.tv_commit, R.id.tv_no, R.id.tv_yes})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_yes:
                // Accepting the other side's finish request moves the bid to status 6.
                UpdateWaterParam yesParam = new UpdateWaterParam(userName, tokenNumber, bidId);
                yesParam.setCurrentStatusId(currentStatusId);
                yesParam.setStatusId("6");
                queryDone(yesParam, "确定确认结束订单吗？");
                break;
            case R.id.tv_no:
                // Rejecting keeps the bid at status 4 and sends ifFinish "-1" to clear the pending
                // request.
                UpdateWaterParam noParam = new UpdateWaterParam(userName, tokenNumber, bidId);
                noParam.setCurrentStatusId(currentStatusId);
                noParam.setStatusId("4");
                noParam.setIfFinish("-1");
                queryDone(noParam, "确定拒绝结束订单吗？");
                break;
            case R.id.tv_commit:
                showApplyFinishDialog();
                break;
        }
    }

    private void showApplyFinishDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定结束订单吗？");
        // The positive button is labelled cancel and only dismisses. The confirm label sits on the
        // negative button, which sends the request.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                queryApplyFinish();
            }
        });
        builder.create().show();
    }

    /**
     * Asks the server to finish this bid. On success it reloads so the new status and buttons
     * appear.
     */
    private void queryApplyFinish() {

        Api.getDefault().applyFinishBid(CommentUtil.getRequestBody(new ApplyFinishBidParam(userName, tokenNumber, bidId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) throws IOException {
                        ToastUitl.showShort("成功");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Confirms, then sends the prepared status change. bean is final because the click listener
     * captures it.
     */
    private void queryDone(final UpdateWaterParam bean, String message) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(message);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Api.getDefault().updateBidWater(CommentUtil.getRequestBody(bean))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                            @Override
                            protected void _onNext(BaseRespose baseRespose) throws IOException {
                                ToastUitl.showShort("成功！");
                                // Posted before finish() so the order lists refresh while this
                                // screen closes.
                                RxBus.getInstance().post("UPDATE_DOING", new OrderSearchBean());
                                ((Activity) mContext).finish();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
        builder.create().show();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutResource. Binding must follow inflation
        // or the fields stay null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_bid_list_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so nothing keeps the destroyed view tree.
        ButterKnife.unbind(this);
    }
}

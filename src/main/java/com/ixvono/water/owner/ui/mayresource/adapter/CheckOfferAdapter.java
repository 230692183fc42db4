/*
 * Shows each received offer for a water-transport order as a row and lets the user mark offers as
 * selected. Offer data comes from mDataList, while selection state comes from a separate list
 * passed to the constructor and read at the same position. The view fields are re-bound to the
 * current row at the start of each onBindItemHolder, which fills text, toggles the deposit and
 * ship-list sections, and builds a nested price list. Tapping the selection area goes to the
 * listener set by the caller, with the position in the view's tag. Tapping the ship-list area
 * opens ShipListActivity.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.parambean.ConfirmBidParam;
import com.ixvono.water.owner.ui.mayresource.activity.ShipListActivity;
import com.ixvono.water.owner.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CheckOfferAdapter extends ListBaseAdapter<BidWaterListResponse.BidListBean> {

    @Bind(R.id.tv_company)
    TextView mTvCompany;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.tv_more_or_less)
    TextView mTvMoreOrLess;
    @Bind(R.id.tv_is_deposit)
    TextView mTvIsDeposit;
    @Bind(R.id.tv_clause)
    TextView mTvClause;
    @Bind(R.id.tv_validity)
    TextView mTvValidity;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.tv_ok)
    TextView mTvOk;
    @Bind(R.id.iv_ok)
    ImageView mIvOk;
    @Bind(R.id.ll_ok)
    LinearLayout mLlOk;
    @Bind(R.id.ll_qty)
    LinearLayout mLlQty;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_ship_message)
    TextView mTvShipMessage;
    @Bind(R.id.ll_check)
    LinearLayout mLlCheck;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.rv_price)
    RecyclerView mRvPrice;
    @Bind(R.id.tv_deposit)
    TextView mTvDeposit;
    @Bind(R.id.rl_deposit)
    RelativeLayout mRlDeposit;
    @Bind(R.id.tv_point)
    TextView mTvPoint;
    @Bind(R.id.tv_settle_way)
    TextView mTvSettleWay;


    /**
     * Selection state parallel to mDataList. Position i here must describe the same offer as
     * position i there, and the list must be at least as long.
     */
    private List<ConfirmBidParam.BidListBean> mList;
    private int statusId;
    /**
     * Shared by every row's selection area; the row index travels in the tag set on mLlOk.
     */
    private View.OnClickListener mCheckListener;

    public CheckOfferAdapter(Context context, List<ConfirmBidParam.BidListBean> list) {
        super(context);
        this.mList = list;
    }

    public void setCheckListener(View.OnClickListener checkListener){
        this.mCheckListener = checkListener;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    /**
     * Reads the offer from mDataList and its selection flag from mList, then fills every section
     * of the row. Rows are recycled, so both branches of each visibility choice set the view
     * explicitly.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ButterKnife.bind(this,holder.getRootView());
        final BidWaterListResponse.BidListBean bean = mDataList.get(position);
        mTvRemark.setText(bean.getMemo());
        mTvMoreOrLess.setText(bean.getMoreOrLess());

        // A select value of "1" shows the selected icon and 已选择; any other value shows the
        // unselected icon and 未选择.
        mIvOk.setImageResource(mList.get(position).getSelect().equals("1") ? R.drawable.icon_select : R.drawable.icon_un_select);
        mTvOk.setText(mList.get(position).getSelect().equals("1")?"已选择":"未选择");
        mTvStartTime.setText(bean.getStartTranTimeStr());
        mTvEndTime.setText(bean.getEndTranTimeStr());
        // The tag carries the row position to mCheckListener, which can then update mList and
        // rebind.
        mLlOk.setTag(position);
        mLlOk.setOnClickListener(mCheckListener);

        // Only "1" means settlement before unloading; any other value, including null, shows
        // settlement after unloading.
        if ("1".equals(bean.getSettlementLink())) {
            mTvPoint.setText("卸货前结算");
        }else {
            mTvPoint.setText("卸货后结算");
        }

        // Deposit flag 1 shows the deposit row with its amount, formatted by StringUtils. Any
        // other value hides that row.
        if (bean.getIsDeposit() == 1) {
            mTvIsDeposit.setText("是");
            mRlDeposit.setVisibility(View.VISIBLE);
            mTvDeposit.setText(StringUtils.strDeleteDecimalPoint(bean.getDeposit()));
        } else {
            mTvIsDeposit.setText("否");
            mRlDeposit.setVisibility(View.GONE);
        }

        mTvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getQty()));
        mTvPhone.setText(bean.getUserPhone());

        mTvCompany.setText(bean.getCpName());

        // This is the same view as the bound mTvShipMessage, fetched through the holder instead.
        TextView tvShipMessage = holder.getView(R.id.tv_ship_message);
        // When the offer has a sail list, the row shows a link to it and hides the ship message.
        // Otherwise the link is hidden and the message shown.
        if (bean.getHasSailList()==1) {
            mLlCheck.setVisibility(View.VISIBLE);
            tvShipMessage.setVisibility(View.GONE);

            // A fresh listener is set on each bind and captures the final bean, so a recycled row
            // opens the offer it currently shows.
            mLlCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShipListActivity.class);
                    intent.putExtra("bidId", bean.getBidId());
                    intent.putExtra("orderId", bean.getOrderId());
                    // The int flag is sent as a string extra, so 1 arrives as "1".
                    intent.putExtra("isDeposit", bean.getIsDeposit() + "");

                    mContext.startActivity(intent);
                }
            });
        } else {
            mLlCheck.setVisibility(View.GONE);
            tvShipMessage.setVisibility(View.VISIBLE);

        }

        mTvSettleWay.setText(bean.getBidSettleType());
        // A null or empty remark shows 暂无 instead of a blank field.
        mTvClause.setText(TextUtils.isEmpty(bean.getBidRemark())?"暂无":bean.getBidRemark());
        mTvValidity.setText(bean.getValidityDate());

        // A new PriceAdapter is built for every bind from this row's price list.
        PriceAdapter mPriceAdapter = new PriceAdapter(mDataList.get(position).getPriceList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure plus disabled nested scrolling let the price list size to its content and
        // scroll with the outer list instead of on its own.
        layoutManager.setAutoMeasureEnabled(true);
        mRvPrice.setLayoutManager(layoutManager);
        mRvPrice.setHasFixedSize(true);
        mRvPrice.setNestedScrollingEnabled(false);
        mRvPrice.setAdapter(mPriceAdapter);
    }


    /**
     * Formats value with a DecimalFormat pattern; for example, "0.00" and 3.14159 give "3.14".
     */
    public String customFormat(String pattern, double value ) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }
    /**
     * The layout must contain every id bound above, or the bind at the start of each row fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_offer_check;
    }
}

/*
 * Shows one card per transport record of a bid in the batch settlement details, as the innermost
 * list nested in each second-level row. The owner calls setList before the list is attached.
 * onCreateViewHolder inflates a row whose views ButterKnife fills, and onBindViewHolder writes the
 * record's costs, weight and amounts as text. Every numeric string passes through
 * strDeleteDecimalPoint, which formats it with the default locale and grouping. Each field falls
 * back to a fixed zero text when its value is empty.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BatchSettlementDetailsResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.widget.DashView;

import java.text.NumberFormat;
import java.util.List;

/**
 * Description: 批量结算页面三级列表
 */

public class BatchSettlenmentDetailsLevelThreeAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;

    /**
     * This is null until setList runs, and getItemCount and onBindViewHolder read it without a
     * check, so it must be set before the RecyclerView asks for items. The list is stored by
     * reference as given.
     */
    private List<BatchSettlementDetailsResponse.OrderListBean.BidListBean.TranListBean> mList;

    public BatchSettlenmentDetailsLevelThreeAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<BatchSettlementDetailsResponse.OrderListBean.BidListBean.TranListBean> list) {
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPosition(LayoutInflater.from(mContext).inflate(R.layout.item_three_level_three_batch_settlenment_derails, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderPosition.
        ViewHolderPosition viewHolderPosition = (ViewHolderPosition) holder;
        viewHolderPosition.mTvTitle.setText("运单编号：" + mList.get(position).getTranNo());
        viewHolderPosition.mTvAshipName.setText(TextUtils.isEmpty(mList.get(position).getShipName()) ? "" : mList.get(position).getShipName());
        // An empty or null value shows the fixed "0.00元/吨" text. A value that is present, such as
        // "0.00", goes through the formatter and shows as "0元/吨", because the default number
        // format drops trailing zeros.
        viewHolderPosition.mTvTallyFee.setText(TextUtils.isEmpty(mList.get(position).getTallyingCost()) ? "0.00元/吨" :
                strDeleteDecimalPoint(mList.get(position).getTallyingCost(), true) + "元/吨");
        viewHolderPosition.mTvLoadingCharge.setText(TextUtils.isEmpty(mList.get(position).getHandlingCost()) ? "0.00元/吨" :
                strDeleteDecimalPoint(mList.get(position).getHandlingCost(), true) + "元/吨");
        viewHolderPosition.mTvAgencyFee.setText(TextUtils.isEmpty(mList.get(position).getAgencyCost()) ? "0.00元/吨" :
                strDeleteDecimalPoint(mList.get(position).getAgencyCost(), true) + "元/吨");
        // The weight fallback text is "00.00吨", unlike the "0.00" used by the other fields.
        viewHolderPosition.mTvSettlementWeight.setText(TextUtils.isEmpty(mList.get(position).getQty()) ? "00.00吨" :
                strDeleteDecimalPoint(mList.get(position).getQty(), true) + "吨");
        viewHolderPosition.mTvSettlementPrice.setText(TextUtils.isEmpty(mList.get(position).getTaxPrice()) ? "0.00元/吨" :
                strDeleteDecimalPoint(mList.get(position).getTaxPrice(), true) + "元/吨");
        viewHolderPosition.mTvFreightAmount.setText(TextUtils.isEmpty(mList.get(position).getTranAmount()) ? "0.00元" :
                strDeleteDecimalPoint(mList.get(position).getTranAmount(), true) + "元");
        viewHolderPosition.mTvObjectionDeduction.setText(TextUtils.isEmpty(mList.get(position).getDamageAmount()) ? "0.00元" :
                strDeleteDecimalPoint(mList.get(position).getDamageAmount(), true) + "元");
        viewHolderPosition.mTvDemurrage.setText(TextUtils.isEmpty(mList.get(position).getDelayCost()) ? "0.00元" :
                strDeleteDecimalPoint(mList.get(position).getDelayCost(), true) + "元");
        viewHolderPosition.mTvSettlementAmount.setText(TextUtils.isEmpty(mList.get(position).getSettleAmount()) ? "0.00元" :
                strDeleteDecimalPoint(mList.get(position).getSettleAmount(), true) + "元");
        // The aggregate shows the same settle amount as the line above, but without a unit. An
        // empty amount shows "0.00".
        viewHolderPosition.mTvAggregateCost.setText(TextUtils.isEmpty(mList.get(position).getSettleAmount()) ? "0.00" :
                strDeleteDecimalPoint(mList.get(position).getSettleAmount(), true));
        viewHolderPosition.mTvOtherExpenses.setText(TextUtils.isEmpty(mList.get(position).getOtherCost()) ? "0.00元/吨" :
                strDeleteDecimalPoint(mList.get(position).getOtherCost(), true) + "元/吨");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 按默认数字格式格式化数字字符串，解析失败时提示并返回空串
     *
     * @param numberString 要处理的字符串
     * @return String 返回的字符串
     */
    public static String strDeleteDecimalPoint(String numberString, boolean isNeedThousandth) {
        String retString = "";
        try {
            Double number = Double.parseDouble(numberString);
            NumberFormat nf = NumberFormat.getInstance();
            //是否需要千位；
            nf.setGroupingUsed(isNeedThousandth);
            retString = nf.format(number);

        } catch (Exception e) {
            ToastUitl.showShort("数据错误");
        }
        return retString;
    }


    public static class ViewHolderPosition extends SuperViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_aship_name)
        TextView mTvAshipName;
        @Bind(R.id.tv_tally_fee)
        TextView mTvTallyFee;
        @Bind(R.id.tv_loading_charge)
        TextView mTvLoadingCharge;
        @Bind(R.id.tv_agency_fee)
        TextView mTvAgencyFee;
        @Bind(R.id.tv_other_expenses)
        TextView mTvOtherExpenses;
        @Bind(R.id.tv_settlement_weight)
        TextView mTvSettlementWeight;
        @Bind(R.id.tv_settlement_price)
        TextView mTvSettlementPrice;
        @Bind(R.id.tv_freight_amount)
        TextView mTvFreightAmount;
        @Bind(R.id.tv_objection_deduction)
        TextView mTvObjectionDeduction;
        @Bind(R.id.tv_demurrage)
        TextView mTvDemurrage;
        @Bind(R.id.tv_settlement_amount)
        TextView mTvSettlementAmount;
        @Bind(R.id.dv_dotted_line)
        DashView mDvDottedLine;
        @Bind(R.id.tv_aggregate_cost)
        TextView mTvAggregateCost;
        @Bind(R.id.view)
        View mView;

        public ViewHolderPosition(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before onBindViewHolder writes to it.
            // The view returned by getRootView is the source for the id lookups.
            ButterKnife.bind(this, getRootView());
        }
    }
}

/*
 * Lists the bids of a settlement order, one row per bid, each showing the bid company name and the
 * deposit deduction. Each row nests a list of that bid's transport records. Binding a row creates
 * a fresh BatchSettlenmentDetailsLevelThreeAdapter for the row's own RecyclerView, so each row
 * owns its inner list. setList must be called before the list is attached, since getItemCount
 * reads mList without a null check.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.content.Context;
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

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BatchSettlementDetailsResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.utils.StringUtils;

import java.util.List;

/**
 * Description: 批量结算详情第二级列表
 */

public class BatchSettlenmentDetailsSecondLevelAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;

    private List<BatchSettlementDetailsResponse.OrderListBean.BidListBean> mList;

    /**
     * This holds only the adapter created by the most recent bind. Each row's RecyclerView keeps
     * its own adapter, so this field does not track any particular row.
     */
    private BatchSettlenmentDetailsLevelThreeAdapter mAdapter;

    public BatchSettlenmentDetailsSecondLevelAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<BatchSettlementDetailsResponse.OrderListBean.BidListBean> list) {
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder01(LayoutInflater.from(mContext).inflate(R.layout.item_second_level_batch_settlenment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        ViewHolder01 viewHolder01 = (ViewHolder01) holder;
        viewHolder01.mTvCompanyName.setText(mList.get(position).getBidCompanyName());
        // An empty deposit shows "0 元". Otherwise the text comes from
        // StringUtils.strDeleteDecimalPoint, followed by a space and the unit.
        viewHolder01.mTvDepositDeduction.setText(TextUtils.isEmpty(mList.get(position).getDeposit()) ? "0 元" :
                StringUtils.strDeleteDecimalPoint(mList.get(position).getDeposit()) + " 元");
        mAdapter = new BatchSettlenmentDetailsLevelThreeAdapter(mContext);
        viewHolder01.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list is set before setAdapter because the RecyclerView will ask the new adapter for
        // its item count, which reads mList and fails while it is null.
        mAdapter.setList(mList.get(position).getTranList());
        viewHolder01.mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder01 extends SuperViewHolder {

        @Bind(R.id.tv_company_name)
        TextView mTvCompanyName;
        @Bind(R.id.linear_title)
        LinearLayout mLinearTitle;
        @Bind(R.id.tv_deposit_deduction)
        TextView mTvDepositDeduction;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;

        public ViewHolder01(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }

    }
}

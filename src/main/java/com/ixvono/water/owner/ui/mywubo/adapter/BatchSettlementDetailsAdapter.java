/*
 * Shows a settlement's orders read-only: each row gets its order number and a vertical nested list
 * of bids drawn by its own second-level adapter. The checkbox view is bound in the holder but this
 * adapter never sets or listens to it. setList must be called before the list is shown, as
 * getItemCount reads mList without a null check.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BatchSettlementDetailsResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;

import java.util.List;

public class BatchSettlementDetailsAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context                                                 mContext;
    private List<BatchSettlementDetailsResponse.OrderListBean>        mList;
    private BatchSettlenmentDetailsSecondLevelAdapter               mAdapter;

    public BatchSettlementDetailsAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<BatchSettlementDetailsResponse.OrderListBean> list) {
        // Keeps the caller's list by reference, so its later edits appear after the next notify,
        // and redraws all rows.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder01(LayoutInflater.from(mContext).inflate(R.layout.item_bacht_settlement_details_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final ViewHolder01 holder1 = (ViewHolder01) holder;
        holder1.mTvTitle.setText("货源编号:" + mList.get(position).getOrderNo());
        // A new nested adapter is built on every bind, so mAdapter only refers to the row bound
        // last.
        mAdapter = new BatchSettlenmentDetailsSecondLevelAdapter(mContext);
        holder1.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setList(mList.get(position).getBidList());
        holder1.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Binds its fields from the row's root view in the constructor, before any onBindViewHolder
     * call reads them.
     */
    public static class ViewHolder01 extends SuperViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @Bind(R.id.iv_second_selection)
        ImageView mIvSecondSelection;

        public ViewHolder01(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


}

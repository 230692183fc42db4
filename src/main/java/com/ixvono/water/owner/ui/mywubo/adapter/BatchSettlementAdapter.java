/*
 * Shows orders awaiting settlement, each row with its order number, a nested list of bids and a
 * checkbox for the order's selection flag ("0" or "1"). Ticking or unticking the checkbox calls
 * setAdapterFlag, which pushes the flag down to the order's bids and their transports and reports
 * each changed transport through one of two callbacks. Ticking is capped by the activity's shared
 * selected count at 50. The two callbacks are stored in fields and must be set before rows are
 * bound and ticked.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BatchSettlementResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementActivity;

import java.util.ArrayList;
import java.util.List;

public class BatchSettlementAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context                                mContext;
    private List<BatchSettlementResponse.OrderListBean> mList;
    /**
     * Second-level adapter of the row bound most recently; each bind replaces it, and
     * setAdapterFlag hands its rebuilt bid list to whatever instance is held here.
     */
    private BatchSettlenmentSecondLevelAdapter mAdapter;
    /**
     * Scratch list that each setAdapterFlag call empties and refills with the bids it changed.
     */
    private List<BatchSettlementResponse.OrderListBean.BidListBean>        list            = new ArrayList<>();
    private List<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean>        mTranListBean            = new ArrayList<>();

    public BatchSettlementAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * Copies the orders into a list this adapter owns, so the caller's later edits don't show,
     * whereas updateList adopts the caller's list itself.
     */
    public void setList(List<BatchSettlementResponse.OrderListBean> list) {
        if (mList == null)
            mList = new ArrayList<>();
        else
            mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference; a null list makes getItemCount fail.
     */
    public void updateList(List<BatchSettlementResponse.OrderListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Requires setList or updateList to have been called first. An empty list inserts nothing and
     * sends no notification.
     */
    public void addAll(List<BatchSettlementResponse.OrderListBean> list) {

        int sizeInit = mList.size();

        // The old size is the first inserted position: 10 rows plus 5 new ones notifies positions
        // 10 to 14.
        if (mList.addAll(list)) {
            notifyItemRangeInserted(sizeInit, list.size());
        }

    }

    public List<BatchSettlementResponse.OrderListBean> getDataList() {
        return mList;
    }


    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself.
        return new ViewHolderPosition(LayoutInflater.from(mContext).inflate(R.layout.item_bacht_settlement_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        final ViewHolderPosition holderPosition = (ViewHolderPosition) holder;
        holderPosition.mTvTitle.setText("货源编号：" + mList.get(position).getOrderNo());

        // A fresh nested adapter per bind, handed this row's checkbox, the whole order list and
        // the position.
        mAdapter = new BatchSettlenmentSecondLevelAdapter(mContext, holderPosition.mIvSecondSelection, mList, position);
        mAdapter.setList(mList.get(position).getBidList());
        holderPosition.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holderPosition.mRecyclerView.setAdapter(mAdapter);

        // A flag other than "0" or "1" leaves whatever image the recycled view had; a null flag
        // throws.
        if (mList.get(position).getSelectionFlag().equals("0")) {
            holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox);
        } else if (mList.get(position).getSelectionFlag().equals("1")) {
            holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox_selection);
        }

        holderPosition.mIvSecondSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mList.get(position).getSelectionFlag().equals("0")) {
                    // Only ticking is refused once the activity's count reaches 50; unticking
                    // always goes through.
                    if (BatchSettlementActivity.selected>=50){
                        ToastUitl.showShort("结算数据最多50条");
                        return;
                    }
                    // The order is ticked before setAdapterFlag runs, which may reset it to "0" if
                    // the cap is hit partway.
                    mList.get(position).setSelectionFlag("1");
                    holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox_selection);
                    setAdapterFlag(position, "1");
                } else if (mList.get(position).getSelectionFlag().equals("1")) {
                    mList.get(position).setSelectionFlag("0");
                    holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox);
                    setAdapterFlag(position, "0");
                }


            }
        });

        // Forwards nested events unchanged: this one to the callback fired on unticking, the next
        // one to the callback fired on ticking.
        mAdapter.setSecondLeve(new BatchSettlenmentSecondLevelAdapter.secondLeve() {
            @Override
            public void OnSecondLeve(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean) {
                mOnBatchSettlementCallback.OnBatchSettlementCallback(tranListBean);
            }
        });
        mAdapter.setSecondLeveAddCallback(new BatchSettlenmentSecondLevelAdapter.secondLeveAddCallback() {
            @Override
            public void OnSecondLeve(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean) {
                mOnBatchSettlementAddCallback.OnBatchSettlementCallback(tranListBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are bound in the constructor, so they are ready as soon as onCreateViewHolder
     * returns.
     */
    public static class ViewHolderPosition extends SuperViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @Bind(R.id.iv_second_selection)
        ImageView mIvSecondSelection;

        public ViewHolderPosition(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }

    }


    // Applies the order's selection flag to all its bids and their transports, reporting each change
    public void setAdapterFlag(int position, String flag) {
        // Emptying the shared scratch list keeps bids from an earlier call out of what mAdapter
        // receives.
        if (list.size()>0){
            list.clear();
        }
        if (mTranListBean.size()>0){
            mTranListBean.clear();
        }
        // The count is a local copy that grows by each bid's transport count, so the check is per
        // bid. Starting at 48, a bid with 3 transports gets 2 of them (the activity's count stops
        // at 50), and every later unselected bid is refused with a toast.
        int selected = BatchSettlementActivity.selected;

        for (BatchSettlementResponse.OrderListBean.BidListBean bean : mList.get(position).getBidList()) {
            if ("1".equals(flag)) {
                // Bids already ticked are skipped, so their transports are not reported a second
                // time.
                if (!bean.getSelectionFlag().equals("1")) {
                    if (selected>=50){
                        ToastUitl.showShort("结算数据最多50条");
                        // A bid left out leaves the order unticked.
                        mList.get(position).setSelectionFlag("0");
                    }else {
                        for (BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean : bean.getTranList()) {
                            // A waybill past the cap stays unticked, as the activity would not count it,
                            // and so do its bid and order.
                            if (BatchSettlementActivity.selected >= 50) {
                                ToastUitl.showShort("结算数据最多50条");
                                mList.get(position).setSelectionFlag("0");
                                break;
                            }
                            tranListBean.setSelectionFlag("1");
                            mOnBatchSettlementAddCallback.OnBatchSettlementCallback(tranListBean);
                        }
                        // The bid copies the order's flag, which is "0" if the cap stopped the
                        // inner loop and "1" otherwise.
                        bean.setSelectionFlag(mList.get(position).getSelectionFlag());
                        list.add(bean);
                        selected += bean.getTranList().size();
                    }
                }


            } else if ("0".equals(flag)) {

                // Unticking reports every transport of every bid of the order, with no cap check.
                for (BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean : bean.getTranList()) {
                    tranListBean.setSelectionFlag("0");
                    mOnBatchSettlementCallback.OnBatchSettlementCallback(tranListBean);
                }
                bean.setSelectionFlag(flag);
                list.add(bean);

            }
        }
        // notifyDataSetChanged rebinds every order row, which again replaces mAdapter with one
        // built from each order's own bid list.
        mAdapter.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Invoked without a null check, so both must be set before any row is ticked or unticked.
     */
    private OnBatchSettlementCallback mOnBatchSettlementCallback;
    private OnBatchSettlementAddCallback mOnBatchSettlementAddCallback;

    public void setOnBatchSettlementCallback(OnBatchSettlementCallback onBatchSettlementCallback) {
        mOnBatchSettlementCallback = onBatchSettlementCallback;
    }

    public void setOnBatchSettlementAddCallback(OnBatchSettlementAddCallback onBatchSettlementAddCallback) {
        mOnBatchSettlementAddCallback = onBatchSettlementAddCallback;
    }

    /**
     * Both interfaces declare the same method; the adapter fires this one on unticking and the add
     * one on ticking.
     */
    public interface OnBatchSettlementCallback {
        void OnBatchSettlementCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean);
    }

    public interface OnBatchSettlementAddCallback {
        void OnBatchSettlementCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean);
    }
}

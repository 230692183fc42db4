/*
 * Shows the orders of one first-level entry, each with its waybills in a nested list driven by a
 * BatchSettlenmentLevelThreeAdapter created on every bind. Ticking an order's checkbox selects its
 * waybills through setAdapterFlag, within the cap of 50 read from
 * BatchSettlementActivity.selected. The first-level checkbox is ticked once every order here is
 * selected. Unticking clears the waybills, the order and the first-level entry. Waybill events
 * from the nested adapters and from setAdapterFlag reach the caller through mSecondLeveAddCallback
 * on select and mSecondLeve on deselect, so both must be set before the user clicks.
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

import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BatchSettlementResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 二级适配器
 */

public class BatchSettlenmentSecondLevelAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Holds only the adapter created by the most recent onBindViewHolder call; setAdapterFlag
     * hands its new list to this one, whichever row it belongs to.
     */
    private BatchSettlenmentLevelThreeAdapter mAdapter;

    private Context mContext;
    private ImageView mImageView;
    private List<BatchSettlementResponse.OrderListBean> mOrderListBeans;
    private int mParentPosition;

    /**
     * imageView and orderListBeans.get(position) are the first-level row's checkbox and bean. They
     * are ticked when all rows here are selected and cleared when one is deselected.
     */
    public BatchSettlenmentSecondLevelAdapter(Context context, ImageView imageView, List<BatchSettlementResponse.OrderListBean> orderListBeans, int position) {
        this.mContext = context;
        this.mImageView = imageView;
        this.mOrderListBeans = orderListBeans;
        this.mParentPosition = position;
    }

    /**
     * 通过ViewHolder减少 findViewById的重复查找 提高效率
     */
    public static class ViewHolderPosition extends SuperViewHolder {
        @Bind(R.id.iv_second_selection)
        ImageView mIvSecondSelection;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @Bind(R.id.tv_company_name)
        TextView mTvCompanyName;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.view)
        View mView;

        public ViewHolderPosition(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     *  获得数据
     */

    private List<BatchSettlementResponse.OrderListBean.BidListBean> mList;

    /**
     * Stored by reference: flags changed by clicks and by setAdapterFlag are written into these
     * beans. It must be set before getItemCount is called.
     */
    public void setList(List<BatchSettlementResponse.OrderListBean.BidListBean> list) {
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPosition(LayoutInflater.from(mContext).inflate(R.layout.item_second_level_batch_settlenment, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final ViewHolderPosition holderPosition = (ViewHolderPosition) holder;

        holderPosition.mTvTitle.setText("订单编号："+mList.get(position).getBidNo());

        holderPosition.mTvCompanyName.setText(mList.get(position).getBidCompanyName());



        // The row checkbox follows the bean's "0"/"1" flag on every bind, so after setAdapterFlag
        // resets a flag, the notifyDataSetChanged rebind shows it.
        if (mList.get(position).getSelectionFlag().equals("0")){
            holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox);
        }else if (mList.get(position).getSelectionFlag().equals("1")){
            holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox_selection);
        }

        // The nested adapter gets this row's checkbox, plus this adapter's mList with position, so
        // a waybill click can tick or clear this order; mList.get(position) must have a non-null
        // tran list.
        mAdapter = new BatchSettlenmentLevelThreeAdapter(mContext,holderPosition.mIvSecondSelection,mList,position);
        holderPosition.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setList(mList.get(position).getTranList());
        holderPosition.mRecyclerView.setAdapter(mAdapter);



        // Only the last row hides its separator view; a recycled holder shows it again.
        if (mList.size() == (position + 1)){
            holderPosition.mView.setVisibility(View.GONE);
        } else {
            holderPosition.mView.setVisibility(View.VISIBLE);
        }

        holderPosition.mIvSecondSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList.get(position).getSelectionFlag().equals("0")){ //相当于全选
                    // Only the current count is checked here; setAdapterFlag then applies the cap
                    // to each waybill.
                    if(BatchSettlementActivity.selected >= 50){
                        ToastUitl.showShort("结算数据最多50条");
                        return;
                    }
                    // Set to "1" first; setAdapterFlag may set it back to "0", and the count below
                    // then reads that final value.
                    mList.get(position).setSelectionFlag("1");
                    holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox_selection);
                    setAdapterFlag(position,"1");
                    // Ticks the first-level checkbox and bean only when the count equals
                    // mList.size(). With 2 orders flagged 1 and 1 it reaches 2 and ticks; with 1
                    // and 0 it does not.
                    int count = 0;
                    for (int i=0;i< mList.size();i++){
                        if(mList.get(i).getSelectionFlag().equals("1")){
                            count ++;
                            if(count == mList.size()){
                                mImageView.setImageResource(R.drawable.checkbox_selection);
                                mOrderListBeans.get(mParentPosition).setSelectionFlag("1");
                            }
                        }
                    }


                }else if (mList.get(position).getSelectionFlag().equals("1")){  //相当于全不选
                    // Clears the order and its waybills, then the first-level entry, since one
                    // cleared order means that entry is no longer fully selected.
                    mList.get(position).setSelectionFlag("0");
                    holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox);
                    setAdapterFlag(position,"0");
                    mList.get(position).setSelectionFlag("0");
                    holderPosition.mIvSecondSelection.setImageResource(R.drawable.checkbox);
                    mOrderListBeans.get(mParentPosition).setSelectionFlag("0");
                    mImageView.setImageResource(R.drawable.checkbox);
                }
            }
        });
        //调用二级界面的设置接口对象,三级
        mAdapter.setThreeCallback(new BatchSettlenmentLevelThreeAdapter.threeCallback() {
            // Deselect events from the nested waybill list are passed up unchanged to mSecondLeve.
            @Override
            public void OnThreeCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean) {
                mSecondLeve.OnSecondLeve(tranListBean);
            }
        });
        //添加
        mAdapter.setThreeAddCallback(new BatchSettlenmentLevelThreeAdapter.threeAddCallback() {
            // Select events from the nested list are passed up unchanged to
            // mSecondLeveAddCallback.
            @Override
            public void OnThreeCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean) {
                mSecondLeveAddCallback.OnSecondLeve(tranListBean);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * One list object reused by every setAdapterFlag call: it is cleared at the start of each
     * call, and the nested adapter keeps a reference to it after setList.
     */
    private List<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean> list = new ArrayList<>();
    /**
     * For "1", selects only the unselected children and reports each one through
     * mSecondLeveAddCallback. selectedCount starts at BatchSettlementActivity.selected and is never
     * written back. For example, with selected at 48 and 4 unselected children, two are selected and two
     * show the toast. For "0", every child is cleared and reported through mSecondLeve, even
     * children already at "0". list ends up holding just those children.
     */
    public void setAdapterFlag(int position,String flag) {
        if(list.size()>0){
            list.clear();
        }
        int selectedCount = BatchSettlementActivity.selected;
        for (BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean : mList.get(position).getTranList()) {
            //二级界面的点击事件
            if("1".equals(flag)) {
                if(!tranListBean.getSelectionFlag().equals("1")) {

                    if (selectedCount >= 50) {
                        ToastUitl.showShort("结算数据最多50条");
                        // A waybill left out leaves the row, and so its order, unticked.
                        mList.get(position).setSelectionFlag("0");
                        continue;
                    }
                    tranListBean.setSelectionFlag(flag);
                    mSecondLeveAddCallback.OnSecondLeve(tranListBean);
                    list.add(tranListBean);
                    selectedCount ++;
                }
            } else if ("0".equals(flag)) {
                tranListBean.setSelectionFlag(flag);
                mSecondLeve.OnSecondLeve(tranListBean);
                list.add(tranListBean);
            }
        }
        // mAdapter is the adapter of the last bound row. notifyDataSetChanged then rebinds every
        // row, and each rebind creates a fresh nested adapter from its bean's tran list.
        mAdapter.setList(list);
        notifyDataSetChanged();
    }

    //定义接口
    public secondLeve mSecondLeve;
    /**
     * Raised for each waybill that is deselected, either by a nested click or by setAdapterFlag
     * with "0".
     */
    public  interface secondLeve {
        void OnSecondLeve(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranBean);
    }

    //删除
    public void setSecondLeve(secondLeve mSecondLeve){
        this.mSecondLeve = mSecondLeve;
    }

    //添加到集合
    public secondLeveAddCallback mSecondLeveAddCallback;
    /**
     * Raised for each waybill that becomes selected, either by a nested click or by setAdapterFlag
     * with "1".
     */
    public  interface secondLeveAddCallback {
        void OnSecondLeve(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranBean);
    }
    public void setSecondLeveAddCallback(secondLeveAddCallback mSecondLeveAddCallback){
        this.mSecondLeveAddCallback = mSecondLeveAddCallback;
    }
}

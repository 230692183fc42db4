/*
 * Shows the waybills of one order in a nested list and keeps their selection flags, their checkbox
 * images and the parent order's flag in step. onBindViewHolder reads each TranListBean from mList,
 * which setList must supply before the list is attached, because getItemCount reads its size. A
 * checkbox click flips the bean's "0"/"1" flag and reports the bean through mThreeAddCallback on
 * select or mThreeCallback on deselect. It then ticks or clears the parent checkbox and the bean
 * passed to the constructor. BatchSettlementActivity.selected is only read here, as the cap of 50.
 */
package com.ixvono.water.owner.ui.mywubo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BatchSettlementResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementActivity;
import com.ixvono.water.owner.widget.DashView;

import java.text.NumberFormat;
import java.util.List;

/**
 * Third-level list of a batch settlement, one row per TranListBean. mImageView and
 * mBidListBeans.get(mParentPosition) are the parent row's checkbox and bean. This adapter ticks
 * or clears them as its own rows change.
 */
public class BatchSettlenmentLevelThreeAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    private ImageView mImageView;
    private List<BatchSettlementResponse.OrderListBean.BidListBean> mBidListBeans;
    private int mParentPosition;
    public static class ViewHolderPosition extends SuperViewHolder {
        @Bind(R.id.dv_dotted_line)
        DashView mDvDottedLine;
        @Bind(R.id.iv_three_selection)
        ImageView mIvThreeSelection;
        @Bind(R.id.starting_linear)
        LinearLayout mStartingLinear;
        @Bind(R.id.tv_aship_name)
        TextView mTvAshipName;
        @Bind(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @Bind(R.id.tv_goods_status)
        TextView mTvGoodsStatus;
        @Bind(R.id.tv_goods_total)
        TextView mTvGoodsTotal;
        @Bind(R.id.tv_port_of_departure)
        TextView mTvPortOfDeparture;
        @Bind(R.id.tv_port_of_discharge)
        TextView mTvPortOfDischarge;
        @Bind(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolderPosition(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    public BatchSettlenmentLevelThreeAdapter(Context context, ImageView imageView, List<BatchSettlementResponse.OrderListBean.BidListBean> bidListBeans, int position) {
        this.mContext = context;
        this.mImageView = imageView;
        this.mBidListBeans = bidListBeans;
        this.mParentPosition = position;
    }
    /**
     * Held by reference, not copied: selection changes made here go into the same beans the caller
     * holds, and updateList refills this very list object.
     */
    private List<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean> mList;

    public void setList(List<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean> list){
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPosition(LayoutInflater.from(mContext).inflate(R.layout.item_level_three_batch_settlenment, parent, false));

    }

    /**
     * Clears and refills the list given to setList instead of swapping in a new one, so anyone
     * sharing that list object sees the new contents too; setList must have run first or clear
     * throws a NullPointerException.
     */
    public void updateList(List<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean> mTranList){
        mList.clear();
        mList.addAll(mTranList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final ViewHolderPosition holderPosition = (ViewHolderPosition) holder;

        holderPosition.mTvTitle.setText("运单号："+mList.get(position).getTranNo());

        holderPosition.mTvPortOfDeparture.setText(mList.get(position).getStartPort());
        holderPosition.mTvPortOfDischarge.setText(mList.get(position).getEndPort());
        // Only 211, 205 and 207 set a label; any other statusId leaves the text unchanged.
        int statusId = mList.get(position).getStatusId();
        if (statusId == 211){
            holderPosition.mTvGoodsStatus.setText("已完成");
        }else if (statusId == 205){
            holderPosition.mTvGoodsStatus.setText("待配送");
        }else if (statusId == 207){
            holderPosition.mTvGoodsStatus.setText("配送中");
        }

        // Flags are the strings "0" and "1", and each bind sets the image from the flag so it
        // matches this row's bean.
        if(mList.get(position).getSelectionFlag().equals("0")){
            holderPosition.mIvThreeSelection.setImageResource(R.drawable.checkbox);
        }else if(mList.get(position).getSelectionFlag().equals("1")){
            holderPosition.mIvThreeSelection.setImageResource(R.drawable.checkbox_selection);
        }
        // Price and quantity go through strDeleteDecimalPoint with grouping on, so "12500.0" shows
        // as "12,500" in an English locale; the quantity also gets a 吨 suffix.
        holderPosition.mTvGoodsPrice.setText(strDeleteDecimalPoint(mList.get(position).getTaxPrice(),true));

        holderPosition.mTvGoodsTotal.setText(strDeleteDecimalPoint(mList.get(position).getQty(),true)+"吨");
        holderPosition.mTvAshipName.setText(mList.get(position).getShipName());


        holderPosition.mIvThreeSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mList.get(position).getSelectionFlag().equals("0")){

                    // The cap is checked only when selecting; deselecting is allowed at any count,
                    // and this adapter never changes selected itself.
                    if(BatchSettlementActivity.selected >= 50){

                        ToastUitl.showShort("结算数据最多50条");
                        return;
                    }
                    mList.get(position).setSelectionFlag("1");

                    holderPosition.mIvThreeSelection.setImageResource(R.drawable.checkbox_selection);
                    //三级界面的点击事件
                    mThreeAddCallback.OnThreeCallback(mList.get(position));
                    // Counts selected rows and ticks the parent checkbox and bean only when the
                    // count reaches mList.size(). For flags 1,1,1 the count hits 3 on the last
                    // row; for 1,0,1 it stops at 2 and the parent stays as it was.
                    int count = 0;
                    for (int i=0;i< mList.size();i++){
                        if(mList.get(i).getSelectionFlag().equals("1")){
                            count ++;
                            if(count == mList.size()){
                                mImageView.setImageResource(R.drawable.checkbox_selection);
                                mBidListBeans.get(mParentPosition).setSelectionFlag("1");
                            }
                        }
                    }

                }else if(mList.get(position).getSelectionFlag().equals("1")){
                    // One deselected waybill means the order is no longer fully selected, so the
                    // parent checkbox and bean are cleared along with the row.
                    mImageView.setImageResource(R.drawable.checkbox);
                    mBidListBeans.get(mParentPosition).setSelectionFlag("0");
                    mList.get(position).setSelectionFlag("0");
                    holderPosition.mIvThreeSelection.setImageResource(R.drawable.checkbox);
                    //三级界面的点击事件
                    mThreeCallback.OnThreeCallback(mList.get(position));
                }
            }
        });
        // Only the last row hides its dotted separator; a recycled holder shows it again.
        if (mList.size() == (position + 1)){
            holderPosition.mDvDottedLine.setVisibility(View.GONE);
        } else {
            holderPosition.mDvDottedLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 接口对象
     */

    public threeCallback mThreeCallback = null;
    /**
     * Called on select, while the public mThreeCallback is called on deselect; neither call is
     * null-checked, so each must be set before the matching click.
     */
    private threeAddCallback mThreeAddCallback = null;
    /**
     * 定义一个设置接口对象得方法
     */
    public void setThreeCallback(threeCallback mThreeCallback) {
        this.mThreeCallback = mThreeCallback;
    }

    public void setThreeAddCallback(threeAddCallback mThreeAddCallback) {
        this.mThreeAddCallback = mThreeAddCallback;
    }

    /**
     * The two interfaces declare the same method; which one fires depends only on whether the
     * click selected or deselected the waybill.
     */
    public interface  threeCallback {
        void OnThreeCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean);
    }

    public interface threeAddCallback {
        void OnThreeCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean);
    }


    /**
     * Parses s as a double and formats it with the default locale's NumberFormat, which keeps at
     * most three fraction digits and drops trailing zeros. In an English locale "1234.500" becomes
     * "1,234.5" with grouping, or "1234.5" without. A null or unparsable s shows a toast and
     * returns "".
     */
    public static String strDeleteDecimalPoint(String s,boolean isAddThousands){
        String values = "";
        try{
            Double numbers = Double.parseDouble(s);
            NumberFormat numberInstance = NumberFormat.getInstance();
            numberInstance.setGroupingUsed(isAddThousands);
            values = numberInstance.format(numbers);
        }catch (Exception e){
            ToastUitl.showShort("数据错误");
        }
        return values;
    }
}

/*
 * Shows orders in a RecyclerView, one item_grab_doing row per order. onCreateViewHolder inflates
 * the row. onBindViewHolder first binds the adapter's own annotated fields to that row, then fills
 * them from the order at the position, so those fields refer to the most recently bound row. Each
 * row shows the quantity with its tolerance, a countdown from difTime, the pickup window and a
 * changed marker.
 */
package com.ixvono.water.owner.ui.grabarea.adapter;

import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.utils.StringUtils;

import java.util.List;

public class GrabDoingAdapter extends RecyclerView.Adapter<GrabDoingAdapter.MyViewHolder> {


    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's list directly.
     */
    private List<OrderWaterListResponse.OrderListBean> mList;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_resource_name)
    TextView mTvResourceName;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.tv_unit)
    TextView mTvUnit;
    @Bind(R.id.tv_from_address)
    TextView mTvFromAddress;
    @Bind(R.id.tv_to_address)
    TextView mTvToAddress;
    @Bind(R.id.iv_clock)
    ImageView mIvClock;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.iv_down)
    ImageView mIvDown;
    @Bind(R.id.cv_time)
    CountdownView mCvTime;

    public GrabDoingAdapter(List<OrderWaterListResponse.OrderListBean> list) {
        mList = list;
    }


    @Override
    public GrabDoingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab_doing, parent, false));
    }

    @Override
    public void onBindViewHolder(final GrabDoingAdapter.MyViewHolder holder, final int position) {
        // Must come first, because until this call the m-prefixed fields are null or point at
        // another row's views.
        ButterKnife.bind(this, holder.getRootView());
        OrderWaterListResponse.OrderListBean orderListBean = mList.get(position);
        mTvNumber.setText(orderListBean.getOrderNo());
        mTvResourceName.setText(orderListBean.getResourceName());
        String moreOrLess = orderListBean.getMoreOrLess();
        // With no tolerance or a zero one, the quantity shows alone; otherwise it gets a ± percent
        // suffix, e.g. moreOrLess "5" appends "±5％". A non-numeric value makes parseDouble throw
        // NumberFormatException.
        if (TextUtils.isEmpty(moreOrLess) || Double.parseDouble(moreOrLess) == 0) {
            mTvQty.setText(StringUtils.strDeleteDecimalPoint(orderListBean.getQty()));
        } else {
            mTvQty.setText(StringUtils.strDeleteDecimalPoint(orderListBean.getQty()) + "±" + moreOrLess + "％");
        }

        // Finished or closed orders show no countdown
        if (orderListBean.getStatusId() == 40 || orderListBean.getStatusId() == 50 || orderListBean.getStatusId() == 105) {
            mCvTime.setVisibility(View.GONE);
            mIvDown.setVisibility(View.GONE);
        } else {
            mCvTime.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
            // nowTime is the time passed since the response's currentTime, and the countdown runs
            // for what is left of difTime. For example, difTime 60000 with currentTime 10000 ms
            // ago gives 50000 ms; a remainder of zero or less hides both views.
            long difTime = orderListBean.getDifTime();
            long crtTime = orderListBean.getCurrentTime();
            long nowTime = System.currentTimeMillis() - crtTime;
            if (nowTime < difTime) {
                long duration = difTime - nowTime;
                mCvTime.start(duration);
                mCvTime.updateShow(duration);
            } else {
                mCvTime.setVisibility(View.GONE);
                mIvDown.setVisibility(View.GONE);
            }
        }

        ((TextView) holder.getView(R.id.tv_from_address)).setText(mList.get(position).getFromPortName());
        ((TextView) holder.getView(R.id.tv_to_address)).setText(mList.get(position).getToPortName());
        ((TextView) holder.getView(R.id.tv_time)).setText(mList.get(position).getEarliestPickupTime().replaceAll("-", ".")
                + " - " + mList.get(position).getLatestPickupTime().replaceAll("-", "."));
        ((TextView) holder.getView(R.id.tv_status)).setText(mList.get(position).getStatusName());
        final TextView tvHasChange = (TextView) holder.getView(R.id.tv_has_change);
        // The marker shows only when hasChange is exactly "1". The else branch matters because a
        // recycled row keeps its last visibility.
        if ("1".equals(orderListBean.getHasChange())) {
            tvHasChange.setVisibility(View.VISIBLE);
        } else {
            tvHasChange.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class MyViewHolder extends SuperViewHolder {
        public CountDownTimer mCountDownTimer;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Binds rows of orders that are open for bidding, looking each view up through the holder rather
 * than through bound fields. Quantity text includes a ± tolerance only when one is set and
 * non-zero. Pickup dates are reformatted with dots, and two countdown views are restarted on every
 * bind from the time left reported by the server.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.utils.StringUtils;

import java.text.DecimalFormat;

/**
 * Holds no state of its own; every row is rebuilt from mDataList at its position.
 */
public class InBidAdapter extends ListBaseAdapter<OrderWaterListResponse.OrderListBean> {

    public InBidAdapter(Context context) {
        super(context);
    }

    /**
     * Looks up all views on each call, so rebinding a recycled holder always refreshes the whole
     * row.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        OrderWaterListResponse.OrderListBean bean = mDataList.get(position);
        TextView mTvNumber = holder.getView(R.id.tv_number);
        TextView mRsName = holder.getView(R.id.tv_resource_name);
        TextView mTvQty = holder.getView(R.id.tv_qty);
        TextView mTvDown = holder.getView(R.id.tv_down);
        TextView mTvFromAddress = holder.getView(R.id.tv_from_address);
        TextView mTvToAddress = holder.getView(R.id.tv_to_address);
        TextView mTvTime = holder.getView(R.id.tv_time);
        TextView mTvStatus = holder.getView(R.id.tv_status);
        CountdownView mCountdownViewDay = holder.getView(R.id.ct_count_down1);
        CountdownView mCountdownViewTime = holder.getView(R.id.ct_count_down2);
        LinearLayout mLlTimeDown = holder.getView(R.id.ll_time_down);

        mTvNumber.setText(bean.getOrderNo());
        mRsName.setText(bean.getResourceName());

        // An empty or zero tolerance shows the formatted quantity alone. Otherwise the tolerance
        // is appended, so quantity 100 with tolerance "5" shows 100±5％.
        if (TextUtils.isEmpty(bean.getMoreOrLess()) || Double.parseDouble(bean.getMoreOrLess()) == 0) {
            mTvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getQty()));
        }else {
            mTvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getQty()) + "±" + bean.getMoreOrLess() + "％");
        }


        mTvDown.setText(bean.getBidCloseTime());
        mTvFromAddress.setText(bean.getFromPortName());
        mTvToAddress.setText(bean.getToPortName());
        // Each dash in the two pickup times becomes a dot, so yyyy-MM-dd is shown as yyyy.MM.dd,
        // joined by " - ".
        mTvTime.setText((bean.getEarliestPickupTime().replaceAll("-", ".")) + " - " + (bean.getLatestPickupTime().replaceAll("-", ".")));
        mTvStatus.setText(bean.getStatusName());
        // Status 3 (under review) hides the countdown bar; rows are recycled, so others show it
        // again. Like GrabDoingAdapter it counts down the time left when the server answered,
        // less the time since.
        int shown = bean.getStatusId() == 3 ? View.INVISIBLE : View.VISIBLE;
        mLlTimeDown.setVisibility(shown);
        mCountdownViewDay.setVisibility(shown);
        // Clamped at zero so a deadline already past shows zero instead of a negative time. For
        // example, a difTime of 60000 ms answered 10 s ago leaves 50000 ms.
        long left = Math.max(0, bean.getDifTime() - (System.currentTimeMillis() - bean.getCurrentTime()));
        // Stops each view first, because a recycled row may still be running the previous order's
        // countdown. It then shows and starts the new remaining time.
        for (CountdownView countdownView : new CountdownView[]{mCountdownViewDay, mCountdownViewTime}) {
            countdownView.stop();
            countdownView.updateShow(left);
            countdownView.start(left);
        }
    }

    /**
     * For example, the pattern "#.#" applied to 2.45 returns a single-decimal string.
     */
    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    /**
     * The layout must provide every id looked up in onBindItemHolder.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_in_bid;
    }
}

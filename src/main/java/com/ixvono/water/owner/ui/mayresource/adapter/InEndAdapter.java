/*
 * Fills one order row of item_resource_list from an OrderListBean in mDataList: order number,
 * resource name, status, quantity with an optional ± tolerance, ports, pickup window and a changed
 * marker. Views are not fetched from the holder. ButterKnife.bind first copies the row's views
 * into the adapter's own fields, so those fields refer to the row bound last and are only valid
 * right after that call.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.utils.StringUtils;

import java.text.DecimalFormat;

public class InEndAdapter extends ListBaseAdapter<OrderWaterListResponse.OrderListBean> {
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_resource_name)
    TextView mTvResourceName;
    @Bind(R.id.tv_unit)
    TextView mTvUnit;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.tv_from_address)
    TextView mTvFromAddress;
    @Bind(R.id.tv_to_address)
    TextView mTvToAddress;
    @Bind(R.id.iv_clock)
    ImageView mIvClock;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.ct_count_down1)
    CountdownView mCtCountDown1;
    @Bind(R.id.ct_count_down2)
    CountdownView mCtCountDown2;
    @Bind(R.id.ll_time_down)
    LinearLayout mLlTimeDown;
    @Bind(R.id.tv_has_change)
    TextView mTvHasChange;

    public InEndAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // This must run before any field is used, because until then the fields still hold the
        // previously bound row's views.
        ButterKnife.bind(this, holder.getRootView());
        OrderWaterListResponse.OrderListBean orderListBean = mDataList.get(position);
        mTvNumber.setText(orderListBean.getOrderNo());
        mTvResourceName.setText(orderListBean.getResourceName());
        mTvStatus.setText(orderListBean.getStatusName());
        // A missing or zero tolerance shows the quantity alone, and "0.0" parses to 0 and takes
        // this branch. A tolerance of "5" gives the quantity followed by ±5％, and a non-numeric
        // value makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(orderListBean.getMoreOrLess()) || Double.parseDouble(orderListBean.getMoreOrLess())==0) {
            mTvQty.setText(StringUtils.strDeleteDecimalPoint(orderListBean.getQty()));
        } else {
            mTvQty.setText(StringUtils.strDeleteDecimalPoint(orderListBean.getQty()) + "±" + orderListBean.getMoreOrLess() + "％");
        }
        mTvFromAddress.setText(orderListBean.getFromPortName());
        mTvToAddress.setText(orderListBean.getToPortName());
        // Every '-' in both pickup times becomes '.', and the two times are joined by " - ".
        mTvTime.setText(orderListBean.getEarliestPickupTime().replaceAll("-", ".") + " - " + orderListBean.getLatestPickupTime().replaceAll("-", "."));
        // With the literal first, a null flag compares false and hides the label; both branches
        // set visibility because reused rows keep their last state.
        if("1".equals(orderListBean.getHasChange())){
            mTvHasChange.setVisibility(View.VISIBLE);
        }
        else{
            mTvHasChange.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resource_list;
    }

    /**
     * Builds a countdown display config from a span in milliseconds. Days show only when a whole
     * day of 86,400,000 ms fits: 90,000,000 gives 1 and shows days, while 3,600,000 gives 0 and
     * hides them. Seconds and milliseconds never show.
     */
    private DynamicConfig.Builder dynamicSet(long time) {
        long day = time / (1000 * 60 * 60 * 24);
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setShowDay(day > 0)
                .setShowHour(true)
                .setShowMinute(true)
                .setShowSecond(false)
                .setShowMillisecond(false);
        return builder;
    }

    /**
     * Builds a new DecimalFormat from the pattern on each call and formats with the default
     * locale's symbols.
     */
    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }


}

/*
 * Fills an order row of item_resource_list from an OrderListBean, looking up every view in the
 * holder by id rather than through bound fields. It shows number, resource name, quantity with an
 * optional ± tolerance, ports, pickup window and status. It then sets the countdown area and the
 * change marker by status, setting each visibility it touches in both branches.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.utils.StringUtils;

import java.text.DecimalFormat;

public class ResourceAdapter extends ListBaseAdapter<OrderWaterListResponse.OrderListBean> {
    public ResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        OrderWaterListResponse.OrderListBean orderListBean = mDataList.get(position);
        ((TextView) holder.getView(R.id.tv_number)).setText(orderListBean.getOrderNo());
        ((TextView) holder.getView(R.id.tv_resource_name)).setText(orderListBean.getResourceName());
        TextView textView = holder.getView(R.id.tv_qty);
        // A tolerance of "" or "0" shows the bare quantity, and "10" appends ±10％ after it. A
        // value that is not a number makes parseDouble throw NumberFormatException, and the row
        // fails to bind.
        if (TextUtils.isEmpty(orderListBean.getMoreOrLess()) || Double.parseDouble(orderListBean.getMoreOrLess()) == 0) {
            textView.setText(StringUtils.strDeleteDecimalPoint(orderListBean.getQty()));
        } else {

            textView.setText(StringUtils.strDeleteDecimalPoint(orderListBean.getQty()) + "±" + orderListBean.getMoreOrLess() + "％");

        }
        ((TextView) holder.getView(R.id.tv_from_address)).setText(orderListBean.getFromPortName());
        ((TextView) holder.getView(R.id.tv_to_address)).setText(orderListBean.getToPortName());
        ((TextView) holder.getView(R.id.tv_time)).setText(orderListBean.getEarliestPickupTime().replaceAll("-", ".") + " - " + orderListBean.getLatestPickupTime().replaceAll("-", "."));
        ((TextView) holder.getView(R.id.tv_status)).setText(orderListBean.getStatusName());
        CountdownView countdownView1 = holder.getView(R.id.ct_count_down1);
        CountdownView countdownView2 = holder.getView(R.id.ct_count_down2);
        LinearLayout llTimeDown = holder.getView(R.id.ll_time_down);
        // INVISIBLE keeps the space of the hidden views, so the row height stays the same. Rows
        // are recycled, so other statuses get back the layout's state.
        if (orderListBean.getStatusId() == 3) {
            // status 3: hide the countdown
            llTimeDown.setVisibility(View.INVISIBLE);
            countdownView1.setVisibility(View.INVISIBLE);
        } else {
            // Any other status removes the time-down layout entirely, freeing its space, and shows
            // the first countdown.
            llTimeDown.setVisibility(View.GONE);
            countdownView1.setVisibility(View.VISIBLE);
        }
        TextView tvHasChange = holder.getView(R.id.tv_has_change);
        // With the literal first, a null flag counts as not changed and hides the label.
        if("1".equals(orderListBean.getHasChange())){
            tvHasChange.setVisibility(View.VISIBLE);
        }
        else{
            tvHasChange.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_resource_list;
    }

    /**
     * Whole days are the span in milliseconds divided by 86,400,000 with integer division.
     * 172,800,000 ms gives 2 and shows the day unit, and anything under a day hides it. Hours and
     * minutes always show.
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
     * Builds the format fresh on each call. Under DecimalFormat's default HALF_EVEN rounding, the
     * pattern "0.0" turns 2.25 into "2.2".
     */
    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }


}

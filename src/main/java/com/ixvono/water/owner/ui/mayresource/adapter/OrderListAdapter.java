/*
 * Fills a transport row of item_order_list from a TranListBean, fetching each view from the holder
 * by id. Only the quantity depends on state: status 205 shows the assigned quantity, formatted,
 * and every other status shows the pick quantity as given.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.TranWaterListResponse;

import java.text.DecimalFormat;

public class OrderListAdapter extends ListBaseAdapter<TranWaterListResponse.TranListBean> {
    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TranWaterListResponse.TranListBean bean = mDataList.get(position);
        ((TextView) holder.getView(R.id.tv_number)).setText(bean.getTranNo());
        ((TextView) holder.getView(R.id.tv_status)).setText(bean.getTranstatusName());

        ((TextView) holder.getView(R.id.tv_name)).setText(bean.getResName());
        TextView tvQty = holder.getView(R.id.tv_qty);
        int tranStatusId = bean.getTranstatusId();
        // For example, an assigned quantity of 1234.5 becomes "1,234.50" under a locale that
        // groups with commas and uses a dot for decimals.
        if (tranStatusId == 205) {
            tvQty.setText(customFormat("#,###,###,##0.00", Double.valueOf(bean.getAssignQty())));
        } else {
            tvQty.setText(bean.getPickQty());
        }

        ((TextView) holder.getView(R.id.tv_from_address)).setText(bean.getStartPort());
        ((TextView) holder.getView(R.id.tv_to_address)).setText(bean.getEndPort());
        ((TextView) holder.getView(R.id.tv_time)).setText(bean.getStartTime() + "  --  " + bean.getEndTime());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_list;
    }

    /**
     * Builds a new DecimalFormat on each call. A # digit prints only when needed and a 0 digit
     * always prints, so 0 formats as "0.00".
     */
    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }
}

/*
 * Shows a list of SailListBean rows in a RecyclerView, choosing between two row layouts for each
 * item. getItemViewType maps sailStatus 2 to type 1 and every other status to type 2.
 * onCreateViewHolder then inflates item_order_list with an OrderViewHolder for type 1, or
 * item_ship_date_list with a ShipViewHolder otherwise. onBindViewHolder fills the row from the
 * bean at the same position. All three methods read the one list given to the constructor.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.SailListResponse;

import java.util.List;

public class ShipDateListAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Kept by reference, not copied, and the adapter never changes it. After the owner edits this
     * list it must notify the RecyclerView, or positions and sizes drift apart.
     */
    private List<SailListResponse.SailListBean> mList;

    public ShipDateListAdapter(List<SailListResponse.SailListBean> list) {
        mList = list;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        // Type 1 comes only from a bean with sailStatus 2. Any other value, including an
        // unexpected one, gets the ship layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
            holder = new OrderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ship_date_list, parent, false);
            holder = new ShipViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        SailListResponse.SailListBean bean = mList.get(position);
        // The order branch runs only when the holder is an OrderViewHolder and the bean's status
        // still maps to type 1. For example, a bean with sailStatus 2 shows its tranNo, sailNo and
        // both ports here. Neither branch writes tv_unit or iv_clock.
        if (holder instanceof OrderViewHolder && getItemViewType(position) == 1) {
            ((OrderViewHolder) holder).mTvNumber.setText(bean.getTranNo());
            ((TextView) holder.getView(R.id.tv_status)).setText(bean.getTranStatusName());
            ((TextView) holder.getView(R.id.tv_name)).setText(bean.getShipName());
            ((TextView) holder.getView(R.id.tv_qty)).setText(bean.getQty());
            ((TextView) holder.getView(R.id.tv_ship_number)).setText(bean.getSailNo());
            ((TextView) holder.getView(R.id.tv_from_address)).setText(bean.getStartPort());
            ((TextView) holder.getView(R.id.tv_to_address)).setText(bean.getEndPort());
            ((TextView) holder.getView(R.id.tv_time)).setText(bean.getStartDateStr() + "  --  " + bean.getEndDateStr());

        } else {

            ((TextView) holder.getView(R.id.tv_number)).setText(bean.getSailNo());
            ((TextView) holder.getView(R.id.tv_resource_name)).setText(bean.getShipName());
            // getView infers TextView from the assignment, so no cast is written here; a view of
            // another type would throw ClassCastException on this line.
            TextView tvFromTime = holder.getView(R.id.tv_time);
            ((TextView) holder.getView(R.id.tv_qty)).setText(bean.getQty());
            // Ship rows put one space on each side of the dashes, while order rows put two.
            tvFromTime.setText(bean.getStartDateStr() + " -- " + bean.getEndDateStr());

            TextView tvStatus = holder.getView(R.id.tv_status);

            // Status 1 and 2 have their own labels; every other value, including 0 or a negative,
            // gets the last label.
            if (bean.getSailStatus() == 1) {
                tvStatus.setText("待确认");
            } else if (bean.getSailStatus() == 2) {
                tvStatus.setText("已确认");
            } else {
                tvStatus.setText("已拒绝");
            }

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called before onCreateViewHolder and again inside onBindViewHolder, so it must return the
     * same type for a position while that bean is unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).getSailStatus() == 2) {
            return 1;
        }
        return 2;
    }

    public static class ShipViewHolder extends SuperViewHolder {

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
        @Bind(R.id.iv_clock)
        ImageView mIvClock;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public ShipViewHolder(View view) {
            super(view);
            // getRootView returns the view passed to super, so ButterKnife searches the inflated
            // row. This call must come after super, which sets that view.
            ButterKnife.bind(this, getRootView());
        }

    }

    public static class OrderViewHolder extends SuperViewHolder {

        @Bind(R.id.tv_number)
        TextView mTvNumber;
        @Bind(R.id.tv_status)
        TextView mTvStatus;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_unit)
        TextView mTvUnit;
        @Bind(R.id.tv_qty)
        TextView mTvQty;
        @Bind(R.id.tv_ship_number)
        TextView mTvShipNumber;
        @Bind(R.id.tv_from_address)
        TextView mTvFromAddress;
        @Bind(R.id.tv_to_address)
        TextView mTvToAddress;
        @Bind(R.id.iv_clock)
        ImageView mIvClock;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public OrderViewHolder(View view) {
            super(view);
            // Same binding step as in ShipViewHolder, over the ten order-row fields.
            ButterKnife.bind(this, getRootView());
        }
    }
}

/*
 * List adapter for bids in which each row shows bid details plus a nested, collapsible list.
 * onBindItemHolder points the adapter's own view fields at the row being drawn and fills them from
 * the bid. It then attaches a new MyAdapter over one list shared by all rows and sets that
 * adapter's expanded state from the bid's toggle flag. The toggle text's tag carries the row
 * position to the listener supplied through setToggleExpandListener.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.bean.Collections;
import com.ixvono.water.owner.widget.NoScrollRecyclerView;

import java.util.ArrayList;

public class BidListAdapter extends ListBaseAdapter<BidWaterListResponse.BidListBean> {
    /**
     * These fields are rebound on every onBindItemHolder, so they are valid only for the row
     * currently being bound.
     */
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
    @Bind(R.id.tv_check_all)
    TextView mTvCheckAll;

    private MyAdapter mMyAdapter;
    private View.OnClickListener mToggleExpandListener;
    /**
     * One list shared by the nested adapters of every row; initData fills it once, when a bind
     * finds it empty.
     */
    private ArrayList<Collections> mList = new ArrayList<>();

    public void setToggleExpandListener(View.OnClickListener listener) {
        mToggleExpandListener = listener;
    }

    public BidListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bid_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // Must run first, because it points the fields above at this row's views before any text
        // is set.
        ButterKnife.bind(this, holder.getRootView());
        BidWaterListResponse.BidListBean bean = mDataList.get(position);

        mTvNumber.setText(bean.getBidNo());
        mTvResourceName.setText(bean.getCpName());
        mTvQty.setText(bean.getQty());
        mTvFromAddress.setText(bean.getFromPort());
        mTvToAddress.setText(bean.getToPort());

        mTvTime.setText(bean.getEarliestPickupTime() + " - " + bean.getLatestPickupTime());
        mTvStatus.setText(bean.getStatusName());

        NoScrollRecyclerView recyclerView = holder.getRootView().findViewById(R.id.rv_main_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Creates a new nested adapter on each bind, over the shared list, limited to 3 rows while
        // collapsed.
        mMyAdapter = new MyAdapter(mList, 3);

        /**
         * 设置adapter
         */
        recyclerView.setAdapter(mMyAdapter);
        // The first bind finds the list empty, so initData fills it and hands it to the adapter
        // just created; later binds reuse the filled list.
        if (mList.size() == 0) {
            initData();
        }

        // 切换展开状态
        if ("1".equals(bean.getToggleExpand())) {
            mMyAdapter.toggleExpand(false);
            mTvCheckAll.setText("展开");
        } else {
            mMyAdapter.toggleExpand(true);
            mTvCheckAll.setText("折叠");
        }

        mTvCheckAll.setTag(position);
        mTvCheckAll.setOnClickListener(mToggleExpandListener);

    }

    /**
     * 添加数据
     */
    private void initData() {

        // Appends six Collections to the shared list, titled Paradise_0 to Paradise_5 with
        // contents Lemon_0 to Lemon_5.
        for (int i = 0; i < 6; i++) {
            mList.add(new Collections("Paradise_" + i, "Lemon_" + i));
        }

        // Targets mMyAdapter, which is the adapter created by the bind that found the list empty.
        mMyAdapter.setNewData(mList);


    }


    /**
     * @describe 普通的adapter
     */

    static class MyAdapter extends BaseExpAdapter {


        /**
         * Uses the item_list layout and casts each item from Object, so the list must hold only
         * Collections, whose title and content fill the row.
         */
        public MyAdapter(@Nullable ArrayList<Collections> data, int limitCount) {
            super(R.layout.item_list, data, limitCount);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object o) {

            Collections collections = (Collections) o;
            helper.setText(R.id.tv_title, collections.getTitle())
                    .setText(R.id.tv_content, collections.getContent());

        }
    }

}

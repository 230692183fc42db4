/*
 * Lists port-to-port prices from a list held by reference. Rows are created from item_price and
 * filled through fields bound by ButterKnife. The fields are rebound on each onBindViewHolder
 * call, so they point at the row bound last.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.PriceListBean;
import com.ixvono.water.owner.utils.StringUtils;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Kept as passed; getItemCount and onBindViewHolder read it directly, so it must not be null.
     */
    private List<PriceListBean> mList;
    @Bind(R.id.tv_from_port)
    TextView mTvFromPort;
    @Bind(R.id.tv_to_port)
    TextView mTvToPort;
    @Bind(R.id.tv_price)
    TextView mTvPrice;


    public PriceAdapter( List<PriceListBean> list) {
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Must come before the setText calls, which go through the fields this fills for the
        // current row.
        ButterKnife.bind(this,holder.getRootView());
      PriceListBean  priceListBean=mList.get(position);
        mTvFromPort.setText(priceListBean.getStartPort());
        mTvToPort.setText(priceListBean.getEndPort());
        // Prepending "" makes a String of the tax price for strDeleteDecimalPoint, and again of
        // its result for setText.
        mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint("" + priceListBean.getTaxPrice()));
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

}

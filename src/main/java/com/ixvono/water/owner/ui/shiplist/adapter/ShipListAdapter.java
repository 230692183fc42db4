/*
 * Binds each sail list entry into item_ship_list, showing the ship name, empty port, empty date
 * with its day offset, and destination port. Two row buttons share listeners supplied by the
 * owner. Each button carries its row position as a tag, so one listener can work out which entry
 * was tapped.
 */
package com.ixvono.water.owner.ui.shiplist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.ShipSailListResponse;
import com.ixvono.water.owner.ui.mayresource.adapter.ListBaseAdapter;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;

import java.text.DecimalFormat;

public class ShipListAdapter extends ListBaseAdapter<ShipSailListResponse.SailListBean> {

	private View.OnClickListener mPhoneCallListener;

	private View.OnClickListener mCheckDetailListener;

	/**
	 * Set both listeners before the list is bound. Rows bound earlier keep the listener value they
	 * were given at bind time.
	 */
	public void setPhoneCallListener(View.OnClickListener phoneCallListener) {
		mPhoneCallListener = phoneCallListener;
	}

	public void setCheckDetailListener(View.OnClickListener checkDetailListener) {
		mCheckDetailListener = checkDetailListener;
	}

	public ShipListAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
		ShipSailListResponse.SailListBean bean = mDataList.get(position);
		TextView tvShipName = holder.getView(R.id.tv_ship_name);
		tvShipName.setText(bean.getShipName());
		TextView tvPortEmpty = holder.getView(R.id.tv_port_empty);
		tvPortEmpty.setText(bean.getEmptyPort());
		TextView tvTime = holder.getView(R.id.tv_time);
		// A null offsetDays is shown as 0. An entry with offset 2 reads as the date string
		// followed by ±2天, and an entry with none reads ±0天.
		tvTime.setText(bean.getEmptyDateStr() + "±" + (bean.getOffsetDays() == null ? "0" : bean.getOffsetDays()) + "天");
		TextView tvPortEnd = holder.getView(R.id.tv_port_end);
		tvPortEnd.setText(bean.getDestPort());

		RelativeLayout rlPhoneCall = holder.getView(R.id.rl_phone_call);
		// The tag is the position at bind time, boxed as an Integer. Listeners read it back from
		// the clicked view to index mDataList.
		rlPhoneCall.setTag(position);
		rlPhoneCall.setOnClickListener(mPhoneCallListener);
		RelativeLayout rlLookDetail = holder.getView(R.id.rl_look_detail);
		rlLookDetail.setTag(position);
		rlLookDetail.setOnClickListener(mCheckDetailListener);

	}

	/**
	 * 自定义格式化
	 *
	 * @param pattern
	 * @param value
	 */
	public String customFormat(String pattern, double value) {
		// DecimalFormat applies the given pattern; for example, pattern 0.00 with 3.14159 gives
		// 3.14. A new formatter is made on each call.
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(value);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_ship_list;
	}
}

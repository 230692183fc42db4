/*
 * Binds each GoodsNameBean into the same item_goods_detail row as a name label, coloured by the
 * bean's selected flag in the same way as GoodsDetailAdapter.
 */
package com.ixvono.water.owner.ui.publishresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.GoodsNameBean;
import com.ixvono.water.owner.ui.mayresource.adapter.ListBaseAdapter;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;

public class PortDetailAdapter extends ListBaseAdapter<GoodsNameBean> {



	public PortDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
		GoodsNameBean bean = mDataList.get(position);
		TextView tvName = holder.getView(R.id.tv_name);
		tvName.setText(bean.getName());
		if (bean.getSelect()){
			tvName.setTextColor(Color.WHITE);
			tvName.setBackgroundResource(R.drawable.bg_commit_blue);
		}else {
			// The unselected colour is a literal hex value here rather than a colour resource.
			// Both branches reset the colour and the background, so recycled rows do not carry
			// over another item's selection.
			tvName.setTextColor(Color.parseColor("#6295FE"));
			tvName.setBackgroundResource(R.drawable.bg_edit_blue);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_goods_detail;
	}
}

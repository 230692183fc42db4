/*
 * Binds each ResourcesBean into an item_goods_detail row as a single name label, coloured by
 * whether the bean is selected; ListBaseAdapter supplies the data list and row inflation.
 */
package com.ixvono.water.owner.ui.publishresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.ResourcesBean;
import com.ixvono.water.owner.ui.mayresource.adapter.ListBaseAdapter;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;

/**
 * 品名adapter
 */

public class GoodsDetailAdapter extends ListBaseAdapter<ResourcesBean> {



	public GoodsDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
		ResourcesBean bean = mDataList.get(position);
		TextView tvName = holder.getView(R.id.tv_name);
		tvName.setText(bean.getName());
		// Selected items get white text on bg_commit_blue and others get main_blue text on
		// bg_edit_blue. Both branches set the text colour and the background, so a recycled row
		// never keeps the previous item's look.
		if (bean.getSelect()){
			tvName.setTextColor(Color.WHITE);
			tvName.setBackgroundResource(R.drawable.bg_commit_blue);
		}else {
			tvName.setTextColor(mContext.getResources().getColor(R.color.main_blue));
			tvName.setBackgroundResource(R.drawable.bg_edit_blue);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_goods_detail;
	}
}

/*
 * Adapter base that shows at most limitCount rows while collapsed and every row while expanded. A
 * list no longer than the limit is always shown in full. toggleExpand sets the state and redraws,
 * and subclasses fill rows in convert.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BaseExpAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private ArrayList<T> mList = new ArrayList<>();

    /**
     * Field initializers run before this body, so the limitCount passed here replaces the default
     * 8.
     */
    public BaseExpAdapter(int layoutResId, @Nullable ArrayList<T> data, int limitCount) {
        super(layoutResId, data);
        this.limitCount = limitCount;
        // The base adapter takes null as an empty list; so does this count.
        mList = data != null ? data : mList;
    }

    private boolean expanded = false;
    private int limitCount = 8;

    @Override
    public int getItemCount() {
        super.getItemCount();
        //当实体数据太小,直接返回实体数据  不做处理
        if (mList.size() <= limitCount) {
            return super.getItemCount();
        }
        // 根据展开合状态
        if (expanded) {
            return super.getItemCount();
        } else {
            return limitCount;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }

    public void toggleExpand(boolean toggle) {
        this.expanded = toggle;
        notifyDataSetChanged();
    }

}

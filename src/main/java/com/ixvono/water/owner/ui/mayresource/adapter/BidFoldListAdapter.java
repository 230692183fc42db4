/*
 * Fills one transport or voyage row from a raw-typed list, so each item must be a TranListBean or
 * the cast in convert throws. convert takes a status label from statusId. sailStatusId can
 * override that label and decides which rows and which number text appear. A ship-change label is
 * shown only for three matched values. Each branch sets visibility both ways, because a recycled
 * row carries the previous item's state.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BidTranListResponse;
import com.ixvono.water.owner.utils.StringUtils;

import java.util.ArrayList;

public class BidFoldListAdapter extends BaseExpAdapter {
    public BidFoldListAdapter(@Nullable ArrayList data, int limitCount) {
        super(R.layout.item_bid_fold_list, data, limitCount);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        super.convert(helper, o);
        BidTranListResponse.BidRstVoBean.TranListBean bean = (BidTranListResponse.BidRstVoBean.TranListBean) o;
        helper.setText(R.id.tv_time, bean.getStartTime() + "-" + bean.getEndTime());
        helper.setText(R.id.tv_to_address, bean.getEndPort());
        helper.setText(R.id.tv_from_address, bean.getStartPort());
        helper.setText(R.id.tv_qty, StringUtils.strDeleteDecimalPoint(bean.getQty()));
        helper.setText(R.id.tv_resource_name, bean.getShipName());
        helper.setText(R.id.tv_unit_price, StringUtils.strDeleteDecimalPoint(bean.getTaxPrice() + ""));
        // Fallback label for any statusId outside the three mapped codes.
        String status = "未知";
        if ("211".equals(bean.getStatusId())) {
            status = "已完成";
        } else if ("205".equals(bean.getStatusId())) {
            status = "待配送";
        } else if ("207".equals(bean.getStatusId())) {
            status = "配送中";
        }
        String number = "";
        String sailStatusId = bean.getSailStatusId();
        // sailStatusId 1 or 4 hides the from, to and amount rows, overrides the label regardless
        // of statusId and shows only the sail number. For example, statusId 207 with sailStatusId
        // 4 ends with the label from the 4 branch.
        if ("1".equals(sailStatusId)) {
            helper.setGone(R.id.linear_form_address, false);
            helper.setGone(R.id.linear_to_address, false);
            helper.setGone(R.id.linear_amount_money, false);
            status = "待确认";
            /**航次数据*/
            number = "航次号：" + bean.getSailNo();
        } else if ("4".equals(sailStatusId)) {
            helper.setGone(R.id.linear_to_address, false);
            helper.setGone(R.id.linear_form_address, false);
            helper.setGone(R.id.linear_amount_money, false);
            status = "已拒绝";
            /**航次数据*/
            number = "航次号：" + bean.getSailNo();
        } else {
            helper.setGone(R.id.linear_to_address, true);
            helper.setGone(R.id.linear_form_address, true);
            helper.setGone(R.id.linear_amount_money, true);
            /**调运数据*/
            number = "编号：" + bean.getTranNo() + "；" + "航次号：" + bean.getSailNo();
        }
        String ifChangeShip = bean.getIfChangeShip();
        //换船状态
        if ("0".equals(ifChangeShip)) {
            helper.setGone(R.id.tv_change_ship, true);
            helper.setText(R.id.tv_change_ship, "换船申请中");
        } else if ("-1".equals(ifChangeShip)) {
            helper.setGone(R.id.tv_change_ship, true);
            helper.setText(R.id.tv_change_ship, "换船失败");
        } else if ("1".equals(ifChangeShip)) {
            helper.setGone(R.id.tv_change_ship, true);
            helper.setText(R.id.tv_change_ship, "换船成功");
        } else {
            helper.setGone(R.id.tv_change_ship, false);
        }

        // Written last, after the branches above have settled both texts.
        helper.setText(R.id.tv_status, status);
        helper.setText(R.id.tv_number, number);
    }
}

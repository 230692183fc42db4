/*
 * Looks up eighteen TextViews by resource id, stores each in the matching ExecuteDetailFragment
 * field, and nulls all eighteen on unbind. Each lookup goes through findRequiredView, with the
 * field name in its message, and then castView to TextView, so a missing or wrongly typed view
 * stops binding instead of leaving a null field. ExecuteDetailFragment.initData writes into these
 * fields after each response.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvono.water.owner.R;

public class ExecuteDetailFragment$$ViewBinder<T extends ExecuteDetailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Binding follows the order in which the fields are declared; every id must exist in the view
     * hierarchy passed as source.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvResourceNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'"), R.id.tv_resource_number, "field 'mTvResourceNumber'");
        target.mTvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
        target.mTvGoodsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
        // initData fills this with the quantity, formatted to two decimals with a tonne suffix, or
        // with a placeholder when the value is empty.
        target.mTvGoodsQty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_qty, "field 'mTvGoodsQty'"), R.id.tv_goods_qty, "field 'mTvGoodsQty'");
        target.mTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
        // Shows the earliest and latest pickup times joined by " - ".
        target.mTvLoadTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_load_time, "field 'mTvLoadTime'"), R.id.tv_load_time, "field 'mTvLoadTime'");
        target.mTvFromPort = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'"), R.id.tv_from_port, "field 'mTvFromPort'");
        target.mTvToPort = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'"), R.id.tv_to_port, "field 'mTvToPort'");
        // Shows the loss margin formatted to two decimals with a per-mille sign, or a placeholder.
        target.mTvLossMargin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loss_margin, "field 'mTvLossMargin'"), R.id.tv_loss_margin, "field 'mTvLossMargin'");
        target.mTvStander = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_stander, "field 'mTvStander'"), R.id.tv_stander, "field 'mTvStander'");
        // Shows the response's settleType text as given.
        target.mTvContactWay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay'"), R.id.tv_contact_way, "field 'mTvContactWay'");
        target.mTvContactName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_contact_name, "field 'mTvContactName'"), R.id.tv_contact_name, "field 'mTvContactName'");
        target.mTvContractPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_contract_phone, "field 'mTvContractPhone'"), R.id.tv_contract_phone, "field 'mTvContractPhone'");
        target.mTvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
        target.mTvMoreOrLess = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more_or_less, "field 'mTvMoreOrLess'"), R.id.tv_more_or_less, "field 'mTvMoreOrLess'");
        target.mTvPounds = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pounds, "field 'mTvPounds'"), R.id.tv_pounds, "field 'mTvPounds'");
        // Receives one of four sentences saying whether the shipowner bears the insurance fee and
        // the port construction fee.
        target.mTvShow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow'"), R.id.tv_show, "field 'mTvShow'");
        // Receives the settlement basis chosen from settleMark: loading, unloading or transported
        // quantity.
        target.mTvDepend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_depend, "field 'mTvDepend'"), R.id.tv_depend, "field 'mTvDepend'");
    }

    /**
     * Nulls the same eighteen fields that bind set, in the same order; a field bound in one method
     * needs its line in the other too.
     */
    @Override public void unbind(T target) {
        target.mTvResourceNumber = null;
        target.mTvStatus = null;
        target.mTvGoodsName = null;
        target.mTvGoodsQty = null;
        target.mTextView = null;
        target.mTvLoadTime = null;
        target.mTvFromPort = null;
        target.mTvToPort = null;
        target.mTvLossMargin = null;
        target.mTvStander = null;
        target.mTvContactWay = null;
        target.mTvContactName = null;
        target.mTvContractPhone = null;
        target.mTvRemark = null;
        target.mTvMoreOrLess = null;
        target.mTvPounds = null;
        target.mTvShow = null;
        target.mTvDepend = null;
    }

}

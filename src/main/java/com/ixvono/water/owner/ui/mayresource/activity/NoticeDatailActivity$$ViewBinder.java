/*
 * Wires the views of NoticeDatailActivity's layout into the activity's fields through
 * ButterKnife's Finder, and sends taps on seven of them to the activity's single OnClick method.
 * bind looks up each id in source, casts the view to the field's type and stores it on target. For
 * the clickable ids it also attaches a DebouncingOnClickListener. unbind sets to null each of the
 * 28 fields that bind assigns, so bind has to run before the activity reads any field, and the
 * fields read as null again after unbind.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * T is bounded by NoticeDatailActivity, so this binder, in the same package, can write the
 * activity's package-private fields directly and also serves any subclass of it.
 */
public class NoticeDatailActivity$$ViewBinder<T extends com.ixvono.water.owner.ui.mayresource.activity.NoticeDatailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable id, so the same instance that was cast into the field
        // is the one that receives the listener.
        View view;
        // findRequiredView throws an exception quoting this description if the layout has no view
        // with this id, so a renamed or removed id fails at bind time instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_after_modification, "field 'mTvAfterModification' and method 'OnClick'");
        // castView converts to the field's declared type, here TextView, and throws with the
        // shorter description if the view is of another type.
        target.mTvAfterModification = finder.castView(view, R.id.tv_after_modification, "field 'mTvAfterModification'");
        // The debouncing listener drops repeat taps that arrive before an earlier tap has been
        // released, so a quick double tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same OnClick, which tells them apart by
                // view id, so a clickable id added here also needs a case in that switch.
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_before_modification, "field 'mTvBeforeModification' and method 'OnClick'");
        target.mTvBeforeModification = finder.castView(view, R.id.tv_before_modification, "field 'mTvBeforeModification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'OnClick'");
        target.mTvRefuse = finder.castView(view, R.id.tv_refuse, "field 'mTvRefuse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'OnClick'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views without a click handler are found and cast in one expression. The cast to View
        // only fixes the argument type for castView.
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvApplyTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'"), R.id.tv_apply_time, "field 'mTvApplyTime'");
        target.mTvShipmentCompany = finder.castView((View) finder.findRequiredView(source, R.id.tv_shipment_company, "field 'mTvShipmentCompany'"), R.id.tv_shipment_company, "field 'mTvShipmentCompany'");
        target.mTvAshipName = finder.castView((View) finder.findRequiredView(source, R.id.tv_aship_name, "field 'mTvAshipName'"), R.id.tv_aship_name, "field 'mTvAshipName'");
        target.mTvShipTimesNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_ship_times_no, "field 'mTvShipTimesNo'"), R.id.tv_ship_times_no, "field 'mTvShipTimesNo'");
        target.mTvShippingDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_shipping_date, "field 'mTvShippingDate'"), R.id.tv_shipping_date, "field 'mTvShippingDate'");
        target.mTvTonnage = finder.castView((View) finder.findRequiredView(source, R.id.tv_tonnage, "field 'mTvTonnage'"), R.id.tv_tonnage, "field 'mTvTonnage'");
        target.mTvVarietiesOfGoods = finder.castView((View) finder.findRequiredView(source, R.id.tv_varieties_of_goods, "field 'mTvVarietiesOfGoods'"), R.id.tv_varieties_of_goods, "field 'mTvVarietiesOfGoods'");
        target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        target.mTvQty = finder.castView((View) finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'"), R.id.tv_qty, "field 'mTvQty'");
        target.mTvPortOfDeparture = finder.castView((View) finder.findRequiredView(source, R.id.tv_port_of_departure, "field 'mTvPortOfDeparture'"), R.id.tv_port_of_departure, "field 'mTvPortOfDeparture'");
        target.mTvPortOfDischarge = finder.castView((View) finder.findRequiredView(source, R.id.tv_port_of_discharge, "field 'mTvPortOfDischarge'"), R.id.tv_port_of_discharge, "field 'mTvPortOfDischarge'");
        target.mTvOrderNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'"), R.id.tv_order_no, "field 'mTvOrderNo'");
        target.mTvStatusName = finder.castView((View) finder.findRequiredView(source, R.id.tv_status_name, "field 'mTvStatusName'"), R.id.tv_status_name, "field 'mTvStatusName'");
        target.mTvWaybillNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_waybill_no, "field 'mTvWaybillNo'"), R.id.tv_waybill_no, "field 'mTvWaybillNo'");
        target.mTvApply = finder.castView((View) finder.findRequiredView(source, R.id.tv_apply, "field 'mTvApply'"), R.id.tv_apply, "field 'mTvApply'");
        target.mTvGoodsNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_no, "field 'mTvGoodsNo'"), R.id.tv_goods_no, "field 'mTvGoodsNo'");
        // castView takes its target type from the field, so this id must be a LinearLayout in the
        // layout or binding fails.
        target.mLinearApplyTime = finder.castView((View) finder.findRequiredView(source, R.id.linear_apply_time, "field 'mLinearApplyTime'"), R.id.linear_apply_time, "field 'mLinearApplyTime'");
        view = finder.findRequiredView(source, R.id.tv_aship_configure_picture, "field 'mTvAshipConfigurePicture' and method 'OnClick'");
        target.mTvAshipConfigurePicture = finder.castView(view, R.id.tv_aship_configure_picture, "field 'mTvAshipConfigurePicture'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_aship_data, "field 'mTvAshipData' and method 'OnClick'");
        target.mTvAshipData = finder.castView(view, R.id.tv_aship_data, "field 'mTvAshipData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mTvNameForeignVessel = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_foreign_vessel, "field 'mTvNameForeignVessel'"), R.id.tv_name_foreign_vessel, "field 'mTvNameForeignVessel'");
        // initData hides this row when the change request has failed or succeeded, so it must be
        // bound before that data arrives.
        target.mLinearTips = finder.castView((View) finder.findRequiredView(source, R.id.linear_tips, "field 'mLinearTips'"), R.id.linear_tips, "field 'mLinearTips'");
        target.mTvAgentPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_phone, "field 'mTvAgentPhone'"), R.id.tv_agent_phone, "field 'mTvAgentPhone'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind assigned so the activity no longer references those views. After
        // this, any handler that reads one of these fields gets null.
        target.mTvAfterModification = null;
        target.mTvBeforeModification = null;
        target.mIvBack = null;
        target.mTvRefuse = null;
        target.mTvConfirm = null;
        target.mTvTitle = null;
        target.mTvApplyTime = null;
        target.mTvShipmentCompany = null;
        target.mTvAshipName = null;
        target.mTvShipTimesNo = null;
        target.mTvShippingDate = null;
        target.mTvTonnage = null;
        target.mTvVarietiesOfGoods = null;
        target.mTvPrice = null;
        target.mTvQty = null;
        target.mTvPortOfDeparture = null;
        target.mTvPortOfDischarge = null;
        target.mTvOrderNo = null;
        target.mTvStatusName = null;
        target.mTvWaybillNo = null;
        target.mTvApply = null;
        target.mTvGoodsNo = null;
        target.mLinearApplyTime = null;
        target.mTvAshipConfigurePicture = null;
        target.mTvAshipData = null;
        target.mTvNameForeignVessel = null;
        target.mLinearTips = null;
        target.mTvAgentPhone = null;
    }
}

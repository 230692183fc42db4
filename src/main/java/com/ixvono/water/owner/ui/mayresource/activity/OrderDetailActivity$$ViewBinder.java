/*
 * Connects the view fields of OrderDetailActivity to the views in its layout and sends taps on the
 * interactive ones to the activity's single onClick method. bind looks up each id in the source
 * through the Finder, casts the view to the field's declared type and stores it on the target.
 * Where the field also takes clicks, it attaches a debouncing listener to that view. unbind later
 * sets each of those fields back to null. The ids, field names and click set mirror the @Bind and
 * @OnClick annotations in the activity, so an id added there needs a matching lookup here.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvono.water.owner.R;

/**
 * Generic over subclasses of OrderDetailActivity, so one binder serves the activity and anything
 * that extends it. It writes the fields directly, which works because they are package-private and
 * this class is in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs every lookup in a fixed order against one source. The first id that is missing, or
     * bound to a view of the wrong type, makes the Finder throw with the quoted description in its
     * message, and the fields after it are left unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the same found
        // view is cast into the field and given the listener without a second lookup.
        View view;
        // The description names both the field and the method, so a failure report points at both
        // places that use R.id.iv_back.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener ignores a tap that arrives before an earlier debounced tap has
        // been handled, so a quick double tap on the back arrow or on the upload and commit
        // buttons reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this method forwards to the same target.onClick, which tells
                // the buttons apart by view id; the View passed on is the one that was tapped.
                target.onClick(v);
            }
        });
        // Views that only display data take one nested call (find, cast, assign) and get no
        // listener.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvResourceNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_resource_number, "field 'mTvResourceNumber'"), R.id.tv_resource_number, "field 'mTvResourceNumber'");
        target.mTvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
        target.mTvRsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rs_name, "field 'mTvRsName'"), R.id.tv_rs_name, "field 'mTvRsName'");
        target.mTvOutShip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_out_ship, "field 'mTvOutShip'"), R.id.tv_out_ship, "field 'mTvOutShip'");
        target.mTvShipName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ship_name, "field 'mTvShipName'"), R.id.tv_ship_name, "field 'mTvShipName'");
        target.mTvShipNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ship_number, "field 'mTvShipNumber'"), R.id.tv_ship_number, "field 'mTvShipNumber'");
        target.mTvFromPort = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_from_port, "field 'mTvFromPort'"), R.id.tv_from_port, "field 'mTvFromPort'");
        target.mTvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
        target.mTvToPort = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_to_port, "field 'mTvToPort'"), R.id.tv_to_port, "field 'mTvToPort'");
        target.mTvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        // The one editable quantity field. The activity sets an input filter on it after binding,
        // so the layout view must really be an EditText or castView throws here.
        target.mEtStartQty = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_start_qty, "field 'mEtStartQty'"), R.id.et_start_qty, "field 'mEtStartQty'");
        target.mTvStartQty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_qty, "field 'mTvStartQty'"), R.id.tv_start_qty, "field 'mTvStartQty'");
        target.mTvEndQty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_qty, "field 'mTvEndQty'"), R.id.tv_end_qty, "field 'mTvEndQty'");
        target.mTvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'"), R.id.tv_start_time, "field 'mTvStartTime'");
        target.mTvChangeTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_change_time, "field 'mTvChangeTime'"), R.id.tv_change_time, "field 'mTvChangeTime'");
        target.mTvDelevierTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_delevier_time, "field 'mTvDelevierTime'"), R.id.tv_delevier_time, "field 'mTvDelevierTime'");
        // tv_pay_commit and tv_done are clickable, so they go through the shared view variable and
        // get listeners the same way the back arrow does.
        view = (View) finder.findRequiredView(source, R.id.tv_pay_commit, "field 'mTvPayCommit' and method 'onClick'");
        target.mTvPayCommit = (TextView) finder.castView(view, R.id.tv_pay_commit, "field 'mTvPayCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_done, "field 'mTvDone' and method 'onClick'");
        target.mTvDone = (TextView) finder.castView(view, R.id.tv_done, "field 'mTvDone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here the status buttons come in upload/view pairs, each followed by the
        // LinearLayout that holds the pair, grouped by the numbers in their ids; the activity
        // shows or hides these containers by waybill status.
        view = (View) finder.findRequiredView(source, R.id.tv_upload_205, "field 'mTvUpload205' and method 'onClick'");
        target.mTvUpload205 = (TextView) finder.castView(view, R.id.tv_upload_205, "field 'mTvUpload205'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check_205, "field 'mTvCheck205' and method 'onClick'");
        target.mTvCheck205 = (TextView) finder.castView(view, R.id.tv_check_205, "field 'mTvCheck205'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Containers take no listener; the activity only changes their visibility.
        target.mLlStatus205 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status_205, "field 'mLlStatus205'"), R.id.ll_status_205, "field 'mLlStatus205'");
        view = (View) finder.findRequiredView(source, R.id.tv_upknor_207, "field 'mTvUpknor207' and method 'onClick'");
        target.mTvUpknor207 = (TextView) finder.castView(view, R.id.tv_upknor_207, "field 'mTvUpknor207'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_checknor_207, "field 'mTvChecknor207' and method 'onClick'");
        target.mTvChecknor207 = (TextView) finder.castView(view, R.id.tv_checknor_207, "field 'mTvChecknor207'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The 207 and 208 groups bind separate views with matching names, so each group can be
        // shown or hidden on its own even though the activity handles their taps the same way.
        target.mLlStatus207 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status_207, "field 'mLlStatus207'"), R.id.ll_status_207, "field 'mLlStatus207'");
        view = (View) finder.findRequiredView(source, R.id.tv_upknor_208, "field 'mTvUpknor208' and method 'onClick'");
        target.mTvUpknor208 = (TextView) finder.castView(view, R.id.tv_upknor_208, "field 'mTvUpknor208'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_checknor_208, "field 'mTvChecknor208' and method 'onClick'");
        target.mTvChecknor208 = (TextView) finder.castView(view, R.id.tv_checknor_208, "field 'mTvChecknor208'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlStatus208 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status_208, "field 'mLlStatus208'"), R.id.ll_status_208, "field 'mLlStatus208'");
        view = (View) finder.findRequiredView(source, R.id.tv_up_212, "field 'mTvUp212' and method 'onClick'");
        target.mTvUp212 = (TextView) finder.castView(view, R.id.tv_up_212, "field 'mTvUp212'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check_212, "field 'mTvCheck212' and method 'onClick'");
        target.mTvCheck212 = (TextView) finder.castView(view, R.id.tv_check_212, "field 'mTvCheck212'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlStatus212 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status_212, "field 'mLlStatus212'"), R.id.ll_status_212, "field 'mLlStatus212'");
        // The insurance and port-construction pairs follow the same upload/view pattern, each with
        // its own container, ll_insurance and ll_port_build.
        view = (View) finder.findRequiredView(source, R.id.tv_uporder_insurance, "field 'mTvUporderInsurance' and method 'onClick'");
        target.mTvUporderInsurance = (TextView) finder.castView(view, R.id.tv_uporder_insurance, "field 'mTvUporderInsurance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_checkorder_insurance, "field 'mTvCheckorderInsurance' and method 'onClick'");
        target.mTvCheckorderInsurance = (TextView) finder.castView(view, R.id.tv_checkorder_insurance, "field 'mTvCheckorderInsurance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlInsurance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_insurance, "field 'mLlInsurance'"), R.id.ll_insurance, "field 'mLlInsurance'");
        view = (View) finder.findRequiredView(source, R.id.tv_uporder_port_build, "field 'mTvUporderPortBuild' and method 'onClick'");
        target.mTvUporderPortBuild = (TextView) finder.castView(view, R.id.tv_uporder_port_build, "field 'mTvUporderPortBuild'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_checkorder_port_build, "field 'mTvCheckorderPortBuild' and method 'onClick'");
        target.mTvCheckorderPortBuild = (TextView) finder.castView(view, R.id.tv_checkorder_port_build, "field 'mTvCheckorderPortBuild'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlPortBuild = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_port_build, "field 'mLlPortBuild'"), R.id.ll_port_build, "field 'mLlPortBuild'");
        // tv_commit's taps go to the same onClick, where they start the status submission.
        view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The damage amount input and its wrapper are plain bindings; the activity reads the
        // input's text when it builds the commit confirmation.
        target.mEtDamageAmount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_damage_amount, "field 'mEtDamageAmount'"), R.id.et_damage_amount, "field 'mEtDamageAmount'");
        target.mLinerDamageAmount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.liner_damage_amount, "field 'mLinerDamageAmount'"), R.id.liner_damage_amount, "field 'mLinerDamageAmount'");
        target.mTvNoticeSuccess = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notice_success, "field 'mTvNoticeSuccess'"), R.id.tv_notice_success, "field 'mTvNoticeSuccess'");
        target.mTvDischargeCargoPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_discharge_cargo_phone, "field 'mTvDischargeCargoPhone'"), R.id.tv_discharge_cargo_phone, "field 'mTvDischargeCargoPhone'");
        target.mTvWaybillRemarks = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_waybill_remarks, "field 'mTvWaybillRemarks'"), R.id.tv_waybill_remarks, "field 'mTvWaybillRemarks'");
        target.mLinearWaybillRemarks = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_waybill_remarks, "field 'mLinearWaybillRemarks'"), R.id.linear_waybill_remarks, "field 'mLinearWaybillRemarks'");
        // ll_xieyi is the only clickable container and the only field without the m prefix. The
        // assignment uses the field name exactly as declared in the activity, so renaming the
        // field there requires the same change here.
        view = (View) finder.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClick'");
        target.ll_xieyi = (LinearLayout) finder.castView(view, R.id.ll_xieyi, "field 'll_xieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Drops the references to every view bound above so the activity no longer holds them.
     * Listeners set in bind stay on the views themselves, because nothing here removes them.
     */
    @Override
    public void unbind(T target) {
        // After this runs, each of these fields in the activity reads as null, so activity code
        // that runs after unbind must not use them.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvResourceNumber = null;
        target.mTvStatus = null;
        target.mTvRsName = null;
        target.mTvOutShip = null;
        target.mTvShipName = null;
        target.mTvShipNumber = null;
        target.mTvFromPort = null;
        target.mTvPhone = null;
        target.mTvToPort = null;
        target.mTvPrice = null;
        target.mEtStartQty = null;
        target.mTvStartQty = null;
        target.mTvEndQty = null;
        target.mTvStartTime = null;
        target.mTvChangeTime = null;
        target.mTvDelevierTime = null;
        target.mTvPayCommit = null;
        target.mTvDone = null;
        target.mTvUpload205 = null;
        target.mTvCheck205 = null;
        target.mLlStatus205 = null;
        target.mTvUpknor207 = null;
        target.mTvChecknor207 = null;
        target.mLlStatus207 = null;
        target.mTvUpknor208 = null;
        target.mTvChecknor208 = null;
        target.mLlStatus208 = null;
        target.mTvUp212 = null;
        target.mTvCheck212 = null;
        target.mLlStatus212 = null;
        target.mTvUporderInsurance = null;
        target.mTvCheckorderInsurance = null;
        target.mLlInsurance = null;
        target.mTvUporderPortBuild = null;
        target.mTvCheckorderPortBuild = null;
        target.mLlPortBuild = null;
        target.mTvCommit = null;
        target.mEtDamageAmount = null;
        target.mLinerDamageAmount = null;
        target.mTvNoticeSuccess = null;
        target.mTvDischargeCargoPhone = null;
        target.mTvWaybillRemarks = null;
        target.mLinearWaybillRemarks = null;
        target.ll_xieyi = null;
    }
}

/*
 * Shows one ship-change request and lets the user accept or refuse it. initView reads tranId from
 * the intent and calls query. query's response goes to initData, which stores it in bean and
 * writes it to the views. The after and before tabs then redraw the ship fields from bean and each
 * resets mUpdateStatus, mShipId and mShipCode, which the picture and ship-data links read. Refuse
 * and confirm set statusId and open a dialog whose confirm button calls updateChangeShip, which
 * sends changeId and statusId and closes the screen on success.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.NoticeDatailResponse;
import com.ixvono.water.owner.parambean.NoticeAshipOperationParam;
import com.ixvono.water.owner.parambean.NoticeDatailParam;
import com.ixvono.water.owner.ui.photo.CheckPhotoActivity;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;

/**
 * 换船申请详情
 */
public class NoticeDatailActivity extends BaseActivity {
    /**
     * Filled by NoticeDatailActivity$$ViewBinder.bind and set back to null by its unbind. The ids
     * here must match the ones that binder looks up.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_after_modification)
    TextView mTvAfterModification;
    @Bind(R.id.tv_before_modification)
    TextView mTvBeforeModification;
    @Bind(R.id.tv_refuse)
    TextView mTvRefuse;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @Bind(R.id.tv_shipment_company)
    TextView mTvShipmentCompany;
    @Bind(R.id.tv_aship_name)
    TextView mTvAshipName;
    @Bind(R.id.tv_ship_times_no)
    TextView mTvShipTimesNo;
    @Bind(R.id.tv_shipping_date)
    TextView mTvShippingDate;
    @Bind(R.id.tv_tonnage)
    TextView mTvTonnage;
    @Bind(R.id.tv_varieties_of_goods)
    TextView mTvVarietiesOfGoods;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.tv_port_of_departure)
    TextView mTvPortOfDeparture;
    @Bind(R.id.tv_port_of_discharge)
    TextView mTvPortOfDischarge;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;
    @Bind(R.id.tv_status_name)
    TextView mTvStatusName;
    @Bind(R.id.tv_waybill_no)
    TextView mTvWaybillNo;
    @Bind(R.id.tv_apply)
    TextView mTvApply;
    @Bind(R.id.tv_goods_no)
    TextView mTvGoodsNo;
    @Bind(R.id.linear_apply_time)
    LinearLayout mLinearApplyTime;
    @Bind(R.id.tv_aship_configure_picture)
    TextView mTvAshipConfigurePicture;
    @Bind(R.id.tv_aship_data)
    TextView mTvAshipData;
    @Bind(R.id.tv_name_foreign_vessel)
    TextView mTvNameForeignVessel;
    @Bind(R.id.linear_tips)
    LinearLayout mLinearTips;
    @Bind(R.id.tv_agent_phone)
    TextView mTvAgentPhone;
    /**
     * From the launching intent's "tranId" extra, 0 when absent. query sends it to fetch the
     * request shown here.
     */
    private int tranId;
    private int msgId;
    private NoticeDatailResponse bean;
    private int mOrderId;//订单ID
    private String changeId;
    /**
     * mShipId and mShipCode name the ship whose picture and data the two links open. Each tab
     * redraw overwrites them with that tab's ship.
     */
    private String mShipId;
    private String ifChangeShip;
    private String mShipCode;
    /**
     * Copied from isUpload or preIsUpload by whichever tab last drew, so it can become null if the
     * response lacks the flag.
     */
    private String mUpdateStatus = "";//照片上传状态
    private String ashipConfigurePicture = "";//船舶配积载图
    private String ashipData = "";//船舶数据
    /**
     * Overwritten by the refuse or confirm tap before the dialog opens. updateChangeShip sends
     * whatever value it holds when the dialog is confirmed.
     */
    private String statusId = "-1";//状态:1确认,-1拒绝

    /**
     * No presenter is created; the screen calls Api directly from query and updateChangeShip.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_datail;
    }

    @Override
    public void initView() {
        setTitle("换船申请");
        // getIntExtra returns 0 when the launching intent has no such extra.
        tranId = getIntent().getIntExtra("tranId", 0);
        msgId = getIntent().getIntExtra("msgId", 0);
        query();
    }

    /**
     * 数据查询
     */
    private void query() {
        // The request body wraps userName and tokenNumber, which are not set in this class,
        // together with tranId. The response is passed whole to initData.
        Api.getDefault().getChangeTranInfo(CommentUtil.getRequestBody(new NoticeDatailParam(userName, tokenNumber, tranId)))
                .compose(RxSchedulers.<NoticeDatailResponse>io_main())
                .subscribe(new RxSubscriber<NoticeDatailResponse>(mContext) {
                    @Override
                    protected void _onNext(NoticeDatailResponse noticeDatailResponse) throws IOException {
                        initData(noticeDatailResponse);
                    }

                    // Failures are ignored here, so the views keep their layout text and bean
                    // stays null.
                    @Override
                    protected void _onError(String msg) {

                    }
                });
    }

    //数据赋值
    private void initData(NoticeDatailResponse bean) {
        // Stored first because showAfterChange below reads this.bean.
        this.bean = bean;
        mTvOrderNo.setText("订单号：" + bean.getBidNo());
        mTvWaybillNo.setText("运单号：" + bean.getTranNo());
        mTvVarietiesOfGoods.setText(bean.getGoodsName());
        // getQty is joined with an empty string to turn it into a String for
        // strDeleteDecimalPoint, and each amount gets its unit appended.
        mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getTaxPrice()) + "元/吨");
        mTvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getQty() + "") + "吨");
        mTvPortOfDeparture.setText(bean.getStartPort());
        mTvPortOfDischarge.setText(bean.getEndPort());
        mTvGoodsNo.setText("货源编号：" + bean.getOrderNo());
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows 暂无.
        mTvShipmentCompany.setText(TextUtils.isEmpty(bean.getCompanyName()) ? "暂无" : bean.getCompanyName());
        mTvApplyTime.setText(TextUtils.isEmpty(bean.getChangeTime()) ? "暂无" : bean.getChangeTime());
        // These pre-change ship values are replaced by showAfterChange below, so the screen opens
        // on the after-change ship. Only the apply time, foreign vessel name and agent phone set
        // here stay as written.
        mTvAshipName.setText(TextUtils.isEmpty(bean.getPreShipName()) ? "暂无" : bean.getPreShipName());
        mTvShipTimesNo.setText(TextUtils.isEmpty(bean.getPreSailNo()) ? "暂无" : bean.getPreSailNo());
        // Each end of the range falls back on its own, so a missing start date with an end date of
        // X reads "暂无 - X".
        mTvShippingDate.setText((TextUtils.isEmpty(bean.getPreStartDate()) ? "暂无" : bean.getPreStartDate())
                + " - " + (TextUtils.isEmpty(bean.getPreEndDate()) ? "暂无" : bean.getPreEndDate())
        );
        mTvTonnage.setText(TextUtils.isEmpty(bean.getPreLoadQty()) ? "暂无" : StringUtils.strDeleteDecimalPoint(bean.getPreLoadQty()));
        mTvNameForeignVessel.setText(TextUtils.isEmpty(bean.getForeignShipName()) ? "暂无" : bean.getForeignShipName());
        mTvAgentPhone.setText(TextUtils.isEmpty(bean.getStartPortLink()) ? "暂无" : bean.getStartPortLink());
        showAfterChange();


        // The ship id and voyage repeat the values showAfterChange just stored. changeId is what
        // updateChangeShip later sends.
        mOrderId = bean.getOrderId();
        changeId = bean.getChangeId();
        mShipId = bean.getShipId();
        mShipCode = bean.getSailNo();
        ifChangeShip = bean.getIfChangeShip();
        // "-1" (failed) and "1" (succeeded) hide refuse, confirm and the tips row, while "0"
        // (pending) leaves them as laid out. Any other value leaves mTvApply and those views
        // untouched.
        if ("-1".equals(ifChangeShip)) {
            mTvApply.setText("换船失败");
            mTvApply.setTextColor(getResources().getColor(R.color.notice_red));
            mTvRefuse.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
            mLinearTips.setVisibility(View.GONE);
        } else if ("0".equals(ifChangeShip)) {
            mTvApply.setText("换船申请中");
            mTvApply.setTextColor(getResources().getColor(R.color.notice_red));
        } else if ("1".equals(ifChangeShip)) {
            mTvApply.setText("换船成功");
            mTvApply.setTextColor(getResources().getColor(R.color.blue));
            mTvRefuse.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
            mLinearTips.setVisibility(View.GONE);
        }

        // Only 205, 207 and 21 get a label; any other status id keeps the layout's text.
        if (bean.getStatusId() == 205) {
            mTvStatusName.setText("待配送");
        } else if (bean.getStatusId() == 207) {
            mTvStatusName.setText("配送中");
        } else if (bean.getStatusId() == 21) {
            mTvStatusName.setText("已完成");
        }
    }

    //点击事件
    @OnClick({R.id.iv_back, R.id.tv_refuse, R.id.tv_confirm, R.id.tv_after_modification, R.id.tv_before_modification, R.id.tv_aship_configure_picture, R.id.tv_aship_data})
    public void OnClick(View view) {
        // The seven cases match the ids the ViewBinder binds with a click listener; any other id
        // falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_after_modification://修改后
                // The tabs need the detail, which may not have arrived.
                if (bean != null) {
                    showAfterChange();
                }
                break;
            case R.id.tv_before_modification://修改前
                if (bean != null) {
                    showBeforeChange();
                }
                break;
            case R.id.tv_refuse://拒绝
                // statusId is set before the dialog so updateChangeShip, run from the dialog's
                // confirm button, sends the choice made here. Cancelling leaves the value for the
                // next tap to overwrite.
                statusId = "-1";
                showConfirmDialog("是否确认拒绝船舶更换");
                break;
            case R.id.tv_confirm://确认
                statusId = "1";
                showConfirmDialog("是否确认船舶更换？");
                break;
            case R.id.tv_aship_configure_picture://船舶配积载图
                // Only "0" means uploaded; every other flag, and none before the data arrives,
                // shows the not-uploaded message.
                if (!"0".equals(mUpdateStatus)) {
                    ToastUitl.showShort("图片未上传!");
                } else {
                    Intent photo = new Intent(mContext, CheckPhotoActivity.class);
                    // The prefix joins the order id, the current tab's ship id and voyage, and 43.
                    // With mOrderId 12, mShipId "7" and mShipCode "A1" it is
                    // logisticdev/tranwater/12/7/A1/43.
                    photo.putExtra("prefix", "logisticdev/tranwater" + "/" + mOrderId + "/" + mShipId + "/" + mShipCode + "/" + "43");
                    startActivity(photo);
                }
                break;
            case R.id.tv_aship_data://船舶数据
                // Opens the data of whichever ship the current tab last stored in mShipId.
                Intent ship = new Intent(this, CheckShipDetailActivity.class);
                ship.putExtra("shipId", mShipId);
                startActivity(ship);
                break;
        }
    }

    /**
     * Needs bean to be set. It highlights the before tab, hides the apply-time row, writes the
     * previous ship's fields and switches mUpdateStatus, mShipId and mShipCode to that ship.
     */
    public void showBeforeChange() {
        mTvAfterModification.setBackgroundResource(R.drawable.bg_check_blue_left_fillet);
        mTvAfterModification.setTextColor(getResources().getColor(R.color.main_blue));
        mTvBeforeModification.setBackgroundResource(R.drawable.bg_check_blue_right_fillet_fill);
        mTvBeforeModification.setTextColor(getResources().getColor(R.color.white));
        mLinearApplyTime.setVisibility(View.GONE);
        mTvShipmentCompany.setText(TextUtils.isEmpty(bean.getCompanyName()) ? "暂无" : bean.getCompanyName());
        mTvApplyTime.setText(TextUtils.isEmpty(bean.getChangeTime()) ? "暂无" : bean.getChangeTime());
        mTvAshipName.setText(TextUtils.isEmpty(bean.getPreShipName()) ? "暂无" : bean.getPreShipName());
        mTvShipTimesNo.setText(TextUtils.isEmpty(bean.getPreSailNo()) ? "暂无" : bean.getPreSailNo());
        mTvShippingDate.setText((TextUtils.isEmpty(bean.getPreStartDate()) ? "暂无" : bean.getPreStartDate())
                + " - " + (TextUtils.isEmpty(bean.getPreEndDate()) ? "暂无" : bean.getPreEndDate())
        );
        mTvTonnage.setText(TextUtils.isEmpty(bean.getPreLoadQty()) ? "暂无" : StringUtils.strDeleteDecimalPoint(bean.getPreLoadQty()));
        // mUpdateStatus takes the flag in both branches; only the label and its color differ.
        if ("0".equals(bean.getPreIsUpload())) {//0已上传，其他未上传
            mUpdateStatus = bean.getPreIsUpload();
            mTvAshipConfigurePicture.setText("查看");
            mTvAshipConfigurePicture.setTextColor(getResources().getColor(R.color.blue));
        } else {
            mUpdateStatus = bean.getPreIsUpload();
            mTvAshipConfigurePicture.setText("未上传");
            mTvAshipConfigurePicture.setTextColor(getResources().getColor(R.color.light_gray));
        }
        // From here the picture and ship-data links point at the previous ship until the after tab
        // is drawn again.
        mShipId = bean.getPreShipId();
        mShipCode = bean.getPreSailNo();
    }

    /**
     * Does for the new ship what showBeforeChange does for the previous one, and also runs from
     * initData. The apply-time text is not rewritten here; only its row is shown again.
     */
    public void showAfterChange() {
        mTvAfterModification.setBackgroundResource(R.drawable.bg_check_blue_left_fillet_fill);
        mTvAfterModification.setTextColor(getResources().getColor(R.color.white));
        mTvBeforeModification.setBackgroundResource(R.drawable.bg_check_blue_right_fillet);
        mTvBeforeModification.setTextColor(getResources().getColor(R.color.main_blue));
        mLinearApplyTime.setVisibility(View.VISIBLE);
        mTvShipmentCompany.setText(TextUtils.isEmpty(bean.getCompanyName()) ? "暂无" : bean.getCompanyName());
        mTvAshipName.setText(TextUtils.isEmpty(bean.getShipName()) ? "暂无" : bean.getShipName());
        mTvShipTimesNo.setText(TextUtils.isEmpty(bean.getSailNo()) ? "暂无" : bean.getSailNo());
        mTvShippingDate.setText((TextUtils.isEmpty(bean.getStartDate()) ? "暂无" : bean.getStartDate())
                + " - " + (TextUtils.isEmpty(bean.getEndDate()) ? "暂无" : bean.getEndDate())
        );
        mTvTonnage.setText(TextUtils.isEmpty(bean.getLoadQty()) ? "暂无" : StringUtils.strDeleteDecimalPoint(bean.getLoadQty()));
        if ("0".equals(bean.getIsUpload())) {//0已上传，其他未上传
            mUpdateStatus = bean.getIsUpload();
            mTvAshipConfigurePicture.setText("查看");
            mTvAshipConfigurePicture.setTextColor(getResources().getColor(R.color.blue));
        } else {
            mUpdateStatus = bean.getIsUpload();
            mTvAshipConfigurePicture.setText("未上传");
            mTvAshipConfigurePicture.setTextColor(getResources().getColor(R.color.light_gray));
        }
        // mShipCode takes sailNo, the same getter shown as the voyage above.
        mShipId = bean.getShipId();
        mShipCode = bean.getSailNo();
    }

    /**
     * 接受或拒绝换船申请
     */
    public void updateChangeShip() {
        // Sends changeId with statusId. On success the toast is picked by statusId, "1" giving
        // 换船成功 and any other value 已拒绝换船, and the screen closes. On error nothing is done and the
        // screen stays open.
        Api.getDefault().updateChangeShip(CommentUtil.getRequestBody(new NoticeAshipOperationParam(userName, tokenNumber, changeId, statusId)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        ToastUitl.showShort("1".equals(statusId) ? "换船成功" : "已拒绝换船");
                        finish();
                    }

                    @Override
                    protected void _onError(String msg) {

                    }
                });
    }

    //提示弹出框
    private void showConfirmDialog(String tips) {
        // The positive button carries the 取消 label and only dismisses. The negative one, labeled
        // 确认, dismisses and then submits through updateChangeShip.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(tips);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                updateChangeShip();//接受或拒绝换船申请
            }
        });
        builder.create().show();
    }
}

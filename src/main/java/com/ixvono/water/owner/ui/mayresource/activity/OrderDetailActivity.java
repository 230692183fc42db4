/*
 * Shows one waybill, looked up by the tranId passed in the launching intent, and lets the user
 * move it through its status steps. initView registers event handlers on mRxManager and asks the
 * presenter for the details. The presenter answers through returnDetail, which hands the response
 * to initData; initData stores the values in fields and shows or hides button groups according to
 * the status id ("205", "207" or "211"). onClick opens photo upload or view screens, the payment
 * detail screen or the agreement screen, or builds an UpdateTranWaterParam for the presenter to
 * commit. The commit is gated by loadFlag and loadInsurance, which the event handlers and upload
 * callbacks set. returnCommit and returnDone post RxBus events so other screens reload.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.TranwaterInfoResponse;
import com.ixvono.water.owner.parambean.UpdateTranWaterParam;
import com.ixvono.water.owner.ui.main.activity.XieYiActivity;
import com.ixvono.water.owner.ui.mayresource.contract.OrderDetailContract;
import com.ixvono.water.owner.ui.mayresource.model.OrderDetailModel;
import com.ixvono.water.owner.ui.mayresource.presenter.OrderDetailPresenter;
import com.ixvono.water.owner.ui.photo.CheckPhotoActivity;
import com.ixvono.water.owner.ui.photo.PhotoDetailActivity;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.text.DecimalFormat;

import rx.functions.Action1;

/**
 * 运单详情
 */

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailModel> implements OrderDetailContract.View {

    /**
     * These fields are package-private because OrderDetailActivity$$ViewBinder, in the same
     * package, assigns them directly by name.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_resource_number)
    TextView mTvResourceNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_rs_name)
    TextView mTvRsName;
    @Bind(R.id.tv_out_ship)
    TextView mTvOutShip;
    @Bind(R.id.tv_ship_name)
    TextView mTvShipName;
    @Bind(R.id.tv_ship_number)
    TextView mTvShipNumber;
    @Bind(R.id.tv_from_port)
    TextView mTvFromPort;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_to_port)
    TextView mTvToPort;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    /**
     * Hidden by initData in every status except "205", where it replaces mTvStartQty as an
     * editable pick quantity.
     */
    @Bind(R.id.et_start_qty)
    EditText mEtStartQty;
    @Bind(R.id.tv_start_qty)
    TextView mTvStartQty;
    @Bind(R.id.tv_end_qty)
    TextView mTvEndQty;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_change_time)
    TextView mTvChangeTime;
    @Bind(R.id.tv_delevier_time)
    TextView mTvDelevierTime;
    @Bind(R.id.tv_pay_commit)
    TextView mTvPayCommit;
    @Bind(R.id.tv_done)
    TextView mTvDone;
    @Bind(R.id.tv_upload_205)
    TextView mTvUpload205;
    @Bind(R.id.tv_check_205)
    TextView mTvCheck205;
    @Bind(R.id.ll_status_205)
    LinearLayout mLlStatus205;
    @Bind(R.id.tv_upknor_207)
    TextView mTvUpknor207;
    @Bind(R.id.tv_checknor_207)
    TextView mTvChecknor207;
    @Bind(R.id.ll_status_207)
    LinearLayout mLlStatus207;
    @Bind(R.id.tv_upknor_208)
    TextView mTvUpknor208;
    @Bind(R.id.tv_checknor_208)
    TextView mTvChecknor208;
    @Bind(R.id.ll_status_208)
    LinearLayout mLlStatus208;
    @Bind(R.id.tv_up_212)
    TextView mTvUp212;
    @Bind(R.id.tv_check_212)
    TextView mTvCheck212;
    @Bind(R.id.ll_status_212)
    LinearLayout mLlStatus212;
    @Bind(R.id.tv_uporder_insurance)
    TextView mTvUporderInsurance;
    @Bind(R.id.tv_checkorder_insurance)
    TextView mTvCheckorderInsurance;
    @Bind(R.id.ll_insurance)
    LinearLayout mLlInsurance;
    @Bind(R.id.tv_uporder_port_build)
    TextView mTvUporderPortBuild;
    @Bind(R.id.tv_checkorder_port_build)
    TextView mTvCheckorderPortBuild;
    @Bind(R.id.ll_port_build)
    LinearLayout mLlPortBuild;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.et_damage_amount)
    EditText mEtDamageAmount;
    @Bind(R.id.liner_damage_amount)
    LinearLayout mLinerDamageAmount;
    @Bind(R.id.tv_notice_success)
    TextView mTvNoticeSuccess;
    @Bind(R.id.tv_discharge_cargo_phone)
    TextView mTvDischargeCargoPhone;
    @Bind(R.id.tv_waybill_remarks)
    TextView mTvWaybillRemarks;
    @Bind(R.id.linear_waybill_remarks)
    LinearLayout mLinearWaybillRemarks;
    @Bind(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    /**
     * Waybill id from the intent extra "tranId". It is used in every detail request, in each
     * commit param and in every photo path built in onClick.
     */
    private String tranId;
    /**
     * Set from the response in initData and sent as the current status in each tv_commit param.
     */
    private String currentStatusId;
    /**
     * Holds the same response value as currentStatusId. It selects the branch in initData and the
     * target status in onClick, and returnDetail compares it with a new response before it is
     * overwritten.
     */
    private String statusId;
    /**
     * Replaced in initView by the intent's "notice" extra, which is null if the extra is absent.
     * Only the exact value "1" shows mTvNoticeSuccess, and "1".equals handles null.
     */
    private String noticeSuccess = "0";
    /**
     * Starts true. initData sets it false for status "205" and true for "207" with a deliver
     * quantity. An UPLOAD_ORDER_CALLBACK event or updateImgSuccess sets it back to true, and
     * tv_commit refuses to submit while it is false.
     */
    private boolean loadFlag = true;//判断是否上传过运单
    /**
     * Set true by the UPDATE_INSURENCE event, or by initData when the response is not insured. No
     * shown code sets it back to false, so once true it stays true across refreshes. Only a status
     * "205" commit checks it.
     */
    private boolean loadInsurance = false;

    private String damageAmount;
    private String tallyingCost;

    private String assuranceCost;//保险费
    private String portBulidCost;//港建费
    private String handlingCost;//装卸费
    private String agencyCost;//代理费
    private String delayCost;//滞报费
    private String otherCost;//其他费用
    private String settleAmount;//总费用
    private String payAmount;//应付金额
    private String taxPrice;//价格
    private String taxQty;

    /**
     * Overwritten by initData from a boolean getter. The string is only compared with "1" to
     * decide whether the insurance row is shown.
     */
    private String isInsuranced = "1";//0 未上传 1 已上传
    private String isPortbuild = "1";//0 未上传 1 已上传

    /**
     * Passed to PayDetailActivity by tv_done. At status "211", a nonzero value keeps that button
     * visible even when settlementFlag is not 1.
     */
    private int payBillId;
    private String transtatusName;

    private String deposit = "";//定金


    /**
     * Gives the presenter this activity as its view and mModel as its model, so its results come
     * back through returnDetail, returnCommit and returnDone.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * tranId is read before the first detail request, which needs it. userName and tokenNumber are
     * inherited from BaseActivity.
     */
    @Override
    public void initView() {
        mTvTitle.setText("运单详情");
        tranId = getIntent().getStringExtra("tranId");
        noticeSuccess = getIntent().getStringExtra("notice");
        // Limits what can be typed into the pick quantity through InputFilterMinMax, with the
        // bounds 0 and 9999999999.99; the third argument is passed through as given.
        mEtStartQty.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999999999.99",3)});
        initCallback();
        mPresenter.requestListDetail(userName, tokenNumber, tranId);
    }

    /**
     * Subscribes to three named events that other screens can post back to this one. Two of them
     * open the upload gates checked by tv_commit, and the third fetches the details again.
     * UPLOAD_ORDER_CALLBACK is the callback name given to both the "44" and the "47" uploads in
     * onClick.
     */
    private void initCallback() {

        mRxManager.on("UPLOAD_ORDER_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                loadFlag = true;
            }
        });

        mRxManager.on("UPDATE_INSURENCE", new Action1<String>() {
            @Override
            public void call(String s) {
                loadInsurance = true;
            }
        });

        mRxManager.on("REFRESH_ORDER_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                // Requests again with the same tranId. The result goes through returnDetail, so
                // the whole screen is redrawn.
                mPresenter.requestListDetail(userName, tokenNumber, tranId);
            }
        });


    }

    /**
     * Builds a new DecimalFormat from pattern on each call. For example, with the default
     * HALF_EVEN rounding, pattern "0.00" and value 3.456 give "3.46" (the decimal separator
     * depends on the default locale).
     */
    public String customFormat(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Copies the response into fields and redraws the shared text, then applies one status branch.
     * Before branching it resets some views: the settlement, insurance-upload, port-build-upload,
     * "212" upload and pay buttons are hidden, and both "207" buttons are shown. Each branch then
     * adjusts visibility from that point. Statuses other than "205", "207" and "211" keep that
     * reset state. The insurance and port-build rows are decided last, in every status.
     */
    private void initData(final TranwaterInfoResponse response) {

        mLinearWaybillRemarks.setVisibility(View.VISIBLE);
        // The remarks row is always shown, and only its text view is hidden when there is no
        // remark. TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(response.getWriteRemark())){
            mTvWaybillRemarks.setVisibility(View.VISIBLE);
            mTvWaybillRemarks.setText(response.getWriteRemark());
        }else {
            mTvWaybillRemarks.setVisibility(View.GONE);
        }

        payBillId = response.getPayBillId();
        deposit = response.getDeposit();
        transtatusName = response.getTranstatusName();
        // Booleans become "1" or "0" strings, matching the checks at the end of this method.
        isInsuranced = response.getIsInsuranced() ? "1" : "0";
        isPortbuild = response.getIsPortbuild() ? "1" : "0";
        currentStatusId = response.getTranStatusId();
        statusId = response.getTranStatusId();
        assuranceCost = response.getAssuranceCost();
        portBulidCost = response.getPortBulidCost();
        tallyingCost = response.getTallyingCost();
        handlingCost = response.getHandlingCost();
        agencyCost = response.getAgencyCost();
        delayCost = response.getDelayCost();
        otherCost = response.getOtherCost();
        // Concatenation with "" turns these values into text; if a getter returns null, the field
        // gets the four characters "null" instead of null.
        damageAmount = response.getDamageAmount() + "";
        payAmount = response.getPayAmount() + "";
        settleAmount = response.getSettleAmount() + "";
        taxPrice = response.getTaxPrice();

        mTvRsName.setText(response.getResourceName());
        mTvOutShip.setText(response.getForeignShipName());
        mTvPhone.setText(response.getStartPortLink());
        mTvStatus.setText(response.getTranstatusName());
        mTvResourceNumber.setText(response.getTranNo());
        mTvShipName.setText(response.getShipName());
        mTvShipNumber.setText(response.getSailNo());
        mTvFromPort.setText(response.getStartPort());
        mTvToPort.setText(response.getEndPort());
        this.taxQty = response.getPickQty();
        // Falls back to 暂无 ("none") when the response has no contact for the unloading port.
        mTvDischargeCargoPhone.setText(TextUtils.isEmpty(response.getEndPortLink()) ? "暂无" : response.getEndPortLink());

        // Both branches hide the input, and only the "205" branch below shows it again. The
        // read-only text shows the pick quantity passed through StringUtils.strDeleteDecimalPoint,
        // followed by 吨 (tonnes).
        if (TextUtils.isEmpty(response.getPickQty())) {
            mEtStartQty.setVisibility(View.GONE);
            mTvStartQty.setText("暂无");
        } else {
            mEtStartQty.setVisibility(View.GONE);
            mTvStartQty.setText(StringUtils.strDeleteDecimalPoint(response.getPickQty()) + "吨");
        }


        if (TextUtils.isEmpty(response.getDeliverQty())) {
            mTvEndQty.setText("暂无");
        } else {
            mTvEndQty.setText(StringUtils.strDeleteDecimalPoint(response.getDeliverQty()) + "吨");
        }

        // Only ever made visible here, never hidden, so once shown it stays shown across
        // refreshes.
        if ("1".equals(noticeSuccess)) {
            mTvNoticeSuccess.setVisibility(View.VISIBLE);
        }
        mTvStartTime.setText(response.getPickTimeStr());
        mTvChangeTime.setText(response.getUpdateTime());
        mTvPrice.setText(StringUtils.strDeleteDecimalPoint(response.getTaxPrice()) + "元/吨");
        // Defaults to 暂无 and is filled in only by the "207"-with-deliver-quantity and "211"
        // branches.
        mTvDelevierTime.setText("暂无");
        mTvDone.setVisibility(View.GONE);
        mTvUp212.setVisibility(View.GONE);
        mTvUporderInsurance.setVisibility(View.GONE);
        mTvUporderPortBuild.setVisibility(View.GONE);
        mTvPayCommit.setVisibility(View.GONE);
        mTvUpknor207.setVisibility(View.VISIBLE);
        mTvChecknor207.setVisibility(View.VISIBLE);

        // At "205" the pick quantity becomes editable, and tv_commit will submit with status
        // "207". Clearing loadFlag means an upload event must arrive before that commit is
        // accepted.
        if ("205".equals(statusId)) {
            //状态205
            loadFlag = false;
            mEtStartQty.setVisibility(View.VISIBLE);
            mTvStartQty.setVisibility(View.GONE);
            mLlStatus205.setVisibility(View.VISIBLE);
            mTvUporderInsurance.setVisibility(View.VISIBLE);
            mTvUporderPortBuild.setVisibility(View.VISIBLE);
            mLlStatus207.setVisibility(View.GONE);
            mLlStatus208.setVisibility(View.GONE);
            mLlStatus212.setVisibility(View.GONE);
            mTvCommit.setText("开始配送");
            mTvCommit.setVisibility(View.VISIBLE);

        } else if ("207".equals(statusId) && TextUtils.isEmpty(response.getDeliverQty())) {
            //状态207，尚无卸货量
            if (response.getSettlementLink() == 1 && response.getSettlementFlag() == 1) {
                // Reached only when settlementLink and settlementFlag are both 1. Pay status 5
                // labels the button 确认结算 (confirm settlement) and any other value labels it 查看结算详情
                // (view settlement details); either way it opens PayDetailActivity with payBillId.
                if (response.getPayStatus() == 5) {
                    mTvDone.setText("确认结算");
                } else {
                    mTvDone.setText("查看结算详情");
                }
                mTvDone.setVisibility(View.VISIBLE);
            } else {
                mTvDone.setVisibility(View.GONE);
            }
            // No commit button is shown while there is no deliver quantity, so the user can only
            // upload or view records.
            mTvUpload205.setVisibility(View.GONE);
            mLlStatus207.setVisibility(View.VISIBLE);
            mLlStatus212.setVisibility(View.GONE);
            mLlStatus208.setVisibility(View.GONE);
            mTvCommit.setVisibility(View.GONE);
        } else if ("207".equals(statusId) && !TextUtils.isEmpty(response.getDeliverQty())) {
            //状态207，已有卸货量
            loadFlag = true;
            // With a deliver quantity, tv_commit (which then submits "211") and the damage amount
            // input appear. loadFlag was just set true, so the upload gate does not block this
            // commit.
            mTvUpload205.setVisibility(View.GONE);
            mLlStatus207.setVisibility(View.VISIBLE);
            mLlStatus212.setVisibility(View.VISIBLE);
            mTvUp212.setVisibility(View.GONE);
            mLlStatus208.setVisibility(View.GONE);
            mTvCommit.setVisibility(View.VISIBLE);
            mLinerDamageAmount.setVisibility(View.VISIBLE);
            mTvEndQty.setVisibility(View.VISIBLE);
            mTvEndQty.setText(StringUtils.strDeleteDecimalPoint(response.getDeliverQty()) + "吨");
            mTvDelevierTime.setText(TextUtils.isEmpty(response.getDeliverTimeStr()) ? "暂无" : response.getDeliverTimeStr());
            // Reassigned without the "" concatenation used earlier, so a null from the response
            // stays null here.
            payAmount = response.getPayAmount();

            if (response.getSettlementLink() == 1 && response.getSettlementFlag() == 1) {
                if (response.getPayStatus() == 5) {
                    mTvDone.setText("确认结算");
                } else {
                    mTvDone.setText("查看结算详情");
                }
                mTvDone.setVisibility(View.VISIBLE);
            } else {
                mTvDone.setVisibility(View.GONE);
            }
        } else if ("211".equals(statusId)) {
            // At "211" the screen is read-only and every record group is visible. The settlement
            // button shows if settlementFlag is 1, or otherwise if payBillId is nonzero: flag 0
            // with payBillId 12 shows it, and flag 0 with payBillId 0 hides it.
            mTvDone.setText("查看结算详情");

            if (response.getSettlementFlag() == 1) {
                Log.e("6666", "visiable");
                mTvDone.setVisibility(View.VISIBLE);
            } else {
                Log.e("6666", "gone");
                if (payBillId != 0){
                    mTvDone.setVisibility(View.VISIBLE);
                }else {
                    mTvDone.setVisibility(View.GONE);
                }
            }
            mTvDelevierTime.setText(TextUtils.isEmpty(response.getDeliverTimeStr()) ? "暂无" : response.getDeliverTimeStr());
            mTvUpload205.setVisibility(View.GONE);
            mLlStatus207.setVisibility(View.VISIBLE);
            mTvUpknor207.setVisibility(View.GONE);
            mTvChecknor207.setVisibility(View.GONE);
            mLlStatus212.setVisibility(View.VISIBLE);
            mLlStatus208.setVisibility(View.VISIBLE);
            mTvCommit.setVisibility(View.GONE);
            mTvEndQty.setVisibility(View.VISIBLE);
            mTvUp212.setVisibility(View.VISIBLE);
            mTvUpknor207.setVisibility(View.GONE);
        }

        // Runs after the status branches, so it applies in every status. An uninsured waybill
        // hides the insurance row and sets loadInsurance, so a "205" commit does not wait for an
        // insurance upload.
        if (isInsuranced.equals("1")) {
            mLlInsurance.setVisibility(View.VISIBLE);
        } else {
            mLlInsurance.setVisibility(View.GONE);
            loadInsurance = true;
        }

        if (isPortbuild.equals("1")) {
            mLlPortBuild.setVisibility(View.VISIBLE);
        } else {
            mLlPortBuild.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * The presenter calls this after a successful upload; it opens the upload gate the same way
     * the UPLOAD_ORDER_CALLBACK event does.
     */
    @Override
    public void updateImgSuccess() {
        ToastUitl.showShort("上传成功");
        loadFlag = true;
    }

    @Override
    public void returnDetail(TranwaterInfoResponse response) {
        // Runs before initData overwrites statusId. On the first load statusId is still null, so
        // the list event is posted then too, unless the response status is also null.
        if (!TextUtils.equals(statusId, response.getTranStatusId())) {
            RxBus.getInstance().post("UPDATE_ORDER_LIST", "");
        }
        initData(response);
    }

    /**
     * Both status commits and deposit payment end here. Either way the lists (the waybill list
     * and the executing order's carrier list) reload and this screen closes.
     */
    @Override
    public void returnCommit(BaseRespose response) {
        ToastUitl.showShort("成功");
        RxBus.getInstance().post("UPDATE_ORDER_LIST", "");
        RxBus.getInstance().post("UPDATE_DETAIL", "");

        finish();
    }

    /**
     * Unlike returnCommit, this keeps the screen open and fetches the details again, so the new
     * payment state is displayed.
     */
    @Override
    public void returnDone() {
        ToastUitl.showShort("支付成功");
        RxBus.getInstance().post("UPDATE_ORDER_LIST", "");
        RxBus.getInstance().post("UPDATE_DETAIL", "");
        mPresenter.requestListDetail(userName, tokenNumber, tranId);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gives the result to the presenter first, then to the base class.
        mPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches by view id. Each id listed here also needs a listener in
     * OrderDetailActivity$$ViewBinder. Upload cases open PhotoDetailActivity with the path
     * logisticdev/tranwater/<tranId>/<n> and a callback event name, and view cases open
     * CheckPhotoActivity with the same path as "prefix". Each upload/view pair must therefore use
     * the same number.
     */
    @OnClick({R.id.iv_back, R.id.tv_upload_205, R.id.tv_check_205, R.id.tv_upknor_207, R.id.tv_checknor_207, R.id.tv_upknor_208, R.id.tv_checknor_208, R.id.tv_up_212, R.id.tv_check_212, R.id.tv_uporder_insurance, R.id.tv_commit,R.id.ll_xieyi,
            R.id.tv_checkorder_insurance, R.id.tv_uporder_port_build, R.id.tv_checkorder_port_build, R.id.tv_done, R.id.tv_pay_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Uploads into folder 50, which tv_checkorder_insurance reads back through the same
            // prefix.
            case R.id.tv_uporder_insurance:
                Intent uploadInsurance = new Intent(mContext, PhotoDetailActivity.class);
                uploadInsurance.putExtra("uploadpath", "logisticdev/tranwater/" + tranId + "/50");
                uploadInsurance.putExtra("title", "上传保险单");
                // Must match the name registered in initCallback, or loadInsurance never turns
                // true.
                uploadInsurance.putExtra("callback", "UPDATE_INSURENCE");
                startActivity(uploadInsurance);
                break;

            case R.id.tv_checkorder_insurance:
                Intent checkInsurance = new Intent(mContext, CheckPhotoActivity.class);
                checkInsurance.putExtra("prefix", "logisticdev/tranwater/" + tranId + "/50");
                startActivity(checkInsurance);
                break;

            case R.id.tv_uporder_port_build:
                Intent portBuild = new Intent(mContext, PhotoDetailActivity.class);
                portBuild.putExtra("uploadpath", "logisticdev/tranwater/" + tranId + "/51");
                portBuild.putExtra("title", "上传港建费凭证");
                portBuild.putExtra("callback", "UPDATE_PORT_BUILD");
                startActivity(portBuild);
                break;

            case R.id.tv_checkorder_port_build:
                Intent checkPortBuild = new Intent(mContext, CheckPhotoActivity.class);
                checkPortBuild.putExtra("prefix", "logisticdev/tranwater/" + tranId + "/51");
                startActivity(checkPortBuild);
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_upload_205:
                Intent uploadWaybill = new Intent(mContext, PhotoDetailActivity.class);
                uploadWaybill.putExtra("uploadpath", "logisticdev/tranwater/" + tranId + "/44");
                uploadWaybill.putExtra("title", "上传运载单");
                uploadWaybill.putExtra("callback", "UPLOAD_ORDER_CALLBACK");
                startActivity(uploadWaybill);
                break;
            case R.id.tv_check_205:
                Intent checkWaybill = new Intent(mContext, CheckPhotoActivity.class);
                checkWaybill.putExtra("prefix", "logisticdev/tranwater/" + tranId + "/44");
                startActivity(checkWaybill);
                break;
            // The "207" and "208" upload and view buttons all use folder 45, the same title and
            // the same callback, so both groups work on one shared set of records.
            case R.id.tv_upknor_207:
                Intent uploadNor207 = new Intent(mContext, PhotoDetailActivity.class);
                uploadNor207.putExtra("uploadpath", "logisticdev/tranwater/" + tranId + "/45");
                uploadNor207.putExtra("title", "上传装卸事实记录");
                uploadNor207.putExtra("callback", "LOAD_NOR_SOF");
                startActivity(uploadNor207);
                break;
            case R.id.tv_checknor_207:
                Intent checkNor207 = new Intent(mContext, CheckPhotoActivity.class);
                checkNor207.putExtra("prefix", "logisticdev/tranwater/" + tranId + "/45");
                startActivity(checkNor207);
                break;
            case R.id.tv_upknor_208:
                Intent uploadNor208 = new Intent(mContext, PhotoDetailActivity.class);
                uploadNor208.putExtra("uploadpath", "logisticdev/tranwater/" + tranId + "/45");
                uploadNor208.putExtra("title", "上传装卸事实记录");
                uploadNor208.putExtra("callback", "LOAD_NOR_SOF");
                startActivity(uploadNor208);
                break;
            case R.id.tv_checknor_208:
                Intent checkNor208 = new Intent(mContext, CheckPhotoActivity.class);
                checkNor208.putExtra("prefix", "logisticdev/tranwater/" + tranId + "/45");
                startActivity(checkNor208);
                break;
            // Uses the same callback name as the "44" upload, so a finished upload here also sets
            // loadFlag true.
            case R.id.tv_up_212:
                Intent uploadUnload = new Intent(mContext, PhotoDetailActivity.class);
                uploadUnload.putExtra("uploadpath", "logisticdev/tranwater/" + tranId + "/47");
                uploadUnload.putExtra("title", "上传卸货凭证");
                uploadUnload.putExtra("callback", "UPLOAD_ORDER_CALLBACK");
                startActivity(uploadUnload);
                break;
            case R.id.tv_check_212:
                Intent checkUnload = new Intent(mContext, CheckPhotoActivity.class);
                checkUnload.putExtra("prefix", "logisticdev/tranwater/" + tranId + "/47");
                startActivity(checkUnload);
                break;
            case R.id.tv_done:
                // payBillId goes in as an int extra.
                Intent intent = new Intent(mContext, PayDetailActivity.class);
                intent.putExtra("payBillId", payBillId);
                startActivity(intent);
                break;

            case R.id.tv_pay_commit:
                showPayDialog();
                break;

            // Sets the target status: from "205" it needs a typed pick quantity and targets "207",
            // and from any other status it targets "211". loadFlag must then be true. A "205"
            // commit also needs loadInsurance and is sent at once, while other commits go through
            // the confirmation dialog. For example, at "205" with "120.5" typed, loadFlag true and
            // loadInsurance false, only the insurance toast appears and nothing is sent.
            case R.id.tv_commit:
                UpdateTranWaterParam param = new UpdateTranWaterParam();
                param.setCurrentStatusId(currentStatusId);
                param.setUserName(userName);
                param.setTokenNum(tokenNumber);
                param.setTranId(tranId);
                if ("205".equals(statusId)) {
                    String pickQty = mEtStartQty.getText().toString();
                    // Only emptiness is checked here; the allowed range is left to the input
                    // filter set in initView.
                    if (TextUtils.isEmpty(pickQty)) {
                        ToastUitl.showShort("请输入装货量");
                        return;
                    }
                    param.setPickQty(pickQty);
                    param.setStatusId("207");
                } else {
                    param.setStatusId("211");
                }

                if (loadFlag) {

                    if ("205".equals(statusId)) {

                        if (loadInsurance) {

                            mPresenter.requestCommit(param);
                        } else {
                            ToastUitl.showShort("请上传保险单!");
                        }
                    } else {
                        showCommitDialog(param);
                    }
                } else {
                    ToastUitl.showShort("请上传运载单!");
                }

                break;
            case R.id.ll_xieyi:
                Intent agreement = new Intent(mContext, XieYiActivity.class);
                agreement.putExtra("tranId", tranId);

                startActivity(agreement);
                break;
        }
    }

    /**
     * On confirm, sends a param carrying only the credentials, tranId and deposit flag "1", with
     * no status ids; returnCommit handles the reply and closes the screen. Each handler matches
     * its label: the negative slot holds 确定 (confirm) and sends, and the positive slot holds 取消
     * (cancel) and only dismisses.
     */
    private void showPayDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定支付定金吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UpdateTranWaterParam param = new UpdateTranWaterParam();
                param.setUserName(userName);
                param.setTokenNum(tokenNumber);
                param.setTranId(tranId);
                param.setDepositPayFlag("1");
                mPresenter.requestCommit(param);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * The damage amount is written into param before the dialog opens, so text typed while the
     * dialog is up is not sent. param is final so the confirm handler can send it later.
     */
    private void showCommitDialog(final UpdateTranWaterParam param) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定提交吗");
        // An empty damage input is shown and sent as "0".
        param.setDamageAmount(TextUtils.isEmpty(mEtDamageAmount.getText().toString()) ? "0":mEtDamageAmount.getText().toString());
        builder.setDamageAmount(param.getDamageAmount());
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.requestCommit(param);
            }
        });
        builder.create().show();
    }

    /**
     * Hides the soft keyboard for the window that holds editText. Because the method is static,
     * the caller passes the Context used to reach the input method service.
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}

/*
 * Shows one order's details and lets the user extend its offer close time. initView reads the
 * order id from the Intent and calls query, whose response initData spreads over the bound views.
 * The commit button opens a date-time picker through validTime. The picker's callback writes the
 * chosen time into mTvValidTime and passes it to expandCloseTime, which sends the request and, on
 * success, posts "UPDATE_DONE" on RxBus and closes the screen.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.bean.OrderWaterInfoResponse;
import com.ixvono.water.owner.parambean.ExpandCloseTimeParam;
import com.ixvono.water.owner.parambean.ResourceDetailParam;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EndDetailActivity extends BaseActivity {


    /**
     * Bound fields are package-visible because the view binder in this package assigns them
     * directly; making one private would break binding.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView  mTvTitle;

    @Bind(R.id.tv_resource_number)
    TextView mTvResourceNumber;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_qty)
    TextView mTvGoodsQty;

    @Bind(R.id.tv_load_time)
    TextView         mTvLoadTime;
    @Bind(R.id.tv_from_port)
    TextView         mTvFromPort;
    @Bind(R.id.tv_to_port)
    TextView         mTvToPort;
    @Bind(R.id.tv_loss_margin)
    TextView         mTvLossMargin;
    @Bind(R.id.tv_stander)
    TextView         mTvStander;
    @Bind(R.id.tv_contact_way)
    TextView         mTvContactWay;
    @Bind(R.id.tv_contact_name)
    TextView         mTvContactName;
    @Bind(R.id.tv_contract_phone)
    TextView         mTvContractPhone;
    @Bind(R.id.tv_remark)
    TextView         mTvRemark;
    @Bind(R.id.tv_valid_time)
    TextView         mTvValidTime;
    @Bind(R.id.btn_commit)
    Button           mBtnCommit;
    /**
     * Holds the last date picked in the dialog, as text in the yyyy-MM-dd HH:mm:ss pattern; it is
     * empty until the first pick.
     */
    private String   validTime     = "";
    @Bind(R.id.tv_more_or_less)
    TextView         mTvMoreOrLess;
    @Bind(R.id.tv_pounds)
    TextView         mTvPounds;
    @Bind(R.id.textView)
    TextView         mTextView;
    @Bind(R.id.tv_show)
    TextView         mTvShow;
    @Bind(R.id.tv_depend)
    TextView         mTvDepend;
    @Bind(R.id.tv_time)
    TextView         mTvTime;
    @Bind(R.id.tv_offer_effective_time)
    TextView         mTvOfferEffectiveTime;
    @Bind(R.id.readdeal_offer_effective_time)
    RelativeLayout   mReaddealOfferEffectiveTime;


    private int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * These flags come from the response as strings, expected to be "0" or "1", and they choose
     * the fee message in initData.
     */
    private String isInsuranced;
    private String isPortbuild;

    @Override
    public void initView() {
        mTvTitle.setText("货源详情");
        // orderId falls back to -1 when the extra is absent; in that case query is skipped and the
        // views keep their layout defaults apart from the title.
        orderId = getIntent().getIntExtra("orderId", -1);
        if (orderId == -1)
            return;
        query();
    }

    /**
     * Sends the order id together with userName and tokenNumber, which this class inherits, and
     * hands the response to initData. _onError is empty, so a failed call leaves the views
     * unchanged.
     */
    private void query() {
        Api.getDefault().getOrderWaterInfo(CommentUtil.getRequestBody(
                new ResourceDetailParam(userName, tokenNumber, orderId)))
                .compose(RxSchedulers.<OrderWaterInfoResponse>io_main())
                .subscribe(new RxSubscriber<OrderWaterInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(OrderWaterInfoResponse response) throws IOException {
                        initData(response);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initData(OrderWaterInfoResponse item) {
        isInsuranced = item.getIsInsuranced();
        isPortbuild = item.getIsPortbuild();
        // The two flags pick one of four messages. "0"/"0" means neither fee, "0"/"1" the port
        // construction fee only, "1"/"0" insurance only, and any other pair, such as "1"/"1", both
        // fees.
        if (isInsuranced.equals("0") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源不需要船东承担保险费和港建费");
        } else if (isInsuranced.equals("0") && isPortbuild.equals("1")) {
            mTvShow.setText("该货源需要船东承担港建费,不需要承担保险费");
        } else if (isInsuranced.equals("1") && isPortbuild.equals("0")) {
            mTvShow.setText("该货源需要船东承担保险费,不需要承担港建费");
        } else {
            mTvShow.setText("该货源需要船东承担保险费和港建费");
        }
        // Only status 102 reveals the commit button and the offer effective-time row and fills in
        // the bid close time; for any other status those views keep the visibility the layout
        // gives them.
        if (item.getStatusId() == 102) {
            mBtnCommit.setVisibility(View.VISIBLE);
            mReaddealOfferEffectiveTime.setVisibility(View.VISIBLE);
            mTvOfferEffectiveTime.setText(item.getBidCloseTime());
        }
        mTvResourceNumber.setText(item.getOrderNo());
        mTvGoodsName.setText(item.getResourceName());
        mTvGoodsQty.setText(item.getQty() + "吨");
        mTvMoreOrLess.setText(item.getMoreOrLess());
        mTvPounds.setText(item.getPoundsWorse());
        mTvLoadTime.setText(item.getEarliestPickupTime() + " - " + item.getLatestPickupTime());
        mTvFromPort.setText(item.getFromPortName());
        mTvToPort.setText(item.getToPortName());
        mTvContactName.setText(item.getLinkMan());
        mTvContactWay.setText(item.getSettleType());
        mTvContractPhone.setText(item.getLinkPhone());
        mTvRemark.setText(item.getRemark());
        mTvStatus.setText(item.getStatusName());
        // TextUtils.isEmpty covers both null and "", and either shows the placeholder text.
        // Otherwise the per-mille sign is appended, so "3" becomes "3‰".
        if (TextUtils.isEmpty(item.getLossMargin()))
            mTvLossMargin.setText("暂无");
        else
            mTvLossMargin.setText(item.getLossMargin() + "‰");
        mTvStander.setText(item.getIndemnityClause());
        // settleMark "0" means settlement by loaded quantity and "1" by unloaded quantity; any
        // other value falls through to settlement by transported quantity.
        if (item.getSettleMark().equals("0"))
            mTvDepend.setText("按装货量结算");
        else if (item.getSettleMark().equals("1"))
            mTvDepend.setText("按卸货量结算");
        else
            mTvDepend.setText("按运输量结算");

    }


    /**
     * Dispatches on the clicked view's id: back closes the screen and commit opens the date
     * picker. A bound id with no case here does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_valid_time, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                validTime();
                break;
        }
    }

    /**
     * Asks the server to move the offer close time to time, sent along with the order id. If the
     * date text is blank it shows a prompt and sends nothing. On success it shows a toast, posts
     * "UPDATE_DONE" with an empty OrderSearchBean on RxBus so subscribers can refresh, then closes
     * this screen; _onError is empty.
     */
    public void expandCloseTime(String time) {
        if (TextUtils.isEmpty(mTvValidTime.getText().toString())) {
            ToastUitl.showShort("请选择报盘'延期日期");
            return;
        }

        Api.getDefault().expandCloseTime(CommentUtil.getRequestBody(
                new ExpandCloseTimeParam(userName, tokenNumber, orderId, time)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        ToastUitl.showShort("报盘延期成功!");
                        RxBus.getInstance().post("UPDATE_DONE", new OrderSearchBean());
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Opens the date-time picker. Picking a value formats it, shows it and submits it at once
     * through expandCloseTime, with no separate confirm step.
     */
    private void validTime() {

        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                SimpleDateFormat sdf =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(millseconds);
                validTime = sdf.format(date);
                // expandCloseTime checks the picked date through this field.
                mTvValidTime.setText(validTime);
                expandCloseTime(validTime);
            }
        };

        // 1000 * 60 * 5 = 300000 ms, so the wheel opens five minutes from now. The minimum below
        // uses the same offset from a second clock reading, which keeps earlier times out of
        // reach.
        long fiveMinutesAhead = System.currentTimeMillis() + 1000 * 60 * 5;
        final TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() + 60 * 5 * 1000)
                .setCurrentMillseconds(fiveMinutesAhead)
                .setThemeColor(Color.argb(128, 0, 0, 0))
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.RED)
                .setWheelItemTextSize(12)
                .build();
        dialog.show(getSupportFragmentManager(), "all");
    }

    /**
     * Formats value with a DecimalFormat pattern; for example, pattern "0.00" with 3.14159 gives
     * "3.14". A new formatter is built on each call.
     */
    public String customFormat(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}

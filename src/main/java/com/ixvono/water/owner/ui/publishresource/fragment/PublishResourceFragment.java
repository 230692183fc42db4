/*
 * Drives a single form screen that gathers cargo details, ports, loading dates, settlement choices
 * and contact data, then submits them as one request. Choices made in other screens come back
 * through named bus events handled in the init*Callback methods, which copy each value into a
 * field and show it. Dialogs and date pickers write their results straight into fields too. On
 * commit, onClick reads the text inputs, checkInput validates everything in a fixed order,
 * showDialog asks for confirmation and posts a NewResourceParam, and on success resetAllData
 * returns fields and widgets to their opening state. The radio group decides between the two order
 * types and, with them, whether the price and split-base rows are shown and checked.
 */
package com.ixvono.water.owner.ui.publishresource.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.ToastUitl;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.parambean.NewResourceParam;
import com.ixvono.water.owner.ui.publishresource.activity.GoodsDetailActivity;
import com.ixvono.water.owner.ui.publishresource.activity.LocalDetailActivity;
import com.ixvono.water.owner.ui.publishresource.activity.RemarkDetailActivity;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.widget.MyEditText;
import com.ixvono.water.owner.widget.PublishDependDialog;
import com.ixvono.water.owner.widget.SettleWayDialog;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.functions.Action1;

/**
 *  发布货源
 */

public class PublishResourceFragment extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rb_grab)
    RadioButton mRbGrab;
    @Bind(R.id.rb_bid)
    RadioButton mRbBid;
    @Bind(R.id.rg_select)
    RadioGroup mRgSelect;
    @Bind(R.id.tv_good_name)
    TextView mTvGoodName;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.iv_arrow10)
    ImageView mIvArrow10;
    @Bind(R.id.rl_goods_name)
    RelativeLayout mRlGoodsName;
    @Bind(R.id.view_base_qty)
    View mViewBaseQty;
    @Bind(R.id.tv_baseqty_warring)
    TextView mTvBaseqtyWarring;
    @Bind(R.id.tv_base_qty)
    TextView mTvBaseQty;
    @Bind(R.id.et_base_qty)
    MyEditText mEtBaseQty;
    @Bind(R.id.ll_base_qty)
    LinearLayout mLlBaseQty;
    @Bind(R.id.tv_goods_number)
    TextView mTvGoodsNumber;
    @Bind(R.id.et_qty)
    MyEditText mEtQty;
    @Bind(R.id.ll_resource_number)
    LinearLayout mLlResourceNumber;
    @Bind(R.id.view_price)
    View mViewPrice;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.et_price)
    MyEditText mEtPrice;
    @Bind(R.id.ll_price)
    LinearLayout mLlPrice;
    @Bind(R.id.tv_short)
    TextView mTvShort;
    @Bind(R.id.et_short)
    MyEditText mEtShort;
    @Bind(R.id.tv_lb_differ)
    TextView mTvLbDiffer;
    @Bind(R.id.et_lb_differ)
    MyEditText mEtLbDiffer;
    @Bind(R.id.tv_from_port)
    TextView mTvFromPort;
    @Bind(R.id.tv_from_address)
    TextView mTvFromAddress;
    @Bind(R.id.rl_from_location)
    RelativeLayout mRlFromLocation;
    @Bind(R.id.tv_to_port)
    TextView mTvToPort;
    @Bind(R.id.tv_to_address)
    TextView mTvToAddress;
    @Bind(R.id.rl_to_location)
    RelativeLayout mRlToLocation;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_from_time)
    TextView mTvFromTime;
    @Bind(R.id.rl_from_time)
    RelativeLayout mRlFromTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.tv_to_time)
    TextView mTvToTime;
    @Bind(R.id.rl_to_time)
    RelativeLayout mRlToTime;
    @Bind(R.id.tv_contact)
    TextView mTvContact;
    @Bind(R.id.et_content)
    MyEditText mEtContent;
    @Bind(R.id.tv_contact_way)
    TextView mTvContactWay;
    @Bind(R.id.et_phone)
    MyEditText mEtPhone;
    @Bind(R.id.tv_loss)
    TextView mTvLoss;
    @Bind(R.id.et_loss)
    MyEditText mEtLoss;
    @Bind(R.id.tv_stander)
    TextView mTvStander;
    @Bind(R.id.et_stander)
    MyEditText mEtStander;
    @Bind(R.id.tv_settle_met)
    TextView mTvSettleMet;
    @Bind(R.id.tv_settle_method)
    TextView mTvSettleMethod;
    @Bind(R.id.rl_settle_method)
    RelativeLayout mRlSettleMethod;
    @Bind(R.id.cb_insurance)
    CheckBox mCbInsurance;
    @Bind(R.id.cb_portbuid)
    CheckBox mCbPortbuid;
    @Bind(R.id.tv_settlement_basis)
    TextView mTvSettlementBasis;
    @Bind(R.id.cb_anony)
    CheckBox mCbAnony;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_valid_time)
    TextView mTvValidTime;
    @Bind(R.id.tv_depend)
    TextView mTvDepend;
    @Bind(R.id.tv_depend_select)
    TextView mTvDependSelect;
    @Bind(R.id.tv_note)
    TextView mTvNote;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.rl_remark)
    RelativeLayout mRlRemark;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;
    @Bind(R.id.tv_insurance_tips)
    TextView mTvInsuranceTips;
    /**
     * Raw picker values for the loading start and end days; checkInput compares them, and
     * resetAllData leaves them unchanged.
     */
    private long mFrommillSeconds;
    private long mTomillSeconds;
    //起运港
    private String fromPortName = "";
    //卸货港
    private String toPortName = "";
    //货物名称
    private String resourceName = "";
    //装船时间开始
    private String fromTime = "";
    //装船时间结束
    private String toTime = "";
    //完工时间。废弃
    private String doneTime = "";
    //联系人
    private String contactPerson = "";
    //联系方式
    private String contactPhone = "";
    //备注
    private String remark = "";
    //免赔标准/损耗定义
    private String indemnityClause = "";
    //损耗规定
    private String lossMargin = "";
    //报盘有效期
    private String validTime = "";
    //货物吨数
    private String minQty = "";
    /**
     * Written only as empty strings in this class and never sent with the request.
     */
    private String maxQty = "";
    //是否显示名称：勾选为1，否则为0
    private int ifShowName = 0;
    //是否购买保险：勾选为1，否则为0
    private int isInsuranced = 1;
    //港建选项：勾选为1，否则为0
    private int isPortbuild = 1;
    //结算依据
    private String settleMark;
    //订单类型。0:竞价单 1:抢单
    private String orderType = "0";
    //拆分基准
    private String splitBenchmark;
    //基价
    private String price;
    //结算方式
    private String settleType;
    //货物数量。吨
    private String qty;
    //多装
    private String moreOrLess;
    //磅差
    private String poundsWorse;

    /**
     * Bus callbacks are registered first, then the checkboxes are synced. initPublishType runs
     * last, so its check() call can fire the radio listener once every view is bound.
     */
    @Override
    protected void initView() {
        initGoodsNameCallback();
        initPortNameCallback();
        initRemarkCallback();
        initIfShowName();
        initInsurance();
        initPortBuild();
        initPublishType();

        // setFilters replaces any filters declared in the layout, so these filters are the only
        // ones on the three inputs.
        mEtLoss.setFilters(new InputFilter[]{new InputFilterMinMax("0","100",1)});
        // The split base and the quantity share the same bounds, which keeps the multiple check in
        // checkInput within values these inputs accept.
        mEtBaseQty.setFilters(new InputFilter[]{new InputFilterMinMax("0","9999999999.99",3)});
        mEtQty.setFilters(new InputFilter[]{new InputFilterMinMax("0","9999999999.99",3)});
    }

    /**
     * Opens the form in bid mode, whether or not the layout already checks rb_bid.
     */
    private void initPublishType() {
        // The rows are hidden here and not left to the listener: if rb_bid is already checked,
        // check() below changes nothing and the listener never runs.
        mViewBaseQty.setVisibility(View.GONE);
        mTvBaseqtyWarring.setVisibility(View.GONE);
        mLlBaseQty.setVisibility(View.GONE);
        mViewPrice.setVisibility(View.GONE);
        mLlPrice.setVisibility(View.GONE);
        mEtBaseQty.setText("");
        mEtPrice.setText("");
        // The listener mirrors the selection into orderType and shows or hides the grab-only rows.
        // Switching to bid also empties their inputs, so a later switch back to grab starts blank.
        mRgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_grab) {
                    orderType = "1";
                    mViewBaseQty.setVisibility(View.VISIBLE);
                    mTvBaseqtyWarring.setVisibility(View.VISIBLE);
                    mLlBaseQty.setVisibility(View.VISIBLE);
                    mViewPrice.setVisibility(View.VISIBLE);
                    mLlPrice.setVisibility(View.VISIBLE);

                } else {
                    orderType = "0";

                    mViewBaseQty.setVisibility(View.GONE);
                    mTvBaseqtyWarring.setVisibility(View.GONE);
                    mLlBaseQty.setVisibility(View.GONE);
                    mViewPrice.setVisibility(View.GONE);
                    mLlPrice.setVisibility(View.GONE);
                    mEtBaseQty.setText("");
                    mEtPrice.setText("");

                }
            }
        });
        // Setting the listener before this call makes the initial selection go through it whenever
        // the checked button actually changes.
        mRgSelect.check(R.id.rb_bid);
    }

    /**
     * The box is set from the field before the listener exists, so this first setChecked does not
     * write back; later the listener keeps isPortbuild at 1 or 0.
     */
    private void initPortBuild() {
        if (isPortbuild == 1) {
            mCbPortbuid.setChecked(true);
        } else {
            mCbPortbuid.setChecked(false);
        }
        mCbPortbuid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPortbuild = 1;
                } else {
                    isPortbuild = 0;
                }
            }
        });
    }

    /**
     * Same pattern as initPortBuild, but the tip text's visibility is also set here by hand,
     * because the listener is not attached yet to do it.
     */
    private void initInsurance() {
        if (isInsuranced == 1) {
            mCbInsurance.setChecked(true);
            mTvInsuranceTips.setVisibility(View.GONE);
        } else {
            mCbInsurance.setChecked(false);
            mTvInsuranceTips.setVisibility(View.VISIBLE);
        }
        // Checked means insured with the tip hidden; unchecked sets isInsuranced to 0 and shows
        // the tip.
        mCbInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isInsuranced = 1;
                    mTvInsuranceTips.setVisibility(View.GONE);
                } else {
                    isInsuranced = 0;
                    mTvInsuranceTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The anonymity box starts unchecked because ifShowName starts at 0; the listener keeps the
     * field at 1 or 0 after that.
     */
    private void initIfShowName() {
        if (ifShowName == 1) {
            mCbAnony.setChecked(true);
        } else {
            mCbAnony.setChecked(false);
        }
        mCbAnony.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ifShowName = 1;
                } else {
                    ifShowName = 0;
                }
            }
        });
    }

    /**
     * 备注
     */
    private void initRemarkCallback() {
        // Receives the edited remark under this event name; the remark editor posts it, as
        // onClick's remark case implies.
        mRxManager.on("CHIOCE_ADDRESS_FLAG", new Action1<String>() {
            @Override
            public void call(String s) {
                remark = s;
                // An empty remark hides the label, and the text is set either way, so the field
                // and the label stay the same.
                mTvRemark.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                mTvRemark.setText(s);
            }
        });
    }

    /**
     * 起运港&卸货港
     */
    private void initPortNameCallback() {
        // One event serves both ports; the bundle's portType picks which side is updated.
        mRxManager.on("PORT_NAME_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Only the exact value "from" updates the loading port; any other value is taken
                // as the unloading port.
                if (bundle.getString("portType").equals("from")) {
                    fromPortName = bundle.getString("port");
                    mTvFromAddress.setVisibility(View.VISIBLE);
                    mTvFromAddress.setText(fromPortName);
                } else {
                    toPortName = bundle.getString("port");
                    mTvToAddress.setVisibility(View.VISIBLE);
                    mTvToAddress.setText(toPortName);
                }
            }
        });
    }

    private void initGoodsNameCallback() {
        // The goods screen returns the chosen name under sourceName; resourceName then becomes
        // non-empty, which is the first thing checkInput requires.
        mRxManager.on("GOODS_NAME_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                resourceName = bundle.getString("sourceName");
                mTvGoodsName.setText(resourceName);
            }
        });
    }


    /**
     * The base class inflates this layout from onCreateView.
     */
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_publish_resource;
    }

    /**
     * Left empty because the screen talks to the Api directly instead of through a presenter.
     */
    @Override
    public void initPresenter() {
    }

    /**
     * Binding has to happen after super.onCreateView, because the view being bound is the one
     * super returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after super nulls every bound view field, so nothing may touch those fields
     * between here and the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_goods_name, R.id.rl_from_location, R.id.rl_from_time,
            R.id.rl_to_location, R.id.rl_to_time, R.id.rl_remark, R.id.btn_commit, R.id.tv_settle_method, R.id.tv_depend_select, R.id.tv_valid_time})
    public void onClick(View view) {
        // Every bound clickable view ends up here, and the case is picked by view id.
        switch (view.getId()) {
            //货物名称
            case R.id.rl_goods_name:
                Intent goodsName = new Intent(mContext, GoodsDetailActivity.class);
                startActivity(goodsName);
                break;

//            起运港&卸货港
            case R.id.rl_from_location:
                // Both port cases open the same screen. The type extra says which side is being
                // chosen, and the answer comes back through PORT_NAME_CALLBACK.
                Intent fromPort = new Intent(mContext, LocalDetailActivity.class);
                fromPort.putExtra("type", "from");
                fromPort.putExtra("orderType", orderType);
                startActivity(fromPort);
                break;

            case R.id.rl_to_location:
                Intent toPort = new Intent(mContext, LocalDetailActivity.class);
                toPort.putExtra("type", "to");
                toPort.putExtra("orderType", orderType);
                startActivity(toPort);
                break;

//           装货开始时间&装货结束时间
            case R.id.rl_from_time:

                // The two date cases differ only in which fields the chosen day is written to.
                loadFromTime();
                break;

            case R.id.rl_to_time:
                loadToTime();
                break;

//            备注
            case R.id.rl_remark:
                Intent remark = new Intent(mContext, RemarkDetailActivity.class);
                // The editor opens on the current remark, so submitting again keeps it.
                remark.putExtra("remark", this.remark);
                startActivity(remark);
                break;

//            结算方式
            case R.id.tv_settle_method:
                showSettleMethodDialog();
                break;

//            结算依据
            case R.id.tv_depend_select:
                showDependDialog();
                break;

            case R.id.tv_valid_time:
                loadValidTime();
                break;

//            提交发布货源
            case R.id.btn_commit:
                /**
                 * 读取输入框数据
                 */
                contactPerson = mEtContent.getText().toString();  //联系人
                // The inputs are read into fields only at commit time, so checkInput and
                // showDialog see exactly what the form held when the button was pressed.
                contactPhone = mEtPhone.getText().toString(); //联系方式
                indemnityClause = mEtStander.getText().toString(); //免赔标准
                lossMargin = mEtLoss.getText().toString();//损耗规定
                qty = mEtQty.getText().toString();//货物数量
                moreOrLess = mEtShort.getText().toString();//多装
                poundsWorse = mEtLbDiffer.getText().toString();//磅差

                // showDialog is reached only when every check passes; otherwise checkInput has
                // already shown the reason as a toast.
                if (checkInput())
                    showDialog();
                break;
        }
    }

    /**
     * 结算方式
     */
    private void showSettleMethodDialog() {
        // Picking an item sets both the stored code and the visible name; cancelling only closes
        // the dialog and keeps any earlier choice.
        SettleWayDialog.Builder builder = new SettleWayDialog.Builder(mContext);
        builder.setSelectType(new SettleWayDialog.ItemSeletType() {
            @Override
            public void itemSelected(String name, String type) {
                settleType = type;
                mTvSettleMethod.setText(name);

            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 结算依据
     */
    private void showDependDialog() {
        PublishDependDialog.Builder builder = new PublishDependDialog.Builder(mContext);
        builder.setSelectType(new PublishDependDialog.ItemSeletType() {
            @Override
            public void itemSelected(String name, String type) {
                mTvDependSelect.setText(name);
                // The stored code, not the shown name, is what checkInput tests and the request
                // sends.
                settleMark = type;
            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 报盘有效期
     */
    private void loadValidTime() {
        // The formatted value keeps date and time to the second, while the two loading dates keep
        // only the day.
        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                validTime = sdf.format(new Date(millseconds));
                mTvValidTime.setText(validTime);
            }
        };
        // The earliest selectable validity time, and the initial one, is five minutes from now (5
        // × 60 × 1000 = 300000 ms).
        new TimePickerDialog.Builder()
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
                .setMinMillseconds(System.currentTimeMillis() + 5 * 60 * 1000)
                .setCurrentMillseconds(System.currentTimeMillis() + 5 * 60 * 1000)
                .setThemeColor(Color.argb(128, 0, 0, 0))
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.RED)
                .setWheelItemTextSize(12)
                .build()
                .show(getChildFragmentManager(), "all");
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. orderType is also refreshed here from the radio group.
     */
    private boolean checkInput() {

        if (mRgSelect.getCheckedRadioButtonId() == R.id.rb_grab) {
            orderType = "1";
        } else {
            orderType = "0";
        }

        // The goods name and the ports come from bus callbacks rather than text inputs, so their
        // fields are what get tested.
        if (TextUtils.isEmpty(resourceName)) {
            ToastUitl.showShort("请选择货物名称");
            return false;
        }

        if (TextUtils.isEmpty(fromPortName)) {
            ToastUitl.showShort("请选择起运港");
            return false;
        }

        if (TextUtils.isEmpty(qty)) {
            ToastUitl.showShort("请输入货物数量");
            return false;
        }

        // Price and split base are read and checked only in grab mode; in bid mode the request
        // sends whatever those fields already hold.
        if ("1".equals(orderType)) {
            price = mEtPrice.getText().toString();//基价
            splitBenchmark = mEtBaseQty.getText().toString();//拆分基准


            if (TextUtils.isEmpty(price)) {
                ToastUitl.showShort("价格不能为空！");
                return false;
            }

            // A zero split base is rejected before the division below, so remainder never divides
            // by zero; for example, "0.00" parses to 0 and is caught here.
            if (TextUtils.isEmpty(splitBenchmark) || Double.parseDouble(splitBenchmark) == 0) {
                ToastUitl.showShort("请输入拆分基准");
                return false;
            }

            // BigDecimal keeps decimal digits exact, so 10.5 against 3.5 gives a remainder of
            // exactly zero, where doubles could leave a tiny residue.
            BigDecimal qtyValue = new BigDecimal(qty);
            BigDecimal benchmarkValue = new BigDecimal(splitBenchmark);

            BigDecimal remainder = qtyValue.remainder(benchmarkValue);

            // For example, a quantity of 100 with a base of 25 leaves 0 and passes, while a base
            // of 30 leaves 10 and fails.
            if (remainder.compareTo(BigDecimal.ZERO) != 0) {
                ToastUitl.showShort("货物重量必须是拆分基准的整数倍");
                return false;
            }
        }


        // Settlement basis and settlement method must both come from their dialogs before the
        // ports and dates are checked.
        if (TextUtils.isEmpty(settleMark)) {
            ToastUitl.showShort("请选择结算依据");
            return false;
        }

        if (TextUtils.isEmpty(settleType)) {
            ToastUitl.showShort("请选择结算方式");
            return false;
        }

        if (TextUtils.isEmpty(toPortName)) {
            ToastUitl.showShort("请选择卸货港");
            return false;
        }

        if (TextUtils.isEmpty(fromTime)) {
            ToastUitl.showShort("请选择装货开始时间");
            return false;
        }

        if (TextUtils.isEmpty(toTime)) {
            ToastUitl.showShort("请选择装货结束时间");
            return false;
        }

        if (TextUtils.isEmpty(validTime)) {
            ToastUitl.showShort("请选择报盘有效期");
            return false;
        }
        // An empty contact person is allowed and sent as an empty string; only the phone number is
        // required.
        if (TextUtils.isEmpty(contactPerson)) {
            contactPerson = "";
        }
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUitl.showShort("请输入联系方式");
            return false;
        }
        // The raw values are compared only when the formatted days differ. Picks on the same
        // calendar day pass whatever their millisecond order, while a start on the 12th and an end
        // on the 10th fails.
        if (!getDateToString(mFrommillSeconds).equals(getDateToString(mTomillSeconds))) {
            if (mFrommillSeconds > mTomillSeconds) {
                ToastUitl.showShort("装货起的时间需早于或等于装货止的时间");
                return false;
            }
        }

        return true;
    }

    /**
     * The confirm action sits on the builder's negative slot and cancel on its positive slot, so
     * the button labels, not the slot names, say which one submits.
     */
    private void showDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定您发布的货源无误吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Every value is taken from fields filled earlier. tokenNumber and userName are
                // not declared in this class.
                NewResourceParam newResourceParam = new NewResourceParam();
                newResourceParam.setTokenNum(tokenNumber);
                newResourceParam.setIfShowName(ifShowName);
                newResourceParam.setUserName(userName);
                newResourceParam.setEarlPickupTime(fromTime);
                newResourceParam.setLastPickupTime(toTime);
                newResourceParam.setLinkMan(contactPerson);
                newResourceParam.setLinkPhone(contactPhone);
                newResourceParam.setIsPortbuild(isPortbuild);
                newResourceParam.setIsInsuranced(isInsuranced);
                newResourceParam.setRemark(remark);
                newResourceParam.setFromPort(fromPortName);

                newResourceParam.setToPort(toPortName);
                newResourceParam.setSettleMark(settleMark);
                // doneTime is still empty at this point, because nothing in this class ever sets
                // it to anything else.
                newResourceParam.setDeliveryTime(doneTime);
                newResourceParam.setLossMargin(lossMargin);
                newResourceParam.setIndemnityClause(indemnityClause);
                newResourceParam.setSettleType(settleType);

                newResourceParam.setQty(qty);
                newResourceParam.setSplitBenchmark(splitBenchmark);

                newResourceParam.setOrderType(orderType);
                newResourceParam.setPrice(price);

                // Empty extra-load and pound-difference inputs are sent as "0". The fields
                // themselves are overwritten, and resetAllData later empties them again.
                if (TextUtils.isEmpty(moreOrLess)) {
                    moreOrLess = "0";
                }
                newResourceParam.setMoreOrLess(moreOrLess);
                if (TextUtils.isEmpty(poundsWorse)) {
                    poundsWorse = "0";
                }
                newResourceParam.setPoundsWorse(poundsWorse);
                newResourceParam.setCloseTime(validTime);
                newResourceParam.setResourceName(resourceName);

                // The parameter object is turned into a request body, the call runs on an IO
                // thread, and the result arrives on the main thread, as the scheduler name
                // indicates.
                Api.getDefault().addOrderWater(CommentUtil.getRequestBody(newResourceParam))
                        .compose(RxSchedulers.<BaseRespose>io_main())
                        .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                            @Override
                            protected void _onNext(BaseRespose baseRespose) throws IOException {
                                ToastUitl.showShort("发布成功");
                                // orderType is read when the response arrives, before resetAllData
                                // sets it back to "0", so the bus events match the type that was
                                // submitted.
                                if ("0".equals(orderType)) {
                                    RxBus.getInstance().post("CHECK_TO_BID", "");
                                    RxBus.getInstance().post("UPDATE_BIDDING", new OrderSearchBean());

                                } else {
                                    RxBus.getInstance().post("CHECK_TO_GRAB", "");
                                    RxBus.getInstance().post("UPDATE_GRAB_DOING", "");
                                }
                                // The form is reset only on success.
                                resetAllData();
                            }

                            // Errors do nothing here, so the form keeps all its values and the
                            // user can submit again.
                            @Override
                            protected void _onError(String message) {
                            }
                        });
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUitl.showShort("取消");
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Puts fields and widgets back to their opening state; the checkboxes follow their matching
     * fields.
     */
    private void resetAllData() {


        /**
         * 成功后，清空全部数据
         */
        orderType = "0";

        // The callback-fed values are cleared, so checkInput again demands a new goods name, ports
        // and dates. lossMargin and indemnityClause are not cleared here, but commit re-reads
        // their inputs, which are emptied below.
        fromPortName = "";
        toPortName = "";
        resourceName = "";
        fromTime = "";
        toTime = "";
        doneTime = "";
        contactPerson = "";
        contactPhone = "";
        remark = "";


        /**
         * 初始化控件
         */

        mTvGoodsName.setText("请选择");
        mTvFromTime.setText("请选择");
        mTvToTime.setText("请选择");
        mEtContent.setText("");
        mEtPhone.setText("");
        mEtLoss.setText("");

        mEtStander.setText("");
        mTvRemark.setText("请输入");
        mTvFromAddress.setText("");
        mTvFromAddress.setVisibility(View.GONE);
        mTvToAddress.setText("");
        mTvToAddress.setVisibility(View.GONE);

        // The quantity field and its input are cleared together, because qty is re-read from the
        // input on the next commit.
        mEtQty.setText("");
        minQty = "";
        maxQty = "";

        qty = "";
        moreOrLess = "";
        poundsWorse = "";

        mEtShort.setText("");
        mEtLbDiffer.setText("");

        mTvDependSelect.setText("");

        // Back to bid, as the form opens: from grab the listener hides and clears the price and
        // split-base rows; if bid is already selected, nothing fires.
        mRgSelect.check(R.id.rb_bid);

        // Each field is set before its checkbox, so the listener that setChecked may fire writes
        // the same value back.
        isInsuranced = 1;
        mCbInsurance.setChecked(true);

        ifShowName = 0;//订单可见性。默认不可见
        mCbAnony.setChecked(false);

        isPortbuild = 1;
        mCbPortbuid.setChecked(true);
//手动清空数据
        settleMark = "";
        // The settlement choices are cleared in both fields and labels, so both dialogs must be
        // used again before the next submit.
        mTvSettleMethod.setText("");
        settleType = "";
        mTvDependSelect.setText("");

        price = "";
        mEtPrice.setText("");

        splitBenchmark = "";
        mEtBaseQty.setText("");

        mTvValidTime.setText("");
        validTime = "";
    }


    /**
     * 装货结束时间
     */
    private void loadToTime() {
        // The end-day picker stores the raw milliseconds for checkInput's order check and the
        // yyyy-MM-dd text for the request and the label.
        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                mTomillSeconds = millseconds;
                toTime = getDateToString(millseconds);
                mTvToTime.setText(toTime);
            }
        };
        // The earliest pick is now, the initial position is 15 minutes ahead (900000 ms), and the
        // wheels show only year, month and day.
        new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis() + 15 * 60 * 1000)
                .setThemeColor(Color.argb(128, 0, 0, 0))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.RED)
                .setWheelItemTextSize(12)
                .build()
                .show(getChildFragmentManager(), "all");
    }

    /**
     * 装货开始时间
     */
    private void loadFromTime() {
        // Mirrors loadToTime for the start day; this raw value is the one checkInput compares
        // against mTomillSeconds.
        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                //得到选择的时间的毫秒数
                mFrommillSeconds = millseconds;

                //格式化成时间格式yyyy-MM-dd
                String resultString = getDateToString(millseconds);
                //赋值到fromTime中
                fromTime = resultString;
                //写到对应的控件中
                mTvFromTime.setText(fromTime);
            }
        };
        // The same limits as the end-day picker, so the form never enforces an end day later than
        // the start on its own; checkInput does that check.
        new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis() + 15 * 60 * 1000)
                .setThemeColor(Color.argb(128, 0, 0, 0))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.RED)
                .setWheelItemTextSize(12)
                .build()
                .show(getChildFragmentManager(), "all");
    }

    /**
     * Formats in the device's default time zone, for example to a string like "2020-03-05", so two
     * values on the same local day compare equal. A new formatter is made on each call.
     */
    public String getDateToString(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(time));
    }


}

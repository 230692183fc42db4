/*
 * Shows one pay bill's cost breakdown, lets the user change the damage and delay amounts while the
 * bill's pay status is "5", and submits the payment with a confirmation password. initView reads
 * the bill id from the launching intent and requests the bill. The response is kept in bill and
 * rendered by initData, which also attaches a watcher that recomputes the totals whenever either
 * amount field changes. The commit button runs showDoneDialog, whose confirm action posts the id,
 * password and current amounts, then posts a refresh event and finishes the screen.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.PayBillResponse;
import com.ixvono.water.owner.parambean.PayBillParam;
import com.ixvono.water.owner.parambean.payTranWaterParam;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.AmountDialog;
import com.ixvono.water.owner.widget.PayPwdEditText;

import java.io.IOException;
import java.math.BigDecimal;

public class PayDetailActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_assurance)
    TextView mTvAssurance;
    @Bind(R.id.tv_port)
    TextView mTvPort;
    @Bind(R.id.tv_tallying)
    TextView mTvTallying;
    @Bind(R.id.tv_handling)
    TextView mTvHandling;
    @Bind(R.id.tv_agency)
    TextView mTvAgency;
    @Bind(R.id.et_delay)
    TextView mEtDelay;
    @Bind(R.id.tv_other)
    TextView mTvOther;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.rl_qty)
    RelativeLayout mRlQty;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.rl_price)
    RelativeLayout mRlPrice;
    @Bind(R.id.tv_ok_money)
    TextView mTvOkMoney;
    @Bind(R.id.rl_ok_money)
    RelativeLayout mRlOkMoney;
    @Bind(R.id.rl_damage_amount)
    RelativeLayout mRlDamageAmount;
    @Bind(R.id.tv_ok_jiesuan)
    TextView mTvOkJiesuan;
    @Bind(R.id.rl_ok_jiesuan)
    RelativeLayout mRlOkJiesuan;
    @Bind(R.id.tv_01)
    TextView mTv01;
    @Bind(R.id.tv_02)
    TextView mTv02;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    @Bind(R.id.rl_delay)
    RelativeLayout mRlDelay;
    @Bind(R.id.et_damage_amount)
    EditText mEtDamageAmount;

    /**
     * Assigned from the bill response before initData runs; the totals watcher reads its type and
     * showDoneDialog reads its receipt status.
     */
    PayBillResponse bill;
    private String statusId;
    /**
     * Holds the password typed in the dialog, and is reset to empty each time the dialog opens so
     * an earlier entry is not sent again.
     */
    private String mPayPass;
    /**
     * Becomes -1 when the intent has no payBillId, and is sent unchanged in both the bill request
     * and the payment request.
     */
    private int payBillId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("结算详情");
        statusId = getIntent().getStringExtra("statusId");
        payBillId = getIntent().getIntExtra("payBillId", -1);
        // Runs after payBillId is read because the request parameter is built from it.
        queryBillDetail();
    }

    private void queryBillDetail() {
        Api.getDefault().getPayBill(CommentUtil.getRequestBody(
                new PayBillParam(userName, tokenNumber, payBillId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PayBillResponse>(mContext) {

                    @Override
                    protected void _onNext(PayBillResponse body) throws IOException {
                        // bill must be set before initData, since the watcher created there reads
                        // bill.getType() on every change.
                        bill = body;
                        initData(body);
                    }

                    // On failure nothing is shown, and bill stays as it was.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initData(final PayBillResponse body) {
        // Empty cost values fall back to fixed placeholder text; non-empty ones pass through
        // strDeleteDecimalPoint before the unit suffix is appended.
        mTvTallying.setText(TextUtils.isEmpty(body.getTallyingCost()) ? "0.00元/吨" : StringUtils.strDeleteDecimalPoint(body.getTallyingCost()) + "元/吨");
        mTvHandling.setText(TextUtils.isEmpty(body.getHandlingCost()) ? "0.00元/吨" : StringUtils.strDeleteDecimalPoint(body.getHandlingCost()) + "元/吨");
        mTvAgency.setText(TextUtils.isEmpty(body.getAgencyCost()) ? "0.00元/吨" : StringUtils.strDeleteDecimalPoint(body.getAgencyCost()) + "元/吨");
        mTvOther.setText(TextUtils.isEmpty(body.getOtherCost()) ? "0.00元/吨" : StringUtils.strDeleteDecimalPoint(body.getOtherCost()) + "元/吨");

        mTvQty.setText(TextUtils.isEmpty(body.getQuantity()) ? "暂无" : StringUtils.strDeleteDecimalPoint(body.getQuantity()) + "吨");
        mTvPrice.setText(TextUtils.isEmpty(body.getTaxPrice()) ? "暂无" : StringUtils.strDeleteDecimalPoint(body.getTaxPrice()) + "元/吨");


        mTvOkMoney.setText(TextUtils.isEmpty(body.getReceiveCost()) ? "0.00元" : StringUtils.strDeleteDecimalPoint(body.getReceiveCost()) + "元");
        mTvPay.setText(TextUtils.isEmpty(body.getReceiveDeposit()) ? "0.00元" : StringUtils.strDeleteDecimalPoint(body.getReceiveDeposit()) + "元");
        // The two editable amounts get a bare number with no unit, because the watcher and the
        // payment request use their text as numbers.
        mEtDamageAmount.setText(TextUtils.isEmpty(body.getDamageCost()) ? "0" : StringUtils.strDeleteDecimalPoint(body.getDamageCost()));
        mEtDelay.setText(TextUtils.isEmpty(body.getDelayCost()) ? "0" : StringUtils.strDeleteDecimalPoint(body.getDelayCost()));
        mTvOkJiesuan.setText(TextUtils.isEmpty(body.getReceiveAmount()) ? "0.00元" : StringUtils.strDeleteDecimalPoint(body.getReceiveAmount()) + "元");
        mTv01.setText("合计总费用：" + StringUtils.strDeleteDecimalPoint(body.getReceiveAmount()) + "元");
        mTv02.setText("需支付费用：" + StringUtils.strDeleteDecimalPoint(body.getReceiveAmount()) + "元");
        // Registered on both amount fields only after they have been filled. The server totals
        // therefore stay on screen until the user edits the damage or the delay amount.
        TextWatcher totals = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the totals from the loaded pay cost and deposit and the delay and damage
            // fields, the values that are sent.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read fresh on each change, so editing one recomputes with the
                // other's current text.
                String damageAmount = mEtDamageAmount.getText().toString();
                String payCost = body.getPayCost();
                String delayCost = mEtDelay.getText().toString();
                String deposit = body.getPayDeposit();

                // A missing deposit becomes "0", which sends any total, negative or not, to the
                // else branch below.
                if (TextUtils.isEmpty(deposit)) {
                    deposit = "0";
                }

                // For type 4 the pay cost is left out, so the total is only delay minus deposit
                // minus damage.
                if (bill.getType() == 4) {
                    payCost = "0";
                }

                BigDecimal costAmount;
                try {
                    costAmount = costAmount(payCost, delayCost, deposit, damageAmount);
                } catch (NumberFormatException e) {
                    // A number still being typed, such as ".", keeps the last totals.
                    return;
                }

                // With pay cost 100, delay 20 and deposit 50, a damage of 30 gives 40.0, which
                // goes to the else branch, while a damage of 80 gives -10 and enters this branch.
                if (costAmount.compareTo(BigDecimal.ZERO) == -1 && !deposit.equals("0")) {
                    BigDecimal withoutDeposit = costAmountWithoutDeposit(payCost, delayCost, damageAmount);
                    // With damage 80, withoutDeposit is 40: the deposit line shows 40.0元 and both
                    // totals show 0.00元. With damage 150 it is -30: the deposit shows 0.00元 and
                    // the totals show -30.0元.
                    if (withoutDeposit.compareTo(BigDecimal.ZERO) == -1) {
                        mTvPay.setText("0.00元");
                        mTv01.setText("合计总费用：" + withoutDeposit + "元");
                        mTv02.setText("需支付费用：" + withoutDeposit + "元");
                        mTvOkJiesuan.setText(withoutDeposit + "元");
                    } else {
                        mTvPay.setText(withoutDeposit + "元");
                        mTv01.setText("合计总费用：" + "0.00元");
                        mTv02.setText("需支付费用：" + "0.00元");
                        mTvOkJiesuan.setText("0.00元");
                    }
                } else {
                    // Reached for a zero or positive total, or for any total when the deposit is
                    // "0"; the deposit text is shown as loaded and the total as computed, for
                    // example 40.0元.
                    mTvPay.setText(deposit + "元");
                    mTv01.setText("合计总费用：" + costAmount + "元");
                    mTv02.setText("需支付费用：" + costAmount + "元");
                    mTvOkJiesuan.setText(costAmount + "元");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // One watcher instance serves both amount fields.
        mEtDamageAmount.addTextChangedListener(totals);
        mEtDelay.addTextChangedListener(totals);

        // Type 2 hides the damage and delay rows, but their loaded text still counts in the totals
        // and in the amounts sent.
        if (body.getType() == 2) {
            mRlDamageAmount.setVisibility(View.GONE);
            mRlDelay.setVisibility(View.GONE);
        } else {
            mRlDamageAmount.setVisibility(View.VISIBLE);
            mRlDelay.setVisibility(View.VISIBLE);
        }

        // Only pay status "5" enables both fields and shows the commit button. Any other status,
        // including null, locks the fields and hides the commit button and the payable line.
        if ("5".equals(body.getPayStatus())) {
            mTvCommit.setVisibility(View.VISIBLE);
            mEtDamageAmount.setEnabled(true);
            mEtDelay.setEnabled(true);
        } else {
            mTv02.setVisibility(View.GONE);
            mTvCommit.setVisibility(View.GONE);
            mEtDamageAmount.setEnabled(false);
            mEtDelay.setEnabled(false);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        // Ids other than the two bound ones fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit://确认支付
                showDoneDialog();
                break;
        }
    }

    /**
     * Returns cost plus delay minus deposit minus damage, with each empty argument taken as zero.
     * Each text goes through Double and BigDecimal.valueOf, so 100 becomes 100.0 and results print
     * with at least one decimal, for example 100 + 20 - 50 - 30 = 40.0. Text that is not a number
     * throws NumberFormatException, which the watcher catches.
     */
    private BigDecimal costAmount(String costAmount, String delayCost, String payDeposit, String damageAmount) {
        if (TextUtils.isEmpty(costAmount)) {
            costAmount = "0";
        }
        if (TextUtils.isEmpty(delayCost)) {
            delayCost = "0";
        }
        if (TextUtils.isEmpty(payDeposit)) {
            payDeposit = "0";
        }
        if (TextUtils.isEmpty(damageAmount)) {
            damageAmount = "0";
        }
        BigDecimal costAmountBD = BigDecimal.valueOf(Double.parseDouble(costAmount));
        BigDecimal delayCostBD = BigDecimal.valueOf(Double.parseDouble(delayCost));
        BigDecimal payDepositBD = BigDecimal.valueOf(Double.parseDouble(payDeposit));
        BigDecimal damageAmountBD = BigDecimal.valueOf(Double.parseDouble(damageAmount));

        Log.e("6666", costAmountBD + "");
        Log.e("6666", delayCostBD + "");
        Log.e("6666", payDepositBD + "");
        Log.e("6666", damageAmountBD + "");
        return costAmountBD.add(delayCostBD).subtract(payDepositBD).subtract(damageAmountBD);
    }

    /**
     * Uses the same parsing as costAmount but leaves out the deposit; the watcher shows this
     * result either on the deposit line or as the totals, depending on its sign.
     */
    private BigDecimal costAmountWithoutDeposit(String costAmount, String delayCost, String damageAmount) {

        if (TextUtils.isEmpty(costAmount)) {
            costAmount = "0";
        }
        if (TextUtils.isEmpty(delayCost)) {
            delayCost = "0";
        }
        if (TextUtils.isEmpty(damageAmount)) {
            damageAmount = "0";
        }
        BigDecimal costAmountBD = BigDecimal.valueOf(Double.parseDouble(costAmount));
        BigDecimal delayCostBD = BigDecimal.valueOf(Double.parseDouble(delayCost));
        BigDecimal damageAmountBD = BigDecimal.valueOf(Double.parseDouble(damageAmount));

        Log.e("6666", costAmountBD + "");
        Log.e("6666", delayCostBD + "");
        Log.e("6666", damageAmountBD + "");
        return costAmountBD.add(delayCostBD).subtract(damageAmountBD);
    }

    private void showDoneDialog() {
        // Payment can only start when the receipt status is "1"; any other value, including null,
        // only shows a toast.
        if ("1".equals(bill.getReceiptsStatus())) {
            mPayPass = "";
            final AmountDialog.Builder builder = new AmountDialog.Builder(mContext);
            builder.setContent("请输入支付确认密码");
            builder.setFinishListener(new PayPwdEditText.OnTextFinishListener() {
                @Override
                public void onFinish(String str) {
                    // Called when the password entry is complete, and the value is kept until the
                    // confirm button reads it.
                    mPayPass = str;
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirm dismisses the dialog before validating, so an empty password only
                    // shows a toast and the dialog has to be opened again.
                    dialog.dismiss();
                    String delayCost = mEtDelay.getText().toString();
                    // Empty amount fields are sent as "0", the same way costAmount treats them.
                    if (TextUtils.isEmpty(delayCost)) {
                        delayCost = "0";
                    }
                    String damageAmount = mEtDamageAmount.getText().toString();
                    if (TextUtils.isEmpty(damageAmount)) {
                        damageAmount = "0";
                    }
                    if (TextUtils.isEmpty(mPayPass)) {
                        ToastUitl.showShort("支付确认密码不能为空！");
                    } else {
                        // The request carries the typed delay and damage texts, not the totals the
                        // watcher computed.
                        Api.getDefault().payTranWater(CommentUtil.getRequestBody(
                                new payTranWaterParam(userName, tokenNumber, payBillId, mPayPass, delayCost, damageAmount)))
                                .compose(RxSchedulers.io_main())
                                .subscribe(new RxSubscriber<BaseRespose>(mContext) {

                                    @Override
                                    protected void _onNext(BaseRespose body) throws IOException {
                                        ToastUitl.showShort("确认成功");
                                        // Posts REFRESH_ORDER_DETAIL on the RxBus so listeners for
                                        // that tag can reload before this screen finishes.
                                        RxBus.getInstance().post("REFRESH_ORDER_DETAIL", "");
                                        finish();
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                    }
                                });
                    }
                }
            });
            builder.create().show();
        } else {
            showShortToast("回单暂未通过审核，请联系相关业务员");
        }
    }
}

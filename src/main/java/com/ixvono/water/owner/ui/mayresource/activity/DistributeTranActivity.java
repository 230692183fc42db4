/*
 * Lets the user confirm a ship for a sailing and submit the assignment. initView reads a
 * SailInfoResponse from the "detail" extra, fills the name field and splits its start and end
 * ports into option lists. The port rows open single-choice dialogs over those lists and copy the
 * chosen name into the text views. Commit runs checkAble, which validates the input and copies it,
 * with the sailing's ids and dates, into the shared AssignTranParam; a confirmation dialog then
 * calls query to send it. A remark arrives through an Rx event and is kept for the request, and
 * success broadcasts refresh events and closes the screen.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.SailInfoResponse;
import com.ixvono.water.owner.bean.SelectBean;
import com.ixvono.water.owner.parambean.AssignTranParam;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.widget.SimpleDialog;
import com.ixvono.water.owner.widget.SingleChioceDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class DistributeTranActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_ship_name)
    EditText mEtShipName;
    @Bind(R.id.tv_from_port)
    TextView mTvFromPort;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_end_port)
    TextView mTvEndPort;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.et_discharge_content)
    EditText mEtDischargeContent;
    @Bind(R.id.tv_note)
    TextView mTvNote;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.rl_remark)
    RelativeLayout mRlRemark;
    /**
     * Port options built in initView from the sailing's port strings; the same bean objects are
     * handed to the choice dialogs and read back for their isSelect flags.
     */
    private List<SelectBean> mStartPortList;
    private List<SelectBean> mEndPortList;
    /**
     * Sailing received under the "detail" extra; checkAble copies its quantity, ids and dates into
     * the request.
     */
    private SailInfoResponse mBean;
    /**
     * Latest text from the remark event; it starts empty, so a request sent before any remark
     * event carries an empty writeRemark.
     */
    private String remark = "";
    private String goodName;
    /**
     * Request body, written only by checkAble after all its checks pass and sent by query.
     */
    private AssignTranParam mParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribute_tran;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Expects the intent to carry a SailInfoResponse under "detail", because its name and both
     * port strings are read right away; the remark subscription is registered before that.
     */
    @Override
    public void initView() {
        mTvTitle.setText("确认船舶");
        mStartPortList = new ArrayList<SelectBean>();
        mEndPortList = new ArrayList<SelectBean>();
        mParam = new AssignTranParam();
        initRemarkCallback();
        mBean = (SailInfoResponse) getIntent().getSerializableExtra("detail");
        mEtName.setText(mBean.getRsName());

        String startPort = mBean.getStartPort();
        String endPort = mBean.getEndPort();

        // Ports are separated by the full-width comma "，". For "A，B" the loop adds two unselected
        // beans, A and B. A string without that comma, including an empty one, becomes a single
        // bean, and String.split drops trailing empty parts, so "A，B，" also yields two.
        if (startPort.contains("，")) {
            String[] ports = startPort.split("，");
            for (int i = 0; i < ports.length; i++) {
                SelectBean bean = new SelectBean(false, ports[i]);
                mStartPortList.add(bean);
            }
        } else {
            SelectBean bean = new SelectBean(false, startPort);
            mStartPortList.add(bean);
        }

        // Same splitting as for the start ports, into the end-port list.
        if (endPort.contains("，")) {
            String[] ports = endPort.split("，");
            for (int i = 0; i < ports.length; i++) {
                SelectBean bean = new SelectBean(false, ports[i]);
                mEndPortList.add(bean);
            }
        } else {
            SelectBean bean = new SelectBean(false, endPort);
            mEndPortList.add(bean);
        }
    }

    /**
     * Single dispatcher for the five clickable views; the binder's debounced listeners call it
     * with the tapped view.
     */
    @OnClick({R.id.iv_back, R.id.tv_from_port, R.id.tv_end_port, R.id.tv_commit, R.id.rl_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.tv_from_port:
                //起运港

                showFromPortDialog();
                break;
            case R.id.tv_end_port:
                //卸货港
                showEndPortDialog();
                break;
            // The confirmation dialog appears only once checkAble has filled mParam, so query runs
            // only after that.
            case R.id.tv_commit:
                //提交
                if (checkAble())
                    showCommitDialog();
                break;
            // Passes the current remark text under "remark"; the remark field here changes only
            // through the event handled in initRemarkCallback.
            case R.id.rl_remark:
                //备注
                Intent intent = new Intent(mContext, RequirementDetailActivity.class);
                intent.putExtra("remark", mTvRemark.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows mEndPortList in a single-choice dialog; the confirm label sits in the negative-button
     * slot and cancel in the positive slot.
     */
    private void showEndPortDialog() {
        SingleChioceDialog.Builder builder = new SingleChioceDialog.Builder(mContext);
        builder.setTitle("选择港口");
        builder.setChoices(mEndPortList);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String selectedPort = "";
                // Scans every bean: if several are flagged, the last one wins, and if none is,
                // selectedPort stays empty.
                for (SelectBean bean : mEndPortList) {
                    if (bean.isSelect()) {
                        selectedPort = bean.getName();
                    }
                }

                // With no selection a toast asks for a port and the text view keeps its previous
                // value, which checkAble later tests for emptiness.
                if (TextUtils.isEmpty(selectedPort)) {
                    ToastUitl.showShort("请选择目的港");
                } else
                    mTvEndPort.setText(selectedPort);
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Mirror of showEndPortDialog over mStartPortList, writing into mTvFromPort.
     */
    private void showFromPortDialog() {
        SingleChioceDialog.Builder builder = new SingleChioceDialog.Builder(mContext);
        builder.setTitle("选择港口");
        builder.setChoices(mStartPortList);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String selectedPort = "";
                for (SelectBean bean : mStartPortList) {
                    if (bean.isSelect()) {
                        selectedPort = bean.getName();
                    }
                }

                if (TextUtils.isEmpty(selectedPort)) {
                    ToastUitl.showShort("请选择起运港");
                } else
                    mTvFromPort.setText(selectedPort);
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Confirm dismisses the dialog and calls query; cancel only dismisses and shows a toast.
     */
    private void showCommitDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认提交货物信息？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //调用提交
                query();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ToastUitl.showShort("取消");
            }
        });
        builder.create().show();
    }

    /**
     * Subscribes through mRxManager to "WAYBILL_CHIOCE_ADDRESS_FLAG"; each string received
     * replaces remark and is shown in mTvRemark, which is hidden when the text is empty or null.
     */
    private void initRemarkCallback() {
        mRxManager.on("WAYBILL_CHIOCE_ADDRESS_FLAG", new Action1<String>() {
            @Override
            public void call(String text) {
                remark = text;
                mTvRemark.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                mTvRemark.setText(text);
            }
        });
    }

    /**
     * Checks goods name, start port and end port in that order and stops at the first empty one
     * with a toast. Only when all three pass does it write the form values, the inherited userName
     * and tokenNumber, and the sailing's ids, dates and quantity into mParam, so a failed check
     * leaves mParam as the last successful call set it.
     */
    private boolean checkAble() {
        String fromPort = mTvFromPort.getText().toString();
        String endPort = mTvEndPort.getText().toString();

        String resourceName = mEtName.getText().toString();
        String shipName = mEtShipName.getText().toString();
        String startPortLink = mEtContent.getText().toString();
        // Only the discharge contact is trimmed; the other fields are taken as typed.
        String endPortLink = mEtDischargeContent.getText().toString().trim();

        String qty = mBean.getQty();

        if (TextUtils.isEmpty(resourceName)) {
            ToastUitl.showShort("请输入货物名称！");
            return false;
        }
        if (TextUtils.isEmpty(fromPort)) {
            ToastUitl.showShort("起运港不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(endPort)) {
            ToastUitl.showShort("卸货港不能为空！");
            return false;
        }

        // Ship name and start contact are copied without an emptiness check.
        mParam.setForeignShipName(shipName);
        mParam.setStartPortLink(startPortLink);
        mParam.setUserName(userName);
        mParam.setTokenNum(tokenNumber);
        mParam.setResourceName(resourceName);
        mParam.setBidId(mBean.getBidId());
        mParam.setSailId(mBean.getSailId());
        mParam.setEndPort(endPort);
        mParam.setStartPort(fromPort);
        mParam.setEndTime(mBean.getEndDate());
        mParam.setStartTime(mBean.getStartDate());
        mParam.setQty(qty);
        mParam.setShipId(mBean.getShipId());
        mParam.setEndPortLink(endPortLink);
        // Carries the text last received by the remark event, or the initial empty string.
        mParam.setWriteRemark(remark);

        return true;
    }


    /**
     * 提交分配
     */
    private void query() {
        // Serialises mParam into a request body, applies RxSchedulers.io_main and handles the
        // reply through an RxSubscriber built with this context.
        Api.getDefault().assignTran(CommentUtil.getRequestBody(mParam))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        ToastUitl.showShort("分配成功！");
                        // The refresh events are posted before finish() so listening screens
                        // update before this one closes.
                        RxBus.getInstance().post("UPDATE_SHIP_DATE_LIST", "");
                        RxBus.getInstance().post("UPDATE_ORDER_LIST", "");
                        RxBus.getInstance().post("UPDATE_SHIP_DETAIL", "");
                        // The carriers' list of the executing order shows the sailing's new waybill.
                        RxBus.getInstance().post("UPDATE_DETAIL", "");
                        DistributeTranActivity.this.finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Builds a year-month-day picker whose earliest date is the current moment and whose initial
     * position is 15 minutes later (15 * 60 * 1000 = 900000 ms).
     */
    private void showEndDialog() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        long time = 0;
        try {
            Date date = format.parse("2017年01月01日00时00分00秒");
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            }
        };

        // The theme colour argb(128, 0, 0, 0) is black at about half opacity.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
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
                .setThemeColor(Color.argb(128, 0, 0, 0))//0x80000000
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.RED)
                .setWheelItemTextSize(12)
                .build();

        // The picker is shown as a fragment under the tag "all".
        dialog.show(getSupportFragmentManager(), "all");
    }


    /**
     * Same picker configuration as showEndDialog.
     */
    private void showStartDialog() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        long time = 0;
        try {
            Date date = format.parse("2017年01月01日00时00分00秒");
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            }
        };

        TimePickerDialog dialog = new TimePickerDialog.Builder()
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
                .setThemeColor(Color.argb(128, 0, 0, 0))//0x80000000
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.RED)
                .setWheelItemTextSize(12)
                .build();

        dialog.show(getSupportFragmentManager(), "all");
    }


    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone; for example, 0 gives
     * 1970-01-01 when that zone is UTC.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }
}

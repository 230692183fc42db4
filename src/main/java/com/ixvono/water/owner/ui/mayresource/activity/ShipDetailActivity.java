/*
 * Shows one sailing, fetched by the "sailId" extra, and lets the owner act on it. initView binds
 * the views, reads the extras and calls query; initData then both displays the result and stores
 * it in mBean. onClick ignores every tap until mBean is set. A refusal goes through a confirm
 * dialog to refusedSailDate, then tells the sailing lists to reload and closes. An
 * "UPDATE_SHIP_DETAIL" event fetches the detail again.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.SailInfoResponse;
import com.ixvono.water.owner.parambean.RefusedSailDateParam;
import com.ixvono.water.owner.parambean.SailInfoParam;
import com.ixvono.water.owner.ui.photo.CheckPhotoActivity;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;

import rx.functions.Action1;

/**
 * One sailing a carrier offered for a bid. While it waits for confirmation (sail status 1) the
 * owner can refuse it, or confirm it, which goes on to DistributeTranActivity with the loaded
 * detail.
 */
public class ShipDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvSailNo;
    private TextView mTvStatus;
    private TextView mTvShipName;
    private TextView mTvRsName;
    private TextView mTvQty;
    private TextView mTvFromPort;
    private TextView mTvToPort;
    private TextView mTvDate;
    private View mLlOperate;

    /**
     * Read once from the intent and used unchanged by both getSailInfo and refusedSailDate, so a
     * refusal always targets the sailing this screen was opened for.
     */
    private String sailId;
    /**
     * Only used in the stowage plan path. BidListFragment sends it as an int and
     * ShipDateListFragment as a String, so it is kept as whatever came.
     */
    private Object orderId;
    /**
     * Null until the detail has loaded; the clicks that need it do nothing before that.
     */
    private SailInfoResponse mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ship_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("发运详情");
        mTvSailNo = (TextView) findViewById(R.id.tv_sail_no);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mTvShipName = (TextView) findViewById(R.id.tv_ship_name);
        mTvRsName = (TextView) findViewById(R.id.tv_rs_name);
        mTvQty = (TextView) findViewById(R.id.tv_qty);
        mTvFromPort = (TextView) findViewById(R.id.tv_from_port);
        mTvToPort = (TextView) findViewById(R.id.tv_to_port);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLlOperate = findViewById(R.id.ll_operate);
        sailId = getIntent().getStringExtra("sailId");
        // get returns the boxed extra whatever its type. An Integer 7 and a String "7" both fit
        // the field, and both print as 7 in the stowage path.
        orderId = getIntent().getExtras().get("orderId");
        findViewById(R.id.tv_stowage).setOnClickListener(this);
        findViewById(R.id.tv_ship_data).setOnClickListener(this);
        findViewById(R.id.tv_refuse).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // DistributeTranActivity posts this after the ship is confirmed, so the new status shows.
        mRxManager.on("UPDATE_SHIP_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });
        // The first load; until it succeeds the views stay empty and the buttons do nothing.
        query();
    }

    private void query() {
        Api.getDefault().getSailInfo(CommentUtil.getRequestBody(new SailInfoParam(userName, tokenNumber, sailId)))
                .compose(RxSchedulers.<SailInfoResponse>io_main())
                .subscribe(new RxSubscriber<SailInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(SailInfoResponse response) throws IOException {
                        initData(response);
                    }

                    // Errors are not shown here. The screen keeps what it showed before, or stays
                    // empty with mBean null on a first load.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initData(SailInfoResponse bean) {
        // Stored first, so the click handlers see the same response that is on screen.
        mBean = bean;
        mTvSailNo.setText(bean.getSailNo());
        mTvShipName.setText(bean.getShipName());
        mTvRsName.setText(bean.getRsName());
        // The qty text goes through StringUtils before the ton unit is appended.
        mTvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getQty()) + "吨");
        mTvFromPort.setText(bean.getStartPort());
        mTvToPort.setText(bean.getEndPort());
        // Each empty date becomes "暂无", so a start date S with no end date shows "S - 暂无".
        mTvDate.setText((TextUtils.isEmpty(bean.getStartDateStr()) ? "暂无" : bean.getStartDateStr())
                + " - " + (TextUtils.isEmpty(bean.getEndDateStr()) ? "暂无" : bean.getEndDateStr()));
        // Same labels as the sailing list: 1 waits for the owner, 2 is confirmed, anything else
        // was refused.
        if (bean.getSailStatus() == 1) {
            mTvStatus.setText("待确认");
        } else if (bean.getSailStatus() == 2) {
            mTvStatus.setText("已确认");
        } else {
            mTvStatus.setText("已拒绝");
        }
        // Only a sailing that waits for the owner keeps the refuse and confirm buttons; a reload
        // that sees status 2 hides the row.
        mLlOperate.setVisibility(bean.getSailStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Without this guard the stowage, ship data and confirm taps would read fields of a null
        // mBean. Refuse needs only sailId but waits as well.
        if (mBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_stowage:
                // Same path as the stowage plan on ShipListActivity and NoticeDatailActivity.
                Intent photo = new Intent(mContext, CheckPhotoActivity.class);
                // With orderId 7, shipId 3 and sailNo "S1", the prefix is
                // "logisticdev/tranwater/7/3/S1/43".
                photo.putExtra("prefix", "logisticdev/tranwater/" + orderId + "/" + mBean.getShipId() + "/" + mBean.getSailNo() + "/43");
                startActivity(photo);
                break;
            case R.id.tv_ship_data:
                Intent ship = new Intent(mContext, CheckShipDetailActivity.class);
                ship.putExtra("shipId", mBean.getShipId());
                startActivity(ship);
                break;
            case R.id.tv_refuse:
                showRefuseDialog();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent(mContext, DistributeTranActivity.class);
                // putExtra takes the whole response, which compiles only because SailInfoResponse
                // is Serializable or Parcelable. The receiving screen must read it under the same
                // "detail" key.
                intent.putExtra("detail", mBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * As in the other dialogs, the negative button (确定) acts and the positive one (取消) only
     * closes.
     */
    private void showRefuseDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拒绝该船期吗？");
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
                // The dialog closes before the request starts, so a slow reply does not leave it
                // on screen.
                refuse();
            }
        });
        builder.create().show();
    }

    private void refuse() {
        // The request uses the sailId extra, not mBean.
        Api.getDefault().refusedSailDate(CommentUtil.getRequestBody(new RefusedSailDateParam(userName, tokenNumber, sailId)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        ToastUitl.showShort("已拒绝");
                        // The sailing lists of the bid reload to show the refusal.
                        RxBus.getInstance().post("UPDATE_SHIP_DATE_LIST", "");
                        // Posted before finish, together with "UPDATE_SHIP_DATE_LIST", so any
                        // screen listening on either tag can reload.
                        RxBus.getInstance().post("UPDATE_DETAIL", "");
                        // Only a successful refusal closes the screen; on failure it stays open
                        // with its status unchanged.
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}

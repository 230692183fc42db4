/*
 * Shows the details of one ship fetched from the server. initView sets the title, reads "shipId"
 * from the launching intent and calls queryShipDetail. That method posts the id together with the
 * inherited userName and tokenNumber and, on success, fills every text view, appending a unit to
 * most values. The bound fields must already be set when initView runs, because it writes to
 * mTvTitle straight away.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.ShipInfoResponse;
import com.ixvono.water.owner.parambean.ShipInfoParam;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;

import java.io.IOException;
import java.text.DecimalFormat;

public class CheckShipDetailActivity extends BaseActivity {
    /**
     * The bound fields are package-visible so the generated binder can assign them directly, and
     * none may be private.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_ship_name)
    TextView mTvShipName;
    @Bind(R.id.tv_ship_type)
    TextView mTvShipType;
    @Bind(R.id.tv_ship_num)
    TextView mTvShipNum;
    @Bind(R.id.tv_sail_num)
    TextView mTvSailNum;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_ship_register)
    TextView mTvShipRegister;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.tv_ship_length)
    TextView mTvShipLength;
    @Bind(R.id.tv_ship_wide)
    TextView mTvShipWide;
    @Bind(R.id.tv_ship_deep)
    TextView mTvShipDeep;
    @Bind(R.id.tv_ship_vomule)
    TextView mTvShipVomule;
    @Bind(R.id.tv_ship_full)
    TextView mTvShipFull;
    @Bind(R.id.tv_ship_empty)
    TextView mTvShipEmpty;
    @Bind(R.id.tv_number)
    TextView mTvNumber;

    /**
     * Holds the value of the intent extra. It stays null when the caller omits "shipId", and null
     * is then sent in the request as is.
     */
    private String shipId;

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, or binding fails.
        return R.layout.activity_check_ship_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("查看船舶");
        // The key "shipId" must match the one the launching code puts in the intent.
        shipId = getIntent().getStringExtra("shipId");
        queryShipDetail();
    }

    private void queryShipDetail() {
        // The parameter object is serialised into a request body by CommentUtil before being
        // passed to getShipInfo.
        Api.getDefault().getShipInfo(CommentUtil.getRequestBody(new ShipInfoParam(userName, tokenNumber, shipId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ShipInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(ShipInfoResponse shipInfoResponse) throws IOException {
                        mTvShipName.setText(shipInfoResponse.getShipName());
                        mTvShipNum.setText(shipInfoResponse.getCallNo());
                        mTvShipVomule.setText(shipInfoResponse.getCapPlan() + "立方米");
                        mTvShipEmpty.setText(shipInfoResponse.getEptDraught() + "米");
                        mTvShipFull.setText(shipInfoResponse.getFullDraught() + "米");
                        // An empty or null hatchway count shows a placeholder. Otherwise the count
                        // gets a suffix, so "4" becomes "4个".
                        mTvNumber.setText(TextUtils.isEmpty(shipInfoResponse.getHatchwayNum()) ? "暂无" : shipInfoResponse.getHatchwayNum() + "个");
                        mTvSailNum.setText(shipInfoResponse.getImsiCode());
                        mTvShipLength.setText(shipInfoResponse.getLength()+"米");
                        mTvShipWide.setText(shipInfoResponse.getWidth()+"米");
                        // The load quantity passes through strDeleteDecimalPoint before the ton
                        // suffix is added, unlike the other numeric fields.
                        mTvQty.setText(StringUtils.strDeleteDecimalPoint(shipInfoResponse.getLoadQty())+"吨");
                        mTvShipDeep.setText(shipInfoResponse.getMouldedDepth()+"米");
                        mTvShipRegister.setText(shipInfoResponse.getRemark());
                        mTvTime.setText(shipInfoResponse.getProdDateStr());
                        mTvShipRegister.setText(shipInfoResponse.getRegPort());
                        // Type code "1" and "2" each map to their own label. Any other code, such
                        // as "3", falls through to the third label.
                        mTvShipType.setText(shipInfoResponse.getType().equals("1")?"一般干货船"
                                :shipInfoResponse.getType().equals("2")?"集散两用船":"普通散货船");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closing the activity returns to the previous screen.
        finish();
    }

    /**
     * Builds a fresh DecimalFormat on each call. For example, pattern "0.00" with value 3.14159
     * returns "3.14".
     */
    public String customFormat(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}

/*
 * Shows the details of one ship schedule entry. initView reads shipSailId from the launching
 * intent, and query fetches the entry, fills the text views and keeps shipId and the contact phone
 * for later clicks. The back icon finishes the screen. The phone row asks for confirmation before
 * opening the dialer, and the commit button opens CheckShipDetailActivity for the stored shipId.
 * Those two stored values are only set once the response arrives, so taps made before then pass
 * null along.
 */
package com.ixvono.water.owner.ui.shiplist.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.ShipSailInfoResponse;
import com.ixvono.water.owner.parambean.ShipSailInfoParam;
import com.ixvono.water.owner.ui.mayresource.activity.CheckShipDetailActivity;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;

/**
 * 船期详情
 */

public class ShipDatEDetailActivity extends BaseActivity {
	@Bind(R.id.iv_back)
	ImageView mIvBack;
	@Bind(R.id.tv_title)
	TextView mTvTitle;
	@Bind(R.id.tv_ship_name)
	TextView mTvShipName;
	@Bind(R.id.tv_port_empty)
	TextView mTvPortEmpty;
	@Bind(R.id.tv_empty_time)
	TextView mTvEmptyTime;
	@Bind(R.id.tv_error)
	TextView mTvError;
	@Bind(R.id.tv_from_port)
	TextView mTvFromPort;
	@Bind(R.id.tv_qty)
	TextView mTvQty;
	@Bind(R.id.tv_phone)
	TextView mTvPhone;
	@Bind(R.id.ll_phone)
	LinearLayout mLlPhone;
	@Bind(R.id.tv_commit)
	TextView mTvCommit;
	/**
	 * Id of the schedule entry, passed in as the shipSailId extra and sent with the request.
	 */
	private String shipSailId;
	private String mPhoneNumber;
	/**
	 * Set from the response and forwarded as the shipId extra to CheckShipDetailActivity.
	 */
	private String shipId;

	@Override
	public void initView() {
		mTvTitle.setText("船期详情");
		shipSailId = getIntent().getStringExtra("shipSailId");
		// The query is started here, so each creation of the screen fetches the entry afresh.
		query();
	}

	private void query() {
		// userName and tokenNumber are not declared in this class and come from BaseActivity.
		// CommentUtil.getRequestBody turns the parameter object into the request body.
		ShipSailInfoParam param = new ShipSailInfoParam(userName, tokenNumber, shipSailId);
		Api.getDefault().getShipSailInfo(CommentUtil.getRequestBody(param))
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<ShipSailInfoResponse>(mContext) {
					@Override
					protected void _onNext(ShipSailInfoResponse response) throws IOException {
						shipId = response.getShipId();
						mTvShipName.setText(response.getShipName());
						mTvPortEmpty.setText(response.getEmptyPort());
						mTvFromPort.setText(response.getDestPort());
						mTvEmptyTime.setText(response.getEmptyDateStr());
						mTvQty.setText(StringUtils.strDeleteDecimalPoint(response.getLoadQty()) + "吨");
						// A null offsetDays shows "0天", as the list does; 3 shows "3天".
						mTvError.setText(response.getOffsetDays() == null ? "0天" : (response.getOffsetDays()+"天"));
						// Kept apart from the text view so the dial intent uses the value from the
						// response.
						mPhoneNumber = response.getLinkPhone();
						mTvPhone.setText(response.getLinkPhone());
					}

					@Override
					protected void _onError(String message) {

					}
				});
	}

	@OnClick({R.id.iv_back, R.id.ll_phone,R.id.tv_commit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
				case R.id.ll_phone:
				showPhoneDialog();
				break;
			case R.id.tv_commit:
				Intent intent = new Intent(mContext, CheckShipDetailActivity.class);
				intent.putExtra("shipId", shipId);
				startActivity(intent);
				break;
		}
	}

	private void showPhoneDialog() {
		SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
		builder.setContent("确定拨打电话吗？");

		// The button set as positive is labelled 取消 and only dismisses. The dial happens from the
		// negative button, which is labelled 确定.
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
				// ACTION_DIAL opens the dialer with the number filled in and leaves placing the
				// call to the user.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNumber));
				startActivity(intent);
			}
		});
		builder.create().show();

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ship_dat_edetail;
	}

	@Override
	public void initPresenter() {

	}
}

/*
 * Collects a minimum and a maximum cargo quantity. On commit it posts both as strings in a Bundle
 * under "PUBLISH_RESOURCE_QTY" on RxBus, then closes. The maximum is required, and a blank minimum
 * is sent as "0". If the maximum is below the minimum, the screen stays open and shows a toast.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;

/**
 * 功能描述:货物数量
 */
public class ResourceNumberActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;
    @Bind(R.id.et_min_qty)
    EditText mEtMinQty;
    @Bind(R.id.et_max_qty)
    EditText mEtMaxQty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_number;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("货物数量");
        // Both fields use the same InputFilterMinMax bounds, 0 to 9999999999.99, with a third
        // argument of 3.
        mEtMaxQty.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999999999.99", 3)});
        mEtMinQty.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999999999.99", 3)});


    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.btn_commit:

                String maxQty = mEtMaxQty.getText().toString();
                final String minQty = mEtMinQty.getText().toString();


                // The maximum is checked first: an empty maximum shows a toast and posts nothing.
                if (TextUtils.isEmpty(maxQty)) {
                    ToastUitl.showShort("请输入最大发布重量量");

                } else if (TextUtils.isEmpty(minQty)) {
                    // With no minimum entered, the maximum is compared against 0, which is also
                    // the value sent as minQty. Example: max "5" with min blank posts maxQty "5"
                    // and minQty "0".
                    if (Double.parseDouble(maxQty) < Double.parseDouble("0")){
                        ToastUitl.showShort("最大发布重量不小于最小发布重量");
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("maxQty", maxQty);
                        bundle.putString("minQty", "0");
                        RxBus.getInstance().post("PUBLISH_RESOURCE_QTY", bundle);
                        finish();
                    }

                } else {
                    // The comparison is numeric, not textual, so max "10" with min "9" is posted,
                    // while max "5" with min "8" shows a toast and stays. Equal values are
                    // accepted.
                    if (Double.parseDouble(maxQty) < Double.parseDouble(minQty)) {
                        ToastUitl.showShort("最大发布重量不小于最小发布重量");
                    } else {
                        Bundle bundle = new Bundle();
                        // The strings go into the Bundle exactly as typed, not as the parsed
                        // doubles, so text such as "5.0" reaches subscribers unchanged.
                        bundle.putString("maxQty", maxQty);
                        bundle.putString("minQty", minQty);
                        RxBus.getInstance().post("PUBLISH_RESOURCE_QTY", bundle);
                        finish();
                    }

                }
                break;
        }



    }
}

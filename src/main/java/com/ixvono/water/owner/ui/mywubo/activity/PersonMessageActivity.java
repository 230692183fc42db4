/*
 * Shows the user's name and phone passed in the launching intent, and acts as a menu: the back
 * icon closes the screen, the password row opens UpdatePassActivity and the payment-password row
 * opens PayPassActivity.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.ixvono.water.owner.R;

public class PersonMessageActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.iv_update)
    ImageView mIvUpdate;
    @Bind(R.id.iv_pay_pass)
    ImageView mIvPayPass;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.rl_password)
    RelativeLayout mRlPassword;
    @Bind(R.id.rl_pay_pass)
    RelativeLayout mRlPayPass;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_message;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("个人信息");
        // Both values come from the "name" and "phone" extras. If the caller leaves one out,
        // getStringExtra returns null and the TextView shows empty text.
        mTvName.setText(getIntent().getStringExtra("name"));
        mTvPhone.setText(getIntent().getStringExtra("phone"));
    }

    @OnClick({R.id.iv_back, R.id.rl_password, R.id.rl_pay_pass})
    public void onViewClicked(View view) {
        // Ids not listed here fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_password:
                startActivity(new Intent(mContext, UpdatePassActivity.class));
                break;
            case R.id.rl_pay_pass:
                startActivity(new Intent(mContext, PayPassActivity.class));
                break;
        }
    }
}

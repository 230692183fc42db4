package com.ixvono.water.owner.ui.mayresource.activity;

import android.view.View;
import android.widget.EditText;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.ixvono.water.owner.R;

/**
 * Edits the remark of a waybill, starting from the "remark" extra. The text is handed back on the
 * "WAYBILL_CHIOCE_ADDRESS_FLAG" tag, an empty one as well, and the screen closes.
 */
public class RequirementDetailActivity extends BaseActivity {
    private EditText mEtRemark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_requirement_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("备注");
        mEtRemark = (EditText) findViewById(R.id.et_remark);
        mEtRemark.setText(getIntent().getStringExtra("remark"));
        mEtRemark.setSelection(mEtRemark.getText().length());
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("WAYBILL_CHIOCE_ADDRESS_FLAG", mEtRemark.getText().toString());
                finish();
            }
        });
    }
}

/*
 * Screen that only supplies its layout, activity_batch_settlement_list; initPresenter and initView
 * do nothing, so everything it shows comes from that layout.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import com.commonlib.base.BaseActivity;
import com.ixvono.water.owner.R;

public class BatchSettlementListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_settlement_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }
}

/*
 * Fragment whose only behavior is naming fragment_bid_area as its layout; initView and
 * initPresenter do nothing.
 */
package com.ixvono.water.owner.ui.bidarea;

import android.view.LayoutInflater;

import com.commonlib.base.BaseFragment;
import com.ixvono.water.owner.R;

public class BidAreaFragment extends BaseFragment {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_bid_area;
    }

    @Override
    public void initPresenter() {

    }

}

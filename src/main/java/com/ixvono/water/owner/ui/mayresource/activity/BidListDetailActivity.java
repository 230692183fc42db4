/*
 * Hosts the order-detail fragment inside a plain frame under a fixed title. initView sets the
 * title, then places a new BidListDetailFragment into fl_content in one transaction. The back icon
 * only finishes the screen. An inner IndicatorViewPager adapter is declared with two tabs, of
 * which only the first maps to a fragment.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.view.indicator.IndicatorViewPager;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.mayresource.fragment.BidListDetailFragment;

import java.util.List;

public class BidListDetailActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private String currentStatusId;
    private String bidId;
    private MyAdapter myAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("订单详情");
        init();
    }

    private void init() {
        BidListDetailFragment detailFragment = new BidListDetailFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fl_content, so running this again leaves one
        // fragment rather than stacking them. commit is asynchronous, and the fragment attaches on
        // a later main-thread pass.
        transaction.replace(R.id.fl_content, detailFragment);
        transaction.commit();
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<Fragment> fragments;
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates tab_top only when no recycled view is offered, then casts the result
            // straight to TextView, so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Only tab 0 gets a label. Other positions keep the text from the inflated or recycled
            // view.
            if(position==0){
                textView.setText("订单详情");
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return position == 0 ? new BidListDetailFragment() : null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid_list_detail;
    }


    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();

    }
}

/*
 * Shows two tabs over a ViewPager: page 0 holds a BidListFragment and page 1 an
 * ExecuteDetailFragment. initView sets the title and calls init. init styles the indicator, links
 * it to the pager through IndicatorViewPager with MyAdapter supplying both the tab labels and the
 * fragments, and selects page 0. Each later page change posts an RxBus event keyed to the page now
 * shown, so that page can reload; the back arrow closes the screen.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.view.indicator.FixedIndicatorView;
import com.commonlib.view.indicator.IndicatorViewPager;
import com.commonlib.view.indicator.slidebar.LayoutBar;
import com.commonlib.view.indicator.slidebar.ScrollBar;
import com.commonlib.view.indicator.transition.OnTransitionTextListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.mayresource.fragment.BidListFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.ExecuteDetailFragment;

import java.util.List;

public class ExecuteDetailActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView          mIvBack;
    @Bind(R.id.tv_title)
    TextView           mTvTitle;
    @Bind(R.id.fv_title)
    FixedIndicatorView mFvTitle;
    @Bind(R.id.vp_content)
    ViewPager          mVpContent;
    /**
     * Set in init before the adapter is attached, because getViewForTab inflates the tab views
     * with it.
     */
    private LayoutInflater          inflate;
    private MyAdapter               myAdapter;
    private IndicatorViewPager      indicatorViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_execute_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("货源详情");
        init();
    }

    private void init() {
        mFvTitle.setScrollBar(new LayoutBar(mContext, R.layout.layout_slidebar,
                ScrollBar.Gravity.CENTENT_BACKGROUND));//设置滚动 bar

        /**设置文字颜色大小改变*/
        Resources resources = getResources();
        // These are the selected and unselected tab text colors; the transition listener also
        // scales tab text between 16.8 and 14 as a tab gains or loses selection.
        final int selectColor = resources.getColor(R.color.common_background);
        final int unSelectColor = resources.getColor(R.color.tab_top2_text_2);
        mFvTitle.setOnTransitionListener(
                new OnTransitionTextListener().setColor(selectColor, unSelectColor)
                        .setSize(16.800001f, 14));
        // A limit of 4 exceeds the two pages, so ViewPager keeps both fragments alive instead of
        // recreating one on each swipe.
        mVpContent.setOffscreenPageLimit(4);//预加载4个页面

        indicatorViewPager = new IndicatorViewPager(mFvTitle, mVpContent);
        inflate = LayoutInflater.from(mContext);
        myAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myAdapter);//默认选中 第一个页面
        mFvTitle.setCurrentItem(0, false);//不需要触发OnIndicatorPageChangeListener事件
        indicatorViewPager.setCurrentItem(0, false);//不需要触发OnPageChangeListener事件
        // Registered after page 0 is selected, so the setup selection is not seen by this
        // listener.
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected page reloads: page 0 (BidListFragment) listens on "UPDATE_DETAIL",
                // page 1 (ExecuteDetailFragment) on "UPDATE_RESOURCE_DETAIL".
                if (position == 0)
                    RxBus.getInstance().post("UPDATE_DETAIL", "");
                else if (position == 1)
                    RxBus.getInstance().post("UPDATE_RESOURCE_DETAIL", "");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Supplies a fixed two pages; getCount, the tab labels and the choice of fragment must agree
     * on positions 0 and 1.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private List<Fragment> fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {

            // Reuses a tab view when one is passed in; the cast below requires the root of tab_top
            // to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            if (position == 0) {
                textView.setText("订单列表");
            } else if (position == 1) {
                textView.setText("货源详情");
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Creates a new fragment on every call; a position past 1 would return null, and the
            // count of 2 from getCount keeps such a position from being asked for.
            Fragment fragment = null;
            if (position == 0) {
                fragment = new BidListFragment();
            } else if (position == 1) {
                fragment = new ExecuteDetailFragment();
            }
            return fragment;
        }
    }
}

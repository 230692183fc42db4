/*
 * Presents two tabs, an order list and a cargo detail page, in a ViewPager driven by a
 * FixedIndicatorView. init styles the indicator, joins it to the pager through an
 * IndicatorViewPager and gives it MyAdapter over a fixed two-fragment list. Both views then start
 * on page 0. The list order in init and the labels in getViewForTab must line up, because both are
 * indexed by position.
 */
package com.ixvono.water.owner.ui.grabarea.activity;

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
import com.commonlib.view.indicator.FixedIndicatorView;
import com.commonlib.view.indicator.IndicatorViewPager;
import com.commonlib.view.indicator.slidebar.LayoutBar;
import com.commonlib.view.indicator.slidebar.ScrollBar;
import com.commonlib.view.indicator.transition.OnTransitionTextListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.grabarea.fragment.GrabDetailFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.BidListFragment;

import java.util.ArrayList;
import java.util.List;

public class GrabDetailActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.fiv_content)
    FixedIndicatorView mFivContent;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;
    private List<Fragment> mFragments;
    private MyAdapter myAdapter;
    private IndicatorViewPager indicatorViewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_grab_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("抢单详情");
        init();
    }

    private void init() {
        //顶部栏
        mFivContent.setScrollBar(new LayoutBar(this, R.layout.layout_slidebar, ScrollBar.Gravity.CENTENT_BACKGROUND));//设置滑块

        // The selected tab text is 1.2 times the unselected size, 14 * 1.2 = 16.8, and the
        // listener below animates between the two along with the colors.
        float unSelectSize = 14;
        float selectSize = unSelectSize * 1.2f;

        Resources resources = getResources();
        int selectColor = resources.getColor(R.color.common_background);
        int unSelectColor = resources.getColor(R.color.tab_top2_text_2);
        mFivContent.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));//设置滑动监听

        //设置viewpager保留界面不重新加载的页面数量
        mVpContent.setOffscreenPageLimit(4);
        // IndicatorViewPager keeps the indicator and the pager in step, so setAdapter on it feeds
        // both the tabs and the pages.
        indicatorViewPager = new IndicatorViewPager(mFivContent, mVpContent);
        // Position 0 is BidListFragment and position 1 is GrabDetailFragment; getViewForTab labels
        // position 0 as the order list and every other position as cargo detail.
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new BidListFragment());
        mFragments.add(new GrabDetailFragment());

        myAdapter = new MyAdapter(getSupportFragmentManager(), mFragments);
        indicatorViewPager.setAdapter(myAdapter);

        // Both the indicator and the wrapper are set to page 0 so the tab highlight and the shown
        // page agree at start.
        mFivContent.setCurrentItem(0, true);
        indicatorViewPager.setCurrentItem(0, true);

        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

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
     * Static, so it holds no reference to the activity; it keeps the caller's list and reads it on
     * each call.
     */
    private static class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private List<Fragment> fragments;

        public MyAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Two for the list built in init.
            return fragments.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as is and only its text is reset below.
            if (convertView == null) {
                convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.tab_top, container, false);
            }
            // The root of R.layout.tab_top must be a TextView, otherwise this cast throws.
            TextView textView = (TextView) convertView;

            // Any position other than 0 gets the cargo detail label, so a third fragment would
            // also be labelled that way.
            if (position == 0) {
                textView.setText("订单列表");
            } else {
                textView.setText("货源详情");
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the same instances created in init rather than building new ones per
            // request.
            return fragments.get(position);
        }
    }


}

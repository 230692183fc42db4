package com.commonlib.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ties a FixedIndicatorView to a ViewPager: swipes move the indicator, tab taps move the pager.
 * It only adds its own page listener, so listeners added by the caller keep working.
 */
public class IndicatorViewPager {
    private FixedIndicatorView mIndicatorView;
    private ViewPager mViewPager;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.mIndicatorView = indicatorView;
        this.mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Gives adapter's pages to the pager and its tabs to the indicator.
     */
    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        mIndicatorView.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            mIndicatorView.getItemView(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position, true);
                }
            });
        }
        mIndicatorView.setCurrentItem(mViewPager.getCurrentItem(), false);
    }

    /**
     * Shows page position, scrolling to it when anim is true. The indicator follows.
     */
    public void setCurrentItem(int position, boolean anim) {
        mViewPager.setCurrentItem(position, anim);
    }

    /**
     * Pages are fragments from getFragmentForPage, kept by fm like any FragmentPagerAdapter;
     * tabs are views from getViewForTab.
     */
    public static abstract class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter {

        public IndicatorFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public abstract int getCount();

        /**
         * The tab view for position. convertView is an earlier tab to reuse, or null.
         */
        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        /**
         * The fragment shown as page position.
         */
        public abstract Fragment getFragmentForPage(int position);

        @Override
        public Fragment getItem(int position) {
            return getFragmentForPage(position);
        }
    }
}

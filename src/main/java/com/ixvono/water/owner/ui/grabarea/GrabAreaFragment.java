/*
 * Shows grab orders on two tabs: a FixedIndicatorView title strip tied to a ViewPager through
 * IndicatorViewPager, with a GrabDoingFragment on page 0 and a GrabDoneFragment on page 1. Events
 * on mRxManager feed back into the tabs. Counts arriving on GRAB_DOING_CALLBACK and
 * GRAB_DONE_CALLBACK are written into the tab titles, and CHECK_TO_GRABING jumps back to page 0.
 * In the other direction, selecting a page posts UPDATE_GRAB_DOING or UPDATE_GRAB_DONE on RxBus.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.ixvono.water.owner.ui.grabarea;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.view.indicator.FixedIndicatorView;
import com.commonlib.view.indicator.IndicatorViewPager;
import com.commonlib.view.indicator.slidebar.LayoutBar;
import com.commonlib.view.indicator.slidebar.ScrollBar;
import com.commonlib.view.indicator.transition.OnTransitionTextListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.grabarea.fragment.GrabDoingFragment;
import com.ixvono.water.owner.ui.grabarea.fragment.GrabDoneFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GrabAreaFragment extends BaseFragment {
    /**
     * Created in initData and also used by the CHECK_TO_GRABING handler.
     */
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter myAdapter;

    public GrabAreaFragment() {
    }

    @Bind(R.id.tv_base_title)
    TextView mTvBaseTitle;
    @Bind(R.id.fiv_title)
    FixedIndicatorView mFivTitle;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;


    @Override
    protected void initView() {
        // initData must run first because it builds the tabs and indicatorViewPager that the
        // handlers registered by changeTitle use. It also needs mFivTitle and mVpContent to be
        // bound already.
        initData();
        //根据回调修改tab的title数量
        changeTitle();
    }

    private void changeTitle() {
        //返回制定状态数据的数量
        mRxManager.on("GRAB_DOING_CALLBACK", new Action1<Integer>() {
            @Override
            public void call(Integer count) {
                // The cast assumes the tab view is the TextView that getViewForTab returns. The
                // count is put in parentheses, so a count of 3 gives "抢单中(3)".
                TextView tv = (TextView) mFivTitle.getItemView(0);
                tv.setText("抢单中(" + count + ")");
            }
        });
        mRxManager.on("GRAB_DONE_CALLBACK", new Action1<Integer>() {
            @Override
            public void call(Integer count) {
                // Same as the first tab but for index 1, so a count of 0 gives "已结束(0)".
                TextView tv = (TextView) mFivTitle.getItemView(1);
                tv.setText("已结束(" + count + ")");
            }
        });
        //切换到抢单中页
        mRxManager.on("CHECK_TO_GRABING", new Action1<String>() {
            @Override
            public void call(String s) {
                // Moves both the indicator and the pager, with animation, back to page 0, the same
                // selection initData makes at start.
                mFivTitle.setCurrentItem(0, true);
                indicatorViewPager.setCurrentItem(0, true);
            }
        });
    }

    private void initData() {
        mFivTitle.setScrollBar(new LayoutBar(getActivity(), R.layout.layout_slidebar, ScrollBar.Gravity.CENTENT_BACKGROUND));

        float unSelectSize = 14;
        // The selected tab text is 1.2 times the unselected size, so 14 becomes 16.8.
        float selectSize = unSelectSize * 1.2f;
        Resources resources = getResources();
        int selectColor = resources.getColor(R.color.common_background);
        int unSelectColor = resources.getColor(R.color.tab_top2_text_2);
        mFivTitle.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        // A limit of 4 is more than the two pages need, so once both fragments are created neither
        // is torn down when it goes off screen.
        mVpContent.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(mFivTitle, mVpContent);

        // The list order fixes page 0 as GrabDoingFragment and page 1 as GrabDoneFragment. The
        // title indexes in changeTitle and the page listener below rely on that order.
        mFragments=new ArrayList<>();
        mFragments.add(new GrabDoingFragment());
        mFragments.add(new GrabDoneFragment());

        // getChildFragmentManager nests the pages under this fragment rather than the activity.
        myAdapter = new MyAdapter(getChildFragmentManager(),mFragments);
        indicatorViewPager.setAdapter(myAdapter);

        // This runs before the page listener is added, so the initial selection posts no update
        // event.
        mFivTitle.setCurrentItem(0, true);
        indicatorViewPager.setCurrentItem(0, true);

        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 posts UPDATE_GRAB_DOING and any other position posts
                // UPDATE_GRAB_DONE, each with an empty string payload; with two pages, position 1
                // maps to the done list.
                if (position==0){
                    RxBus.getInstance().post("UPDATE_GRAB_DOING","");
                }else {
                    RxBus.getInstance().post("UPDATE_GRAB_DONE","");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The page fragments in tab order. MyAdapter stores this same list reference rather than a
     * copy.
     */
    private List<Fragment> mFragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout; binding here fills the @Bind fields from that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the three view fields are null, so nothing may touch them until the view is
        // created and bound again.
        ButterKnife.unbind(this);
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_grab_area;
    }

    @Override
    public void initPresenter() {

    }


    /**
     * Static, so the adapter keeps no reference to the outer fragment.
     */
    private static class MyAdapter extends
            IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<Fragment> fragments;

        /**
         * This form leaves fragments null, and getCount and getFragmentForPage read that list, so
         * pages need the two-argument constructor.
         */
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public MyAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when one is given and otherwise inflates tab_top, whose root must
            // be a TextView for the cast below.
            if (convertView == null) {
                convertView = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Position 0 gets the label "抢单中" and every other position gets "已结束". These are the
            // labels without counts, before any count event arrives.
            if (position == 0) {
                textView.setText("抢单中");
            } else {
                textView.setText("已结束");
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the stored list entry, so a position always maps to the same fragment
            // instance.
            return fragments.get(position);
        }
    }

}

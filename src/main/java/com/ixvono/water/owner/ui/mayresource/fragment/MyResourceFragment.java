/*
 * Hosts three order lists, bidding, executing and ended, as pages of a ViewPager tied to a tab
 * indicator, and owns the search filter they share. The filter, a product name and a ship name, is
 * set through the search dialog or cleared with the clear icon. It is then posted on RxBus under
 * the event of the current page, and switching pages posts it again for the page shown. In the
 * other direction, the child lists post their totals and navigation requests, which this fragment
 * turns into tab titles and page switches. init has to run before changeTitle, because the switch
 * handlers use indicatorViewPager.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.view.indicator.FixedIndicatorView;
import com.commonlib.view.indicator.IndicatorViewPager;
import com.commonlib.view.indicator.slidebar.LayoutBar;
import com.commonlib.view.indicator.slidebar.ScrollBar;
import com.commonlib.view.indicator.transition.OnTransitionTextListener;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.widget.OrderSearchDialog;

import java.util.List;

import rx.functions.Action1;

public class MyResourceFragment extends BaseFragment {
    @Bind(R.id.fragment_tabmain_indicator1)
    FixedIndicatorView indicator;
    @Bind(R.id.fragment_tabmain_viewPager1)
    ViewPager viewPager;
    @Bind(R.id.tv_base_title)
    TextView tvBaseTitle;
    @Bind(R.id.et_search_content)
    EditText etSearchContent;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflater;
    private MyAdapter myAdapter;
    /**
     * Last filter confirmed in the dialog, kept so that a page selected later is queried with it;
     * both are empty when no filter is set.
     */
    private String mPinName = "";
    private String mShipName = "";
    /**
     * Created on the first query and then reused, so every post carries the same object with its
     * names overwritten; InExecuteFragment copies the strings out at once.
     */
    private OrderSearchBean orderSearchBean;

    @Override
    protected void initView() {
        init();
        changeTitle();
    }

    private void changeTitle() {
        //接收竞标中
        mRxManager.on("IN_BIDDING_LIST_TITLE_NUMBER", new Action1<Integer>() {
            @Override
            public void call(Integer number) {
                // Each count event rewrites one tab by index, 0 bidding, 1 executing and 2 ended.
                // For example, a total of 5 from the executing list makes tab 1 read 执行中(5).
                TextView itemView = (TextView) indicator.getItemView(0);
                itemView.setText("竞价中(" + number + ")");
            }
        });

        //接收执行中
        mRxManager.on("IN_EXECUTE_LIST_TITLE_NUMBER", new Action1<Integer>() {
            @Override
            public void call(Integer number) {
                TextView itemView = (TextView) indicator.getItemView(1);
                itemView.setText("执行中(" + number + ")");
            }
        });

        //接收已结束
        mRxManager.on("IN_HISTORY_LIST_TITLE_NUMBER", new Action1<Integer>() {
            @Override
            public void call(Integer number) {
                TextView itemView = (TextView) indicator.getItemView(2);
                itemView.setText("已结束(" + number + ")");
            }
        });

        //接收跳转，跳到已结束
        mRxManager.on("CHECK_TO_END", new Action1<String>() {
            // Only the jump to the ended tab animates; the other two switch pages directly. Both
            // the pager and the indicator are set, so the highlighted tab matches the page.
            @Override
            public void call(String s) {
                indicatorViewPager.setCurrentItem(2, true);
                indicator.setCurrentItem(2, true);
            }
        });

        //接收跳转，分配运力后跳到执行中
        mRxManager.on("CHECK_TO_DOING", new Action1<String>() {
            @Override
            public void call(String s) {
                indicatorViewPager.setCurrentItem(1, false);
                indicator.setCurrentItem(1, false);
            }
        });

        mRxManager.on("CHECK_TO_BIDDING", new Action1<String>() {
            @Override
            public void call(String s) {
                indicatorViewPager.setCurrentItem(0, false);
                indicator.setCurrentItem(0, false);
            }
        });
    }

    private void init() {
        // Tab text moves between size 14 when unselected and 16.8 when selected, and between the
        // two colors below, as the selection changes.
        indicator.setScrollBar(new LayoutBar(getActivity(), R.layout.layout_slidebar, ScrollBar.Gravity.CENTENT_BACKGROUND));
        float unSelectSize = 14;
        float selectSize = 16.800001f;
        Resources res = getResources();

        int selectColor = res.getColor(R.color.common_background);
        int unSelectColor = res.getColor(R.color.tab_top2_text_2);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        // With three pages, any limit of two or more keeps every page's view alive, so no child
        // list loses its bound views when the user moves between the first and last tab.
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        inflater = LayoutInflater.from(getActivity());
        myAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(myAdapter);
        // Both the indicator and the pager start on the bidding tab, set without animation so the
        // first display does not slide.
        indicator.setCurrentItem(0, false);
        indicatorViewPager.setCurrentItem(0, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-sending the current filter makes the page just selected reload with it, so a
                // filter set on one tab also applies to the others once they are shown.
                queryOrderList(position, mPinName, mShipName);
            }

            @Override

            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps positions to events: 0 posts UPDATE_BIDDING, 1 posts UPDATE_DOING, and every other
     * position posts UPDATE_DONE.
     */
    private void queryOrderList(int position, String pinName, String shipName) {
        if (orderSearchBean==null){
            orderSearchBean=new OrderSearchBean();
        }
        orderSearchBean.setPinName(pinName);
        orderSearchBean.setShipName(shipName);
        if (position == 0) {
            RxBus.getInstance().post("UPDATE_BIDDING",orderSearchBean);
        } else if (position == 1) {
            RxBus.getInstance().post("UPDATE_DOING",orderSearchBean);
        } else {
            RxBus.getInstance().post("UPDATE_DONE",orderSearchBean);
        }
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_resource;
    }

    @Override
    public void initPresenter() {
    }

    @OnClick({R.id.iv_search, R.id.et_search_content, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the search icon and a tap on the search box take the same branch, which
            // opens the search dialog.
            case R.id.iv_search:
            case R.id.et_search_content:
                OrderSearchDialog dialog = new OrderSearchDialog();
                dialog.setListener(new OrderSearchDialog.ClickListener() {
                    @Override
                    public void queDing(String pinName, String shipName) {
                        mPinName = pinName;
                        mShipName = shipName;
                        dealWithContent(pinName, shipName);
                        isClearShow();
                        queryOrderList(indicator.getCurrentItem(),pinName,shipName);
                    }
                });
                dialog.show(getActivity(), true);
                break;
            case R.id.iv_clear:
                // Clearing resets the text and both stored names before posting, so the current
                // list reloads unfiltered; isClearShow then hides the icon because the box is
                // empty.
                etSearchContent.setText("");
                mPinName = "";
                mShipName = "";
                queryOrderList(indicator.getCurrentItem(),"","");
                isClearShow();
                break;
        }
    }

    /**
     * Builds the summary text. For example, "A" and "" give 品名：A, "" and "B" give 船名：B, both names
     * give 品名：A，船名：B, and two empty names give an empty box.
     */
    private void dealWithContent(String pinName, String shipName) {
        String content = "";
        if (!TextUtils.isEmpty(pinName)) {
            content = "品名：" + pinName;
        }
        if (!TextUtils.isEmpty(shipName)) {
            if (!TextUtils.isEmpty(content)) {
                content = content + "，船名：" + shipName;
            } else {
                content = "船名：" + shipName;
            }
        }
        etSearchContent.setText(content);
    }

    private void isClearShow() {
        // The clear icon's visibility follows the box text, not the stored names.
        if (TextUtils.isEmpty(etSearchContent.getText().toString())) {
            ivClear.setVisibility(View.GONE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused; otherwise one is inflated from tab_top, whose root
            // must be a TextView because of the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            if (position == 0) {
                textView.setText("竞价中");
            } else if (position == 1) {
                textView.setText("执行中");
            } else {
                textView.setText("已结束");
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each call builds a new child list. Position 1 has to stay InExecuteFragment, since
            // queryOrderList posts UPDATE_DOING for that position. Positions outside 0 to 2 return
            // null, and getCount of 3 keeps requests within that range.
            if (position == 0) {
                return new InBiddingFragment();

            } else if (position == 1) {
                return new InExecuteFragment();

            } else if (position == 2) {
                return new InEndingFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}

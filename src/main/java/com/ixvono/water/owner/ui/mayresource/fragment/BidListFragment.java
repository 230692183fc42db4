/*
 * Shows a paged list of bids for the order id passed in the host activity's intent, with
 * pull-to-refresh, load-more, an empty-state view and rows that expand. initView reads the intent,
 * wires the adapter and listeners, then starts loading. Refresh, load-more and the UPDATE_DETAIL
 * event set pageNum and call query; its response replaces the list on page 1 and appends on later
 * pages, and _onError steps pageNum back. Taps on a bid, or on one of its nested transport rows,
 * open a detail screen chosen from that row's status fields.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.BidTranListResponse;
import com.ixvono.water.owner.parambean.BidWaterListParam;
import com.ixvono.water.owner.ui.mayresource.activity.BidListDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.NoticeDatailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.OrderDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ShipDetailActivity;
import com.ixvono.water.owner.ui.mayresource.adapter.BidListNewAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BidListFragment extends BaseFragment {

    @Bind(R.id.lrv_content)
    LRecyclerView mLrvContent;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Order id from the activity intent, or -1 when absent; it is sent with every request and
     * forwarded to the detail screens.
     */
    private int orderId;
    /**
     * 1-based page index read by query: 1 replaces the list and higher values append.
     */
    private int pageNum;
    private int pageSize;


    private BidListNewAdapter mDataAdapter = null;
    //头布局和尾部布局的Adapter


    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private String bidId;
    /**
     * Stays 1 until the first successful response, which sends one more request and sets it to 2,
     * so that extra load happens once per instance.
     */
    private int flag = 1;
    private List<BidTranListResponse.BidRstVoBean> list;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_bid_list;
    }

    @Override
    protected void initView() {
        pageNum = 1;
        pageSize = 10;
        initDivide();
        initCallback();

        // orderId later goes as an int to ShipDetailActivity and as a String to
        // BidListDetailActivity, so each receiver must read the matching type.
        orderId = getActivity().getIntent().getIntExtra("orderId", -1);
        bidId = getActivity().getIntent().getStringExtra("bidId");
        mDataAdapter = new BidListNewAdapter(mContext);

        // The wrapper adds the refresh header and load-more footer around mDataAdapter, and
        // initListener registers item clicks on it, so it must exist before that call.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        //设置底部加载样式
        mLrvContent.setLoadingMoreProgressStyle(22);

        // initListener runs before refresh() so the refresh listener is already registered if
        // refresh() invokes it.
        initListener();
        mLrvContent.refresh();
        query();
        mDataAdapter.setToggleExpandListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*
                * 重写 View.OnClickListener
                *
                * 当点击标题上的展开 新增的按钮时 按钮调用
                * */

                int i = (int) v.getTag();
                // The clicked view's tag must be an Integer row position. The copy holds the same
                // item objects, so the flag change below also changes the adapter's own items
                // before setDataList receives the copy.
                list = new ArrayList<>();
                for (BidTranListResponse.BidRstVoBean bid : mDataAdapter.getDataList()) {
                    list.add(bid);
                }
                // Flips the flag: "1" becomes "2", while "2", null or any other value becomes "1".
                if ("1".equals(list.get(i).getToggleExpand())) {
                    list.get(i).setToggleExpand("2");
                    mDataAdapter.setDataList(list);
                } else {
                    list.get(i).setToggleExpand("1");
                    mDataAdapter.setDataList(list);
                }
            }
        });
        mDataAdapter.setBidFoldListTranListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the nested adapter's own data, which must hold TranListBean
                // rows or the cast fails.
                BidTranListResponse.BidRstVoBean.TranListBean tranListBean = (BidTranListResponse.BidRstVoBean.TranListBean)
                        baseQuickAdapter.getData().get(i);
                String sailStatusId = tranListBean.getSailStatusId();
                String ifChangeShip = tranListBean.getIfChangeShip();
                // Status 205 with ifChangeShip "0" or "-1" opens the notice screen; otherwise
                // sailStatusId "2" opens the order detail and anything else the ship detail. For
                // example, status 205 with ifChangeShip "1" and sailStatusId "2" reaches the order
                // detail.
                if ("205".equals(tranListBean.getStatusId())) {
                    if ("0".equals(ifChangeShip)) {
                        Intent intent = new Intent(mContext, NoticeDatailActivity.class);
                        intent.putExtra("tranId", tranListBean.getTranId());
                        startActivity(intent);
                    } else if ("-1".equals(ifChangeShip)) {
                        Intent intent = new Intent(mContext, NoticeDatailActivity.class);
                        intent.putExtra("tranId", tranListBean.getTranId());
                        startActivity(intent);
                    } else if ("2".equals(sailStatusId)) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        // Here tranId is turned into a String; the notice branches pass it
                        // unconverted.
                        intent.putExtra("tranId", tranListBean.getTranId() + "");
                        intent.putExtra("notice", tranListBean.getIfChangeShip());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ShipDetailActivity.class);
                        intent.putExtra("status", tranListBean.getStatusId());
                        intent.putExtra("sailId", tranListBean.getSailId());
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    }
                } else if ("2".equals(sailStatusId)) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("tranId", tranListBean.getTranId() + "");
                    intent.putExtra("notice", tranListBean.getIfChangeShip());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ShipDetailActivity.class);
                    intent.putExtra("status", tranListBean.getStatusId());
                    intent.putExtra("sailId", tranListBean.getSailId());
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }

            }
        });

    }

    private void initCallback() {
        // Reloads from page 1 whenever an "UPDATE_DETAIL" event is posted.
        mRxManager.on("UPDATE_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                pageNum = 1;
                query();
            }
        });

    }

    private void initDivide() {
        // Divider height, padding and colour come from resources.
        DividerDecoration itemDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();
        mLrvContent.addItemDecoration(itemDecoration);

    }

    private void initListener() {
        mLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                query();
            }
        });// 刷新

        mLrvContent.setLoadMoreEnabled(true);
        mLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before querying; if that request fails, _onError steps it
                // back.
                pageNum++;
                query();
            }
        });// 加载更多
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, BidListDetailActivity.class);
                intent.putExtra("bidId", mDataAdapter.getDataList().get(position).getBidId());
                // Sent as text, so a missing intent value arrives as "-1".
                intent.putExtra("orderId", orderId + "");
                startActivity(intent);

            }
        });
    }

    private void query() {
        // The request carries the inherited userName and tokenNumber, pageNum, pageSize 10 and
        // orderId, and the subscription is added to mRxManager.
        mRxManager.add(Api.getDefault()
                .getBidList(CommentUtil.getRequestBody(
                        new BidWaterListParam(userName, tokenNumber, pageNum, pageSize, orderId, "4")))
                .compose(RxSchedulers.<BidTranListResponse>io_main())
                .subscribe(new RxSubscriber<BidTranListResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BidTranListResponse bidTranListResponse) {
                        List<BidTranListResponse.BidRstVoBean> bidRstVo = bidTranListResponse.getBidRstVo();
                        // Page 1 replaces the data and later pages append, so after pages 1 and 2
                        // the adapter holds up to 20 bids.
                        if (pageNum == 1) {
                            mDataAdapter.setDataList(bidRstVo);
                        } else {
                            mDataAdapter.addAll(bidRstVo);
                        }
                        mLrvContent.refreshComplete(mDataAdapter.getDataList().size());
                        // More pages are offered until the loaded count equals the server total:
                        // with a total of 23, pages of 10 give 10, then 20, then 23, and only at
                        // 23 is setNoMore(true) called.
                        if (mDataAdapter.getDataList().size() == bidTranListResponse.getTotal()) {
                            mLrvContent.setNoMore(true);
                        } else {
                            mLrvContent.setNoMore(false);
                        }// 通知是否还要加载


                        // Depends on the whole list, so the empty layout shows only when the
                        // adapter holds no bids, as after a page-1 response with no rows.
                        if (mDataAdapter.getDataList().size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mLlEmpty.setVisibility(View.GONE);
                        }
                        // Only the first successful response sends this extra request for the
                        // current pageNum; flag then stays 2 for the rest of the instance.
                        if (flag == 1) {
                            query();
                            flag = 2;
                        }

                    }

                    // On error, the list and flag are left as they were; a failed load-more gives
                    // its page back, so the next one asks for it again.
                    @Override
                    protected void _onError(String message) {
                        // From page 3 this goes back to 2; from page 1 it stays at 1 instead of
                        // falling to 0.
                        pageNum = Math.max(1, pageNum - 1);
                        mLrvContent.refreshComplete(0);
                    }
                }));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


}

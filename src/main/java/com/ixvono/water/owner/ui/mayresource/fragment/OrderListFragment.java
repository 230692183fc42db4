/*
 * Shows a paged list of transport orders for the bid id passed in the host activity's intent, ten
 * rows a page. Every load goes through query(), which sends userName, tokenNumber, bidId and the
 * paging values to getTranWaterList. The reply replaces the adapter's rows when pageNum is 1 and
 * appends them otherwise. Pull-to-refresh and an "UPDATE_ORDER_LIST" event reset pageNum to 1, and
 * load-more raises it by one. Tapping a row opens OrderDetailActivity for that order. The @Bind
 * fields hold views only between ButterKnife.bind in onCreateView and unbind in onDestroyView.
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
import com.ixvono.water.owner.bean.TranWaterListResponse;
import com.ixvono.water.owner.parambean.TranWaterListParam;
import com.ixvono.water.owner.ui.mayresource.activity.OrderDetailActivity;
import com.ixvono.water.owner.ui.mayresource.adapter.OrderListAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.util.List;

import rx.functions.Action1;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment {
    @Bind(R.id.lrv_content)
    LRecyclerView mLrvContent;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private OrderListAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * The page the next query asks for; 1 means the reply replaces the list, anything higher means
     * it is appended.
     */
    private int pageNum;//页码
    private int pageSize;//每页数目
    private String bidId;//根据招标编号查询
    private String orderId;


    @Override
    protected void initView() {
        // Set before the callbacks are wired and the first query runs, since both read the paging
        // values.
        pageNum = 1;
        pageSize = 10;
        initCallback();
        initDivide();
        // Read from the host activity's intent and sent with every request; it is null if the
        // extra is absent.
        bidId = getActivity().getIntent().getStringExtra("bidId");
        orderId = getActivity().getIntent().getStringExtra("orderId");
        mDataAdapter = new OrderListAdapter(mContext);
        // The wrapper is what the list shows and what reports click positions; those positions are
        // used to index mDataAdapter's rows directly.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        // Starts the refresh indicator; the query that follows loads page 1, and its reply or
        // error calls refreshComplete to end it.
        mLrvContent.refresh();
        query();
    }

    private void initCallback() {
        //刷新订单列表
        mRxManager.on("UPDATE_ORDER_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                pageNum = 1;
                query();
            }
        });
    }


    private void query() {
        // The subscription is added to mRxManager so it is held with the fragment's other
        // subscriptions.
        mRxManager.add(Api.getDefault().getTranWaterList(CommentUtil.getRequestBody(new TranWaterListParam(userName, tokenNumber, bidId, pageNum, pageSize)))
                .compose(RxSchedulers.<TranWaterListResponse>io_main())
                .subscribe(new RxSubscriber<TranWaterListResponse>(mContext) {
                    @Override
                    protected void _onNext(TranWaterListResponse response) throws IOException {
                        List<TranWaterListResponse.TranListBean> list = response.getTranList();
                        // With pageSize 10 and a total of 23, pages 1 and 2 leave 20 rows and
                        // noMore false; page 3 adds 3, reaching 23.
                        if (pageNum == 1) {
                            mDataAdapter.setDataList(list);
                        } else {
                            mDataAdapter.addAll(list);
                        }
                        // Only an exact match with the server's total ends paging; the count is
                        // taken after the new rows are merged.
                        if (mDataAdapter.getDataList().size() == response.getTotal()) {
                            mLrvContent.setNoMore(true);//显示没有更多
                        } else {
                            mLrvContent.setNoMore(false);
                        }

                        // Ends whichever indicator is running, the pull-to-refresh header or the
                        // load-more footer.
                        mLrvContent.refreshComplete(0);

                        // The empty view depends on the merged row count, so it appears only when
                        // page 1 comes back with no rows.
                        if (mDataAdapter.getDataList().size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mLlEmpty.setVisibility(View.GONE);
                        }
                    }

                    // Worked case: a failed page 3 sets pageNum back to 2, so the next load-more
                    // asks for 3 again; a failed page 1 stays at 1.
                    @Override
                    protected void _onError(String message) {
                        // A failed load-more gives its page back, so the next one asks for it
                        // again.
                        pageNum = Math.max(1, pageNum - 1);
                        mLrvContent.refreshComplete(0);
                    }
                }));
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();

        mLrvContent.addItemDecoration(divider);
    }

    private void initListener() {
        //下拉刷新
        mLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                query();
            }
        });
        // Each load-more raises pageNum before querying; _onError lowers it again if that page
        // fails.
        mLrvContent.setLoadMoreEnabled(true);
        mLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
                query();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                // Both extras come from the row at the clicked position in the adapter's current
                // data list.
                intent.putExtra("tranId", mDataAdapter.getDataList().get(position).getTranId());
                intent.putExtra("statusId", mDataAdapter.getDataList().get(position).getTranstatusId());
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills mLrvContent and mLlEmpty from the view the base class created; until then both are
        // null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this both bound view fields are null again.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the shipment records for the bid id from the host activity's intent, and sends a tap to a
 * transport or a shipment detail screen. Unlike the order list, the rows live in mList, which this
 * fragment owns and hands to ShipDateListAdapter. query() fills mList in place and then calls
 * notifyDataSetChanged. Load-more is switched off. The refresh and "UPDATE_SHIP_DATE_LIST" paths
 * set pageNum to 1 before querying, so their replies replace the whole list. The @Bind fields hold
 * views only between ButterKnife.bind in onCreateView and unbind in onDestroyView.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.ixvono.water.owner.bean.SailListResponse;
import com.ixvono.water.owner.parambean.SailListParam;
import com.ixvono.water.owner.ui.mayresource.activity.OrderDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ShipDetailActivity;
import com.ixvono.water.owner.ui.mayresource.adapter.ShipDateListAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 发运日期
 */
public class ShipDateListFragment extends BaseFragment {
    @Bind(R.id.lrv_content)
    LRecyclerView mLrvContent;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private ShipDateListAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private int pageNum;//页码
    private int pageSize;//每页数目
    private String bidId;//根据招标编号查询
    /**
     * The same list object the adapter was built on. Every change to it is followed by
     * notifyDataSetChanged, and the click handler reads rows from it by position.
     */
    private List<SailListResponse.SailListBean> mList = null;
    private String orderId;


    @Override
    protected void initView() {
        bidId = getActivity().getIntent().getStringExtra("bidId");
        // orderId is not part of any request here; it is only forwarded to ShipDetailActivity.
        orderId = getActivity().getIntent().getStringExtra("orderId");
        pageNum = 1;
        pageSize = 10000;
        initDivide();
        mList = new ArrayList<>();
        // Because the adapter holds mList itself, clearing or adding to mList changes what it
        // shows once it is notified.
        mDataAdapter = new ShipDateListAdapter(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        mLrvContent.refresh();
        query();
        initCallback();
    }

    private void initCallback() {
        //刷新发运日期列表
        mRxManager.on("UPDATE_SHIP_DATE_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                pageNum = 1;
                // Cleared at once, before the reply arrives, and the adapter is told at once, so a
                // tap in the meantime finds no row.
                mList.clear();
                mDataAdapter.notifyDataSetChanged();
                query();
            }
        });
    }


    private void query() {
        // The request sends userName, tokenNumber, null, bidId and "4"; neither pageNum nor
        // pageSize is sent, and pageNum only decides below whether the reply replaces or extends
        // mList.
        mRxManager.add(Api.getDefault().getSailList(CommentUtil.getRequestBody(new SailListParam(userName, tokenNumber, null, bidId, "4")))
                .compose(RxSchedulers.<SailListResponse>io_main())
                .subscribe(new RxSubscriber<SailListResponse>(mContext) {
                               @Override
                               protected void _onNext(SailListResponse response) throws IOException {
                                   List<SailListResponse.SailListBean> list = response.getSailList();
                                   if (mDataAdapter == null) {
                                       Log.e("44444", "null point");
                                   }

                                   // Example: with 5 rows shown, a refresh returning 3 clears
                                   // first and leaves mList with 3, not 8.
                                   if (pageNum == 1) {
                                       mList.clear();
                                   }
                                   mList.addAll(list);
                                   // Passes the number of rows just received, where the order list
                                   // passes 0.
                                   mLrvContent.refreshComplete(list.size());
                                   mDataAdapter.notifyDataSetChanged();
                                   // Judged on mList after the merge, so an empty reply on page 1
                                   // shows the empty view.
                                   if (mList.size() == 0) {
                                       mLlEmpty.setVisibility(View.VISIBLE);
                                   } else {
                                       mLlEmpty.setVisibility(View.GONE);
                                   }
                               }

                               @Override
                               protected void _onError(String message) {
                                   // On failure the rows already in mList stay. The empty view
                                   // shows only if mList is already empty, for example right after
                                   // the update event cleared it.
                                   mLrvContent.refreshComplete(0);
                                   mLlEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                               }
                           }

                ));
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
        mLrvContent.setLoadMoreEnabled(false);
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
                //发运状态为 2 时进入运输详情页，否则进入发运详情页
                int statusId = mList.get(position).getSailStatus();
                if (statusId == 2) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("tranId", mList.get(position).getTranId());
                    startActivity(intent);
                } else {
                    // Besides the row's status and sailId, this screen gets the orderId taken from
                    // the host activity's intent.
                    Intent intent = new Intent(mContext, ShipDetailActivity.class);
                    intent.putExtra("status", mList.get(position).getSailStatus());
                    intent.putExtra("sailId", mList.get(position).getSailId());
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_ship_date_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills mLrvContent and mLlEmpty from the view the base class created; until then both are
        // null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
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

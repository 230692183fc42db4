/*
 * Shows a paged, pull-to-refresh list of orders for labelType "1", fetched through the presenter
 * and model. initView sets the paging state, builds the adapter chain, attaches the listeners and
 * asks for page 1. Refresh and load-more both go through mPresenter.requestList, and the presenter
 * answers with returnList or returnError. pageNum and mList are shared by every path: page 1
 * replaces the rows and later pages append. An UPDATE_GRAB_DOING event restarts from page 1, each
 * response posts its total as GRAB_DOING_CALLBACK, and tapping a row opens an audit or detail
 * screen depending on its status.
 */
package com.ixvono.water.owner.ui.grabarea.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.grabarea.activity.AuditActivity;
import com.ixvono.water.owner.ui.grabarea.activity.GrabDetailActivity;
import com.ixvono.water.owner.ui.grabarea.adapter.GrabDoingAdapter;
import com.ixvono.water.owner.ui.grabarea.contract.GrabDoingContract;
import com.ixvono.water.owner.ui.grabarea.model.GrabDoingModel;
import com.ixvono.water.owner.ui.grabarea.presenter.GrabDoingPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GrabDoingFragment extends BaseFragment<GrabDoingPresenter, GrabDoingModel> implements GrabDoingContract.View {


    /**
     * GrabDoingFragment$$ViewBinder sets both views from fragment_grab_doing, and
     * ButterKnife.unbind in onDestroyView clears them.
     */
    @Bind(R.id.list)
    LRecyclerView mRecyclerView;

    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Holds the rows of every page loaded so far, in arrival order; the click handler reads rows
     * from it by position.
     */
    private List<OrderWaterListResponse.OrderListBean> mList;
    /**
     * Holds the page last requested, starting at 1; a value of 1 tells returnList to replace mList
     * instead of appending to it.
     */
    private int pageNum;
    /**
     * Sent with each request and compared with the server total to decide whether load-more stays
     * enabled.
     */
    private int pageSize;
    private String labelType;
    private GrabDoingAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private String orderType;

    /**
     * Gives the presenter this view and the model, so results from requestList come back through
     * returnList or returnError.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The paging fields are set first because the request at the end of this method and every
        // listener read them.
        pageNum = 1;
        pageSize = 10;
        // Both values are sent unchanged with every request; GrabDoneFragment sends "3" here
        // instead.
        labelType = "1";
        orderType = "1";
        initDivide();
        initUpdateCallback();
        //初始化适配器
        mList = new ArrayList<>();
        // The row adapter is built over mList, which is created just above and filled later by
        // returnList.
        mDataAdapter = new GrabDoingAdapter(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        // The list gets the wrapper adapter rather than the row adapter, and item clicks are set
        // on the wrapper.
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // Must run after the wrapper exists, because initListener sets the item click listener on
        // it.
        initListener();
        mPresenter.requestList(userName, tokenNumber, labelType, pageNum, pageSize, orderType);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initUpdateCallback() {
        // Another screen can post UPDATE_GRAB_DOING to force a reload from page 1.
        mRxManager.on("UPDATE_GRAB_DOING", new Action1<String>() {
            @Override
            public void call(String s) {
                // Resetting pageNum makes the next response replace the list, even after a
                // load-more has moved it forward.
                pageNum = 1;
                mRecyclerView.refresh();
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        // Pull-to-refresh restarts at page 1, so returnList clears mList before it adds the new
        // rows.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                mPresenter.requestList(userName, tokenNumber, labelType, pageNum, pageSize, orderType);
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves forward before the request; returnError steps it back if
                // that page fails, for example from 3 to 2.
                pageNum++;
                mPresenter.requestList(userName, tokenNumber, labelType, pageNum, pageSize, orderType);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's statusId picks the screen: 3 opens AuditActivity and any other
                // value opens GrabDetailActivity, each given the row's orderId under "orderId".
                if (mList.get(position).getStatusId()==3) {
                    Intent intent = new Intent(mContext, AuditActivity.class);
                    intent.putExtra("orderId", mList.get(position).getOrderId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, GrabDetailActivity.class);
                    intent.putExtra("orderId", mList.get(position).getOrderId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void returnList(OrderWaterListResponse data) {
        // Every response, first page or later, posts the server total on GRAB_DOING_CALLBACK
        // before the rows are merged.
        RxBus.getInstance().post("GRAB_DOING_CALLBACK", data.getTotal());
        List<OrderWaterListResponse.OrderListBean> orderList = data.getOrderList();
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(orderList);
        mDataAdapter.notifyDataSetChanged();
        // With pageSize 10, a total of 8 fits on one page, so load-more is turned off; a total of
        // 25 keeps it on.
        if (data.getTotal() <= pageSize) {
            mRecyclerView.setLoadMoreEnabled(false);
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // No-more is set once the merged list reaches the total. With a total of 25, sizes 10 and
        // 20 leave it off, and the third page's size of 25 turns it on.
        if (mList.size() == data.getTotal()) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // returnError makes the same call, so success and failure both end the pending refresh or
        // load.
        mRecyclerView.refreshComplete(0);
        // The check uses the merged list, so the empty view shows only when no loaded page has
        // rows.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * When pageNum is 1, Math.max keeps a failed refresh at page 1 instead of 0; the rows already
     * in mList are left unchanged.
     */
    @Override
    public void returnError() {
        // A failed load-more gives its page back, so the next one asks for it again.
        pageNum = Math.max(1, pageNum - 1);
        mRecyclerView.refreshComplete(0);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_grab_doing;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which sets mRecyclerView and mLlEmpty to null.
        ButterKnife.unbind(this);
    }
}

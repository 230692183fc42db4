/*
 * Shows a paged pull-to-refresh list of orders requested with labelType "3", and opens one of two
 * detail screens for a tapped row depending on its status. initView sets the paging state, builds
 * the adapter chain and listeners, then calls refresh() so the refresh listener loads page 1. The
 * presenter replies through returnList or returnError. pageNum is shared: refreshes and
 * "UPDATE_DONE" search updates reset it to 1, load-more increments it, and returnList reads it to
 * replace or append rows. customFormat is a standalone number formatter.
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
import com.commonlib.baserx.RxBus;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.mayresource.activity.EndDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ExecuteDetailActivity;
import com.ixvono.water.owner.ui.mayresource.adapter.InEndAdapter;
import com.ixvono.water.owner.ui.mayresource.contract.InEndingContract;
import com.ixvono.water.owner.ui.mayresource.model.InEndingModel;
import com.ixvono.water.owner.ui.mayresource.presenter.InEndingPresenter;

import java.text.DecimalFormat;
import java.util.List;

import rx.functions.Action1;

public class InEndingFragment extends BaseFragment<InEndingPresenter, InEndingModel>
        implements InEndingContract.View {


    private InEndAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Bind(R.id.list)
    LRecyclerView mRecyclerView;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * The next page to request. A value of 1 makes the following reply replace the list rather
     * than append to it.
     */
    private int pageNum;
    private int pageSize;
    private String labelType;
    /**
     * Name filters sent with every request. They are never null, because updates map missing names
     * to empty strings.
     */
    private String pinName = "";
    private String shipName = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_in_end;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        pageNum = 1;
        pageSize = 10;
        labelType = "3";

        initUpdateCallback();

        //设置Adapter
        mDataAdapter = new InEndAdapter(mContext);
        // The wrapper must exist before initListener, which registers the item click handler on
        // it.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        //添加分割线
        initDivide();

        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置头部加载样式
        mRecyclerView.setRefreshProgressStyle(23);
        //设置下拉箭头与底部加载样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);


        initListener();

        // Starts the pull-down refresh, so the first load runs through the same refresh listener
        // as a user's pull and requests page 1.
        mRecyclerView.refresh();

    }

    //收到搜索条件更新消息后刷新列表
    private void initUpdateCallback() {
        mRxManager.on("UPDATE_DONE", new Action1< OrderSearchBean>() {
            @Override
            public void call( OrderSearchBean orderSearchBean) {
                pinName = orderSearchBean.getPinName() != null ? orderSearchBean.getPinName() : "";
                shipName = orderSearchBean.getShipName() != null ? orderSearchBean.getShipName() : "";
                // Setting page 1 before refresh makes the reply replace the rows held for the old
                // search.
                pageNum = 1;
                mRecyclerView.refresh();
            }
        });
    }

    private void initListener() {
        // 设置下拉刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 在这里刷新数据
                pageNum = 1;
                mPresenter.requestList(pinName , shipName , userName, tokenNumber, labelType, pageNum, pageSize , "0");
            }
        });

        //上拉加载检测
        mRecyclerView.setLoadMoreEnabled(true);
        // 设置上拉加载监听
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Advancing before the request lets returnList append. With pageSize 10, the
                // second call asks for page 2, rows 11 to 20.
                pageNum++;
                mPresenter.requestList(pinName , shipName ,  userName, tokenNumber, labelType , pageNum, pageSize , "0");
            }

        });
        // 点击进入详情页
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A row with status id 40 opens ExecuteDetailActivity tagged "doing". Every other
                // status opens EndDetailActivity tagged "done". Both receive the row's order id.
                if(mDataAdapter.getDataList().get(position).getStatusId() == 40){
                    Intent intent = new Intent(mContext , ExecuteDetailActivity.class);
                    intent.putExtra("orderId",mDataAdapter.getDataList().get(position).getOrderId());
                    intent.putExtra("status" , "doing");
                    startActivity(intent);

                }
                else {
                    Intent intent = new Intent(mContext, EndDetailActivity.class);
                    intent.putExtra("orderId", mDataAdapter.getDataList().get(position).getOrderId());
                    intent.putExtra("status" , "done");
                    startActivity(intent);
                }
            }
        });
    }

    //初始化分割线
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void returnError() {
        // A failed load-more gives its page back, so the next one asks for it again.
        pageNum = Math.max(1, pageNum - 1);
        mRecyclerView.refreshComplete(0);
    }

    @Override
    public void returnList(OrderWaterListResponse response) {
        // Posts the server total on this bus tag after each page, for any subscriber.
        RxBus.getInstance().post("IN_HISTORY_LIST_TITLE_NUMBER" , response.getTotal());
        List<OrderWaterListResponse.OrderListBean> orderList = response.getOrderList();
        if (pageNum == 1) {
            mDataAdapter.setDataList(orderList);
        } else {
            mDataAdapter.addAll(orderList);
        }

        // Load-more is switched off when one page holds everything. For example, total 8 with
        // pageSize 10 disables it, while total 30 keeps it on.
        if(response.getTotal() <= pageSize){
            mRecyclerView.setLoadMoreEnabled(false);
        }
        else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // The footer reports the end only when the rows held equal the total. With total 30 this
        // happens after the third page of 10.
        if (mDataAdapter.getDataList().size() == response.getTotal()) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }

        mRecyclerView.refreshComplete(0);


        //显示为空界面
        if (mDataAdapter.getDataList().size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }


    //小数格式化
    public String customFormat(String pattern, double value) {
        // Formats value with a DecimalFormat built from pattern. For example, pattern "0.00" with
        // 3.14159 gives "3.14".
        DecimalFormat format = new DecimalFormat(pattern);
        return format.format(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder once the view is gone.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the owner's bidding orders as a paged pull-to-refresh list and opens a bid detail screen
 * when a row is tapped. initView sets the paging state, builds the adapter chain and listeners,
 * then asks the presenter for page 1. The presenter answers through returnList or returnError.
 * pageNum is shared by every path: refreshes and search updates reset it to 1, load-more
 * increments it, and returnList reads it to choose between replacing and appending rows. Search
 * terms from the "UPDATE_BIDDING" bus tag replace pinName and shipName for all later requests.
 */
package com.ixvono.water.owner.ui.mayresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ixvono.water.owner.ui.mayresource.activity.BidDetailActivity;
import com.ixvono.water.owner.ui.mayresource.adapter.InBidAdapter;
import com.ixvono.water.owner.ui.mayresource.contract.InBinddingContract;
import com.ixvono.water.owner.ui.mayresource.model.InBiddingModel;
import com.ixvono.water.owner.ui.mayresource.presenter.InBiddingPresenter;

import java.util.List;

import rx.functions.Action1;

public class InBiddingFragment extends BaseFragment<InBiddingPresenter, InBiddingModel>
        implements InBinddingContract.View {



    private InBidAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Bind(R.id.list)
    LRecyclerView mRecyclerView;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * The page to request next. A value of 1 means the next result replaces the list instead of
     * extending it.
     */
    private int pageNum;
    private int pageSize;
    private String labelType;
    /**
     * Search filters sent with every request. They are kept non-null, so a search update with
     * missing names sends empty strings.
     */
    private String pinName = "";
    private String shipName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater , container , savedInstanceState);
        // Fills the @Bind fields from the view tree built by the base class; onDestroyView undoes
        // this.
        ButterKnife.bind(this , view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_in_bidding;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        pageNum = 1;
        pageSize = 10;
        labelType = "1";

        initDivide();
        initUpdateCallback();

        //设置Adapter
        mDataAdapter = new InBidAdapter(mContext);
        // The wrapper adapter supplies the item click hook used in initListener, so it must exist
        // before initListener runs.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置头部加载样式
        mRecyclerView.setRefreshProgressStyle(23);
        //设置下拉箭头与底部加载样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        initListener();

        // The first load goes straight to the presenter with pageNum already 1, so the reply
        // replaces the list.
        mPresenter.requestList(pinName , shipName , userName, tokenNumber, labelType , pageNum, pageSize , "0");
    }

    //收到搜索条件更新消息后刷新列表
    private void initUpdateCallback(){
        mRxManager.on("UPDATE_BIDDING", new Action1<OrderSearchBean>() {
            @Override
            public void call( OrderSearchBean orderSearchBean) {

                pinName = orderSearchBean.getPinName() != null ? orderSearchBean.getPinName() : "";
                shipName = orderSearchBean.getShipName() != null ? orderSearchBean.getShipName() : "";
                // Resetting the page first makes the reply replace the current rows. refresh()
                // starts the pull-down refresh, whose listener requests page 1 with the new names.
                pageNum = 1;
                mRecyclerView.refresh();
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

    private void initListener() {
        // 设置下拉刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 在这里刷新数据
                pageNum = 1;
                mPresenter.requestList(pinName , shipName ,userName , tokenNumber , labelType , pageNum , pageSize , "0");
            }
        });

        //上拉加载检测
        mRecyclerView.setLoadMoreEnabled(true);
        // 设置上拉加载监听
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Incremented before the request so returnList sees a page above 1 and appends.
                // For example, after page 1 this asks for rows 11 to 20 with pageSize 10.
                pageNum++;
                mPresenter.requestList(pinName , shipName , userName, tokenNumber, labelType , pageNum, pageSize , "0");
            }

        });
        // 点击进入详情页
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(mContext , BidDetailActivity.class);
                // position indexes the inner adapter's data list, and that row's order id is
                // passed as the "orderId" extra.
                intent.putExtra("orderId" , mDataAdapter.getDataList().get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void returnError() {
        // A failed load-more gives its page back, so the next one asks for it again.
        pageNum = Math.max(1, pageNum - 1);
        mRecyclerView.refreshComplete(0);
    }

    @Override
    public void returnList(OrderWaterListResponse response) {
        // Publishes the server total under this tag for any bus subscriber, on every page and not
        // just the first.
        RxBus.getInstance().post("IN_BIDDING_LIST_TITLE_NUMBER" , response.getTotal());
        List<OrderWaterListResponse.OrderListBean> orderList = response.getOrderList();
        if (pageNum == 1) {
            mDataAdapter.setDataList(orderList);
        } else {
            mDataAdapter.addAll(orderList);
        }

        // With total 25 and pageSize 10, load-more stays on. With total 7 everything fits on page
        // 1, so pull-up loading is turned off.
        if(response.getTotal() <= pageSize){
            mRecyclerView.setLoadMoreEnabled(false);
        }
        else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // No-more is set only when the rows held equal the total. With total 25, pages of 10, 10
        // and 5 bring the size to 25.
        if (mDataAdapter.getDataList().size() == response.getTotal()) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }

        mRecyclerView.refreshComplete(0);




        // This checks the adapter's whole list, so an empty later page keeps earlier rows shown
        // and the empty layout hidden.
        if(mDataAdapter.getDataList().size() == 0){
            mLlEmpty.setVisibility(View.VISIBLE);
        }
        else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder, so they no longer point at
        // the destroyed view.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the paged list of orders in execution, asking the presenter for label type "2" ten rows at
 * a time. initView builds the adapter chain, wires pull-to-refresh, load-more and item taps, sends
 * the first request and subscribes to the UPDATE_DOING filter event. The presenter answers through
 * returnList or returnError. Both read or adjust pageNum, the state that every path shares:
 * refresh and filter changes reset it to 1, load-more raises it, a failure lowers it, and
 * returnList uses it to choose between replacing and appending rows.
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
import com.ixvono.water.owner.ui.mayresource.activity.ExecuteDetailActivity;
import com.ixvono.water.owner.ui.mayresource.adapter.ResourceAdapter;
import com.ixvono.water.owner.ui.mayresource.contract.InExecuteContract;
import com.ixvono.water.owner.ui.mayresource.model.InExecuteModel;
import com.ixvono.water.owner.ui.mayresource.presenter.InExecutePresenter;

import java.util.List;

import rx.functions.Action1;

public class InExecuteFragment extends BaseFragment<InExecutePresenter, InExecuteModel>
        implements InExecuteContract.View {
    /**
     * Page currently requested or last shown, starting at 1; returnList treats the value 1 as a
     * fresh list.
     */
    private int pageNum;
    private String labelType;
    @Bind(R.id.list)
    LRecyclerView mRecyclerView;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private int pageSize;
    private ResourceAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Filter values sent with every request; empty strings mean no filter, and only the
     * UPDATE_DOING handler changes them.
     */
    private String pinName="";
    private String shipName="";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }


    @Override
    public void initView() {
        pageNum=1;
        pageSize=10;
        labelType="2";
        initDivide();
        // ResourceAdapter holds the rows and LRecyclerViewAdapter wraps it; item clicks are
        // registered on the wrapper, so both must exist before initListener runs.
        mDataAdapter = new ResourceAdapter(mContext);
        //创建LRecyclerViewAdapter对象
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        /** 设置adapter */
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // initListener has to follow adapter creation, because it sets the click listener on
        // mLRecyclerViewAdapter, which is null until the lines above run.
        initListener();
        mRecyclerView.refresh();
        mPresenter.requestList(pinName,shipName,userName,tokenNumber,labelType,pageNum,pageSize,"0");
        initUpdateCallback();
    }

    private void initUpdateCallback() {
        // Posted by the parent when this tab is selected or the search filter changes; null names
        // become empty strings, and paging restarts at 1 so the next reply replaces the list
        // instead of being appended to it.
        mRxManager.on("UPDATE_DOING", new Action1<OrderSearchBean>() {
            @Override
            public void call(OrderSearchBean orderSearchBean) {
                pinName=orderSearchBean.getPinName()!=null?orderSearchBean.getPinName():"";
                shipName=orderSearchBean.getShipName()!=null?orderSearchBean.getShipName():"";
                pageNum=1;
                mRecyclerView.refresh();
            }
        });
    }

    private void initDivide() {
        //添加分隔线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum=1;
                // Drops a load-more still in flight, whose reply would now be read as page 1.
                mPresenter.mRxManage.clear();
                mPresenter.requestList(pinName,shipName,userName,tokenNumber,labelType,pageNum,pageSize,"0");
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments before requesting, so after page 1 the next call asks for page 2;
                // returnError takes the increment back on failure.
                pageNum++;
                mPresenter.requestList(pinName,shipName,userName,tokenNumber,labelType,pageNum,pageSize,"0");
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(mContext, ExecuteDetailActivity.class);
                // The tapped row's order id and a fixed "doing" status are passed to the detail
                // screen.
                intent.putExtra("orderId",mDataAdapter.getDataList().get(position).getOrderId());
                intent.putExtra("status","doing");
                startActivity(intent);
            }
        });
    }

    @Override
    public void returnError() {
        // A failed load-more gives its page back, so the next one asks for it again.
        pageNum = Math.max(1, pageNum - 1);
        // Ends the list's loading indicator whichever request failed, so the user can pull or
        // scroll again.
        mRecyclerView.refreshComplete(0);
    }

    @Override
    public void returnList(OrderWaterListResponse response) {
        // Sends the total to the parent, which shows it in the second tab's title as 执行中(total).
        RxBus.getInstance().post("IN_EXECUTE_LIST_TITLE_NUMBER",response.getTotal());
        List<OrderWaterListResponse.OrderListBean> orderList = response.getOrderList();
        // A reply for page 1 replaces all rows, which also discards rows from an earlier filter;
        // any later page is appended.
        if (pageNum==1){
            mDataAdapter.setDataList(orderList);
        }else {
            mDataAdapter.addAll(orderList);
        }
        // Example with pageSize 10: a total of 8 turns load-more off. A total of 25 keeps it on,
        // and after pages 1, 2 and 3 the list holds 10, 20 and 25 rows, so only the third reply
        // sets no-more.
        if (response.getTotal()<=pageSize){
            mRecyclerView.setLoadMoreEnabled(false);
        }else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        if (mDataAdapter.getDataList().size()==response.getTotal()){
            mRecyclerView.setNoMore(true);
        }else {
            mRecyclerView.setNoMore(false);
        }
        mRecyclerView.refreshComplete(0);
        // The empty view is decided from the adapter's full list, so an empty later page does not
        // hide rows already shown.
        if (mDataAdapter.getDataList().size()==0){
            mLlEmpty.setVisibility(View.VISIBLE);
        }else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_in_execute;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRecyclerView and mLlEmpty to null, so nothing may touch them after this
        // point.
        ButterKnife.unbind(this);
    }
}

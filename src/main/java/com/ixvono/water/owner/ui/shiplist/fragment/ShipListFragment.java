/*
 * Shows a paged list of ship sailings in a pull-to-refresh list, with an empty-state view when the
 * list holds nothing. initView builds the adapter pair, wires the refresh, load-more and row-click
 * listeners, and then triggers a refresh. A refresh sets pageNum to 1 and a load-more raises it,
 * and both call query, which replaces or appends rows when the reply arrives. pageNum is shared by
 * the listeners and the reply handler, and a reply is applied only while pageNum still equals the
 * page it asked for. Row buttons carry their list position in the view tag.
 */
package com.ixvono.water.owner.ui.shiplist.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.ShipSailListResponse;
import com.ixvono.water.owner.parambean.ShipSailListParam;
import com.ixvono.water.owner.ui.shiplist.activity.ShipDatEDetailActivity;
import com.ixvono.water.owner.ui.shiplist.adapter.ShipListAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.io.IOException;
import java.util.List;

/**
 * <p>描述：船舶列表实现类</p>
 */
public class ShipListFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.lrv_content)
    LRecyclerView mLrvContent;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Rows live in mDataAdapter but are shown through the wrapping mLRecyclerViewAdapter, so after
     * a data change both are notified in _onNext.
     */
    private ShipListAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * pageNum is 1-based and changed by the refresh, load-more and error paths. pageSize is both
     * the request length and the test for whether another page exists.
     */
    private int pageNum;
    private int pageSize;
    private String bidId;
    private int orderId;
    private View.OnClickListener mLookDetailListener;
    private View.OnClickListener mPhoneCallListener;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_ship_list;
    }
    @Override
    protected void initView() {
        mTvTitle.setText("船舶列表");
        pageNum = 1;
        pageSize = 10;
        initCallback();
        initDivide();
        // Read from the host activity's intent, so the fragment must be attached. A missing bidId
        // gives null and a missing orderId gives -1.
        bidId = getActivity().getIntent().getStringExtra("bidId");
        orderId = getActivity().getIntent().getIntExtra("orderId",-1);
        // The adapter must exist before initItemListener hands it the click listeners and before
        // refresh fills it.
        mDataAdapter = new ShipListAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        initItemListener();
        // refresh() loads page 1 through the refresh listener.
        mLrvContent.refresh();
    }
    /**
     * Sends the account name, token, the fixed argument "2", pageNum and pageSize. The work runs
     * on an io thread and the reply is delivered on the main thread.
     */
    private void query() {
        // The page this request asks for; a pull to refresh may reset pageNum before it answers.
        final int page = pageNum;
        mRxManager.add(Api.getDefault()
                .getShipSailList(CommentUtil.getRequestBody(
                        new ShipSailListParam(userName,tokenNumber,"2",pageNum,pageSize)
                ))
                .compose(RxSchedulers.<ShipSailListResponse>io_main())
                .subscribe(new RxSubscriber<ShipSailListResponse>(mContext) {
                    @Override
                    protected void _onNext(ShipSailListResponse shipSailListResponse) throws IOException {
                        // A load-more overtaken by a refresh is dropped; the refresh's reply fills
                        // the list.
                        if (page != pageNum) {
                            return;
                        }
                        List<ShipSailListResponse.SailListBean> sailList = shipSailListResponse.getSailList();
                        // Page 1 comes from a refresh and replaces the rows, while later pages
                        // append to them.
                        if(pageNum == 1){
                            mDataAdapter.setDataList(sailList);
                        }else{
                            mDataAdapter.addAll(sailList);
                        }
                        // A short page ends paging. With pageSize 10, a reply of 7 rows turns
                        // load-more off, while exactly 10 rows keeps it on, so a last full page
                        // costs one more request that returns 0 rows.
                        if(sailList.size()!=pageSize){
                            mLrvContent.setNoMore(true);
                            mLrvContent.setLoadMoreEnabled(false);
                        }else{
                            mLrvContent.setNoMore(false);
                            mLrvContent.setLoadMoreEnabled(true);
                        }
                        mDataAdapter.notifyDataSetChanged();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // Ends the refresh or load-more indicator, whichever started this request.
                        mLrvContent.refreshComplete(mDataAdapter.getItemCount());
                        // The empty view depends on the whole list, so an empty later page leaves
                        // earlier rows visible and the view hidden.
                        if (mDataAdapter.getDataList().size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mLlEmpty.setVisibility(View.GONE);
                        }
                    }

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
        //设置下拉刷新事件
        mLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before query makes the reply replace the rows. A load-more reply still
                // in flight then fails the page check and is dropped.
                pageNum = 1;
                query();
            }
        });
        //设置可加载更多
        mLrvContent.setLoadMoreEnabled(true);
        // 加载更多
        mLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                query();
            }
        });
    }

    /**
     * Both listeners expect the clicked view's tag to hold the row's position as an Integer, which
     * indexes mDataAdapter's list directly. Any other tag fails the cast.
     */
    private void initItemListener() {
        mLookDetailListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                ShipSailListResponse.SailListBean sailListBean=mDataAdapter.getDataList().get(position);
                Intent intent = new Intent(mContext, ShipDatEDetailActivity.class);
                intent.putExtra("shipSailId",sailListBean.getShipSailId());
                startActivity(intent);
            }
        };

        mPhoneCallListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured at the tap and read later, when the dialog's confirm
                // button runs.
                final int position = (int) v.getTag();
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                    }

                });
                // Only this "确定" button dials, while the other just dismisses. ACTION_DIAL opens
                // the dialer with the number filled in and does not place the call.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + mDataAdapter.getDataList().get(position).getLinkPhone()));
                        startActivity(intent);
                    }
                });
                builder.create().show();
                mDataAdapter.notifyItemChanged(position);
            }
        };
        mDataAdapter.setCheckDetailListener(mLookDetailListener);
        mDataAdapter.setPhoneCallListener(mPhoneCallListener);
    }

    @Override
    public void initPresenter() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from rootView through ShipListFragment$$ViewBinder.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed views are not held by the fragment.
        ButterKnife.unbind(this);
    }
    private void initCallback() {

    }
}

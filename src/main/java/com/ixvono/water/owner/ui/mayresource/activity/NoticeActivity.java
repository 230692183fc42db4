/*
 * Shows a paged, pull-to-refresh list of notice messages and opens a detail screen when one is
 * tapped. initView builds the adapter and listeners. query then fetches the page held in pageNum:
 * refresh resets it to 1 and replaces the list, and load-more bumps it and appends. Tapping a row
 * first reports it through updateMsg, then picks OrderDetailActivity or NoticeDatailActivity from
 * the row's status fields. When the tapped row's statusId is 0, a NOTICE_DETAIL_LIST event is
 * posted; mRxManager delivers it back here, and queryRefresh reloads every shown row in one
 * request.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.NoticeMsgListResponse;
import com.ixvono.water.owner.parambean.NoticeMsgListParam;
import com.ixvono.water.owner.parambean.UpdateMsgParam;
import com.ixvono.water.owner.ui.mayresource.adapter.NoticeAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;
import java.util.List;

import rx.functions.Action1;

public class NoticeActivity extends BaseActivity {
    @Bind(R.id.lrv_content)
    LRecyclerView mLrvContent;
    /**
     * Holds the row data; its list size drives the no-more flag and the empty view in both load
     * paths.
     */
    private NoticeAdapter mAdapter;
    /**
     * Wrapper around mAdapter; this wrapper, not mAdapter, is what mLrvContent is given.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Page that query asks for, starting at 1. Callers change it before the request, and a failed
     * load steps it back.
     */
    private int pageNum;
    /**
     * Rows per page for query, fixed at 10 in initView. queryRefresh ignores it and sends the
     * current row count instead.
     */
    private int pageSize;

    @OnClick({R.id.iv_back})
    public void OnClick(View view) {
        // Closes the screen for the back arrow; any other view passed in is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("通知");
        initDivide();
        initCallback();
        pageNum= 1;
        pageSize= 10;
        // The adapter must exist before initListener, which attaches the row click listener to it,
        // and before either load, since both read and fill its data list.
        mAdapter= new NoticeAdapter(mContext);
        mLRecyclerViewAdapter= new LRecyclerViewAdapter(mAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        // Starts the header's refresh indicator before the first query; that query's reply calls
        // refreshComplete to end it.
        mLrvContent.refresh();
        query();
    }
    private void initCallback() {
        // Any NOTICE_DETAIL_LIST event reloads the shown rows, whatever its string payload; the
        // row click handler posts it for rows with statusId 0.
        mRxManager.on("NOTICE_DETAIL_LIST", new Action1<String>() {
            @Override
            public void call(String message) {
                queryRefresh();
            }
        });
    }

    // Reloads all currently shown items in a single request
    private void queryRefresh() {
        // Page 1 sized to the rows the adapter already holds, so an empty list sends a size of 0.
        Api.getDefault().getMsgList(CommentUtil.getRequestBody(new NoticeMsgListParam(userName,tokenNumber,1,mAdapter.getDataList().size())))
                .compose(RxSchedulers.<NoticeMsgListResponse>io_main())
                .subscribe(new RxSubscriber<NoticeMsgListResponse>(mContext) {
                    @Override
                    protected void _onNext(NoticeMsgListResponse response) throws IOException {
                        List<NoticeMsgListResponse.MsgListBean> dataList= response.getMsgList();
                        // The reply holds every shown row, so it replaces the adapter data.
                        mAdapter.setDataList(dataList);
                        mLrvContent.refreshComplete(mAdapter.getDataList().size());
                        // Same no-more rule as query: loading more stays on only while the row
                        // count differs from the reply's size.
                        if(mAdapter.getDataList().size() == response.getSize()){
                            mLrvContent.setNoMore(true);
                        }else{
                            mLrvContent.setNoMore(false);
                        }
                        if(mAdapter.getDataList().size() == 0){
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }else{
                            mLlEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
    private void query(){
        // Requests page pageNum of pageSize rows. Callers set pageNum first: 1 for refresh, the
        // next page for load-more.
        Api.getDefault().getMsgList(CommentUtil.getRequestBody(new NoticeMsgListParam(userName,tokenNumber,pageNum,pageSize)))
                .compose(RxSchedulers.<NoticeMsgListResponse>io_main())
                .subscribe(new RxSubscriber<NoticeMsgListResponse>(mContext) {
                    @Override
                    protected void _onNext(NoticeMsgListResponse response) throws IOException {
                        List<NoticeMsgListResponse.MsgListBean> dataList= response.getMsgList();
                        // Page 1 replaces the rows so a refresh drops stale ones; later pages are
                        // appended after the rows already held.
                        if(pageNum ==1 ){
                            mAdapter.setDataList(dataList);
                        }else{
                            mAdapter.addAll(dataList);
                        }
                        // Ends the refresh or load-more indicator, given the number of rows now
                        // held.
                        mLrvContent.refreshComplete(mAdapter.getDataList().size());
                        // Example: with 10 rows per page and a reply size of 25, pages 1 and 2
                        // leave 10 and 20 rows and keep loading on; page 3 brings the count to 25
                        // and turns it off.
                        if(mAdapter.getDataList().size() == response.getSize()){
                            mLrvContent.setNoMore(true);
                        }else{
                            mLrvContent.setNoMore(false);
                        }
                        // An empty page 1 shows the empty view; any held rows hide it.
                        if(mAdapter.getDataList().size() == 0){
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }else{
                            mLlEmpty.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        // A failed load-more gives its page back, so the next one asks for it
                        // again.
                        pageNum = Math.max(1, pageNum - 1);
                        // Zero reports that no rows arrived and ends the indicator. Example: a
                        // failed page 3 sets pageNum to 2, so the next load-more asks for 3 again;
                        // a failed page 1 keeps pageNum at 1.
                        mLrvContent.refreshComplete(0);
                    }
                });
    }

    private void initListener() {
        mLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes query replace the list instead of appending to it.
                pageNum= 1;
                query();
            }
        });
        mLrvContent.setLoadMoreEnabled(true);
        mLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so query's error path can step it back.
                pageNum++;
               query();
            }
        });
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's bean is read from the clicked view's tag.
                final NoticeMsgListResponse.MsgListBean bean = (NoticeMsgListResponse.MsgListBean) v.getTag();
                // The message is reported through updateMsg first. Navigation happens only in the
                // success callback, so a failed update opens no screen.
                Api.getDefault().updateMsg(CommentUtil.getRequestBody(new UpdateMsgParam(userName,tokenNumber,bean.getMsgId())))
                        .compose(RxSchedulers.<BaseRespose>io_main())
                        .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                            @Override
                            protected void _onNext(BaseRespose response) throws IOException {
                                int statusId = bean.getTranStatusId();
                                String ifChangeShip = bean.getIfChangeShip();
                                // Status 205 picks the screen from ifChangeShip; every other
                                // status opens the order detail in the else branch.
                                if(statusId == 205){
                                    Intent intent = new Intent();
                                    // "1" and any unlisted value open OrderDetailActivity with
                                    // tranId as a string plus the notice flag. "0" and "-1" open
                                    // NoticeDatailActivity with objId passed unconverted, plus
                                    // msgId.
                                    switch (ifChangeShip){
                                        case "1":
                                            intent.setClass(mContext, OrderDetailActivity.class);
                                            intent.putExtra("tranId",bean.getObjId() + "");
                                            intent.putExtra("notice",ifChangeShip);
                                            break;
                                        case "0":
                                            intent.setClass(mContext, NoticeDatailActivity.class);
                                            intent.putExtra("tranId",bean.getObjId());
                                            intent.putExtra("msgId",bean.getMsgId());
                                            break;
                                        case "-1":
                                            intent.setClass(mContext, NoticeDatailActivity.class);
                                            intent.putExtra("tranId",bean.getObjId());
                                            intent.putExtra("msgId",bean.getMsgId());
                                            break;
                                        default:
                                            intent.setClass(mContext, OrderDetailActivity.class);
                                            intent.putExtra("tranId",bean.getObjId() + "");
                                            intent.putExtra("notice",ifChangeShip);
                                    }
                                    // A statusId of 0 posts NOTICE_DETAIL_LIST so initCallback
                                    // reloads the list. In this branch the event is posted before
                                    // the screen starts; in the else branch, after.
                                    if(bean.getStatusId() == 0){
                                        RxBus.getInstance().post("NOTICE_DETAIL_LIST","");
                                    }
                                    startActivity(intent);
                                }else{
                                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                    intent.putExtra("tranId",bean.getObjId() + "");
                                    intent.putExtra("notice",ifChangeShip);
                                    startActivity(intent);
                                    if(bean.getStatusId() == 0){
                                        RxBus.getInstance().post("NOTICE_DETAIL_LIST","");
                                    }
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });
            }
        });
    }

    private void initDivide() {
        // Divider height, padding and colour come from resources; the decoration is added once,
        // from initView.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();
        mLrvContent.addItemDecoration(divider);
    }
}

/*
 * Shows the bids returned for one order and lets the user select bids to assign, or end the order.
 * initView reads orderId and statusId from the launching Intent, builds the adapter over mList and
 * asks the presenter for the list. returnList then fills mList with one selectable request bean
 * per returned bid, in the same order as the adapter's rows. The commit button checks the selected
 * quantities against totalQty before a confirm dialog sends them through requestConfirmBid, while
 * the cancel and delete dialogs call requestFinishWaterOrder. The presenter's replies arrive in
 * returnConfirmBid and returnFinishWaterOrder, which post bus events and close this screen and
 * BidDetailActivity.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.bean.OrderSearchBean;
import com.ixvono.water.owner.parambean.ConfirmBidParam;
import com.ixvono.water.owner.ui.mayresource.adapter.CheckOfferAdapter;
import com.ixvono.water.owner.ui.mayresource.contract.CheckOfferContract;
import com.ixvono.water.owner.ui.mayresource.model.CheckOfferModel;
import com.ixvono.water.owner.ui.mayresource.presenter.CheckOfferPresenter;
import com.ixvono.water.owner.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看报价界面
 */
public class CheckOfferActivity extends BaseActivity<CheckOfferPresenter, CheckOfferModel> implements CheckOfferContract.View {


    /**
     * These fields are filled by CheckOfferActivity$$ViewBinder.bind and nulled by its unbind,
     * which writes them directly, so they must not become private.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.lrv_content)
    LRecyclerView mLrvContent;
    @Bind(R.id.tv_delete)
    TextView mTvDelete;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.ll_commit)
    LinearLayout mLlCommit;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Bind(R.id.tv_error_tips)
    TextView mTvErrorTips;

    /**
     * The adapter holds the response beans that are drawn, while mList holds a parallel request
     * bean for each row; row position and mList index must stay aligned.
     */
    private CheckOfferAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private int pageNum;
    private int pageSize;
    private int orderId;
    private List<ConfirmBidParam.BidListBean> mList = new ArrayList<>();
    /**
     * Copied from the first bid of page 1; it stays null when no bids came back, and then the
     * commit button skips the quantity cap.
     */
    private String totalQty;
    private int statusId;
    /**
     * String form of the statusId extra, sent with requestFinishWaterOrder; a missing extra gives
     * "-1".
     */
    private String currentStatusId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_offer;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTvTitle.setText("查看报价");
        mTvErrorTips.setText("暂无船东报价...");
        orderId = getIntent().getIntExtra("orderId", -1);
        statusId = getIntent().getIntExtra("statusId", -1);
        currentStatusId = getIntent().getIntExtra("statusId", -1) + "";
        mTvDelete.setVisibility(View.GONE);
        // A statusId of 5 hides the whole commit/cancel bar; any other value, including the -1
        // default, shows it.
        if (statusId == 5) {
            mLlCommit.setVisibility(View.GONE);
        } else {
            mLlCommit.setVisibility(View.VISIBLE);
        }
        // Without an orderId extra the method stops here, so no adapter is built and no list
        // request is sent.
        if (orderId == -1) {
            return;
        }
        pageNum = 1;
        // With a page size of 1000, one request normally returns every bid, so later pages are
        // rarely requested.
        pageSize = 1000;
        mList = new ArrayList<>();
        mDataAdapter = new CheckOfferAdapter(mContext, mList);
        // The clicked view's tag is read as an index into mList; an empty select value counts as
        // "0", so the first tap sets it to "1" and a second tap sets it back to "0".
        mDataAdapter.setCheckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                String check = mList.get(position).getSelect();
                if (TextUtils.isEmpty(check)) {
                    check = "0";
                }
                mList.get(position).setSelect(check.equals("0") ? "1" : "0");
                mDataAdapter.notifyDataSetChanged();
            }
        });
        mDataAdapter.setStatusId(statusId);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        // Load more is turned back on in initListener, so only pull-to-refresh stays disabled.
        mLrvContent.setLoadMoreEnabled(false);
        mLrvContent.setPullRefreshEnabled(false);
        initDivide();
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        mPresenter.requestList(userName, tokenNumber, pageNum, pageSize, orderId, "1");
    }

    private void initListener() {
        mLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNum to 1 makes returnList take its replace branch and rebuild
                // mList from scratch.
                pageNum = 1;
                mList.clear();
                mPresenter.requestList(userName, tokenNumber, pageNum, pageSize, orderId, "1");
            }
        });
        mLrvContent.setLoadMoreEnabled(true);
        mLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so returnList sees pageNum above 1 and
                // appends the rows instead of replacing them.
                pageNum++;
                mPresenter.requestList(userName, tokenNumber, pageNum, pageSize, orderId, "1");
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();
        mLrvContent.addItemDecoration(divider);
    }

    @Override
    public void returnList(BidWaterListResponse response) {
        List<BidWaterListResponse.BidListBean> list = response.getBidList();
        // On page 1, mList and the adapter are both replaced; on later pages both are appended to,
        // which keeps their indexes aligned.
        if (pageNum == 1) {
            mList.clear();
            if (list.size() != 0) {
                totalQty = list.get(0).getOrderMaxQty();
                for (BidWaterListResponse.BidListBean bean : list) {
                    ConfirmBidParam.BidListBean paramBean = new ConfirmBidParam.BidListBean();
                    paramBean.setQty(bean.getQty());
                    paramBean.setBidId(bean.getBidId());
                    paramBean.setMoreOrLess(bean.getMoreOrLess());
                    // Every new request bean starts unselected, so any selection made before a
                    // refresh is lost.
                    paramBean.setSelect("0");
                    paramBean.setIsDeposit(bean.getIsDeposit());
                    mList.add(paramBean);
                }
            }
            mDataAdapter.setDataList(list);
        } else {
            if (list.size() != 0) {
                for (BidWaterListResponse.BidListBean bean : list) {
                    ConfirmBidParam.BidListBean paramBean = new ConfirmBidParam.BidListBean();
                    paramBean.setQty(bean.getQty());
                    paramBean.setSelect("0");
                    paramBean.setBidId(bean.getBidId());
                    paramBean.setMoreOrLess(bean.getMoreOrLess());
                    paramBean.setIsDeposit(bean.getIsDeposit());
                    mList.add(paramBean);
                }
            }
            mDataAdapter.addAll(list);
        }
        mLrvContent.refreshComplete(mDataAdapter.getDataList().size());
        // No-more is set once the loaded row count equals the server total, e.g. total 3 with 3
        // rows shown.
        if (mDataAdapter.getDataList().size() == response.getTotal()) {
            mLrvContent.setNoMore(true);
        } else {
            mLrvContent.setNoMore(false);
        }
        if (mDataAdapter.getDataList().size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnFinishWaterOrder(BaseRespose response) {
        // This screen and BidDetailActivity are both closed before the "CHECK_TO_END" event is
        // posted for other listeners.
        finish();
        AppManager.getAppManager().finishActivity(BidDetailActivity.class);
        mRxManager.post("CHECK_TO_END", "");
        ToastUitl.showShort("撤销成功");
    }

    @Override
    public void returnConfirmBid(BaseRespose response, ConfirmBidParam params) {
        // A null response skips everything, so the screen stays open and no events are posted.
        if (response != null) {
            mRxManager.post("UPDATE_BIDDING", new OrderSearchBean());
            mRxManager.post("UPDATE_DOING", new OrderSearchBean());
            mRxManager.post("CHECK_TO_DOING", "");
            finish();
            AppManager.getAppManager().finishActivity(BidDetailActivity.class);
            ToastUitl.showShort("成功");
            // The next screen gets the orderId taken from the params that were sent, with status
            // "doing".
            Intent intent = new Intent(mContext, ExecuteDetailActivity.class);
            intent.putExtra("orderId", params.getOrderId());
            intent.putExtra("status", "doing");
            startActivity(intent);
        }
    }

    private void showEmptyDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("暂无信息");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_delete, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_cancel:
                showCancelDialog("您确定要流标吗？");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Only selected beans count, and an empty quantity counts as 0, e.g. selected
                // quantities "12" and "20" give 32. A quantity that is not a number makes
                // parseDouble throw NumberFormatException.
                double total = 0;
                for (ConfirmBidParam.BidListBean bean : mList) {
                    String value = bean.getQty();
                    if (TextUtils.isEmpty(value)) {
                        value = "0";
                    }
                    String select = bean.getSelect();
                    if (!TextUtils.isEmpty(select) && select.equals("1")) {
                        total += Double.parseDouble(value);
                    }
                }
                // With no cap from the server, the confirm dialog opens at once, even if nothing
                // is selected.
                if (TextUtils.isEmpty(totalQty)) {
                    showCommitDialog("确定分配吗？");
                } else {
                    boolean anySelected = false;
                    for (ConfirmBidParam.BidListBean bean : mList) {
                        String select = bean.getSelect();
                        if (!TextUtils.isEmpty(select) && select.equals("1")) {
                            anySelected = true;
                        }
                    }
                    // The cap check runs before the selection check, e.g. totalQty "30" and a
                    // total of 32 shows the toast and opens no dialog.
                    if (Double.parseDouble(totalQty) < total) {
                        ToastUitl.showShort("分配运力的总重量不能超过货物上报运力数量！");
                    } else {
                        if (!anySelected) {
                            showNoDialog("请先选择要分配的运力");
                        } else {
                            showCommitDialog("确定分配吗？");
                        }
                    }
                }
                break;
        }
    }

    private void showCancelDialog(String tips) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(tips);
        // The positive button carries the cancel label and only dismisses; the request is sent
        // only from the negative button, which carries the confirm label.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // This sends the same request, with the same arguments, as the delete dialog.
                mPresenter.requestFinishWaterOrder(userName, tokenNumber, orderId, "1002", currentStatusId);


            }
        });
        builder.create().show();
    }

    /**
     * Both buttons only dismiss the dialog, so it serves purely as a notice.
     */
    private void showNoDialog(String tips) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(tips);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showCommitDialog(String tips) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(tips);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ConfirmBidParam params = new ConfirmBidParam();
                params.setUserName(userName);
                params.setTokenNum(tokenNumber);
                params.setOrderId(orderId);
                // Unselected bids are sent with an empty quantity, so the whole list goes in the
                // request. The clearing is done on a copy, so mList keeps what was typed for a
                // later commit.
                List<ConfirmBidParam.BidListBean> bidList = new Gson().fromJson(new Gson().toJson(mList),
                        new TypeToken<List<ConfirmBidParam.BidListBean>>() {}.getType());
                // Beans whose select value is empty or "0" have their quantity cleared in the
                // copy; only beans marked "1" keep theirs.
                for (ConfirmBidParam.BidListBean bean : bidList) {
                    String select = bean.getSelect();
                    if (TextUtils.isEmpty(select) || select.equals("0")) {
                        bean.setQty("");
                    }
                }
                params.setBidList(bidList);
                mPresenter.requestConfirmBid(params);
            }
        });
        builder.create().show();
    }

    /**
     * The delete button is hidden in initView, and its dialog issues the same
     * requestFinishWaterOrder call as the cancel dialog.
     */
    private void showDeleteDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定删除报价吗？");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.requestFinishWaterOrder(userName, tokenNumber, orderId, "1002", currentStatusId);
            }
        });
        builder.create().show();
    }
}

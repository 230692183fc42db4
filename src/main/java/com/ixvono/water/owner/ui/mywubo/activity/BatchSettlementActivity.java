/*
 * Shows orders, each with bids and waybills, lets the user pick waybills, keeps a running count
 * and total weight, and sends the chosen pay ids to a details screen. Selection is held in the
 * static set, which rejects duplicates, and in mTemporaryList, whose size drives the selected
 * counter and the commit button label. The adapter's add and cancel callbacks, the select-all
 * toggle and the reset notification each update these together with totalWeight and the labels.
 * Search and clear post the reset notification, which zeroes the selection and reloads the list
 * with the remembered search terms.
 */
package com.ixvono.water.owner.ui.mywubo.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.BatchSettlementResponse;
import com.ixvono.water.owner.parambean.BatchSettlementParam;
import com.ixvono.water.owner.ui.mywubo.adapter.BatchSettlementAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.OrderSearchDialog;
import com.ixvono.water.owner.widget.SinglePointDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class BatchSettlementActivity extends BaseActivity {

    private String TAG = "BatchSettlementActivity";

    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_search_content)
    EditText etSearchContent;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.tv_total_rice)
    TextView mTvTotalPrice;
    @Bind(R.id.tv_total_weight)
    TextView mTvTotalWeight;
    @Bind(R.id.iv_all_election)
    ImageView mIvAllElection;
    @Bind(R.id.tv_all_election)
    TextView mTvAllElection;
    @Bind(R.id.bt_commit)
    Button mBtCommit;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.tv_error_tips) TextView mTvErrorTips;
    @Bind(R.id.ll_empty) LinearLayout mLlEmpty;


    private BatchSettlementAdapter mAdapter;
    /**
     * Seeds the adapter in initView and decides the first visibility of the empty view; loaded
     * data goes to the adapter directly.
     */
    private List<BatchSettlementResponse.OrderListBean> mBeanList;
    // 分页查询数据
    private int pageNum;
    private int pageSize;
    private int totalPrice = 0;
    /**
     * Static, so initView sets it back to 0 for each new screen. After each callback it equals
     * mTemporaryList.size(), and the add callback refuses a new waybill once it is 50.
     */
    public static int selected = 0;
    private String totalWeight = "0";

    /**
     * Static, so it is shared beyond one instance. A waybill enters mTemporaryList only when
     * set.add returns true, which keeps equal beans from being counted twice.
     */
    public static Set<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean> set = new HashSet<>();
    // 已选运单的临时集合
    private List<BatchSettlementResponse.OrderListBean.BidListBean.TranListBean> mTemporaryList;
    private String payIds = "";
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * "0" means the control shows 全选 and the next tap selects everything; "1" means the next tap
     * deselects. It becomes "1" after select-all or when the count reaches 50.
     */
    private String flag = "0";
    private String mPinName = "";  // 品名
    private String mShipName = ""; // 船名

    private SinglePointDialog.Builder mBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_settlement;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        mBuilder = new SinglePointDialog.Builder(mContext);
        setTitle("批量结算");
        selected = 0;
        pageNum = 1;
        pageSize = 10;
        mBeanList = new ArrayList<>();
        mTemporaryList = new ArrayList<>();
        mAdapter = new BatchSettlementAdapter(mContext);
        mAdapter.setList(mBeanList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initCallback();
        // mBeanList was created just above and is still empty, so the empty view is shown until
        // the first response arrives.
        if (mBeanList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        queryList("", ""); // 批量结算列表
    }

    /**
     * Adapter中的数量变化之后的回调
     */
    private void initCallback() {
        mAdapter.setOnBatchSettlementAddCallback(new BatchSettlementAdapter.OnBatchSettlementAddCallback() {
            @Override
            public void OnBatchSettlementCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean) {
                // With 50 waybills already held, the new one is refused with a dialog and no state
                // changes. For example, the 50th pick sets flag to "1", and the 51st tap only
                // opens the dialog.
                if (selected == 50) {
                    mBuilder.setContent("最多只能为50个运单结算");
                    mBuilder.setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    mBuilder.create().show();
                    return;
                }
                // A waybill that is already in the set is not added again, but the count and label
                // below are still refreshed from the list size.
                if (set.add(tranListBean)) {
                    mTemporaryList.add(tranListBean);
                    // Weights are summed as BigDecimal text so that no binary rounding creeps in:
                    // "0" plus 12.5 gives "12.5", and adding 7.25 gives "19.75".
                    BigDecimal totalQty = new BigDecimal(totalWeight);
                    totalWeight = totalQty.add(new BigDecimal(tranListBean.getQty() + "")).toString();
                    mTvTotalWeight.setText(StringUtils.strDeleteDecimalPoint(totalWeight) + "吨");
                }
                selected = mTemporaryList.size();
                mBtCommit.setText("结算(" + selected + ")");
                // Reaching the cap shows select-all as checked, so the next tap on it clears the
                // whole selection.
                if (selected == 50) {
                    flag = "1";
                    mTvAllElection.setText("取消全选");
                    mIvAllElection.setImageResource(R.drawable.checkbox_selection);
                }
            }
        });

        /**
         *  取消运单回调
         */
        mAdapter.setOnBatchSettlementCallback(new BatchSettlementAdapter.OnBatchSettlementCallback() {
            @Override
            public void OnBatchSettlementCallback(BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean) {
                if (mTemporaryList.size() > 0) {
                    set.remove(tranListBean);
                    // Only a waybill that was selected takes its weight off; bulk deselects also
                    // report unselected ones.
                    if (mTemporaryList.remove(tranListBean)) {
                        BigDecimal totalQty = new BigDecimal(totalWeight);
                        totalWeight = totalQty.subtract(new BigDecimal(tranListBean.getQty() + "")).toString();
                        selected = mTemporaryList.size();
                        mBtCommit.setText("结算(" + selected + ")");
                        mTvTotalWeight.setText(StringUtils.strDeleteDecimalPoint(totalWeight) + "吨");
                    }
                }
                // Because selected never exceeds 50 through these callbacks, any cancel resets the
                // control to unchecked, even when nothing was removed.
                if (selected < 50) {
                    // 单独取消选择时的全选图标
                    flag = "0";
                    mTvAllElection.setText("全选");
                    mIvAllElection.setImageResource(R.drawable.checkbox);
                }
            }
        });

        // 收到通知后重置选择状态并重新查询
        mRxManager.on("BATCH_SETTLENMENT_TRAM_ADD_CALLBANCL", new Action1<String>() {
            @Override
            public void call(String s) {
                // Resets the flag, counters, labels and both selection collections, then reloads
                // using mPinName and mShipName, so the list matches the terms shown in the search
                // box.
                flag = "0";
                selected = 0;
                totalPrice = 0;
                totalWeight = "0";
                mTvTotalPrice.setText("0");
                mTvTotalWeight.setText("0吨");
                mBtCommit.setText("结算(0)");
                mTvAllElection.setText("全选");
                mIvAllElection.setImageResource(R.drawable.checkbox);
                set.clear();
                mTemporaryList.clear();
                queryList(mPinName, mShipName);
            }
        });
        }

    /**
     * 查询批量列表数据
     */
    private void queryList(String pinName, String shipName) {
        // The request carries the search terms, the base activity's userName and tokenNumber,
        // pageNum and a fixed 100. pageNum is only ever set to 1 here, so _onNext takes the
        // replace branch.
        Api.getDefault().getBatchTranList(CommentUtil.getRequestBody(new BatchSettlementParam(pinName, shipName, userName, tokenNumber, pageNum,100))).compose(RxSchedulers.<BatchSettlementResponse>io_main())
                .subscribe(new RxSubscriber<BatchSettlementResponse>(mContext) {

                    @Override
                    protected void _onNext(BatchSettlementResponse batchSettlementResponse) throws IOException {
                        List<BatchSettlementResponse.OrderListBean> list = batchSettlementResponse.getOrderList();
                        // The first page replaces the adapter's data, and later pages are appended
                        // to it.
                        if (pageNum == 1) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addAll(list);
                        }

                        // The empty view follows what the adapter holds after the load, not
                        // mBeanList.
                        if(mAdapter.getDataList().size() == 0){
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }else {
                            mLlEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Parses to double and formats with the default-locale NumberFormat. isGrouping turns grouping
     * on, so "1234.5" becomes "1,234.5" in an English locale. Unparsable or null input shows a toast
     * and returns "".
     */
    public static String strDeleteDecimalPoint(String number, boolean isGrouping) {
        String strView = "";
        try {
            Double dou = Double.parseDouble(number);
            NumberFormat df = NumberFormat.getInstance();
            df.setGroupingUsed(isGrouping);///设置是否显示千分号
            strView = df.format(dou);
        } catch (Exception ex) {
            ToastUitl.showShort("数据错误");
        }
        return strView;
    }

    @SuppressLint("LongLogTag")
    @OnClick({R.id.iv_search, R.id.et_search_content, R.id.iv_clear, R.id.iv_all_election, R.id.bt_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Tapping either the icon or the search text opens the same search dialog.
            case R.id.iv_search:  // 查找批量列表
            case R.id.et_search_content:
                OrderSearchDialog dialog = new OrderSearchDialog();   // 搜索对话框
                    dialog.setListener(new OrderSearchDialog.ClickListener() {
                        @Override
                        public void queDing(String pinName, String shipName) {
                            // The terms are stored before the post, because the reset handler
                            // reloads with mPinName and mShipName.
                            mPinName = pinName;
                            mShipName = shipName;
                            dealWithContent(pinName, shipName);
                            isClearShow();
                            // Reloads through the notification's reset, so the search starts from
                            // an empty selection, as every other reload does.
                            mRxManager.post("BATCH_SETTLENMENT_TRAM_ADD_CALLBANCL", "");    // 加载搜索之后的数据
                        }
                    });
                dialog.show(mContext, false);
            break;
            case R.id.iv_clear:   // 清空上次搜索的条件
                // The text and the remembered terms are emptied before the post, so the reload
                // runs unfiltered. isClearShow then hides the clear icon because the text is
                // empty.
                etSearchContent.setText("");
                mPinName = ""; // 品名
                mShipName = "";
                mRxManager.post("BATCH_SETTLENMENT_TRAM_ADD_CALLBANCL", ""); // 删除上次的搜索项重新进行查询
                isClearShow();
                break;
            case R.id.iv_all_election:  // 全选按钮
                // Both branches start from an empty selection, so repeated taps rebuild the
                // selection instead of counting waybills twice.
                selected = 0;
                totalWeight = "0";
                set.clear();
                mTemporaryList.clear();
            // Marks every order, bid and waybill as selected and adds each waybill's weight. This
            // branch does not stop at 50, and the commit button refuses more than 50 later.
            if (flag.equals("0")) {     // 全选
               List<BatchSettlementResponse.OrderListBean> dataList = mAdapter.getDataList();
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelectionFlag("1");
                    for (int j = 0; j < dataList.get(i).getBidList().size(); j++) {
                        dataList.get(i).getBidList().get(j).setSelectionFlag("1");
                        for (int k = 0; k < dataList.get(i).getBidList().get(j).getTranList().size(); k++) {
                            // flag is set inside the innermost loop, so it becomes "1" only if at
                            // least one waybill exists. For example, two orders with one bid of
                            // three waybills each end with selected at 6.
                            flag = "1";
                            BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean = dataList.get(i).getBidList().get(j).getTranList().get(k);
                            mTemporaryList.add(tranListBean);
                            set.add(tranListBean);
                            tranListBean.setSelectionFlag("1");
                            BigDecimal totalQty = new BigDecimal(totalWeight);
                            totalWeight = totalQty.add(new BigDecimal(tranListBean.getQty() + "")).toString();
                            mTvTotalWeight.setText(StringUtils.strDeleteDecimalPoint(totalWeight) + "吨");
                            selected ++;
                            mBtCommit.setText("结算(" + selected + ")");
                            mTvAllElection.setText("取消全选");
                            mIvAllElection.setImageResource(R.drawable.checkbox_selection);
                        }
                    }
                }
                // Pushes the changed selection flags back to the adapter so the rows redraw as
                // checked.
                mAdapter.updateList(dataList);
            } else if (flag.equals("1")) { //反全选
                // Resets the counters and labels, then reloads the list rather than walking it to
                // unset each flag. The set and the list were already emptied above.
                flag = "0";
                selected = 0;
                totalPrice = 0;
                totalWeight = "0";
                mTvTotalPrice.setText("0");
                mTvTotalWeight.setText("0吨");
                mBtCommit.setText("结算(0)");
                mTvAllElection.setText("全选");
                mIvAllElection.setImageResource(R.drawable.checkbox);
                queryList(mPinName,mShipName);
            }
            break;
            case R.id.bt_commit: // 结算按钮点击之后的操作
                // An empty selection stops here with a toast and opens nothing.
                if (mTemporaryList.size() == 0) {
                    ToastUitl.showShort("请选择要批量结算的运单");
                    return;
                }
                // A selection above 50 can only come from select-all, because the per-item
                // callback caps at 50.
                if (mTemporaryList.size() > 50) {
                    mBuilder.setContent("最多只能为50个运单结算");
                    mBuilder.setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    mBuilder.create().show();
                    ToastUitl.showShort("结算数据最多50条！");
                    return;
                } else {
                    // Joins the pay ids in selection order with commas, so ids 11, 12 and 15
                    // become "11,12,15".
                    for (BatchSettlementResponse.OrderListBean.BidListBean.TranListBean tranListBean : mTemporaryList) {
                        if (TextUtils.isEmpty(payIds)) {
                            payIds = tranListBean.getPayId() + "";
                        } else {
                            payIds = payIds + "," + tranListBean.getPayId();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("payIds", payIds);
                    startActivity(BatchSettlementDetailsActivity.class, bundle);
                    // The field is cleared after the screen starts, so the next commit does not
                    // append to the previous string.
                    payIds = "";
                }
                break;
        }
    }

    /**
     * 设置内容格式的拼接
     */
    private void dealWithContent(String pinName, String shipName){
        // With pinName "X" and shipName "Y" the text becomes "品名：X，船名：Y". With only "Y" it becomes
        // "船名：Y", and with neither it is "".
        String str = "";
        if(!TextUtils.isEmpty(pinName)){
            str = "品名：" + pinName;
        }
        if(!TextUtils.isEmpty(shipName)){
            if(TextUtils.isEmpty(str)){
                str = "船名：" + shipName;
            }else {
                str = str + "，船名：" + shipName;
            }
        }
        etSearchContent.setText(str);
    }

    private void isClearShow(){
        // The clear icon is visible only while the search box has text, so this must run after the
        // text is set.
        if(TextUtils.isEmpty(etSearchContent.getText().toString())){
            ivClear.setVisibility(View.GONE);
        }else {
            ivClear.setVisibility(View.VISIBLE);
        }
    }

    private void initDivide() {
        // Builds a divider from the px2dp_0 height, default padding and white colour resources,
        // and adds it to the list.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.px2dp_0)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.white)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }


}

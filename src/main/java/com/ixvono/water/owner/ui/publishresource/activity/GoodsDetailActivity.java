/*
 * Lets the user pick a goods name and hand it back to an earlier screen. initView sets up three
 * three-column grids, each with its own list, item adapter and wrapping LRecyclerViewAdapter. It
 * then requests one page of up to 1000 resources and fills the grids from the first three returned
 * groups. Tapping a grid item, or committing typed text, goes through commitSelectGoods, which
 * posts the name on the RxBus and closes the activity. The edit box shows a delete icon only while
 * it holds text.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.ResourceListResponse;
import com.ixvono.water.owner.bean.ResourcesBean;
import com.ixvono.water.owner.parambean.ResourceListParam;
import com.ixvono.water.owner.ui.publishresource.adapter.GoodsDetailAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.widget.DividerGridItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.lrv_stone)
    LRecyclerView mLrvStone;
    @Bind(R.id.lrv_steel)
    LRecyclerView mLrvSteel;
    @Bind(R.id.lrv_other)
    LRecyclerView mLrvOther;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    /**
     * These lists are the data the item adapters hold; the response handler appends into them
     * rather than replacing them.
     */
    private List<ResourcesBean> mStoneList;
    private List<ResourcesBean> mSteelList;
    private List<ResourcesBean> mOtherList;
    private GoodsDetailAdapter mStoneAdapter;
    private GoodsDetailAdapter mSteelAdapter;
    private GoodsDetailAdapter mOtherAdapter;
    /**
     * Each wrapper adapts the matching GoodsDetailAdapter, and item clicks are registered on the
     * wrapper, so after a change both layers are notified.
     */
    private LRecyclerViewAdapter mLStoneAdapter = null;
    private LRecyclerViewAdapter mLSteelAdapter = null;
    private LRecyclerViewAdapter mLOtherAdapter = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("货物品种");
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The delete icon is visible only while the box holds text; INVISIBLE rather than GONE
            // keeps its space in the layout.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s.toString())) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The three init calls must run before the request, because they create the lists and
        // adapters that the response handler appends to and notifies.
        initStoneData();
        initSteelData();
        initOtherData();
        // Asks for page 1 with a page size of 1000 in a single call; pull-to-refresh and load-more
        // are switched off on every grid, so no further pages are fetched.
        Api.getDefault().getResourceList(CommentUtil.getRequestBody(new ResourceListParam(userName, tokenNumber, 1, 1000)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ResourceListResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceListResponse resourceListResponse) throws IOException {
                        // Group position decides the grid: index 0 fills stone, 1 fills steel and
                        // 2 fills other. The response needs at least three groups, or get throws
                        // IndexOutOfBoundsException.
                        List<ResourceListResponse.ResourceGroupsBean> list = resourceListResponse.getResourceGroups();
                        mStoneList.addAll(list.get(0).getResources());
                        mSteelList.addAll(list.get(1).getResources());
                        mOtherList.addAll(list.get(2).getResources());
                        mStoneAdapter.setDataList(mStoneList);
                        mSteelAdapter.setDataList(mSteelList);
                        mOtherAdapter.setDataList(mOtherList);
                        mStoneAdapter.notifyDataSetChanged();
                        mLStoneAdapter.notifyDataSetChanged();
                        mSteelAdapter.notifyDataSetChanged();
                        mLSteelAdapter.notifyDataSetChanged();
                        mOtherAdapter.notifyDataSetChanged();
                        mLOtherAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Builds the third grid the same way as the other two: a three-column grid with the shared
     * divider, paging switched off, and a click listener on the wrapper.
     */
    private void initOtherData() {
        mOtherList = new ArrayList<>();
        mOtherAdapter = new GoodsDetailAdapter(mContext);
        mOtherAdapter.setDataList(mOtherList);
        mLOtherAdapter = new LRecyclerViewAdapter(mOtherAdapter);
        mLrvOther.setLayoutManager(new GridLayoutManager(mContext, 3));
        mLrvOther.addItemDecoration(new DividerGridItemDecoration(0, mContext.getResources().getDimensionPixelSize(R.dimen.px2dp_34), Color.alpha(22)));
        mLrvOther.setAdapter(mLOtherAdapter);
        mLrvOther.setPullRefreshEnabled(false);
        mLrvOther.setLoadMoreEnabled(false);
        // On a tap, the selection is cleared in all three lists and the tapped item is marked. Its
        // name is then posted and the activity finishes.
        mLOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                resetAllList();
                mOtherList.get(i).setSelect(true);
                mLOtherAdapter.notifyDataSetChanged();
                mOtherAdapter.notifyDataSetChanged();
                commitSelectGoods(mOtherList.get(i).getName());

            }
        });
    }

    /**
     * Unlike the other two grids, this one also removes the recycler's child views and the
     * wrapper's header and footer before the click listener is attached.
     */
    private void initSteelData() {
        mSteelList = new ArrayList<>();
        mSteelAdapter = new GoodsDetailAdapter(mContext);
        mSteelAdapter.setDataList(mSteelList);
        mLSteelAdapter = new LRecyclerViewAdapter(mSteelAdapter);
        mLrvSteel.setLayoutManager(new GridLayoutManager(mContext, 3));
        mLrvSteel.addItemDecoration(new DividerGridItemDecoration(0, mContext.getResources().getDimensionPixelSize(R.dimen.px2dp_34), Color.alpha(22)));
        mLrvSteel.setAdapter(mLSteelAdapter);
        mLrvSteel.setPullRefreshEnabled(false);
        mLrvSteel.setLoadMoreEnabled(false);
        mLrvSteel.removeAllViews();
        mLSteelAdapter.removeHeaderView();
        mLSteelAdapter.removeFooterView();
        mLSteelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                resetAllList();
                mSteelList.get(i).setSelect(true);
                mSteelAdapter.notifyDataSetChanged();
                mLSteelAdapter.notifyDataSetChanged();
                commitSelectGoods(mSteelList.get(i).getName());
            }
        });
    }

    /**
     * Clears every item's selected flag across all three lists, so that after a tap at most one
     * item is marked. It then refreshes both adapter layers of each grid.
     */
    private void resetAllList() {
        for (ResourcesBean bean: mStoneList
                ) {
            bean.setSelect(false);
        }
        for (ResourcesBean bean: mSteelList
                ) {
            bean.setSelect(false);
        }
        for (ResourcesBean bean: mOtherList
                ) {
            bean.setSelect(false);
        }
        mStoneAdapter.notifyDataSetChanged();
        mLStoneAdapter.notifyDataSetChanged();
        mSteelAdapter.notifyDataSetChanged();
        mLSteelAdapter.notifyDataSetChanged();
        mOtherAdapter.notifyDataSetChanged();
        mLOtherAdapter.notifyDataSetChanged();
    }

    private void initStoneData() {
        mStoneList = new ArrayList<>();
        mStoneAdapter = new GoodsDetailAdapter(mContext);
        mStoneAdapter.setDataList(mStoneList);
        mLStoneAdapter = new LRecyclerViewAdapter(mStoneAdapter);
        mLrvStone.setLayoutManager(new GridLayoutManager(mContext, 3));
        mLrvStone.addItemDecoration(new DividerGridItemDecoration(0, mContext.getResources().getDimensionPixelSize(R.dimen.px2dp_34), Color.alpha(22)));
        mLrvStone.setAdapter(mLStoneAdapter);
        mLrvStone.setPullRefreshEnabled(false);
        mLrvStone.setLoadMoreEnabled(false);
        mLStoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                resetAllList();
                mStoneList.get(i).setSelect(true);
                mLStoneAdapter.notifyDataSetChanged();
                mStoneAdapter.notifyDataSetChanged();
                commitSelectGoods(mStoneList.get(i).getName());
            }
        });
    }

    /**
     * Posts a Bundle holding the name under key "sourceName" as the "GOODS_NAME_CALLBACK" event,
     * then finishes. Only a subscriber to that event receives the choice; nothing is returned
     * through setResult.
     */
    private void commitSelectGoods(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("sourceName", name);
        RxBus.getInstance().post("GOODS_NAME_CALLBACK", bundle);
        finish();
    }

    /**
     * Handles the three views that the binder wires to this method, choosing the action by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Setting empty text also fires the watcher's onTextChanged, which hides the icon
                // as well.
                mEtContent.setText("");
                mIvDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_commit:
                // Typed text is committed exactly as entered. An empty box shows a short toast and
                // the screen stays open. Any non-empty text, even "   " made only of spaces,
                // passes TextUtils.isEmpty, is posted, and closes the screen.
                String content = mEtContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUitl.showShort("请输入货物名称");
                } else {
                    commitSelectGoods(content);
                }
                break;
        }
    }
}

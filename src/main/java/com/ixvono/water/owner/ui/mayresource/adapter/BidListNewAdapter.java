/*
 * Binds bid rows, one per bidding company, each with a nested list of that company's transactions.
 * Every onBindItemHolder call first re-points the shared view fields at the current row and then
 * fills them in. The row layout depends on the list size: empty lists are hidden, one or two
 * entries are shown in full, and longer lists get a count bar plus a fold toggle driven by the
 * row's toggleExpand value. Click handling is not done here. The two listeners supplied by the
 * caller are attached to each row, and the row position is stored in the fold button's tag.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.BidTranListResponse;
import com.ixvono.water.owner.widget.NoScrollRecyclerView;

import java.util.ArrayList;

public class BidListNewAdapter extends ListBaseAdapter<BidTranListResponse.BidRstVoBean> {

    /**
     * These bound fields belong to the adapter, not to a holder. Each bind overwrites them with
     * the current row's views, so they are only valid inside that onBindItemHolder call.
     */
    @Bind(R.id.tv_company_name)
    TextView mTvCompanyName;
    @Bind(R.id.rv_main_list)
    NoScrollRecyclerView mRvMainList;
    @Bind(R.id.tv_count_tpis)
    TextView mTvCountTpis;
    @Bind(R.id.tv_check_all)
    TextView mTvCheckAll;
    @Bind(R.id.img_fold_btn)
    ImageView mImgFoldBtn;
    @Bind(R.id.linear_fold_btn)
    LinearLayout mLinearFoldBtn;
    @Bind(R.id.linear_count_tpis)
    LinearLayout mLinearCountTpis;

    /**
     * Replaced on every bind by the current row's transaction list, so the initial empty list is
     * only a placeholder until the first row is bound.
     */
    private ArrayList<BidTranListResponse.BidRstVoBean.TranListBean> mList= new ArrayList<> ();
    /**
     * Recreated for each row that has transactions and then handed to that row's RecyclerView. The
     * field itself only points at the most recent one.
     */
    private BidFoldListAdapter mAdapter;
    /**
     * Attached to every nested transaction adapter, so one listener receives item clicks from
     * every row.
     */
    private BaseQuickAdapter.OnItemClickListener bidFoldListTranListener;
    /**
     * Attached to each row's fold button. The listener can read the row position from the view's
     * tag.
     */
    private View.OnClickListener toggleExpandListener;

    public BidListNewAdapter(Context context) {
        super(context);

    }

    public void setBidFoldListTranListener(BaseQuickAdapter.OnItemClickListener bidFoldListTranListener) {
        this.bidFoldListTranListener = bidFoldListTranListener;
    }

    public void setToggleExpandListener(View.OnClickListener toggleExpandListener) {
        this.toggleExpandListener = toggleExpandListener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Must run before any field is used, otherwise the fields would still point at the
        // previously bound row's views.
        ButterKnife.bind(this, holder.getRootView());

        mTvCompanyName .setText(mDataList.get(position).getBidCompanyName());
        // The count label reads the transaction list size, so five entries give 共计5条.
        mTvCountTpis.setText("共计" + mDataList.get(position).getTranList().size() + "条");
        mTvCompanyName.getPaint().setFakeBoldText(false);

        mList = mDataList.get(position).getTranList();

        // An empty transaction list hides both the count bar and the nested list. No adapter or
        // listener is set up for that row.
        if (mDataList.get(position).getTranList().size() == 0) {
            mLinearCountTpis.setVisibility(View.GONE);
            mRvMainList.setVisibility(View.GONE);

        }else if (mDataList.get(position).getTranList().size() <= 2) {
            // With one or two entries the fold bar stays hidden and the list is shown without
            // checking toggleExpand.
            mLinearCountTpis.setVisibility(View.GONE);
            mRvMainList.setVisibility(View.VISIBLE);

            mRvMainList.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BidFoldListAdapter(mList, 2);
            mRvMainList.setAdapter(mAdapter);

            mAdapter.setNewData(mList);

            // Stores the position so toggleExpandListener can tell which row's fold button was
            // tapped.
            mLinearFoldBtn.setTag(position);
            mLinearFoldBtn.setOnClickListener(toggleExpandListener);

            mAdapter.setOnItemClickListener(bidFoldListTranListener);

        }else {
            // With three or more entries the count bar is visible, and the fold state comes from
            // the row bean.
            mLinearCountTpis.setVisibility(View.VISIBLE);
            mRvMainList.setVisibility(View.VISIBLE);

            mRvMainList.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BidFoldListAdapter(mList, 2);
            mRvMainList.setAdapter(mAdapter);

            // A value of "1" collapses the list and labels the button 展开, while "2" expands it and
            // labels it 折叠. Any other value skips both setNewData and toggleExpand and leaves the
            // label as it was.
            if ("1".equals(mDataList.get(position).getToggleExpand())) {
                mAdapter.setNewData(mList);
                mAdapter.toggleExpand(false);
                mTvCheckAll.setText("展开");

            }else if ("2".equals(mDataList.get(position).getToggleExpand())) {
                mAdapter.setNewData(mList);
                mAdapter.toggleExpand(true);
                mTvCheckAll.setText("折叠");

            }

            mLinearFoldBtn.setTag(position);
            mLinearFoldBtn.setOnClickListener(toggleExpandListener);

            mAdapter.setOnItemClickListener(bidFoldListTranListener);

        }

    }

    /**
     * Inflated by the base adapter for every row; the ids bound above must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_new_bid_list;
    }

}

/*
 * Shows the voyages of one bid as a vertical list with dividers. initView reads bidId, orderId and
 * isDeposit from the launching intent, attaches the adapter to a list object shared with the
 * activity, and then calls query. query's response replaces that list's contents in place. Tapping
 * a row's picture text opens CheckPhotoActivity with a storage prefix built from orderId and that
 * row's ship and sail numbers. The adapter and the activity hold the same list object, so the list
 * must be cleared and refilled rather than reassigned.
 */
package com.ixvono.water.owner.ui.mayresource.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.api.ApiHostFact;
import com.ixvono.water.owner.bean.SailListResponse;
import com.ixvono.water.owner.parambean.SailListParam;
import com.ixvono.water.owner.ui.mayresource.adapter.SuperViewHolder;
import com.ixvono.water.owner.ui.photo.CheckPhotoActivity;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.utils.StringUtils;
import com.ixvono.water.owner.widget.maillist.DividerItemDecoration;
import com.ixvono.water.owner.widget.photoview.PhotoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShipListActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    private ShipListAdapter mAdapter;
    /**
     * Shared by reference with mAdapter; query refills this list, and the adapter shows the new
     * rows after notifyDataSetChanged.
     */
    private List<SailListResponse.SailListBean> mList;
    private String bidId;
    private String bucket;
    /**
     * Read from the intent in initView; the click listener and getImgUrl read it only later, when
     * a row is tapped or a URL is built.
     */
    private String orderId;
    private String isDeposit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ship_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("船舶信息");
        mList = new ArrayList<>();
        mAdapter = new ShipListAdapter(mList);
        // The listener reads orderId only when clicked, so creating it before the intent extras
        // are read is harmless.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the adapter position stored by onBindViewHolder; tapping the third
                // row gives 2 and selects mList.get(2).
                int position = (int) v.getTag();
                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                SailListResponse.SailListBean bean = mList.get(position);
                // Joins fixed path segments with orderId, shipId and sailNo; orderId A1, ship S9
                // and sail V3 give logisticdev/tranwater/A1/S9/V3/43.
                intent.putExtra("prefix", "logisticdev/tranwater/" + orderId + "/" + bean.getShipId() + "/" + bean.getSailNo() + "/43");
                startActivity(intent);
            }
        };
        Intent intent = getIntent();
        bidId = intent.getStringExtra("bidId");
        orderId = intent.getStringExtra("orderId");
        isDeposit = intent.getStringExtra("isDeposit");
        // Set before any row is bound, because a row bound earlier would keep a null click
        // listener.
        mAdapter.setListener(listener);
        mAdapter.setIsDeposit(isDeposit);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvContent.setAdapter(mAdapter);
        mRvContent.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        // Runs last, so the list, adapter and layout manager already exist when the response
        // arrives.
        query();
    }

    /**
     * Opens a full-height dialog with a PhotoView that loads url. The close button dismisses it,
     * and setOutCancel(false) keeps taps outside the dialog from closing it.
     */
    private void showBigImgDialog(final String url) {
        NiceDialog.init()
                .setLayoutId(R.layout.ad_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        PhotoView photoView = holder.getView(R.id.pv_img);
                        // Caches the source image on disk, shows the launcher icon while loading
                        // and an empty-picture drawable if loading fails.
                        Glide.with(mContext)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(R.drawable.ic_launch)
                                .error(R.drawable.ic_empty_picture)
                                .crossFade()
                                .into(photoView);
                    }
                })
                .setOutCancel(false)
                .setHeight(-1)
                .show(getSupportFragmentManager());
    }

    /**
     * Picks the bucket by comparing host 1 from ApiHostFact against four known hosts. It then
     * builds a URL from the same path segments as the CheckPhotoActivity prefix. If no host
     * matches, bucket keeps whatever value an earlier call left.
     */
    private String getImgUrl(int position) {
        if (ApiHostFact.getHost(1).equals("http://dev-api.example:8080/logisticdevtest/")) {
            bucket = "bucket-sit";
        } else if (ApiHostFact.getHost(1).equals("http://backup-api.example:8080/logisticdevtest/")) {
            bucket = "bucket-upload";
        } else if (ApiHostFact.getHost(1).equals("https://prod-api.example/")) {
            bucket = "ship-prod";
        } else if (ApiHostFact.getHost(1).equals("http://10.0.160.224:9090/")) {
            bucket = "ship-test";
        }
        return "https://" + bucket + ".oss-cn-shanghai.aliyuncs.com/logisticdev/tranwater/" + orderId + "/" + mList.get(position).getShipId() + "/" + mList.get(position).getSailNo() + "/43";
    }


    private void query() {
        // userName and tokenNumber are inherited from BaseActivity; the request asks for bidId's
        // voyages with the literal "4" as the last argument.
        SailListParam param = new SailListParam(userName, tokenNumber, null, bidId, "4");
        Api.getDefault().getSailList(CommentUtil.getRequestBody(param))
                .compose(RxSchedulers.<SailListResponse>io_main())
                .subscribe(new RxSubscriber<SailListResponse>(mContext) {
                    @Override
                    protected void _onNext(SailListResponse sailListResponse) throws IOException {
                        // Clearing before addAll makes a repeated query replace rows instead of
                        // appending them, while the adapter keeps the same list object.
                        mList.clear();
                        mList.addAll(sailListResponse.getSailList());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Static, so it holds no reference to the activity; the list, listener and deposit flag all
     * arrive through the constructor and setters.
     */
    private static class ShipListAdapter extends RecyclerView.Adapter<SuperViewHolder> {
        private List<SailListResponse.SailListBean> mList;
        /**
         * Replaced by whatever setIsDeposit receives, which is null when the intent lacked the
         * extra.
         */
        private String isDeposit = "";
        private View.OnClickListener mListener;

        public ShipListAdapter(List<SailListResponse.SailListBean> list) {
            this.mList = list;
        }

        public void setIsDeposit(String isDeposit) {
            this.isDeposit = isDeposit;
        }

        public void setListener(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_ship, parent, false);
            return new SuperViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SuperViewHolder holder, int position) {
            SailListResponse.SailListBean bean = mList.get(position);
            TextView tvQty = holder.getView(R.id.tv_qty);
            tvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getQty()) + "吨");
            ((TextView) holder.getView(R.id.tv_ship_name)).setText(bean.getShipName());
            ((TextView) holder.getView(R.id.tv_ship_code)).setText(bean.getSailNo());
            TextView tvStartTime = holder.getView(R.id.tv_start_time);
            String startTime = bean.getStartDateStr();
            String endTime = bean.getEndDateStr();
            // Empty or null dates show a placeholder text instead of a blank cell.
            tvStartTime.setText(TextUtils.isEmpty(startTime) ? "暂无" : startTime);
            ((TextView) holder.getView(R.id.tv_end_time)).setText(TextUtils.isEmpty(endTime) ? "暂无" : endTime);
            ((TextView) holder.getView(R.id.tv_ship_status)).setText("查看配载图");
            TextView tvCheckPic = holder.getView(R.id.tv_check_pic);
            // Reset on every bind, because holders are recycled across positions and the shared
            // listener finds the row through this tag.
            tvCheckPic.setTag(position);
            // Set explicitly each time so that a recycled view cannot keep an earlier state.
            tvCheckPic.setVisibility(View.VISIBLE);
            tvCheckPic.setOnClickListener(mListener);
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the count changes as soon as query refills it.
            return mList.size();
        }
    }
}

/*
 * Shows notice messages, one MsgListBean per row, with sender company, time, content and an unread
 * dot. Each row is bound into the adapter's fields through ButterKnife. Every row's container
 * shares one click listener, which finds its message through the view tag.
 */
package com.ixvono.water.owner.ui.mayresource.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvono.water.owner.R;
import com.ixvono.water.owner.bean.NoticeMsgListResponse;

public class NoticeAdapter extends ListBaseAdapter<NoticeMsgListResponse.MsgListBean> {

    @Bind(R.id.img_red_dot)
    ImageView mImgRedDot;
    @Bind(R.id.tv_company_name)
    TextView mTvCompanyName;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_msg_content)
    TextView mTvMsgContent;
    @Bind(R.id.linear_layout)
    LinearLayout mLinearLayout;

    /**
     * Set this before rows are bound; rows bound earlier keep the listener they got, which may be
     * null.
     */
    private View.OnClickListener mOnClickListener;

    public NoticeAdapter(Context context) {
        super(context);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ButterKnife.bind(this, holder.getRootView());
        mTvCompanyName.setText(mDataList.get(position).getCompanyName());
        mTvMsgContent.setText(mDataList.get(position).getMsgContent());
        mTvTime.setText(mDataList.get(position).getMsgDate());
        // The tag carries the bean, so the shared listener can tell which message was tapped
        // through getTag.
        mLinearLayout.setTag(mDataList.get(position));
        mLinearLayout.setOnClickListener(mOnClickListener);
        // Status 1 hides the dot and 0 shows it. Any other status leaves visibility as it was, so
        // a reused row keeps the previous row's dot.
        if (mDataList.get(position).getStatusId() == 1) {
            mImgRedDot.setVisibility(View.GONE);
        } else if (mDataList.get(position).getStatusId() == 0) {
            mImgRedDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notice_list;
    }
}

/*
 * Lets the user enter a code and returns it to the screen that started it for a result. A
 * non-empty entry goes back in the ID_CARD extra with result code 3, and an empty one only shows a
 * toast. iv_clear empties the field, and iv_back finishes with no result. CompanyMessageActivity
 * treats any result code other than 2 as this screen's answer.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;

public class IdCardActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.iv_clear)
    ImageView mIvClear;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card;
    }

    /**
     * This screen has no presenter, so there is nothing to set up.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("统一社会信用代码");
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                mEtContent.setText("");
                break;
            case R.id.tv_commit:
                // Only the empty string is rejected. Input such as " " is accepted, and no length
                // or format check is made on the code.
                if (!mEtContent.getText().toString().isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("ID_CARD", mEtContent.getText().toString());
                    // The receiving activity checks only for 2, so 3 works here just by not being
                    // 2.
                    setResult(3, intent);
                    finish();
                } else {
                    CommentUtil.showSingleToast(mContext, "请输入统一社会信用代码");
                }
                break;
        }
    }
}

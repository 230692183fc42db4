/*
 * Lets the user type a company name and returns it to the screen that started it for a result. On
 * commit, a non-empty entry goes into the COMPANY_NAME extra with result code 2, which
 * CompanyMessageActivity uses to tell this screen from the id card screen. An empty entry only
 * shows a toast. iv_clear empties the field, and iv_back finishes without setting a result.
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

public class CompanyNameActivity extends BaseActivity {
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
        return R.layout.activity_company_name;
    }

    /**
     * No presenter is used on this screen, so there is nothing to wire.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("公司名称");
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
                // Only a truly empty field is refused; text of just spaces, such as " ", passes
                // and is returned as the name.
                if(!mEtContent.getText().toString().isEmpty()){
                    Intent intent=new Intent();
                    intent.putExtra("COMPANY_NAME",mEtContent.getText().toString());
                    // The result code 2 must match the check in
                    // CompanyMessageActivity.onActivityResult, or the name would be stored as the
                    // id card.
                    setResult(2,intent);
                    finish();
                }else {
                    CommentUtil.showSingleToast(mContext,"请输入公司名称");
                }
                break;
        }
    }
}

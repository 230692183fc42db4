/*
 * Lets the user build a remark of up to 100 characters, starting from the "remark" intent extra.
 * The user can type it or tap one of four preset labels, each of which appends its text. On submit
 * the screen hides the keyboard, posts the text on RxBus under "CHIOCE_ADDRESS_FLAG" and closes.
 * Back closes without posting anything.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.content.Context;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.widget.EmojiFilter;

public class RemarkDetailActivity extends BaseActivity{
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_first)
    TextView mTvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.tv_third)
    TextView mTvThird;
    @Bind(R.id.tv_forth)
    TextView mTvForth;
    @Bind(R.id.et_remark)
    EditText mEtRemark;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The 100-character cap matches the truncation in expandEdit, so typed text and preset
        // text share one limit.
        mEtRemark.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(100)});
        // The form hands in its current remark.
        mEtRemark.setText(getIntent().getStringExtra("remark"));
    }

    @OnClick({R.id.iv_back, R.id.tv_first, R.id.tv_second, R.id.tv_third, R.id.tv_forth,
            R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_first:
                // Each preset case reads both the label's current text and the field's current
                // text, so presets pile up in the order they are tapped.
                mEtRemark.setText(expandEdit(mEtRemark.getText().toString(),
                        mTvFirst.getText().toString()));
                break;
            case R.id.tv_second:
                mEtRemark.setText(expandEdit(mEtRemark.getText().toString(),
                        mTvSecond.getText().toString()));
                break;
            case R.id.tv_third:
                mEtRemark.setText(expandEdit(mEtRemark.getText().toString(),
                        mTvThird.getText().toString()));
                break;
            case R.id.tv_forth:
                mEtRemark.setText(expandEdit(mEtRemark.getText().toString(),
                        mTvForth.getText().toString()));
                break;
            case R.id.tv_submit:
                // The keyboard is hidden using the remark field's window token before the screen
                // finishes.
                hideInput(this,mEtRemark);
                String remark = mEtRemark.getText().toString();
                // The text is posted as it stands, and it may be empty. Subscribers on this tag
                // receive it as a String.
                RxBus.getInstance().post("CHIOCE_ADDRESS_FLAG", remark);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Joins preset onto current with a comma, or returns preset alone when current is null or
     * empty, then cuts the result to 100 characters. Example: current "a" and preset "b" give
     * "a,b". A 98-character current plus ",xy" gives 101 characters, which is cut to the first
     * 100, so the preset's last character is lost.
     */
    private String expandEdit(String current, String preset) {
        String result = preset;
        if (!TextUtils.isEmpty(current)) {
            result = current + "," + preset;
        }
        if (result.length() >= 100) {
            return result.substring(0, 100);
        }
        return result;
    }

    /**
     * 隐藏键盘
     *
     * @param context 上下文
     * @param view    视图
     */
    private void hideInput(Context context, View view) {
        // The flag value 0 passed below asks the input method service to hide the keyboard with no
        // extra conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder binder = view.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(binder, 0);

    }
}

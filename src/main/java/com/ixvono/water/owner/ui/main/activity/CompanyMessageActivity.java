/*
 * Screen where the user fills in company details and submits them. initView takes the user name
 * and token from the launching intent. Tapping rl_name or rl_code opens CompanyNameActivity or
 * IdCardActivity for a result, and onActivityResult stores the returned value in a field and shows
 * it. rl_license asks the presenter to upload an image, and bt_commit passes the collected values
 * plus et_name's text to the presenter's commit. The presenter answers through updateImgLoad and
 * commitDone.
 */
package com.ixvono.water.owner.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.ui.main.contract.CompanyMessageContract;
import com.ixvono.water.owner.ui.main.model.CompanyMessageMdoel;
import com.ixvono.water.owner.ui.main.presenter.CompanyMessagePresenter;

public class CompanyMessageActivity extends BaseActivity<CompanyMessagePresenter,CompanyMessageMdoel > implements CompanyMessageContract.View {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_company_name)
    TextView tv_company_name;
    @Bind(R.id.tv_id_card)
    TextView tv_id_card;
    @Bind(R.id.iv_update)
    ImageView mIvUpdate;
    @Bind(R.id.rl_name)
    RelativeLayout mRlName;
    @Bind(R.id.iv_code)
    ImageView mIvCode;
    @Bind(R.id.rl_code)
    RelativeLayout mRlCode;
    @Bind(R.id.iv_license)
    ImageView mIvLicense;
    @Bind(R.id.rl_license)
    RelativeLayout mRlLicense;
    @Bind(R.id.bt_commit)
    Button bt_commit;
    @Bind(R.id.et_name)
    EditText et_name;

    /**
     * mName and mToken come from the intent extras. companyName and idCard stay null until the
     * matching child screen returns a value.
     */
    private String mName;
    private String mToken;
    private String companyName;
    private String idCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_message;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model; clicks that call mPresenter rely on this
        // having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTvTitle.setText("补全资料");
        mName=getIntent().getStringExtra("userName");
        mToken=getIntent().getStringExtra("token");
    }

    @OnClick({R.id.iv_back, R.id.rl_license, R.id.rl_code, R.id.rl_name, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_license:
                mPresenter.upLoadImage();
                break;
            case R.id.rl_code:
                // Both child screens use request code 1. onActivityResult tells them apart only by
                // result code: CompanyNameActivity returns 2 and IdCardActivity returns 3.
                startActivityForResult(new Intent(mContext,IdCardActivity.class),1);
                break;
            case R.id.rl_name:
                startActivityForResult(new Intent(mContext,CompanyNameActivity.class),1);
                break;
            case R.id.bt_commit:
                // companyName or idCard may still be null here if the matching child screen never
                // returned a value; they are passed as they stand.
                mPresenter.commit(companyName,mName,mToken,idCard,et_name.getText().toString());
                break;
        }
    }

    @Override
    public void updateImgLoad() {
        ToastUitl.showShort("上传成功");
    }

    @Override
    public void commitDone() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the two child screens; every other request code is handed to
        // the presenter unchanged.
        if(requestCode==1){
            // Leaving a child screen by back calls finish without setResult, so data is null and
            // the stored values stay as they were.
            if(data==null){
                return;
            }
            // Only 2 means a company name; any other result code is read as the id card, e.g.
            // IdCardActivity's 3 puts its ID_CARD extra into idCard. A missing extra becomes an
            // empty string.
            if(resultCode==2){
                companyName=data.getExtras().getString("COMPANY_NAME","");
                tv_company_name.setText(companyName);
            }else {
                idCard=data.getExtras().getString("ID_CARD","");
                tv_id_card.setText(idCard);
            }
        }else {
            mPresenter.onActivityResult(requestCode,resultCode,data);
        }
    }
}

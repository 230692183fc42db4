package com.ixvono.water.owner.ui.mywubo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.CompanyMessageRespone;
import com.ixvono.water.owner.parambean.GetUserInfo;
import com.ixvono.water.owner.parambean.UpdateMsgParam;
import com.ixvono.water.owner.ui.mayresource.activity.NoticeActivity;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementActivity;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementListActivity;
import com.ixvono.water.owner.ui.mywubo.activity.LookCompanyMessageActivity;
import com.ixvono.water.owner.ui.mywubo.activity.MoneyManagementActivity;
import com.ixvono.water.owner.ui.mywubo.activity.PersonMessageActivity;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.IOException;

/**
 * <p>描述：我的</p>
 * The fifth tab: shows the account's company name and login phone, opens the account screens and
 * the notices, and switches the SMS notice on or off.
 */
public class MyWuboFragment extends BaseFragment {
    @Bind(R.id.tv_company_name)
    TextView mTvCompanyName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.rl_person_message)
    RelativeLayout mRlPersonMessage;
    @Bind(R.id.rl_company_message)
    RelativeLayout mRlCompanyMessage;
    @Bind(R.id.rl_money_management)
    RelativeLayout mRlMoneyManagement;
    @Bind(R.id.rl_batch_settlement)
    RelativeLayout mRlBatchSettlement;
    @Bind(R.id.rl_batch_settlement_list)
    RelativeLayout mRlBatchSettlementList;
    @Bind(R.id.rl_notice)
    RelativeLayout mRlNotice;
    @Bind(R.id.sc_send_msg)
    SwitchCompat mScSendMsg;

    /**
     * Real name from getUserDetail; empty until it arrives. It is the name shown on the personal
     * info screen.
     */
    private String mName = "";

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_wubo;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The login name is the mobile number.
        mTvPhone.setText(userName);
        // ifSendMsg is stored at login as the 4th value of saveUserInfo; "1" means SMS notices are on.
        mScSendMsg.setChecked("1".equals(SPUtils.get(mContext, "IF_SEND_MSG", "")));
        query();
    }

    /**
     * 查询公司名称和姓名
     */
    private void query() {
        Api.getDefault().getUserDetail(CommentUtil.getRequestBody(new GetUserInfo(userName, tokenNumber)))
                .compose(RxSchedulers.<CompanyMessageRespone>io_main())
                .subscribe(new RxSubscriber<CompanyMessageRespone>(mContext, false) {
                    @Override
                    protected void _onNext(CompanyMessageRespone companyMessageRespone) throws IOException {
                        mName = companyMessageRespone.getRealName();
                        // The view may already be unbound when the answer comes back.
                        if (mTvCompanyName != null) {
                            mTvCompanyName.setText(companyMessageRespone.getCompanyName());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 修改短信通知设置. The switch has already moved when this runs; it is put back if the server
     * does not accept the change.
     */
    private void updateSendMsg(final boolean isChecked) {
        final String ifSendMsg = isChecked ? "1" : "0";
        Api.getDefault().updateMsg(CommentUtil.getRequestBody(new UpdateMsgParam(userName, tokenNumber, ifSendMsg)))
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(mContext) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        // Stored with the rest of the login info, so the switch shows it next time.
                        ((BaseActivity) getActivity()).saveUserInfo(userName, (String) SPUtils.get(mContext, "PASSWORD", ""), tokenNumber, ifSendMsg);
                        ToastUitl.showShort(isChecked ? "已开启短信通知" : "已关闭短信通知");
                    }

                    @Override
                    protected void _onError(String message) {
                        // Refused or failed: put the switch back.
                        if (mScSendMsg != null) {
                            mScSendMsg.setChecked(!isChecked);
                        }
                    }
                });
    }

    @OnClick({R.id.rl_person_message, R.id.rl_company_message, R.id.rl_money_management,
            R.id.rl_batch_settlement, R.id.rl_batch_settlement_list, R.id.rl_notice, R.id.sc_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_person_message:
                Intent intent = new Intent(mContext, PersonMessageActivity.class);
                intent.putExtra("name", mName);
                intent.putExtra("phone", userName);
                startActivity(intent);
                break;
            case R.id.rl_company_message:
                startActivity(new Intent(mContext, LookCompanyMessageActivity.class));
                break;
            case R.id.rl_money_management:
                startActivity(new Intent(mContext, MoneyManagementActivity.class));
                break;
            case R.id.rl_batch_settlement:
                startActivity(new Intent(mContext, BatchSettlementActivity.class));
                break;
            case R.id.rl_batch_settlement_list:
                startActivity(new Intent(mContext, BatchSettlementListActivity.class));
                break;
            case R.id.rl_notice:
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
            case R.id.sc_send_msg:
                // A click has already toggled the switch, so isChecked is the wanted state.
                updateSendMsg(mScSendMsg.isChecked());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view that super inflates, so it must run after that call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

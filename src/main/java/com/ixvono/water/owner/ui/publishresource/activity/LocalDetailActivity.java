/*
 * Lets the user pick ports for the origin or destination side of an order and sends the result
 * back over RxBus. initView reads the intent, builds a three-column grid of hot ports and a
 * letter-grouped port list with a side index, then fetches the port list from the API. Typing in
 * the name box filters the list by the first letter of the first reading. Tapping a hot port
 * returns it at once; the commit button joins the free-text address and every ticked port into one
 * string. mAllPorts owns the port beans and mPorts is the shown subset holding the same objects,
 * so ticks survive filtering.
 */
package com.ixvono.water.owner.ui.publishresource.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.bean.GoodsNameBean;
import com.ixvono.water.owner.bean.PortDetailResponse;
import com.ixvono.water.owner.ui.publishresource.adapter.PortDetailAdapter;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.widget.DividerGridItemDecoration;
import com.ixvono.water.owner.widget.maillist.DividerItemDecoration;
import com.ixvono.water.owner.widget.maillist.MedicineAdapter;
import com.ixvono.water.owner.widget.maillist.MedicineBean;
import com.ixvono.water.owner.widget.maillist.PinyinComparator;
import com.ixvono.water.owner.widget.maillist.SideBar;
import com.ixvono.water.owner.widget.maillist.StickyItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import okhttp3.ResponseBody;

/**
 * The layout and view binding come from BaseActivity; this class only supplies the layout ID and
 * the setup in initView.
 */
public class LocalDetailActivity extends BaseActivity{
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_port_name)
    EditText mEtPortName;
    @Bind(R.id.lrv_hot)
    LRecyclerView mLrvHot;
    @Bind(R.id.rv_maillist)
    RecyclerView mRvMaillist;
    @Bind(R.id.sidrbar)
    SideBar mSidrbar;
    @Bind(R.id.sv_content)
    ScrollView mSvContent;
    @Bind(R.id.tv_letter)
    TextView mTvLetter;
    @Bind(R.id.iv_clear)
    ImageView mIvClear;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;
    @Bind(R.id.tv_reset)
    TextView mTvReset;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    /**
     * Holds one entry for each port whose isHot flag is non-zero; it is backed by mHotAdapter and
     * wrapped by mLHotAdapter.
     */
    private List<GoodsNameBean> mHotList;
    private PortDetailAdapter mHotAdapter;
    private LRecyclerViewAdapter mLHotAdapter = null;
    //通讯录部分
    private MedicineAdapter medicineAdapter;
    /**
     * This list is handed to MedicineAdapter; the code only changes it in place with clear and
     * addAll and never reassigns it.
     */
    private List<MedicineBean> mPorts;
    // Every port once, so ticks made in a filtered list outlive the search
    private List<MedicineBean> mAllPorts = new ArrayList<>();
    /**
     * The ports as parsed from the last response, before they are turned into list beans.
     */
    private List<PortDetailResponse> mData;
    private StickyItemDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    /**
     * "from" selects the origin title; any other non-empty value selects the destination title.
     * The value is returned unchanged as portType.
     */
    private String type;
    /**
     * "0" means several ports may be ticked; any other value, including null when the extra is
     * missing, means single selection.
     */
    private String orderType="0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_local_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mData = new ArrayList<>();
        mPorts = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        orderType = getIntent().getStringExtra("orderType");
        // Without a type nothing is set up and no request is sent, so the screen stays empty.
        if (TextUtils.isEmpty(type)){
            Log.e("ERROR","必须传参数过来");
            return;
        }
        if (type.equals("from")){
            mTvTitle.setText("起运港");
        }else{
            mTvTitle.setText("卸货港");
        }
        // The adapters and the comparator must exist before query runs, because its callback fills
        // and notifies them.
        initOtherData();
        initMailList();
        initListener();
        query();
    }

    private void initListener() {
        mEtPortName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds mPorts from mAllPorts rather than from the current view, so
                // deleting characters widens the list again.
                String portName = s.toString();
                if (!TextUtils.isEmpty(portName)){
                    mIvClear.setVisibility(View.VISIBLE);
                    List<MedicineBean> matches = filledInputData(mAllPorts,portName);
                    mPorts.clear();
                    mPorts.addAll(matches);
                    // filledInputData keeps the order of the sorted full list; sorting again is harmless.
                    Collections.sort(mPorts, pinyinComparator);
                    medicineAdapter.notifyDataSetChanged();
                }else{
                    // An empty box hides the clear icon and shows every port again.
                    mIvClear.setVisibility(View.INVISIBLE);
                    mPorts.clear();
                    mPorts.addAll(mAllPorts);
                    medicineAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 只保留拼音首字母与输入首字母相同的港口
     */
    private List<MedicineBean> filledInputData(List<MedicineBean> data, String portName) {
        List<MedicineBean> matches = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // The beans of the full list are reused, so their ticks are kept.
            MedicineBean medicineBean = data.get(i);
            // The key is the first letter of the name's first reading, e.g. "上" gives "shang4",
            // then "S"; a name starting with a non-Chinese character uses that character.
            String pinyin = initial(medicineBean.getName());
            String input = initial(portName);
            if (pinyin.equals(input)){
                matches.add(medicineBean);
            }


        }
        return matches;

    }

    /**
     * Fetches the port list once per screen; the error callback is empty, so a failed request
     * leaves the lists as they were.
     */
    private void query() {
        Api.getDefault().getPortList().compose(RxSchedulers.<ResponseBody>io_main())
                .subscribe(new RxSubscriber<ResponseBody>(mContext) {
                    @Override
                    protected void _onNext(ResponseBody responseBody) throws IOException {
                        // The body is read in full as a string and parsed as a bare JSON array.
                        ArrayList<PortDetailResponse> data = parseNoHeaderJArray(responseBody.string());
                        mData.clear();
                        mData.addAll(data);
                        mPorts.clear();
                        // Fresh beans replace mAllPorts, so any ticks set before the response
                        // arrives are dropped.
                        mAllPorts = filledData(mData);
                        Collections.sort(mAllPorts, pinyinComparator);
                        // mPorts starts as the whole sorted list, matching what an empty search
                        // box shows.
                        mPorts.addAll(mAllPorts);
                        medicineAdapter.notifyDataSetChanged();
                        refreshHotData(data);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Appends an unselected entry, carrying the port's name and ID, for each port flagged hot.
     */
    private void refreshHotData(ArrayList<PortDetailResponse> data) {
        for (PortDetailResponse response:data) {
            if (response.getIsHot()!=0){
                mHotList.add(new GoodsNameBean(response.getPortName(),false,response.getPortId()));
            }
        }
        mHotAdapter.setDataList(mHotList);
        mHotAdapter.notifyDataSetChanged();
        // Both the inner adapter and the LRecyclerView wrapper are notified so the wrapper's item
        // count follows the data.
        mLHotAdapter.notifyDataSetChanged();
    }

    private ArrayList<PortDetailResponse> parseNoHeaderJArray(String json) {
        // The top-level JSON must be an array; Gson's getAsJsonArray throws otherwise, and each
        // element is mapped to one PortDetailResponse.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        ArrayList<PortDetailResponse> portList = new ArrayList<>();
        for(JsonElement element : array){
            portList.add( gson.fromJson(element,PortDetailResponse.class) );
        }
        return portList;
    }

    private void initMailList() {
        // The list itself never scrolls vertically; scrolling is left to the enclosing ScrollView,
        // which is why the side index moves mSvContent.
        mRvMaillist.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this,mPorts);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter tags each row with a Bundle whose position indexes mPorts, the
                // filtered list currently shown, not mAllPorts.
                Bundle data = (Bundle) v.getTag();
                data.getString("name");
                data.getInt("portId");
                int position = data.getInt("position");
                // In multi-select mode a tap simply toggles that row.
                if ("0".equals(orderType)){
                    mPorts.get(position).setSelect(!mPorts.get(position).getSelect());
                    medicineAdapter.notifyItemChanged(position);
                }else{
                    // Single-select mode clears every row first (also those hidden by a search), so at
                    // most one port stays selected.
                    for (int i = 0; i < mAllPorts.size(); i++){
                        mAllPorts.get(i).setSelect(false);
                    }
                    medicineAdapter.notifyDataSetChanged();
                    // Every bean was just cleared, so the toggle always leaves the tapped row
                    // selected; tapping it again does not deselect it.
                    mPorts.get(position).setSelect(!mPorts.get(position).getSelect());
                    medicineAdapter.notifyItemChanged(position);
                }

            }
        });
        mRvMaillist.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvMaillist.addItemDecoration(mDecoration);
        mRvMaillist.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mSidrbar.setTextView(mTvLetter);
        mSidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter returns -1 when no row starts with the touched letter, and then
                // nothing moves.
                int position = medicineAdapter.getPositionForSection(s);
                if (position != -1) {
                    View row = mRvMaillist.getChildAt(position);
                    // The outer ScrollView moves, not the list: the row's letter band goes to the
                    // top, whatever the row heights and density.
                    mSvContent.scrollTo(0, mRvMaillist.getTop() + mRvMaillist.getLayoutManager().getDecoratedTop(row));
                }
            }
        });


    }

    private void initOtherData() {
        mHotList = new ArrayList<>();
        mHotAdapter = new PortDetailAdapter(mContext );
        mHotAdapter.setDataList(mHotList);
        mLHotAdapter = new LRecyclerViewAdapter(mHotAdapter);
        // Hot ports are shown three per row, with pull-to-refresh and load-more turned off because
        // the whole list arrives in one response.
        mLrvHot.setLayoutManager(new GridLayoutManager(mContext, 3));
        mLrvHot.addItemDecoration(new DividerGridItemDecoration(0, mContext.getResources().getDimensionPixelSize(R.dimen.px2dp_34), Color.alpha(22)));
        mLrvHot.setAdapter(mLHotAdapter);
        mLrvHot.setPullRefreshEnabled(false);
        mLrvHot.setLoadMoreEnabled(false);
        mLHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only one hot port can be marked; the tap then sends that port at once and closes
                // the screen without waiting for commit.
                resetAllList();
                mHotList.get(position).setSelect(true);
                mLHotAdapter.notifyDataSetChanged();
                mHotAdapter.notifyDataSetChanged();
                GoodsNameBean bean = mHotList.get(position);
                commitSelectPort(bean.getName(),bean.getPortId());

            }
        });

    }

    /**
     * Sends a Bundle with portType, portId and the port text under the "PORT_NAME_CALLBACK" tag to
     * RxBus subscribers, then closes this screen.
     */
    private void commitSelectPort(String name,int portId) {
        Bundle data = new Bundle();
        data.putString("portType", type);
        data.putInt("portId",portId);
        data.putString("port",name);
        RxBus.getInstance().post("PORT_NAME_CALLBACK",data);
        finish();
    }


    private void resetAllList() {
        for (GoodsNameBean bean:mHotList) {
            bean.setSelect(false);
        }
    }
    /**
     * 为列表填充数据
     */
    private List<MedicineBean> filledData(List<PortDetailResponse> responses) {
        // Builds one new bean per response, keeping its name and ID. The group letter is the
        // upper-case initial when it is A–Z and "#" otherwise, e.g. a name starting with a digit
        // goes under "#".
        List<MedicineBean> ports = new ArrayList<>();

        for (int i = 0; i < responses.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            PortDetailResponse response = responses.get(i);
            medicineBean.setName(response.getPortName());
            medicineBean.setPortId(response.getPortId());
            String pinyin = initial(response.getPortName());
            if (pinyin.matches("[A-Z]")) {
                medicineBean.setLetter(pinyin.toUpperCase());
            }else{
                medicineBean.setLetter("#");
            }
            ports.add(medicineBean);

        }
        return ports;

    }

    /**
     * Upper-case first pinyin letter of the first character; a character without a reading
     * (Latin letter, digit) stands for itself.
     */
    private String initial(String name) {
        // pinyin4j returns null for a character with no Chinese reading, so the name's own first
        // character is used. The name must be non-empty, or charAt(0) throws.
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
        return (pinyins != null && pinyins.length > 0 ? pinyins[0] : name).substring(0, 1).toUpperCase();
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_commit, R.id.tv_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                mEtPortName.setText("");
                break;
            case R.id.tv_commit:
                // Example: address "A" with "X" and "Y" ticked yields "A，X，Y". The first ticked
                // name is always kept, while a later ticked name equal to the address text is
                // skipped.
                String addressStr = mEtAddress.getText().toString();
                String selectStr = "";
                // Ticks hidden by the search count too.
                for (int i = 0; i < mAllPorts.size(); i++) {
                    if (mAllPorts.get(i).getSelect()){
                        if (selectStr.equals("")){
                            selectStr += mAllPorts.get(i).getName();
                        }else{
                            if (!mAllPorts.get(i).getName().equals(addressStr)){
                                selectStr +="，" + mAllPorts.get(i).getName();
                            }
                        }
                    }
                }
                // With no tick and no address text the screen stays open and shows a prompt.
                if (selectStr.equals("") && addressStr.equals("")){
                    ToastUitl.showShort("请选择港口");
                }else{
                    if (!selectStr.equals("") && addressStr.equals("")){
                        addressStr = selectStr;
                    }else if (!selectStr.equals("")){
                        addressStr =addressStr +"，"+ selectStr;
                    }
                    //返回所选择的数据给使用的地方
                    commitSelectPort(addressStr,0);
                    finish();
                }
                break;
            case R.id.tv_reset:
                resetAllData();
                break;
        }
    }

    /**
     * Clears the address text and every tick, including ticks on rows hidden by the current
     * search; the search text is left as it is.
     */
    private void resetAllData() {
        mEtAddress.setText("");
        for (MedicineBean bean:mAllPorts){
            bean.setSelect(false);
        }
        medicineAdapter.notifyDataSetChanged();
    }

}

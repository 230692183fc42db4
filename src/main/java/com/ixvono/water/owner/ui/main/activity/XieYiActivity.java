package com.ixvono.water.owner.ui.main.activity;

import android.webkit.WebView;

import com.commonlib.base.BaseActivity;
import com.google.gson.Gson;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.ApiHostFact;
import com.ixvono.water.owner.parambean.XieYiParam;

import java.nio.charset.Charset;

/**
 * Transport agreement of the waybill in the "tranId" extra. The server renders the agreement as a
 * page; it is asked with the same JSON body the Api requests carry.
 */
public class XieYiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xie_yi;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("运输协议");
        WebView webView = (WebView) findViewById(R.id.wv_content);
        // fromType "A" marks the Android app, as in the login request.
        XieYiParam param = new XieYiParam(userName, tokenNumber, getIntent().getStringExtra("tranId"), "A");
        webView.postUrl(ApiHostFact.getHost(1) + "getXieYi", new Gson().toJson(param).getBytes(Charset.forName("UTF-8")));
    }
}

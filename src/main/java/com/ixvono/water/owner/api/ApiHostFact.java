package com.ixvono.water.owner.api;

import android.text.TextUtils;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.constant.SPConstant;

/**
 * Gives the base URL of the backend. The value ends with "/", and every service path is relative
 * to it, so a host with a path prefix such as ".../logisticdevtest/" keeps that prefix.
 */
public class ApiHostFact {

    /**
     * Used when nothing is stored under SPConstant.API_HOST.
     */
    private static final String HOST_PROD = "https://prod-api.example/";

    /**
     * There is one backend, so every hostType gets the same URL. The stored API_HOST setting wins
     * over the production host; an empty one counts as not set.
     */
    public static String getHost(int hostType) {
        String host = (String) SPUtils.get(BaseApplication.getAppContext(), SPConstant.API_HOST, "");
        if (TextUtils.isEmpty(host)) {
            return HOST_PROD;
        }
        return host;
    }
}

package com.ixvono.water.owner.utils;

import android.text.TextUtils;

/**
 * Number format checks.
 */
public class NumberTest {

    /**
     * 判断是否为大陆手机号：11位数字，1开头，第二位为3-9。Empty or null gives false.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return mobiles.matches("^1[3-9]\\d{9}$");
    }
}

package com.commonlib.util;

import android.widget.Toast;

import com.commonlib.baseapp.BaseApplication;

/**
 * Toasts that need no Context; they use the application context.
 */
public class ToastUitl {
    /**
     * A short toast with text.
     */
    public static void showShort(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}

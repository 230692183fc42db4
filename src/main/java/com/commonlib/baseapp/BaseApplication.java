package com.commonlib.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It makes the application context reachable from
 * code that has no Context of its own.
 */
public class BaseApplication extends Application {
    private static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * The running application. Valid once onCreate has run.
     */
    public static Context getAppContext() {
        return mInstance;
    }
}

package com.commonlib.util;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small helpers shared by the screens: request bodies and a single reused toast.
 */
public class CommentUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static Gson mGson = new Gson();
    /**
     * The one toast showSingleToast reuses, so a new text replaces the old one at once.
     */
    private static Toast mToast;

    /**
     * The bean's fields as a JSON body. Field names are the keys, and null fields are left out.
     */
    public static RequestBody getRequestBody(Object param) {
        return RequestBody.create(JSON, mGson.toJson(param));
    }

    /**
     * Shows text in the shared short toast.
     */
    public static void showSingleToast(Context ctx, String text) {
        if (mToast == null) {
            mToast = Toast.makeText(ctx.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }

    /**
     * Shows a string resource in the shared short toast.
     */
    public static void showSingleToast(Context ctx, int resId) {
        showSingleToast(ctx, ctx.getString(resId));
    }
}

package com.ixvono.water.owner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.constant.SPConstant;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the backend stand-in on this machine, points the app's host setting at it and
 * lets the main looper run until a condition holds.
 */
public final class TestBackend {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private TestBackend() {
    }

    /** Starts the stand-in on a free loopback port and stores its URL as the app's API host. */
    public static Backend start() throws Exception {
        Backend backend = new Backend();
        backend.log = false;
        backend.start("127.0.0.1", 0);
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, SPConstant.API_HOST, backend.baseUrl());
        shadowOf(app).grantPermissions(PERMISSIONS);
        // ButterKnife takes one click per frame; a frame left unrun by an earlier test keeps it shut.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return backend;
    }

    /** Posts a JSON body to a path of the stand-in (an app endpoint or counterpart/ACTION) and returns the answer. */
    public static JsonObject call(Backend backend, String path, String json) throws Exception {
        return post(backend, path, RequestBody.create(MediaType.parse("application/json"), json));
    }

    private static JsonObject post(Backend backend, String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url(backend.baseUrl() + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Makes an owner account with an approved company and stores it as the app's logged-in user. */
    public static String loggedInOwner(Backend backend, String phone, String password) throws Exception {
        String token = approvedOwner(backend, phone, password);
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "USER_NAME", phone);
        SPUtils.put(app, "PASSWORD", password);
        SPUtils.put(app, "TOKEN_NUMBER", token);
        return token;
    }

    /**
     * Makes an owner account as the app and the platform would (SMS code, register, company profile,
     * approval) and logs it in. Returns the token.
     */
    public static String approvedOwner(Backend backend, String phone, String password) throws Exception {
        call(backend, "sendSms", "{\"userName\":\"" + phone + "\"}");
        call(backend, "register", "{\"userName\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"userType\":\"7\",\"smsCode\":\"" + backend.lastSmsCode(phone) + "\"}");
        String login = "{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\"}";
        String token = call(backend, "login", login).get("tokenNum").getAsString();
        post(backend, "upload_avatar", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("cpName", "测试航运公司").addFormDataPart("userName", phone)
                .addFormDataPart("tokenNum", token).addFormDataPart("govRegSn", "91310000MA1FL00000")
                .addFormDataPart("cpCategory", "1").addFormDataPart("realName", "张三")
                .addFormDataPart("file", "avatar.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build());
        call(backend, "counterpart/approveCompany", "{\"userName\":\"" + phone + "\",\"approve\":true}");
        return call(backend, "login", login).get("tokenNum").getAsString();
    }

    /** Idles the main looper until the condition holds (requests run on their own threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the latest toast is the given text. */
    public static void waitForToast(final String text) throws Exception {
        waitUntil("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The texts of every shown TextView of an activity, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            out.add(tv.getText().length() > 0 ? tv.getText().toString() : "[" + tv.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

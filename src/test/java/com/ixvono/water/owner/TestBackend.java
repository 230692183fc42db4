package com.ixvono.water.owner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvono.water.owner.constant.SPConstant;
import com.ixvono.water.owner.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the backend stand-in on this machine, points the app's host setting at it and
 * lets the main looper run until a condition holds. Also holds the screen and stand-in steps that
 * several job tests share.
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
        register(backend, phone, password);
        String token = login(backend, phone, password).get("tokenNum").getAsString();
        post(backend, "upload_avatar", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("cpName", "测试航运公司").addFormDataPart("userName", phone)
                .addFormDataPart("tokenNum", token).addFormDataPart("govRegSn", "91310000MA1FL00000")
                .addFormDataPart("cpCategory", "1").addFormDataPart("realName", "张三")
                .addFormDataPart("file", "avatar.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build());
        call(backend, "counterpart/approveCompany", "{\"userName\":\"" + phone + "\",\"approve\":true}");
        return login(backend, phone, password).get("tokenNum").getAsString();
    }

    /** Registers an owner account with the SMS code, as the register screen does. */
    public static void register(Backend backend, String phone, String password) throws Exception {
        call(backend, "sendSms", "{\"userName\":\"" + phone + "\"}");
        call(backend, "register", "{\"userName\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"userType\":\"7\",\"smsCode\":\"" + backend.lastSmsCode(phone) + "\"}");
    }

    /** Logs in with a phone and password; returns the answer (status, tokenNum ...). */
    public static JsonObject login(Backend backend, String phone, String password) throws Exception {
        return call(backend, "login", "{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\"}");
    }

    /**
     * Calls the stand-in with members from key/value pairs (values as Gson writes them) and checks
     * that it answers status 0. App routes go as the owner (userName, tokenNum first),
     * counterpart/ACTION as another party.
     */
    public static JsonObject send(Backend backend, String phone, String token, String path, Object... kv)
            throws Exception {
        JsonObject body = new JsonObject();
        if (!path.startsWith("counterpart/")) {
            body.addProperty("userName", phone);
            body.addProperty("tokenNum", token);
        }
        for (int i = 0; i < kv.length; i += 2) {
            body.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        JsonObject answer = call(backend, path, body.toString());
        assertEquals(path + " " + answer, 0, answer.get("status").getAsInt());
        return answer;
    }

    /**
     * Publishes an order as the owner (status 3): 1000 t of goods to 上海港, loading 2099-01-01 to
     * 2099-01-05, 3‰ loss, settled by the unloaded weight; more holds the other JSON members.
     * Returns its id.
     */
    public static String publish(Backend backend, String phone, String token, String goods, String fromPort,
            String closeTime, String more) throws Exception {
        return call(backend, "addOrderWater", "{\"userName\":\"" + phone + "\",\"tokenNum\":\"" + token
                + "\",\"resourceName\":\"" + goods + "\",\"qty\":\"1000\",\"fromPort\":\"" + fromPort
                + "\",\"toPort\":\"上海港\",\"linkPhone\":\"13900000001\",\"linkMan\":\"王五\","
                + "\"earlPickupTime\":\"2099-01-01\",\"lastPickupTime\":\"2099-01-05\",\"closeTime\":\"" + closeTime
                + "\",\"lossMargin\":\"3\",\"settleMark\":\"1\",\"ifShowName\":1,\"isPortbuild\":0,\"isInsuranced\":0,"
                + more + "}").get("orderId").getAsString();
    }

    /** The platform approves the order: it is open for bids (status 4). Returns the id. */
    public static String approve(Backend backend, String orderId) throws Exception {
        call(backend, "counterpart/reviewOrder", "{\"orderId\":" + orderId + ",\"approve\":true}");
        return orderId;
    }

    /** A carrier's photo under a key of the stand-in's photo store. */
    public static void putPhoto(Backend backend, String key) throws Exception {
        post(backend, "photo/upload?key=" + key,
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{(byte) 0xFF, (byte) 0xD8, 3}));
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

    /** Waits until the activity is finishing. */
    public static void waitFinishing(Activity activity) throws Exception {
        waitUntil(activity.getClass().getSimpleName() + " closing", activity::isFinishing);
    }

    /** Waits until the activity has started another one; returns its intent. */
    public static Intent waitForStart(Activity activity) throws Exception {
        waitUntil("a screen opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the main looper run until the activity shows all the texts. */
    public static void waitForTexts(Activity activity, String... texts) throws Exception {
        List<String> shown = new ArrayList<>();
        try {
            waitUntil("texts", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                shown.clear();
                shown.addAll(texts(activity));
                return shown.containsAll(Arrays.asList(texts));
            });
        } catch (AssertionError e) {
            throw new AssertionError(Arrays.toString(texts) + " not all in " + shown);
        }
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

    /** Taps a view and lets the main looper run: ButterKnife drops a tap until the one before is handled. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id in the activity; see {@link #click(View)}. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Sets up a screen and keeps its controller in screens, for {@link #destroy}. */
    public static <T extends Activity> T start(List<ActivityController<?>> screens, Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Destroys the screens: screens left alive would hear later tests' bus events. */
    public static void destroy(List<ActivityController<?>> screens) {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    /** The next screen the activity started, checked to be the given one. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The shown fragment of a type. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A tab as the app hosts it: MainActivity → host fragment → tab. */
    public static <T extends Fragment> T tab(MainActivity main, Class<? extends Fragment> host, Class<T> tab) {
        return fragment(fragment(main.getSupportFragmentManager(), host).getChildFragmentManager(), tab);
    }

    /** The shown row of a list whose TextView with the id shows the text. */
    public static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The shown order row whose goods name is the given one. */
    public static View row(RecyclerView list, String goods) {
        return row(list, R.id.tv_resource_name, goods);
    }

    /** Rows in the list, without the refresh header and load-more footer. */
    public static int rows(LRecyclerView list) {
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) list.getAdapter();
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!adapter.isHeader(i) && !adapter.isFooter(i)) {
                rows++;
            }
        }
        return rows;
    }

    /** Pulls the list down with a finger, as a user does to refresh: down, moves, up. */
    public static void pull(LRecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 400; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** A load-more that fails while the stand-in is down; then the stand-in is back and the list at its top. */
    public static void failLoadMore(Backend backend, LRecyclerView list) throws Exception {
        int port = backend.getPort();
        backend.stop();
        scrollToEnd(list);
        waitForToast("网络异常，请稍后再试");
        backend.start("127.0.0.1", port);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls to the end of the list, where load-more starts, and lets a second pass. */
    public static void scrollToEnd(LRecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

package com.ixvono.water.owner;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixvono.water.owner.ui.grabarea.GrabAreaFragment;
import com.ixvono.water.owner.ui.grabarea.activity.AuditActivity;
import com.ixvono.water.owner.ui.grabarea.activity.GrabDetailActivity;
import com.ixvono.water.owner.ui.grabarea.fragment.GrabDoingFragment;
import com.ixvono.water.owner.ui.grabarea.fragment.GrabDoneFragment;
import com.ixvono.water.owner.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The grab area (tab 1) through MainActivity, GrabAreaFragment, its two lists, AuditActivity and
 * GrabDetailActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GrabAreaJobTest {
    private static final String PHONE = "13800000071";
    private Backend mBackend;
    private String mToken;
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        mToken = TestBackend.loggedInOwner(mBackend, PHONE, "secret1");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : mControllers) {
            c.destroy();
        }
        mBackend.stop();
    }

    @Test
    public void withdrawUnderReviewAndOpenGrabbedOrder() throws Exception {
        String pending = publishGrab("黄沙");
        int grabbedId = Integer.parseInt(publishGrab("石子"));
        TestBackend.call(mBackend, "counterpart/reviewOrder", "{\"orderId\":" + grabbedId + ",\"approve\":true}");
        TestBackend.call(mBackend, "counterpart/grab", "{\"orderId\":" + grabbedId
                + ",\"companyName\":\"长江航运公司\",\"qty\":\"500\"}");

        final MainActivity main = startMain();
        final LRecyclerView doing = list(main, GrabDoingFragment.class);
        waitForTexts(main, "抢单中(2)", "已结束(0)");
        View grabbedRow = row(doing, "石子");
        assertEquals(View.VISIBLE, grabbedRow.findViewById(R.id.cv_time).getVisibility());
        assertEquals("1,000", ((TextView) grabbedRow.findViewById(R.id.tv_qty)).getText().toString());
        View pendingRow = row(doing, "黄沙");
        assertEquals(View.GONE, pendingRow.findViewById(R.id.cv_time).getVisibility());

        // Under review: the audit screen withdraws it after the confirm dialog.
        pendingRow.performClick();
        Intent audit = shadowOf(main).getNextStartedActivity();
        assertEquals(AuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(Integer.parseInt(pending), audit.getIntExtra("orderId", -1));
        final AuditActivity auditScreen = start(AuditActivity.class, audit);
        waitForTexts(auditScreen, "待审核", "3‰");
        auditScreen.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
        TestBackend.waitForToast("撤单成功");
        assertTrue(auditScreen.isFinishing());
        // Both grab lists reload on their own.
        waitForTexts(main, "抢单中(1)", "已结束(1)");
        assertEquals(1, rows(doing));
        assertEquals("已撤单", ((TextView) row(list(main, GrabDoneFragment.class), "黄沙")
                .findViewById(R.id.tv_status)).getText().toString());

        // Past review: the carriers' grabs and the cargo details.
        row(doing, "石子").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GrabDetailActivity.class.getName(), detail.getComponent().getClassName());
        GrabDetailActivity detailScreen = start(GrabDetailActivity.class, detail);
        waitForTexts(detailScreen, "抢单详情", "订单列表", "货源详情", "长江航运公司", "抢单中", "3‰", "按卸货量结算");
    }

    @Test
    public void loadMoreOnlyPastOnePageAndStopsAtTotal() throws Exception {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            ids.add(publishGrab("货物" + i));
        }
        MainActivity main = startMain();
        final LRecyclerView doing = list(main, GrabDoingFragment.class);
        waitForTexts(main, "抢单中(12)");
        assertEquals(10, rows(doing));

        // A total over one page: scrolling to the end loads page 2, which reaches the total.
        scrollToEnd(doing);
        TestBackend.waitUntil("page 2", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(doing) == 12;
            }
        });
        // At the total a further scroll to the end asks for nothing and says so.
        scrollToEnd(doing);
        assertTrue(TestBackend.texts(main).contains("没有更多了"));
        assertFalse(TestBackend.texts(main).contains("正在加载..."));

        // Three withdrawn elsewhere: pull to refresh gives 9, one page, and load more is off.
        for (int i = 0; i < 3; i++) {
            TestBackend.call(mBackend, "finishOrderWater", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken
                    + "\",\"orderId\":" + ids.get(i) + ",\"statusId\":\"105\"}");
        }
        doing.refresh();
        waitForTexts(main, "抢单中(9)");
        assertEquals(9, rows(doing));
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) doing.getAdapter();
        assertFalse(adapter.isFooter(adapter.getItemCount() - 1));
    }

    /** Publishes a grab order of 1000 t split by 500 t as the owner (status 3) and returns its id. */
    private String publishGrab(String goods) throws Exception {
        return TestBackend.call(mBackend, "addOrderWater", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken
                + "\",\"orderType\":\"1\",\"resourceName\":\"" + goods + "\",\"qty\":\"1000\",\"fromPort\":\"南京港\","
                + "\"toPort\":\"上海港\",\"linkPhone\":\"13900000001\",\"linkMan\":\"王五\",\"earlPickupTime\":\"2099-01-01\","
                + "\"lastPickupTime\":\"2099-01-05\",\"closeTime\":\"2098-12-30 12:00:00\",\"lossMargin\":\"3\","
                + "\"settleMark\":\"1\",\"ifShowName\":1,\"isPortbuild\":0,\"isInsuranced\":0,\"price\":\"30\","
                + "\"splitBenchmark\":\"500\"}").get("orderId").getAsString();
    }

    private MainActivity startMain() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        mControllers.add(c);
        c.get().findViewById(R.id.main_my_grab).performClick();
        return c.get();
    }

    private <A extends android.app.Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        mControllers.add(c);
        return c.get();
    }

    /** The list of a grab tab, found as the app hosts it: MainActivity → GrabAreaFragment → tab. */
    private static LRecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        Fragment area = find(main.getSupportFragmentManager(), GrabAreaFragment.class);
        return find(area.getChildFragmentManager(), tab).getView().findViewById(R.id.list);
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static void waitForTexts(final android.app.Activity activity, final String... texts) throws Exception {
        TestBackend.waitUntil("texts", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                List<String> shown = TestBackend.texts(activity);
                for (String t : texts) {
                    if (!shown.contains(t)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** The row view whose goods name is the given one. */
    private static View row(LRecyclerView list, String goods) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_resource_name);
            if (name != null && goods.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + goods);
    }

    /** Order rows in the list, without the refresh header and load-more footer. */
    private static int rows(LRecyclerView list) {
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) list.getAdapter();
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!adapter.isHeader(i) && !adapter.isFooter(i)) {
                rows++;
            }
        }
        return rows;
    }

    private static void scrollToEnd(LRecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

package com.ixvono.water.owner;

import android.content.Intent;
import android.support.v4.app.Fragment;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        TestBackend.destroy(mControllers);
        mBackend.stop();
    }

    @Test
    public void withdrawUnderReviewAndOpenGrabbedOrder() throws Exception {
        String pending = publishGrab("黄沙");
        String grabbed = TestBackend.approve(mBackend, publishGrab("石子"));
        TestBackend.call(mBackend, "counterpart/grab", "{\"orderId\":" + grabbed
                + ",\"companyName\":\"长江航运公司\",\"qty\":\"500\"}");

        final MainActivity main = startMain();
        final LRecyclerView doing = list(main, GrabDoingFragment.class);
        TestBackend.waitForTexts(main, "抢单中(2)", "已结束(0)");
        View grabbedRow = TestBackend.row(doing, "石子");
        assertEquals(View.VISIBLE, grabbedRow.findViewById(R.id.cv_time).getVisibility());
        assertEquals("1,000", ((TextView) grabbedRow.findViewById(R.id.tv_qty)).getText().toString());
        View pendingRow = TestBackend.row(doing, "黄沙");
        assertEquals(View.GONE, pendingRow.findViewById(R.id.cv_time).getVisibility());

        // Under review: the audit screen withdraws it after the confirm dialog.
        pendingRow.performClick();
        Intent audit = TestBackend.nextStarted(main, AuditActivity.class);
        assertEquals(Integer.parseInt(pending), audit.getIntExtra("orderId", -1));
        final AuditActivity auditScreen = TestBackend.start(mControllers, AuditActivity.class, audit);
        TestBackend.waitForTexts(auditScreen, "待审核", "3‰");
        auditScreen.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
        TestBackend.waitForToast("撤单成功");
        assertTrue(auditScreen.isFinishing());
        // Both grab lists reload on their own.
        TestBackend.waitForTexts(main, "抢单中(1)", "已结束(1)");
        assertEquals(1, TestBackend.rows(doing));
        assertEquals("已撤单", ((TextView) TestBackend.row(list(main, GrabDoneFragment.class), "黄沙")
                .findViewById(R.id.tv_status)).getText().toString());

        // Past review: the carriers' grabs and the cargo details.
        TestBackend.row(doing, "石子").performClick();
        Intent detail = TestBackend.nextStarted(main, GrabDetailActivity.class);
        GrabDetailActivity detailScreen = TestBackend.start(mControllers, GrabDetailActivity.class, detail);
        TestBackend.waitForTexts(detailScreen, "抢单详情", "订单列表", "货源详情", "长江航运公司", "抢单中", "3‰", "按卸货量结算");
    }

    @Test
    public void loadMoreOnlyPastOnePageAndStopsAtTotal() throws Exception {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            ids.add(publishGrab("货物" + i));
        }
        MainActivity main = startMain();
        final LRecyclerView doing = list(main, GrabDoingFragment.class);
        TestBackend.waitForTexts(main, "抢单中(12)");
        assertEquals(10, TestBackend.rows(doing));

        // A total over one page: scrolling to the end loads page 2, which reaches the total.
        TestBackend.scrollToEnd(doing);
        TestBackend.waitUntil("page 2", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TestBackend.rows(doing) == 12;
            }
        });
        // At the total a further scroll to the end asks for nothing and says so.
        TestBackend.scrollToEnd(doing);
        assertTrue(TestBackend.texts(main).contains("没有更多了"));
        assertFalse(TestBackend.texts(main).contains("正在加载..."));

        // Three withdrawn elsewhere: a pull to refresh gives 9, one page, and load more is off.
        for (int i = 0; i < 3; i++) {
            TestBackend.call(mBackend, "finishOrderWater", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken
                    + "\",\"orderId\":" + ids.get(i) + ",\"statusId\":\"105\"}");
        }
        // A pull away from the top scrolls; at the top it shows the header and reloads.
        TestBackend.pull(doing);
        assertFalse(TestBackend.texts(main).contains("正在刷新..."));
        doing.scrollToPosition(0);
        // A pull that fails while the stand-in is down closes its header, so the next one reloads.
        int port = mBackend.getPort();
        mBackend.stop();
        TestBackend.pull(doing);
        TestBackend.waitForToast("网络异常，请稍后再试");
        assertFalse(TestBackend.texts(main).contains("正在刷新..."));
        mBackend.start("127.0.0.1", port);
        TestBackend.pull(doing);
        assertTrue(TestBackend.texts(main).contains("正在刷新..."));
        TestBackend.waitForTexts(main, "抢单中(9)");
        assertEquals(9, TestBackend.rows(doing));
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) doing.getAdapter();
        assertFalse(adapter.isFooter(adapter.getItemCount() - 1));
    }

    /** Publishes a grab order of 1000 t split by 500 t as the owner (status 3) and returns its id. */
    private String publishGrab(String goods) throws Exception {
        return TestBackend.publish(mBackend, PHONE, mToken, goods, "南京港", "2098-12-30 12:00:00",
                "\"orderType\":\"1\",\"price\":\"30\",\"splitBenchmark\":\"500\"");
    }

    private MainActivity startMain() {
        MainActivity main = TestBackend.start(mControllers, MainActivity.class, null);
        main.findViewById(R.id.main_my_grab).performClick();
        return main;
    }

    /** The list of a grab tab, found as the app hosts it: MainActivity → GrabAreaFragment → tab. */
    private static LRecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        return TestBackend.tab(main, GrabAreaFragment.class, tab).getView().findViewById(R.id.list);
    }
}

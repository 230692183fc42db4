package com.ixvono.water.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.commonlib.view.indicator.FixedIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.mayresource.activity.BidDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.BidListDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.CheckOfferActivity;
import com.ixvono.water.owner.ui.mayresource.activity.DistributeTranActivity;
import com.ixvono.water.owner.ui.mayresource.activity.EndDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ExecuteDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.RequirementDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ShipDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ShipListActivity;
import com.ixvono.water.owner.ui.mayresource.fragment.InBiddingFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.InEndingFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.InExecuteFragment;
import com.ixvono.water.owner.ui.mayresource.fragment.MyResourceFragment;
import com.ixvono.water.owner.ui.photo.CheckPhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import cn.iwgang.countdownview.CountdownView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-cargo tab (tab 2) from a published order through quotes, award, execution and end, through
 * MainActivity, MyResourceFragment, its three lists and the detail screens against the backend
 * stand-in. The carriers' quotes, sailings and end requests come from its counterpart endpoints. A
 * tall screen keeps every row of these short lists laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MyCargoJobTest {
    private static final String PHONE = "13800000081";
    private Backend mBackend;
    private String mToken;
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A test that ended right after a ButterKnife click leaves its listeners disabled, since
        // the main looper is reset before their re-enabling runnable runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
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
    public void biddingTabSearchesCountsDownAndWithdrawsOrderUnderReview() throws Exception {
        String pending = publish("黄沙", "南京港");
        approve(publish("石子", "南京港"));
        MainActivity main = startMain();
        LRecyclerView bidding = list(main, InBiddingFragment.class);
        waitForTexts(main, "竞价中(2)", "执行中(0)", "已结束(0)");
        // Under review there is no deadline running; open for bids the deadline counts down.
        assertEquals(View.INVISIBLE, row(bidding, "黄沙").findViewById(R.id.ll_time_down).getVisibility());
        View open = row(bidding, "石子");
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_time_down).getVisibility());
        assertTrue(((CountdownView) open.findViewById(R.id.ct_count_down2)).getRemainTime() > 0);
        assertEquals("1,000±10％", ((TextView) open.findViewById(R.id.tv_qty)).getText().toString());

        // Search by goods name, then clear it.
        click(main.findViewById(R.id.et_search_content));
        View search = ShadowDialog.getLatestDialog().findViewById(R.id.cardview);
        ((EditText) search.findViewById(R.id.et_pin_name)).setText("石");
        click(search.findViewById(R.id.tv_queding));
        waitForTexts(main, "竞价中(1)", "品名：石");
        assertEquals(1, rows(bidding));
        click(main.findViewById(R.id.iv_clear));
        waitForTexts(main, "竞价中(2)");
        assertEquals(View.GONE, main.findViewById(R.id.iv_clear).getVisibility());

        // Withdraw the one under review from its detail; both lists follow.
        click(row(bidding, "黄沙"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Integer.parseInt(pending), next.getIntExtra("orderId", -1));
        BidDetailActivity detail = start(BidDetailActivity.class, next);
        waitForTexts(detail, "待审核", "撤销", "黄沙", "1,000吨", "2099.01.01 - 2099.01.05", "按卸货量结算");
        click(detail.findViewById(R.id.tv_commit));
        TestBackend.waitForToast("撤单成功");
        assertTrue(detail.isFinishing());
        waitForTexts(main, "竞价中(1)", "已结束(1)");
        assertEquals("已撤单", text(row(list(main, InEndingFragment.class), "黄沙"), R.id.tv_status));
    }

    @Test
    public void quotesShowShipsAndAwardKeepsWithinOrderQuantity() throws Exception {
        String orderId = approve(publish("煤炭", "南京港"));
        String shipBid = bid(orderId, "长江航运公司", "600", sails("A01"));
        bid(orderId, "汉江航运公司", "500", "");
        bid(orderId, "湘江航运公司", "100", "");
        MainActivity main = startMain();
        waitForTexts(main, "竞价中(1)");
        click(row(list(main, InBiddingFragment.class), "煤炭"));
        BidDetailActivity detail = start(BidDetailActivity.class, shadowOf(main).getNextStartedActivity());
        waitForTexts(detail, "竞价中", "查看报价");
        click(detail.findViewById(R.id.tv_commit));
        final CheckOfferActivity offers = start(CheckOfferActivity.class, shadowOf(detail).getNextStartedActivity());
        final LRecyclerView quotes = offers.findViewById(R.id.lrv_content);
        waitForTexts(offers, "查看报价", "长江航运公司", "汉江航运公司", "湘江航运公司");

        // A quote's ships and their stowage photos.
        String key = "logisticdev/tranwater/" + orderId + "/" + shipId(shipBid) + "/A01/43";
        TestBackend.call(mBackend, "photo/upload?key=" + key + "/1.jpg", "jpeg");
        click(quoteRow(quotes, "长江航运公司").findViewById(R.id.ll_check));
        ShipListActivity ships = start(ShipListActivity.class, shadowOf(offers).getNextStartedActivity());
        waitForTexts(ships, "长江1号", "A01", "600吨", "查看配载图");
        click(ships.findViewById(R.id.tv_check_pic));
        Intent photos = shadowOf(ships).getNextStartedActivity();
        assertEquals(key, photos.getStringExtra("prefix"));
        waitForTexts(start(CheckPhotoActivity.class, photos), "查看图片(1/1)");

        // Nothing chosen, then more than the order's 1000 t ±10 %, then exactly its 1100 t.
        click(offers.findViewById(R.id.tv_commit));
        assertDialog("请先选择要分配的运力");
        ShadowDialog.getLatestDialog().dismiss();
        for (String company : new String[]{"长江航运公司", "汉江航运公司", "湘江航运公司"}) {
            click(quoteRow(quotes, company).findViewById(R.id.ll_ok));
        }
        click(offers.findViewById(R.id.tv_commit));
        TestBackend.waitForToast("分配运力的总重量不能超过货物上报运力数量！");
        click(quoteRow(quotes, "湘江航运公司").findViewById(R.id.ll_ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("未选择", text(quoteRow(quotes, "湘江航运公司"), R.id.tv_ok));
        click(offers.findViewById(R.id.tv_commit));
        assertDialog("确定分配吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("成功");
        assertTrue(offers.isFinishing());
        assertTrue(detail.isFinishing());

        // The tabs move to 执行中, and the award opens the executing order with the two winners.
        waitForTexts(main, "竞价中(0)", "执行中(1)");
        assertEquals(1, ((ViewPager) main.findViewById(R.id.fragment_tabmain_viewPager1)).getCurrentItem());
        ExecuteDetailActivity execute = start(ExecuteDetailActivity.class, shadowOf(offers).getNextStartedActivity());
        waitForTexts(execute, "订单列表", "长江航运公司", "汉江航运公司");
        assertFalse(TestBackend.texts(execute).contains("湘江航运公司"));
    }

    @Test
    public void abandonBiddingThenExtendAnExpiredOffer() throws Exception {
        String abandoned = approve(publish("铁矿", "南京港"));
        bid(abandoned, "长江航运公司", "600", "");
        String expiring = approve(publish("水泥", "南京港", time(System.currentTimeMillis() + 2 * 60000)));
        MainActivity main = startMain();
        waitForTexts(main, "竞价中(2)");
        click(row(list(main, InBiddingFragment.class), "铁矿"));
        BidDetailActivity detail = start(BidDetailActivity.class, shadowOf(main).getNextStartedActivity());
        waitForTexts(detail, "竞价中", "查看报价");
        click(detail.findViewById(R.id.tv_commit));
        CheckOfferActivity offers = start(CheckOfferActivity.class, shadowOf(detail).getNextStartedActivity());
        waitForTexts(offers, "长江航运公司");
        click(offers.findViewById(R.id.tv_cancel));
        assertDialog("您确定要流标吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("撤销成功");
        assertTrue(offers.isFinishing());
        assertTrue(detail.isFinishing());
        // The tabs move to 已结束, which shows the abandoned order.
        waitForTexts(main, "已结束(1)");
        assertEquals(2, ((ViewPager) main.findViewById(R.id.fragment_tabmain_viewPager1)).getCurrentItem());
        LRecyclerView ended = list(main, InEndingFragment.class);
        assertEquals("已流标", text(row(ended, "铁矿"), R.id.tv_status));

        // The other order's deadline passes: it expires, and its offer deadline can be extended.
        TestBackend.call(mBackend, "counterpart/advanceClock", "{\"minutes\":3}");
        ended.refresh();
        waitForTexts(main, "已结束(2)");
        click(row(ended, "水泥"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Integer.parseInt(expiring), next.getIntExtra("orderId", -1));
        EndDetailActivity end = start(EndDetailActivity.class, next);
        waitForTexts(end, "已过期", "报盘延期");
        click(end.findViewById(R.id.btn_commit));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = end.getSupportFragmentManager().findFragmentByTag("all");
        click(viewWithText(picker.getView(), "确定"));
        TestBackend.waitForToast("报盘延期成功!");
        assertTrue(end.isFinishing());
        waitForTexts(main, "已结束(1)");
        tab(main.findViewById(R.id.fragment_tabmain_indicator1), 0);
        waitForTexts(main, "竞价中(1)");
        assertEquals("竞价中", text(row(list(main, InBiddingFragment.class), "水泥"), R.id.tv_status));
    }

    @Test
    public void executingOrderFoldsCarrierRowsAndEachTabReloadsItself() throws Exception {
        String orderId = approve(publish("煤炭", "南京港"));
        String ships = bid(orderId, "长江航运公司", "600", sails("A01", "A02", "A03"));
        String plain = bid(orderId, "汉江航运公司", "400", "");
        award(orderId, ships, "600", plain, "400");
        MainActivity main = startMain();
        tab(main.findViewById(R.id.fragment_tabmain_indicator1), 1);
        waitForTexts(main, "竞价中(0)", "执行中(1)");
        click(row(list(main, InExecuteFragment.class), "煤炭"));
        ExecuteDetailActivity execute = start(ExecuteDetailActivity.class, shadowOf(main).getNextStartedActivity());
        waitForTexts(execute, "订单列表", "长江航运公司", "汉江航运公司", "共计3条", "展开");
        RecyclerView carriers = execute.findViewById(R.id.lrv_content);
        assertEquals(2, sailings(carriers, "长江航运公司").getChildCount());
        assertEquals(View.GONE, sailings(carriers, "汉江航运公司").getVisibility());
        click(rowWith(carriers, R.id.tv_company_name, "长江航运公司").findViewById(R.id.linear_fold_btn));
        waitForTexts(execute, "折叠");
        assertEquals(3, sailings(carriers, "长江航运公司").getChildCount());

        // The cargo details tab, then back to the list, which reloads: a new sailing shows.
        View tabs = execute.findViewById(R.id.fv_title);
        tab(tabs, 1);
        waitForTexts(execute, "执行中", "1,000.00吨", "3.00‰", "按卸货量结算");
        TestBackend.call(mBackend, "counterpart/submitSail", "{\"bidId\":" + ships
                + ",\"shipName\":\"长江1号\",\"sailNo\":\"A04\",\"qty\":\"100\"}");
        tab(tabs, 0);
        waitForTexts(execute, "共计4条");
    }

    @Test
    public void carriersOrderEndsOnlyByAgreementAndWithItsWaybillsDone() throws Exception {
        String orderId = approve(publish("煤炭", "南京港"));
        String ships = bid(orderId, "长江航运公司", "600", sails("A01"));
        String plain = bid(orderId, "汉江航运公司", "400", "");
        award(orderId, ships, "600", plain, "400");
        JsonObject user = TestBackend.call(mBackend, "getUserDetail", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken + "\"}");
        SPUtils.put(RuntimeEnvironment.getApplication(), "COMPANY_ID", user.get("companyId").getAsString());
        ExecuteDetailActivity execute = startExecute(orderId);
        RecyclerView carriers = execute.findViewById(R.id.lrv_content);
        waitForTexts(execute, "长江航运公司", "汉江航运公司");

        // The owner asks to end one carrier's order; the answer is the carrier's.
        click(rowWith(carriers, R.id.tv_company_name, "汉江航运公司"));
        BidListDetailActivity detail = start(BidListDetailActivity.class, shadowOf(execute).getNextStartedActivity());
        waitForTexts(detail, "订单详情", "执行中", "400吨", "申请结束订单");
        click(detail.findViewById(R.id.tv_commit));
        assertDialog("确定结束订单吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("成功");
        waitUntilGone(detail, R.id.tv_commit);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_settlement).getVisibility());

        // The carrier asks: refuse once, then accepting is refused while a waybill is open.
        TestBackend.call(mBackend, "counterpart/applyFinishBid", "{\"bidId\":" + ships + "}");
        BidListDetailActivity other = openCarrier(execute, carriers, "长江航运公司");
        click(other.findViewById(R.id.tv_no));
        assertDialog("确定拒绝结束订单吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("成功！");
        assertTrue(other.isFinishing());
        TestBackend.call(mBackend, "counterpart/applyFinishBid", "{\"bidId\":" + ships + "}");
        TestBackend.call(mBackend, "assignTran", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken
                + "\",\"sailId\":\"" + sailId(ships) + "\"}");
        other = openCarrier(execute, carriers, "长江航运公司");
        click(other.findViewById(R.id.tv_yes));
        assertDialog("确定确认结束订单吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("该订单还有未完成的运单，不能结束");
        assertFalse(other.isFinishing());
    }

    @Test
    public void sailingIsRefusedOrConfirmedIntoAWaybill() throws Exception {
        String orderId = approve(publish("煤炭", "南京港，镇江港"));
        String ships = bid(orderId, "长江航运公司", "600", sails("A01", "A02"));
        award(orderId, ships, "600");
        ExecuteDetailActivity execute = startExecute(orderId);
        waitForTexts(execute, "航次号：A01", "航次号：A02");
        RecyclerView sailings = sailings(execute.<RecyclerView>findViewById(R.id.lrv_content), "长江航运公司");

        // Refuse the first sailing.
        click(rowWith(sailings, R.id.tv_number, "航次号：A01"));
        Intent next = shadowOf(execute).getNextStartedActivity();
        assertEquals(Integer.parseInt(orderId), next.getIntExtra("orderId", -1));
        ShipDetailActivity refused = start(ShipDetailActivity.class, next);
        waitForTexts(refused, "发运详情", "待确认", "长江1号", "200吨");
        click(refused.findViewById(R.id.tv_refuse));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("已拒绝");
        assertTrue(refused.isFinishing());
        waitForTexts(execute, "已拒绝");

        // Confirm the second: pick the ports, write a remark and assign the waybill.
        click(rowWith(sailings, R.id.tv_number, "航次号：A02"));
        ShipDetailActivity confirmed = start(ShipDetailActivity.class, shadowOf(execute).getNextStartedActivity());
        waitForTexts(confirmed, "待确认");
        click(confirmed.findViewById(R.id.tv_confirm));
        DistributeTranActivity assign = start(DistributeTranActivity.class, shadowOf(confirmed).getNextStartedActivity());
        assertEquals("煤炭", text(assign.getWindow().getDecorView(), R.id.et_name));
        click(assign.findViewById(R.id.tv_from_port));
        View ports = ShadowDialog.getLatestDialog().findViewById(R.id.rg_choice).getRootView();
        click(viewWithText(ports, "镇江港"));
        click(ports.findViewById(R.id.tv_dialog_negative));
        click(assign.findViewById(R.id.tv_end_port));
        ports = ShadowDialog.getLatestDialog().findViewById(R.id.rg_choice).getRootView();
        click(viewWithText(ports, "上海港"));
        click(ports.findViewById(R.id.tv_dialog_negative));
        click(assign.findViewById(R.id.rl_remark));
        RequirementDetailActivity remark = start(RequirementDetailActivity.class, shadowOf(assign).getNextStartedActivity());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("夜间装货");
        click(remark.findViewById(R.id.tv_submit));
        waitForTexts(assign, "镇江港", "上海港", "夜间装货");
        click(assign.findViewById(R.id.tv_commit));
        assertDialog("确认提交货物信息？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("分配成功！");
        assertTrue(assign.isFinishing());
        waitForTexts(confirmed, "已确认");
        assertEquals(View.GONE, confirmed.findViewById(R.id.ll_operate).getVisibility());
        waitForTexts(execute, "待配送");
        JsonObject waybill = TestBackend.call(mBackend, "getTranWaterList", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\""
                + mToken + "\",\"bidId\":\"" + ships + "\"}").getAsJsonArray("tranList").get(0).getAsJsonObject();
        assertEquals("镇江港", waybill.get("startPort").getAsString());
        assertEquals("A02", waybill.get("sailNo").getAsString());
    }

    /** Publishes a bidding order of 1000 t ±10 % as the owner would (status 3) and returns its id. */
    private String publish(String goods, String fromPort) throws Exception {
        return publish(goods, fromPort, "2098-12-30 12:00:00");
    }

    private String publish(String goods, String fromPort, String closeTime) throws Exception {
        return TestBackend.call(mBackend, "addOrderWater", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken
                + "\",\"orderType\":\"0\",\"resourceName\":\"" + goods + "\",\"qty\":\"1000\",\"moreOrLess\":\"10\","
                + "\"fromPort\":\"" + fromPort + "\",\"toPort\":\"上海港\",\"linkPhone\":\"13900000001\",\"linkMan\":\"王五\","
                + "\"earlPickupTime\":\"2099-01-01\",\"lastPickupTime\":\"2099-01-05\",\"closeTime\":\"" + closeTime + "\","
                + "\"lossMargin\":\"3\",\"settleMark\":\"1\",\"ifShowName\":1,\"isPortbuild\":0,\"isInsuranced\":0}")
                .get("orderId").getAsString();
    }

    /** The platform approves the order: it is open for bids (status 4). */
    private String approve(String orderId) throws Exception {
        TestBackend.call(mBackend, "counterpart/reviewOrder", "{\"orderId\":" + orderId + ",\"approve\":true}");
        return orderId;
    }

    /** A carrier's quote at 30 yuan/t; more is extra JSON members. Returns the bid id. */
    private String bid(String orderId, String company, String qty, String more) throws Exception {
        return TestBackend.call(mBackend, "counterpart/bid", "{\"orderId\":" + orderId + ",\"companyName\":\"" + company
                + "\",\"phone\":\"13700000001\",\"qty\":\"" + qty + "\",\"taxPrice\":\"30\"" + more + "}")
                .get("bidId").getAsString();
    }

    /** Ship 长江1号 on the given voyages (600 t for one, else 200 t each), as members of a quote. */
    private static String sails(String... voyages) {
        StringBuilder json = new StringBuilder(",\"sails\":[");
        for (String voyage : voyages) {
            json.append(voyage.equals(voyages[0]) ? "" : ",").append("{\"shipName\":\"长江1号\",\"sailNo\":\"")
                    .append(voyage).append("\",\"qty\":\"").append(voyages.length == 1 ? 600 : 200).append("\"}");
        }
        return json.append("]").toString();
    }

    /** The owner awards the given bids (id, qty pairs) as CheckOfferActivity sends it. */
    private void award(String orderId, String... bidQty) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < bidQty.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"bidId\":\"").append(bidQty[i]).append("\",\"qty\":\"")
                    .append(bidQty[i + 1]).append("\",\"select\":\"1\"}");
        }
        JsonObject answer = TestBackend.call(mBackend, "confirmBid", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\""
                + mToken + "\",\"orderId\":" + orderId + ",\"bidList\":[" + list + "]}");
        assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
    }

    private static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    private ExecuteDetailActivity startExecute(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteDetailActivity.class);
        intent.putExtra("orderId", Integer.parseInt(orderId));
        intent.putExtra("status", "doing");
        return start(ExecuteDetailActivity.class, intent);
    }

    private BidListDetailActivity openCarrier(Activity execute, RecyclerView carriers, String company) throws Exception {
        click(rowWith(carriers, R.id.tv_company_name, company));
        BidListDetailActivity detail = start(BidListDetailActivity.class, shadowOf(execute).getNextStartedActivity());
        waitForTexts(detail, "订单详情", "拒绝结束", "确认结束");
        return detail;
    }

    /** Clicks a tab of an indicator as the user would. */
    private static void tab(View indicator, int position) {
        click(((FixedIndicatorView) indicator).getItemView(position));
    }

    /**
     * Clicks as a user would, after what the last click posted has run: ButterKnife's click
     * listeners ignore a click until their re-enabling runnable has run on the main looper.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The nested sailing list of a carrier's row. */
    private static RecyclerView sailings(RecyclerView carriers, String company) {
        return rowWith(carriers, R.id.tv_company_name, company).findViewById(R.id.rv_main_list);
    }

    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitUntilGone(final Activity activity, final int id) throws Exception {
        TestBackend.waitUntil("gone", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(id).getVisibility() == View.GONE;
            }
        });
    }

    private String sailId(String bidId) throws Exception {
        return sail(bidId, "sailId");
    }

    private String shipId(String bidId) throws Exception {
        return sail(bidId, "shipId");
    }

    /** A member of the first sailing of a bid, as the owner's sailing list gives it. */
    private String sail(String bidId, String member) throws Exception {
        JsonObject sails = TestBackend.call(mBackend, "getSailList", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\""
                + mToken + "\",\"bidId\":\"" + bidId + "\"}");
        return sails.getAsJsonArray("sailList").get(0).getAsJsonObject().get(member).getAsString();
    }

    private MainActivity startMain() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.main_my_bid));
        return main;
    }

    private <A extends Activity> A start(Class<A> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        mControllers.add(c);
        return c.get();
    }

    /** The list of a my-cargo tab, found as the app hosts it: MainActivity → MyResourceFragment → tab. */
    private static LRecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        Fragment cargo = find(main.getSupportFragmentManager(), MyResourceFragment.class);
        return find(cargo.getChildFragmentManager(), tab).getView().findViewById(R.id.list);
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static void waitForTexts(final Activity activity, final String... texts) throws Exception {
        final List<String> shown = new ArrayList<>();
        try {
            TestBackend.waitUntil("texts", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    shown.clear();
                    shown.addAll(TestBackend.texts(activity));
                    return shown.containsAll(Arrays.asList(texts));
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError(Arrays.toString(texts) + " not all in " + shown);
        }
    }

    private static void assertDialog(String content) {
        assertEquals(content, text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content).getRootView(),
                R.id.tv_dialog_content));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The order row whose goods name is the given one. */
    private static View row(RecyclerView list, String goods) {
        return rowWith(list, R.id.tv_resource_name, goods);
    }

    private static View quoteRow(RecyclerView list, String company) {
        return rowWith(list, R.id.tv_company, company);
    }

    private static View rowWith(RecyclerView list, int id, String value) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(id);
            if (name != null && value.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + value);
    }

    /** Rows in the list, without the refresh header and load-more footer. */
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
}

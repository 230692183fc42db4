/*
 * Exercises the owner's my-cargo tab end to end under Robolectric. Each test logs an owner into a
 * fresh Backend, creates orders and carrier quotes through direct backend calls, then drives
 * MainActivity, the three list fragments inside MyResourceFragment and the detail screens by
 * clicks. Screens are started from the intents the previous screen recorded, after checking that
 * each intent names the expected class. Every controller is kept so tearDown can destroy them
 * before stopping the backend. Helpers build the JSON for publishing, quotes, sailings and awards.
 * Slow loads are awaited by polling for visible texts or conditions rather than asserted at once.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.baserx.RxBus;
import com.commonlib.util.SPUtils;
import com.commonlib.view.indicator.FixedIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;
import cn.iwgang.countdownview.CountdownView;

import static com.ixvono.water.owner.TestBackend.click;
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
    /**
     * Owner phone used for login, publishing and every owner-side backend call that the JSON below
     * builds.
     */
    private static final String PHONE = "13800000081";
    private Backend mBackend;
    /**
     * Token returned by loggedInOwner; direct backend calls send it with PHONE as the owner's
     * session.
     */
    private String mToken;
    /**
     * Filled by start() and TestBackend.start, so tearDown can destroy every activity a test
     * opened, including ones it never finished.
     */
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
    public void biddingTabSearchesCountsDownAndWithdrawsOrderUnderReview() throws Exception {
        // Only the second order is approved, so one stays under review and one is open for bids;
        // both count in the bidding tab.
        String pending = publish("黄沙", "南京港");
        TestBackend.approve(mBackend, publish("石子", "南京港"));
        MainActivity main = startMain();
        LRecyclerView bidding = list(main, InBiddingFragment.class);
        TestBackend.waitForTexts(main, "竞价中(2)", "执行中(0)", "已结束(0)");
        // Under review there is no deadline running; open for bids the deadline counts down.
        assertEquals(View.INVISIBLE, TestBackend.row(bidding, "黄沙").findViewById(R.id.ll_time_down).getVisibility());
        // The approved order's row must show a running countdown with time left, since its default
        // close time lies far ahead.
        View open = TestBackend.row(bidding, "石子");
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_time_down).getVisibility());
        assertTrue(((CountdownView) open.findViewById(R.id.ct_count_down2)).getRemainTime() > 0);
        // publish sends a quantity that shows as 1,000 with moreOrLess 10, shown as the tolerance
        // after the grouped quantity.
        assertEquals("1,000±10％", ((TextView) open.findViewById(R.id.tv_qty)).getText().toString());

        // Search by goods name, then clear it.
        click(main.findViewById(R.id.et_search_content));
        // The search dialog's fields are reached through its card view in the most recent dialog.
        View search = ShadowDialog.getLatestDialog().findViewById(R.id.cardview);
        ((EditText) search.findViewById(R.id.et_pin_name)).setText("石");
        click(search.findViewById(R.id.tv_queding));
        // Filtering by the partial name leaves one matching order; the count in the tab title and
        // the filter label both change.
        TestBackend.waitForTexts(main, "竞价中(1)", "品名：石");
        assertEquals(1, TestBackend.rows(bidding));
        click(main.findViewById(R.id.iv_clear));
        TestBackend.waitForTexts(main, "竞价中(2)");
        // Clearing restores both orders and hides the clear icon again.
        assertEquals(View.GONE, main.findViewById(R.id.iv_clear).getVisibility());

        // Withdraw the one under review from its detail; both lists follow.
        click(TestBackend.row(bidding, "黄沙"));
        Intent next = shadowOf(main).getNextStartedActivity();
        // publish returns the id as a string, while the detail intent carries it as an int extra,
        // so it is parsed before comparing.
        assertEquals(Integer.parseInt(pending), next.getIntExtra("orderId", -1));
        BidDetailActivity detail = start(BidDetailActivity.class, next);
        TestBackend.waitForTexts(detail, "待审核", "撤销", "黄沙", "1,000吨", "2099.01.01 - 2099.01.05", "按卸货量结算");
        click(detail.findViewById(R.id.tv_commit));
        TestBackend.waitForToast("撤单成功");
        // Withdrawing finishes the detail screen, and the main lists reload so the order moves
        // from bidding to ended with a withdrawn status.
        assertTrue(detail.isFinishing());
        TestBackend.waitForTexts(main, "竞价中(1)", "已结束(1)");
        assertEquals("已撤单", text(TestBackend.row(list(main, InEndingFragment.class), "黄沙"), R.id.tv_status));
    }

    @Test
    public void quotesShowShipsAndAwardKeepsWithinOrderQuantity() throws Exception {
        String orderId = TestBackend.approve(mBackend, publish("煤炭", "南京港"));
        // Quotes of 600, 500 and 100 t total 1200 t, above the 1100 t ceiling of a 1000 t order at
        // +10 %; dropping the 100 t quote later leaves exactly 1100 t.
        String shipBid = bid(orderId, "长江航运公司", "600", sails("A01"));
        bid(orderId, "汉江航运公司", "500", "");
        bid(orderId, "湘江航运公司", "100", "");
        MainActivity main = startMain();
        TestBackend.waitForTexts(main, "竞价中(1)");
        click(TestBackend.row(list(main, InBiddingFragment.class), "煤炭"));
        BidDetailActivity detail = start(BidDetailActivity.class, shadowOf(main).getNextStartedActivity());
        TestBackend.waitForTexts(detail, "竞价中", "查看报价");
        click(detail.findViewById(R.id.tv_commit));
        final CheckOfferActivity offers = start(CheckOfferActivity.class, shadowOf(detail).getNextStartedActivity());
        final LRecyclerView quotes = offers.findViewById(R.id.lrv_content);
        TestBackend.waitForTexts(offers, "查看报价", "长江航运公司", "汉江航运公司", "湘江航运公司");

        // A quote's ships and their stowage photos.
        String key = "logisticdev/tranwater/" + orderId + "/" + shipId(shipBid) + "/A01/43";
        TestBackend.putPhoto(mBackend, key + "/1.jpg");
        click(quoteRow(quotes, "长江航运公司").findViewById(R.id.ll_check));
        ShipListActivity ships = start(ShipListActivity.class, shadowOf(offers).getNextStartedActivity());
        TestBackend.waitForTexts(ships, "长江1号", "A01", "600吨", "查看配载图");
        click(ships.findViewById(R.id.tv_check_pic));
        Intent photos = shadowOf(ships).getNextStartedActivity();
        assertEquals(key, photos.getStringExtra("prefix"));
        // One stored photo under the key gives a one-of-one counter in the photo screen's title.
        TestBackend.waitForTexts(start(CheckPhotoActivity.class, photos), "查看图片(1/1)");

        // Nothing chosen; one quote sent while the stand-in is down; then all three, more than the
        // order's 1000 t ±10 % as the failed send left their quantities; then exactly its 1100 t.
        click(offers.findViewById(R.id.tv_commit));
        // Committing with nothing selected only shows a prompt, which is dismissed before going
        // on.
        assertDialog("请先选择要分配的运力");
        ShadowDialog.getLatestDialog().dismiss();
        click(quoteRow(quotes, "长江航运公司").findViewById(R.id.ll_ok));
        // The port is kept so the backend can come back at the same address and port after the
        // failed send.
        int port = mBackend.getPort();
        mBackend.stop();
        // With the backend stopped, the confirmed send fails and shows the general network-error
        // toast, leaving the first quote still selected.
        click(offers.findViewById(R.id.tv_commit));
        assertDialog("确定分配吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("网络异常，请稍后再试");
        mBackend.start("127.0.0.1", port);
        for (String company : new String[]{"汉江航运公司", "湘江航运公司"}) {
            click(quoteRow(quotes, company).findViewById(R.id.ll_ok));
        }
        // All three quotes now count, so the app refuses the award locally with the over-quantity
        // toast.
        click(offers.findViewById(R.id.tv_commit));
        TestBackend.waitForToast("分配运力的总重量不能超过货物上报运力数量！");
        click(quoteRow(quotes, "湘江航运公司").findViewById(R.id.ll_ok));
        // Gives the deselect's UI update 50 ms of main-looper time before the row's label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("未选择", text(quoteRow(quotes, "湘江航运公司"), R.id.tv_ok));
        click(offers.findViewById(R.id.tv_commit));
        assertDialog("确定分配吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("成功");
        assertTrue(offers.isFinishing());
        // A successful award finishes both the quotes screen and the bid detail behind it.
        assertTrue(detail.isFinishing());

        // The tabs move to 执行中, and the award opens the executing order with the two winners.
        TestBackend.waitForTexts(main, "竞价中(0)", "执行中(1)");
        // The my-cargo pager moves to page 1, the executing list.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.fragment_tabmain_viewPager1)).getCurrentItem());
        // The award starts ExecuteDetailActivity from the quotes screen, so its intent is read
        // from that screen.
        ExecuteDetailActivity execute = start(ExecuteDetailActivity.class, shadowOf(offers).getNextStartedActivity());
        TestBackend.waitForTexts(execute, "订单列表", "长江航运公司", "汉江航运公司");
        // The deselected 100 t quote must not appear among the awarded carriers.
        assertFalse(TestBackend.texts(execute).contains("湘江航运公司"));

        // Opened without an order, commit has no quote to count.
        click(TestBackend.start(mControllers, CheckOfferActivity.class, new Intent()).findViewById(R.id.tv_commit));
        assertDialog("确定分配吗？");
    }

    @Test
    public void abandonBiddingThenExtendAnExpiredOffer() throws Exception {
        String abandoned = TestBackend.approve(mBackend, publish("铁矿", "南京港"));
        // The quote gives the quotes screen a row to show before the order is abandoned.
        bid(abandoned, "长江航运公司", "600", "");
        String expiring = TestBackend.approve(mBackend,
                publish("水泥", "南京港", time(System.currentTimeMillis() + 2 * 60000)));
        MainActivity main = startMain();
        TestBackend.waitForTexts(main, "竞价中(2)");
        click(TestBackend.row(list(main, InBiddingFragment.class), "铁矿"));
        BidDetailActivity detail = start(BidDetailActivity.class, shadowOf(main).getNextStartedActivity());
        TestBackend.waitForTexts(detail, "竞价中", "查看报价");
        click(detail.findViewById(R.id.tv_commit));
        CheckOfferActivity offers = start(CheckOfferActivity.class, shadowOf(detail).getNextStartedActivity());
        TestBackend.waitForTexts(offers, "长江航运公司");
        click(offers.findViewById(R.id.tv_cancel));
        assertDialog("您确定要流标吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("撤销成功");
        assertTrue(offers.isFinishing());
        assertTrue(detail.isFinishing());
        // The tabs move to 已结束, which shows the abandoned order.
        TestBackend.waitForTexts(main, "已结束(1)");
        // Abandoning moves the my-cargo pager to page 2, the ended list.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.fragment_tabmain_viewPager1)).getCurrentItem());
        LRecyclerView ended = list(main, InEndingFragment.class);
        assertEquals("已流标", text(TestBackend.row(ended, "铁矿"), R.id.tv_status));

        // The other order's deadline passes: it expires, and its offer deadline can be extended.
        TestBackend.call(mBackend, "counterpart/advanceClock", "{\"minutes\":3}");
        // A pull refresh makes the ended list fetch again after the clock moves, so the expired
        // order shows.
        TestBackend.pull(ended);
        TestBackend.waitForTexts(main, "已结束(2)");
        click(TestBackend.row(ended, "水泥"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Integer.parseInt(expiring), next.getIntExtra("orderId", -1));
        EndDetailActivity end = start(EndDetailActivity.class, next);
        TestBackend.waitForTexts(end, "已过期", "报盘延期");
        click(end.findViewById(R.id.btn_commit));
        // Idling lets the picker fragment's transaction commit before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = end.getSupportFragmentManager().findFragmentByTag("all");
        // Confirms the picker's preset choice; the extension then finishes the end screen and
        // returns the order to bidding.
        click(viewWithText(picker.getView(), "确定"));
        TestBackend.waitForToast("报盘延期成功!");
        assertTrue(end.isFinishing());
        TestBackend.waitForTexts(main, "已结束(1)");
        // Selecting page 0 reloads the bidding list, where the extended order shows as bidding
        // again.
        tab(main.findViewById(R.id.fragment_tabmain_indicator1), 0);
        TestBackend.waitForTexts(main, "竞价中(1)");
        assertEquals("竞价中", text(TestBackend.row(list(main, InBiddingFragment.class), "水泥"), R.id.tv_status));
    }

    @Test
    public void executingOrderFoldsCarrierRowsAndEachTabReloadsItself() throws Exception {
        String orderId = TestBackend.approve(mBackend, publish("煤炭", "南京港"));
        String ships = bid(orderId, "长江航运公司", "600", sails("A01", "A02", "A03"));
        String plain = bid(orderId, "汉江航运公司", "400", "");
        // Awards 600 t to the quote with three sailings and 400 t to the one with none, giving the
        // order's full 1000 t.
        award(orderId, ships, "600", plain, "400");
        MainActivity main = startMain();
        // startMain only selects the my-cargo tab, so the executing page is opened through its own
        // indicator.
        tab(main.findViewById(R.id.fragment_tabmain_indicator1), 1);
        TestBackend.waitForTexts(main, "竞价中(0)", "执行中(1)");
        // No bidding countdown on an executing row.
        assertEquals(View.GONE, TestBackend.row(list(main, InExecuteFragment.class), "煤炭")
                .findViewById(R.id.ll_time_down).getVisibility());
        click(TestBackend.row(list(main, InExecuteFragment.class), "煤炭"));
        ExecuteDetailActivity execute = start(ExecuteDetailActivity.class, shadowOf(main).getNextStartedActivity());
        TestBackend.waitForTexts(execute, "订单列表", "长江航运公司", "汉江航运公司", "共计3条", "展开");
        RecyclerView carriers = execute.findViewById(R.id.lrv_content);
        // Folded, the nested list shows two of the three sailings; a carrier with no sailings
        // hides its list.
        assertEquals(2, sailings(carriers, "长江航运公司").getChildCount());
        assertEquals(View.GONE, sailings(carriers, "汉江航运公司").getVisibility());
        click(TestBackend.row(carriers, R.id.tv_company_name, "长江航运公司").findViewById(R.id.linear_fold_btn));
        TestBackend.waitForTexts(execute, "折叠");
        // Unfolding shows all three sailings and switches the button text.
        assertEquals(3, sailings(carriers, "长江航运公司").getChildCount());

        // The cargo details tab, then back to the list, which reloads: a new sailing shows.
        View tabs = execute.findViewById(R.id.fv_title);
        tab(tabs, 1);
        TestBackend.waitForTexts(execute, "执行中", "1,000.00吨", "3.00‰", "按卸货量结算");
        // A fourth sailing is added on the backend behind the screen; returning to tab 0 must
        // reload the list for the new count to show.
        TestBackend.call(mBackend, "counterpart/submitSail", "{\"bidId\":" + ships
                + ",\"shipName\":\"长江1号\",\"sailNo\":\"A04\",\"qty\":\"100\"}");
        tab(tabs, 0);
        TestBackend.waitForTexts(execute, "共计4条");
    }

    @Test
    public void carriersOrderEndsOnlyByAgreementAndWithItsWaybillsDone() throws Exception {
        String orderId = TestBackend.approve(mBackend, publish("煤炭", "南京港"));
        String ships = bid(orderId, "长江航运公司", "600", sails("A01"));
        String plain = bid(orderId, "汉江航运公司", "400", "");
        award(orderId, ships, "600", plain, "400");
        // Reads the owner's company id from the backend and stores it under COMPANY_ID before the
        // execute screen is started, so the screen reads a set value.
        JsonObject user = TestBackend.call(mBackend, "getUserDetail", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\"" + mToken + "\"}");
        SPUtils.put(RuntimeEnvironment.getApplication(), "COMPANY_ID", user.get("companyId").getAsString());
        // Opened directly by intent, without going through the main lists.
        ExecuteDetailActivity execute = startExecute(orderId);
        RecyclerView carriers = execute.findViewById(R.id.lrv_content);
        TestBackend.waitForTexts(execute, "长江航运公司", "汉江航运公司");

        // The owner asks to end one carrier's order; the answer is the carrier's.
        click(TestBackend.row(carriers, R.id.tv_company_name, "汉江航运公司"));
        BidListDetailActivity detail = start(BidListDetailActivity.class, shadowOf(execute).getNextStartedActivity());
        TestBackend.waitForTexts(detail, "订单详情", "执行中", "400吨", "申请结束订单");
        click(detail.findViewById(R.id.tv_commit));
        assertDialog("确定结束订单吗？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("成功");
        // After the owner's request the commit button is hidden and the settlement block stays
        // hidden.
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
        // Assigning a waybill for the bid's sailing leaves an unfinished waybill, so accepting the
        // end is refused and the screen stays open.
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
    @Config(qualifiers = "w360dp-h640dp")
    public void carrierListAsksForAFailedPageAgainAndReloadsFromItsFirst() throws Exception {
        String orderId = TestBackend.approve(mBackend, publish("煤炭", "南京港"));
        // Eleven 50 t bids as 22 id and quantity entries; the first page shows ten rows, so the
        // eleventh needs a second page.
        String[] awards = new String[22];
        for (int i = 0; i < 11; i++) {
            awards[2 * i] = bid(orderId, "航运公司" + i, "50", "");
            awards[2 * i + 1] = "50";
        }
        award(orderId, awards);
        final LRecyclerView carriers = startExecute(orderId).findViewById(R.id.lrv_content);
        TestBackend.waitUntil("first page", () -> TestBackend.rows(carriers) == 10);
        // Makes the next load-more request fail; the list is expected to ask for that page again
        // and still reach 11 rows.
        TestBackend.failLoadMore(mBackend, carriers);
        TestBackend.scrollToEnd(carriers);
        TestBackend.waitUntil("second page", () -> TestBackend.rows(carriers) == 11);
        // As after a waybill step (OrderDetailActivity posts it).
        RxBus.getInstance().post("UPDATE_DETAIL", "");
        // The reload starts from the first page again, so the count drops back to ten.
        TestBackend.waitUntil("first page again", () -> TestBackend.rows(carriers) == 10);
    }

    @Test
    public void sailingIsRefusedOrConfirmedIntoAWaybill() throws Exception {
        // The order names two origin ports, which later appear as choices for the waybill's start
        // port.
        String orderId = TestBackend.approve(mBackend, publish("煤炭", "南京港，镇江港"));
        // Two voyages on one quote give 200 t each, as sails sets them.
        String ships = bid(orderId, "长江航运公司", "600", sails("A01", "A02"));
        award(orderId, ships, "600");
        ExecuteDetailActivity execute = startExecute(orderId);
        TestBackend.waitForTexts(execute, "航次号：A01", "航次号：A02");
        RecyclerView sailings = sailings(execute.<RecyclerView>findViewById(R.id.lrv_content), "长江航运公司");

        // Refuse the first sailing.
        click(TestBackend.row(sailings, R.id.tv_number, "航次号：A01"));
        Intent next = shadowOf(execute).getNextStartedActivity();
        // The sailing detail is opened with the order id as an int extra.
        assertEquals(Integer.parseInt(orderId), next.getIntExtra("orderId", -1));
        ShipDetailActivity refused = start(ShipDetailActivity.class, next);
        TestBackend.waitForTexts(refused, "发运详情", "待确认", "长江1号", "200吨");
        click(refused.findViewById(R.id.tv_refuse));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("已拒绝");
        assertTrue(refused.isFinishing());
        // The execute screen reloads after the refusal and shows the refused status on the first
        // sailing.
        TestBackend.waitForTexts(execute, "已拒绝");

        // Confirm the second: pick the ports, write a remark and assign the waybill.
        click(TestBackend.row(sailings, R.id.tv_number, "航次号：A02"));
        ShipDetailActivity confirmed = start(ShipDetailActivity.class, shadowOf(execute).getNextStartedActivity());
        TestBackend.waitForTexts(confirmed, "待确认");
        click(confirmed.findViewById(R.id.tv_confirm));
        DistributeTranActivity assign = start(DistributeTranActivity.class, shadowOf(confirmed).getNextStartedActivity());
        // The goods name is prefilled from the order.
        assertEquals("煤炭", text(assign.getWindow().getDecorView(), R.id.et_name));
        click(assign.findViewById(R.id.tv_from_port));
        // The port dialog's root view is reached through its radio group so its options can be
        // found by their text.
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
        // The remark screen returns its text to the assign screen, which shows it along with both
        // chosen ports.
        TestBackend.waitForTexts(assign, "镇江港", "上海港", "夜间装货");
        click(assign.findViewById(R.id.tv_commit));
        assertDialog("确认提交货物信息？");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        TestBackend.waitForToast("分配成功！");
        assertTrue(assign.isFinishing());
        // After the assignment the sailing detail updates to confirmed and hides its refuse and
        // confirm buttons.
        TestBackend.waitForTexts(confirmed, "已确认");
        assertEquals(View.GONE, confirmed.findViewById(R.id.ll_operate).getVisibility());
        TestBackend.waitForTexts(execute, "待配送");
        // Reads the waybill back from the backend to check that the chosen start port and the
        // second voyage were stored.
        JsonObject waybill = TestBackend.call(mBackend, "getTranWaterList", "{\"userName\":\"" + PHONE + "\",\"tokenNum\":\""
                + mToken + "\",\"bidId\":\"" + ships + "\"}").getAsJsonArray("tranList").get(0).getAsJsonObject();
        assertEquals("镇江港", waybill.get("startPort").getAsString());
        assertEquals("A02", waybill.get("sailNo").getAsString());
    }

    /** Publishes a bidding order of 1000 t ±10 % as the owner would (status 3) and returns its id. */
    private String publish(String goods, String fromPort) throws Exception {
        // The default close time lies far in the future, so orders published with it stay open for
        // bids throughout a test.
        return publish(goods, fromPort, "2098-12-30 12:00:00");
    }

    private String publish(String goods, String fromPort, String closeTime) throws Exception {
        // The order type and the 10 % tolerance go as extra JSON members after the standard fields
        // TestBackend.publish builds.
        return TestBackend.publish(mBackend, PHONE, mToken, goods, fromPort, closeTime,
                "\"orderType\":\"0\",\"moreOrLess\":\"10\"");
    }

    /** A carrier's quote at 30 yuan/t; more is extra JSON members. Returns the bid id. */
    private String bid(String orderId, String company, String qty, String more) throws Exception {
        // Every quote uses the same carrier phone and a tax price of 30; only the company,
        // quantity and extra members differ.
        return TestBackend.call(mBackend, "counterpart/bid", "{\"orderId\":" + orderId + ",\"companyName\":\"" + company
                + "\",\"phone\":\"13700000001\",\"qty\":\"" + qty + "\",\"taxPrice\":\"30\"" + more + "}")
                .get("bidId").getAsString();
    }

    /** Ship 长江1号 on the given voyages (600 t for one, else 200 t each), as members of a quote. */
    private static String sails(String... voyages) {
        StringBuilder json = new StringBuilder(",\"sails\":[");
        for (String voyage : voyages) {
            // No comma goes before the first voyage. Quantity is 600 for a single voyage and 200
            // each otherwise, so sails("A01", "A02", "A03") gives three 200 t entries.
            json.append(voyage.equals(voyages[0]) ? "" : ",").append("{\"shipName\":\"长江1号\",\"sailNo\":\"")
                    .append(voyage).append("\",\"qty\":\"").append(voyages.length == 1 ? 600 : 200).append("\"}");
        }
        return json.append("]").toString();
    }

    /** The owner awards the given bids (id, qty pairs) as CheckOfferActivity sends it. */
    private void award(String orderId, String... bidQty) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < bidQty.length; i += 2) {
            // Each pair becomes a selected entry, so award(orderId, "7", "600") sends
            // [{"bidId":"7","qty":"600","select":"1"}].
            list.append(i == 0 ? "" : ",").append("{\"bidId\":\"").append(bidQty[i]).append("\",\"qty\":\"")
                    .append(bidQty[i + 1]).append("\",\"select\":\"1\"}");
        }
        // The order id goes as a number and the bid list as parsed JSON rather than as a string.
        TestBackend.send(mBackend, PHONE, mToken, "confirmBid", "orderId", Integer.parseInt(orderId),
                "bidList", JsonParser.parseString("[" + list + "]"));
    }

    private static String time(long millis) {
        // Formats in the default time zone, in the same pattern as the default close time.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    private ExecuteDetailActivity startExecute(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteDetailActivity.class);
        intent.putExtra("orderId", Integer.parseInt(orderId));
        intent.putExtra("status", "doing");
        return start(ExecuteDetailActivity.class, intent);
    }

    private BidListDetailActivity openCarrier(Activity execute, RecyclerView carriers, String company) throws Exception {
        click(TestBackend.row(carriers, R.id.tv_company_name, company));
        BidListDetailActivity detail = start(BidListDetailActivity.class, shadowOf(execute).getNextStartedActivity());
        TestBackend.waitForTexts(detail, "订单详情", "拒绝结束", "确认结束");
        return detail;
    }

    /** Clicks a tab of an indicator as the user would. */
    private static void tab(View indicator, int position) {
        // Clicks the indicator's own item view, so the indicator's listener switches the page as a
        // user's tap would.
        click(((FixedIndicatorView) indicator).getItemView(position));
    }

    /** The nested sailing list of a carrier's row. */
    private static RecyclerView sailings(RecyclerView carriers, String company) {
        return TestBackend.row(carriers, R.id.tv_company_name, company).findViewById(R.id.rv_main_list);
    }

    private static View viewWithText(View root, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the target,
        // or null if none does.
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
                // Polled because the button is hidden only after an asynchronous reply.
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
        // Takes the first entry of the bid's sailing list; the tests call this for bids with a
        // single sailing.
        return sails.getAsJsonArray("sailList").get(0).getAsJsonObject().get(member).getAsString();
    }

    private MainActivity startMain() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Selects the bottom my-cargo tab so MyResourceFragment and its list fragments exist
        // before tests look them up.
        click(main.findViewById(R.id.main_my_bid));
        return main;
    }

    private <A extends Activity> A start(Class<A> cls, Intent intent) {
        // Checks that the previous screen really started the expected activity before a controller
        // is built from its intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return TestBackend.start(mControllers, cls, intent);
    }

    /** The list of a my-cargo tab, found as the app hosts it: MainActivity → MyResourceFragment → tab. */
    private static LRecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        // Looks up the tab fragment inside MyResourceFragment and returns its list view, so the
        // test reads the rows the app actually shows.
        return TestBackend.tab(main, MyResourceFragment.class, tab).getView().findViewById(R.id.list);
    }

    private static void assertDialog(String content) {
        // The dialog text is read from the content view's root, which is the whole dialog window.
        assertEquals(content, text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content).getRootView(),
                R.id.tv_dialog_content));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View quoteRow(RecyclerView list, String company) {
        // Quote rows are matched by the company name shown in tv_company.
        return TestBackend.row(list, R.id.tv_company, company);
    }

}

/*
 * Drives the batch settlement list and confirm screens under Robolectric against a local backend.
 * Each test seeds orders through order(), which walks every waybill from bid to issued bill with
 * post(), then opens the list with openList(). Tests tap rows and check the commit button's count,
 * the total weight and the select-all label. row() finds an order, bid or waybill row by an index
 * path through nested RecyclerViews. Every tap and selection check first runs the main looper for
 * 50 ms through settle(). Screens started through TestBackend.start are kept in mScreens and
 * destroyed in tearDown before the backend stops.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementActivity;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementDetailsActivity;
import com.ixvono.water.owner.widget.SimpleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Batch settlement through BatchSettlementActivity, its three-level selection list, the confirm
 * screen, Api and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSettlementJobTest {
    private static final String PHONE = "13800000040";
    private static final String SHUNDA = "江海顺达航运有限公司";
    private static final String YUANFAN = "远帆船务有限公司";
    /**
     * Controllers of screens started through TestBackend.start in this class, collected so
     * tearDown can destroy them.
     */
    private final List<ActivityController<?>> mScreens = new ArrayList<>();
    private Backend mBackend;
    /**
     * What loggedInOwner returned for this owner; post() sends it with every call.
     */
    private String mToken;
    /**
     * Set by openList(); row(), waybills(), text lookups and assertSelection read it, so they only
     * work after openList().
     */
    private BatchSettlementActivity mList;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend and login, so the orders it seeds are its own.
        mBackend = TestBackend.start();
        mToken = TestBackend.loggedInOwner(mBackend, PHONE, "secret1");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the backend they call is stopped.
        TestBackend.destroy(mScreens);
        mBackend.stop();
    }

    @Test
    public void settledWaybillLeavesTheList() throws Exception {
        // One bid with waybills of 100 t and 200 t at 20 per tonne, that is bills of 2,000 and
        // 4,000.
        order(new String[]{SHUNDA, "顺达8号", "100", "200"});
        post("counterpart/recharge", "userName", PHONE, "amount", "10000");
        post("sendCheckSms");
        // The pay password typed in the dialog later is set here, using the SMS code the backend
        // recorded for this phone.
        post("updatePayPassword", "smsCode", mBackend.lastSmsCode(PHONE), "payPassword", "123456");
        openList();
        // A search starts from an empty selection. By goods name it finds nothing under another
        // name, and the order under its own.
        tap(row(0, 0, 0).findViewById(R.id.iv_three_selection));
        for (String goods : new String[]{"石", "黄沙"}) {
            tap(mList.findViewById(R.id.et_search_content));
            Dialog search = ShadowDialog.getLatestDialog();
            ((EditText) search.findViewById(R.id.et_pin_name)).setText(goods);
            tap(search.findViewById(R.id.tv_queding));
            // The search for 石 must show the empty view and the search for 黄沙, the order's goods,
            // must hide it; each wait compares against the expected visibility.
            final int empty = goods.equals("石") ? View.VISIBLE : View.GONE;
            TestBackend.waitUntil("search " + goods, () -> mList.findViewById(R.id.ll_empty).getVisibility() == empty);
        }
        assertEquals("结算(0)", text(mList, R.id.bt_commit));

        // Selecting from nothing: one waybill of 100 t gives a count of 1 and 100 t.
        tap(row(0, 0, 0).findViewById(R.id.iv_three_selection));
        assertEquals("结算(1)", text(mList, R.id.bt_commit));
        assertEquals("100吨", text(mList, R.id.tv_total_weight));
        tap(mList.findViewById(R.id.bt_commit));
        // Robolectric records the started intent without launching it, so the confirm screen is
        // built from that intent here.
        Intent intent = TestBackend.nextStarted(mList, BatchSettlementDetailsActivity.class);
        final Activity confirm = TestBackend.start(mScreens, BatchSettlementDetailsActivity.class, intent);
        TestBackend.waitUntil("details", () -> text(confirm, R.id.tv_total_weight).length() > 0);
        assertEquals("100", text(confirm, R.id.tv_total_weight));
        // 100 t × 20 per tonne, the taxPrice of the bid in order(), gives 2,000.
        assertEquals("¥2,000", text(confirm, R.id.tv_total_rice));

        tap(confirm.findViewById(R.id.bt_commit));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Tapping this dialog's negative button closes it and leads to the pay-password dialog,
        // which is taken next.
        tap(ask.findViewById(R.id.tv_dialog_negative));
        assertFalse(ask.isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_pay_pwd)).setText("123456");
        tap(password.findViewById(R.id.tv_dialog_positive));
        TestBackend.waitForToast("结算成功");
        assertTrue(confirm.isFinishing());
        // The list is loaded again without the settled waybill.
        TestBackend.waitUntil("list without the settled waybill", () -> waybills(0, 0) == 1);
        assertEquals("结算(0)", text(mList, R.id.bt_commit));
        // 10,000 recharged minus the 2,000 bill settled.
        assertEquals("8000.00", post("getAccountInfo").get("totalUseAmount").getAsString());
    }

    @Test
    public void totalsFollowSelectionAndSelectAll() throws Exception {
        // Bid 0 holds 100.5 t and 200 t, bid 1 holds 300 t: three waybills, 600.5 t in all.
        order(new String[]{SHUNDA, "顺达8号", "100.5", "200"}, new String[]{YUANFAN, "远帆168", "300"});
        openList();

        // Ticking the order ticks every waybill under it.
        tap(row(0).findViewById(R.id.iv_second_selection));
        assertSelection("结算(3)", "600.5吨", "全选");
        // Unticking the 100.5 t waybill leaves 200 + 300 = 500 t.
        tap(row(0, 0, 0).findViewById(R.id.iv_three_selection));
        assertSelection("结算(2)", "500吨", "全选");
        // Clearing the order reports its unselected waybill too; that one takes no weight off.
        tap(row(0).findViewById(R.id.iv_second_selection));
        assertSelection("结算(0)", "0吨", "全选");

        tap(mList.findViewById(R.id.iv_all_election));
        assertSelection("结算(3)", "600.5吨", "取消全选");
        // Unticking the 300 t waybill gives 600.5 − 300 = 300.5 t, and the label returns to 全选.
        tap(row(0, 1, 0).findViewById(R.id.iv_three_selection));
        assertSelection("结算(2)", "300.5吨", "全选");
        // The control shows 全选 again, so a tap selects everything.
        tap(mList.findViewById(R.id.iv_all_election));
        assertSelection("结算(3)", "600.5吨", "取消全选");
        // Picking the order again after clearing parts of it counts each waybill once.
        tap(row(0, 0, 0).findViewById(R.id.iv_three_selection));
        // After the 100.5 t waybill and then bid 1 are unticked, only the 200 t waybill is left.
        tap(row(0, 1).findViewById(R.id.iv_second_selection));
        assertSelection("结算(1)", "200吨", "全选");
        tap(row(0).findViewById(R.id.iv_second_selection));
        assertSelection("结算(3)", "600.5吨", "全选");
    }

    @Test
    public void noMoreThanFiftyWaybillsAreSelected() throws Exception {
        // The first order has four waybills of 650.5 t: 100.5, 200 and 50 in bid 0, and 300 in bid
        // 1.
        order(new String[]{SHUNDA, "顺达8号", "100.5", "200", "50"}, new String[]{YUANFAN, "远帆168", "300"});
        // Carrier, ship and 48 weights of 10 t, so this order adds 48 waybills and 480 t.
        String[] fortyEight = new String[50];
        fortyEight[0] = SHUNDA;
        fortyEight[1] = "顺达16号";
        for (int i = 2; i < 50; i++) {
            fortyEight[i] = "10";
        }
        order(fortyEight);
        openList();

        // Select-all takes every loaded waybill; commit refuses more than 50.
        tap(mList.findViewById(R.id.iv_all_election));
        // 4 + 48 = 52 waybills and 650.5 + 480 = 1,130.5 t.
        assertSelection("结算(52)", "1,130.5吨", "取消全选");
        tap(mList.findViewById(R.id.bt_commit));
        // Commit answers both with a toast and with a dialog carrying the limit.
        assertEquals("结算数据最多50条！", ShadowToast.getTextOfLatestToast());
        assertEquals("最多只能为50个运单结算", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        // Select-all in its cancel state clears the selection; the wait covers the reload that
        // follows.
        tap(mList.findViewById(R.id.iv_all_election));
        TestBackend.waitUntil("list loaded again", () -> "结算(0)".equals(text(mList, R.id.bt_commit)));

        // Picking orders stops at 50: the waybills past it stay unticked and can't be added.
        tap(row(1).findViewById(R.id.iv_second_selection));
        tap(row(0).findViewById(R.id.iv_second_selection));
        assertSelection("结算(50)", "780.5吨", "取消全选");
        ShadowToast.reset();
        // Row (0,0,2) is the 50 t waybill kept out by the cap; ticking it is refused with a toast
        // and nothing changes.
        tap(row(0, 0, 2).findViewById(R.id.iv_three_selection));
        assertEquals("结算数据最多50条", ShadowToast.getTextOfLatestToast());
        assertSelection("结算(50)", "780.5吨", "取消全选");
        // An order or bid that the cap cut short stays unticked; picking the bid again stops alike.
        assertTicked(false, row(0), row(0, 0));
        // Unticking 100.5 t gives 49 waybills and 780.5 − 100.5 = 680 t.
        tap(row(0, 0, 0).findViewById(R.id.iv_three_selection));
        assertSelection("结算(49)", "680吨", "全选");
        // The bid adds only its 100.5 t waybill before the cap is reached again, so the count is
        // back at 50 and the bid stays unticked.
        tap(row(0, 0).findViewById(R.id.iv_second_selection));
        assertSelection("结算(50)", "780.5吨", "取消全选");
        assertTicked(false, row(0, 0));
        // At the cap the control is in its cancel state: a tap clears the selection.
        tap(mList.findViewById(R.id.iv_all_election));
        assertSelection("结算(0)", "0吨", "全选");
    }

    @Test
    public void confirmWaitsForTheDetails() throws Exception {
        // Opens the confirm screen directly with a payIds value that no seeded bill has; this test
        // seeds nothing.
        Intent intent = new Intent().putExtra("payIds", "999");
        Activity confirm = TestBackend.start(mScreens, BatchSettlementDetailsActivity.class, intent);
        TestBackend.waitForToast("账单不存在");
        tap(confirm.findViewById(R.id.bt_commit));
        // instanceof is false for null too, so this passes whether no dialog or another kind of
        // dialog was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SimpleDialog);
    }

    /**
     * The empty view hiding means orders arrived; the extra settle lets rows bind before callers
     * read them.
     */
    private void openList() throws Exception {
        mList = TestBackend.start(mScreens, BatchSettlementActivity.class, null);
        TestBackend.waitUntil("waybills", () -> mList.findViewById(R.id.ll_empty).getVisibility() == View.GONE);
        settle();
    }

    private void assertSelection(String button, String weight, String selectAll) {
        settle();
        assertEquals(button, text(mList, R.id.bt_commit));
        assertEquals(weight, text(mList, R.id.tv_total_weight));
        assertEquals(selectAll, text(mList, R.id.tv_all_election));
    }

    /**
     * Reads which drawable resource the second-level checkbox was created from, so it only suits
     * order and bid rows, which carry iv_second_selection.
     */
    private static void assertTicked(boolean ticked, View... rows) {
        for (View row : rows) {
            ImageView box = row.findViewById(R.id.iv_second_selection);
            assertEquals(ticked ? R.drawable.checkbox_selection : R.drawable.checkbox,
                    shadowOf(box.getDrawable()).getCreatedFromResId());
        }
    }

    /** The row of an order, of a bid in it, or of a waybill in that bid, as the list shows it now. */
    private View row(int... path) {
        RecyclerView orders = mList.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // outer list is scrolled to the order first.
        orders.scrollToPosition(path[0]);
        settle();
        View row = orders;
        // findViewById also matches the view itself, so the first index is taken from the outer
        // list. Each later index is taken from the nested list with the same id inside the
        // previous row. row(0,1,0) is waybill 0 of bid 1 of order 0.
        for (int index : path) {
            row = ((RecyclerView) row.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(index).itemView;
        }
        return row;
    }

    private int waybills(int order, int bid) {
        // Counts from the adapter, so waybills that are not laid out are included.
        return ((RecyclerView) row(order, bid).findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap once the screen has settled, as a person taps. */
    private static void tap(View view) {
        settle();
        view.performClick();
    }

    private static void settle() {
        // The main looper is paused in Robolectric; this advances its clock 50 ms and runs the
        // tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * An order whose carriers ({carrier, ship, weight...}) are chosen and each deliver one waybill
     * per weight at 20 元/吨, each with an approved bill awaiting payment.
     */
    private void order(String[]... bids) throws Exception {
        // Creates the order as this owner and has the counterpart side approve it, so bids can be
        // placed.
        int orderId = post("addOrderWater", "orderType", "0", "resourceName", "黄沙", "qty", "100000", "fromPort", "南京港",
                "toPort", "上海港", "linkPhone", PHONE, "earlPickupTime", "2099-01-01", "lastPickupTime", "2099-01-05",
                "closeTime", "2099-01-01 00:00:00").get("orderId").getAsInt();
        post("counterpart/reviewOrder", "orderId", orderId, "approve", true);
        int[] bidIds = new int[bids.length];
        List<Map<String, Object>> chosen = new ArrayList<>();
        // Each carrier bids 1000 at taxPrice 20 and is picked for its full 1000 by confirmBid.
        for (int i = 0; i < bids.length; i++) {
            bidIds[i] = post("counterpart/bid", "orderId", orderId, "companyName", bids[i][0], "qty", "1000",
                    "taxPrice", "20").get("bidId").getAsInt();
            Map<String, Object> pick = new HashMap<>();
            pick.put("bidId", bidIds[i]);
            pick.put("select", "1");
            pick.put("qty", "1000");
            chosen.add(pick);
        }
        post("confirmBid", "orderId", orderId, "bidList", chosen);
        for (int i = 0; i < bids.length; i++) {
            // Entries from index 2 on are waybill weights; sailNo takes that index, giving S2, S3
            // and so on.
            for (int j = 2; j < bids[i].length; j++) {
                String weight = bids[i][j];
                // Each weight goes through submitSail, assignTran, a status update, a delivery
                // report, another status update and issueBill; each reply's id feeds the next
                // call.
                int sailId = post("counterpart/submitSail", "bidId", bidIds[i], "shipName", bids[i][1], "sailNo", "S" + j,
                        "qty", weight).get("sailId").getAsInt();
                int tranId = post("assignTran", "sailId", sailId).get("tranId").getAsInt();
                post("updateTranWater", "tranId", tranId, "statusId", "207", "pickQty", weight);
                post("counterpart/reportDelivery", "tranId", tranId, "deliverQty", weight);
                post("updateTranWater", "tranId", tranId, "statusId", "211");
                post("counterpart/issueBill", "tranId", tranId);
            }
        }
    }

    /** A call to the stand-in as this owner (app routes) or as another party; it must succeed. */
    private JsonObject post(String path, Object... keysAndValues) throws Exception {
        // All calls carry this owner's phone and token; the reply is returned as parsed JSON.
        return TestBackend.send(mBackend, PHONE, mToken, path, keysAndValues);
    }
}

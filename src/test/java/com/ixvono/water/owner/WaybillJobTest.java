/*
 * Tests the owner's waybill screens under Robolectric against a local Backend server. Each test
 * builds a waybill with waybill(), then moves it to the state it needs through route calls rather
 * than screens. owner() sends app routes with the logged-in owner's phone and token, and other()
 * sends counterpart actions. Screens are built from intents that earlier screens started, or from
 * hand-made ones, and kept in mControllers so tearDown can take them down before the backend
 * stops. Results are checked on screen, by polling texts and toasts while the main looper idles,
 * and in the backend's records read through owner().
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.baserx.RxBus;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvono.water.owner.ui.main.activity.XieYiActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ixvono.water.owner.ui.mayresource.activity.CheckShipDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.ExecuteDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.NoticeActivity;
import com.ixvono.water.owner.ui.mayresource.activity.NoticeDatailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.OrderDetailActivity;
import com.ixvono.water.owner.ui.mayresource.activity.PayDetailActivity;
import com.ixvono.water.owner.ui.photo.CheckPhotoActivity;
import com.ixvono.water.owner.ui.photo.PhotoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The waybill jobs: loading with its documents (205 → 207) from the executing order's list,
 * confirming the delivery with a damage amount (→ 211), the settlement bill and its payment
 * password, the agreement, and the notices with the carrier's ship-change request, through the
 * app's screens, presenter, model and Api against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillJobTest {
    /**
     * The owner account in every test. It is also the order's contact phone and the number whose
     * SMS code the payment test reads back.
     */
    private static final String PHONE = "13800000091";
    /**
     * Set as the pay password in the payment test and then typed into the dialog; its five-digit
     * prefix is tried there and refused.
     */
    private static final String PAY_PWD = "135790";

    private Backend mBackend;
    /**
     * The token from loggedInOwner, which owner() sends with each app route.
     */
    private String mToken;
    /**
     * Set by waybill() as a side effect; only the loading test reads it, to open
     * ExecuteDetailActivity.
     */
    private String mOrderId;
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        mToken = TestBackend.loggedInOwner(mBackend, PHONE, "secret1");
    }

    @After
    public void tearDown() {
        // Runs the pending main-looper tasks before the screens are taken down.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : mControllers) {
            // Each screen goes through pause, stop and destroy in that order.
            c.pause().stop().destroy();
        }
        mBackend.stop();
    }

    @Test
    public void loadingNeedsWaybillAndInsuranceThenStartsDelivery() throws Exception {
        // The waybill is insured, so the loading screen also asks for the insurance document.
        String tranId = waybill(true);
        // Opened from its row in the executing order's carrier list.
        ExecuteDetailActivity execute = TestBackend.start(mControllers, ExecuteDetailActivity.class,
                new Intent().putExtra("orderId", Integer.parseInt(mOrderId)).putExtra("status", "doing"));
        TestBackend.waitForTexts(execute, "长江航运", "待配送");
        RecyclerView carriers = execute.findViewById(R.id.lrv_content);
        // The carrier's row holds an inner RecyclerView with one row per waybill, and the one
        // showing 待配送 is tapped.
        click(TestBackend.row(TestBackend.row(carriers, R.id.tv_company_name, "长江航运")
                .<RecyclerView>findViewById(R.id.rv_main_list), R.id.tv_status, "待配送"));
        Intent open = TestBackend.nextStarted(execute, OrderDetailActivity.class);
        assertEquals(tranId, open.getStringExtra("tranId"));
        OrderDetailActivity detail = TestBackend.start(mControllers, OrderDetailActivity.class, open);
        TestBackend.waitForTexts(detail, "开始配送");
        // At 205, an insured order's detail screen shows both the loading quantity box and the
        // insurance row.
        assertTrue(shown(detail, R.id.et_start_qty) && shown(detail, R.id.ll_insurance));

        // Commit checks the quantity first, then the waybill photo, then the insurance photo. Each
        // missing item gives its own toast and stops there.
        click(detail, R.id.tv_commit);
        TestBackend.waitForToast("请输入装货量");
        detail.<EditText>findViewById(R.id.et_start_qty).setText("800");
        click(detail, R.id.tv_commit);
        TestBackend.waitForToast("请上传运载单!");

        // The waybill goes under logisticdev/tranwater/<tranId>/44 and the insurance document
        // under .../50. upload() asserts the prefix the screen passes on.
        upload(detail, R.id.tv_upload_205, "logisticdev/tranwater/" + tranId + "/44");
        click(detail, R.id.tv_commit);
        TestBackend.waitForToast("请上传保险单!");
        upload(detail, R.id.tv_uporder_insurance, "logisticdev/tranwater/" + tranId + "/50");

        // The uploaded waybill can be looked at under the same key prefix.
        click(detail, R.id.tv_check_205);
        Intent check = shadowOf(detail).getNextStartedActivity();
        assertEquals("logisticdev/tranwater/" + tranId + "/44", check.getStringExtra("prefix"));
        TestBackend.waitForTexts(TestBackend.start(mControllers, CheckPhotoActivity.class, check), "查看图片(1/1)");

        // With the quantity and both documents in place, the commit goes through and the screen
        // closes.
        click(detail, R.id.tv_commit);
        TestBackend.waitFinishing(detail);
        // The backend record shows the move to 207 and the loaded quantity of 800 typed above.
        JsonObject info = owner("getTranWaterInfo", "tranId", tranId);
        assertEquals("207", info.get("tranStatusId").getAsString());
        assertEquals("800", info.get("pickQty").getAsString());
        // Back on the carrier list the row shows the new status.
        TestBackend.waitForTexts(execute, "配送中");
    }

    @Test
    public void deliveryIsConfirmedWithTheDamageAmountThenSettlementAndAgreementOpen() throws Exception {
        String tranId = waybill(false);
        // Moves the waybill straight to 207 with 100 loaded, skipping the loading screen.
        owner("updateTranWater", "tranId", tranId, "statusId", "207", "pickQty", "100");
        OrderDetailActivity detail = TestBackend.start(mControllers, OrderDetailActivity.class,
                new Intent().putExtra("tranId", tranId));
        TestBackend.waitForTexts(detail, "100吨");
        // At 207 before the carrier reports the delivery nothing is to be confirmed; an order
        // without insurance has no insurance row.
        assertFalse(shown(detail, R.id.tv_commit) || shown(detail, R.id.ll_insurance));

        // The carrier reports 98 delivered, and the RxBus post makes the screen that is already
        // open reload, so it shows 98吨 without being rebuilt.
        other("reportDelivery", "tranId", tranId, "deliverQty", "98");
        RxBus.getInstance().post("REFRESH_ORDER_DETAIL", "");
        TestBackend.waitForTexts(detail, "98吨");
        assertTrue(shown(detail, R.id.liner_damage_amount) && shown(detail, R.id.tv_commit));
        // 12.5 typed here shows in the confirm dialog as 12.5元 and is stored as 12.50.
        detail.<EditText>findViewById(R.id.et_damage_amount).setText("12.5");
        click(detail, R.id.tv_commit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("货损金额：12.5元", dialog.<TextView>findViewById(R.id.tv_dialog_damage_amount).getText().toString());
        // The negative button confirms in this dialog; the screen then closes and the waybill
        // reaches 211.
        dialog.findViewById(R.id.tv_dialog_negative).performClick();
        TestBackend.waitFinishing(detail);
        JsonObject info = owner("getTranWaterInfo", "tranId", tranId);
        assertEquals("211", info.get("tranStatusId").getAsString());
        assertEquals("12.50", info.get("damageAmount").getAsString());

        // Issuing the bill returns the payBillId that the settlement button must pass on.
        int payBillId = other("issueBill", "tranId", tranId).get("payBillId").getAsInt();
        // A new screen is built because the earlier one has finished.
        OrderDetailActivity done = TestBackend.start(mControllers, OrderDetailActivity.class,
                new Intent().putExtra("tranId", tranId));
        TestBackend.waitForTexts(done, "查看结算详情");
        assertFalse(shown(done, R.id.tv_commit));
        click(done, R.id.tv_done);
        // The -1 default makes the check fail if the extra is missing.
        assertEquals(payBillId, shadowOf(done).getNextStartedActivity().getIntExtra("payBillId", -1));
        click(done, R.id.ll_xieyi);
        Intent xieyi = TestBackend.nextStarted(done, XieYiActivity.class);
        assertEquals(tranId, xieyi.getStringExtra("tranId"));
        TestBackend.waitForTexts(TestBackend.start(mControllers, XieYiActivity.class, xieyi), "运输协议");
    }

    @Test
    public void billIsPaidWithThePayPasswordOnceItsReceiptIsApproved() throws Exception {
        String tranId = waybill(false);
        // Takes the waybill through loading 100, delivering 100 and 211 by route calls alone.
        owner("updateTranWater", "tranId", tranId, "statusId", "207", "pickQty", "100");
        other("reportDelivery", "tranId", tranId, "deliverQty", "100");
        owner("updateTranWater", "tranId", tranId, "statusId", "211");
        // receiptsStatus 0 leaves the receipt unapproved. The expected 5,010 fits 100 t at the bid
        // price of 50 plus the tallyingCost of 10.
        String payBillId = other("issueBill", "tranId", tranId, "tallyingCost", "10", "receiptsStatus", "0")
                .get("payBillId").getAsString();
        owner("sendCheckSms");
        // The pay password is set with the SMS check code read back from the backend's record.
        owner("updatePayPassword", "smsCode", mBackend.lastSmsCode(PHONE), "payPassword", PAY_PWD);
        other("recharge", "userName", PHONE, "amount", "10000");

        Intent intent = new Intent().putExtra("payBillId", Integer.parseInt(payBillId));
        PayDetailActivity held = TestBackend.start(mControllers, PayDetailActivity.class, intent);
        TestBackend.waitForTexts(held, "合计总费用：5,010元");
        click(held, R.id.tv_commit);
        // Payment is refused while the receipt is unapproved. After approveReceipts, a freshly
        // built screen gets past that check.
        TestBackend.waitForToast("回单暂未通过审核，请联系相关业务员");
        other("approveReceipts", "payBillId", payBillId);

        PayDetailActivity pay = TestBackend.start(mControllers, PayDetailActivity.class, intent);
        TestBackend.waitForTexts(pay, "合计总费用：5,010元");
        // A delay fee of 20 raises the amount due: 5010 + 20 = 5030.0.
        pay.<EditText>findViewById(R.id.et_delay).setText("20");
        TestBackend.waitForTexts(pay, "需支付费用：5030.0元");
        // A damage still being typed keeps the totals.
        pay.<EditText>findViewById(R.id.et_damage_amount).setText(".");
        assertTrue(TestBackend.texts(pay).contains("需支付费用：5030.0元"));
        // A damage of 32 is taken off: 5030 − 32 = 4998.0.
        pay.<EditText>findViewById(R.id.et_damage_amount).setText("32");
        TestBackend.waitForTexts(pay, "需支付费用：4998.0元");

        // An empty password and then cancel closes the dialog without a request.
        passwordDialog(pay, "");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A five-digit password gets the same toast the screen gives for an empty one.
        passwordDialog(pay, "13579").findViewById(R.id.tv_dialog_positive).performClick();
        TestBackend.waitForToast("支付确认密码不能为空！");
        // A wrong six-digit password reaches the backend and is refused.
        passwordDialog(pay, "123456").findViewById(R.id.tv_dialog_positive).performClick();
        TestBackend.waitForToast("支付密码错误");
        passwordDialog(pay, PAY_PWD).findViewById(R.id.tv_dialog_positive).performClick();
        TestBackend.waitForToast("确认成功");
        TestBackend.waitFinishing(pay);
        // The bill record reads payStatus 6 once the payment is confirmed.
        assertEquals("6", owner("getPayBill", "payBillId", payBillId).get("payStatus").getAsString());
        // What was paid is what the screen showed.
        assertEquals("5002.00", owner("getAccountInfo").get("totalUseAmount").getAsString());
    }

    @Test
    public void shipChangeNoticeOpensTheRequestAndItsRefusalIsReported() throws Exception {
        String tranId = waybill(false);
        // The carrier asks to move the waybill to 江运2号 on sailing B02.
        other("requestShipChange", "tranId", tranId, "shipName", "江运2号", "sailNo", "B02");
        JsonObject change = owner("getChangeTranInfo", "tranId", tranId);
        // The stowage key is built from the change record as
        // logisticdev/tranwater/<orderId>/<shipId>/B02/43. One photo stored under it gives the
        // viewer an image.
        String stowage = "logisticdev/tranwater/" + change.get("orderId").getAsString() + "/"
                + change.get("shipId").getAsString() + "/B02/43";
        TestBackend.putPhoto(mBackend, stowage + "/plan.jpg");

        NoticeActivity notices = TestBackend.start(mControllers, NoticeActivity.class, new Intent());
        LRecyclerView list = notices.findViewById(R.id.lrv_content);
        // Exactly one notice is expected, the change request.
        waitForRows(list, 1);
        row(list, 0).performClick();
        Intent open = TestBackend.waitForStart(notices);
        assertEquals(NoticeDatailActivity.class.getName(), open.getComponent().getClassName());

        // With the stand-in down the details don't come, and the tabs do nothing.
        int port = mBackend.getPort();
        // The port is kept so the restart below listens where the app's stored host points.
        mBackend.stop();
        NoticeDatailActivity early = TestBackend.start(mControllers, NoticeDatailActivity.class, open);
        TestBackend.waitForToast("网络异常，请稍后再试");
        // The tab taps must not fail while no details have loaded.
        click(early, R.id.tv_before_modification);
        click(early, R.id.tv_after_modification);
        mBackend.start("127.0.0.1", port);

        // A second screen from the same intent loads the details now that the backend is back.
        NoticeDatailActivity request = TestBackend.start(mControllers, NoticeDatailActivity.class, open);
        TestBackend.waitForTexts(request, "换船申请中");
        assertTrue(TestBackend.texts(request).contains("江运2号"));
        // The before tab shows the original ship, and the after tab the requested one.
        click(request, R.id.tv_before_modification);
        assertTrue(TestBackend.texts(request).contains("江运1号"));
        // The old ship has no stowage plan: the viewer does not open.
        click(request, R.id.tv_aship_configure_picture);
        TestBackend.waitForToast("图片未上传!");
        assertEquals(null, shadowOf(request).getNextStartedActivity());
        click(request, R.id.tv_after_modification);
        click(request, R.id.tv_aship_configure_picture);
        // The after tab's stowage picture opens the viewer with the key stored above.
        Intent photos = shadowOf(request).getNextStartedActivity();
        assertEquals(stowage, photos.getStringExtra("prefix"));
        TestBackend.waitForTexts(TestBackend.start(mControllers, CheckPhotoActivity.class, photos), "查看图片(1/1)");
        click(request, R.id.tv_aship_data);
        Intent ship = shadowOf(request).getNextStartedActivity();
        TestBackend.waitForTexts(TestBackend.start(mControllers, CheckShipDetailActivity.class, ship), "江运2号");

        // The refusal is confirmed with the dialog's negative button, after which the record's
        // ifChangeShip reads -1.
        click(request, R.id.tv_refuse);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
        TestBackend.waitForToast("已拒绝换船");
        TestBackend.waitFinishing(request);
        assertEquals("-1", owner("getTranWaterInfo", "tranId", tranId).get("ifChangeShip").getAsString());
    }

    @Test
    public void readingANoticeAfterPagingReloadsEveryShownRow() throws Exception {
        String tranId = waybill(false);
        // Eleven requests are each refused with statusId -1, then one is left pending. That makes
        // twelve notices: ten on the first page and two on the second.
        for (int i = 0; i < 11; i++) {
            String changeId = other("requestShipChange", "tranId", tranId, "shipName", "江运2号").get("changeId").getAsString();
            owner("updateChangeShip", "changeId", changeId, "statusId", "-1");
        }
        other("requestShipChange", "tranId", tranId, "shipName", "江运2号");

        NoticeActivity notices = TestBackend.start(mControllers, NoticeActivity.class, new Intent());
        final LRecyclerView list = notices.findViewById(R.id.lrv_content);
        waitForRows(list, 10);
        // Scrolling to the footer loads the second page.
        TestBackend.scrollToEnd(list);
        waitForRows(list, 12);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The newest notice, the pending request, shows the unread dot.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_red_dot).getVisibility());

        // The newest notice is the pending request; reading it reloads the 12 rows shown.
        row(list, 0).performClick();
        TestBackend.waitForStart(notices);
        // Polls until that row's dot is gone, then requires all 12 rows to still be listed, not
        // only the first page.
        TestBackend.waitUntil("first notice read", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return row(list, 0).findViewById(R.id.img_red_dot).getVisibility() == View.GONE;
            }
        });
        assertEquals(12, TestBackend.rows(list));
    }

    /** Opens the password dialog from 确认支付 and types the password into its box. */
    private Dialog passwordDialog(PayDetailActivity pay, String password) {
        // tv_commit opens the dialog, which must be showing before the password is typed.
        click(pay, R.id.tv_commit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.<EditText>findViewById(R.id.et_pay_pwd).setText(password);
        return dialog;
    }

    /** Taps an upload button of the waybill, picks one photo and uploads it as the user would. */
    private void upload(Activity detail, int button, String prefix) throws Exception {
        click(detail, button);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The screen passes its key prefix to the upload screen in the uploadpath extra.
        assertEquals(prefix, intent.getStringExtra("uploadpath"));
        final PhotoDetailActivity photo = TestBackend.start(mControllers, PhotoDetailActivity.class, intent);
        click(photo, R.id.tv_add);
        ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
        // The URI is unique per button and registered with the content resolver, so the upload
        // screen can read bytes for it.
        Uri uri = Uri.parse("content://test.photos/" + button);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}));
        // The picker result is delivered by hand, with the URI as its data.
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        click(photo, R.id.tv_upload);
        TestBackend.waitFinishing(photo);
        shadowOf(Looper.getMainLooper()).idle(); // the callback tag reaches the waybill screen
    }

    /**
     * Each poll advances the looper by 50 ms so scrolling and binding run. It needs exactly count
     * rows, so too many rows also keeps it waiting.
     */
    private static void waitForRows(final LRecyclerView list, final int count) throws Exception {
        TestBackend.waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return TestBackend.rows(list) == count;
            }
        });
    }

    /** The tappable part of the n-th notice row on screen. */
    private static View row(LRecyclerView list, int n) {
        // Only children that contain a linear_layout count as notice rows. n counts down as they
        // are passed, so the error shows the reduced value, not the one asked for.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.linear_layout);
            if (row != null && n-- == 0) {
                return row;
            }
        }
        throw new AssertionError("no notice row " + n);
    }

    /** A waybill at 205: an order (its id kept in mOrderId) reviewed, bid on, awarded and its sailing assigned. */
    private String waybill(boolean insured) throws Exception {
        // The order is created through the app route, with isInsuranced taken from the argument.
        String orderId = mOrderId = owner("addOrderWater", "orderType", "0", "resourceName", "煤炭", "qty", "1000",
                "fromPort", "南京港", "toPort", "上海港", "linkPhone", PHONE, "earlPickupTime", "2030-01-01",
                "lastPickupTime", "2030-01-10", "closeTime", "2029-12-01", "ifShowName", "1",
                "isPortbuild", "0", "isInsuranced", insured ? "1" : "0").get("orderId").getAsString();
        // The order is reviewed, then bid on for the full 1000 t at 50, and a sailing on 江运1号 A01
        // is submitted for that bid.
        other("reviewOrder", "orderId", orderId, "approve", "true");
        String bidId = other("bid", "orderId", orderId, "companyName", "长江航运", "qty", "1000", "taxPrice", "50")
                .get("bidId").getAsString();
        String sailId = other("submitSail", "bidId", bidId, "shipName", "江运1号", "sailNo", "A01", "qty", "1000")
                .get("sailId").getAsString();
        // The bid is confirmed as selected, and assignTran then makes the waybill whose tranId is
        // returned.
        owner("confirmBid", "orderId", orderId, "bidList",
                JsonParser.parseString("[{\"bidId\":\"" + bidId + "\",\"qty\":\"1000\",\"select\":\"1\"}]"));
        return owner("assignTran", "sailId", sailId, "bidId", bidId).get("tranId").getAsString();
    }

    /** An app route called as the logged-in owner; it must succeed. */
    private JsonObject owner(String path, Object... kv) throws Exception {
        return TestBackend.send(mBackend, PHONE, mToken, path, kv);
    }

    /** What another party does: counterpart/ACTION; it must succeed. */
    private JsonObject other(String action, Object... kv) throws Exception {
        // send() adds the owner's phone and token only for paths outside counterpart/, so these
        // nulls are never sent.
        return TestBackend.send(mBackend, null, null, "counterpart/" + action, kv);
    }

    /**
     * Reads only the view's own visibility, not that of its parents.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

}

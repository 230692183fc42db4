/*
 * Robolectric tests for the account tab of MainActivity, run against a local Backend. setUp logs
 * an owner in, stores "1" under the IF_SEND_MSG preference, recharges the account, starts
 * MainActivity into mScreens, switches to the account tab and keeps that fragment's view as mTab.
 * The tests then click entries on mTab and check the started intents, or start those screens
 * themselves and wait for their data to load. tearDown destroys every screen held in mScreens
 * before stopping the backend.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.mayresource.activity.NoticeActivity;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementActivity;
import com.ixvono.water.owner.ui.mywubo.activity.BatchSettlementListActivity;
import com.ixvono.water.owner.ui.mywubo.activity.LookCompanyMessageActivity;
import com.ixvono.water.owner.ui.mywubo.activity.MoneyManagementActivity;
import com.ixvono.water.owner.ui.mywubo.activity.PersonMessageActivity;
import com.ixvono.water.owner.ui.mywubo.fragment.MyWuboFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My account (tab 4) through MainActivity, MyWuboFragment, the account screens, Api and the backend
 * stand-in: the entries, company info, account totals and the SMS notice switch.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWuboJobTest {
    private static final String PHONE = "13800000020";
    /**
     * Holds the controller of each activity started through TestBackend.start, including
     * MainActivity, so that tearDown can destroy them all.
     */
    private final List<ActivityController<?>> mScreens = new ArrayList<>();
    private Backend mBackend;
    private MainActivity mMain;
    private View mTab;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        // The owner is logged in before MainActivity starts, so the tab opens on that account.
        TestBackend.loggedInOwner(mBackend, PHONE, "secret1");
        // Login stores the server's ifSendMsg ("1" for a new account) with the user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "IF_SEND_MSG", "1");
        // This recharge of 12345.6 is why the money screen later shows "12,345.60元" for both the
        // available balance and the recharge total, while spending stays at "0.00元".
        TestBackend.call(mBackend, "counterpart/recharge", "{\"userName\":\"" + PHONE + "\",\"amount\":\"12345.6\"}");
        mMain = TestBackend.start(mScreens, MainActivity.class, null);
        // The tab must be switched before the next line looks up MyWuboFragment and reads its
        // view.
        mMain.findViewById(R.id.main_my_wubo).performClick();
        mTab = TestBackend.fragment(mMain.getSupportFragmentManager(), MyWuboFragment.class).getView();
    }

    @After
    public void tearDown() {
        TestBackend.destroy(mScreens);
        mBackend.stop();
    }

    @Test
    public void entriesOpenAccountScreensWithTheirData() throws Exception {
        final TextView company = mTab.findViewById(R.id.tv_company_name);
        // The company name arrives asynchronously, so the test polls until the view holds any text
        // before comparing it.
        waitForText(company);
        assertEquals("测试航运公司", company.getText().toString());
        assertEquals(PHONE, ((TextView) mTab.findViewById(R.id.tv_phone)).getText().toString());

        // Personal info gets the real name and the phone from the tab.
        Intent person = open(R.id.rl_person_message, PersonMessageActivity.class);
        assertEquals("张三", person.getStringExtra("name"));
        // The intent captured from the tab is used to start the screen, so the phone shown there
        // comes from the extras the tab put in.
        PersonMessageActivity personScreen = TestBackend.start(mScreens, PersonMessageActivity.class, person);
        assertEquals(PHONE, ((TextView) personScreen.findViewById(R.id.tv_phone)).getText().toString());

        Activity companyScreen = TestBackend.start(mScreens, LookCompanyMessageActivity.class,
                open(R.id.rl_company_message, LookCompanyMessageActivity.class));
        TextView regSn = companyScreen.findViewById(R.id.tv_id_card);
        waitForText(regSn);
        assertEquals("91310000MA1FL00000", regSn.getText().toString());
        assertEquals("公司信息", ((TextView) companyScreen.findViewById(R.id.tv_title)).getText().toString());

        Activity money = TestBackend.start(mScreens, MoneyManagementActivity.class,
                open(R.id.rl_money_management, MoneyManagementActivity.class));
        final TextView available = money.findViewById(R.id.tv_keyong);
        // Waits until the balance text is no longer "0.00元", the value it shows before the totals
        // arrive; the two assertions after it depend on this wait.
        TestBackend.waitUntil("account totals", () -> !"0.00元".equals(available.getText().toString()));
        assertEquals("12,345.60元", available.getText().toString());
        assertEquals("12,345.60元", ((TextView) money.findViewById(R.id.tv_chongzhi)).getText().toString());
        assertEquals("0.00元", ((TextView) money.findViewById(R.id.tv_zhichu)).getText().toString());

        // For the last three entries the test only checks which screen is started; those intents
        // are never launched.
        open(R.id.rl_batch_settlement, BatchSettlementActivity.class);
        open(R.id.rl_batch_settlement_list, BatchSettlementListActivity.class);
        open(R.id.rl_notice, NoticeActivity.class);
    }

    @Test
    public void smsNoticeSwitchIsSentAndKept() throws Exception {
        final SwitchCompat sendMsg = mTab.findViewById(R.id.sc_send_msg);
        // The switch starts checked because setUp stored "1" under IF_SEND_MSG.
        assertTrue(sendMsg.isChecked());
        sendMsg.performClick();
        TestBackend.waitForToast("已关闭短信通知");
        assertFalse(sendMsg.isChecked());
        // Turning the switch off writes "0" under the same preference key that setUp seeded.
        assertEquals("0", SPUtils.get(RuntimeEnvironment.getApplication(), "IF_SEND_MSG", ""));
        // The server keeps it: the next login reports it.
        assertEquals("0", TestBackend.login(mBackend, PHONE, "secret1").get("ifSendMsg").getAsString());
    }

    /** Clicks an entry of the tab and returns the intent it started for the expected screen. */
    private Intent open(int entry, Class<? extends Activity> screen) {
        // Clicks the entry and then takes the next intent the main activity started, asserting
        // that it targets the given screen.
        click(mTab.findViewById(entry));
        return TestBackend.nextStarted(mMain, screen);
    }

    private static void waitForText(final TextView view) throws Exception {
        // Uses the view's numeric id as the wait label, so a timeout names the view it was waiting
        // on.
        TestBackend.waitUntil("text of " + view.getId(), () -> view.getText().length() > 0);
    }
}

/*
 * Runs on Robolectric. Each test starts a backend, logs an owner in and opens the personal info
 * screen with a name and phone. It then drives the password screens by typing into fields and
 * clicking, and checks toasts, stored preferences and which activities started or finished. Every
 * screen started goes into mScreens, so tearDown can destroy them before stopping the backend. The
 * first test covers the successful flows. The second covers the order of the form checks, server
 * refusals and a failed request.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.mywubo.activity.PayPassActivity;
import com.ixvono.water.owner.ui.mywubo.activity.PersonMessageActivity;
import com.ixvono.water.owner.ui.mywubo.activity.UpdatePassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Personal info → change the login password and set the payment password, through the screens,
 * Api and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordJobTest {
    /**
     * Used both to log in and to look up the SMS code the backend issued.
     */
    private static final String PHONE = "13800000030";
    /**
     * Screens are recorded here in the order they start, so tearDown can destroy all of them.
     */
    private final List<ActivityController<?>> mScreens = new ArrayList<>();
    private Backend mBackend;
    private String mToken;
    private PersonMessageActivity mPerson;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        // Kept so a refused change can be shown to leave the stored token untouched.
        mToken = TestBackend.loggedInOwner(mBackend, PHONE, "secret1");
        // Opened from the my-account tab with the real name and the phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonMessageActivity.class)
                .putExtra("name", "张三").putExtra("phone", PHONE);
        // Reassigned after the re-login, because the old instance has finished by then.
        mPerson = TestBackend.start(mScreens, PersonMessageActivity.class, intent);
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the backend stops, while their requests can still reach it.
        TestBackend.destroy(mScreens);
        mBackend.stop();
    }

    @Test
    public void changedLoginPasswordLogsOutAndSmsCodeSetsPaymentPassword() throws Exception {
        UpdatePassActivity update = open(R.id.rl_password, UpdatePassActivity.class);
        type(update, R.id.et_old_pass, "secret1");
        type(update, R.id.et_new_pass, "secret2");
        type(update, R.id.et_two_pass, "secret2");
        click(update, R.id.tv_commit);
        TestBackend.waitForToast("修改成功,请重新登录");
        // The default "x" proves the token was written as an empty string rather than being
        // absent.
        assertEquals("", SPUtils.get(update, "TOKEN_NUMBER", "x"));
        TestBackend.nextStarted(update, LoginActivity.class);
        assertTrue(update.isFinishing());
        // Every screen was closed; logging in with the new password stores the user again.
        assertTrue(mPerson.isFinishing());
        // Logs in again through the backend and stores the token and user name. The personal info
        // screen is then reopened with the original intent extras.
        SPUtils.put(update, "TOKEN_NUMBER", TestBackend.login(mBackend, PHONE, "secret2").get("tokenNum").getAsString());
        SPUtils.put(update, "USER_NAME", PHONE);
        mPerson = TestBackend.start(mScreens, PersonMessageActivity.class, mPerson.getIntent());

        PayPassActivity pay = open(R.id.rl_pay_pass, PayPassActivity.class);
        TextView send = pay.findViewById(R.id.tv_time_down);
        click(pay, R.id.tv_time_down);
        // The send button counts down after a code request and stays unclickable while it does.
        TestBackend.waitUntil("countdown", () -> send.getText().toString().endsWith("秒后重发"));
        assertFalse(send.isClickable());
        type(pay, R.id.et_pay_pass, "123456");
        type(pay, R.id.et_pay_con, "123456");
        // Types the code the backend generated for this phone, so the save can pass the server's
        // check.
        type(pay, R.id.et_code, mBackend.lastSmsCode(PHONE));
        click(pay, R.id.btn_save);
        TestBackend.waitForToast("修改成功");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void passwordFormsCheckInOrderAndShowServerRefusals() throws Exception {
        UpdatePassActivity update = open(R.id.rl_password, UpdatePassActivity.class);
        type(update, R.id.et_new_pass, "secret2");
        // The mismatch check comes first: the new password "secret2" with an empty confirmation
        // fails here even though the old password is empty.
        assertToastOnCommit(update, R.id.tv_commit, "两次新密码不一致！");
        type(update, R.id.et_two_pass, "secret2");
        assertToastOnCommit(update, R.id.tv_commit, "旧密码不能为空！");
        type(update, R.id.et_old_pass, "secret1");
        type(update, R.id.et_new_pass, "");
        type(update, R.id.et_two_pass, "");
        // Both new fields are empty, so they match and the empty-new-password check is reached.
        assertToastOnCommit(update, R.id.tv_commit, "新密码不能为空！");
        type(update, R.id.et_old_pass, "wrong1");
        type(update, R.id.et_new_pass, "secret2");
        type(update, R.id.et_two_pass, "secret2");
        click(update, R.id.tv_commit);
        TestBackend.waitForToast("原密码错误");
        // A refused change keeps the original token, so the user stays logged in.
        assertEquals(mToken, SPUtils.get(update, "TOKEN_NUMBER", ""));

        PayPassActivity pay = open(R.id.rl_pay_pass, PayPassActivity.class);
        // The payment form checks the password, then the code, then the match, as the next steps
        // show.
        assertToastOnCommit(pay, R.id.btn_save, "密码不能为空");
        type(pay, R.id.et_pay_pass, "123456");
        assertToastOnCommit(pay, R.id.btn_save, "验证码不能为空");
        type(pay, R.id.et_code, "000000");
        type(pay, R.id.et_pay_con, "654321");
        assertToastOnCommit(pay, R.id.btn_save, "两次密码不一致");
        // No code was sent yet, so the server refuses and the screen stays.
        type(pay, R.id.et_pay_con, "123456");
        click(pay, R.id.btn_save);
        TestBackend.waitForToast("请先获取验证码");
        assertFalse(pay.isFinishing());

        // A failed request shows one plain message, and the code can be asked for again.
        mBackend.stop();
        ShadowToast.reset();
        click(pay, R.id.tv_time_down);
        TestBackend.waitForToast("网络异常，请稍后再试");
        // Exactly one toast confirms the failure is reported once.
        assertEquals(1, ShadowToast.shownToastCount());
        // After the failure the send button is clickable again, so the code can be requested anew.
        assertTrue(pay.findViewById(R.id.tv_time_down).isClickable());
    }

    /** Taps an entry of personal info and starts the screen it asks for. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        click(mPerson, entry);
        // The intent that personal info started is replayed to bring up the target screen for
        // real.
        return TestBackend.start(mScreens, screen, TestBackend.nextStarted(mPerson, screen));
    }

    /** A check that the screen answers at once, without a request. */
    private static void assertToastOnCommit(Activity screen, int button, String toast) {
        // Clearing first ensures the compared toast comes from this click. The check runs without
        // waiting, so the message must appear without any request.
        ShadowToast.reset();
        click(screen, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets the text directly, which triggers the field's text watchers just as typing would.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }
}

/*
 * Drives the forgot-password flow under Robolectric against a local Backend server. setUp creates
 * an approved owner account, opens LoginActivity, taps the forget-password link and builds
 * RestPasswordActivity from the intent that tap started. One test sends the SMS code, types the
 * code the backend recorded and logs in with the password the SMS then carries. The other test
 * covers the screen's local checks and a refusal from the server.
 */
package com.ixvono.water.owner;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.RestPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Resetting a forgotten password from the login screen: SMS code to the phone, then the new
 * password comes by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees only the account made
     * here.
     */
    private Backend mBackend;
    private RestPasswordActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        TestBackend.approvedOwner(mBackend, "13800000051", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_password));
        // nextStarted asserts that the tap opened RestPasswordActivity, and building the screen
        // from that intent keeps whatever the login screen put in it.
        Intent next = TestBackend.nextStarted(login, RestPasswordActivity.class);
        mActivity = Robolectric.buildActivity(RestPasswordActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    @Test
    public void codeBySmsThenNewPasswordBySms() throws Exception {
        TextView send = mActivity.findViewById(R.id.bt_send);
        mActivity.<EditText>findViewById(R.id.et_phone).setText("13800000051");
        click(send);
        // The request answers off the main thread, so the toast is awaited by idling the looper
        // rather than read at once.
        TestBackend.waitForToast("短信已发送，请注意查收");
        assertEquals("发送成功", send.getText().toString());
        // After a successful send, the button shows its sent label and must no longer take taps.
        assertFalse(send.isClickable());

        // The code is read from the backend's record of the last SMS to this phone, so the test
        // does not depend on how codes are made.
        mActivity.<EditText>findViewById(R.id.et_verification_code).setText(mBackend.lastSmsCode("13800000051"));
        click(mActivity.findViewById(R.id.bt_commit));
        TestBackend.waitFinishing(mActivity);
        assertEquals("密码已发送至手机，请用新密码登录", ShadowToast.getTextOfLatestToast());
        // The new password is the text after 重置为 in the last SMS, and \w+ stops at the first
        // character that is not a letter, digit or underscore.
        Matcher sms = Pattern.compile("重置为 (\\w+)").matcher(mBackend.lastSms("13800000051"));
        assertTrue(sms.find());
        // Login status 0, the status send() treats as success, proves the password really changed.
        assertEquals(0, TestBackend.login(mBackend, "13800000051", sms.group(1)).get("status").getAsInt());
    }

    @Test
    public void wrongPhoneIsClearedShortCodeStopsAndServerRefusalShows() throws Exception {
        EditText phone = mActivity.findViewById(R.id.et_phone);
        // The number has ten digits, one short. The toast and the cleared box are read without
        // waiting, because the check runs before any request.
        phone.setText("1380000005");
        click(mActivity.findViewById(R.id.bt_send));
        assertEquals("您输入的手机号有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", phone.getText().toString());

        // The number is well formed but has no account, so the server refuses it and the send
        // button stays clickable for another try.
        phone.setText("13800000059");
        click(mActivity.findViewById(R.id.bt_send));
        TestBackend.waitForToast("该手机号未注册");
        assertTrue(mActivity.findViewById(R.id.bt_send).isClickable());

        // A five-digit code fails the length check on commit, and the screen stays open.
        mActivity.<EditText>findViewById(R.id.et_verification_code).setText("12345");
        click(mActivity.findViewById(R.id.bt_commit));
        assertEquals("验证码应为6位数字", ShadowToast.getTextOfLatestToast());
        assertFalse(mActivity.isFinishing());
    }
}

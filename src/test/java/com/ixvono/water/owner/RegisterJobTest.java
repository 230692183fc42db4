/*
 * Robolectric tests for registration, reached by clicking register on a freshly built
 * LoginActivity and building RegistActivity from the intent that click started. fill enters all
 * five inputs and presses commit, after which each test checks the latest toast, the finishing
 * state or the next started screen. The SMS countdown is driven by advancing the main looper's
 * clock, and valid codes are read back from the backend with lastSmsCode.
 */
package com.ixvono.water.owner;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.RegistActivity;
import com.ixvono.water.owner.widget.StatementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering from the login screen: SMS code with its 60 s countdown, the input checks in their
 * order, the two agreement dialogs, and the way back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    private Backend mBackend;
    private RegistActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        // Asserts that the register link started RegistActivity and keeps its intent to build the
        // screen from.
        Intent next = TestBackend.nextStarted(login, RegistActivity.class);
        mActivity = Robolectric.buildActivity(RegistActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    private void fill(String phone, String code, String password1, String password2, boolean agreed) {
        mActivity.<EditText>findViewById(R.id.et_user_name).setText(phone);
        mActivity.<EditText>findViewById(R.id.et_sms_code).setText(code);
        mActivity.<EditText>findViewById(R.id.et_password1).setText(password1);
        mActivity.<EditText>findViewById(R.id.et_password2).setText(password2);
        // The agreement box is set on every call, so each case states explicitly whether the terms
        // are accepted.
        mActivity.<CheckBox>findViewById(R.id.checkdeal).setChecked(agreed);
        click(mActivity.findViewById(R.id.bt_commit));
    }

    @Test
    public void smsCodeCountdownThenRegisterReturnsToLogin() throws Exception {
        final TextView send = mActivity.findViewById(R.id.tv_time_down);
        mActivity.<EditText>findViewById(R.id.et_user_name).setText("13800000041");
        click(send);
        TestBackend.waitForToast("验证码已发送，请注意查收");
        // While counting down, the button shows a label ending in "秒后重发" and cannot be clicked.
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        assertFalse(send.isClickable());
        // Advancing the looper clock 61 seconds runs past the 60-second countdown, which restores
        // the label and clickability.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());

        // Uses the code the backend last issued to this phone, so the registration can succeed.
        fill("13800000041", mBackend.lastSmsCode("13800000041"), "abc123", "abc123", true);
        // Waits until the screen finishes, and only then checks its toast and the intent back to
        // LoginActivity.
        TestBackend.waitFinishing(mActivity);
        assertEquals("注册成功，请重新登录", ShadowToast.getTextOfLatestToast());
        TestBackend.nextStarted(mActivity, LoginActivity.class);
    }

    @Test
    public void checksRunInOrderAndServerRefusalIsShown() throws Exception {
        // Each row fills only up to the field under test, so the first failing check decides the
        // toast. "abc12" is 5 characters and fails the 6 to 16 length rule; "abc12_" passes the
        // length rule but fails the letters-or-digits rule; mismatched passwords are caught before
        // the character rule.
        String[][] cases = {
                {"", "", "", "", "用户名不能为空"},
                {"13800000042", "", "", "", "验证码不能为空"},
                {"13800000042", "123456", "", "", "密码不能为空"},
                {"13800000042", "123456", "abc12", "", "确认密码不能为空"},
                {"13800000042", "123456", "abc12", "abc12", "密码长度为6~16位"},
                {"13800000042", "123456", "abc123", "abc124", "两次密码输入不一致"},
                {"13800000042", "123456", "abc12_", "abc12_", "密码只能含有字母或数字"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2], c[3], true);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // All inputs are valid but the agreement box is unchecked, so only that check can fail.
        fill("13800000042", "123456", "abc123", "abc123", false);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请同意"));

        // A 10-digit number is refused by the send-code button itself.
        mActivity.<EditText>findViewById(R.id.et_user_name).setText("1380000004");
        click(mActivity.findViewById(R.id.tv_time_down));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A wrong code reaches the server, whose message is shown; the screen stays.
        TestBackend.call(mBackend, "sendSms", "{\"userName\":\"13800000042\"}");
        // Requesting a code first means one exists; the test then submits whichever of "000000" or
        // "111111" differs from it, so the code is always wrong.
        fill("13800000042", "000000".equals(mBackend.lastSmsCode("13800000042")) ? "111111" : "000000",
                "abc123", "abc123", true);
        TestBackend.waitForToast("验证码错误");
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirDialogs() {
        TextView deal = mActivity.findViewById(R.id.readdeal);
        Spanned text = (Spanned) deal.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text must carry exactly two clickable spans. Each one is checked to cover
        // its title, open a StatementDialog with that title, and close when the positive button is
        // pressed.
        assertEquals(2, spans.length);
        String[] titles = {"示例航运平台用户服务协议", "示例航运物流平台交易规则"};
        for (int i = 0; i < 2; i++) {
            assertTrue(text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString().contains(titles[i]));
            spans[i].onClick(deal);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof StatementDialog && dialog.isShowing());
            assertEquals(titles[i], dialog.<TextView>findViewById(R.id.tv_statement_title).getText().toString());
            dialog.findViewById(R.id.tv_statement_positive).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}

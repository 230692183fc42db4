/*
 * Drives owner login end to end under Robolectric against a fresh Backend that is started before
 * each test with one approved owner account and stopped after it. One test types credentials into
 * LoginActivity and clicks login twice on the same screen: first with a wrong password, expecting
 * the server's message as a toast, then with the right one, expecting the screen to finish and
 * start MainActivity. The other test calls LoginModel.login directly with its own RxSubscriber.
 * That subscriber collects every message passed to _onError, so both a refusal and an exception
 * thrown from _onNext can be checked.
 */
package com.ixvono.water.owner;

import android.widget.EditText;

import com.ixvono.water.owner.bean.UserLogInResponse;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.main.model.LoginModel;
import com.ixvono.water.owner.utils.RxSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/**
 * The login job through the app's own screen, presenter, model and Api against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * Created in setUp and stopped in tearDown, so each test runs against its own backend and
     * account.
     */
    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        // The phone and password given here must match the ones typed into the screen and passed
        // to login below.
        TestBackend.approvedOwner(mBackend, "13800000001", "secret1");
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    @Test
    public void wrongPasswordShowsServerMessageAndRightOneOpensMainTabs() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.et_password);
        // The user name is set once; only the password changes between the two attempts on the
        // same activity.
        activity.<EditText>findViewById(R.id.et_uesr_name).setText("13800000001");

        password.setText("wrong");
        activity.findViewById(R.id.tv_login).performClick();
        // Waits rather than asserting at once because the login reply arrives asynchronously; the
        // refused attempt must leave the activity open for the second try.
        TestBackend.waitForToast("用户名或密码错误");

        password.setText("secret1");
        activity.findViewById(R.id.tv_login).performClick();
        // The accepted attempt must finish LoginActivity and record MainActivity as the next
        // started activity.
        TestBackend.waitFinishing(activity);
        TestBackend.nextStarted(activity, MainActivity.class);
    }

    /** A refused answer, and an answer whose handling fails, both reach the caller's _onError. */
    @Test
    public void refusedOrUnhandledAnswerReachesOnError() throws Exception {
        // Shared by both logins; the checks at index 0 and then 1 rely on each login adding
        // exactly one message.
        final List<String> errors = new ArrayList<>();
        login("wrong", errors, false);
        TestBackend.waitUntil("refusal", () -> errors.size() == 1);
        assertEquals("用户名或密码错误", errors.get(0));

        // The right password is accepted here, but _onNext throws, and the test expects the
        // general network-error text rather than the exception's own message.
        login("secret1", errors, true);
        TestBackend.waitUntil("failed handling", () -> errors.size() == 2);
        assertEquals("网络异常，请稍后再试", errors.get(1));
    }

    /**
     * Subscribes with the application context and false; _onNext throws an IOException only when
     * failHandling is true, and _onError records whatever message reaches it.
     */
    private void login(String password, final List<String> errors, final boolean failHandling) {
        new LoginModel().login("13800000001", password).subscribe(
                new RxSubscriber<UserLogInResponse>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void _onNext(UserLogInResponse response) throws IOException {
                        if (failHandling) {
                            throw new IOException("unreadable");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        errors.add(message);
                    }
                });
    }
}

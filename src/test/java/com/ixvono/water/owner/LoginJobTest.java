package com.ixvono.water.owner;

import android.widget.EditText;

import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The login job through the app's own screen, presenter, model and Api against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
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
        activity.<EditText>findViewById(R.id.et_uesr_name).setText("13800000001");

        password.setText("wrong");
        activity.findViewById(R.id.tv_login).performClick();
        TestBackend.waitForToast("用户名或密码错误");

        password.setText("secret1");
        activity.findViewById(R.id.tv_login).performClick();
        TestBackend.waitFinishing(activity);
        TestBackend.nextStarted(activity, MainActivity.class);
    }
}

/*
 * Launches LoginActivity with the package's launch intent under Robolectric, with a local Backend
 * server and a stored logged-in owner, to test startup. One test denies the permissions and plays
 * the PermissionsActivity round trip by hand, then expects the stored user to be logged in and
 * MainActivity started. One publishes a newer version and expects the update dialog with no screen
 * started. One clears the stored password and checks that the login button refuses empty fields.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;
import com.ixvono.water.owner.ui.main.activity.MainActivity;
import com.ixvono.water.owner.ui.main.activity.PermissionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting the app from its launcher: the permission screen, the update check and the auto-login
 * with the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        TestBackend.loggedInOwner(mBackend, "13800000031", "secret1");
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    /**
     * Builds the login screen from the launch intent the package manager gives for this package,
     * so it starts as it would from a launcher tap.
     */
    private static LoginActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    @Test
    public void permissionScreenReturnsThenStoredUserIsLoggedIn() throws Exception {
        // TestBackend.start granted these permissions, so they are withdrawn here to make the
        // login screen ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(TestBackend.PERMISSIONS);
        LoginActivity login = launch();
        assertEquals("13800000031", login.<EditText>findViewById(R.id.et_uesr_name).getText().toString());

        // The login screen must start PermissionsActivity for a result with request code 0.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(0, asked.requestCode);
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, asked.intent).setup().get();
        String[] requested = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        // Only the number of requested permissions is compared with TestBackend.PERMISSIONS, not
        // their names.
        assertEquals(TestBackend.PERMISSIONS.length, requested.length);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        int[] granted = new int[requested.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The permissions are first granted in the shadow so later checks agree, then the
        // all-granted result is handed to onRequestPermissionsResult directly.
        permissions.onRequestPermissionsResult(0, requested, granted);
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).getResultCode());

        // PermissionsActivity's result code goes back to the login screen as its activity result,
        // which lets the auto-login go on.
        shadowOf(login).receiveResult(asked.intent, shadowOf(permissions).getResultCode(), null);
        TestBackend.waitFinishing(login);
        Intent next;
        // The login screen may start other screens first. The loop drains started intents until
        // one names MainActivity or none remain, and a null result fails the assertion below.
        do {
            next = shadowOf(login).getNextStartedActivity();
        } while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("MainActivity started", next);
    }

    @Test
    public void newerVersionShowsUpdateDialogInsteadOfAutoLogin() throws Exception {
        // The test expects versionId 2 to count as newer than the installed app, so the startup
        // check shows the update dialog.
        TestBackend.call(mBackend, "counterpart/releaseVersion",
                "{\"versionId\":2,\"url\":\"http://127.0.0.1:9/owner.apk\",\"message\":\"修复若干问题\"}");
        LoginActivity login = launch();
        // The version check answers off the main thread, so the test polls until any alert dialog
        // exists.
        TestBackend.waitUntil("update dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新提醒", shadowOf(dialog).getTitle().toString());
        assertEquals("本次更新：修复若干问题", shadowOf(dialog).getMessage().toString());
        // While the update dialog is up, auto-login does not run: the screen stays open and starts
        // nothing.
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyUserNameOrPasswordIsRefused() throws Exception {
        // No stored password: the stored user name is shown but no auto-login runs.
        SPUtils.put(RuntimeEnvironment.getApplication(), "PASSWORD", "");
        LoginActivity login = launch();
        EditText user = login.findViewById(R.id.et_uesr_name);
        assertEquals("13800000031", user.getText().toString());
        // The stored user name is filled in but the password box is empty, so the login is refused
        // locally with the toast.
        click(login.findViewById(R.id.tv_login));
        assertEquals("用户名或密码为空，请重新输入", ShadowToast.getTextOfLatestToast());

        // iv_cancel empties the user name box, so only a password is left for the next try.
        click(login.findViewById(R.id.iv_cancel));
        assertEquals("", user.getText().toString());
        login.<EditText>findViewById(R.id.et_password).setText("secret1");
        // Clearing the recorded toasts makes the next assertion prove that a new toast appeared,
        // not the identical earlier one.
        ShadowToast.reset();
        click(login.findViewById(R.id.tv_login));
        assertEquals("用户名或密码为空，请重新输入", ShadowToast.getTextOfLatestToast());
    }
}

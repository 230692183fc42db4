/*
 * Checks that the package's launch intent names LoginActivity, starts that activity with it, and
 * asserts that the user name, password and login controls are shown. It then prints the screen's
 * texts and renders the decor view into a PNG. With no api.host property, TestBackend.start()
 * supplies a local backend, which is stopped at the end. With the property set, the host is stored
 * in the app preferences under SPConstant.API_HOST and TestBackend.PERMISSIONS are granted, both
 * before the activity is built.
 */
package com.ixvono.water.owner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.commonlib.util.SPUtils;
import com.ixvono.water.owner.constant.SPConstant;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher as Android would and shows its first screen: prints the texts
 * and writes a picture to target/screens/login.png. The app talks to the backend stand-in, started
 * here, or to the one at -Dapi.host=URL started by hand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsLoginForm() throws Exception {
        String host = System.getProperty("api.host");
        // backend stays null when a host is given, so the stop at the end runs only for a backend
        // this test started.
        Backend backend = host == null ? TestBackend.start() : null;
        if (host != null) {
            SPUtils.put(RuntimeEnvironment.getApplication(), SPConstant.API_HOST, host);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TestBackend.PERMISSIONS);
        }
        // getLaunchIntentForPackage returns null when no launcher entry exists, which makes the
        // next assertion fail with an exception rather than a mismatch.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start, resume and visible, so the decor view
        // has been measured and has a non-zero size for the bitmap below.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        EditText user = activity.findViewById(R.id.et_uesr_name);
        EditText password = activity.findViewById(R.id.et_password);
        assertTrue(user.isShown() && password.isShown() && activity.findViewById(R.id.tv_login).isShown());

        List<String> texts = TestBackend.texts(activity);
        System.out.println("First screen: " + texts);
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on the activity having
        // been made visible above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "login.png"))) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (backend != null) {
            backend.stop();
        }
    }
}

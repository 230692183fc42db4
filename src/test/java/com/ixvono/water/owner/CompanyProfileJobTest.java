/*
 * Runs the company profile flow under Robolectric. setUp registers an account with a local
 * backend, logs in through LoginActivity and builds CompanyMessageActivity from the intent the
 * login started. enter() fills the name and credit-code child screens and hands their results
 * back, and pickPhotoWith() opens the licence popup. A gallery pick is resolved by the Gallery
 * provider registered under MediaStore's authority, whose single row points at a file the test
 * writes. Robolectric launches nothing for a started intent, so every child screen is built, and
 * every picker result delivered with receiveResult, by hand.
 */
package com.ixvono.water.owner;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvono.water.owner.ui.main.activity.CompanyMessageActivity;
import com.ixvono.water.owner.ui.main.activity.CompanyNameActivity;
import com.ixvono.water.owner.ui.main.activity.IdCardActivity;
import com.ixvono.water.owner.ui.main.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static com.ixvono.water.owner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Completing the company profile after a login answered with status 16: name and credit code from
 * their screens, real name, licence photo from the gallery or the camera, and the upload that the
 * platform then approves.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileJobTest {
    private static final String PHONE = "13800000061";
    private Backend mBackend;
    /**
     * Built in setUp from the login's intent; every test and helper drives this instance.
     */
    private CompanyMessageActivity mActivity;

    /** The gallery: one picture, whose file path is in the DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set the path before Robolectric creates the provider instance.
         */
        static String sPath;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the Uri, projection and selection and returns the same one-row cursor, so any
         * content Uri under the authority resolves to sPath.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{sPath});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A blank 40×30 bitmap stored as JPEG at quality 90; parent directories are created so paths
     * under filesDir or the external cache both work.
     */
    static void writeJpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Logs in as an account without company profile; status 16 opens the profile screen. */
    @Before
    public void setUp() throws Exception {
        mBackend = TestBackend.start();
        TestBackend.register(mBackend, PHONE, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.<EditText>findViewById(R.id.et_uesr_name).setText(PHONE);
        login.<EditText>findViewById(R.id.et_password).setText("secret1");
        click(login.findViewById(R.id.tv_login));
        // The login result status 16 leads to the profile screen, which receives the phone as
        // userName; the login screen itself stays open.
        Intent next = TestBackend.waitForStart(login);
        assertEquals(CompanyMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("userName"));
        assertFalse(login.isFinishing());
        mActivity = Robolectric.buildActivity(CompanyMessageActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    /** Opens a child screen from a row, types into it, commits and hands its result back. */
    private void enter(int row, Class<? extends Activity> screen, String value) {
        click(mActivity.findViewById(row));
        ShadowActivity.IntentForResult asked = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        Activity child = Robolectric.buildActivity(screen, asked.intent).setup().get();
        child.<EditText>findViewById(R.id.et_content).setText(value);
        click(child.findViewById(R.id.tv_commit));
        assertTrue(child.isFinishing());
        shadowOf(mActivity).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the licence row and one button of the popup; returns the request it started. */
    private ShadowActivity.IntentForResult pickPhotoWith(int button) {
        click(mActivity.findViewById(R.id.rl_license));
        // The popup is found through the application shadow, since the profile screen keeps no
        // handle a test can read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        // Either button closes the popup before its request starts.
        assertFalse(popup.isShowing());
        return shadowOf(mActivity).getNextStartedActivityForResult();
    }

    private void pickFromGallery() {
        // R.id.second is the gallery choice, answered under request code 101 with a content Uri
        // under MediaStore's external images, which Gallery resolves to sPath.
        ShadowActivity.IntentForResult asked = pickPhotoWith(R.id.second);
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        assertEquals(101, asked.requestCode);
        shadowOf(mActivity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked file for real
    public void profileFromGalleryIsUploadedAndApprovalOpensLogin() throws Exception {
        assertEquals("补全资料", mActivity.<TextView>findViewById(R.id.tv_title).getText().toString());
        // Committing with nothing chosen asks for the photo first.
        click(mActivity.findViewById(R.id.bt_commit));
        assertEquals("请选择要上传的图片", ShadowToast.getTextOfLatestToast());

        enter(R.id.rl_name, CompanyNameActivity.class, "长江测试航运有限公司");
        enter(R.id.rl_code, IdCardActivity.class, "91420100MA4K000061");
        assertEquals("长江测试航运有限公司", mActivity.<TextView>findViewById(R.id.tv_company_name).getText().toString());
        assertEquals("91420100MA4K000061", mActivity.<TextView>findViewById(R.id.tv_id_card).getText().toString());

        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "licence.jpg");
        Gallery.sPath = picture.getAbsolutePath();
        // Registers Gallery under MediaStore's authority, so the app's query for the picked Uri
        // reaches it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // A gallery entry whose file is gone is not taken.
        pickFromGallery();
        assertEquals("请上传营业执照照片", mActivity.<TextView>findViewById(R.id.tv_upload_photo).getText().toString());
        // Once the file exists, the same gallery answer is accepted.
        writeJpeg(picture);
        pickFromGallery();
        assertEquals("已选择", mActivity.<TextView>findViewById(R.id.tv_upload_photo).getText().toString());

        // Name, code and photo are set but the real-name field is empty, so commit is refused.
        click(mActivity.findViewById(R.id.bt_commit));
        assertEquals("请补全信息后再提交", ShadowToast.getTextOfLatestToast());
        mActivity.<EditText>findViewById(R.id.et_name).setText("张三");
        click(mActivity.findViewById(R.id.bt_commit));
        TestBackend.waitFinishing(mActivity);
        assertEquals("上传成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());

        // After the upload, login still answers 16 until the counterpart approves the company;
        // after that it answers 0.
        assertEquals(16, TestBackend.login(mBackend, PHONE, "secret1").get("status").getAsInt());
        TestBackend.call(mBackend, "counterpart/approveCompany", "{\"userName\":\"" + PHONE + "\",\"approve\":true}");
        assertEquals(0, TestBackend.login(mBackend, PHONE, "secret1").get("status").getAsInt());
    }

    @Test
    public void cameraGetsASharedFileAndEmptyChildScreensRefuse() throws Exception {
        // R.id.first asks for a camera capture; EXTRA_OUTPUT must be a content Uri.
        ShadowActivity.IntentForResult asked = pickPhotoWith(R.id.first);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The test writes the photo at the path the app set for the camera output,
        // avatar/avatar.jpg under the external cache, doing the camera's part.
        File photo = new File(new File(mActivity.getExternalCacheDir(), "avatar"), "avatar.jpg");
        writeJpeg(photo);
        // The camera writes the file itself and may answer with an intent that has no Uri.
        shadowOf(mActivity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        assertEquals("已选择", mActivity.<TextView>findViewById(R.id.tv_upload_photo).getText().toString());

        // Child screens built without an intent refuse an empty commit with a toast and stay open.
        Activity name = Robolectric.buildActivity(CompanyNameActivity.class).setup().get();
        click(name.findViewById(R.id.tv_commit));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        Activity code = Robolectric.buildActivity(IdCardActivity.class).setup().get();
        click(code.findViewById(R.id.tv_commit));
        assertEquals("请输入统一社会信用代码", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing() || code.isFinishing());
    }
}

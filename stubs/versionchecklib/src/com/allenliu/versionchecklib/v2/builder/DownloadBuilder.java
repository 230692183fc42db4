// A small replacement for the versionchecklib library (com.allenliu.versionchecklib), written for
// this app from its callers.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the update dialog (title, content, cancel and confirm). On confirm the download URL is
 * saved on a background thread to the app's files dir, under the URL's file name.
 */
public class DownloadBuilder {

    private static final String TAG = "VersionChecker";

    private final UIData uiData;
    private boolean forceRedownload;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** true: download again even if the file is already there. */
    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    public void executeMission(Context context) {
        final Context app = context.getApplicationContext();
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(app);
                    }
                })
                .show();
    }

    private void download(Context app) {
        final String url = uiData.getDownloadUrl();
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(app.getFilesDir(), name == null ? "update.apk" : name);
        if (file.exists() && !forceRedownload) {
            // An existing file ends the call silently here, while the library installs the file it
            // already has.
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    // The saved file is only logged: this stub shows no progress and starts no
                    // install, unlike the library, which goes on to install the downloaded APK.
                    Log.i(TAG, "downloaded " + file);
                } catch (IOException e) {
                    Log.w(TAG, "download failed: " + url, e);
                    file.delete();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}

/*
 * Collects a company's details and a photo, then sends them together as one multipart upload.
 * upLoadImage opens a bottom popup whose buttons launch the camera (request 102) or the gallery
 * (request 101). Both first point filePath at avatar.jpg in a cache folder, and onActivityResult,
 * forwarded from the activity, compresses the chosen picture into that path. commit uploads only
 * once that file exists and the company name, registration number and real name are filled in.
 * onStart must run first, because it supplies the activity used for the popup, the dimming and the
 * gallery query.
 */
package com.ixvono.water.owner.ui.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.commonlib.basebean.BaseRespose;
import com.commonlib.util.CommentUtil;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.ui.main.contract.CompanyMessageContract;
import com.ixvono.water.owner.utils.ImageUtil;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyMessagePresenter extends CompanyMessageContract.Presenter {
    private Activity activity;
    private PopupWindow window;
    /**
     * Empty until a camera or gallery choice sets it; new File("").exists() is false, so commit
     * refuses to upload before any choice.
     */
    private String filePath = "";

    @Override
    public void upLoadImage() {
        //点击弹出popWindow
        showPopwindow();
    }

    @Override
    public void commit( String cpName, String userName, String tokenNum, String govRegSn,String realName) {
        // Checks run in order: a missing image is reported before missing fields, and userName and
        // tokenNum are not checked at all.
        if (!new File(filePath).exists()) {
            CommentUtil.showSingleToast(mContext,"请选择要上传的图片");
        } else if (TextUtils.isEmpty(cpName)|TextUtils.isEmpty(govRegSn)|TextUtils.isEmpty(realName)){
            CommentUtil.showSingleToast(mContext,"请补全信息后再提交");
        }else {
            upload_avatar( cpName, userName, tokenNum, govRegSn,realName);
        }
    }


    @Override
    public void onStart() {
        initData();
    }

    private void initData() {
        // The cast requires the presenter's context to be an Activity.
        this.activity = (Activity) mContext;

    }

    private void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //popView是popWindow的布局文件
        View popView = inflater.inflate(R.layout.popwindowlayout, null);
        //使用inflater得到popWindow要显示的视图。宽和高就是popWindow在手机上显示的大小
        window = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //弹出时将界面调暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the activity to 0.7 alpha while the popup is shown; the dismiss listener sets it
        // back to 1.
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        //popWindow设置焦点事件
        window.setFocusable(true);
        //点击popWindow的外部区域，popWindow自动消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //popWindow显示在界面底部
        window.showAtLocation((View) ((Activity) mContext).findViewById(R.id.rl_license), Gravity.BOTTOM, 0, 0);
        //popWindow上布局控件相应的监听器事件
        Button cameraButton = (Button) popView.findViewById(R.id.first);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first, which also fires the dismiss listener and restores
                // the window alpha.
                window.dismiss();
                takePhoto();
            }
        });
        Button galleryButton = (Button) popView.findViewById(R.id.second);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                pickPhoto();
            }
        });
        Button cancelButton = (Button) popView.findViewById(R.id.third);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        //popWindow消失监听方法
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    private void pickPhoto() {
        // 选择本地相册照片
        File dir = new File(getDiskCacheDir(mContext) + "/avatar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // filePath is set before the picker opens, so it names the target even if the user
        // cancels; commit still waits for the file to exist.
        filePath = new File(dir, "avatar.jpg").getAbsolutePath();
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 101);
    }

    //相机
    private void takePhoto() {

        // 创建File对象，用于存储拍摄的照片
        File dir = new File(getDiskCacheDir(mContext) + "/avatar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        filePath = new File(dir, "avatar.jpg").getAbsolutePath();
        // A file:// Uri handed to the camera app throws FileUriExposedException from Android 7 on.
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(filePath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Not the gallery's 101: the camera writes filePath itself and may return no data Uri.
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A gallery result resolves the picked image's file path through the MediaStore DATA
            // column and compresses that file into filePath.
            if (requestCode == 101 && data != null) {
                Uri imageUri = data.getData();
                Cursor cursor = this.activity.getContentResolver().query(imageUri, null, null,
                        null, null);
                cursor.moveToNext();
                String file = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                ImageUtil.compressPicture(file, filePath, 1080, 1920, 100);
                cursor.close();
            } else {
                // Any other OK result, such as the camera's 102, compresses the file the camera
                // wrote at filePath in place with the same arguments.
                ImageUtil.compressPicture(filePath, filePath, 1080, 1920, 100);
            }
            // Checked after compressing, which writes the file on a gallery pick.
            if(new File(filePath).exists()){
                ((TextView)((Activity) mContext).findViewById(R.id.tv_upload_photo)).setText("已选择");
            }
        }
    }

    private void upload_avatar(String cpName, String userName, String tokenNum, String govRegSn,String realName) {
        // The whole file goes in the "file" part, with its own name, avatar.jpg, as the filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", new File(filePath).getName(), requestFile);
        // Each text field is sent as a separate part, and cpCategory is always "1".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("cpName", RequestBody.create(null, cpName));
        map.put("userName", RequestBody.create(null, userName));
        map.put("tokenNum", RequestBody.create(null, tokenNum));
        map.put("govRegSn", RequestBody.create(null, govRegSn));
        map.put("cpCategory", RequestBody.create(null, "1"));
        map.put("realName",RequestBody.create(null,realName));
        // The request runs on the io scheduler and delivers to the main thread; on success the
        // user sees a review-pending toast and the view gets commitDone.
        Api.getDefault().upload_avatar(body, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
                    @Override
                    protected void _onNext(BaseRespose response) throws IOException {
                        CommentUtil.showSingleToast(mContext,"上传成功，请耐心等待审核");
                        mView.commitDone();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Uses the app's external cache when storage is mounted or not removable, and the internal
     * cache otherwise.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }
}

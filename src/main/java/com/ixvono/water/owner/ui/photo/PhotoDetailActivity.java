/*
 * Collects image uris picked through the system chooser into a grid and, on request, uploads them
 * as JPEG bodies through the shared Api service. initView reads the intent extras and wires the
 * two buttons, and onActivityResult appends picks to mList and refreshes PhotoAdapter, which
 * renders mList directly. upload copies mList, reads each uri into memory with readBytes and sends
 * the photos one after another. It then checks every answer on the main thread before posting on
 * the bus and finishing. mList is the state shared by the adapter, the picker result and the
 * upload.
 */
package com.ixvono.water.owner.ui.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRespose;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.ToastUitl;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.utils.RxSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Func1;

/**
 * Lets the user pick photos and uploads them under the "uploadpath" key prefix. Once every photo
 * is stored, the "callback" extra is posted on the bus with an empty String, so the opening screen
 * knows the document is there, and this screen closes.
 */
public class PhotoDetailActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult, so results from other launches are ignored.
     */
    private static final int REQUEST_PICK = 1;

    private GridView mGvPhoto;
    private PhotoAdapter mAdapter;
    /**
     * Picked photos in the order they were added; they are uploaded in this order.
     */
    private List<Uri> mList = new ArrayList<>();
    /**
     * Both extras are read once in initView: uploadPath prefixes every upload key, and callback is
     * the bus tag posted after success.
     */
    private String uploadPath;
    private String callback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("title"));
        uploadPath = getIntent().getStringExtra("uploadpath");
        callback = getIntent().getStringExtra("callback");
        mGvPhoto = (GridView) findViewById(R.id.gv_photo);
        mAdapter = new PhotoAdapter();
        mGvPhoto.setAdapter(mAdapter);
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Multiple selection is only a request; a chooser that ignores it returns a single
                // uri, which onActivityResult handles too.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK);
            }
        });
        findViewById(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list Observable.range emits nothing and toList hands an empty list
                // to _onNext, which would report success, post the callback and finish without
                // uploading anything, so that case is stopped here.
                if (mList.size() == 0) {
                    ToastUitl.showShort("请先添加图片");
                } else {
                    upload();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing result intent leave the list
        // unchanged.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Several photos come as clip data, a single one as the data uri.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                mList.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            mList.add(data.getData());
        }
        // Picks are appended and never replace earlier ones, so the same uri picked twice is
        // listed twice; the grid redraws from mList.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads the photos one after another. Each key is the prefix plus a name made from the time
     * of this upload and the photo's position, so a later upload adds photos instead of replacing
     * them.
     */
    private void upload() {
        // The copy fixes the indices used in the keys, so photos added while the upload runs
        // cannot shift them.
        final List<Uri> uris = new ArrayList<>(mList);
        // One timestamp serves the whole batch: with prefix "p", time 1234 and three photos, the
        // keys are p/1234_0.jpg, p/1234_1.jpg and p/1234_2.jpg.
        final long time = System.currentTimeMillis();
        // concatMap subscribes to the next upload only after the previous one completes, so
        // requests go out in list order and the responses come back in that order.
        Observable.range(0, uris.size())
                .concatMap(new Func1<Integer, Observable<BaseRespose>>() {
                    @Override
                    public Observable<BaseRespose> call(Integer i) {
                        try {
                            // The whole image is read into memory and labelled image/jpeg whatever
                            // its source format.
                            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), readBytes(uris.get(i)));
                            return Api.getDefault().uploadPhoto(uploadPath + "/" + time + "_" + i + ".jpg", body);
                        } catch (IOException e) {
                            // A read failure becomes an error in the stream, which stops the later
                            // uploads; toList then emits nothing, so _onNext is not called.
                            return Observable.error(e);
                        }
                    }
                })
                .toList()
                .compose(RxSchedulers.<List<BaseRespose>>io_main())
                .subscribe(new RxSubscriber<List<BaseRespose>>(mContext) {
                    @Override
                    protected void _onNext(List<BaseRespose> responses) throws IOException {
                        // The store answers each photo on its own, so every answer is checked.
                        for (BaseRespose response : responses) {
                            // On the first non-zero status the server message is shown and the
                            // method returns, so the callback is not posted and the screen stays
                            // open; photos before it may already be stored.
                            if (response.getStatus() != 0) {
                                ToastUitl.showShort(response.getMessage());
                                return;
                            }
                        }
                        ToastUitl.showShort("上传成功");
                        RxBus.getInstance().post(callback, "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Copies the whole content stream into a byte array in 8 KB chunks; the finally block closes
     * the stream even when a read throws.
     */
    private byte[] readBytes(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        // openInputStream can return null, and the caller turns only an IOException into a stream
        // error, so null is reported that way.
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Reads mList directly, so notifyDataSetChanged is needed after every change to it.
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, and the inflated item_photo root is cast to ImageView, so
            // that layout needs an ImageView as its root.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_photo, parent, false);
            }
            // Glide loads from the content uri and crops the image to fill the cell.
            Glide.with(mContext).load(mList.get(position)).centerCrop().into((ImageView) convertView);
            return convertView;
        }
    }
}

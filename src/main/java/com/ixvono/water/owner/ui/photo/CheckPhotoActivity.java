/*
 * Loads the photo list for the prefix given in the Intent, keeps the URLs in mUrls and shows them
 * in a ViewPager whose adapter reads mUrls directly. initView sets the adapter and page listener
 * before starting the request, so the adapter exists when the answer arrives and is told to
 * refresh. The title follows the current page through showIndex, and an empty view is shown when
 * no URLs come back.
 */
package com.ixvono.water.owner.ui.photo;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.ixvono.water.owner.R;
import com.ixvono.water.owner.api.Api;
import com.ixvono.water.owner.utils.RxSubscriber;
import com.ixvono.water.owner.widget.photoview.PhotoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photos stored under the "prefix" extra, one zoomable page each. The title counts the
 * pages, e.g. "查看图片(2/3)".
 */
public class CheckPhotoActivity extends BaseActivity {
    private ViewPager mVpPhoto;
    private View mLlEmpty;
    /**
     * Shared by the adapter and the request callback; it only changes in _onNext, which then calls
     * notifyDataSetChanged, as PagerAdapter requires whenever getCount changes.
     */
    private List<String> mUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_photo;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("查看图片");
        mVpPhoto = (ViewPager) findViewById(R.id.vp_photo);
        mLlEmpty = findViewById(R.id.ll_empty);
        mVpPhoto.setAdapter(new PhotoPagerAdapter());
        // Fires only on page changes; ViewPager does not report the first page this way, so the
        // callback titles it after loading.
        mVpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        query(getIntent().getStringExtra("prefix"));
    }

    private void query(String prefix) {
        Api.getDefault().getPhotoList(prefix)
                .compose(RxSchedulers.<PhotoListResponse>io_main())
                .subscribe(new RxSubscriber<PhotoListResponse>(mContext) {
                    @Override
                    protected void _onNext(PhotoListResponse response) throws IOException {
                        // Cleared first so a repeated answer replaces the pages instead of adding
                        // to them; a null photo list leaves mUrls empty.
                        mUrls.clear();
                        if (response.getPhotos() != null) {
                            for (PhotoListResponse.PhotoBean bean : response.getPhotos()) {
                                mUrls.add(bean.getUrl());
                            }
                        }
                        mVpPhoto.getAdapter().notifyDataSetChanged();
                        mLlEmpty.setVisibility(mUrls.size() == 0 ? View.VISIBLE : View.GONE);
                        // The title is counted only when there are pages; with zero URLs it stays
                        // 查看图片 instead of showing (1/0).
                        if (mUrls.size() != 0) {
                            showIndex(mVpPhoto.getCurrentItem());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showIndex(int position) {
        // position is zero-based, so with three photos the first page shows (1/3).
        setTitle("查看图片(" + (position + 1) + "/" + mUrls.size() + ")");
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, because instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView for each page; Glide shows ic_launch while the URL loads and
            // ic_empty_picture if it fails.
            PhotoView photoView = new PhotoView(mContext);
            Glide.with(mContext)
                    .load(mUrls.get(position))
                    .placeholder(R.drawable.ic_launch)
                    .error(R.drawable.ic_empty_picture)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the very view instantiateItem added, so the pager holds only the pages near
            // the current one.
            container.removeView((View) object);
        }
    }
}

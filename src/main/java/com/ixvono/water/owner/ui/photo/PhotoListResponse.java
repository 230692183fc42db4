package com.ixvono.water.owner.ui.photo;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

/**
 * Photos found under one key prefix, in key order.
 */
public class PhotoListResponse extends BaseRespose {
    private List<PhotoBean> photos;

    public List<PhotoBean> getPhotos() {
        return photos;
    }

    public static class PhotoBean {
        /**
         * Where the picture itself can be loaded from.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * The release notes come in message, read through BaseRespose.getMessage.
 */
public class UpdateInformation extends BaseRespose {

    /**
     * An int compared with the installed versionCode. A missing value reads as 0, which never asks
     * for an update.
     */
    private int version_id;
    private String url;

    public int getVersion_id() {
        return version_id;
    }

    public String getUrl() {
        return url;
    }
}

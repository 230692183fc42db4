package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * Adds nothing, so only status and message are read from this response.
 */
public class UserDetailResponse extends BaseRespose {
}

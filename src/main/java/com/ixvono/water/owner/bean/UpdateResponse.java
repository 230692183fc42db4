/*
 * Adds no fields or methods to BaseRespose, so it carries only what the base response defines.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class UpdateResponse extends BaseRespose {
}

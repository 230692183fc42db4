package com.commonlib.base;

/**
 * Marker for the view side of a contract, usually the activity or fragment itself.
 */
public interface BaseView {
}

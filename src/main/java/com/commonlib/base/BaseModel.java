package com.commonlib.base;

/**
 * Marker for the model side of a contract. Models are created by the base activity or fragment
 * from its second type argument, so they need a public no-arg constructor.
 */
public interface BaseModel {
}

// A small replacement for the pickerview library (com.jzxiang.pickerview), written for this app
// from its callers.
package com.jzxiang.pickerview.data;

/** Which wheels the picker shows. */
public enum Type {
    // Year, month and day.
    YEAR_MONTH_DAY,
    // Month, day, hour and minute; the year is taken from the opening time.
    MONTH_DAY_HOUR_MIN
}

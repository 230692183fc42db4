// A small replacement for the pickerview library (com.jzxiang.pickerview), written for this app
// from its callers.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/** Called when the user confirms, with the picked time in epoch milliseconds. */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

/*
 * Numeric password field limited to six characters that reports the full entry to a listener from
 * a text watcher.
 */
package com.ixvono.water.owner.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Box for the six-digit payment password. The digits are masked, and the listener gets the
 * password once the sixth digit is typed.
 */
public class PayPwdEditText extends AppCompatEditText {
    private static final int PWD_LENGTH = 6;
    private OnTextFinishListener mListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter keeps the text to at most six characters, so the watcher sees exactly
        // six only when the field is full.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires every time the length reaches six, including after a deletion and retype
                // or a setText of six characters; with no listener set, nothing happens.
                if (s.length() == PWD_LENGTH && mListener != null) {
                    mListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * Passing null stops further notifications.
     */
    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mListener = listener;
    }

    public interface OnTextFinishListener {
        void onFinish(String password);
    }
}

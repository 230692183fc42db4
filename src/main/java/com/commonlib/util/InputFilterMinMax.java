package com.commonlib.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Keeps a numeric field within [min, max] while typing, with at most n digits after the point.
 * An edit whose result is out of range, not a number or has too many decimals is refused; an
 * empty field is allowed.
 */
public class InputFilterMinMax implements InputFilter {
    private BigDecimal mMin;
    private BigDecimal mMax;
    /**
     * Most digits allowed after the decimal point.
     */
    private int mDecimals;

    public InputFilterMinMax(String min, String max, int n) {
        this.mMin = new BigDecimal(min);
        this.mMax = new BigDecimal(max);
        this.mDecimals = n;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() == 0) {
            return null;
        }
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > mDecimals) {
            return "";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(result);
        } catch (NumberFormatException e) {
            return "";
        }
        if (value.compareTo(mMin) < 0 || value.compareTo(mMax) > 0) {
            return "";
        }
        return null;
    }
}

/*
 * Static text helpers: an input filter that rejects a lone space or newline, blank checks, and
 * number-to-text formatting. The strDeleteDecimalPoint overloads format through the default-locale
 * NumberFormat, which drops trailing fraction zeros and can group digits. The String overloads
 * parse with Double.parseDouble first. Any parse or format failure shows a short toast and returns
 * an empty string. subZeroAndDot trims zeros with regular expressions instead, without parsing.
 */
package com.ixvono.water.owner.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.commonlib.util.ToastUitl;

import java.text.NumberFormat;

public class StringUtils {
    public static InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string rejects the insertion, and null keeps it as typed. Only a
            // source that is exactly one space or one newline is rejected, so pasted text that
            // contains spaces passes.
            if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                return "";
            else
                return null;
        }
    };

    public static boolean strIsBlank(String str) {
        return (str == null) || ("".equals(str.trim()));
    }


    public static boolean strIsNotBlank(String str) {
        return !(strIsBlank(str));
    }

    public static String strDeleteDecimalPoint(String num, boolean isHasGrouping) {
        NumberFormat nf;
        String money;
        try {
            // A null or non-numeric num throws here and ends in the catch.
            Double m = Double.parseDouble(num);
            // The default NumberFormat keeps at most three fraction digits, so in a comma-grouping
            // locale "1234.500" becomes "1,234.5" with grouping and "1234.5" without.
            nf = NumberFormat.getInstance();
            nf.setGroupingUsed(isHasGrouping);
            money = nf.format(m);
        } catch (Exception e) {
            ToastUitl.showShort("数据错误");
            money = "";
        }
        return money;
    }

    /**
     * 删除小数点后面多余的0
     */
    public static String strDeleteDecimalPoint(String num) {
        NumberFormat nf;
        String money;
        try {
            Double m = Double.parseDouble(num);
            nf = NumberFormat.getInstance();
            nf.setGroupingUsed(true);
            money = nf.format(m);
        } catch (Exception e) {
            ToastUitl.showShort("数据错误");
            money = "";
        }
        return money;
    }

    /**
     * 删除小数点后面多余的0
     */
    public static String strDeleteDecimalPoint(Double num, boolean isHasGrouping) {
        NumberFormat nf;
        String money;
        try {
            nf = NumberFormat.getInstance();
            nf.setGroupingUsed(isHasGrouping);
            // A null num makes format throw, which the catch turns into an empty string.
            money = nf.format(num);
        } catch (Exception e) {
            ToastUitl.showShort("数据错误");
            money = "";
        }
        return money;
    }

    public static String subZeroAndDot(String price) {
        // Only a dot after the first character triggers trimming, so "100" keeps its zeros and
        // ".50" is unchanged. "3.00" becomes "3." and then "3".
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");//去掉多余的0
            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return price;
    }

}

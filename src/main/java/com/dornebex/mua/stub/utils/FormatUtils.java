package com.dornebex.mua.stub.utils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class FormatUtils {

    /**
     * Digits with an optional decimal part, e.g. "12" or "12.5".
     */
    private static final Pattern NUMBER = Pattern.compile("^\\d+(\\.\\d+)?$");

    public static boolean isNumber(String s) {
        // Signs, a bare point and exponents fail: "-1", ".5" and "1e3" are not numbers. null gives
        // false.
        return s != null && NUMBER.matcher(s).matches();
    }

    /**
     * Drops the decimal point and what follows it: "12.50" gives "12".
     */
    public static String removeDot(String s) {
        if (s == null) {
            return null;
        }
        int dot = s.indexOf('.');
        return dot < 0 ? s : s.substring(0, dot);
    }

    /**
     * Drops trailing zeros of the decimal part and a bare point: "12.50" gives "12.5", "12.0"
     * gives "12".
     */
    public static String subZeroAndDot(String s) {
        // Only text with a point after the first character is trimmed, so "100" keeps its zeros.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * True for a number equal to zero ("0", "00", "0.0").
     */
    public static boolean equalsZero(String s) {
        // isNumber runs first, so BigDecimal never sees text it cannot parse.
        return isNumber(s) && new BigDecimal(s).signum() == 0;
    }

    /**
     * Counts of ten thousand and more in units of ten thousand with one decimal, cut not rounded:
     * 12345 gives "1.2w", 20000 gives "2w"; smaller counts as they are.
     */
    public static String formatTenThousand(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // Integer division cuts: 19999 / 1000 = 19 tenths, shown as "1.9w".
        long tenths = num / 1000;
        return tenths % 10 == 0 ? (tenths / 10) + "w" : (tenths / 10) + "." + (tenths % 10) + "w";
    }
}

package com.dornebex.mua.stub.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    private static final BigDecimal THOUSAND = new BigDecimal(1000);
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    /**
     * Formats a count for display. With kBool a count of 1000 or more shows as "999+". Otherwise
     * counts below ten thousand show as they are, larger ones in 万 (ten thousands) or 亿 (hundred
     * millions) with one decimal, cut not rounded, and no ".0": 12345 gives "1.2万". Text that is
     * not a number shows as "0".
     */
    public static String formatNum(String num, boolean kBool) {
        // A null, signed or exponent form all give "0".
        if (!FormatUtils.isNumber(num)) {
            return "0";
        }
        BigDecimal value = new BigDecimal(num);
        if (kBool) {
            // Below 1000 the text is returned as given, so "12.50" stays "12.50".
            return value.compareTo(THOUSAND) >= 0 ? "999+" : num;
        }
        if (value.compareTo(TEN_THOUSAND) < 0) {
            return num;
        }
        // At 100,000,000 and over the unit is 亿: 150000000 gives "1.5亿".
        BigDecimal unit = value.compareTo(HUNDRED_MILLION) < 0 ? TEN_THOUSAND : HUNDRED_MILLION;
        // Identity comparison works because unit is always one of the two constants.
        String unitName = unit == TEN_THOUSAND ? "万" : "亿";
        // DOWN cuts: 19999 gives "1.9", not "2.0".
        String scaled = value.divide(unit, 1, RoundingMode.DOWN).toPlainString();
        return FormatUtils.subZeroAndDot(scaled) + unitName;
    }
}

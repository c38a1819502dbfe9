package com.dornebex.mua.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * A month counts as 31 days and a year as 12 of those, i.e. 372 days.
     */
    private static final long MONTH = 31 * DAY;
    private static final long YEAR = 12 * MONTH;

    /**
     * Formats the time as a date, e.g. "1990-05-21".
     */
    public static String getDate(long millis) {
        // A new SimpleDateFormat per call, because one instance must not be shared between
        // threads.
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Reads a date written as {@link #getDate(long)} writes it; 0 when it cannot be read.
     */
    public static long parseDate(String date) {
        Date d = parseDate(date, DATE_PATTERN);
        return d == null ? 0 : d.getTime();
    }

    /**
     * Reads the text with the pattern; null when it cannot be read.
     */
    public static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // Parsed in the device's default time zone, so "1990-05-21" gives that day's local
            // midnight.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * How long ago the date was: "刚刚", "n分钟前", "n个小时前", "n天前", "n个月前" or "n年前";
     * null for a null date.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // A date in the future gives a negative diff and ends as "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        // Each bound is exclusive. Exactly 60 000 ms gives "刚刚". 365 days gives 365 / 31 = 11, so
        // "11个月前". 400 days gives "1年前".
        if (diff > YEAR) {
            return diff / YEAR + "年前";
        }
        if (diff > MONTH) {
            return diff / MONTH + "个月前";
        }
        if (diff > DAY) {
            return diff / DAY + "天前";
        }
        if (diff > HOUR) {
            return diff / HOUR + "个小时前";
        }
        if (diff > MINUTE) {
            return diff / MINUTE + "分钟前";
        }
        return "刚刚";
    }
}

package com.dornebex.mua.stub.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * True when now lies within [start, end]; both are Unix times in seconds, as the server
     * sends them.
     */
    public static boolean isTimeScope(long start, long end) {
        // Server times are in seconds, so the current milliseconds are divided down first; both
        // bounds are inclusive.
        long now = System.currentTimeMillis() / 1000;
        return now >= start && now <= end;
    }

    /**
     * Seconds as minutes and seconds, e.g. 72 gives "01:12".
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // There is no hour part: 3725 seconds gives "62:05".
        return unitFormat(seconds / 60) + ":" + unitFormat(seconds % 60);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from an hour on (at most "99:59:59").
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int minute = time / 60;
        if (minute < 60) {
            return unitFormat(minute) + ":" + unitFormat(time % 60);
        }
        int hour = minute / 60;
        if (hour > 99) {
            // hour > 99 means 360000 seconds or more; the clamp keeps the hour at two digits.
            return "99:59:59";
        }
        minute = minute % 60;
        // Example: 3725 gives hour 1, minute 2, second 5, so "01:02:05".
        int second = time - hour * 3600 - minute * 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    /**
     * Epoch milliseconds given as text, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToTime(String millis) {
        // Non-numeric or null text throws NumberFormatException. The result is in the device's
        // default time zone.
        long time = Long.parseLong(millis);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    private static String unitFormat(int i) {
        // Pads to two digits only; larger values print in full.
        return i < 10 ? "0" + i : String.valueOf(i);
    }
}

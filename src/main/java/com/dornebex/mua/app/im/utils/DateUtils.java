package com.dornebex.mua.app.im.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times as the chat shows them, and whether two messages are close enough to share one.
 */
public class DateUtils {

    /**
     * Messages less than this apart show one time.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    /**
     * "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" earlier this year, with the year before.
     */
    public static String getTimestampString(Date messageDate) {
        Calendar message = Calendar.getInstance();
        message.setTime(messageDate);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Stepping DAY_OF_YEAR back crosses year ends: on 1 January, yesterday is 31 December of
        // the year before. isSameDay compares both fields.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String format;
        if (isSameDay(message, today)) {
            format = "HH:mm";
        } else if (isSameDay(message, yesterday)) {
            format = "昨天 HH:mm";
        } else if (message.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            format = "M月d日 HH:mm";
        } else {
            format = "yyyy年M月d日 HH:mm";
        }
        // A new formatter is made per call, so calls from different threads share no state.
        return new SimpleDateFormat(format, Locale.CHINA).format(messageDate);
    }

    public static boolean isCloseEnough(long time1, long time2) {
        // The order of the two times does not matter: 10 000 and 39 999 are close, while 10 000
        // and 40 000 are not.
        long delta = time1 - time2;
        if (delta < 0) {
            delta = -delta;
        }
        return delta < INTERVAL_IN_MILLISECONDS;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

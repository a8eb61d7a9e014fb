/*
 * Formats epoch milliseconds as text in the device's default locale and time zone. The public
 * methods only choose a pattern. They pass it to the package-private format(long, String), which
 * does all the formatting.
 */
package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Kick-off, news and comment times in the device time zone.
 */
public class TimeFormatter {

    /**
     * The default pattern gives weekday, day, month and time, such as "Sat, 18 Jun 18:00" in an
     * English locale; names follow Locale.getDefault().
     */
    public static String format(long millis) {
        return format(millis, "EEE, dd MMM HH:mm");
    }

    /** With the year for full dates (news), without for short ones (comments); none for no time. */
    public static String format(long millis, boolean full) {
        // Any value of 0 or below counts as no time, so nothing is formatted.
        if (millis <= 0) return "";
        return format(millis, full ? "dd MMM yyyy, HH:mm" : "dd MMM, HH:mm");
    }

    /** The kick-off time of a UTC instant in the device's zone, e.g. "18:00". */
    public static String formatTime(long millisecondsUTC) {
        return format(millisecondsUTC, "HH:mm");
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between
     * callers or threads.
     */
    static String format(long millis, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        // The default zone is read on each call, so a change to the device zone applies to the
        // next result.
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(new Date(millis));
    }
}

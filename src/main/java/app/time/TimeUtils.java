package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    /** The kick-off time of a UTC instant in the device's zone, e.g. "18:00". */
    public static String formatTime(long millisecondsUTC) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(millisecondsUTC));
    }
}

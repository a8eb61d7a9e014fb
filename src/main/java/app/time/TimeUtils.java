package app.time;

public class TimeUtils {

    /** The kick-off time of a UTC instant in the device's zone, e.g. "18:00". */
    public static String formatTime(long millisecondsUTC) {
        return TimeFormatter.format(millisecondsUTC, "HH:mm");
    }
}

// Stands in for the measurement library's logger, over android.util.Log.
package app.upload;

import android.util.Log;

public class AppLogger {
    public final Level info = new Level(Log.INFO);
    public final Level error = new Level(Log.ERROR);

    public static Object sanitize(String value) {
        return value;
    }

    public static class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void write(String message) {
            Log.println(priority, "FA", message);
        }

        public void writeInt(String message, int value) {
            write(message + ": " + value);
        }

        public void logWithValue(String message, Object value) {
            write(message + ": " + value);
        }

        public void log(String message) {
            write(message);
        }

        public void writeError(String message, Object value, Throwable error) {
            write(message + ": " + value + ", " + error);
        }
    }
}

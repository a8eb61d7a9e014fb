// Stand-in for Play services common Logger, under another name: a tag and a prefix.
package app.logging;

public class Logger extends com.google.android.gms.common.logging.Logger {
    public final String prefix;

    public Logger(String tag, String prefix) {
        super(tag);
        this.prefix = prefix;
    }
}

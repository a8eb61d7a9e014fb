// Stands in for the obfuscated ads holder of the background executor.
package app.ads.internal;

import java.util.concurrent.Executors;

public class rb {
    public static sb a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AdBackground");
        thread.setDaemon(true);
        return thread;
    })::execute;
}

// Stands in for the measurement hub: context, logger, gzip, event store and the worker thread.
package app.upload;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Environment {
    public final Context context;
    public final Compressor compressor = new Compressor();
    final AppLogger logger = new AppLogger();
    final EventStore store = new EventStore();
    final Dispatcher dispatcher = new Dispatcher();

    public Environment(Context context) {
        this.context = context;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new IllegalStateException("Component not created");
        return value;
    }

    public AppLogger getLogger() {
        return logger;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public EventStore getStore() {
        return store;
    }

    public static class Dispatcher {
        final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "Measurement Worker");
            thread.setDaemon(true);
            return thread;
        });

        public void dispatch(Runnable task) {
            worker.execute(task);
        }
    }
}

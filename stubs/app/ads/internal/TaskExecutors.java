// Stands in for the ads background thread pool.
package app.ads.internal;

import java.util.concurrent.Executors;

public class TaskExecutors {
    public static final TaskExecutor pool = new TaskExecutor(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdWorker");
        thread.setDaemon(true);
        return thread;
    }));

    public static TaskFuture submit(Runnable runnable) {
        return pool.submit(runnable);
    }
}

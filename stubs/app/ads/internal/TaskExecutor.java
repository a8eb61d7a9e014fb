// Stands in for the ads executor that hands back a future for each task.
package app.ads.internal;

import java.util.concurrent.Executor;

public class TaskExecutor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public TaskFuture submit(Runnable runnable) {
        TaskFuture future = new TaskFuture(runnable);
        executor.execute(future);
        return future;
    }
}

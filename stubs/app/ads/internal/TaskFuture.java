// Stands in for the ads listenable future of a submitted task.
package app.ads.internal;

import java.util.concurrent.FutureTask;

public class TaskFuture extends FutureTask<Object> {
    public TaskFuture(Runnable runnable) {
        super(runnable, null);
    }
}

// Stand-in for the sign-in library's remote call that runs an API task.
package tasks;

import app.core.ApiTask;

public final class TaskRunner {
    public final ApiTask<?, ?> task;
    public final int method;

    public TaskRunner(ApiTask<?, ?> task, int method) {
        this.task = task;
        this.method = method;
    }
}

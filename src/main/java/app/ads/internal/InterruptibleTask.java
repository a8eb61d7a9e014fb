/*
 * Base for tasks run through an InterruptibleRunner wrapper. cancel calls onStop and then
 * interrupts the thread recorded in runner, if any.
 */
package app.ads.internal;

import androidx.annotation.Keep;

import app.tasks.InterruptibleRunner;

/**
 * Base class for tasks that can be interrupted by calling {@link #cancel()}.
 */
@Keep
public abstract class InterruptibleTask implements Cancelable {
    public boolean usesCustomExecutor;

    public InterruptibleTask() {
        this.usesCustomExecutor = false;
    }

    public InterruptibleTask(boolean useCustomExecutor) {
        this.usesCustomExecutor = useCustomExecutor;
    }

    /**
     * Runs the task.
     */
    public abstract void onRun();

    /**
     * Called when the task is canceled.
     */
    public abstract void onStop();

    public final Runnable task = new InterruptibleRunner(this, 1);
    public volatile Thread runner;

    @Override
    public final void cancel() {
        // onStop runs before the interrupt, and it runs even when no thread has been recorded.
        onStop();
        if (runner != null) {
            runner.interrupt();
        }
    }

    @Override
    public final Object submit() {
        // Tasks that use the custom executor go to TaskExecutors.pool, and the rest go through
        // TaskExecutors.submit. submitForResult takes the same two paths.
        if (usesCustomExecutor) {
            return TaskExecutors.pool.submit(this.task);
        }
        return TaskExecutors.submit(this.task);
    }

    public final TaskFuture submitForResult() {
        if (usesCustomExecutor) {
            return TaskExecutors.pool.submit(this.task);
        }
        return TaskExecutors.submit(this.task);
    }
}

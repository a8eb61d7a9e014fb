// Stands in for the ads lambda that runs an interruptible task on its worker thread.
package app.tasks;

import app.ads.internal.InterruptibleTask;

public final class InterruptibleRunner implements Runnable {
    private final Object owner;

    public InterruptibleRunner(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InterruptibleTask task = (InterruptibleTask) owner;
        task.runner = Thread.currentThread();
        try {
            task.onRun();
        } finally {
            task.runner = null;
        }
    }
}

// Stands in for the measurement component that keeps a pending task.
package app.upload;

public class PendingTaskHolder {
    public Runnable pendingTask;
}

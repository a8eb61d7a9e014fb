// Stands in for the measurement component that keeps a pending task (not the ads listener of that name).
package app.upload;

public class RewardedVideoAdListener {
    public Runnable pendingTask;
}

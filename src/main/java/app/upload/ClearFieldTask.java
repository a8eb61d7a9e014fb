/*
 * Runnable that, when run, clears the owner's pendingTask field by setting it to null.
 */
package app.upload;

/** Clear field task */
public final class ClearFieldTask implements Runnable {
  public final PendingTaskHolder owner;

  public ClearFieldTask(PendingTaskHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.pendingTask = null;
  }
}

/*
 * Runnable that resets the owner using its timestamp and the flag true. Only after that does it
 * store a new, empty AtomicReference in the environment's store.
 */
package app.upload;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Data reset task.
 */
public final class ResetTask implements Runnable {
  public final ResetHandler owner;
  public final long timestamp;

  public ResetTask(ResetHandler owner, long timestamp) {
    this.owner = owner;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    this.owner.reset(this.timestamp, true);
    this.owner.environment.getStore().set(new AtomicReference());
  }
}

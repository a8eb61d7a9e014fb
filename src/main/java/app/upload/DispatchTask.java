/*
 * Runnable that prepares the owner's worker on every run and then routes the record by its user
 * profile id. A null id goes to handleNew and any other id goes to handleExisting, both with the
 * same event.
 */
package app.upload;

/**
 * Upload dispatch task.
 */
public final class DispatchTask implements Runnable {
  public final UploadHandler owner;
  public final UploadRecord record;
  public final MeasurementEnabledEvent event;

  @Override
  public final void run() {
    this.owner.worker.prepare();
    if (this.record.userProfile.getId() == null) {
      this.owner.worker.handleNew(this.record, this.event);
    } else {
      this.owner.worker.handleExisting(this.record, this.event);
    }
  }

  public DispatchTask(UploadHandler owner, UploadRecord record, MeasurementEnabledEvent event) {
    this.owner = owner;
    this.record = record;
    this.event = event;
  }
}

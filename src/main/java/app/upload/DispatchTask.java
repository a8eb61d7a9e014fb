package app.upload;

/**
 * Upload dispatch task.
 */
public final class DispatchTask implements Runnable {
  public final UploadHandler owner;
  public final UploadRecord record;
  public final MeasurementEnabledEvent listener;

  @Override
  public final void run() {
    // The worker is prepared before either path. A profile without an id goes to handleNew,
    // otherwise to handleExisting.
    this.owner.worker.prepare();
    if (this.record.userProfile.getId() == null) {
      this.owner.worker.handleNew(this.record, this.listener);
    } else {
      this.owner.worker.handleExisting(this.record, this.listener);
    }
  }

  public DispatchTask(UploadHandler owner, UploadRecord record, MeasurementEnabledEvent listener) {
    this.owner = owner;
    this.record = record;
    this.listener = listener;
  }
}

/*
 * Runnable that asks the service to stop for its startId. Only when stopSelfResult returns true
 * does it log completion and complete the wakeful intent. When it returns false, nothing is logged
 * and the intent is left as is.
 */
package app.upload;

import android.content.Intent;

/**
 * Wakeful upload completion task.
 */
public final class WakefulCompletionTask implements Runnable {
  public final MeasurementServiceHelper service;
  public final int startId;
  public final AppLogger logger;
  public final Intent intent;

  public WakefulCompletionTask(MeasurementServiceHelper service, int startId, AppLogger logger, Intent intent) {
    this.service = service;
    this.startId = startId;
    this.logger = logger;
    this.intent = intent;
  }

  @Override
  public final void run() {
    if (service.impl.stopSelfResult(startId)) {
      logger.info.writeInt("Local AppMeasurementService processed last upload request. StartId", startId);
      service.getLogger().info.write("Completed wakeful intent.");
      service.impl.completeWakefulIntent(intent);
    }
  }
}

/*
 * Packs one of three deferred actions into a Runnable, chosen by type. Type 0 cancels a Future
 * when its CancellableTask has been cancelled, and type 1 sends a MeasurementEnabledEvent to a
 * MeasurementService's client. Any other value hands an EventPayload to the EventListener stored
 * as a map entry's key. primary and secondary hold the operands as plain Objects, so each caller
 * must supply the types its branch casts to.
 */
package app.ads.internal;

import android.os.RemoteException;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import app.events.EventListener;
import app.events.EventPayload;
import app.upload.MeasurementEnabledEvent;
import app.upload.MeasurementService;
import app.upload.MeasurementServiceClient;

public final class DeferredTask implements Runnable {
    public final Object primary;
    public final Object secondary;
    public final int type;

    /**
     * Note the argument order: secondary comes first and primary second.
     */
    public DeferredTask(Object secondary, Object primary, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public DeferredTask(MeasurementService service, MeasurementEnabledEvent event) {
        type = 1;
        this.primary = service;
        this.secondary = event;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                CancellableTask task = (CancellableTask) this.secondary;
                Future future = (Future) this.primary;
                if (task.isCancelled()) {
                    future.cancel(true);
                    break;
                }
                break;
            case 1:
                MeasurementServiceClient client = ((MeasurementService) this.primary).client;
                if (client == null) {
                    ((MeasurementService) this.primary).host.getLogger().error.log("Failed to send measurementEnabled to service");
                    break;
                }
                try {
                    // A null event throws NullPointerException here, which the RemoteException
                    // catch does not handle, so it leaves run.
                    Objects.requireNonNull(secondary, "null reference");
                    client.setMeasurementEnabled((MeasurementEnabledEvent) secondary);
                    ((MeasurementService) this.primary).onMeasurementEnabledSent();
                    break;
                } catch (RemoteException e) {
                    ((MeasurementService) this.primary).host.getLogger().error.logWithValue("Failed to send measurementEnabled to the service", e);
                    return;
                }
            default:
                // secondary must be a Map.Entry keyed by an EventListener, and primary an
                // EventPayload, or the casts throw ClassCastException.
                Map.Entry entry = (Map.Entry) this.secondary;
                EventPayload eventPayload = (EventPayload) this.primary;
                ((EventListener) entry.getKey()).onEvent(eventPayload);
        }
    }
}

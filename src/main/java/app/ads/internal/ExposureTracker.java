/*
 * Turns exposure changes for one ad unit into beginAdUnitExposure and endAdUnitExposure calls on
 * the ExposureManager returned by zzbv.zzfh(). setExposed records the new state under lock and
 * makes a call only when the state flips, so begin and end calls alternate.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.Keep;

import com.google.android.gms.ads.internal.zzbv;

/**
 * Dispatches the changes in exposure to the provided {@link ExposureManager} instance.
 */
@Keep
public final class ExposureTracker implements ExposureListener {
    public final Context context;
    public boolean exposed;
    public String adUnitId;
    public final Object lock;

    public ExposureTracker(Context context, String adUnitId) {
        this.lock = new Object();
        // Keeps the application context when there is one, otherwise the context given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.exposed = false;
    }

    public final void setExposed(boolean exposed) {
        // While the manager is disabled, changes are dropped without updating exposed.
        if (!zzbv.zzfh().isEnabled(this.context)) {
            return;
        }
        synchronized (lock) {
            if (this.exposed == exposed) {
                return;
            }
            this.exposed = exposed;
            // With an empty ad unit id, the state is still recorded but no call is made.
            if (TextUtils.isEmpty(this.adUnitId)) {
                return;
            } else {
                if (this.exposed) {
                    ExposureManager manager = zzbv.zzfh();
                    if (manager.isEnabled(context)) {
                        manager.invokeMethod(context, adUnitId, "beginAdUnitExposure");
                    }
                } else {
                    ExposureManager manager = zzbv.zzfh();
                    if (manager.isEnabled(context)) {
                        manager.invokeMethod(context, adUnitId, "endAdUnitExposure");
                    }
                }
            }
        }
    }

    @Override
    public final void onExposureChanged(ExposureEvent event) {
        setExposed(event.exposed);
    }
}

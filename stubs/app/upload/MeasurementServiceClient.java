// Stands in for the Play services measurement service binder interface.
package app.upload;

import android.os.RemoteException;

public interface MeasurementServiceClient {
    void setMeasurementEnabled(MeasurementEnabledEvent event) throws RemoteException;
}

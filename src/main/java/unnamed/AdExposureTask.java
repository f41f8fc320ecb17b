/*
 * Task bound to a MeasurementProxy that, when run, asks the proxy's service to begin exposure for
 * one ad unit, stamped with the inherited timestamp.
 */
package unnamed;

import android.os.RemoteException;

public final class AdExposureTask extends MeasurementProxy.Task {
    public final MeasurementProxy host;
    public final String adUnitId;

    public AdExposureTask(MeasurementProxy host, String adUnitId) {
        // Task is an inner class of MeasurementProxy, so its constructor must be called on an
        // outer instance; host.super() supplies it.
        host.super();
        this.host = host;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void runExposure() throws RemoteException {
        MeasurementProxy.getService(host).beginAdUnitExposure(adUnitId, timestamp);
    }
}

/*
 * Runnable that gets the service from its MeasurementManager, makes sure it is initialized, then
 * passes the stored request and payload to handle; initialization must come first.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzq;

public final class ServiceRunnable implements Runnable {
    public final zzn payload;
    public final MeasurementManager manager;
    public final zzq request;

    public ServiceRunnable(MeasurementManager measurementManager, zzq request, zzn payload) {
        this.manager = measurementManager;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final void run() {
        MeasurementManager.getService(this.manager).ensureInitialized();
        MeasurementManager.getService(this.manager).handle(this.request, this.payload);
    }
}

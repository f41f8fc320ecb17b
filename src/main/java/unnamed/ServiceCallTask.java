/*
 * A Callable that runs one store query through the measurement service, using the given app info,
 * name and origin.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final String name;
    public final zzn appInfo;
    public final MeasurementServiceImpl service;
    public final String origin;

    public ServiceCallTask(MeasurementServiceImpl service, zzn appInfo, String name, String packageName) {
        this.service = service;
        this.appInfo = appInfo;
        this.name = name;
        this.origin = packageName;
    }

    @Override
    public final Object call() throws Exception {
        // The controller is initialized before the query, so the store is never used before it is
        // ready.
        MeasurementServiceImpl.getController(this.service).ensureInitialized();
        // The controller is fetched again from the service rather than cached, and the store
        // result is returned unchanged.
        return MeasurementServiceImpl.getController(this.service).getStore().query(this.appInfo.a, this.name, this.origin);
    }
}

/*
 * Deferred query run through Callable: call connects the owner's service first, then asks that
 * service's store for app info keyed by the request's a field and returns it; exceptions propagate
 * to the caller.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class ServiceQueryCallable implements Callable{
    public final MeasurementManager owner;
    public final zzn appRequest;

    public ServiceQueryCallable(MeasurementManager measurementManager, zzn request) {
        this.owner = measurementManager;
        this.appRequest = request;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementManager.getService(this.owner).connect();
        return MeasurementManager.getService(this.owner).getStore().queryAppInfo(this.appRequest.a);
    }
}

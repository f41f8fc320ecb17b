/*
 * Deferred client task that, when executed, looks up the measurement service of the owning
 * MeasurementClient and installs the given interceptor on it, wrapped in
 * MeasurementClient.InterceptorAdapter.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgk;

public final class EventInterceptorSetter extends MeasurementClient.ClientTask {

    final public MeasurementClient measurementService;
    final public zzgk interceptor;

    public EventInterceptorSetter(MeasurementClient appMeasurmentSdk, zzgk interceptor) {
        // This qualified superclass call binds the inner task to the given client instance, so a
        // null client fails here with NullPointerException.
        appMeasurmentSdk.super();
        this.measurementService = appMeasurmentSdk;
        this.interceptor = interceptor;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementClient.getService(measurementService).setEventInterceptor(new MeasurementClient.InterceptorAdapter(interceptor));
    }
}

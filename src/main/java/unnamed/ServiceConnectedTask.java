/*
 * Finishes a service connection on the owner's monitor: it clears the connecting flag and, only if
 * the client is not yet connected, logs the event and gives the zzdx connection to the client.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzdx;

public final class ServiceConnectedTask implements Runnable {
    public final MeasurementService owner;

    public final zzdx connection;

    public ServiceConnectedTask(MeasurementService measurementService, zzdx service) {
        this.owner = measurementService;
        this.connection = service;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            MeasurementService.setConnecting(this.owner, false);
            // An already connected client keeps its existing service.
            if (!this.owner.client.isConnected()) {
                this.owner.client.getLogger().verbose().log("Connected to service");
                this.owner.client.setService(this.connection);
            }
        }
    }
}

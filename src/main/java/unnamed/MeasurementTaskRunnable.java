/*
 * Runs measurement work for one stored zzq event: when executed, it tells the MeasurementManager's
 * worker to prepare and then hands that worker the event, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class MeasurementTaskRunnable implements Runnable {

    public final MeasurementManager service;
    public final zzq event;


    public MeasurementTaskRunnable(MeasurementManager measurementManager, zzq event) {
        this.service = measurementManager;
        this.event = event;
    }

    @Override
    public final void run() {
        MeasurementManager.getWorker(this.service).prepare();
        MeasurementManager.getWorker(this.service).handle(this.event);
    }
}

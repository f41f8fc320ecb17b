/*
 * Runnable that defers work on the owner's service: when run, it fetches the service through
 * MeasurementManager.getService and calls prepare before processing the stored param.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class DeferredTaskRunnable implements Runnable {
    public final MeasurementManager owner;
    public final zzq param;

    public DeferredTaskRunnable(MeasurementManager receiver, zzq param) {
        this.owner = receiver;
        this.param = param;
    }

    @Override
    public final void run() {
        MeasurementManager.getService(this.owner).prepare();
        MeasurementManager.getService(this.owner).process(this.param);
    }
}

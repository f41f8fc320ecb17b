/*
 * Runnable that binds a manager to a metadata object; when run, it prepares the manager's worker
 * and then has it handle that metadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

public final class ManagerTaskRunnable implements Runnable {

    public final MeasurementManager manager;

    public final zzn metadata;

    public ManagerTaskRunnable(MeasurementManager manager, zzn metadata) {
        this.manager = manager;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // Calls prepare before handle, and each call fetches the worker again through the static
        // accessor.
        MeasurementManager.getWorker(this.manager).prepare();
        MeasurementManager.getWorker(this.manager).handle(this.metadata);
    }
}

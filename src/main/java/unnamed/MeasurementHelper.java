/*
 * Measurement component built on an app instance service. It always reports itself as disabled,
 * and queryBytes first checks that it is initialized and running on a worker thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzai;

public final class MeasurementHelper extends MeasurementBase {

    public MeasurementHelper(AppInstanceService appInstanceService) {
        super(appInstanceService);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @WorkerThread
    public final byte[] queryBytes(@NonNull zzai parcel, @Size(min = 1) String name) {
        checkInitialized();
        appContextHolder.checkOnWorkerThread();
        throw null;
    }
}

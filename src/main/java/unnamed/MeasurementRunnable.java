/*
 * Defers one measurement call by capturing the owner, event and metadata at construction; each
 * run() looks up the owner's service, calls prepare() and then process() with the captured event
 * and metadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjn;
import com.google.android.gms.measurement.internal.zzn;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementManager owner;
    public final zzjn event;
    public final zzn metadata;

    public MeasurementRunnable(MeasurementManager owner, zzjn event, zzn metadata) {
        this.owner = owner;
        this.event = event;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementManager.getService(owner).prepare();
        MeasurementManager.getService(owner).process(event, metadata);
    }
}

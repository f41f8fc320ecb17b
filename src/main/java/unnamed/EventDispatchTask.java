/*
 * Runs one measurement event on a background-style task: it holds a MeasurementManager, an event
 * and a package name, and hands the event to the manager's handler when run.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzai;

public final class EventDispatchTask implements Runnable {
    public final MeasurementManager service;
    public final zzai event;
    public final String packageName;

    public EventDispatchTask(MeasurementManager measurementManager, zzai event, String packageName) {
        this.service = measurementManager;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // The handler is prepared before handleEvent on every run.
        MeasurementManager.getHandler(this.service).prepare();
        MeasurementManager.getHandler(this.service).handleEvent(this.event, this.packageName);
    }
}

/*
 * Queued service task that reports an activity resume to the measurement service, passing the
 * activity wrapped by ObjectWrapper together with the task's timestamp value.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumeCallback extends MeasurementClient.ServiceTask {
    public final MeasurementClient.ActivityCallbacks callbacks;
    public final Activity activity;

    public ActivityResumeCallback(MeasurementClient.ActivityCallbacks callbacks, Activity activity2) {
        // The qualified super call binds this inner task to the client instance that owns the
        // callbacks.
        callbacks.this$0.super();
        this.callbacks = callbacks;
        this.activity = activity2;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementClient.getService(this.callbacks.this$0).onActivityResumed(ObjectWrapper.wrap(this.activity), timestamp);
    }
}

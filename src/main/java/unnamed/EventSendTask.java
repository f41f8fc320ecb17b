/*
 * Runs one event send: asks the host for the bundling service, gives it the event and app id to
 * get bytes, and passes those bytes to the host's result handler for the stored receiver.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzp;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzdx;

public final class EventSendTask implements Runnable {
    public final String appId;
    public final zzp receiver;
    public final AnalyticsHost host;
    public final zzai event;

    public EventSendTask(AnalyticsHost analyticsReceiver, zzai zzai, String str, zzp zzp) {
        this.host = analyticsReceiver;
        this.event = zzai;
        this.appId = str;
        this.receiver = zzp;
    }

    @Override
    public final void run() {
        // Starts as null so that a missing service or a RemoteException still reaches the handler,
        // with null as the result.
        byte[] data = null;
        try {
            zzdx service = AnalyticsHost.getService(this.host);
            if (service == null) {
                this.host.getLogger().error().logError("Discarding data. Failed to send event to service to bundle");
                // Returning inside the try still runs the finally block, so the receiver is told
                // of this failure with null data.
                return;
            }
            data = service.zza(this.event, this.appId);
            // Only the path where zza returns normally reaches this release call.
            AnalyticsHost.releaseService(this.host);
        } catch (RemoteException e) {
            this.host.getLogger().error().logError("Failed to send event to the service to bundle", e);
        } finally {
            // The receiver always gets a result, null when nothing could be bundled
            this.host.getResultHandler().handleResult(this.receiver, data);
        }
    }
}

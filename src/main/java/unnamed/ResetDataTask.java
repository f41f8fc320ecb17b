/*
 * Runnable that asks AnalyticsHost for its service and passes it the stored metadata via zzd.
 * Failures are logged through the host's error logger.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzn;

public final class ResetDataTask implements Runnable {
    public final AnalyticsHost host;
    public final zzn metadata;

    public ResetDataTask(AnalyticsHost analyticsHost, zzn metadata) {
        this.host = analyticsHost;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        zzdx service = AnalyticsHost.getService(this.host);
        if (service == null) {
            this.host.getLogger().error().log("Failed to reset data on the service; null service");
            // With no service the task stops here and afterServiceCall is not run.
            return;
        }
        try {
            service.zzd(this.metadata);
        } catch (RemoteException e) {
            this.host.getLogger().error().logWithValue("Failed to reset data on the service", e);
        }
        // Reached after success and after a RemoteException alike.
        AnalyticsHost.afterServiceCall(this.host);
    }
}

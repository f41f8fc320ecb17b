/*
 * Sends a conditional user property to the service from the host, or logs and drops it when there
 * is no service. With delegateToHost the host sends it, getting null instead of the property when
 * omitProperty is set. Otherwise the service is called directly, and a RemoteException is logged
 * rather than thrown. notifyServiceUsed follows every send attempt but not the no-service case.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalUserPropertyTask implements Runnable {
    public final boolean delegateToHost;
    public final boolean omitProperty;
    public final zzq property;
    public final zzq referenceProperty;
    public final zzn metadata;
    public final AnalyticsHost host;

    public ConditionalUserPropertyTask(AnalyticsHost host, boolean delegateToHost, boolean omitProperty, zzq property, zzn metadata, zzq referenceProperty) {
        this.host = host;
        this.delegateToHost = delegateToHost;
        this.omitProperty = omitProperty;
        this.property = property;
        this.metadata = metadata;
        this.referenceProperty = referenceProperty;
    }

    @Override
    public final void run() {
        zzdx service = AnalyticsHost.getService(this.host);
        if (service == null) {
            this.host.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        if (this.delegateToHost) {
            this.host.sendToService(service, this.omitProperty ? null : this.property, this.metadata);
        } else {
            try {
                // TextUtils.isEmpty treats null and "" alike, and either one picks zza with the
                // metadata. Any other value of a picks zzb, which gets no metadata.
                if (TextUtils.isEmpty(this.referenceProperty.a)) {
                    service.zza(this.property, this.metadata);
                } else {
                    service.zzb(this.property);
                }
            } catch (RemoteException e) {
                this.host.getLogger().error().log("Failed to send conditional user property to the service", e);
            }
        }
        AnalyticsHost.notifyServiceUsed(this.host);
    }
}

/*
 * Fetches user properties for a package from the measurement service and delivers a Bundle to the
 * callback. The finally block sends it on the early return and on a RemoteException too, so in
 * those cases the callback gets the empty bundle created at the start.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzp;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzn;

public final class GetUserPropertiesTask implements Runnable {
    public final zzp callback;
    public final boolean includeInternal;
    public final zzn appInfo;
    public final String packageName;
    public final String propertyName;
    public final AnalyticsHost owner;

    public GetUserPropertiesTask(AnalyticsHost owner, String packageName, String propertyName, boolean includeInternal, zzn appInfo, zzp callback) {
        this.owner = owner;
        this.packageName = packageName;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            zzdx service = AnalyticsHost.getService(this.owner);
            if (service == null) {
                this.owner.logger().error().log("Failed to get user properties", this.packageName, this.propertyName);
                return;
            }
            // Only a completed call replaces the empty bundle, and only then is the host told
            // through onServiceCalled.
            bundle = BundleConverter.toBundle(service.zza(this.packageName, this.propertyName, this.includeInternal, this.appInfo));
            AnalyticsHost.onServiceCalled(this.owner);
        } catch (RemoteException e) {
            this.owner.logger().error().log("Failed to get user properties", this.packageName, e);
        } finally {
            // An unchecked exception also passes through here first, so the callback receives the
            // bundle as it stands before the exception propagates.
            this.owner.utils().sendBundle(this.callback, bundle);
        }
    }
}

/*
 * Runnable that sends one user attribute through the host's current service. If no service is
 * available, it logs and drops the data. Otherwise it sends the value, or null when clearValue is
 * set, and then calls the host's after-service hook.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzjn;
import com.google.android.gms.measurement.internal.zzn;

public final class SetUserAttributeTask implements Runnable {
    public final AnalyticsHost owner;
    public final boolean clearValue;
    public final zzjn value;
    public final zzn params;

    public SetUserAttributeTask(AnalyticsHost owner, boolean zero, zzjn value, zzn params) {
        this.owner = owner;
        this.clearValue = zero;
        this.value = value;
        this.params = params;
    }

    @Override
    public final void run() {
        zzdx attribute = AnalyticsHost.getService(owner);
        if (attribute == null) {
            owner.getLogger().error().log("Discarding data. Failed to set user attribute");
            return;
        }
        owner.sendUserAttribute(attribute, this.clearValue ? null : this.value, this.params);
        AnalyticsHost.afterServiceCall(owner);
    }
}

/*
 * Yields the app instance id from the service's stored info for the given app, or null plus a
 * logged warning when no info exists.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AppInstanceService service;
    public final zzn appInfo;

    public AppInstanceIdCallable(AppInstanceService service, zzn appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() throws Exception {
        AppInfo3 info = AppInstanceService.getAppInfo(this.service, this.appInfo);
        // Callers see null rather than an exception when the record is missing.
        if (info != null) {
            return info.getAppInstanceId();
        }
        this.service.logger().warning().log("App info was null when attempting to get app instance id");
        return null;
    }
}

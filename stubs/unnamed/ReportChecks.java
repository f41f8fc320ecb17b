// Stand-in for the APM SDK's report checks: initialised once APM has its context; a report can go
// out while the device has a connected network (the app's NetworkUtils.isNetworkConnected).
package unnamed;

import android.content.Context;

import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.common.utility.NetworkUtils;

public final class ReportChecks {
    private ReportChecks() {
    }

    public static boolean isInitialized(Context context) {
        return ApmDelegate.j().getContext() != null;
    }

    public static boolean canReport(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }
}

// Stand-in for the APM SDK's report checks: initialised once APM has its context; a report can go
// out while the device has a connected network.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.apm.internal.ApmDelegate;

public final class ReportChecks {
    private ReportChecks() {
    }

    public static boolean isInitialized(Context context) {
        return ApmDelegate.j().getContext() != null;
    }

    public static boolean canReport(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

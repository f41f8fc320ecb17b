// Stand-in for the APM SDK's report dispatcher (the APM server is not rebuilt): each report is
// named in the device log.
package unnamed;

import android.util.Log;

public final class ReportDispatcher {
    private static final ReportDispatcher INSTANCE = new ReportDispatcher();

    public static ReportDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object report) {
        Log.i("ReportDispatcher", String.valueOf(report));
    }
}

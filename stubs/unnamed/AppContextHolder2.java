// Stand-in for the APM SDK's app holder: reports are enabled once APM reporting has started.
package unnamed;

import com.bytedance.apm.internal.ApmDelegate;

public final class AppContextHolder2 {
    private AppContextHolder2() {
    }

    public static boolean isReportEnabled() {
        return ApmDelegate.j().isStarted();
    }
}

// Stand-in for the APM SDK's perf-event switches: with no perf config fetched (the APM server is not
// rebuilt), perf events, their second stage and fps scenes are allowed once APM reporting has
// started.
package unnamed;

import com.bytedance.apm.internal.ApmDelegate;

public final class PerfSwitchConfig {
    private static final PerfSwitchConfig INSTANCE = new PerfSwitchConfig();

    public static PerfSwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isPerfAllowed(String eventName) {
        return ApmDelegate.j().isStarted();
    }

    public boolean isPerfSecondStageAllowed(String eventName) {
        return isPerfAllowed(eventName);
    }

    public boolean isPerfFpsAllowed(String dat, String cpu) {
        return isPerfAllowed(dat);
    }
}

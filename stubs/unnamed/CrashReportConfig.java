// Stands in for the ad SDK's crash-report throttle settings (served by its settings server, which is
// not rebuilt): at most getReportLimit() reports in a window of getReportWindowMs(). The values are
// the example in CrashReportThrottle's comment; nothing else tells them.
package unnamed;

public class CrashReportConfig {
    private final int reportLimit = 3;
    private final long reportWindowMs = 60000;

    public int getReportLimit() {
        return reportLimit;
    }

    public long getReportWindowMs() {
        return reportWindowMs;
    }
}

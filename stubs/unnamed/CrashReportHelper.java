// Stand-in for the crash SDK's report helper that attaches the runtime environment (the app's
// memory and whether it is in front) to a report as it is assembled.
package unnamed;

import com.bytedance.crash.entity.Header;

public final class CrashReportHelper {
    private CrashReportHelper() {
    }

    public static void attach(CrashReport report, Header header, CrashContextHelper environment) {
        if (environment != null) {
            environment.attach(report, header);
        }
    }
}

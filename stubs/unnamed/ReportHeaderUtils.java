// Stand-in for the crash SDK's report helper under another name: CrashReportUtils.attach, which
// attaches the runtime environment to a report as it is assembled.
package unnamed;

import com.bytedance.crash.entity.Header;

public final class ReportHeaderUtils {
    private ReportHeaderUtils() {
    }

    public static void fill(CrashReport report, Header header, CrashContextHelper environment) {
        CrashReportUtils.attach(report, header, environment);
    }
}

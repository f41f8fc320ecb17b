/*
 * Static holder that forwards logEvent calls to one replaceable IReporter, which is a
 * NoOpLogReporter until setReporter is called.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.apm.report.IReporter;

import org.json.JSONObject;

public class ReporterHolder {

    public static IReporter reporter = new NoOpLogReporter();

    public static void logEvent(@NonNull String logEventExtraJson, String callParams, @NonNull JSONObject reportLogType, boolean reportAppLog, boolean reportNetwork, boolean x) {
        // Arguments pass through unchanged to whichever reporter setReporter stored last.
        reporter.sendLog(logEventExtraJson, callParams, reportLogType, reportAppLog, reportNetwork, x);
    }

    public static void setReporter(IReporter reporter) {
        ReporterHolder.reporter = reporter;
    }
}

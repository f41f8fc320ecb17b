package unnamed;

import org.json.JSONObject;

/**
 * Sends the link-mic's failure and first-frame reports to the monitor log.
 */
public final class ReportSender {
    private ReportSender() {
    }

    public static void sendFailure(JSONObject data) {
        MonitorReporter.report("ttlive_link_mic_failure", data);
    }

    public static void sendFirstFrame(JSONObject data) {
        MonitorReporter.report("ttlive_link_mic_first_frame", data);
    }
}

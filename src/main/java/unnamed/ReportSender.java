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

    /**
     * A stream mix: the mixer's type, the anchor's interact id, how many regions and the SEI it gave.
     */
    public static void report(int mixType, String interactId, int regionCount, String sei) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "mix_type", String.valueOf(mixType));
        MonitorJsonUtils.putString(data, "interact_id", interactId);
        MonitorJsonUtils.putString(data, "region_count", String.valueOf(regionCount));
        MonitorJsonUtils.putString(data, "sei", sei);
        MonitorReporter.report("ttlive_link_mic_mix_stream", data);
    }
}

package unnamed;

import org.json.JSONObject;

/**
 * Monitor events of the in-room link-mic's opening: the channel's init and the turn-on, each with
 * its outcome.
 */
public final class LinkReporter {
    private LinkReporter() {
    }

    public static void logInit(int scene) {
        MonitorReporter.report("ttlive_link_init", put("scene", scene));
    }

    public static void logInitSuccess(String response) {
        MonitorReporter.report("ttlive_link_init_success", put("response", response));
    }

    public static void logInitFailed(Throwable throwable) {
        MonitorReporter.report("ttlive_link_init_failed", put("error", String.valueOf(throwable)));
    }

    public static void logTurnOn() {
        MonitorReporter.report("ttlive_link_turn_on", new JSONObject());
    }

    public static void logTurnOnSuccess() {
        MonitorReporter.report("ttlive_link_turn_on_success", new JSONObject());
    }

    public static void logTurnOnFailed(Throwable throwable) {
        MonitorReporter.report("ttlive_link_turn_on_failed", put("error", String.valueOf(throwable)));
    }

    private static JSONObject put(String key, Object value) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, key, String.valueOf(value));
        return data;
    }
}

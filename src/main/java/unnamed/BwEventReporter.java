package unnamed;

import com.bytedance.bytewebview.monitor.IMonitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the WebView container's events to the monitor given at init. Nothing is reported, and
 * every service counts as switched off, until then.
 */
public final class BwEventReporter {
    private static volatile IMonitor monitor;

    private BwEventReporter() {
    }

    public static void init(IMonitor settings) {
        monitor = settings;
    }

    public static boolean isEnabled(String serviceName) {
        IMonitor current = monitor;
        return current != null && current.getServiceSwitch(serviceName);
    }

    public static boolean isServiceEnabled(String serviceName) {
        return isEnabled(serviceName);
    }

    /**
     * A status and its duration metrics for the service.
     */
    public static void reportEvent(String serviceName, int status, JSONObject metric, JSONObject extra) {
        IMonitor current = monitor;
        if (current != null) {
            current.monitorStatusAndDuration(serviceName, status, metric, extra);
        }
    }

    /**
     * An event of the service; a non-null label goes in its category as "status".
     */
    public static void report(String serviceName, Object label, JSONObject metric, JSONObject extra) {
        IMonitor current = monitor;
        if (current == null) {
            return;
        }
        JSONObject category = new JSONObject();
        if (label != null) {
            try {
                category.put("status", String.valueOf(label));
            } catch (JSONException ignored) {
            }
        }
        current.monitorEvent(serviceName, category, metric, extra);
    }
}

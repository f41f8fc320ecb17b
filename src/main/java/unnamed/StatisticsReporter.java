package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Times the anchor's steps (creating the live, showing the interaction's first widget): begin marks
 * the start, end sends the time taken to the monitor, fail sends the failure with its params.
 */
public final class StatisticsReporter {
    public enum Event {
        CreateLive("ttlive_create_live"),
        ShowBInteractionFirstWidget("ttlive_show_interaction_first_widget");

        public final String serviceName;

        Event(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    private static final Map<Event, Long> STARTS = new EnumMap<>(Event.class);

    public static synchronized void begin(Event event) {
        STARTS.put(event, System.currentTimeMillis());
    }

    // An end without a begin sends nothing.
    public static synchronized void end(Event event) {
        Long start = STARTS.remove(event);
        if (start == null) {
            return;
        }
        JSONObject duration = new JSONObject();
        try {
            duration.put("duration", System.currentTimeMillis() - start);
        } catch (JSONException e) {
            return;
        }
        MonitorReporter.reportStatusAndDuration(event.serviceName, 0, duration, null);
    }

    public static synchronized void fail(Event event, Map<String, String> params) {
        STARTS.remove(event);
        MonitorReporter.reportStatus(event.serviceName, 1, new HashMap<String, Object>(params));
    }
}

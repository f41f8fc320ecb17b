package unnamed;

import org.json.JSONObject;

/**
 * Forwards every event unchanged to EventLogSender.
 */
public class EventReporter3 implements EventListener2 {
    @Override
    public void onEvent(String eId, JSONObject jsonObject) {
        EventLogSender.send(eId, jsonObject);
    }
}

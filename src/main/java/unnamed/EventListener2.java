/*
 * Callback that receives one event's name with its JSON params.
 */
package unnamed;

import org.json.JSONObject;

public interface EventListener2 {
    void onEvent(String eventName, JSONObject params);
}

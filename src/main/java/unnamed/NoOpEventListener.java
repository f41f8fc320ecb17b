/*
 * An EventListener2 whose onEvent discards every event name and parameter object.
 */
package unnamed;

import org.json.JSONObject;

public class NoOpEventListener implements EventListener2 {
    @Override
    public void onEvent(String eventName, JSONObject params) {
    }
}

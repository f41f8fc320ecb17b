// Stand-in for the app's log server: `service/2/app_log/` takes the batches that the log SDK
// (com.ss.android.common.applog.AppLog) posts, a JSON object with the session header, the events
// (`event_v3`) and the session's impressions (`item_impression`), and keeps each event it receives, in
// order, for whoever reads the log. `service/2/device_register/` registers a device, named by the
// openudid of the common parameters: a new device gets the next device id and install id, a device
// registered before gets its ids again.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LogEndpoints {

    private static final List<JsonObject> EVENTS = new ArrayList<>();
    /** openudid to the device's {device id, install id}. */
    private static final Map<String, long[]> DEVICES = new HashMap<>();

    private LogEndpoints() {
    }

    public static void register() {
        LocalServer.register("/service/2/app_log/", call -> {
            JsonObject batch = JsonParser.parseString(call.text()).getAsJsonObject();
            synchronized (EVENTS) {
                for (String list : new String[]{"event_v3", "item_impression"}) {
                    JsonArray events = batch.has(list) ? batch.getAsJsonArray(list) : new JsonArray();
                    for (JsonElement event : events) {
                        EVENTS.add(event.getAsJsonObject());
                    }
                }
            }
            return "{\"message\":\"success\"}";
        });
        LocalServer.register("/service/2/device_register/", call -> {
            long[] ids;
            synchronized (DEVICES) {
                ids = DEVICES.computeIfAbsent(call.query.get("openudid"),
                        device -> new long[]{6_800_000_000_000_000_001L + DEVICES.size(), 7_100_000_000_000_000_001L + DEVICES.size()});
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("device_id", String.valueOf(ids[0]));
            answer.addProperty("install_id", String.valueOf(ids[1]));
            return answer.toString();
        });
    }

    /** The events received so far, oldest first. */
    public static List<JsonObject> received() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}

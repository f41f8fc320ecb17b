// Stand-in for the app's log server: `service/2/app_log/` takes the batches that the log SDK
// (com.ss.android.common.applog.AppLog) posts, a JSON object with the session header, the events
// (`event_v3`) and the session's impressions (`item_impression`), and keeps each event it receives, in
// order, for whoever reads the log.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class LogEndpoints {

    private static final List<JsonObject> EVENTS = new ArrayList<>();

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
    }

    /** The events received so far, oldest first. */
    public static List<JsonObject> received() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}

// Stand-in for the AppLog event SDK: events are kept, in order, in a queue that the app (or a
// test) drains with flush(); the session id is made once per process.
package com.ss.android.common.applog;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AppLog {
    private static final ConcurrentLinkedQueue<JSONObject> sEvents = new ConcurrentLinkedQueue<>();
    private static final String sSessionId = UUID.randomUUID().toString();
    private static volatile String sAbSdkVersion;

    public interface ConfigUpdateListener {
        default void onConfigUpdate() {
        }

        default void onRemoteConfigUpdate(boolean success, boolean noPreviousDid) {
        }
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extras) {
        onEvent(context, category, tag, label, value, extValue, false, extras);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue, boolean instant, JSONObject extras) {
        JSONObject event = new JSONObject();
        try {
            event.put("category", category);
            event.put("tag", tag);
            event.put("label", label);
            event.put("value", value);
            event.put("ext_value", extValue);
            event.put("session_id", sSessionId);
            event.put("ab_sdk_version", sAbSdkVersion);
            event.put("datetime", System.currentTimeMillis());
            if (extras != null) {
                event.put("params", extras);
            }
        } catch (JSONException ignored) {
        }
        sEvents.add(event);
    }

    public static void onEventV3(String event, JSONObject params) {
        JSONObject out = new JSONObject();
        try {
            out.put("event", event);
            out.put("params", params);
            out.put("session_id", sSessionId);
            out.put("ab_sdk_version", sAbSdkVersion);
            out.put("datetime", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        sEvents.add(out);
    }

    public static void setAbSDKVersion(String version) {
        sAbSdkVersion = version;
    }

    public static String getCurrentSessionId() {
        return sSessionId;
    }

    /** Takes every queued event, oldest first, and empties the queue. */
    public static List<JSONObject> flush() {
        List<JSONObject> out = new ArrayList<>();
        JSONObject event;
        while ((event = sEvents.poll()) != null) {
            out.add(event);
        }
        return out;
    }
}

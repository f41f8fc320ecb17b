/*
 * Event-logging contract. The onEvent overloads take a Context and an event name, optionally
 * followed by a label, an event id, two long values and a JSONObject extra. onEventV3 instead
 * takes only an event name and a string map.
 */
package com.bytedance.android.livesdkapi.depend.log;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public interface IMobClick {
    void onEvent(Context context, String event);

    void onEvent(Context context, String event, String label);

    void onEvent(Context context, String event, String label, long jsonNull, long ext_value);

    void onEvent(Context context, String event, String label, long ext_value, long extTime, JSONObject extJson);

    void onEvent(Context context, String event, String label, String eventId, long ext_value, long extTime);

    void onEvent(Context context, String event, String label, String eventId, long ext_value, long extTime, JSONObject extJson);

    /**
     * The map may be null, as the annotation permits, so implementations must accept a call with
     * no parameters.
     */
    void onEventV3(String event, @Nullable Map<String, String> params);
}

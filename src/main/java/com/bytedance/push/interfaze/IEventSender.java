package com.bytedance.push.interfaze;

import android.content.Context;

import org.json.JSONObject;

/**
 * Where the push service sends its statistics events: the old category/tag/label form and the v3
 * form.
 */
public interface IEventSender {
    void onEvent(Context context, String tag, String label, String value, long extValue, long extValue2, JSONObject extJson);

    void onEventV3(String event, JSONObject extJson);
}

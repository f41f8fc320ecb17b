// Stand-in for the Flutter container's (Vessel) GsonUtils: turns the host's values into Gson JSON
// elements (org.json values through their JSON text).
package com.bytedance.flutter.vessel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static JsonElement toJsonElement(Object value) {
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return JsonParser.parseString(value.toString());
        }
        return GSON.toJsonTree(value);
    }
}

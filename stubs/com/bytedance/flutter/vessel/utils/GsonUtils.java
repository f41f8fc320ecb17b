// Stand-in for the Flutter container's (Vessel) GsonUtils: turns the host's values into Gson JSON
// elements (org.json values through their JSON text).
package com.bytedance.flutter.vessel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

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

    /**
     * True for a missing member and for JSON null.
     */
    public static boolean isNull(JsonElement element) {
        return !isNotNull(element);
    }

    public static <T> T fromJson(JsonElement element, Class<T> type) {
        return GSON.fromJson(element, type);
    }

    /**
     * False for a missing member and for JSON null.
     */
    public static boolean isNotNull(JsonElement element) {
        return element != null && !element.isJsonNull();
    }

    /**
     * A JSON object as a map of its members' string values; null for a missing member or JSON null.
     */
    public static Map<String, String> fromJsonToMap(JsonElement element) {
        if (!isNotNull(element)) {
            return null;
        }
        return GSON.fromJson(element, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}

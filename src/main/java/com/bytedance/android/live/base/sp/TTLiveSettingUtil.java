package com.bytedance.android.live.base.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Keeps the live settings that the server sends (webcast/setting) in SharedPreferences and reads
 * single values from them, falling back to the caller's default.
 */
public class TTLiveSettingUtil {
    private static final String SP_NAME = "ttlive_sdk_setting";
    private static final String KEY_SETTINGS = "settings";
    private static final Gson GSON = new Gson();

    private static JsonObject sSettings;
    private static Context sContext;

    public static synchronized void updateSettings(Context context, JsonObject settings) {
        if (settings == null) {
            return;
        }
        sContext = context.getApplicationContext();
        JsonObject merged = load();
        for (java.util.Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            merged.add(entry.getKey(), entry.getValue());
        }
        sSettings = merged;
        sp().edit().putString(KEY_SETTINGS, merged.toString()).apply();
    }

    /**
     * Gives the store its context; the stored settings are read again on the next value asked.
     */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        sSettings = null;
    }

    /**
     * The value stored under key, read as the default's type.
     */
    public static synchronized <T> T getValue(String key, T defaultValue) {
        return defaultValue == null ? null : getValue(key, defaultValue.getClass(), defaultValue);
    }

    /**
     * The value stored under key, read as type; the default where none is stored or it does not
     * read as that type.
     */
    public static synchronized <T> T getValue(String key, Type type, T defaultValue) {
        JsonElement element = load().get(key);
        if (element == null || element.isJsonNull()) {
            return defaultValue;
        }
        try {
            T value = GSON.fromJson(element, type);
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private static JsonObject load() {
        if (sSettings == null) {
            sSettings = new JsonObject();
            if (sContext != null) {
                String saved = sp().getString(KEY_SETTINGS, null);
                if (saved != null) {
                    try {
                        sSettings = JsonParser.parseString(saved).getAsJsonObject();
                    } catch (RuntimeException e) {
                        sSettings = new JsonObject();
                    }
                }
            }
        }
        return sSettings;
    }

    private static SharedPreferences sp() {
        return sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}

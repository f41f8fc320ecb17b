// Stand-in for the A/B mock SDK's data center: serves settings and experiment values by key, typed,
// from the app settings that the settings server last sent (the saved settings data); a key the
// server did not send gives the caller's default.
package com.bytedance.ies.abmock.datacenter;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppContextProvider;
import unnamed.SettingsManager;

public class DataProvider {
    private static volatile DataProvider sInstance;
    private final Gson gson = new Gson();

    public static DataProvider getInstance() {
        if (sInstance == null) {
            synchronized (DataProvider.class) {
                if (sInstance == null) {
                    sInstance = new DataProvider();
                }
            }
        }
        return sInstance;
    }

    private JSONObject values(boolean isAB) {
        JSONObject app = SettingsManager.getLocalSettings(AppContextProvider.getContext()).getAppSettings();
        return app != null ? app : new JSONObject();
    }

    public boolean isKeyExists(String key, boolean isAB) {
        return values(isAB).has(key);
    }

    public int getIntValue(String key, int defaultValue, boolean isAB) {
        return values(isAB).optInt(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue, boolean isAB) {
        return values(isAB).optBoolean(key, defaultValue);
    }

    public Object getValue(String key, boolean isAB, Class type) {
        Object value = values(isAB).opt(key);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            return value.toString();
        }
        return gson.fromJson(value instanceof String ? gson.toJson(value) : value.toString(), type);
    }

    public String[] getStringArrayValue(String key, boolean isAB) {
        JSONArray array = values(isAB).optJSONArray(key);
        if (array == null) {
            return null;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            result[i] = array.optString(i);
        }
        return result;
    }
}

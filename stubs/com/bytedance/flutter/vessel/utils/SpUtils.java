// Stand-in for the Flutter container's (Vessel) SpUtils: the pages' key/value storage, one
// SharedPreferences file per named store, each value kept as its JSON text.
package com.bytedance.flutter.vessel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

public final class SpUtils {
    private static final String STORES = "vessel_storage_names";

    private SpUtils() {
    }

    private static SharedPreferences store(Context context, String name) {
        return context.getSharedPreferences("vessel_storage_" + name, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String name, String key, JsonElement value) {
        SharedPreferences names = context.getSharedPreferences(STORES, Context.MODE_PRIVATE);
        Set<String> all = new HashSet<>(names.getStringSet(STORES, new HashSet<String>()));
        all.add(name);
        names.edit().putStringSet(STORES, all).apply();
        store(context, name).edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * The stored JSON value, or defaultValue when the key is absent.
     */
    public static Object get(Context context, String name, String key, Object defaultValue) {
        String text = store(context, name).getString(key, null);
        return text == null ? defaultValue : JsonParser.parseString(text);
    }

    public static void remove(Context context, String name) {
        store(context, name).edit().clear().apply();
    }

    public static void clear(Context context) {
        SharedPreferences names = context.getSharedPreferences(STORES, Context.MODE_PRIVATE);
        for (String name : names.getStringSet(STORES, new HashSet<String>())) {
            remove(context, name);
        }
        names.edit().clear().apply();
    }
}

/*
 * Provides typed reads and writes over one SharedPreferences file, opened lazily in multi-process
 * mode, with an in-memory map in front of it. get and put dispatch on a PrefKey's declared type
 * and share the cache, which is keyed by the preference name. Doubles are stored as strings, and
 * types without a native SharedPreferences setter are stored as Gson JSON that getObject parses
 * back. Once a key is cached, reads return the cached value without consulting the file again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LiveSdkPrefs {
    public static Gson gson = GsonProvider.getSnakeCaseGson();

    /**
     * Holds boxed values by key name. It is filled by reads and writes and cleared per key when a
     * read yields null or a write is null.
     */
    public static Map<String, Object> cache = new HashMap<>();

    /**
     * Opened on first use by getPrefs, not at class load.
     */
    public static SharedPreferences prefs;

    public static boolean getBoolean(String key, boolean def) {
        return getPrefs().getBoolean(key, def);
    }

    public static Context getContext() {
        return ScreenUtils.getContext();
    }

    public static double getDouble(String key, double def) {
        try {
            // The default passes through String.valueOf and back, so a non-numeric stored string,
            // or a non-string stored value, falls back to def.
            return Double.parseDouble(getPrefs().getString(key, String.valueOf(def)));
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static float getFloat(String key, float def) {
        return getPrefs().getFloat(key, def);
    }

    /**
     * A cache hit returns without checking cls. A missing key parses "", which Gson turns into
     * null, so def is returned and nothing is cached.
     */
    public static <T> T getObject(String key, Class<T> cls, T def) {
        try {
            if (cache.containsKey(key)) {
                return (T) cache.get(key);
            }

            String json = getPrefs().getString(key, "");
            T obj = gson.fromJson(json, cls);
            if (obj == null) {
                cache.remove(key);
            } else {
                cache.put(key, obj);
            }

            return obj != null ? obj : def;
        } catch (Exception e) {
            e.printStackTrace();
            cache.remove(key);
            return def;
        }
    }

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = getContext().getSharedPreferences("live_sdk_core", Context.MODE_MULTI_PROCESS);
        }

        return prefs;
    }

    public static String getString(String key, String def) {
        return getPrefs().getString(key, def);
    }

    public static int getInt(String key, int def) {
        return getPrefs().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return getPrefs().getLong(key, def);
    }

    /**
     * A null key yields null. A cache hit returns before the type is checked.
     */
    public static <T> T get(PrefKey<T> key) {
        if (key == null) {
            return null;
        } else if (cache.containsKey(key.getKey())) {
            return (T) cache.get(key.getKey());
        } else if (key.getType() == Boolean.class) {
            Boolean b = getBoolean(key.getKey(), (Boolean) key.getDefaultValue());

            cache.put(key.getKey(), b);
            return (T) b;
        } else if (key.getType() != Integer.class && key.getType() != Short.class) {
            if (key.getType() == Float.class) {
                Float f = getFloat(key.getKey(), (Float) key.getDefaultValue());

                cache.put(key.getKey(), f);
                return (T) f;
            } else if (key.getType() == Long.class) {
                Long l = getLong(key.getKey(), (Long) key.getDefaultValue());

                cache.put(key.getKey(), l);
                return (T) l;
            } else if (key.getType() == Double.class) {
                Double d = getDouble(key.getKey(), (Double) key.getDefaultValue());

                cache.put(key.getKey(), d);
                return (T) d;
            } else if (key.getType() == String.class) {
                String s = getString(key.getKey(), (String) key.getDefaultValue());

                // Null only when the key is missing and the default is null, so nothing is cached
                // for it.
                if (s == null) {
                    cache.remove(key.getKey());
                } else {
                    cache.put(key.getKey(), s);
                }
                return (T) s;
            } else {
                // getObject does its own caching and default handling.
                return getObject(key.getKey(), key.getType(), key.getDefaultValue());
            }
        } else {
            // Shorts are stored as ints and narrowed on read. A stored 70000 reads back as 4464.
            Integer i = getInt(key.getKey(), ((Number) key.getDefaultValue()).intValue());
            Object v = key.getType() == Short.class ? (Object) i.shortValue() : i;

            cache.put(key.getKey(), v);
            return (T) v;
        }
    }

    public static <T> void put(PrefKey key, T value) {
        // A null key is ignored.
        if (key == null) {

        } else if (value == null) {
            // A null value deletes the entry from both the cache and the file.
            cache.remove(key.getKey());
            getPrefs().edit().remove(key.getKey()).apply();
        } else {
            // The cache receives the value as passed, before the asynchronous apply() writes it
            // out, so an immediate get sees it.
            cache.put(key.getKey(), value);
            if (key.getType() == Boolean.class) {
                getPrefs().edit().putBoolean(key.getKey(), (Boolean) value).apply();
            } else if (key.getType() == Integer.class || key.getType() == Short.class) {
                getPrefs().edit().putInt(key.getKey(), ((Number) value).intValue()).apply();
            } else if (key.getType() == Float.class) {
                getPrefs().edit().putFloat(key.getKey(), (Float) value).apply();
            } else if (key.getType() == Long.class) {
                getPrefs().edit().putLong(key.getKey(), (Long) value).apply();
            } else if (key.getType() == Double.class) {
                // Stored as text so that getDouble can parse it back.
                getPrefs().edit().putString(key.getKey(), value.toString()).apply();
            } else if (key.getType() == String.class) {
                getPrefs().edit().putString(key.getKey(), (String) value).apply();
            } else {
                // Falls through to JSON for any type not matched above; getObject reads it back.
                getPrefs().edit().putString(key.getKey(), gson.toJson(value)).apply();
            }
        }
    }


}

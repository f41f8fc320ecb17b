/*
 * Keeps one wrapper per SharedPreferences file name, handed out by getInstance, with typed put and
 * get methods that never throw. Each put opens its own editor for one key and saves with apply, so
 * the write reaches memory at once and disk later, with no error reported. Any Throwable is
 * swallowed, including the NullPointerException from a wrapper built without a Context: puts then
 * do nothing and gets return the caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SharedPrefsCache {
    /**
     * Entries are added only inside the synchronized getInstance and are never removed. The first
     * wrapper made for a name is kept for the life of the process, and later Context arguments for
     * that name are not used.
     */
    public static Map<String, SharedPrefsCache> instances = new HashMap<>();
    public SharedPreferences prefs;

    public SharedPrefsCache(String spName, Context context) {
        // A null context leaves prefs null, so every later call fails inside its try and falls
        // back.
        if (context == null) {
            return;
        }
        // The application context is used so no Activity is kept.
        this.prefs = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsCache getInstance(String spName, Context context) {
        // A null or empty name maps to "tt_ad_sdk_sp", so getInstance(null, c) and getInstance("",
        // c) return the same object.
        if (TextUtils.isEmpty(spName)) {
            spName = "tt_ad_sdk_sp";
        }
        SharedPrefsCache sp = instances.get(spName);
        if (sp == null) {
            sp = new SharedPrefsCache(spName, context);
            instances.put(spName, sp);
        }
        return sp;
    }

    public void putBoolean(String key, boolean value) {
        try {
            prefs.edit().putBoolean(key, value).apply();
        } catch (Throwable th) {
        }
    }

    public void putFloat(String key, float value) {
        try {
            prefs.edit().putFloat(key, value).apply();
        } catch (Throwable th) {
        }
    }

    public void putInt(String key, int value) {
        try {
            prefs.edit().putInt(key, value).apply();
        } catch (Throwable th) {
        }
    }

    public void putLong(String key, long value) {
        try {
            prefs.edit().putLong(key, value).apply();
        } catch (Throwable th) {
        }
    }

    public void putString(String key, String value) {
        try {
            prefs.edit().putString(key, value).apply();
        } catch (Throwable th) {
        }
    }

    /**
     * The set is handed to the editor as given.
     */
    public void putStringSet(String key, Set<String> value) {
        try {
            prefs.edit().putStringSet(key, value).apply();
        } catch (Throwable th) {
        }
    }

    public String getString(String key) {
        try {
            // A missing key yields "" rather than null.
            return getStringWithDefault(key, "");
        } catch (Throwable th) {
            return null;
        }
    }

    public void remove(String key) {
        try {
            prefs.edit().remove(key).apply();
        } catch (Throwable th) {
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        // The default is also the fallback when the read throws. For example, getInt on a key that
        // holds the String "1" raises ClassCastException inside SharedPreferences, and getInt(key,
        // 0) then returns 0.
        boolean result = defValue;
        try {
            return prefs.getBoolean(key, defValue);
        } catch (Throwable th) {
            return result;
        }
    }

    public float getFloat(String key, float defValue) {
        float result = defValue;
        try {
            return prefs.getFloat(key, defValue);
        } catch (Throwable th) {
            return result;
        }
    }

    public int getInt(String key, int defValue) {
        int result = defValue;
        try {
            return prefs.getInt(key, defValue);
        } catch (Throwable th) {
            return result;
        }
    }

    public long getLong(String key, long defValue) {
        long result = defValue;
        try {
            return prefs.getLong(key, defValue);
        } catch (Throwable th) {
            return result;
        }
    }

    /**
     * Unlike getString, the caller picks the default here, and it may be null.
     */
    public String getStringWithDefault(String key, String defValue) {
        String result = defValue;
        try {
            return prefs.getString(key, defValue);
        } catch (Throwable th) {
            return result;
        }
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> result = defValue;
        try {
            return prefs.getStringSet(key, defValue);
        } catch (Throwable th) {
            return result;
        }
    }
}

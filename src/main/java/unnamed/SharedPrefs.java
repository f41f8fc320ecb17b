/*
 * Wraps a SharedPreferences file with an editor that is created lazily and shared by every put.
 * apply or save commits that editor and drops it, so the next put starts a fresh one. Each factory
 * call returns a new wrapper, so two wrappers of the same file do not share pending edits. Reads
 * go straight to the preferences and do not see puts that have not been committed yet.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A SharedPreferences file with one pending edit: puts collect in the editor until apply (in the
 * background) or save (at once).
 */
public final class SharedPrefs {
    public final SharedPreferences prefs;
    /**
     * Null when no edit is pending; edit() creates it.
     */
    public SharedPreferences.Editor editor;

    public SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPrefs init(Context context, String name) {
        return get(context, name);
    }

    public static SharedPrefs get(Context context, String name) {
        return new SharedPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * The app's default preferences file.
     */
    public static SharedPrefs getInstance(Context context) {
        return new SharedPrefs(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Returns the same editor until apply or save clears it, so changes made directly on the
     * returned editor are committed together with the puts.
     */
    public SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    /**
     * Booleans, ints, longs and floats keep their type; anything else is stored as its string.
     */
    public SharedPrefs put(String key, Object value) {
        if (value instanceof Boolean) {
            edit().putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            edit().putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            edit().putLong(key, (Long) value);
        } else if (value instanceof Float) {
            edit().putFloat(key, (Float) value);
        } else {
            // Covers strings, other objects and null. A Double 1.5, for example, is stored as the
            // string "1.5". A null value goes to putString as null, which in SharedPreferences
            // removes the key.
            edit().putString(key, value != null ? value.toString() : null);
        }
        return this;
    }

    public SharedPrefs putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    /**
     * Does nothing when nothing was put; otherwise the write reaches disk in the background.
     */
    public void apply() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    /**
     * commit writes synchronously and blocks the caller; its boolean result is not used here.
     */
    public void save() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}

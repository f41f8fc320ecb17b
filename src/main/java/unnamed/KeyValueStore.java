/*
 * A process-wide singleton that keeps string settings in the app's private share_sdk_config
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The share SDK's settings store: strings kept in the app's shared preferences.
 */
public class KeyValueStore {
    private static final KeyValueStore INSTANCE = new KeyValueStore();

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on every call rather than cached, so AppHolder must already hold the app before any
     * read or write.
     */
    private SharedPreferences preferences() {
        return AppHolder.get().getApp().getSharedPreferences("share_sdk_config", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; a getString right after it still sees the new
        // value.
        preferences().edit().putString(key, value).apply();
    }
}

/*
 * Caches one long setting kept in the shared preferences of a SettingsStore. The value is read
 * lazily on the first get, and each set writes through to the preferences and the cache together.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class LongPreference {
    public long cachedValue;
    public final long defaultValue;
    public boolean loaded;
    public final String key;
    public final SettingsStore preferences;

    public LongPreference(SettingsStore settingsStore, String key, long defaultValue) {
        this.preferences = settingsStore;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final long getCachedValue() {
        // After the first read, gets return the cached field, so changes made to the preferences
        // by other code are not picked up.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = SettingsStore.getSharedPreferences(this.preferences).getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    @WorkerThread
    public final void setCachedValue(long value) {
        SharedPreferences.Editor edit = SettingsStore.getSharedPreferences(this.preferences).edit();
        edit.putLong(this.key, value);
        // apply() writes asynchronously, but the field is updated at once so later gets see the
        // new value.
        edit.apply();
        this.cachedValue = value;
    }
}

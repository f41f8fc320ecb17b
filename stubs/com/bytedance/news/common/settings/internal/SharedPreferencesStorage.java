// Stand-in for the settings SDK's default Storage: one SharedPreferences file per settings storage key.
package com.bytedance.news.common.settings.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.news.common.settings.api.Storage;

public class SharedPreferencesStorage implements Storage {
    private final SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    public SharedPreferencesStorage(Context context, String storageKey) {
        mPreferences = context.getSharedPreferences(storageKey + ".sp", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        if (mEditor == null) {
            mEditor = mPreferences.edit();
        }
        return mEditor;
    }

    @Override
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    @Override
    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    @Override
    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    @Override
    public synchronized void putString(String key, String value) {
        editor().putString(key, value);
    }

    @Override
    public synchronized void putInt(String key, int value) {
        editor().putInt(key, value);
    }

    @Override
    public synchronized void putLong(String key, long value) {
        editor().putLong(key, value);
    }

    @Override
    public synchronized void putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
    }

    @Override
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    @Override
    public synchronized void apply() {
        if (mEditor != null) {
            mEditor.apply();
            mEditor = null;
        }
    }
}

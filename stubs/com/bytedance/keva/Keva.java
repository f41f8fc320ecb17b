// Stand-in for the Keva key-value storage SDK: each repo is a SharedPreferences file.
package com.bytedance.keva;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public class Keva {
    private static final String REPO_PREFIX = "keva_";
    private static final ConcurrentHashMap<String, Keva> sRepos = new ConcurrentHashMap<>();

    private final SharedPreferences mPreferences;

    private Keva(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    private static Context context() {
        Context context = KevaBuilder.getInstance().getContext();
        return context != null ? context : ActivityThread.currentApplication();
    }

    private static Keva repo(Context context, String fileName) {
        Keva keva = sRepos.get(fileName);
        if (keva == null) {
            keva = new Keva(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
            Keva previous = sRepos.putIfAbsent(fileName, keva);
            if (previous != null) {
                keva = previous;
            }
        }
        return keva;
    }

    public static Keva getRepo(String name) {
        return repo(context(), REPO_PREFIX + name);
    }

    /**
     * The mode (single or multi process) makes no difference here.
     */
    public static Keva getRepo(String name, int mode) {
        return getRepo(name);
    }

    public static Keva getRepoSync(String name, int mode) {
        return getRepo(name);
    }

    /**
     * A repo over the existing SharedPreferences file of that name.
     */
    public static Keva getRepoFromSp(Context context, String name, int mode) {
        return repo(context, name);
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        if (!mPreferences.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(mPreferences.getLong(key, 0L));
    }

    public void storeInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void storeLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void storeBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void storeString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void storeDouble(String key, double value) {
        mPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public void erase(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}

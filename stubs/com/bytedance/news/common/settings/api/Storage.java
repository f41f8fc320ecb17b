// Stand-in for the settings SDK's Storage: the key-value store behind one settings interface.
package com.bytedance.news.common.settings.api;

public interface Storage {
    String getString(String key);

    int getInt(String key);

    long getLong(String key);

    boolean getBoolean(String key);

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putBoolean(String key, boolean value);

    boolean contains(String key);

    void apply();
}

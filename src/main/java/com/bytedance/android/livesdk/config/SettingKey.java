package com.bytedance.android.livesdk.config;

import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * One live setting: its name in the settings the server sends, its type and the value used
 * while the server gave none.
 */
public class SettingKey<T> {
    private final String name;
    private final Type type;
    private final T defaultValue;

    public SettingKey(String name, T defaultValue) {
        this(name, defaultValue.getClass(), defaultValue);
    }

    public SettingKey(String name, TypeToken<T> typeToken, T defaultValue) {
        this(name, typeToken.getType(), defaultValue);
    }

    private SettingKey(String name, Type type, T defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return TTLiveSettingUtil.getValue(name, type, defaultValue);
    }
}

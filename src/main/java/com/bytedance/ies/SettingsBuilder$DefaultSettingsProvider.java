package com.bytedance.ies;

/**
 * Supplies a default settings object of type T.
 */
public interface SettingsBuilder$DefaultSettingsProvider<T> {
     T getDefaultSettings();
}

package com.bytedance.platform.settingsx.api;

/**
 * Marks a settings interface that the settingsx storage also keeps.
 */
public interface ISettings {
}

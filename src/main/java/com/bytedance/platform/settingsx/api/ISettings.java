package com.bytedance.platform.settingsx.api;

/**
 * Marks a settings interface that the settingsx storage also keeps.
 */
public interface ISettings {
    /**
     * Drops what was read before, so the next read takes the stored value again.
     */
    void updateSettings();
}

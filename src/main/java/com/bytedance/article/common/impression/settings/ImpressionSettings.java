package com.bytedance.article.common.impression.settings;

import com.bytedance.news.common.settings.api.annotation.ISettings;

import unnamed.ImpressionConfig;
import unnamed.SettingsStorageKey;

/**
 * Implementations cache and store this config under the key impression_settings.
 */
@SettingsStorageKey(storageKey = "impression_settings")
public interface ImpressionSettings extends ISettings, com.bytedance.platform.settingsx.api.ISettings {

    ImpressionConfig getImpressionConfig();

    /**
     * Whether trackers time how long each item stays visible, for the duration and max_duration
     * of its record.
     */
    static boolean isDurationEnabled() {
        return true;
    }
}

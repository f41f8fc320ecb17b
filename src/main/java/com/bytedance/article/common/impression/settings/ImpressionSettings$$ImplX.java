/*
 * Serves impression_settings through the settingsx path. A read is delegated to SettingsManager
 * when SettingsRouter routes the key; otherwise it uses a local cache that SettingsFetcher fills.
 * updateSettings() clears that cache, so the next read fetches again.
 */
package com.bytedance.article.common.impression.settings;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.ImpressionConfig;
import unnamed.SettingsAccessTracker;
import unnamed.SettingsData;
import unnamed.SettingsFetcher;
import unnamed.SettingsManager;
import unnamed.SettingsRegistry;
import unnamed.SettingsRouter;
import unnamed.SettingsTracker;

public class ImpressionSettings$$ImplX implements ImpressionSettings {

    private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

    public ImpressionSettings$$ImplX() {
        SettingsRegistry.register("impression_settings", ImpressionSettings.class);
    }



    @Nullable
    @Override
    public ImpressionConfig getImpressionConfig() {
        SettingsAccessTracker.recordAccess("impression_settings");

        if (SettingsRouter.shouldRoute("impression_settings")) {
            return SettingsManager.get(ImpressionSettings.class).getImpressionConfig();
        }

        Object value = mCachedSettings.get("impression_settings");

        // A null fetch result is not cached, since the map rejects null, so each read tries the
        // fetch again and may return null.
        if (value == null) {

            final long startTime = System.currentTimeMillis();
            value = SettingsFetcher.fetch(">impression_settings");
            if (null != value) {
                mCachedSettings.put("impression_settings", value);
            }
            SettingsTracker.trace(">impression_settings", 1, 1,
                    startTime);
        }
        return (ImpressionConfig) value;
    }


    @Override
    public void updateSettings() {
        // Only the no-arg update touches this cache; the SettingsData variant does nothing.
        mCachedSettings.clear();
    }

    @Override
    public void updateSettings(SettingsData settingsData) {

    }
}

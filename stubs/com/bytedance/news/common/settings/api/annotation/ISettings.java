// Stand-in for the settings SDK's ISettings: a settings interface that takes new settings data.
package com.bytedance.news.common.settings.api.annotation;

import unnamed.SettingsData;

public interface ISettings {
    void updateSettings(SettingsData settingsData);
}

// Stand-in for the settings SDK's SettingsUpdateListener: told of each new settings data.
package com.bytedance.news.common.settings;

import unnamed.SettingsData;

public interface SettingsUpdateListener {
    void onSettingsUpdate(SettingsData settingsData);
}

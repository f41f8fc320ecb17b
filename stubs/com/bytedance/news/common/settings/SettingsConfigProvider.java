// Stand-in for the settings SDK's SettingsConfigProvider: the app's settings configuration.
package com.bytedance.news.common.settings;

import unnamed.SettingsConfig;
import unnamed.SettingsLazyConfig;

public interface SettingsConfigProvider {
    SettingsConfig getConfig();

    SettingsLazyConfig getLazyConfig();
}

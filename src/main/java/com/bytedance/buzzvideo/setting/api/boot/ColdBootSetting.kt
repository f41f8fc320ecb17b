/*
 * Declares the settings contract kept under the cold_boot_setting storage key, whose getter yields
 * an optional RefreshStrategyConfig. It also has a Noop implementation that returns a freshly
 * built default on each call and ignores every update.
 */
package com.bytedance.buzzvideo.setting.api.boot

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.RefreshStrategyConfig
import unnamed.RefreshStrategyConfigBuilder
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "cold_boot_setting")

interface ColdBootSetting :ISettings {

    fun getColdBootSettingBean(): RefreshStrategyConfig?
    class Noop : ColdBootSetting {
        override fun getColdBootSettingBean(): RefreshStrategyConfig {
            return RefreshStrategyConfigBuilder().create()
        }

        override fun updateSettings(data: SettingsData?) {
        }
    }
}

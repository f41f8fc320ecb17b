/*
 * Declares the settings contract for the video_tab_category_red_tip_priority storage key,
 * returning an optional RedTipConfig. It also has a Noop variant that builds a new default on each
 * call and discards updates.
 */
package com.bytedance.buzzvideo.setting.api.category

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.RedTipConfig
import unnamed.RedTipConfigBuilder
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "video_tab_category_red_tip_priority")

interface RedTipOptSetting :ISettings {

    fun redTipOptAndPriority(): RedTipConfig?
    class Noop : RedTipOptSetting {
        override fun redTipOptAndPriority(): RedTipConfig {
            return RedTipConfigBuilder().create()
        }

        override fun updateSettings(data: SettingsData?) {
        }
    }
}

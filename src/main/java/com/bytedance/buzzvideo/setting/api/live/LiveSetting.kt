/*
 * Declares the settings stored under "live_setting": a profile entrance config and a live
 * prediction setting. Noop ignores updates and returns what each builder's create() produces.
 */
package com.bytedance.buzzvideo.setting.api.live

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.LivePredictionSetting
import unnamed.LivePredictionSettingBuilder
import unnamed.ProfileEntranceConfig
import unnamed.ProfileEntranceConfigBuilder
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "live_setting") interface
LiveSetting : ISettings {
  // Declared non-null, so callers need no null check; the implementation returns a builder default
  // when nothing is stored.
  fun getLiveConfig(): ProfileEntranceConfig

  fun getLivePredictionSetting(): LivePredictionSetting?

  class Noop : LiveSetting {

    override fun updateSettings(settingsData: SettingsData?) {
    }

    override fun getLiveConfig() = ProfileEntranceConfigBuilder().create()

    override fun getLivePredictionSetting() = LivePredictionSettingBuilder().create()
  }
}

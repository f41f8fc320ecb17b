/*
 * Declares the settings stored under "h5_settings": a map of H5 settings and a FalconList; Noop
 * ignores updates and returns an empty map and a new FalconList.
 */
package com.bytedance.buzzvideo.setting.api.h5

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.FalconList
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "h5_settings") interface H5Settings : ISettings {
  fun getH5SettingsMap(): Map<String, Any>?

  fun getFalconList(): FalconList?

  class Noop : H5Settings {

    override fun updateSettings(settingsData: SettingsData?) {
    }

    override fun getH5SettingsMap() = hashMapOf<String, Any>()

    override fun getFalconList() = FalconList()
  }
}

/*
 * Declares the settings contract for the push guide configuration under "push_setting"; Noop
 * returns the default provider's object and ignores updates.
 */
package com.bytedance.buzzvideo.setting.api.push

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.PushGuideSetting
import unnamed.SettingsData
import unnamed.SettingsDefaultProvider
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "push_setting")
interface PushSetting : ISettings {

    fun getPushGuideSetting(): PushGuideSetting?

    class Noop : PushSetting {
        override fun updateSettings(settingsData: SettingsData?) {
        }

        override fun getPushGuideSetting(): PushGuideSetting? {
            // A fresh default is built on every call, with no caching.
            return SettingsDefaultProvider().create()
        }
    }

}

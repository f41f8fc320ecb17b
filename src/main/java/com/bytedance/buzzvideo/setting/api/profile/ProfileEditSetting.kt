/*
 * Declares the settings contract for the profile description letter limit, stored under
 * "profile_edit_setting"; Noop returns the default provider's value and ignores every update.
 */
package com.bytedance.buzzvideo.setting.api.profile

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.DefaultHundredProvider
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "profile_edit_setting")
interface ProfileEditSetting : ISettings {

    // 填写个人描述最大字数
    fun getUserDescriptionLetterLimit(): Int

    class Noop : ProfileEditSetting {
        override fun getUserDescriptionLetterLimit(): Int {
            // A new provider is built on each call, and nothing is cached.
            return DefaultHundredProvider().create()
        }

        override fun updateSettings(settingsData: SettingsData?) {
            // 忽略具体业务逻辑
        }
    }
}

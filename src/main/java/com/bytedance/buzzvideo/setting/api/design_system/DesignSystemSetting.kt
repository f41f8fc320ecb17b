/*
 * Declares the settings contract stored under "design_system_setting". It has one boolean flag and
 * a Noop that ignores updates and always answers true.
 */
package com.bytedance.buzzvideo.setting.api.design_system

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "design_system_setting")
interface DesignSystemSetting: ISettings{
    fun useNewBrandColor(): Boolean
    class Noop : DesignSystemSetting {
        override fun updateSettings(settingsData: SettingsData?) {

        }
        override fun useNewBrandColor(): Boolean = true

    }
}

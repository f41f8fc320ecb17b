/*
 * Declares the two account settings stored under the key "account_setting", which also prefixes
 * the version keys that AccountSetting$$Impl uses. Noop builds a fresh default from the same
 * provider classes on every read and ignores updates.
 */
package com.bytedance.buzzvideo.setting.api.account

import com.bytedance.news.common.settings.api.annotation.ISettings

import unnamed.LoginMethodsDefaultProvider
import unnamed.LoginPlatformConfig
import unnamed.LoginUiConfig
import unnamed.LogSettingsDefaultProvider
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "account_setting")
interface AccountSetting : ISettings{

    val accountConfig: LoginUiConfig?

    val loginPlatformOrder: LoginPlatformConfig?

    public class Noop : AccountSetting {

        override val accountConfig: LoginUiConfig?
            get() = LogSettingsDefaultProvider().create()

        override val loginPlatformOrder: LoginPlatformConfig?
            get() = LoginMethodsDefaultProvider().create()


        override fun updateSettings(settingsData: SettingsData?) {
        }
    }
}

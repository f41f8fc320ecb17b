/*
 * Declares the comic settings contract stored under comic_setting: a single request interval in
 * seconds, plus a Noop that ignores updates and always returns 300.
 */
package com.bytedance.buzzvideo.setting.api.comic

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "comic_setting")
interface ComicSetting : ISettings {
    class Noop : ComicSetting {
        override fun updateSettings(settingsData: SettingsData?) {
        }
        override val comicConfigRequestIntervalInSeconds = 300L //漫画配置接口请求间隔5分钟
    }
    /**
     * 漫画配置接口请求间隔（秒）
     */
    val comicConfigRequestIntervalInSeconds: Long
}

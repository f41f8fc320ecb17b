/*
 * Declares the settings stored under "no_interesting_setting": a nullable FeedActions read plus
 * updateSettings from ISettings. Noop always returns null and ignores updates.
 */
package com.bytedance.buzzvideo.setting.api.action.nointeresteing

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.FeedActions
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "no_interesting_setting")
interface NoInterestSetting : ISettings {
    /**
     * @return 反馈选项列表
     */
    val noInterestList: FeedActions?

    class Noop : NoInterestSetting {

        override val noInterestList: FeedActions?
            get() = null

        override fun updateSettings(settingsData: SettingsData?) {

        }
    }
}

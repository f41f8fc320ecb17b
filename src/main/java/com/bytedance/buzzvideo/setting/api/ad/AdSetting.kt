/*
 * Declares the four ad settings kept under the "ad_setting" storage key, plus a Noop
 * implementation. Noop returns fixed values that match the defaults AdSetting$$Impl falls back to
 * when Storage lacks a key.
 */
package com.bytedance.buzzvideo.setting.api.ad

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.AdConfig
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "ad_setting")
interface AdSetting : ISettings {
    /**
     * @return 广告配置
     */
    val adConfig: AdConfig?

    /**
     * @return 片尾广告完成展示的时长（毫秒）
     */
    val postPatchAdCompleteShowTimeMs: Long

    /**
     * @return 展示片尾广告的视频最低时长
     */
    val postPatchMinVideoLength: Int

    /**
     * @return 请求片尾广告的比例
     */
    val requestPostPatchAdPercent: Int

    /**
     * Fallback values: 5000 ms, 10 and 80.
     */
    class Noop : AdSetting {

        /**
         * Unlike the nullable interface property, Noop never returns null; it returns an AdConfig
         * built from an empty list.
         */
        override val adConfig: AdConfig
            get() = AdConfig(emptyList())

        override val postPatchAdCompleteShowTimeMs: Long
            get() = 5000

        override val postPatchMinVideoLength: Int
            get() = 10

        override val requestPostPatchAdPercent: Int
            get() = 80

        /**
         * Ignores its argument, so Noop values never change.
         */
        override fun updateSettings(settingsData: SettingsData?) {

        }
    }
}

/*
 * Declares the detail-page settings contract stored under "detail_setting". It has two boolean
 * flags and a Noop that ignores updates, answering false for the first flag and true for the
 * second.
 */
package com.bytedance.buzzvideo.setting.api.detail

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "detail_setting")
interface DetailSetting: ISettings{
    fun showRelatedNewsBelowComment(): Boolean
    fun showToolbarShare(): Boolean
    class Noop : DetailSetting {
        // 相关推荐是否放到评论下方（true放评论后）
        override fun showRelatedNewsBelowComment(): Boolean = false
        // 是否显示分享入口
        override fun showToolbarShare(): Boolean = true
        override fun updateSettings(settingsData: SettingsData?) {

        }
    }
}

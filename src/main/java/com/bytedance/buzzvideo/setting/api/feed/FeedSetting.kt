/*
 * Declares the feed settings contract stored under "feed_setting": two int values and one boolean.
 * The Noop ignores updates and returns 0, NORMAL and true.
 */
package com.bytedance.buzzvideo.setting.api.feed

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey (storageKey = "feed_setting")
interface FeedSetting : ISettings {
    // Values meant for getFeedBuzzCommentType. NORMAL equals the implementation's missing-key
    // default of 0, and no shown code rejects other stored ints.
    companion object{
        const val NORMAL = 0 // 不改变
        const val HIDE_DISLIKE = 1 // 去掉负反馈
        const val HIDE_DISLIKE_SHOW_SHARE = 2 // 去掉负反馈加分享按钮
    }
    fun getFeedBuzzCommentType() : Int
    fun getFeedAddShareEntranceExp() : Int
    //双击返回开关
    fun doubleCheckBackPressed(): Boolean
    class Noop : FeedSetting {

        override fun doubleCheckBackPressed(): Boolean = true
        override fun updateSettings(settingsData: SettingsData?) {

        }

        override fun getFeedAddShareEntranceExp(): Int = 0

        override fun getFeedBuzzCommentType(): Int = NORMAL

    }
}

/*
 * Declares the comment settings contract stored under comment_setting: a load-more batch size, a
 * maximum comment length, two boolean switches and three JSON-backed config objects. The object
 * getters may return null, but Noop never does: it ignores updates and returns 15, 2000, false for
 * both switches, and freshly constructed beans.
 */
package com.bytedance.buzzvideo.setting.api.comment

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.ArticleCommentTipsBean
import unnamed.BuzzCommentTopicEntranceConfig
import unnamed.CommentConfig
import unnamed.SettingsData
import unnamed.SettingsStorageKey

@SettingsStorageKey(storageKey = "comment_setting")
interface CommentSetting : ISettings {
    class Noop : CommentSetting {
        override fun updateSettings(settingsData: SettingsData?) {
        }

        override fun commentBatchCount(): Int {
            return 15
        }

        override fun getCommentConfig(): CommentConfig {
            return CommentConfig()
        }

        override fun enableFullscreenCommentUiOpt(): Boolean {
            return false
        }

        override fun getArticleCommentTips(): ArticleCommentTipsBean {
            return ArticleCommentTipsBean()
        }

        override fun getCommentMaxLength(): Int {
            return 2000
        }

        override fun getBuzzCommentTopicEntranceConfig(): BuzzCommentTopicEntranceConfig {
            return BuzzCommentTopicEntranceConfig()
        }

        override fun jumpDetailIfClickingMessageOrPushAboutComment(): Boolean {
            return false
        }

    }

    /**
     * Size of each load-more batch of comments; the storage-backed implementation keeps it under
     * load_more_comment_count with the same default of 15.
     */
    fun commentBatchCount(): Int

    /**
     * 评论相关配置
     */
    fun getCommentConfig(): CommentConfig?

    fun enableFullscreenCommentUiOpt(): Boolean

    /**
     * 文章评论提示文案
     */
    fun getArticleCommentTips(): ArticleCommentTipsBean?

    fun getCommentMaxLength(): Int

    fun getBuzzCommentTopicEntranceConfig(): BuzzCommentTopicEntranceConfig?


    /**
     * 点击评论相关的消息或者push打开时的跳转处理
     */
    fun jumpDetailIfClickingMessageOrPushAboutComment(): Boolean
}

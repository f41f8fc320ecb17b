/*
 * Implements CommentSetting over a Storage. updateSettings follows the same version-checked reload
 * path as ComicSetting$$Impl to pick a SettingsData, copies each key present in its JSON into
 * storage, commits and records the token. Int and boolean getters read storage directly with fixed
 * defaults. The three object getters parse a stored JSON string with Gson into a bean, falling
 * back to a Default subclass, and memoize the result in mCachedSettings. Whenever updateSettings
 * rewrites one of those keys it evicts the cached entry, so the next read re-parses. Every getter
 * first marks its key exposed and, when enabled, logs the access.
 */
package com.bytedance.buzzvideo.setting.api.comment

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContextProvider
import unnamed.ArticleCommentTipsBean
import unnamed.ArticleCommentTipsDefault
import unnamed.BuzzCommentTopicEntranceConfig
import unnamed.BuzzCommentTopicEntranceConfigDefault
import unnamed.CommentConfig
import unnamed.CommentConfigDefault
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.JsonBooleans
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4
import com.google.gson.reflect.TypeToken

/**
 * With a null storage nothing is ever written and every getter returns its default; the object
 * getters then build and cache a Default instance.
 */
class `CommentSetting$$Impl`(private val mStorage: Storage?) : CommentSetting {
    companion object {
        /**
         * Compared with the version saved under this interface's key; a mismatch forces a reload
         * of saved data on the next null update.
         */
        private const val VERSION = -472447421
        private val GSON = Gson()
    }

    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Caches parsed config beans by storage key. ConcurrentHashMap rejects null values, which is
     * why the getters only put non-null results.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    /**
     * Supplies a new instance for each of the three Default classes and null for any other class;
     * DefaultInstanceFactory.obtain receives it alongside the class to build.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            return when (c) {
                CommentConfigDefault::class.java -> {
                    CommentConfigDefault() as T
                }
                ArticleCommentTipsDefault::class.java -> {
                    ArticleCommentTipsDefault() as T
                }
                BuzzCommentTopicEntranceConfigDefault::class.java -> {
                    BuzzCommentTopicEntranceConfigDefault() as T
                }
                else -> null
            }
        }
    }

    private val mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())

    /**
     * A non-null argument skips all reload logic and is applied as is.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val versionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var data = settingsData

        // A null argument means no fresh data; the branches below may load saved data, and if none
        // does, storage and cache are left untouched.
        if (data == null) {
            // 版本变化时重新加载本地保存的配置
            if (VERSION != versionStore.getVersion("comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting")) {

                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")

                try {
                    // With the flag set, the version stamp is written only when data loaded, so a
                    // failed load is retried next time; otherwise it is written regardless.
                    if (ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (data != null) {
                            versionStore.setVersion(
                                "comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting",
                                VERSION
                            )
                        }
                    } else {
                        versionStore.setVersion(
                            "comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting",
                            VERSION
                        )
                    }
                } catch (e: Throwable) {
                    // If reading the flag throws, stamping requires loaded data and the error is
                    // reported.
                    if (data != null) {
                        versionStore.setVersion(
                            "comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting",
                            VERSION
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (versionStore.needUpdate(
                    "comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting",
                    ""
                )
            ) {
                // The version is unchanged but needUpdate reports true, so saved data is loaded
                // without touching the stamp.
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
            } else {
                try {
                    // The version matches and no update is needed, so data loads once per key
                    // while the migration mark is unset; the mark is then set so later calls skip
                    // this.
                    if (data == null && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (!versionStore.isOneSpMigrated("comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting")) {
                            data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
                            versionStore.setOneSpMigrated("comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }


        // Keys absent from the JSON are not written; each keeps its previous stored value and
        // cached object.
        if (data != null && mStorage != null) {
            val jsonObject = data.getSettingsJson()
            if (jsonObject != null) {
                if (jsonObject.has("load_more_comment_count")) {
                    mStorage.putInt(
                        "load_more_comment_count",
                        jsonObject.optInt("load_more_comment_count")
                    )
                }
                if (jsonObject.has("jump_detail_if_click_message_about_comment")) {
                    mStorage.putBoolean(
                        "jump_detail_if_click_message_about_comment",
                        JsonBooleans.getBoolean(jsonObject, "jump_detail_if_click_message_about_comment")
                    )
                }
                // Config objects are stored as raw JSON strings and parsed only on read.
                if (jsonObject.has("comment_config")) {
                    mStorage.putString("comment_config", jsonObject.optString("comment_config"))
                    // Evicting here makes the next getCommentConfig re-parse the new string;
                    // without it, the object parsed from the old string would keep being returned.
                    mCachedSettings.remove("comment_config")
                }
                if (jsonObject.has("article_comment_tips")) {
                    mStorage.putString(
                        "article_comment_tips",
                        jsonObject.optString("article_comment_tips")
                    )
                    mCachedSettings.remove("article_comment_tips")
                }

                if (jsonObject.has("group_comment_max_text_length")) {
                    mStorage.putInt(
                        "group_comment_max_text_length",
                        jsonObject.optInt("group_comment_max_text_length")
                    )
                }

                if (jsonObject.has("enable_full_screen_comment_ui_opt")) {
                    mStorage.putBoolean(
                        "enable_full_screen_comment_ui_opt",
                        JsonBooleans.getBoolean(jsonObject, "enable_full_screen_comment_ui_opt")
                    )
                }

                if (jsonObject.has("buzz_comment_topic_entrance_config")) {
                    mStorage.putString(
                        "buzz_comment_topic_entrance_config",
                        jsonObject.optString("buzz_comment_topic_entrance_config")
                    )
                    mCachedSettings.remove("buzz_comment_topic_entrance_config")
                }
            }

            // Commits all puts at once; the token is saved afterwards, only for data that was
            // applied.
            mStorage.apply()

            versionStore.setToken(
                "comment_setting_com.bytedance.buzzvideo.setting.api.comment.CommentSetting",
                data.getToken()
            )
        }

    }


    /**
     * Reads group_comment_max_text_length, defaulting to 2000, the same number the Noop in the
     * interface uses.
     */
    override fun getCommentMaxLength(): Int {
        mExposedManager.markExposed("group_comment_max_text_length")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            // The new Throwable carries the caller's stack trace into the logged exception.
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = group_comment_max_text_length time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }

        // The default applies both for null storage and for a missing key; for example, after an
        // update with group_comment_max_text_length 500 this returns 500, and before any such
        // update it returns 2000.
        return mStorage?.let {
            if (mStorage.contains("group_comment_max_text_length")) {
                mStorage.getInt("group_comment_max_text_length")
            } else {
                2000
            }
        } ?: 2000
    }

    /**
     * Reads enable_full_screen_comment_ui_opt, false when storage is null or the key was never
     * written.
     */
    override fun enableFullscreenCommentUiOpt(): Boolean {
        mExposedManager.markExposed("enable_full_screen_comment_ui_opt")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = enable_full_screen_comment_ui_opt time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }


        return mStorage?.let {
            if (mStorage.contains("enable_full_screen_comment_ui_opt")) {
                mStorage.getBoolean("enable_full_screen_comment_ui_opt")
            } else {
                false
            }
        } ?: false
    }

    /**
     * Resolves the tips bean in up to three steps: a cached object, then the stored JSON string
     * parsed by Gson, then a new ArticleCommentTipsDefault. The result of the last two steps is
     * cached when non-null.
     */
    override fun getArticleCommentTips(): ArticleCommentTipsBean? {
        mExposedManager.markExposed("article_comment_tips")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = article_comment_tips time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }

        // A cache hit skips storage entirely, so a stored string changed by anything other than
        // updateSettings is not seen until the entry is evicted.
        return if (mCachedSettings.containsKey("article_comment_tips")) {
            (mCachedSettings["article_comment_tips"] as ArticleCommentTipsBean?)?.takeIf { it != null }
                ?: (DefaultInstanceFactory.obtain(
                    ArticleCommentTipsDefault::class.java,
                    mInstanceCreator
                ).create().apply {
                    // Reached only if the cached value comes out null; a default is returned and
                    // the event reported.
                    iEnsure?.ensureNotReachHere("value == null article_comment_tips")
                })
        } else {
            val value: ArticleCommentTipsBean?

            if (mStorage != null && mStorage.contains("article_comment_tips")) {
                val jsonString = mStorage.getString("article_comment_tips")
                value = try {
                    GSON.fromJson<ArticleCommentTipsBean>(
                        jsonString,
                        object : TypeToken<ArticleCommentTipsBean>() {

                        }.type
                    )
                } catch (e: Exception) {
                    // A malformed string yields a default that still gets cached below, so the
                    // parse error is reported once and the default is served until the next update
                    // evicts the key.
                    DefaultInstanceFactory.obtain(
                        ArticleCommentTipsDefault::class.java,
                        mInstanceCreator
                    ).create().apply {
                        iEnsure?.ensureNotReachHere(e, "gson from json error$jsonString")
                        e.printStackTrace()
                    }
                }
            } else {
                // With no stored string, the default is built and cached like a parsed value.
                value = DefaultInstanceFactory.obtain(
                    ArticleCommentTipsDefault::class.java,
                    mInstanceCreator
                ).create()
            }

            // Two threads that miss the cache together may both parse; the later put replaces the
            // earlier object.
            if (value != null) {
                mCachedSettings["article_comment_tips"] = value
                value
            } else {
                // A null value is never cached, so this branch builds a fresh default and reports
                // on each call that reaches it.
                DefaultInstanceFactory.obtain(ArticleCommentTipsDefault::class.java, mInstanceCreator)
                    .create().apply {
                        iEnsure?.ensureNotReachHere("value == null key = article_comment_tips")
                    }
            }
        }
    }

    /**
     * Same three-step lookup as getArticleCommentTips, for comment_config with
     * CommentConfigDefault as the fallback type.
     */
    override fun getCommentConfig(): CommentConfig? {
        mExposedManager.markExposed("comment_config")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = comment_config time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }

        return if (mCachedSettings.containsKey("comment_config")) {
            (mCachedSettings["comment_config"] as CommentConfig?)?.takeIf { it != null }
                ?: (DefaultInstanceFactory.obtain(
                    CommentConfigDefault::class.java,
                    mInstanceCreator
                ).create().apply {
                    iEnsure?.ensureNotReachHere("value == null comment_config")
                })
        } else {
            val value: CommentConfig?

            if (mStorage != null && mStorage.contains("comment_config")) {
                // Storage holds the string exactly as updateSettings wrote it; parsing happens
                // here only on a cache miss.
                val jsonString = mStorage.getString("comment_config")
                value = try {
                    GSON.fromJson<CommentConfig>(jsonString, object : TypeToken<CommentConfig>() {

                    }.type)
                } catch (e: Exception) {
                    // Parse failures fall back to CommentConfigDefault, which is then cached and
                    // served until updateSettings rewrites comment_config.
                    DefaultInstanceFactory.obtain(CommentConfigDefault::class.java, mInstanceCreator)
                        .create().apply {
                            iEnsure?.ensureNotReachHere(e, "gson from json error$jsonString")
                            e.printStackTrace()
                        }
                }
            } else {
                value = DefaultInstanceFactory.obtain(
                    CommentConfigDefault::class.java,
                    mInstanceCreator
                ).create()
            }

            // A null value, such as a null result from fromJson, is not cached; a fresh uncached
            // default is returned below instead.
            if (value != null) {
                mCachedSettings["comment_config"] = value
                value
            } else {
                DefaultInstanceFactory.obtain(CommentConfigDefault::class.java, mInstanceCreator)
                    .create().apply {
                        iEnsure?.ensureNotReachHere("value == null key = comment_config")
                    }
            }
        }
    }

    /**
     * Same three-step lookup for buzz_comment_topic_entrance_config, with
     * BuzzCommentTopicEntranceConfigDefault as the fallback.
     */
    override fun getBuzzCommentTopicEntranceConfig(): BuzzCommentTopicEntranceConfig? {
        mExposedManager.markExposed("buzz_comment_topic_entrance_config")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = buzz_comment_topic_entrance_config time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }

        return if (mCachedSettings.containsKey("buzz_comment_topic_entrance_config")) {
            (mCachedSettings["buzz_comment_topic_entrance_config"] as BuzzCommentTopicEntranceConfig?)?.takeIf { it != null }
                ?: (DefaultInstanceFactory.obtain(
                    BuzzCommentTopicEntranceConfigDefault::class.java,
                    mInstanceCreator
                ).create().apply {
                    iEnsure?.ensureNotReachHere("value == null buzz_comment_topic_entrance_config")
                })
        } else {
            val value: BuzzCommentTopicEntranceConfig?

            if (mStorage != null && mStorage.contains("buzz_comment_topic_entrance_config")) {
                val jsonString = mStorage.getString("buzz_comment_topic_entrance_config")
                value = try {
                    GSON.fromJson<BuzzCommentTopicEntranceConfig>(
                        jsonString,
                        object : TypeToken<BuzzCommentTopicEntranceConfig>() {

                        }.type
                    )
                } catch (e: Exception) {
                    DefaultInstanceFactory.obtain(
                        BuzzCommentTopicEntranceConfigDefault::class.java,
                        mInstanceCreator
                    ).create().apply {
                        // The raw string is appended to the report so the malformed JSON shows up
                        // in the log.
                        iEnsure?.ensureNotReachHere(e, "gson from json error$jsonString")
                        e.printStackTrace()
                    }
                }
            } else {
                value = DefaultInstanceFactory.obtain(
                    BuzzCommentTopicEntranceConfigDefault::class.java,
                    mInstanceCreator
                ).create()
            }

            // A cached entry stays until updateSettings writes buzz_comment_topic_entrance_config
            // again.
            if (value != null) {
                mCachedSettings["buzz_comment_topic_entrance_config"] = value
                value
            } else {
                DefaultInstanceFactory.obtain(
                    BuzzCommentTopicEntranceConfigDefault::class.java,
                    mInstanceCreator
                ).create().apply {
                    iEnsure?.ensureNotReachHere("value == null key = buzz_comment_topic_entrance_config")
                }
            }
        }
    }

    /**
     * Reads jump_detail_if_click_message_about_comment, false when storage is null or the key was
     * never written.
     */
    override fun jumpDetailIfClickingMessageOrPushAboutComment(): Boolean {
        mExposedManager.markExposed("jump_detail_if_click_message_about_comment")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = jump_detail_if_click_message_about_comment time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }

        return mStorage?.let {
            if (mStorage.contains("jump_detail_if_click_message_about_comment")) {
                mStorage.getBoolean("jump_detail_if_click_message_about_comment")
            } else {
                false
            }
        } ?: false
    }

    /**
     * Reads load_more_comment_count; for example, a server value of 20 written by updateSettings
     * gives 20, otherwise the result is 15.
     */
    override fun commentBatchCount(): Int {
        mExposedManager.markExposed("load_more_comment_count")
        if (ExposedSettingsManager.isReportAccessEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = load_more_comment_count time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
            )
        }

        return mStorage?.let {
            if (mStorage.contains("load_more_comment_count")) {
                mStorage.getInt("load_more_comment_count")
            } else {
                15
            }
        } ?: 15
    }

    /**
     * Resolved once at construction; when null, every report and log call above is skipped.
     */
    private val iEnsure: IEnsure? =
        ServiceLocator4.getService(IEnsure::class.java)
}

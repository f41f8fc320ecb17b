/*
 * Serves six report settings lazily from a key-value Storage that holds each value as a JSON
 * string. A getter parses that string with Gson and keeps the result in a per-key
 * ConcurrentHashMap. A missing, unparseable or null value is replaced by a default from the
 * matching provider, obtained through DefaultInstanceFactory with the local InstanceCreator.
 * updateSettings is the write path: it takes the given SettingsData or loads one after version,
 * reload and migration checks. It then copies the keys present in the data's app settings into
 * Storage, evicts those cache entries so the next get re-parses them, commits, and records the
 * data's token.
 */
package com.bytedance.buzzvideo.setting.api.report

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.ContentToggleConfig
import unnamed.CopyrightInfo
import unnamed.DefaultContentToggleConfigProvider
import unnamed.DefaultCopyrightProvider
import unnamed.DefaultInstanceFactory
import unnamed.DefaultListProvider
import unnamed.ExposedSettingsManager
import unnamed.ReportOption
import unnamed.ServiceLocator4
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import com.google.gson.reflect.TypeToken

/**
 * mStorage may be null; then every getter returns a provider default, and updateSettings writes
 * nothing.
 */
class `ReportSetting$$Impl`(private val mStorage: Storage?) : ReportSetting {
    companion object {
        /**
         * Compared with the version kept in SettingsVersionStore; any difference makes
         * updateSettings load fresh settings data and then store this constant.
         */
        private val VERSION = -446728010
        /**
         * One parser shared by all six getters.
         */
        private val GSON = Gson()
    }
    /**
     * Each getter follows the same order: mark the key exposed, optionally log the access, then
     * read the cache, falling back to Storage and then to a default. Only the key, value type and
     * provider differ between getters.
     */
    override fun getReportCommentOptions(): List<ReportOption>? {
        mExposedManager.markExposed("report_comment_options")
        // When enabled, every read is reported with a new Throwable, so the log carries the
        // caller's stack, the time value and the thread name.
        if (ExposedSettingsManager.isGetReportEnabled()) {
            if (iEnsure != null) {
                iEnsure.reportLogException(Throwable(), "get settings key = report_comment_options time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().name)
            }
        }
        // On a cache hit Storage is not consulted, so a value changes only after updateSettings
        // removes the key.
        var value: List<ReportOption>?
        if (mCachedSettings.containsKey("report_comment_options")) {
            value = mCachedSettings["report_comment_options"] as List<ReportOption>?
            if (value == null) {
                // ConcurrentHashMap cannot hold null, so null here means the entry vanished
                // between containsKey and get, for instance through a concurrent updateSettings
                // eviction. The default is returned but not cached, so the next call reads Storage
                // again.
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null report_comment_options")
                }
            }
        } else {
            // On a cache miss Storage is the source; a null Storage or an absent key goes straight
            // to the default.
            if (mStorage != null && mStorage.contains("report_comment_options")) {
                val json = mStorage.getString("report_comment_options")
                try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // ReportOption elements rather than generic maps.
                    value = GSON.fromJson(json, object : TypeToken<List<ReportOption>>() {}.type)
                } catch (err: Exception) {
                    // Any parse failure, such as malformed JSON or a type mismatch, yields the
                    // default; the raw JSON is attached to the report.
                    value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(err, "gson from json error" + json)
                    }
                    err.printStackTrace()
                }
            } else {
                // This default is cached at the put below. Later calls therefore return the same
                // instance until updateSettings evicts the key.
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
            }
            // value can still be null here: Gson returns null for the JSON text null or for empty
            // input, and a provider's create() may return null. Null cannot go into the
            // ConcurrentHashMap, so it is replaced rather than cached.
            if (value != null) {
                mCachedSettings.put("report_comment_options", value)
            } else {
                // This replacement is returned without caching, so the next call repeats the
                // Storage read and parse.
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = report_comment_options")
                }
            }
        }
        return value
    }
    /**
     * Same flow as getReportCommentOptions; the value is a single ContentToggleConfig object, and
     * the default comes from DefaultContentToggleConfigProvider.
     */
    override fun getReportCopyRight(): ContentToggleConfig? {
        mExposedManager.markExposed("report_copy_right")
        if (ExposedSettingsManager.isGetReportEnabled()) {
            if (iEnsure != null) {
                iEnsure.reportLogException(Throwable(), "get settings key = report_copy_right time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: ContentToggleConfig?
        if (mCachedSettings.containsKey("report_copy_right")) {
            value = mCachedSettings["report_copy_right"] as ContentToggleConfig?
            if (value == null) {
                value = DefaultInstanceFactory.obtain(DefaultContentToggleConfigProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null report_copy_right")
                }
            }
        } else {
            if (mStorage != null && mStorage.contains("report_copy_right")) {
                val json = mStorage.getString("report_copy_right")
                try {
                    // For a non-generic type the TypeToken resolves to ContentToggleConfig itself.
                    value = GSON.fromJson(json, object : TypeToken<ContentToggleConfig>() {}.type)
                } catch (err: Exception) {
                    value = DefaultInstanceFactory.obtain(DefaultContentToggleConfigProvider::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(err, "gson from json error" + json)
                    }
                    err.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.obtain(DefaultContentToggleConfigProvider::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("report_copy_right", value)
            } else {
                value = DefaultInstanceFactory.obtain(DefaultContentToggleConfigProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = report_copy_right")
                }
            }
        }
        return value
    }
    /**
     * Reads the key "feed_report_list"; the method name does not match it, and updateSettings
     * writes this same key.
     */
    override fun getReportFeedOptions(): List<ReportOption>? {
        mExposedManager.markExposed("feed_report_list")
        if (ExposedSettingsManager.isGetReportEnabled()) {
            if (iEnsure != null) {
                iEnsure.reportLogException(Throwable(), "get settings key = feed_report_list time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: List<ReportOption>?
        if (mCachedSettings.containsKey("feed_report_list")) {
            value = mCachedSettings["feed_report_list"] as List<ReportOption>?
            if (value == null) {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null feed_report_list")
                }
            }
        } else {
            if (mStorage != null && mStorage.contains("feed_report_list")) {
                val json = mStorage.getString("feed_report_list")
                try {
                    value = GSON.fromJson(json, object : TypeToken<List<ReportOption>>() {}.type)
                } catch (err: Exception) {
                    value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(err, "gson from json error" + json)
                    }
                    err.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("feed_report_list", value)
            } else {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = feed_report_list")
                }
            }
        }
        return value
    }
    /**
     * Same flow, keyed by "report_options", with a DefaultListProvider default.
     */
    override fun getReportOptions(): List<ReportOption>? {
        mExposedManager.markExposed("report_options")
        if (ExposedSettingsManager.isGetReportEnabled()) {
            if (iEnsure != null) {
                iEnsure.reportLogException(Throwable(), "get settings key = report_options time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: List<ReportOption>?
        if (mCachedSettings.containsKey("report_options")) {
            value = mCachedSettings["report_options"] as List<ReportOption>?
            if (value == null) {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null report_options")
                }
            }
        } else {
            if (mStorage != null && mStorage.contains("report_options")) {
                val json = mStorage.getString("report_options")
                try {
                    value = GSON.fromJson(json, object : TypeToken<List<ReportOption>>() {}.type)
                } catch (err: Exception) {
                    value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(err, "gson from json error" + json)
                    }
                    err.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("report_options", value)
            } else {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = report_options")
                }
            }
        }
        return value
    }
    override fun getReportUrls(): CopyrightInfo? {
        mExposedManager.markExposed("report_urls")
        if (ExposedSettingsManager.isGetReportEnabled()) {
            if (iEnsure != null) {
                iEnsure.reportLogException(Throwable(), "get settings key = report_urls time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: CopyrightInfo?
        if (mCachedSettings.containsKey("report_urls")) {
            value = mCachedSettings["report_urls"] as CopyrightInfo?
            if (value == null) {
                value = DefaultInstanceFactory.obtain(DefaultCopyrightProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null report_urls")
                }
            }
        } else {
            if (mStorage != null && mStorage.contains("report_urls")) {
                val json = mStorage.getString("report_urls")
                try {
                    value = GSON.fromJson(json, object : TypeToken<CopyrightInfo>() {}.type)
                } catch (err: Exception) {
                    value = DefaultInstanceFactory.obtain(DefaultCopyrightProvider::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(err, "gson from json error" + json)
                    }
                    err.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.obtain(DefaultCopyrightProvider::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("report_urls", value)
            } else {
                value = DefaultInstanceFactory.obtain(DefaultCopyrightProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = report_urls")
                }
            }
        }
        return value
    }
    /**
     * Reads the key "report_user_profile"; the stored JSON is parsed as a ReportOption list.
     */
    override fun getReportUserOptions(): List<ReportOption>? {
        mExposedManager.markExposed("report_user_profile")
        if (ExposedSettingsManager.isGetReportEnabled()) {
            if (iEnsure != null) {
                iEnsure.reportLogException(Throwable(), "get settings key = report_user_profile time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: List<ReportOption>?
        if (mCachedSettings.containsKey("report_user_profile")) {
            value = mCachedSettings["report_user_profile"] as List<ReportOption>?
            if (value == null) {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null report_user_profile")
                }
            }
        } else {
            if (mStorage != null && mStorage.contains("report_user_profile")) {
                val json = mStorage.getString("report_user_profile")
                try {
                    value = GSON.fromJson(json, object : TypeToken<List<ReportOption>>() {}.type)
                } catch (err: Exception) {
                    value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(err, "gson from json error" + json)
                    }
                    err.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("report_user_profile", value)
            } else {
                value = DefaultInstanceFactory.obtain(DefaultListProvider::class.java, mInstanceCreator).create()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = report_user_profile")
                }
            }
        }
        return value
    }
    /**
     * Passing non-null data skips all version handling, and that data is applied directly. Passing
     * null lets this method decide whether to load data from SettingsDataLoader at all. When
     * nothing is loaded, neither Storage nor the cache is touched.
     */
    override fun updateSettings(getSettingsValue: SettingsData?) {
        val versionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var settingsData: SettingsData? = getSettingsValue
        if (settingsData == null) {
            // Version mismatch: data is loaded once, and this class's VERSION is stored so that
            // later calls take the else branch.
            if (VERSION != versionStore.getVersion("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting")) {
                settingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
                try {
                    // In one-sp mode the version is stored only when loading produced data, so a
                    // failed load is retried on the next call. Otherwise it is stored regardless
                    // of the load result.
                    if (ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (settingsData != null) {
                            versionStore.setVersion("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting", VERSION)
                        }
                    } else {
                        versionStore.setVersion("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting", VERSION)
                    }
                } catch (throwable: Throwable) {
                    // If the mode check throws, the version is still stored, but only when data
                    // was loaded.
                    if (settingsData != null) {
                        versionStore.setVersion("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting", VERSION)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // Versions match: a reload happens only when the version store reports one is
                // needed for this key.
                if (versionStore.needsReload("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting", "")) {
                    settingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
                } else {
                    try {
                        // settingsData is always null on this path, because non-null input skipped
                        // the whole block. The check therefore reduces to the one-sp flag. The
                        // load runs once per key, and markOneSpMigrated stops it from repeating.
                        if (settingsData == null && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                            if (!versionStore.isOneSpMigrated("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting")) {
                                settingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
                                versionStore.markOneSpMigrated("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting")
                            }
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        // Writes happen only when both data and storage exist.
        var json: JSONObject?
        if (settingsData != null) {
            if (mStorage != null) {
                // Only the app-settings object is read; a null result skips the copies but still
                // commits and stores the token.
                json =  settingsData.getAppSettings()
                if (json != null) {
                    // Each block copies one key as its raw text: optString returns a nested array
                    // or object as its JSON text, which the getter later parses back. Removing the
                    // cache entry forces that re-parse, while keys absent from the JSON keep their
                    // stored and cached values.
                    if (json.has("report_comment_options")) {
                        mStorage.putString("report_comment_options", json.optString("report_comment_options"))
                        mCachedSettings.remove("report_comment_options")
                    }
                    if (json.has("feed_report_list")) {
                        mStorage.putString("feed_report_list", json.optString("feed_report_list"))
                        mCachedSettings.remove("feed_report_list")
                    }
                    if (json.has("report_user_profile")) {
                        mStorage.putString("report_user_profile", json.optString("report_user_profile"))
                        mCachedSettings.remove("report_user_profile")
                    }
                    if (json.has("report_options")) {
                        mStorage.putString("report_options", json.optString("report_options"))
                        mCachedSettings.remove("report_options")
                    }
                    if (json.has("report_copy_right")) {
                        mStorage.putString("report_copy_right", json.optString("report_copy_right"))
                        mCachedSettings.remove("report_copy_right")
                    }
                    if (json.has("report_urls")) {
                        mStorage.putString("report_urls", json.optString("report_urls"))
                        mCachedSettings.remove("report_urls")
                    }
                }
                // A single commit covers every key written above.
                mStorage.apply()
                // The token is recorded only after storage has been committed.
                versionStore.setToken("report_settings_com.bytedance.buzzvideo.setting.api.report.ReportSetting", settingsData.getToken())
            } else {
                // With no storage nothing is written and no token is recorded, although any
                // version changes above are already stored.
                return
            }
        }
    }
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed values by storage key: getters fill it on a miss, and updateSettings evicts the
     * keys it rewrites. Entries are never null.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    /**
     * Used by DefaultInstanceFactory.obtain to build default providers: each known provider class
     * gets a new instance.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == DefaultListProvider::class.java) {
                @Suppress("UNCHECKED_CAST")
                return DefaultListProvider() as T
            }
            if (clazz == DefaultListProvider::class.java) {
                @Suppress("UNCHECKED_CAST")
                return DefaultListProvider() as T
            }
            if (clazz == DefaultListProvider::class.java) {
                @Suppress("UNCHECKED_CAST")
                return DefaultListProvider() as T
            }
            if (clazz == DefaultListProvider::class.java) {
                @Suppress("UNCHECKED_CAST")
                return DefaultListProvider() as T
            }
            if (clazz == DefaultContentToggleConfigProvider::class.java) {
                @Suppress("UNCHECKED_CAST")
                return DefaultContentToggleConfigProvider() as T
            }
            if (clazz == DefaultCopyrightProvider::class.java) {
                @Suppress("UNCHECKED_CAST")
                return DefaultCopyrightProvider() as T
            }
            // Any class not listed above gets null.
            return null
        }
    }
    /**
     * Fetched once during construction, when the property initializers run in declaration order,
     * and used by every getter to mark keys as exposed.
     */
    private val mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
    /**
     * May be null; every use is guarded, so reports are skipped when the service is unavailable.
     */
    private val iEnsure = ServiceLocator4.getService(IEnsure::class.java)
}

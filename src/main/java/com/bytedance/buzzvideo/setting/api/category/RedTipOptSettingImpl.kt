/*
 * Returns one RedTipConfig by trying three sources in turn: the cachedSettings map, the string
 * stored for its key in the injected Storage parsed by Gson, and a builder-made default.
 * updateSettings feeds that Storage: for a null argument it consults SettingsVersionStore to
 * choose whether to load settings data itself, then writes only this key's string and evicts the
 * cached object. Because the two methods meet only in cachedSettings and Storage, the first read
 * after an update that carried the key parses the new string. Errors from parsing and from flag
 * checks are reported to the optional IEnsure service.
 */
package com.bytedance.buzzvideo.setting.api.category

import androidx.annotation.Nullable
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.RedTipConfig
import unnamed.RedTipConfigBuilder
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * A null storage leaves the getter on defaults and makes updateSettings return without writing.
 */
class `RedTipOptSetting$$Impl`(private var storage: Storage?) : RedTipOptSetting {
    private val stickySettings: MutableMap<String, Any?> = ConcurrentHashMap()
    private val transientSettings: MutableMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds only non-null configs, since ConcurrentHashMap refuses null values and the getter
     * checks for null before storing.
     */
    private val cachedSettings: MutableMap<String, Any?> = ConcurrentHashMap()
    /**
     * Handed to DefaultInstanceFactory; only RedTipConfigBuilder is built, and any other class
     * yields null.
     */
    private val creator = object : InstanceCreator {
        override fun <T> create(target: Class<T>): T? {
            if (target == RedTipConfigBuilder::class.java) {
                return RedTipConfigBuilder() as T
            }
            return null
        }
    }
    private val exposedSettingsManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
    /**
     * All calls on it are null-safe, so an unregistered service just drops the reports.
     */
    private var ensure: IEnsure?= ServiceLocator4.getService(IEnsure::class.java)
    companion object {
        private val GSON = Gson()
        // updateSettings compares this with the int kept under the storage key joined with the
        // interface name.
        private const val VERSION = 1401840105
    }

    @Nullable
    override fun redTipOptAndPriority(): RedTipConfig? {
        // Each call is reported, whether or not it is a cache hit.
        exposedSettingsManager.reportAccess("video_tab_category_red_tip_priority")
        // Debug-only: a fresh Throwable records the calling stack for the log without being
        // thrown.
        if (ExposedSettingsManager.isDebugMode()) {
            ensure?.reportLogException(
                Throwable(),
                "get settings key = video_tab_category_red_tip_priority time = " + ExposedSettingsManager.getCurrentTime() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: RedTipConfig?
        if (cachedSettings.containsKey("video_tab_category_red_tip_priority")) {
            // A mapped null cannot come from this class's own put, yet it is still answered with
            // an uncached default.
            value = cachedSettings["video_tab_category_red_tip_priority"] as RedTipConfig?
            if (value == null) {
                value = DefaultInstanceFactory.of(RedTipConfigBuilder::class.java, creator).create()
                ensure?.ensureNotReachHere("value == null video_tab_category_red_tip_priority")
            }
        } else {
            val storage = storage
            if (storage != null && storage.contains("video_tab_category_red_tip_priority")) {
                val json = storage.getString("video_tab_category_red_tip_priority")
                try {
                    // A stored JSON literal null parses to null without throwing and is handled by
                    // the null check after this block.
                    value = GSON.fromJson<RedTipConfig>(
                        json,
                        object : TypeToken<RedTipConfig?>() {}.type
                    )
                } catch (e: Exception) {
                    // Example: a truncated string such as {"a": throws here, and the non-null
                    // default built instead is cached below. It is then served until
                    // updateSettings writes the key again.
                    value = DefaultInstanceFactory.of(RedTipConfigBuilder::class.java, creator)
                        .create()
                    ensure?.ensureNotReachHere(e,"gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.of(RedTipConfigBuilder::class.java, creator)
                    .create()
            }
            if (value != null) {
                cachedSettings["video_tab_category_red_tip_priority"] = value
            } else {
                // Left uncached, so each later call retries Storage.
                value = DefaultInstanceFactory.of(RedTipConfigBuilder::class.java, creator)
                    .create()
                ensure?.ensureNotReachHere("value == null key = video_tab_category_red_tip_priority")
            }
        }
        return value
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val settingsVersionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        if (data == null) {
            //版本号变化时重新加载settings数据
            if (VERSION != settingsVersionStore.getInt("video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name)) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                try {
                    // With the flag on, VERSION is stamped only if data came back, so an empty
                    // load retries on the next null call. With the flag off, VERSION is stamped
                    // unconditionally.
                    if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                        if (data != null) {
                            settingsVersionStore.putInt(
                                "video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name,
                                VERSION
                            )
                        }
                    } else {
                        settingsVersionStore.putInt(
                            "video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name,
                            VERSION
                        )
                    }
                } catch (e: Throwable) {
                    // A throwing flag read falls back to the flag-on rule and then reports the
                    // error.
                    if (data != null) {
                        settingsVersionStore.putInt(
                            "video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name,
                            VERSION
                        )
                    }
                    ensure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                }
            } else {
                if (settingsVersionStore.getString(
                        "video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name,
                        ""
                    )
                ) {
                    data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                } else {
                    try {
                        // The extra load happens only while the flag is on and this key is not yet
                        // marked, and markMigrated follows the load.
                        if (data == null && ExposedSettingsManager.isUseOneSpForAppSettings() &&
                            !settingsVersionStore.isMigrated(
                                "video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name
                            )
                        ) {
                            data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                            settingsVersionStore.markMigrated("video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name)
                        }
                    } catch (e: Throwable) {
                        ensure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = storage
        // Nothing is written and no version is saved when storage or data is missing.
        if (storage == null || data == null) return
        val json = data.getJson()
        if (json != null) {
            //只更新当前这个配置的值，而不是所有配置的值
            if (json.has("video_tab_category_red_tip_priority")) {
                storage.putString("video_tab_category_red_tip_priority", json.optString("video_tab_category_red_tip_priority"))
                // Dropping the cached object forces the next read to parse the string just
                // written.
                cachedSettings.remove("video_tab_category_red_tip_priority")
            }
        }
        // Runs even if json was null or had no entry for this key.
        storage.apply()
        // Saves the data's version under the composite key after the Storage apply.
        settingsVersionStore.putString(
            "video_tab_category_red_tip_priority" + "_" + RedTipOptSetting::class.java.name,
            data.getVersion()
        )
    }
}

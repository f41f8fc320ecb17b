/*
 * Serves one RefreshStrategyConfig by checking the in-memory cachedSettings map first, then
 * Gson-parsing the string kept in the injected Storage, then building a default. updateSettings is
 * the write side: given null, it may load settings data itself, guided by SettingsVersionStore,
 * and it then copies only this key's string into Storage and evicts the cached object. The getter
 * and the updater share cachedSettings and Storage, so a read after an update that carried the key
 * re-parses the new string. Parse and flag-check failures are passed to the optional IEnsure
 * service.
 */
package com.bytedance.buzzvideo.setting.api.boot

import androidx.annotation.Nullable
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.RefreshStrategyConfig
import unnamed.RefreshStrategyConfigBuilder
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * With a null storage, the getter serves a built default and updateSettings returns before writing
 * anything.
 */
class `ColdBootSetting$$Impl`(private var storage: Storage?) : ColdBootSetting {
    private val stickySettings: MutableMap<String, Any?> = ConcurrentHashMap()
    private val transientSettings: MutableMap<String, Any?> = ConcurrentHashMap()
    /**
     * ConcurrentHashMap rejects null values, so the getter stores a config here only after its
     * non-null check.
     */
    private val cachedSettings: MutableMap<String, Any?> = ConcurrentHashMap()
    /**
     * It builds only RefreshStrategyConfigBuilder and answers null for any other class.
     */
    private val creator = object : InstanceCreator {
        override fun <T> create(target: Class<T>): T? {
            if (target == RefreshStrategyConfigBuilder::class.java) {
                return RefreshStrategyConfigBuilder() as T
            }
            return null
        }
    }
    private val exposedSettingsManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
    /**
     * Every use below is a safe call, so reports are skipped when the service is absent.
     */
    private var ensure: IEnsure?= ServiceLocator4.getService(IEnsure::class.java)
    companion object {
        private val GSON = Gson()
        // Compared in updateSettings with the int saved under this key joined with the interface
        // name.
        private const val VERSION = 1152838526
    }

    @Nullable
    override fun getColdBootSettingBean(): RefreshStrategyConfig? {
        // Runs before the cache check, so cache hits are reported too.
        exposedSettingsManager.reportAccess("cold_boot_setting")
        // The Throwable is built only to carry the caller's stack into the log and is never
        // thrown.
        if (ExposedSettingsManager.isDebugMode()) {
            ensure?.reportLogException(
                Throwable(),
                "get settings key = cold_boot_setting time = " + ExposedSettingsManager.getCurrentTime() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: RefreshStrategyConfig?
        if (cachedSettings.containsKey("cold_boot_setting")) {
            value = cachedSettings["cold_boot_setting"] as RefreshStrategyConfig?
            if (value == null) {
                value = DefaultInstanceFactory.of(RefreshStrategyConfigBuilder::class.java, creator).create()
                ensure?.ensureNotReachHere("value == null cold_boot_setting")
            }
        } else {
            val storage = storage
            if (storage != null && storage.contains("cold_boot_setting")) {
                val json = storage.getString("cold_boot_setting")
                try {
                    // Gson returns null for the JSON literal null, so that case reaches the null
                    // check below rather than the catch.
                    value = GSON.fromJson<RefreshStrategyConfig>(
                        json,
                        object : TypeToken<RefreshStrategyConfig?>() {}.type
                    )
                } catch (e: Exception) {
                    // Example: stored text such as {broken lands here, and the non-null default
                    // built here is cached below. Later calls then skip re-parsing until
                    // updateSettings rewrites the key.
                    value = DefaultInstanceFactory.of(RefreshStrategyConfigBuilder::class.java, creator)
                        .create()
                    ensure?.ensureNotReachHere(e,"gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                value = DefaultInstanceFactory.of(RefreshStrategyConfigBuilder::class.java, creator)
                    .create()
            }
            if (value != null) {
                cachedSettings["cold_boot_setting"] = value
            } else {
                // This default is not cached, so the next call reads Storage again.
                value = DefaultInstanceFactory.of(RefreshStrategyConfigBuilder::class.java, creator)
                    .create()
                ensure?.ensureNotReachHere("value == null key = cold_boot_setting")
            }
        }
        return value
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val settingsVersionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        if (data == null) {
            //版本号变化时重新加载settings数据
            if (VERSION != settingsVersionStore.getInt("cold_boot_setting" + "_" + ColdBootSetting::class.java.name)) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                try {
                    // With the flag on, VERSION is stamped only when the load returned data, so a
                    // failed load repeats on the next null update. With the flag off, VERSION is
                    // stamped regardless.
                    if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                        if (data != null) {
                            settingsVersionStore.putInt(
                                "cold_boot_setting" + "_" + ColdBootSetting::class.java.name,
                                VERSION
                            )
                        }
                    } else {
                        settingsVersionStore.putInt(
                            "cold_boot_setting" + "_" + ColdBootSetting::class.java.name,
                            VERSION
                        )
                    }
                } catch (e: Throwable) {
                    // If reading the flag throws, the flag-on rule applies before the error is
                    // reported.
                    if (data != null) {
                        settingsVersionStore.putInt(
                            "cold_boot_setting" + "_" + ColdBootSetting::class.java.name,
                            VERSION
                        )
                    }
                    ensure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                }
            } else {
                if (settingsVersionStore.getString(
                        "cold_boot_setting" + "_" + ColdBootSetting::class.java.name,
                        ""
                    )
                ) {
                    data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                } else {
                    try {
                        // Loads only when the flag is on and isMigrated is false for this key,
                        // then marks the key migrated.
                        if (data == null && ExposedSettingsManager.isUseOneSpForAppSettings() &&
                            !settingsVersionStore.isMigrated(
                                "cold_boot_setting" + "_" + ColdBootSetting::class.java.name
                            )
                        ) {
                            data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                            settingsVersionStore.markMigrated("cold_boot_setting" + "_" + ColdBootSetting::class.java.name)
                        }
                    } catch (e: Throwable) {
                        ensure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = storage
        // Without storage or data, nothing is written and no version is recorded.
        if (storage == null || data == null) return
        val json = data.getJson()
        if (json != null) {
            //只更新当前这个配置的值，而不是所有配置的值
            if (json.has("cold_boot_setting")) {
                storage.putString("cold_boot_setting", json.optString("cold_boot_setting"))
                // Evicting after the write makes the next getter call parse the new string.
                cachedSettings.remove("cold_boot_setting")
            }
        }
        // Called even when json is null or lacks this key.
        storage.apply()
        settingsVersionStore.putString(
            "cold_boot_setting" + "_" + ColdBootSetting::class.java.name,
            data.getVersion()
        )
    }
}

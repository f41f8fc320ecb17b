/*
 * Serves two account settings, each stored as a JSON string in a Storage. Each is parsed with Gson
 * on first read and kept in a concurrent cache, so later reads skip both the disk and the parsing.
 * When nothing is stored, parsing throws or the result is null, the getter builds a default
 * through DefaultInstanceFactory, using a separate provider class for each key. updateSettings is
 * the only writer: it copies raw strings from incoming data into storage and evicts the matching
 * cache entries. When given null, it uses stored version markers to decide whether to pull data
 * from SettingsDataLoader instead.
 */
package com.bytedance.buzzvideo.setting.api.account

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson

import java.util.concurrent.ConcurrentHashMap

import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.LoginMethodsDefaultProvider
import unnamed.LoginPlatformConfig
import unnamed.LoginUiConfig
import unnamed.LogSettingsDefaultProvider
import unnamed.ServiceLocator4
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import com.google.gson.reflect.TypeToken

public open class `AccountSetting$$Impl` : AccountSetting {
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds parsed values by key. Only non-null values are put here, since ConcurrentHashMap
     * rejects null. updateSettings removes an entry whenever it writes that key.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * May be null. In that case both getters always fall back to defaults, and updateSettings
     * returns before writing anything.
     */
    private var mStorage: Storage?
    private val mInstanceCreator: InstanceCreator = object:InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            return (
                if (c == LoginMethodsDefaultProvider::class.java) {
                    LoginMethodsDefaultProvider()
                } else if (c == LogSettingsDefaultProvider::class.java) {
                    LogSettingsDefaultProvider()
                } else {
                    null
                } )as T?
        }
    }
    private val mExposedManager: ExposedSettingsManager =
        ExposedSettingsManager.getInstance(AppContextProvider.getContext())
    /**
     * Looked up once in the constructor and may be null, which is why every report goes through a
     * safe call.
     */
    private var iEnsure: IEnsure?

    constructor(storage: Storage?) {
        mStorage = storage
        iEnsure = ServiceLocator4.get(IEnsure::class.java)
    }

    /**
     * Lookup order is cache, then storage, then default. After one successful read, the same
     * object is returned until updateSettings evicts the key. Defaults for this key come from
     * LogSettingsDefaultProvider.
     */
    override val accountConfig: LoginUiConfig?
        get() {
            mExposedManager.recordAccess("account_config")
            // When isDebug() is true, every read reports a new Throwable, so the caller's stack
            // trace, the time and the thread are logged for this key.
            if (ExposedSettingsManager.isDebug()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = account_config time = " + ExposedSettingsManager.getCurrentTime() + " thread name = " + Thread.currentThread().name
                )
            }

            if (mCachedSettings.containsKey("account_config")){
                val cachedSetting = mCachedSettings.get("account_config") as LoginUiConfig?
                if (cachedSetting == null) {
                    val def  = DefaultInstanceFactory.of(
                        LogSettingsDefaultProvider::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null account_config")
                    return def
                }
                return cachedSetting
            }

            var v: LoginUiConfig?
            if (mStorage != null && mStorage!!.contains("account_config")) {
                val realDiskData = mStorage!!.getString("account_config")
                try {
                    v =
                        GSON.fromJson<LoginUiConfig>(realDiskData, object : TypeToken<LoginUiConfig?>() {}.type)
                } catch (e: Exception) {
                    // A parse failure yields the default, which is cached below like any parsed
                    // value. The bad string is therefore not reparsed until new data replaces it.
                    v  = DefaultInstanceFactory.of(
                        LogSettingsDefaultProvider::class.java,
                        mInstanceCreator
                    ).create()

                    iEnsure?.ensureNotReachHere(e, ("gson from json error" + realDiskData))
                    e.printStackTrace()
                }
            } else {
                // 没有存过
                v = DefaultInstanceFactory.of(LogSettingsDefaultProvider::class.java, mInstanceCreator).create()
            }

            // Example: if stored JSON parses to an object, that object is cached and returned. If
            // Gson yields null, for instance for a JSON null literal, nothing is cached and a
            // fresh default is returned on every read.
            if (v != null) {
                mCachedSettings.put("account_config", v)
            }else {
                val def  = DefaultInstanceFactory.of(
                    LogSettingsDefaultProvider::class.java,
                    mInstanceCreator
                ).create()

                iEnsure?.ensureNotReachHere("value == null key = account_config")
                return def
            }
            return v
        }

    /**
     * Follows the same lookup sequence as accountConfig, under its own key, with
     * LoginMethodsDefaultProvider as the default source.
     */
    override val loginPlatformOrder: LoginPlatformConfig?
        get() {
            mExposedManager.recordAccess("migrated_login_platform_order")
            if (ExposedSettingsManager.isDebug()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = migrated_login_platform_order time = " + ExposedSettingsManager.getCurrentTime() + " thread name = " + Thread.currentThread().name
                )
            }

            if (mCachedSettings.containsKey("migrated_login_platform_order")){
                val cachedSetting = mCachedSettings.get("migrated_login_platform_order") as LoginPlatformConfig?
                if (cachedSetting == null) {
                    val def  = DefaultInstanceFactory.of(
                        LoginMethodsDefaultProvider::class.java,
                        mInstanceCreator
                    ).create()

                    iEnsure?.ensureNotReachHere("value == null migrated_login_platform_order")
                    return def
                }
                return cachedSetting
            }

            var v: LoginPlatformConfig?
            if (mStorage != null && mStorage!!.contains("migrated_login_platform_order")) {
                val realDiskData = mStorage!!.getString("migrated_login_platform_order")
                try {
                    v =
                        GSON.fromJson<LoginPlatformConfig>(realDiskData, object : TypeToken<LoginPlatformConfig?>() {}.type)
                } catch (e: Exception) {
                    v  = DefaultInstanceFactory.of(
                        LoginMethodsDefaultProvider::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere(e, ("gson from json error" + realDiskData))
                    e.printStackTrace()
                }
            } else {
                // 没有存过
                v = DefaultInstanceFactory.of(LoginMethodsDefaultProvider::class.java, mInstanceCreator).create()
            }

            if (v != null) {
                mCachedSettings.put("migrated_login_platform_order", v)
            }else {
                val def  = DefaultInstanceFactory.of(
                    LoginMethodsDefaultProvider::class.java,
                    mInstanceCreator
                ).create()

                iEnsure?.ensureNotReachHere("value == null key = migrated_login_platform_order")
                return def
            }
            return v
        }


    /**
     * A non-null argument is written straight to storage. A null argument first tries to obtain
     * data from SettingsDataLoader. The method then returns without writing if it still has no
     * data or no storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val settingsVersionStore = SettingsVersionStore.getInstance(
            AppContextProvider.getContext()
        )
        // 空指针配置逻辑
        if (settingsData == null) {
            // Case one: the stored version marker differs from VERSION, so data is loaded. VERSION
            // is then recorded unconditionally, unless one-SP mode is on, in which case it is
            // recorded only when the load produced data. If querying that mode throws, VERSION is
            // recorded only with data and the error is reported.
            if (VERSION != settingsVersionStore.getVersion("account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting")) {
                settingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext())
                    .load("")

                try {
                    if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                        if (settingsData != null) {
                            settingsVersionStore.putVersion(
                                "account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting",
                                VERSION
                            )
                        }
                    } else {
                        settingsVersionStore.putVersion(
                            "account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting",
                            VERSION
                        )
                    }
                } catch (t: Throwable) {
                    if (settingsData != null) {
                        settingsVersionStore.putVersion(
                            "account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting",
                            VERSION
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (settingsVersionStore.isEmpty(
                    "account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting",
                    ""
                )
            ) {
                settingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext())
                    .load("")
            } else {
                // Case three: in one-SP mode, data is loaded once and the key is marked saved, so
                // later null updates with a matching version skip the load.
                try {
                    // 收口业务, 需要额外处理下旧版本的保存
                    if (settingsData == null && ExposedSettingsManager.isUseOneSpForAppSettings()
                        && !settingsVersionStore.isSaved("account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting")
                    ) {
                        settingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext())
                            .load("")
                        settingsVersionStore.markSaved("account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val editor = mStorage
        if (settingsData == null || editor == null) {
            return
        }

        val json = settingsData.getJsonObject()
        if (json != null) {
            // Only keys present in the data are written; absent keys keep their stored string and
            // cached object. Removing the cache entry makes the next getter call parse the new
            // string.
            if (json.has("migrated_login_platform_order")) {
                val newValue = json.optString("migrated_login_platform_order")
                editor.putString("migrated_login_platform_order", newValue)
                mCachedSettings.remove("migrated_login_platform_order")
            }
            if (json.has("account_config")) {
                val newValue = json.optString("account_config")
                editor.putString("account_config", newValue)
                mCachedSettings.remove("account_config")
            }
        }

        // Edits are applied before the data's own version is stored for this key, a value separate
        // from the VERSION marker written above.
        editor.apply()
        settingsVersionStore.putValue(
            "account_setting_com.bytedance.buzzvideo.setting.api.account.AccountSetting",
            settingsData.getVersion()
        )
    }

    companion object {
        private val GSON: Gson = Gson()

        /**
         * Compared with the stored marker in updateSettings; whenever the two differ, the next
         * null update reloads data.
         */
        private val VERSION = 253054086
    }
}

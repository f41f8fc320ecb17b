/*
 * Implements ComicSetting on top of a Storage. updateSettings uses the given SettingsData or, when
 * that is null, reloads saved data in three cases: the stored version stamp differs from VERSION,
 * needUpdate reports true, or a one-time migration is pending. It then writes
 * comic_config_request_interval into storage, commits and records the data's token. The getter
 * reads that key back with a 300-second fallback, marking it exposed and optionally logging each
 * access.
 */
package com.bytedance.buzzvideo.setting.api.comic

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContextProvider
import unnamed.ExposedSettingsManager
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4

class `ComicSetting$$Impl`(private val mStorage: Storage?) : ComicSetting {
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            return null
        }

    }

    companion object {
        /**
         * Compared against the version saved under this interface's key; any mismatch forces a
         * reload of saved settings data on the next null update.
         */
        private const val VERSION = -1422281234
        private val GSON = Gson()
    }

    private val mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())

    override fun updateSettings(settingsData: SettingsData?) {
        val versionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var data = settingsData

        // A null argument means no fresh data; one of the three branches below may load saved data
        // instead, and if none does, storage is left untouched.
        if (data == null) {
            // 版本变化时重新加载本地保存的配置
            if (VERSION != versionStore.getVersion("comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting")) {

                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")

                try {
                    // With the flag set, the stamp is written only when data actually loaded, so a
                    // failed load is retried on the next call; without it, the stamp is written
                    // regardless.
                    if (ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (data != null) {
                            versionStore.setVersion(
                                "comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting",
                                VERSION
                            )
                        }
                    } else {
                        versionStore.setVersion(
                            "comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting",
                            VERSION
                        )
                    }
                } catch (e: Throwable) {
                    // If reading the flag throws, stamping falls back to requiring loaded data,
                    // and the error is reported.
                    if (data != null) {
                        versionStore.setVersion(
                            "comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting",
                            VERSION
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (versionStore.needUpdate(
                    "comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting",
                    ""
                )
            ) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
            } else {
                try {
                    // Reached only when the version matches and no update is needed; the load
                    // happens at most once per key because the migration mark is set right after
                    // it.
                    if (data == null && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (!versionStore.isOneSpMigrated("comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting")) {
                            data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).loadSettingsData("")
                            versionStore.setOneSpMigrated("comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }


        if (data != null && mStorage != null) {
            val jsonObject = data.getSettingsJson()
            if (jsonObject != null) {
                // Only keys present in the JSON are written, so an absent key keeps whatever value
                // storage held before.
                if (jsonObject.has("comic_config_request_interval")) {
                    mStorage.putLong(
                        "comic_config_request_interval",
                        jsonObject.optLong("comic_config_request_interval")
                    )
                }
            }

            // Commits the batched puts; the token is saved only after this, and only for data that
            // was applied.
            mStorage.apply()

            versionStore.setToken(
                "comic_setting_com.bytedance.buzzvideo.setting.api.comic.ComicSetting",
                data.getToken()
            )
        }

    }


    override val comicConfigRequestIntervalInSeconds: Long
        get() {
            mExposedManager.markExposed("comic_config_request_interval")
            if (ExposedSettingsManager.isReportAccessEnabled()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = comic_config_request_interval time = ${ExposedSettingsManager.getReportTime()} thread name = ${Thread.currentThread().name}"
                )
            }
            // Falls back to 300 both when storage is null and when the key was never written; for
            // example, a stored 60 returns 60 and an empty storage returns 300.
            return mStorage?.let {
                if (mStorage.contains("comic_config_request_interval")) {
                    mStorage.getLong("comic_config_request_interval")
                } else {
                    300L
                }
            } ?: 300L
        }

    private val iEnsure: IEnsure? =
        ServiceLocator4.getService(IEnsure::class.java)
}

/*
 * Serves the four ad settings from a Storage, and updateSettings refreshes that Storage from
 * settings JSON. Each getter first marks its key as exposed and, when reporting is enabled, logs a
 * report of the read. It then returns the stored value or a fixed default. adConfig is kept as a
 * JSON string, parsed with Gson on first read and cached in mCachedSettings. updateSettings
 * removes that cache entry whenever it stores a new string, so the next read parses the fresh
 * value.
 */
package com.bytedance.buzzvideo.setting.api.ad

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AdConfig
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ErrorCodeListProvider
import unnamed.ExposedSettingsManager
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4
import com.google.gson.reflect.TypeToken

class `AdSetting$$Impl`(private var mStorage: Storage?) : AdSetting {

    companion object {
        /**
         * Compared against the version stored for this interface's key; a different number makes
         * updateSettings reload settings data when none is passed in.
         */
        private const val VERSION = 377136406
        private const val KEY_COMMON_AD_CONFIG = "common_ad_config"
        private const val KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME = "post_patch_ad_complete_show_time"
        private const val KEY_POST_PATCH_MIN_VIDEO_LENGTH = "ad_postpatch_min_video_length"
        private const val KEY_REQUEST_POST_PATCH_AD_PERCENT = "ad_postpatch_load_ad_opportunity"
        /**
         * One shared Gson instance, used only to parse the adConfig string.
         */
        private val GSON = Gson()
    }

    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds only the parsed AdConfig under KEY_COMMON_AD_CONFIG. It is filled by the adConfig
     * getter and cleared by updateSettings.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    /**
     * Passed to DefaultInstanceFactory for the fallback path; it builds ErrorCodeListProvider and
     * returns null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == ErrorCodeListProvider::class.java) ErrorCodeListProvider() as T else null
        }
    }

    private var mExposedManager: ExposedSettingsManager

    private var iEnsure: IEnsure?

    init {
        mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
        // May be null; every report call uses ?. so, without the service, reads and updates still
        // run but report nothing.
        iEnsure = ServiceLocator4.getService(IEnsure::class.java)
    }

    override val adConfig: AdConfig?
        get() {
            mExposedManager.markExposed(KEY_COMMON_AD_CONFIG)
            // A fresh Throwable is logged so the report carries the caller's stack, along with the
            // key, the report time and the thread name.
            if (ExposedSettingsManager.isReportSettingsGetEnabled()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = "
                        + KEY_COMMON_AD_CONFIG
                        + " time = "
                        + ExposedSettingsManager.getReportTime()
                        + " thread name = "
                        + Thread.currentThread().name
                )
            }
            // ConcurrentHashMap cannot hold null values, so a null here can only mean
            // updateSettings removed the entry between containsKey and get. That case falls back
            // to the default and is reported.
            if (mCachedSettings.containsKey(KEY_COMMON_AD_CONFIG)) {
                var value = mCachedSettings[KEY_COMMON_AD_CONFIG] as AdConfig?

                if (value == null) {
                    // Default obtained through DefaultInstanceFactory with ErrorCodeListProvider
                    // and mInstanceCreator. It is returned without being cached.
                    value = DefaultInstanceFactory.obtain(
                        ErrorCodeListProvider::class.java,
                        mInstanceCreator
                    ).create()

                    iEnsure?.ensureNotReachHere("value == null common_ad_config")

                }
                return value
            }
            var obj: AdConfig?
            if (null != mStorage && mStorage!!.contains(KEY_COMMON_AD_CONFIG)) {
                val realValueString = mStorage!!.getString(KEY_COMMON_AD_CONFIG)
                try {
                    // Malformed JSON throws and lands in the catch below. A null result is handled
                    // after the if/else.
                    obj = GSON.fromJson<AdConfig?>(
                        realValueString,
                        object : TypeToken<AdConfig?>() {}.type
                    )
                } catch (e: Exception) {
                    obj = DefaultInstanceFactory.obtain(
                        ErrorCodeListProvider::class.java,
                        mInstanceCreator
                    ).create()
                    // The report includes the raw stored string so the bad value can be seen.
                    iEnsure?.ensureNotReachHere(e, "gson from json error$realValueString")

                    e.printStackTrace()
                }
            } else {
                obj = DefaultInstanceFactory.obtain(ErrorCodeListProvider::class.java, mInstanceCreator).create()
            }
            // Only non-null results are cached, since ConcurrentHashMap rejects null values. After
            // a successful read, later reads skip parsing until updateSettings clears the entry.
            if (obj != null) {
                mCachedSettings[KEY_COMMON_AD_CONFIG] = obj
                return obj
            } else {
                // Null parse result: the default is returned but not cached, so the next read
                // tries to parse again.
                obj = DefaultInstanceFactory.obtain(ErrorCodeListProvider::class.java, mInstanceCreator).create()

                iEnsure?.ensureNotReachHere("value == null key = " + KEY_COMMON_AD_CONFIG)

                return obj
            }
        }

    /**
     * Unlike adConfig, this value is not cached; each read goes to Storage.
     */
    override val postPatchAdCompleteShowTimeMs: Long
        get() {
            mExposedManager.markExposed(KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME)
            if (ExposedSettingsManager.isReportSettingsGetEnabled()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = "
                        + KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME
                        + " time = "
                        + ExposedSettingsManager.getReportTime()
                        + " thread name = "
                        + Thread.currentThread().name
                )
            }
            // When no value is stored, this returns 5000, matching the no-op setting.
            return if (null != mStorage && mStorage!!.contains(KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME)) mStorage!!.getLong(
                KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME
            ) else 5000L
        }

    override val postPatchMinVideoLength: Int
        get() {
            mExposedManager.markExposed(KEY_POST_PATCH_MIN_VIDEO_LENGTH)
            if (ExposedSettingsManager.isReportSettingsGetEnabled()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = "
                        + KEY_POST_PATCH_MIN_VIDEO_LENGTH
                        + " time = "
                        + ExposedSettingsManager.getReportTime()
                        + " thread name = "
                        + Thread.currentThread().name
                )
            }
            // Falls back to 10 when Storage or the key is missing, the same value Noop returns.
            return if (null != mStorage && mStorage!!.contains(KEY_POST_PATCH_MIN_VIDEO_LENGTH)) mStorage!!.getInt(
                KEY_POST_PATCH_MIN_VIDEO_LENGTH
            ) else 10
        }

    override val requestPostPatchAdPercent: Int
        get() {
            mExposedManager.markExposed(KEY_REQUEST_POST_PATCH_AD_PERCENT)
            if (ExposedSettingsManager.isReportSettingsGetEnabled()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = "
                        + KEY_REQUEST_POST_PATCH_AD_PERCENT
                        + " time = "
                        + ExposedSettingsManager.getReportTime()
                        + " thread name = "
                        + Thread.currentThread().name
                )
            }
            // Falls back to 80 when Storage or the key is missing, the same value Noop returns.
            return if (null != mStorage && mStorage!!.contains(KEY_REQUEST_POST_PATCH_AD_PERCENT)) mStorage!!.getInt(
                KEY_REQUEST_POST_PATCH_AD_PERCENT
            ) else 80
        }

    /**
     * Non-null settingsData is written as is. For null, the checks run in order (version mismatch,
     * then needsUpdate, then one-SP not yet loaded), and the first match loads data. When none
     * matches, nothing is written.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        // Every store call uses the key "ad_setting_" plus the interface name, e.g.
        // "ad_setting_com.bytedance.buzzvideo.setting.api.ad.AdSetting".
        val store = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var data = settingsData
        if (data == null) {
            // 记录的版本号与当前版本不一致时重新加载设置数据
            if (VERSION != store.getVersion(
                    "ad_setting" + "_" + AdSetting::class.java.name
                )
            ) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                try { 
                    // In one-SP mode the version is recorded only if the load returned data, so a
                    // failed load is retried on the next call. In the other mode it is recorded
                    // regardless.
                    if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                        if (data != null) {
                            store.setVersion("ad_setting" + "_" + AdSetting::class.java.name,
                                VERSION
                            )
                        }
                    } else {
                        store.setVersion("ad_setting" + "_" + AdSetting::class.java.name,
                            VERSION
                        )
                    }
                } catch (e: Throwable) {
                    // If the mode check throws, the version is still recorded when data was
                    // loaded, and the error is reported.
                    if (data != null) {
                        store.setVersion("ad_setting" + "_" + AdSetting::class.java.name,
                            VERSION
                        )
                    }

                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")

                }
            } else if (store.needsUpdate(
                    "ad_setting" + "_" + AdSetting::class.java.name,
                    ""
                )
            ) {
                // The version matches but needsUpdate asks for a refresh, so data is reloaded
                // without touching the stored version.
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
            } else { 
                try {
                    if (data == null) {
                        if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                            // The one-SP load happens at most once per key. The mark is set right
                            // after the load, even if the load returned null.
                            if (!store.isOneSpLoaded("ad_setting" + "_" + AdSetting::class.java.name)) {
                                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                                store.markOneSpLoaded("ad_setting" + "_" + AdSetting::class.java.name)
                            }
                        }
                    }
                } catch (e: Throwable) {

                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")

                }
            }
        }
        // Without data or Storage, nothing is written and no token is saved.
        if (data != null && mStorage != null) {
            var obj: Any?
            val `object` = data.getSettingsJson()
            if (`object` != null) {
                obj = `object`
                // Only keys present in the JSON overwrite Storage; absent keys keep their stored
                // values.
                if (obj.has(KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME)) {
                    mStorage!!.putLong(KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME,
                        obj.optLong(KEY_POST_PATCH_AD_COMPLETE_SHOW_TIME)
                    )
                }
                if (obj.has(KEY_POST_PATCH_MIN_VIDEO_LENGTH)) {
                    mStorage!!.putInt(KEY_POST_PATCH_MIN_VIDEO_LENGTH,
                        obj.optInt(KEY_POST_PATCH_MIN_VIDEO_LENGTH)
                    )
                }
                if (obj.has(KEY_REQUEST_POST_PATCH_AD_PERCENT)) {
                    mStorage!!.putInt(KEY_REQUEST_POST_PATCH_AD_PERCENT,
                        obj.optInt(KEY_REQUEST_POST_PATCH_AD_PERCENT)
                    )
                }
                if (obj.has(KEY_COMMON_AD_CONFIG)) {
                    mStorage!!.putString(KEY_COMMON_AD_CONFIG, obj.optString(KEY_COMMON_AD_CONFIG))
                    // Evicts the parsed config so the next adConfig read parses the new string
                    // instead of returning the stale object.
                    mCachedSettings.remove(KEY_COMMON_AD_CONFIG)
                }
            }

            // Writes are applied before the token is saved, and the token is saved even when
            // getSettingsJson returned null.
            mStorage!!.apply()
            store.saveToken(
                "ad_setting" + "_" + AdSetting::class.java.name,
                data.getToken()
            )
        }
    }
}

/*
 * Serves the push guide configuration, which storage keeps as a JSON string and Gson parses into a
 * PushGuideSetting. The getter tries an in-memory cache first, then storage, then the default
 * provider, and caches any non-null result. updateSettings follows the same version and migration
 * flow as the profile setting. It writes the raw JSON string and drops the cached object so that
 * the next read parses the new text.
 */
package com.bytedance.buzzvideo.setting.api.push

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.PushGuideSetting
import unnamed.ServiceLocator4
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsDefaultProvider
import unnamed.SettingsVersionStore
import com.google.gson.reflect.TypeToken

/**
 * With a null mStorage, the getter falls back to the default, which is then cached, and
 * updateSettings writes nothing.
 */
class `PushSetting$$Impl`(private var mStorage: Storage?) : PushSetting {

    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()

    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()

    private var mExposedManager: ExposedSettingsManager

    /**
     * Holds the parsed object under its storage key; only the getter fills it and only
     * updateStickySettings removes from it. As a ConcurrentHashMap, it cannot hold null values.
     */
    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()

    /**
     * Builds only SettingsDefaultProvider and returns null for any other class requested through
     * DefaultInstanceFactory.obtain.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == SettingsDefaultProvider::class.java) {
                return SettingsDefaultProvider() as T
            }
            return null
        }
    }

    private var iEnsure: IEnsure?

    companion object {
        // Compared with the version stored for this setting; a mismatch makes updateSettings
        // reload and record this number.
        private const val VERSION = 1052425192
        private val GSON = Gson()
    }

    init {
        mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
        iEnsure = ServiceLocator4.getService(IEnsure::class.java)
    }

    override fun getPushGuideSetting(): PushGuideSetting? {
        mExposedManager.markAccessed("push_setting_guide")
        if (ExposedSettingsManager.isTraceEnabled()) {
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = push_setting_guide time = " + ExposedSettingsManager.getTime() +
                        " thread name = " + Thread.currentThread().name
            )
        }

        var pushGuideSetting: PushGuideSetting? = null
        // get cache value
        if (mCachedSettings.containsKey("push_setting_guide")) {
            // Only the getter stores here, and it always stores a PushGuideSetting, so the cast
            // holds. A null can still come back if updateSettings removes the entry between the
            // containsKey check and this read; a default is then used and reported.
            pushGuideSetting = mCachedSettings["push_setting_guide"] as PushGuideSetting?
            if (pushGuideSetting == null) {
                pushGuideSetting = DefaultInstanceFactory.obtain(SettingsDefaultProvider::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null push_setting_guide")
            }
        } else {
            // if setting is exist from server?
            if (mStorage != null && mStorage!!.contains("push_setting_guide")) {
                val jsonStr = mStorage!!.getString("push_setting_guide")
                try {
                    // The anonymous TypeToken subclass carries the target type to Gson. A JSON
                    // null parses to null, which the branch at the end handles instead of this
                    // catch.
                    pushGuideSetting = GSON.fromJson<PushGuideSetting?>(jsonStr, object : TypeToken<PushGuideSetting>() {}.type)
                } catch (t: Exception) {
                    // Malformed JSON is replaced by the default, which is cached below, so the bad
                    // string is not parsed again until an update clears the cache.
                    pushGuideSetting = DefaultInstanceFactory.obtain(SettingsDefaultProvider::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere(t, "gson from json error$jsonStr")
                    t.printStackTrace()
                }
            } else {
                pushGuideSetting = DefaultInstanceFactory.obtain(SettingsDefaultProvider::class.java, mInstanceCreator).create()
            }
            // Only non-null values are cached, because putting null into the ConcurrentHashMap
            // would throw.
            if (pushGuideSetting != null) {
                mCachedSettings["push_setting_guide"] = pushGuideSetting
            } else {
                // This default is not cached, so the next call tries storage again.
                pushGuideSetting = DefaultInstanceFactory.obtain(SettingsDefaultProvider::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null key = push_setting_guide")
            }
        }
        return pushGuideSetting
    }

    /**
     * A given argument is used directly. Otherwise the stored version, needsUpdate and the
     * migration mark decide whether to load, and a version mismatch records VERSION as in the
     * profile setting.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val settingsVersionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var currentSettingsData: SettingsData? = settingsData
        if (currentSettingsData == null) {
            if (VERSION == settingsVersionStore.getVersion("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting")) {
                if (settingsVersionStore.needsUpdate("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting", "")) {
                    // action update
                    currentSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                } else {
                    try {
                        if (currentSettingsData == null
                            && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()
                            && !settingsVersionStore.isMigrated("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting")
                        ) {
                            currentSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                            settingsVersionStore.setMigrated("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // stored version differs: reload and record the current version
                currentSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                try {
                    if (ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (currentSettingsData != null) {
                            settingsVersionStore.setVersion("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting", VERSION)
                        }
                    } else {
                        settingsVersionStore.setVersion("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting", VERSION)
                    }
                } catch (t: Throwable) {
                    if (currentSettingsData != null) {
                        settingsVersionStore.setVersion("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting", VERSION)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Returning here leaves any version or migration mark written above in place.
        if (currentSettingsData == null || mStorage == null) {
            return
        }
        // The JSON is written before apply, and the token is saved only after that.
        updateStickySettings(currentSettingsData)
        mStorage?.apply()
        settingsVersionStore.saveToken("push_setting_com.bytedance.buzzvideo.setting.api.push.PushSetting", currentSettingsData.getToken())
    }

    private fun updateStickySettings(currentSettingsData: SettingsData) {
        val jsonObject: JSONObject? = currentSettingsData.getSettingsJson()
        if (jsonObject != null && jsonObject.has("push_setting_guide")) {
            // optString turns a nested object into its JSON text, which is what the getter later
            // parses. A payload without the key leaves both storage and cache as they were.
            val newValue = jsonObject.optString("push_setting_guide")
            mStorage?.putString("push_setting_guide", newValue)

            // 更新缓存并清除
            mCachedSettings.remove("push_setting_guide")
        }
    }


}

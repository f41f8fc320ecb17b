/*
 * Implements NoInterestSetting over a key-value Storage. updateSettings copies the feed_actions
 * JSON string from SettingsData into storage. The noInterestList getter parses that string with
 * Gson into FeedActions and keeps the result in mCachedSettings. Each write removes the cached
 * entry, so the next read parses the new string. When null data is passed, SettingsVersionStore
 * state decides whether the method loads data itself. A missing storage, a missing key or a parse
 * failure all yield a NoInterestList from DefaultInstanceFactory.
 */
package com.bytedance.buzzvideo.setting.api.action.nointeresteing

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.FeedActions
import unnamed.NoInterestList
import unnamed.SettingsDataLoader
import unnamed.SettingsData
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4
import com.google.gson.reflect.TypeToken

class `NoInterestSetting$$Impl`(private var mStorage: Storage?) : NoInterestSetting {

    companion object {
        /**
         * Compared with the version stored under "no_interesting_setting_" plus the interface's
         * class name. A mismatch makes updateSettings load fresh data.
         */
        private const val VERSION = 1644648284
        private const val KEY_FEED_ACTIONS = "feed_actions"
        private val GSON = Gson()
    }

    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed FeedActions by key. A ConcurrentHashMap holds no null values, so an entry is
     * either a parsed object or absent.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    /**
     * Knows only NoInterestList; asked for any other class, it returns null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == NoInterestList::class.java) NoInterestList() as T else null
        }
    }

    private var mExposedManager: ExposedSettingsManager

    private var iEnsure: IEnsure?

    init {
        mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
        iEnsure = ServiceLocator4.getService(IEnsure::class.java)
    }

    override val noInterestList: FeedActions?
        get() {
            // Marked before the cache check, so cached reads are counted as exposed too.
            mExposedManager.markExposed(KEY_FEED_ACTIONS)
            // When the static report switch is on, the fresh Throwable carries the caller's stack,
            // logged with key, report time and thread name.
            if (ExposedSettingsManager.isReportSettingsGetEnabled()) {
                iEnsure?.reportLogException(
                    Throwable(),
                    "get settings key = "
                        + KEY_FEED_ACTIONS
                        + " time = "
                        + ExposedSettingsManager.getReportTime()
                        + " thread name = "
                        + Thread.currentThread().name
                )
            }
            if (mCachedSettings.containsKey(KEY_FEED_ACTIONS)) {
                // containsKey and get are two separate calls, so an updateSettings removal in
                // between leaves value null. That race falls back to a default instead of
                // returning null.
                var value = mCachedSettings[KEY_FEED_ACTIONS] as FeedActions?

                if (value == null) {
                    value = DefaultInstanceFactory.obtain(
                        NoInterestList::class.java,
                        mInstanceCreator
                    ).create()

                    iEnsure?.ensureNotReachHere("value == null feed_actions")

                }
                return value
            }
            var obj: FeedActions?
            if (null != mStorage && mStorage!!.contains(KEY_FEED_ACTIONS)) {
                val realValueString = mStorage!!.getString(KEY_FEED_ACTIONS)
                try {
                    // Gson returns null for a null string, which drops through to the fallback
                    // branch below rather than into the catch.
                    obj = GSON.fromJson<FeedActions?>(
                        realValueString,
                        object : TypeToken<FeedActions?>() {}.type
                    )
                } catch (e: Exception) {
                    // This default is non-null, so it is cached below. Later reads return it
                    // without re-parsing until updateSettings writes the key again.
                    obj = DefaultInstanceFactory.obtain(
                        NoInterestList::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$realValueString")

                    e.printStackTrace()
                }
            } else {
                obj = DefaultInstanceFactory.obtain(NoInterestList::class.java, mInstanceCreator).create()
            }
            if (obj != null) {
                mCachedSettings[KEY_FEED_ACTIONS] = obj
                return obj
            } else {
                // Reached when Gson or the factory returned null. The new default is returned
                // without caching, so the next read tries storage again.
                obj = DefaultInstanceFactory.obtain(NoInterestList::class.java, mInstanceCreator).create()

                iEnsure?.ensureNotReachHere("value == null key = " + KEY_FEED_ACTIONS)

                return obj
            }
        }

    /**
     * A non-null settingsData is written as-is. Null makes the method pick one of three paths to
     * load data itself. In every case nothing is stored unless data and mStorage are both
     * non-null.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val store = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var data = settingsData
        if (data == null) {
            // 记录的版本号与当前版本不一致时重新加载设置数据
            if (VERSION != store.getVersion(
                    "no_interesting_setting" + "_" + NoInterestSetting::class.java.name
                )
            ) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                try { 
                    // When isUseOneSpForAppSettings is true, the version is saved only after a
                    // successful load, so a null load is retried on the next call. Otherwise it is
                    // saved regardless.
                    if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                        if (data != null) {
                            store.setVersion("no_interesting_setting" + "_" + NoInterestSetting::class.java.name,
                                VERSION
                            )
                        }
                    } else {
                        store.setVersion("no_interesting_setting" + "_" + NoInterestSetting::class.java.name,
                            VERSION
                        )
                    }
                } catch (e: Throwable) {
                    // If the mode check itself throws, the version is still saved, but only when
                    // data was loaded.
                    if (data != null) {
                        store.setVersion("no_interesting_setting" + "_" + NoInterestSetting::class.java.name,
                            VERSION
                        )
                    }

                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")

                }
            } else if (store.needsUpdate(
                    "no_interesting_setting" + "_" + NoInterestSetting::class.java.name,
                    ""
                )
            ) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
            } else { 
                try {
                    if (data == null) {
                        // Otherwise, when isUseOneSpForAppSettings is true, data is loaded once
                        // per key. The loaded mark is set even when load returns null, so that
                        // load is not retried.
                        if (ExposedSettingsManager.isUseOneSpForAppSettings()) {
                            if (!store.isOneSpLoaded("no_interesting_setting" + "_" + NoInterestSetting::class.java.name)) {
                                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                                store.markOneSpLoaded("no_interesting_setting" + "_" + NoInterestSetting::class.java.name)
                            }
                        }
                    }
                } catch (e: Throwable) {

                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")

                }
            }
        }
        if (data != null && mStorage != null) {
            var obj: Any?
            val `object` = data.getSettingsJson()
            if (`object` != null) {
                obj = `object`
                // Only a present key overwrites storage. If the JSON lacks feed_actions, the
                // stored string and the cached object stay as they were.
                if (obj.has(KEY_FEED_ACTIONS)) {
                    mStorage!!.putString(KEY_FEED_ACTIONS, obj.optString(KEY_FEED_ACTIONS))
                    // Drops the parsed object so the next getter call parses the new string
                    // instead of returning the old one.
                    mCachedSettings.remove(KEY_FEED_ACTIONS)
                }
            }

            // Storage is applied and the token saved whenever data exists, even if its JSON was
            // null or lacked the key.
            mStorage!!.apply()
            store.saveToken(
                "no_interesting_setting" + "_" + NoInterestSetting::class.java.name,
                data.getToken()
            )
        }
    }
}

/*
 * Stores and serves two settings entries, "H5Settings" and "falcon_list", on top of a key-value
 * Storage. updateSettings takes a SettingsData, or loads one through SettingsDataLoader when given
 * null, guided by the version recorded in SettingsVersionStore. It writes each key present in the
 * JSON to storage, drops that key from the in-memory cache and records the raw payload. Each
 * getter marks its key as exposed and returns the cached object when there is one. Otherwise it
 * parses the stored string with Gson and caches the result, so the first read after an update sees
 * the new data.
 */
package com.bytedance.buzzvideo.setting.api.h5

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.FalconList
import com.google.gson.reflect.TypeToken
import unnamed.OfflineUrlPatternProvider
import unnamed.ServiceLocator4
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore

/**
 * The storage may be null; then updateSettings persists nothing, getH5SettingsMap returns null and
 * getFalconList returns a factory default.
 */
class `H5Settings$$Impl`(storage: Storage?) : H5Settings {
  private val mStickySettings = ConcurrentHashMap<String, Any>()
  private val mTransientSettings = ConcurrentHashMap<String, Any>()
  /**
   * Parsed values keyed by storage key; updateSettings removes a key whenever it writes new JSON
   * for it, forcing the next getter to re-parse.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any>()
  /**
   * Answers only OfflineUrlPatternProvider with a new instance and null for any other class;
   * getFalconList hands it to DefaultInstanceFactory to build its fallback value.
   */
  private val mInstanceCreator =
      object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
          return if (clazz == OfflineUrlPatternProvider::class.java) {
            OfflineUrlPatternProvider() as T
          } else null
        }
      }
  private var mStorage: Storage? = storage
  private var mExposedManager: ExposedSettingsManager? =
      ExposedSettingsManager.getInstance(AppContextProvider.getContext())
  private var iEnsure: IEnsure? = null

  /**
   * Resolved once from ServiceLocator4; if none is registered iEnsure stays null and every report
   * below is skipped by the safe call.
   */
  init {
    var iEnsure = ServiceLocator4.get(IEnsure::class.java)
    iEnsure?.let { this.iEnsure = it }
  }

  /**
   * With non-null input the loading branch is skipped entirely and the data goes straight to
   * persistence.
   */
  override fun updateSettings(settingsData: SettingsData?) {
    val settingsVersionStore: SettingsVersionStore =
        SettingsVersionStore.getInstance(AppContextProvider.getContext())
    var mSettingsData = settingsData
    if (mSettingsData == null) {
      // A stored version different from VERSION triggers a load and then records VERSION. Under
      // one-SP mode the version is recorded only if the load returned data, so a null load is
      // retried on the next call.
      if (VERSION !=
          settingsVersionStore.getVersion(
              "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings")) {
        var settingsDataLoader: SettingsDataLoader =
            SettingsDataLoader.getInstance(AppContextProvider.getContext())
        mSettingsData = settingsDataLoader.load("")
        try {
          if (ExposedSettingsManager.isOneSpEnabled()) {
            if (mSettingsData != null) {
              settingsVersionStore.setVersion(
                  "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings",
                  VERSION)
            }
          } else {
            settingsVersionStore.setVersion(
                "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings",
                VERSION)
          }
        } catch (e: Throwable) {
          // If the one-SP check itself throws, the version is still recorded when data was loaded,
          // and the error is reported.
          if (mSettingsData != null) {
            settingsVersionStore.setVersion(
                "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings",
                VERSION)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      } else {
        // The version matches: data is loaded only if isStored reports an entry for this key, or,
        // under one-SP mode, when the key's flag is not set, after which the flag is cleared.
        var settingsStatus: String = ""
        if (settingsVersionStore.isStored(
            "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings",
            settingsStatus)) {
          mSettingsData =
              SettingsDataLoader.getInstance(AppContextProvider.getContext()).load(settingsStatus)
        } else {
          try {
            if (mSettingsData == null && ExposedSettingsManager.isOneSpEnabled() &&
                !settingsVersionStore.isFlagSet(
                    "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings")) {
              mSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load(
                  "")
              settingsVersionStore.clearFlag(
                  "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings")
            }
          } catch (e: Throwable) {
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    // Both a storage and non-null data are needed; otherwise storage, cache and raw record are all
    // left untouched.
    mStorage?.let {
      if (mSettingsData != null) {
        var json = mSettingsData.jsonObject
        json?.let {
          // Only keys present in the JSON are overwritten, so an absent key keeps its previous
          // stored string and cached object.
          if (it.has("H5Settings")) {
            it.optString("H5Settings")?.let { mStorage?.putString("H5Settings", it) }
            mCachedSettings.remove("H5Settings")
          }
          if (it.has("falcon_list")) {
            it.optString("falcon_list")?.let { mStorage?.putString("falcon_list", it) }
            mCachedSettings.remove("falcon_list")
          }
        }
        // A single apply commits both puts; the raw string is then recorded under the same key
        // used for the version.
        mStorage?.apply()
        settingsVersionStore.setRaw(
            "h5_settings_com.bytedance.buzzvideo.setting.api.h5.H5Settings",
            mSettingsData.rawString)
      }
    }
  }

  /**
   * Returns null when neither cache nor storage has the key or parsing fails; nothing is cached
   * then, so each later call tries storage again.
   */
  override fun getH5SettingsMap(): Map<String, Any>? {
    mExposedManager?.markExposed("H5Settings")
    if (ExposedSettingsManager.isDebug()) {
      iEnsure?.reportLogException(
          Throwable(),
          ("get settings key = H5Settings time = " + ExposedSettingsManager.getTimestamp() +
              " thread name = " + Thread.currentThread().name))
    }
    var value: Map<String, Any>? = null
    // ConcurrentHashMap cannot hold null values, so a key found here always yields a non-null map.
    if (mCachedSettings.containsKey("H5Settings")) {
      value = mCachedSettings.get("H5Settings") as Map<String, Any>?
    } else {
      mStorage?.let {
        if (it.contains("H5Settings")) {
          var string = it.getString("H5Settings")
          try {
            // The anonymous TypeToken subclass keeps the generic type at runtime; with Gson's
            // default handling of Any, JSON numbers come back as Double.
            value = GSON.fromJson(string, object : TypeToken<Map<String, Any>>() {}.getType())
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
      value?.let { mCachedSettings.put("H5Settings", it) }
    }
    return value
  }

  /**
   * Unlike getH5SettingsMap, a missing, unparsable or null value is replaced by a factory default
   * instead of null.
   */
  override fun getFalconList(): FalconList? {
    mExposedManager?.markExposed("falcon_list")
    if (ExposedSettingsManager.isDebug()) {
      iEnsure?.reportLogException(
          Throwable(),
          ("get settings key = falcon_list time = " + ExposedSettingsManager.getTimestamp() +
              " thread name = " + Thread.currentThread().name))
    }
    var value: FalconList? = null
    if (mCachedSettings.containsKey("falcon_list")) {
      value = mCachedSettings.get("falcon_list") as FalconList?
      if (value == null) {
        value =
            DefaultInstanceFactory.of(OfflineUrlPatternProvider::class.java, mInstanceCreator)
                .create()
        iEnsure?.ensureNotReachHere("value == null falcon_list")
      }
    } else {
      val storage = mStorage
      if (storage != null && storage.contains("falcon_list")) {
        var string = storage.getString("falcon_list")
        try {
          value = GSON.fromJson(string, object : TypeToken<FalconList>() {}.getType())
        } catch (e: Exception) {
          // On a parse error the factory default is used and the raw string is included in the
          // report.
          value =
              DefaultInstanceFactory.of(OfflineUrlPatternProvider::class.java, mInstanceCreator)
                  .create()
          iEnsure?.ensureNotReachHere(e, ("gson from json error" + string))
          e.printStackTrace()
        }
      } else {
        // With no storage or no stored key the default is built and, if non-null, cached below, so
        // later calls reuse it until an update removes it.
        value =
            DefaultInstanceFactory.of(OfflineUrlPatternProvider::class.java, mInstanceCreator)
                .create()
      }
      if (value != null) {
        mCachedSettings.put("falcon_list", value)
      } else {
        // A null result is replaced by a fresh factory value that is not cached and is reported.
        value =
            DefaultInstanceFactory.of(OfflineUrlPatternProvider::class.java, mInstanceCreator)
                .create()
        iEnsure?.ensureNotReachHere("value == null key = falcon_list")
      }
    }
    return value
  }

  companion object {
    /**
     * Compared with the version stored for this key; changing it makes the next
     * updateSettings(null) reload the data.
     */
    private const val VERSION: Int = 1429970728
    private val GSON = Gson()
  }
}

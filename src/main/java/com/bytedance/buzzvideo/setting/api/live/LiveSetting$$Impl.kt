/*
 * Stores and serves two settings entries, "live_setting" and "live_prediction_setting", through a
 * key-value Storage. updateSettings takes or loads a SettingsData, guided by the version kept in
 * SettingsVersionStore. It writes each key present in the JSON to storage, clears that key's
 * cached object and records the raw payload. getLiveConfig and getLivePredictionSetting mark their
 * key as exposed and return the cached object when there is one. Otherwise they parse the stored
 * JSON with Gson, falling back to an object built by DefaultInstanceFactory from the matching
 * builder class.
 */
package com.bytedance.buzzvideo.setting.api.live

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import com.google.gson.reflect.TypeToken
import unnamed.LivePredictionSetting
import unnamed.LivePredictionSettingBuilder
import unnamed.ProfileEntranceConfig
import unnamed.ProfileEntranceConfigBuilder
import unnamed.ServiceLocator4
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore

/**
 * The storage may be null; then nothing is persisted and both getters return factory defaults
 * built from the builder classes.
 */
class `LiveSetting$$Impl`(storage: Storage?) : LiveSetting {
  private val mStickySettings = ConcurrentHashMap<String, Any>()
  private val mTransientSettings = ConcurrentHashMap<String, Any>()
  /**
   * Parsed objects keyed by storage key; an entry is removed whenever updateSettings writes new
   * JSON for that key.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any>()
  /**
   * Maps each of the two builder classes to a new builder and returns null for any other class;
   * the getters pass it to DefaultInstanceFactory for defaults.
   */
  private val mInstanceCreator =
      object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
          return when (clazz) {
            ProfileEntranceConfigBuilder::class.java -> ProfileEntranceConfigBuilder() as T
            LivePredictionSettingBuilder::class.java -> LivePredictionSettingBuilder() as T
            else -> null
          }
        }
      }
  private var mStorage: Storage? = storage
  private var mExposedManager: ExposedSettingsManager? =
      ExposedSettingsManager.getInstance(AppContextProvider.getContext())
  private var iEnsure: IEnsure? = null

  /**
   * Looked up once; a missing IEnsure leaves the field null and silently skips all reporting.
   */
  init {
    var iEnsure = ServiceLocator4.get(IEnsure::class.java)
    iEnsure?.let { this.iEnsure = it }
  }

  /**
   * Non-null input skips the loading logic and goes straight to persistence.
   */
  override fun updateSettings(settingsData: SettingsData?) {
    val settingsVersionStore: SettingsVersionStore =
        SettingsVersionStore.getInstance(AppContextProvider.getContext())
    var mSettingsData = settingsData
    if (mSettingsData == null) {
      // A version differing from VERSION loads data and records VERSION. Under one-SP mode the
      // version is recorded only when data was returned, so a null load is retried on the next
      // call.
      if (VERSION !=
          settingsVersionStore.getVersion(
              "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting")) {
        var settingsDataLoader: SettingsDataLoader =
            SettingsDataLoader.getInstance(AppContextProvider.getContext())
        mSettingsData = settingsDataLoader.load("")
        try {
          if (ExposedSettingsManager.isOneSpEnabled()) {
            if (mSettingsData != null) {
              settingsVersionStore.setVersion(
                  "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting",
                  VERSION)
            }
          } else {
            settingsVersionStore.setVersion(
                "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting",
                VERSION)
          }
        } catch (e: Throwable) {
          // If the one-SP check throws, the version is still recorded when data exists, and the
          // error is reported.
          if (mSettingsData != null) {
            settingsVersionStore.setVersion(
                "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting",
                VERSION)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      } else {
        // The version matches: data is loaded if isStored reports an entry for this key, or, under
        // one-SP mode, when the key's flag is unset, and that flag is then cleared.
        var settingsStatus: String = ""
        if (settingsVersionStore.isStored(
            "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting",
            settingsStatus)) {
          mSettingsData =
              SettingsDataLoader.getInstance(AppContextProvider.getContext()).load(settingsStatus)
        } else {
          try {
            if (mSettingsData == null && ExposedSettingsManager.isOneSpEnabled() &&
                !settingsVersionStore.isFlagSet(
                    "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting")) {
              mSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load(
                  "")
              settingsVersionStore.clearFlag(
                  "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting")
            }
          } catch (e: Throwable) {
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    // Needs both a storage and data; with either missing the call changes nothing.
    mStorage?.let {
      if (mSettingsData != null) {
        var json = mSettingsData.jsonObject
        json?.let {
          // Keys absent from the JSON keep their previous stored value and cached object.
          if (it.has("live_setting")) {
            it.optString("live_setting")?.let { mStorage?.putString("live_setting", it) }
            mCachedSettings.remove("live_setting")
          }
          if (it.has("live_prediction_setting")) {
            it.optString("live_prediction_setting")?.let {
              mStorage?.putString("live_prediction_setting", it)
            }
            mCachedSettings.remove("live_prediction_setting")
          }
        }
        // Both puts are committed with one apply before the raw string is recorded for this key.
        mStorage?.apply()
        settingsVersionStore.setRaw(
            "live_setting_com.bytedance.buzzvideo.setting.api.live.LiveSetting",
            mSettingsData.rawString)
      }
    }
  }

  /**
   * Always falls back to a factory default, so a missing or broken entry yields a default config
   * rather than null.
   */
  override fun getLiveConfig(): ProfileEntranceConfig {
    mExposedManager?.markExposed("live_setting")
    if (ExposedSettingsManager.isDebug()) {
      iEnsure?.reportLogException(
          Throwable(),
          ("get settings key = live_setting time = " + ExposedSettingsManager.getTimestamp() +
              " thread name = " + Thread.currentThread().name))
    }
    var value: ProfileEntranceConfig? = null
    // A ConcurrentHashMap cannot store null, so a contained key returns a value and the null
    // branch only guards the cast.
    if (mCachedSettings.containsKey("live_setting")) {
      value = mCachedSettings.get("live_setting") as ProfileEntranceConfig?
      if (value == null) {
        value =
            DefaultInstanceFactory.of(ProfileEntranceConfigBuilder::class.java, mInstanceCreator)
                .create()
        iEnsure?.ensureNotReachHere("value == null live_setting")
      }
    } else {
      val storage = mStorage
      if (storage != null && storage.contains("live_setting")) {
        var string = storage.getString("live_setting")
        try {
          // The anonymous TypeToken subclass keeps the target type at runtime for Gson.
          value = GSON.fromJson(string, object : TypeToken<ProfileEntranceConfig>() {}.getType())
        } catch (e: Exception) {
          // A parse error yields the factory default and reports the raw string.
          value =
              DefaultInstanceFactory.of(ProfileEntranceConfigBuilder::class.java, mInstanceCreator)
                  .create()
          iEnsure?.ensureNotReachHere(e, ("gson from json error" + string))
          e.printStackTrace()
        }
      } else {
        // A default built because storage or the key is missing is cached below, so it is reused
        // until an update removes the key.
        value =
            DefaultInstanceFactory.of(ProfileEntranceConfigBuilder::class.java, mInstanceCreator)
                .create()
      }
      if (value != null) {
        mCachedSettings.put("live_setting", value)
      } else {
        // A null result is replaced by a fresh default that is reported and not cached.
        value =
            DefaultInstanceFactory.of(ProfileEntranceConfigBuilder::class.java, mInstanceCreator)
                .create()
        iEnsure?.ensureNotReachHere("value == null key = live_setting")
      }
    }
    return value
  }

  /**
   * Follows the same cache, storage, parse and fallback order as getLiveConfig, using the
   * prediction key and its builder.
   */
  override fun getLivePredictionSetting(): LivePredictionSetting? {
    mExposedManager?.markExposed("live_prediction_setting")
    if (ExposedSettingsManager.isDebug()) {
      iEnsure?.reportLogException(
          Throwable(),
          ("get settings key = live_prediction_setting time = " + ExposedSettingsManager.getTimestamp() +
              " thread name = " + Thread.currentThread().name))
    }
    var value: LivePredictionSetting? = null
    if (mCachedSettings.containsKey("live_prediction_setting")) {
      value = mCachedSettings.get("live_prediction_setting") as LivePredictionSetting?
      if (value == null) {
        value =
            DefaultInstanceFactory.of(LivePredictionSettingBuilder::class.java, mInstanceCreator)
                .create()
        iEnsure?.ensureNotReachHere("value == null live_prediction_setting")
      }
    } else {
      val storage = mStorage
      if (storage != null && storage.contains("live_prediction_setting")) {
        var string = storage.getString("live_prediction_setting")
        try {
          value = GSON.fromJson(string, object : TypeToken<LivePredictionSetting>() {}.getType())
        } catch (e: Exception) {
          value =
              DefaultInstanceFactory.of(LivePredictionSettingBuilder::class.java, mInstanceCreator)
                  .create()
          iEnsure?.ensureNotReachHere(e, ("gson from json error" + string))
          e.printStackTrace()
        }
      } else {
        value =
            DefaultInstanceFactory.of(LivePredictionSettingBuilder::class.java, mInstanceCreator)
                .create()
      }
      if (value != null) {
        mCachedSettings.put("live_prediction_setting", value)
      } else {
        value =
            DefaultInstanceFactory.of(LivePredictionSettingBuilder::class.java, mInstanceCreator)
                .create()
        iEnsure?.ensureNotReachHere("value == null key = live_prediction_setting")
      }
    }
    return value
  }

  companion object {
    /**
     * Compared with the version stored for this key; a different value makes the next
     * updateSettings(null) reload the data.
     */
    private const val VERSION: Int = 384014722
    private val GSON = Gson()
  }
}

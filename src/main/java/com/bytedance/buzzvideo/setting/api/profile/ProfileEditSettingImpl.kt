/*
 * Serves the profile description letter limit from a persisted Storage and refreshes it from
 * settings data. The getter reads storage on every call, with no in-memory cache, and falls back
 * to the default provider when storage is absent or lacks the key. updateSettings decides which
 * settings data to use, possibly loading it and updating version and migration marks in
 * SettingsVersionStore. It then writes the value, applies storage and saves the data's token.
 * Every version-store call uses one key made of the storage key and the interface's qualified
 * name.
 */
package com.bytedance.buzzvideo.setting.api.profile

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.DefaultHundredProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.ServiceLocator4
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore

/**
 * A null mStorage makes the getter always return the default and makes updateSettings stop before
 * writing, though its version bookkeeping still runs.
 */
class `ProfileEditSetting$$Impl`(private var mStorage: Storage?) : ProfileEditSetting {

    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()

    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()

    private var mExposedManager: ExposedSettingsManager

    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()

    /**
     * Builds only DefaultHundredProvider and returns null for any other class; it is handed to
     * DefaultInstanceFactory.obtain along with the class to build.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == DefaultHundredProvider::class.java) {
                return DefaultHundredProvider() as T
            }
            return null
        }
    }

    private var iEnsure: IEnsure?

    companion object {
        // Compared with the number stored for this setting in SettingsVersionStore; any mismatch
        // makes updateSettings reload data and store this number.
        private const val VERSION = -1187721287
        private val GSON = Gson()
    }

    init {
        mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext())
        // May be null, so each report below goes through a safe call and is skipped without the
        // service.
        iEnsure = ServiceLocator4.getService(IEnsure::class.java)
    }

    override fun getUserDescriptionLetterLimit(): Int {
        // Marked before the storage check, so the access is recorded even when the default is
        // returned.
        mExposedManager.markAccessed("user_description_letter_limit")
        if (ExposedSettingsManager.isTraceEnabled()) {
            // The Throwable is never thrown; it only carries the reader's call stack into the
            // report, together with the time and thread name.
            iEnsure?.reportLogException(
                Throwable(),
                "get settings key = user_description_letter_limit time = " + ExposedSettingsManager.getTime() +
                        " thread name = " + Thread.currentThread().name)
        }
        // if setting is exist from server?
        if (mStorage != null && mStorage!!.contains("user_description_letter_limit")) {
            return mStorage!!.getInt("user_description_letter_limit")
        } else {
            return DefaultInstanceFactory.obtain(DefaultHundredProvider::class.java, mInstanceCreator)
                    .create()
        }
    }

    /**
     * A non-null argument skips every version check and is written directly. With null, a matching
     * version loads only when needsUpdate says so, or once for the migration. A different version
     * always loads and then records VERSION.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val settingsVersionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext())
        var currentSettingsData: SettingsData? = settingsData
        if (currentSettingsData == null) {
            if (VERSION == settingsVersionStore.getVersion("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting")) {
                if (settingsVersionStore.needsUpdate("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting", "")) {
                    // action update
                    currentSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                } else {
                    try {
                        if (currentSettingsData == null
                            && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()
                            && !settingsVersionStore.isMigrated("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting")
                        ) {
                            currentSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                            // The mark is set whatever the load returned, so this one-time load is
                            // not repeated while the mark stands.
                            settingsVersionStore.setMigrated("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // stored version differs: reload and record the current version
                currentSettingsData = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("")
                try {
                    // When isUseOneSpForAppSettingsStatic is true, the version is recorded only if
                    // the load returned data, so an empty load is retried next time; otherwise it
                    // is recorded regardless.
                    if (ExposedSettingsManager.isUseOneSpForAppSettingsStatic()) {
                        if (currentSettingsData != null) {
                            settingsVersionStore.setVersion("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting", VERSION)
                        }
                    } else {
                        settingsVersionStore.setVersion("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting", VERSION)
                    }
                } catch (t: Throwable) {
                    // If reading the flag throws, the version is still recorded as long as data
                    // was loaded.
                    if (currentSettingsData != null) {
                        settingsVersionStore.setVersion("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting", VERSION)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if (currentSettingsData == null || mStorage == null) {
            return
        }
        // Values are written before apply, and the token is saved last, after storage has been
        // applied.
        updateStickySettings(currentSettingsData)
        mStorage?.apply()
        settingsVersionStore.saveToken("profile_edit_setting_com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting", currentSettingsData.getToken())
    }

    private fun updateStickySettings(currentSettingsData: SettingsData) {
        val jsonObject: JSONObject? = currentSettingsData.getSettingsJson()
        // A payload without the key leaves the stored value untouched. optInt coerces numeric
        // strings, so "150" stores 150, and it gives 0 for a value it cannot convert, such as
        // "abc".
        if (jsonObject != null && jsonObject.has("user_description_letter_limit")) {
            val newValue = jsonObject.optInt("user_description_letter_limit")
            mStorage?.putInt("user_description_letter_limit", newValue)
        }
    }


}

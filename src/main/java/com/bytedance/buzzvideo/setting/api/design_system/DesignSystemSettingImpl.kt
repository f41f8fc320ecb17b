/*
 * Backs the design-system flag with a Storage. The getter records an exposure, may log a stack
 * trace, then reads the stored boolean. updateSettings is the only writer here: given no data, it
 * asks SettingsVersionStore whether to pull data through SettingsDataLoader. It then copies the
 * JSON key into storage, commits, and saves the data's token under the same version-store key the
 * branches use.
 */
package com.bytedance.buzzvideo.setting.api.design_system

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.ExposedSettingsManager
import unnamed.JsonBooleans
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4

class `DesignSystemSetting$$Impl`(storage: Storage?) : DesignSystemSetting {
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return null
        }
    }
    /**
     * When null, the getter returns false and updateSettings writes nothing, not even the token.
     */
    private var mStorage: Storage? = storage
    private val mExposedManager = ExposedSettingsManager.getInstance(
        AppContextProvider.getContext()
    )
    private val iEnsure: IEnsure? = ServiceLocator4.getService(
        IEnsure::class.java
    )
    override fun useNewBrandColor(): Boolean {
        // Runs on every read before the storage lookup, so a call is recorded even when storage is
        // null.
        mExposedManager.markExposed("use_new_brand_color")
        if(ExposedSettingsManager.isReportEnabled() && iEnsure != null) {
            // The fresh Throwable captures the caller's stack, so the report shows who read the
            // flag and on which thread.
            iEnsure!!.reportLogException(
                Throwable(),
                "get settings key = use_new_brand_color time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().getName()
            )
        }
        // Copied into a local because a var property cannot be smart-cast after its null check.
        val storage = mStorage
        // contains is checked first, so a missing key yields false rather than whatever getBoolean
        // returns for an absent key.
        return if (storage != null && storage.contains("use_new_brand_color"))
            storage.getBoolean("use_new_brand_color") else false
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var sdata = settingsData

        var versionStore: SettingsVersionStore =
            SettingsVersionStore.getInstance(
                AppContextProvider.getContext()
            )
        // Only a null argument runs the version logic; data passed in goes straight to the storage
        // write.
        if (sdata == null) {
            var cloudVersion:Int = VERSION
            // A stored version unlike VERSION sends control here to load data. The loader call
            // sits outside the try, so its exceptions leave this method.
            if(cloudVersion != versionStore.getVersion("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting"))
            {
                //不一致应该读一次setting更新oneSp
                val storeData: SettingsData? = SettingsDataLoader.getInstance(
                    AppContextProvider.getContext()
                ).load("")
                try{
                    if(ExposedSettingsManager.isUseOneSpForAppSettingsStatic())
                    {
                        // With the flag on, the version is saved only if the load produced data.
                        // For example, a null load leaves the old version, so the next null update
                        // retries this branch.
                        if(null != storeData)
                        {
                            versionStore.setVersion("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting", VERSION)
                        }
                    }
                    else
                    {
                        versionStore.setVersion("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting", VERSION)
                    }
                }
                catch (e:Throwable)
                {
                    // If the flag query throws, the version is still saved when data was loaded,
                    // and the error is reported.
                    if(null != storeData)
                    {
                        versionStore.setVersion("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting", VERSION)
                    }
                    if(null != iEnsure)
                    {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

                sdata = storeData
            }
            else if(versionStore.needsReload("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting",""))
            {
                val storeData: SettingsData? = SettingsDataLoader.getInstance(
                    AppContextProvider.getContext()
                ).load("")
                sdata = storeData
            }
            else
            {
                try{
                    // sdata is always null inside this block, so the load depends only on the flag
                    // and the loaded mark.
                    if(null == sdata && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()
                        && !versionStore.hasLoaded("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting"))
                    {
                        val storeData: SettingsData? = SettingsDataLoader.getInstance(
                            AppContextProvider.getContext()
                        ).load("")
                        sdata = storeData
                        // Marked even when the load returned null, so this branch does not retry.
                        // If the load throws, the mark is skipped.
                        versionStore.markLoaded("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting")
                    }
                }
                catch (e:Throwable)
                {
                    if(null != iEnsure)
                    {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        val curStorage = mStorage
        if (sdata != null && curStorage != null) {
            val jsonObject: JSONObject? = sdata!!.getSettingsJson()
            if (jsonObject != null) {
                // A key absent from the JSON keeps its earlier stored value instead of being
                // reset.
                if (jsonObject.has("use_new_brand_color")) {
                    curStorage!!.putBoolean(
                        "use_new_brand_color",
                        JsonBooleans.getBoolean(jsonObject, "use_new_brand_color")
                    )
                }
            }
            // Committed even when the JSON was null, and before the token is saved.
            curStorage!!.apply()
            versionStore.saveToken("design_system_setting_com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting", sdata!!.getToken())
        }
    }
    companion object {
        /**
         * Only equality with the stored version is tested; changing it makes the next null update
         * take the mismatch branch.
         */
        private val VERSION = 835494356
        private val GSON = Gson()
    }


}

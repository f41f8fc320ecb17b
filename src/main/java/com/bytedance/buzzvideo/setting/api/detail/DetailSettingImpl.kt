package com.bytedance.buzzvideo.setting.api.detail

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

/**
 * Serves two detail flags from one Storage. Each getter records its key with the exposure manager,
 * may log a stack trace, then reads the stored boolean, falling back to false. updateSettings,
 * given no data, uses SettingsVersionStore to choose among a version-mismatch load, a requested
 * reload, or a one-time load. It then copies whichever of the two JSON keys are present into
 * storage, commits, and saves the token.
 */
class `DetailSetting$$Impl`(storage: Storage?) : DetailSetting {
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return null
        }
    }
    /**
     * Nullable; a null storage makes both getters return false and turns updateSettings into a
     * no-op after the load decisions.
     */
    private var mStorage: Storage? = storage
    private val mExposedManager = ExposedSettingsManager.getInstance(
        AppContextProvider.getContext()
    )
    private val iEnsure: IEnsure? = ServiceLocator4.getService(
        IEnsure::class.java
    )
    /*相关推荐是否放到评论下方（true放评论后）*/
    override fun showRelatedNewsBelowComment(): Boolean {
        mExposedManager.markExposed("show_related_news_below_comment")
        // The Throwable is created only to carry the current stack into the log, together with the
        // read time and thread name.
        if(ExposedSettingsManager.isReportEnabled() && iEnsure != null) {
            iEnsure!!.reportLogException(
                Throwable(),
                "get settings key = show_related_news_below_comment time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().getName()
            )
        }
        // Local copy so the smart cast after the null check holds; a var property cannot be
        // smart-cast.
        val storage = mStorage
        return if (storage != null && storage.contains("show_related_news_below_comment"))
            // A missing key or null storage gives false.
            storage.getBoolean("show_related_news_below_comment") else false

    }
    override fun showToolbarShare(): Boolean {
        // The stored key is detail_toolbar_share_show, the same string updateSettings writes, so
        // both must change together.
        mExposedManager.markExposed("detail_toolbar_share_show")
        if(ExposedSettingsManager.isReportEnabled() && iEnsure != null) {
            iEnsure!!.reportLogException(
                Throwable(),
                "get settings key = detail_toolbar_share_show time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().getName()
            )
        }
        val storage = mStorage
        return if (storage != null && storage.contains("detail_toolbar_share_show"))
            // Falls back to false when storage is null or the key is missing; the Noop returns
            // true.
            storage.getBoolean("detail_toolbar_share_show") else false

    }

    override fun updateSettings(settingsData: SettingsData?) {
        var sdata = settingsData

        var versionStore: SettingsVersionStore =
            SettingsVersionStore.getInstance(
                AppContextProvider.getContext()
            )
        // Data supplied by the caller bypasses every branch below and is written directly.
        if (sdata == null) {
            var cloudVersion:Int = VERSION
            // A version mismatch forces a load. Exceptions from the loader are not caught here.
            if(cloudVersion != versionStore.getVersion("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting"))
            {
                //不一致应该读一次setting更新oneSp
                val storeData: SettingsData? = SettingsDataLoader.getInstance(
                    AppContextProvider.getContext()
                ).load("")
                try{
                    if(ExposedSettingsManager.isUseOneSpForAppSettingsStatic())
                    {
                        // With the flag on, the version advances only with real data. For example,
                        // a null load keeps the mismatch, so the next null update loads again.
                        if(null != storeData)
                        {
                            versionStore.setVersion("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting", VERSION)
                        }
                    }
                    else
                    {
                        // With the flag off, the version advances even if the load returned null,
                        // so a later null update will not re-enter this branch.
                        versionStore.setVersion("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting", VERSION)
                    }
                }
                catch (e:Throwable)
                {
                    // If the flag check itself throws, the version is saved only when data came
                    // back, and the error goes to iEnsure.
                    if(null != storeData)
                    {
                        versionStore.setVersion("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting", VERSION)
                    }
                    if(null != iEnsure)
                    {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

                sdata = storeData
            }
            else if(versionStore.needsReload("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting",""))
            {
                // Reload path: no version or loaded mark is changed here.
                val storeData: SettingsData? = SettingsDataLoader.getInstance(
                    AppContextProvider.getContext()
                ).load("")
                sdata = storeData
            }
            else
            {
                try{
                    if(null == sdata && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()
                        && !versionStore.hasLoaded("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting"))
                    {
                        val storeData: SettingsData? = SettingsDataLoader.getInstance(
                            AppContextProvider.getContext()
                        ).load("")
                        sdata = storeData
                        // Reached only after the load returned, null or not. A load that throws
                        // skips this line, so the next call can try again.
                        versionStore.markLoaded("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting")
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
        // No data or no storage means nothing is written and no token is saved.
        if (sdata != null && curStorage != null) {
            val jsonObject: JSONObject? = sdata!!.getSettingsJson()
            if (jsonObject != null) {
                // Each key is written only if present, so an update carrying one key leaves the
                // other's stored value untouched.
                if (jsonObject.has("show_related_news_below_comment")) {
                    curStorage!!.putBoolean(
                        "show_related_news_below_comment",
                        JsonBooleans.getBoolean(jsonObject, "show_related_news_below_comment")
                    )
                }
                if (jsonObject.has("detail_toolbar_share_show")) {
                    curStorage!!.putBoolean(
                        "detail_toolbar_share_show",
                        JsonBooleans.getBoolean(jsonObject, "detail_toolbar_share_show")
                    )
                }
            }
            // apply runs even when the JSON was null, followed by saving the data's token.
            curStorage!!.apply()
            versionStore.saveToken("detail_setting_com.bytedance.buzzvideo.setting.api.detail.DetailSetting", sdata!!.getToken())
        }
    }
    companion object {
        /**
         * Compared only for equality with the stored version; any change sends the next null
         * update through the mismatch branch.
         */
        private val VERSION = 1000511104
        private val GSON = Gson()
    }


}

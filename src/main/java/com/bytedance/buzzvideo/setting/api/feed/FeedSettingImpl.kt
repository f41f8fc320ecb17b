package com.bytedance.buzzvideo.setting.api.feed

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
 * Serves three feed settings from one Storage: two ints and one boolean. Each getter records its
 * key with the exposure manager, may log a stack trace, and reads storage with a fixed default.
 * updateSettings, when handed no data, decides through SettingsVersionStore whether to load data
 * by version mismatch, requested reload, or a one-time load. It then writes the present JSON keys
 * as ints or a boolean, commits, and saves the token.
 */
class `FeedSetting$$Impl`(storage: Storage?) : FeedSetting {
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return null
        }
    }
    /**
     * Nullable; with null storage every getter returns its default and updateSettings stores
     * nothing.
     */
    private var mStorage: Storage? = storage
    private val mExposedManager = ExposedSettingsManager.getInstance(
        AppContextProvider.getContext()
    )
    private val iEnsure: IEnsure? = ServiceLocator4.getService(
        IEnsure::class.java
    )

    /*双击返回开关*/
    override fun doubleCheckBackPressed(): Boolean {
        // Recorded on every read, before storage is checked.
        mExposedManager.markExposed("double_check_back_pressed")
        if(ExposedSettingsManager.isReportEnabled() && iEnsure != null) {
            // A new Throwable captures the reading call's stack for the log entry.
            iEnsure!!.reportLogException(
                Throwable(),
                "get settings key = double_check_back_pressed time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().getName()
            )
        }
        val storage = mStorage
        return if (storage != null && storage.contains("double_check_back_pressed"))
            // Unlike the other getters, this one defaults to true when storage is null or lacks
            // the key.
            storage.getBoolean("double_check_back_pressed") else true
    }

    override fun getFeedAddShareEntranceExp(): Int {
        mExposedManager.markExposed("feed_add_share_entrance_exp")
        if(ExposedSettingsManager.isReportEnabled() && iEnsure != null) {
            iEnsure!!.reportLogException(
                Throwable(),
                "get settings key = feed_add_share_entrance_exp time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().getName()
            )
        }
        val storage = mStorage
        return if (storage != null && storage.contains("feed_add_share_entrance_exp"))
            // Defaults to 0 when the key is missing.
            storage.getInt("feed_add_share_entrance_exp") else 0
    }

    override fun getFeedBuzzCommentType(): Int {
        mExposedManager.markExposed("feed_buzz_comment_type")
        if(ExposedSettingsManager.isReportEnabled() && iEnsure != null) {
            iEnsure!!.reportLogException(
                Throwable(),
                "get settings key = feed_buzz_comment_type time = " + ExposedSettingsManager.getTime() + " thread name = " + Thread.currentThread().getName()
            )
        }
        val storage = mStorage
        return if (storage != null && storage.contains("feed_buzz_comment_type"))
            // Defaults to 0, which is FeedSetting.NORMAL; any other stored int is returned
            // unchanged.
            storage.getInt("feed_buzz_comment_type") else 0
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var sdata = settingsData

        var versionStore: SettingsVersionStore =
            SettingsVersionStore.getInstance(
                AppContextProvider.getContext()
            )
        // Only a null argument runs the version logic; caller-supplied data goes straight to the
        // write step.
        if (sdata == null) {
            var cloudVersion:Int = VERSION
            // VERSION differing from the stored version triggers a load. Loader exceptions are not
            // caught and leave this method.
            if(cloudVersion != versionStore.getVersion("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting"))
            {
                //不一致应该读一次setting更新oneSp
                val storeData: SettingsData? = SettingsDataLoader.getInstance(
                    AppContextProvider.getContext()
                ).load("")
                try{
                    if(ExposedSettingsManager.isUseOneSpForAppSettingsStatic())
                    {
                        // With the flag on, the version is stored only with real data, so a null
                        // load makes the next null update retry here.
                        if(null != storeData)
                        {
                            versionStore.setVersion("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting", VERSION)
                        }
                    }
                    else
                    {
                        versionStore.setVersion("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting", VERSION)
                    }
                }
                catch (e:Throwable)
                {
                    // If the flag check throws, the version is saved only when data was loaded,
                    // and the error is reported.
                    if(null != storeData)
                    {
                        versionStore.setVersion("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting", VERSION)
                    }
                    if(null != iEnsure)
                    {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

                sdata = storeData
            }
            else if(versionStore.needsReload("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting",""))
            {
                // Reload requested by the version store: load without updating the version or
                // loaded mark.
                val storeData: SettingsData? = SettingsDataLoader.getInstance(
                    AppContextProvider.getContext()
                ).load("")
                sdata = storeData
            }
            else
            {
                try{
                    // sdata is always null here, so the load depends on the flag and the loaded
                    // mark.
                    if(null == sdata && ExposedSettingsManager.isUseOneSpForAppSettingsStatic()
                        && !versionStore.hasLoaded("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting"))
                    {
                        val storeData: SettingsData? = SettingsDataLoader.getInstance(
                            AppContextProvider.getContext()
                        ).load("")
                        sdata = storeData
                        // Set after the load returns even if it returned null; a throwing load
                        // skips this, allowing a later retry.
                        versionStore.markLoaded("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting")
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
        // Writing needs both data and storage; otherwise stored values and the token stay as they
        // were.
        if (sdata != null && curStorage != null) {
            val jsonObject: JSONObject? = sdata!!.getSettingsJson()
            if (jsonObject != null) {
                if (jsonObject.has("feed_buzz_comment_type")) {
                    // optInt yields 0 for a value that is not a number. For example,
                    // {"feed_buzz_comment_type":"2"} stores 2, while "x" stores 0 and overwrites
                    // any earlier value.
                    curStorage!!.putInt(
                        "feed_buzz_comment_type",
                        jsonObject.optInt("feed_buzz_comment_type")
                    )
                }
                if (jsonObject.has("feed_add_share_entrance_exp")) {
                    curStorage!!.putInt(
                        "feed_add_share_entrance_exp",
                        jsonObject.optInt("feed_add_share_entrance_exp")
                    )
                }
                // Stored as a boolean, unlike the two int keys above; an absent key keeps the
                // earlier value, so the getter's true default still applies if it was never
                // written.
                if (jsonObject.has("double_check_back_pressed")) {
                    curStorage!!.putBoolean(
                        "double_check_back_pressed",
                        JsonBooleans.getBoolean(jsonObject, "double_check_back_pressed")
                    )
                }
            }
            // Committed once for all three keys, then the token is saved.
            curStorage!!.apply()
            versionStore.saveToken("feed_setting_com.bytedance.buzzvideo.setting.api.feed.FeedSetting", sdata!!.getToken())
        }
    }
    companion object {
        /**
         * Only equality matters, so the sign is irrelevant; changing it sends the next null update
         * through the mismatch branch.
         */
        private val VERSION = -898424959
        private val GSON = Gson()
    }


}

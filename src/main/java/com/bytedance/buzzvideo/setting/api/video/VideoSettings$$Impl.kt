/*
 * Serves video settings from a Storage and refreshes that storage from SettingsData. The boolean
 * and int getters read Storage on every call and return false or 0 when the key is absent. The
 * object getters parse the stored JSON text with Gson once and keep the result in mCachedSettings,
 * falling back to a default built by DefaultInstanceFactory with mInstanceCreator. updateSettings
 * writes every key present in the incoming JSON into Storage and drops the matching cache entries,
 * so the next getter call parses the new text. Every getter first records the access with
 * ExposedSettingsManager and, in debug mode, reports a stack trace through iEnsure.
 */
package com.bytedance.buzzvideo.setting.api.video

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContextProvider
import unnamed.DefaultInstanceFactory
import unnamed.ExposedSettingsManager
import unnamed.JsonBooleans
import unnamed.MediaLoaderOption
import unnamed.ResolutionConfig
import unnamed.SettingsData
import unnamed.SettingsDataLoader
import unnamed.SettingsVersionStore
import unnamed.ServiceLocator4
import com.google.gson.reflect.TypeToken
import unnamed.VideoCacheConfig
import unnamed.VideoPlayerOption
import unnamed.WatchDurationThresholds

/**
 * storage may be null; every getter then returns its default value or default instance, and
 * updateSettings returns before writing anything.
 */
class `VideoSettings$$Impl`(storage: Storage?) : VideoSettings {
    private val mStickySettings = ConcurrentHashMap<String?, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String?, Any?>()
    /**
     * Holds parsed object settings keyed by setting key. ConcurrentHashMap rejects null values, so
     * only non-null results are put here. updateSettings removes an entry whenever new JSON for
     * that key arrives, which forces the next getter call to parse again.
     */
    private val mCachedSettings = ConcurrentHashMap<String?, Any?>()
    /**
     * Supplies default instances to DefaultInstanceFactory for the five object-valued settings. It
     * returns null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>?): T? {
            if (type == MediaLoaderOption::class.java) {
                return MediaLoaderOption() as T
            }
            if (type == VideoPlayerOption::class.java) {
                return VideoPlayerOption() as T
            }
            if (type == VideoCacheConfig::class.java) {
                return VideoCacheConfig() as T
            }
            if (type == ResolutionConfig::class.java) {
                return ResolutionConfig() as T
            }
            return if (type == WatchDurationThresholds::class.java) {
                WatchDurationThresholds() as T
            } else null

        }
    }

    private val mStorage: Storage?
    private val mExposedManager: ExposedSettingsManager
    private val iEnsure: IEnsure?

    companion object {
        private const val KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED =
            "enable_enter_immersive_from_related"
        private const val KEY_ENABLE_POP_GUIDE_IN_DETAIL = "enable_pop_guidence_in_detail"
        private const val KEY_ENABLE_VIDEO_END_RECOMMEND = "video_finish_view_style"
        private const val KEY_ENABLE_VIDEO_SPEED_OPT = "playspeed_setting"
        private const val KEY_MEDIALOADER_OPTION = "medialoader_option"
        private const val KEY_VIDEO_CACHE_CONFIG = "video_cache_size_bitrate_config"
        private const val KEY_RESOLUTION_CONFIG = "video_resolution_config"
        private const val KEY_VIDEO_PLAYER_OPTION = "video_player_option"
        private const val KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST =
            "watch_video_duration_threshold_list"
        private const val KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS =
            "immersive_fullscreen_v2_autoplay_next_video_seconds"
        // Compared with the version SettingsVersionStore holds under this class's key; on a
        // mismatch, updateSettings(null) loads data through SettingsDataLoader and may record this
        // value.
        private const val VERSION = 1944792176
        // One Gson shared by all instances; each object getter passes an anonymous TypeToken so
        // fromJson gets the full target type, including the generic List<Long>.
        private val GSON = Gson()
    }

    init {
        mStorage = storage
        // The manager and iEnsure are looked up once here. iEnsure may be null, so every use of it
        // below is guarded with a null check.
        mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.get())
        iEnsure = ServiceLocator4.getService(IEnsure::class.java)
    }

    /**
     * Returns the stored boolean, or false when storage is null or lacks the key. Nothing is
     * cached, so a value written by updateSettings is seen on the very next call.
     */
    override fun enableEnterImmersive541FeedFromRelated(): Boolean {
        // The access is recorded before the value is read, even when storage is null and the
        // default is returned.
        mExposedManager.recordAccess(KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED)
        if (ExposedSettingsManager.isDebug()) {
            // The fresh Throwable captures the current call stack, so each debug report shows
            // which caller read the key, along with the time and thread name.
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mStorage != null && mStorage.contains(KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED)) {
            return mStorage.getBoolean(KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED)
        }
        return false
    }

    /**
     * Same pattern as enableEnterImmersive541FeedFromRelated: the stored boolean if present,
     * otherwise false.
     */
    override fun enablePopGuideInDetail(): Boolean {
        mExposedManager.recordAccess(KEY_ENABLE_POP_GUIDE_IN_DETAIL)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_ENABLE_POP_GUIDE_IN_DETAIL time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mStorage != null && mStorage.contains(KEY_ENABLE_POP_GUIDE_IN_DETAIL)) {
            return mStorage.getBoolean(KEY_ENABLE_POP_GUIDE_IN_DETAIL)
        }
        return false
    }

    /**
     * Reads an Int rather than a Boolean; 0 is returned when storage is null or lacks the key, so
     * callers see 0 both for an explicit 0 and for a missing setting.
     */
    override fun enableVideoEndRecommend(): Int {
        mExposedManager.recordAccess(KEY_ENABLE_VIDEO_END_RECOMMEND)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_ENABLE_VIDEO_END_RECOMMEND time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mStorage != null && mStorage.contains(KEY_ENABLE_VIDEO_END_RECOMMEND)) {
            return mStorage.getInt(KEY_ENABLE_VIDEO_END_RECOMMEND)
        }
        return 0
    }

    /**
     * Stored boolean if present, otherwise false; read fresh on every call.
     */
    override fun enableVideoSpeedOpt(): Boolean {
        mExposedManager.recordAccess(KEY_ENABLE_VIDEO_SPEED_OPT)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_ENABLE_VIDEO_SPEED_OPT time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mStorage != null && mStorage.contains(KEY_ENABLE_VIDEO_SPEED_OPT)) {
            return mStorage.getBoolean(KEY_ENABLE_VIDEO_SPEED_OPT)
        }
        return false
    }

    /**
     * Returns the cached object if there is one; otherwise parses the stored JSON, falls back to a
     * default instance when the key is missing or parsing throws, and caches any non-null result.
     */
    override fun getMedialoaderOption(): MediaLoaderOption? {
        mExposedManager.recordAccess(KEY_MEDIALOADER_OPTION)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_MEDIALOADER_OPTION time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        // A cache hit skips Storage and Gson entirely, so the same instance is returned until
        // updateSettings removes this key.
        if (mCachedSettings.containsKey(KEY_MEDIALOADER_OPTION)) {
            var cached: MediaLoaderOption? =
                mCachedSettings.get(KEY_MEDIALOADER_OPTION) as MediaLoaderOption?
            if (cached == null) {
                cached = DefaultInstanceFactory.forClass(
                    MediaLoaderOption::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere("value == null $KEY_MEDIALOADER_OPTION")
            }
            return cached
        }
        // Parsing happens only on a cache miss. Two threads missing at the same time may both
        // parse, and the last put wins.
        var value: MediaLoaderOption? = if (mStorage != null && mStorage.contains(KEY_MEDIALOADER_OPTION)) {
            val json: String = mStorage.getString(KEY_MEDIALOADER_OPTION)
            try {
                GSON.fromJson<MediaLoaderOption>(
                    json,
                    object :
                        TypeToken<MediaLoaderOption>() {}.type
                )
            } catch (e: Exception) {
                // Any exception from fromJson yields a default instance, and the error is reported
                // together with the raw JSON text.
                val fallback = DefaultInstanceFactory.forClass(
                    MediaLoaderOption::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
                fallback
            }
        } else {
            // With no stored key, or with null storage, a default is built. It is cached below
            // like a parsed value. Example: the first call finds no key, caches the default, and
            // later calls return that same default until updateSettings writes medialoader_option.
            DefaultInstanceFactory.forClass(
                MediaLoaderOption::class.java,
                mInstanceCreator
            ).create()
        }
        // Only non-null values are cached, because ConcurrentHashMap would throw on a null value.
        if (value != null) {
            mCachedSettings[KEY_MEDIALOADER_OPTION] = value
        } else {
            // Reached when fromJson or the factory returns null. The default built here is not
            // cached, so the next call goes back to Storage.
            value = DefaultInstanceFactory.forClass(
                MediaLoaderOption::class.java,
                mInstanceCreator
            ).create()
            if (iEnsure != null) iEnsure.ensureNotReachHere("value == null key = $KEY_MEDIALOADER_OPTION")
        }
        return value
    }

    /**
     * Same read, parse and cache sequence as getMedialoaderOption, keyed by
     * KEY_VIDEO_CACHE_CONFIG; a default cached here stays until updateSettings sees that key.
     */
    override fun getVideoCacheConfig(): VideoCacheConfig? {
        mExposedManager.recordAccess(KEY_VIDEO_CACHE_CONFIG)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_VIDEO_CACHE_CONFIG time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mCachedSettings.containsKey(KEY_VIDEO_CACHE_CONFIG)) {
            var cached: VideoCacheConfig? =
                mCachedSettings.get(KEY_VIDEO_CACHE_CONFIG) as VideoCacheConfig?
            if (cached == null) {
                cached = DefaultInstanceFactory.forClass(
                    VideoCacheConfig::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere("value == null $KEY_VIDEO_CACHE_CONFIG")
            }
            return cached
        }
        var value: VideoCacheConfig? = if (mStorage != null && mStorage.contains(KEY_VIDEO_CACHE_CONFIG)) {
            val json: String = mStorage.getString(KEY_VIDEO_CACHE_CONFIG)
            try {
                GSON.fromJson<VideoCacheConfig>(
                    json,
                    object : TypeToken<VideoCacheConfig>(){}.type
                )
            } catch (e: Exception) {
                val fallback = DefaultInstanceFactory.forClass(
                    VideoCacheConfig::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
                fallback
            }
        } else {
            DefaultInstanceFactory.forClass(
                VideoCacheConfig::class.java,
                mInstanceCreator
            ).create()
        }
        if (value != null) {
            mCachedSettings[KEY_VIDEO_CACHE_CONFIG] = value
        } else {
            value = DefaultInstanceFactory.forClass(
                VideoCacheConfig::class.java,
                mInstanceCreator
            ).create()
            if (iEnsure != null) iEnsure.ensureNotReachHere("value == null key = $KEY_VIDEO_CACHE_CONFIG")
        }
        return value
    }

    /**
     * Same read, parse and cache sequence as getMedialoaderOption, keyed by
     * KEY_RESOLUTION_CONFIG.
     */
    override fun getResolutionConfig(): ResolutionConfig? {
        mExposedManager.recordAccess(KEY_RESOLUTION_CONFIG)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_RESOLUTION_CONFIG time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mCachedSettings.containsKey(KEY_RESOLUTION_CONFIG)) {
            var cached: ResolutionConfig? =
                mCachedSettings.get(KEY_RESOLUTION_CONFIG) as ResolutionConfig?
            if (cached == null) {
                cached = DefaultInstanceFactory.forClass(
                    ResolutionConfig::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere("value == null $KEY_RESOLUTION_CONFIG")
            }
            return cached
        }
        var value: ResolutionConfig? = if (mStorage != null && mStorage.contains(KEY_RESOLUTION_CONFIG)) {
            val json: String = mStorage.getString(KEY_RESOLUTION_CONFIG)
            try {
                GSON.fromJson<ResolutionConfig>(
                    json,
                    object : TypeToken<ResolutionConfig>(){}.type
                )
            } catch (e: Exception) {
                val fallback = DefaultInstanceFactory.forClass(
                    ResolutionConfig::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
                fallback
            }
        } else {
            DefaultInstanceFactory.forClass(
                ResolutionConfig::class.java,
                mInstanceCreator
            ).create()
        }
        if (value != null) {
            mCachedSettings[KEY_RESOLUTION_CONFIG] = value
        } else {
            value = DefaultInstanceFactory.forClass(
                ResolutionConfig::class.java,
                mInstanceCreator
            ).create()
            if (iEnsure != null) iEnsure.ensureNotReachHere("value == null key = $KEY_RESOLUTION_CONFIG")
        }
        return value
    }

    /**
     * Same read, parse and cache sequence as getMedialoaderOption, keyed by
     * KEY_VIDEO_PLAYER_OPTION.
     */
    override fun getVideoPlayerOption(): VideoPlayerOption? {
        mExposedManager.recordAccess(KEY_VIDEO_PLAYER_OPTION)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_VIDEO_PLAYER_OPTION time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mCachedSettings.containsKey(KEY_VIDEO_PLAYER_OPTION)) {
            var cached: VideoPlayerOption? =
                mCachedSettings.get(KEY_VIDEO_PLAYER_OPTION) as VideoPlayerOption?
            if (cached == null) {
                cached = DefaultInstanceFactory.forClass(
                    VideoPlayerOption::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere("value == null $KEY_VIDEO_PLAYER_OPTION")
            }
            return cached
        }
        var value: VideoPlayerOption? = if (mStorage != null && mStorage.contains(KEY_VIDEO_PLAYER_OPTION)) {
            val json: String = mStorage.getString(KEY_VIDEO_PLAYER_OPTION)
            try {
                GSON.fromJson<VideoPlayerOption>(
                    json,
                    object :
                        TypeToken<VideoPlayerOption>() {}.type
                )
            } catch (e: Exception) {
                val fallback = DefaultInstanceFactory.forClass(
                    VideoPlayerOption::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
                fallback
            }
        } else {
            DefaultInstanceFactory.forClass(
                VideoPlayerOption::class.java,
                mInstanceCreator
            ).create()
        }
        if (value != null) {
            mCachedSettings[KEY_VIDEO_PLAYER_OPTION] = value
        } else {
            value = DefaultInstanceFactory.forClass(
                VideoPlayerOption::class.java,
                mInstanceCreator
            ).create()
            if (iEnsure != null) iEnsure.ensureNotReachHere("value == null key = $KEY_VIDEO_PLAYER_OPTION")
        }
        return value
    }

    /**
     * Parses the stored JSON as a list of Long and caches it; the defaults for this key come from
     * DefaultInstanceFactory for WatchDurationThresholds.
     */
    override fun getWatchVideoDurationThresholdList(): List<Long>? {
        mExposedManager.recordAccess(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mCachedSettings.containsKey(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)) {
            var cached: List<Long>? =
                mCachedSettings.get(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST) as List<Long>?
            if (cached == null) {
                cached = DefaultInstanceFactory.forClass(
                    WatchDurationThresholds::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere("value == null $KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST")
            }
            return cached
        }
        var value: List<Long>? = if (mStorage != null && mStorage.contains(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)) {
            val json: String = mStorage.getString(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)
            try {
                // Example: stored text "[3000,10000]" yields a two-element list, which is cached
                // and returned unchanged until updateSettings writes this key again.
                GSON.fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type) as List<Long>?
            } catch (e: Exception) {
                val fallback = DefaultInstanceFactory.forClass(
                    WatchDurationThresholds::class.java,
                    mInstanceCreator
                ).create()
                if (iEnsure != null) iEnsure.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
                fallback
            }
        } else {
            DefaultInstanceFactory.forClass(
                WatchDurationThresholds::class.java,
                mInstanceCreator
            ).create()
        }
        if (value != null) {
            mCachedSettings[KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST] = value
        } else {
            value = DefaultInstanceFactory.forClass(
                WatchDurationThresholds::class.java,
                mInstanceCreator
            ).create()
            if (iEnsure != null) iEnsure.ensureNotReachHere("value == null key = $KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST")
        }
        return value
    }

    /**
     * Stored Int if present, otherwise 0; not cached, so each call reads Storage.
     */
    override fun immersiveFullscreenV2AutoPlayNextVideoSeconds(): Int {
        mExposedManager.recordAccess(KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS)
        if (ExposedSettingsManager.isDebug()) {
            if (iEnsure != null) iEnsure.reportLogException(
                Throwable(),
                "get settings key = $KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS time = ${ExposedSettingsManager.now()} thread name = ${Thread.currentThread().name}"
            )
        }
        if (mStorage != null && mStorage.contains(KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS)) {
            return mStorage.getInt(KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS)
        }
        return 0
    }

    /**
     * With null input, the method may load data itself, depending on the recorded version. It then
     * copies the present keys into Storage, commits them, and saves the data's version.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        // Shadows the parameter so one of the loader branches below can replace a null argument
        // with loaded data.
        var settingsData = settingsData
        val versionStore = SettingsVersionStore.getInstance(AppContextProvider.get())
        // A non-null argument skips all version checks and goes straight to writing.
        if (settingsData == null) {
            // A stored version that differs from VERSION triggers a load through
            // SettingsDataLoader and an attempt to record VERSION.
            if (VERSION != versionStore.getVersion("video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings")) {
                settingsData =
                    SettingsDataLoader.getInstance(AppContextProvider.get()).loadSettings("")
                try {
                    // With sync enabled, VERSION is recorded only if the load returned data; with
                    // sync disabled, it is recorded even when nothing was loaded.
                    if (ExposedSettingsManager.isSyncEnabled()) {
                        if (settingsData != null) {
                            versionStore.setVersion(
                                "video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings",
                                VERSION
                            )
                        }
                    } else {
                        versionStore.setVersion(
                            "video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings",
                            VERSION
                        )
                    }
                } catch (t: Throwable) {
                    // If the sync check throws, VERSION is still recorded when data was loaded,
                    // and the error is reported.
                    if (settingsData != null) {
                        versionStore.setVersion(
                            "video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings",
                            VERSION
                        )
                    }
                    if (iEnsure != null) iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (versionStore.isVersionEqual(
                    "video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings",
                    ""
                )
            ) {
                // Reached when the versions match and isVersionEqual returns true for this key.
                // The data is reloaded without touching any version record.
                settingsData =
                    SettingsDataLoader.getInstance(AppContextProvider.get()).loadSettings("")
            } else {
                try {
                    // Loads only when sync is enabled and the store reports this key as not
                    // initialized, then marks it initialized so this check fails on later calls.
                    if (settingsData == null && ExposedSettingsManager.isSyncEnabled() && !versionStore.isInitialized(
                            "video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings"
                        )
                    ) {
                        settingsData =
                            SettingsDataLoader.getInstance(AppContextProvider.get()).loadSettings("")
                        versionStore.markInitialized("video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings")
                    }
                } catch (t: Throwable) {
                    // A failure here leaves settingsData as it was, which is null at this point,
                    // so the method returns below without writing.
                    if (iEnsure != null) iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written when no data was given or loaded, or when storage is null, though the
        // version records above may already have changed.
        if (settingsData == null || mStorage == null) {
            return
        }
        val json = settingsData.json
        // Only keys present in the JSON are written; absent keys keep their earlier stored values.
        // A null JSON still leads to apply and saveVersion below.
        if (json != null) {
            // Booleans are extracted through JsonBooleans.getBoolean, while the int keys use
            // optInt.
            if (json!!.has(KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED)) {
                mStorage.putBoolean(
                    KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED,
                    JsonBooleans.getBoolean(
                        json,
                        KEY_ENABLE_ENTER_IMMERSIVE541_FEED_FROM_RELATED
                    )
                )
            }
            if (json!!.has(KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS)) {
                mStorage.putInt(
                    KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS,
                    json!!.optInt(KEY_IMMERSIVE_FULL_SCREEN_V2_AUTO_PLAY_NEXT_SECONDS)
                )
            }
            // Object settings are stored as raw JSON text and their cache entry is removed, so the
            // next getter call parses the new text. The boolean and int keys have no cache entry
            // to clear.
            if (json!!.has(KEY_MEDIALOADER_OPTION)) {
                mStorage.putString(KEY_MEDIALOADER_OPTION, json!!.optString(KEY_MEDIALOADER_OPTION))
                mCachedSettings.remove(KEY_MEDIALOADER_OPTION)
            }
            if (json!!.has(KEY_VIDEO_PLAYER_OPTION)) {
                mStorage.putString(KEY_VIDEO_PLAYER_OPTION, json!!.optString(KEY_VIDEO_PLAYER_OPTION))
                mCachedSettings.remove(KEY_VIDEO_PLAYER_OPTION)
            }
            if (json!!.has(KEY_VIDEO_CACHE_CONFIG)) {
                mStorage.putString(KEY_VIDEO_CACHE_CONFIG, json!!.optString(KEY_VIDEO_CACHE_CONFIG))
                mCachedSettings.remove(KEY_VIDEO_CACHE_CONFIG)
            }
            if (json!!.has(KEY_RESOLUTION_CONFIG)) {
                mStorage.putString(KEY_RESOLUTION_CONFIG, json!!.optString(KEY_RESOLUTION_CONFIG))
                mCachedSettings.remove(KEY_RESOLUTION_CONFIG)
            }
            // The list is stored as text here too and only parsed into List<Long> by
            // getWatchVideoDurationThresholdList.
            if (json!!.has(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)) {
                mStorage.putString(
                    KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST,
                    json!!.optString(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)
                )
                mCachedSettings.remove(KEY_WATCH_VIDEO_DURATION_THRESHOLD_LIST)
            }
            if (json!!.has(KEY_ENABLE_POP_GUIDE_IN_DETAIL)) {
                mStorage.putBoolean(
                    KEY_ENABLE_POP_GUIDE_IN_DETAIL,
                    JsonBooleans.getBoolean(json, KEY_ENABLE_POP_GUIDE_IN_DETAIL)
                )
            }
            if (json!!.has(KEY_ENABLE_VIDEO_END_RECOMMEND)) {
                mStorage.putInt(
                    KEY_ENABLE_VIDEO_END_RECOMMEND,
                    json!!.optInt(KEY_ENABLE_VIDEO_END_RECOMMEND)
                )
            }
            if (json!!.has(KEY_ENABLE_VIDEO_SPEED_OPT)) {
                mStorage.putBoolean(
                    KEY_ENABLE_VIDEO_SPEED_OPT,
                    JsonBooleans.getBoolean(json, KEY_ENABLE_VIDEO_SPEED_OPT)
                )
            }
        }
        // apply is called once, after all puts, so every value written above goes through a single
        // commit call.
        mStorage.apply()
        // Saves the version carried by the incoming data, which is a separate record from the
        // VERSION constant compared at the top of this method.
        versionStore.saveVersion(
            "video_setting_com.bytedance.buzzvideo.setting.api.video.VideoSettings",
            settingsData.getVersion()
        );
    }
}

/*
 * Reads and writes the user's playback, font-size and notification settings, all kept in one store
 * named setting_impl. Building the repository opens that store and two older ones. In init, any
 * non-default legacy values are moved into setting_impl and erased from their source, so later
 * constructions find nothing left to move. Getters fall back to fixed defaults, except live
 * autoplay, whose default depends on the live configuration. The autoplay helpers combine a stored
 * code with the network type: 0 allows cellular and Wi-Fi, 1 allows only Wi-Fi, and other codes
 * allow neither.
 */
package unnamed

import android.content.Context
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import unnamed.AppHolder.CrashReporterHolder

class SettingsRepository {
    /**
     * All three stores are lazy, but init touches each one, so they open on construction and need
     * the application from CrashReporterHolder to be ready by then.
     */
    private val settingImplRepo by lazy {
        Keva.getRepoFromSp(CrashReporterHolder.getInstance().app, "setting_impl", Context.MODE_PRIVATE)
    }

    private val homeShowInitConfigRepo by lazy {
        Keva.getRepoFromSp(CrashReporterHolder.getInstance().app, "home_show_init_config", Context.MODE_PRIVATE)
    }

    private val appSettingRepo by lazy {
        Keva.getRepoFromSp(CrashReporterHolder.getInstance().app, "app_setting", Context.MODE_PRIVATE)
    }

    init {
        // Each migration copies only a value that differs from the given default. A stored value
        // equal to it stays in the old store, and later reads fall back to setting_impl's own
        // default.
        migrateIntPref(homeShowInitConfigRepo, settingImplRepo, "gif_autoplay_user_pref", 1)
        migrateIntPref(homeShowInitConfigRepo, settingImplRepo, "video_autoplay_user_pref", 2)
        // With -1 as the sentinel, a stored mute value of 0 or 1 always moves across; the
        // defaultMute getter itself defaults to 1.
        migrateIntPref(homeShowInitConfigRepo, settingImplRepo, "default_setting_mute", -1)
        migrateFontSize()
        migrateBooleanPref(appSettingRepo, settingImplRepo, "notify_enabled", true)
    }

    public fun getFontSize(defaultValue: Int): Int =
        settingImplRepo.getInt("font_size_pref", defaultValue)

    public val gifAutoplay: Int
        get() = this.settingImplRepo.getInt("gif_autoplay_user_pref", 1)

    public val liveAutoplay: Int
        get() {
            // For example, with the live config enabled an unset value reads 0 and autoplays on
            // any network. With it disabled, an unset value reads 2 and never autoplays on
            // cellular or Wi-Fi.
            val defaultValue = if(ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting.getLiveConfig().isEnabled) 0 else 2
            return settingImplRepo.getInt("live_autoplay_user_pref", defaultValue)
        }

    val isNotifyEnabled: Boolean
        get() = this.settingImplRepo.getBoolean("notify_enabled", true)

    public val videoAutoplay: Int
        get() = this.settingImplRepo.getInt("video_autoplay_user_pref", 2)

    val defaultMute: Int
        get() = this.settingImplRepo.getInt("default_setting_mute", 1)

    fun playIdPlayListMode(): Int = settingImplRepo.getInt("play_id_play_list_mode", 0)

    fun shouldAutoplay(): Boolean {
        val autoplaySetting = liveAutoplay
        // A null network type, or any type other than cellular or Wi-Fi, returns true whatever the
        // setting is. For example, setting 1 gives false on 4G and true on Wi-Fi.
        return NetworkUtils.getNetworkType(CrashReporterHolder.getInstance().app)?.let { networkType ->
            when (networkType) {
                NetworkUtils.NetworkType._2G, NetworkUtils.NetworkType._3G, NetworkUtils.NetworkType._4G, NetworkUtils.NetworkType._5G -> {
                    autoplaySetting == 0
                }
                NetworkUtils.NetworkType.WIFI -> autoplaySetting == 1 || autoplaySetting == 0
                else -> true
            }
        } ?: true
    }

    fun getAutoplayFlags(): Pair<Boolean, Boolean> {
        val videoSetting = videoAutoplay
        val gifSetting = gifAutoplay
        // Unlike shouldAutoplay, a null or unknown network type turns both flags off. For example,
        // video 0 and gif 1 on 3G give (true, false).
        return NetworkUtils.getNetworkType(CrashReporterHolder.getInstance().app)?.let { networkType ->
            when (networkType) {
                NetworkUtils.NetworkType._2G, NetworkUtils.NetworkType._3G, NetworkUtils.NetworkType._4G, NetworkUtils.NetworkType._5G -> {
                    Pair(videoSetting == 0, gifSetting == 0)
                }
                NetworkUtils.NetworkType.WIFI -> Pair(videoSetting == 1 || videoSetting == 0, gifSetting == 1 || gifSetting == 0)
                else -> Pair(false, false)
            }
        } ?: Pair(false, false)
    }

    /**
     * Whether the home feed plays its videos immersively (first; no caller reads the second).
     * No setting turns the immersive feed on here, so both are off.
     */
    fun feedImmersiveConfig(): Pair<Boolean, Boolean> = Pair(false, false)

    /**
     * Whether leaving the detail page reports only a watch slice, for videos (first) and gifs
     * (second), instead of a play-over. No setting turns them on here, so both are off.
     */
    fun getDetailExitSliceSwitches(): Pair<Boolean, Boolean> = Pair(false, false)

    /**
     * Whether the end-of-video recommendation is kept from being fetched during playback (first; no
     * caller reads the second). No setting turns it on here, so both are off.
     */
    fun videoEndRecommendSwitch(): Pair<Boolean, Boolean> = Pair(false, false)

    public fun setFontSize(fontSize: Int) {
        this.settingImplRepo.storeInt("font_size_pref", fontSize)
    }

    /**
     * There is no range check: any Int is stored, and any code other than 0 or 1 turns autoplay
     * off in the helpers above.
     */
    public fun setGifAutoplay(gifAutoplay: Int) {
        this.settingImplRepo.storeInt("gif_autoplay_user_pref", gifAutoplay)
    }

    fun setLiveAutoplay(liveAutoplay: Int) {
        this.settingImplRepo.storeInt("live_autoplay_user_pref", liveAutoplay)
    }

    fun setNotifyEnabled(isNotify: Boolean) {
        this.settingImplRepo.storeBoolean("notify_enabled", isNotify)
    }

    public fun setVideoAutoplay(videoAutoplay: Int) {
        this.settingImplRepo.storeInt("video_autoplay_user_pref", videoAutoplay)
    }

    fun setDefaultMute(isDefaultMuted: Boolean) {
        // Stored as 1 or 0, the Int codes that defaultMute reads back.
        this.settingImplRepo.storeInt("default_setting_mute", if (isDefaultMuted) 1 else 0)
    }

    private fun migrateIntPref(
        sourceRepo: Keva,
        targetRepo: Keva,
        key: String,
        defaultValue: Int
    ) {
        val value = sourceRepo.getInt(key, defaultValue)
        // For example, with default 2, a stored 0 is written to the target and erased from the
        // source, while a stored 2 leaves both stores untouched.
        if (value != defaultValue) {
            targetRepo.storeInt(key, value)
            sourceRepo.erase(key)
        }
    }

    private fun migrateBooleanPref(
        sourceRepo: Keva,
        targetRepo: Keva,
        key: String,
        defaultValue: Boolean
    ) {
        val value = sourceRepo.getBoolean(key, defaultValue)
        // Same rule as migrateIntPref; with the default true, only a stored false for
        // notify_enabled is moved.
        if (value != defaultValue) {
            targetRepo.storeBoolean(key, value)
            sourceRepo.erase(key)
        }
    }

    private fun migrateFontSize() {
        val fontSize = appSettingRepo.getInt("font_size_pref", 0)
        // 0 marks an unset legacy size. Legacy 1 becomes 0, and any other value, such as 3, is
        // copied unchanged.
        if (fontSize != 0) {
            val targetFontSize = when (fontSize) {
                1 -> 0
                else -> fontSize
            }
            settingImplRepo.storeInt("font_size_pref", targetFontSize)
            // Because the key is erased after storing, a later init reads 0 and skips the
            // migration.
            appSettingRepo.erase("font_size_pref")
        }
    }
}

/*
 * Implements SettingApi as a facade over stored preferences, remote setting groups and setting
 * screens. The setting-group properties below call SettingsManager.obtain on each read rather than
 * holding a copy, while settingsRepo is created once and reused by the push methods. Push state
 * combines the app's own flag with the system notification permission. A nested class turns the
 * stored font level into a text scale factor. First-launch state can be overridden in memory, and
 * the live permission refresh runs in the background.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.buzzvideo.push.api.PushApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.setting.api.SettingApi.PushSettingType
import com.bytedance.buzzvideo.setting.api.account.AccountSetting
import com.bytedance.buzzvideo.setting.api.action.nointeresteing.NoInterestSetting
import com.bytedance.buzzvideo.setting.api.ad.AdSetting
import com.bytedance.buzzvideo.setting.api.boot.ColdBootSetting
import com.bytedance.buzzvideo.setting.api.category.RedTipOptSetting
import com.bytedance.buzzvideo.setting.api.comic.ComicSetting
import com.bytedance.buzzvideo.setting.api.comment.CommentSetting
import com.bytedance.buzzvideo.setting.api.design_system.DesignSystemSetting
import com.bytedance.buzzvideo.setting.api.detail.DetailSetting
import com.bytedance.buzzvideo.setting.api.feed.FeedSetting
import com.bytedance.buzzvideo.setting.api.h5.H5Settings
import com.bytedance.buzzvideo.setting.api.live.LiveSetting
import com.bytedance.buzzvideo.setting.api.profile.ProfileEditSetting
import com.bytedance.buzzvideo.setting.api.push.PushSetting
import com.bytedance.buzzvideo.setting.api.report.ReportSetting
import com.bytedance.buzzvideo.setting.api.video.VideoSettings
import com.bytedance.buzzvideo.setting.impl.ui.push.PushSettingActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.SettingActivity
import com.bytedance.common.api.FontScaledApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingImpl : SettingApi {

    class FontScaledImpl : FontScaledApi {
        /**
         * Maps font levels 0 to 3 to 0.85, 1, 1.15 and 1.3; any other value, such as -1, gives 0f.
         * For example, level 3 returns 1.3f.
         */
        override fun getFontScaledFactor(): Float {
            val fontLevel = SettingsRepository().getFontSize(-1)
            return when (fontLevel) {
                0 -> 0.85f
                1 -> 1f
                2 -> 1.15f
                3 -> 1.3f
                else -> 0f
            }
        }
    }

    override val settingsRepo: SettingsRepository by lazy { SettingsRepository() }

    /**
     * Null until isFirstLaunch is set; while it is null, the getter asks FirstLaunchStore on every
     * read.
     */
    private var firstLaunchFlag: Boolean? = null

    /**
     * Each read calls SettingsManager.obtain again; the other setting-group getters in this class
     * follow the same pattern.
     */
    override val adSetting: AdSetting
        get() = SettingsManager.obtain(AdSetting::class.java)

    override val pushSetting: PushSetting
        get() = SettingsManager.obtain(PushSetting::class.java)

    override val feedSetting: FeedSetting
        get() = SettingsManager.obtain(FeedSetting::class.java)

    override fun sendAppActiveEvent(source: String) {
        AppActiveTracker.trackActive(source)
    }

    /**
     * The setter only stores the value in this instance and does not write it to FirstLaunchStore.
     */
    override var isFirstLaunch: Boolean
        get() = firstLaunchFlag ?: FirstLaunchStore.isFirstLaunch()
        set(isFirstLaunch) {
            firstLaunchFlag = isFirstLaunch
        }

    override fun getPushEnable(pushSettingType: PushSettingType): Boolean {
        return when (pushSettingType) {
            PushSettingType.APP -> settingsRepo.isNotifyEnabled
            PushSettingType.SYSTEM -> NotificationSettingsHelper.isNotificationEnabled(
                AppHolder.getAppHost().app
            )
            // Both flags must be true. && short-circuits, so when the app flag is off the result
            // is false and the system check is skipped; for example, app on and system off also
            // gives false.
            PushSettingType.APP_AND_SYS -> settingsRepo.isNotifyEnabled &&
                NotificationSettingsHelper.isNotificationEnabled(AppHolder.getAppHost().app)
        }
    }

    override fun setAppPushEnable(enable: Boolean) {
        // The stored flag is updated before the push service is notified, so the new value is
        // already saved when notifyPushStatusChanged runs.
        settingsRepo.setNotifyEnabled(enable)
        ClaymoreServiceLoader.loadService(PushApi::class.java).notifyPushStatusChanged(enable)
    }

    override val h5Setting: H5Settings get() = SettingsManager.obtain(H5Settings::class.java)

    override fun openSettingPage(context: Context?) {
        // A null context makes this method, and the two launchers below, do nothing.
        context?.let { SettingActivity.start(it) }
    }

    override fun launchPushSettingPage(context: Context?) {
        context?.let { PushSettingActivity.start(it) }
    }

    override fun launchSystemNotificationSettingPage(context: Context?) {
        context?.let { NotificationSettingsHelper.openNotificationSettings(it) }
    }

    override fun newSettingFragment(): Fragment {
        return SettingFragment.newInstance()
    }

    override val designSystemSetting: DesignSystemSetting get() =
            SettingsManager.obtain(DesignSystemSetting::class.java)

    override val commentSetting: CommentSetting get() =
            SettingsManager.obtain(CommentSetting::class.java)

    override val reportSetting: ReportSetting get() =
            SettingsManager.obtain(ReportSetting::class.java)

    override val profileEditSetting: ProfileEditSetting get() =
            SettingsManager.obtain(ProfileEditSetting::class.java)

    override val accountSetting: AccountSetting get() =
            SettingsManager.obtain(AccountSetting::class.java)

    override val anonymousUID: Long
        get() = SettingsRequestService.INSTANCE.getUserId()

    override val livePermission get() = LivePermissionRepository.livePermissionData

    override fun updateLivePermission() {
        // Fire-and-forget on the IO dispatcher in GlobalScope: the call returns before the update
        // finishes, so livePermission may still hold the old data right after this returns.
        GlobalScope.launch(IO) {
            LivePermissionRepository.updateLivePermission()
        }
    }

    override val liveSetting: LiveSetting get() = SettingsManager.obtain(LiveSetting::class.java)

    override val noInterestSetting: NoInterestSetting get() = SettingsManager.obtain(NoInterestSetting::class.java)

    override val videoSettings: VideoSettings get() = SettingsManager.obtain(VideoSettings::class.java)

    override val detailSetting: DetailSetting get() = SettingsManager.obtain(DetailSetting::class.java)

    override val redTipOptSetting: RedTipOptSetting get() = SettingsManager.obtain(RedTipOptSetting::class.java)

    override val comicSetting: ComicSetting get() = SettingsManager.obtain(ComicSetting::class.java)

    override val coldBootSetting: ColdBootSetting get() = SettingsManager.obtain(ColdBootSetting::class.java)
}

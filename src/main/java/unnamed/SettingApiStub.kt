/*
 * Each setting section is built once, along with the instance; settingsRepo is the exception and
 * is built on first read, then kept. The action methods return without doing anything. The readers
 * give fixed answers: false, zero, a new empty Fragment, or a LiveData that holds no value.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.setting.api.SettingApi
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

/**
 * Stands behind SettingImpl in the service table: each setting section is its Noop, the
 * repository is the stored one, pushes count as off, the setting pages are empty fragments or
 * not opened, and nothing is sent.
 */
class SettingApiStub : SettingApi {
    /**
     * This is a plain var, so a written value is kept and read back, but nothing here reads or
     * sets it.
     */
    override var isFirstLaunch: Boolean = false

    /**
     * Each call gives a new Fragment that creates no view, so a host that shows it gets a blank
     * page.
     */
    override fun newSettingFragment(): Fragment = Fragment()

    override fun launchPushSettingPage(context: Context?) {
    }

    override fun launchSystemNotificationSettingPage(context: Context?) {
    }

    override fun setAppPushEnable(enable: Boolean) {
    }

    /**
     * Every push setting type answers false, whatever setAppPushEnable was given before.
     */
    override fun getPushEnable(pushSettingType: SettingApi.PushSettingType): Boolean = false

    /**
     * Zero is fixed when the instance is built and never changes.
     */
    override val anonymousUID: Long = 0L

    override fun openSettingPage(context: Context?) {
    }

    /**
     * by lazy builds the repository on first read, synchronized by default, and each later read
     * gets that same instance.
     */
    override val settingsRepo: SettingsRepository by lazy { SettingsRepository() }
    override val reportSetting: ReportSetting = ReportSetting.Noop()
    override val commentSetting: CommentSetting = CommentSetting.Noop()
    override val adSetting: AdSetting = AdSetting.Noop()
    override val accountSetting: AccountSetting = AccountSetting.Noop()
    override val profileEditSetting: ProfileEditSetting = ProfileEditSetting.Noop()
    override val pushSetting: PushSetting = PushSetting.Noop()
    override val videoSettings: VideoSettings = VideoSettings.Noop()
    override val noInterestSetting: NoInterestSetting = NoInterestSetting.Noop()
    override val redTipOptSetting: RedTipOptSetting = RedTipOptSetting.Noop()
    override val feedSetting: FeedSetting = FeedSetting.Noop()
    override val coldBootSetting: ColdBootSetting = ColdBootSetting.Noop()
    override val liveSetting: LiveSetting = LiveSetting.Noop()
    override val detailSetting: DetailSetting = DetailSetting.Noop()
    override val designSystemSetting: DesignSystemSetting = DesignSystemSetting.Noop()
    override val comicSetting: ComicSetting = ComicSetting.Noop()
    override val h5Setting: H5Settings = H5Settings.Noop()

    /**
     * The LiveData holds no value until someone posts one, and updateLivePermission posts nothing,
     * so observers get no update from here.
     */
    override val livePermission: MutableLiveData<LivePermissionInfo?> = MutableLiveData()

    override fun updateLivePermission() {
    }

    /**
     * The source is dropped, and no app active event is sent.
     */
    override fun sendAppActiveEvent(source: String) {
    }
}

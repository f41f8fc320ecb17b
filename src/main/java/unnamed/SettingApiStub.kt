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
 * Stands behind SettingImpl in the service table: no setting section is there, pushes count as
 * off, the setting pages are empty fragments or not opened, and nothing is sent.
 */
class SettingApiStub : SettingApi {
    override var isFirstLaunch: Boolean = false

    override fun newSettingFragment(): Fragment = Fragment()

    override fun launchPushSettingPage(context: Context?) {
    }

    override fun launchSystemNotificationSettingPage(context: Context?) {
    }

    override fun setAppPushEnable(enable: Boolean) {
    }

    override fun getPushEnable(pushSettingType: SettingApi.PushSettingType): Boolean = false

    override val anonymousUID: Long = 0L

    override fun openSettingPage(context: Context?) {
    }

    override val settingsRepo: SettingsRepository? = null
    override val reportSetting: ReportSetting? = null
    override val commentSetting: CommentSetting? = null
    override val adSetting: AdSetting? = null
    override val accountSetting: AccountSetting? = null
    override val profileEditSetting: ProfileEditSetting? = null
    override val pushSetting: PushSetting? = null
    override val videoSettings: VideoSettings? = null
    override val noInterestSetting: NoInterestSetting? = null
    override val redTipOptSetting: RedTipOptSetting? = null
    override val feedSetting: FeedSetting? = null
    override val coldBootSetting: ColdBootSetting? = null
    override val liveSetting: LiveSetting? = null
    override val detailSetting: DetailSetting? = null
    override val designSystemSetting: DesignSystemSetting? = null
    override val comicSetting: ComicSetting? = null
    override val h5Setting: H5Settings? = null

    override val livePermission: MutableLiveData<LivePermissionInfo?>? = null

    override fun updateLivePermission() {
    }

    override fun sendAppActiveEvent(source: String) {
    }
}

/*
 * Declares the settings entry point that other modules call. It hands out the settings screen
 * fragment and opens the push and system notification pages. It also toggles and queries push
 * enablement and exposes one typed object per settings group, plus the repository behind them.
 * Live permission state is published through a MutableLiveData that callers observe, alongside
 * updateLivePermission. The interface holds no state of its own, and isFirstLaunch is its only
 * writable property.
 */
package com.bytedance.buzzvideo.setting.api

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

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

import unnamed.LivePermissionInfo
import unnamed.SettingsRepository

interface SettingApi {

    var isFirstLaunch: Boolean

    fun newSettingFragment(): Fragment


    fun launchPushSettingPage(context: Context?)

    fun launchSystemNotificationSettingPage(context: Context?)

    fun setAppPushEnable(enable: Boolean)

    fun getPushEnable(pushSettingType: PushSettingType): Boolean

    val anonymousUID: Long
    fun openSettingPage(context: Context?)

    val settingsRepo: SettingsRepository
    val reportSetting: ReportSetting
    val commentSetting: CommentSetting
    val adSetting: AdSetting
    val accountSetting: AccountSetting
    val profileEditSetting: ProfileEditSetting
    val pushSetting: PushSetting
    val videoSettings: VideoSettings
    val noInterestSetting: NoInterestSetting
    val redTipOptSetting: RedTipOptSetting
    val feedSetting: FeedSetting
    val coldBootSetting: ColdBootSetting
    val liveSetting: LiveSetting
    val detailSetting: DetailSetting
    val designSystemSetting: DesignSystemSetting
    val comicSetting: ComicSetting
    val h5Setting: H5Settings

    /**
     * Because this is a MutableLiveData, any holder of this API can both observe the value and set
     * it, and null is a permitted value.
     */
    val livePermission: MutableLiveData<LivePermissionInfo?>

    fun updateLivePermission()

    fun sendAppActiveEvent(source: String)

    /**
     * The three values name the app-level switch, the system setting and both together;
     * getPushEnable takes one of them, and the implementation decides which checks each value
     * triggers.
     */
    enum class PushSettingType {
        APP,
        APP_AND_SYS,
        SYSTEM,
    }
}

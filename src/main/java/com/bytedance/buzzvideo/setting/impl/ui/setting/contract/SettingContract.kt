/*
 * Groups the settings screen's callbacks into four interfaces, each pairing a registration
 * extension on SettingFragment with the click handlers for one section: common actions, account,
 * video and playback options, and other links.
 */
package com.bytedance.buzzvideo.setting.impl.ui.setting.contract

import android.widget.CompoundButton
import unnamed.SettingFragment

interface SettingContract {

    interface ICommon {
        fun SettingFragment.registerCommonDelegate()
        fun onClickBack()
        fun onClickLogout()
    }

    interface IAccount {
        fun SettingFragment.registerAccountDelegate()
        fun onClickManage()
        fun onClickBlock()
    }

    interface IVideo {
        fun SettingFragment.registerVideoDelegate()
        fun onClickVideo()
        fun onClickGif()
        fun onClickMute()
        fun onClickCache()
        fun onClickFontSize()
        fun onClickNotification()
        fun onClickLive()

        /**
         * Separate from onClickMute: this receives the switch view and its new checked state
         * directly.
         */
        fun onMuteSwitchChanged(view: CompoundButton, isChecked: Boolean)
    }

    interface IOther {
        fun SettingFragment.registerOtherDelegate()
        fun onClickPraise()
        fun onClickPolicies()
        fun onClickReleaseInfo()
    }
}

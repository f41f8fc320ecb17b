package com.bytedance.buzzvideo.profile.impl.ui.profile.contract

import android.view.View
import unnamed.ProfileFragment

/**
 * This groups the profile page's click handlers and delegate registrations by screen area. Members
 * declared as ProfileFragment extensions need a ProfileFragment receiver to be called.
 */
internal interface ProfileContract {

    interface IHeaderView {
        fun ProfileFragment.showRecommendViewStub()
        fun ProfileFragment.hideRecommendViewStub()
        fun onClickAvatar(view: View)
        fun onClickEdit(view: View)
        fun onClickFollow(view: View, source: String)
        fun onClickFans(view: View)
        fun onClickFollowings(view: View)
        fun onClickFollowArrow(view: View)
        fun onClickHeaderViewFollow(view: View)
        fun ProfileFragment.registerUserDelegate()
    }

    interface ITab {
        fun ProfileFragment.registerTabDelegate()
    }

    interface IBlock {
        fun onClickUnBlock(view: View)
        fun ProfileFragment.registerBlockDelegate()
    }

    interface ITitleBar {
        fun ProfileFragment.bindTitleBar()
        fun onClickBack(view: View)
        fun onClickShare(view: View)
        fun onClickTitleBarFollow(view: View)
        fun onClickMore(view: View)
        fun onClickSetting(view: View)
        fun ProfileFragment.registerTitleBarDelegate()
    }
}

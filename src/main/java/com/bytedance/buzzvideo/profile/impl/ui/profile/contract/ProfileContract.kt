/*
 * Each nested contract pairs View click callbacks with a register method that takes the
 * ProfileFragment to work on. One implementer can combine several contracts.
 */
package com.bytedance.buzzvideo.profile.impl.ui.profile.contract

import android.view.View
import unnamed.ProfileFragment

/**
 * This groups the profile page's click handlers and delegate registrations by screen area. The
 * bind and register members take the fragment they work on.
 */
internal interface ProfileContract {

    interface IHeaderView {
        /**
         * Showing and hiding the recommend stub are separate calls, both given the fragment whose
         * view holds the stub.
         */
        fun showRecommendViewStub(fragment: ProfileFragment)
        fun hideRecommendViewStub(fragment: ProfileFragment)
        fun onClickAvatar(view: View)
        fun onClickEdit(view: View)
        /**
         * Unlike the other click handlers, this one also takes a source string naming where the
         * follow was triggered.
         */
        fun onClickFollow(view: View, source: String)
        fun onClickFans(view: View)
        fun onClickFollowings(view: View)
        fun onClickFollowArrow(view: View)
        fun onClickHeaderViewFollow(view: View)
        fun registerUserDelegate(fragment: ProfileFragment)
    }

    interface ITab {
        fun registerTabDelegate(fragment: ProfileFragment)
    }

    interface IBlock {
        fun onClickUnBlock(view: View)
        fun registerBlockDelegate(fragment: ProfileFragment)
    }

    interface ITitleBar {
        /**
         * Binding the title bar is a separate call from registerTitleBarDelegate, and both take
         * the fragment.
         */
        fun bindTitleBar(fragment: ProfileFragment)
        fun onClickBack(view: View)
        fun onClickShare(view: View)
        fun onClickTitleBarFollow(view: View)
        fun onClickMore(view: View)
        fun onClickSetting(view: View)
        fun registerTitleBarDelegate(fragment: ProfileFragment)
    }
}

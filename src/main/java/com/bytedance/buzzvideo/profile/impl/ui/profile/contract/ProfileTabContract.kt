/*
 * Splits the profile tab page into header, common functions, other functions, banner pager and
 * account contracts. Unlike ProfileContract, the bind, register, page and login methods are member
 * extensions on ProfileTabFragment. They can only be called with an implementer in scope, for
 * example with(impl) { fragment.bindHeaderLayout() }, and they receive the fragment as this. The
 * click handlers take only the View.
 */
package com.bytedance.buzzvideo.profile.impl.ui.profile.contract

import android.view.View
import unnamed.ProfileTabFragment

internal interface ProfileTabContract {

    interface IHeaderLayout {
        fun ProfileTabFragment.bindHeaderLayout()

        fun onClickAvatar(view: View)

        fun onClickFollowings(view: View)

        fun onClickFans(view: View)

        fun onClickTitleBar(view: View)

        fun ProfileTabFragment.registerHeaderLayoutDelegate()
    }

    interface ICommonFunction {
        fun ProfileTabFragment.bindCommonFunctions()

        fun onClickFavorite(view: View)

        fun onClickHistory(view: View)

        fun onClickLikes(view: View)

        fun onClickNotification(view: View)

        fun ProfileTabFragment.registerCommonFunctionsDelegate()

        /**
         * Page-opening helpers are extensions too, so the handlers above reach them through the
         * implementer, with the fragment as receiver.
         */
        fun ProfileTabFragment.startFavouritePage()

        fun ProfileTabFragment.startNotificationPage()
    }

    interface IOtherFunction {
        fun ProfileTabFragment.bindOtherFunctions()

        fun onClickWallet(view: View)

        fun onClickLiveDataCenter(view: View)

        fun onClickSetting(view: View)

        fun onClickFeedBack(view:View)

        fun onClickDebug(view:View)

        fun ProfileTabFragment.registerOtherFunctionsDelegate()
    }

    interface IViewPager{

        fun ProfileTabFragment.bindProfileBanner()

        /**
         * startBanner and stopBanner form a pair on the same fragment.
         */
        fun ProfileTabFragment.startBanner()

        fun ProfileTabFragment.stopBanner()

        fun ProfileTabFragment.registerViewPagerDelegate()
    }

    interface IAccount{
        /**
         * Returns a Boolean. loginFrom is passed through as given.
         */
        fun ProfileTabFragment.checkLogin(loginFrom: String):Boolean

        fun ProfileTabFragment.registerAccountDelegate()
    }
}

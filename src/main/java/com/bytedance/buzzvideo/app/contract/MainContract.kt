/*
 * Groups the main screen's feature contracts as nested interfaces whose members are extensions on
 * MainActivity, MainFragment or its view model. An implementer such as MainActivity can then
 * forward each member to a delegate while the caller keeps the activity or fragment as the
 * receiver.
 */
package com.bytedance.buzzvideo.app.contract

import com.bytedance.buzzvideo.app.MainActivity
import unnamed.MainFragment
import unnamed.MainTab

interface MainContract {

    /**
     * 返回按键
     */
    interface Back {
        fun MainFragment.onBack(): Boolean
    }

    /**
     * tab的操作
     */
    interface Tab {

        fun MainFragment.registerTabDelegate()

        fun MainFragment.switchBottomTab(tab: MainTab)

        fun MainFragment.updateStatusBarByTab(fragmentTag: String)

        fun MainFragment.showBottomTabTip(tab: MainTab, show: Boolean, count: Int)

    }

    interface RedTip {
        fun MainFragment.registerRedTipDelegate()
    }

    interface Layer {
        fun MainFragment.registerLayerDelegate()
    }

    interface Splash {

        /**
         * MainActivity calls this at the end of onCreate, after the intent has been handled.
         */
        fun MainActivity.addSplashIfNeeded()

        /**
         * True means the splash consumed the back press, and MainActivity stops dispatching it.
         */
        fun MainActivity.onBackPressedBySplash(): Boolean

    }

    interface Boot {
        fun MainActivity.invalidFirstLaunchIfDestroy()
        fun MainActivity.onWindowFocusChangedByBoot(hasFocus: Boolean)
    }

    interface Account {
        fun MainFragment.MainFragmentViewModel.registerToRefreshIfAccountChange()

        fun MainFragment.MainFragmentViewModel.unregisterToRefreshIfAccountChange()
    }
}

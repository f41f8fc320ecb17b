/*
 * Declares BaseFragment extension hooks that a main-tab page implements for registration and
 * hidden-state changes.
 */
package com.bytedance.buzzvideo.data.maintab

import unnamed.BaseFragment

interface MainTabPage {
    fun BaseFragment.registerMainTabPage()

    fun BaseFragment.onHiddenChangedByMainTabPage(hidden: Boolean)
}

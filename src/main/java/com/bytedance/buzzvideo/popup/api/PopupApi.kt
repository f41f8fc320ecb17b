/*
 * Defines popup entry points as an interface in which every method has a default body that does
 * nothing or returns null or false. An implementation overrides only what it supports, and callers
 * must handle those empty results.
 */
package com.bytedance.buzzvideo.popup.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import unnamed.BannerBean

public interface PopupApi {

    public fun checkAgeTo(
            activity: FragmentActivity?,
            isLive: Boolean,
            loginFrom: String,
            enterFrom: String?,
            checkAgeToAction: (Boolean) -> Unit
    ) {

    }

    public fun showCustomSplashPage(fragmentManager: FragmentManager, containerId: Int): Fragment? {
        return null
    }

    public fun isCurrentViewTypeExist(viewType: Int): Boolean {
        return false
    }

    /**
     * Each banner getter returns null by default, so callers must check for null before observing.
     */
    public fun showLiveFeedBanner(): MutableLiveData<List<BannerBean>>? {
        return null
    }

    public fun showMainFeedBanner(): MutableLiveData<List<BannerBean>>? {
        return null
    }

    public fun showProfileBanner(): MutableLiveData<List<BannerBean>>? {
        return null
    }

    public fun showOldUserAgeGenderPage(context: Context) {

    }

    public fun showPushGuide() {

    }

    public fun showEntertainmentSubcategoryGuide(onShow: () -> Unit) {

    }

    public fun showRateDialog(context: Context, actionSource: String) {

    }
}

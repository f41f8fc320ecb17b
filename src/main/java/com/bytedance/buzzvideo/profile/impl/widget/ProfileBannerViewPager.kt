package com.bytedance.buzzvideo.profile.impl.widget

import androidx.viewpager.widget.ViewPager

class ProfileBannerViewPager protected constructor(): ViewPager(null) {

    /**
     * Null by default. Nothing is notified until a listener is set.
     */
    var itemSelectListener : OnItemSelectListener? = null

}

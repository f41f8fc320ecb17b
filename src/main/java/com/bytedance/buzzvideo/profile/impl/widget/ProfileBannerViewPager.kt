/*
 * ViewPager subclass adding a nullable itemSelectListener for OnItemSelectListener callbacks, null
 * by default.
 */
package com.bytedance.buzzvideo.profile.impl.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ProfileBannerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var itemSelectListener : OnItemSelectListener? = null

}

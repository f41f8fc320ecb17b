/*
 * Declares hooks that attach video auto-play to a fragment's list and pass home category and
 * bottom-tab switches to it.
 */
package com.bytedance.buzzvideo.video.api.snaper

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

interface IVideoAutoPlay {

    /**
     * 视频自动播放
     * @receiver 视频Card所在的fragment
     * @param recyclerView 视频Card所在的recyclerView
     * @param categoryId categoryId
     */
    fun Fragment.registerVideoAutoPlayDelegate(
        recyclerView: RecyclerView,
        categoryId: Long
    )

    fun onHomeCategorySwitched(fragment: Fragment, isInVideoTab: Boolean)

    /**
     * Unlike onHomeCategorySwitched, takes the fragment as receiver.
     */
    fun Fragment.onHomeBottomTabSwitched(isInVideoTab: Boolean)
}

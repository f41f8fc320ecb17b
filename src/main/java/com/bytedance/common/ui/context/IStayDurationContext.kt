/*
 * Declares stay-duration tracking for a Fragment through a mutable accumulated duration and start
 * time, updated on hidden changes.
 */
package com.bytedance.common.ui.context

import androidx.fragment.app.Fragment

interface IStayDurationContext {
    var stayDuration: Long

    var activeStartTime: Long

    fun Fragment.registerStayDurationContext()

    /**
     * 配合 [Fragment.onHiddenChanged] 使用，[hidden] 为当前隐藏状态
     */
    fun Fragment.onHiddenChangedByStayDuration(hidden: Boolean)
}

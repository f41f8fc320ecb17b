/*
 * Declares one extension that registers a screenshot delegate on a BaseActivity.
 */
package com.bytedance.common.ui.context

import com.bytedance.common.ui.activity.BaseActivity

interface IScreenshotContext {
    fun BaseActivity.registerScreenshotDelegate()
}

/*
 * Contract for a title bar host: supplies the title and handles back clicks.
 */
package com.bytedance.buzzvideo.account.impl.ui.widget

import android.view.View

interface IAccountTitleBar {
    /**
     * 标题
     */
    fun getTitleStr(): String?
    /**
     * 点击返回按钮回调
     */
    fun onClickBack(v: View)
}

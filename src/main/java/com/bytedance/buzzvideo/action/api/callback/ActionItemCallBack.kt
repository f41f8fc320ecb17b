/*
 * Listener for a chosen ActionItem; only onItemClick is required, back and cancel default to
 * no-ops.
 */
package com.bytedance.buzzvideo.action.api.callback

import com.bytedance.buzzvideo.action.api.bean.ActionItem

interface ActionItemCallBack {
    fun onItemClick(item: ActionItem)

    fun onBackClick() {

    }

    fun onCancelClick() {

    }
}

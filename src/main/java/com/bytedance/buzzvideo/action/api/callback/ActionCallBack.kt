package com.bytedance.buzzvideo.action.api.callback

import com.bytedance.buzzvideo.action.api.bean.ActionSender
import com.bytedance.buzzvideo.action.api.bean.IAction

/**
 * Receive the [onFinish] when an action has been finished(both succeed and failed).
 */
interface ActionCallBack<T: IAction<out ActionSender>> {
    /**
     * This is called for both outcomes; success tells which, and the action arrives as its
     * concrete type T.
     */
    fun onFinish(action: T ,success: Boolean)
}

package com.bytedance.buzzvideo.action.api.bean

import android.app.Activity

/**
 * Action is a raw data container representing the request and the result of an action the user
 * had been taken, and it may viewed as a "Edge".
 *
 */
interface IAction<T: ActionSender> {
    val sender: T
    val id: String
    val activity: Activity?
    var status: Boolean
    var failedReason: String
    var tips: String
    /**
     * This companion is empty and named, so extension functions can be declared on
     * IAction.ActionHolder.
     */
    companion object ActionHolder
}

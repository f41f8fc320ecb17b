/*
 * A named startup task with hooks for application and first-activity phases on background or UI
 * threads. Every hook defaults to empty and needMultiProcess defaults to false, so implementers
 * override only what they need.
 */
package com.bytedance.common.appinst

import android.app.Activity
import android.app.Application

interface InitTask {
    fun getTaskName(): String

    fun onAttachBaseContext(application: Application) {
    }

    fun needMultiProcess(): Boolean {
        return false
    }

    fun onApplicationCreateOnBackgroundThread(application: Application) {}
    fun onApplicationCreateOnUIThread(application: Application) {}
    fun onFirstActivityCreateOnBackgroundThread(activity: Activity) {}
    fun onFirstActivityCreateOnUIThread(activity: Activity) {}
    fun onFirstActivityMessageQueueFreeOnUIThread(activity: Activity) {}
}

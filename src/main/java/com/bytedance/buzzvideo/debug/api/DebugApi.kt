/*
 * Declares debug hooks: a worker-thread read of ad settings from assets, BOE and PPE switches with
 * a header map, and entry points to debug screens.
 */
package com.bytedance.buzzvideo.debug.api

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.fragment.app.FragmentActivity

interface DebugApi{
    companion object

    @WorkerThread
    fun readAdSettingFromAsset(): String

    fun getEnableEnterImmersiveFromRelated(): Boolean

    fun getEnableBOE(): Boolean

    fun getEnablePPE(): Boolean

    fun openDebugPage(context : Context)

    fun showDebugInfoForDetailPage(activity : FragmentActivity, debugInfo: String)

    fun getBOEOrPPEHeaderMap(): Map<String, String>
}

/*
 * Abstracts a share action started from an activity and the handling of the activity result it
 * produces, both reporting through ShareResultCallback; NoOpShareConfig does nothing in either
 * step.
 */
package com.bytedance.buzzvideo.share.impl.share

import android.app.Activity
import android.content.Intent
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback

interface IShareConfig {

    fun share(activity: Activity, callback: ShareResultCallback)
    /**
     * Unlike share, the callback here is nullable, so result handling must cope with having no
     * listener to notify.
     */
    fun onActivityResult(activity: Activity, callback: ShareResultCallback?,requestCode:Int,resultCode:Int,data: Intent?)

    class NoOpShareConfig : IShareConfig {
        override fun share(activity: Activity, callback: ShareResultCallback) {

        }
        override fun onActivityResult(
            activity: Activity,
            callback: ShareResultCallback?,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
        }
    }
}

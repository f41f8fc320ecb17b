/*
 * Declares the listener a share flow uses to report whether sharing for a given panel item type
 * was cancelled, succeeded or failed, plus a do-nothing implementation.
 */
package com.bytedance.buzzvideo.share.api.callback

import unnamed.SharePanelItem2

/**
 * 分享结果回调
 */
interface ShareResultCallback {
    fun onCancelled(type: SharePanelItem2)
    fun onSuccess(type: SharePanelItem2)
    fun onError(type: SharePanelItem2)

    /**
     * Every method body is empty, so passing this callback drops all three outcomes without any
     * reaction.
     */
    class NoOpCallback : ShareResultCallback {
        override fun onCancelled(type: SharePanelItem2) {}
        override fun onSuccess(type: SharePanelItem2) {}
        override fun onError(type: SharePanelItem2) {}
    }
}

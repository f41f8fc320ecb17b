package com.bytedance.buzzvideo.share.api.callback

import unnamed.ShareItemType

/**
 * 分享结果回调
 */
interface ShareResultCallback {
    fun onCancelled(type: ShareItemType)
    fun onSuccess(type: ShareItemType)
    fun onError(type: ShareItemType)

    /**
     * Use where the outcome is ignored: every result is dropped without effect.
     */
    class NoOpCallback : ShareResultCallback {
        override fun onCancelled(type: ShareItemType) {}
        override fun onSuccess(type: ShareItemType) {}
        override fun onError(type: ShareItemType) {}
    }
}

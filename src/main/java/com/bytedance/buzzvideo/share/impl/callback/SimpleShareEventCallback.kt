/*
 * Supplies empty default bodies for the permission, download and token-dialog events of the SDK's
 * ShareEventCallback, so an implementer overrides only the events it cares about.
 */
package com.bytedance.buzzvideo.share.impl.callback

import com.bytedance.ug.sdk.share.api.callback.ShareEventCallback
import unnamed.DialogType
import unnamed.DownloadStatus
import unnamed.EventType
import unnamed.PermissionType
import unnamed.ShareContent
import unnamed.TokenType

/**
 * ShareEventCallback 不想实现全部的接口时 实现这个空壳，增加阅读性
 */
interface SimpleShareEventCallback : ShareEventCallback{
    /**
     * Each of these three defaults ignores all its arguments, so any event not overridden is
     * silently dropped.
     */
    override fun onPermissionEvent(
        type: PermissionType?,
        shareContent: ShareContent?,
        permission: String?
    ) {
    }

    override fun onDownloadEvent(
        status: DownloadStatus?,
        url: String?,
        shareContent: ShareContent?
    ) {
    }

    override fun onTokenDialogEvent(
        dialogType: DialogType?,
        eventType: EventType?,
        tokenType: TokenType?,
        shareContent: ShareContent?
    ) {
    }
}
